/*
 * Holds six String attributes of a registered user: Email, UserId, ProfileImage, LoginType, Units
 * and Name, each with a plain getter and setter.
 */
package com.dalrotro.silstone_sales.dalrotro.Retrofit_Model;

public class RegistrationDetail {


    private String Email;
    private String UserId;
    private String ProfileImage;
    private String LoginType;
    /**
     * Units is kept as free text; nothing here checks its value.
     */
    private String Units;
    private String Name;


    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        this.Email = email;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        this.UserId = userId;
    }

    public String getProfileImage() {
        return ProfileImage;
    }

    public void setProfileImage(String profileImage) {
        this.ProfileImage = profileImage;
    }

    public String getLoginType() {
        return LoginType;
    }

    public void setLoginType(String loginType) {
        this.LoginType = loginType;
    }

    public String getUnits() {
        return Units;
    }

    public void setUnits(String units) {
        this.Units = units;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        this.Name = name;
    }

}
