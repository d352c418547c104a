package com.dalrotro.silstone_sales.dalrotro.Fragments;

import android.app.DatePickerDialog;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.dalrotro.silstone_sales.dalrotro.AAChartConfiger.AAChartView;
import com.dalrotro.silstone_sales.dalrotro.Activity.MainActivity;
import com.dalrotro.silstone_sales.dalrotro.R;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.Storm_data_response;
import com.dalrotro.silstone_sales.dalrotro.Server.Datamanager;
import com.dalrotro.silstone_sales.dalrotro.base.BaseFragment;
import com.dalrotro.silstone_sales.dalrotro.constants.Constant;
import com.dalrotro.silstone_sales.dalrotro.views.CustomTextView;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.StringTokenizer;

/**
 * This is the detail screen for one location. It holds a stored summary, a forecast chart paged by
 * today, week, month or year, a favourite toggle and a shortcut to a new alert. Most controls
 * exist twice, once in the scrolling content and once in the pinned duplicate_layout, and the
 * handlers update both copies.
 */
public class Favorites_DetailScreen extends BaseFragment implements Datamanager.Getallalerts, Datamanager.GetForecast_historicalDataWithSources, AAChartView.AAChartViewCallBack, Datamanager.MakeFavorite, Datamanager.UnFavorite, Datamanager.GetForecast_CurrentWeather {

    View view;

    ImageView back_btn, favourite_icon, back_btn2, floating_alert_btn, favourite_icon2;

    Datamanager.UnFavorite unFavorite;
    /**
     * These are used in the map URL and in every range request, separately from the stored "lat"
     * and "lon" used for current weather.
     */
    String latitute, longitute;

    private SharedPreferences pref;
    Datamanager.GetForecast_historicalDataWithSources callback;
    Datamanager.GetForecast_CurrentWeather getForecast_currentWeather;
    CustomTextView address_txt, address_txt2, region_txt, region_txt2, swell_text, wave_text, duration_txt, wind_txt, water_temp_txt,
            tide_txt;
    TextView day_txt, d_txt;

    TabLayout tabLayout;

    private Datamanager datamanager;
    private SharedPreferences.Editor editor;

    CustomTextView today_btn, day_btn, week_btn, month_btn, year_btn;

    RelativeLayout forcast_layout;
    LinearLayout duplicate_layout, ig_post_layout;
    RelativeLayout insta_layout;
    ScrollView scroll_layout;
    /**
     * Banner image URL that allEvent loads into banner_image.
     */
    String abc = "https://images.thrillophilia.com/image/upload/s--WbTriyif--/c_fill,f_auto,fl_strip_profile,h_446,q_auto,w_750/v1/images/photos/000/121/776/original/1510814936_goa2.jpg.jpg?1510814936";

    WebView webview_windy;
    FrameLayout fram_layout;
    CustomTextView day_btn2, today_btn2, week_btn2, month_btn2, year_btn2;
    ImageView calender_icon, calender_icon2, banner_image;
    CustomTextView dmy_btn, dmy_btn2;
    ImageView left_arrow, right_arrow, left_arrow2, right_arrow2;

    /**
     * When false, a favourite tap sends MakeFavorite; otherwise it sends UnFavorite.
     */
    boolean favlocation = false;
    /**
     * These are range guards: each flag is true while its range is not the active one. A range
     * button runs its body only when its own flag is true, then sets that flag false and the
     * others true. Editing turns true after any range change or calendar tap.
     */
    boolean today_bool = true, day_bool = true, week_bool = true, month_bool = true, year_bool = true, Editing = false;
    /**
     * This shared formatter is rebuilt with a new pattern in each handler before use, so no
     * handler depends on the pattern another one left.
     */
    SimpleDateFormat df = null;

    /**
     * Sent unchanged with every range request.
     */
    String utctimestamp = "0";
    /**
     * sentdate is the "yyyy-MM-dd" anchor that the range buttons parse and send, and only the day
     * arrows move it. data_for holds Constant.DAY, WEEK, MONTH or YEAR and picks the arrow branch;
     * while it is empty the arrows do nothing.
     */
    String sentdate = "", data_for = "";

