/*
 * Holds a reply's Message and status text. Message is capitalised and status is not, and any key
 * matching by field name respects that case.
 */
package com.dalrotro.silstone_sales.dalrotro.Retrofit_Model;

public class Forget_Request_Response {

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
