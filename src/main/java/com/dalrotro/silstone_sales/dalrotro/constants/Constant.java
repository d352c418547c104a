/*
 * Holds app-wide static values: key strings, an API field list, placeholder credentials, boolean
 * flags and Segment event names, plus two helpers that send Segment track events. All but four
 * fields are public static and non-final, so they act as shared mutable state that any class can
 * read or overwrite, and changes last only as long as the process. The helpers call
 * Analytics.with, which returns the singleton installed in GlobalActivity.onCreate, so that setup
 * must run before them.
 */
package com.dalrotro.silstone_sales.dalrotro.constants;

import android.app.Application;
import android.content.Context;

import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;

/**
 * The class extends Application, yet every member is static, so nothing here depends on an
 * instance being created.
 */
public class Constant extends Application {
    public static String UserId = "UserId";
    public static String SharedPrefrance = "SharedPrefrance";
    public static int offset = 1;
    public static final String CHANNEL_ID = "my_channel_01";
    public static String MoengagedKey = "YOUR_MOENGAGE_APP_ID";
    public static final String CHANNEL_DESCRIPTION = "abc.com";
    public static String SegmentKey = "YOUR_SEGMENT_WRITE_KEY";
    /**
     * One comma-separated string names thirteen weather and marine fields. It is kept as a single
     * value rather than a list, so adding a field means editing this string.
     */
    public static String PARAMS = "airTemperature,cloudCover,precipitation,swellDirection,swellHeight,swellPeriod,waterTemperature,waveDirection,waveHeight,wavePeriod,seaLevel,windDirection,windSpeed";
    public static String US = "US";
    public static String METRIC = "Metric";
    public static String SOURCE = "sg";
    public static String Selected_Location_id = "Selected_Location_id";
    public static String Selected_Location_Name = "Selected_Location_Name";
    public static String GetAllLocations = "GetAllLocations";
    public static final String authorization_code = "authorization_code";
    public static final String ANDROID = "ANDROID";
    /**
     * LOGIN, LIKE_IMAGE, LIKE_LOCATION and Range hold "0" or "1" as strings, and they are separate
     * from the int RANGE below.
     */
    public static String LOGIN = "0";
    public static String LIKE_IMAGE = "1";
    public static String LIKE_LOCATION = "0";
    public static String Range = "0";
    /**
     * RANGE has no initializer, so Java starts it at 0, and it is not linked to the string Range
     * above.
     */
    public static int RANGE;
    public static String timezone = "timezone";
    public static String s_wind_direction = "s_wind_direction";
    public static String s_wind_speed = "s_wind_speed";
    public static String s_water_temp = "s_water_temp";
    public static String s_swell_height = "s_swell_height";
    public static String s_swell_direction = "s_swell_direction";
    public static String s_swell_period = "s_swell_period";
    public static String s_air_pressure = "s_air_pressure";
    public static String s_wave_height = "s_wave_height";
    public static String s_wave_period = "s_wave_period";
    public static String s_sir_visiblity = "s_sir_visiblity";
    public static String s_air_temp = "s_air_temp";
    public static String s_humidity = "s_humidity";
    public static String s_tide_height = "s_tide_height";
    /**
     * Latitude and Longitude start empty and are writable globals, so their value is whatever code
     * last assigned them.
     */
    public static String Latitude = "";
    public static String Longitude = "";
    public static String Authorization = "YOUR_API_AUTHORIZATION_TOKEN";
    public static String Deviceid = "YOUR_DEVICE_TOKEN";
    public static String UserNmae = "UserNmae";
    public static String UserEmail = "UserEmail";
    public static String profileImage = "profileImage";
    public static boolean Terms_chack = false;
    public static boolean Choose_layout = false;
    public static boolean is_favourite = false;
    /**
     * Of the four period flags only TODAY_CHECK starts true. They are independent booleans, so
     * nothing here keeps exactly one of them set.
     */
    public static boolean TODAY_CHECK = true;
    public static boolean WEEK_CHECK = false;
    public static boolean MONTH_CHECK = false;
    public static boolean YEAR_CHECK = false;
    public static String TODAY = "Today";
    public static String WEEK = "Week";
    public static String MONTH = "Month";
    public static String YEAR = "Year";
    public static String p_swell_height = "p_swell_height";
    /**
     * The *_SELECT strings hold upper-case keys, distinct from the mixed-case Today, Week, Month
     * and Year labels above.
     */
    public static String DAY_SELECT = "DAY_SELECT";
    public static String TODAY_SELECT = "TODAY_SELECT";
    public static String WEEK_SELECT = "WEEK_SELECT";
    public static String MONTH_SELECT = "MONTH_SELECT";
    public static String YEAR_SELECT = "YEAR_SELECT";
    public static String DAY = "Day";
    public static String DATE = "DATE";
    public static String p_swell_direction = "p_swell_direction";
    public static String p_swell_period = "p_swell_period";
    public static String REDIRECT_URL = "https://localhost";
    public static String HITAPI = "HITAPI";
    public static boolean TUTORIAL = false;
    public static boolean FACEBOOK_CHECK = false;
    public static boolean INSTAGRAM_CHECK = false;
    public static boolean HitOnce = false;
    /**
     * FACEBOOK and INSTAGRAM carry the codes "1" and "2", separate from the FACEBOOK_CHECK and
     * INSTAGRAM_CHECK booleans above.
     */
    public static String FACEBOOK = "1";
    public static String INSTAGRAM = "2";
    public static String SHAREDPREF_TUTORIAL = "SHAREDPREF_TUTORIAL";
    public static String INSTAGRAM_CLIENT_ID = "YOUR_INSTAGRAM_CLIENT_ID";
    public static String INSTAGRAM_CLIENT_SECRET = "YOUR_INSTAGRAM_CLIENT_SECRET";
    /**
     * The value stops at the client_id query parameter, so it forms a complete address only once a
     * client id is appended.
     */
    public static String INSTAGRAMBASE_URL = "https://api.instagram.com/oauth/authorize/?client_id=";

