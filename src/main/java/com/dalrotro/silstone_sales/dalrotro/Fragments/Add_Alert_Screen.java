/*
 * A screen for creating or editing a marine-condition alert. The constructor takes the stored
 * alert values. initUI loads them into range seek bars, circular direction sliders, checkboxes and
 * a weather spinner, then allEvnets attaches listeners that copy each user change back into the
 * string min/max fields and the is_ flags. Tapping the notify layout checks that a location, an
 * alert range and an alert match are set and that the device is online, then sends the collected
 * values through Datamanager.Create_Alert with this fragment as the callback. Two
 * SharedPreferences files are shared with other screens: "pref" holds Location_Selected and
 * Location_Selected_id, and "FromSearch_explore" holds Location_Selected2, Location_Selected_id2
 * and from_alert.
 */
package com.dalrotro.silstone_sales.dalrotro.Fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import com.bozapro.circularsliderrange.CircularSliderRange;
import com.bozapro.circularsliderrange.ThumbEvent;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;
import com.dalrotro.silstone_sales.dalrotro.Activity.MainActivity;
import com.dalrotro.silstone_sales.dalrotro.R;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.Logout_Response;
import com.dalrotro.silstone_sales.dalrotro.Server.Datamanager;
import com.dalrotro.silstone_sales.dalrotro.base.BaseFragment;
import com.dalrotro.silstone_sales.dalrotro.constants.Constant;
import com.dalrotro.silstone_sales.dalrotro.views.CustomScrollView;
import com.dalrotro.silstone_sales.dalrotro.views.CustomTextView;

/**
 * Implements Datamanager.Create_Alert so the fragment can pass itself as the callback for the
 * request sent from the notify handler. The answer then arrives in onSucess, onFailure(String) or
 * noCase.
 */
public class Add_Alert_Screen extends BaseFragment implements Datamanager.Create_Alert{

    View view;
    /**
     * Handle to the "pref" file. Its editor writes Location_Selected and Location_Selected_id,
     * which are emptied on back, on clear, on success and on destroy.
     */
    private SharedPreferences pref;
    private SharedPreferences.Editor editor;
    private Datamanager datamanager;
    String TAG = "Add_Alert_Screen";
    Datamanager.Getalertdetail getalertdetail;
    /**
     * Set to this in initUI and passed as the last argument of Create_Alert, so the request's
     * answer comes back to this fragment.
     */
    Datamanager.Create_Alert create_alert;
    /**
     * Holds the fragment whose initUI ran most recently; it stays null until the first initUI.
     */
    private static Add_Alert_Screen instance;
    Add_FavoritesScreen add_favoritesScreen;

    /**
     * Location label, kept static so it can be reached through the class. Its exact text "Set
     * Location" is what the notify handler treats as no location chosen.
     */
    public static CustomTextView browse_txt;
    CustomTextView back_btn, clear_btn;
    LinearLayout search_bar, circular_wind_linear, circular_swell_linear, circular_wave_linear;
    LinearLayout notifyme_layout;
    CustomScrollView scrollView;
    /**
     * True while a direction slider thumb has just moved. The scroll view's touch listener returns
     * it, so the page stops scrolling during a drag. Touches on the form containers set it back to
     * false.
     */
    boolean isBlockedScrollView = false;
    CheckBox wind_sp_check, wind_dir_check, pri_swell_checke, pri_swell_period_checke, pri_swell_dir_check, sec_swell_checke,
            sec_swell_dir_checke, sec_swell_period_checke,
            air_temp_checke, tide_ht_checke, water_temp_checke, select_weather_check, alert_rang_checke, alert_match_checke;

    Spinner weather_spinner;
    RangeSeekBar wind_sbar, pri_swell_sbar, sec_swell_sbar, tide_ht_sbar, air_temp_sbar, water_temp_sbar, alert_rang_sbar, alert_match_sbar
            , pri_swell_period_sbar
            , sec_swell_period_sbar;

    LinearLayout parent_linear;

    CustomTextView wind_direction_txt_end, wind_direction_txt_start, wind_sp_txt, pri_swell_ht_start, pri_swell_ht_end,
            pri_swell_period_start, pri_swell_period_end,
            pri_swell_dir_start, pri_swell_dir_end, sec_swell_ht_start, sec_swell_ht_end, sec_swell_dir_start, sec_swell_dir_end,
            sec_swell_period_start, sec_swell_period_end,
            water_temp_end, alert_rang_end, alert_rang_start, alert_match_start, alert_match_end, air_temp_start, air_temp_end
            , water_temp_start;
    Typeface fonttype;
    /**
     * Alert bounds kept as strings, in the form sent to Create_Alert. The constructor overwrites
     * every initializer here except sel_location_id's. The range and slider listeners rewrite the
     * values as the user moves a control.
     */
    String selected_location_id = "", Weather = "", alert_id, windspeed_max = "0", windspeed_mini = "0", primaryswell_height_max = "0", primaryswell_height_mini,
            primaryswell_period_mini = "0", secondaryswell_height_max, secondaryswell_height_mini, primaryswell_period_max = "1", secondaryswell_direction_max = "0",
            secondaryswell_period_mini = "0", primaryswell_direction_mini = "0", primaryswell_direction_max = "0", secondaryswell_direction_mini = "0", secondaryswell_period_max = "1",
            setalert_range_max = "1", setalert_range_mini = "1", alert_match_mini = "1", alert_match_max = "5", air_temp_mini, air_temp_max, water_temp_mini, water_temp_max,
            tide_height_mini = "-5", tide_height_max = "", winddirection_mini = "", winddirection_max = "10",
            sel_location_id = "", selected_location_name;

    /**
     * One flag per filter, which the notify handler sends beside each pair of bounds. The
     * constructor sets each of them except is_weather_check, which only the spinner, the weather
     * checkbox and Clear_Range change.
     */
    boolean is_windspeed = false, is_winddirection = false, is_primaryswell_height = false, is_primaryswell_period = false, is_primaryswell_direction = false, is_secondaryswell_height = false
            , is_secondaryswell_direction = false, is_secondaryswell_period = false, is_tide_height = false, is_air_temp = false, is_weather_check = false, is_water_temp = false,
            is_setalert_range = false, is_alert_match = false;

