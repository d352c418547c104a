/*
 * Holds a favourites reply with Message, status, a Location_Data array under Data and an IG_data
 * array under IG.
 */
package com.dalrotro.silstone_sales.dalrotro.Retrofit_Model;

public class GetAllFavorite_Response {
    private String Message;
    /**
     * Arrays are stored and returned by reference and may be null. Their element types differ from
     * GetAllFavorite_Response_main's for the same field names.
     */
    private Location_Data[] Data;
    private String status;
    private IG_data[] IG;

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public Location_Data[] getData() {
        return Data;
    }

    public void setData(Location_Data[] data) {
        Data = data;
    }

    public IG_data[] getIG() {
        return IG;
    }

    public void setIG(IG_data[] IG) {
        this.IG = IG;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
