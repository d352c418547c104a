/*
 * Reply model for the Instagram_Interface token post, holding a message, the access_token string
 * and a User_Instagram object that Gson fills by field name.
 */
package com.dalrotro.silstone_sales.dalrotro.Retrofit_Model;

public class instagram_Response {
    /**
     * Under default naming the JSON keys must be exactly Message and access_token, case included.
     */
    private String Message, access_token;
    private User_Instagram user;

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public User_Instagram getUser() {
        return user;
    }

    public void setUser(User_Instagram user) {
        this.user = user;
    }
}