    /**
     * Copies the stored alert into the fields without touching any view, because initUI has not
     * run yet. The views are filled from these fields later in initUI.
     */
    public Add_Alert_Screen(String selected_location_name, String selected_location_id, String alert_id, String weather, Double windspeed_mini, Double windspeed_max, Integer winddirection_mini, Double winddirection_max, String primaryswell_height_mini, String primaryswell_height_max, String primaryswell_period_mini, String primaryswell_period_max,
                            String primaryswell_direction_mini,
                            String primaryswell_direction_max, String secondaryswell_height_mini, String secondaryswell_height_max, String secondaryswell_period_mini, String secondaryswell_period_max, String secondaryswell_direction_mini, String secondaryswell_direction_max,
                            String tide_height_mini, String tide_height_max, String air_temp_mini, String air_temp_max, String water_temp_mini, String water_temp_max, String alert_match_mini, String alert_match_max, String setalert_range_mini, Integer setalert_range_max,
                            boolean is_windspeed, boolean is_winddirection, boolean is_primaryswell_height, boolean is_primaryswell_period, boolean is_primaryswell_direction, Boolean secondaryswell_height_, Boolean secondaryswell_direction_,
                            Boolean secondaryswell_period_, Boolean tide_height_, Boolean air_temp, boolean is_water_temp, boolean is_setalert_range, boolean is_alert_match) {


        this.selected_location_name = selected_location_name;
        this.selected_location_id = selected_location_id;
        this.alert_id = alert_id;
        this.Weather = weather;
        // Numeric wrapper arguments go through String.valueOf, so 12.0 becomes "12.0" and a null
        // becomes "null". FloatToString later reads "null" as 0, and ShortLenght trims the ".0"
        // before the values are sent.
        this.windspeed_mini = String.valueOf(windspeed_mini);
        this.windspeed_max = String.valueOf(windspeed_max);
        this.winddirection_mini = String.valueOf(winddirection_mini);
        this.winddirection_max = String.valueOf(winddirection_max);
        this.primaryswell_height_mini = primaryswell_height_mini;
        this.primaryswell_height_max = primaryswell_height_max;
        this.primaryswell_period_mini = primaryswell_period_mini;
        this.primaryswell_period_max = primaryswell_period_max;
        this.primaryswell_direction_mini = primaryswell_direction_mini;
        this.primaryswell_direction_max = primaryswell_direction_max;
        this.secondaryswell_height_mini = secondaryswell_height_mini;
        this.secondaryswell_height_max = secondaryswell_height_max;
        this.secondaryswell_period_mini = secondaryswell_period_mini;
        this.secondaryswell_period_max = secondaryswell_period_max;
        this.secondaryswell_direction_mini = secondaryswell_direction_mini;
        this.secondaryswell_direction_max = secondaryswell_direction_max;
        this.tide_height_mini = tide_height_mini;
        this.tide_height_max = tide_height_max;
        this.air_temp_mini = air_temp_mini;
        this.air_temp_max = air_temp_max;
        this.water_temp_mini = water_temp_mini;
        this.water_temp_max = water_temp_max;
        this.alert_match_mini = alert_match_mini;
        this.alert_match_max = alert_match_max;
        this.setalert_range_mini = setalert_range_mini;
        // The Integer maximum becomes text in the same way, e.g. 7 becomes "7", matching the other
        // range strings.
        this.setalert_range_max = String.valueOf(setalert_range_max);
        this.is_windspeed = is_windspeed;
        this.is_winddirection = is_winddirection;
        this.is_primaryswell_height = is_primaryswell_height;
        this.is_primaryswell_period = is_primaryswell_period;
        this.is_primaryswell_direction = is_primaryswell_direction;
        // The secondary swell Boolean arguments are unboxed as they are assigned, so each must be
        // non-null here.
        this.is_secondaryswell_height = secondaryswell_height_;
        this.is_secondaryswell_direction = secondaryswell_direction_;
        this.is_secondaryswell_period = secondaryswell_period_;
        // A null tide flag counts as false instead of being unboxed.
        this.is_tide_height = tide_height_ != null && tide_height_;
        this.is_air_temp = air_temp;
        this.is_water_temp = is_water_temp;
        this.is_setalert_range = is_setalert_range;
        this.is_alert_match = is_alert_match;

    }

    /**
     * Returns the fragment stored by the most recent initUI, or null if none has run, giving
     * access to public methods such as SetLocation.
     */
    public static Add_Alert_Screen getInstance() {
        return instance;
    }

    /**
     * Direction range sliders for wind, primary swell and secondary swell. Moving their thumbs
     * updates the matching *_direction_mini and *_direction_max strings and turns each filter on
     * or off.
     */
    CircularSliderRange wind_direction_circular, pri_swell_direction_circular, sec_swell_direction_circular;

    /**
     * A new alert screen starts without a location picked through Search_Explore_Screen, whose
     * Explore search writes the same keys.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivity().getSharedPreferences("FromSearch_explore", Context.MODE_PRIVATE).edit()
                .putString("Location_Selected2", "").putString("Location_Selected_id2", "").apply();
    }

    /**
     * Inflates the layout, binds the views, configures the bars and fills every control from the
     * constructor values, and only then calls allEvnets. Because the listeners are attached last,
     * the setValue and setChecked calls here fire none of them, so the fields and flags stay
     * exactly as the constructor left them.
     */
    @Override
    protected View initUI(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.fragment_add__alert__screen, container, false);
        pref = getActivity().getSharedPreferences("pref", Context.MODE_PRIVATE);
        editor = pref.edit();
        datamanager = new Datamanager();
        this.create_alert = this;
        mToastUtils.getCurrentView(view);

        // Published for getInstance before any view work, so the reference exists as soon as this
        // screen builds its views.
        instance = this;

        add_favoritesScreen = Add_FavoritesScreen.getInstance();
        weather_spinner = (Spinner) view.findViewById(R.id.weather_spinner);
        // The spinner lists R.array.array_weather. Its listener treats position 0 as no weather
        // filter and any later position as the chosen weather.
        String[] array_weather = getResources().getStringArray(R.array.array_weather);

        // Each spinner row is inflated from custom_spinner_items, with the entry text placed in
        // its country_name view.
        ArrayAdapter adapter = new ArrayAdapter<String>(getActivity(), R.layout.custom_spinner_items, R.id.country_name, array_weather);

        weather_spinner.setAdapter(adapter);

        scrollView = (CustomScrollView) view.findViewById(R.id.scrollView);
        browse_txt = (CustomTextView) view.findViewById(R.id.browse_txt);
        back_btn = (CustomTextView) view.findViewById(R.id.back_btn);
        clear_btn = (CustomTextView) view.findViewById(R.id.clear_btn);
        // The clear button starts hidden. It is shown again by a stored weather below or by any
        // listener that turns a filter on.
        Show_Hide_Clear(false);
        wind_sp_txt = (CustomTextView) view.findViewById(R.id.wind_sp_txt);
        wind_direction_txt_end = (CustomTextView) view.findViewById(R.id.wind_direction_txt_end);
        wind_direction_txt_start = (CustomTextView) view.findViewById(R.id.wind_direction_txt_start);

        pri_swell_ht_start = (CustomTextView) view.findViewById(R.id.pri_swell_ht_start);
        pri_swell_ht_end = (CustomTextView) view.findViewById(R.id.pri_swell_ht_end);

        pri_swell_period_start = (CustomTextView) view.findViewById(R.id.pri_swell_period_start);
        pri_swell_period_end = (CustomTextView) view.findViewById(R.id.pri_swell_period_end);

        pri_swell_dir_start = (CustomTextView) view.findViewById(R.id.pri_swell_dir_start);
        sec_swell_dir_start = (CustomTextView) view.findViewById(R.id.sec_swell_dir_start);
        sec_swell_dir_end = (CustomTextView) view.findViewById(R.id.sec_swell_dir_end);
        pri_swell_dir_end = (CustomTextView) view.findViewById(R.id.pri_swell_dir_end);
        sec_swell_ht_start = (CustomTextView) view.findViewById(R.id.sec_swell_ht_start);
        sec_swell_ht_end = (CustomTextView) view.findViewById(R.id.sec_swell_ht_end);
        sec_swell_period_start = (CustomTextView) view.findViewById(R.id.sec_swell_period_start);
        sec_swell_period_end = (CustomTextView) view.findViewById(R.id.sec_swell_period_end);
        water_temp_end = (CustomTextView) view.findViewById(R.id.water_temp_end);
        alert_rang_start = (CustomTextView) view.findViewById(R.id.alert_rang_start);
        alert_rang_end = (CustomTextView) view.findViewById(R.id.alert_rang_end);
        alert_match_start = (CustomTextView) view.findViewById(R.id.alert_match_start);
        alert_match_end = (CustomTextView) view.findViewById(R.id.alert_match_end);
        air_temp_start = (CustomTextView) view.findViewById(R.id.air_temp_start);
        air_temp_end = (CustomTextView) view.findViewById(R.id.air_temp_end);
        water_temp_start = (CustomTextView) view.findViewById(R.id.water_temp_start);

        wind_sp_check = (CheckBox) view.findViewById(R.id.wind_sp_check);
        wind_dir_check = (CheckBox) view.findViewById(R.id.wind_dir_check);
        pri_swell_checke = (CheckBox) view.findViewById(R.id.pri_swell_checke);
        pri_swell_period_checke = (CheckBox) view.findViewById(R.id.pri_swell_period_checke);
        pri_swell_dir_check = (CheckBox) view.findViewById(R.id.pri_swell_dir_check);
        sec_swell_checke = (CheckBox) view.findViewById(R.id.sec_swell_checke);
        sec_swell_dir_checke = (CheckBox) view.findViewById(R.id.sec_swell_dir_checke);
        sec_swell_period_checke = (CheckBox) view.findViewById(R.id.sec_swell_period_checke);
        air_temp_checke = (CheckBox) view.findViewById(R.id.air_temp_checke);
        tide_ht_checke = (CheckBox) view.findViewById(R.id.tide_ht_checke);
        water_temp_checke = (CheckBox) view.findViewById(R.id.water_temp_checke);
        select_weather_check = (CheckBox) view.findViewById(R.id.select_weather_check);
        alert_rang_checke = (CheckBox) view.findViewById(R.id.alert_rang_checke);
        alert_match_checke = (CheckBox) view.findViewById(R.id.alert_match_checke);

