/*
 * Holds one image reference for a forecast as Strings with plain accessors. It carries
 * InstagramId, Imageid and ImageUrl, the ids counytyid, StateId and locationid, and the coordinate
 * fields lattitudes and longittutes. GetForecast_historicalData_Response carries a list of these
 * under IG.
 */
package com.dalrotro.silstone_sales.dalrotro.Retrofit_Model;

public class GetForecast_IG {

    /**
     * Fields with capital initials are assigned bare in their setters, which works because each
     * parameter differs in case.
     */
    private String InstagramId;
    private String counytyid;
    /**
     * lattitudes and longittutes each hold a single String, and no list parsing happens here.
     */
    private String longittutes;
    private String lattitudes;
    private String locationid;
    private String StateId;
    private String Imageid;
    private String ImageUrl;


    public String getInstagramId() {
        return InstagramId;
    }

    public void setInstagramId(String instagramId) {
        InstagramId = instagramId;
    }

    public String getCounytyid() {
        return counytyid;
    }

    public void setCounytyid(String counytyid) {
        this.counytyid = counytyid;
    }

    public String getLongittutes() {
        return longittutes;
    }

    public void setLongittutes(String longittutes) {
        this.longittutes = longittutes;
    }

    public String getLattitudes() {
        return lattitudes;
    }

    public void setLattitudes(String lattitudes) {
        this.lattitudes = lattitudes;
    }

    public String getLocationid() {
        return locationid;
    }

    public void setLocationid(String locationid) {
        this.locationid = locationid;
    }

    public String getStateId() {
        return StateId;
    }

    public void setStateId(String stateId) {
        StateId = stateId;
    }

    public String getImageid() {
        return Imageid;
    }

    public void setImageid(String imageid) {
        Imageid = imageid;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }
}
