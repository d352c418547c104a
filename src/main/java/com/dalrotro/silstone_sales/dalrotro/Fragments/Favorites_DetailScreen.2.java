package com.dalrotro.silstone_sales.dalrotro.Fragments;

import android.app.DatePickerDialog;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.dalrotro.silstone_sales.dalrotro.AAChartConfiger.AAChartView;
import com.dalrotro.silstone_sales.dalrotro.Adapter.Favorites_DetailAdapter;
import com.dalrotro.silstone_sales.dalrotro.R;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.ArticleData;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.Attachments;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.DataSourcesHour;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.InstagramItem;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.Storm_data_response;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.TrigerData_new;
import com.dalrotro.silstone_sales.dalrotro.Server.Datamanager;
import com.dalrotro.silstone_sales.dalrotro.base.BaseFragment;
import com.dalrotro.silstone_sales.dalrotro.constants.Constant;
import com.dalrotro.silstone_sales.dalrotro.views.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.StringTokenizer;

/**
 * Detail screen for a favourite spot. It has a forecast tab and a post tab, two horizontal lists
 * kept in step, per-metric source selection, and the Datamanager callbacks it implements itself.
 */
public class Favorites_DetailScreen extends BaseFragment implements Datamanager.Getallalerts,Datamanager.GetForecast_historicalDataWithSources,AAChartView.AAChartViewCallBack,Datamanager.MakeFavorite, Datamanager.UnFavorite,Datamanager.GetForecast_CurrentWeather {

    ImageView favourite_icon,favourite_icon2,wearther_icon,back_btn,back_btn2,banner_image,insta_img,close_eye,open_eye,pre_btn,forward_btn;
    ImageView calender_icon,left_arrow,right_arrow,calender_icon2,left_arrow2,right_arrow2;
    CircleImageView insta_profile_image;

    CustomTextView address_txt,address_txt2,region_txt,region_txt2,weather_txt,swell_text,wave_text,wind_txt,duration_txt,water_temp_txt,tide_txt;
    CustomTextView today_btn,dmy_btn,day_btn,today_btn2,dmy_btn2,day_btn2,year_btn2,week_btn2,month_btn2;
    CustomTextView year_btn,week_btn,month_btn;
    /**
     * Posts paged through by pre_btn and forward_btn, indexed by pos.
     */
    List<ArticleData> albumList_for_btn;

    FrameLayout layout2;
    LinearLayout duplicate_layout,layout11;
    RelativeLayout insta_caption_layout,forcast_layout,insta_layout;
    LinearLayout ig_post_layout;

    TextView day_txt,insta_date,insta_date2,insta_profile_name;


    TextView swell_txt,wave_txt,insta_spot_text,d_txt;
    ImageView swell_info,wave_info,floating_alert_btn;

    WebView webview_windy;
    WebSettings webSettings;
    /**
     * Starts as "0", but initUI overwrites it from prefs, with "" when no timezone was stored.
     */
    public String timezone= "0";


    ScrollView scroll_layout;
    RecyclerView weather_recyclerview,recyclerview_header;


    TabLayout tabLayout;
    ViewPager viewpager;



    private SharedPreferences pref;

    FrameLayout fram_layout;
    Favorites_DetailAdapter mAdapter;
    private List<TrigerData_new> trigger_data;


    boolean day_bool=true;

    String utctimestamp = "0";

    View view;
    /**
     * Index within albumList_for_btn of the post shown in insta_img. The arrow buttons keep it
     * between 0 and size()-1.
     */
    int pos=0;

    // true while the user drags the weather list, false while the header list is dragged
    boolean b_scroll=false;

    TextView wave_sg,wave_noaa,wave_meto,wave_meteo,wave_icon,
            swell_sg,swell_noaa,swell_meto,swell_meteo,swell_icon,
            ss_sg,ss_noaa,ss_meto,ss_meteo,ss_icon,
            wind_sg,wind_noaa,wind_meto,wind_meteo,wind_icon,
            temp_sg,temp_noaa,temp_meto,temp_meteo,temp_icon,wave_height_unit,swell_height_unit,wind_dir_speed_unit,
            secondary_swall_unit,tide_height_unit,temp_water_unit,temp_air_unit;


    private SharedPreferences.Editor editor;


    private Datamanager datamanager;
    Datamanager.GetForecast_historicalDataWithSources callback;
    Datamanager.Getallalerts getallalerts;

