/*
 * Gson model of one search hit with a name, coordinates and location id, all strings bound to
 * their keys. Setters let code build or edit a hit as well.
 */
package com.dalrotro.silstone_sales.dalrotro.Retrofit_Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A spot matching a text search (LocationNameResponse "Data").
 */
public class LocationNames {

    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Same key spellings as LocationData, so a hit can be copied field by field into one.
     */
    @SerializedName("lattitude")
    @Expose
    private String lattitude;
    @SerializedName("longittude")
    @Expose
    private String longittude;
    /**
     * Null when the hit has no id key; check before looking the spot up.
     */
    @SerializedName("locationid")
    @Expose
    private String locationid;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLattitude() {
        return lattitude;
    }

    public void setLattitude(String lattitude) {
        this.lattitude = lattitude;
    }

    public String getLongittude() {
        return longittude;
    }

    public void setLongittude(String longittude) {
        this.longittude = longittude;
    }

    public String getLocationid() {
        return locationid;
    }

    public void setLocationid(String locationid) {
        this.locationid = locationid;
    }
}
