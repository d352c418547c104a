/*
 * Holds the Message and status strings of a response; with no annotations, any name-based JSON
 * binding relies on those exact, case-sensitive field names.
 */
package com.dalrotro.silstone_sales.dalrotro.Retrofit_Model;

public class UpdateUnit_Response {
    private String Message;
    private String status;

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
