/*
 * Shows marine forecast and history for the stored location as a horizontal list of rows, one per
 * hour entry of the reply, with a period bar (Today, Week, Month, Year), arrows, a date picker and
 * a copy of the bar that appears on scroll. Each period change, arrow step or picked date sends a
 * yyyy-MM-dd date and data_for through Datamanager.GetForecast_DataWithSources. Its onSucess keeps
 * the hours and computes peak heights, then chains Getallalerts, whose onSucess builds the rows
 * and adapter. Source toggles only call setNewData, which rebuilds rows from the kept hours.
 * Arrows read the period back from dmy_btn's text, so that label, data_for and sentdate are shared
 * state.
 */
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
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.dalrotro.silstone_sales.dalrotro.R;
import com.dalrotro.silstone_sales.dalrotro.constants.Constant;
import com.dalrotro.silstone_sales.dalrotro.AAChartConfiger.AAChartModel;
import com.dalrotro.silstone_sales.dalrotro.AAChartConfiger.AASeriesElement;
import android.os.Build;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import com.dalrotro.silstone_sales.dalrotro.Activity.MainActivity;
import java.text.ParseException;
import java.util.Date;
import java.util.Locale;
import java.util.StringTokenizer;
import android.app.Activity;
import android.widget.DatePicker;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.GetForecastData_WithSources_Response;
import android.os.Handler;
import com.google.gson.Gson;
import com.dalrotro.silstone_sales.dalrotro.AAChartConfiger.AAMoveOverEventMessageModel;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.Getallalerts_Response_new;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import java.text.DateFormat;
import lecho.lib.hellocharts.listener.LineChartOnValueSelectListener;
import lecho.lib.hellocharts.model.PointValue;

/**
 * The fragment is its own callback for both Datamanager requests and for chart events. The fields
 * callback and getallalerts below both hold this same instance, and they are what each request is
 * given, so every reply is handled by a method of this class.
 */
public class Forcast_Historical_Screen extends BaseFragment implements Datamanager.Getallalerts, Datamanager.GetForecast_historicalDataWithSources, AAChartView.AAChartViewCallBack {
    View view;
    WebView webview_windy;
    ImageView calender_icon2, left_arrow2, right_arrow2;
    RecyclerView weather_recyclerview;
    private Datamanager datamanager;
    private SharedPreferences pref;
    private SharedPreferences.Editor editor;
    /**
     * Static, so one adapter is shared by every instance of this fragment. The alerts onSucess and
     * setNewData each replace it with a new adapter whenever at least one row exists. The delayed
     * refresh and the final refresh read whichever adapter is current when they run.
     */
    public static Forcast_Historical_Adapter adapter;

    /**
     * Primary swell heights as text, one entry per hour of the last reply, in the same order as
     * hoursDatalist. The list is public and static, so all instances share it. onSucess fills it
     * from getSg values, and setNewData refills it from the swell source in use; both clear it
     * first.
     */
    public static ArrayList<PrimarySweelList> primarySweelLists = new ArrayList<>();

    /**
     * Same per-hour shape as primarySweelLists, holding secondary swell heights. tideLists holds
     * sea level values and WindWavelist holds wave heights. Index i in each of the four lists
     * belongs to hour i, because every hour adds exactly one entry to each list, even when a value
     * is missing.
     */
    public static ArrayList<SecondarySwellList> secondarySwellLists = new ArrayList<>();
    public static ArrayList<TideList> tideLists = new ArrayList<>();
    public static ArrayList<WindWave> WindWavelist = new ArrayList<>();


    /**
     * Alert records from the last Getallalerts reply. Each reply replaces the list instead of
     * merging into it.
     */
    private List<TrigerData_new> trigger_data;

    /**
     * Both hold this fragment and are passed to Datamanager, so a forecast reply and an alerts
     * reply each reach the matching onSucess overload here.
     */
    Datamanager.GetForecast_historicalDataWithSources callback;
    Datamanager.Getallalerts getallalerts;

    /**
     * Each control exists twice: the plain name belongs to the main bar, and the name ending in 2
     * belongs to duplicate_layout. Every handler writes text and backgrounds to both copies
     * together. This keeps the two bars identical, and it is why handlers of either bar may read
     * dmy_btn alone.
     */
    CustomTextView day_btn, day_btn2, week_btn, week_btn2, month_btn, month_btn2, year_btn, year_btn2, today_btn, today_btn2, dmy_btn, dmy_btn2;

    TextView swell_txt, wave_txt, day_txt, d_txt;

    /**
     * Source toggles in groups of five. In setNewData each button picks one getter: getSg,
     * getNoaa, getMeto, getMeteo or getIcon. The ss group feeds the secondary swell values, and
     * the wind, wave, swell and temp groups feed their own values.
     */
    TextView ss_icon, ss_sg, ss_noaa, ss_meto, ss_meteo;

    TextView wind_icon, wind_sg, wind_noaa, wind_meto, wind_meteo;

    TextView wave_icon, wave_sg, wave_noaa, wave_meto, wave_meteo;

    TextView swell_icon, swell_sg, swell_noaa, swell_meto, swell_meteo;
    TextView temp_icon, temp_sg, temp_noaa, temp_meto, temp_meteo;

    /**
     * Unit captions above the columns. onResume rewrites them from the Units preference each time
     * the fragment resumes.
     */
    TextView wave_height_unit, swell_height_unit, temp_air_unit, temp_water_unit, wind_dir_speed_unit, secondary_swall_unit, tide_height_unit;

    ImageView swell_info, wave_info;

    ImageView calender_icon, right_arrow, left_arrow;

    /**
     * Container of the second period bar. The scroll listener in allEvent shows it once the page
     * has scrolled far enough and hides it again near the top.
     */
    LinearLayout duplicate_layout;

    ScrollView scroll_layout;

    /**
     * Read from the "lat" and "lon" preference strings, and empty when either is missing. They are
     * sent with every forecast request and placed into the map page address, without any check.
     */
    String latitute, longitute;

    String TAG = "Forcast_Historical_Screen";
    /**
     * today_bool, week_bool, month_bool and year_bool are true while their period is not the
     * active one. A period button does its full switch only while its flag is true. It then sets
     * its own flag false and the others true, so a second press on the active period sends no
     * request. Today starts true, so the first Today press still fetches.
     */
    boolean today_bool = true;
    boolean day_bool = true;
    boolean week_bool = true;
    boolean month_bool = true;
    boolean year_bool = true;
    boolean Editing = false;
    /**
     * Static picker created by setDateTimeField. Both calendar icons show this same dialog, so its
     * start date and limits are the ones fixed when it was built and later adjusted in initUI.
     */
    public static DatePickerDialog datePickerDialog;

    /**
     * Second word of the second comma-separated part of each kept alert date, in the same order as
     * percentageList. The alerts onSucess rebuilds it, and it is passed to every new adapter.
     */
    ArrayList<String> datelist = new ArrayList<>();
    /**
     * Shared formatter that nearly every handler reassigns. The date picker listener formats with
     * whatever pattern df holds at that moment, so the most recent handler decides how a picked
     * date is labelled.
     */
    SimpleDateFormat df = null;
    /**
     * Request time in whole seconds since the epoch, as text. It is set once in initUI and then
     * sent unchanged with every forecast request for the life of the fragment.
     */
    String utctimestamp = "0";

    /**
     * Rows given to the adapter, one GetForecast_Data per hour. The alerts onSucess and setNewData
     * clear and refill it, and each new adapter receives this same list object.
     */
    List<GetForecast_Data> getForecast_datalist = new ArrayList<>();

    /**
     * Row being filled for the current hour. It is reassigned at the start of each loop pass and
     * then added to getForecast_datalist.
     */
    GetForecast_Data forecastData;

    /**
     * Formatted date for the day after today (from setDateTimeField) or for the picked date (from
     * the picker listener). It is logged and used as a label, and it never drives a request.
     */
    String prevDate = "";
    /**
     * Date in yyyy-MM-dd sent by the Today, Week, Month and Year buttons, by the day arrows and by
     * the picker. The week, month and year arrows send their own local date and leave sentdate
     * unchanged.
     */
    String sentdate = "";
    /**
     * Active period: one of Constant.DAY, WEEK, MONTH or YEAR. It decides which branch the arrows
     * take, which pattern setDateTimeField uses and how convertdateTime formats a timestamp. Today
     * also sets DAY.
     */
    String data_for = "";
    /**
     * Today's year, month (zero-based) and day. They are set in initUI before setDateTimeField,
     * which gives them to the DatePickerDialog as its initial date.
     */
    int mYear = 0, mMonth = 0, mDay = 0;
    /**
     * weekDate is today plus seven days and previous_weekdate is today minus seven days, both as
     * "dd MMM". The Week buttons join them into the label.
     */
    String weekDate = "";
    String previous_weekdate;

    /**
     * Shared calendar. The period buttons and the month and year arrows move it. The day forward
     * arrows replace it with a fresh instance before moving it.
     */
    Calendar cal = Calendar.getInstance();

    /**
     * Whether the wave and swell help texts are shown. The info icons toggle them, and tapping a
     * shown text hides it.
     */
    boolean bool_wave = false, bool_swell = false;

    /**
     * Counts forward day steps, starting at 1. A forward day arrow steps only while a is at most 7
     * and then adds 1, so with no other change to a, seven forward day steps are allowed in total.
     */
    int a = 1;


    /**
     * Selected source per group, with at most one flag true in each group because every toggle
     * sets all five. All start false; setNewData then takes the final else branch, which reads
     * getSg, the same value as the sg toggle.
     */
    boolean b_wave_sg = false, b_wave_noaa = false, b_wave_meto = false, b_wave_meteo = false, b_wave_icon = false;

    boolean b_swell_sg = false, b_swell_noaa = false, b_swell_meto = false, b_swell_meteo = false, b_swell_icon = false;


    boolean b_ss_sg = false, b_ss_noaa = false, b_ss_meto = false, b_ss_meteo = false, b_ss_icon = false;

    boolean b_wind_sg = false, b_wind_noaa = false, b_wind_meto = false, b_wind_meteo = false, b_wind_icon = false;

    boolean b_temp_sg = false, b_temp_noaa = false, b_temp_meto = false, b_temp_meteo = false, b_temp_icon = false;

    /**
     * Series and labels for the four chart builders. onSucess clears the value lists on every
     * forecast reply. surf_lebel_string is the shared x-axis category array.
     */
    ArrayList<String> surf_lebel;
    ArrayList<Float> swell_, surf_, wind_, tide_;

    /**
     * Per-hour scratch objects. The loops in onSucess and setNewData reassign them with new
     * instances for every hour, so the list entries stay distinct objects.
     */
    WindWave ww_List;

    PrimarySweelList p_SweelList;

    SecondarySwellList s_SwellList;

    TideList t_List;

    /**
     * Id of the selected location, read in initUI. It is sent with every forecast request and is
     * the key for keeping alerts in the alerts onSucess.
     */
    String loc_id = "";

    /**
     * Hours list of the last forecast reply, or an empty list. setNewData rebuilds everything from
     * it, so source toggles work without a new request once a reply has arrived.
     */
    List<DataSourcesHour> hoursDatalist;

    /**
     * Date and percentage of each alert whose location id matches loc_id. It is null until the
     * first alerts reply, and a new list is made for each reply.
     */
    ArrayList<Percentage> percentageList;

    /**
     * Data part of the last forecast reply; the hours list comes from it.
     */
    DataWithSources Forecast_datawithSource;
    /**
     * Category array for the four chart builders. Every chart uses it, so all four share the same
     * x labels.
     */
    String[] surf_lebel_string;
    /**
     * Peak values handed to the adapter: primary swell, secondary swell, wave and tide. Each
     * becomes "0.00" when no hour has a numeric value.
     */
    String ps_value, ss_value, ww_value, tid_value;







    /**
     * Builds the view. It resets the period flags in preferences to Today, binds every view, wires
     * the source toggles and info icons, sends the first request through setDateTimeField, and
     * then wires the remaining controls in allEvent. The order matters: setDateTimeField creates
     * datePickerDialog, which the next lines adjust, and allEvent's handlers expect sentdate to be
     * set.
     */
    @Override
    protected View initUI(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.fragment_forcast__historical__screen, container, false);

        // Private "pref" preferences file. It holds the user id, coordinates, units, period flags
        // and the stored time zone that this screen reads or writes.
        pref = getActivity().getSharedPreferences("pref", Context.MODE_PRIVATE);
        editor = pref.edit();

        // Period selection is stored in preferences because the picker listener reads these SELECT
        // keys to choose its label format. The starting state is Today.
        editor.putBoolean(Constant.DAY_SELECT,false);
        editor.putBoolean(Constant.TODAY_SELECT,true);
        editor.putBoolean(Constant.WEEK_SELECT,false);
        editor.putBoolean(Constant.MONTH_SELECT,false);
        editor.putBoolean(Constant.YEAR_SELECT,false);
        editor.apply();

        // The reply handlers are this fragment itself; see the callback and getallalerts fields.
        datamanager = new Datamanager();
        callback = this;
        getallalerts=this;

        mToastUtils.getCurrentView(view);
        // These lists are created before any request, so the clear calls in both onSucess methods
        // and setNewData always have a list to clear.
        trigger_data = new ArrayList<>();
        hoursDatalist = new ArrayList<>();

        surf_ = new ArrayList<>();
        swell_ = new ArrayList<>();
        wind_ = new ArrayList<>();
        tide_ = new ArrayList<>();
        surf_lebel = new ArrayList<>();

        // Views of both bars and every column are bound here, so the handlers and the reply
        // methods can use the fields directly.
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

        // Each toggle does the same four things: it highlights the pressed source, resets the
        // other four in its group, sets its flag alone true, and rebuilds the rows with
        // setNewData. No request is sent. Before the first reply hoursDatalist is empty, so no new
        // adapter is built.
        wave_sg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                wave_sg.setBackground(getResources().getDrawable(R.drawable.source_select_backgroound));
                wave_noaa.setBackground(getResources().getDrawable(R.drawable.source_backgroound));
                wave_meto.setBackground(getResources().getDrawable(R.drawable.source_backgroound));
                wave_meteo.setBackground(getResources().getDrawable(R.drawable.source_backgroound));
                wave_icon.setBackground(getResources().getDrawable(R.drawable.source_backgroound));