        wind_sbar = (RangeSeekBar) view.findViewById(R.id.wind_sbar);
        pri_swell_sbar = (RangeSeekBar) view.findViewById(R.id.pri_swell_sbar);
        pri_swell_period_sbar = (RangeSeekBar) view.findViewById(R.id.pri_swell_period_sbar);
        sec_swell_sbar = (RangeSeekBar) view.findViewById(R.id.sec_swell_sbar);
        sec_swell_period_sbar = (RangeSeekBar) view.findViewById(R.id.sec_swell_period_sbar);
        tide_ht_sbar = (RangeSeekBar) view.findViewById(R.id.tide_ht_sbar);
        air_temp_sbar = (RangeSeekBar) view.findViewById(R.id.air_temp_sbar);
        water_temp_sbar = (RangeSeekBar) view.findViewById(R.id.water_temp_sbar);
        alert_rang_sbar = (RangeSeekBar) view.findViewById(R.id.alert_rang_sbar);
        alert_match_sbar = (RangeSeekBar) view.findViewById(R.id.alert_match_sbar);

        wind_sbar = (RangeSeekBar) view.findViewById(R.id.wind_sbar);
        wind_sbar = (RangeSeekBar) view.findViewById(R.id.wind_sbar);
        wind_sbar = (RangeSeekBar) view.findViewById(R.id.wind_sbar);
        wind_sbar = (RangeSeekBar) view.findViewById(R.id.wind_sbar);

        wind_direction_circular = (CircularSliderRange) view.findViewById(R.id.wind_direction_circular);
        pri_swell_direction_circular = (CircularSliderRange) view.findViewById(R.id.pri_swell_direction_circular);
        sec_swell_direction_circular = (CircularSliderRange) view.findViewById(R.id.sec_swell_direction_circular);

        notifyme_layout = (LinearLayout) view.findViewById(R.id.notifyme_layout);
        parent_linear = (LinearLayout) view.findViewById(R.id.parent_linear);
        circular_wind_linear = (LinearLayout) view.findViewById(R.id.circular_wind_linear);
        circular_swell_linear = (LinearLayout) view.findViewById(R.id.circular_swell_linear);
        circular_wave_linear = (LinearLayout) view.findViewById(R.id.circular_wave_linear);


        search_bar = (LinearLayout) view.findViewById(R.id.search_bar);
        // The semibold font is applied to each bar and to both of its thumbs so the indicator text
        // matches.
        fonttype = Typeface.createFromAsset(getActivity().getAssets(), "opensans_semibold.ttf");
        Log.i(TAG, "=======alert_id=========" + alert_id);
        Log.i(TAG, "=======Location_Selected_id====sd====" + pref.getString("Location_Selected_id", ""));
        // Bar ranges: wind speed 0 to 30, swell heights 0 to 20, primary period 0 to 30, secondary
        // period 0 to 40, tide -5 to 15, air and water temperature 0 to 122, alert range 1 to 14
        // and alert match 1 to 100. setValue throws IllegalArgumentException for bounds outside a
        // bar's range, so several loads below are wrapped in a catch.
        wind_sbar.setRange(0, 30, 0);
        wind_sbar.setTypeface(fonttype);
        wind_sbar.getLeftSeekBar().setTypeface(fonttype);
        wind_sbar.getRightSeekBar().setTypeface(fonttype);
        wind_sbar.setIndicatorTextDecimalFormat("1");

        pri_swell_sbar.setRange(0, 20, 0);
        pri_swell_sbar.setTypeface(fonttype);
        pri_swell_sbar.getLeftSeekBar().setTypeface(fonttype);
        pri_swell_sbar.getRightSeekBar().setTypeface(fonttype);
        pri_swell_sbar.setIndicatorTextDecimalFormat("1");

        pri_swell_period_sbar.setRange(0, 30, 0);
        pri_swell_period_sbar.setTypeface(fonttype);
        pri_swell_period_sbar.getLeftSeekBar().setTypeface(fonttype);
        pri_swell_period_sbar.getRightSeekBar().setTypeface(fonttype);
        pri_swell_period_sbar.setIndicatorTextDecimalFormat("1");

        sec_swell_sbar.setRange(0, 20, 0);
        sec_swell_sbar.setTypeface(fonttype);
        sec_swell_sbar.getLeftSeekBar().setTypeface(fonttype);
        sec_swell_sbar.getRightSeekBar().setTypeface(fonttype);
        sec_swell_sbar.setIndicatorTextDecimalFormat("1");

        sec_swell_period_sbar.setRange(0, 40, 0);
        sec_swell_period_sbar.setTypeface(fonttype);
        sec_swell_period_sbar.getLeftSeekBar().setTypeface(fonttype);
        sec_swell_period_sbar.getRightSeekBar().setTypeface(fonttype);
        sec_swell_period_sbar.setIndicatorTextDecimalFormat("1");

        tide_ht_sbar.setRange(-5, 15, 0);
        tide_ht_sbar.setTypeface(fonttype);
        tide_ht_sbar.getLeftSeekBar().setTypeface(fonttype);
        tide_ht_sbar.getRightSeekBar().setTypeface(fonttype);
        tide_ht_sbar.setIndicatorTextDecimalFormat("1");

        air_temp_sbar.setRange(0, 122, 0);
        air_temp_sbar.setTypeface(fonttype);
        air_temp_sbar.getLeftSeekBar().setTypeface(fonttype);
        air_temp_sbar.getRightSeekBar().setTypeface(fonttype);
        air_temp_sbar.setIndicatorTextDecimalFormat("1");

        water_temp_sbar.setRange(0, 122, 0);
        water_temp_sbar.setTypeface(fonttype);
        water_temp_sbar.getLeftSeekBar().setTypeface(fonttype);
        water_temp_sbar.getRightSeekBar().setTypeface(fonttype);
        water_temp_sbar.setIndicatorTextDecimalFormat("1");

        alert_rang_sbar.setRange(1, 14, 0);
        alert_rang_sbar.setTypeface(fonttype);
        alert_rang_sbar.getLeftSeekBar().setTypeface(fonttype);
        alert_rang_sbar.getRightSeekBar().setTypeface(fonttype);
        alert_rang_sbar.setIndicatorTextDecimalFormat("1");

        alert_match_sbar.setRange(1, 100, 0);
        alert_match_sbar.setTypeface(fonttype);
        alert_match_sbar.getLeftSeekBar().setTypeface(fonttype);
        alert_match_sbar.getRightSeekBar().setTypeface(fonttype);
        alert_match_sbar.setIndicatorTextDecimalFormat("1");

        // FloatToString turns an empty or unparsable stored speed into 0. For example, a wind
        // speed that arrived as "null" shows as 0 at that end of the bar.
        wind_sbar.setValue(FloatToString(windspeed_mini), FloatToString(windspeed_max));
        // Heights are parsed here rather than through FloatToString. A bound that fails to parse
        // keeps its starting value of 0, so "" for both heights shows the bar at 0 to 0.
        float a1 = 0, a2 = 0;
        try {
            a1 = Float.parseFloat(primaryswell_height_mini);
            a2 = Float.parseFloat(primaryswell_height_max);
        } catch (NumberFormatException e) {
        }
        pri_swell_sbar.setValue(a1, a2);
        Log.e(TAG, "=======primery_period_mini========" + primaryswell_period_mini);
        Log.e(TAG, "=======primery_period_max========" + primaryswell_period_max);
        // FloatToString already absorbs bad text, so this catch only matters for a parsed bound
        // outside 0 to 30.
        try {
            pri_swell_period_sbar.setValue(FloatToString(primaryswell_period_mini), FloatToString(primaryswell_period_max));
        }catch (IllegalArgumentException e) {
        }

