/*
 * Wraps asynchronous calls to three Retrofit service interfaces behind a single callback style: a
 * screen passes request values plus a listener and later gets either a typed response object or a
 * message string. The constructor fetches the three service proxies once, and each request method
 * enqueues one call on one of them. Most methods handle the reply the same way. A body whose
 * status equals "success" goes to onSucess, and any other status goes to onFailure with a message.
 * An exception while reading the body goes to onFailure with the HTTP reason phrase, and a
 * transport failure goes to noCase. GET_INSTA_DATA and INSTAGRAM judge success by payload content
 * instead of a status field, and GetAllFavorite differs in what it hands to onFailure and noCase.
 */
package com.dalrotro.silstone_sales.dalrotro.Server;

import android.annotation.SuppressLint;
import android.util.Log;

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
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.Instagram_data;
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
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.instagram_Response;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds no per-request state beyond the three service references. Each anonymous Callback captures
 * only the listener passed with its own call, so overlapping requests on one instance do not mix
 * their results.
 */
public class Datamanager {

    /**
     * Log tag used by every Log.i call below. It is an instance field rather than static, so each
     * Datamanager carries its own copy of the same value.
     */
    String TAG = "DALROTRO";
    /**
     * Backs almost every request method here, including GetInstaData; the other two services are
     * each used by one method.
     */
    private ApiInterface mService;
    /**
     * Used only by GET_INSTA_DATA.
     */
    private StormInterface mStorm_Service;
    /**
     * Used only by INSTAGRAM.
     */
    private Instagram_Interface instagram_interface;

    /**
     * Must finish before any request method runs, because every method dereferences one of these
     * three fields. Nothing shown reassigns them afterwards, so they stay fixed for the life of
     * the instance.
     */
    public Datamanager() {
        mService = ApiUtils.getDataManager();
        mStorm_Service = StormApiClint.getStormDataManager();
        instagram_interface=Instagram_Client.getInstaDataManager();
    }

    /**
     * Forwards every argument unchanged and in the same order to ApiInterface.Create_Alert. Many
     * neighbouring parameters are Strings or booleans, so swapping two still compiles but sends
     * each value under the wrong field; keep this signature and the interface method in step. The
     * reply type is Logout_Response, which several other write calls here share.
     */
    public void Create_Alert(String pageSize, String pageNumber, String location_id, boolean waterTemperatureWarning, String waterTemperatureDepth, String waterTemperature, boolean rainWarning, String inches24hHeavyThreshold, String inches12hHeavyThreshold, boolean eightHourGustsWarning, String sustainedWinds, String airGusts, boolean heavyRainOrStormWarning, String typicalPercipitationHour, String peakPercipitationHour, boolean tideProximityWarning, String lowLat, String highLat, boolean waveHeightAlerts, String waveHeightFeet, String customDrop, boolean waterTemperatureDropWarning, String dropDegreesF, String dropOverZHours, boolean dailyWeatherSummary, String time, String timeZone, boolean extraAlert1, String extraAlert1Value, String extraAlert1Limit, boolean extraAlert2, String extraAlert2Value, String extraAlert2Limit, boolean extraAlert3, String extraAlert3Value, String extraAlert3Limit, boolean extraAlert4, String extraAlert4Value, String extraAlert4Limit, boolean extraAlert5, String extraAlert5Value, String extraAlert5Limit, String text, final Create_Alert callback) {
        mService.Create_Alert(pageSize, pageNumber, location_id, waterTemperatureWarning, waterTemperatureDepth, waterTemperature, rainWarning, inches24hHeavyThreshold, inches12hHeavyThreshold, eightHourGustsWarning, sustainedWinds, airGusts, heavyRainOrStormWarning, typicalPercipitationHour, peakPercipitationHour, tideProximityWarning, lowLat, highLat, waveHeightAlerts, waveHeightFeet, customDrop, waterTemperatureDropWarning, dropDegreesF, dropOverZHours, dailyWeatherSummary, time, timeZone, extraAlert1, extraAlert1Value, extraAlert1Limit, extraAlert2, extraAlert2Value, extraAlert2Limit, extraAlert3, extraAlert3Value, extraAlert3Limit, extraAlert4, extraAlert4Value, extraAlert4Limit, extraAlert5, extraAlert5Value, extraAlert5Limit, text).enqueue(new Callback<Logout_Response>() {
            @SuppressLint("LongLogTag")
            @Override
            public void onResponse(Call<Logout_Response> call, Response<Logout_Response> response) {
                // The whole handler sits in one try, so a null body, a null status or an exception
                // thrown by the listener all end in the catch below.
                try {
                    // The log line dereferences the body before the status check. For a non-2xx
                    // reply Retrofit leaves body() null and puts the payload in errorBody(), so
                    // such replies jump straight to the catch from here.
                    Log.i(TAG, "======message=====" + response.body().getMessage());
                    // Exact, case-sensitive comparison: a status of "Success" or "ok" takes the
                    // else branch, and a null status throws into the catch.
                    if (response.body().getStatus().equals("success")) {
                        // Even with status "success", a message containing the case-sensitive
                        // substring "Please Enter" is routed to onFailure. For example, status
                        // "success" with message "Please Enter time" reaches the listener as a
                        // failure carrying that text; "please enter time" would count as success.
                        if (response.body().getMessage().contains("Please Enter")) {
                            callback.onFailure(response.body().getMessage());
                        } else {
                            // If the listener's onSucess throws, the catch below also calls
                            // onFailure, so one reply can reach both listener methods. The same
                            // holds for every method in this class that calls onSucess inside its
                            // try.
                            callback.onSucess(response.body());
                        }
                    } else {
                        callback.onFailure(response.body().getMessage());

                    }

                } catch (Exception je) {
                    je.printStackTrace();
                    // response.message() is the HTTP status line's reason phrase, such as "Not
                    // Found" for a 404, not the body's message. It can be an empty string, for
                    // instance over HTTP/2.
                    callback.onFailure(response.message());
                }

            }

            // Retrofit calls this when no usable response arrived, such as on a connection error
            // or timeout, or when the body could not be converted.
            @Override
            public void onFailure(Call<Logout_Response> call, Throwable t) {
                // Throwable.getMessage() may return null, so noCase listeners must accept a null
                // message.
                callback.noCase(t.getMessage());
            }
        });
    }


