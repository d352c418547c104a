/*
 * Carries an alert reply: a status string and two arrays that Gson fills from the keys
 * "Trigger_data" and "Manage_data". An absent key leaves its array null.
 */
package com.dalrotro.silstone_sales.dalrotro.Retrofit_Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Getallalerts_Response
{
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("Trigger_data")
    @Expose
  private   Trigger_data[] Trigger_data;

    public Manage_data[] getManage_data() {
        // Here Manage_data names the field, not the type, because Java prefers a variable when a
        // name is used as a value.
        return Manage_data;
    }

    public void setManage_data(Manage_data[] manage_data) {
        Manage_data = manage_data;
    }

    @SerializedName("Manage_data")
    @Expose
    private  Manage_data[] Manage_data;

    public Trigger_data[] getTrigger_data() {
        return Trigger_data;
    }

    public void setTrigger_data(Trigger_data[] trigger_data) {
        Trigger_data = trigger_data;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
