/*
 * Declares one GET to top_media, sending fields, user_id and access_token as query parameters and
 * parsing the reply into Instagram_data.
 */
package com.dalrotro.silstone_sales.dalrotro.Server;

import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.Instagram_data;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface StormInterface {
    @GET("top_media?")
    Call<Instagram_data> GetInstagram_Data(@Query("fields") String fields, @Query("user_id") String user_id,
                                           @Query("access_token") String access_token);
}
