/*
 * Posts the five OAuth token-request fields as one form to access_token and parses the reply into
 * instagram_Response.
 */
package com.dalrotro.silstone_sales.dalrotro.Server;

import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.instagram_Response;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface Instagram_Interface {
    /**
     * Java parameter names differ from the wire keys: APPId goes out as client_id, APPSecret as
     * client_secret, Type as grant_type.
     */
    @FormUrlEncoded
    @POST("access_token")
    Call<instagram_Response> INSTAGRAM(@Field("client_id") String APPId,
                                       @Field("client_secret") String APPSecret,
                                       @Field("grant_type") String Type,
                                       @Field("redirect_uri") String REDIRECT_URI,
                                       @Field("code") String CODE);

}
