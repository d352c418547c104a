/*
 * Holds two text values, requestCount and dailyQuota, each with a plain getter and setter;
 * unannotated, they bind by field name under Gson's default naming.
 */
package com.dalrotro.silstone_sales.dalrotro.Retrofit_Model;

public class Meta {

    public String getRequestCount() {
        return requestCount;
    }

    public void setRequestCount(String requestCount) {
        this.requestCount = requestCount;
    }

    private String requestCount;
    private String dailyQuota;

    public String getDailyQuota() {
        return dailyQuota;
    }

    public void setDailyQuota(String dailyQuota) {
        this.dailyQuota = dailyQuota;
    }



}
