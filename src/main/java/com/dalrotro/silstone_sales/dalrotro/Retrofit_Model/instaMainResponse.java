package com.dalrotro.silstone_sales.dalrotro.Retrofit_Model;

/**
 * Reply of GetistagramData, which shares its path with LocationNameResponse, so "message" is
 * lower-case as there.
 */
public class instaMainResponse {
    private String message;
    private String status;

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }
}
