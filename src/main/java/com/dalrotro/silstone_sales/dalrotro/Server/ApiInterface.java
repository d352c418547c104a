/*
 * Declares the app server's HTTP endpoints as a Retrofit interface; ApiUtils turns it into a
 * client bound to a base URL, and each method builds one request whose relative path resolves
 * under that URL. A method only returns a Call, so nothing is sent until execute or enqueue runs,
 * and each Call runs once, with clone needed to retry. Keys are sent verbatim and differ between
 * endpoints (user_id, userid, userId), so each keeps its own spelling. Some paths are declared
 * several times with different reply models, and many endpoints share Logout_Response.
 */
package com.dalrotro.silstone_sales.dalrotro.Server;

import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.Forget_Request_Response;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.GetAllFavorite_Response;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.GetAllFavorite_Response_main;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.GetForecastData_WithSources_Response;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.GetForecast_CurrentWeather_Response;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.GetForecast_historicalData_Response;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.GetImagedetails_Response;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.GetProfile_Response;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.Getalertdetail_Response;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.Getallalerts_Response_new;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.Getallregisterlocation_Response;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.LocationNameResponse;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.Location_Response_Data;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.Login_Request_Response;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.Logout_Response;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.MakeFavorite_Response;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.PrivacyTermsFAQ_Response;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.Register_Request_Response;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.UpdateUnit_Response;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.Updatenotiifcation_Response;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.feedbacksend_Response;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.instaMainResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface ApiInterface {

    @FormUrlEncoded
    @POST("login")
    Call<Login_Request_Response> Login(@Field("email") String email, @Field("password") String Password);

    /**
     * Single-field form post; Retrofit URL-encodes the value, so characters such as '+' or '@'
     * reach the server intact.
     */
    @FormUrlEncoded
    @POST("ForgotPassword")
    Call<Forget_Request_Response> ForgetPassword(@Field("email") String email);

    /**
     * One form serves every sign-up kind, selected by loginType; ids that don't apply can be
     * passed as null and are then left out, as is a null password. The keys Facebookid and
     * Instagramid keep their exact capitalisation.
     */
    @FormUrlEncoded
    @POST("Register")
    Call<Register_Request_Response> Register(@Field("email") String email,
                                             @Field("password") String mpassword,
                                             @Field("Facebookid") String mfbid,
                                             @Field("Instagramid") String minsta,
                                             @Field("loginType") String mloginType,
                                             @Field("name") String mUsername);

    /**
     * GET with user_id in the query string, e.g. GetProfile?user_id=42 under the base URL; a null
     * id omits the parameter entirely.
     */
    @GET("GetProfile")
    Call<GetProfile_Response> GetProfile(@Query("user_id") String user_id);

    @Multipart
    @POST("UpdateProfile")
    Call<Logout_Response> UpdateProfileWithIMAGE(@Part MultipartBody.Part image,
                                                 @Part("user_id") RequestBody UserId,
                                                 @Part("name") RequestBody UserName,
                                                 @Part("email") RequestBody email,
                                                 @Part("password") RequestBody password);

    /**
     * Same path and text parts as the image variant without the file part; it still posts
     * multipart/form-data, not a URL-encoded form, and skips any null part.
     */
    @Multipart
    @POST("UpdateProfile")
    Call<Logout_Response> UpdateProfile(@Part("user_id") RequestBody UserId,
                                        @Part("name") RequestBody UserName,
                                        @Part("email") RequestBody email,
                                        @Part("password") RequestBody password);

    /**
     * The primitive boolean is always present and is written as the text true or false; the two
     * device strings drop out of the body when null.
     */
    @FormUrlEncoded
    @POST("Updatenotiifcation")
    Call<Updatenotiifcation_Response> Updatenotiifcation(@Field("user_id") String user_id,
                                                         @Field("is_enabled") boolean is_enabled,
                                                         @Field("deviceID") String deviceID,
                                                         @Field("device_type") String device_type);

    @FormUrlEncoded
    @POST("UpdateUnit")
    Call<UpdateUnit_Response> UpdateUnit(@Field("user_id") String user_id,
                                         @Field("units") String units);

    @POST("PrivacyTermsFAQ")
    Call<PrivacyTermsFAQ_Response> PrivacyTermsFAQ();

    /**
     * Here the user key is camel-case userId, paired with FeedbackMessage; the reply fills
     * feedbacksend_Response's Message and status.
     */
    @FormUrlEncoded
    @POST("feedbacksend")
    Call<feedbacksend_Response> feedbacksend(@Field("userId") String userId,
                                             @Field("FeedbackMessage") String FeedbackMessage);

    /**
     * Posts location and image ids plus Isimage, a string flag whose accepted values the server
     * decides; any null value is omitted from the form.
     */
    @FormUrlEncoded
    @POST("makefavorite")
    Call<MakeFavorite_Response> MakeFavorite(@Field("user_id") String user_id,
                                             @Field("location_id") String location_id,
                                             @Field("image_id") String image_id,
                                             @Field("Isimage") String Isimage);

    /**
     * Reuses MakeFavorite_Response as its reply but sends only the three ids, without Isimage.
     */
    @FormUrlEncoded
    @POST("UnFavorite")
    Call<MakeFavorite_Response> UnFavorite(@Field("user_id") String user_id,
                                           @Field("location_id") String location_id,
                                           @Field("image_id") String image_id);

    /**
     * Logout, DeleteAccount, ClearAllAlerts and ClearAlert are plain GETs keyed by user_id in the
     * query, and all decode into Logout_Response.
     */
    @GET("Logout")
    Call<Logout_Response> Logout(@Query("user_id") String user_id);

    @GET("DeleteAccount")
    Call<Logout_Response> DeleteAccount(@Query("user_id") String user_id);

    @GET("ClearAllAlerts")
    Call<Logout_Response> ClearAllAlerts(@Query("user_id") String user_id);

    /**
     * Sends alert_id as a String query value, whereas DeleteAlert below sends its ids as int.
     */
    @GET("ClearAlert")
    Call<Logout_Response> ClearAlert(@Query("user_id") String user_id,
                                     @Query("alert_id") String alert_id);

    /**
     * The request path is DeleteSubalert, not the method name; both ids are primitive ints, so
     * they are always sent, e.g. alert_id=7&locationid=3, and cannot be omitted the way null
     * strings can.
     */
    @GET("DeleteSubalert")
    Call<Logout_Response> DeleteAlert(@Query("user_id") String user_id,
                                      @Query("alert_id") int alert_id,
                                      @Query("locationid") int locationid);

    /**
     * lat and lon travel as strings, so their precision and decimal separator are whatever the
     * caller formatted.
     */
    @GET("GetForecast_CurrentWeather")
    Call<GetForecast_CurrentWeather_Response> GetForecast_CurrentWeather(@Query("userid") String userid,
                                                                         @Query("lat") String lat,
                                                                         @Query("lon") String lon);

    /**
     * Seven query keys, all strings; any left null is dropped from the URL rather than sent empty.
     */
    @GET("GetForecast_historicalData")
    Call<GetForecast_historicalData_Response> GetForecast_historicalData(@Query("userid") String userid,
                                                                         @Query("lat") String lat,
                                                                         @Query("lon") String lon,
                                                                         @Query("datetime") String datetime,
                                                                         @Query("data_for") String data_for,
                                                                         @Query("utctimestamp") String utctimestamp,
                                                                         @Query("locationid") String locationid);

    /**
     * Takes the same seven query parameters as GetForecast_historicalData; the two differ only in
     * path and reply model.
     */
    @GET("GetForecast_historicalDataWithSources")
    Call<GetForecastData_WithSources_Response> GetForecast_DataSources(@Query("userid") String userid,
                                                                       @Query("lat") String lat,
                                                                       @Query("lon") String lon,
                                                                       @Query("datetime") String datetime,
                                                                       @Query("data_for") String data_for,
                                                                       @Query("utctimestamp") String utctimestamp,
                                                                       @Query("locationid") String locationid);

    /**
     * GetAllFavorite and GetFavorite send identical requests to Userfavorite and differ only in
     * the model Gson fills from the reply.
     */
    @GET("Userfavorite")
    Call<GetAllFavorite_Response> GetAllFavorite(@Query("user_id") String user_id);

    @GET("Userfavorite")
    Call<GetAllFavorite_Response_main> GetFavorite(@Query("user_id") String user_id);

    /**
     * The query key Ig_imageid mixes case and is sent exactly so.
     */
    @GET("GetImagedetails")
    Call<GetImagedetails_Response> GetImagedetails(@Query("user_id") String user_id,
                                                   @Query("location_id") String location_id,
                                                   @Query("Ig_imageid") String Ig_imageid);

    /**
     * Three methods send the same userid and Search query to GetAllCountriesAndLocationInside,
     * each parsing the reply into a different model (LocationNameResponse, Location_Response_Data,
     * instaMainResponse); a null Search leaves that parameter out.
     */
    @GET("GetAllCountriesAndLocationInside")
    Call<LocationNameResponse> GetAllLocationInside(@Query("userid") String userid,
                                                    @Query("Search") String Search);

    @GET("GetAllCountriesAndLocationInside")
    Call<Location_Response_Data> GetAllCountriesAndLocationInside(@Query("userid") String userid,
                                                                  @Query("Search") String Search);

    @GET("GetAllCountriesAndLocationInside")
    Call<instaMainResponse> GetistagramData(@Query("userid") String userid,
                                            @Query("Search") String Search);

    /**
     * Sends user_id and alert_id in a form body rather than the query string, unlike the alert
     * GETs above.
     */
    @FormUrlEncoded
    @POST("Getalertdetail")
    Call<Getalertdetail_Response> Getalertdetail(@Field("user_id") String user_id,
                                                 @Field("alert_id") String alert_id);

    @FormUrlEncoded
    @POST("Getallalerts")
    Call<Getallalerts_Response_new> Getallalerts(@Field("user_id") String user_id);

    /**
     * range, offset and is_favourite are primitives, so all three always appear in the body, e.g.
     * is_favourite=false&range=10&offset=0; the keys Latitude and longitude differ in
     * capitalisation.
     */
    @FormUrlEncoded
    @POST("Getallregisterlocation")
    Call<Getallregisterlocation_Response> Getallregisterlocation(@Field("userid") String userid,
                                                                 @Field("Latitude") String Latitude,
                                                                 @Field("longitude") String longitude,
                                                                 @Field("is_favourite") boolean is_favourite,
                                                                 @Field("range") int range,
                                                                 @Field("offset") int offset);

    /**
     * is_active is always present as true or false, alongside user_id and alert_id; the reply is
     * Logout_Response.
     */
    @FormUrlEncoded
    @POST("AlertState")
    Call<Logout_Response> AlertState(@Field("user_id") String user_id,
                                     @Field("is_active") boolean is_active,
                                     @Field("alert_id") String alert_id);

    /**
     * Takes 43 arguments: user_id, alert_id and location_id, then 13 groups each made of an is_
     * flag with a mini and a max string, then Weather. Because every bound is a String, swapping
     * two arguments still compiles, so order must be checked against the keys. Secondary swell
     * groups run height, direction, period, while primary ones run height, period, direction.
     * Flags are primitive and always sent; a null bound is left out.
     */
    @FormUrlEncoded
    @POST("CreateAlert")
    Call<Logout_Response> Create_Alert(@Field("user_id") String user_id,
                                       @Field("alert_id") String alert_id,
                                       @Field("location_id") String location_id,
                                       @Field("is_windspeed") boolean is_windspeed,
                                       @Field("windspeed_mini") String windspeed_mini,
                                       @Field("windspeed_max") String windspeed_max,
                                       @Field("is_winddirection") boolean is_winddirection,
                                       @Field("winddirection_mini") String winddirection_mini,
                                       @Field("winddirection_max") String winddirection_max,
                                       @Field("is_primaryswell_height") boolean is_primaryswell_height,
                                       @Field("primaryswell_height_mini") String primaryswell_height_mini,
                                       @Field("primaryswell_height_max") String primaryswell_height_max,
                                       @Field("is_primaryswell_period") boolean is_primaryswell_period,
                                       @Field("primaryswell_period_mini") String primaryswell_period_mini,
                                       @Field("primaryswell_period_max") String primaryswell_period_max,
                                       @Field("is_primaryswell_direction") boolean is_primaryswell_direction,
                                       @Field("primaryswell_direction_mini") String primaryswell_direction_mini,
                                       @Field("primaryswell_direction_max") String primaryswell_direction_max,
                                       @Field("is_secondaryswell_height") boolean is_secondaryswell_height,
                                       @Field("secondaryswell_height_mini") String secondaryswell_height_mini,
                                       @Field("secondaryswell_height_max") String secondaryswell_height_max,
                                       @Field("is_secondaryswell_direction") boolean is_secondaryswell_direction,
                                       @Field("secondaryswell_direction_mini") String secondaryswell_direction_mini,
                                       @Field("secondaryswell_direction_max") String secondaryswell_direction_max,
                                       @Field("is_secondaryswell_period") boolean is_secondaryswell_period,
                                       @Field("secondaryswell_period_mini") String secondaryswell_period_mini,
                                       @Field("secondaryswell_period_max") String secondaryswell_period_max,
                                       @Field("is_tide_height") boolean is_tide_height,
                                       @Field("tide_height_mini") String tide_height_mini,
                                       @Field("tide_height_max") String tide_height_max,
                                       @Field("is_air_temp") boolean is_air_temp,
                                       @Field("air_temp_mini") String air_temp_mini,
                                       @Field("air_temp_max") String air_temp_max,
                                       @Field("is_water_temp") boolean is_water_temp,
                                       @Field("water_temp_mini") String water_temp_mini,
                                       @Field("water_temp_max") String water_temp_max,
                                       @Field("is_setalert_range") boolean is_setalert_range,
                                       @Field("setalert_range_mini") String setalert_range_mini,
                                       @Field("setalert_range_max") String setalert_range_max,
                                       @Field("is_alert_match") boolean is_alert_match,
                                       @Field("alert_match_mini") String alert_match_mini,
                                       @Field("alert_match_max") String alert_match_max,
                                       @Field("Weather") String Weather
    );


}
