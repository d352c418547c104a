/*
 * Holds a location reply: a status string, a list of coordinate entries from the key
 * "Locationdata" and a list from the key "IG", all bound through Gson annotations.
 */
package com.dalrotro.silstone_sales.dalrotro.Retrofit_Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Getallregisterlocation_Response
{

    @SerializedName("status")
    @Expose
        private String status;
    @SerializedName("Locationdata")
    @Expose
    private List<Lat_Long_Data> locationdata = null;
    /**
     * The JSON key is exactly "IG"; the name iG exists only on the Java side, and a missing key
     * leaves the list null.
     */
    @SerializedName("IG")
    @Expose
    private List<IG_Explore_Data> iG = null;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<Lat_Long_Data> getLocationdata() {
        return locationdata;
    }

    public void setLocationdata(List<Lat_Long_Data> locationdata) {
        this.locationdata = locationdata;
    }

    public List<IG_Explore_Data> getIG() {
        return iG;
    }

    public void setIG(List<IG_Explore_Data> iG) {
        this.iG = iG;
    }
}
