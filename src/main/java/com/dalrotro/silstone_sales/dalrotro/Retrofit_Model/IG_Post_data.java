/*
 * Binds one location entry with its posts: coordinates, region, ids, an image and a list of
 * articles, each mapped by Gson from the key in its @SerializedName. The keys must match the
 * server's spelling exactly, such as "lattitudes", "longittutes" and "counytyid". Renaming a Java
 * field does no harm, but changing an annotation string breaks the binding. Coordinates arrive as
 * strings, so numeric use needs parsing by the caller.
 */
package com.dalrotro.silstone_sales.dalrotro.Retrofit_Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IG_Post_data {
    @SerializedName("lattitudes")
    @Expose
    private  String lattitudes;
    @SerializedName("longittutes")
    @Expose
    private  String longittutes;
    @SerializedName("region")
    @Expose
    private String region;
    /**
     * Typed Object, so Gson picks the Java type from the JSON token: a number like 7 becomes
     * Double 7.0, a string stays a String, an object becomes a map, and null stays null.
     */
    @SerializedName("StateId")
    @Expose
    private Object stateId;
    @SerializedName("counytyid")
    @Expose
    private Object counytyid;
    @SerializedName("InstagramId")
    @Expose
    private Object instagramId;
    /**
     * Boxed Integer: an absent or null key leaves it null instead of 0.
     */
    @SerializedName("locationid")
    @Expose
    private Integer locationid;
    @SerializedName("locationname")
    @Expose
    private String locationname;
    @SerializedName("Imageid")
    @Expose
    private Object imageid;
    @SerializedName("ImageUrl")
    @Expose
    private Object imageUrl;
    /**
     * The explicit null matches Java's default; with no "ArticleData" key the list stays null.
     */
    @SerializedName("ArticleData")
    @Expose
    private List<ArticleData> articleData = null;
    /**
     * Tags come as one String, and nothing in this class splits them.
     */
    @SerializedName("ArticleTags")
    @Expose
    private String articleTags;
    public String getLattitudes() {
        return lattitudes;
    }

    public void setLattitudes(String lattitudes) {
        this.lattitudes = lattitudes;
    }

    public String getLongittutes() {
        return longittutes;
    }

    public void setLongittutes(String longittutes) {
        this.longittutes = longittutes;
    }

    public Object getStateId() {
        return stateId;
    }

    public void setStateId(Object stateId) {
        this.stateId = stateId;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public Object getCounytyid() {
        return counytyid;
    }

    public void setCounytyid(Object counytyid) {
        this.counytyid = counytyid;
    }

    public Object getInstagramId() {
        return instagramId;
    }

    public void setInstagramId(Object instagramId) {
        this.instagramId = instagramId;
    }

    public Integer getLocationid() {
        return locationid;
    }

    public void setLocationid(Integer locationid) {
        this.locationid = locationid;
    }

    public String getLocationname() {
        return locationname;
    }

    public void setLocationname(String locationname) {
        this.locationname = locationname;
    }

    public Object getImageid() {
        return imageid;
    }

    public void setImageid(Object imageid) {
        this.imageid = imageid;
    }

    public Object getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(Object imageUrl) {
        this.imageUrl = imageUrl;
    }

    public List<ArticleData> getArticleData() {
        return articleData;
    }

    public void setArticleData(List<ArticleData> articleData) {
        this.articleData = articleData;
    }

    public String getArticleTags() {
        return articleTags;
    }

    public void setArticleTags(String articleTags) {
        this.articleTags = articleTags;
    }

}
