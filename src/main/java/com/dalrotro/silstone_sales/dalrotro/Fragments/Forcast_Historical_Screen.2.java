package com.dalrotro.silstone_sales.dalrotro.Fragments;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.dalrotro.silstone_sales.dalrotro.AAChartConfiger.AAChartView;
import com.dalrotro.silstone_sales.dalrotro.R;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.DataSourcesHour;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.TrigerData_new;
import com.dalrotro.silstone_sales.dalrotro.Server.Datamanager;
import com.dalrotro.silstone_sales.dalrotro.base.BaseFragment;
import com.dalrotro.silstone_sales.dalrotro.constants.Constant;
import com.dalrotro.silstone_sales.dalrotro.views.CustomTextView;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * This screen offers per-metric source choice (wave, swell, secondary swell, wind, temperature)
 * and a date range with a bounded picker. It is its own callback for alert and historical-forecast
 * results, and for chart events.
 */
public class Forcast_Historical_Screen extends BaseFragment implements Datamanager.Getallalerts,Datamanager.GetForecast_historicalDataWithSources,AAChartView.AAChartViewCallBack {

    private SharedPreferences pref;
    private SharedPreferences.Editor editor;
    String latitute,longitute;

    View view;

    CustomTextView dmy_btn,day_btn,today_btn,month_btn,week_btn,year_btn;
    CustomTextView dmy_btn2,day_btn2,today_btn2,month_btn2,week_btn2,year_btn2;
    ImageView calender_icon2,calender_icon,left_arrow,right_arrow;

    ImageView wave_info,swell_info;

    TextView wave_txt,swell_txt,d_txt;
    TextView wave_sg,wave_noaa,wave_meto,wave_meteo,wave_icon;
    TextView swell_sg,swell_noaa,swell_meto,swell_meteo,swell_icon;
    TextView ss_sg,ss_noaa,ss_meto,ss_meteo,ss_icon;
    TextView wind_sg,wind_noaa,wind_meto,wind_meteo,wind_icon;
    TextView temp_sg,temp_noaa,temp_meto,temp_meteo,temp_icon;

    ScrollView scroll_layout;
    boolean day_bool=true;
    TextView day_txt;

    RecyclerView weather_recyclerview;

    Datamanager.Getallalerts getallalerts;
    
    List<DataSourcesHour> hoursDatalist;

    /**
     * This holds "0" until initUI replaces it with the current time in seconds.
     */
    String utctimestamp="0";
    String data_for="";
    /**
     * All three stay 0 until initUI copies the year, zero-based month and day from cal.
     */
    int mYear=0, mMonth=0, mDay=0;
    /**
     * This is captured once when the fragment is created and is not refreshed. The picker's upper
     * bound is computed from it.
     */
    Calendar cal=Calendar.getInstance();

    ImageView right_arrow2,left_arrow2;

    LinearLayout duplicate_layout;
    WebView webview_windy;
    private Datamanager datamanager;
    private List<TrigerData_new> trigger_data;

    boolean bool_wave=false;
    boolean bool_swell=false;

    /**
     * Every source flag starts false, so until the user taps a source button no source in any row
     * is selected.
     */
    boolean b_wave_sg=false,b_wave_noaa=false,b_wave_meto=false,b_wave_meteo=false,b_wave_icon=false;
    boolean b_swell_sg=false,b_swell_noaa=false,b_swell_meto=false,b_swell_meteo=false,b_swell_icon=false;
    boolean b_ss_sg=false,b_ss_noaa=false,b_ss_meto=false,b_ss_meteo=false,b_ss_icon=false;
    boolean b_wind_sg=false,b_wind_noaa=false,b_wind_meto=false,b_wind_meteo=false,b_wind_icon=false;
    boolean b_temp_sg=false,b_temp_noaa=false,b_temp_meto=false,b_temp_meteo=false,b_temp_icon=false;

    String loc_id="";
    Datamanager.GetForecast_historicalDataWithSources callback;

    ArrayList<String> surf_lebel;
    ArrayList<Float> wind_, surf_, tide_, swell_;

