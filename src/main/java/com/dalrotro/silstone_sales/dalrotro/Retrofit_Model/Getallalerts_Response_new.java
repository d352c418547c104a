/*
 * Binds an alert reply into a status string and two typed lists, which Gson reads from the keys
 * "Trigger_data" and "Manage_data". A list stays null when its key is missing, so callers must
 * check before iterating.
 */
package com.dalrotro.silstone_sales.dalrotro.Retrofit_Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Getallalerts_Response_new {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("Trigger_data")
    @Expose
    private List<TrigerData_new> triggerData = null;
    @SerializedName("Manage_data")
    @Expose
    private List<ManageData_new> manageData = null;
    private String Message;

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<TrigerData_new> getTriggerData() {
        return triggerData;
    }

    public void setTriggerData(List<TrigerData_new> triggerData) {
        this.triggerData = triggerData;
    }

    public List<ManageData_new> getManageData() {
        return manageData;
    }

    public void setManageData(List<ManageData_new> manageData) {
        this.manageData = manageData;
    }


}
