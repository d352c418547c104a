package com.dalrotro.silstone_sales.dalrotro.Fragments;

import android.app.DatePickerDialog;
import android.content.SharedPreferences;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.dalrotro.silstone_sales.dalrotro.AAChartConfiger.AAChartView;
import com.dalrotro.silstone_sales.dalrotro.Adapter.Favorites_DetailAdapter;
import com.dalrotro.silstone_sales.dalrotro.Adapter.Forcast_Historical_Adapter;
import com.dalrotro.silstone_sales.dalrotro.Adapter.Forecaste_header;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.ArticleData;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.DataSourcesHour;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.DataWithSources;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.GetForecast_Data;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.GetForecast_IG;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.Percentage;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.PrimarySweelList;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.SecondarySwellList;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.Storm_data_response;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.TideList;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.TrigerData_new;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.WindWave;
import com.dalrotro.silstone_sales.dalrotro.Server.Datamanager;
import com.dalrotro.silstone_sales.dalrotro.base.BaseFragment;
import com.dalrotro.silstone_sales.dalrotro.views.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Implements the Datamanager callback interfaces and the chart callback, so this fragment itself
 * can be passed wherever those listeners are expected.
 */
public class Favorites_DetailScreen extends BaseFragment implements Datamanager.Getallalerts,
        Datamanager.GetForecast_historicalDataWithSources, AAChartView.AAChartViewCallBack, Datamanager.MakeFavorite, Datamanager.UnFavorite, Datamanager.GetForecast_CurrentWeather {

    /**
     * tag and TAG hold the same text; Java treats them as two separate fields.
     */
    String tag = "Favorites_DetailScreen";

    DataWithSources Forecast_datawithSource;
    GetForecast_Data forecastData;
    private List<TrigerData_new> trigger_data;
///////ADAPTER////////////////
    static Forecaste_header forecaste_header;
    static Forcast_Historical_Adapter adapter;
///////ARRAYLIST/////////////

    List<ArticleData> articleData;
    List<ArticleData> albumList_for_btn;

    List<DataSourcesHour> hoursDatalist;
    /**
     * These lists start empty instead of null, unlike the other list fields, so they can be read
     * or added to before any data arrives.
     */
    List<GetForecast_Data> getForecast_datalist = new ArrayList<>();

    List<GetForecast_IG> getForecast_igList = new ArrayList<>();

    ArrayList<Percentage> percentageList;

    /**
     * Public static lists are created once when the class loads and are shared by every instance.
     * Their contents stay between screens unless something clears them.
     */
    public static ArrayList<PrimarySweelList> primarySweelLists = new ArrayList<>();
    public static ArrayList<SecondarySwellList> secondarySwellLists = new ArrayList<>();
    public static ArrayList<TideList> tideLists = new ArrayList<>();
    public static ArrayList<WindWave> WindWavelist = new ArrayList<>();

    ArrayList<Storm_data_response> storm_data_responses;

    ArrayList<Float> surf_;
    ArrayList<Float> swell_;
    ArrayList<Float> wind_;
    ArrayList<Float> tide_;
    ArrayList<String> surf_lebel;
    WindWave ww_List;


    String abc = "https://images.thrillophilia.com/image/upload/s--WbTriyif--/c_fill,f_auto,fl_strip_profile,h_446,q_auto,w_750/v1/images/photos/000/121/776/original/1510814936_goa2.jpg.jpg?1510814936";
    String TAG = "Favorites_DetailScreen";
    String ww_value;
    String ps_value;
    String ss_value;
    String tid_value;
    /**
     * This dialog is static and shared, like the adapters above, and it keeps its reference after
     * this fragment is gone.
     */
    public static DatePickerDialog datePickerDialog;

    boolean favlocation = false;
    int half_siz = 0;
    int full_siz = 0;
    /**
     * Time values are kept as text and start at "0" until a response sets them.
     */
    public String timezone = "0";
    /**
     * Only segment_region gets the "" initializer; segment_location starts as null, so it needs a
     * null check before it is read.
     */
    String segment_location,segment_region="";



    LinearLayoutManager linearLayoutManager;
    LinearLayoutManager linearLayoutManager2;

/////////////UI/////////////////
    View view;
    RelativeLayout forcast_layout;
    RelativeLayout insta_layout;
    RelativeLayout insta_caption_layout;

    ScrollView scroll_layout;
    LinearLayout duplicate_layout;
    LinearLayout ig_post_layout;
    Datamanager.Getallalerts getallalerts;
    Datamanager.MakeFavorite makeFavorite;
    Datamanager.UnFavorite unFavorite;
    FrameLayout fram_layout;
    Datamanager.GetForecast_historicalDataWithSources callback;
    Favorites_DetailAdapter mAdapter;

    RecyclerView recyclerview_header;
    TabLayout tabLayout;
    ViewPager viewpager;

    RecyclerView weather_recyclerview;
    LinearLayout layout11;
    FrameLayout layout2;
    ImageView right_arrow,left_arrow,pre_btn;
    ImageView right_arrow2,left_arrow2;

    WebView webview_windy;
    WebSettings webSettings;

    TextView swell_txt, wave_txt;
    TextView wind_dir_speed_unit, wave_height_unit, temp_water_unit, tide_height_unit, swell_height_unit, temp_air_unit;

    TextView wind_sg, wave_sg, swell_sg, wind_meto, wave_meto, swell_meto, wind_noaa, wave_noaa, swell_noaa, wind_meteo, wave_meteo, swell_meteo, temp_sg, temp_meto, temp_noaa, temp_meteo;
    TextView wind_icon, swell_icon, wave_icon, temp_icon;
    TextView insta_profile_name,insta_date,insta_spot_text;
    TextView insta_date2;

    TextView ss_sg,ss_meto,ss_noaa,ss_meteo,ss_icon;
    CustomTextView wind_txt;
    CustomTextView wave_text;
    CustomTextView swell_text;
    CustomTextView tide_txt;
    CustomTextView water_temp_txt;
    CustomTextView weather_txt;

    CustomTextView day_btn,day_btn2;
    TextView secondary_swall_unit;

    TextView d_txt,day_txt;
    CustomTextView duration_txt;
    CustomTextView region_txt,region_txt2;

    CustomTextView address_txt,address_txt2;

    ImageView favourite_icon,close_eye,open_eye;
    ImageView favourite_icon2;
    ImageView calender_icon,calender_icon2;

    ImageView floating_alert_btn;
    ImageView back_btn,back_btn2;
    ImageView forward_btn;
    ImageView swell_info;
    ImageView wave_info;
    ImageView insta_img;
    CircleImageView insta_profile_image;

    String latitute, longitute;

    PrimarySweelList p_SweelList;
    SecondarySwellList s_SwellList;
    TideList t_List;
    Datamanager.GetForecast_CurrentWeather getForecast_currentWeather;
    CustomTextView today_btn,today_btn2;
    CustomTextView year_btn,year_btn2;
    CustomTextView week_btn,week_btn2;
    CustomTextView month_btn,month_btn2;
    CustomTextView dmy_btn,dmy_btn2;


    String[] surf_lebel_string;
    String previous_weekdate;



    ImageView wearther_icon;
    ImageView banner_image;

    private SharedPreferences.Editor editor;



    /**
     * All five period flags start true.
     */
    boolean today_bool = true;
    boolean day_bool = true;
    boolean week_bool = true;
    boolean month_bool = true;
    boolean year_bool = true;
    boolean Editing = false;
    ArrayList<String> datelist = new ArrayList<>();
    /**
     * This starts as null, so it must be assigned before any format or parse call, or that call
     * throws NullPointerException.
     */
    SimpleDateFormat df = null;

    String utctimestamp = "0";
    int pos = 0;
    GetForecast_IG getForecast_ig;

    int id5 = 0;
    boolean b_scroll = false;
    String prevDate = "";
    String sentdate = "";
    String data_for = "";
    int mYear = 0;
    int mMonth = 0;
    int mDay = 0;
    String weekDate = "";

    /**
     * Calendar.getInstance() takes the current time, default zone and locale when the fragment is
     * built. It does not move forward afterwards unless it is set again.
     */
    Calendar cal = Calendar.getInstance();
    boolean bool_wave = false;
    boolean bool_swell = false;

    int a = 1;

    private Datamanager datamanager;
    private SharedPreferences pref;
    /**
     * One flag for each data row and source column, and every one starts false.
     */
    boolean b_wave_sg = false;
    boolean b_wave_noaa = false;
    boolean b_wave_meto = false;
    boolean b_wave_meteo = false;
    boolean b_wave_icon = false;

    boolean b_swell_sg = false;
    boolean b_swell_noaa = false;
    boolean b_swell_meto = false;
    boolean b_swell_meteo = false;
    boolean b_swell_icon = false;


    boolean b_ss_sg = false;
    boolean b_ss_noaa = false;
    boolean b_ss_meto = false;
    boolean b_ss_meteo = false;
    boolean b_ss_icon = false;


    boolean b_wind_sg = false;
    boolean b_wind_noaa = false;
    boolean b_wind_meto = false;
    boolean b_wind_meteo = false;
    boolean b_wind_icon = false;

    boolean b_temp_sg = false;
    boolean b_temp_noaa = false;
    boolean b_temp_meto = false;
    boolean b_temp_meteo = false;
    boolean b_temp_icon = false;

    String loc_id = "";
    String s_time = "";
    String s_time_ampm1 = "";
    String s_time_ampm2 = "";
    String s_date2 = "";
    String str_time = "";

    String s_day_time = "";
    String s_day="";

}
