package com.dalrotro.silstone_sales.dalrotro.Retrofit_Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of GetAllCountriesAndLocationInside with an empty search: the continent tree under
 * "Data". Same path as LocationNameResponse, so "message" is lower-case as there.
 */
public class Location_Response_Data {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("Data")
    @Expose
    private List<Country_location_Data> data = null;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<Country_location_Data> getData() {
        return data;
    }
}
