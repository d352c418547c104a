/*
 * Bundles one nested RegistrationDetail with two top-level strings, Message and status, each held
 * by reference and returned as is.
 */
package com.dalrotro.silstone_sales.dalrotro.Retrofit_Model;

public class Register_Request_Response {


    /**
     * Field shares its type's name; the setter uses this to tell it apart from the parameter, and
     * the value is null until set.
     */
    private RegistrationDetail RegistrationDetail;
    private String Message;
    private String status;

    public RegistrationDetail getRegistrationDetail() {
        return RegistrationDetail;
    }

    public void setRegistrationDetail(RegistrationDetail registrationDetail) {
        this.RegistrationDetail = registrationDetail;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        this.Message = message;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
