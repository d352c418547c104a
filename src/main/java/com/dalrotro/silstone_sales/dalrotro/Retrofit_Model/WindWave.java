/*
 * Holds one wind-wave height as a String; with no annotations, Gson's default naming matches the
 * JSON key windWaveHeight.
 */
package com.dalrotro.silstone_sales.dalrotro.Retrofit_Model;

public class WindWave {
    private String windWaveHeight;

    public WindWave() {
    }

    public String getWindWaveHeight() {
        return windWaveHeight;
    }

    public void setWindWaveHeight(String windWaveHeight) {
        this.windWaveHeight = windWaveHeight;
    }
}
