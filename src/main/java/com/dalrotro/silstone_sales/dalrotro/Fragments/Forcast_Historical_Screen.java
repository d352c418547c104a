package com.dalrotro.silstone_sales.dalrotro.Fragments;

import android.app.DatePickerDialog;
import android.content.SharedPreferences;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dalrotro.silstone_sales.dalrotro.AAChartConfiger.AAChartView;
import com.dalrotro.silstone_sales.dalrotro.Adapter.Forcast_Historical_Adapter;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.DataSourcesHour;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.DataWithSources;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.GetForecast_Data;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.Percentage;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.PrimarySweelList;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.SecondarySwellList;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.TideList;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.TrigerData_new;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.WindWave;
import com.dalrotro.silstone_sales.dalrotro.Server.Datamanager;
import com.dalrotro.silstone_sales.dalrotro.base.BaseFragment;
import com.dalrotro.silstone_sales.dalrotro.views.CustomTextView;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class Forcast_Historical_Screen extends BaseFragment implements Datamanager.Getallalerts, Datamanager.GetForecast_historicalDataWithSources, AAChartView.AAChartViewCallBack {
    View view;
    WebView webview_windy;
    ImageView calender_icon2, left_arrow2, right_arrow2;
    RecyclerView weather_recyclerview;
    private Datamanager datamanager;
    private SharedPreferences pref;
    private SharedPreferences.Editor editor;
    /**
     * Static like the lists below, so a new fragment instance sees whatever adapter an earlier one
     * left here.
     */
    public static Forcast_Historical_Adapter adapter;

    /**
     * These lists are static, so every instance of this fragment shares them and their contents
     * outlive any one instance; clear or replace them before refilling, or old entries stay.
     */
    public static ArrayList<PrimarySweelList> primarySweelLists = new ArrayList<>();

    public static ArrayList<SecondarySwellList> secondarySwellLists = new ArrayList<>();
    public static ArrayList<TideList> tideLists = new ArrayList<>();
    public static ArrayList<WindWave> WindWavelist = new ArrayList<>();


    private List<TrigerData_new> trigger_data;

    Datamanager.GetForecast_historicalDataWithSources callback;
    Datamanager.Getallalerts getallalerts;

    CustomTextView day_btn, day_btn2, week_btn, week_btn2, month_btn, month_btn2, year_btn, year_btn2, today_btn, today_btn2, dmy_btn, dmy_btn2;

    TextView swell_txt, wave_txt, day_txt, d_txt;

    TextView ss_icon, ss_sg, ss_noaa, ss_meto, ss_meteo;

    TextView wind_icon, wind_sg, wind_noaa, wind_meto, wind_meteo;

    TextView wave_icon, wave_sg, wave_noaa, wave_meto, wave_meteo;

    TextView swell_icon, swell_sg, swell_noaa, swell_meto, swell_meteo;
    TextView temp_icon, temp_sg, temp_noaa, temp_meto, temp_meteo;

    TextView wave_height_unit, swell_height_unit, temp_air_unit, temp_water_unit, wind_dir_speed_unit, secondary_swall_unit, tide_height_unit;

    ImageView swell_info, wave_info;

    ImageView calender_icon, right_arrow, left_arrow;

    LinearLayout duplicate_layout;

    ScrollView scroll_layout;

    String latitute, longitute;

    String TAG = "Forcast_Historical_Screen";
    boolean today_bool = true;
    boolean day_bool = true;
    boolean week_bool = true;
    boolean month_bool = true;
    boolean year_bool = true;
    boolean Editing = false;
    public static DatePickerDialog datePickerDialog;

    ArrayList<String> datelist = new ArrayList<>();
    /**
     * Starts null; it has to be assigned before any date is formatted or parsed with it.
     */
    SimpleDateFormat df = null;
    String utctimestamp = "0";

    List<GetForecast_Data> getForecast_datalist = new ArrayList<>();

    GetForecast_Data forecastData;

    /**
     * These start as empty strings rather than null, so comparing or concatenating them before the
     * first load does not throw.
     */
    String prevDate = "";
    String sentdate = "";
    String data_for = "";
    int mYear = 0, mMonth = 0, mDay = 0;
    String weekDate = "";
    /**
     * Unlike the date strings above, this has no initializer and starts null, so string methods
     * called on it before assignment throw NullPointerException.
     */
    String previous_weekdate;

    /**
     * Captured once when the fragment object is built, in the default time zone and locale; it
     * keeps that moment until changed, not the current time.
     */
    Calendar cal = Calendar.getInstance();

    boolean bool_wave = false, bool_swell = false;

    int a = 1;


    /**
     * Every per-source toggle starts false.
     */
    boolean b_wave_sg = false, b_wave_noaa = false, b_wave_meto = false, b_wave_meteo = false, b_wave_icon = false;

    boolean b_swell_sg = false, b_swell_noaa = false, b_swell_meto = false, b_swell_meteo = false, b_swell_icon = false;


    boolean b_ss_sg = false, b_ss_noaa = false, b_ss_meto = false, b_ss_meteo = false, b_ss_icon = false;

    boolean b_wind_sg = false, b_wind_noaa = false, b_wind_meto = false, b_wind_meteo = false, b_wind_icon = false;

    boolean b_temp_sg = false, b_temp_noaa = false, b_temp_meto = false, b_temp_meteo = false, b_temp_icon = false;

    /**
     * These chart series start null, unlike the eagerly created lists above, and must be created
     * before anything is added.
     */
    ArrayList<String> surf_lebel;
    ArrayList<Float> swell_, surf_, wind_, tide_;

    WindWave ww_List;

    PrimarySweelList p_SweelList;

    SecondarySwellList s_SwellList;

    TideList t_List;

    String loc_id = "";

    List<DataSourcesHour> hoursDatalist;

    ArrayList<Percentage> percentageList;

    DataWithSources Forecast_datawithSource;
    String[] surf_lebel_string;
    String ps_value, ss_value, ww_value, tid_value;


}
