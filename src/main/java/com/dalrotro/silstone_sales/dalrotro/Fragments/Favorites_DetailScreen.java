/*
 * Shows one surf location in detail: a current-conditions header, an embedded wind map, an hourly
 * forecast table that can cover a day, week, month or year, and a tab of Instagram posts with a
 * single-post viewer. initUI binds the views, seeds the range preferences, calls setDateTimeField
 * for the first forecast request and runs allEvent, which asks for current weather and wires the
 * header, range, calendar and arrow controls. A forecast response caches its hours and then
 * triggers an alerts request; the alerts response builds the per-date percentage list and calls
 * setNewData, which turns the cached hours into rows for the selected data sources and installs
 * fresh adapters in two RecyclerViews whose scrolling is kept in step. Range buttons, arrows and
 * the date picker share data_for, sentdate, the Calendar field cal and the text of dmy_btn, which
 * the arrows parse back to find the next period to request.
 */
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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import com.bumptech.glide.Glide;
import com.dalrotro.silstone_sales.dalrotro.R;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.Attachments;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.InstagramItem;
import com.dalrotro.silstone_sales.dalrotro.constants.Constant;
import java.util.StringTokenizer;
import android.os.Build;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebViewClient;
import com.dalrotro.silstone_sales.dalrotro.Activity.MainActivity;
import java.text.ParseException;
import java.util.Date;
import java.util.Locale;
import android.content.Context;
import android.widget.DatePicker;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.GetForecastData_WithSources_Response;
import android.os.Handler;
import com.google.gson.Gson;
import com.dalrotro.silstone_sales.dalrotro.AAChartConfiger.AAMoveOverEventMessageModel;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.Getallalerts_Response_new;
import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;
import com.dalrotro.silstone_sales.dalrotro.AAChartConfiger.AAChartModel;
import com.dalrotro.silstone_sales.dalrotro.AAChartConfiger.AASeriesElement;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.GetForecast_CurrentWeather_Response;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.MakeFavorite_Response;
import java.math.BigInteger;

/**
 * Each Datamanager response arrives in one of the overloaded onSucess methods, chosen by the
 * response's type, and failures arrive in onFailure or noCase. The fragment passes itself as every
 * callback through the interface fields set in initUI. The empty overrides at the end answer
 * dialog, picker and chart callbacks that this screen takes no action on.
 */