    /**
     * Sends only the device token and device name; on success the listener receives the full
     * Login_Request_Response, not just a message.
     */
    public void Login(String device_Token, String device_Name, final Login callback) {
        mService.Login(device_Token, device_Name).enqueue(new Callback<Login_Request_Response>() {
            @SuppressLint("LongLogTag")
            @Override
            public void onResponse(Call<Login_Request_Response> call, Response<Login_Request_Response> response) {
                try {

                    Log.i(TAG, "======message=====" + response.body().getMessage());
                    if (response.body().getStatus().equals("success")) {
                        callback.onSucess(response.body());
                    } else {
                        // A non-success status passes the server-supplied message text, which can
                        // itself be null if the body omits it.
                        callback.onFailure(response.body().getMessage());

                    }

                } catch (Exception je) {
                    je.printStackTrace();
                    callback.onFailure(response.message());
                }

            }

            @Override
            public void onFailure(Call<Login_Request_Response> call, Throwable t) {
                callback.noCase(t.getMessage());
            }
        });
    }

    /**
     * Forwards the six registration values to ApiInterface.Register in the same positional order.
     * The parameter names are kept as they stand, so match them by position, not by spelling.
     */
    public void Register(String full_name, String email, String password, String country_name, String locaton_id, String devive_token, final Register callback) {
        mService.Register(full_name, email, password, country_name, locaton_id, devive_token).enqueue(new Callback<Register_Request_Response>() {
            @SuppressLint("LongLogTag")
            @Override
            public void onResponse(Call<Register_Request_Response> call, Response<Register_Request_Response> response) {
                try {

                    Log.i(TAG, "======message=====" + response.body().getMessage());
                    if (response.body().getStatus().equals("success")) {
                        callback.onSucess(response.body());
                    } else {
                        callback.onFailure(response.body().getMessage());

                    }

                } catch (Exception je) {
                    je.printStackTrace();
                    callback.onFailure(response.message());
                }

            }

            @Override
            public void onFailure(Call<Register_Request_Response> call, Throwable t) {
                callback.noCase(t.getMessage());
            }
        });
    }


    /**
     * Same reply routing as Login. The listener interface declares noCase before onFailure, but
     * only the method names matter to the calls below.
     */
    public void ForgetPassword(String email, final ForgetPassword callback) {
        mService.ForgetPassword(email).enqueue(new Callback<Forget_Request_Response>() {
            @SuppressLint("LongLogTag")
            @Override
            public void onResponse(Call<Forget_Request_Response> call, Response<Forget_Request_Response> response) {
                try {

                    Log.i(TAG, "======message=====" + response.body().getMessage());
                    if (response.body().getStatus().equals("success")) {
                        callback.onSucess(response.body());
                    } else {
                        callback.onFailure(response.body().getMessage());

                    }

                } catch (Exception je) {
                    je.printStackTrace();
                    callback.onFailure(response.message());
                }

            }

            @Override
            public void onFailure(Call<Forget_Request_Response> call, Throwable t) {
                callback.noCase(t.getMessage());
            }
        });
    }

    /**
     * Departs from the common pattern in two places: a non-success status hands the whole
     * GetAllFavorite_Response to onFailure, and an exception while reading the reply goes to
     * noCase instead of onFailure.
     */
    public void GetAllFavorite(final String locale, final GetAllFavorite callback) {
        mService.GetAllFavorite(locale).enqueue(new Callback<GetAllFavorite_Response>() {
            @SuppressLint("LongLogTag")
            @Override
            public void onResponse(Call<GetAllFavorite_Response> call, Response<GetAllFavorite_Response> response) {
                try {

                    // Logs the status instead of the message, but it still dereferences the body
                    // first, so a null body lands in the catch from this line.
                    Log.i(TAG, "======message=====" + response.body().getStatus());
                    if (response.body().getStatus().equals("success")) {
                        callback.onSucess(response.body());
                    } else {
                        // Passing the full body lets the listener read any field of a failed
                        // reply, which is why the GetAllFavorite interface types onFailure with
                        // the response class instead of String.
                        callback.onFailure(response.body());

                    }

                } catch (Exception je) {
                    je.printStackTrace();
                    // A null body, a null status or a listener exception is reported through
                    // noCase with the reason phrase. The listener cannot tell these cases apart
                    // from a network failure by which method fires.
                    callback.noCase(response.message());
                }

            }

            @Override
            public void onFailure(Call<GetAllFavorite_Response> call, Throwable t) {
                callback.noCase(t.getMessage());
            }
        });
    }

    /**
     * Unlike GetAllFavorite, this uses the GetAllFavorite_Response_main reply type and a listener
     * whose onFailure takes a String.
     */
    public void GetFavorite(final String locale, final GetFavorite callback) {
        mService.GetFavorite(locale).enqueue(new Callback<GetAllFavorite_Response_main>() {
            @SuppressLint("LongLogTag")
            @Override
            public void onResponse(Call<GetAllFavorite_Response_main> call, Response<GetAllFavorite_Response_main> response) {
                try {

                    Log.i(TAG, "======GetFavorite=====" + response.body().getStatus());
                    if (response.body().getStatus().equals("success")) {
                        callback.onSucess(response.body());
                        // Runs only after onSucess returns normally; if the listener throws, this
                        // line is skipped and the catch calls onFailure.
                        Log.i(TAG, "======favourite sucess=====" );

                    } else {
                        // A non-success status is reported with the HTTP reason phrase, not the
                        // body's message. An error status inside an HTTP/1.1 200 reply therefore
                        // typically reaches the listener as "OK".
                        callback.onFailure(response.message());
                    }

                } catch (Exception je) {
                    je.printStackTrace();
                    callback.onFailure(response.message());
                }

            }

            @Override
            public void onFailure(Call<GetAllFavorite_Response_main> call, Throwable t) {
                callback.noCase(t.getMessage());
            }
        });
    }

