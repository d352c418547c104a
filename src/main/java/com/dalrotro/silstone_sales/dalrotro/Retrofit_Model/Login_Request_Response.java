/*
 * Gson model of a reply holding status, a message read from the key "Message", and a nested
 * User_Data.
 */
package com.dalrotro.silstone_sales.dalrotro.Retrofit_Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of login. The signed-in user comes under "Data".
 */
public class Login_Request_Response {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("Data")
    @Expose
    private User_Data data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Null when the key is absent, which callers must check before reading the user.
     */
    public User_Data getData() {
        return data;
    }
}