public class Favorites_DetailScreen extends BaseFragment implements Datamanager.Getallalerts,
        Datamanager.GetForecast_historicalDataWithSources, AAChartView.AAChartViewCallBack, Datamanager.MakeFavorite, Datamanager.UnFavorite, Datamanager.GetForecast_CurrentWeather {

    String tag = "Favorites_DetailScreen";

    /**
     * Holds the data part of the latest forecast-with-sources response. hoursDatalist is pointed
     * at its hour list, so both refer to the same hours until the next response arrives.
     */
    DataWithSources Forecast_datawithSource;
    GetForecast_Data forecastData;
    /**
     * Alert triggers from the latest alerts response. Only entries whose location id, as a string,
     * equals loc_id are copied into percentageList.
     */
    private List<TrigerData_new> trigger_data;
///////ADAPTER////////////////
    static Forecaste_header forecaste_header;
    /**
     * Both adapters are static so that the static loadmore can reach them. setNewData replaces
     * both with new instances on each rebuild, and setagain, acurate_time and loadmore act on
     * whichever instances the fields hold when they run.
     */
    static Forcast_Historical_Adapter adapter;
///////ARRAYLIST/////////////

    List<ArticleData> albumList_for_btn;

    /**
     * Hour rows of the current forecast. After the first response this is the response's own list,
     * so the clear at the start of the next response empties that list just before the new one
     * replaces it.
     */
    List<DataSourcesHour> hoursDatalist;
    /**
     * Table rows built by setNewData, one per cached hour. The same list object is cleared,
     * refilled and handed to both new adapters on each rebuild.
     */
    List<GetForecast_Data> getForecast_datalist = new ArrayList<>();

    List<GetForecast_IG> getForecast_igList = new ArrayList<>();

    /**
     * Alert percentages for loc_id, created as a new list by each alerts response. It is null
     * until the first alerts response, and setNewData hands it to the adapters as it stands at
     * that moment.
     */
    ArrayList<Percentage> percentageList;

    /**
     * Per-hour height lists kept as public statics. Both the forecast response and setNewData
     * clear and refill them with one entry per hour, and this class only uses their maxima.
     */
    public static ArrayList<PrimarySweelList> primarySweelLists = new ArrayList<>();
    public static ArrayList<SecondarySwellList> secondarySwellLists = new ArrayList<>();
    public static ArrayList<TideList> tideLists = new ArrayList<>();
    public static ArrayList<WindWave> WindWavelist = new ArrayList<>();

    /**
     * Current-weather summaries. Each current-weather response appends one, but the header, the
     * heart buttons and the alert form read only element 0, so the first response received decides
     * what is shown.
     */
    ArrayList<Storm_data_response> storm_data_responses;

    /**
     * Chart series and labels. The forecast response clears them and the configure_*_ChartModel
     * builders read them.
     */
    ArrayList<Float> surf_;
    ArrayList<Float> swell_;
    ArrayList<Float> wind_;
    ArrayList<Float> tide_;
    ArrayList<String> surf_lebel;
    WindWave ww_List;


    /**
     * Fixed remote banner image that allEvent loads until the current-weather response loads the
     * location's own image into banner_image.
     */
    String abc = "https://images.thrillophilia.com/image/upload/s--WbTriyif--/c_fill,f_auto,fl_strip_profile,h_446,q_auto,w_750/v1/images/photos/000/121/776/original/1510814936_goa2.jpg.jpg?1510814936";
    String TAG = "Favorites_DetailScreen";
    /**
     * Maxima of the four height lists as strings, turned into "0.00" when a maximum comes back as
     * "null". setNewData passes all four to both adapters.
     */
    String ww_value;
    String ps_value;
    String ss_value;
    String tid_value;
    /**
     * Static dialog created by setDateTimeField. initUI changes its bounds right after creating
     * it, and both calendar icons show this same instance.
     */
    public static DatePickerDialog datePickerDialog;

    /**
     * Whether the location is a favourite. It is set from the current-weather response, chooses
     * between MakeFavorite and UnFavorite on a heart tap, and is flipped by
     * onSucess(MakeFavorite_Response).
     */
    boolean favlocation = false;
    int half_siz = 0;
    int full_siz = 0;
    /**
     * initUI replaces this with the stored timezone string, which becomes "" when none is stored.
     * GetTime reads the preference directly instead of this field.
     */
    public String timezone = "0";
    String segment_location,segment_region="";



    /**
     * linearLayoutManager lays out weather_recyclerview and linearLayoutManager2 the header list.
     * Each list's scroll listener asks its own manager for the last completely visible item and
     * moves the other list there.
     */
    LinearLayoutManager linearLayoutManager;
    LinearLayoutManager linearLayoutManager2;

/////////////UI/////////////////
    View view;
    RelativeLayout forcast_layout;
    RelativeLayout insta_layout;
    RelativeLayout insta_caption_layout;

    ScrollView scroll_layout;
    /**
     * Pinned copy of the range controls, shown by the scroll listener in allEvent once the frame,
     * tabs and map have scrolled out of view.
     */
    LinearLayout duplicate_layout;
    LinearLayout ig_post_layout;
    /**
     * These interface fields all refer to this fragment and are passed to Datamanager as the
     * callback for each request.
     */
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
    /**
     * right_arrow and right_arrow2 are made unclickable for the year range and for a week whose
     * end date appears in the stored Constant.DATE text; the today and month buttons make them
     * clickable again.
     */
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

    /**
     * Each range control exists twice, the second name ending in 2. Handlers write both labels and
     * both backgrounds together so the two copies match.
     */
    CustomTextView day_btn,day_btn2;
    TextView secondary_swall_unit;

    /**
     * day_txt heads the first table column ("Time", "Day" or "Month" by range), and d_txt is made
     * invisible only for the year range.
     */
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


    /**
     * Category labels handed to the four chart builders.
     */
    String[] surf_lebel_string;
    /**
     * Start of the week label: seven days before today, formatted "dd MMM".
     */
    String previous_weekdate;



    ImageView wearther_icon;
    ImageView banner_image;

    private SharedPreferences.Editor editor;



    /**
     * Range gates. The flag of the range now shown is false, and that range's button skips its
     * label, highlight and request while it is false, so tapping the active range again sends
     * nothing. Each range button sets its own flag false and every other flag true.
     */
    boolean today_bool = true;
    boolean day_bool = true;
    boolean week_bool = true;
    boolean month_bool = true;
    boolean year_bool = true;
    boolean Editing = false;
    /**
     * One token taken from each alert date for loc_id, in the same order as percentageList, so
     * index i of both lists describes the same alert. Both adapters receive it.
     */
    ArrayList<String> datelist = new ArrayList<>();
    /**
     * Formatter that handlers reassign with different patterns just before use. The date picker
     * listener formats with whatever pattern was assigned last, so a pick made after a week, month
     * or year action uses that action's pattern.
     */
    SimpleDateFormat df = null;

    /**
     * Epoch seconds taken once in initUI and sent with every forecast request of this class except
     * the one in showInstaImages, which sends the post's own seconds.
     */
    String utctimestamp = "0";
    /**
     * Index into albumList_for_btn of the post shown in the viewer; the previous and next buttons
     * keep it within 0 to size - 1.
     */
    int pos = 0;
    GetForecast_IG getForecast_ig;

    int id5 = 0;
    /**
     * Which list leads the scroll sync: true after the weather list is touched, false after the
     * header is touched or changes scroll state. Only the leading list forwards its scroll deltas,
     * which stops each list's scrollBy from being echoed back by the other.
     */
    boolean b_scroll = false;
    String prevDate = "";
    /**
     * Date sent as yyyy-MM-dd with day-range requests, and the date the range buttons parse into
     * cal. setDateTimeField sets it to today, and the day arrows and the picker move it; week,
     * month and year arrow steps send their own date and leave it as it was.
     */
    String sentdate = "";
    /**
     * Current range, one of Constant.DAY, WEEK, MONTH or YEAR. Every arrow branches on it and it
     * is sent with each request.
     */
    String data_for = "";
    /**
     * Starting date for the picker, read from cal in initUI before setDateTimeField passes these
     * values to the dialog constructor. The calendar icons update them later, but a
     * DatePickerDialog only takes these ints when it is built.
     */
    int mYear = 0;
    int mMonth = 0;
    int mDay = 0;
    /**
     * End of the week label: seven days after today, formatted "dd MMM". The week buttons look for
     * it in the stored Constant.DATE text to decide whether the right arrows stay clickable.
     */
    String weekDate = "";

    /**
     * Calendar shared by several handlers: range buttons set it from sentdate, the month and year
     * arrows step it, the day-range right arrows replace it with a new instance, and initUI bases
     * the picker's upper bound on it.
     */
    Calendar cal = Calendar.getInstance();
    boolean bool_wave = false;
    boolean bool_swell = false;

    /**
     * Counts forward day steps. The right arrows in the day range act only while it is at most 7:
     * it starts at 1 and the seventh step moves it to 8, so an eighth tap does nothing. Nothing in
     * this class lowers it.
     */
    int a = 1;

    private Datamanager datamanager;
    private SharedPreferences pref;
    /**
     * Source choice per quantity. In each group of five flags at most one is true, set by the
     * matching source button. When all five are false, setNewData reads the sg value, the same
     * result as the sg flag.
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

    /**
     * Selected location id read from preferences once in initUI. Alerts are kept only when their
     * id string equals it, and every forecast request sends it.
     */
    String loc_id = "";
    /**
     * Pieces of the current time and of a row time that acurate_time compares: hour digits, AM/PM
     * markers and day of month.
     */
    String s_time = "";
    String s_time_ampm1 = "";
    String s_time_ampm2 = "";
    String s_date2 = "";
    String str_time = "";

    String s_day_time = "";
    String s_day="";






    /**
     * Builds the screen. Preferences and the range flags are written before any handler can read
     * them, views are bound before the listeners and allEvent use them, setDateTimeField must run
     * before the picker bounds are set because it creates the dialog, and the closing allEvent
     * call repeats the current-weather request once latitute and longitute have been read.
     */
    @Override
    protected View initUI(LayoutInflater inflater, ViewGroup container) {

        view = inflater.inflate(R.layout.fragment_favorites__detail_screen, container, false);

        // State shared with the rest of the app, such as lat, lon, address, units, user id and the
        // range flags, is kept in the "pref" file.
        pref = getActivity().getSharedPreferences("pref", Context.MODE_PRIVATE);

        this.editor = pref.edit();
        datamanager = new Datamanager();
        makeFavorite=this;
        unFavorite= this;
        getForecast_currentWeather=this;
        mToastUtils.getCurrentView(view);
        storm_data_responses=new ArrayList<>();

        viewpager = (ViewPager) view.findViewById(R.id.viewpager);
        floating_alert_btn = (ImageView) view.findViewById(R.id.floating_alert_btn);

        tabLayout = (TabLayout) view.findViewById(R.id.tabLayout);

        // The pager adapter is created only once per fragment instance and reused when the view is
        // inflated again.
        if (mAdapter==null){
            mAdapter = new Favorites_DetailAdapter(getChildFragmentManager(), getActivity());

        }

        viewpager.setAdapter(mAdapter);
        tabLayout.setupWithViewPager(viewpager);

        // Seeds the range selection with Today. onDateSet reads these flags to choose the label
        // format after a pick.
        this.editor.putBoolean(Constant.DAY_SELECT, false);
        this.editor.putBoolean(Constant.TODAY_SELECT, true);
        this.editor.putBoolean(Constant.WEEK_SELECT, false);
        this.editor.putBoolean(Constant.MONTH_SELECT, false);
        this.editor.putBoolean(Constant.YEAR_SELECT, false);
        this.editor.apply();

        // Every forecast request of this class passes callback, so its responses land in
        // onSucess(GetForecastData_WithSources_Response).
        callback=this;

        getallalerts=this;
        mToastUtils.getCurrentView(view);

        trigger_data=new ArrayList<>();

        hoursDatalist = new ArrayList<>();
        surf_ = new ArrayList<>();
        swell_ = new ArrayList<>();
        wind_ = new ArrayList<>();
        tide_ = new ArrayList<>();
        surf_lebel = new ArrayList<>();


        weather_recyclerview=(RecyclerView)view.findViewById(R.id.weather_recyclerview);
        recyclerview_header=(RecyclerView)view.findViewById(R.id.recyclerview_header);

        fram_layout=(FrameLayout)view.findViewById(R.id.fram_layout);
        // layout2 is looked up with the same id as fram_layout, so both fields refer to one view.
        layout2=(FrameLayout)view.findViewById(R.id.fram_layout);
        banner_image=(ImageView)view.findViewById(R.id.banner_image);
        back_btn=(ImageView)view.findViewById(R.id.back_btn);
        back_btn2=(ImageView)view.findViewById(R.id.back_btn2);
        address_txt=(CustomTextView)view.findViewById(R.id.address_txt);
        address_txt2=(CustomTextView)view.findViewById(R.id.address_txt2);
        region_txt=(CustomTextView)view.findViewById(R.id.region_txt);
        region_txt2=(CustomTextView)view.findViewById(R.id.region_txt2);
        swell_text=(CustomTextView)view.findViewById(R.id.swell_text);
        wave_text=(CustomTextView)view.findViewById(R.id.wave_text);
        weather_txt=(CustomTextView)view.findViewById(R.id.weather_txt);
        wind_txt=(CustomTextView)view.findViewById(R.id.wind_txt);
        duration_txt=(CustomTextView)view.findViewById(R.id.duration_txt);
        water_temp_txt=(CustomTextView)view.findViewById(R.id.water_temp_txt);
        tide_txt=(CustomTextView)view.findViewById(R.id.tide_txt);
        favourite_icon=(ImageView)view.findViewById(R.id.favourite_icon);
        favourite_icon2=(ImageView)view.findViewById(R.id.favourite_icon2);
        wearther_icon=(ImageView)view.findViewById(R.id.wearther_icon);
        insta_img=(ImageView)view.findViewById(R.id.insta_img);
        insta_profile_image = (CircleImageView) view.findViewById(R.id.insta_profile_image);

        // getString returns "" when no timezone is stored, and that replaces the field's "0"
        // default.
        try {
            timezone=pref.getString(Constant.timezone,"");
        }catch (NullPointerException e){
        }



        duplicate_layout=(LinearLayout)view.findViewById(R.id.duplicate_layout);
        layout11=(LinearLayout)view.findViewById(R.id.layout11);
        calender_icon=(ImageView)view.findViewById(R.id.calender_icon);
        left_arrow=(ImageView)view.findViewById(R.id.left_arrow);
        right_arrow=(ImageView)view.findViewById(R.id.right_arrow);
        calender_icon2=(ImageView)view.findViewById(R.id.calender_icon2);
        left_arrow2=(ImageView)view.findViewById(R.id.left_arrow2);
        right_arrow2=(ImageView)view.findViewById(R.id.right_arrow2);
        open_eye=(ImageView)view.findViewById(R.id.open_eye);
        close_eye=(ImageView)view.findViewById(R.id.close_eye);
        day_txt=(TextView) view.findViewById(R.id.day_txt);
        swell_txt=(TextView) view.findViewById(R.id.swell_txt);
        wave_txt=(TextView) view.findViewById(R.id.wave_txt);
        d_txt=(TextView) view.findViewById(R.id.d_txt);
        insta_date=(TextView) view.findViewById(R.id.insta_date);
        insta_date2=(TextView) view.findViewById(R.id.insta_date2);
        insta_profile_name = (TextView) view.findViewById(R.id.insta_profile_name);
        insta_spot_text = (TextView) view.findViewById(R.id.insta_spot_text);
        forcast_layout=(RelativeLayout)view.findViewById(R.id.forcast_layout);
        insta_layout=(RelativeLayout)view.findViewById(R.id.insta_layout);
        insta_caption_layout=(RelativeLayout)view.findViewById(R.id.insta_caption_layout);

        ig_post_layout=(LinearLayout) view.findViewById(R.id.ig_post_layout);
        wave_height_unit = (TextView) view.findViewById(R.id.wave_height_unit);
        swell_height_unit = (TextView) view.findViewById(R.id.swell_height_unit);
        wind_dir_speed_unit = (TextView) view.findViewById(R.id.wind_dir_speed_unit);
        secondary_swall_unit = (TextView) view.findViewById(R.id.secondary_swall_unit);
        tide_height_unit = (TextView) view.findViewById(R.id.tide_height_unit);
        temp_water_unit = (TextView) view.findViewById(R.id.temp_water_unit);
        temp_air_unit = (TextView) view.findViewById(R.id.temp_air_unit);

        webview_windy=(WebView)view.findViewById(R.id.webview_windy);

        dmy_btn=(CustomTextView) view.findViewById(R.id.dmy_btn);
        day_btn=(CustomTextView) view.findViewById(R.id.day_btn);
        today_btn=(CustomTextView) view.findViewById(R.id.today_btn);
        year_btn=(CustomTextView) view.findViewById(R.id.year_btn);
        week_btn=(CustomTextView) view.findViewById(R.id.week_btn);
        month_btn=(CustomTextView) view.findViewById(R.id.month_btn);

        dmy_btn2=(CustomTextView) view.findViewById(R.id.dmy_btn2);
        day_btn2=(CustomTextView) view.findViewById(R.id.day_btn2);
        today_btn2=(CustomTextView) view.findViewById(R.id.today_btn2);
        year_btn2=(CustomTextView) view.findViewById(R.id.year_btn2);
        week_btn2=(CustomTextView) view.findViewById(R.id.week_btn2);
        month_btn2=(CustomTextView) view.findViewById(R.id.month_btn2);

        scroll_layout=(ScrollView)view.findViewById(R.id.scroll_layout);

        wave_info=(ImageView)view.findViewById(R.id.wave_info);
        swell_info=(ImageView)view.findViewById(R.id.swell_info);

        pre_btn=(ImageView)view.findViewById(R.id.pre_btn);
        forward_btn=(ImageView)view.findViewById(R.id.forward_btn);

        wave_sg=(TextView)view.findViewById(R.id.wave_sg);
        wave_noaa=(TextView)view.findViewById(R.id.wave_noaa);
        wave_meto=(TextView)view.findViewById(R.id.wave_meto);
        wave_meteo=(TextView)view.findViewById(R.id.wave_meteo);
        wave_icon=(TextView)view.findViewById(R.id.wave_icon);

        swell_sg=(TextView)view.findViewById(R.id.swell_sg);
        swell_noaa=(TextView)view.findViewById(R.id.swell_noaa);
        swell_meto=(TextView)view.findViewById(R.id.swell_meto);
        swell_meteo=(TextView)view.findViewById(R.id.swell_meteo);
        swell_icon=(TextView)view.findViewById(R.id.swell_icon);

        ss_sg=(TextView)view.findViewById(R.id.ss_sg);
        ss_noaa=(TextView)view.findViewById(R.id.ss_noaa);
        ss_meto=(TextView)view.findViewById(R.id.ss_meto);
        ss_meteo=(TextView)view.findViewById(R.id.ss_meteo);
        ss_icon=(TextView)view.findViewById(R.id.ss_icon);

        wind_sg=(TextView)view.findViewById(R.id.wind_sg);
        wind_noaa=(TextView)view.findViewById(R.id.wind_noaa);
        wind_meto=(TextView)view.findViewById(R.id.wind_meto);
        wind_meteo=(TextView)view.findViewById(R.id.wind_meteo);
        wind_icon=(TextView)view.findViewById(R.id.wind_icon);

        temp_sg=(TextView)view.findViewById(R.id.temp_sg);
        temp_noaa=(TextView)view.findViewById(R.id.temp_noaa);
        temp_meto=(TextView)view.findViewById(R.id.temp_meto);
        temp_meteo=(TextView)view.findViewById(R.id.temp_meteo);
        temp_icon=(TextView)view.findViewById(R.id.temp_icon);


        // The result is discarded; every request below checks isOnline again before it goes out.
        isOnline(getActivity());




            // JavaScript is enabled for the map page that allEvent loads; the zoom controls stay
            // hidden.
            webSettings = webview_windy.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setBuiltInZoomControls(false);
            webSettings.setDisplayZoomControls(false);



        // First allEvent call. It runs before latitute and longitute are read further down, so the
        // map URL it builds carries the text "null" for both; the closing call loads the map again
        // with the stored values.
        allEvent();



        // Tab 0 shows the forecast layout; any other tab shows the post list and hides the
        // forecast.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                if (tabLayout.getSelectedTabPosition()==0){
                    forcast_layout.setVisibility(View.VISIBLE);
                    ig_post_layout.setVisibility(View.GONE);
                }else {
                    ig_post_layout.setVisibility(View.VISIBLE);
                    forcast_layout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        // Source buttons for wave values. Each highlights itself, resets the other four, makes its
        // flag the only true one of its group and calls setNewData, which rebuilds the rows from
        // the cached hours with no new request. The wave flags choose the wave height, direction
        // and period columns and the wave height maximum.
        wave_sg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                wave_sg.setBackground(getResources().getDrawable(R.drawable.source_select_backgroound));
                wave_noaa.setBackground(getResources().getDrawable(R.drawable.source_backgroound));
                wave_meto.setBackground(getResources().getDrawable(R.drawable.source_backgroound));
                wave_meteo.setBackground(getResources().getDrawable(R.drawable.source_backgroound));
                wave_icon.setBackground(getResources().getDrawable(R.drawable.source_backgroound));
                b_wave_sg=true;
                b_wave_noaa=false;b_wave_meto=false;b_wave_meteo=false;b_wave_icon=false;
                setNewData();
            }
        });

        // Selects noaa for the wave quantities; the highlight and flag handling match the sg
        // button.
        wave_noaa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                wave_sg.setBackground(getResources().getDrawable(R.drawable.source_backgroound));
                wave_noaa.setBackground(getResources().getDrawable(R.drawable.source_select_backgroound));
                wave_meto.setBackground(getResources().getDrawable(R.drawable.source_backgroound));
                wave_meteo.setBackground(getResources().getDrawable(R.drawable.source_backgroound));
                wave_icon.setBackground(getResources().getDrawable(R.drawable.source_backgroound));
                b_wave_sg=false;
                b_wave_noaa=true;b_wave_meto=false;b_wave_meteo=false;b_wave_icon=false;
                setNewData();
            }
        });


        // Selects meto for the wave quantities.
        wave_meto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                wave_sg.setBackground(getResources().getDrawable(R.drawable.source_backgroound));
                wave_noaa.setBackground(getResources().getDrawable(R.drawable.source_backgroound));
                wave_meto.setBackground(getResources().getDrawable(R.drawable.source_select_backgroound));
                wave_meteo.setBackground(getResources().getDrawable(R.drawable.source_backgroound));
                wave_icon.setBackground(getResources().getDrawable(R.drawable.source_backgroound));
                b_wave_sg=false;
                b_wave_noaa=false;b_wave_meto=true;b_wave_meteo=false;b_wave_icon=false;
                setNewData();
            }
        });

        // Selects meteo for the wave quantities.
        wave_meteo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                wave_sg.setBackground(getResources().getDrawable(R.drawable.source_backgroound));
                wave_noaa.setBackground(getResources().getDrawable(R.drawable.source_backgroound));
                wave_meto.setBackground(getResources().getDrawable(R.drawable.source_backgroound));
                wave_meteo.setBackground(getResources().getDrawable(R.drawable.source_select_backgroound));
                wave_icon.setBackground(getResources().getDrawable(R.drawable.source_backgroound));
                b_wave_sg=false;
                b_wave_noaa=false;b_wave_meto=false;b_wave_meteo=true;b_wave_icon=false;
                setNewData();
            }
        });

        // Selects icon for the wave quantities.
        wave_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                wave_sg.setBackground(getResources().getDrawable(R.drawable.source_backgroound));
                wave_noaa.setBackground(getResources().getDrawable(R.drawable.source_backgroound));
                wave_meto.setBackground(getResources().getDrawable(R.drawable.source_backgroound));
                wave_meteo.setBackground(getResources().getDrawable(R.drawable.source_backgroound));
                wave_icon.setBackground(getResources().getDrawable(R.drawable.source_select_backgroound));
                b_wave_sg=false;
                b_wave_noaa=false;b_wave_meto=false;b_wave_meteo=false;b_wave_icon=true;
                setNewData();
            }
        });






        // Swell source buttons. Their flags choose the primary swell height, direction and period
        // columns and the primary swell maximum.
        swell_sg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                swell_sg.setBackground(getResources().getDrawable(R.drawable.source_select_backgroound));
                swell_noaa.setBackground(getResources().getDrawable(R.drawable.source_backgroound));
                swell_meto.setBackground(getResources().getDrawable(R.drawable.source_backgroound));
                swell_meteo.setBackground(getResources().getDrawable(R.drawable.source_backgroound));
                swell_icon.setBackground(getResources().getDrawable(R.drawable.source_backgroound));

                b_swell_sg=true;b_swell_noaa=false;b_swell_meto=false;b_swell_meteo=false;b_swell_icon=false;
                setNewData();
            }
        });

        swell_noaa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                swell_sg.setBackground(getResources().getDrawable(R.drawable.source_backgroound));
                swell_noaa.setBackground(getResources().getDrawable(R.drawable.source_select_backgroound));
                swell_meto.setBackground(getResources().getDrawable(R.drawable.source_backgroound));
                swell_meteo.setBackground(getResources().getDrawable(R.drawable.source_backgroound));
                swell_icon.setBackground(getResources().getDrawable(R.drawable.source_backgroound));

                b_swell_sg=false;b_swell_noaa=true;b_swell_meto=false;b_swell_meteo=false;b_swell_icon=false;
                setNewData();
            }
        });

        swell_meto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                swell_sg.setBackground(getResources().getDrawable(R.drawable.source_backgroound));
                swell_noaa.setBackground(getResources().getDrawable(R.drawable.source_backgroound));
                swell_meto.setBackground(getResources().getDrawable(R.drawable.source_select_backgroound));
                swell_meteo.setBackground(getResources().getDrawable(R.drawable.source_backgroound));
                swell_icon.setBackground(getResources().getDrawable(R.drawable.source_backgroound));

                b_swell_sg=false;b_swell_noaa=false;b_swell_meto=true;b_swell_meteo=false;b_swell_icon=false;
                setNewData();
            }
        });

        swell_meteo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                swell_sg.setBackground(getResources().getDrawable(R.drawable.source_backgroound));
                swell_noaa.setBackground(getResources().getDrawable(R.drawable.source_backgroound));
                swell_meto.setBackground(getResources().getDrawable(R.drawable.source_backgroound));
                swell_meteo.setBackground(getResources().getDrawable(R.drawable.source_select_backgroound));
                swell_icon.setBackground(getResources().getDrawable(R.drawable.source_backgroound));

                b_swell_sg=false;b_swell_noaa=false;b_swell_meto=false;b_swell_meteo=true;b_swell_icon=false;
                setNewData();
            }
        });

        swell_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                swell_sg.setBackground(getResources().getDrawable(R.drawable.source_backgroound));
                swell_noaa.setBackground(getResources().getDrawable(R.drawable.source_backgroound));
                swell_meto.setBackground(getResources().getDrawable(R.drawable.source_backgroound));
                swell_meteo.setBackground(getResources().getDrawable(R.drawable.source_backgroound));
                swell_icon.setBackground(getResources().getDrawable(R.drawable.source_select_backgroound));

                b_swell_sg=false;b_swell_noaa=false;b_swell_meto=false;b_swell_meteo=false;b_swell_icon=true;
                setNewData();
            }
        });








        // Secondary swell source buttons. Their flags choose the secondary swell height, direction
        // and period columns and the secondary swell maximum.
        ss_sg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ss_sg.setBackground(getResources().getDrawable(R.drawable.source_select_backgroound));
                ss_noaa.setBackground(getResources().getDrawable(R.drawable.source_backgroound));
                ss_meto.setBackground(getResources().getDrawable(R.drawable.source_backgroound));
                ss_meteo.setBackground(getResources().getDrawable(R.drawable.source_backgroound));
                ss_icon.setBackground(getResources().getDrawable(R.drawable.source_backgroound));

                b_ss_sg=true;b_ss_noaa=false;b_ss_meto=false;b_ss_meteo=false;b_ss_icon=false;
                setNewData();
            }
        });

        ss_noaa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ss_sg.setBackground(getResources().getDrawable(R.drawable.source_backgroound));
                ss_noaa.setBackground(getResources().getDrawable(R.drawable.source_select_backgroound));
                ss_meto.setBackground(getResources().getDrawable(R.drawable.source_backgroound));
                ss_meteo.setBackground(getResources().getDrawable(R.drawable.source_backgroound));
                ss_icon.setBackground(getResources().getDrawable(R.drawable.source_backgroound));

                b_ss_sg=false;b_ss_noaa=true;b_ss_meto=false;b_ss_meteo=false;b_ss_icon=false;
                setNewData();

            }
        });

        ss_meto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ss_sg.setBackground(getResources().getDrawable(R.drawable.source_backgroound));
                ss_noaa.setBackground(getResources().getDrawable(R.drawable.source_backgroound));
                ss_meto.setBackground(getResources().getDrawable(R.drawable.source_select_backgroound));
                ss_meteo.setBackground(getResources().getDrawable(R.drawable.source_backgroound));
                ss_icon.setBackground(getResources().getDrawable(R.drawable.source_backgroound));

                b_ss_sg=false;b_ss_noaa=false;b_ss_meto=true;b_ss_meteo=false;b_ss_icon=false;
                setNewData();

            }
        });

        ss_meteo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ss_sg.setBackground(getResources().getDrawable(R.drawable.source_backgroound));
                ss_noaa.setBackground(getResources().getDrawable(R.drawable.source_backgroound));
                ss_meto.setBackground(getResources().getDrawable(R.drawable.source_backgroound));
                ss_meteo.setBackground(getResources().getDrawable(R.drawable.source_select_backgroound));
                ss_icon.setBackground(getResources().getDrawable(R.drawable.source_backgroound));

                b_ss_sg=false;b_ss_noaa=false;b_ss_meto=false;b_ss_meteo=true;b_ss_icon=false;
                setNewData();

            }
        });

        ss_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ss_sg.setBackground(getResources().getDrawable(R.drawable.source_backgroound));
                ss_noaa.setBackground(getResources().getDrawable(R.drawable.source_backgroound));
                ss_meto.setBackground(getResources().getDrawable(R.drawable.source_backgroound));
                ss_meteo.setBackground(getResources().getDrawable(R.drawable.source_backgroound));
                ss_icon.setBackground(getResources().getDrawable(R.drawable.source_select_backgroound));

                b_ss_sg=false;b_ss_noaa=false;b_ss_meto=false;b_ss_meteo=false;b_ss_icon=true;
                setNewData();

            }
        });






        // Wind source buttons. Their flags choose the wind direction and speed columns; wind has
        // no maximum value.
        wind_sg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                wind_sg.setBackground(getResources().getDrawable(R.drawable.source_select_backgroound));
                wind_noaa.setBackground(getResources().getDrawable(R.drawable.source_backgroound));
                wind_meto.setBackground(getResources().getDrawable(R.drawable.source_backgroound));
                wind_meteo.setBackground(getResources().getDrawable(R.drawable.source_backgroound));
                wind_icon.setBackground(getResources().getDrawable(R.drawable.source_backgroound));

                b_wind_sg=true;b_wind_noaa=false;b_wind_meto=false;b_wind_meteo=false;b_wind_icon=false;
                setNewData();
            }
        });

        wind_noaa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                wind_sg.setBackground(getResources().getDrawable(R.drawable.source_backgroound));
                wind_noaa.setBackground(getResources().getDrawable(R.drawable.source_select_backgroound));
                wind_meto.setBackground(getResources().getDrawable(R.drawable.source_backgroound));
                wind_meteo.setBackground(getResources().getDrawable(R.drawable.source_backgroound));
                wind_icon.setBackground(getResources().getDrawable(R.drawable.source_backgroound));

                b_wind_sg=false;b_wind_noaa=true;b_wind_meto=false;b_wind_meteo=false;b_wind_icon=false;
                setNewData();
            }
        });

        wind_meto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                wind_sg.setBackground(getResources().getDrawable(R.drawable.source_backgroound));
                wind_noaa.setBackground(getResources().getDrawable(R.drawable.source_backgroound));
                wind_meto.setBackground(getResources().getDrawable(R.drawable.source_select_backgroound));
                wind_meteo.setBackground(getResources().getDrawable(R.drawable.source_backgroound));
                wind_icon.setBackground(getResources().getDrawable(R.drawable.source_backgroound));

                b_wind_sg=false;b_wind_noaa=false;b_wind_meto=true;b_wind_meteo=false;b_wind_icon=false;
                setNewData();
            }
        });

        wind_meteo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                wind_sg.setBackground(getResources().getDrawable(R.drawable.source_backgroound));
                wind_noaa.setBackground(getResources().getDrawable(R.drawable.source_backgroound));
                wind_meto.setBackground(getResources().getDrawable(R.drawable.source_backgroound));
                wind_meteo.setBackground(getResources().getDrawable(R.drawable.source_select_backgroound));
                wind_icon.setBackground(getResources().getDrawable(R.drawable.source_backgroound));

                b_wind_sg=false;b_wind_noaa=false;b_wind_meto=false;b_wind_meteo=true;b_wind_icon=false;
                setNewData();
            }
        });

        wind_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                wind_sg.setBackground(getResources().getDrawable(R.drawable.source_backgroound));
                wind_noaa.setBackground(getResources().getDrawable(R.drawable.source_backgroound));
                wind_meto.setBackground(getResources().getDrawable(R.drawable.source_backgroound));
                wind_meteo.setBackground(getResources().getDrawable(R.drawable.source_backgroound));
                wind_icon.setBackground(getResources().getDrawable(R.drawable.source_select_backgroound));

                b_wind_sg=false;b_wind_noaa=false;b_wind_meto=false;b_wind_meteo=false;b_wind_icon=true;
                setNewData();
            }
        });










        // Temperature source buttons. One flag group chooses both the air and the water
        // temperature columns.
        temp_sg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                temp_sg.setBackground(getResources().getDrawable(R.drawable.source_select_backgroound));
                temp_noaa.setBackground(getResources().getDrawable(R.drawable.source_backgroound));
                temp_meto.setBackground(getResources().getDrawable(R.drawable.source_backgroound));
                temp_meteo.setBackground(getResources().getDrawable(R.drawable.source_backgroound));
                temp_icon.setBackground(getResources().getDrawable(R.drawable.source_backgroound));

                b_temp_sg=true;b_temp_noaa=false;b_temp_meto=false;b_temp_meteo=false;b_temp_icon=false;
                setNewData();
            }
        });

        temp_noaa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                temp_sg.setBackground(getResources().getDrawable(R.drawable.source_backgroound));
                temp_noaa.setBackground(getResources().getDrawable(R.drawable.source_select_backgroound));
                temp_meto.setBackground(getResources().getDrawable(R.drawable.source_backgroound));
                temp_meteo.setBackground(getResources().getDrawable(R.drawable.source_backgroound));
                temp_icon.setBackground(getResources().getDrawable(R.drawable.source_backgroound));

                b_temp_sg=false;b_temp_noaa=true;b_temp_meto=false;b_temp_meteo=false;b_temp_icon=false;
                setNewData();
            }
        });

        temp_meto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                temp_sg.setBackground(getResources().getDrawable(R.drawable.source_backgroound));
                temp_noaa.setBackground(getResources().getDrawable(R.drawable.source_backgroound));
                temp_meto.setBackground(getResources().getDrawable(R.drawable.source_select_backgroound));
                temp_meteo.setBackground(getResources().getDrawable(R.drawable.source_backgroound));
                temp_icon.setBackground(getResources().getDrawable(R.drawable.source_backgroound));

                b_temp_sg=false;b_temp_noaa=false;b_temp_meto=true;b_temp_meteo=false;b_temp_icon=false;
                setNewData();
            }
        });

        temp_meteo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                temp_sg.setBackground(getResources().getDrawable(R.drawable.source_backgroound));
                temp_noaa.setBackground(getResources().getDrawable(R.drawable.source_backgroound));
                temp_meto.setBackground(getResources().getDrawable(R.drawable.source_backgroound));
                temp_meteo.setBackground(getResources().getDrawable(R.drawable.source_select_backgroound));
                temp_icon.setBackground(getResources().getDrawable(R.drawable.source_backgroound));

                b_temp_sg=false;b_temp_noaa=false;b_temp_meto=false;b_temp_meteo=true;b_temp_icon=false;
                setNewData();
            }
        });

        temp_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                temp_sg.setBackground(getResources().getDrawable(R.drawable.source_backgroound));
                temp_noaa.setBackground(getResources().getDrawable(R.drawable.source_backgroound));
                temp_meto.setBackground(getResources().getDrawable(R.drawable.source_backgroound));
                temp_meteo.setBackground(getResources().getDrawable(R.drawable.source_backgroound));
                temp_icon.setBackground(getResources().getDrawable(R.drawable.source_select_backgroound));

                b_temp_sg=false;b_temp_noaa=false;b_temp_meto=false;b_temp_meteo=false;b_temp_icon=true;
                setNewData();
            }
        });

        // Showing the caption hides both navigation arrows so they do not sit over it; close_eye
        // puts them back.
        open_eye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                insta_caption_layout.setVisibility(View.VISIBLE);
                close_eye.setVisibility(View.VISIBLE);
                open_eye.setVisibility(View.GONE);
                forward_btn.setVisibility(View.GONE);
                pre_btn.setVisibility(View.GONE);
            }
        });

        close_eye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                insta_caption_layout.setVisibility(View.GONE);

                open_eye.setVisibility(View.VISIBLE);
                close_eye.setVisibility(View.GONE);
                // Arrows follow the position: the first post hides the previous arrow and the last
                // hides the next arrow. With a single post pos is 0, so the first branch runs and
                // the next arrow is shown.
                if (pos == 0){
                    pre_btn.setVisibility(View.GONE);
                    forward_btn.setVisibility(View.VISIBLE);
                }else if (pos == (albumList_for_btn.size() - 1)){
                    forward_btn.setVisibility(View.GONE);
                    pre_btn.setVisibility(View.VISIBLE);
                }else {
                    pre_btn.setVisibility(View.VISIBLE);
                    forward_btn.setVisibility(View.VISIBLE);
                }
            }
        });

        // Steps the viewer back one post. It reads the post at pos - 1 before lowering pos, so
        // image, name, caption and dates all come from the new position.
        pre_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (pos == 0){
                        pre_btn.setVisibility(View.GONE);
                    }else {
                        String img_url = albumList_for_btn.get(pos-1).getCoverUrl();
                        Glide.with(getActivity()).load(img_url).into(insta_img);

                        pre_btn.setVisibility(View.VISIBLE);
                        forward_btn.setVisibility(View.VISIBLE);
                        Attachments attachments = albumList_for_btn.get(pos-1).getAttachments();
                        InstagramItem instagramItem = new InstagramItem();
                        instagramItem = attachments.getInstagramItem();
                        String string_time = albumList_for_btn.get(pos-1).getPublishedAt();
                        // getMiliseconds takes the digits between the parentheses of the published
                        // string, and getDate returns "day}time", e.g. "12 Mar 2024}02:05:PM",
                        // which the tokenizer splits into the two date labels.
                        String stamp = getMiliseconds(string_time);
                        long timestamp = Long.parseLong(stamp);
                        Log.e("three", String.valueOf(stamp));
                        String date = getDate(timestamp);
                        StringTokenizer tokenizer = new StringTokenizer(date, "}");
                        String date1 = tokenizer.nextToken();
                        String date2 = tokenizer.nextToken();
                        insta_date.setText(date1);
                        insta_date2.setText(date2);
                        insta_profile_name.setText(instagramItem.getUsername());
                        insta_spot_text.setText(instagramItem.getCaption());

                        // pos moves only after every label has been filled, so a failure above
                        // leaves it pointing at the post still shown.
                        pos = pos - 1;
                        if (pos == 0){
                            pre_btn.setVisibility(View.GONE);
                        }
                    }
                }catch (IndexOutOfBoundsException e){
                }
            }
        });

        // Steps the viewer forward one post, reading pos + 1 before raising pos. On the last post
        // a tap only hides the button.
        forward_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    if (pos == (albumList_for_btn.size() - 1)){
                        forward_btn.setVisibility(View.GONE);
                    }else {
                        String img_url = albumList_for_btn.get(pos+1).getCoverUrl();
                        Glide.with(getActivity()).load(img_url).into(insta_img);
                        forward_btn.setVisibility(View.VISIBLE);
                        pre_btn.setVisibility(View.VISIBLE);
                        Attachments attachments = albumList_for_btn.get(pos+1).getAttachments();
                        InstagramItem instagramItem = new InstagramItem();
                        instagramItem = attachments.getInstagramItem();
                        insta_profile_name.setText(instagramItem.getUsername());
                        insta_spot_text.setText(instagramItem.getCaption());

                        String string_time = albumList_for_btn.get(pos+1).getPublishedAt();
                        String stamp = getMiliseconds(string_time);
                        long timestamp = Long.parseLong(stamp);
                        Log.e("three", String.valueOf(stamp));
                        String date = getDate(timestamp);
                        StringTokenizer tokenizer = new StringTokenizer(date, "}");
                        String date1 = tokenizer.nextToken();
                        String date2 = tokenizer.nextToken();
                        insta_date.setText(date1);
                        insta_date2.setText(date2);

                        pos = pos + 1;
                        // After landing on the last post the next arrow is hidden, so a further
                        // tap cannot read past the list.
                        if (pos == (albumList_for_btn.size() - 1)){
                            forward_btn.setVisibility(View.GONE);
                        }
                    }
                }catch (IndexOutOfBoundsException e){
                }
            }
        });





        // The picker's starting date is taken from cal here, before setDateTimeField hands these
        // values to the dialog constructor.
        mYear = cal.get(Calendar.YEAR);
        mMonth = cal.get(Calendar.MONTH);
        mDay = cal.get(Calendar.DAY_OF_MONTH);


        try {
            // A missing preference gives "", which matches no alert's location id.
            loc_id = getActivity().getSharedPreferences("pref", Context.MODE_PRIVATE).getString(Constant.Selected_Location_id, "");
        } catch (Exception e) {

        }


        // Whole epoch seconds as text; for example 1700000000123 ms divided by 1000 gives
        // "1700000000".
        utctimestamp=Long.valueOf(System.currentTimeMillis()/1000).toString();


        // Today is the starting check; each range button rewrites the four CHECK keys so that only
        // its own is true.
        editor.putBoolean(String.valueOf(Constant.TODAY_CHECK), true);
        editor.commit();





        // Touching the header makes it the leading list; returning false leaves the touch to the
        // RecyclerView as usual.
        recyclerview_header.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent ev) {
                b_scroll=false;
                return false;
            }
        });

        recyclerview_header.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                Log.e("onScrolled2", String.valueOf(dx));

                try {
                    // The header forwards its deltas only while it leads. When the weather list
                    // leads, these deltas come from the weather list's own scrollBy calls, and
                    // forwarding them would send them straight back.
                    if (!b_scroll){
                        weather_recyclerview.scrollBy(dx, dy);
                    }
                }catch (IllegalArgumentException e){

                }

            }


            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);


                // On each header scroll state change, the weather list is smoothly moved to the
                // header's last completely visible index, which corrects drift between the two
                // lists.
                int lastScrollPosition = linearLayoutManager2.findLastCompletelyVisibleItemPosition();

                Log.e("lastScrollPosition2", String.valueOf(lastScrollPosition));
                try {
                    weather_recyclerview.smoothScrollToPosition(lastScrollPosition);
                }catch (IllegalArgumentException e){
                }
                // Leadership returns to the header after every header state change and stays there
                // until the weather list is touched again.
                b_scroll=false;

            }
        });



        // Touching the weather list makes it lead, so its scrolling drives the header.
        weather_recyclerview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent ev) {
                b_scroll=true;
                return false;
            }
        });


        weather_recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                Log.e("onScrolled", String.valueOf(dx));
                try {
                    // Only the leading weather list forwards its deltas to the header.
                    if (b_scroll){
                        recyclerview_header.scrollBy(dx, dy);
                    }
                }catch (IllegalArgumentException e){

                }

            }


            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);


                // Mirror of the header listener: the header is moved to the weather list's last
                // completely visible index whenever the weather list changes scroll state.
                int lastScrollPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();

                Log.e("lastScrollPosition", String.valueOf(lastScrollPosition));
                try {
                    recyclerview_header.smoothScrollToPosition(lastScrollPosition);
                }catch (IllegalArgumentException e){

                }


            }
        });


        wave_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the visible wave note hides it and clears the flag, so the next info tap
                // shows it again.
                if(bool_wave){
                    bool_wave=false;
                    wave_txt.setVisibility(View.GONE);
                }
            }
        });
        swell_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(bool_swell){
                    bool_swell=false;
                    swell_txt.setVisibility(View.GONE);
                }
            }
        });

        // The info icon toggles the note, and bool_wave tracks whether it is visible.
        wave_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(bool_wave==false){
                    bool_wave=true;
                    wave_txt.setVisibility(View.VISIBLE);
                }
                else{
                    bool_wave=false;
                    wave_txt.setVisibility(View.GONE);
                }
            }
        });

        // Same toggle for the swell note, tracked by bool_swell.
        swell_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(bool_swell==false){
                    bool_swell=true;
                    swell_txt.setVisibility(View.VISIBLE);
                }
                else{
                    bool_swell=false;
                    swell_txt.setVisibility(View.GONE);
                }
            }
        });
        // Both lists scroll horizontally. The scroll listeners above read these managers only when
        // they fire, which happens after this assignment.
        linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL,false);
        linearLayoutManager2 = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL,false);
        weather_recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview_header.setLayoutManager(linearLayoutManager2);
        // Coordinates stored in preferences; the map URL and every forecast request use them.
        latitute = pref.getString("lat", "");
        longitute = pref.getString("lon", "");
        // Starts on the day range with Today highlighted. day_bool is set false while today_bool
        // stays true, so the first Today tap still sends a request.
        today_btn.setBackground(getResources().getDrawable(R.drawable.button_pressed_yellow));
        today_btn2.setBackground(getResources().getDrawable(R.drawable.button_pressed_yellow));
        day_bool = false;
        data_for = Constant.DAY;
        // Sends the first forecast request and creates the date picker dialog.
        setDateTimeField();

        // The lower bound is the same fixed epoch-millisecond constant that setDateTimeField sets.
        datePickerDialog.getDatePicker().setMinDate(Long.parseLong("1483209000000"));
        // Replaces the upper bound set inside setDateTimeField: 518400000 ms is 6 × 24 × 60 × 60 ×
        // 1000, six days after the time held in cal.
        datePickerDialog.getDatePicker().setMaxDate(cal.getTimeInMillis() + 518400000L);

        // Second allEvent call. It sends the current-weather request again and re-registers every
        // listener that allEvent sets, now with latitute and longitute loaded. A second response
        // is appended to storm_data_responses while the header keeps showing element 0.
        allEvent();
        return view;
    }

    /**
     * Sets the unit captions each time the fragment resumes, so a units change made elsewhere
     * shows on return.
     */
    @Override
    public void onResume() {
        super.onResume();



        String units = pref.getString("Units","");
        // Only "US" and "Metric" change the captions; any other stored value keeps the layout's
        // own text.
        if (units.equals("US")){
            wave_height_unit.setText("Height (ft)");
            swell_height_unit.setText(" Height (ft)");
            secondary_swall_unit.setText(" Height (ft)");
            wind_dir_speed_unit.setText("Speed (mph)");
            tide_height_unit.setText("Height (ft)");
            temp_water_unit.setText("Water (°f)");
            temp_air_unit.setText("Air (°f)");
        }else if (units.equals("Metric")){
            wave_height_unit.setText(" Height (Mt)");
            swell_height_unit.setText("Height (Mt)");
            secondary_swall_unit.setText(" Height (Mt)");
            wind_dir_speed_unit.setText("Speed (mps)");
            tide_height_unit.setText("Height (Mt)");
            temp_water_unit.setText("Water (°c)");
            temp_air_unit.setText("Air (°c)");
        }
    }

    /**
     * Fills the header from cached preference values, requests fresh current weather and wires the
     * heart, back, alert, range, calendar and arrow controls. The response replaces the cached
     * header values in onSucess(GetForecast_CurrentWeather_Response).
     */
    public void allEvent() {
        String UserID = "";
        try {
            UserID = pref.getString(Constant.UserId, "");
        } catch (Exception e) {
            UserID = "";
        }
        // An empty user id is sent as "0" to the current-weather request.
        if (UserID.equals("")) {
            UserID = "0";
        }

        ((MainActivity) getActivity()).showloader(true);

        // Offline, no request goes out here and no dialog is shown.
        if (isOnline(getActivity())) {
            // The coordinates come from preferences directly, because on the first call the
            // latitute and longitute fields are not read yet.
            datamanager.GetForecast_CurrentWeather(UserID, pref.getString("lat", ""), pref.getString("lon", ""), getForecast_currentWeather);
        }
        // The heart starts from the cached "favorite" flag; the current-weather response later
        // sets favlocation and redraws it.
        if (pref.getBoolean("favorite", false)) {
            Glide.with(getActivity()).load(getResources().getDrawable(R.drawable.favourite_selected)).into(favourite_icon);
            Glide.with(getActivity()).load(getResources().getDrawable(R.drawable.favourite_selected)).into(favourite_icon2);
        } else {
            Glide.with(getActivity()).load(getResources().getDrawable(R.drawable.favourite_uncselected)).into(favourite_icon);
            Glide.with(getActivity()).load(getResources().getDrawable(R.drawable.favourite_uncselected)).into(favourite_icon2);
        }

        // Cached summary values are shown at once so the header is filled before the response
        // arrives.
        address_txt.setText(pref.getString("address", ""));
        address_txt2.setText(pref.getString("address", ""));
        region_txt.setText(pref.getString("region", ""));
        region_txt2.setText(pref.getString("region", ""));
        swell_text.setText(pref.getString("swell", ""));
        wave_text.setText(pref.getString("wave", ""));
        duration_txt.setText(pref.getString("swell_duration", ""));
        wind_txt.setText(pref.getString("wind", ""));
        water_temp_txt.setText(pref.getString("water_temp", ""));
        tide_txt.setText(pref.getString("tide", ""));

        String Address = address_txt.getText().toString().trim();
        String Region = region_txt.getText().toString().trim();

        // Passes the visit event constant with the address and region shown at this point, the
        // cached values, to Constant.Segm_Add_Faverouite_Delete.
        Constant.Segm_Add_Faverouite_Delete(getActivity(), Constant.Segment_DETAILS_PAGE_VISITED, Address, Region);
        // The tide icon depends on whether the cached text contains "Rising"; anything else,
        // including an empty value, gets the falling icon.
        if (pref.getString("tide", "").contains("Rising")) {
            tide_txt.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.tide_rising), null, null);
        } else {
            tide_txt.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.tide_falling), null, null);
        }

        // Placeholder banner until the current-weather response loads the location image.
        Glide.with(getActivity()).load(abc).into(banner_image);


        // Acts only once a current-weather entry exists, because the location id comes from
        // element 0. Guests get MainActivity's HoldUpDialog; otherwise favlocation decides between
        // adding and removing the favourite, and the icons change only in the response handler.
        favourite_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (storm_data_responses.size() > 0) {
                    if (!pref.getBoolean("Guest", false)) {
                        ((MainActivity) getActivity()).showloader(true);
                        if (isOnline(getActivity())) {
                            if (!favlocation) {
                                datamanager.MakeFavorite(pref.getString(Constant.UserId, ""), storm_data_responses.get(0).getLocationid(), "", Constant.LIKE_LOCATION, makeFavorite);
                            } else {
                                datamanager.UnFavorite(pref.getString(Constant.UserId, ""), storm_data_responses.get(0).getLocationid(), "", unFavorite);
                            }
                        }
                    } else {
                        ((MainActivity) getActivity()).HoldUpDialog();
                    }
                }

            }
        });
        // Twin of the first heart button with the same checks and requests.
        favourite_icon2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (storm_data_responses.size() > 0) {
                    if (!pref.getBoolean("Guest", false)) {
                        ((MainActivity) getActivity()).showloader(true);
                        if (isOnline(getActivity())) {
                            if (!favlocation) {
                                datamanager.MakeFavorite(pref.getString(Constant.UserId, ""), storm_data_responses.get(0).getLocationid(), "", Constant.LIKE_LOCATION, makeFavorite);
                            } else {
                                datamanager.UnFavorite(pref.getString(Constant.UserId, ""), storm_data_responses.get(0).getLocationid(), "", unFavorite);
                            }
                        }
                    } else {
                        ((MainActivity) getActivity()).HoldUpDialog();
                    }
                }
            }
        });
        // Leaving the screen is delegated to setBackButtonFunctionality.
        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setBackButtonFunctionality();
            }
        });

        // Closes the post viewer by hiding it and the forecast layout and showing the post list
        // again.
        back_btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                forcast_layout.setVisibility(View.GONE);

                ig_post_layout.setVisibility(View.VISIBLE);
                insta_layout.setVisibility(View.GONE);

            }
        });

        // Opens Add_Alert_Screen. Guests get HoldUpDialog. With the Choose_layout flag set and a
        // connection, the form is prefilled from stored condition values, each cut at its first
        // dot by ShortLenght; without the flag it opens with zero values.
        floating_alert_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!pref.getBoolean("Guest", false)) {
                    if (getActivity().getSharedPreferences("pref", Context.MODE_PRIVATE).getBoolean(String.valueOf(Constant.Choose_layout), false)) {
                        if (isOnline(getContext())) {

                            // ShortLenght keeps only the part before the first dot, e.g. "12.75"
                            // becomes "12", and a missing value becomes "".
                            String p_swell_period = ShortLenght(getActivity().getSharedPreferences("pref", Context.MODE_PRIVATE).getString(Constant.p_swell_period, ""));
                            String s_swell_period = ShortLenght(getActivity().getSharedPreferences("pref", Context.MODE_PRIVATE).getString(Constant.s_swell_period, ""));
                            String p_swell_height = ShortLenght(getActivity().getSharedPreferences("pref", Context.MODE_PRIVATE).getString(Constant.p_swell_height, ""));
                            String s_swell_height = ShortLenght(getActivity().getSharedPreferences("pref", Context.MODE_PRIVATE).getString(Constant.s_swell_height, ""));
                            String p_swell_direction = ShortLenght(getActivity().getSharedPreferences("pref", Context.MODE_PRIVATE).getString(Constant.p_swell_direction, ""));
                            String s_swell_direction = ShortLenght(getActivity().getSharedPreferences("pref", Context.MODE_PRIVATE).getString(Constant.s_swell_direction, ""));
                            String s_wind_speed = ShortLenght(getActivity().getSharedPreferences("pref", Context.MODE_PRIVATE).getString(Constant.s_wind_speed, ""));
                            String s_wind_direction = ShortLenght(getActivity().getSharedPreferences("pref", Context.MODE_PRIVATE).getString(Constant.s_wind_direction, ""));
                            String s_tide_height = ShortLenght(getActivity().getSharedPreferences("pref", Context.MODE_PRIVATE).getString(Constant.s_tide_height, ""));
                            String s_air_temp = ShortLenght(getActivity().getSharedPreferences("pref", Context.MODE_PRIVATE).getString(Constant.s_air_temp, ""));
                            String s_water_temp = ShortLenght(getActivity().getSharedPreferences("pref", Context.MODE_PRIVATE).getString(Constant.s_water_temp, ""));

                            String Address = address_txt.getText().toString().trim();
                            String Locationid = ShortLenght(getActivity().getSharedPreferences("pref", Context.MODE_PRIVATE).getString(Constant.Selected_Location_id, ""));
                            String str1 = "";
                            // This reads storm entry 0 when one has loaded, and passes an empty
                            // weather otherwise.
                            String Location = storm_data_responses.isEmpty() ? "" : storm_data_responses.get(0).getWeather();

                                // Double.valueOf needs s_wind_speed and s_wind_direction to hold
                                // digits; an empty stored value makes it throw
                                // NumberFormatException.
                                replaceFragment(R.id.container, new Add_Alert_Screen(Address, Locationid, str1, Location, 0.0, Double.valueOf(s_wind_speed), 0,
                                        Double.valueOf(s_wind_direction), "0", p_swell_height, "0", p_swell_period, "0", p_swell_direction,
                                        "0", s_swell_height, "0", s_swell_period, "0", s_swell_direction, "1",
                                        s_tide_height, "0", s_air_temp, "", s_water_temp, "", "", "",
                                        1, true, true, true, true, true,
                                        true, true, true, false, true, false, false, false), Add_Alert_Screen.class.getSimpleName(), true);

                        } else {
                            // Offline with the flag set, only the connection dialog is shown.
                            mAlertDialogUtils.customDoubleOptionAlert(getActivity(), getResources().getString(R.string.validation_internat_connection), "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false, Favorites_DetailScreen.this);
                        }
                    } else {

                        // Without Choose_layout the form gets only the address and location id,
                        // with zeros and empty strings for the condition values.
                        String Address = address_txt.getText().toString().trim();
                        String Locationid = ShortLenght(getActivity().getSharedPreferences("pref", Context.MODE_PRIVATE).getString(Constant.Selected_Location_id, ""));

                        replaceFragment(R.id.container, new Add_Alert_Screen(Address, Locationid, "",
                                "", 0.0, 0.0, 0, Double.valueOf("0"),
                                "0", "0", "0", "0", "0", "0",
                                "0", "0", "0", "0", "0", "0",
                                "1", "0", "0", "0", "", "0",
                                "", "", "", 1,
                                true, true, false, true, true,
                                false, true, true, false, false, false,
                                false, false), Add_Alert_Screen.class.getSimpleName(), true);
                    }
                } else {
                    ((MainActivity) getActivity()).HoldUpDialog();
                }
            }
        });

        // View.setOnScrollChangeListener exists from API 23, so older devices never show the
        // pinned controls.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scroll_layout.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Show the pinned copy of the controls once the chart header has scrolled out of view
                    if (scroll_layout.getScrollY() >= (fram_layout.getHeight() + tabLayout.getHeight() + webview_windy.getHeight())) {
                        // The threshold is the combined height of the frame, tabs and map, e.g.
                        // 400 + 120 + 600 = 1120 px of scroll. While the post viewer is open the
                        // pinned copy stays hidden.
                        if (insta_layout.getVisibility() == View.VISIBLE) {
                            duplicate_layout.setVisibility(View.GONE);
                        } else {
                            duplicate_layout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        duplicate_layout.setVisibility(View.GONE);
                    }
                }
            });
        }
        // Both error callbacks end in the empty legacy overload, so load errors are ignored and
        // the view keeps whatever it shows.
        webview_windy.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // The newer overload forwards to the legacy one so that every load error goes
                // through one method.
                onReceivedError(view, error.getErrorCode(), error.getDescription().toString(), request.getUrl().toString());
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            }
        });

        // The embed URL centres the map and its detail point on the same stored coordinates.
        String some = "https://embed.windy.com/embed2.html?lat=" + latitute + "&lon=" + longitute + "&zoom=8&level=surface&overlay=gust&menu=remove&message=true&marker=&calendar=&pressure=&type=map&location=coordinates&detail=&detailLat=" + latitute + "&detailLon=" + longitute + "&metricWind=default&metricTemp=default&radarRange=-1";
        webview_windy.loadUrl(some);

        // Taps on both day buttons are consumed with no action.
        day_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        day_btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


            }
        });

        // Switches to the day range showing today's date. The CHECK preferences and the arrow
        // state are written on every tap, but the label, highlighting and request happen only
        // while today_bool is true, that is when Today is not already the active range.
        today_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                right_arrow.setClickable(true);
                right_arrow2.setClickable(true);

                editor.putBoolean(String.valueOf(Constant.WEEK_CHECK), false);
                editor.putBoolean(String.valueOf(Constant.MONTH_CHECK), false);
                editor.putBoolean(String.valueOf(Constant.YEAR_CHECK), false);
                editor.putBoolean(String.valueOf(Constant.TODAY_CHECK), true);

                editor.commit();
                Date date = Calendar.getInstance().getTime();

                // Formats with the device's default locale; the day arrows parse the label with
                // the same pattern, so it reads back under that locale.
                df = new SimpleDateFormat("dd MMM yyyy");
                String date_1 = df.format(date);

                data_for = Constant.DAY;
                if (today_bool == true) {
                    day_txt.setText("Time");
                    d_txt.setVisibility(View.VISIBLE);

                    Calendar cal1 = Calendar.getInstance();
                    Date date1 = cal1.getTime();
                    // sentdate is parsed only to position cal; if it does not parse, date1 keeps
                    // the current time.
                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                    String inputText = sentdate;
                    try {
                        date1 = df.parse(inputText);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    cal.setTime(date1);
                    dmy_btn.setText(date_1);
                    dmy_btn2.setText(date_1);
                    month_btn.setBackground(getResources().getDrawable(R.drawable.button_default));
                    month_btn2.setBackground(getResources().getDrawable(R.drawable.button_default));
                    week_btn.setBackground(getResources().getDrawable(R.drawable.button_default));
                    week_btn2.setBackground(getResources().getDrawable(R.drawable.button_default));
                    year_btn.setBackground(getResources().getDrawable(R.drawable.button_default));
                    year_btn2.setBackground(getResources().getDrawable(R.drawable.button_default));

                    today_btn.setBackground(getResources().getDrawable(R.drawable.button_pressed_yellow));
                    today_btn2.setBackground(getResources().getDrawable(R.drawable.button_pressed_yellow));
                    editor.putBoolean(Constant.DAY_SELECT, false);
                    editor.putBoolean(Constant.TODAY_SELECT, true);
                    editor.putBoolean(Constant.WEEK_SELECT, false);
                    editor.putBoolean(Constant.MONTH_SELECT, false);
                    editor.putBoolean(Constant.YEAR_SELECT, false);
                    // apply queues the write and commit then writes synchronously, so the SELECT
                    // flags are stored before the request goes out.
                    editor.apply();
                    editor.commit();
                    day_bool = true;
                    today_bool = false;
                    week_bool = true;
                    month_bool = true;
                    year_bool = true;
                    Editing = true;

                    ((MainActivity) getActivity()).showloader(true);
                    if (isOnline(getActivity())) {
                        // The request is for sentdate with range DAY, so it follows the date last
                        // chosen by the day arrows or the picker.
                        datamanager.GetForecast_DataWithSources(pref.getString("UserId", ""), latitute, longitute, sentdate, data_for, utctimestamp, loc_id, callback);
                    } else {
                        mAlertDialogUtils.customDoubleOptionAlert(getActivity(), getResources().getString(R.string.validation_internat_connection),
                                "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false, Favorites_DetailScreen.this);
                    }


                }

            }
        });
        // Twin of today_btn with the same steps.
        today_btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                right_arrow.setClickable(true);
                right_arrow2.setClickable(true);

                editor.putBoolean(String.valueOf(Constant.WEEK_CHECK), false);
                editor.putBoolean(String.valueOf(Constant.MONTH_CHECK), false);
                editor.putBoolean(String.valueOf(Constant.YEAR_CHECK), false);
                editor.putBoolean(String.valueOf(Constant.TODAY_CHECK), true);

                editor.commit();
                Date date = Calendar.getInstance().getTime();

                df = new SimpleDateFormat("dd MMM yyyy");
                String date_1 = df.format(date);

                data_for = Constant.DAY;
                if (today_bool == true) {
                    day_txt.setText("Time");
                    d_txt.setVisibility(View.VISIBLE);

                    Calendar cal1 = Calendar.getInstance();
                    Date date1 = cal1.getTime();
                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                    String inputText = sentdate;
                    try {
                        date1 = df.parse(inputText);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    cal.setTime(date1);
                    dmy_btn.setText(date_1);
                    dmy_btn2.setText(date_1);
                    month_btn.setBackground(getResources().getDrawable(R.drawable.button_default));
                    month_btn2.setBackground(getResources().getDrawable(R.drawable.button_default));
                    week_btn.setBackground(getResources().getDrawable(R.drawable.button_default));
                    week_btn2.setBackground(getResources().getDrawable(R.drawable.button_default));
                    year_btn.setBackground(getResources().getDrawable(R.drawable.button_default));
                    year_btn2.setBackground(getResources().getDrawable(R.drawable.button_default));

                    today_btn.setBackground(getResources().getDrawable(R.drawable.button_pressed_yellow));
                    today_btn2.setBackground(getResources().getDrawable(R.drawable.button_pressed_yellow));
                    editor.putBoolean(Constant.DAY_SELECT, false);
                    editor.putBoolean(Constant.TODAY_SELECT, true);
                    editor.putBoolean(Constant.WEEK_SELECT, false);
                    editor.putBoolean(Constant.MONTH_SELECT, false);
                    editor.putBoolean(Constant.YEAR_SELECT, false);
                    editor.apply();
                    editor.commit();
                    day_bool = true;
                    today_bool = false;
                    week_bool = true;
                    month_bool = true;
                    year_bool = true;
                    Editing = true;

                    ((MainActivity) getActivity()).showloader(true);
                    if (isOnline(getActivity())) {
                        datamanager.GetForecast_DataWithSources(pref.getString("UserId", ""), latitute, longitute, sentdate, data_for, utctimestamp, loc_id, callback);
                    } else {
                        mAlertDialogUtils.customDoubleOptionAlert(getActivity(), getResources().getString(R.string.validation_internat_connection),
                                "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false, Favorites_DetailScreen.this);
                    }
                }

            }
        });

        // Switches to the week range. Its label runs from seven days before to seven days after
        // today, e.g. on 10 Mar it reads "03 Mar-17 Mar".
        week_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                editor.putBoolean(String.valueOf(Constant.WEEK_CHECK), true);
                editor.putBoolean(String.valueOf(Constant.MONTH_CHECK), false);
                editor.putBoolean(String.valueOf(Constant.YEAR_CHECK), false);
                editor.putBoolean(String.valueOf(Constant.TODAY_CHECK), false);

                editor.commit();
                editor.apply();

                df = new SimpleDateFormat("dd MMM");
                Calendar weekCal = Calendar.getInstance();
                weekCal.add(Calendar.DATE, 7);
                Date date = weekCal.getTime();
                // e.g. on 10 Mar weekDate is "17 Mar".
                weekDate = df.format(date);

                // A plain substring test on the stored text: if it contains the week's end date,
                // both right arrows become unclickable.
                if (pref.getString(Constant.DATE, "").contains(weekDate)) {
                    right_arrow.setClickable(false);
                    right_arrow2.setClickable(false);
                } else {
                    right_arrow.setClickable(true);
                    right_arrow2.setClickable(true);
                }

                data_for = Constant.WEEK;
                if (week_bool == true) {
                    day_txt.setText("Day");
                    d_txt.setVisibility(View.VISIBLE);
                    Date date1 = null;
                    SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                    String inputText = sentdate;
                    try {
                        date1 = inputFormat.parse(inputText);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    df = new SimpleDateFormat("dd MMM");

                    cal.setTime(date1);
                    Calendar cal1 = Calendar.getInstance();
                    cal1.add(Calendar.DATE, -7);
                    Date date3 = cal1.getTime();
                    // previous_weekdate is today minus seven days in the same "dd MMM" form as
                    // weekDate.
                    previous_weekdate = df.format(date3);

                    dmy_btn.setText(previous_weekdate + "-" + weekDate);
                    dmy_btn2.setText(previous_weekdate + "-" + weekDate);

                    year_btn.setBackground(getResources().getDrawable(R.drawable.button_default));
                    year_btn2.setBackground(getResources().getDrawable(R.drawable.button_default));
                    month_btn.setBackground(getResources().getDrawable(R.drawable.button_default));
                    month_btn2.setBackground(getResources().getDrawable(R.drawable.button_default));
                    today_btn.setBackground(getResources().getDrawable(R.drawable.button_default));
                    today_btn2.setBackground(getResources().getDrawable(R.drawable.button_default));

                    week_btn.setBackground(getResources().getDrawable(R.drawable.button_pressed_yellow));
                    week_btn2.setBackground(getResources().getDrawable(R.drawable.button_pressed_yellow));
                    editor.putBoolean(Constant.DAY_SELECT, false);
                    editor.putBoolean(Constant.TODAY_SELECT, false);
                    editor.putBoolean(Constant.WEEK_SELECT, true);
                    editor.putBoolean(Constant.MONTH_SELECT, false);
                    editor.putBoolean(Constant.YEAR_SELECT, false);
                    editor.apply();
                    editor.commit();
                    day_bool = true;
                    week_bool = false;
                    month_bool = true;
                    today_bool = true;
                    year_bool = true;
                    Editing = true;
                    ((MainActivity) getActivity()).showloader(true);
                    if (isOnline(getActivity())) {
                        // The week request still sends sentdate, not a date read from the new
                        // label.
                        datamanager.GetForecast_DataWithSources(pref.getString("UserId", ""), latitute, longitute, sentdate, data_for, utctimestamp, loc_id, callback);
                    } else {
                        mAlertDialogUtils.customDoubleOptionAlert(getActivity(), getResources().getString(R.string.validation_internat_connection),
                                "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false, Favorites_DetailScreen.this);
                    }


                }

            }
        });
        // Twin of week_btn with the same steps.
        week_btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                editor.putBoolean(String.valueOf(Constant.WEEK_CHECK), true);
                editor.putBoolean(String.valueOf(Constant.MONTH_CHECK), false);
                editor.putBoolean(String.valueOf(Constant.YEAR_CHECK), false);
                editor.putBoolean(String.valueOf(Constant.TODAY_CHECK), false);

                editor.commit();
                editor.apply();

                df = new SimpleDateFormat("dd MMM");
                Calendar weekCal = Calendar.getInstance();
                weekCal.add(Calendar.DATE, 7);
                Date date = weekCal.getTime();
                weekDate = df.format(date);

                if (pref.getString(Constant.DATE, "").contains(weekDate)) {
                    right_arrow.setClickable(false);
                    right_arrow2.setClickable(false);
                } else {
                    right_arrow.setClickable(true);
                    right_arrow2.setClickable(true);
                }

                data_for = Constant.WEEK;
                if (week_bool == true) {
                    day_txt.setText("Day");
                    d_txt.setVisibility(View.VISIBLE);
                    Date date1 = null;
                    SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                    String inputText = sentdate;
                    try {
                        date1 = inputFormat.parse(inputText);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    df = new SimpleDateFormat("dd MMM");
                    cal.setTime(date1);
                    Calendar cal1 = Calendar.getInstance();
                    cal1.add(Calendar.DATE, -7);
                    Date date3 = cal1.getTime();
                    previous_weekdate = df.format(date3);

                    dmy_btn.setText(previous_weekdate + "-" + weekDate);
                    dmy_btn2.setText(previous_weekdate + "-" + weekDate);


                    year_btn.setBackground(getResources().getDrawable(R.drawable.button_default));
                    year_btn2.setBackground(getResources().getDrawable(R.drawable.button_default));
                    month_btn.setBackground(getResources().getDrawable(R.drawable.button_default));
                    month_btn2.setBackground(getResources().getDrawable(R.drawable.button_default));
                    today_btn.setBackground(getResources().getDrawable(R.drawable.button_default));
                    today_btn2.setBackground(getResources().getDrawable(R.drawable.button_default));

                    week_btn.setBackground(getResources().getDrawable(R.drawable.button_pressed_yellow));
                    week_btn2.setBackground(getResources().getDrawable(R.drawable.button_pressed_yellow));
                    editor.putBoolean(Constant.DAY_SELECT, false);
                    editor.putBoolean(Constant.TODAY_SELECT, false);
                    editor.putBoolean(Constant.WEEK_SELECT, true);
                    editor.putBoolean(Constant.MONTH_SELECT, false);
                    editor.putBoolean(Constant.YEAR_SELECT, false);
                    editor.apply();
                    editor.commit();
                    day_bool = true;
                    week_bool = false;
                    month_bool = true;
                    today_bool = true;
                    year_bool = true;
                    Editing = true;
                    ((MainActivity) getActivity()).showloader(true);
                    if (isOnline(getActivity())) {
                        datamanager.GetForecast_DataWithSources(pref.getString("UserId", ""), latitute, longitute, sentdate, data_for, utctimestamp, loc_id, callback);
                    } else {
                        mAlertDialogUtils.customDoubleOptionAlert(getActivity(), getResources().getString(R.string.validation_internat_connection),
                                "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false, Favorites_DetailScreen.this);
                    }


                }

            }
        });

        // Switches to the month range. The label is the current month with a leading space, e.g. "
        // Mar 2024"; the month arrows trim it before parsing.
        month_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                right_arrow.setClickable(true);
                right_arrow2.setClickable(true);

                editor.putBoolean(String.valueOf(Constant.WEEK_CHECK), false);
                editor.putBoolean(String.valueOf(Constant.MONTH_CHECK), true);
                editor.putBoolean(String.valueOf(Constant.YEAR_CHECK), false);
                editor.putBoolean(String.valueOf(Constant.TODAY_CHECK), false);

                editor.commit();

                Date date = Calendar.getInstance().getTime();

                df = new SimpleDateFormat(" MMM yyyy");

                String date_1 = df.format(date);
                data_for = Constant.MONTH;
                if (month_bool == true) {
                    day_txt.setText("Day");
                    d_txt.setVisibility(View.VISIBLE);

                    Calendar cal1 = Calendar.getInstance();
                    Date date1 = cal1.getTime();
                    SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                    String inputText = sentdate;
                    try {
                        date1 = inputFormat.parse(inputText);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    // df keeps "MMM yyyy" after this tap, which the picker listener uses for its
                    // next label.
                    df = new SimpleDateFormat("MMM yyyy");
                    cal.setTime(date1);

                    dmy_btn.setText(date_1);
                    dmy_btn2.setText(date_1);


                    week_btn.setBackground(getResources().getDrawable(R.drawable.button_default));
                    week_btn2.setBackground(getResources().getDrawable(R.drawable.button_default));
                    year_btn.setBackground(getResources().getDrawable(R.drawable.button_default));
                    year_btn2.setBackground(getResources().getDrawable(R.drawable.button_default));
                    today_btn.setBackground(getResources().getDrawable(R.drawable.button_default));
                    today_btn2.setBackground(getResources().getDrawable(R.drawable.button_default));

                    month_btn.setBackground(getResources().getDrawable(R.drawable.button_pressed_yellow));
                    month_btn2.setBackground(getResources().getDrawable(R.drawable.button_pressed_yellow));
                    editor.putBoolean(Constant.DAY_SELECT, false);
                    editor.putBoolean(Constant.TODAY_SELECT, false);
                    editor.putBoolean(Constant.WEEK_SELECT, false);
                    editor.putBoolean(Constant.MONTH_SELECT, true);
                    editor.putBoolean(Constant.YEAR_SELECT, false);
                    editor.apply();
                    editor.commit();
                    day_bool = true;
                    week_bool = true;
                    today_bool = true;
                    month_bool = false;
                    year_bool = true;
                    Editing = true;

                    ((MainActivity) getActivity()).showloader(true);
                    if (isOnline(getActivity())) {
                        datamanager.GetForecast_DataWithSources(pref.getString("UserId", ""), latitute, longitute, sentdate, data_for, utctimestamp, loc_id, callback);
                    } else {
                        mAlertDialogUtils.customDoubleOptionAlert(getActivity(), getResources().getString(R.string.validation_internat_connection),
                                "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false, Favorites_DetailScreen.this);
                    }


                }

            }
        });
        month_btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                right_arrow.setClickable(true);
                right_arrow2.setClickable(true);

                editor.putBoolean(String.valueOf(Constant.WEEK_CHECK), false);
                editor.putBoolean(String.valueOf(Constant.MONTH_CHECK), true);
                editor.putBoolean(String.valueOf(Constant.YEAR_CHECK), false);
                editor.putBoolean(String.valueOf(Constant.TODAY_CHECK), false);

                editor.commit();

                Date date = Calendar.getInstance().getTime();
                df = new SimpleDateFormat(" MMM yyyy");

                String date_1 = df.format(date);
                data_for = Constant.MONTH;
                if (month_bool == true) {
                    day_txt.setText("Day");
                    d_txt.setVisibility(View.VISIBLE);
                    Calendar cal1 = Calendar.getInstance();
                    Date date1 = cal1.getTime();

                    SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                    String inputText = sentdate;
                    try {
                        date1 = inputFormat.parse(inputText);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    df = new SimpleDateFormat("MMM yyyy");
                    cal.setTime(date1);

                    dmy_btn.setText(date_1);
                    dmy_btn2.setText(date_1);

                    week_btn.setBackground(getResources().getDrawable(R.drawable.button_default));
                    week_btn2.setBackground(getResources().getDrawable(R.drawable.button_default));
                    year_btn.setBackground(getResources().getDrawable(R.drawable.button_default));
                    year_btn2.setBackground(getResources().getDrawable(R.drawable.button_default));
                    today_btn.setBackground(getResources().getDrawable(R.drawable.button_default));
                    today_btn2.setBackground(getResources().getDrawable(R.drawable.button_default));

                    month_btn.setBackground(getResources().getDrawable(R.drawable.button_pressed_yellow));
                    month_btn2.setBackground(getResources().getDrawable(R.drawable.button_pressed_yellow));
                    editor.putBoolean(Constant.DAY_SELECT, false);
                    editor.putBoolean(Constant.TODAY_SELECT, false);
                    editor.putBoolean(Constant.WEEK_SELECT, false);
                    editor.putBoolean(Constant.MONTH_SELECT, true);
                    editor.putBoolean(Constant.YEAR_SELECT, false);
                    editor.apply();
                    editor.commit();
                    day_bool = true;
                    week_bool = true;
                    today_bool = true;
                    month_bool = false;
                    year_bool = true;
                    Editing = true;

                    ((MainActivity) getActivity()).showloader(true);
                    if (isOnline(getActivity())) {
                        datamanager.GetForecast_DataWithSources(pref.getString("UserId", ""), latitute, longitute, sentdate, data_for, utctimestamp, loc_id, callback);
                    } else {
                        mAlertDialogUtils.customDoubleOptionAlert(getActivity(), getResources().getString(R.string.validation_internat_connection),
                                "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false, Favorites_DetailScreen.this);
                    }


                }

            }
        });

        // Switches to the year range: right arrows become unclickable, the first column is headed
        // "Month", d_txt is hidden and the label shows the year of sentdate.
        year_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                right_arrow.setClickable(false);
                right_arrow2.setClickable(false);

                editor.putBoolean(String.valueOf(Constant.WEEK_CHECK), false);
                editor.putBoolean(String.valueOf(Constant.MONTH_CHECK), false);
                editor.putBoolean(String.valueOf(Constant.YEAR_CHECK), true);
                editor.putBoolean(String.valueOf(Constant.TODAY_CHECK), false);

                editor.commit();

                data_for = Constant.YEAR;

                if (year_bool == true) {
                    day_txt.setText("Month");
                    d_txt.setVisibility(View.INVISIBLE);
                    Date date = null;
                    SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                    String inputText = sentdate;
                    try {
                        date = inputFormat.parse(inputText);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    df = new SimpleDateFormat("yyyy");
                    cal.setTime(date);
                    // The year comes from sentdate rather than today, so a day moved into another
                    // year by the arrows or the picker carries over.
                    dmy_btn.setText("" + df.format(cal.getTime()));
                    dmy_btn2.setText("" + df.format(cal.getTime()));

                    Editing = true;
                    month_btn.setBackground(getResources().getDrawable(R.drawable.button_default));
                    month_btn2.setBackground(getResources().getDrawable(R.drawable.button_default));
                    week_btn.setBackground(getResources().getDrawable(R.drawable.button_default));
                    week_btn2.setBackground(getResources().getDrawable(R.drawable.button_default));
                    today_btn.setBackground(getResources().getDrawable(R.drawable.button_default));
                    today_btn2.setBackground(getResources().getDrawable(R.drawable.button_default));

                    year_btn.setBackground(getResources().getDrawable(R.drawable.button_pressed_yellow));
                    year_btn2.setBackground(getResources().getDrawable(R.drawable.button_pressed_yellow));
                    day_bool = true;
                    week_bool = true;
                    month_bool = true;
                    year_bool = false;
                    today_bool = true;
                    editor.putBoolean(Constant.DAY_SELECT, false);
                    editor.putBoolean(Constant.TODAY_SELECT, false);
                    editor.putBoolean(Constant.WEEK_SELECT, false);
                    editor.putBoolean(Constant.MONTH_SELECT, false);
                    editor.putBoolean(Constant.YEAR_SELECT, true);
                    editor.apply();
                    editor.commit();
                    ((MainActivity) getActivity()).showloader(true);
                    if (isOnline(getActivity())) {
                        datamanager.GetForecast_DataWithSources(pref.getString("UserId", ""), latitute, longitute, sentdate, data_for, utctimestamp, loc_id, callback);
                    } else {
                        mAlertDialogUtils.customDoubleOptionAlert(getActivity(), getResources().getString(R.string.validation_internat_connection),
                                "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false, Favorites_DetailScreen.this);
                    }


                }
            }
        });
        // Twin of year_btn with the same steps.
        year_btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                right_arrow.setClickable(false);
                right_arrow2.setClickable(false);

                editor.putBoolean(String.valueOf(Constant.WEEK_CHECK), false);
                editor.putBoolean(String.valueOf(Constant.MONTH_CHECK), false);
                editor.putBoolean(String.valueOf(Constant.YEAR_CHECK), true);
                editor.putBoolean(String.valueOf(Constant.TODAY_CHECK), false);

                editor.commit();

                data_for = Constant.YEAR;
                if (year_bool == true) {
                    day_txt.setText("Month");
                    d_txt.setVisibility(View.INVISIBLE);
                    Date date = null;
                    SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                    String inputText = sentdate;
                    try {
                        date = inputFormat.parse(inputText);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    df = new SimpleDateFormat("yyyy");
                    cal.setTime(date);
                    dmy_btn.setText("" + df.format(cal.getTime()));
                    dmy_btn2.setText("" + df.format(cal.getTime()));
                    Editing = true;

                    month_btn.setBackground(getResources().getDrawable(R.drawable.button_default));
                    month_btn2.setBackground(getResources().getDrawable(R.drawable.button_default));
                    week_btn.setBackground(getResources().getDrawable(R.drawable.button_default));
                    week_btn2.setBackground(getResources().getDrawable(R.drawable.button_default));
                    today_btn.setBackground(getResources().getDrawable(R.drawable.button_default));
                    today_btn2.setBackground(getResources().getDrawable(R.drawable.button_default));

                    year_btn.setBackground(getResources().getDrawable(R.drawable.button_pressed_yellow));
                    year_btn2.setBackground(getResources().getDrawable(R.drawable.button_pressed_yellow));
                    day_bool = true;
                    week_bool = true;
                    month_bool = true;
                    year_bool = false;
                    today_bool = true;
                    editor.putBoolean(Constant.DAY_SELECT, false);
                    editor.putBoolean(Constant.TODAY_SELECT, false);
                    editor.putBoolean(Constant.WEEK_SELECT, false);
                    editor.putBoolean(Constant.MONTH_SELECT, false);
                    editor.putBoolean(Constant.YEAR_SELECT, true);
                    editor.apply();
                    editor.commit();
                    ((MainActivity) getActivity()).showloader(true);
                    if (isOnline(getActivity())) {
                        datamanager.GetForecast_DataWithSources(pref.getString("UserId", ""), latitute, longitute, sentdate, data_for, utctimestamp, loc_id, callback);
                    } else {
                        mAlertDialogUtils.customDoubleOptionAlert(getActivity(), getResources().getString(R.string.validation_internat_connection),
                                "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false, Favorites_DetailScreen.this);
                    }


                }

            }
        });

        // Shows the shared picker. The mYear, mMonth and mDay updates do not reach the dialog,
        // which was built earlier with its own date.
        calender_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final Calendar c = Calendar.getInstance();
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);

                datePickerDialog.show();
                Editing = true;
            }
        });
        calender_icon2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Calendar c = Calendar.getInstance();
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);

                datePickerDialog.show();
                Editing = true;
            }
        });


        // Steps the shown period back by one unit and requests it. Every branch reads the current
        // period back from the dmy_btn label, so that label's text is the state the arrows move.
        left_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Day: "01 Mar 2024" becomes "29 Feb 2024" and sentdate becomes "2024-02-29". If
                // the label does not parse, the step starts from now.
                if (data_for.equalsIgnoreCase(Constant.DAY)) {
                    df = new SimpleDateFormat("dd MMM yyyy");
                    // This local Calendar shadows the cal field, which the day branch leaves
                    // untouched.
                    Calendar cal = Calendar.getInstance();
                    String date_time = dmy_btn.getText().toString();
                    Date date = new Date();

                    try {
                        date = df.parse(date_time);
                    } catch (ParseException e) {

                    }

                    cal.setTime(date);
                    cal.add(Calendar.DATE, -1);

                    String oneDayBack = df.format(cal.getTime());
                    dmy_btn.setText(oneDayBack);
                    dmy_btn2.setText(oneDayBack);


                    data_for = Constant.DAY;

                    SimpleDateFormat sendformate = new SimpleDateFormat("yyyy-MM-dd");
                    sentdate = sendformate.format(cal.getTime());


                    ((MainActivity) getActivity()).showloader(true);
                    if (isOnline(getActivity())) {
                        datamanager.GetForecast_DataWithSources(pref.getString("UserId", ""), latitute, longitute, sentdate, data_for, utctimestamp, loc_id, callback);
                    } else {
                        mAlertDialogUtils.customDoubleOptionAlert(getActivity(), getResources().getString(R.string.validation_internat_connection),
                                "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false, Favorites_DetailScreen.this);
                    }


                } else if (data_for.equalsIgnoreCase(Constant.WEEK)) {

                    right_arrow.setClickable(true);
                    right_arrow2.setClickable(true);
                    String date_time = dmy_btn.getText().toString();

                    // Week: the label splits on "-" into two "dd MMM" parts, each given the
                    // current year and moved back one day, e.g. "03 Mar-17 Mar" becomes "02 Mar-16
                    // Mar".
                    StringTokenizer tokens = new StringTokenizer(date_time, "-");
                    String first1 = tokens.nextToken();
                    String first2 = tokens.nextToken();
                    String current_year = "";
                    // current_year is filled only on API 24 and up; below that the parts carry no
                    // year, the parse throws, and the catch ends the tap with no step.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Calendar calendar = Calendar.getInstance();
                        current_year = String.valueOf(calendar.get(Calendar.YEAR));
                    }
                    Date date1 = new Date();
                    Date date2 = new Date();

                    try {
                        date1 = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).parse(first1 + " " + current_year);
                        date2 = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).parse(first2 + " " + current_year);

                        Calendar cal1 = Calendar.getInstance();
                        cal1.setTime(date1);
                        cal1.add(Calendar.DATE, -1);

                        Calendar cal2 = Calendar.getInstance();
                        cal2.setTime(date2);
                        cal2.add(Calendar.DATE, -1);
                        df = new SimpleDateFormat("dd MMM");

                        String first3day = df.format(cal1.getTime());
                        String last3day = df.format(cal2.getTime());
                        dmy_btn.setText(first3day + "-" + last3day);
                        dmy_btn2.setText(first3day + "-" + last3day);
                        data_for = Constant.WEEK;

                        SimpleDateFormat sendformate = new SimpleDateFormat("yyyy-MM-dd");
                        // cal1 is reset to the unshifted start, so the request sends the old start
                        // date, e.g. "yyyy-03-03" for the example above, rather than the new one.
                        cal1.setTime(date1);
                        String newSentdate = sendformate.format(cal1.getTime());

                        ((MainActivity) getActivity()).showloader(true);
                        if (isOnline(getActivity())) {
                            datamanager.GetForecast_DataWithSources(pref.getString("UserId", ""), latitute, longitute, newSentdate, data_for, utctimestamp, loc_id, callback);
                        } else {
                            mAlertDialogUtils.customDoubleOptionAlert(getActivity(), getResources().getString(R.string.validation_internat_connection),
                                    "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false, Favorites_DetailScreen.this);
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else if (data_for.equalsIgnoreCase(Constant.MONTH)) {

                    data_for = Constant.MONTH;

                    // Month: today's day of month is applied to the labelled month, capped at that
                    // month's length, before stepping. On the 31st with " Mar 2024" that gives 31
                    // Mar 2024, and one month back Calendar clamps to 29 Feb 2024, giving " Feb
                    // 2024" and "2024-02-29".
                    int date_day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
                    String date_time = dmy_btn.getText().toString();
                    Date date = new Date();
                    try {
                        // The label gives the month, set below to today's day of month. If
                        // parsing fails, date keeps the current time and the step starts from now.
                        date = new SimpleDateFormat("MMM yyyy", Locale.ENGLISH).parse(date_time.trim());
                    } catch (ParseException e) {
                    }

                    cal.setTime(date);
                    cal.set(Calendar.DAY_OF_MONTH, Math.min(date_day, cal.getActualMaximum(Calendar.DAY_OF_MONTH)));
                    cal.add(Calendar.MONTH, -1); // and then subtract 1
                    Date date1 = cal.getTime();
                    df = new SimpleDateFormat(" MMM yyyy");
                    String lastmonth = df.format(date1);
                    dmy_btn.setText(lastmonth);
                    dmy_btn2.setText(lastmonth);

                    SimpleDateFormat sendformate = new SimpleDateFormat("yyyy-MM-dd");
                    String newSentdate = sendformate.format(cal.getTime());


                    ((MainActivity) getActivity()).showloader(true);
                    if (isOnline(getActivity())) {
                        datamanager.GetForecast_DataWithSources(pref.getString("UserId", ""), latitute, longitute, newSentdate, data_for, utctimestamp, loc_id, callback);
                    } else {
                        mAlertDialogUtils.customDoubleOptionAlert(getActivity(), getResources().getString(R.string.validation_internat_connection),
                                "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false, Favorites_DetailScreen.this);
                    }


                } else if (data_for.equalsIgnoreCase(Constant.YEAR)) {

                    data_for = Constant.YEAR;

                    // Year: a date is built from today's day and month and the labelled year, e.g.
                    // 15 Jun with "2023" gives 15 Jun 2023, stepped back to 15 Jun 2022 and sent
                    // as "2022-06-15". The parse is lenient, so 29 February with a non-leap year
                    // rolls to 1 March.
                    int date_day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
                    String current_Day = String.valueOf(date_day);

                    String date_Month = String.valueOf(Calendar.getInstance().get(Calendar.MONTH) + 1);
                    String current_month_year = dmy_btn.getText().toString();
                    Date date = new Date();
                    try {
                        date = new SimpleDateFormat("dd M yyyy", Locale.ENGLISH).parse(current_Day + " " + date_Month + " " + current_month_year);
                    } catch (ParseException e) {
                    }

                    cal.setTime(date);
                    cal.add(Calendar.YEAR, -1); // and then subtract 1
                    Date date1 = cal.getTime();
                    df = new SimpleDateFormat("yyyy");
                    String lastyear = df.format(date1);
                    dmy_btn.setText(lastyear);
                    dmy_btn2.setText(lastyear);

                    SimpleDateFormat sendformate = new SimpleDateFormat("yyyy-MM-dd");
                    String newSentdate = sendformate.format(cal.getTime());


                    ((MainActivity) getActivity()).showloader(true);
                    if (isOnline(getActivity())) {
                        datamanager.GetForecast_DataWithSources(pref.getString("UserId", ""), latitute, longitute, newSentdate, data_for, utctimestamp, loc_id, callback);
                    } else {
                        mAlertDialogUtils.customDoubleOptionAlert(getActivity(), getResources().getString(R.string.validation_internat_connection),
                                "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false, Favorites_DetailScreen.this);
                    }


                }
            }
        });
        // Twin of left_arrow; it also reads dmy_btn, which every branch keeps equal to dmy_btn2.
        left_arrow2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (data_for.equalsIgnoreCase(Constant.DAY)) {
                    df = new SimpleDateFormat("dd MMM yyyy");
                    Calendar cal = Calendar.getInstance();
                    String date_time = dmy_btn.getText().toString();
                    Date date = new Date();

                    try {
                        date = df.parse(date_time);
                    } catch (ParseException e) {

                    }

                    cal.setTime(date);
                    cal.add(Calendar.DATE, -1);

                    String oneDayBack = df.format(cal.getTime());
                    dmy_btn.setText(oneDayBack);
                    dmy_btn2.setText(oneDayBack);


                    data_for = Constant.DAY;

                    SimpleDateFormat sendformate = new SimpleDateFormat("yyyy-MM-dd");
                    sentdate = sendformate.format(cal.getTime());


                    ((MainActivity) getActivity()).showloader(true);
                    if (isOnline(getActivity())) {
                        datamanager.GetForecast_DataWithSources(pref.getString("UserId", ""), latitute, longitute, sentdate, data_for, utctimestamp, loc_id, callback);
                    } else {
                        mAlertDialogUtils.customDoubleOptionAlert(getActivity(), getResources().getString(R.string.validation_internat_connection),
                                "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false, Favorites_DetailScreen.this);
                    }


                } else if (data_for.equalsIgnoreCase(Constant.WEEK)) {

                    right_arrow.setClickable(true);
                    right_arrow2.setClickable(true);
                    String date_time = dmy_btn.getText().toString();

                    StringTokenizer tokens = new StringTokenizer(date_time, "-");
                    String first1 = tokens.nextToken();
                    String first2 = tokens.nextToken();
                    String current_year = "";
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Calendar calendar = Calendar.getInstance();
                        current_year = String.valueOf(calendar.get(Calendar.YEAR));
                    }
                    Date date1 = new Date();
                    Date date2 = new Date();

                    try {
                        date1 = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).parse(first1 + " " + current_year);
                        date2 = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).parse(first2 + " " + current_year);

                        Calendar cal1 = Calendar.getInstance();
                        cal1.setTime(date1);
                        cal1.add(Calendar.DATE, -1);

                        Calendar cal2 = Calendar.getInstance();
                        cal2.setTime(date2);
                        cal2.add(Calendar.DATE, -1);
                        df = new SimpleDateFormat("dd MMM");

                        String first3day = df.format(cal1.getTime());
                        String last3day = df.format(cal2.getTime());
                        dmy_btn.setText(first3day + "-" + last3day);
                        dmy_btn2.setText(first3day + "-" + last3day);
                        data_for = Constant.WEEK;

                        SimpleDateFormat sendformate = new SimpleDateFormat("yyyy-MM-dd");
                        cal1.setTime(date1);
                        String newSentdate = sendformate.format(cal1.getTime());

                        ((MainActivity) getActivity()).showloader(true);
                        if (isOnline(getActivity())) {
                            datamanager.GetForecast_DataWithSources(pref.getString("UserId", ""), latitute, longitute, newSentdate, data_for, utctimestamp, loc_id, callback);
                        } else {
                            mAlertDialogUtils.customDoubleOptionAlert(getActivity(), getResources().getString(R.string.validation_internat_connection),
                                    "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false, Favorites_DetailScreen.this);
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else if (data_for.equalsIgnoreCase(Constant.MONTH)) {
                    data_for = Constant.MONTH;
                    int date_day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
                    String date_time = dmy_btn.getText().toString();
                    Date date = new Date();
                    try {
                        date = new SimpleDateFormat("MMM yyyy", Locale.ENGLISH).parse(date_time.trim());
                    } catch (ParseException e) {
                    }

                    cal.setTime(date);
                    cal.set(Calendar.DAY_OF_MONTH, Math.min(date_day, cal.getActualMaximum(Calendar.DAY_OF_MONTH)));
                    cal.add(Calendar.MONTH, -1); // and then subtract 1
                    Date date1 = cal.getTime();
                    df = new SimpleDateFormat(" MMM yyyy");
                    String lastmonth = df.format(date1);
                    dmy_btn.setText(lastmonth);
                    dmy_btn2.setText(lastmonth);

                    SimpleDateFormat sendformate = new SimpleDateFormat("yyyy-MM-dd");
                    String newSentdate = sendformate.format(cal.getTime());

                    ((MainActivity) getActivity()).showloader(true);
                    if (isOnline(getActivity())) {
                        datamanager.GetForecast_DataWithSources(pref.getString("UserId", ""), latitute, longitute, newSentdate, data_for, utctimestamp, loc_id, callback);
                    } else {
                        mAlertDialogUtils.customDoubleOptionAlert(getActivity(), getResources().getString(R.string.validation_internat_connection),
                                "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false, Favorites_DetailScreen.this);
                    }

                } else if (data_for.equalsIgnoreCase(Constant.YEAR)) {
                    data_for = Constant.YEAR;
                    int date_day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
                    String current_Day = String.valueOf(date_day);
                    String date_Month = String.valueOf(Calendar.getInstance().get(Calendar.MONTH) + 1);
                    String current_month_year = dmy_btn.getText().toString();
                    Date date = new Date();
                    try {
                        date = new SimpleDateFormat("dd M yyyy", Locale.ENGLISH).parse(current_Day + " " + date_Month + " " + current_month_year);
                    } catch (ParseException e) {
                    }

                    cal.setTime(date);
                    cal.add(Calendar.YEAR, -1); // and then subtract 1
                    Date date1 = cal.getTime();
                    df = new SimpleDateFormat("yyyy");
                    String lastyear = df.format(date1);
                    dmy_btn.setText(lastyear);
                    dmy_btn2.setText(lastyear);

                    SimpleDateFormat sendformate = new SimpleDateFormat("yyyy-MM-dd");
                    String newSentdate = sendformate.format(cal.getTime());

                    ((MainActivity) getActivity()).showloader(true);
                    if (isOnline(getActivity())) {
                        datamanager.GetForecast_DataWithSources(pref.getString("UserId", ""), latitute, longitute, newSentdate, data_for, utctimestamp, loc_id, callback);
                    } else {
                        mAlertDialogUtils.customDoubleOptionAlert(getActivity(), getResources().getString(R.string.validation_internat_connection),
                                "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false, Favorites_DetailScreen.this);
                    }


                }
            }
        });
        // Steps the shown period forward by one unit, parsing the label the same way as the left
        // arrow.
        right_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (data_for.equalsIgnoreCase(Constant.DAY)) {

                    // Day: at most seven forward steps in total, counted by a.
                    if (a <= 7) {
                        df = new SimpleDateFormat("dd MMM yyyy");
                        // Replaces the cal field with a new instance, unlike the left arrow, so
                        // later month and year steps work on this object.
                        cal = Calendar.getInstance();
                        String date_time = dmy_btn.getText().toString();
                        Date date = new Date();

                        try {
                            date = df.parse(date_time);
                        } catch (ParseException e) {

                        }

                        cal.setTime(date);
                        cal.add(Calendar.DATE, 1); // and then add 1
                        String NextDate = df.format(cal.getTime());
                        Log.v("Next DATE : ", NextDate);


                        dmy_btn.setText(NextDate);
                        dmy_btn2.setText(NextDate);

                        data_for = Constant.DAY;


                        SimpleDateFormat sendformate = new SimpleDateFormat("yyyy-MM-dd");
                        Log.v("sendformate ", String.valueOf(sendformate));
                        // sentdate moves with the day label, so the today, week, month and year
                        // buttons later start from this day.
                        sentdate = sendformate.format(cal.getTime());


                        ((MainActivity) getActivity()).showloader(true);
                        if (isOnline(getActivity())) {
                            datamanager.GetForecast_DataWithSources(pref.getString("UserId", ""), latitute, longitute, sentdate, data_for, utctimestamp, loc_id, callback);
                        } else {
                            mAlertDialogUtils.customDoubleOptionAlert(getActivity(), getResources().getString(R.string.validation_internat_connection),
                                    "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false, Favorites_DetailScreen.this);
                        }

                        // a grows after every step taken, whether or not the request could go out.
                        a++;

                    }
                } else if (data_for.equalsIgnoreCase(Constant.WEEK)) {

                    String date_time = dmy_btn.getText().toString();

                    StringTokenizer tokens = new StringTokenizer(date_time, "-");
                    String first1 = tokens.nextToken();
                    String first2 = tokens.nextToken();
                    // If the end of the shown week appears in the stored Constant.DATE text, both
                    // right arrows become unclickable for later taps; this tap still carries on.
                    if (pref.getString(Constant.DATE, "").contains(first2)) {
                        right_arrow.setClickable(false);
                        right_arrow2.setClickable(false);
                    } else {
                        right_arrow.setClickable(true);
                        right_arrow2.setClickable(true);
                    }
                    String current_year = "";
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Calendar calendar = Calendar.getInstance();
                        current_year = String.valueOf(calendar.get(Calendar.YEAR));
                    }
                    Date date1 = new Date();
                    Date date2 = new Date();

                    try {
                        // Week: both ends move forward one day, e.g. "03 Mar-17 Mar" becomes "04
                        // Mar-18 Mar".
                        date2 = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).parse(first2 + " " + current_year);
                        date1 = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).parse(first1 + " " + current_year);

                        df = new SimpleDateFormat("dd MMM");
                        Calendar cal1 = Calendar.getInstance();
                        cal1.setTime(date2);
                        cal1.add(Calendar.DATE, +1);

                        Calendar cal2 = Calendar.getInstance();
                        cal2.setTime(date1);
                        cal2.add(Calendar.DATE, +1);
                        String first3day1 = df.format(cal2.getTime());

                        String last3day2 = df.format(cal1.getTime());

                        Date currentWeek = new Date();
                        try {
                            currentWeek = df.parse(first2);
                        } catch (ParseException e) {

                        }

                        // The step is taken only when the current time is later than currentWeek,
                        // the end token parsed with the "dd MMM" pattern.
                        if ((System.currentTimeMillis()) > currentWeek.getTime()) {
                            dmy_btn.setText(first3day1 + "-" + last3day2);
                            dmy_btn2.setText(first3day1 + "-" + last3day2);
                            data_for = Constant.WEEK;

                            SimpleDateFormat sendformate = new SimpleDateFormat("yyyy-MM-dd");
                            // As in the left arrow, cal1 is reset before formatting, so the
                            // request sends the old end date, e.g. "yyyy-03-17".
                            cal1.setTime(date2);
                            String newSentdate = sendformate.format(cal1.getTime());

                            ((MainActivity) getActivity()).showloader(true);
                            if (isOnline(getActivity())) {
                                datamanager.GetForecast_DataWithSources(pref.getString("UserId", ""), latitute, longitute, newSentdate, data_for, utctimestamp, loc_id, callback);
                            } else {
                                mAlertDialogUtils.customDoubleOptionAlert(getActivity(), getResources().getString(R.string.validation_internat_connection),
                                        "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false, Favorites_DetailScreen.this);
                            }
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                } else if (data_for.equalsIgnoreCase(Constant.MONTH)) {

                    data_for = Constant.MONTH;
                    // Month: same day capping as the left arrow, stepping forward; on the 31st "
                    // Jan 2024" becomes 31 Jan and then 29 Feb 2024, labelled " Feb 2024".
                    int date_day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
                    String date_time = dmy_btn.getText().toString();
                    Date date = new Date();
                    try {
                        date = new SimpleDateFormat("MMM yyyy", Locale.ENGLISH).parse(date_time.trim());
                    } catch (ParseException e) {
                    }

                    cal.setTime(date);
                    cal.set(Calendar.DAY_OF_MONTH, Math.min(date_day, cal.getActualMaximum(Calendar.DAY_OF_MONTH)));
                    cal.add(Calendar.MONTH, +1); // and then add 1
                    Date date1 = cal.getTime();
                    df = new SimpleDateFormat(" MMM yyyy");
                    String NextDate = df.format(date1);
                    dmy_btn.setText(NextDate);
                    dmy_btn2.setText(NextDate);

                    SimpleDateFormat sendformate = new SimpleDateFormat("yyyy-MM-dd");
                    String newSentdate = sendformate.format(cal.getTime());

                    ((MainActivity) getActivity()).showloader(true);
                    if (isOnline(getActivity())) {
                        datamanager.GetForecast_DataWithSources(pref.getString("UserId", ""), latitute, longitute, newSentdate, data_for, utctimestamp, loc_id, callback);
                    } else {
                        mAlertDialogUtils.customDoubleOptionAlert(getActivity(), getResources().getString(R.string.validation_internat_connection),
                                "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false, Favorites_DetailScreen.this);
                    }

                } else if (data_for.equalsIgnoreCase(Constant.YEAR)) {

                    data_for = Constant.YEAR;
                    // Year: same date building as the left arrow, adding one year instead.
                    int date_day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
                    String current_Day = String.valueOf(date_day);
                    String date_Month = String.valueOf(Calendar.getInstance().get(Calendar.MONTH) + 1);
                    String current_month_year = dmy_btn.getText().toString();
                    Date date = new Date();
                    try {
                        date = new SimpleDateFormat("dd M yyyy", Locale.ENGLISH).parse(current_Day + " " + date_Month + " " + current_month_year);
                    } catch (ParseException e) {
                    }

                    cal.setTime(date);
                    cal.add(Calendar.YEAR, +1); // and then add 1
                    Date date1 = cal.getTime();
                    df = new SimpleDateFormat("yyyy");
                    String NextDate = df.format(date1);
                    dmy_btn.setText(NextDate);
                    dmy_btn2.setText(NextDate);

                    SimpleDateFormat sendformate = new SimpleDateFormat("yyyy-MM-dd");
                    String newSentdate = sendformate.format(cal.getTime());

                    ((MainActivity) getActivity()).showloader(true);
                    if (isOnline(getActivity())) {
                        datamanager.GetForecast_DataWithSources(pref.getString("UserId", ""), latitute, longitute, newSentdate, data_for, utctimestamp, loc_id, callback);
                    } else {
                        mAlertDialogUtils.customDoubleOptionAlert(getActivity(), getResources().getString(R.string.validation_internat_connection),
                                "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false, Favorites_DetailScreen.this);
                    }
                }
            }
        });
        // Twin of right_arrow; it shares the counter a, so taps on either copy count toward the
        // seven day steps.
        right_arrow2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (data_for.equalsIgnoreCase(Constant.DAY)) {
                    if (a <= 7) {

                        df = new SimpleDateFormat("dd MMM yyyy");
                        cal = Calendar.getInstance();
                        String date_time = dmy_btn.getText().toString();
                        Date date = new Date();

                        try {
                            date = df.parse(date_time);
                        } catch (ParseException e) {

                        }

                        cal.setTime(date);
                        cal.add(Calendar.DATE, 1); // and then add 1
                        String NextDate = df.format(cal.getTime());
                        Log.v("Next DATE : ", NextDate);


                        dmy_btn.setText(NextDate);
                        dmy_btn2.setText(NextDate);

                        data_for = Constant.DAY;


                        SimpleDateFormat sendformate = new SimpleDateFormat("yyyy-MM-dd");
                        Log.v("sendformate ", String.valueOf(sendformate));
                        sentdate = sendformate.format(cal.getTime());


                        ((MainActivity) getActivity()).showloader(true);
                        if (isOnline(getActivity())) {
                            datamanager.GetForecast_DataWithSources(pref.getString("UserId", ""), latitute, longitute, sentdate, data_for, utctimestamp, loc_id, callback);
                        } else {
                            mAlertDialogUtils.customDoubleOptionAlert(getActivity(), getResources().getString(R.string.validation_internat_connection),
                                    "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false, Favorites_DetailScreen.this);
                        }

                        a++;
                    }
                } else if (data_for.equalsIgnoreCase(Constant.WEEK)) {

                    String date_time = dmy_btn.getText().toString();

                    StringTokenizer tokens = new StringTokenizer(date_time, "-");
                    String first1 = tokens.nextToken();
                    String first2 = tokens.nextToken();
                    if (pref.getString(Constant.DATE, "").contains(first2)) {
                        right_arrow.setClickable(false);
                        right_arrow2.setClickable(false);
                    } else {
                        right_arrow.setClickable(true);
                        right_arrow2.setClickable(true);
                    }
                    String current_year = "";
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Calendar calendar = Calendar.getInstance();
                        current_year = String.valueOf(calendar.get(Calendar.YEAR));
                    }
                    Date date1 = new Date();
                    Date date2 = new Date();

                    try {
                        date2 = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).parse(first2 + " " + current_year);
                        date1 = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).parse(first1 + " " + current_year);

                        df = new SimpleDateFormat("dd MMM");
                        Calendar cal1 = Calendar.getInstance();
                        cal1.setTime(date2);
                        cal1.add(Calendar.DATE, +1);

                        Calendar cal2 = Calendar.getInstance();
                        cal2.setTime(date1);
                        cal2.add(Calendar.DATE, +1);
                        String first3day1 = df.format(cal2.getTime());

                        String last3day2 = df.format(cal1.getTime());

                        Date currentWeek = new Date();
                        try {
                            currentWeek = df.parse(first2);
                        } catch (ParseException e) {

                        }

                        if ((System.currentTimeMillis()) > currentWeek.getTime()) {
                            dmy_btn.setText(first3day1 + "-" + last3day2);
                            dmy_btn2.setText(first3day1 + "-" + last3day2);
                            data_for = Constant.WEEK;

                            SimpleDateFormat sendformate = new SimpleDateFormat("yyyy-MM-dd");
                            cal1.setTime(date2);
                            String newSentdate = sendformate.format(cal1.getTime());

                            ((MainActivity) getActivity()).showloader(true);
                            if (isOnline(getActivity())) {
                                datamanager.GetForecast_DataWithSources(pref.getString("UserId", ""), latitute, longitute, newSentdate, data_for, utctimestamp, loc_id, callback);
                            } else {
                                mAlertDialogUtils.customDoubleOptionAlert(getActivity(), getResources().getString(R.string.validation_internat_connection),
                                        "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false, Favorites_DetailScreen.this);
                            }
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else if (data_for.equalsIgnoreCase(Constant.MONTH)) {

                    data_for = Constant.MONTH;
                    int date_day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
                    String date_time = dmy_btn.getText().toString();
                    Date date = new Date();
                    try {
                        date = new SimpleDateFormat("MMM yyyy", Locale.ENGLISH).parse(date_time.trim());
                    } catch (ParseException e) {
                    }

                    cal.setTime(date);
                    cal.set(Calendar.DAY_OF_MONTH, Math.min(date_day, cal.getActualMaximum(Calendar.DAY_OF_MONTH)));
                    cal.add(Calendar.MONTH, +1); // and then add 1
                    Date date1 = cal.getTime();
                    df = new SimpleDateFormat(" MMM yyyy");
                    String NextDate = df.format(date1);
                    dmy_btn.setText(NextDate);
                    dmy_btn2.setText(NextDate);

                    SimpleDateFormat sendformate = new SimpleDateFormat("yyyy-MM-dd");
                    String newSentdate = sendformate.format(cal.getTime());

                    ((MainActivity) getActivity()).showloader(true);
                    if (isOnline(getActivity())) {
                        datamanager.GetForecast_DataWithSources(pref.getString("UserId", ""), latitute, longitute, newSentdate, data_for, utctimestamp, loc_id, callback);
                    } else {
                        mAlertDialogUtils.customDoubleOptionAlert(getActivity(), getResources().getString(R.string.validation_internat_connection),
                                "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false, Favorites_DetailScreen.this);
                    }

                } else if (data_for.equalsIgnoreCase(Constant.YEAR)) {

                    data_for = Constant.YEAR;
                    int date_day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
                    String current_Day = String.valueOf(date_day);
                    String date_Month = String.valueOf(Calendar.getInstance().get(Calendar.MONTH) + 1);
                    String current_month_year = dmy_btn.getText().toString();
                    Date date = new Date();
                    try {
                        date = new SimpleDateFormat("dd M yyyy", Locale.ENGLISH).parse(current_Day + " " + date_Month + " " + current_month_year);
                    } catch (ParseException e) {
                    }

                    cal.setTime(date);
                    cal.add(Calendar.YEAR, +1); // and then add 1
                    Date date1 = cal.getTime();
                    df = new SimpleDateFormat("yyyy");
                    String NextDate = df.format(date1);
                    dmy_btn.setText(NextDate);
                    dmy_btn2.setText(NextDate);

                    SimpleDateFormat sendformate = new SimpleDateFormat("yyyy-MM-dd");
                    String newSentdate = sendformate.format(cal.getTime());

                    ((MainActivity) getActivity()).showloader(true);
                    if (isOnline(getActivity())) {
                        datamanager.GetForecast_DataWithSources(pref.getString("UserId", ""), latitute, longitute, newSentdate, data_for, utctimestamp, loc_id, callback);
                    } else {
                        mAlertDialogUtils.customDoubleOptionAlert(getActivity(), getResources().getString(R.string.validation_internat_connection),
                                "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false, Favorites_DetailScreen.this);
                    }

                }
            }
        });

    }

    /**
     * Sets today's labels in the format for data_for, sends the first forecast request and creates
     * the shared date picker. initUI calls it with data_for set to DAY.
     */
    private void setDateTimeField() {

        Date mDate = Calendar.getInstance().getTime();

        // Day and week use "dd MMM yyyy", month "MMM yyyy" and year "yyyy"; if data_for matches
        // none of them, df keeps whatever pattern it had.
        if (data_for.equalsIgnoreCase(Constant.DAY)) {
            df = new SimpleDateFormat("dd MMM yyyy");
        } else if (data_for.equalsIgnoreCase(Constant.WEEK)) {
            df = new SimpleDateFormat("dd MMM yyyy");
        } else if (data_for.equalsIgnoreCase(Constant.MONTH)) {
            df = new SimpleDateFormat("MMM yyyy");
        } else if (data_for.equalsIgnoreCase(Constant.YEAR)) {
            df = new SimpleDateFormat("yyyy");
        }
        // Checked after the chain, so a TODAY range also gets the day pattern.
        if (data_for.equalsIgnoreCase(Constant.TODAY)) {
            df = new SimpleDateFormat("dd MMM yyyy");
        }
        final  SimpleDateFormat sendformate = new SimpleDateFormat("yyyy-MM-dd");


        // Formatting and parsing back drops the time of day, so calendar starts at midnight today
        // before one day is added; prevDate is that next day's label.
        String currentdate = df.format(mDate);
        Date mydate = null;
        try {
            mydate = df.parse(currentdate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(mydate);
        calendar.add(Calendar.DAY_OF_MONTH, +1);
        prevDate = df.format(calendar.getTime());
        // sentdate is today here, whatever data_for holds.
        sentdate = sendformate.format(Calendar.getInstance().getTime());

        dmy_btn.setText(currentdate);
        dmy_btn2.setText(currentdate);
        ((MainActivity) getActivity()).showloader(true);
        if (isOnline(getActivity())) {
            datamanager.GetForecast_DataWithSources(pref.getString("UserId",""), latitute,longitute, sentdate, data_for, utctimestamp, loc_id, callback);
        } else {
            mAlertDialogUtils.customDoubleOptionAlert(getActivity(), getResources().getString(R.string.validation_internat_connection), "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false, this);
        }

        // Runs when a date is picked. It formats prevDate with whatever pattern df holds then,
        // stores the pick as sentdate, chooses the label form from the SELECT flags in preferences
        // and requests the forecast with the current data_for.
        datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
                // prevDate uses df as other handlers last left it, not a pattern chosen for the
                // pick.
                prevDate = df.format(newDate.getTime());

                sentdate = sendformate.format(newDate.getTime());

                // This local pref shadows the field of the same name, so the request below names
                // the field explicitly.
                SharedPreferences pref = getActivity().getSharedPreferences("pref", Context.MODE_PRIVATE);
                boolean Today = pref.getBoolean(Constant.TODAY_SELECT, false);
                boolean Week = pref.getBoolean(Constant.WEEK_SELECT, false);
                boolean Month = pref.getBoolean(Constant.MONTH_SELECT, false);
                boolean Year = pref.getBoolean(Constant.YEAR_SELECT, false);

                // Each branch matches the flag written by the last range button. DAY_SELECT is
                // never set true in this class, so with none of the four flags true the labels
                // stay as they were.
                if (Today) {
                    dmy_btn.setText(prevDate);
                    dmy_btn2.setText(prevDate);
                } else if (Week) {
                    // Reassigns the shared df, so later picks in the today or month range also
                    // format with "dd MMM".
                    df = new SimpleDateFormat("dd MMM");
                    // The week label spans the picked date minus 7 to plus 7 days.
                    Calendar c = (Calendar) newDate.clone();
                    c.add(Calendar.DATE, 7);
                    String sd = df.format(c.getTime());
                    Calendar c1 = (Calendar) newDate.clone();
                    c1.add(Calendar.DATE, -7);
                    prevDate = df.format(c1.getTime());

                    // e.g. picking 10 Mar gives "03 Mar-17 Mar".
                    dmy_btn.setText(prevDate + "-" + sd);
                    dmy_btn2.setText(prevDate + "-" + sd);

                } else if (Month) {
                    // After month_btn df is "MMM yyyy", so the label reads e.g. "Mar 2024",
                    // without the leading space the month buttons add.
                    dmy_btn.setText(prevDate);
                    dmy_btn2.setText(prevDate);
                } else if (Year) {
                    // This local shadows the mYear field. On devices below API 24 the label is
                    // set to null. Otherwise it shows the calendar year of the picked date.
                    String mYear = null;
                    // The picked year is read from newDate as an int and shown as text.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        mYear = String.valueOf(newDate.get(Calendar.YEAR));
                    }
                    dmy_btn.setText(mYear);
                    dmy_btn2.setText(mYear);

                }
                ((MainActivity) getActivity()).showloader(true);
                if (isOnline(getActivity())) {
                    // The request uses data_for as it stands, so the picked date is fetched in the
                    // current range.
                    datamanager.GetForecast_DataWithSources(Favorites_DetailScreen.this.pref.getString("UserId",""), latitute,longitute, sentdate, data_for, utctimestamp, loc_id, callback);
                } else {
                    mAlertDialogUtils.customDoubleOptionAlert(getActivity(), getResources().getString(R.string.validation_internat_connection), "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false, Favorites_DetailScreen.this);
                }
            }
        }, mYear, mMonth, mDay);
        // Same fixed lower bound that initUI sets again.
        datePickerDialog.getDatePicker().setMinDate(Long.parseLong("1483209000000"));
        // Upper bound is tomorrow at midnight plus six days. The int product 518400000 stays below
        // Integer.MAX_VALUE (2147483647); a span of 25 days or more would overflow int. initUI
        // replaces this bound right after.
        datePickerDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis() + (1000 * 60 * 60 * 24 * 6));
    }


    /**
     * Gives other code the pager adapter created in initUI.
     */
    public Favorites_DetailAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Handles a forecast response. It replaces the cached hours, stores the response timezone for
     * GetTime, refills the four height lists from sg values, computes their maxima and then asks
     * for alerts; the table itself is rebuilt only when the alerts response calls setNewData. Any
     * exception, such as a response without data, is printed and ends the method.
     */
    @Override
    public void onSucess(GetForecastData_WithSources_Response response) {
        try {
                hoursDatalist.clear();
                surf_lebel.clear();
                surf_.clear();
                swell_.clear();
                wind_.clear();
                tide_.clear();

                // Forecast_datawithSource and hoursDatalist now refer to this response's data,
                // which setNewData reads later.
                Forecast_datawithSource = response.getData();
                hoursDatalist = Forecast_datawithSource.getHours();
                try {
                    // String.valueOf turns a missing timezone into "null", which GetTime's
                    // Long.parseLong rejects, leaving its offset at 0.
                    String timezone = String.valueOf(response.getTimeZone());
                    editor.putString(Constant.timezone, timezone);
                    editor.commit();
                } catch (Exception ex) {

                }

            // Cleared here and rebuilt below so that, after this response, each list holds one
            // entry per hour.
            primarySweelLists.clear();
            secondarySwellLists.clear();
            tideLists.clear();
            WindWavelist.clear();

            for (int h = 0; h < hoursDatalist.size(); h++) {
                p_SweelList = new PrimarySweelList();
                s_SwellList = new SecondarySwellList();
                t_List = new TideList();
                ww_List = new WindWave();
                // Runs once with w = 0, so only the first source entry of each quantity is read.
                for (int w = 0; w < 1; w++) {
                    try {
                        try {

                            // This pass reads sg for every quantity; the selected source flags
                            // take effect only when setNewData rebuilds these lists.
                            String d = String.valueOf(hoursDatalist.get(h).getSwellHeight().get(w).getSg());
                            if (d.equals(null)) {
                                p_SweelList.setPswell_Height("0.0");
                            } else {
                                p_SweelList.setPswell_Height(d);
                            }
                        } catch (IndexOutOfBoundsException e) {

                        } catch (NullPointerException ef) {

                        }
                        try {
                            String sw = String.valueOf(hoursDatalist.get(h).getSecondarySwellHeight().get(w).getSg());
                            if (sw.equals(null)) {
                                s_SwellList.setSswell_height("0.0");
                            } else {
                                s_SwellList.setSswell_height(sw);
                            }
                        } catch (IndexOutOfBoundsException e) {

                        } catch (NullPointerException e) {

                        }
                        try {

                            String tid = String.valueOf(hoursDatalist.get(h).getSeaLevel().get(w).getSg());
                            if (tid.equals(null)) {
                                t_List.setThight("0.0");
                            } else {
                                t_List.setThight(tid);
                            }
                        } catch (IndexOutOfBoundsException b) {

                        } catch (NullPointerException b) {

                        }
                        try {
                            String tid = String.valueOf(hoursDatalist.get(h).getWaveHeight().get(w).getSg());
                            if (tid.equals(null)) {
                                ww_List.setWindWaveHeight("0.0");
                            } else {
                                ww_List.setWindWaveHeight(tid);
                            }
                        } catch (IndexOutOfBoundsException b) {

                        } catch (NullPointerException b) {

                        }
                    } catch (IndexOutOfBoundsException e) {

                    } catch (NullPointerException e) {

                    }
                }
                // Every hour adds one entry to each list, even when its lookups failed and its
                // height was never set.
                primarySweelLists.add(p_SweelList);
                try {
                    secondarySwellLists.add(s_SwellList);
                }catch (NullPointerException e){}
                try {
                    tideLists.add(t_List);
                }catch (NullPointerException e){}
                try {
                    WindWavelist.add(ww_List);
                }catch (NullPointerException e){}

            }



            // Each max compares the values as numbers. With no number, or no hour, it is "null",
            // which becomes "0.00" below.
            ps_value = getMaxValue(primarySweelLists);
            // The same maximum helper pattern applies to all four lists.
            ss_value = getMaxValue2(secondarySwellLists);
            tid_value = getMaxValue3(tideLists);
            ww_value = getMaxValue4(WindWavelist);

            // A "null" maximum becomes "0.00" for the adapters.
            if (ps_value.equals("null")) {
                ps_value = "0.00";
            }
            if (ss_value.equals("null")) {
                ss_value = "0.00";
            }
            if (tid_value.equals("null")) {
                tid_value = "0.00";
            }
            if (ww_value.equals("null")) {
                ww_value = "0.00";
            }


            // Alerts are fetched only after a forecast has been stored, and their response builds
            // the table from it.
            if (isOnline(getActivity())) {
                ((MainActivity) getActivity()).showloader(true);
                datamanager.Getallalerts(pref.getString("UserId", ""), getallalerts);

            } else {
                mAlertDialogUtils.customDoubleOptionAlert(getActivity(), getResources().getString(R.string.validation_internat_connection), "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false, this);
            }
    } catch (Exception e) {
        e.printStackTrace();
    }

    }


    /**
     * Returns the largest primary swell height as a string, in numeric ordering.
     */
    private String getMaxValue(ArrayList<PrimarySweelList> list) {
        List<String> stringList = new ArrayList<String>();
        stringList.clear();
        for (int i=0; i<list.size(); i++) {
            // A null height becomes the text "null" through String.valueOf.
            stringList.add(String.valueOf(list.get(i).getPswell_Height()));
        }
        return maxNumeric(stringList);
    }

    /**
     * Same as getMaxValue, for secondary swell heights.
     */
    private String getMaxValue2(ArrayList<SecondarySwellList> list) {
        List<String> stringList = new ArrayList<String>();
        stringList.clear();
        for (int i=0; i<list.size(); i++) {
            stringList.add(String.valueOf(list.get(i).getSswell_height()));
        }
        return maxNumeric(stringList);
    }
    /**
     * Same as getMaxValue, for tide heights.
     */
    private String getMaxValue3(ArrayList<TideList> list) {
        List<String> stringList = new ArrayList<String>();
        stringList.clear();
        for (int i=0; i<list.size(); i++) {
            stringList.add(String.valueOf(list.get(i).getThight()));
        }
        return maxNumeric(stringList);
    }
    /**
     * Same as getMaxValue, for wave heights.
     */
    private String getMaxValue4(ArrayList<WindWave> list) {
        List<String> stringList = new ArrayList<String>();
        for (int i=0; i<list.size(); i++) {
            stringList.add(String.valueOf(list.get(i).getWindWaveHeight()));
        }
        return maxNumeric(stringList);
    }

    /**
     * Handles an alerts response: hides the loader, keeps the alerts for loc_id as date and
     * percentage pairs, pulls one token per date into datelist and calls setNewData to build the
     * table.
     */
    @Override
    public void onSucess(Getallalerts_Response_new getJobDetail_new_response) {

        if (getJobDetail_new_response != null) {
            try {
                trigger_data.clear();
                // trigger_data is replaced by the response list; if that list is null, the size
                // call below throws and the method ends in the catch without building the table.
                trigger_data = getJobDetail_new_response.getTriggerData();
                ((MainActivity) getActivity()).showloader(false);

                // A new list per response, so adapters built before keep the list object they were
                // given.
                percentageList = new ArrayList<>();

                for (int kdata = 0; kdata < trigger_data.size(); kdata++) {

                    Percentage pr = new Percentage();

                    String locationId_api = String.valueOf(trigger_data.get(kdata).getLocationid());
                    String tId_api = trigger_data.get(kdata).getAlertDate();
                    String acc_api = String.valueOf(trigger_data.get(kdata).getPercentage());


                    // Location ids are compared as strings, so "12" and "012" do not match.
                    if (locationId_api.equals(loc_id)) {

                        pr.setDate(tId_api);
                        pr.setPercent(acc_api);
                        percentageList.add(pr);

                    }


                }


                // datelist is refilled in percentageList order, so index gg refers to the same
                // alert in both lists.
                datelist.clear();
                for (int gg = 0; gg < percentageList.size(); gg++) {
                    String getdate = "";
                    try {
                        getdate = percentageList.get(gg).getDate();
                    } catch (NullPointerException e) {
                    }

                    // the second comma-separated part holds the day after a space
                    StringTokenizer tokens = new StringTokenizer(getdate, ",");
                    // A date needs at least three comma parts and a space inside the second; e.g.
                    // "A, B C, D" adds "C". A shorter date throws NoSuchElementException, which
                    // ends the method before setNewData runs.
                    String first1 = tokens.nextToken();
                    String first2 = tokens.nextToken();
                    String rest = tokens.nextToken();

                    StringTokenizer tokens2 = new StringTokenizer(first2, " ");

                    String get_token1 = tokens2.nextToken();
                    String get_gettoken2 = tokens2.nextToken();

                    datelist.add(get_gettoken2);

                }

                // The rows are built by setNewData, so they follow the chosen source buttons
                // after a range change too.
                setNewData();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


    /**
     * Only logs the chart's hover event as JSON; nothing else reacts to it.
     */
    @Override
    public void chartViewMoveOverEventMessage(AAChartView aaChartView, AAMoveOverEventMessageModel moveOverEventMessageModel) {
        Gson gson = new Gson();
        String s = gson.toJson(moveOverEventMessageModel);
        System.out.println("🚀move over event message " + s);
    }

    /**
     * Rebuilds the table from the cached hours. It refills the four height lists and their maxima
     * with the selected sources, then builds one GetForecast_Data row per hour, each quantity read
     * from the source its flags select. With at least one row it installs new adapters in both
     * lists, marks the current hour and schedules a refresh. It runs after each alerts response
     * and after every source button, with no new request.
     */
    public void setNewData() {

        primarySweelLists.clear();
        secondarySwellLists.clear();
        tideLists.clear();
        WindWavelist.clear();

        for (int i =0; i<hoursDatalist.size(); i++){
            p_SweelList=new PrimarySweelList();
            s_SwellList=new SecondarySwellList();

            t_List=new TideList();
            ww_List=new WindWave();

            // Runs once with k = 0.
            for (int k = 0; k < 1; k++) {
                String str="";
                try {

                    // Each quantity has its own try, so a missing list for one quantity does not
                    // stop the others for the same hour.
                    try {
                        if (b_swell_sg) {
                            str = String.valueOf(hoursDatalist.get(i).getSwellHeight().get(k).getSg());
                        } else if (b_swell_noaa) {
                            str = String.valueOf(hoursDatalist.get(i).getSwellHeight().get(k).getNoaa());
                        } else if (b_swell_meto) {
                            str = String.valueOf(hoursDatalist.get(i).getSwellHeight().get(k).getMeto());
                        } else if (b_swell_meteo) {
                            str = String.valueOf(hoursDatalist.get(i).getSwellHeight().get(k).getMeteo());
                        } else if (b_swell_icon) {
                            str = String.valueOf(hoursDatalist.get(i).getSwellHeight().get(k).getIcon());
                        }
                        else {
                            str =String.valueOf(hoursDatalist.get(i).getSwellHeight().get(k).getSg());
                        }

                        if(str.equals(null)){
                            p_SweelList.setPswell_Height("0.0");
                        }else{
                            p_SweelList.setPswell_Height(str);
                        }
                    } catch (IndexOutOfBoundsException | NullPointerException io) {
                    }
                    /***************************** SecondarySwellHeight ***************************/
                    try {
                        // Secondary swell uses the ss flags, independent of the primary swell
                        // flags above.
                        if (b_ss_sg) {
                            str = String.valueOf(hoursDatalist.get(i).getSecondarySwellHeight().get(k).getSg());
                        } else if (b_ss_noaa) {
                            str = String.valueOf(hoursDatalist.get(i).getSecondarySwellHeight().get(k).getNoaa());
                        } else if (b_ss_meto) {
                            str = String.valueOf(hoursDatalist.get(i).getSecondarySwellHeight().get(k).getMeto());
                        } else if (b_ss_meteo) {
                            str = String.valueOf(hoursDatalist.get(i).getSecondarySwellHeight().get(k).getMeteo());
                        } else if (b_ss_icon) {
                            str = String.valueOf(hoursDatalist.get(i).getSecondarySwellHeight().get(k).getIcon());
                        } else {
                            str = String.valueOf(hoursDatalist.get(i).getSecondarySwellHeight().get(k).getSg());
                        }

                        if(str.equals(null)){
                            s_SwellList.setSswell_height("0.0");
                        }else{
                            s_SwellList.setSswell_height(str);

                        }
                    } catch (IndexOutOfBoundsException | NullPointerException io) {
                    }
                    /**************************** SeaLevel ****************************************/
                    try {
                        // Tide height is taken from sg in every case; there are no tide source
                        // buttons.
                        str = String.valueOf(hoursDatalist.get(i).getSeaLevel().get(k).getSg());
                        if(str.equals(null)){
                            t_List.setThight("0.0");
                        }else{
                            t_List.setThight(str);

                        }
                    } catch (IndexOutOfBoundsException | NullPointerException io) {
                    }

                    /****************************** waveheight ************************************/
                    if (b_wave_sg) {
                        str = String.valueOf(hoursDatalist.get(i).getWaveHeight().get(k).getSg());
                    } else if (b_wave_noaa) {
                        str = String.valueOf(hoursDatalist.get(i).getWaveHeight().get(k).getNoaa());
                    } else if (b_wave_meto) {
                        str = String.valueOf(hoursDatalist.get(i).getWaveHeight().get(k).getMeto());
                    } else if (b_wave_meteo) {
                        str = String.valueOf(hoursDatalist.get(i).getWaveHeight().get(k).getMeteo());
                    } else if (b_wave_icon) {
                        str = String.valueOf(hoursDatalist.get(i).getWaveHeight().get(k).getIcon());
                    } else {
                        str = String.valueOf(hoursDatalist.get(i).getWaveHeight().get(k).getSg());
                    }

                    if(str.equals(null)){
                        ww_List.setWindWaveHeight("0.0");
                    }else{
                        ww_List.setWindWaveHeight(str);

                    }
                } catch (IndexOutOfBoundsException | NullPointerException io) {
                }
            }
            // One entry per hour is added to each list even when a lookup failed.
            primarySweelLists.add(p_SweelList);
            try{
                secondarySwellLists.add(s_SwellList);
            }catch (NullPointerException nul){
            }
            try{
                tideLists.add(t_List);
            }catch (NullPointerException nul){
            }
            try{
                WindWavelist.add(ww_List);
            }catch (NullPointerException nul){
            }

        }
        // Maxima are recomputed from the lists just rebuilt, so they follow the selected sources.
        ps_value=getMaxValue(primarySweelLists);
        ss_value=getMaxValue2(secondarySwellLists);
        tid_value=getMaxValue3(tideLists);
        ww_value=getMaxValue4(WindWavelist);
        if(ps_value.equals("null")){
            ps_value="0.00";
        }
        if(ss_value.equals("null")){
            ss_value="0.00";
        }
        if(tid_value.equals("null")){
            tid_value="0.00";
        }
        if(ww_value.equals("null")){
            ww_value="0.00";
        }
        int k=0;
        k=hoursDatalist.size()/2;
        // Rows are rebuilt from scratch, one per cached hour.
        getForecast_datalist.clear();

        for (int i = 0; i<hoursDatalist.size(); i++) {
            forecastData = new GetForecast_Data();

            /************************************ AirTemperature ************************/
            try {
                // Pattern for each quantity below: a null or empty list gives "00.00"; otherwise
                // the selected source's first value is used, and the text "null" from a missing
                // value is also turned into "00.00". A lookup that throws leaves the field unset
                // for this row.
                if (hoursDatalist.get(i).getAirTemperature() != null && hoursDatalist.get(i).getAirTemperature().size() > 0) {
                    String str = "";
                    if (b_temp_sg) {
                        str = String.valueOf(hoursDatalist.get(i).getAirTemperature().get(0).getSg());
                        if (str.equals("null")) {
                            str = "00.00";
                        }
                    } else if (b_temp_noaa) {
                        str = String.valueOf(hoursDatalist.get(i).getAirTemperature().get(0).getNoaa());
                        if (str.equals("null")) {
                            str = "00.00";
                        }
                    } else if (b_temp_meto) {
                        str = String.valueOf(hoursDatalist.get(i).getAirTemperature().get(0).getMeto());
                        if (str.equals("null")) {
                            str = "00.00";
                        }
                    } else if (b_temp_meteo) {
                        str = String.valueOf(hoursDatalist.get(i).getAirTemperature().get(0).getMeteo());
                        if (str.equals("null")) {
                            str = "00.00";
                        }
                    } else if (b_temp_icon) {
                        str = String.valueOf(hoursDatalist.get(i).getAirTemperature().get(0).getIcon());
                        if (str.equals("null")) {
                            str = "00.00";
                        }
                    } else {
                        str = String.valueOf(hoursDatalist.get(i).getAirTemperature().get(0).getSg());
                        if (str.equals("null")) {
                            str = "00.00";
                        }
                    }
                    forecastData.setAirTemperature(str);
                } else {
                    forecastData.setAirTemperature("00.00");
                }
            } catch (IndexOutOfBoundsException |NullPointerException io) {
            }


            try {
                if (hoursDatalist.get(i).getCloudCover() != null && hoursDatalist.get(i).getCloudCover().size() > 0) {
                    // Cloud cover, humidity, pressure, tide and visibility use sg in every case
                    // and keep "null" as text when sg is missing.
                    String str = String.valueOf(hoursDatalist.get(i).getCloudCover().get(0).getSg());
                    forecastData.setCloudCover(str);
                } else {
                    forecastData.setCloudCover("00.00");
                }
            } catch (IndexOutOfBoundsException |NullPointerException io) {
            }
            try {
                // The time is set only when present and non-empty; acurate_time later reads it for
                // each row.
                if (hoursDatalist.get(i).getTime() != null && hoursDatalist.get(i).getTime().length() > 0) {
                    String str = String.valueOf(hoursDatalist.get(i).getTime());
                    forecastData.setDate(str);
                }
            } catch (IndexOutOfBoundsException |NullPointerException io) {
            }
            try {
                if (hoursDatalist.get(i).getHumidity() != null && hoursDatalist.get(i).getHumidity().size() > 0) {
                    String str = String.valueOf(hoursDatalist.get(i).getHumidity().get(0).getSg());
                    forecastData.setHumidity(str);
                } else {
                    forecastData.setHumidity("00.00");
                }
            } catch (IndexOutOfBoundsException |NullPointerException io) {
            }



            try {

                if (hoursDatalist.get(i).getPressure() != null && hoursDatalist.get(i).getPressure().size() > 0) {
                    String str = String.valueOf(hoursDatalist.get(i).getPressure().get(0).getSg());
                    forecastData.setPressure(str);
                } else {
                    forecastData.setPressure("00.00");
                }

            } catch (IndexOutOfBoundsException |NullPointerException io) {
            }


            try {
                // Secondary swell direction follows the ss flags, like its height and period.
                if (hoursDatalist.get(i).getSecondarySwellDirection() != null && hoursDatalist.get(i).getSecondarySwellDirection().size() > 0) {
                    String str = "";

                    if (b_ss_sg) {
                        str = String.valueOf(hoursDatalist.get(i).getSecondarySwellDirection().get(0).getSg());
                        if (str.equals("null")) {
                            str = "00.00";
                        }
                    } else if (b_ss_noaa) {
                        str = String.valueOf(hoursDatalist.get(i).getSecondarySwellDirection().get(0).getNoaa());
                        if (str.equals("null")) {
                            str = "00.00";
                        }
                    } else if (b_ss_meto) {

                        str = String.valueOf(hoursDatalist.get(i).getSecondarySwellDirection().get(0).getMeto());
                        if (str.equals("null")) {
                            str = "00.00";
                        }
                    } else if (b_ss_meteo) {
                        str = String.valueOf(hoursDatalist.get(i).getSecondarySwellDirection().get(0).getMeteo());
                        if (str.equals("null")) {
                            str = "00.00";
                        }
                    } else if (b_ss_icon) {
                        str = String.valueOf(hoursDatalist.get(i).getSecondarySwellDirection().get(0).getIcon());
                        if (str.equals("null")) {
                            str = "00.00";
                        }
                    } else {
                        str = String.valueOf(hoursDatalist.get(i).getSecondarySwellDirection().get(0).getSg());
                        if (str.equals("null")) {
                            str = "00.00";
                        }
                    }
                    forecastData.setSecondarySwellDirection(str);
                } else {
                    forecastData.setSecondarySwellDirection("00.00");
                }

            } catch (IndexOutOfBoundsException |NullPointerException io) {
            }

            try {


                if (hoursDatalist.get(i).getSecondarySwellHeight() != null && hoursDatalist.get(i).getSecondarySwellHeight().size() > 0) {
                    String str = "";

                    if (b_ss_sg) {
                        str = String.valueOf(hoursDatalist.get(i).getSecondarySwellHeight().get(0).getSg());
                        if (str.equals("null")) {
                            str = "00.00";
                        }
                    } else if (b_ss_noaa) {
                        str = String.valueOf(hoursDatalist.get(i).getSecondarySwellHeight().get(0).getNoaa());
                        if (str.equals("null")) {
                            str = "00.00";
                        }
                    } else if (b_ss_meto) {

                        str = String.valueOf(hoursDatalist.get(i).getSecondarySwellHeight().get(0).getMeto());
                        if (str.equals("null")) {
                            str = "00.00";
                        }
                    } else if (b_ss_meteo) {
                        str = String.valueOf(hoursDatalist.get(i).getSecondarySwellHeight().get(0).getMeteo());
                        if (str.equals("null")) {
                            str = "00.00";
                        }
                    } else if (b_ss_icon) {
                        str = String.valueOf(hoursDatalist.get(i).getSecondarySwellHeight().get(0).getIcon());
                        if (str.equals("null")) {
                            str = "00.00";
                        }

                    } else {
                        str = String.valueOf(hoursDatalist.get(i).getSecondarySwellHeight().get(0).getSg());
                        if (str.equals("null")) {
                            str = "00.00";
                        }
                    }

                    forecastData.setSecondarySwellHeight(str);
                } else {
                    forecastData.setSecondarySwellHeight("00.00");
                }

            } catch (IndexOutOfBoundsException |NullPointerException io) {
            }

            try {

                if (hoursDatalist.get(i).getSecondarySwellPeriod() != null && hoursDatalist.get(i).getSecondarySwellPeriod().size() > 0) {
                    // The "0.00" start value is overwritten by every branch.
                    String str = "0.00";

                    if (b_ss_sg) {
                        str = String.valueOf(hoursDatalist.get(i).getSecondarySwellPeriod().get(0).getSg());
                        if (str.equals("null")) {
                            str = "00.00";
                        }
                    } else if (b_ss_noaa) {
                        str = String.valueOf(hoursDatalist.get(i).getSecondarySwellPeriod().get(0).getNoaa());
                        if (str.equals("null")) {
                            str = "00.00";
                        }
                    } else if (b_ss_meto) {

                        str = String.valueOf(hoursDatalist.get(i).getSecondarySwellPeriod().get(0).getMeto());
                        if (str.equals("null")) {
                            str = "00.00";
                        }
                    } else if (b_ss_meteo) {
                        str = String.valueOf(hoursDatalist.get(i).getSecondarySwellPeriod().get(0).getMeteo());
                        if (str.equals("null")) {
                            str = "00.00";
                        }
                    } else if (b_ss_icon) {
                        str = String.valueOf(hoursDatalist.get(i).getSecondarySwellPeriod().get(0).getIcon());
                        if (str.equals("null")) {
                            str = "00.00";
                        }
                    } else {
                        str = String.valueOf(hoursDatalist.get(i).getSecondarySwellPeriod().get(0).getSg());
                        if (str.equals("null")) {
                            str = "00.00";
                        }
                    }

                    forecastData.setSecondarySwellPeriod(str);
                } else {
                    forecastData.setSecondarySwellPeriod("00.00");
                }

            } catch (IndexOutOfBoundsException |NullPointerException io) {
            }


            try {

                // Wave direction, height and period all follow the wave flags.
                if (hoursDatalist.get(i).getWaveDirection() != null && hoursDatalist.get(i).getWaveDirection().size() > 0) {
                    String str = "";

                    if (b_wave_sg) {
                        str = String.valueOf(hoursDatalist.get(i).getWaveDirection().get(0).getSg());
                        if (str.equals("null")) {
                            str = "00.00";
                        }

                    } else if (b_wave_noaa) {
                        str = String.valueOf(hoursDatalist.get(i).getWaveDirection().get(0).getNoaa());
                        if (str.equals("null")) {
                            str = "00.00";
                        }
                    } else if (b_wave_meto) {

                        str = String.valueOf(hoursDatalist.get(i).getWaveDirection().get(0).getMeto());
                        if (str.equals("null")) {
                            str = "00.00";
                        }
                    } else if (b_wave_meteo) {
                        str = String.valueOf(hoursDatalist.get(i).getWaveDirection().get(0).getMeteo());
                        if (str.equals("null")) {
                            str = "00.00";
                        }
                    } else if (b_wave_icon) {
                        str = String.valueOf(hoursDatalist.get(i).getWaveDirection().get(0).getIcon());
                        if (str.equals("null")) {
                            str = "00.00";
                        }
                    } else {
                        str = String.valueOf(hoursDatalist.get(i).getWaveDirection().get(0).getSg());
                        if (str.equals("null")) {
                            str = "00.00";
                        }
                    }

                    forecastData.setWavedirection(str);
                } else {
                    forecastData.setWavedirection("00.00");
                }

            } catch (IndexOutOfBoundsException  |NullPointerException io) {
            }


            try {

                if (hoursDatalist.get(i).getWaveHeight() != null && hoursDatalist.get(i).getWaveHeight().size() > 0) {
                    String str = "0.00";

                    if (b_wave_sg) {
                        str = String.valueOf(hoursDatalist.get(i).getWaveHeight().get(0).getSg());
                        if (str.equals("null")) {
                            str = "00.00";
                        }

                    } else if (b_wave_noaa) {
                        str = String.valueOf(hoursDatalist.get(i).getWaveHeight().get(0).getNoaa());
                        if (str.equals("null")) {
                            str = "00.00";
                        }
                    } else if (b_wave_meto) {

                        str = String.valueOf(hoursDatalist.get(i).getWaveHeight().get(0).getMeto());
                        if (str.equals("null")) {
                            str = "00.00";
                        }
                    } else if (b_wave_meteo) {
                        str = String.valueOf(hoursDatalist.get(i).getWaveHeight().get(0).getMeteo());
                        if (str.equals("null")) {
                            str = "00.00";
                        }
                    } else if (b_wave_icon) {
                        str = String.valueOf(hoursDatalist.get(i).getWaveHeight().get(0).getIcon());
                        if (str.equals("null")) {
                            str = "00.00";
                        }
                    } else {
                        str = String.valueOf(hoursDatalist.get(i).getWaveHeight().get(0).getSg());
                        if (str.equals("null")) {
                            str = "00.00";
                        }
                    }

                    forecastData.setWaveheight(str);
                } else {
                    forecastData.setWaveheight("00.00");
                }


            } catch (IndexOutOfBoundsException  |NullPointerException io) {
            }

            try {

                if (hoursDatalist.get(i).getWavePeriod() != null && hoursDatalist.get(i).getWavePeriod().size() > 0) {
                    String str = "0.00";

                    if (b_wave_sg) {
                        str = String.valueOf(hoursDatalist.get(i).getWavePeriod().get(0).getSg());
                        if (str.equals("null")) {
                            str = "00.00";
                        }

                    } else if (b_wave_noaa) {
                        str = String.valueOf(hoursDatalist.get(i).getWavePeriod().get(0).getNoaa());
                        if (str.equals("null")) {
                            str = "00.00";
                        }
                    } else if (b_wave_meto) {

                        str = String.valueOf(hoursDatalist.get(i).getWavePeriod().get(0).getMeto());
                        if (str.equals("null")) {
                            str = "00.00";
                        }
                    } else if (b_wave_meteo) {
                        str = String.valueOf(hoursDatalist.get(i).getWavePeriod().get(0).getMeteo());
                        if (str.equals("null")) {
                            str = "00.00";
                        }
                    } else if (b_wave_icon) {
                        str = String.valueOf(hoursDatalist.get(i).getWavePeriod().get(0).getIcon());
                        if (str.equals("null")) {
                            str = "00.00";
                        }
                    } else {
                        str = String.valueOf(hoursDatalist.get(i).getWavePeriod().get(0).getSg());
                        if (str.equals("null")) {
                            str = "00.00";
                        }
                    }
                    forecastData.setWavePeriod(str);
                } else {
                    forecastData.setWavePeriod("00.00");
                }

            } catch (IndexOutOfBoundsException  |NullPointerException io) {
            }

            try {

                // Swell direction, height and period all follow the swell flags.
                if (hoursDatalist.get(i).getSwellDirection() != null && hoursDatalist.get(i).getSwellDirection().size() > 0) {
                    String str = "";
                    if (b_swell_sg) {
                        str = String.valueOf(hoursDatalist.get(i).getSwellDirection().get(0).getSg());
                        if (str.equals("null")) {
                            str = "00.00";
                        }
                    } else if (b_swell_noaa) {
                        str = String.valueOf(hoursDatalist.get(i).getSwellDirection().get(0).getNoaa());
                        if (str.equals("null")) {
                            str = "00.00";
                        }
                    } else if (b_swell_meto) {

                        str = String.valueOf(hoursDatalist.get(i).getSwellDirection().get(0).getMeto());
                        if (str.equals("null")) {
                            str = "00.00";
                        }
                    } else if (b_swell_meteo) {
                        str = String.valueOf(hoursDatalist.get(i).getSwellDirection().get(0).getMeteo());
                        if (str.equals("null")) {
                            str = "00.00";
                        }
                    } else if (b_swell_icon) {
                        str = String.valueOf(hoursDatalist.get(i).getSwellDirection().get(0).getIcon());
                        if (str.equals("null")) {
                            str = "00.00";
                        }
                    } else {
                        str = String.valueOf(hoursDatalist.get(i).getSwellDirection().get(0).getSg());
                        if (str.equals("null")) {
                            str = "00.00";
                        }
                    }

                    forecastData.setSwelldirection(str);
                } else {
                    forecastData.setSwelldirection("00.00");
                }

            } catch (IndexOutOfBoundsException  |NullPointerException io) {
            }

            try {

                if (hoursDatalist.get(i).getSwellHeight() != null && hoursDatalist.get(i).getSwellHeight().size() > 0) {
                    String str = "";
                    if (b_swell_sg) {
                        str = String.valueOf(hoursDatalist.get(i).getSwellHeight().get(0).getSg());
                        if (str.equals("null")) {
                            str = "00.00";
                        }
                    } else if (b_swell_noaa) {
                        str = String.valueOf(hoursDatalist.get(i).getSwellHeight().get(0).getNoaa());
                        if (str.equals("null")) {
                            str = "00.00";
                        }
                    } else if (b_swell_meto) {

                        str = String.valueOf(hoursDatalist.get(i).getSwellHeight().get(0).getMeto());
                        if (str.equals("null")) {
                            str = "00.00";
                        }
                    } else if (b_swell_meteo) {
                        str = String.valueOf(hoursDatalist.get(i).getSwellHeight().get(0).getMeteo());
                        if (str.equals("null")) {
                            str = "00.00";
                        }
                    } else if (b_swell_icon) {
                        str = String.valueOf(hoursDatalist.get(i).getSwellHeight().get(0).getIcon());
                        if (str.equals("null")) {
                            str = "00.00";
                        }
                    } else {
                        str = String.valueOf(hoursDatalist.get(i).getSwellHeight().get(0).getSg());
                        if (str.equals("null")) {
                            str = "00.00";
                        }
                    }

                    forecastData.setSwellheight(str);
                } else {
                    forecastData.setSwellheight("00.00");
                }

            } catch (IndexOutOfBoundsException  |NullPointerException io) {
            }

            try {

                if (hoursDatalist.get(i).getSwellPeriod() != null && hoursDatalist.get(i).getSwellPeriod().size() > 0) {
                    String str = "";

                    if (b_swell_sg) {
                        str = String.valueOf(hoursDatalist.get(i).getSwellPeriod().get(0).getSg());
                        if (str.equals("null")) {
                            str = "00.00";
                        }
                    } else if (b_swell_noaa) {
                        str = String.valueOf(hoursDatalist.get(i).getSwellPeriod().get(0).getNoaa());
                        if (str.equals("null")) {
                            str = "00.00";
                        }
                    } else if (b_swell_meto) {

                        str = String.valueOf(hoursDatalist.get(i).getSwellPeriod().get(0).getMeto());
                        if (str.equals("null")) {
                            str = "00.00";
                        }
                    } else if (b_swell_meteo) {
                        str = String.valueOf(hoursDatalist.get(i).getSwellPeriod().get(0).getMeteo());
                        if (str.equals("null")) {
                            str = "00.00";
                        }
                    } else if (b_swell_icon) {
                        str = String.valueOf(hoursDatalist.get(i).getSwellPeriod().get(0).getIcon());
                        if (str.equals("null")) {
                            str = "00.00";
                        }
                    } else {
                        str = String.valueOf(hoursDatalist.get(i).getSwellPeriod().get(0).getSg());
                        if (str.equals("null")) {
                            str = "00.00";
                        }
                    }

                    forecastData.setSwellPeriod(str);
                } else {
                    forecastData.setSwellPeriod("00.00");
                }
            } catch (IndexOutOfBoundsException  |NullPointerException io) {
            }



            try {
                if (hoursDatalist.get(i).getSeaLevel() != null && hoursDatalist.get(i).getSeaLevel().size() > 0) {
                    String str = String.valueOf(hoursDatalist.get(i).getSeaLevel().get(0).getSg());
                    forecastData.setTide(str);
                } else {
                    forecastData.setTide("00.00");
                }
            } catch (IndexOutOfBoundsException  |NullPointerException io) {
            }


            try {

                if (hoursDatalist.get(i).getVisibility() != null && hoursDatalist.get(i).getVisibility().size() > 0) {
                    String  str =String.valueOf(hoursDatalist.get(i).getVisibility().get(0).getSg());
                    forecastData.setVisibility(str);
                } else {
                    forecastData.setVisibility("00.00");
                }


            } catch (IndexOutOfBoundsException  |NullPointerException io) {
            }


            try {
                // Water temperature follows the same temp flags as air temperature.
                if (hoursDatalist.get(i).getWaterTemperature() != null && hoursDatalist.get(i).getWaterTemperature().size() > 0) {
                    String str="0.00";
                    if (b_temp_sg) {
                        str = String.valueOf(hoursDatalist.get(i).getWaterTemperature().get(0).getSg());
                        if (str.equals("null")) {
                            str = "00.00";
                        }
                    } else if (b_temp_noaa) {
                        str = String.valueOf(hoursDatalist.get(i).getWaterTemperature().get(0).getNoaa());
                        if (str.equals("null")) {
                            str = "00.00";
                        }
                    } else if (b_temp_meto) {

                        str = String.valueOf(hoursDatalist.get(i).getWaterTemperature().get(0).getMeto());
                        if (str.equals("null")) {
                            str = "00.00";
                        }
                    }
                    else if (b_temp_meteo) {
                        str =String.valueOf(hoursDatalist.get(i).getWaterTemperature().get(0).getMeteo());
                        if (str.equals("null")) {
                            str = "00.00";
                        }
                    }
                    else if (b_temp_icon) {
                        str = String.valueOf(hoursDatalist.get(i).getWaterTemperature().get(0).getIcon());
                        if (str.equals("null")) {
                            str = "00.00";
                        }
                    }
                    else {
                        str =  String.valueOf(hoursDatalist.get(i).getWaterTemperature().get(0).getSg());
                        if (str.equals("null")) {
                            str = "00.00";
                        }
                    }
                    forecastData.setWatertemprature(str);
                } else {
                    forecastData.setWatertemprature("00.00");
                }
            } catch (IndexOutOfBoundsException  |NullPointerException io) {
            }



            try {
                // A missing image or statement is stored as the text "null".
                String str = String.valueOf(hoursDatalist.get(i).getWeatherImage());
                forecastData.setWeatherImage(str);
            } catch (IndexOutOfBoundsException  |NullPointerException io) {
            }
            try {
                String str = String.valueOf(hoursDatalist.get(i).getWeatherStatement());
                forecastData.setWeatherStatement(str);
            } catch (IndexOutOfBoundsException  |NullPointerException io) {
            }

            try {
                // Wind direction and speed both follow the wind flags.
                if (hoursDatalist.get(i).getWindDirection() != null && hoursDatalist.get(i).getWindDirection().size() > 0) {
                    String str = "";
                    if (b_wind_sg) {
                        str = String.valueOf(hoursDatalist.get(i).getWindDirection().get(0).getSg());
                        if (str.equals("null")) {
                            str = "00.00";
                        }
                    } else if (b_wind_noaa) {
                        str = String.valueOf(hoursDatalist.get(i).getWindDirection().get(0).getNoaa());
                        if (str.equals("null")) {
                            str = "00.00";
                        }
                    } else if (b_wind_meto) {
                        str = String.valueOf(hoursDatalist.get(i).getWindDirection().get(0).getMeto());
                        if (str.equals("null")) {
                            str = "00.00";
                        }
                    } else if (b_wind_meteo) {
                        str = String.valueOf(hoursDatalist.get(i).getWindDirection().get(0).getMeteo());
                        if (str.equals("null")) {
                            str = "00.00";
                        }
                    } else if (b_wind_icon) {
                        str = String.valueOf(hoursDatalist.get(i).getWindDirection().get(0).getIcon());
                        if (str.equals("null")) {
                            str = "00.00";
                        }
                    } else {
                        str = String.valueOf(hoursDatalist.get(i).getWindDirection().get(0).getSg());
                        if (str.equals("null")) {
                            str = "00.00";
                        }
                    }
                    forecastData.setWindDirection(str);
                } else {
                    forecastData.setWindDirection("00.00");
                }
            } catch (IndexOutOfBoundsException | NullPointerException io) {
            }
            try {
                if (hoursDatalist.get(i).getWindSpeed() != null && hoursDatalist.get(i).getWindSpeed().size() > 0) {
                    String str = "0.00";
                    if (b_wind_sg) {
                        str = String.valueOf(hoursDatalist.get(i).getWindSpeed().get(0).getSg());
                        if (str.equals("null")) {
                            str = "00.00";
                        }
                    } else if (b_wind_noaa) {
                        str = String.valueOf(hoursDatalist.get(i).getWindSpeed().get(0).getNoaa());
                        if (str.equals("null")) {
                            str = "00.00";
                        }
                    } else if (b_wind_meto) {
                        str = String.valueOf(hoursDatalist.get(i).getWindSpeed().get(0).getMeto());
                        if (str.equals("null")) {
                            str = "00.00";
                        }
                    } else if (b_wind_meteo) {
                        str = String.valueOf(hoursDatalist.get(i).getWindSpeed().get(0).getMeteo());
                        if (str.equals("null")) {
                            str = "00.00";
                        }
                    } else if (b_wind_icon) {
                        str = String.valueOf(hoursDatalist.get(i).getWindSpeed().get(0).getIcon());
                        if (str.equals("null")) {
                            str = "00.00";
                        }
                    } else {
                        str = String.valueOf(hoursDatalist.get(i).getWindSpeed().get(0).getSg());
                        if (str.equals("null")) {
                            str = "00.00";
                        }
                    }
                    forecastData.setWindspeed(str);
                } else {
                    forecastData.setWindspeed("00.00");
                }
            } catch (IndexOutOfBoundsException | NullPointerException io) {
            }



            // Each hour adds exactly one row, so row index matches hour index.
            getForecast_datalist.add(forecastData);

        }

        // With no rows, the adapters already shown are kept.
        if(getForecast_datalist.size()>=1){

            // Both adapters receive the same rows, maxima, percentages and dates; storing them in
            // the static fields lets loadmore and setagain reach the new instances.
            adapter=new Forcast_Historical_Adapter(getActivity(),getForecast_datalist,ps_value,ss_value,tid_value,ww_value,percentageList,datelist);
            weather_recyclerview.setAdapter(adapter);
            forecaste_header=new Forecaste_header(getActivity(),getForecast_datalist,ps_value,ss_value,tid_value,ww_value,percentageList,datelist);
            recyclerview_header.setAdapter(forecaste_header);

            // Each row's time is checked against the current hour; a match scrolls both lists to
            // it and marks it.
            for (int j =0; j< getForecast_datalist.size(); j++) {
                String strtt=getForecast_datalist.get(j).getDate();
                acurate_time(strtt,j);

            }

            // After 500 ms setagain waits 200 and then 400 ms more, so the final refresh of both
            // adapters comes about 1100 ms after this point.
            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setagain();
                }
            }, 500);



        }


    }
    /**
     * Handles a favourite response: shows the server message, hides the loader and flips
     * favlocation and both hearts. The flip follows the previous state, not the response content,
     * and passes Segment_DELETE_CITY when the location was a favourite and
     * Segment_ADD_TO_FAVOURITES otherwise to Constant.Segm_Add_Faverouite_Delete.
     */
    @Override
    public void onSucess(MakeFavorite_Response response) {
        try {
            mAlertDialogUtils.customDoubleOptionAlert(getActivity(), response.getMessage(), "Ok", "Cancel", "Dalrotro",
                    R.mipmap.app_icon_round, 1, false, this);
            ((MainActivity) getActivity()).showloader(false);
            // The event carries the address and region as shown in the header.
            segment_location = address_txt.getText().toString().trim();
            segment_region = region_txt.getText().toString().trim();
            if (favlocation) {
                favlocation = false;
                Glide.with(getActivity()).load(getResources().getDrawable(R.drawable.favourite_uncselected)).into(favourite_icon);
                Glide.with(getActivity()).load(getResources().getDrawable(R.drawable.favourite_uncselected)).into(favourite_icon2);
                Constant.Segm_Add_Faverouite_Delete(getContext(),Constant.Segment_DELETE_CITY,segment_location,segment_region);
            } else {
                favlocation = true;
                Glide.with(getActivity()).load(getResources().getDrawable(R.drawable.favourite_selected)).into(favourite_icon);
                Glide.with(getActivity()).load(getResources().getDrawable(R.drawable.favourite_selected)).into(favourite_icon2);
                Constant.Segm_Add_Faverouite_Delete(getContext(),Constant.Segment_ADD_TO_FAVOURITES,segment_location,segment_region);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns the text before the first dot: "12.75" gives "12", "7" gives "7", ".5" gives "" and
     * null gives "". The dot is escaped because split takes a regular expression.
     */
    private String ShortLenght(String data) {
        String  returndata="";
        try {
            String[] data1 = data.split("\\.");
             returndata = data1[0];
        } catch (NullPointerException e) {
        }
        return returndata;
    }

    /**
     * Builds the header summary from a current-weather response, in US or metric form by the
     * "Units" preference, stores the location id, appends the summary and fills the header from
     * element 0. Any exception, such as a non-numeric swell period, is printed and stops the
     * update where it happened.
     */
    @Override
    public void onSucess(GetForecast_CurrentWeather_Response getallWave_response) {
        try {

            Storm_data_response storm_data_response = new Storm_data_response();
            storm_data_response.setLocationid(getallWave_response.getCurrentWeather().getLocationid());

            // Parsed as a Float, so a period of "12" shows as "12.0s" in the swell text.
            Float period_swell = Float.parseFloat(getallWave_response.getCurrentWeather().getSwellPeriod());
            if (pref.getString("Units", "").equalsIgnoreCase("US")) {
                // In US form the temperatures go through ConvertToFahrenheit and get "°F"; in
                // metric form the server values are shown with "°C".
                String water_temp_value = ConvertToFahrenheit(getallWave_response.getCurrentWeather().getWatertemprature()) + "°F";
                String air_temp_value = ConvertToFahrenheit(getallWave_response.getCurrentWeather().getAirTemperature()) + "°F";
                // Tide text: an empty sea level gives "Not Found"; otherwise a positive value is
                // marked Rising and zero or below Falling, e.g. "0.4" gives "0.4MT Rising" in
                // metric form.
                if (getallWave_response.getCurrentWeather().getSeaLevel().length() > 0) {
                    if (toint(getallWave_response.getCurrentWeather().getSeaLevel()) > 0) {
                        storm_data_response.setTide(ConvertToUS(getallWave_response.getCurrentWeather().getSeaLevel()) + "FT Rising");
                    } else {
                        storm_data_response.setTide(ConvertToUS(getallWave_response.getCurrentWeather().getSeaLevel()) + "FT Falling");
                    }
                } else {
                    storm_data_response.setTide("Not Found");
                }
                storm_data_response.setAddress(getallWave_response.getCurrentWeather().getLocationname());
                storm_data_response.setRegion(getallWave_response.getCurrentWeather().getRegion());
                storm_data_response.setLattitude(getallWave_response.getCurrentWeather().getLattitude());
                storm_data_response.setLoc_image(getallWave_response.getCurrentWeather().getLocationimage());
                storm_data_response.setLongittude(getallWave_response.getCurrentWeather().getLongittude());
                storm_data_response.setIs_favorite(getallWave_response.getCurrentWeather().isFavlocation());
                // The swell text joins height, compass direction from
                // convertDegreeToCardinalDirection and the parsed period.
                storm_data_response.setSwell(ConvertToUS(getallWave_response.getCurrentWeather().getSwellheight()) + "FT " + convertDegreeToCardinalDirection(getallWave_response.getCurrentWeather().getSwelldirection()) + " " + period_swell + "s");
                storm_data_response.setWave(ConvertToUS(getallWave_response.getCurrentWeather().getWaveHeight()) + "FT " + convertDegreeToCardinalDirection(getallWave_response.getCurrentWeather().getWaveDirection()));
                storm_data_response.setWind(ConvertToMilePerHours(getallWave_response.getCurrentWeather().getWindSpeed()) + "mph " + convertDegreeToCardinalDirection(getallWave_response.getCurrentWeather().getWindDirection()));
                // The duration shown beside the swell is the wave period with "s" appended, not
                // the swell period.
                storm_data_response.setSwell_duration(getallWave_response.getCurrentWeather().getWavePeriod()+"s");
                storm_data_response.setWater_temp(water_temp_value);
                storm_data_response.setAirtemp(air_temp_value);
                storm_data_response.setWeather(getallWave_response.getCurrentWeather().getWeather());
                storm_data_response.setWeatherimage(getallWave_response.getCurrentWeather().getWeatherimage());
                // Stores the location id under Selected_Location_id, which the alert button reads
                // for its form; the loc_id field keeps the value read in initUI.
                editor.putString(Constant.Selected_Location_id, getallWave_response.getCurrentWeather().getLocationid());
                editor.commit();
                editor.apply();
            } else {
                // Metric values are shown as sent, with only units appended.
                String water_temp_value = getallWave_response.getCurrentWeather().getWatertemprature() + "°C";
                String air_temp_value = getallWave_response.getCurrentWeather().getAirTemperature() + "°C";

                if (getallWave_response.getCurrentWeather().getSeaLevel().length() > 0) {
                    if (toint(getallWave_response.getCurrentWeather().getSeaLevel()) > 0) {
                        storm_data_response.setTide(getallWave_response.getCurrentWeather().getSeaLevel() + "MT Rising");
                    } else {
                        storm_data_response.setTide(getallWave_response.getCurrentWeather().getSeaLevel() + "MT Falling");
                    }
                } else {
                    storm_data_response.setTide("Not Found");
                }
                storm_data_response.setAddress(getallWave_response.getCurrentWeather().getLocationname());
                storm_data_response.setRegion(getallWave_response.getCurrentWeather().getRegion());
                storm_data_response.setLattitude(getallWave_response.getCurrentWeather().getLattitude());
                storm_data_response.setLoc_image(getallWave_response.getCurrentWeather().getLocationimage());
                storm_data_response.setLongittude(getallWave_response.getCurrentWeather().getLongittude());
                storm_data_response.setIs_favorite(getallWave_response.getCurrentWeather().isFavlocation());
                storm_data_response.setSwell(getallWave_response.getCurrentWeather().getSwellheight() + "MT " + convertDegreeToCardinalDirection(getallWave_response.getCurrentWeather().getSwelldirection()) + " " + period_swell + "s");
                storm_data_response.setWave(getallWave_response.getCurrentWeather().getWaveHeight() + "MT " + convertDegreeToCardinalDirection(getallWave_response.getCurrentWeather().getWaveDirection()));
                storm_data_response.setWind(getallWave_response.getCurrentWeather().getWindSpeed() + "m/s " + convertDegreeToCardinalDirection(getallWave_response.getCurrentWeather().getWindDirection()));
                storm_data_response.setSwell_duration(getallWave_response.getCurrentWeather().getWavePeriod()+"s");
                storm_data_response.setWater_temp(water_temp_value);
                storm_data_response.setAirtemp(air_temp_value);
                storm_data_response.setWeather(getallWave_response.getCurrentWeather().getWeather());
                storm_data_response.setWeatherimage(getallWave_response.getCurrentWeather().getWeatherimage());
                editor.putString(Constant.Selected_Location_id, getallWave_response.getCurrentWeather().getLocationid());
                editor.commit();
                editor.apply();
            }
            // Appended rather than replacing, so when allEvent has run twice element 0 stays the
            // first response's summary.
            storm_data_responses.add(storm_data_response);
            address_txt.setText(storm_data_responses.get(0).getAddress());
            address_txt2.setText(storm_data_responses.get(0).getAddress());
            region_txt.setText(storm_data_responses.get(0).getRegion());
            region_txt2.setText(storm_data_responses.get(0).getRegion());
            swell_text.setText(storm_data_responses.get(0).getSwell());
            wave_text.setText(storm_data_responses.get(0).getWave());
            wind_txt.setText(storm_data_responses.get(0).getWind());
            // Air temperature and the weather text share one view, separated by a line break.
            weather_txt.setText(storm_data_responses.get(0).getAirtemp() + "\n" + storm_data_responses.get(0).getWeather());
            try {
                // Sends a Segment track event with the shown summary joined into one string; any
                // failure here is ignored so the header update goes on.
                String detail = "Location name = " + address_txt.getText().toString().trim() + "," + "Region = " + region_txt.getText().toString().trim() + ", " + "Swell = " + swell_text.getText().toString().trim() + ", " + "Wave = " + wave_text.getText().toString().trim() + ", " + "Wind = " + wind_txt.getText().toString().trim() + ", " + weather_txt.getText().toString().trim();
                Analytics.with(getActivity())
                        .track(Constant.Segment_FORECAST_PAGE_VISITED,
                                new Properties().putValue("FORECAST_TYPE", detail));
            } catch (Exception e) {

            }
            Glide.with(getActivity()).load(storm_data_responses.get(0).getWeatherimage()).into(wearther_icon);
            duration_txt.setText(" " + storm_data_responses.get(0).getSwell_duration());
            water_temp_txt.setText(storm_data_responses.get(0).getWater_temp());
            // favlocation now follows the server, replacing the cached flag used for the first
            // icon.
            favlocation = storm_data_responses.get(0).isIs_favorite();
            // "Not Found" does not contain "Rising", so it gets the falling icon.
            if ((storm_data_responses.get(0).getTide()).contains("Rising")) {
                tide_txt.setText(storm_data_responses.get(0).getTide());
                tide_txt.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.tide_rising), null, null);

            } else {
                tide_txt.setText(storm_data_responses.get(0).getTide());
                tide_txt.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.tide_falling), null, null);
            }
            if (favlocation) {
                Glide.with(getActivity()).load(getResources().getDrawable(R.drawable.favourite_selected)).into(favourite_icon);
                Glide.with(getActivity()).load(getResources().getDrawable(R.drawable.favourite_selected)).into(favourite_icon2);
            } else {
                Glide.with(getActivity()).load(getResources().getDrawable(R.drawable.favourite_uncselected)).into(favourite_icon);
                Glide.with(getActivity()).load(getResources().getDrawable(R.drawable.favourite_uncselected)).into(favourite_icon2);
            }
            // The location's own image replaces the placeholder banner.
            Glide.with(getActivity()).load(storm_data_responses.get(0).getLoc_image()).into(banner_image);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Returns a Float despite its name: "" gives 0.0, "-0.3" gives -0.3, and a non-numeric string
     * throws NumberFormatException to the caller.
     */
    public Float toint(String value) {
        Float data = Float.valueOf(0);
        if (value.length() > 0) {
            data = Float.parseFloat(value);
            return data;
        }
        return data;
    }

    /**
     * Hides the loader and shows a fixed no-data dialog; the incoming message is not displayed.
     */
    @Override
    public void onFailure(String message) {

        try {
            ((MainActivity) getActivity()).showloader(false);
            mAlertDialogUtils.customDoubleOptionAlert(getActivity(), "NO data found", "Ok", "Cancel", "Dalrotro",
                    R.mipmap.app_icon_round, 1, false, this);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same handling as onFailure, with its own dialog text.
     */
    @Override
    public void noCase(String message) {
        try {
            ((MainActivity) getActivity()).showloader(false);
            mAlertDialogUtils.customDoubleOptionAlert(getActivity(), "No data found", "Ok", "Cancel", "Dalrotro",
                    R.mipmap.app_icon_round, 1, false, this);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Line chart of surf_ against surf_lebel_string with the legend hidden; the swell, wind and
     * tide builders below differ only in title and data list.
     */
    AAChartModel configure_surf_ChartModel() {
        AAChartModel aaModel = new AAChartModel()
                .chartType("line")
                .title("")
                .yAxisTitle("Wave")
                .subtitle("")
                .backgroundColor("#ffffff")
                .dataLabelEnabled(false)
                .yAxisGridLineWidth(2)
                .markerSymbol("circle")
                .categories(surf_lebel_string)
                .legendVerticalAlign("bottom")
                .series(new AASeriesElement[]{
                        new AASeriesElement()
                                .name("Wave")
                                .color("#FF6363")
                                .data(surf_.toArray()),
                });
        aaModel.legendEnabled(false);
        aaModel.markerSymbolStyle("innerBlank");
        return aaModel;
    }

    /**
     * Swell chart over swell_, built like the wave chart.
     */
    AAChartModel configure_swell_ChartModel() {
        AAChartModel aaModel = new AAChartModel()
                .chartType("line")
                .title("")
                .yAxisTitle("Swell")
                .subtitle("")
                .backgroundColor("#ffffff")
                .dataLabelEnabled(false)
                .yAxisGridLineWidth(2)
                .markerSymbol("circle")
                .categories(surf_lebel_string)
                .legendVerticalAlign("bottom")
                .series(new AASeriesElement[]{
                        new AASeriesElement()
                                .name("Swell")
                                .color("#FF6363")
                                .data(swell_.toArray()),
                });
        aaModel.legendEnabled(false);
        aaModel.markerSymbolStyle("innerBlank");
        return aaModel;
    }

    /**
     * Wind chart over wind_, built like the wave chart.
     */
    AAChartModel configure_wind_ChartModel() {
        AAChartModel aaModel = new AAChartModel()
                .chartType("line")
                .title("")
                .yAxisTitle("Wind")
                .subtitle("")
                .backgroundColor("#ffffff")
                .dataLabelEnabled(false)
                .yAxisGridLineWidth(2)
                .markerSymbol("circle")
                .categories(surf_lebel_string)
                .legendVerticalAlign("bottom")
                .series(new AASeriesElement[]{
                        new AASeriesElement()
                                .name("Wind")
                                .color("#FF6363")
                                .data(wind_.toArray()),
                });
        aaModel.legendEnabled(false);
        aaModel.markerSymbolStyle("innerBlank");
        return aaModel;
    }

    /**
     * Tide chart over tide_, built like the wave chart.
     */
    AAChartModel configure_tide_ChartModel() {
        AAChartModel aaModel = new AAChartModel()
                .chartType("line")
                .title("")
                .yAxisTitle("Tide")
                .subtitle("")
                .backgroundColor("#ffffff")
                .dataLabelEnabled(false)
                .yAxisGridLineWidth(2)
                .markerSymbol("circle")
                .categories(surf_lebel_string)
                .legendVerticalAlign("bottom")
                .series(new AASeriesElement[]{
                        new AASeriesElement()
                                .name("Tide")
                                .color("#FF6363")
                                .data(tide_.toArray()),
                });
        aaModel.legendEnabled(false);
        aaModel.markerSymbolStyle("innerBlank");
        return aaModel;
    }


    /**
     * Refreshes both adapters 200 ms and then 400 ms later, 600 ms after the call, on whichever
     * adapters the static fields hold by then.
     */
    public void setagain() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        adapter.notifyDataSetChanged();
                        forecaste_header.notifyDataSetChanged();
                    }
                }, 400);
            }
        }, 200);
    }


    /**
     * Keeps the marked position of the two lists in step: an event from the header sets the
     * position on the historical adapter class and refreshes it, and an event from the historical
     * list does the reverse. Both static adapters must have been set by setNewData.
     */
    public static void loadmore(String type, int pos) {
        if (type.equals("Forecaste_header")) {
            Forcast_Historical_Adapter.Data_set(pos);
            adapter.notifyDataSetChanged();
        } else if (type.equals("Forcast_Historical_Adapter")) {
            Forecaste_header.Data_set(pos);
            forecaste_header.notifyDataSetChanged();
        }
    }

    /**
     * Marks the row whose time matches the current hour. Both times are reduced to day of month,
     * 12-hour hour digits and AM/PM, and a row matches only when all three agree with now.
     */
    public void acurate_time(String fdTime, final int pos) {
        String fdTime_with_ampm = GetTime(fdTime);
        SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss");
        // GetTime returns Date.toString text, e.g. "Tue Mar 12 14:00:00 GMT 2024", where
        // characters 11 to 18 are "14:00:00"; get_datetime turns that into "02:00:PM".
        String fdTime_without_ampm = fdTime_with_ampm.substring(11, 19);
        Log.e("s_last", fdTime_without_ampm);
        s_day_time = get_datetime(fdTime_without_ampm);
        Date todayDate = Calendar.getInstance().getTime();
        // Formatting now with the 12-hour "hh" and parsing it back leaves the hour in 12-hour
        // form, so at 14:xx str_time becomes "02", comparable with the row's "02".
        String todayString = originalFormat.format(todayDate);
        Date todayDate2 = null;
        try {
            todayDate2 = originalFormat.parse(todayString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String abc = String.valueOf(todayDate2);
        s_date2 = abc.substring(8, 11).trim();
        str_time = abc.substring(11, 13);
        // Current time in 12-hour form only for its AM/PM marker.
        String str_time2 = new SimpleDateFormat("HH:mm:ss").format(new Date());
        str_time2 = get_datetime(str_time2);
        try {
            // From "02:00:PM" s_time is "02" and s_time_ampm1 "PM"; s_time_ampm2 is the same
            // marker for now.
            s_time = s_day_time.substring(0, 2);
            s_time_ampm1 = s_day_time.substring(6, 8);
            
            s_time_ampm2 = str_time2.substring(6, 8);
        } catch (StringIndexOutOfBoundsException e) {

        }

        try {
            // Characters 8 and 9 of the toString text are the day of month, e.g. "12".
            s_day = fdTime_with_ampm.substring(8, 10).trim();
        } catch (StringIndexOutOfBoundsException e) {
        }


        // e.g. a row at 14:00 local time on the 12th matches from 14:00 to 14:59 on the 12th,
        // while a row at 02:00 fails on the AM marker.
        if ((s_day.contentEquals(s_date2)) &&
                (s_time.equals(str_time)
                )
                && (s_time_ampm1.equals(s_time_ampm2))) {
            try {
                final Handler handler = new Handler();
                // Scrolls four rows earlier so the current hour does not sit at the left edge; the
                // marking follows 200 ms later.
                recyclerview_header.scrollToPosition(pos - 4);
                weather_recyclerview.scrollToPosition(pos - 4);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Forcast_Historical_Adapter.Data_set(pos);
                        Forecaste_header.Data_set(pos);
                        adapter.notifyDataSetChanged();
                        forecaste_header.notifyDataSetChanged();

                    }
                }, 200);
            } catch (IllegalStateException ex) {
            }
        }
    }

    /**
     * Returns the row time shifted by the stored timezone offset as Date.toString text. The row is
     * parsed in the device zone, converted to epoch seconds, the offset in seconds is added and
     * the result is rendered again in the device zone; e.g. "2024-03-12T08:30:00" with offset
     * 19800 gives a Date 5.5 hours later. A non-numeric offset counts as 0 and an unparsable row
     * as epoch 0 plus the offset.
     */
    private String GetTime(String date) {

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        Date d = null;
        try {
            d = format.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long offset = 0;
        try {
            SharedPreferences prefs = getActivity().getSharedPreferences("pref", Context.MODE_PRIVATE);

            offset = Long.parseLong(prefs.getString(Constant.timezone, ""));
        } catch (NumberFormatException ex) {
        }
        long corr_utc_sec = 0;
        try {
            corr_utc_sec = d.getTime() / 1000;

        } catch (NullPointerException ex) {
        }
        long local_sec = corr_utc_sec + offset;
        // Long.sum gives the same value as the addition above.
        if (Build.VERSION.SDK_INT >= 24) {
            local_sec = Long.sum(corr_utc_sec, offset);
        }

        Calendar cal = Calendar.getInstance();
        // Seconds are turned back into milliseconds for the Calendar.
        cal.setTimeInMillis(local_sec * 1000);
        Date d2 = cal.getTime();
        Log.e("GetTime d", String.valueOf(d2));
        String local_date = String.valueOf(d2);
        Log.e("GetTime d", String.valueOf(d2));


        // A row without "T" leaves no second part, and the index below throws.
        String[] before_t = (date.split("T"));

        // For rows at hour 12 the three substrings are rejoined in their original order, which
        // gives the same text.
        if (((before_t[1].substring(0, 2)).equals("12"))) {
            String row = String.valueOf(d2);
            String first = row.substring(0, 11);
            String second = row.substring(11, 16);

            String third = row.substring(16, row.length());
            local_date = first + second + third;
        }

        return local_date;
    }

    /**
     * Converts "HH:mm:ss" to "hh:mm:aa" with US markers, e.g. "14:05:00" gives "02:05:PM";
     * unparsable input gives "".
     */
    private String get_datetime(String fdTime) {
        String time_str = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
            Date dt = sdf.parse(fdTime);
            SimpleDateFormat sdfs = new SimpleDateFormat("hh:mm:aa", Locale.US);
            time_str = sdfs.format(dt);
            Log.v("parseTime", time_str);

        } catch (final ParseException e) {
            e.printStackTrace();
        }
        return time_str;
    }

    /**
     * Opens the single-post viewer over the forecast and requests the day forecast for the post's
     * publish date. The post list and position come from the caller; the arrows are set for the
     * position, the image and caption are shown, and both date labels and both range labels take
     * the post's day.
     */
    public void showInstaImages(final String iconUrl, Attachments attachments, List<ArticleData> albumList_for_btn, int position) {

        insta_layout.setVisibility(View.VISIBLE);
        forcast_layout.setVisibility(View.VISIBLE);
        ig_post_layout.setVisibility(View.GONE);


        // The field ends up referring to the caller's list; the new list made first is replaced at
        // once.
        this.albumList_for_btn = new ArrayList<>();
        this.albumList_for_btn = albumList_for_btn;
        // With more than one post both arrows are shown first, then the position checks hide the
        // one at an end.
        if (albumList_for_btn.size() > 1) {
            pre_btn.setVisibility(View.VISIBLE);
            forward_btn.setVisibility(View.VISIBLE);
        }
        // pos is set before the arrow checks and the timestamp lookup, which both read it.
        pos = position;
        if (pos == 0) {
            pre_btn.setVisibility(View.GONE);
        } else if (pos == (this.albumList_for_btn.size() - 1)) {
            forward_btn.setVisibility(View.GONE);
        } else {
            pre_btn.setVisibility(View.VISIBLE);
            forward_btn.setVisibility(View.VISIBLE);
        }
        InstagramItem instagramItem = new InstagramItem();
        instagramItem = attachments.getInstagramItem();
        String profile_picture = instagramItem.getProfilePicture();
        String username = instagramItem.getUsername();


        insta_spot_text.setText(instagramItem.getCaption());
        // The same iconUrl is loaded into the post image and the profile image.
        Glide.with(this).load(iconUrl).into(insta_img);
        Glide.with(this).load(iconUrl).into(insta_profile_image);

        insta_profile_name.setText(username);
        // Takes the text between the first "(" and the next ")" of the shown article's timestamp,
        // e.g. "x(1700000000123)y" gives "1700000000123".
        String utc_time = getMiliseconds(albumList_for_btn.get(pos).getPublishedAt()).trim();
        Log.e("three", String.valueOf(utc_time));
        // BigInteger throws NumberFormatException if the extracted text is not all digits, before
        // the date labels change.
        Log.e("big_in", String.valueOf(new BigInteger(utc_time)));
        // Dropping the last three digits turns milliseconds into seconds, e.g. "1700000000123"
        // into "1700000000", which is sent as the request timestamp.
        String utc_mili = utc_time.substring(0, utc_time.length() - 3);
        Log.e("utc_mili", String.valueOf(utc_mili));
        final long timestamp = Long.parseLong(utc_time);
        String date= getDate(timestamp);
        final StringTokenizer st=new StringTokenizer(date,"}");
        String day_part = st.nextToken();
        String time_part = st.nextToken();

        insta_date.setText(day_part);
        insta_date2.setText(time_part);

        // The range labels take the post's day, so the day arrows continue from that date.
        dmy_btn.setText(day_part);
        dmy_btn2.setText(day_part);


        // getDateyear returns the day as "yyyy-MM-dd " with a trailing space, which the trim in
        // the request removes.
        String date_year = getDateyear(timestamp);
        ((MainActivity) getActivity()).showloader(true);
        if (isOnline(getActivity())) {
            // Always a day-range request, whatever range was active before.
            datamanager.GetForecast_DataWithSources(pref.getString("UserId", ""), latitute,
                    longitute,
                    date_year.trim(), Constant.DAY, utc_mili, loc_id, callback);
        } else {
            mAlertDialogUtils.customDoubleOptionAlert(getActivity(), getResources().getString(R.string
                            .validation_internat_connection), "Ok",
                    "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false, Favorites_DetailScreen.this);
        }


    }


    /**
     * Returns "dd MMM yyyy}hh:mm:aa", e.g. "12 Mar 2024}02:05:PM", by cutting the formatted text
     * at fixed offsets after the 6-character "Date: " prefix. The offsets assume an 11-character
     * date, so a locale whose month abbreviation is not three characters shifts the split.
     */
    public String getDate(long milliSeconds) {
        SimpleDateFormat formatter = new SimpleDateFormat("dd MMM yyyy hh:mm:aa");

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliSeconds);
        String d = String.format("Date: %s", formatter.format(milliSeconds));
        // The "}" marks the split that callers tokenize on; it cannot appear in the formatted
        // date.
        return (d.substring(6, 17)+"}"+d.substring(18,d.length()));

    }

    /**
     * Returns only the date with a trailing space, e.g. "2024-03-12 " from "Date: 2024-03-12
     * 02:05:00", because the fixed cut at 17 includes the space after the 10-character date.
     */
    public static String getDateyear(long milliSeconds) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliSeconds);
        String  d = String.format("Date: %s", formatter.format(milliSeconds));
        String part1= d.substring(6, 17);
        String part2= d.substring(18,d.length());
        d=part1+"}"+part2;
        return part1;

    }
    /**
     * Returns the text between the first "(" and the following ")", e.g. "a(42)b" gives "42".
     * Input without "(" throws NoSuchElementException at the second nextToken.
     */
    private String getMiliseconds(String Date) {
        final java.util.StringTokenizer st = new java.util.StringTokenizer(Date, "(");
        Log.e("first", st.nextToken());

        String second = st.nextToken();
        Log.e("second", second);

        final java.util.StringTokenizer st2 = new java.util.StringTokenizer(second, ")");
        return st2.nextToken();
    }

    /**
     * Dialog and picker callbacks from the base interfaces; this screen takes no action on them.
     */
    @Override
    public void onSuccess(int tag, String result, int Id) {

    }

    @Override
    public void onFailure(int tag, String reason, int Id) {

    }

    @Override
    public void onDateSet(int i, int i1, int i2, String s, int Id) {

    }

    @Override
    public void onTimeSet12hrs(int i, int i1, String s, String s1, int Id) {

    }

    @Override
    public void onTimeSet24hrs(int i, int i1, String s, int Id) {

    }

    /**
     * No action once a chart has loaded.
     */
    @Override
    public void chartViewDidFinishedLoad(AAChartView aaChartView) {
    }
}
