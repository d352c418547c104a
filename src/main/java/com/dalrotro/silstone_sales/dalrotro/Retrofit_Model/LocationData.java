/*
 * Gson model of a spot with coordinates, id, image, name and status, each bound to its key by
 * @SerializedName. It has setters as well as getters, so it can also be built or edited in code.
 */
package com.dalrotro.silstone_sales.dalrotro.Retrofit_Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A spot, the leaf of the location tree.
 */
public class LocationData {

    /**
     * The coordinates stay strings and must be parsed before use. A missing key leaves them null.
     */
    @SerializedName("lattitude")
    @Expose
    private String lattitude;
    @SerializedName("longittude")
    @Expose
    private String longittude;
    @SerializedName("locationid")
    @Expose
    private String locationid;
    /**
     * The field name differs from its key, locationimage, so only this annotation maps it. Keep
     * the annotation when renaming.
     */
    @SerializedName("locationimage")
    @Expose
    private String locationImage;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Kept as returned by the server; nothing here interprets it.
     */
    @SerializedName("status")
    @Expose
    private String status;

    /**
     * Returns the stored string unchanged; no parsing happens here.
     */
    public String getLattitude() {
        return lattitude;
    }

    public void setLattitude(String lattitude) {
        this.lattitude = lattitude;
    }

    public String getLongittude() {
        return longittude;
    }

    public void setLongittude(String longittude) {
        this.longittude = longittude;
    }

    public String getLocationid() {
        return locationid;
    }

    public void setLocationid(String locationid) {
        this.locationid = locationid;
    }

    public String getLocationImage() {
        return locationImage;
    }

    public void setLocationImage(String locationImage) {
        this.locationImage = locationImage;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
