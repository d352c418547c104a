/*
 * Stores one String, Thight, reached only through its getter and setter.
 */
package com.dalrotro.silstone_sales.dalrotro.Retrofit_Model;

public class TideList {

    String Thight;

    public String getThight() {
        return Thight;
    }

    public void setThight(String thight) {
        Thight = thight;
    }
}
