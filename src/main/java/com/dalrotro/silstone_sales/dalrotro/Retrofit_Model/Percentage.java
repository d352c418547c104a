package com.dalrotro.silstone_sales.dalrotro.Retrofit_Model;

/**
 * Alert match percentage for one day. date reads like "Monday, Jan 05, 2019".
 */
public class Percentage {

    private String date;
    private String percent;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getPercent() {
        return percent;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }
}
