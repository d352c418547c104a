/*
 * Wraps a historical forecast reply: status, a list of GetForecast_Data under Data, a list of
 * GetForecast_IG under IG, TimeZone as text, and a Message.
 */
package com.dalrotro.silstone_sales.dalrotro.Retrofit_Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetForecast_historicalData_Response {

    private String Message;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("Data")
    @Expose
    private List<GetForecast_Data> data = null;
    @SerializedName("IG")
    @Expose
    private List<GetForecast_IG> iG = null;
    @SerializedName("TimeZone")
    @Expose
    private String TimeZone;

    public String getTimeZone() {
        return TimeZone;
    }

    public void setTimeZone(String timeZone) {
        TimeZone = timeZone;
    }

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

    public List<GetForecast_Data> getData() {
        return data;
    }

    public void setData(List<GetForecast_Data> data) {
        this.data = data;
    }

    public List<GetForecast_IG> getiG() {
        return iG;
    }

    public void setiG(List<GetForecast_IG> iG) {
        this.iG = iG;
    }
}
