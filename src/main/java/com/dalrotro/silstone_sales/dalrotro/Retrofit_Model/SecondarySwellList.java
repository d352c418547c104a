/*
 * Keeps one String, Sswell_height, behind a getter and setter, with no parsing or checks.
 */
package com.dalrotro.silstone_sales.dalrotro.Retrofit_Model;

public class SecondarySwellList {

    String Sswell_height;

    public String getSswell_height() {
        return Sswell_height;
    }

    public void setSswell_height(String sswell_height) {
        Sswell_height = sswell_height;
    }
}
