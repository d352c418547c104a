/*
 * Holds an alert detail reply with Message, status and an Alert_Detail array under Data. The array
 * is returned as held and is null until set.
 */
package com.dalrotro.silstone_sales.dalrotro.Retrofit_Model;

public class Getalertdetail_Response {

    private String Message;
    private Alert_Detail[] Data;
    private String status;

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public Alert_Detail[] getData() {
        return Data;
    }

    public void setData(Alert_Detail[] data) {
        Data = data;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
