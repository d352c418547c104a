/*
 * Mutable holder of a marker's coordinates, image, name, region, timezone and id, all strings set
 * one by one through setters. A getter returns null until its setter runs.
 */
package com.dalrotro.silstone_sales.dalrotro.Retrofit_Model;

/**
 * Tag of a location marker on the Explore map. f_status (favourite) is never set, so it reads
 * false.
 */
public class MarkerTag {

    /**
     * lat and lng are strings; convert them with Double.parseDouble to build a map position.
     */
    private String lat;
    private String lng;
    private String image;
    private String l_name;
    private String region;
    /**
     * Stored in whatever string form the caller passes; no conversion happens here.
     */
    private String timezone;
    private String id;
    private boolean f_status;

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getL_name() {
        return l_name;
    }

    public void setL_name(String l_name) {
        this.l_name = l_name;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * The only reader of f_status, and no setter pairs with it.
     */
    public boolean isF_status() {
        return f_status;
    }
}
