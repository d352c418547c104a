package com.dalrotro.silstone_sales.dalrotro.Server;

import retrofit2.Retrofit;

/**
 * Retrofit for the Graph API posts (StormApiClint); built like every other client.
 */
public class Storm_Reftofilt_Client {

    public static Retrofit getClient(String baseUrl) {
        return ApiClient.getClient(baseUrl);
    }
}