    Datamanager.MakeFavorite makeFavorite;
    Datamanager.UnFavorite unFavorite;
    Datamanager.GetForecast_CurrentWeather getForecast_currentWeather;

    List<DataSourcesHour> hoursDatalist;
    LinearLayoutManager linearLayoutManager,linearLayoutManager2;

    /**
     * Static, so one dialog is shared by every instance of this fragment. The bounds set in initUI
     * apply to whichever dialog it holds.
     */
    public static DatePickerDialog datePickerDialog;
    String data_for ="";

    String latitute,longitute;

    int mYear=0,mMonth=0,mDay=0;
    /**
     * Created once per fragment object. mYear, mMonth, mDay and the picker's upper bound are all
     * taken from it, so they reflect when the fragment was created, not when its view was rebuilt.
     */
    Calendar cal=Calendar.getInstance();



    ArrayList<Float> surf_ ;
    ArrayList<Float> swell_ ;
    ArrayList<Float> wind_ ;
    ArrayList<Float> tide_ ;
    ArrayList<String> surf_lebel ;
    ArrayList<Storm_data_response> storm_data_responses;

    /**
     * bool_wave and bool_swell record whether wave_txt and swell_txt are visible. Each must change
     * together with its view's visibility, or the next tap will toggle the wrong way.
     */
    boolean bool_wave=false,bool_swell=false;

    /**
     * All source flags start false, so until a source button in a row is tapped, no source is
     * selected for that row.
     */
    boolean b_wave_sg=false,b_wave_noaa=false,b_wave_meto=false,b_wave_meteo=false,b_wave_icon=false;
    boolean b_swell_sg=false,b_swell_noaa=false,b_swell_meto=false,b_swell_meteo=false,b_swell_icon=false;


