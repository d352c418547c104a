/*
 * Holds the reply to a logout call: a status and a message string, both unannotated, so
 * field-based mapping uses the keys "status" and "Message".
 */
package com.dalrotro.silstone_sales.dalrotro.Retrofit_Model;

public class Logout_Response
{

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

    private String Message ;
    private  String status;

}
