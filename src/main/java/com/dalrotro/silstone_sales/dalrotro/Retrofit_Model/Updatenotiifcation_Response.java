package com.dalrotro.silstone_sales.dalrotro.Retrofit_Model;

public class Updatenotiifcation_Response {
    /**
     * Field names are the JSON keys: "Message" capitalised, "status" lower-case.
     */
    private String Message;
    private String status;

    public String getMessage() {
        return Message;
    }

    public String getStatus() {
        return status;
    }
}
