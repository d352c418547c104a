/*
 * Gson model of a country in the location tree. Each field is bound to its JSON key by
 * @SerializedName, and @Expose marks it for a Gson that honours that annotation. The getters and
 * setters only read and write the fields.
 */
package com.dalrotro.silstone_sales.dalrotro.Retrofit_Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A country of the location tree; its regions come under "Statedata".
 */
public class Country_Data {

    @SerializedName("countryid")
    @Expose
    private String countryid;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("image")
    @Expose
    private String image;
    /**
     * Null until set or filled from the key. Location_Response_Data.addTo loops over it directly,
     * so each country in that reply must carry the key.
     */
    @SerializedName("Statedata")
    @Expose
    private List<Statedata> statedata = null;

    public String getCountryid() {
        return countryid;
    }

    public void setCountryid(String countryid) {
        this.countryid = countryid;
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

    public List<Statedata> getStatedata() {
        return statedata;
    }

    public void setStatedata(List<Statedata> statedata) {
        this.statedata = statedata;
    }
}
