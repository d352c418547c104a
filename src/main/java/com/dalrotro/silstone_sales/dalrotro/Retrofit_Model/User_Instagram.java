package com.dalrotro.silstone_sales.dalrotro.Retrofit_Model;

import java.net.URL;

/**
 * The "user" of an Instagram token reply. Field names are the JSON keys.
 */
public class User_Instagram {

    private String id;
    private String full_name;
    private URL profile_picture;

    public String getId() {
        return id;
    }

    public String getFull_name() {
        return full_name;
    }

    public URL getProfile_picture() {
        return profile_picture;
    }
}