    @Override
    protected View initUI(LayoutInflater inflater, ViewGroup container) {

        view = inflater.inflate(R.layout.fragment_favorites__detail_screen, container, false);

        // Mode 0 is Context.MODE_PRIVATE.
        pref = getActivity().getSharedPreferences("pref", 0); // 0 - for private mode

        this.editor = pref.edit();
        datamanager = new Datamanager();
        // This fragment is itself the listener for every Datamanager callback interface it
        // implements, so these fields all hold this.
        makeFavorite=this;
        unFavorite= this;
        getForecast_currentWeather=this;
        mToastUtils.getCurrentView(view);
        storm_data_responses=new ArrayList<>();

        viewpager = (ViewPager) view.findViewById(R.id.viewpager);
        floating_alert_btn = (ImageView) view.findViewById(R.id.floating_alert_btn);

        tabLayout = (TabLayout) view.findViewById(R.id.tabLayout);

        // The adapter is kept when this fragment object outlives its view. It is built on
        // getChildFragmentManager(), so its pages belong to this fragment rather than to the
        // activity.
        if (mAdapter==null){
            mAdapter = new Favorites_DetailAdapter(getChildFragmentManager(), getActivity());

        }

        viewpager.setAdapter(mAdapter);
        tabLayout.setupWithViewPager(viewpager);

        // Every time the view is created, the range selection is reset to "today". The other four
        // flags are written as false rather than removed, so readers see an explicit false.
        // apply() writes in the background.
        this.editor.putBoolean(Constant.DAY_SELECT, false);
        this.editor.putBoolean(Constant.TODAY_SELECT, true);
        this.editor.putBoolean(Constant.WEEK_SELECT, false);
        this.editor.putBoolean(Constant.MONTH_SELECT, false);
        this.editor.putBoolean(Constant.YEAR_SELECT, false);
        this.editor.apply();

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

        // If Constant.timezone was never stored, getString returns "", which replaces the field's
        // "0" default.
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


        isOnline(getActivity());




            // The windy WebView runs with JavaScript on and with built-in zoom off, so neither
            // pinch nor on-screen buttons can rescale the page.
            webSettings = webview_windy.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setBuiltInZoomControls(false);
            webSettings.setDisplayZoomControls(false);



        allEvent();



        // Tab 0 shows the forecast panel and any other tab shows the post panel. After each
        // selection exactly one of the two is visible.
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


        // Each metric row (wave, swell, ss, wind, temp) has five source buttons that act as one
        // single-choice group. The tapped button gets source_select_backgroound, the other four
        // get source_backgroound, and exactly one of the row's five flags becomes true.
        // setNewData() runs after the flags are set so it sees the new choice. Tapping the already
        // selected button still redraws.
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






        // Same single-choice pattern for the swell row and its b_swell_* flags.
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








        // Same single-choice pattern for the ss row and its b_ss_* flags.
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






        // Same single-choice pattern for the wind row and its b_wind_* flags.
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










        // Same single-choice pattern for the temp row and its b_temp_* flags.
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

        // Showing the caption hides both arrows, so posts cannot be paged while it is open.
        // close_eye brings the arrows back.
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

        // Closing the caption restores the arrows to match pos. At index 0 only forward shows, at
        // the last index only back shows, and otherwise both show.
        close_eye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                insta_caption_layout.setVisibility(View.GONE);

                open_eye.setVisibility(View.VISIBLE);
                close_eye.setVisibility(View.GONE);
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

        // pos is the index in albumList_for_btn of the post on screen. The earlier post is loaded
        // into every view before pos moves, so an IndexOutOfBoundsException from get() leaves pos
        // unchanged.
        pre_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // At the first post there is nothing earlier, so only the back arrow is
                    // hidden.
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
                        // getMiliseconds must give a decimal string that Long.parseLong accepts;
                        // the parsed value is what getDate receives.
                        String stamp = getMiliseconds(string_time);
                        long timestamp = Long.parseLong(stamp);
                        Log.e("three", String.valueOf(stamp));
                        String date = getDate(timestamp);
                        // getDate's text is split on '}'. The first part goes to insta_date and
                        // the second to insta_date2, so it needs text on both sides of a '}'. With
                        // only one part, the second nextToken throws NoSuchElementException.
                        StringTokenizer tokenizer = new StringTokenizer(date, "}");
                        String date1 = tokenizer.nextToken();
                        String date2 = tokenizer.nextToken();
                        insta_date.setText(date1);
                        insta_date2.setText(date2);
                        insta_profile_name.setText(instagramItem.getUsername());
                        insta_spot_text.setText(instagramItem.getCaption());

                        // pos moves only after every view shows the new post. Landing on index 0
                        // hides the back arrow at once.
                        pos = pos - 1;
                        if (pos == 0){
                            pre_btn.setVisibility(View.GONE);
                        }
                    }
                }catch (IndexOutOfBoundsException e){
                }
            }
        });

        // Forward counterpart of pre_btn. It reads item pos+1 and advances pos only after the
        // views are filled. At index size()-1 the forward arrow is hidden and nothing changes.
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
                        // Same '}' split as in pre_btn: the date text must hold two parts.
                        StringTokenizer tokenizer = new StringTokenizer(date, "}");
                        String date1 = tokenizer.nextToken();
                        String date2 = tokenizer.nextToken();
                        insta_date.setText(date1);
                        insta_date2.setText(date2);

                        pos = pos + 1;
                        // Reaching the last index hides the forward arrow at once.
                        if (pos == (albumList_for_btn.size() - 1)){
                            forward_btn.setVisibility(View.GONE);
                        }
                    }
                }catch (IndexOutOfBoundsException e){
                }
            }
        });





        // Calendar.MONTH is zero-based: January is 0, so mMonth ranges from 0 to 11.
        mYear = cal.get(Calendar.YEAR);
        mMonth = cal.get(Calendar.MONTH);
        mDay = cal.get(Calendar.DAY_OF_MONTH);


        // getActivity() is null when the fragment is detached. The catch then leaves loc_id as it
        // was.
        try {
            loc_id = getActivity().getSharedPreferences("pref", 0).getString(Constant.Selected_Location_id, "");
        } catch (Exception e) {

        }


        // Whole seconds since the epoch, as text. For example, 1234567890123 ms / 1000 gives
        // "1234567890"; the millisecond remainder is dropped.
        utctimestamp=Long.valueOf(System.currentTimeMillis()/1000).toString();


        // The key is the string form of Constant.TODAY_CHECK. commit() blocks until the write
        // finishes, unlike the apply() above.
        editor.putBoolean(String.valueOf(Constant.TODAY_CHECK), true);
        editor.commit();





        // Touching the header makes it the driver by setting b_scroll to false. Returning false
        // leaves the event to RecyclerView, so the drag itself still scrolls the list.
        recyclerview_header.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent ev) {
                b_scroll=false;
                return false;
            }
        });

        // The two horizontal lists stay aligned by copying scroll deltas. Only the list being
        // dragged passes its dx on to the other. Without the b_scroll guard, each scrollBy would
        // fire the other list's onScrolled, and the two lists would keep pushing deltas back and
        // forth.
        recyclerview_header.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                Log.e("onScrolled2", String.valueOf(dx));

                try {
                    if (!b_scroll){
                        weather_recyclerview.scrollBy(dx, dy);
                    }
                }catch (IllegalArgumentException e){

                }

            }


            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);


                // When the header's scroll state changes, the weather list is eased to the
                // header's last fully visible item, so both lists end on the same column.
                // linearLayoutManager2 is only assigned further down in initUI, but this listener
                // reads it only once a scroll happens, after initUI has returned.
                // findLastCompletelyVisibleItemPosition gives RecyclerView.NO_POSITION (-1) when
                // no item is fully visible.
                int lastScrollPosition = linearLayoutManager2.findLastCompletelyVisibleItemPosition();

                Log.e("lastScrollPosition2", String.valueOf(lastScrollPosition));
                try {
                    weather_recyclerview.smoothScrollToPosition(lastScrollPosition);
                }catch (IllegalArgumentException e){
                }
                // Any state change of the header leaves the header as the driver until the weather
                // list is touched again.
                b_scroll=false;

            }
        });



        // Touching the weather list makes it the driver by setting b_scroll to true. Returning
        // false lets the touch carry on to normal scrolling.
        weather_recyclerview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent ev) {
                b_scroll=true;
                return false;
            }
        });


        // Mirror of the header listener with the roles swapped. While the weather list drives
        // (b_scroll true), its deltas are copied into the header, and the header's own onScrolled
        // stops copying them back.
        weather_recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                Log.e("onScrolled", String.valueOf(dx));
                try {
                    if (b_scroll){
                        recyclerview_header.scrollBy(dx, dy);
                    }
                }catch (IllegalArgumentException e){

                }

            }


            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);


                // Same snap in the other direction: the header follows the weather list's last
                // fully visible item.
                int lastScrollPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();

                Log.e("lastScrollPosition", String.valueOf(lastScrollPosition));
                try {
                    recyclerview_header.smoothScrollToPosition(lastScrollPosition);
                }catch (IllegalArgumentException e){

                }


            }
        });


        // Clearing bool_wave along with hiding the text lets the next wave_info tap show it again.
        wave_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

        // The info icon toggles its explanation text. Tapping the text itself can only hide it.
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
        // Each list has its own manager. linearLayoutManager belongs to weather_recyclerview and
        // linearLayoutManager2 to the header, which is the pairing the snap code in the scroll
        // listeners relies on.
        linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL,false);
        linearLayoutManager2 = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL,false);
        weather_recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview_header.setLayoutManager(linearLayoutManager2);
        // Missing coordinates read as "".
        latitute = pref.getString("lat", "");
        longitute = pref.getString("lon", "");
        // Both copies of the range buttons are highlighted together, so either header shows today
        // as selected.
        today_btn.setBackground(getResources().getDrawable(R.drawable.button_pressed_yellow));
        today_btn2.setBackground(getResources().getDrawable(R.drawable.button_pressed_yellow));
        // The screen starts on a single-day view, with data_for set to Constant.DAY.
        day_bool = false;
        data_for = Constant.DAY;
        // datePickerDialog must be non-null by the next line, after setDateTimeField() has run.
        setDateTimeField();

        // Dates before this epoch-millisecond bound cannot be picked.
        datePickerDialog.getDatePicker().setMinDate(Long.parseLong("1483209000000"));
        // The upper bound is six days after cal's time: 518400000 ms = 6 × 86,400,000 ms per day.
        // cal is created with the fragment object and not refreshed here, so the bound counts from
        // that moment.
        datePickerDialog.getDatePicker().setMaxDate(cal.getTimeInMillis() + 518400000L);

        allEvent();
        return view;
    }

    /**
     * Unit labels are refreshed on every resume, so a change made elsewhere shows on return. Only
     * "US" and "Metric" change them. Any other value, including "" when unset, leaves the labels
     * as they were.
     */
    @Override
    public void onResume() {
        super.onResume();



        String units = pref.getString("Units","");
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
}