        float b1 = 0, b2 = 0;
        try {
            b1 = Float.parseFloat(secondaryswell_height_mini);
            b2 = Float.parseFloat(secondaryswell_height_max);
        } catch (NumberFormatException e) {
        }
        sec_swell_sbar.setValue(b1, b2);

        Log.e(TAG, "=======secondaryswell_period_mini========" + secondaryswell_period_mini);
        Log.e(TAG, "=======secondaryswell_period_max========" + secondaryswell_period_max);
        sec_swell_period_sbar.setValue(FloatToString(secondaryswell_period_mini), FloatToString(secondaryswell_period_max));

        // The tide bar is set only when both bounds parse. Any failure leaves the bar where it
        // starts, at the bottom of its -5 to 15 range.
        try {
            float e1 = Float.parseFloat(tide_height_mini);
            float e2 = Float.parseFloat(tide_height_max);
            tide_ht_sbar.setValue(e1, e2);
        } catch (NumberFormatException e) {
        }

        // Air and water temperature share one try. If either air bound fails to parse, the water
        // bar is skipped as well and both stay at their initial position.
        try {
            float i1 = Float.parseFloat(air_temp_mini);
            float i2 = Float.parseFloat(air_temp_max);
            air_temp_sbar.setValue(i1, i2);
            water_temp_sbar.setValue(Float.parseFloat(water_temp_mini), Float.parseFloat(water_temp_max));
        } catch (NumberFormatException e) {
        }

        Log.i(TAG, "=======setalert_range_mini========" + setalert_range_mini);
        Log.i(TAG, "=======setalert_range_max========" + setalert_range_max);
        // A bound outside the bar, such as 0 below its minimum of 1, leaves the bar as it is.
        try {
            alert_rang_sbar.setValue(Float.parseFloat(setalert_range_mini), Float.parseFloat(setalert_range_max));
        }catch (IllegalArgumentException e){
        }

        Log.i(TAG, "=======alert_match_mini========" + alert_match_mini);
        Log.i(TAG, "=======alert_match_max========" + alert_match_max);
        // A stored match bound below 1 or above 100 makes setValue throw, and the bar is left as
        // it is.
        try {
            alert_match_sbar.setValue(Float.parseFloat(alert_match_mini), Float.parseFloat(alert_match_max));
        }catch (IllegalArgumentException e){
        }
        // Each direction label is split into a start text and an end text so that each thumb can
        // rewrite only its own half. For example, 45 and 200 show as "Wind Direction (45° " and "-
        // 200°)".
        wind_direction_txt_start.setText("Wind Direction (" + winddirection_mini + "\u00B0 ");
        wind_direction_txt_end.setText("- " + winddirection_max + "\u00B0)");
        // Wind angles go through Double.parseDouble directly, so both wind direction strings must
        // hold numbers when this runs. The primary and secondary start angles go through
        // FloatToString instead, which turns bad text into 0.
        wind_direction_circular.setStartAngle(Double.parseDouble(winddirection_mini));
        wind_direction_circular.setEndAngle(Double.parseDouble(winddirection_max));

        pri_swell_dir_start.setText("Primary Swell Direction(" + primaryswell_direction_mini + "\u00B0 ");
        pri_swell_dir_end.setText("- " + primaryswell_direction_max + "\u00B0)");
        pri_swell_direction_circular.setStartAngle(FloatToString(primaryswell_direction_mini));
        pri_swell_direction_circular.setEndAngle(FloatToString(primaryswell_direction_max));

        sec_swell_dir_start.setText("Secondary Swell Direction (" + secondaryswell_direction_mini + "\u00B0 ");
        sec_swell_dir_end.setText("- " + secondaryswell_direction_max + "\u00B0)");
        sec_swell_direction_circular.setStartAngle(FloatToString(secondaryswell_direction_mini));
        // Only the secondary end angle has its own guard. If its text doesn't parse, that slider
        // keeps its default end angle.
        try {
            sec_swell_direction_circular.setEndAngle(Double.parseDouble(secondaryswell_direction_max));
        } catch (NumberFormatException e) {
        }

        // Checkboxes take the constructor flags before their listeners exist, so nothing is
        // written back to the flags here. is_weather_check is still false at this point.
        wind_sp_check.setChecked(is_windspeed);
        wind_dir_check.setChecked(is_winddirection);
        pri_swell_checke.setChecked(is_primaryswell_height);
        pri_swell_period_checke.setChecked(is_primaryswell_period);
        pri_swell_dir_check.setChecked(is_primaryswell_direction);
        sec_swell_checke.setChecked(is_secondaryswell_height);
        sec_swell_dir_checke.setChecked(is_secondaryswell_direction);
        sec_swell_period_checke.setChecked(is_secondaryswell_period);
        air_temp_checke.setChecked(is_air_temp);
        tide_ht_checke.setChecked(is_tide_height);
        water_temp_checke.setChecked(is_water_temp);
        select_weather_check.setChecked(is_weather_check);
        alert_rang_checke.setChecked(is_setalert_range);
        alert_match_checke.setChecked(is_alert_match);

        // A stored weather shows the clear button and selects the spinner entry that matches it,
        // ignoring case; if nothing matches, the spinner stays on its first entry. Android reports
        // a Spinner's selection to its listener after layout, so the listener attached in
        // allEvnets then sets Weather and is_weather_check from this position.
        if (Weather.length() > 0) {
            Show_Hide_Clear(true);
            for (int j = 0; j < array_weather.length; j++) {
                if (Weather.equalsIgnoreCase(array_weather[j])) {
                    weather_spinner.setSelection(j);
                }
            }
        }


        ((MainActivity) getActivity()).showloader(false);
        Log.i(TAG, "=======Location_Selected_id=====1====" + pref.getString("Location_Selected_id", ""));

        // Listeners are attached only after every control holds its stored value, so the loading
        // above triggers none of them.
        allEvnets();

