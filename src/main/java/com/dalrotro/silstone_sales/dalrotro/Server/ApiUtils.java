/*
 * Builds the ApiInterface client; the base URL comes from the dalrotro.baseUrl system property,
 * with BASE_URL as fallback.
 */
package com.dalrotro.silstone_sales.dalrotro.Server;

public class ApiUtils {
    public static final String BASE_URL = "http://203.0.113.10:8085/api/";

    public static ApiInterface getDataManager() {
        return ApiClient.getClient(System.getProperty("dalrotro.baseUrl", BASE_URL)).create(ApiInterface.class);
    }
}