    /**
     * Static, so one dialog instance is shared. It must be set before either calendar icon is
     * tapped.
     */
    public static DatePickerDialog datePickerDialog;
    int mYear = 0, mMonth = 0, mDay = 0;
    /**
     * weekDate is today+7 and previous_weekdate is today-7, both in "dd MMM" form; together they
     * form the week label.
     */
    String weekDate = "", previous_weekdate;
    /**
     * This is a shared calendar: the range buttons set it from sentdate, the month and year arrows
     * step it, and the right day arrow replaces it.
     */
    Calendar cal = Calendar.getInstance();
    // Counts forward steps in day mode; paging ahead is limited to a week.
    int a = 1;
    /**
     * Sent unchanged with every range request.
     */
    String loc_id = "";
    /**
     * The favourite and alert handlers read entry 0 for its location id and weather.
     */
    ArrayList<Storm_data_response> storm_data_responses;
    Datamanager.MakeFavorite makeFavorite;

    /**
     * This fills the summary from shared preferences, starts the current-weather request, loads
     * the banner and map, and wires every button. pref, editor, datamanager and all views must be
     * bound first, and getActivity() must be a MainActivity because the loader and dialogs go
     * through it.
     */
    public void allEvent() {
        // Any failure reading the id, or an empty one, becomes "0", so the current-weather request
        // always gets a non-empty user id.
        String UserID = "";
        try {
            UserID = pref.getString(Constant.UserId, "");
        } catch (Exception e) {
            UserID = "";
        }
        if (UserID.equals("")) {
            UserID = "0";
        }

        ((MainActivity) getActivity()).showloader(true);

        if (isOnline(getActivity())) {
            // Current weather uses the stored "lat" and "lon" strings, while the map and the range
            // requests use the latitute and longitute fields. When offline, no request goes out
            // and no message is shown.
            datamanager.GetForecast_CurrentWeather(UserID, pref.getString("lat", ""), pref.getString("lon", ""), getForecast_currentWeather);
        }
        // Both icon copies follow the stored "favorite" flag.
        if (pref.getBoolean("favorite", false)) {
            Glide.with(getActivity()).load(getResources().getDrawable(R.drawable.favourite_selected)).into(favourite_icon);
            Glide.with(getActivity()).load(getResources().getDrawable(R.drawable.favourite_selected)).into(favourite_icon2);
        } else {
            Glide.with(getActivity()).load(getResources().getDrawable(R.drawable.favourite_uncselected)).into(favourite_icon);
            Glide.with(getActivity()).load(getResources().getDrawable(R.drawable.favourite_uncselected)).into(favourite_icon2);
        }

        // Summary values are shown exactly as stored; a missing key leaves the view empty.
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

        // These are read back from the views and trimmed for the visit event.
        String Address = address_txt.getText().toString().trim();
        String Region = region_txt.getText().toString().trim();

        Constant.Segm_Add_Faverouite_Delete(getActivity(), Constant.Segment_DETAILS_PAGE_VISITED, Address, Region);
        // This is a substring match: tide text containing "Rising" shows the rising icon, and
        // anything else, including a missing value, shows the falling icon.
        if (pref.getString("tide", "").contains("Rising")) {
            tide_txt.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.tide_rising), null, null);
        } else {
            tide_txt.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.tide_falling), null, null);
        }

        Glide.with(getActivity()).load(abc).into(banner_image);


        // The tap does nothing until at least one storm entry is loaded, because the location id
        // comes from entry 0, not from loc_id. Guests get the hold-up dialog instead of a request.
        favourite_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (storm_data_responses.size() > 0) {
                    if (!pref.getBoolean("Guest", false)) {
                        ((MainActivity) getActivity()).showloader(true);
                        if (isOnline(getActivity())) {
                            // favlocation picks the call: false sends MakeFavorite with
                            // Constant.LIKE_LOCATION, true sends UnFavorite. The third argument is
                            // empty in both.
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
        // This is the twin of favourite_icon's handler and must stay identical to it.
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
        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setBackButtonFunctionality();
            }
        });

        // Hiding insta_layout here also lets the scroll listener show the pinned controls again.
        back_btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                forcast_layout.setVisibility(View.GONE);

                ig_post_layout.setVisibility(View.VISIBLE);
                insta_layout.setVisibility(View.GONE);

            }
        });

        floating_alert_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Guests never reach the alert screen; they get the hold-up dialog.
                if (!pref.getBoolean("Guest", false)) {
                    // The Choose_layout flag, read from the "pref" file, decides between an alert
                    // prefilled from stored conditions and one with default values. Only the
                    // prefilled path checks connectivity.
                    if (getActivity().getSharedPreferences("pref", 0).getBoolean(String.valueOf(Constant.Choose_layout), false)) {
                        if (isOnline(getContext())) {

                            String p_swell_period = ShortLenght(getActivity().getSharedPreferences("pref", 0).getString(Constant.p_swell_period, ""));
                            String s_swell_period = ShortLenght(getActivity().getSharedPreferences("pref", 0).getString(Constant.s_swell_period, ""));
                            String p_swell_height = ShortLenght(getActivity().getSharedPreferences("pref", 0).getString(Constant.p_swell_height, ""));
                            String s_swell_height = ShortLenght(getActivity().getSharedPreferences("pref", 0).getString(Constant.s_swell_height, ""));
                            String p_swell_direction = ShortLenght(getActivity().getSharedPreferences("pref", 0).getString(Constant.p_swell_direction, ""));
                            String s_swell_direction = ShortLenght(getActivity().getSharedPreferences("pref", 0).getString(Constant.s_swell_direction, ""));
                            // Wind speed and direction are turned into doubles with
                            // Double.valueOf, so these two stored values must be numeric text
                            // after ShortLenght. An empty or non-numeric value throws
                            // NumberFormatException.
                            String s_wind_speed = ShortLenght(getActivity().getSharedPreferences("pref", 0).getString(Constant.s_wind_speed, ""));
                            String s_wind_direction = ShortLenght(getActivity().getSharedPreferences("pref", 0).getString(Constant.s_wind_direction, ""));
                            String s_tide_height = ShortLenght(getActivity().getSharedPreferences("pref", 0).getString(Constant.s_tide_height, ""));
                            String s_air_temp = ShortLenght(getActivity().getSharedPreferences("pref", 0).getString(Constant.s_air_temp, ""));
                            String s_water_temp = ShortLenght(getActivity().getSharedPreferences("pref", 0).getString(Constant.s_water_temp, ""));

                            String Address = address_txt.getText().toString().trim();
                            String Locationid = ShortLenght(getActivity().getSharedPreferences("pref", 0).getString(Constant.Selected_Location_id, ""));
                            String str1 = "";
                            // This reads storm entry 0, so this path expects the list to be
                            // non-empty.
                            String Location = storm_data_responses.get(0).getWeather();

                                // The arguments are positional and must match the Add_Alert_Screen
                                // constructor order exactly. Several boolean slots differ from the
                                // default call below.
                                replaceFragment(R.id.container, new Add_Alert_Screen(Address, Locationid, str1, Location, 0.0, Double.valueOf(s_wind_speed), 0,
                                        Double.valueOf(s_wind_direction), "0", p_swell_height, "0", p_swell_period, "0", p_swell_direction,
                                        "0", s_swell_height, "0", s_swell_period, "0", s_swell_direction, "1",
                                        s_tide_height, "0", s_air_temp, "", s_water_temp, "", "", "",
                                        1, true, true, true, true, true,
                                        true, true, true, false, true, false, false, false), Add_Alert_Screen.class.getSimpleName(), true);

                        } else {
                            // When offline, the prefilled path shows the connection dialog with
                            // this fragment as listener and opens no screen.
                            mAlertDialogUtils.customDoubleOptionAlert(getActivity(), getResources().getString(R.string.validation_internat_connection), "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false, Favorites_DetailScreen.this);
                        }
                    } else {

                        String Address = address_txt.getText().toString().trim();
                        String Locationid = ShortLenght(getActivity().getSharedPreferences("pref", 0).getString(Constant.Selected_Location_id, ""));

                        // In the default alert every value is zero or empty, apart from the
                        // address, the stored location id, and the "1" and 1 slots that the
                        // prefilled call also passes.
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

        // OnScrollChangeListener exists only from API 23. On older devices this code never toggles
        // the pinned duplicate_layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The threshold is the summed heights of fram_layout, tabLayout and webview_windy,
            // read on every scroll event so it follows layout changes. For example, with heights
            // 600 + 120 + 900 = 1620 px, the pinned copy appears once scrollY reaches 1620.
            scroll_layout.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Show the pinned copy of the controls once the chart header has scrolled out of view
                    if (scroll_layout.getScrollY() >= (fram_layout.getHeight() + tabLayout.getHeight() + webview_windy.getHeight())) {
                        // While insta_layout is showing, the pinned controls stay hidden even past
                        // the threshold, so the two never appear together.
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
        // The API 23 overload forwards to the older one, which is empty, so load errors are
        // dropped and the WebView shows whatever it rendered.
        webview_windy.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                onReceivedError(view, error.getErrorCode(), error.getDescription().toString(), request.getUrl().toString());
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            }
        });

        // Latitude and longitude go into the URL twice, as lat/lon and as detailLat/detailLon,
        // without encoding. For example, latitute "12.5" and longitute "74.1" give
        // lat=12.5&lon=74.1 and detailLat=12.5&detailLon=74.1. An unset field puts the text null
        // into the URL.
        String some = "https://embed.windy.com/embed2.html?lat=" + latitute + "&lon=" + longitute + "&zoom=8&level=surface&overlay=gust&menu=remove&message=true&marker=&calendar=&pressure=&type=map&location=coordinates&detail=&detailLat=" + latitute + "&detailLon=" + longitute + "&metricWind=default&metricTemp=default&radarRange=-1";
        webview_windy.loadUrl(some);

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

        today_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Forward paging is enabled each time today is tapped, even when the guard below
                // skips the rest.
                right_arrow.setClickable(true);
                right_arrow2.setClickable(true);

                // The CHECK flags are written and committed before the today_bool guard. They
                // therefore change even when today is already the active range and the rest of the
                // handler is skipped.
                editor.putBoolean(String.valueOf(Constant.WEEK_CHECK), false);
                editor.putBoolean(String.valueOf(Constant.MONTH_CHECK), false);
                editor.putBoolean(String.valueOf(Constant.YEAR_CHECK), false);
                editor.putBoolean(String.valueOf(Constant.TODAY_CHECK), true);

                editor.commit();
                Date date = Calendar.getInstance().getTime();

                // The label is the device's current date as a two-digit day, short month name and
                // four-digit year. The day arrows parse this exact "dd MMM yyyy" text back.
                df = new SimpleDateFormat("dd MMM yyyy");
                String date_1 = df.format(date);

                data_for = Constant.DAY;
                // today_bool is true while another range is active. The body runs once per switch
                // into today; a repeat tap on the active button only rewrites the CHECK flags
                // above.
                if (today_bool == true) {
                    day_txt.setText("Time");
                    d_txt.setVisibility(View.VISIBLE);

                    Calendar cal1 = Calendar.getInstance();
                    Date date1 = cal1.getTime();
                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                    String inputText = sentdate;
                    try {
                        // date1 starts as the current time, so if sentdate does not parse, the
                        // shared cal falls back to now.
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
                    // The SELECT flags are applied and then committed, so they are on disk before
                    // the request starts.
                    editor.apply();
                    editor.commit();
                    // Exactly one range guard is false after a range button runs: the one for the
                    // range just chosen.
                    day_bool = true;
                    today_bool = false;
                    week_bool = true;
                    month_bool = true;
                    year_bool = true;
                    Editing = true;

                    ((MainActivity) getActivity()).showloader(true);
                    if (isOnline(getActivity())) {
                        // The request is anchored on sentdate, while the label shows the current
                        // date. The two differ once the day arrows have moved sentdate.
                        datamanager.GetForecast_DataWithSources(pref.getString("UserId", ""), latitute, longitute, sentdate, data_for, utctimestamp, loc_id, callback);
                    } else {
                        mAlertDialogUtils.customDoubleOptionAlert(getActivity(), getResources().getString(R.string.validation_internat_connection),
                                "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false, Favorites_DetailScreen.this);
                    }


                }

            }
        });
        // This is the twin of today_btn for the pinned controls. Both must stay identical because
        // they share the same flags, labels and request.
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

        week_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // WEEK_CHECK is stored and committed before the guard, as in the other range
                // buttons.
                editor.putBoolean(String.valueOf(Constant.WEEK_CHECK), true);
                editor.putBoolean(String.valueOf(Constant.MONTH_CHECK), false);
                editor.putBoolean(String.valueOf(Constant.YEAR_CHECK), false);
                editor.putBoolean(String.valueOf(Constant.TODAY_CHECK), false);

                editor.commit();
                editor.apply();

                // weekDate is today plus seven days in "dd MMM" form. It is recomputed on every
                // tap, even when the guard below skips the rest.
                df = new SimpleDateFormat("dd MMM");
                Calendar weekCal = Calendar.getInstance();
                weekCal.add(Calendar.DATE, 7);
                Date date = weekCal.getTime();
                weekDate = df.format(date);

                // This is a plain substring test against the stored Constant.DATE value. When that
                // string already contains the text of today+7, both right arrows are disabled so
                // the week cannot be paged forward.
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
                        // date1 starts null here, so sentdate must parse as yyyy-MM-dd before the
                        // week range is chosen; the catch only prints the stack trace.
                        date1 = inputFormat.parse(inputText);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    df = new SimpleDateFormat("dd MMM");

                    cal.setTime(date1);
                    Calendar cal1 = Calendar.getInstance();
                    // previous_weekdate is today minus seven days. The label therefore spans
                    // fifteen calendar days centred on today, from today-7 to today+7.
                    cal1.add(Calendar.DATE, -7);
                    Date date3 = cal1.getTime();
                    previous_weekdate = df.format(date3);

                    // The label is "dd MMM-dd MMM" with a single hyphen and no year. The arrows
                    // split it on that hyphen and add the current year back, so this form must not
                    // change.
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
        // This is the twin of week_btn for the pinned controls and must stay identical to it.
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

        // The month range sets the same flags and label for both copies. Forward paging is enabled
        // whatever the week check left it as.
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

                // " MMM yyyy" keeps a leading space in the label. The month arrows reformat with
                // this same pattern, so the label keeps one form throughout paging.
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
        // This is the twin of month_btn for the pinned controls and must stay identical to it.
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

        // Choosing the year range disables both right arrows. They become clickable again only
        // through the today, week or month buttons or a left-arrow step in week mode.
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
                    // d_txt is hidden only for the year range; every other range shows it again.
                    d_txt.setVisibility(View.INVISIBLE);
                    Date date = null;
                    SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                    String inputText = sentdate;
                    try {
                        // date starts null, so sentdate must parse here. The label shows the year
                        // of sentdate, not of the current date.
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
        // This is the twin of year_btn for the pinned controls and must stay identical to it.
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

        // This resets the picker fields to today and opens the shared static dialog, which must
        // already exist at this point.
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


        left_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Each branch takes the range from data_for and the current position from the
                // dmy_btn label, not from sentdate. While data_for is empty or holds any other
                // value, the tap does nothing.
                if (data_for.equalsIgnoreCase(Constant.DAY)) {
                    df = new SimpleDateFormat("dd MMM yyyy");
                    // This local Calendar hides the field cal, so the day step leaves the shared
                    // calendar alone, unlike the month and year branches.
                    Calendar cal = Calendar.getInstance();
                    String date_time = dmy_btn.getText().toString();
                    Date date = new Date();

                    try {
                        // If the label does not parse, date keeps the current time, and the step
                        // lands on the day before now.
                        date = df.parse(date_time);
                    } catch (ParseException e) {

                    }

                    cal.setTime(date);
                    // Calendar handles month and year rollover. For example, a label on the 1st of
                    // a month steps back to the last day of the previous month.
                    cal.add(Calendar.DATE, -1);

                    String oneDayBack = df.format(cal.getTime());
                    dmy_btn.setText(oneDayBack);
                    dmy_btn2.setText(oneDayBack);


                    data_for = Constant.DAY;

                    SimpleDateFormat sendformate = new SimpleDateFormat("yyyy-MM-dd");
                    // The day branches keep sentdate in step with the label, so a later today,
                    // week, month or year tap anchors cal on this day. The week, month and year
                    // branches send a local newSentdate and leave sentdate as it was.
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

                    // Splitting on "-" must yield exactly a start and an end piece. A label
                    // without a hyphen makes the second nextToken throw NoSuchElementException, so
                    // this branch depends on a week button having written the "start-end" label
                    // first.
                    StringTokenizer tokens = new StringTokenizer(date_time, "-");
                    String first1 = tokens.nextToken();
                    String first2 = tokens.nextToken();
                    String current_year = "";
                    // current_year is filled only on API 24 and up. Below that it stays empty, the
                    // "dd MMM yyyy" parse throws, and the catch leaves the label and the request
                    // untouched.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Calendar calendar = Calendar.getInstance();
                        current_year = String.valueOf(calendar.get(Calendar.YEAR));
                    }
                    Date date1 = new Date();
                    Date date2 = new Date();

                    try {
                        // Each token gets a space and the current four-digit year appended before
                        // parsing. The parse expects English month abbreviations.
                        date1 = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).parse(first1 + " " + current_year);
                        date2 = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).parse(first2 + " " + current_year);

                        // Both ends move back one day, so the window slides by a day rather than a
                        // week. For example, a window running from today-7 to today+7 becomes
                        // today-8 to today+6.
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
                        // cal1 is reset to the unshifted start date. The request therefore carries
                        // the window's start as it was before this step, not the new start shown
                        // on the label.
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

                    // The stepped date keeps today's day of month where the target month has it.
                    // Calendar.add clamps otherwise; for example, the 31st stepped into a 30-day
                    // month becomes the 30th.
                    int date_day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
                    String current_Day = String.valueOf(date_day);
                    String date_time = dmy_btn.getText().toString();
                    Date date = new Date();
                    try {
                        // Today's day of month is put in front of the " MMM yyyy" label so the
                        // text can be read as a full date. If parsing fails, date keeps the
                        // current time and the step starts from now.
                        date = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).parse(current_Day + " " + date_time);
                    } catch (ParseException e) {
                    }

                    // This works on the shared field cal, which every range button also resets
                    // from sentdate.
                    cal.setTime(date);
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

                    String date_Month = String.valueOf(Calendar.getInstance().get(Calendar.MONTH));
                    String current_month_year = dmy_btn.getText().toString();
                    Date date = new Date();
                    try {
                        // If this text does not parse, date keeps the current time and the year
                        // step starts from now.
                        date = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).parse(current_Day + " " + date_Month + " " + current_month_year);
                    } catch (ParseException e) {
                    }

                    // This uses the shared field cal; newSentdate below carries the full stepped
                    // date in yyyy-MM-dd, while the label keeps only the year.
                    cal.setTime(date);
                    cal.add(Calendar.YEAR, -1); // and then subtract 1
                    Date date1 = cal.getTime();
                    df = new SimpleDateFormat("yyyy");
                    // Only the year of the stepped date is shown, as "yyyy".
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
        // This mirrors left_arrow for the pinned controls. It reads the position from dmy_btn,
        // which every handler keeps equal to dmy_btn2.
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
                    String current_Day = String.valueOf(date_day);
                    String date_time = dmy_btn.getText().toString();
                    Date date = new Date();
                    try {
                        date = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).parse(current_Day + " " + date_time);
                    } catch (ParseException e) {
                    }

                    cal.setTime(date);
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
                    String date_Month = String.valueOf(Calendar.getInstance().get(Calendar.MONTH));
                    String current_month_year = dmy_btn.getText().toString();
                    Date date = new Date();
                    try {
                        date = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).parse(current_Day + " " + date_Month + " " + current_month_year);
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
        right_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (data_for.equalsIgnoreCase(Constant.DAY)) {

                    // The counter starts at 1 and goes up after each step. That allows seven
                    // forward day steps; the eighth tap and every later one fall through and do
                    // nothing. Stepping back with a left arrow never lowers it, and both right
                    // arrows share it.
                    if (a <= 7) {
                        df = new SimpleDateFormat("dd MMM yyyy");
                        // This replaces the shared cal with a fresh instance, whereas the left day
                        // branch works on a local one.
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
                        // sentdate follows the label in yyyy-MM-dd form, the form the range
                        // buttons parse it back with.
                        sentdate = sendformate.format(cal.getTime());


                        ((MainActivity) getActivity()).showloader(true);
                        if (isOnline(getActivity())) {
                            datamanager.GetForecast_DataWithSources(pref.getString("UserId", ""), latitute, longitute, sentdate, data_for, utctimestamp, loc_id, callback);
                        } else {
                            mAlertDialogUtils.customDoubleOptionAlert(getActivity(), getResources().getString(R.string.validation_internat_connection),
                                    "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false, Favorites_DetailScreen.this);
                        }

                        // The counter rises after a step is taken, whether or not the device was
                        // online for the request.
                        a++;

                    }
                } else if (data_for.equalsIgnoreCase(Constant.WEEK)) {

                    // This must be the "start-end" label written by the week buttons; without a
                    // hyphen the second nextToken throws.
                    String date_time = dmy_btn.getText().toString();

                    StringTokenizer tokens = new StringTokenizer(date_time, "-");
                    String first1 = tokens.nextToken();
                    String first2 = tokens.nextToken();
                    // setClickable(false) only blocks later taps; this tap still goes on to shift
                    // the window. The test is a plain substring match of the end token's "dd MMM"
                    // text against the stored Constant.DATE string.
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
                        // The end is parsed before the start, each with the current year appended,
                        // as in the left arrow. On API levels below 24 the year stays empty and
                        // the parse throws into the catch below.
                        date2 = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).parse(first2 + " " + current_year);
                        date1 = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).parse(first1 + " " + current_year);

                        df = new SimpleDateFormat("dd MMM");
                        // Both ends move forward one day. For example, a window running from
                        // today-7 to today+7 becomes today-6 to today+8.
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
                            // "dd MMM" has no year field, so the parsed value takes the
                            // formatter's default year. If parsing fails, currentWeek keeps its
                            // creation time.
                            currentWeek = df.parse(first2);
                        } catch (ParseException e) {

                        }

                        // The window moves and a request goes out only when this test holds.
                        // Otherwise the tap changes nothing but the arrow clickability set above.
                        if ((System.currentTimeMillis()) > currentWeek.getTime()) {
                            dmy_btn.setText(first3day1 + "-" + last3day2);
                            dmy_btn2.setText(first3day1 + "-" + last3day2);
                            data_for = Constant.WEEK;

                            SimpleDateFormat sendformate = new SimpleDateFormat("yyyy-MM-dd");
                            // cal1 is reset to the unshifted end date. The request therefore
                            // carries the window's end as it was before this step, not the new end
                            // shown on the label.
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
                    String current_Day = String.valueOf(date_day);
                    String date_time = dmy_btn.getText().toString();
                    Date date = new Date();
                    try {
                        date = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).parse(current_Day + " " + date_time);
                    } catch (ParseException e) {
                    }

                    // Month and year paging have no upper limit, unlike the seven-step cap on day
                    // paging.
                    cal.setTime(date);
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
                    String date_Month = String.valueOf(Calendar.getInstance().get(Calendar.MONTH));
                    String current_month_year = dmy_btn.getText().toString();
                    Date date = new Date();
                    try {
                        date = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).parse(current_Day + " " + date_Month + " " + current_month_year);
                    } catch (ParseException e) {
                    }

                    // This branch is reached only while the arrows are clickable, and choosing the
                    // year range turns them off.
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
        // This mirrors right_arrow. It also reads dmy_btn and shares the day-step counter.
        right_arrow2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (data_for.equalsIgnoreCase(Constant.DAY)) {
                    // This shares the counter with right_arrow, so taps on either copy count
                    // toward the same seven-step cap.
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
                    String current_Day = String.valueOf(date_day);
                    String date_time = dmy_btn.getText().toString();
                    Date date = new Date();
                    try {
                        date = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).parse(current_Day + " " + date_time);
                    } catch (ParseException e) {
                    }

                    cal.setTime(date);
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
                    String date_Month = String.valueOf(Calendar.getInstance().get(Calendar.MONTH));
                    String current_month_year = dmy_btn.getText().toString();
                    Date date = new Date();
                    try {
                        date = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).parse(current_Day + " " + date_Month + " " + current_month_year);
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
}