        return view;
    }

    /**
     * Despite its name, parses a string into a float: "12.5" gives 12.5, while "" or text such as
     * "null" gives 0.0. The argument must not be null, because length() is called before the
     * parse.
     */
    public float FloatToString(String abc) {
        Log.i(TAG, "=======abc========" + abc);
        Float f = 0.0f;
        if (abc.length() > 0) {
            try {
                f = Float.parseFloat(abc);
            } catch (NumberFormatException e) {
            }
        }

        Log.i(TAG, "=======f========" + f);
        return f;
    }

    /**
     * Attaches the listeners for the whole form. Most range listeners follow one pattern: a change
     * turns the matching filter on, stores the rounded bounds and shows the clear button. The
     * exception is a change made from code with a rounded maximum of 0 or less, which turns the
     * filter off. The circular sliders also lock page scrolling while a thumb moves.
     */
    public void allEvnets() {

        weather_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
                                       long arg3) {
                // Position 0 clears Weather and unchecks the weather box. Any other position
                // stores that entry's text and checks the box, and the box's own listener also
                // sets is_weather_check.
                if (arg2 > 0) {
                    Weather = weather_spinner.getSelectedItem().toString();
                    select_weather_check.setChecked(true);
                    is_weather_check = true;
                } else {
                    Weather = "";
                    select_weather_check.setChecked(false);
                    is_weather_check = false;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // Each checkbox listener only copies the box's state into the matching is_ flag. The flag,
        // not the box, is what the notify handler sends, while the handler reads the range and
        // match boxes only to validate.
        wind_sp_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                Log.i(TAG, "=======b=====1====" + b);
                is_windspeed = b;
            }
        });
        wind_dir_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                Log.i(TAG, "=======b=====1====" + b);
                is_winddirection = b;
            }
        });
        pri_swell_checke.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                Log.i(TAG, "=======b=====1====" + b);
                is_primaryswell_height = b;
            }
        });
        pri_swell_period_checke.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                Log.i(TAG, "=======b=====1====" + b);
                is_primaryswell_period = b;
            }
        });
        pri_swell_dir_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                Log.i(TAG, "=======b=====1====" + b);
                is_primaryswell_direction = b;
            }
        });
        sec_swell_checke.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                Log.i(TAG, "=======b=====1====" + b);
                is_secondaryswell_height = b;
            }
        });
        sec_swell_period_checke.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                Log.i(TAG, "=======b=====1====" + b);
                is_secondaryswell_period = b;
            }
        });

        sec_swell_dir_checke.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                Log.i(TAG, "=======b=====1====" + b);
                is_secondaryswell_direction = b;
            }
        });

        air_temp_checke.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                Log.i(TAG, "=======b=====1====" + b);
                is_air_temp = b;
            }
        });
        tide_ht_checke.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                Log.i(TAG, "=======b=====1====" + b);
                is_tide_height = b;
            }
        });
        water_temp_checke.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                Log.i(TAG, "=======b=====1====" + b);
                is_water_temp = b;
            }
        });
        select_weather_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                Log.i(TAG, "=======b=====1====" + b);
                is_weather_check = b;
            }
        });
        alert_rang_checke.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                Log.i(TAG, "=======b=====1====" + b);
                is_setalert_range = b;
            }
        });
        alert_match_checke.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                Log.i(TAG, "=======b=====1====" + b);
                is_alert_match = b;
            }
        });

        // Validation runs in a fixed order and stops at the first failure: no location, alert
        // range unchecked, alert match unchecked, then offline. Each failure gets its own toast or
        // dialog, and no request is sent.
        notifyme_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The location check compares the label text, so any label other than exactly "Set
                // Location" after trimming counts as a chosen location.
                if (browse_txt.getText().toString().trim().equals("Set Location")) {
                    Toast.makeText(getActivity(), "Please select location ", Toast.LENGTH_SHORT).show();
                } else if (alert_rang_checke.isChecked() == true) {
                    if (alert_match_checke.isChecked() == true) {
                        if (isOnline(getActivity())) {
                            SharedPreferences preferences = getActivity().getSharedPreferences("FromSearch_explore", Context.MODE_PRIVATE);
                            // The location id is the one picked through Search_Explore_Screen
                            // ("Location_Selected_id2" in "FromSearch_explore"), else the id given
                            // to the constructor.
                            sel_location_id = preferences.getString("Location_Selected_id2", "");

                            if (sel_location_id.equals("")) {
                                sel_location_id = selected_location_id;
                            }
                                // Among the fields tested here, any that is still empty is sent as
                                // "0". Fields not listed are sent as they stand.
                                if (primaryswell_height_mini.equals("")) {
                                    primaryswell_height_mini = "0";
                                }
                                if (primaryswell_height_max.equals("")) {
                                    primaryswell_height_max = "0";
                                }
                                if (primaryswell_direction_mini.equals("")){
                                    primaryswell_direction_mini= "0";
                                }
                                if (secondaryswell_height_mini.equals("")) {
                                    secondaryswell_height_mini = "0";
                                }
                                if (secondaryswell_height_max.equals("")) {
                                    secondaryswell_height_max = "0";
                                }
                                if (secondaryswell_period_mini.equals("")) {
                                    secondaryswell_period_mini = "0";
                                }
                                if (secondaryswell_direction_mini.equals("")) {
                                    secondaryswell_direction_mini = "0";
                                }
                                if (air_temp_mini.equals("")) {
                                    air_temp_mini = "0";
                                }
                                if (air_temp_max.equals("")) {
                                    air_temp_max = "0";
                                }

                                double sec = sec_swell_direction_circular.getEndThumbSize();
                                double pri = pri_swell_direction_circular.getEndThumbSize();
                                String seec = Double.toString(sec);
                                String pppp = Double.toString(pri);
                                String[] parts = seec.split("\\.");
                                String[] parts2 = pppp.split("\\.");
                                String s1 = parts[0];
                                String s2 = parts2[0];
                                ((MainActivity) getActivity()).showloader(true);
                                // The maximums for wind speed and the three directions go through
                                // ShortLenght, so "270.0" is sent as "270". The range and match
                                // minimums are always sent as "1". The loader shown just above is hidden
                                // again in whichever of onSucess, onFailure or noCase answers.
                                datamanager.Create_Alert(pref.getString("UserId", ""), alert_id, sel_location_id,
                                        is_windspeed, windspeed_mini,
                                        ShortLenght(windspeed_max),
                                        is_winddirection, winddirection_mini,
                                        ShortLenght(winddirection_max),
                                        is_primaryswell_height, primaryswell_height_mini, primaryswell_height_max,
                                        is_primaryswell_period, primaryswell_period_mini, primaryswell_period_max, is_primaryswell_direction, primaryswell_direction_mini,
                                        ShortLenght(primaryswell_direction_max),
                                        is_secondaryswell_height, secondaryswell_height_mini, secondaryswell_height_max,
                                        is_secondaryswell_direction,
                                        secondaryswell_direction_mini, ShortLenght(secondaryswell_direction_max),
                                        is_secondaryswell_period, secondaryswell_period_mini, secondaryswell_period_max, is_tide_height, tide_height_mini, tide_height_max,
                                        is_air_temp, air_temp_mini, air_temp_max, is_water_temp,
                                        water_temp_mini, water_temp_max,is_setalert_range, "1",
                                        setalert_range_max,is_alert_match, "1", alert_match_max,
                                        Weather,
                                        create_alert);

                        } else {
                            // When offline, a two-button dialog is shown with this fragment as its
                            // listener. The loader is never shown, and the stored values are kept
                            // for another try.
                            mAlertDialogUtils.customDoubleOptionAlert(getActivity(), getResources().getString(R.string.validation_internat_connection), "Ok", "Cancel", "Dalrotro",
                                    R.mipmap.app_icon_round, 1, false, Add_Alert_Screen.this);


                        }


                    } else {
                        // Reached when the alert range box is checked but the alert match box is
                        // not.
                        Toast.makeText(getActivity(), "Please set Alert match", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Reached when a location is set but the alert range box is unchecked; the
                    // match box is not checked in that case.
                    Toast.makeText(getActivity(), "Please set Alert range", Toast.LENGTH_SHORT).show();
                }

            }
        });


        // Opens Search_Explore_Screen, passing "Add_Alert_Screen" as its last argument. A location
        // picked there comes back through the "FromSearch_explore" keys, which onResume and the
        // notify handler read.
        search_bar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                replaceFragment(R.id.container, new Search_Explore_Screen("Done", "Search", "Add_Alert_Screen"), Search_Explore_Screen.class.getSimpleName(), true);
            }
        });
        // Clears both location records before leaving, so the next alert screen starts without a
        // chosen location. The "pref" keys are committed synchronously, while the
        // "FromSearch_explore" keys are applied only on API level 9 or newer.
        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.putString("Location_Selected", "");
                editor.putString("Location_Selected_id", "");
                editor.commit();
                SharedPreferences.Editor editor2 = getActivity().getSharedPreferences("FromSearch_explore", Context.MODE_PRIVATE).edit();
                editor2.putString("Location_Selected2", "");
                editor2.putString("Location_Selected_id2", "");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                    editor2.apply();
                }

                setBackButtonFunctionality();
            }
        });
        // Resets the whole form through Clear_Range, including the chosen location.
        clear_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Clear_Range();
            }
        });

        // Rounds both thumbs, so a drag to 3.6 to 12.4 stores "4" and "12". A change from code
        // whose right end rounds to 0 or less, such as Clear_Range's setValue(0, 0), unchecks the
        // box and leaves the stored strings as they were.
        wind_sbar.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float left, float right, boolean isFromUser) {
                int leftI = Math.round(left);
                final int rightI = Math.round(right);
                Log.i(TAG, "=======isFromUser=========" + isFromUser);
                Log.i(TAG, "=======right=========" + rightI);
                if (isFromUser == false && rightI <= 0) {
                    wind_sp_check.setChecked(false);
                    is_windspeed = false;
                    Show_Hide_Clear(false);

                } else {
                    windspeed_mini = String.valueOf(leftI);
                    windspeed_max = String.valueOf(rightI);
                    wind_sp_check.setChecked(true);
                    is_windspeed = true;
                    Show_Hide_Clear(true);
                }
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });

        // Same pattern as wind speed, for primary swell height. When the filter is turned off from
        // code, the height strings keep their last values.
        pri_swell_sbar.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float left, float right, boolean isFromUser) {
                final int rightI = Math.round(right);

                if (isFromUser == false && rightI <= 0) {
                    pri_swell_checke.setChecked(false);
                    is_primaryswell_height = false;
                    Show_Hide_Clear(false);

                } else {
                    primaryswell_height_mini = (String.valueOf(Math.round(left)));
                    primaryswell_height_max = (String.valueOf(rightI));
                    pri_swell_checke.setChecked(true);
                    is_primaryswell_height = true;
                    Show_Hide_Clear(true);
                }
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });
        // Unlike the height bars, this listener also records the bounds when it turns the filter
        // off. After Clear_Range's setValue(0, 0), both period strings therefore read "0".
        pri_swell_period_sbar.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float left, float right, boolean isFromUser) {
                final int rightI = Math.round(right);
                final int leftI = Math.round(left);
                if (isFromUser == false && rightI <= 0) {
                    pri_swell_period_checke.setChecked(false);
                    primaryswell_period_mini = String.valueOf(leftI);
                    primaryswell_period_max = String.valueOf(rightI);
                    is_primaryswell_period = false;
                    Show_Hide_Clear(false);

                } else {
                    primaryswell_period_mini = String.valueOf(leftI);
                    primaryswell_period_max = String.valueOf(rightI);
                    pri_swell_period_checke.setChecked(true);
                    is_primaryswell_period = true;
                    Show_Hide_Clear(true);
                }
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });
        // Same pattern as primary swell height, for secondary swell height. The strings change
        // only on the branch that turns the filter on.
        sec_swell_sbar.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float left, float right, boolean isFromUser) {
                final int rightI = Math.round(right);

                if (isFromUser == false && rightI <= 0) {
                    sec_swell_checke.setChecked(false);
                    is_secondaryswell_height = false;
                    Show_Hide_Clear(false);

                } else {
                    secondaryswell_height_mini = (String.valueOf(Math.round(left)));
                    secondaryswell_height_max = (String.valueOf(rightI));
                    sec_swell_checke.setChecked(true);
                    is_secondaryswell_height = true;
                    Show_Hide_Clear(true);
                }
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });

        // Same pattern as the primary period listener: the rounded bounds are stored on both
        // branches, and only the flag, the checkbox and the clear button differ.
        sec_swell_period_sbar.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float left, float right, boolean isFromUser) {
                final int leftI = Math.round(left);
                final int rightI = Math.round(right);
                if (isFromUser == false && Math.round(right) <= 0) {
                    sec_swell_period_checke.setChecked(false);
                    secondaryswell_period_mini = String.valueOf(leftI);
                    secondaryswell_period_max = String.valueOf(rightI);
                    is_secondaryswell_period = false;
                    Show_Hide_Clear(false);

                } else {
                    secondaryswell_period_mini = String.valueOf(leftI);
                    secondaryswell_period_max = String.valueOf(rightI);
                    sec_swell_period_checke.setChecked(true);
                    is_secondaryswell_period = true;
                    Show_Hide_Clear(true);
                }
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });


        // The tide range starts at -5, so Clear_Range's setValue(-5, -5) gives a right end of -5.
        // That meets the <= 0 test and turns tide off. A user drag to -3 to -1 still turns it on,
        // because isFromUser is true.
        tide_ht_sbar.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float left, float right, boolean isFromUser) {
                final int rightI = Math.round(right);

                if (isFromUser == false && rightI <= 0) {
                    tide_ht_checke.setChecked(false);
                    is_tide_height = false;
                    Show_Hide_Clear(false);

                } else {
                    tide_height_mini = (String.valueOf(Math.round(left)));
                    tide_height_max = (String.valueOf(rightI));
                    tide_ht_checke.setChecked(true);
                    is_tide_height = true;
                    Show_Hide_Clear(true);
                }
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });

        // Same pattern as the height bars, for air temperature. A drag to 60.4 to 71.6 stores "60"
        // and "72".
        air_temp_sbar.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float left, float right, boolean isFromUser) {
                final int rightI = Math.round(right);

                if (isFromUser == false && rightI <= 0) {
                    air_temp_checke.setChecked(false);
                    is_air_temp = false;
                    Show_Hide_Clear(false);

                } else {
                    air_temp_mini = (String.valueOf(Math.round(left)));
                    air_temp_max = (String.valueOf(rightI));
                    air_temp_checke.setChecked(true);
                    is_air_temp = true;
                    Show_Hide_Clear(true);
                }
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });

        water_temp_sbar.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float left, float right, boolean isFromUser) {
                final int rightI = Math.round(right);

                if (isFromUser == false && rightI <= 0) {
                    water_temp_checke.setChecked(true);
                    is_water_temp = true;
                    Show_Hide_Clear(false);

                } else {
                    // Stores the rounded bounds. For example, a drag ending at 55.5 to 80.2 stores
                    // "56" and "80".
                    water_temp_mini = (String.valueOf(Math.round(left)));
                    water_temp_max = (String.valueOf(rightI));
                    water_temp_checke.setChecked(true);
                    is_water_temp = true;
                    Show_Hide_Clear(true);
                }

            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });

        // The alert range bar starts at 1, so a change from code never reaches the <= 0 branch.
        // Clear_Range's setValue(1, 1) arrives here with right 1 and turns the range filter on,
        // which Clear_Range then undoes by unchecking the box afterwards.
        alert_rang_sbar.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float left, float right, boolean isFromUser) {
                final int rightI = Math.round(right);
                final int leftI = Math.round(left);

                if (isFromUser == false && Math.round(right) <= 0) {
                    alert_rang_checke.setChecked(false);
                    is_setalert_range = false;
                    Show_Hide_Clear(false);

                } else {
                    setalert_range_mini = (String.valueOf(leftI));
                    setalert_range_max = (String.valueOf(rightI));
                    alert_rang_checke.setChecked(true);
                    is_setalert_range = true;
                    Show_Hide_Clear(true);
                }

            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });
        // Like alert range, this bar's minimum of 1 keeps changes from code out of the off branch.
        // Both branches record the rounded bounds, so a user drag to 20.4 to 80.6 stores "20" and
        // "81".
        alert_match_sbar.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float left, float right, boolean isFromUser) {
                final int leftI = Math.round(left);
                final int rightI = Math.round(right);


                if (isFromUser == false && Math.round(right) <= 0) {
                    alert_match_checke.setChecked(false);
                    alert_match_mini = String.valueOf(leftI);
                    alert_match_max = String.valueOf(rightI);
                    is_alert_match = false;
                    Show_Hide_Clear(false);

                } else {
                    alert_match_mini = String.valueOf(leftI);
                    alert_match_max = String.valueOf(rightI);

                    alert_match_checke.setChecked(true);
                    is_alert_match = true;
                    Show_Hide_Clear(true);
                }
                Log.i(TAG, "=======isFromUser=========" + isFromUser);
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });

        pri_swell_direction_circular.requestFocusFromTouch();
        // A touch on the form or on any slider container clears the scroll block. Returning false
        // leaves the touch free for the child views.
        parent_linear.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                isBlockedScrollView = false;
                return false;
            }
        });
        circular_wind_linear.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                isBlockedScrollView = false;
                return false;
            }
        });
        circular_swell_linear.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                isBlockedScrollView = false;
                return false;
            }
        });
        circular_wave_linear.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                isBlockedScrollView = false;
                return false;
            }
        });
        // Turns scrolling back on at each touch, and consumes the touch only while
        // isBlockedScrollView is true, which is right after a direction thumb has moved.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                scrollView.setEnableScrolling(true);
                return isBlockedScrollView;
            }
        });
        // Each thumb move rounds the angle, rewrites its half of the label and its direction
        // string, and turns the filter on only when that rounded angle is above 0. Moving the
        // start thumb to 0.4° gives 0 and turns wind direction off even if the end sits at 200°.
        wind_direction_circular.setOnSliderRangeMovedListener(new CircularSliderRange.OnSliderRangeMovedListener() {


            @Override
            public void onStartSliderMoved(double value) {
                Log.d(TAG, "onStartSliderMoved:" + value);
                int cc = (int) Math.round(value);
                wind_direction_txt_start.setText("Wind Direction (" + cc + "\u00B0 ");
                winddirection_mini = String.valueOf(cc);
                if (cc > 0) {
                    wind_dir_check.setChecked(true);
                    is_winddirection = true;
                    Show_Hide_Clear(true);
                } else {
                    wind_dir_check.setChecked(false);
                    is_winddirection = false;
                    Show_Hide_Clear(false);
                }
                // Scrolling is locked after the thumb moves so the page doesn't scroll under the
                // finger during the drag. The container touch listeners release it on a later
                // touch.
                scrollView.setEnableScrolling(false);
                isBlockedScrollView = true;
            }

            @Override
            public void onEndSliderMoved(double value) {
                // An end angle that rounds to 0 turns the filter off in the same way, whatever the
                // start angle is.
                Log.d(TAG, "onEndSliderMoved:" + value);
                int cc = (int) Math.round(value);
                wind_direction_txt_end.setText("- " + cc + "\u00B0)");
                winddirection_max = String.valueOf(cc);

                if (cc > 0) {
                    wind_dir_check.setChecked(true);
                    is_winddirection = true;
                    Show_Hide_Clear(true);
                } else {
                    wind_dir_check.setChecked(false);
                    is_winddirection = false;
                    Show_Hide_Clear(false);
                }
                scrollView.setEnableScrolling(false);
                isBlockedScrollView = true;

            }


            @Override
            public void onStartSliderEvent(ThumbEvent event) {

                Log.d(TAG, "onStartSliderEvent:" + event);
            }

            @Override
            public void onEndSliderEvent(ThumbEvent event) {

                Log.d(TAG, "onEndSliderEvent:" + event);
            }
        });

        // Same handling as the wind slider, for primary swell direction: the rounded angle updates
        // the label and the direction string, and an angle of 0 turns the filter off.
        pri_swell_direction_circular.setOnSliderRangeMovedListener(new CircularSliderRange.OnSliderRangeMovedListener() {


            @Override
            public void onStartSliderMoved(double value) {
                Log.d(TAG, "onStartSliderMoved:" + value);
                int cc = (int) Math.round(value);
                pri_swell_dir_start.setText("Primary Swell Direction(" + cc + "\u00B0 ");
                primaryswell_direction_mini = String.valueOf(cc);
                if (cc > 0) {
                    pri_swell_dir_check.setChecked(true);
                    is_primaryswell_direction = true;
                    Show_Hide_Clear(true);
                } else {
                    pri_swell_dir_check.setChecked(false);
                    is_primaryswell_direction = false;
                    Show_Hide_Clear(false);
                }
                scrollView.setEnableScrolling(false);
                isBlockedScrollView = true;
            }

            @Override
            public void onEndSliderMoved(double value) {
                Log.d(TAG, "onEndSliderMoved:" + value);
                int cc = (int) Math.round(value);
                pri_swell_dir_end.setText("- " + cc + "\u00B0)");
                primaryswell_direction_max = String.valueOf(cc);

                if (cc > 0) {
                    pri_swell_dir_check.setChecked(true);
                    is_primaryswell_direction = true;
                    Show_Hide_Clear(true);
                } else {
                    pri_swell_dir_check.setChecked(false);
                    is_primaryswell_direction = false;
                    Show_Hide_Clear(false);
                }

                scrollView.setEnableScrolling(false);
                isBlockedScrollView = true;

            }


            @Override
            public void onStartSliderEvent(ThumbEvent event) {

                Log.d(TAG, "onStartSliderEvent:" + event);
            }

            @Override
            public void onEndSliderEvent(ThumbEvent event) {

                Log.d(TAG, "onEndSliderEvent:" + event);
            }
        });

        // Same handling as the wind slider, for secondary swell direction. Each thumb move also
        // locks page scrolling until the next container touch.
        sec_swell_direction_circular.setOnSliderRangeMovedListener(new CircularSliderRange.OnSliderRangeMovedListener() {


            @Override
            public void onStartSliderMoved(double value) {
                Log.d(TAG, "onStartSliderMoved:" + value);
                int cc = (int) Math.round(value);
                sec_swell_dir_start.setText("Secondary Swell Direction (" + cc + "\u00B0 ");
                secondaryswell_direction_mini = String.valueOf(cc);
                if (cc > 0) {
                    sec_swell_dir_checke.setChecked(true);
                    is_secondaryswell_direction = true;
                    Show_Hide_Clear(true);
                } else {
                    sec_swell_dir_checke.setChecked(false);
                    is_secondaryswell_direction = false;
                    Show_Hide_Clear(false);
                }
                scrollView.setEnableScrolling(false);
                isBlockedScrollView = true;
            }

            @Override
            public void onEndSliderMoved(double value) {
                Log.d(TAG, "onEndSliderMoved:" + value);
                int cc = (int) Math.round(value);
                sec_swell_dir_end.setText("- " + cc + "\u00B0)");
                secondaryswell_direction_max = String.valueOf(cc);

                if (cc > 0) {
                    sec_swell_dir_checke.setChecked(true);
                    is_secondaryswell_direction = true;
                    Show_Hide_Clear(true);
                } else {
                    sec_swell_dir_checke.setChecked(false);
                    is_secondaryswell_direction = false;
                    Show_Hide_Clear(false);

                }
                scrollView.setEnableScrolling(false);
                isBlockedScrollView = true;

            }


            @Override
            public void onStartSliderEvent(ThumbEvent event) {

                Log.d(TAG, "onStartSliderEvent:" + event);
            }

            @Override
            public void onEndSliderEvent(ThumbEvent event) {

                Log.d(TAG, "onEndSliderEvent:" + event);
            }
        });


    }

    /**
     * These callbacks take no action on this screen.
     */
    @Override
    public void onDateSet(int year, int month, int date, String DateTag, int requestCode) {

    }

    @Override
    public void onTimeSet12hrs(int hours, int min, String format, String TimeTag, int requestCode) {

    }

    @Override
    public void onTimeSet24hrs(int hours, int min, String TimeTag, int requestCode) {

    }

    @Override
    public void onSuccess(int responseCode, String jsonResponse, int requestCode) {

    }

    @Override
    public void onFailure(int responseCode, String errorResponse, int requestCode) {

    }

    /**
     * Success path of Create_Alert. It records an analytics event that names the location label,
     * clears both location records, hides the loader, shows a snack bar and replaces this screen
     * with AlertScreen.
     */
    @Override
    public void onSucess(Logout_Response response) {
        // The label at success time names the location in the event, so a label of "North Beach"
        // is sent as "Alert created for --> North Beach".
        String dfd = browse_txt.getText().toString().trim();
        Analytics.with(getActivity()).track(Constant.Segment_SET_ALERT, new Properties().putValue("ALERT_DETAILS", "Alert created for "+"-->" +" "+ dfd));

        // Everything after the analytics call is guarded, so an exception here, for example from
        // getActivity, is only printed, and the loader may then stay visible.
        try {
            Log.i(TAG, "=======b=ffff====1====");


            editor.putString("Location_Selected", "");
            editor.putString("Location_Selected_id", "");
            editor.commit();
            ((MainActivity) getActivity()).showloader(false);
            SharedPreferences preferences1 = getActivity().getSharedPreferences("FromSearch_explore", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor2 = preferences1.edit();
            editor2.putString("Location_Selected2", "");
            editor2.putString("Location_Selected_id2","");
            editor2.apply();
            mToastUtils.showSnackBar(getActivity(),"Alert created successfully",false);
            replaceFragment(R.id.container, new AlertScreen(), AlertScreen.class.getSimpleName(), true);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Failure path: it hides the loader, shows the response text in a two-button dialog and clears
     * only the "FromSearch_explore" keys. A location stored in "pref" through SetLocation
     * therefore remains.
     */
    @Override
    public void onFailure(String response) {
        try {

            ((MainActivity) getActivity()).showloader(false);

            mAlertDialogUtils.customDoubleOptionAlert(getActivity(), response, "Ok", "Cancel", "Dalrotro",
                    R.mipmap.app_icon_round, 1, false, this);
            SharedPreferences preferences1 = getActivity().getSharedPreferences("FromSearch_explore", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor2 = preferences1.edit();
            editor2.putString("Location_Selected2", "");
            editor2.putString("Location_Selected_id2","");
            editor2.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handled exactly like onFailure(String): the loader is hidden, the response text is shown and
     * only the "FromSearch_explore" location keys are emptied.
     */
    @Override
    public void noCase(String response) {
        try {

            ((MainActivity) getActivity()).showloader(false);


            mAlertDialogUtils.customDoubleOptionAlert(getActivity(), response, "Ok", "Cancel", "Dalrotro",
                    R.mipmap.app_icon_round, 1, false, this);
            SharedPreferences preferences1 = getActivity().getSharedPreferences("FromSearch_explore", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor2 = preferences1.edit();
            editor2.putString("Location_Selected2", "");
            editor2.putString("Location_Selected_id2","");
            editor2.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        Log.i(TAG, "=======onStart=====1====" + pref.getString("Location_Selected_id", ""));
    }

    /**
     * Clears both location records whenever the fragment is destroyed, so a later alert screen
     * doesn't inherit this one's location.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        editor.putString("Location_Selected", "");
        editor.putString("Location_Selected_id", "");
        editor.commit();
        SharedPreferences preferences1 = getActivity().getSharedPreferences("FromSearch_explore", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor2 = preferences1.edit();
        editor2.putString("Location_Selected2", "");
        editor2.putString("Location_Selected_id2","");
        editor2.apply();
        Log.i(TAG, "=======onDestroy=====1====" + pref.getString("Location_Selected_id", ""));
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    /**
     * Chooses the text for browse_txt each time the fragment resumes. A true from_alert is used
     * once and reset to false; it means the name in Location_Selected2 is shown, or "Set Location"
     * when that name is empty. Otherwise the constructor's selected_location_name is shown, or
     * "Set Location" when it is empty.
     */
    @Override
    public void onResume() {
        super.onResume();

        SharedPreferences preferences = getActivity().getSharedPreferences("FromSearch_explore", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        boolean alert_location;
        String Location_name="";
        try{
            alert_location = preferences.getBoolean("from_alert", false);
            try{
                Location_name = preferences.getString("Location_Selected2", "");
                // Resetting from_alert means only the first resume after it was set takes the name
                // from Location_Selected2; later resumes fall back to selected_location_name.
                editor.putBoolean("from_alert", false);
                editor.apply();
                editor.commit();
            }catch (NullPointerException e){
            }
        }catch (NullPointerException e){
            alert_location=false;
        }

        if(alert_location){
            if(Location_name.equals("")) {
                browse_txt.setText("Set Location");
            }else {
                browse_txt.setText(Location_name);
            }
        }else {
            // selected_location_name must not be null here, since equals is called on it.
            if (!selected_location_name.equals("")) {
                browse_txt.setText(selected_location_name);
            } else {
                browse_txt.setText("Set Location");
            }
        }
    }

    /**
     * Stores a chosen location in the "pref" keys and shows its name at once. The notify handler
     * does not read these keys; it takes the id from Location_Selected_id2 or else from the
     * constructor.
     */
    public void SetLocation(String Location_name, String locationID) {
        Log.i(TAG, "=======Location_Selected=====1====" + Location_name);
        editor.putString("Location_Selected", Location_name);
        editor.putString("Location_Selected_id", locationID);
        editor.commit();
        browse_txt.setText(Location_name);
    }


    /**
     * Hidden uses GONE rather than INVISIBLE, so a hidden clear button takes no space in the
     * layout.
     */
    public void Show_Hide_Clear(boolean b) {
        if (b) {
            clear_btn.setVisibility(View.VISIBLE);
        } else {
            clear_btn.setVisibility(View.GONE);
        }

    }

    /**
     * Resets the whole form: both location records, the label, every bar to its lowest value, the
     * three sliders to 0° and each checkbox and flag to off. The bars are reset before the
     * checkboxes because setValue fires the range listeners, and some of them, such as alert range
     * and alert match at (1, 1), turn their filters back on. The setChecked(false) calls that
     * follow undo that.
     */
    public void Clear_Range() {
        Show_Hide_Clear(true);
        editor.putString("Location_Selected", "");
        editor.putString("Location_Selected_id", "");
        editor.commit();
        SharedPreferences preferences1 = getActivity().getSharedPreferences("FromSearch_explore", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor2 = preferences1.edit();
        editor2.putString("Location_Selected2", "");
        editor2.putString("Location_Selected_id2","");
        editor2.apply();
        // Sets the label from the string resource set_location.
        browse_txt.setText(getResources().getString(R.string.set_location));
        wind_sbar.setValue(0, 0);
        pri_swell_sbar.setValue(0, 0);
        pri_swell_period_sbar.setValue(0, 0);
        sec_swell_sbar.setValue(0, 0);
        sec_swell_period_sbar.setValue(0, 0);
        // Tide goes to -5, its lowest value, rather than 0. The -5 also triggers the tide
        // listener's off branch.
        tide_ht_sbar.setValue(-5, -5);
        air_temp_sbar.setValue(0, 0);
        water_temp_sbar.setValue(0, 0);
        alert_rang_sbar.setValue(1, 1);
        alert_match_sbar.setValue(1, 1);

        wind_direction_txt_start.setText("Wind Direction (0" + "\u00B0 ");
        wind_direction_txt_end.setText("- 360" + "\u00B0)");
        wind_direction_circular.setStartAngle(0);
        wind_direction_circular.setEndAngle(0);

        pri_swell_dir_start.setText("Primary Swell Direction(0" + "\u00B0 ");
        pri_swell_dir_end.setText("- 360" + "\u00B0)");
        pri_swell_direction_circular.setStartAngle(0);
        pri_swell_direction_circular.setEndAngle(0);

        sec_swell_dir_start.setText("Secondary Swell Direction (0" + "\u00B0 ");
        sec_swell_dir_end.setText("- 360" + "\u00B0)");
        sec_swell_direction_circular.setStartAngle(0);
        sec_swell_direction_circular.setEndAngle(0);


        // Each checkbox is unchecked and its flag is set directly as well, so the flag is false
        // even when the box was already unchecked and its listener doesn't fire.
        wind_sp_check.setChecked(false);
        is_windspeed = false;
        pri_swell_checke.setChecked(false);
        is_primaryswell_height = false;
        pri_swell_period_checke.setChecked(false);
        is_primaryswell_period = false;
        sec_swell_checke.setChecked(false);
        is_secondaryswell_height = false;
        sec_swell_period_checke.setChecked(false);
        is_secondaryswell_period = false;
        tide_ht_checke.setChecked(false);
        is_tide_height = false;
        air_temp_checke.setChecked(false);
        is_air_temp = false;
        water_temp_checke.setChecked(false);
        is_water_temp = false;
        select_weather_check.setChecked(false);
        is_weather_check = false;
        alert_rang_checke.setChecked(false);
        is_setalert_range = false;
        alert_match_checke.setChecked(false);
        is_alert_match = false;

        wind_dir_check.setChecked(false);
        is_winddirection = false;
        pri_swell_dir_check.setChecked(false);
        is_primaryswell_direction = false;
        sec_swell_dir_checke.setChecked(false);
        is_secondaryswell_direction = false;
    }

    /**
     * Keeps the text before the first dot: "270.0" gives "270", "12" gives "12", and a null input
     * gives "". Nothing is rounded, so "12.9" gives "12".
     */
    private String ShortLenght(String location) {
        String[] parts;
        String sPLiT = "";
        try {
            parts = location.split("\\.");
            sPLiT = parts[0];
        } catch (NullPointerException e) {

        }
        return sPLiT;
    }
}
