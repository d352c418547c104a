/*
 * Holds a favourites reply as a FavLat_Long_Data array under Data, a Fav_IG array under IG, and a
 * status string. Unlike GetAllFavorite_Response, it has no Message field.
 */
package com.dalrotro.silstone_sales.dalrotro.Retrofit_Model;

public class GetAllFavorite_Response_main {

    private FavLat_Long_Data[] Data;
    private Fav_IG[] IG;
    private String status;

    public FavLat_Long_Data[] getData() {
        return Data;
    }

    public void setData(FavLat_Long_Data[] data) {
        Data = data;
    }

    public Fav_IG[] getIG() {
        return IG;
    }

    public void setIG(Fav_IG[] IG) {
        this.IG = IG;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
