/*
 * Wraps the JSON attachments object; Gson maps its instagram_item key onto an InstagramItem, which
 * stays null when the key is absent.
 */
package com.dalrotro.silstone_sales.dalrotro.Retrofit_Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Attachments {

    @SerializedName("instagram_item")
    @Expose
    private InstagramItem instagramItem;

    public InstagramItem getInstagramItem() {
        return instagramItem;
    }

    public void setInstagramItem(InstagramItem instagramItem) {
        this.instagramItem = instagramItem;
    }

}
