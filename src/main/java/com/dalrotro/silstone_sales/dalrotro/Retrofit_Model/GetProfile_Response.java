package com.dalrotro.silstone_sales.dalrotro.Retrofit_Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of GetProfile. "Data" is the user as in login, plus the notification flag.
 */
public class GetProfile_Response {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("Data")
    @Expose
    private Profile data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Profile getData() {
        return data;
    }

    public static class Profile extends User_Data {
        /**
         * Whether notifications are on; false when the key is absent.
         */
        @SerializedName("is_enable")
        @Expose
        private boolean is_enable;

        public boolean isIs_enable() {
            return is_enable;
        }
    }
}
