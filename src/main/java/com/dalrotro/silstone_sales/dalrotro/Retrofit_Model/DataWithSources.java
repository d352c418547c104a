/*
 * Wraps a list of DataSourcesHour entries read from the JSON key hours. The list is stored and
 * returned by reference, with no copy, and stays null until set.
 */
package com.dalrotro.silstone_sales.dalrotro.Retrofit_Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataWithSources {

    @SerializedName("hours")
    @Expose
    private List<DataSourcesHour> hours = null;

    public List<DataSourcesHour> getHours() {
        return hours;
    }

    public void setHours(List<DataSourcesHour> hours) {
        this.hours = hours;
    }
}
