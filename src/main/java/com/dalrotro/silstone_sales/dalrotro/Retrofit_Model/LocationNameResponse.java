/*
 * Holds a location name reply: a status, a message and the list bound from the key "Data". A
 * missing key leaves the list null.
 */
package com.dalrotro.silstone_sales.dalrotro.Retrofit_Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class LocationNameResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("Data")
    @Expose
    private ArrayList<LocationNames> locationNames = null;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns the stored ArrayList itself under the List type, so changes by a caller affect this
     * object.
     */
    public List<LocationNames> getLocationNames() {
        return locationNames;
    }

    public void setLocationNames(ArrayList<LocationNames> locationNames) {
        this.locationNames = locationNames;
    }
    /**
     * Unannotated and package-private; field-based mapping uses the key "message".
     */
    String message;
    public String getMessage() {return message;                               }
    public void setMessage(String message) {this.message = message;}

}
