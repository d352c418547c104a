/*
 * Holds a user's email, id, login type, profile image, units and name as Strings. Gson binds them
 * through @SerializedName keys that match the field names exactly, including their capitalisation.
 * The accessors only pass values through.
 */
package com.dalrotro.silstone_sales.dalrotro.Retrofit_Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class User_Data {

    @SerializedName("Email")
    @Expose
    private String Email;
    @SerializedName("UserId")
    @Expose
    private String UserId;
    @SerializedName("LoginType")
    @Expose
    private String LoginType;

    /**
     * profile_image is the only snake_case key, while the others start with a capital letter, so
     * each annotation must keep its own spelling.
     */
    @SerializedName("profile_image")
    @Expose
    private String profile_image;

    public String getProfile_image() {
        return profile_image;
    }

    public void setProfile_image(String profile_image) {
        this.profile_image = profile_image;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getLoginType() {
        return LoginType;
    }

    public void setLoginType(String loginType) {
        LoginType = loginType;
    }

    public String getUnits() {
        return Units;
    }

    public void setUnits(String units) {
        Units = units;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    /**
     * Units and Name are declared after their accessors but bind the same way as the fields above.
     * A missing key leaves them null.
     */
    @SerializedName("Units")
    @Expose
    private String Units ;

    @SerializedName("Name")
    @Expose
    private String Name ;

}
