/*
 * Gson model with three read-only strings bound to their JSON keys. Values come only from
 * deserialisation.
 */
package com.dalrotro.silstone_sales.dalrotro.Retrofit_Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The Instagram post held by Attachments "instagram_item".
 */
public class InstagramItem {

    /**
     * The annotation maps the snake_case key profile_picture onto this camel-case field; keep it
     * if the field is renamed.
     */
    @SerializedName("profile_picture")
    @Expose
    private String profilePicture;
    @SerializedName("username")
    @Expose
    private String username;
    /**
     * Null when the key is missing from the post.
     */
    @SerializedName("caption")
    @Expose
    private String caption;

    public String getProfilePicture() {
        return profilePicture;
    }

    public String getUsername() {
        return username;
    }

    public String getCaption() {
        return caption;
    }
}
