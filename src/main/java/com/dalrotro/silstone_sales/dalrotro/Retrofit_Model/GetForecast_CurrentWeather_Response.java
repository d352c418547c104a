/*
 * Gson model of a reply with status and message strings plus one nested CurrentWeather, each bound
 * to its key. It has getters only, so values come from deserialisation.
 */
package com.dalrotro.silstone_sales.dalrotro.Retrofit_Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of GetForecast_CurrentWeather: one location's conditions under "CurrentWeather".
 */
public class GetForecast_CurrentWeather_Response {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * Null when the key is absent, so check it before reading any condition.
     */
    @SerializedName("CurrentWeather")
    @Expose
    private CurrentWeather currentWeather;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public CurrentWeather getCurrentWeather() {
        return currentWeather;
    }
}