    //  Segment Event
    //Login
    public static String Segment_LOGIN="LOGIN";
    //sign_up
    public static String Segment_SIGNUP="SIGN UP";
    //search_attempt
    public static String Segment_SEARCH_ATTEMPT="SEARCH ATTEMPT";
    //logout
    public static String Segment_LOGOUT="LOGOUT";
    //forecast_screen_shown
    public static String Segment_FORECAST_PAGE_VISITED="FORECAST_PAGE_VISITED";
    //detailpage
    public static String Segment_DETAILS_PAGE_VISITED="DETAILS_PAGE_VISITED";
    //set alert
    public static String Segment_SET_ALERT="SET_ALERT";
    //Notification
    public static String Segment_NOTIFICATION="NOTIFICATION";
    // add_favourite_city 
    public static String Segment_ADD_TO_FAVOURITES="ADD_TO_FAVOURITES";
    // delete city //
    public static String Segment_DELETE_CITY="DELETE CITY";
    // app exit //
    public static String Segment_APP_EXIT="APP_EXIT";


    //From Login,Sign_up,Logout
    public static void Login_SignUp_Logout(String s, Context context, String name,String unique_id,String email_seg) {
        // Sends event s with EMAIL, UNIQUE_ID and USER NAME properties; note the space in the USER
        // NAME key. The event name comes first here but after the context in the helper below. For
        // example, passing Segment_SIGNUP tracks an event named SIGN UP.
        Analytics.with(context)
                .track(s,new Properties()
                                .putValue("EMAIL", email_seg)
                                .putValue("UNIQUE_ID", unique_id)
                                .putValue("USER NAME", name)
                );
    }
    //Fav ,Delete City
    public static void Segm_Add_Faverouite_Delete(Context context, String api_name, String city_name, String country_name) {
        // api_name becomes the Segment event name. For example, passing Segment_DELETE_CITY tracks
        // DELETE CITY with CITY_NAME and COUNTRY_NAME properties.
        Analytics.with(context)
                .track(api_name, new Properties()
                                .putValue("CITY_NAME", city_name)
                                .putValue("COUNTRY_NAME", country_name)
                );
    }
}
