/*
 * Gson maps the continentid, name and capitalized Countrydata keys into this bean, with
 * Countrydata becoming a list of Country_Data. The list stays null when the key is absent.
 */
package com.dalrotro.silstone_sales.dalrotro.Retrofit_Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ContinentData {

    @SerializedName("continentid")
    @Expose
    private String continentid;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("Countrydata")
    @Expose
    private List<Country_Data> countrydata = null;
    /**
     * Unannotated and package-private: Gson still fills it from a message key by default, but
     * skips it when built with excludeFieldsWithoutExposeAnnotation.
     */
    String message;

    public String getContinentid() {
        return continentid;
    }

    public void setContinentid(String continentid) {
        this.continentid = continentid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Country_Data> getCountrydata() {
        return countrydata;
    }

    public void setCountrydata(List<Country_Data> countrydata) {
        this.countrydata = countrydata;
    }
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
