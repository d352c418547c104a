/*
 * Reply model for feedbacksend; under default Gson naming the message is read from the capitalised
 * JSON key Message.
 */
package com.dalrotro.silstone_sales.dalrotro.Retrofit_Model;

public class feedbacksend_Response {
    private String Message, status;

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
