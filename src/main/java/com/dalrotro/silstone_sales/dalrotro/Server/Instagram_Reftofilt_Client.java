package com.dalrotro.silstone_sales.dalrotro.Server;

import retrofit2.Retrofit;

/**
 * Retrofit for the Instagram OAuth calls (Instagram_Client); built like every other client.
 */
public class Instagram_Reftofilt_Client {

    public static Retrofit getClient(String baseUrl) {
        return ApiClient.getClient(baseUrl);
    }
}