    /**
     * This is static, so every instance of this screen shares one dialog reference, and whichever
     * instance ran initUI last owns it.
     */
    public static DatePickerDialog datePickerDialog;

    TextView wave_height_unit,swell_height_unit,wind_dir_speed_unit,secondary_swall_unit,tide_height_unit,temp_water_unit,temp_air_unit;

    @Override
    protected View initUI(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the fragment machinery attaches the returned view to
        // container itself.
        view = inflater.inflate(R.layout.fragment_forcast__historical__screen, container, false);

        pref = getActivity().getSharedPreferences("pref", 0);
        editor = pref.edit();

        // Reset the range selection on every inflate so Today is the only range flag set. This
        // matches the yellow Today buttons highlighted further down.
        editor.putBoolean(Constant.DAY_SELECT,false);
        editor.putBoolean(Constant.TODAY_SELECT,true);
        editor.putBoolean(Constant.WEEK_SELECT,false);
        editor.putBoolean(Constant.MONTH_SELECT,false);
        editor.putBoolean(Constant.YEAR_SELECT,false);
        // apply() writes in the background. The commit() below is a separate, synchronous write of
        // the today-check flag only.
        editor.apply();

        datamanager = new Datamanager();
        // Both interface fields point at this fragment, so Datamanager results arrive through this
        // class's own callback methods.
        callback = this;
        getallalerts=this;

        mToastUtils.getCurrentView(view);
        trigger_data = new ArrayList<>();
        hoursDatalist = new ArrayList<>();

        surf_ = new ArrayList<>();
        swell_ = new ArrayList<>();
        wind_ = new ArrayList<>();
        tide_ = new ArrayList<>();
        surf_lebel = new ArrayList<>();

        duplicate_layout = view.findViewById(R.id.duplicate_layout);
        calender_icon = view.findViewById(R.id.calender_icon);
        left_arrow = view.findViewById(R.id.left_arrow);
        right_arrow = view.findViewById(R.id.right_arrow);

        calender_icon2 = view.findViewById(R.id.calender_icon2);
        left_arrow2 = view.findViewById(R.id.left_arrow2);
        right_arrow2 = view.findViewById(R.id.right_arrow2);

        day_txt = view.findViewById(R.id.day_txt);

        wave_txt = view.findViewById(R.id.wave_txt);
        swell_txt = view.findViewById(R.id.swell_txt);
        d_txt = view.findViewById(R.id.d_txt);

        wave_height_unit = view.findViewById(R.id.wave_height_unit);
        swell_height_unit = view.findViewById(R.id.swell_height_unit);
        wind_dir_speed_unit = view.findViewById(R.id.wind_dir_speed_unit);
        secondary_swall_unit = view.findViewById(R.id.secondary_swall_unit);
        tide_height_unit = view.findViewById(R.id.tide_height_unit);
        temp_water_unit = view.findViewById(R.id.temp_water_unit);
        temp_air_unit = view.findViewById(R.id.temp_air_unit);

        webview_windy = view.findViewById(R.id.webview_windy);


        dmy_btn = view.findViewById(R.id.dmy_btn);
        day_btn = view.findViewById(R.id.day_btn);
        today_btn = view.findViewById(R.id.today_btn);
        year_btn = view.findViewById(R.id.year_btn);
        week_btn = view.findViewById(R.id.week_btn);
        month_btn = view.findViewById(R.id.month_btn);

        dmy_btn2 = view.findViewById(R.id.dmy_btn2);
        day_btn2 = view.findViewById(R.id.day_btn2);
        today_btn2 = view.findViewById(R.id.today_btn2);
        year_btn2 = view.findViewById(R.id.year_btn2);
        week_btn2 = view.findViewById(R.id.week_btn2);
        month_btn2 = view.findViewById(R.id.month_btn2);

        wave_info = view.findViewById(R.id.wave_info);
        swell_info = view.findViewById(R.id.swell_info);

        wave_sg = view.findViewById(R.id.wave_sg);
        wave_noaa = view.findViewById(R.id.wave_noaa);
        wave_meto = view.findViewById(R.id.wave_meto);
        wave_meteo = view.findViewById(R.id.wave_meteo);
        wave_icon = view.findViewById(R.id.wave_icon);

        swell_sg = view.findViewById(R.id.swell_sg);
        swell_noaa = view.findViewById(R.id.swell_noaa);
        swell_meto = view.findViewById(R.id.swell_meto);
        swell_meteo = view.findViewById(R.id.swell_meteo);
        swell_icon = view.findViewById(R.id.swell_icon);

        ss_sg = view.findViewById(R.id.ss_sg);
        ss_noaa = view.findViewById(R.id.ss_noaa);
        ss_meto = view.findViewById(R.id.ss_meto);
        ss_meteo = view.findViewById(R.id.ss_meteo);
        ss_icon = view.findViewById(R.id.ss_icon);

        wind_sg = view.findViewById(R.id.wind_sg);
        wind_noaa = view.findViewById(R.id.wind_noaa);
        wind_meto = view.findViewById(R.id.wind_meto);
        wind_meteo = view.findViewById(R.id.wind_meteo);
        wind_icon = view.findViewById(R.id.wind_icon);

        temp_sg = view.findViewById(R.id.temp_sg);
        temp_noaa = view.findViewById(R.id.temp_noaa);
        temp_meto = view.findViewById(R.id.temp_meto);
        temp_meteo = view.findViewById(R.id.temp_meteo);
        temp_icon = view.findViewById(R.id.temp_icon);

        // Each row of five source buttons acts as a single choice. A click highlights its own
        // button, resets the other four, sets only its matching flag, and redraws through
        // setNewData().
        wave_sg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                wave_sg.setBackground(getResources().getDrawable(R.drawable.source_select_backgroound));
                wave_noaa.setBackground(getResources().getDrawable(R.drawable.source_backgroound));
                wave_meto.setBackground(getResources().getDrawable(R.drawable.source_backgroound));
                wave_meteo.setBackground(getResources().getDrawable(R.drawable.source_backgroound));
                wave_icon.setBackground(getResources().getDrawable(R.drawable.source_backgroound));

                // Flags and backgrounds must change together. setNewData() reads the flags, so a
                // highlighted button with a stale flag would show data from another source.
                b_wave_sg=true; b_wave_noaa=false; b_wave_meto=false; b_wave_meteo=false; b_wave_icon=false;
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

                b_wave_sg=false; b_wave_noaa=true; b_wave_meto=false; b_wave_meteo=false; b_wave_icon=false;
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

                b_wave_sg=false; b_wave_noaa=false; b_wave_meto=true; b_wave_meteo=false; b_wave_icon=false;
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

                b_wave_sg=false; b_wave_noaa=false; b_wave_meto=false; b_wave_meteo=true; b_wave_icon=false;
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

                b_wave_sg=false; b_wave_noaa=false; b_wave_meto=false; b_wave_meteo=false; b_wave_icon=true;
                setNewData();
            }
        });

        // Swell row. It uses the same single-choice rule as the wave row, with its own flag set,
        // so picking here leaves the wave choice alone.
        swell_sg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                swell_sg.setBackground(getResources().getDrawable(R.drawable.source_select_backgroound));
                swell_noaa.setBackground(getResources().getDrawable(R.drawable.source_backgroound));
                swell_meto.setBackground(getResources().getDrawable(R.drawable.source_backgroound));
                swell_meteo.setBackground(getResources().getDrawable(R.drawable.source_backgroound));
                swell_icon.setBackground(getResources().getDrawable(R.drawable.source_backgroound));

                b_swell_sg=true; b_swell_noaa=false; b_swell_meto=false; b_swell_meteo=false; b_swell_icon=false;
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

                b_swell_sg=false; b_swell_noaa=true; b_swell_meto=false; b_swell_meteo=false; b_swell_icon=false;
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

                b_swell_sg=false; b_swell_noaa=false; b_swell_meto=true; b_swell_meteo=false; b_swell_icon=false;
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

                b_swell_sg=false; b_swell_noaa=false; b_swell_meto=false; b_swell_meteo=true; b_swell_icon=false;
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

                b_swell_sg=false; b_swell_noaa=false; b_swell_meto=false; b_swell_meteo=false; b_swell_icon=true;
                setNewData();
            }
        });

        // Secondary-swell (ss) row. It is single-choice within its own five buttons and
        // independent of the other rows.
        ss_sg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ss_sg.setBackground(getResources().getDrawable(R.drawable.source_select_backgroound));
                ss_noaa.setBackground(getResources().getDrawable(R.drawable.source_backgroound));
                ss_meto.setBackground(getResources().getDrawable(R.drawable.source_backgroound));
                ss_meteo.setBackground(getResources().getDrawable(R.drawable.source_backgroound));
                ss_icon.setBackground(getResources().getDrawable(R.drawable.source_backgroound));

                b_ss_sg=true; b_ss_noaa=false; b_ss_meto=false; b_ss_meteo=false; b_ss_icon=false;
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

                b_ss_sg=false; b_ss_noaa=true; b_ss_meto=false; b_ss_meteo=false; b_ss_icon=false;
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

                b_ss_sg=false; b_ss_noaa=false; b_ss_meto=true; b_ss_meteo=false; b_ss_icon=false;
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

                b_ss_sg=false; b_ss_noaa=false; b_ss_meto=false; b_ss_meteo=true; b_ss_icon=false;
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

                b_ss_sg=false; b_ss_noaa=false; b_ss_meto=false; b_ss_meteo=false; b_ss_icon=true;
                setNewData();
            }
        });

        // Wind row. It is single-choice within its own five buttons and independent of the other
        // rows.
        wind_sg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                wind_sg.setBackground(getResources().getDrawable(R.drawable.source_select_backgroound));
                wind_noaa.setBackground(getResources().getDrawable(R.drawable.source_backgroound));
                wind_meto.setBackground(getResources().getDrawable(R.drawable.source_backgroound));
                wind_meteo.setBackground(getResources().getDrawable(R.drawable.source_backgroound));
                wind_icon.setBackground(getResources().getDrawable(R.drawable.source_backgroound));

                b_wind_sg=true; b_wind_noaa=false; b_wind_meto=false; b_wind_meteo=false; b_wind_icon=false;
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

                b_wind_sg=false; b_wind_noaa=true; b_wind_meto=false; b_wind_meteo=false; b_wind_icon=false;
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

                b_wind_sg=false; b_wind_noaa=false; b_wind_meto=true; b_wind_meteo=false; b_wind_icon=false;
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
                b_wind_sg=false; b_wind_noaa=false; b_wind_meto=false; b_wind_meteo=true; b_wind_icon=false;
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

                b_wind_sg=false; b_wind_noaa=false; b_wind_meto=false; b_wind_meteo=false; b_wind_icon=true;
                setNewData();
            }
        });

        // Temperature row. It is single-choice within its own five buttons and independent of the
        // other rows.
        temp_sg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                temp_sg.setBackground(getResources().getDrawable(R.drawable.source_select_backgroound));
                temp_noaa.setBackground(getResources().getDrawable(R.drawable.source_backgroound));
                temp_meto.setBackground(getResources().getDrawable(R.drawable.source_backgroound));
                temp_meteo.setBackground(getResources().getDrawable(R.drawable.source_backgroound));
                temp_icon.setBackground(getResources().getDrawable(R.drawable.source_backgroound));

                b_temp_sg=true; b_temp_noaa=false; b_temp_meto=false; b_temp_meteo=false; b_temp_icon=false;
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

                b_temp_sg=false; b_temp_noaa=true; b_temp_meto=false; b_temp_meteo=false; b_temp_icon=false;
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

                b_temp_sg=false; b_temp_noaa=false; b_temp_meto=true; b_temp_meteo=false; b_temp_icon=false;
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

                b_temp_sg=false; b_temp_noaa=false; b_temp_meto=false; b_temp_meteo=true; b_temp_icon=false;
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

                b_temp_sg=false; b_temp_noaa=false; b_temp_meto=false; b_temp_meteo=false; b_temp_icon=true;
                setNewData();
            }
        });

        scroll_layout = view.findViewById(R.id.scroll_layout);

        // Taken from cal, the Calendar created with the fragment. Calendar.MONTH is zero-based, so
        // mMonth is 0 for January through 11 for December.
        mYear = cal.get(Calendar.YEAR);
        mMonth = cal.get(Calendar.MONTH);
        mDay = cal.get(Calendar.DAY_OF_MONTH);

        try {
            // This is the same "pref" file as the pref field, since mode 0 equals MODE_PRIVATE.
            // Any failure is swallowed, and loc_id keeps its initial value.
            loc_id = getActivity().getSharedPreferences("pref", Context.MODE_PRIVATE).getString(Constant.Selected_Location_id,"");
        }
        catch (Exception e) {

        }

        // Epoch time in whole seconds as a decimal string. For example, 1234567890123 ms becomes
        // "1234567890", with the millisecond remainder dropped by integer division.
        utctimestamp = Long.valueOf((System.currentTimeMillis() / 1000)).toString();
        // The key is the string form of Constant.TODAY_CHECK, whatever that constant's type is.
        // Readers must use the same String.valueOf conversion to see this flag.
        editor.putBoolean(String.valueOf(Constant.TODAY_CHECK), true);
        editor.commit();

        // Tapping the explanation text hides it only while it is shown. bool_wave is cleared as
        // well, so the next info tap opens it again.
        wave_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(bool_wave) {
                    bool_wave=false;
                    wave_txt.setVisibility(View.GONE);
                }
            }
        });
        // This is the same hide-on-tap rule for the swell explanation, kept in step with
        // bool_swell.
        swell_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(bool_swell) {
                    bool_swell=false;
                    swell_txt.setVisibility(View.GONE);
                }
            }
        });

        // The info icon toggles the wave explanation. bool_wave mirrors its visibility, and both
        // this handler and the text's own handler rely on that.
        wave_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!bool_wave) {
                    bool_wave=true; wave_txt.setVisibility(View.VISIBLE);
                }
                else {
                    bool_wave=false;  wave_txt.setVisibility(View.GONE);
                }
            }
        });
        // The swell info icon toggles in the same way, with bool_swell mirroring swell_txt's
        // visibility.
        swell_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!bool_swell) {
                    bool_swell=true; swell_txt.setVisibility(View.VISIBLE);
                }
                else {
                    bool_swell=false;  swell_txt.setVisibility(View.GONE);
                }
            }
        });

        weather_recyclerview = view.findViewById(R.id.weather_recyclerview);
        // Horizontal, not reversed, so the items run left to right in list order.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        weather_recyclerview.setLayoutManager(layoutManager);

        latitute = pref.getString("lat", "");
        longitute = pref.getString("lon", "");

        Log.i(TAG,"=======latitute========Loc="+latitute);
        Log.i(TAG,"=======longitute========Loc="+longitute);

        // Today is marked in both button rows, since the layout holds two copies of the range
        // controls. The highlight matches TODAY_SELECT being the only true range flag.
        today_btn.setBackground(getResources().getDrawable(R.drawable.button_pressed_yellow));
        today_btn2.setBackground(getResources().getDrawable(R.drawable.button_pressed_yellow));

        // Although Today is highlighted, the request range is set to Constant.DAY, and day_bool is
        // cleared before the picker is prepared.
        day_bool=false;
        data_for=Constant.DAY;
        // The two bound calls below dereference the static datePickerDialog, which this method
        // never assigns itself, so setDateTimeField() has to stay ahead of them.
        setDateTimeField();
        // The earliest selectable date is a fixed epoch-millisecond constant. It is parsed as a
        // long, so the literal must stay a plain base-10 integer.
        datePickerDialog.getDatePicker().setMinDate(Long.parseLong("1483209000000"));
        // 518400000 ms is 6 × 86,400,000, so the latest selectable date is six days after the
        // moment held in cal. cal was captured when the fragment was constructed, not when this
        // line runs.
        datePickerDialog.getDatePicker().setMaxDate(cal.getTimeInMillis()+518400000);
        Log.i(TAG,"=======datetime=========");

        allEvent();

        return view;
    }

    /**
     * TAG is declared after initUI but is an instance field initializer. It is already set when
     * initUI logs with it, because field initializers run at construction.
     */
    String TAG="Forcast_Historical_Screen";

}
