/*
 * Holds a single String height value in Pswell_Height, read and replaced only through its getter
 * and setter.
 */
package com.dalrotro.silstone_sales.dalrotro.Retrofit_Model;

public class PrimarySweelList {

    String Pswell_Height;

    public String getPswell_Height() {
        return Pswell_Height;
    }

    public void setPswell_Height(String pswell_Height) {
        Pswell_Height = pswell_Height;
    }
}
