/*
 * Gson model of a region: id, name and image strings and a list of subregions, each bound to its
 * key. Getters and setters only read and write the fields.
 */
package com.dalrotro.silstone_sales.dalrotro.Retrofit_Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A region (state) of a country; its subregions come under "SubRegionData".
 */
public class Statedata {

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
     * Null until set or filled from the key. Location_Response_Data.addTo loops over it directly,
     * so each region in that reply must carry the key.
     */
    @SerializedName("SubRegionData")
    @Expose
    private List<SubRegionData> subRegionData = null;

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
     * Returns the held list, not a copy, so edits through it change this region.
     */
    public List<SubRegionData> getSubRegionData() {
        return subRegionData;
    }

    public void setSubRegionData(List<SubRegionData> subRegionData) {
        this.subRegionData = subRegionData;
    }
}
