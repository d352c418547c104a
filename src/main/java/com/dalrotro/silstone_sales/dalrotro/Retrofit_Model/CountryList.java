/*
 * Holds a list of Country_Data that code sets and reads directly; it has no Gson annotations and
 * an explicit empty constructor.
 */
package com.dalrotro.silstone_sales.dalrotro.Retrofit_Model;

import java.util.List;

public class CountryList {
    private List<Country_Data> country_dataList;
    public CountryList(){
    }

    public List<Country_Data> getCountry_dataList() {
        return country_dataList;
    }

    public void setCountry_dataList(List<Country_Data> country_data) {
        this.country_dataList = country_data;
    }
}
