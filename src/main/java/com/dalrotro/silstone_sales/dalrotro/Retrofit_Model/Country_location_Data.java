/*
 * Same JSON shape as ContinentData without message: Gson fills continentid, name and the list
 * under the capitalized Countrydata key. The list stays null when that key is absent, so callers
 * must check it before iterating.
 */
package com.dalrotro.silstone_sales.dalrotro.Retrofit_Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Country_location_Data {

    @SerializedName("continentid")
    @Expose
    private String continentid;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("Countrydata")
    @Expose
    private List<Country_Data> countrydata = null;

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

}
