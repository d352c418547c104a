package com.dalrotro.silstone_sales.dalrotro.interfaces;

public interface SelectLocationListener {
    void onLatLog(String latitude, String longitude);
}
