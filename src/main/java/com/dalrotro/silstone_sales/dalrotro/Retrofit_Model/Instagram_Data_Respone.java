package com.dalrotro.silstone_sales.dalrotro.Retrofit_Model;

import java.io.Serializable;

/**
 * One post of a Graph top_media reply (Instagram_data "data"). Field names are the JSON keys.
 * Serializable so that a detail screen can keep its posts in its saved state.
 */
public class Instagram_Data_Respone implements Serializable {

    private String id;
    private String media_type;
    private String caption;
    private String media_url;
    private String comments_count;
    private String like_count;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMedia_type() {
        return media_type;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getMedia_url() {
        return media_url;
    }

    public void setMedia_url(String media_url) {
        this.media_url = media_url;
    }

    public String getComments_count() {
        return comments_count;
    }

    public void setComments_count(String comments_count) {
        this.comments_count = comments_count;
    }

    public String getLike_count() {
        return like_count;
    }

    public void setLike_count(String like_count) {
        this.like_count = like_count;
    }
}
