/*
 * Gson model of a subregion: id, name and image strings and the list of its spots, each bound to
 * its key. Getters and setters only read and write the fields.
 */
package com.dalrotro.silstone_sales.dalrotro.Retrofit_Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A subregion of a region; its spots come under "LocationData".
 */
public class SubRegionData {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("image")
    @Expose
    private String image;
    /**
     * Null until set or filled from the key. Location_Response_Data.addTo passes it to addAll, so
     * each subregion in that reply must carry the key.
     */
    @SerializedName("LocationData")
    @Expose
    private List<LocationData> locationData = null;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Returns the held list itself, so edits through it change this subregion.
     */
    public List<LocationData> getLocationData() {
        return locationData;
    }

    public void setLocationData(List<LocationData> locationData) {
        this.locationData = locationData;
    }
}
