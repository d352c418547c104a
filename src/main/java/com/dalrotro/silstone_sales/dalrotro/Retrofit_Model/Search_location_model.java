/*
 * Mutable holder of a location id, name and coordinates, all strings. Nothing validates them, so
 * each getter returns null until its setter runs.
 */
package com.dalrotro.silstone_sales.dalrotro.Retrofit_Model;

/**
 * One entry of the location autocomplete on the add-favourite screen.
 */
public class Search_location_model {

    private String location_id;
    private String location_name;
    /**
     * Spelled latitude and longitude here, unlike lattitude and longittude in the Gson models, so
     * copying from them must map each pair by hand.
     */
    private String latitude;
    private String longitude;

    public String getLocation_id() {
        return location_id;
    }

    public void setLocation_id(String location_id) {
        this.location_id = location_id;
    }

    public String getLocation_name() {
        return location_name;
    }

    public void setLocation_name(String location_name) {
        this.location_name = location_name;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