                // Exactly one wave flag is true after this. setNewData tests them in the order sg,
                // noaa, meto, meteo, icon, for wave height, direction and period and for
                // WindWavelist.
                b_wave_sg=true; b_wave_noaa=false; b_wave_meto=false; b_wave_meteo=false; b_wave_icon=false;
                setNewData();
            }
        });
        // Same pattern as wave_sg, with getNoaa selected for the wave values.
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
        // Same pattern, with getMeto selected for the wave values.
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
        // Same pattern, with getMeteo selected for the wave values.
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
        // Same pattern, with getIcon selected for the wave values.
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

        // Swell toggles pick the source for primary swell height, direction and period. They also
        // decide the values in primarySweelLists and therefore ps_value.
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

        // ss toggles pick the source for secondary swell height, direction and period. They also
        // decide secondarySwellLists and therefore ss_value.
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

        // Wind toggles pick the source for wind direction and speed only. No height list or peak
        // value depends on them.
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

        // Temperature toggles pick one source for both air and water temperature in every row.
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

        // Today's date parts from the cal field. The DatePickerDialog built in setDateTimeField
        // opens on this date.
        mYear = cal.get(Calendar.YEAR);
        mMonth = cal.get(Calendar.MONTH);
        mDay = cal.get(Calendar.DAY_OF_MONTH);

        try {
            // This is the same "pref" file as the pref field.
            // Any failure is swallowed, and loc_id keeps its initial value.
            loc_id = getActivity().getSharedPreferences("pref", Context.MODE_PRIVATE).getString(Constant.Selected_Location_id,"");
        }
        catch (Exception e) {

        }

        // Seconds are milliseconds divided by 1000 with the remainder dropped; for example, 12,345
        // ms gives "12".
        utctimestamp = Long.valueOf((System.currentTimeMillis() / 1000)).toString();
        // commit writes synchronously, so the flag is on disk before the first request is sent.
        editor.putBoolean(String.valueOf(Constant.TODAY_CHECK), true);
        editor.commit();

        // A tap on a shown help text hides it and clears its flag. The next tap on the info icon
        // then shows it again instead of trying to hide it.
        wave_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(bool_wave) {
                    bool_wave=false;
                    wave_txt.setVisibility(View.GONE);
                }
            }
        });
        swell_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(bool_swell) {
                    bool_swell=false;
                    swell_txt.setVisibility(View.GONE);
                }
            }
        });

        // The info icons flip visibility of their help text and keep bool_wave or bool_swell in
        // step with it.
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

        // Rows scroll horizontally and in their natural order.
        weather_recyclerview = view.findViewById(R.id.weather_recyclerview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        weather_recyclerview.setLayoutManager(layoutManager);

        // Empty defaults are passed on unchanged to the requests and the map address.
        latitute = pref.getString("lat", "");
        longitute = pref.getString("lon", "");

        Log.i(TAG,"=======latitute========Loc="+latitute);
        Log.i(TAG,"=======longitute========Loc="+longitute);

        // Today is highlighted at start, matching TODAY_SELECT stored above.
        today_btn.setBackground(getResources().getDrawable(R.drawable.button_pressed_yellow));
        today_btn2.setBackground(getResources().getDrawable(R.drawable.button_pressed_yellow));

        // data_for must be set before setDateTimeField, which picks its label pattern from it.
        // With DAY the label uses "dd MMM yyyy".
        day_bool=false;
        data_for=Constant.DAY;
        setDateTimeField();
        // Fixed earliest selectable instant in epoch milliseconds, the same value setDateTimeField
        // applies. It is kept here as well so both limits are set together.
        datePickerDialog.getDatePicker().setMinDate(Long.parseLong("1483209000000"));
        // This runs after setDateTimeField, so this limit, the current instant plus six days in
        // milliseconds (6 × 86,400,000), replaces the one set there, which counted from tomorrow's
        // midnight.
        datePickerDialog.getDatePicker().setMaxDate(cal.getTimeInMillis()+518400000);
        Log.i(TAG,"=======datetime=========");

        // Wired last, because its handlers use datePickerDialog, sentdate and data_for set just
        // above.
        allEvent();

        return view;
    }

    /**
     * Runs on every return to the fragment, so a Units change made elsewhere shows without
     * rebuilding the view.
     */
    @Override
    public void onResume() {
        super.onResume();

        // Unit labels follow the stored unit preference
        String units = pref.getString("Units", "");
        // Only "US" and "Metric" are recognised. Any other stored value, including the empty
        // default, leaves the captions as the layout defines them.
        if (units.equals("US")) {
            wave_height_unit.setText("Height (ft)");
            swell_height_unit.setText(" Height (ft)");
            secondary_swall_unit.setText(" Height (ft)");
            wind_dir_speed_unit.setText("Speed (mph)");
            tide_height_unit.setText("Height (ft)");
            temp_water_unit.setText("Water (°f)");
            temp_air_unit.setText("Air (°f)");
        } else if (units.equals("Metric")) {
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
     * Builds a line chart model with the Wave series taken from surf_ and the shared
     * surf_lebel_string as categories. The four configure methods differ only in axis title,
     * series name and data source, so their charts share the same x labels, colour and marker
     * settings.
     */
    AAChartModel configure_surf_ChartModel() {
        //Set the Model of the Chart
        AAChartModel aaChartModel = new AAChartModel()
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
                                .data(surf_.toArray())
                });

        aaChartModel.legendEnabled(false); //Hide the legend under the chart
        // Every chart in this file uses the same marker style, set after the chained calls.
        aaChartModel.markerSymbolStyle("innerBlank");

        return aaChartModel;
    }

    /**
     * Same model as configure_surf_ChartModel, with the Swell title and series taken from swell_.
     */
    AAChartModel configure_swell_ChartModel() {
        //Set the Model of the Chart
        AAChartModel aaChartModel = new AAChartModel()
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
                                .data(swell_.toArray())
                });

        aaChartModel.legendEnabled(false); //Hide the legend under the chart
        aaChartModel.markerSymbolStyle("innerBlank");

        return aaChartModel;
    }

    /**
     * Same model, with the Wind title and series taken from wind_.
     */
    AAChartModel configure_wind_ChartModel() {
        //Set the Model of the Chart
        AAChartModel aaChartModel = new AAChartModel()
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
                                .data(wind_.toArray())
                });

        aaChartModel.legendEnabled(false); //Hide the legend under the chart
        aaChartModel.markerSymbolStyle("innerBlank");
        return aaChartModel;
    }

    /**
     * Same model, with the Tide title and series taken from tide_.
     */
    AAChartModel configure_tide_ChartModel() {
        //Set the Model of the Chart
        AAChartModel aaChartModel = new AAChartModel()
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
                                .data(tide_.toArray())
                });

        aaChartModel.legendEnabled(false); //Hide the legend under the chart
        aaChartModel.markerSymbolStyle("innerBlank");

        return aaChartModel;
    }

    /**
     * Configures the map web view and the scroll behaviour, loads the map, then attaches the
     * period, calendar and arrow handlers. It expects setDateTimeField to have created
     * datePickerDialog and set sentdate, and data_for to hold a period.
     */
    public void allEvent()
    {
        // JavaScript is enabled for the embedded page. The built-in zoom and its on-screen buttons
        // are both turned off.
        WebSettings mWebSettings = webview_windy.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setBuiltInZoomControls(false);
        mWebSettings.setDisplayZoomControls(false);

        // View.setOnScrollChangeListener exists only from API 23. Below that level this code never
        // shows the duplicate bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scroll_layout.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // The copy of the bar appears once the scroll offset reaches 350 pixels and
                    // hides again when the offset falls below that.
                    if(scroll_layout.getScrollY() >= 350)
                    {
                        duplicate_layout.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        duplicate_layout.setVisibility(View.GONE);
                    }
                }
            });
        }

        // Load errors are not shown to the user.
        webview_windy.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // The newer overload forwards its request and error to the older signature, so
                // both API paths end in the same handler.
                onReceivedError(view, error.getErrorCode(), error.getDescription().toString(), request.getUrl().toString());
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            }
        });
        // Map centred on the stored coordinates, with the detail point at the same place. Empty
        // coordinates are put into the address as empty values.
        webview_windy.loadUrl("https://embed.windy.com/embed2.html?lat="+latitute+"&lon="+longitute+"&zoom=8&level=surface&overlay=gust&menu=remove&message=true&marker=&calendar=&pressure=&type=map&location=coordinates&detail=&detailLat="+latitute+"&detailLon="+longitute+"&metricWind=default&metricTemp=default&radarRange=-1");
        day_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        day_btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        // Switches to Today. The forward arrows are enabled and TODAY_CHECK is stored on every
        // press. Only if Today is not already active does it reset sentdate to today, relabel both
        // bars, highlight Today, store TODAY_SELECT and request the day.
        today_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Forward steps are allowed again, undoing Year or a Week that reached its stored
                // end.
                right_arrow.setClickable(true);
                right_arrow2.setClickable(true);

                editor.putBoolean(String.valueOf(Constant.WEEK_CHECK), false);
                editor.putBoolean(String.valueOf(Constant.MONTH_CHECK), false);
                editor.putBoolean(String.valueOf(Constant.YEAR_CHECK), false);
                editor.putBoolean(String.valueOf(Constant.TODAY_CHECK), true);
                editor.commit();

                // The label uses the default locale's month names, the same locale the arrows use
                // when they parse it back.
                Date date = Calendar.getInstance().getTime();
                df = new SimpleDateFormat("dd MMM yyyy");
                String formattedDate = df.format(date);

                Log.i(TAG,"=======Today========="+formattedDate);

                // Set before the guard, so pressing the active Today again still leaves DAY in
                // place.
                data_for = Constant.DAY;
                if(today_bool) {
                    day_txt.setText("Time");
                    d_txt.setVisibility(View.VISIBLE);
                    // Today is formatted as yyyy-MM-dd and parsed back, so date_1 becomes today at
                    // local midnight before cal takes it.
                    Date date_1 = Calendar.getInstance().getTime();
                    SimpleDateFormat formatter_date = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                    sentdate = formatter_date.format(date_1);
                    try {
                        date_1 = formatter_date.parse(sentdate);
                        Log.i(TAG,"=======Today_senddate========="+sentdate);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // cal holds today's midnight, and later month and year steps start from
                    // whatever the label says.
                    cal.setTime(date_1);
                    dmy_btn.setText(formattedDate);
                    dmy_btn2.setText(formattedDate);

                    month_btn.setBackground(getResources().getDrawable(R.drawable.button_default));
                    month_btn2.setBackground(getResources().getDrawable(R.drawable.button_default));
                    week_btn.setBackground(getResources().getDrawable(R.drawable.button_default));
                    week_btn2.setBackground(getResources().getDrawable(R.drawable.button_default));
                    year_btn.setBackground(getResources().getDrawable(R.drawable.button_default));
                    year_btn2.setBackground(getResources().getDrawable(R.drawable.button_default));
                    today_btn.setBackground(getResources().getDrawable(R.drawable.button_pressed_yellow));
                    today_btn2.setBackground(getResources().getDrawable(R.drawable.button_pressed_yellow));

                    // These flags tell the picker listener to label a picked date as a single day.
                    editor.putBoolean(Constant.DAY_SELECT, false);
                    editor.putBoolean(Constant.TODAY_SELECT, true);
                    editor.putBoolean(Constant.WEEK_SELECT, false);
                    editor.putBoolean(Constant.MONTH_SELECT, false);
                    editor.putBoolean(Constant.YEAR_SELECT, false);
                    editor.apply();
                    editor.commit();

                    // Today becomes the active period; every other period button will act on its
                    // next press.
                    day_bool = true;
                    today_bool = false;
                    week_bool = true;
                    month_bool = true;
                    year_bool = true;
                    Editing = true;

                    ((MainActivity) getActivity()).showloader(true);

                    // Without a connection no request is sent and the shared two-button alert
                    // appears instead. The flags above stay switched, so Today counts as active
                    // even though no data was loaded.
                    if (isOnline(getActivity())) {
                        datamanager.GetForecast_DataWithSources(pref.getString("UserId", ""), latitute, longitute, sentdate, data_for,utctimestamp,loc_id,callback);
                    } else {
                        mAlertDialogUtils.customDoubleOptionAlert(getActivity(), getResources().getString(R.string.validation_internat_connection), "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false, Forcast_Historical_Screen.this);
                    }
                }
            }
        });

        // Same handler as today_btn for the copy in duplicate_layout. It writes both bars and
        // shares the same flags.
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
                String formattedDate = df.format(date);

                Log.i(TAG,"=======Today========="+formattedDate);

                data_for = Constant.DAY;
                if(today_bool) {
                    day_txt.setText("Time");
                    d_txt.setVisibility(View.VISIBLE);
                    Date date_1 = Calendar.getInstance().getTime();
                    SimpleDateFormat formatter_date = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                    sentdate = formatter_date.format(date_1);
                    try {
                        date_1 = formatter_date.parse(sentdate);
                        Log.i(TAG,"=======Today_senddate========="+sentdate);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    cal.setTime(date_1);
                    dmy_btn.setText(formattedDate);
                    dmy_btn2.setText(formattedDate);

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
                        datamanager.GetForecast_DataWithSources(pref.getString("UserId", ""), latitute, longitute, sentdate, data_for,utctimestamp,loc_id,callback);
                    } else {
                        mAlertDialogUtils.customDoubleOptionAlert(getActivity(), getResources().getString(R.string.validation_internat_connection), "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false, Forcast_Historical_Screen.this);
                    }
                }
            }
        });

        // Switches to Week. The forward arrows are enabled or disabled on every press, before the
        // guard. The label is then built around today, not around sentdate, and sentdate is what
        // gets requested.
        week_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editor.putBoolean(String.valueOf(Constant.WEEK_CHECK), true);
                editor.putBoolean(String.valueOf(Constant.MONTH_CHECK), false);
                editor.putBoolean(String.valueOf(Constant.YEAR_CHECK), false);
                editor.putBoolean(String.valueOf(Constant.TODAY_CHECK), false);
                editor.commit();
                editor.apply();

                // weekDate is today plus seven days as "dd MMM", the end of the label built below.
                df = new SimpleDateFormat("dd MMM");
                Calendar todayCalPlusOneDay = Calendar.getInstance();
                int nDaysAfterToday = 7;
                todayCalPlusOneDay.add(Calendar.DATE, nDaysAfterToday);
                weekDate = df.format(todayCalPlusOneDay.getTime());
                // Constant.DATE is a stored text in the same preferences. contains does a plain
                // substring match, so when that text includes the label's end date both forward
                // arrows stop taking taps.
                if (pref.getString(Constant.DATE, "").contains(weekDate)) {
                    right_arrow.setClickable(false);
                    right_arrow2.setClickable(false);
                } else {
                    right_arrow.setClickable(true);
                    right_arrow2.setClickable(true);
                }
                Log.i(TAG,"=======weekDate========="+weekDate);
                // Set before the guard, so later arrow taps take the Week branch even when no
                // request is sent.
                data_for = Constant.WEEK;
                // The full switch runs only when Week is not already active.
                if (week_bool) {
                    day_txt.setText("Day");
                    d_txt.setVisibility(View.VISIBLE);
                    Date date_1 = null;
                    SimpleDateFormat formatter_date = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                    try {
                        // sentdate must hold yyyy-MM-dd, which setDateTimeField guarantees before
                        // any tap. If parsing failed, date_1 would stay null and cal.setTime would
                        // throw.
                        date_1 = formatter_date.parse(sentdate);

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // df stays "dd MMM" afterwards, the pattern the picker listener replaces
                    // anyway in its Week branch.
                    df = new SimpleDateFormat("dd MMM");
                    cal.setTime(date_1);

                    // The label spans fourteen days centred on today, for example "10 Mar-24 Mar"
                    // on 17 Mar. The arrows later split it on '-' and parse each half with the
                    // current year.
                    Calendar todayCalminasOneDay = Calendar.getInstance();
                    int nDaysBeforeeToday = -7;
                    todayCalminasOneDay.add(Calendar.DATE, nDaysBeforeeToday);
                    previous_weekdate = df.format(todayCalminasOneDay.getTime());


                    // Both bars get the same text; the arrows read it back from dmy_btn.
                    dmy_btn.setText(previous_weekdate+"-"+weekDate);
                    dmy_btn2.setText(previous_weekdate+"-"+weekDate);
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

                    // Week becomes active; every other period button will act on its next press.
                    day_bool = true;
                    week_bool = false;
                    month_bool = true;
                    today_bool = true;
                    year_bool = true;
                    Editing = true;

                    ((MainActivity) getActivity()).showloader(true);

                    // The request sends sentdate, the last chosen day, with data_for WEEK. The
                    // label above does not change what is sent.
                    if (isOnline(getActivity())) {
                        datamanager.GetForecast_DataWithSources(pref.getString("UserId", ""), latitute, longitute, sentdate, data_for,utctimestamp,loc_id,callback);
                    } else {
                        mAlertDialogUtils.customDoubleOptionAlert(getActivity(), getResources().getString(R.string.validation_internat_connection), "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false, Forcast_Historical_Screen.this);
                    }
                }
            }
        });

        // Same handler as week_btn for the copy in duplicate_layout.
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
                Calendar todayCalPlusOneDay = Calendar.getInstance();
                int nDaysAfterToday = 7;
                todayCalPlusOneDay.add(Calendar.DATE, nDaysAfterToday);
                weekDate = df.format(todayCalPlusOneDay.getTime());
                if (pref.getString(Constant.DATE, "").contains(weekDate)) {
                    right_arrow.setClickable(false);
                    right_arrow2.setClickable(false);
                } else {
                    right_arrow.setClickable(true);
                    right_arrow2.setClickable(true);
                }
                Log.i(TAG,"=======weekDate========="+weekDate);
                data_for = Constant.WEEK;
                if (week_bool) {
                    day_txt.setText("Day");
                    d_txt.setVisibility(View.VISIBLE);
                    Date date_1 = null;
                    SimpleDateFormat formatter_date = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                    try {
                        date_1 = formatter_date.parse(sentdate);

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    df = new SimpleDateFormat("dd MMM");
                    cal.setTime(date_1);

                    Calendar todayCalminasOneDay = Calendar.getInstance();
                    int nDaysBeforeeToday = -7;
                    todayCalminasOneDay.add(Calendar.DATE, nDaysBeforeeToday);
                    previous_weekdate = df.format(todayCalminasOneDay.getTime());


                    dmy_btn.setText(previous_weekdate+"-"+weekDate);
                    dmy_btn2.setText(previous_weekdate+"-"+weekDate);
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
                        datamanager.GetForecast_DataWithSources(pref.getString("UserId", ""), latitute, longitute, sentdate, data_for,utctimestamp,loc_id,callback);
                    } else {
                        mAlertDialogUtils.customDoubleOptionAlert(getActivity(), getResources().getString(R.string.validation_internat_connection), "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false, Forcast_Historical_Screen.this);
                    }
                }
            }
        });


        // Switches to Month. The forward arrows are enabled and MONTH_CHECK is stored on every
        // press. The full switch labels the current month and sends sentdate with data_for MONTH.
        month_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Month always allows forward steps; only Week and Year restrict them.
                right_arrow.setClickable(true);
                right_arrow2.setClickable(true);

                editor.putBoolean(String.valueOf(Constant.WEEK_CHECK), false);
                editor.putBoolean(String.valueOf(Constant.MONTH_CHECK), true);
                editor.putBoolean(String.valueOf(Constant.YEAR_CHECK), false);
                editor.putBoolean(String.valueOf(Constant.TODAY_CHECK), false);
                editor.commit();

                // The label pattern begins with a space, for example " Mar" plus the year. The
                // month arrows prepend "01 " to this text before parsing it.
                Date date = Calendar.getInstance().getTime();
                df = new SimpleDateFormat(" MMM yyyy");
                String formattedDate = df.format(date);

                Log.i(TAG,"=======monthDate========="+formattedDate);

                data_for = Constant.MONTH;
                // The full switch runs only when Month is not already active.
                if (month_bool) {
                    day_txt.setText("Day");
                    d_txt.setVisibility(View.VISIBLE);
                    Date date_1 = Calendar.getInstance().getTime();
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                    try {
                        // If sentdate could not be parsed, date_1 would keep the current time
                        // instead.
                        date_1 = sdf.parse(sentdate);
                        Log.i(TAG,"=======monthsend_Dated========="+sentdate);

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // df is left as "MMM yyyy", the pattern the picker listener then uses to label
                    // a picked month.
                    df = new SimpleDateFormat("MMM yyyy");
                    cal.setTime(date_1);

                    // The label shows the current month even when sentdate lies in another month.
                    dmy_btn.setText(formattedDate);
                    dmy_btn2.setText(formattedDate);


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
                        datamanager.GetForecast_DataWithSources(pref.getString("UserId", ""), latitute, longitute, sentdate, data_for,utctimestamp,loc_id,callback);
                    } else {
                        mAlertDialogUtils.customDoubleOptionAlert(getActivity(), getResources().getString(R.string.validation_internat_connection), "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false, Forcast_Historical_Screen.this);
                    }
                }
            }
        });

        // Same handler as month_btn for the copy in duplicate_layout.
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
                String formattedDate = df.format(date);

                Log.i(TAG,"=======monthDate========="+formattedDate);

                data_for = Constant.MONTH;
                if (month_bool) {
                    day_txt.setText("Day");
                    d_txt.setVisibility(View.VISIBLE);
                    Date date_1 = Calendar.getInstance().getTime();
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                    try {
                        date_1 = sdf.parse(sentdate);
                        Log.i(TAG,"=======monthsend_Dated========="+sentdate);

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    df = new SimpleDateFormat("MMM yyyy");
                    cal.setTime(date_1);

                    dmy_btn.setText(formattedDate);
                    dmy_btn2.setText(formattedDate);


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
                        datamanager.GetForecast_DataWithSources(pref.getString("UserId", ""), latitute, longitute, sentdate, data_for,utctimestamp,loc_id,callback);
                    } else {
                        mAlertDialogUtils.customDoubleOptionAlert(getActivity(), getResources().getString(R.string.validation_internat_connection), "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false, Forcast_Historical_Screen.this);
                    }
                }
            }
        });

        // Switches to Year. Both forward arrows stop taking taps on every press, and only Today,
        // Month or a Week whose end is not in the stored Constant.DATE turns them on again. The
        // full switch labels the year of sentdate and sends sentdate with data_for YEAR.
        year_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Forward year steps are blocked here.
                right_arrow.setClickable(false);
                right_arrow2.setClickable(false);

                editor.putBoolean(String.valueOf(Constant.WEEK_CHECK), false);
                editor.putBoolean(String.valueOf(Constant.MONTH_CHECK), false);
                editor.putBoolean(String.valueOf(Constant.YEAR_CHECK), true);
                editor.putBoolean(String.valueOf(Constant.TODAY_CHECK), false);
                editor.commit();

                data_for = Constant.YEAR;
                if (year_bool) {
                    // The d_txt caption is hidden for Year.
                    day_txt.setText("Month");
                    d_txt.setVisibility(View.INVISIBLE);
                    Date date_1 = null;
                    SimpleDateFormat formatter_date = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                    try {
                        // sentdate holds yyyy-MM-dd from setDateTimeField, the picker, Today or a
                        // day arrow.
                        date_1 = formatter_date.parse(sentdate);

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // df stays "yyyy" afterwards; the picker's Year branch builds its own label
                    // without df.
                    df = new SimpleDateFormat("yyyy");
                    cal.setTime(date_1);
                    // The label is the four-digit year of sentdate. The year arrows combine it
                    // with today's day and month to rebuild a full date.
                    dmy_btn.setText(df.format(cal.getTime()) + "");
                    dmy_btn2.setText(df.format(cal.getTime()) + "");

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
                        datamanager.GetForecast_DataWithSources(pref.getString("UserId", ""), latitute, longitute, sentdate, data_for,utctimestamp,loc_id,callback);
                    } else {
                        mAlertDialogUtils.customDoubleOptionAlert(getActivity(), getResources().getString(R.string.validation_internat_connection), "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false, Forcast_Historical_Screen.this);
                    }
                }
            }
        });

        // Same handler as year_btn for the copy in duplicate_layout.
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
                if (year_bool) {
                    day_txt.setText("Month");
                    d_txt.setVisibility(View.GONE);
                    Date date_1 = null;
                    SimpleDateFormat formatter_date = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                    try {
                        date_1 = formatter_date.parse(sentdate);

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    df = new SimpleDateFormat("yyyy");
                    cal.setTime(date_1);
                    dmy_btn.setText(df.format(cal.getTime()) + "");
                    dmy_btn2.setText(df.format(cal.getTime()) + "");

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
                        datamanager.GetForecast_DataWithSources(pref.getString("UserId", ""), latitute, longitute, sentdate, data_for,utctimestamp,loc_id,callback);
                    } else {
                        mAlertDialogUtils.customDoubleOptionAlert(getActivity(), getResources().getString(R.string.validation_internat_connection), "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false, Forcast_Historical_Screen.this);
                    }
                }
            }
        });

        // Shows the single picker built in setDateTimeField.
        calender_icon.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Log.i(TAG,"=======v=========");

                // The dialog already exists, so these assignments do not change the date it opens
                // on.
                final Calendar c = Calendar.getInstance();
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);
                // A picked date is handled by the listener in setDateTimeField, which requests it
                // with the current data_for.
                datePickerDialog.show();

                Editing = true;
            }
        });

        // Same handler as calender_icon for the copy in duplicate_layout.
        calender_icon2.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Log.i(TAG,"=======v=========");

                final Calendar c = Calendar.getInstance();
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);
                datePickerDialog.show();

                Editing = true;
            }
        });

        // Steps the shown period back by one unit of data_for and requests it. Day and week parse
        // the label. Month and year rebuild a full date from the label plus today's day (and, for
        // year, today's month). Every branch writes both bars.
        left_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i(TAG,"=======data_for========="+data_for);

                // Day step: the label is parsed as "dd MMM yyyy", moved back one day, written to
                // both bars and stored in sentdate.
                if (data_for.equalsIgnoreCase(Constant.DAY)) {
                    df = new SimpleDateFormat("dd MMM yyyy");
                    Calendar c = Calendar.getInstance();
                    // Both bars always hold the same text, so reading dmy_btn is enough for either
                    // bar's arrow.
                    String mondate = dmy_btn.getText().toString();
                    Date date_1 = new Date();
                    try {
                        // On a parse failure date_1 keeps the current time, so the step lands on
                        // yesterday.
                        date_1 = df.parse(mondate);
                    } catch (ParseException p) {

                    }
                    c.setTime(date_1);
                    // Calendar handles month and year borders; for example, "01 Mar" of a leap
                    // year becomes "29 Feb" of the same year.
                    c.add(Calendar.DATE, -1);
                    String newDate = df.format(c.getTime());
                    dmy_btn.setText(newDate);
                    dmy_btn2.setText(newDate);
                    data_for = Constant.DAY;
                    // The request date uses the same step result as the label, for example 29 Feb
                    // as "<year>-02-29".
                    SimpleDateFormat formate = new SimpleDateFormat("yyyy-MM-dd");
                    sentdate = formate.format(c.getTime());
                    ((MainActivity) getActivity()).showloader(true);
                    if (isOnline(getActivity())) {
                        datamanager.GetForecast_DataWithSources(pref.getString("UserId", ""), latitute, longitute, sentdate, data_for,utctimestamp,loc_id,callback);
                    } else {
                        mAlertDialogUtils.customDoubleOptionAlert(getActivity(), getResources().getString(R.string.validation_internat_connection), "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false, Forcast_Historical_Screen.this);
                    }
                } else if (data_for.equalsIgnoreCase(Constant.WEEK)) {

                    // After a backward week step there is always room ahead, so the forward arrows
                    // are enabled.
                    right_arrow.setClickable(true);
                    right_arrow2.setClickable(true);

                    String mondate = dmy_btn.getText().toString();
                    // The label must hold two parts joined by '-', as the Week button and the
                    // picker build it. Without a '-' the second nextToken throws.
                    StringTokenizer st1=new StringTokenizer(mondate,"-");
                    String first_date=st1.nextToken();
                    String last_date=st1.nextToken();

                    String currentDate = "";

                    // The year is added only from API 24. Below that currentDate stays empty, so
                    // the parse below fails and the catch leaves the label and data unchanged.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Calendar c = Calendar.getInstance();
                         currentDate = String.valueOf(c.get(Calendar.YEAR));
                    }

                    Date date_1 = new Date();
                    Date date_1_last = new Date();
                    try {

                        // Month names are parsed in the default locale, the same locale the label
                        // was formatted with.
                        SimpleDateFormat formatter_date = new SimpleDateFormat("dd MMM yyyy");
                        // Both ends take the current year. A range that crosses New Year is
                        // therefore parsed with one year for both ends.
                        date_1 = formatter_date.parse(first_date + " " + currentDate);
                        date_1_last = formatter_date.parse(last_date + " " + currentDate);
                        Calendar c = Calendar.getInstance();
                        c.setTime(date_1);
                        // Both ends move back by one day, not seven; for example, "10 Mar-24 Mar"
                        // becomes "09 Mar-23 Mar".
                        c.add(Calendar.DATE, -1);

                        Calendar c2 = Calendar.getInstance();
                        c2.setTime(date_1_last);
                        c2.add(Calendar.DATE, -1);

                        df = new SimpleDateFormat("dd MMM");
                        String output = df.format(c.getTime());//'Start' date

                        String lastData = df.format(c2.getTime());
                        // The new range is written before the request, so the next arrow tap
                        // starts from it even if the request fails.
                        dmy_btn.setText(output+"-"+lastData);
                        dmy_btn2.setText(output+"-"+lastData);

                        data_for = Constant.WEEK;
                        SimpleDateFormat formate = new SimpleDateFormat("yyyy-MM-dd");
                        // c is reset to the unshifted start date, so the request carries the start
                        // date as it was before this step; in the example above that is 10 Mar.
                        c.setTime(date_1);
                        String sent_date_week = formate.format(c.getTime());
                        ((MainActivity) getActivity()).showloader(true);

                        if (isOnline(getActivity())) {
                            datamanager.GetForecast_DataWithSources(pref.getString("UserId", ""), latitute, longitute, sent_date_week, data_for, utctimestamp, loc_id, callback);
                        } else {
                            mAlertDialogUtils.customDoubleOptionAlert(getActivity(), getResources().getString(R.string.validation_internat_connection), "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false, Forcast_Historical_Screen.this);
                        }

                    } catch (ParseException p) {
                        p.printStackTrace();
                    }

                } else if (data_for.equalsIgnoreCase(Constant.MONTH)) {
                    data_for = Constant.MONTH;
                    // The first of the labelled month is parsed from the " MMM yyyy" label, and
                    // today's day of month is applied after the step. If the parse fails, the
                    // current time is the base.
                    String currentDate = String.valueOf(Calendar.getInstance().get(Calendar.DATE));
                    String mondate = dmy_btn.getText().toString();
                    Date date_1 = new Date();
                    try {
                        SimpleDateFormat formatter_date = new SimpleDateFormat("dd MMM yyyy");

                        // Parsing a string with a day in front gives the first of the labelled
                        // month. If parsing fails, date_1 keeps the current time.
                        date_1 = formatter_date.parse("01 " + mondate);
                    } catch (ParseException p) {

                    }
                    // The shared cal takes the result, so the month and year branches of both
                    // arrows move the same calendar.
                    cal.setTime(date_1);
                    cal.add(Calendar.MONTH, -1);
                    // Example: the label shows March of a leap year and today is the 31st. The
                    // base is 1 Mar, the step gives 1 Feb, and the day becomes min(31, 29) = 29,
                    // so the request date is the 29th of February.
                    cal.set(Calendar.DATE, Math.min(Integer.parseInt(currentDate), cal.getActualMaximum(Calendar.DATE)));
                    Date prevDate = cal.getTime();
                    df = new SimpleDateFormat(" MMM yyyy");
                    String output = df.format(prevDate);
                    dmy_btn.setText(output);
                    dmy_btn2.setText(output);


                    // Unlike the day branch, sentdate is not updated; the month request sends this
                    // local date.
                    SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
                    String sent_date_month = format1.format(cal.getTime());
                    Log.i(TAG,"=======sent_date_month========="+sent_date_month);
                    ((MainActivity) getActivity()).showloader(true);
                    if (isOnline(getActivity())) {
                        datamanager.GetForecast_DataWithSources(pref.getString("UserId", ""), latitute, longitute, sent_date_month, data_for,utctimestamp,loc_id,callback);
                    } else {
                        mAlertDialogUtils.customDoubleOptionAlert(getActivity(), getResources().getString(R.string.validation_internat_connection), "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false, Forcast_Historical_Screen.this);
                    }
                } else if (data_for.equalsIgnoreCase(Constant.YEAR)) {
                    // Year step: a full date is rebuilt from today's day and month plus the
                    // labelled year, moved back one year, and sent with data_for YEAR.
                    data_for = Constant.YEAR;
                    // Day and month are taken from today, not from any earlier request date.
                    String currentDate = String.valueOf(Calendar.getInstance().get(Calendar.DATE));
                    String monthDate = String.valueOf(Calendar.getInstance().get(Calendar.MONTH) + 1);
                    String mondate = dmy_btn.getText().toString();
                    Date date_1 = new Date();
                    try {
                        // "M" reads the month as a number. The English locale fixes how digits are
                        // parsed.
                        SimpleDateFormat formatter_date = new SimpleDateFormat("dd M yyyy", Locale.ENGLISH);

                        // Example: today 15 Aug with label "Y" parses "15 8 Y" as 15 Aug of year
                        // Y. SimpleDateFormat is lenient by default, so 29 Feb with a year that
                        // has no such day rolls over to 1 Mar.
                        date_1 = formatter_date.parse(currentDate + " " + monthDate + " " + mondate);
                    } catch (ParseException p) {

                    }
                    // On a parse failure date_1 keeps the current time, so the step counts from
                    // now.
                    cal.setTime(date_1);
                    // For 15 Aug of Y the result is 15 Aug of Y−1; the label becomes that year and
                    // the request sends the full date.
                    cal.add(Calendar.YEAR, -1);
                    Date prevDate = cal.getTime();
                    df = new SimpleDateFormat("yyyy");
                    String output = df.format(prevDate);
                    dmy_btn.setText(output);
                    dmy_btn2.setText(output);


                    // sentdate is not updated; the year request sends this local date.
                    SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
                    String sent_date_year = format1.format(cal.getTime());
                    Log.i(TAG,"=======sent_date_year========="+sent_date_year);
                    ((MainActivity) getActivity()).showloader(true);
                    if (isOnline(getActivity())) {
                        datamanager.GetForecast_DataWithSources(pref.getString("UserId", ""), latitute, longitute, sent_date_year, data_for,utctimestamp,loc_id,callback);
                    } else {
                        mAlertDialogUtils.customDoubleOptionAlert(getActivity(), getResources().getString(R.string.validation_internat_connection), "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false, Forcast_Historical_Screen.this);
                    }
                }
            }
        });

        // Same handler as left_arrow for the copy in duplicate_layout. It reads dmy_btn too, which
        // works because both labels always match.
        left_arrow2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i(TAG,"=======data_for========="+data_for);

                if (data_for.equalsIgnoreCase(Constant.DAY)) {
                    df = new SimpleDateFormat("dd MMM yyyy");
                    Calendar c = Calendar.getInstance();
                    String mondate = dmy_btn.getText().toString();
                    Date date_1 = new Date();
                    try {
                        date_1 = df.parse(mondate);
                    } catch (ParseException p) {

                    }
                    c.setTime(date_1);
                    c.add(Calendar.DATE, -1);
                    String newDate = df.format(c.getTime());
                    dmy_btn.setText(newDate);
                    dmy_btn2.setText(newDate);
                    data_for = Constant.DAY;
                    SimpleDateFormat formate = new SimpleDateFormat("yyyy-MM-dd");
                    sentdate = formate.format(c.getTime());
                    ((MainActivity) getActivity()).showloader(true);
                    if (isOnline(getActivity())) {
                        datamanager.GetForecast_DataWithSources(pref.getString("UserId", ""), latitute, longitute, sentdate, data_for,utctimestamp,loc_id,callback);
                    } else {
                        mAlertDialogUtils.customDoubleOptionAlert(getActivity(), getResources().getString(R.string.validation_internat_connection), "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false, Forcast_Historical_Screen.this);
                    }
                } else if (data_for.equalsIgnoreCase(Constant.WEEK)) {

                    right_arrow.setClickable(true);
                    right_arrow2.setClickable(true);

                    String mondate = dmy_btn.getText().toString();
                    StringTokenizer st1=new StringTokenizer(mondate,"-");
                    String first_date=st1.nextToken();
                    String last_date=st1.nextToken();

                    String currentDate = "";

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Calendar c = Calendar.getInstance();
                        currentDate = String.valueOf(c.get(Calendar.YEAR));
                    }

                    Date date_1 = new Date();
                    Date date_1_last = new Date();
                    try {

                        SimpleDateFormat formatter_date = new SimpleDateFormat("dd MMM yyyy");
                        date_1 = formatter_date.parse(first_date + " " + currentDate);
                        date_1_last = formatter_date.parse(last_date + " " + currentDate);
                        Calendar c = Calendar.getInstance();
                        c.setTime(date_1);
                        c.add(Calendar.DATE, -1);

                        Calendar c2 = Calendar.getInstance();
                        c2.setTime(date_1_last);
                        c2.add(Calendar.DATE, -1);

                        df = new SimpleDateFormat("dd MMM");
                        String output = df.format(c.getTime());//'Start' date

                        String lastData = df.format(c2.getTime());
                        dmy_btn.setText(output+"-"+lastData);
                        dmy_btn2.setText(output+"-"+lastData);

                        data_for = Constant.WEEK;
                        SimpleDateFormat formate = new SimpleDateFormat("yyyy-MM-dd");
                        c.setTime(date_1);
                        String sent_date_week = formate.format(c.getTime());
                        ((MainActivity) getActivity()).showloader(true);

                        if (isOnline(getActivity())) {
                            datamanager.GetForecast_DataWithSources(pref.getString("UserId", ""), latitute, longitute, sent_date_week, data_for, utctimestamp, loc_id, callback);
                        } else {
                            mAlertDialogUtils.customDoubleOptionAlert(getActivity(), getResources().getString(R.string.validation_internat_connection), "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false, Forcast_Historical_Screen.this);
                        }

                    } catch (ParseException p) {
                        p.printStackTrace();
                    }

                } else if (data_for.equalsIgnoreCase(Constant.MONTH)) {
                    data_for = Constant.MONTH;
                    String currentDate = String.valueOf(Calendar.getInstance().get(Calendar.DATE));
                    String mondate = dmy_btn.getText().toString();
                    Date date_1 = new Date();
                    try {
                        SimpleDateFormat formatter_date = new SimpleDateFormat("dd MMM yyyy");

                        date_1 = formatter_date.parse("01 " + mondate);
                    } catch (ParseException p) {

                    }
                    cal.setTime(date_1);
                    cal.add(Calendar.MONTH, -1);
                    cal.set(Calendar.DATE, Math.min(Integer.parseInt(currentDate), cal.getActualMaximum(Calendar.DATE)));
                    Date prevDate = cal.getTime();
                    df = new SimpleDateFormat(" MMM yyyy");
                    String output = df.format(prevDate);
                    dmy_btn.setText(output);
                    dmy_btn2.setText(output);
                    SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
                    String sent_date_month = format1.format(cal.getTime());
                    Log.i(TAG,"=======sent_date_month========="+sent_date_month);
                    ((MainActivity) getActivity()).showloader(true);
                    if (isOnline(getActivity())) {
                        datamanager.GetForecast_DataWithSources(pref.getString("UserId", ""), latitute, longitute, sent_date_month, data_for,utctimestamp,loc_id,callback);
                    } else {
                        mAlertDialogUtils.customDoubleOptionAlert(getActivity(), getResources().getString(R.string.validation_internat_connection), "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false, Forcast_Historical_Screen.this);
                    }
                } else if (data_for.equalsIgnoreCase(Constant.YEAR)) {
                    data_for = Constant.YEAR;
                    String currentDate = String.valueOf(Calendar.getInstance().get(Calendar.DATE));
                    String monthDate = String.valueOf(Calendar.getInstance().get(Calendar.MONTH) + 1);
                    String mondate = dmy_btn.getText().toString();
                    Date date_1 = new Date();
                    try {
                        SimpleDateFormat formatter_date = new SimpleDateFormat("dd M yyyy", Locale.ENGLISH);

                        date_1 = formatter_date.parse(currentDate + " " + monthDate + " " + mondate);
                    } catch (ParseException p) {

                    }
                    cal.setTime(date_1);
                    cal.add(Calendar.YEAR, -1);
                    Date prevDate = cal.getTime();
                    df = new SimpleDateFormat("yyyy");
                    String output = df.format(prevDate);
                    dmy_btn.setText(output);
                    dmy_btn2.setText(output);

                    SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
                    String sent_date_year = format1.format(cal.getTime());
                    Log.i(TAG,"=======sent_date_year========="+sent_date_year);
                    ((MainActivity) getActivity()).showloader(true);
                    if (isOnline(getActivity())) {
                        datamanager.GetForecast_DataWithSources(pref.getString("UserId", ""), latitute, longitute, sent_date_year, data_for,utctimestamp,loc_id,callback);
                    } else {
                        mAlertDialogUtils.customDoubleOptionAlert(getActivity(), getResources().getString(R.string.validation_internat_connection), "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false, Forcast_Historical_Screen.this);
                    }
                }
            }
        });

        // Steps the shown period forward by one unit of data_for and requests it. Day steps are
        // capped by the counter a. Week steps apply only once the labelled end date has passed.
        // Month and year steps have no cap here, but year cannot be reached while Year has made
        // the forward arrows unclickable.
        right_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (data_for.equalsIgnoreCase(Constant.DAY)) {
                    // Once a exceeds 7 a forward day tap does nothing and shows no message.
                    if(a <= 7)
                    {
                        df = new SimpleDateFormat("dd MMM yyyy");
                        // Replaces the shared cal with a fresh calendar before moving it; later
                        // month and year steps use this instance.
                        cal = Calendar.getInstance();
                        String mondate = dmy_btn.getText().toString();
                        Date date_1 = new Date();
                        try {
                            date_1 = df.parse(mondate);
                        } catch (ParseException p) {

                        }
                        cal.setTime(date_1);
                        // For example, "28 Feb" of a leap year becomes "29 Feb", and in any other
                        // year it becomes "01 Mar".
                        cal.add(Calendar.DATE, +1);
                        String newDate = df.format(cal.getTime());
                        Log.v("Next DATE : ", newDate);
                        dmy_btn.setText(newDate);
                        dmy_btn2.setText(newDate);
                        data_for = Constant.DAY;
                        SimpleDateFormat formate = new SimpleDateFormat("yyyy-MM-dd");
                        Log.v("sendformate ", String.valueOf(formate));
                        // sentdate follows the new day, so later Week, Month or Year presses
                        // request around it.
                        sentdate = formate.format(cal.getTime());
                        ((MainActivity) getActivity()).showloader(true);
                        if (isOnline(getActivity())) {
                            datamanager.GetForecast_DataWithSources(pref.getString("UserId", ""), latitute, longitute, sentdate, data_for,utctimestamp,loc_id,callback);
                        } else {
                            mAlertDialogUtils.customDoubleOptionAlert(getActivity(), getResources().getString(R.string.validation_internat_connection), "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false, Forcast_Historical_Screen.this);
                        }
                        // Counted only after a step has been made, whether or not the request went
                        // out.
                        a++;
                    }

                }  else if (data_for.equalsIgnoreCase(Constant.WEEK)) {
                    // Week forward step. The label is split on '-', both ends move forward one
                    // day, and the request is sent only while the labelled end date is already
                    // past.
                    String mondate = dmy_btn.getText().toString();
                    StringTokenizer st1=new StringTokenizer(mondate,"-");
                    String first_date=st1.nextToken();
                    String last_date=st1.nextToken();
                    // The stored Constant.DATE text is checked against the current end before the
                    // step. When it matches, both forward arrows stop taking taps for later taps;
                    // this tap still continues.
                    if (pref.getString(Constant.DATE, "").contains(last_date)) {
                        right_arrow.setClickable(false);
                        right_arrow2.setClickable(false);
                    } else {
                        right_arrow.setClickable(true);
                        right_arrow2.setClickable(true);
                    }
                    String currentDate = "";
                    // Below API 24 currentDate stays empty, parsing fails and the catch leaves
                    // everything unchanged.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                        Calendar c = Calendar.getInstance();
                        currentDate = String.valueOf(c.get(Calendar.YEAR));
                    }
                    Date date_1 = new Date();
                    Date date_1_last = new Date();
                    try {
                        SimpleDateFormat formatter_date = new SimpleDateFormat("dd MMM yyyy");
                         // Here date_1 is the end date and date_1_last the start date, the reverse
                         // of the backward branch.
                         date_1 = formatter_date.parse(last_date+" "+currentDate);
                         date_1_last = formatter_date.parse(first_date+" "+currentDate);
                        df = new SimpleDateFormat("dd MMM");
                        Calendar c = Calendar.getInstance();
                        c.setTime(date_1);
                        // c holds the new end and c2 the new start, each one day later.
                        c.add(Calendar.DATE, 1);

                        Calendar c2 = Calendar.getInstance();
                        c2.setTime(date_1_last);
                        c2.add(Calendar.DATE, 1);
                        // The new label reads new start-new end, for example "03 Mar-17 Mar" from
                        // "02 Mar-16 Mar".
                        String output = df.format(c2.getTime());//'Start' date
                        String lastData = df.format(c.getTime());
                        Date d1= new Date();
                        try
                        {
                           // d1 is the unshifted end at midnight of the current year, the same
                           // value as date_1.
                           d1 =  formatter_date.parse(last_date+" "+currentDate);
                        }
                        catch (ParseException e)
                        {

                        }
                        long mills = System.currentTimeMillis();

                        // The step happens only if now is later than the end date's midnight.
                        // Example: on 17 Mar, "02 Mar-16 Mar" moves forward, while the Week
                        // button's own "10 Mar-24 Mar" stays put until 24 Mar has begun.
                        if(mills > d1.getTime())
                        {
                            dmy_btn.setText(output+"-"+lastData);
                            dmy_btn2.setText(output+"-"+lastData);

                            data_for = Constant.WEEK;
                            SimpleDateFormat formate = new SimpleDateFormat("yyyy-MM-dd");
                            // c is reset to the unshifted end, so the request carries the end date
                            // as it was before the step, 16 Mar in the example above.
                            c.setTime(date_1);
                            String sent_date_week = formate.format(c.getTime());
                            ((MainActivity) getActivity()).showloader(true);
                            if (isOnline(getActivity())) {
                                datamanager.GetForecast_DataWithSources(pref.getString("UserId", ""), latitute, longitute, sent_date_week, data_for,utctimestamp,loc_id,callback);
                            } else {
                                mAlertDialogUtils.customDoubleOptionAlert(getActivity(), getResources().getString(R.string.validation_internat_connection), "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false, Forcast_Historical_Screen.this);
                            }
                        }

                    } catch (ParseException p) {
                        p.printStackTrace();
                    }
                } else if (data_for.equalsIgnoreCase(Constant.MONTH)) {
                    // Month forward step, mirroring the backward branch with +1 month.
                    data_for = Constant.MONTH;
                    String currentDate = String.valueOf(Calendar.getInstance().get(Calendar.DATE));
                    String mondate = dmy_btn.getText().toString();
                    Date date_1 = new Date();
                    try {
                        SimpleDateFormat formatter_date = new SimpleDateFormat("dd MMM yyyy");

                        // As in the backward branch, the first of the labelled month is the base,
                        // or now if parsing fails.
                        date_1 = formatter_date.parse("01 " + mondate);
                    } catch (ParseException p) {

                    }
                    cal.setTime(date_1);
                    // For January of any year the base becomes 1 Feb of the same year.
                    cal.add(Calendar.MONTH, 1);
                    // Today's day is kept where possible. From January on the 31st, the result is
                    // the 28th or, in a leap year, the 29th of February.
                    cal.set(Calendar.DATE, Math.min(Integer.parseInt(currentDate), cal.getActualMaximum(Calendar.DATE)));
                    Date prevDate = cal.getTime();
                    df = new SimpleDateFormat(" MMM yyyy");
                    String output = df.format(prevDate);
                    dmy_btn.setText(output);
                    dmy_btn2.setText(output);
                    SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
                    // The request sends this local date and leaves sentdate unchanged.
                    String sent_date_month = format1.format(cal.getTime());
                    ((MainActivity) getActivity()).showloader(true);
                    if (isOnline(getActivity())) {
                        datamanager.GetForecast_DataWithSources(pref.getString("UserId", ""), latitute, longitute, sent_date_month, data_for,utctimestamp,loc_id,callback);
                    } else {
                        mAlertDialogUtils.customDoubleOptionAlert(getActivity(), getResources().getString(R.string.validation_internat_connection), "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false, Forcast_Historical_Screen.this);
                    }
                } else if (data_for.equalsIgnoreCase(Constant.YEAR)) {
                    // Year forward step, rebuilt from today's day and month like the backward
                    // branch, then moved on one year.
                    data_for = Constant.YEAR;
                    String currentDate = String.valueOf(Calendar.getInstance().get(Calendar.DATE));
                    String monthDate = String.valueOf(Calendar.getInstance().get(Calendar.MONTH) + 1);
                    String mondate = dmy_btn.getText().toString();
                    Date date_1 = new Date();
                    try {
                        SimpleDateFormat formatter_date = new SimpleDateFormat("dd M yyyy", Locale.ENGLISH);

                        // Leniency applies here as well: 29 Feb with a year lacking that day
                        // parses as 1 Mar.
                        date_1 = formatter_date.parse(currentDate + " " + monthDate + " " + mondate);
                    } catch (ParseException p) {

                    }
                    cal.setTime(date_1);
                    // For 15 Aug of Y the result is 15 Aug of Y+1.
                    cal.add(Calendar.YEAR, 1);
                    Date prevDate = cal.getTime();
                    df = new SimpleDateFormat("yyyy");
                    String output = df.format(prevDate);
                    dmy_btn.setText(output);
                    dmy_btn2.setText(output);

                    SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
                    String sent_date_year = format1.format(cal.getTime());
                    Log.i(TAG,"=======sent_date_year========="+sent_date_year);
                    ((MainActivity) getActivity()).showloader(true);
                    if (isOnline(getActivity())) {
                        datamanager.GetForecast_DataWithSources(pref.getString("UserId", ""), latitute, longitute, sent_date_year, data_for,utctimestamp,loc_id,callback);
                    } else {
                        mAlertDialogUtils.customDoubleOptionAlert(getActivity(), getResources().getString(R.string.validation_internat_connection), "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false, Forcast_Historical_Screen.this);
                    }
                }
            }
        });

        // Same handler as right_arrow for the copy in duplicate_layout. It shares the counter a,
        // so forward day steps from both bars count toward the same limit.
        right_arrow2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (data_for.equalsIgnoreCase(Constant.DAY)) {
                    if(a <= 7)
                    {
                        df = new SimpleDateFormat("dd MMM yyyy");
                        cal = Calendar.getInstance();
                        String mondate = dmy_btn.getText().toString();
                        Date date_1 = new Date();
                        try {
                            date_1 = df.parse(mondate);
                        } catch (ParseException p) {

                        }
                        cal.setTime(date_1);
                        cal.add(Calendar.DATE, +1);
                        String newDate = df.format(cal.getTime());
                        Log.v("Next DATE : ", newDate);
                        dmy_btn.setText(newDate);
                        dmy_btn2.setText(newDate);
                        data_for = Constant.DAY;
                        SimpleDateFormat formate = new SimpleDateFormat("yyyy-MM-dd");
                        Log.v("sendformate ", String.valueOf(formate));
                        sentdate = formate.format(cal.getTime());
                        ((MainActivity) getActivity()).showloader(true);
                        if (isOnline(getActivity())) {
                            datamanager.GetForecast_DataWithSources(pref.getString("UserId", ""), latitute, longitute, sentdate, data_for,utctimestamp,loc_id,callback);
                        } else {
                            mAlertDialogUtils.customDoubleOptionAlert(getActivity(), getResources().getString(R.string.validation_internat_connection), "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false, Forcast_Historical_Screen.this);
                        }
                        a++;
                    }

                }  else if (data_for.equalsIgnoreCase(Constant.WEEK)) {
                    String mondate = dmy_btn.getText().toString();
                    StringTokenizer st1=new StringTokenizer(mondate,"-");
                    String first_date=st1.nextToken();
                    String last_date=st1.nextToken();
                    if (pref.getString(Constant.DATE, "").contains(last_date)) {
                        right_arrow.setClickable(false);
                        right_arrow2.setClickable(false);
                    } else {
                        right_arrow.setClickable(true);
                        right_arrow2.setClickable(true);
                    }
                    String currentDate = "";
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                        Calendar c = Calendar.getInstance();
                        currentDate = String.valueOf(c.get(Calendar.YEAR));
                    }
                    Date date_1 = new Date();
                    Date date_1_last = new Date();
                    try {
                        SimpleDateFormat formatter_date = new SimpleDateFormat("dd MMM yyyy");
                        date_1 = formatter_date.parse(last_date+" "+currentDate);
                        date_1_last = formatter_date.parse(first_date+" "+currentDate);
                        df = new SimpleDateFormat("dd MMM");
                        Calendar c = Calendar.getInstance();
                        c.setTime(date_1);
                        c.add(Calendar.DATE, 1);

                        Calendar c2 = Calendar.getInstance();
                        c2.setTime(date_1_last);
                        c2.add(Calendar.DATE, 1);
                        String output = df.format(c2.getTime());//'Start' date
                        String lastData = df.format(c.getTime());
                        Date d1= new Date();
                        try
                        {
                            d1 =  formatter_date.parse(last_date+" "+currentDate);
                        }
                        catch (ParseException e)
                        {

                        }
                        long mills = System.currentTimeMillis();

                        if(mills > d1.getTime())
                        {
                            dmy_btn.setText(output+"-"+lastData);
                            dmy_btn2.setText(output+"-"+lastData);

                            data_for = Constant.WEEK;
                            SimpleDateFormat formate = new SimpleDateFormat("yyyy-MM-dd");
                            c.setTime(date_1);
                            String sent_date_week = formate.format(c.getTime());
                            ((MainActivity) getActivity()).showloader(true);
                            if (isOnline(getActivity())) {
                                datamanager.GetForecast_DataWithSources(pref.getString("UserId", ""), latitute, longitute, sent_date_week, data_for,utctimestamp,loc_id,callback);
                            } else {
                                mAlertDialogUtils.customDoubleOptionAlert(getActivity(), getResources().getString(R.string.validation_internat_connection), "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false, Forcast_Historical_Screen.this);
                            }
                        }

                    } catch (ParseException p) {
                        p.printStackTrace();
                    }
                } else if (data_for.equalsIgnoreCase(Constant.MONTH)) {
                    data_for = Constant.MONTH;
                    String currentDate = String.valueOf(Calendar.getInstance().get(Calendar.DATE));
                    String mondate = dmy_btn.getText().toString();
                    Date date_1 = new Date();
                    try {
                        SimpleDateFormat formatter_date = new SimpleDateFormat("dd MMM yyyy");

                        date_1 = formatter_date.parse("01 " + mondate);
                    } catch (ParseException p) {

                    }
                    cal.setTime(date_1);
                    cal.add(Calendar.MONTH, 1);
                    cal.set(Calendar.DATE, Math.min(Integer.parseInt(currentDate), cal.getActualMaximum(Calendar.DATE)));
                    Date prevDate = cal.getTime();
                    df = new SimpleDateFormat(" MMM yyyy");
                    String output = df.format(prevDate);
                    dmy_btn.setText(output);
                    dmy_btn2.setText(output);
                    SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
                    String sent_date_month = format1.format(cal.getTime());
                    ((MainActivity) getActivity()).showloader(true);
                    if (isOnline(getActivity())) {
                        datamanager.GetForecast_DataWithSources(pref.getString("UserId", ""), latitute, longitute, sent_date_month, data_for,utctimestamp,loc_id,callback);
                    } else {
                        mAlertDialogUtils.customDoubleOptionAlert(getActivity(), getResources().getString(R.string.validation_internat_connection), "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false, Forcast_Historical_Screen.this);
                    }
                } else if (data_for.equalsIgnoreCase(Constant.YEAR)) {
                    data_for = Constant.YEAR;
                    String currentDate = String.valueOf(Calendar.getInstance().get(Calendar.DATE));
                    String monthDate = String.valueOf(Calendar.getInstance().get(Calendar.MONTH) + 1);
                    String mondate = dmy_btn.getText().toString();
                    Date date_1 = new Date();
                    try {
                        SimpleDateFormat formatter_date = new SimpleDateFormat("dd M yyyy", Locale.ENGLISH);

                        date_1 = formatter_date.parse(currentDate + " " + monthDate + " " + mondate);
                    } catch (ParseException p) {

                    }
                    cal.setTime(date_1);
                    cal.add(Calendar.YEAR, 1);
                    Date prevDate = cal.getTime();
                    df = new SimpleDateFormat("yyyy");
                    String output = df.format(prevDate);
                    dmy_btn.setText(output);
                    dmy_btn2.setText(output);

                    SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
                    String sent_date_year = format1.format(cal.getTime());
                    Log.i(TAG,"=======sent_date_year========="+sent_date_year);
                    ((MainActivity) getActivity()).showloader(true);
                    if (isOnline(getActivity())) {
                        datamanager.GetForecast_DataWithSources(pref.getString("UserId", ""), latitute, longitute, sent_date_year, data_for,utctimestamp,loc_id,callback);
                    } else {
                        mAlertDialogUtils.customDoubleOptionAlert(getActivity(), getResources().getString(R.string.validation_internat_connection), "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false, Forcast_Historical_Screen.this);
                    }
                }
            }
        });
    }

    /**
     * Sets both labels and sentdate to today, sends the first request for data_for, and builds
     * datePickerDialog. The dialog's listener stores the picked date in sentdate, labels it
     * according to the stored SELECT flags, and requests it with the current data_for.
     */
    private void setDateTimeField() {
        final Calendar newCalendar = Calendar.getInstance();
        Date date = newCalendar.getTime();
        Date date2 = null;

        // Label pattern per period: a full date for DAY and WEEK, month and year for MONTH, and
        // the year alone for YEAR.
        if (data_for.equalsIgnoreCase(Constant.DAY)) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM yyyy");
            df = simpleDateFormat;
        } else if (data_for.equalsIgnoreCase(Constant.WEEK)) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM yyyy");
            df = simpleDateFormat;
        } else if (data_for.equalsIgnoreCase(Constant.MONTH)) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM yyyy");
            df = simpleDateFormat;
        } else if (data_for.equalsIgnoreCase(Constant.YEAR)) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
            df = simpleDateFormat;
        }
        // A separate test, so TODAY also gets the full-date pattern. data_for must match one of
        // these values, otherwise df keeps its earlier value, which is null on the first call.
        if (data_for.equalsIgnoreCase(Constant.TODAY))
        {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM yyyy");
            df = simpleDateFormat;
        }

        // Request dates always use yyyy-MM-dd, whatever the label pattern is.
        SimpleDateFormat sendformate = new SimpleDateFormat("yyyy-MM-dd");
        // Formatting then parsing trims today to the pattern's precision: midnight for DAY, the
        // first of the month for MONTH, and 1 January for YEAR.
        String today = df.format(date);

        try {
            // A parse failure leaves date2 null; the setTime call below then throws.
            date2 = df.parse(today);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // One calendar day after the trimmed date2; for DAY that is tomorrow's midnight. It feeds
        // prevDate and the picker's maximum below.
        Calendar tommorow = Calendar.getInstance();
        tommorow.setTime(date2);
        tommorow.add(Calendar.DATE, 1);
        // prevDate is only logged here; the picker listener overwrites it.
        prevDate = df.format(tommorow.getTime());

        // sentdate is today's full date even when the label shows only a month or a year.
        sentdate = sendformate.format(Calendar.getInstance().getTime());

        Log.i(TAG, "=======prevDate=========" + prevDate);
        Log.i(TAG, "=======sentdate=========" + sentdate);
        // Both bars start with the same text, as every later update keeps them.
        dmy_btn.setText(today);
        dmy_btn2.setText(today);

        ((MainActivity) getActivity()).showloader(true);

        // First data load of the screen; the reply comes back to the forecast onSucess.
        if (isOnline(getActivity())) {
            datamanager.GetForecast_DataWithSources(pref.getString("UserId", ""), latitute, longitute, sentdate, data_for, utctimestamp, loc_id, callback);
        } else {
            mAlertDialogUtils.customDoubleOptionAlert(getActivity(), getResources().getString(R.string.validation_internat_connection), "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false, Forcast_Historical_Screen.this);
        }

        // The dialog opens on mYear, mMonth and mDay, which initUI sets to today.
        datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // This local calendar shadows the cal field, so picking a date does not move the
                // shared calendar.
                Calendar cal = Calendar.getInstance();
                // set keeps the current time of day; only the date parts change.
                cal.set(year, monthOfYear, dayOfMonth);
                // df is the shared field, so this label uses the pattern assigned last. After the
                // Month button that is "MMM yyyy", and after a month arrow it is " MMM yyyy".
                prevDate = df.format(cal.getTime());

                // The picked date becomes sentdate, so later period buttons request around it.
                sentdate = sendformate.format(cal.getTime());

                // The same "pref" file the handlers write, read fresh so the flags reflect the
                // latest period press.
                SharedPreferences sharedPreferences = getActivity().getSharedPreferences("pref", Activity.MODE_PRIVATE);
                Boolean flag1 = sharedPreferences.getBoolean(Constant.TODAY_SELECT, false);
                Boolean flag2 = sharedPreferences.getBoolean(Constant.WEEK_SELECT, false);
                Boolean flag3 = sharedPreferences.getBoolean(Constant.MONTH_SELECT, false);
                Boolean flag4 = sharedPreferences.getBoolean(Constant.YEAR_SELECT, false);

                // Flags are tested in the order Today, Week, Month, Year, and the first true one
                // decides the label. With none true, the label keeps its old text while the data
                // still changes.
                if (flag1) {
                    dmy_btn.setText(prevDate);
                    dmy_btn2.setText(prevDate);
                } else if (flag2) {
                    // df is replaced with "dd MMM" and stays that way for later picks and formats.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM");
                    df = simpleDateFormat;
                    // Clones keep cal unchanged while each end is computed.
                    Calendar tommorow = (Calendar) cal.clone();
                    // Both ends are counted from the picked date. For 17 Mar the label reads
                    // "10 Mar-24 Mar".
                    tommorow.add(Calendar.DATE, 7);
                    String nextWeek = df.format(tommorow.getTime());

                    // The start is the picked date minus seven days.
                    Calendar precDate = (Calendar) cal.clone();
                    precDate.add(Calendar.DATE, -7);
                    prevDate = df.format(precDate.getTime());
                    dmy_btn.setText(prevDate + "-" + nextWeek);
                    dmy_btn2.setText(prevDate + "-" + nextWeek);
                } else if (flag3) {
                    // The month label uses df, so its exact text depends on which pattern df held
                    // when the date was picked.
                    dmy_btn.setText(prevDate);
                    dmy_btn2.setText(prevDate);
                } else if (flag4) {
                    // The calendar year of the picked date is used on every API level.
                    String year1 = String.valueOf(cal.get(Calendar.YEAR));
                    dmy_btn.setText(year1);
                    dmy_btn2.setText(year1);
                }

                Log.i(TAG, "=======prevDate=========" + prevDate);
                Log.i(TAG, "=======sentdate=========" + sentdate);

                ((MainActivity) getActivity()).showloader(true);

                // data_for is unchanged, so the picked date is requested for the active period.
                if (isOnline(getActivity())) {
                    datamanager.GetForecast_DataWithSources(pref.getString("UserId", ""), latitute, longitute, sentdate, data_for, utctimestamp, loc_id, callback);
                } else {
                    mAlertDialogUtils.customDoubleOptionAlert(getActivity(), getResources().getString(R.string.validation_internat_connection), "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false, Forcast_Historical_Screen.this);
                }
            }
        }, mYear, mMonth, mDay);


        // The earliest selectable instant in epoch milliseconds. initUI sets the same value again.
        datePickerDialog.getDatePicker().setMinDate(Long.parseLong("1483209000000"));

        // allow picking up to six days after tomorrow
        long sixDays = 518400000L;
        // tommorow is the trimmed date2 plus one day, so for DAY this limit is today's midnight
        // plus seven days. initUI replaces it right after this method returns.
        datePickerDialog.getDatePicker().setMaxDate(tommorow.getTimeInMillis()+sixDays);

    }





    @Override
    public void onDateSet(int year, int monthOfYear, int dayOfMonth, String source, int position) {
        Log.i(TAG, "=======prevDate=========" + monthOfYear);
    }

    /**
     * Turns text into a Float, with the empty string giving 0. For example, "1.5" gives 1.5f. A
     * null str throws NullPointerException, and text that is not a number throws
     * NumberFormatException.
     */
    public Float toint(String str) {
        Float aFloat = 0f;
        // Only an empty string is treated as zero; whitespace-only text still goes to parseFloat.
        if (str.length() > 0)
            aFloat = Float.parseFloat(str);
        else {
            aFloat = 0f;
        }
        return aFloat;
    }

    /**
     * First stage of a forecast reply. It clears all series, keeps the hours list (empty when
     * absent), stores the reply's time zone, fills the four static per-hour lists from getSg
     * values, computes the peak values, and chains the alerts request. Rows are built only when
     * that second reply arrives. Any exception jumps to the outer catch and skips the rest.
     */
    @Override
    public void onSucess(GetForecastData_WithSources_Response Forecast_data) {
        try {
            // Cleared before the reply is read, so a failing reply leaves empty lists, not stale
            // ones.
            hoursDatalist.clear();
            surf_lebel.clear();
            surf_.clear();
            swell_.clear();
            wind_.clear();
            tide_.clear();
            Log.i(TAG, "=======Forecast_data=========" + Forecast_datawithSource);

            // getData must be non-null; otherwise the call below throws into the outer catch, and
            // neither the lists nor the alerts request are updated.
            Forecast_datawithSource = Forecast_data.getData();
            hoursDatalist = Forecast_datawithSource.getHours();
            // With no hours the loop below is skipped, every peak becomes "0.00", and the alerts
            // request still goes out.
            if (hoursDatalist == null) {
                hoursDatalist = new ArrayList<>();
            }

            // A failure while storing the time zone is ignored, so the lists and peaks are still
            // built.
            try {
                String string = String.valueOf(Forecast_data.getTimeZone());
                editor.putString(Constant.timezone, string);
                editor.commit();
            } catch (Exception e) {

            }
            // The static lists are cleared only after the hours are known, and are then refilled
            // one entry per hour.
            primarySweelLists.clear();
            secondarySwellLists.clear();
            tideLists.clear();
            WindWavelist.clear();
            // This pass always reads getSg, whatever source toggles are set; setNewData applies
            // the toggles.
            for (int i = 0; i < hoursDatalist.size(); i++) {

                // New objects for each hour, so each list entry is a separate object.
                p_SweelList = new PrimarySweelList();
                s_SwellList = new SecondarySwellList();
                t_List = new TideList();
                ww_List = new WindWave();

                // j only takes the value 0, so only the first entry of each value list is read.
                for (int j = 0; j < 1; j++) {
                    try {
                        // Each series has its own try, so a missing swell list leaves only that
                        // field unset and the later fields are still read.
                        try {

                            String p_text = String.valueOf(hoursDatalist.get(i).getSwellHeight().get(j).getSg());
                            // equals(null) on an existing String is always false, and a null
                            // p_text would throw before the test. The text is therefore stored as
                            // returned, and the "0.0" branch does not run.
                            if (p_text.equals(null)) {
                                p_SweelList.setPswell_Height("0.0");

                            } else {
                                p_SweelList.setPswell_Height(p_text);
                                Log.i(TAG, "=======p_text else=========" + p_text);

                            }
                        } catch (IndexOutOfBoundsException e) {
                        } catch (NullPointerException e) {
                        }
                        // Secondary swell height, read and stored the same way as the primary
                        // swell height.
                        try {
                            String s_text = String.valueOf(hoursDatalist.get(i).getSecondarySwellHeight().get(j).getSg());

                            if (s_text.equals(null)) {
                                s_SwellList.setSswell_height("0.0");
                            } else {
                                s_SwellList.setSswell_height(s_text);
                            }
                        } catch (IndexOutOfBoundsException e) {
                        } catch (NullPointerException e) {
                        }
                        // Sea level goes into the tide list, read and stored the same way.
                        try {
                            String t_text = String.valueOf(hoursDatalist.get(i).getSeaLevel().get(j).getSg());
                            if (t_text.equals(null)) {
                                t_List.setThight("0.0");
                            } else {
                                t_List.setThight(t_text);
                            }
                        } catch (IndexOutOfBoundsException e) {
                        } catch (NullPointerException e) {
                        }
                        // Wave height sits directly in the outer try. It is read last, so a
                        // failure here skips only this field.
                        String ww_text = String.valueOf(hoursDatalist.get(i).getWaveHeight().get(j).getSg());
                        if (ww_text.equals(null)) {
                            ww_List.setWindWaveHeight("0.0");
                        } else {
                            ww_List.setWindWaveHeight(ww_text);
                        }
                    } catch (IndexOutOfBoundsException e) {
                    } catch (NullPointerException e) {
                    }
                }
                // Entries are added even when their value was missing. This keeps one entry per
                // hour in each list so indexes stay aligned.
                primarySweelLists.add(p_SweelList);
                try {
                    secondarySwellLists.add(s_SwellList);
                } catch (NullPointerException e) {
                }
                try {
                    tideLists.add(t_List);
                } catch (NullPointerException e) {
                }
                try {
                    WindWavelist.add(ww_List);
                } catch (NullPointerException e) {
                }

            }

            // With no numeric value these calls return "null", which becomes "0.00" below.
            ps_value = getMaxValue(primarySweelLists);
            // Same reduction as ps_value for secondary swell, tide and wave heights.
            ss_value = getMaxValue2(secondarySwellLists);
            tid_value = getMaxValue3(tideLists);
            ww_value = getMaxValue4(WindWavelist);

            if (ps_value.equals("null")) {
                ps_value ="0.00";
            }
            if (ss_value.equals("null")) {
                ss_value ="0.00";
            }
            if (tid_value.equals("null")) {
                tid_value = "0.00";
            }
            if (ww_value.equals("null")) {
                ww_value ="0.00";
            }
            Log.i(TAG, "=======ps_value=========" + ps_value);
            Log.i(TAG, "=======ss_value=========" + ss_value);
            Log.i(TAG, "=======tid_value=========" + tid_value);
            Log.i(TAG, "=======ww_value=========" + ww_value);
            // The loader stays shown through both requests; the alerts reply hides it.
            if (isOnline(getActivity())) {
                ((MainActivity) getActivity()).showloader(true);

                // The second request uses only the user id. Its reply handler builds the rows with
                // the peaks and hours stored above.
                datamanager.Getallalerts(pref.getString("UserId", ""), getallalerts);
            } else {
                mAlertDialogUtils.customDoubleOptionAlert(getActivity(), getResources().getString(R.string.validation_internat_connection), "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false, Forcast_Historical_Screen.this);
            }
        }catch (Exception e){
        e.printStackTrace();
    }

    }
    /**
     * Collects every hour's primary swell height as text and reduces it with maxNumeric.
     */
    private String getMaxValue(ArrayList<PrimarySweelList> pwvalues) {
        List<String> values = new ArrayList<String>();
        values.clear();
        // Every hour is included.
        for (int i = 0; i < pwvalues.size(); i++) {
            values.add(String.valueOf(pwvalues.get(i).getPswell_Height()));
        }
        // maxNumeric compares the values as numbers and skips any that are not numbers. With no
        // numeric value it returns "null", which callers turn into "0.00".
        String max = maxNumeric(values);
        Log.i(TAG, "=======ps_value_height=========" + max);

        return max;
    }

    /**
     * Same as getMaxValue for the secondary swell heights. The log line shows the previous
     * tid_value, not this result.
     */
    private String getMaxValue2(ArrayList<SecondarySwellList> pwvalues) {
        List<String> values = new ArrayList<String>();
        values.clear();
        for (int i = 0; i < pwvalues.size(); i++) {
            values.add(String.valueOf(pwvalues.get(i).getSswell_height()));
        }
        String max = maxNumeric(values);
        Log.i(TAG, "=======tid_value_eight=========" + tid_value);

        return max;
    }

    /**
     * Same as getMaxValue for the tide heights.
     */
    private String getMaxValue3(ArrayList<TideList> pwvalues) {
        List<String> values = new ArrayList<String>();
        values.clear();
        for (int i = 0; i < pwvalues.size(); i++) {
            values.add(String.valueOf(pwvalues.get(i).getThight()));
        }
        String max = maxNumeric(values);
        Log.i(TAG, "=======ss_value_height=========" + max);

        return max;
    }
    /**
     * Same as getMaxValue for the wave heights.
     */
    private String getMaxValue4(ArrayList<WindWave> pwvalues) {
        List<String> values = new ArrayList<String>();
        for (int i = 0; i < pwvalues.size(); i++) {
            values.add(String.valueOf(pwvalues.get(i).getWindWaveHeight()));
        }
        String max = maxNumeric(values);
        Log.i(TAG, "=======ss_value_height=========" + max);

        return max;
    }

    /**
     * Second stage. It keeps alerts for loc_id, derives datelist, builds one row per hour from
     * getSg values (or "00.00"), and installs a new adapter with the peaks from the first stage.
     * The loader is hidden once the reply is non-null. A runtime error, such as a badly formed
     * date, lands in the outer catch, and the current adapter is still refreshed at the end.
     */
    @Override
    public void onSucess(Getallalerts_Response_new getallalerts_response) {
        try {
            Log.i(TAG,"=======Getallalerts_Response_msg=========" + getallalerts_response.getMessage());
            Log.i(TAG,"=======Getallalerts_Response_status=========" + getallalerts_response.getStatus());
            Log.i(TAG,"=======Getallalerts_Response=========" + getallalerts_response);
            // Only a non-null reply is processed; everything else falls through to the final
            // refresh.
            if (getallalerts_response!=null) {
                // Clear the trigger data
                trigger_data.clear();
                // Get the trigger data
                trigger_data = getallalerts_response.getTriggerData();
                // Hide the Loader
                ((MainActivity)getActivity()).showloader(false);
                //Percentage
                percentageList = new ArrayList<>();
                // getTriggerData must be non-null, otherwise size throws into the outer catch and
                // no rows are built.
                for (int i = 0; i < trigger_data.size(); i++) {
                    // The location id is compared as text. A numeric id 12 becomes "12" and
                    // matches a loc_id of "12".
                    String locationId = String.valueOf(trigger_data.get(i).getLocationid());
                    String date = trigger_data.get(i).getAlertDate();
                    // The percentage is kept as text, so a null value becomes "null".
                    String alphabet_values = String.valueOf(trigger_data.get(i).getPercentage());
                    // Only the selected location's alerts reach percentageList and datelist.
                    if (locationId.equals(loc_id)) {
                        //  Add new  date and percentage to model
                        Percentage percentage = new Percentage();
                        percentage.setDate(date);
                        percentage.setPercent(alphabet_values);
                        //  Add new  date and percentage to List
                        percentageList.add(percentage);


                    }
                }


                // Emptied first, so datelist stays parallel to percentageList from this reply.
                datelist.clear();
                for (int j = 0; j < percentageList.size(); j++) {
                    // A null date stays null and makes the tokenizer below throw into the outer
                    // catch.
                    String date = "";
                    try {
                        date = percentageList.get(j).getDate();
                    } catch (NullPointerException e) {
                    }
                    // Example: for a date shaped "A, B C, D", the second comma part " B C" is
                    // kept. The third nextToken only checks that a third part exists. Fewer than
                    // three parts throws NoSuchElementException into the outer catch, which skips
                    // all rows.
                    StringTokenizer tokens = new StringTokenizer(date, ",");
                    tokens.nextToken();
                    String second = tokens.nextToken();
                    tokens.nextToken();

                    // The space split of " B C" gives "B" then "C", so the second word "C" is
                    // stored. A single-word part throws.
                    StringTokenizer tokens1 = new StringTokenizer(second, " ");
                    tokens1.nextToken();
                    String fifth = tokens1.nextToken();
                    Log.i("second2", fifth);
                    // datelist is emptied before this loop, so it holds only this call's dates.
                    datelist.add(fifth);
                }


                // Middle row index, for example 24 hours give 12 and 25 hours also give 12.
                int scrollPosition = hoursDatalist.size() / 2;

                // The adapter shares this list object, so it is rebuilt in place.
                getForecast_datalist.clear();

                for (int j = 0; j <  hoursDatalist.size(); j++)
                {
                    // Each hour gets a new row object.
                    forecastData = new GetForecast_Data();

                    try {
                        // Each field falls back to "00.00" when its list is null or empty. An
                        // exception inside a try leaves just that field unset.
                        if (hoursDatalist.get(j).getAirTemperature() != null && hoursDatalist.get(j).getAirTemperature().size() > 0) {
                            String air_temperature = String.valueOf(hoursDatalist.get(j).getAirTemperature().get(0).getSg());
                            forecastData.setAirTemperature(air_temperature);
                        }
                        else
                        {
                            forecastData.setAirTemperature("00.00");
                        }
                    } catch (IndexOutOfBoundsException e) {
                    } catch (NullPointerException e) {
                    }

                    try {
                        if (hoursDatalist.get(j).getCloudCover() != null && hoursDatalist.get(j).getCloudCover().size() > 0) {
                            String cloud_cover = String.valueOf(hoursDatalist.get(j).getCloudCover().get(0).getSg());
                            forecastData.setCloudCover(cloud_cover);
                        }
                        else
                        {
                            forecastData.setCloudCover("00.00");
                        }
                    } catch (IndexOutOfBoundsException e) {
                    } catch (NullPointerException e) {
                    }
                    try {
                        // The time has no fallback; a missing time leaves the row's date unset.
                        if (hoursDatalist.get(j).getTime() != null && hoursDatalist.get(j).getTime().length() > 0) {
                            String date = String.valueOf(hoursDatalist.get(j).getTime());
                            forecastData.setDate(date);
                        }
                    } catch (IndexOutOfBoundsException e) {
                    } catch (NullPointerException e) {
                    }
                    try {
                        if (hoursDatalist.get(j).getHumidity() != null && hoursDatalist.get(j).getHumidity().size() > 0) {
                            String humidity = String.valueOf(hoursDatalist.get(j).getHumidity().get(0).getSg());
                            forecastData.setHumidity(humidity);
                        }
                        else
                        {
                            forecastData.setHumidity("00.00");
                        }
                    } catch (IndexOutOfBoundsException e) {
                    } catch (NullPointerException e) {
                    }

                    try {
                        if (hoursDatalist.get(j).getPressure() != null && hoursDatalist.get(j).getPressure().size() > 0) {
                            String prrssure = String.valueOf(hoursDatalist.get(j).getPressure().get(0).getSg());
                            forecastData.setPressure(prrssure);
                        }
                        else
                        {
                            forecastData.setPressure("00.00");
                        }
                    } catch (IndexOutOfBoundsException e) {
                    } catch (NullPointerException e) {
                    }
                    try {
                        if (hoursDatalist.get(j).getSecondarySwellDirection() != null && hoursDatalist.get(j).getSecondarySwellDirection().size() > 0) {
                            String second_swell_direction = String.valueOf(hoursDatalist.get(j).getSecondarySwellDirection().get(0).getSg());
                            forecastData.setSecondarySwellDirection(second_swell_direction);
                        }
                        else
                        {
                            forecastData.setSecondarySwellDirection("00.00");
                        }
                    } catch (IndexOutOfBoundsException e) {
                    } catch (NullPointerException e) {
                    }

                    try {
                        if (hoursDatalist.get(j).getSecondarySwellHeight() != null && hoursDatalist.get(j).getSecondarySwellHeight().size() > 0) {
                            String second_swell_height = String.valueOf(hoursDatalist.get(j).getSecondarySwellHeight().get(0).getSg());
                            forecastData.setSecondarySwellHeight(second_swell_height);
                        }
                        else
                        {
                            forecastData.setSecondarySwellHeight("00.00");
                        }
                    } catch (IndexOutOfBoundsException e) {
                    } catch (NullPointerException e) {
                    }
                    try {
                        if (hoursDatalist.get(j).getSecondarySwellPeriod() != null && hoursDatalist.get(j).getSecondarySwellPeriod().size() > 0) {
                            String second_swell_period = String.valueOf(hoursDatalist.get(j).getSecondarySwellPeriod().get(0).getSg());
                            forecastData.setSecondarySwellPeriod(second_swell_period);
                        }
                        else
                        {
                            forecastData.setSecondarySwellPeriod("00.00");
                        }
                    } catch (IndexOutOfBoundsException e) {
                    } catch (NullPointerException e) {
                    }
                    try {
                        if (hoursDatalist.get(j).getWaveDirection() != null && hoursDatalist.get(j).getWaveDirection().size() > 0) {
                            String wave_direction = String.valueOf(hoursDatalist.get(j).getWaveDirection().get(0).getSg());
                            forecastData.setWavedirection(wave_direction);
                        }
                        else
                        {
                            forecastData.setWavedirection("00.00");
                        }
                    } catch (IndexOutOfBoundsException e) {
                    } catch (NullPointerException e) {
                    }

                    try {
                        if (hoursDatalist.get(j).getWaveHeight() != null && hoursDatalist.get(j).getWaveHeight().size() > 0) {
                            String wave_height = String.valueOf(hoursDatalist.get(j).getWaveHeight().get(0).getSg());
                            forecastData.setWaveheight(wave_height);
                        }
                        else
                        {
                            forecastData.setWaveheight("00.00");
                        }
                    } catch (IndexOutOfBoundsException e) {
                    } catch (NullPointerException e) {
                    }

                    try {
                        if (hoursDatalist.get(j).getWavePeriod() != null && hoursDatalist.get(j).getWavePeriod().size() > 0) {
                            String wave_period = String.valueOf(hoursDatalist.get(j).getWavePeriod().get(0).getSg());
                            forecastData.setWavePeriod(wave_period);
                        }
                        else
                        {
                            forecastData.setWavePeriod("00.00");
                        }
                    } catch (IndexOutOfBoundsException e) {
                    } catch (NullPointerException e) {
                    }
                    try {
                        if (hoursDatalist.get(j).getSwellDirection() != null && hoursDatalist.get(j).getSwellDirection().size() > 0) {
                            String swell_direction = String.valueOf(hoursDatalist.get(j).getSwellDirection().get(0).getSg());
                            forecastData.setSwelldirection(swell_direction);
                        }
                        else
                        {
                            forecastData.setSwelldirection("00.00");
                        }
                    } catch (IndexOutOfBoundsException e) {
                    } catch (NullPointerException e) {
                    }
                    try {
                        if (hoursDatalist.get(j).getSwellHeight() != null && hoursDatalist.get(j).getSwellHeight().size() > 0) {
                            String swell_height = String.valueOf(hoursDatalist.get(j).getSwellHeight().get(0).getSg());
                            forecastData.setSwellheight(swell_height);
                        }
                        else
                        {
                            forecastData.setSwellheight("00.00");
                        }
                    } catch (IndexOutOfBoundsException e) {
                    } catch (NullPointerException e) {
                    }
                    try {
                        if (hoursDatalist.get(j).getSwellPeriod() != null && hoursDatalist.get(j).getSwellPeriod().size() > 0) {
                            String swell_period = String.valueOf(hoursDatalist.get(j).getSwellPeriod().get(0).getSg());
                            forecastData.setSwellPeriod(swell_period);
                        }
                        else
                        {
                            forecastData.setSwellPeriod("00.00");
                        }
                    } catch (IndexOutOfBoundsException e) {
                    } catch (NullPointerException e) {
                    }

                    // Sea level becomes the row's tide value, always from getSg.
                    try {
                        if (hoursDatalist.get(j).getSeaLevel() != null && hoursDatalist.get(j).getSeaLevel().size() > 0) {
                            String sea_level = String.valueOf(hoursDatalist.get(j).getSeaLevel().get(0).getSg());
                            forecastData.setTide(sea_level);
                        }
                        else
                        {
                            forecastData.setTide("00.00");
                        }
                    } catch (IndexOutOfBoundsException e) {
                    } catch (NullPointerException e) {
                    }
                    try {
                        if (hoursDatalist.get(j).getVisibility() != null && hoursDatalist.get(j).getVisibility().size() > 0) {
                            String visibility = String.valueOf(hoursDatalist.get(j).getVisibility().get(0).getSg());
                            forecastData.setVisibility(visibility);
                        }
                        else
                        {
                            forecastData.setVisibility("00.00");
                        }
                    } catch (IndexOutOfBoundsException e) {
                    } catch (NullPointerException e) {
                    }
                    try {
                        if (hoursDatalist.get(j).getWaterTemperature() != null && hoursDatalist.get(j).getWaterTemperature().size() > 0) {
                            String water_temprature = String.valueOf(hoursDatalist.get(j).getWaterTemperature().get(0).getSg());
                            forecastData.setWatertemprature(water_temprature);
                        }
                        else
                        {
                            forecastData.setWatertemprature("00.00");
                        }
                    } catch (IndexOutOfBoundsException e) {
                    } catch (NullPointerException e) {
                    }
                    try {
                        // Weather image and statement are stored as text without a fallback.
                        String water_weatherImage_temprature = String.valueOf(hoursDatalist.get(j).getWeatherImage());
                        forecastData.setWeatherImage(water_weatherImage_temprature);
                    } catch (IndexOutOfBoundsException e) {
                    } catch (NullPointerException e) {
                    }

                    try {
                        String water_weatherStatement_temprature = String.valueOf(hoursDatalist.get(j).getWeatherStatement());
                        forecastData.setWeatherStatement(water_weatherStatement_temprature);
                    } catch (IndexOutOfBoundsException e) {
                    } catch (NullPointerException e) {
                    }
                    try {
                        if (hoursDatalist.get(j).getWindDirection() != null && hoursDatalist.get(j).getWindDirection().size() > 0) {
                            String wind_direction = String.valueOf(hoursDatalist.get(j).getWindDirection().get(0).getSg());
                            forecastData.setWindDirection(wind_direction);
                        }
                        else
                        {
                            forecastData.setWindDirection("00.00");
                        }
                    } catch (IndexOutOfBoundsException e) {
                    } catch (NullPointerException e) {
                    }
                    try {
                        if (hoursDatalist.get(j).getWindSpeed() != null && hoursDatalist.get(j).getWindSpeed().size() > 0) {
                            String wind_speed = String.valueOf(hoursDatalist.get(j).getWindSpeed().get(0).getSg());
                            forecastData.setWindspeed(wind_speed);
                        }
                        else
                        {
                            forecastData.setWindspeed("00.00");
                        }
                    } catch (IndexOutOfBoundsException e) {
                    } catch (NullPointerException e) {
                    }

                    // One row per hour, in reply order.
                    getForecast_datalist.add(forecastData);
                }
                // Set recycler view
                if (getForecast_datalist.size() >= 1) {
                    // A new adapter is built only when at least one row exists; otherwise the
                    // previous adapter stays. percentageList and datelist come from this reply.
                    adapter = new Forcast_Historical_Adapter(getActivity(), getForecast_datalist,ps_value,ss_value,tid_value,ww_value,percentageList,datelist);
                    // The middle row is requested as the scroll target before the adapter is
                    // attached.
                    weather_recyclerview.scrollToPosition(scrollPosition);
                    weather_recyclerview.setAdapter(adapter);
                    adapter.notifyDataSetChanged();

                }

                // A second refresh 200 ms later runs on the looper of the thread that makes this
                // call.
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Refresh the list again after 200ms
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                }, 200);

            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        // This runs even after an exception above, so whatever adapter exists is refreshed.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Reports a failed request: the loader is hidden and the message is shown in the two-button
     * alert, with this fragment as the listener. Errors raised while showing it are only printed.
     */
    @Override
    public void onFailure(String message) {
        try {
            ((MainActivity)getActivity()).showloader(false);
            mAlertDialogUtils.customDoubleOptionAlert(getActivity(),   message, "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round,1,false,this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * Handled the same way as onFailure: the loader is hidden and the server's message is shown in
     * the same alert.
     */
    @Override
    public void noCase(String message) {

        try {
            ((MainActivity)getActivity()).showloader(false);
            mAlertDialogUtils.customDoubleOptionAlert(getActivity(),   message, "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round,1,false,this);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Logged only; no state depends on the chart finishing its load.
     */
    @Override
    public void chartViewDidFinishedLoad(AAChartView aaChartView) {
        Log.i(TAG,"=======FinishedLoad=========");
    }

    /**
     * The hovered point's details are turned into JSON and logged.
     */
    @Override
    public void chartViewMoveOverEventMessage(AAChartView aaChartView, AAMoveOverEventMessageModel messageModel) {
        Gson gson = new Gson();
        System.out.println("\uD83D\uDE80move over event message "+gson.toJson(messageModel));

        Log.i(TAG,"=======message=========" + gson.toJson(messageModel));
    }
    //convert the input date timestamp to hour,day,month and year
    public String convertdateTime(String timestamp) {
        // Turns a timestamp into the label for the active period. Text longer than nine characters
        // is parsed as "yyyy-MM-dd'T'HH:mm:ss" and reformatted. Shorter text keeps only its part
        // before 'T'.
        Log.i(TAG,"=======cdc=========" + timestamp);
        Log.i(TAG,"=======data_for=========" + data_for);
        String abc = "";

        // Example: "2024-03-17T06:00:00" gives "06" for DAY, the short weekday name for WEEK, "17"
        // for MONTH and the short month name for YEAR.
        if (timestamp.length()>9)
        {
            // Parsing and formatting use the default time zone and locale, so no zone shift
            // happens between them.
            SimpleDateFormat sourceFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            SimpleDateFormat destFormat = null;
            //judge date is the hour or day or month

            if (data_for.equalsIgnoreCase(Constant.DAY)) {
                // data_for must be one of the four periods; for any other value destFormat stays
                // null and the format call below throws.
                destFormat = new SimpleDateFormat("HH");
            } else if (data_for.equalsIgnoreCase(Constant.WEEK)) {
                destFormat = new SimpleDateFormat("E");
            } else if (data_for.equalsIgnoreCase(Constant.MONTH)) {
                destFormat = new SimpleDateFormat("dd");
            } else if (data_for.equalsIgnoreCase(Constant.YEAR)) {
                destFormat = new SimpleDateFormat("MMM");
            }
            // A timestamp that does not match the pattern leaves destDate null, and formatting it
            // then throws.
            Date destDate = null;
            try {
                destDate = sourceFormat.parse(timestamp);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            String result = destFormat.format(destDate);
            abc = result;
        }

        else
        {
            // A short text without 'T' is returned unchanged.
            abc = timestamp.split("T")[0];
        }

        Log.i(TAG,"=======abc=========" + abc);

        return abc;
    }

    /**
     * Rebuilds per-hour lists, peaks and rows from the stored hoursDatalist using the selected
     * source of each group, without a new request. Tide, cloud cover, humidity, pressure and
     * visibility always use getSg. In the rows, a missing source value, which String.valueOf turns
     * into "null", is replaced by "00.00".
     */
    public void setNewData() {
        // The shared static lists are emptied before refilling, as in onSucess.
        primarySweelLists.clear();
        secondarySwellLists.clear();
        tideLists.clear();
        WindWavelist.clear();


        // With an empty hoursDatalist, for example before the first reply, every list stays empty
        // and each peak becomes "0.00".
        for (int i = 0; i < hoursDatalist.size(); i++) {
            String p_text;
            String s_text;
            String t_text;
            String w_text;

            p_SweelList = new PrimarySweelList();
            s_SwellList = new SecondarySwellList();
            t_List = new TideList();
            ww_List = new WindWave();

            // Only the first entry of each value list is read.
            for (int j = 0; j < 1; j++) {

                try {
                    // The first true flag wins, in the order sg, noaa, meto, meteo, icon. With
                    // none set, the else branch reads getSg.
                    if (b_swell_sg) {
                        p_text = String.valueOf((hoursDatalist.get(i).getSwellHeight().get(j).getSg()));
                    } else if (b_swell_noaa) {
                        p_text = String.valueOf((hoursDatalist.get(i).getSwellHeight().get(j).getNoaa()));
                    } else if (b_swell_meto) {
                        p_text = String.valueOf((hoursDatalist.get(i).getSwellHeight().get(j).getMeto()));
                    } else if (b_swell_meteo) {
                        p_text = String.valueOf((hoursDatalist.get(i).getSwellHeight().get(j).getMeteo()));
                    } else if (b_swell_icon) {
                        p_text = String.valueOf((hoursDatalist.get(i).getSwellHeight().get(j).getIcon()));
                    } else {
                        p_text = String.valueOf((hoursDatalist.get(i).getSwellHeight().get(j).getSg()));
                    }
                    // As in onSucess, equals(null) is false for an existing string, so "null" text
                    // is stored as is.
                    if (p_text.equals(null)) {
                        p_SweelList.setPswell_Height("0.0");
                    } else {
                        p_SweelList.setPswell_Height(p_text);
                        Log.i(TAG, "=======p_text else=========" + p_text);
                    }
                } catch (IndexOutOfBoundsException | NullPointerException e) {

                }


                // Secondary swell height follows the ss group.
                try {
                    if (b_ss_sg) {
                        s_text = String.valueOf((hoursDatalist.get(i).getSecondarySwellHeight().get(j).getSg()));
                    } else if (b_ss_noaa) {
                        s_text = String.valueOf((hoursDatalist.get(i).getSecondarySwellHeight().get(j).getNoaa()));
                    } else if (b_ss_meto) {
                        s_text = String.valueOf((hoursDatalist.get(i).getSecondarySwellHeight().get(j).getMeto()));
                    } else if (b_ss_meteo) {
                        s_text = String.valueOf((hoursDatalist.get(i).getSecondarySwellHeight().get(j).getMeteo()));
                    } else if (b_ss_icon) {
                        s_text = String.valueOf((hoursDatalist.get(i).getSecondarySwellHeight().get(j).getIcon()));
                    } else {
                        s_text = String.valueOf((hoursDatalist.get(i).getSecondarySwellHeight().get(j).getSg()));
                    }
                    if (s_text.equals(null)) {
                        s_SwellList.setSswell_height("0.0");
                    } else {
                        s_SwellList.setSswell_height(s_text);
                    }

                } catch (IndexOutOfBoundsException | NullPointerException e) {

                }

                // Tide ignores every toggle and always reads getSg.
                try {
                    t_text = String.valueOf((hoursDatalist.get(i).getSeaLevel().get(j).getSg()));
                    if (t_text.equals(null)) {
                        t_List.setThight("0.0");
                    } else {
                        t_List.setThight(t_text);
                    }
                } catch (IndexOutOfBoundsException | NullPointerException e) {

                }

                // Wave height follows the wave group and fills WindWavelist.
                try {
                    if (b_wave_sg) {
                        w_text = String.valueOf((hoursDatalist.get(i).getWaveHeight().get(j).getSg()));
                    } else if (b_wave_noaa) {
                        w_text = String.valueOf((hoursDatalist.get(i).getWaveHeight().get(j).getNoaa()));
                    } else if (b_wave_meto) {
                        w_text = String.valueOf((hoursDatalist.get(i).getWaveHeight().get(j).getMeto()));
                    } else if (b_wave_meteo) {
                        w_text = String.valueOf((hoursDatalist.get(i).getWaveHeight().get(j).getMeteo()));
                    } else if (b_wave_icon) {
                        w_text = String.valueOf((hoursDatalist.get(i).getWaveHeight().get(j).getIcon()));
                    } else {
                        w_text = String.valueOf((hoursDatalist.get(i).getWaveHeight().get(j).getSg()));
                    }
                    if (w_text.equals(null)) {
                        ww_List.setWindWaveHeight("0.0");
                    } else {
                        ww_List.setWindWaveHeight(w_text);
                    }
                } catch (IndexOutOfBoundsException | NullPointerException e) {

                }

            }

            
            // One entry per hour in each list, kept even when its value was missing.
            primarySweelLists.add(p_SweelList);

            try {
                secondarySwellLists.add(s_SwellList);
            } catch (NullPointerException e) {

            }
            try {
                tideLists.add(t_List);

            } catch (NullPointerException e) {

            }
            try {
                WindWavelist.add(ww_List);

            } catch (NullPointerException e) {

            }
            
        }

        // Peaks are recomputed, so a source change also changes the values passed to the adapter.
        ps_value = getMaxValue(primarySweelLists);
        ss_value = getMaxValue2(secondarySwellLists);
        tid_value = getMaxValue3(tideLists);
        ww_value = getMaxValue4(WindWavelist);

        // Each peak with no numeric value becomes "0.00", as in onSucess.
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

        Log.i(TAG, "=======ps_value=========" + ps_value);
        Log.i(TAG, "=======ss_value=========" + ss_value);
        Log.i(TAG, "=======tid_value=========" + tid_value);
        Log.i(TAG, "=======ww_value=========" + ww_value);


        // Same middle-row index as in the alerts onSucess.
        int mPosition = hoursDatalist.size() / 2;

        // Rows are rebuilt in place in the list the adapters share.
        getForecast_datalist.clear();
        for (int i = 0; i < hoursDatalist.size(); i++) {
            forecastData = new GetForecast_Data();

            try {
                // An empty or null list gives "00.00", and a null source value also gives "00.00".
                if (hoursDatalist.get(i).getAirTemperature() != null && hoursDatalist.get(i).getAirTemperature().size() > 0) {
                    String temp_temperature = null;
                    // Air temperature follows the temp group.
                    if (b_temp_sg) {
                        temp_temperature = String.valueOf((hoursDatalist.get(i).getAirTemperature().get(0).getSg()));
                        if (temp_temperature.equals("null")) {
                            temp_temperature = "00.00";
                        }
                    } else if (b_temp_noaa) {
                        temp_temperature = String.valueOf((hoursDatalist.get(i).getAirTemperature().get(0).getNoaa()));
                        if (temp_temperature.equals("null")) {
                            temp_temperature = "00.00";
                        }
                    } else if (b_temp_meto) {
                        temp_temperature = String.valueOf((hoursDatalist.get(i).getAirTemperature().get(0).getMeto()));
                        if (temp_temperature.equals("null")) {
                            temp_temperature = "00.00";
                        }
                    } else if (b_temp_meteo) {
                        temp_temperature = String.valueOf((hoursDatalist.get(i).getAirTemperature().get(0).getMeteo()));
                        if (temp_temperature.equals("null")) {
                            temp_temperature = "00.00";
                        }
                    } else if (b_temp_icon) {
                        temp_temperature = String.valueOf((hoursDatalist.get(i).getAirTemperature().get(0).getIcon()));
                        if (temp_temperature.equals("null")) {
                            temp_temperature = "00.00";
                        }
                    } else {
                        temp_temperature = String.valueOf((hoursDatalist.get(i).getAirTemperature().get(0).getSg()));
                        if (temp_temperature.equals("null")) {
                            temp_temperature = "00.00";
                        }
                    }

                    forecastData.setAirTemperature(temp_temperature);
                } else {
                    forecastData.setAirTemperature("00.00");
                }
            } catch (IndexOutOfBoundsException | NullPointerException e) {

            }


            try {
                // Cloud cover always reads getSg, whatever toggles are set.
                if (hoursDatalist.get(i).getCloudCover() != null && hoursDatalist.get(i).getCloudCover().size() > 0) {
                    String cloudCover = String.valueOf((hoursDatalist.get(i).getCloudCover().get(0).getSg()));
                    forecastData.setCloudCover(cloudCover);
                } else {
                    forecastData.setCloudCover("00.00");
                }

            } catch (IndexOutOfBoundsException | NullPointerException e) {

            }

            try {
                // The time has no fallback, as in the alerts onSucess.
                if (hoursDatalist.get(i).getTime() != null && hoursDatalist.get(i).getTime().length() > 0) {
                    String date = String.valueOf((hoursDatalist.get(i).getTime()));
                    forecastData.setDate(date);

                }
            } catch (IndexOutOfBoundsException | NullPointerException e) {

            }


            try {
                if (hoursDatalist.get(i).getHumidity() != null && hoursDatalist.get(i).getHumidity().size() > 0) {
                    String humidity = String.valueOf((hoursDatalist.get(i).getHumidity().get(0).getSg()));
                    forecastData.setHumidity(humidity);
                } else {
                    forecastData.setHumidity("00.00");
                }

            } catch (IndexOutOfBoundsException | NullPointerException e) {

            }

            try {
                if (hoursDatalist.get(i).getPressure() != null && hoursDatalist.get(i).getPressure().size() > 0) {
                    String pressure = String.valueOf((hoursDatalist.get(i).getPressure().get(0).getSg()));
                    forecastData.setPressure(pressure);
                } else {
                    forecastData.setPressure("00.00");
                }

            } catch (IndexOutOfBoundsException | NullPointerException e) {

            }

            try {
                // Secondary swell direction follows the ss group.
                if (hoursDatalist.get(i).getSecondarySwellDirection() != null && hoursDatalist.get(i).getSecondarySwellDirection().size() > 0) {

                    String temp_sSD = null;

                    if (b_ss_sg) {
                        temp_sSD = String.valueOf((hoursDatalist.get(i).getSecondarySwellDirection().get(0).getSg()));
                        if (temp_sSD.equals("null")) {
                            temp_sSD = "00.00";
                        }

                    } else if (b_ss_noaa) {
                        temp_sSD = String.valueOf((hoursDatalist.get(i).getSecondarySwellDirection().get(0).getNoaa()));
                        if (temp_sSD.equals("null")) {
                            temp_sSD = "00.00";
                        }

                    } else if (b_ss_meto) {
                        temp_sSD = String.valueOf((hoursDatalist.get(i).getSecondarySwellDirection().get(0).getMeto()));
                        if (temp_sSD.equals("null")) {
                            temp_sSD = "00.00";
                        }

                    } else if (b_ss_meteo) {
                        temp_sSD = String.valueOf((hoursDatalist.get(i).getSecondarySwellDirection().get(0).getMeteo()));
                        if (temp_sSD.equals("null")) {
                            temp_sSD = "00.00";
                        }

                    } else if (b_ss_icon) {
                        temp_sSD = String.valueOf((hoursDatalist.get(i).getSecondarySwellDirection().get(0).getIcon()));
                        if (temp_sSD.equals("null")) {
                            temp_sSD = "00.00";
                        }

                    } else {
                        temp_sSD = String.valueOf((hoursDatalist.get(i).getSecondarySwellDirection().get(0).getSg()));
                        if (temp_sSD.equals("null")) {
                            temp_sSD = "00.00";
                        }
                    }
                    forecastData.setSecondarySwellDirection(temp_sSD);
                } else {
                    forecastData.setSecondarySwellDirection("00.00");
                }

            } catch (IndexOutOfBoundsException | NullPointerException e) {

            }

            try {
                // Secondary swell height in the row follows the same ss flags as
                // secondarySwellLists above.
                if (hoursDatalist.get(i).getSecondarySwellHeight() != null && hoursDatalist.get(i).getSecondarySwellHeight().size() > 0) {
                    String temp_sSH = null;
                    if (b_ss_sg) {
                        temp_sSH = String.valueOf((hoursDatalist.get(i).getSecondarySwellHeight().get(0).getSg()));
                        if (temp_sSH.equals("null")) {
                            temp_sSH = "00.00";
                        }
                    } else if (b_ss_noaa) {
                        temp_sSH = String.valueOf((hoursDatalist.get(i).getSecondarySwellHeight().get(0).getNoaa()));
                        if (temp_sSH.equals("null")) {
                            temp_sSH = "00.00";
                        }
                    } else if (b_ss_meto) {
                        temp_sSH = String.valueOf((hoursDatalist.get(i).getSecondarySwellHeight().get(0).getMeto()));
                        if (temp_sSH.equals("null")) {
                            temp_sSH = "00.00";
                        }
                    } else if (b_ss_meteo) {
                        temp_sSH = String.valueOf((hoursDatalist.get(i).getSecondarySwellHeight().get(0).getMeteo()));
                        if (temp_sSH.equals("null")) {
                            temp_sSH = "00.00";
                        }
                    } else if (b_ss_icon) {
                        temp_sSH = String.valueOf((hoursDatalist.get(i).getSecondarySwellHeight().get(0).getIcon()));
                        if (temp_sSH.equals("null")) {
                            temp_sSH = "00.00";
                        }
                    } else {
                        temp_sSH = String.valueOf((hoursDatalist.get(i).getSecondarySwellHeight().get(0).getSg()));
                        if (temp_sSH.equals("null")) {
                            temp_sSH = "00.00";
                        }

                    }
                    forecastData.setSecondarySwellHeight(temp_sSH);
                } else {
                    forecastData.setSecondarySwellHeight("00.00");
                }

            } catch (IndexOutOfBoundsException | NullPointerException e) {

            }

            try {
                // Secondary swell period follows the ss group.
                if (hoursDatalist.get(i).getSecondarySwellPeriod() != null && hoursDatalist.get(i).getSecondarySwellPeriod().size() > 0) {
                    String temp_sSP = null;
                    if (b_ss_sg) {
                        temp_sSP = String.valueOf((hoursDatalist.get(i).getSecondarySwellPeriod().get(0).getSg()));
                        if (temp_sSP.equals("null")) {
                            temp_sSP = "00.00";
                        }
                    } else if (b_ss_noaa) {
                        temp_sSP = String.valueOf((hoursDatalist.get(i).getSecondarySwellPeriod().get(0).getNoaa()));
                        if (temp_sSP.equals("null")) {
                            temp_sSP = "00.00";
                        }
                    } else if (b_ss_meto) {
                        temp_sSP = String.valueOf((hoursDatalist.get(i).getSecondarySwellPeriod().get(0).getMeto()));
                        if (temp_sSP.equals("null")) {
                            temp_sSP = "00.00";
                        }
                    } else if (b_ss_meteo) {
                        temp_sSP = String.valueOf((hoursDatalist.get(i).getSecondarySwellPeriod().get(0).getMeteo()));
                        if (temp_sSP.equals("null")) {
                            temp_sSP = "00.00";
                        }
                    } else if (b_ss_icon) {
                        temp_sSP = String.valueOf((hoursDatalist.get(i).getSecondarySwellPeriod().get(0).getIcon()));
                        if (temp_sSP.equals("null")) {
                            temp_sSP = "00.00";
                        }
                    } else {
                        temp_sSP = String.valueOf((hoursDatalist.get(i).getSecondarySwellPeriod().get(0).getSg()));
                        if (temp_sSP.equals("null")) {
                            temp_sSP = "00.00";
                        }
                    }
                    forecastData.setSecondarySwellPeriod(temp_sSP);
                } else {
                    forecastData.setSecondarySwellPeriod("00.00");
                }

            } catch (IndexOutOfBoundsException | NullPointerException e) {

            }
            try {
                // Wave direction follows the wave group.
                if (hoursDatalist.get(i).getWaveDirection() != null && hoursDatalist.get(i).getWaveDirection().size() > 0) {
                    String temp_wS = null;
                    if (b_wave_sg) {
                        temp_wS = String.valueOf((hoursDatalist.get(i).getWaveDirection().get(0).getSg()));
                        if (temp_wS.equals("null")) {
                            temp_wS = "00.00";
                        }
                    } else if (b_wave_noaa) {
                        temp_wS = String.valueOf((hoursDatalist.get(i).getWaveDirection().get(0).getNoaa()));
                        if (temp_wS.equals("null")) {
                            temp_wS = "00.00";
                        }
                    } else if (b_wave_meto) {
                        temp_wS = String.valueOf((hoursDatalist.get(i).getWaveDirection().get(0).getMeto()));
                        if (temp_wS.equals("null")) {
                            temp_wS = "00.00";
                        }
                    } else if (b_wave_meteo) {
                        temp_wS = String.valueOf((hoursDatalist.get(i).getWaveDirection().get(0).getMeteo()));
                        if (temp_wS.equals("null")) {
                            temp_wS = "00.00";
                        }
                    } else if (b_wave_icon) {
                        temp_wS = String.valueOf((hoursDatalist.get(i).getWaveDirection().get(0).getIcon()));
                        if (temp_wS.equals("null")) {
                            temp_wS = "00.00";
                        }
                    } else {
                        temp_wS = String.valueOf((hoursDatalist.get(i).getWaveDirection().get(0).getSg()));
                        if (temp_wS.equals("null")) {
                            temp_wS = "00.00";
                        }
                    }
                    forecastData.setWavedirection(temp_wS);
                } else {
                    forecastData.setWavedirection("00.00");
                }

            } catch (IndexOutOfBoundsException | NullPointerException e) {

            }

            try {
                // Wave height in the row follows the same wave flags as WindWavelist above.
                if (hoursDatalist.get(i).getWaveHeight() != null && hoursDatalist.get(i).getWaveHeight().size() > 0) {
                    String temp_wH = null;
                    if (b_wave_sg) {
                        temp_wH = String.valueOf((hoursDatalist.get(i).getWaveHeight().get(0).getSg()));
                        if (temp_wH.equals("null")) {
                            temp_wH = "00.00";
                        }
                    } else if (b_wave_noaa) {
                        temp_wH = String.valueOf((hoursDatalist.get(i).getWaveHeight().get(0).getNoaa()));
                        if (temp_wH.equals("null")) {
                            temp_wH = "00.00";
                        }
                    } else if (b_wave_meto) {
                        temp_wH = String.valueOf((hoursDatalist.get(i).getWaveHeight().get(0).getMeto()));
                        if (temp_wH.equals("null")) {
                            temp_wH = "00.00";
                        }
                    } else if (b_wave_meteo) {
                        temp_wH = String.valueOf((hoursDatalist.get(i).getWaveHeight().get(0).getMeteo()));
                        if (temp_wH.equals("null")) {
                            temp_wH = "00.00";
                        }
                    } else if (b_wave_icon) {
                        temp_wH = String.valueOf((hoursDatalist.get(i).getWaveHeight().get(0).getIcon()));
                        if (temp_wH.equals("null")) {
                            temp_wH = "00.00";
                        }
                    } else {
                        temp_wH = String.valueOf((hoursDatalist.get(i).getWaveHeight().get(0).getSg()));
                        if (temp_wH.equals("null")) {
                            temp_wH = "00.00";
                        }
                    }
                    forecastData.setWaveheight(temp_wH);
                } else {
                    forecastData.setWaveheight("00.00");
                }


            } catch (IndexOutOfBoundsException | NullPointerException e) {

            }

            try {
                // Wave period follows the wave group.
                if (hoursDatalist.get(i).getWavePeriod() != null && hoursDatalist.get(i).getWavePeriod().size() > 0) {
                    String temp_wP = null;
                    if (b_wave_sg) {
                        temp_wP = String.valueOf((hoursDatalist.get(i).getWavePeriod().get(0).getSg()));
                        if (temp_wP.equals("null")) {
                            temp_wP = "00.00";
                        }
                    } else if (b_wave_noaa) {
                        temp_wP = String.valueOf((hoursDatalist.get(i).getWavePeriod().get(0).getNoaa()));
                        if (temp_wP.equals("null")) {
                            temp_wP = "00.00";
                        }
                    } else if (b_wave_meto) {
                        temp_wP = String.valueOf((hoursDatalist.get(i).getWavePeriod().get(0).getMeto()));
                        if (temp_wP.equals("null")) {
                            temp_wP = "00.00";
                        }
                    } else if (b_wave_meteo) {
                        temp_wP = String.valueOf((hoursDatalist.get(i).getWavePeriod().get(0).getMeteo()));
                        if (temp_wP.equals("null")) {
                            temp_wP = "00.00";
                        }
                    } else if (b_wave_icon) {
                        temp_wP = String.valueOf((hoursDatalist.get(i).getWavePeriod().get(0).getIcon()));
                        if (temp_wP.equals("null")) {
                            temp_wP = "00.00";
                        }
                    } else {
                        temp_wP = String.valueOf((hoursDatalist.get(i).getWavePeriod().get(0).getSg()));
                        if (temp_wP.equals("null")) {
                            temp_wP = "00.00";
                        }
                    }
                    forecastData.setWavePeriod(temp_wP);
                } else {
                    forecastData.setWavePeriod("00.00");
                }


            } catch (IndexOutOfBoundsException | NullPointerException e) {

            }
            try {
                // Swell direction follows the swell group.
                if (hoursDatalist.get(i).getSwellDirection() != null && hoursDatalist.get(i).getSwellDirection().size() > 0) {
                    String temp_Sd = null;
                    if (b_swell_sg) {
                        temp_Sd = String.valueOf((hoursDatalist.get(i).getSwellDirection().get(0).getSg()));
                        if (temp_Sd.equals("null")) {
                            temp_Sd = "00.00";
                        }
                    } else if (b_swell_noaa) {
                        temp_Sd = String.valueOf((hoursDatalist.get(i).getSwellDirection().get(0).getNoaa()));
                        if (temp_Sd.equals("null")) {
                            temp_Sd = "00.00";
                        }
                    } else if (b_swell_meto) {
                        temp_Sd = String.valueOf((hoursDatalist.get(i).getSwellDirection().get(0).getMeto()));
                        if (temp_Sd.equals("null")) {
                            temp_Sd = "00.00";
                        }
                    } else if (b_swell_meteo) {
                        temp_Sd = String.valueOf((hoursDatalist.get(i).getSwellDirection().get(0).getMeteo()));
                        if (temp_Sd.equals("null")) {
                            temp_Sd = "00.00";
                        }
                    } else if (b_swell_icon) {
                        temp_Sd = String.valueOf((hoursDatalist.get(i).getSwellDirection().get(0).getIcon()));
                        if (temp_Sd.equals("null")) {
                            temp_Sd = "00.00";
                        }
                    } else {
                        temp_Sd = String.valueOf((hoursDatalist.get(i).getSwellDirection().get(0).getSg()));
                        if (temp_Sd.equals("null")) {
                            temp_Sd = "00.00";
                        }
                    }
                    forecastData.setSwelldirection(temp_Sd);
                } else {
                    forecastData.setSwelldirection("00.00");
                }

            } catch (IndexOutOfBoundsException | NullPointerException e) {

            }

            try {
                // Swell height in the row follows the same swell flags as primarySweelLists above.
                if (hoursDatalist.get(i).getSwellHeight() != null && hoursDatalist.get(i).getSwellHeight().size() > 0) {
                    String temp_sH = null;
                    if (b_swell_sg) {
                        temp_sH = String.valueOf((hoursDatalist.get(i).getSwellHeight().get(0).getSg()));
                        if (temp_sH.equals("null")) {
                            temp_sH = "00.00";
                        }
                    } else if (b_swell_noaa) {
                        temp_sH = String.valueOf((hoursDatalist.get(i).getSwellHeight().get(0).getNoaa()));
                        if (temp_sH.equals("null")) {
                            temp_sH = "00.00";
                        }
                    } else if (b_swell_meto) {
                        temp_sH = String.valueOf((hoursDatalist.get(i).getSwellHeight().get(0).getMeto()));
                        if (temp_sH.equals("null")) {
                            temp_sH = "00.00";
                        }
                    } else if (b_swell_meteo) {
                        temp_sH = String.valueOf((hoursDatalist.get(i).getSwellHeight().get(0).getMeteo()));
                        if (temp_sH.equals("null")) {
                            temp_sH = "00.00";
                        }
                    } else if (b_swell_icon) {
                        temp_sH = String.valueOf((hoursDatalist.get(i).getSwellHeight().get(0).getIcon()));
                        if (temp_sH.equals("null")) {
                            temp_sH = "00.00";
                        }
                    } else {
                        temp_sH = String.valueOf((hoursDatalist.get(i).getSwellHeight().get(0).getSg()));
                        if (temp_sH.equals("null")) {
                            temp_sH = "00.00";
                        }
                    }
                    forecastData.setSwellheight(temp_sH);
                } else {
                    forecastData.setSwellheight("00.00");
                }

            } catch (IndexOutOfBoundsException | NullPointerException e) {

            }

            try {
                // Swell period follows the swell group.
                if (hoursDatalist.get(i).getSwellPeriod() != null && hoursDatalist.get(i).getSwellPeriod().size() > 0) {
                    String temp_sP = null;
                    if (b_swell_sg) {
                        temp_sP = String.valueOf((hoursDatalist.get(i).getSwellPeriod().get(0).getSg()));
                        if (temp_sP.equals("null")) {
                            temp_sP = "00.00";
                        }
                    } else if (b_swell_noaa) {
                        temp_sP = String.valueOf((hoursDatalist.get(i).getSwellPeriod().get(0).getNoaa()));
                        if (temp_sP.equals("null")) {
                            temp_sP = "00.00";
                        }
                    } else if (b_swell_meto) {
                        temp_sP = String.valueOf((hoursDatalist.get(i).getSwellPeriod().get(0).getMeto()));
                        if (temp_sP.equals("null")) {
                            temp_sP = "00.00";
                        }
                    } else if (b_swell_meteo) {
                        temp_sP = String.valueOf((hoursDatalist.get(i).getSwellPeriod().get(0).getMeteo()));
                        if (temp_sP.equals("null")) {
                            temp_sP = "00.00";
                        }
                    } else if (b_swell_icon) {
                        temp_sP = String.valueOf((hoursDatalist.get(i).getSwellPeriod().get(0).getIcon()));
                        if (temp_sP.equals("null")) {
                            temp_sP = "00.00";
                        }
                    } else {
                        temp_sP = String.valueOf((hoursDatalist.get(i).getSwellPeriod().get(0).getSg()));
                        if (temp_sP.equals("null")) {
                            temp_sP = "00.00";
                        }
                    }
                    forecastData.setSwellPeriod(temp_sP);
                } else {
                    forecastData.setSwellPeriod("00.00");
                }

            } catch (IndexOutOfBoundsException | NullPointerException e) {

            }

            try {
                // Tide always reads getSg and has no "null" replacement, unlike the toggled
                // fields.
                if (hoursDatalist.get(i).getSeaLevel() != null && hoursDatalist.get(i).getSeaLevel().size() > 0) {
                    String seaLevel = String.valueOf((hoursDatalist.get(i).getSeaLevel().get(0).getSg()));
                    forecastData.setTide(seaLevel);

                } else {
                    forecastData.setTide("00.00");
                }
            } catch (IndexOutOfBoundsException | NullPointerException e) {

            }


            try {
                // Visibility always reads getSg.
                if (hoursDatalist.get(i).getVisibility() != null && hoursDatalist.get(i).getVisibility().size() > 0) {

                    String visibility = String.valueOf((hoursDatalist.get(i).getVisibility().get(0).getSg()));
                    forecastData.setVisibility(visibility);
                } else {
                    forecastData.setVisibility("00.00");
                }

            } catch (IndexOutOfBoundsException | NullPointerException e) {

            }

            try {
                // Water temperature follows the same temp flags as air temperature.
                if (hoursDatalist.get(i).getWaterTemperature() != null && hoursDatalist.get(i).getWaterTemperature().size() > 0) {
                    String temp_wT = null;
                    if (b_temp_sg) {
                        temp_wT = String.valueOf((hoursDatalist.get(i).getWaterTemperature().get(0).getSg()));
                        if (temp_wT.equals("null")) {
                            temp_wT = "00.00";
                        }
                    } else if (b_temp_noaa) {
                        temp_wT = String.valueOf((hoursDatalist.get(i).getWaterTemperature().get(0).getNoaa()));
                        if (temp_wT.equals("null")) {
                            temp_wT = "00.00";
                        }
                    } else if (b_temp_meto) {
                        temp_wT = String.valueOf((hoursDatalist.get(i).getWaterTemperature().get(0).getMeto()));
                        if (temp_wT.equals("null")) {
                            temp_wT = "00.00";
                        }
                    } else if (b_temp_meteo) {
                        temp_wT = String.valueOf((hoursDatalist.get(i).getWaterTemperature().get(0).getMeteo()));
                        if (temp_wT.equals("null")) {
                            temp_wT = "00.00";
                        }
                    } else if (b_temp_icon) {
                        temp_wT = String.valueOf((hoursDatalist.get(i).getWaterTemperature().get(0).getIcon()));
                        if (temp_wT.equals("null")) {
                            temp_wT = "00.00";
                        }
                    } else {
                        temp_wT = String.valueOf((hoursDatalist.get(i).getWaterTemperature().get(0).getSg()));
                        if (temp_wT.equals("null")) {
                            temp_wT = "00.00";
                        }
                    }
                    forecastData.setWatertemprature(temp_wT);
                } else {
                    forecastData.setWatertemprature("00.00");
                }

            } catch (IndexOutOfBoundsException | NullPointerException e) {

            }

            try {
                // Image and statement are copied as text with no fallback.
                String weather_Img = String.valueOf((hoursDatalist.get(i).getWeatherImage()));
                forecastData.setWeatherImage(weather_Img);
            } catch (IndexOutOfBoundsException | NullPointerException e) {

            }

            try {
                String weather_Statement = String.valueOf((hoursDatalist.get(i).getWeatherStatement()));
                forecastData.setWeatherStatement(weather_Statement);
            } catch (IndexOutOfBoundsException | NullPointerException e) {

            }

            try {
                // Wind direction follows the wind group.
                if (hoursDatalist.get(i).getWindDirection() != null && hoursDatalist.get(i).getWindDirection().size() > 0) {
                    String temp_WD = null;
                    if (b_wind_sg) {
                        temp_WD = String.valueOf((hoursDatalist.get(i).getWindDirection().get(0).getSg()));
                        if (temp_WD.equals("null")) {
                            temp_WD = "00.00";
                        }
                    } else if (b_wind_noaa) {
                        temp_WD = String.valueOf((hoursDatalist.get(i).getWindDirection().get(0).getNoaa()));
                        if (temp_WD.equals("null")) {
                            temp_WD = "00.00";
                        }
                    } else if (b_wind_meto) {
                        temp_WD = String.valueOf((hoursDatalist.get(i).getWindDirection().get(0).getMeto()));
                        if (temp_WD.equals("null")) {
                            temp_WD = "00.00";
                        }
                    } else if (b_wind_meteo) {
                        temp_WD = String.valueOf((hoursDatalist.get(i).getWindDirection().get(0).getMeteo()));
                        if (temp_WD.equals("null")) {
                            temp_WD = "00.00";
                        }
                    } else if (b_wind_icon) {
                        temp_WD = String.valueOf((hoursDatalist.get(i).getWindDirection().get(0).getIcon()));
                        if (temp_WD.equals("null")) {
                            temp_WD = "00.00";
                        }
                    } else {
                        temp_WD = String.valueOf((hoursDatalist.get(i).getWindDirection().get(0).getSg()));
                        if (temp_WD.equals("null")) {
                            temp_WD = "00.00";
                        }
                    }
                    forecastData.setWindDirection(temp_WD);
                } else {
                    forecastData.setWindDirection("00.00");
                }


            } catch (IndexOutOfBoundsException | NullPointerException e) {

            }

            try {
                // Wind speed follows the wind group.
                if (hoursDatalist.get(i).getWindSpeed() != null && hoursDatalist.get(i).getWindSpeed().size() > 0) {

                    String temp_WS = null;
                    if (b_wind_sg) {
                        temp_WS = String.valueOf((hoursDatalist.get(i).getWindSpeed().get(0).getSg()));
                        if (temp_WS.equals("null")) {
                            temp_WS = "00.00";
                        }
                    } else if (b_wind_noaa) {
                        temp_WS = String.valueOf((hoursDatalist.get(i).getWindSpeed().get(0).getNoaa()));
                        if (temp_WS.equals("null")) {
                            temp_WS = "00.00";
                        }
                    } else if (b_wind_meto) {
                        temp_WS = String.valueOf((hoursDatalist.get(i).getWindSpeed().get(0).getMeto()));
                        if (temp_WS.equals("null")) {
                            temp_WS = "00.00";
                        }
                    } else if (b_wind_meteo) {
                        temp_WS = String.valueOf((hoursDatalist.get(i).getWindSpeed().get(0).getMeteo()));
                        if (temp_WS.equals("null")) {
                            temp_WS = "00.00";
                        }
                    } else if (b_wind_icon) {
                        temp_WS = String.valueOf((hoursDatalist.get(i).getWindSpeed().get(0).getIcon()));
                        if (temp_WS.equals("null")) {
                            temp_WS = "00.00";
                        }
                    } else {
                        temp_WS = String.valueOf((hoursDatalist.get(i).getWindSpeed().get(0).getSg()));
                        if (temp_WS.equals("null")) {
                            temp_WS = "00.00";
                        }
                    }
                    forecastData.setWindspeed(temp_WS);

                } else {
                    forecastData.setWindspeed("00.00");
                }

            } catch (IndexOutOfBoundsException | NullPointerException e) {

            }
            // One row per hour, in the same order as hoursDatalist.
            getForecast_datalist.add(forecastData);
        }
        // percentageList and datelist come from the last alerts reply; percentageList is null
        // until the first one arrives.
        if (getForecast_datalist.size() >= 1) {
            // A new adapter is built with the new rows and peaks; with no rows the previous
            // adapter stays.
            adapter = new Forcast_Historical_Adapter(getActivity(), getForecast_datalist, ps_value, ss_value, tid_value, ww_value, percentageList,datelist);
            weather_recyclerview.scrollToPosition(mPosition);
            weather_recyclerview.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
        // A second refresh after 200 ms on the calling thread's looper, as in the alerts onSucess.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }, 200);

    }
    /**
     * Separate picker dialog with the light Holo theme, limited to three days either side of
     * today.
     */
    public static class DatePickerFragment extends DialogFragment
            implements DatePickerDialog.OnDateSetListener {

        /**
         * Opens on today's date.
         */
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {

            final Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);

            // This dialog is its own listener, so a picked date goes to onDateSet below.
            DatePickerDialog datepickerdialog = new DatePickerDialog(getActivity(), AlertDialog.THEME_HOLO_LIGHT, this, year, month, day);


            /* end week*/
            java.util.Calendar newCalendar = Calendar.getInstance();
            // Today plus three days is the latest date that can be picked.
            newCalendar.add(java.util.Calendar.DAY_OF_MONTH, 3);
            datepickerdialog.getDatePicker().setMaxDate(newCalendar.getTimeInMillis());

            /* start week*/
            newCalendar.add(java.util.Calendar.DAY_OF_MONTH, -6);
            // The same calendar moves back six days to today minus three days, the earliest date
            // that can be picked.
            datepickerdialog.getDatePicker().setMinDate(newCalendar.getTimeInMillis());

            return datepickerdialog;
        }

        /**
         * Builds the picked date at local midnight and formats it in the medium US style.
         */
        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {

            Calendar calendar = Calendar.getInstance();
            // set(year, month, day, 0, 0, 0) does not touch milliseconds, so clearing the calendar
            // first leaves the milliseconds at zero.
            calendar.setTimeInMillis(0);
            calendar.set(year, month, day, 0, 0, 0);
            Date chosenDate = calendar.getTime();

            // The US locale fixes month names and order regardless of the device language.
            DateFormat df_medium_us = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.US);
            String df_medium_us_str = df_medium_us.format(chosenDate);

        }
    }


    private class ValueTouchListener implements LineChartOnValueSelectListener {

        @Override
        public void onValueSelected(int lineIndex, int pointIndex, PointValue value) {

        }

        @Override
        public void onValueDeselected() {

        }
    }

    @Override
    public void onTimeSet12hrs(int selecetedHour, int selectedminute, String AMorPm, String tag,int position) {

    }

    @Override
    public void onTimeSet24hrs(int Selected_hour, int Selected_Minnutes, String tag,int postion) {

    }

    @Override
    public void onSuccess(int request, String response, int position) {

    }

    @Override
    public void onFailure(int request, String error, int postion) {

    }
}
