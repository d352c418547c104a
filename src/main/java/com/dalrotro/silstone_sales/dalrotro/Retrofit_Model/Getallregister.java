/*
 * Packs the query values for a location lookup: a user id, coordinates as strings, a favourites
 * flag, a range and an offset.
 */
package com.dalrotro.silstone_sales.dalrotro.Retrofit_Model;

import com.dalrotro.silstone_sales.dalrotro.Server.Datamanager;

public class Getallregister {

    private  String userid="";
    private String Latitude="";
    private String longitude = "";
    private boolean is_favourite =false;
    private int range=0;;
    private int offset = 0;

    /**
     * Sets every field, so the initial defaults never survive construction.
     */
    public Getallregister(String userid, String latitude, String longitude, boolean is_favourite, int range, int offset, Datamanager.Getallregisterlocation getallregisterlocation) {
        this.userid = userid;
        Latitude = latitude;
        this.longitude = longitude;
        this.is_favourite = is_favourite;
        this.range = range;
        this.offset = offset;
    }

}