    /**
     * profilePage, id and situationId are forwarded unchanged alongside the paging and search
     * strings; their meaning is decided by the ApiInterface method and the server.
     */
    public void Getallregisterlocation(String pageSize, String pageNumber, String search, final boolean profilePage, final int id, final int situationId, final Getallregisterlocation callback) {
        mService.Getallregisterlocation(pageSize, pageNumber, search, profilePage, id, situationId).enqueue(new Callback<Getallregisterlocation_Response>() {
            @SuppressLint("LongLogTag")
            @Override
            public void onResponse(Call<Getallregisterlocation_Response> call, Response<Getallregisterlocation_Response> response) {
                try {
                    // Logs the Response object's own string form without touching the body, so
                    // unlike most methods a null body gets past this line and throws at the status
                    // check instead.
                    Log.i(TAG, "======message=====" + response);
                    if (response.body().getStatus().equals("success")) {
                        callback.onSucess(response.body());
                    } else {
                        // Like GetFavorite, a non-success status yields the reason phrase rather
                        // than any message from the body.
                        callback.onFailure(response.message());

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onFailure(response.message());
                }
            }

            @Override
            public void onFailure(Call<Getallregisterlocation_Response> call, Throwable t) {
                callback.noCase(t.getMessage());
            }
        });
    }

    /**
     * The enabled flag is sent as a String, not a boolean, so the caller must supply the exact
     * text the endpoint expects. Build number and device type are forwarded as given.
     */
    public void MakeFavorite(String device_Token, String isEnabled, String deviceType, String buildNumber, MakeFavorite callback) {
        mService.MakeFavorite(device_Token, isEnabled, deviceType, buildNumber).enqueue(new Callback<MakeFavorite_Response>() {
            @SuppressLint("LongLogTag")
            @Override
            public void onResponse(Call<MakeFavorite_Response> call, Response<MakeFavorite_Response> response) {
                try {

                    Log.i(TAG, "======MakeFavorite=====" + response.body().getStatus());
                    if (response.body().getStatus().equals("success")) {
                        callback.onSucess(response.body());
                    } else {
                        callback.onFailure(response.body().getMessage());

                    }

                } catch (Exception je) {
                    je.printStackTrace();
                    callback.onFailure(response.message());
                }

            }

            @Override
            public void onFailure(Call<MakeFavorite_Response> call, Throwable t) {
                callback.noCase(t.getMessage());
            }
        });
    }

    /**
     * Shares MakeFavorite_Response with MakeFavorite but reports through its own UnFavorite
     * listener, and sends no build number.
     */
    public void UnFavorite(String accessToken, String isEnabled, String deviceType, UnFavorite callback) {
        mService.UnFavorite(accessToken, isEnabled, deviceType).enqueue(new Callback<MakeFavorite_Response>() {
            @SuppressLint("LongLogTag")
            @Override
            public void onResponse(Call<MakeFavorite_Response> call, Response<MakeFavorite_Response> response) {
                try {

                    Log.i(TAG, "======message=====" + response.body().getStatus());
                    if (response.body().getStatus().equals("success")) {
                        callback.onSucess(response.body());
                    } else {
                        callback.onFailure(response.body().getMessage());

                    }

                } catch (Exception je) {
                    je.printStackTrace();
                    callback.onFailure(response.message());
                }

            }

            @Override
            public void onFailure(Call<MakeFavorite_Response> call, Throwable t) {
                callback.noCase(t.getMessage());
            }
        });
    }

    /**
     * Forwards paging, language, identifiers and unit as Strings in this order to
     * ApiInterface.GetForecast_historicalData.
     */
    public void GetForecast_historicalData(String pageSize, String pageNumber, String language, String id, String acGid, String fcId, String unit, GetForecast_historicalData callback) {
        mService.GetForecast_historicalData(pageSize, pageNumber, language, id, acGid, fcId, unit).enqueue(new Callback<GetForecast_historicalData_Response>() {
            @SuppressLint("LongLogTag")
            @Override
            public void onResponse(Call<GetForecast_historicalData_Response> call, Response<GetForecast_historicalData_Response> response) {
                try {

                    // Logs the body object itself; a null body prints as "null" here and only
                    // throws at the status check on the next line.
                    Log.i(TAG, "======message=====" + response.body());
                    if (response.body().getStatus().equals("success")) {
                        callback.onSucess(response.body());
                    } else {
                        callback.onFailure(response.body().getMessage());

                    }

                } catch (Exception je) {
                    je.printStackTrace();
                    callback.onFailure(response.message());
                }

            }

            @Override
            public void onFailure(Call<GetForecast_historicalData_Response> call, Throwable t) {
                callback.noCase(t.getMessage());
            }
        });
    }

    /**
     * Calls ApiInterface.GetForecast_DataSources and reports through the
     * GetForecast_historicalDataWithSources listener, so the method, endpoint and listener names
     * differ. A non-success status yields the reason phrase, not the body's message.
     */
    public void GetForecast_DataWithSources(String pageSize, String pageNumber, String language, String id, String acGid, String fcId, String unit, GetForecast_historicalDataWithSources callback) {
        mService.GetForecast_DataSources(pageSize, pageNumber, language, id, acGid, fcId, unit).enqueue(new Callback<GetForecastData_WithSources_Response>() {
            @SuppressLint("LongLogTag")
            @Override
            public void onResponse(Call<GetForecastData_WithSources_Response> call, Response<GetForecastData_WithSources_Response> response) {
                try {

                    Log.i(TAG, "======message=====" + response.body());
                    if (response.body().getStatus().equals("success")) {
                        callback.onSucess(response.body());
                    } else {
                        callback.onFailure(response.message());
                    }

                } catch (Exception je) {
                    je.printStackTrace();
                    callback.onFailure(response.message());
                }

            }

            @Override
            public void onFailure(Call<GetForecastData_WithSources_Response> call, Throwable t) {
                callback.noCase(t.getMessage());
            }
        });
    }

    /**
     * Sends unit, location and source as given; any encoding or validation of these values happens
     * outside this class.
     */
    public void GetForecast_CurrentWeather(String unit, String location, String source, GetForecast_CurrentWeather callback) {
        mService.GetForecast_CurrentWeather(unit, location, source).enqueue(new Callback<GetForecast_CurrentWeather_Response>() {
            @SuppressLint("LongLogTag")
            @Override
            public void onResponse(Call<GetForecast_CurrentWeather_Response> call, Response<GetForecast_CurrentWeather_Response> response) {
                try {

                    Log.i(TAG, "======message=====" + response.body().getStatus());
                    if (response.body().getStatus().equals("success")) {
                        callback.onSucess(response.body());
                    } else {
                        callback.onFailure(response.body().getMessage());

                    }

                } catch (Exception je) {
                    je.printStackTrace();
                    callback.onFailure(response.message());
                }

            }

            @Override
            public void onFailure(Call<GetForecast_CurrentWeather_Response> call, Throwable t) {
                callback.noCase(t.getMessage());
            }
        });
    }

    /**
     * Same reply routing as Login, keyed on surfcastId together with language and unit.
     */
    public void GetImagedetails(String language, String unit, String surfcastId, GetImagedetails callback) {
        mService.GetImagedetails(language, unit, surfcastId).enqueue(new Callback<GetImagedetails_Response>() {
            @SuppressLint("LongLogTag")
            @Override
            public void onResponse(Call<GetImagedetails_Response> call, Response<GetImagedetails_Response> response) {
                try {

                    Log.i(TAG, "======message=====" + response.body().getStatus());
                    if (response.body().getStatus().equals("success")) {
                        callback.onSucess(response.body());
                    } else {
                        callback.onFailure(response.body().getMessage());

                    }

                } catch (Exception je) {
                    je.printStackTrace();
                    callback.onFailure(response.message());
                }

            }

            @Override
            public void onFailure(Call<GetImagedetails_Response> call, Throwable t) {
                callback.noCase(t.getMessage());
            }
        });
    }

    /**
     * Same routing as the other calls; the caller decides how the unit value is encoded.
     */
    public void UpdateUnit(String deviceToken, String unit, UpdateUnit callback) {
        mService.UpdateUnit(deviceToken, unit).enqueue(new Callback<UpdateUnit_Response>() {
            @SuppressLint("LongLogTag")
            @Override
            public void onResponse(Call<UpdateUnit_Response> call, Response<UpdateUnit_Response> response) {
                try {

                    Log.i(TAG, "======message=====" + response.body().getStatus());
                    if (response.body().getStatus().equals("success")) {

                        callback.onSucess(response.body());
                    } else {
                        callback.onFailure(response.body().getMessage());

                    }

                } catch (Exception je) {
                    je.printStackTrace();
                    callback.onFailure(response.message());
                }
            }

            @Override
            public void onFailure(Call<UpdateUnit_Response> call, Throwable t) {
                callback.noCase(t.getMessage());
            }
        });
    }

    /**
     * Takes no request values; the whole result arrives as PrivacyTermsFAQ_Response through
     * onSucess.
     */
    public void PrivacyTermsFAQ(final PrivacyTermsFAQ callback) {
        mService.PrivacyTermsFAQ().enqueue(new Callback<PrivacyTermsFAQ_Response>() {
            @SuppressLint("LongLogTag")
            @Override
            public void onResponse(Call<PrivacyTermsFAQ_Response> call, Response<PrivacyTermsFAQ_Response> response) {
                try {

                    Log.i(TAG, "======message=====" + response.body().getStatus());
                    if (response.body().getStatus().equals("success")) {
                        callback.onSucess(response.body());
                    } else {
                        callback.onFailure(response.body().getMessage());

                    }

                } catch (Exception je) {
                    je.printStackTrace();
                    callback.onFailure(response.message());
                }

            }

            @Override
            public void onFailure(Call<PrivacyTermsFAQ_Response> call, Throwable t) {
                callback.noCase(t.getMessage());
            }
        });
    }

    /**
     * Only the unit is sent; the reply type is Getallalerts_Response_new, and onSucess receives it
     * whole.
     */
    public void Getallalerts(String unit, final Getallalerts callback) {
        mService.Getallalerts(unit).enqueue(new Callback<Getallalerts_Response_new>() {
            @SuppressLint("LongLogTag")
            @Override
            public void onResponse(Call<Getallalerts_Response_new> call, Response<Getallalerts_Response_new> response) {
                try {

                    Log.i(TAG, "======message=====" + response.body().getStatus());
                    if (response.body().getStatus().equals("success")) {

                        callback.onSucess(response.body());
                    } else {
                        callback.onFailure(response.body().getMessage());
                    }

                } catch (Exception je) {
                    je.printStackTrace();
                    callback.onFailure(response.message());
                }

            }

            @Override
            public void onFailure(Call<Getallalerts_Response_new> call, Throwable t) {
                callback.noCase(t.getMessage());
            }
        });
    }

    /**
     * Fetches one alert by id. The id is a String here, while DeleteAlert takes int identifiers.
     */
    public void Getalertdetail(String unit, String id, final Getalertdetail callback) {
        mService.Getalertdetail(unit, id).enqueue(new Callback<Getalertdetail_Response>() {
            @SuppressLint("LongLogTag")
            @Override
            public void onResponse(Call<Getalertdetail_Response> call, Response<Getalertdetail_Response> response) {
                try {
                    Log.i(TAG, "======message=====" + response.body().getStatus());
                    if (response.body().getStatus().equals("success")) {
                        callback.onSucess(response.body());
                    } else {
                        callback.onFailure(response.body().getMessage());

                    }

                } catch (Exception je) {
                    je.printStackTrace();
                    callback.onFailure(response.message());
                }

            }

            @Override
            public void onFailure(Call<Getalertdetail_Response> call, Throwable t) {
                callback.noCase(t.getMessage());
            }
        });
    }

    /**
     * test_device_token is forwarded as a boolean beside the String status and tokens; the method
     * itself does no checking of the token values.
     */
    public void Updatenotiifcation(String access_Token, boolean test_device_token, String status, String device_token, final Updatenotiifcation callback) {
        mService.Updatenotiifcation(access_Token, test_device_token, status, device_token).enqueue(new Callback<Updatenotiifcation_Response>() {
            @SuppressLint("LongLogTag")
            @Override
            public void onResponse(Call<Updatenotiifcation_Response> call, Response<Updatenotiifcation_Response> response) {
                try {

                    Log.i(TAG, "======message=====" + response.body().getStatus());
                    if (response.body().getStatus().equals("success")) {
                        callback.onSucess(response.body());
                    } else {
                        callback.onFailure(response.body().getMessage());

                    }

                } catch (Exception je) {
                    je.printStackTrace();
                    callback.onFailure(response.message());
                }

            }

            @Override
            public void onFailure(Call<Updatenotiifcation_Response> call, Throwable t) {
                callback.noCase(t.getMessage());
            }
        });
    }

    /**
     * Sends the title and body text as given, with no trimming or length check here.
     */
    public void feedbacksend(String title, String body, final feedbacksend callback) {
        mService.feedbacksend(title, body).enqueue(new Callback<feedbacksend_Response>() {
            @SuppressLint("LongLogTag")
            @Override
            public void onResponse(Call<feedbacksend_Response> call, Response<feedbacksend_Response> response) {
                try {

                    Log.i(TAG, "======message=====" + response.body().getStatus());
                    if (response.body().getStatus().equals("success")) {
                        callback.onSucess(response.body());
                    } else {
                        callback.onFailure(response.body().getMessage());

                    }

                } catch (Exception je) {
                    je.printStackTrace();
                    callback.onFailure(response.message());
                }

            }

            @Override
            public void onFailure(Call<feedbacksend_Response> call, Throwable t) {
                callback.noCase(t.getMessage());
            }
        });
    }

    /**
     * The listener is told the outcome; nothing in this class clears tokens or other local state,
     * so that is left to the caller.
     */
    public void Logout(String accessToken, final Logout callback) {
        mService.Logout(accessToken).enqueue(new Callback<Logout_Response>() {
            @SuppressLint("LongLogTag")
            @Override
            public void onResponse(Call<Logout_Response> call, Response<Logout_Response> response) {
                try {

                    Log.i(TAG, "======message=====" + response.body().getStatus());
                    if (response.body().getStatus().equals("success")) {
                        callback.onSucess(response.body());
                    } else {
                        callback.onFailure(response.body().getMessage());

                    }

                } catch (Exception je) {
                    je.printStackTrace();
                    callback.onFailure(response.message());
                }

            }

            @Override
            public void onFailure(Call<Logout_Response> call, Throwable t) {
                callback.noCase(t.getMessage());
            }
        });
    }

    /**
     * Takes prepared RequestBody parts, so the caller must build each text part, including its
     * media type, before calling. Shares the UpdateProfile listener with UpdateProfileWithIMAGE.
     */
    public void UpdateProfile(RequestBody access_Token, RequestBody fullName, RequestBody email, RequestBody locationId, final UpdateProfile callback) {
        mService.UpdateProfile(access_Token, fullName, email, locationId).enqueue(new Callback<Logout_Response>() {
            @SuppressLint("LongLogTag")
            @Override
            public void onResponse(Call<Logout_Response> call, Response<Logout_Response> response) {
                try {
                    Log.i(TAG, "======message=====" + response.body().getStatus());
                    if (response.body().getStatus().equals("success")) {
                        callback.onSucess(response.body());
                    } else {
                        callback.onFailure(response.body().getMessage());

                    }

                } catch (Exception je) {
                    je.printStackTrace();
                    callback.onFailure(response.message());
                }

            }

            @Override
            public void onFailure(Call<Logout_Response> call, Throwable t) {
                callback.noCase(t.getMessage());
            }
        });
    }

    /**
     * Multipart variant that sends the image part first, then the same four text parts as
     * UpdateProfile, to a separate ApiInterface method.
     */
    public void UpdateProfileWithIMAGE(MultipartBody.Part image, RequestBody access_Token, RequestBody fullName, RequestBody email, RequestBody locationId, final UpdateProfile callback) {
        mService.UpdateProfileWithIMAGE(image, access_Token, fullName, email, locationId).enqueue(new Callback<Logout_Response>() {
            @SuppressLint("LongLogTag")
            @Override
            public void onResponse(Call<Logout_Response> call, Response<Logout_Response> response) {
                try {
                    // With no log line before it, a null body first throws here at the status
                    // check; the result still ends in the catch with the reason phrase.
                    if (response.body().getStatus().equals("success")) {
                        callback.onSucess(response.body());
                    } else {
                        callback.onFailure(response.body().getMessage());

                    }

                } catch (Exception je) {
                    je.printStackTrace();
                    callback.onFailure(response.message());
                }

            }

            @Override
            public void onFailure(Call<Logout_Response> call, Throwable t) {
                callback.noCase(t.getMessage());
            }
        });
    }


    /**
     * Unlike its neighbours, this callback carries no SuppressLint annotation; the reply routing
     * is otherwise the same.
     */
    public void GetProfile(String access_Token, final GetProfile callback) {
        mService.GetProfile(access_Token).enqueue(new Callback<GetProfile_Response>() {
            @Override
            public void onResponse(Call<GetProfile_Response> call, Response<GetProfile_Response> response) {
                try {

                    Log.i(TAG, "======message=lklmlm====" + response.body().getStatus());
                    if (response.body().getStatus().equals("success")) {
                        callback.onSucess(response.body());
                    } else {
                        callback.onFailure(response.body().getMessage());

                    }

                } catch (Exception je) {
                    je.printStackTrace();
                    callback.onFailure(response.message());
                }

            }

            @Override
            public void onFailure(Call<GetProfile_Response> call, Throwable t) {
                callback.noCase(t.getMessage());
            }
        });
    }


    /**
     * Passes the favorite flag as a String together with the unit; the reply is
     * Location_Response_Data.
     */
    public void GetAllCountriesAndLocationInside(String unit, String favorite, final GetAllCountriesAndLocationInside callback) {
        mService.GetAllCountriesAndLocationInside(unit, favorite).enqueue(new Callback<Location_Response_Data>() {
            @SuppressLint("LongLogTag")
            @Override
            public void onResponse(Call<Location_Response_Data> call, Response<Location_Response_Data> response) {
                try {

                    Log.i(TAG, "======Countries=====" + response.body().getStatus());
                    if (response.body().getStatus().equals("success")) {
                        callback.onSucess(response.body());
                    } else {
                        callback.onFailure(response.body().getMessage());

                    }

                } catch (Exception je) {
                    je.printStackTrace();
                    callback.onFailure(response.message());
                }

            }

            @Override
            public void onFailure(Call<Location_Response_Data> call, Throwable t) {
                callback.noCase(t.getMessage());
            }
        });
    }


    /**
     * Calls ApiInterface.GetAllLocationInside with the search text, and the reply type is
     * LocationNameResponse.
     */
    public void GetAllLocationSearch(String unit, String searchQuery, final GetAllLocationSearch callback) {
        mService.GetAllLocationInside(unit, searchQuery).enqueue(new Callback<LocationNameResponse>() {
            @SuppressLint("LongLogTag")
            @Override
            public void onResponse(Call<LocationNameResponse> call, Response<LocationNameResponse> response) {
                try {

                    Log.i(TAG, "======Countries=====" + response.body().getStatus());
                    if (response.body().getStatus().equals("success")) {
                        callback.onSucess(response.body());
                    } else {
                        callback.onFailure(response.body().getMessage());

                    }

                } catch (Exception je) {
                    je.printStackTrace();
                    callback.onFailure(response.message());
                }

            }

            @Override
            public void onFailure(Call<LocationNameResponse> call, Throwable t) {
                callback.noCase(t.getMessage());
            }
        });
    }


    /**
     * Goes through mService (ApiInterface.GetistagramData), not instagram_interface or
     * mStorm_Service, and uses the common status-based routing.
     */
    public void GetInstaData(String accessToken, String instaUserId, final GetInstaData callback) {
        mService.GetistagramData(accessToken, instaUserId).enqueue(new Callback<instaMainResponse>() {
            @SuppressLint("LongLogTag")
            @Override
            public void onResponse(Call<instaMainResponse> call, Response<instaMainResponse> response) {
                try {

                    Log.i(TAG, "======Countries=====" + response.body().getStatus());
                    if (response.body().getStatus().equals("success")) {
                        callback.onSucess(response.body());
                    } else {
                        callback.onFailure(response.body().getMessage());

                    }

                } catch (Exception je) {
                    je.printStackTrace();
                    callback.onFailure(response.message());
                }

            }

            @Override
            public void onFailure(Call<instaMainResponse> call, Throwable t) {
                callback.noCase(t.getMessage());
            }
        });
    }

    /**
     * No log line, so a null body first throws at the status check.
     */
    public void ClearAllAlerts(String access_token, final ClearAllAlerts callback) {
        mService.ClearAllAlerts(access_token).enqueue(new Callback<Logout_Response>() {
            @SuppressLint("LongLogTag")
            @Override
            public void onResponse(Call<Logout_Response> call, Response<Logout_Response> response) {
                try {
                    if (response.body().getStatus().equals("success")) {
                        callback.onSucess(response.body());
                    } else {
                        callback.onFailure(response.body().getMessage());

                    }

                } catch (Exception je) {
                    // In this catch the listener is called before the stack trace is printed, the
                    // reverse of most methods; the listener sees the same message either way.
                    callback.onFailure(response.message());
                    je.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<Logout_Response> call, Throwable t) {
                callback.noCase(t.getMessage());
            }
        });
    }

    /**
     * Same routing as ClearAllAlerts, for a single alert id sent as a String.
     */
    public void ClearAlert(String access_token, String id, final ClearAlert callback) {
        mService.ClearAlert(access_token, id).enqueue(new Callback<Logout_Response>() {
            @SuppressLint("LongLogTag")
            @Override
            public void onResponse(Call<Logout_Response> call, Response<Logout_Response> response) {
                try {
                    if (response.body().getStatus().equals("success")) {
                        callback.onSucess(response.body());
                    } else {
                        callback.onFailure(response.body().getMessage());

                    }

                } catch (Exception je) {
                    callback.onFailure(response.message());
                    je.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<Logout_Response> call, Throwable t) {
                callback.noCase(t.getMessage());
            }
        });
    }

    /**
     * Sends the type with two int identifiers. Being primitives, neither can be null, so a missing
     * id must be encoded by the caller, for example as 0, if the endpoint allows it.
     */
    public void DeleteAlert(String type, int ids, int alertId, final DeleteAlert callback) {
        mService.DeleteAlert(type, ids, alertId).enqueue(new Callback<Logout_Response>() {
            @SuppressLint("LongLogTag")
            @Override
            public void onResponse(Call<Logout_Response> call, Response<Logout_Response> response) {
                try {
                    if (response.body().getStatus().equals("success")) {
                        callback.onSucess(response.body());
                    } else {
                        callback.onFailure(response.body().getMessage());

                    }

                } catch (Exception je) {
                    callback.onFailure(response.message());
                    je.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<Logout_Response> call, Throwable t) {
                callback.noCase(t.getMessage());
            }
        });
    }

    /**
     * Same reply routing as Logout, with a DeleteAccount log line before the status check.
     */
    public void DeleteAccount(String type, final DeleteAccount callback) {
        mService.DeleteAccount(type).enqueue(new Callback<Logout_Response>() {
            @SuppressLint("LongLogTag")
            @Override
            public void onResponse(Call<Logout_Response> call, Response<Logout_Response> response) {
                try {
                    Log.i(TAG, "======DeleteAccount=====" + response.body().getStatus());
                    if (response.body().getStatus().equals("success")) {
                        callback.onSucess(response.body());
                    } else {
                        callback.onFailure(response.body().getMessage());

                    }

                } catch (Exception je) {
                    je.printStackTrace();
                    callback.onFailure(response.message());
                }

            }

            @Override
            public void onFailure(Call<Logout_Response> call, Throwable t) {
                callback.noCase(t.getMessage());
            }
        });
    }


    /**
     * Sends the desired on/off state as a boolean with the alert's id as a String.
     */
    public void AlertState(String type, boolean alertState, String userAlertId, final AlertState callback) {
        mService.AlertState(type, alertState, userAlertId).enqueue(new Callback<Logout_Response>() {
            @SuppressLint("LongLogTag")
            @Override
            public void onResponse(Call<Logout_Response> call, Response<Logout_Response> response) {
                try {
                    Log.i(TAG, "======AlertState=====" + response.body().getStatus());
                    if (response.body().getStatus().equals("success")) {
                        callback.onSucess(response.body());
                    } else {
                        callback.onFailure(response.body().getMessage());

                    }

                } catch (Exception je) {
                    je.printStackTrace();
                    callback.onFailure(response.message());
                }

            }

            @Override
            public void onFailure(Call<Logout_Response> call, Throwable t) {
                callback.noCase(t.getMessage());
            }
        });
    }


    /**
     * Uses mStorm_Service and reports through a listener typed GET_STORM_DATA, despite the
     * Instagram-named reply type Instagram_data. There is no status field: success depends only on
     * whether the data array has entries.
     */
    public void GET_INSTA_DATA(String token, String userId, String ig_business_id, final GET_STORM_DATA callback) {
        mStorm_Service.GetInstagram_Data(token, userId, ig_business_id).enqueue(new Callback<Instagram_data>() {
            @SuppressLint("LongLogTag")
            @Override
            public void onResponse(Call<Instagram_data> call, Response<Instagram_data> response) {
                try {
                    // String concatenation of an array prints its reference, or "null", without
                    // throwing, so a null data array passes this line and throws at the length
                    // check.
                    Log.i(TAG, "======message=====" + response.body().getData());
                    // getData() is an array. A reply with one or more entries goes to onSucess,
                    // and an empty array takes the else branch. For example, data of length 3
                    // succeeds and length 0 yields "Login Again".
                    if (response.body().getData().length > 0) {
                        callback.onSucess(response.body());
                    } else {
                        // A fixed message, not anything from the reply.
                        callback.onFailure("Login Again");

                    }

                } catch (Exception je) {
                    je.printStackTrace();
                    // A null body, a null data array or a listener exception also produces "Login
                    // Again". The listener therefore cannot tell these cases apart from an empty
                    // result.
                    callback.onFailure("Login Again");
                }

            }

            @Override
            public void onFailure(Call<Instagram_data> call, Throwable t) {
                callback.noCase(t.getMessage());
            }
        });
    }



    /**
     * The only method on instagram_interface. The five Strings are forwarded in order, and success
     * is judged by the access token in the reply.
     */
    public void INSTAGRAM(String response_type, final String username, String access_token, String fields, String id, final INSTAGRAM callback) {
        instagram_interface.INSTAGRAM(response_type,username,access_token,fields,id).enqueue(new Callback<instagram_Response>() {
            @SuppressLint("LongLogTag")
            @Override
            public void onResponse(Call<instagram_Response> call, Response<instagram_Response> response) {
                try {
                    // A non-empty access token counts as success. A null token throws into the
                    // catch instead of reaching the else.
                    if (response.body().getAccess_token().length() > 0) {
                        callback.onSucess(response.body());
                    } else {
                        // An empty token yields the HTTP reason phrase.
                        callback.onFailure(response.message());
                    }

                } catch (Exception je) {
                    je.printStackTrace();
                    // Any exception here, including a null body from a non-2xx reply or a null
                    // token, is reported with this fixed text whatever its actual cause.
                    callback.onFailure("API quota exceeded");
                }

            }

            @Override
            public void onFailure(Call<instagram_Response> call, Throwable t) {
                callback.noCase(t.getMessage());
            }
        });
    }


    /**
     * Listener for INSTAGRAM. Over one reply exactly one of noCase or onFailure fires, or onSucess
     * fires, possibly followed by onFailure if onSucess throws.
     */
    public interface INSTAGRAM {
        void onSucess(instagram_Response responseBody);

        /**
         * Receives either the reason phrase, when the token is empty, or the fixed quota text from
         * the catch.
         */
        void onFailure(String message);

        /**
         * Receives Throwable.getMessage() from a transport failure, which may be null.
         */
        void noCase(String message);
    }

    /**
     * Listener for ForgetPassword. Its onFailure gets the body's message or, after an exception,
     * the reason phrase.
     */
    public interface ForgetPassword {
        void onSucess(Forget_Request_Response responseBody);

        void noCase(String message);

        void onFailure(String message);
    }

    /**
     * Listener for AlertState; it receives Logout_Response like the other write-style calls.
     */
    public interface AlertState {
        void onSucess(Logout_Response responseBody);

        void onFailure(String s);

        void noCase(String message);
    }

    /**
     * Listener for DeleteAccount.
     */
    public interface DeleteAccount {
        void onSucess(Logout_Response responseBody);

        void noCase(String message);

        void onFailure(String message);
    }

    /**
     * Listener for GetInstaData; onSucess receives instaMainResponse.
     */
    public interface GetInstaData {
        void onSucess(instaMainResponse responseBody);

        void noCase(String message);

        void onFailure(String message);

    }

    /**
     * Listener for GetAllLocationSearch.
     */
    public interface GetAllLocationSearch {
        void onSucess(LocationNameResponse responseBody);

        void noCase(String message);

        void onFailure(String message);
    }

    /**
     * Listener for ClearAllAlerts.
     */
    public interface ClearAllAlerts {
        void onSucess(Logout_Response responseBody);

        void noCase(String message);

        void onFailure(String message);

    }


    /**
     * Listener for ClearAlert.
     */
    public interface ClearAlert {
        void onSucess(Logout_Response responseBody);

        void noCase(String message);

        void onFailure(String message);

    }

    /**
     * Listener for DeleteAlert.
     */
    public interface DeleteAlert {
        void onSucess(Logout_Response responseBody);

        void noCase(String message);

        void onFailure(String message);

    }

    /**
     * Listener for GetAllCountriesAndLocationInside.
     */
    public interface GetAllCountriesAndLocationInside {
        void onSucess(Location_Response_Data responseBody);

        void noCase(String message);

        void onFailure(String message);

    }

    /**
     * Listener for GetProfile.
     */
    public interface GetProfile {
        void onSucess(GetProfile_Response responseBody);

        void noCase(String message);

        void onFailure(String message);

    }

    /**
     * Shared by UpdateProfile and UpdateProfileWithIMAGE, so one implementation can serve both
     * paths.
     */
    public interface UpdateProfile {
        void onSucess(Logout_Response responseBody);

        void noCase(String message);

        void onFailure(String message);

    }

    /**
     * Listener for Logout.
     */
    public interface Logout {
        void onSucess(Logout_Response responseBody);

        void noCase(String message);

        void onFailure(String message);
    }


    /**
     * Listener for feedbacksend.
     */
    public interface feedbacksend {
        void onSucess(feedbacksend_Response responseBody);

        void noCase(String message);

        void onFailure(String message);
    }


    /**
     * Listener for Updatenotiifcation.
     */
    public interface Updatenotiifcation {
        void onSucess(Updatenotiifcation_Response responseBody);

        void noCase(String message);

        void onFailure(String message);
    }


    /**
     * Listener for Getalertdetail.
     */
    public interface Getalertdetail {
        void onSucess(Getalertdetail_Response responseBody);

        void noCase(String message);

        void onFailure(String message);
    }


    /**
     * Listener for Getallalerts; onSucess receives Getallalerts_Response_new.
     */
    public interface Getallalerts {
        void onSucess(Getallalerts_Response_new responseBody);

        void noCase(String message);

        void onFailure(String message);
    }


    /**
     * Listener for PrivacyTermsFAQ.
     */
    public interface PrivacyTermsFAQ {
        void onSucess(PrivacyTermsFAQ_Response responseBody);

        void noCase(String message);

        void onFailure(String message);
    }


    /**
     * Listener for UpdateUnit.
     */
    public interface UpdateUnit {
        void onSucess(UpdateUnit_Response responseBody);

        void noCase(String message);

        void onFailure(String message);
    }


    /**
     * Listener for GetImagedetails.
     */
    public interface GetImagedetails {
        void onSucess(GetImagedetails_Response responseBody);

        void noCase(String message);

        void onFailure(String message);
    }


    /**
     * Listener for GetForecast_CurrentWeather.
     */
    public interface GetForecast_CurrentWeather {
        void onSucess(GetForecast_CurrentWeather_Response responseBody);

        void noCase(String message);

        void onFailure(String message);
    }


    /**
     * Listener for GetForecast_DataWithSources; its onFailure receives the reason phrase on a
     * non-success status as well as after an exception.
     */
    public interface GetForecast_historicalDataWithSources {
        void onSucess(GetForecastData_WithSources_Response responseBody);

        void noCase(String message);

        void onFailure(String message);
    }

    /**
     * Listener for GetForecast_historicalData.
     */
    public interface GetForecast_historicalData {
        void onSucess(GetForecast_historicalData_Response responseBody);

        void noCase(String message);

        void onFailure(String message);
    }

    /**
     * Listener for UnFavorite; it takes the same reply type as MakeFavorite.
     */
    public interface UnFavorite {
        void onSucess(MakeFavorite_Response responseBody);

        void noCase(String message);

        void onFailure(String message);
    }

    /**
     * Listener for Register.
     */
    public interface Register {
        void onSucess(Register_Request_Response responseBody);

        void noCase(String message);

        void onFailure(String message);
    }

    /**
     * Listener for MakeFavorite.
     */
    public interface MakeFavorite {
        void onSucess(MakeFavorite_Response responseBody);

        void noCase(String message);

        void onFailure(String message);
    }


    /**
     * Listener for Getallregisterlocation; onFailure receives only reason phrases, never a body
     * message.
     */
    public interface Getallregisterlocation {
        void onSucess(Getallregisterlocation_Response responseBody);

        void noCase(String message);

        void onFailure(String message);
    }


    /**
     * Listener for GetFavorite; like Getallregisterlocation, onFailure sees only reason phrases.
     */
    public interface GetFavorite {
        void onSucess(GetAllFavorite_Response_main responseBody);

        void noCase(String message);

        void onFailure(String message);
    }


    /**
     * Listener for GetAllFavorite. It is the only listener whose onFailure takes a response
     * object, and its noCase also covers exceptions while reading the reply.
     */
    public interface GetAllFavorite {
        void onSucess(GetAllFavorite_Response responseBody);

        void noCase(String message);

        /**
         * Called only when the body arrived with a non-success status, so the argument is a parsed
         * reply, not a message.
         */
        void onFailure(GetAllFavorite_Response message);
    }

    /**
     * Listener for Login.
     */
    public interface Login {
        void onSucess(Login_Request_Response responseBody);

        void noCase(String message);

        void onFailure(String message);
    }


    /**
     * Listener for Create_Alert; its onFailure also fires for a "success" reply whose message
     * contains "Please Enter".
     */
    public interface Create_Alert {
        void onSucess(Logout_Response responseBody);

        void noCase(String message);

        void onFailure(String message);
    }

    /**
     * Listener for GET_INSTA_DATA. onSucess receives Instagram_data with a non-empty data array,
     * and onFailure always receives "Login Again".
     */
    public interface GET_STORM_DATA {
        void onSucess(Instagram_data responseBody);

        void onFailure(String message);

        void noCase(String message);

    }


}
