/*
 * Maps a forecast reply whose JSON keys status, Data and TimeZone are bound by @SerializedName to
 * lowercase-initial fields. Data nests a DataWithSources that holds the hour list.
 */
package com.dalrotro.silstone_sales.dalrotro.Retrofit_Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetForecastData_WithSources_Response {

@SerializedName("status")
@Expose
private String status;
@SerializedName("Data")
@Expose
private DataWithSources data;
/**
 * Boxed Integer, so it is null when the key is absent, whereas the historical response keeps
 * TimeZone as a String.
 */
@SerializedName("TimeZone")
@Expose
private Integer timeZone;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public DataWithSources getData() {
        return data;
    }

    public void setData(DataWithSources data) {
        this.data = data;
    }

    public Integer getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(Integer timeZone) {
        this.timeZone = timeZone;
    }


}
