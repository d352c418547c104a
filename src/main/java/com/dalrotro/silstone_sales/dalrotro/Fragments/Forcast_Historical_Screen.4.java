package com.dalrotro.silstone_sales.dalrotro.Fragments;

import android.app.DatePickerDialog;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import com.dalrotro.silstone_sales.dalrotro.AAChartConfiger.AAChartView;
import com.dalrotro.silstone_sales.dalrotro.Activity.MainActivity;
import com.dalrotro.silstone_sales.dalrotro.R;
import com.dalrotro.silstone_sales.dalrotro.Server.Datamanager;
import com.dalrotro.silstone_sales.dalrotro.base.BaseFragment;
import com.dalrotro.silstone_sales.dalrotro.constants.Constant;
import com.dalrotro.silstone_sales.dalrotro.views.CustomTextView;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.StringTokenizer;

/**
 * This screen shows forecast or historical data for one location over a day, week, month or year,
 * with arrows to step between periods and an embedded wind map. The selected period is held three
 * ways, and they are kept in step by the mode buttons. data_for is sent with every request, the
 * *_bool flags gate reloads, and the *_SELECT and *_CHECK preferences are written for each mode
 * change.
 */
public class Forcast_Historical_Screen extends BaseFragment implements Datamanager.Getallalerts,
        Datamanager.GetForecast_historicalDataWithSources, AAChartView.AAChartViewCallBack
{
    View view;
    LinearLayout duplicate_layout;
    ScrollView scroll_layout;
    WebView webview_windy;
    String latitute, longitute;
    CustomTextView dmy_btn,day_btn,today_btn,week_btn,month_btn,year_btn,day_btn2,today_btn2,week_btn2,month_btn2,year_btn2,dmy_btn2;
    ImageView calender_icon,calender_icon2;
    ImageView left_arrow, right_arrow,left_arrow2, right_arrow2;
    /**
     * The start of the week label: today − 7 days as "dd MMM".
     */
    String previous_weekdate;
    /**
     * This listener is passed to every GetForecast_DataWithSources call here. It is a separate
     * field, even though this fragment implements the same interface.
     */
    Datamanager.GetForecast_historicalDataWithSources callback;
    private SharedPreferences pref;
    String TAG = "Forcast_Historical_Screen";
    /**
     * Each flag is true while its mode is not the selected one. A mode button reloads only when
     * its own flag is true, then clears it and sets the others. A repeat tap on the selected mode
     * therefore runs only the steps before the guard: the *_CHECK preferences, data_for and, for
     * Week, the forward lock.
     */
    boolean today_bool = true;
    boolean day_bool = true;
    boolean week_bool = true;
    boolean month_bool = true;
    boolean year_bool = true;
    /**
     * Set whenever a mode's reload runs or the date picker is opened.
     */
    boolean Editing = false;
    private SharedPreferences.Editor editor;

    SimpleDateFormat df = null;
    /**
     * This is static, so it is shared by every instance of this screen. Both calendar icons show
     * it, but it is created outside allEvent and must be non-null before either icon is tapped.
     */
    public static DatePickerDialog datePickerDialog;
    /**
     * Sent unchanged with every forecast request; nothing in allEvent changes it.
     */
    String utctimestamp = "0";
    /**
     * This is the "yyyy-MM-dd" date that mode-button reloads and day steps send. The mode buttons
     * parse it back to place cal. If the parse fails, Today and Month keep the current time as
     * their base.
     */
    String sentdate = "";
    /**
     * This is one of Constant.DAY, WEEK, MONTH or YEAR. The arrow handlers compare it
     * case-insensitively, and a value matching none of them makes every arrow tap do nothing.
     */
    String data_for = "";
    int mYear = 0;
    int mMonth = 0;
    int mDay = 0;
    private Datamanager datamanager;
    TextView d_txt;
    TextView day_txt;
    /**
     * The end of the week label: today + 7 days as "dd MMM". It is also the string tested against
     * the stored Constant.DATE.
     */
    String weekDate = "";
    /**
     * The mode buttons place this shared calendar on sentdate, and the month and year arrows step
     * it. The forward day step replaces it with a new instance.
     */
    Calendar cal = Calendar.getInstance();
    // forward day steps taken with the right arrows
    int a = 1;
    String loc_id = "";

    /**
     * This wires every control on the screen and loads the map. Each control exists twice: a plain
     * one and a "2" copy inside duplicate_layout. Each pair's handlers are identical and always
     * write both labels, so a change to one handler must be repeated in its twin. Handlers read
     * only dmy_btn's text, which makes dmy_btn the position the arrows step from. The views, pref,
     * editor, datamanager, callback, latitute and longitute must be assigned before this runs;
     * nothing here checks them.
     */
    public void allEvent()
    {
        WebSettings mWebSettings = webview_windy.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setBuiltInZoomControls(false);
        mWebSettings.setDisplayZoomControls(false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scroll_layout.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Past 350 px of scroll, the copy of the controls in duplicate_layout is
                    // shown; below that it is removed. View scroll listeners exist only from API
                    // 23, so on older devices duplicate_layout keeps whatever visibility the
                    // layout gives it.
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

        webview_windy.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // The request-based callback (API 23 and later) forwards into the older
                // four-argument overload. Error handling for every API level therefore belongs in
                // that overload.
                onReceivedError(view, error.getErrorCode(), error.getDescription().toString(), request.getUrl().toString());
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            }
        });
        // The coordinates go in twice: lat/lon centre the map and detailLat/detailLon place the
        // detail point. They are concatenated unchanged, so latitute and longitute must already be
        // plain decimal strings.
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

        today_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                right_arrow.setClickable(true);
                right_arrow2.setClickable(true);

                // These are written before the mode guard, so they follow every tap, including a
                // repeat tap on the mode already shown.
                editor.putBoolean(String.valueOf(Constant.WEEK_CHECK), false);
                editor.putBoolean(String.valueOf(Constant.MONTH_CHECK), false);
                editor.putBoolean(String.valueOf(Constant.YEAR_CHECK), false);
                editor.putBoolean(String.valueOf(Constant.TODAY_CHECK), true);
                editor.commit();

                // The label comes from the clock in the default locale. The day arrows parse it
                // back with the same "dd MMM yyyy" pattern, so the two formats must change
                // together.
                Date date = Calendar.getInstance().getTime();
                df = new SimpleDateFormat("dd MMM yyyy");
                String formattedDate = df.format(date);

                Log.i(TAG,"=======Today========="+formattedDate);

                data_for = Constant.DAY;
                // Reloads only while Today is not already the selected mode.
                if(today_bool) {
                    day_txt.setText("Time");
                    d_txt.setVisibility(View.VISIBLE);
                    Date date_1 = Calendar.getInstance().getTime();
                    SimpleDateFormat formatter_date = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                    try {
                        // sentdate positions cal and is also the date the request below sends. The
                        // label above comes from the clock, not from sentdate. If the parse fails,
                        // date_1 keeps the current time.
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

                    // Only Today's flag is cleared. A second tap on Today is ignored, and any
                    // other mode can still reload.
                    day_bool = true;
                    today_bool = false;
                    week_bool = true;
                    month_bool = true;
                    year_bool = true;
                    Editing = true;

                    ((MainActivity) getActivity()).showloader(true);

                    if (isOnline(getActivity())) {
                        // UserId falls back to an empty string when it is absent from the
                        // preferences. The loader is shown before this check on both paths.
                        datamanager.GetForecast_DataWithSources(pref.getString("UserId", ""), latitute, longitute, sentdate, data_for,utctimestamp,loc_id,callback);
                    } else {
                        // When offline, no request is sent. This fragment is passed as the alert's
                        // listener.
                        mAlertDialogUtils.customDoubleOptionAlert(getActivity(), getResources().getString(R.string.validation_internat_connection), "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false, Forcast_Historical_Screen.this);
                    }
                }
            }
        });

        // This mirrors today_btn's handler; keep the two identical.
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

        // Week recomputes its range and forward lock on every tap, even when it is already
        // selected.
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
                Calendar todayCalPlusOneDay = Calendar.getInstance();
                // The week range is centred on today. weekDate is today + 7 days and
                // previous_weekdate is today − 7 days, both as "dd MMM" with no year. Example: on
                // the 10th of March the label becomes "03 Mar-17 Mar", a span of fifteen days.
                int nDaysAfterToday = 7;
                todayCalPlusOneDay.add(Calendar.DATE, nDaysAfterToday);
                weekDate = df.format(todayCalPlusOneDay.getTime());
                // Forward stepping is locked when the stored Constant.DATE string already contains
                // the range end. contains() is a plain substring test, so the end must appear in
                // that string in the same "dd MMM" shape.
                if (pref.getString(Constant.DATE, "").contains(weekDate)) {
                    right_arrow.setClickable(false);
                    right_arrow2.setClickable(false);
                } else {
                    right_arrow.setClickable(true);
                    right_arrow2.setClickable(true);
                }
                Log.i(TAG,"=======weekDate========="+weekDate);
                data_for = Constant.WEEK;
                // The reload part runs only while Week is not already selected.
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
                    // cal is placed on sentdate. The label below is built from the clock, not from
                    // cal.
                    cal.setTime(date_1);

                    Calendar todayCalminasOneDay = Calendar.getInstance();
                    int nDaysBeforeeToday = -7;
                    todayCalminasOneDay.add(Calendar.DATE, nDaysBeforeeToday);
                    previous_weekdate = df.format(todayCalminasOneDay.getTime());


                    // The arrow handlers split this label on "-" and take the first two parts as
                    // start and end. Any format change here must be mirrored in all four arrow
                    // handlers, including the "dd MMM" pattern they reparse with.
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

        // This mirrors week_btn's handler; keep the two identical.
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


        // Unlike Week, Month always re-enables forward stepping.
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
                // The leading space in " MMM yyyy" is part of the label. The month arrows put a
                // day number and a space in front of this text before parsing, and they write it
                // back with the same leading space.
                df = new SimpleDateFormat(" MMM yyyy");
                String formattedDate = df.format(date);

                Log.i(TAG,"=======monthDate========="+formattedDate);

                data_for = Constant.MONTH;
                // The reload part runs only while Month is not already selected.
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

        // This mirrors month_btn's handler; keep the two identical.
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

        year_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Year mode starts with forward stepping off. The year branches of the arrows
                // never turn it back on. Today, Month, Week (when not locked) or a week step back
                // re-enable it.
                right_arrow.setClickable(false);
                right_arrow2.setClickable(false);

                editor.putBoolean(String.valueOf(Constant.WEEK_CHECK), false);
                editor.putBoolean(String.valueOf(Constant.MONTH_CHECK), false);
                editor.putBoolean(String.valueOf(Constant.YEAR_CHECK), true);
                editor.putBoolean(String.valueOf(Constant.TODAY_CHECK), false);
                editor.commit();

                data_for = Constant.YEAR;
                // The reload part runs only while Year is not already selected.
                if (year_bool) {
                    day_txt.setText("Month");
                    // This hides d_txt with INVISIBLE, which keeps its space. year_btn2 uses GONE,
                    // which collapses it, so the layout differs depending on which year button was
                    // tapped.
                    d_txt.setVisibility(View.INVISIBLE);
                    Date date_1 = null;
                    SimpleDateFormat formatter_date = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                    try {
                        date_1 = formatter_date.parse(sentdate);

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // This label is the year of sentdate, through cal, not the current year.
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

        // This mirrors year_btn apart from how it hides d_txt; keep the rest identical.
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
                    // GONE here, unlike INVISIBLE in year_btn, removes d_txt's space from the
                    // layout.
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

        calender_icon.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Log.i(TAG,"=======v=========");

                // mYear, mMonth (zero-based, as Calendar gives it) and mDay are refreshed to today
                // each time the picker is opened.
                final Calendar c = Calendar.getInstance();
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);
                datePickerDialog.show();

                Editing = true;
            }
        });

        // This mirrors calender_icon's handler; keep the two identical.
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

        left_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i(TAG,"=======data_for========="+data_for);

                // A day step back parses the label with the default-locale "dd MMM yyyy". If the
                // parse fails, the step starts from now. Calendar.add rolls across month and year
                // ends, for instance the 1st of March becomes the 29th of February in a leap year.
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
                    // Only day navigation writes sentdate. Week, month and year steps send a local
                    // date and leave sentdate as it was. A later mode-button tap positions cal
                    // from sentdate and sends it.
                    sentdate = formate.format(c.getTime());
                    ((MainActivity) getActivity()).showloader(true);
                    if (isOnline(getActivity())) {
                        datamanager.GetForecast_DataWithSources(pref.getString("UserId", ""), latitute, longitute, sentdate, data_for,utctimestamp,loc_id,callback);
                    } else {
                        mAlertDialogUtils.customDoubleOptionAlert(getActivity(), getResources().getString(R.string.validation_internat_connection), "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false, Forcast_Historical_Screen.this);
                    }
                } else if (data_for.equalsIgnoreCase(Constant.WEEK)) {

                    // Stepping a week back always re-allows stepping forward.
                    right_arrow.setClickable(true);
                    right_arrow2.setClickable(true);

                    String mondate = dmy_btn.getText().toString();
                    // The label must split on "-" into at least a start and an end. With fewer
                    // tokens, nextToken throws NoSuchElementException and the handler stops there.
                    StringTokenizer st1=new StringTokenizer(mondate,"-");
                    String first_date=st1.nextToken();
                    String last_date=st1.nextToken();

                    String currentDate = "";

                    // Both ends of the range get the current year, which is read only on API 24
                    // and later.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Calendar c = Calendar.getInstance();
                         currentDate = String.valueOf(c.get(Calendar.YEAR));
                    }

                    Date date_1 = new Date();
                    Date date_1_last = new Date();
                    try {

                        // Month names are parsed in English, but the label was formatted with the
                        // default locale. The two agree only where the default locale abbreviates
                        // months the English way.
                        SimpleDateFormat formatter_date = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
                        date_1 = formatter_date.parse(first_date + " " + currentDate);
                        date_1_last = formatter_date.parse(last_date + " " + currentDate);
                        Calendar c = Calendar.getInstance();
                        c.setTime(date_1);
                        // Both ends move back one day, so the range length is kept. Example: "03
                        // Mar-17 Mar" becomes "02 Mar-16 Mar". Calendar.add rolls across month
                        // ends, for instance "01 Apr" becomes "31 Mar".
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
                        // c is set back to date_1, so the request carries the old start of the
                        // range, before the one-day shift. Example: stepping back from "03 Mar-17
                        // Mar" sends the 3rd of March, not the 2nd.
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
                    // Today's day of month is put in front of the " MMM yyyy" label to make a full
                    // date. If the parse fails, the current time is the base.
                    String currentDate = String.valueOf(Calendar.getInstance().get(Calendar.DATE));
                    String mondate = dmy_btn.getText().toString();
                    Date date_1 = new Date();
                    try {
                        SimpleDateFormat formatter_date = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);

                        date_1 = formatter_date.parse(currentDate + " " + mondate);
                    } catch (ParseException p) {

                    }
                    cal.setTime(date_1);
                    // Calendar.add keeps the day where the target month has it and otherwise
                    // clamps to the month's last day. Example: the 31st stepping back into a
                    // 30-day month lands on the 30th.
                    cal.add(Calendar.MONTH, -1);
                    Date prevDate = cal.getTime();
                    df = new SimpleDateFormat(" MMM yyyy");
                    String output = df.format(prevDate);
                    dmy_btn.setText(output);
                    dmy_btn2.setText(output);


                    SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
                    // The request keeps the day of month from the step above. Example: stepping
                    // back from " Apr yyyy" on the 15th sends yyyy-03-15.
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
                    // A year step's base is built from today's day, today's month number and the
                    // labelled year. If the parse fails, the step starts from the current time.
                    String currentDate = String.valueOf(Calendar.getInstance().get(Calendar.DATE));
                    String monthDate = String.valueOf(Calendar.getInstance().get(Calendar.MONTH));
                    String mondate = dmy_btn.getText().toString();
                    Date date_1 = new Date();
                    try {
                        SimpleDateFormat formatter_date = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);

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

        // This mirrors left_arrow step for step. Both handlers read only dmy_btn and write both
        // labels.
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

                        SimpleDateFormat formatter_date = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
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
                        SimpleDateFormat formatter_date = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);

                        date_1 = formatter_date.parse(currentDate + " " + mondate);
                    } catch (ParseException p) {

                    }
                    cal.setTime(date_1);
                    cal.add(Calendar.MONTH, -1);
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
                    String monthDate = String.valueOf(Calendar.getInstance().get(Calendar.MONTH));
                    String mondate = dmy_btn.getText().toString();
                    Date date_1 = new Date();
                    try {
                        SimpleDateFormat formatter_date = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);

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

        right_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (data_for.equalsIgnoreCase(Constant.DAY)) {
                    // a starts at 1 and grows by one per forward day step, so at most seven
                    // forward steps are taken (a = 1 to 7). Once it passes 7, the right arrows do
                    // nothing in day mode. The left arrows never lower it, so steps back do not
                    // earn extra steps forward.
                    if(a <= 7)
                    {
                        df = new SimpleDateFormat("dd MMM yyyy");
                        // This replaces the shared cal with a fresh instance. The mode buttons and
                        // the month and year arrows set its time before use, so nothing carries
                        // over from the old one.
                        cal = Calendar.getInstance();
                        String mondate = dmy_btn.getText().toString();
                        // If the label fails to parse, date_1 keeps the current time, and the step
                        // starts from today.
                        Date date_1 = new Date();
                        try {
                            date_1 = df.parse(mondate);
                        } catch (ParseException p) {

                        }
                        cal.setTime(date_1);
                        cal.add(Calendar.DATE, +1);
                        String newDate = df.format(cal.getTime());
                        // The forward day step has the same parse fallback as the backward one: an
                        // unreadable label starts the step from today.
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
                    // The lock is judged on the end before this step. setClickable(false) affects
                    // only later taps, so this tap still advances.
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
                        SimpleDateFormat formatter_date = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
                         // The names are crossed here. date_1 holds the range's end and
                         // date_1_last holds its start. Both move forward one day: output, the new
                         // start, comes from c2, and lastData, the new end, comes from c.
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
                           d1 =  df.parse(last_date);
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
                            // c is set back to date_1, so the request carries the old end of the
                            // range, before the shift. Example: "03 Mar-17 Mar" becomes the label
                            // "04 Mar-18 Mar", and the request sends the 17th of March as
                            // "yyyy-MM-dd".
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
                        SimpleDateFormat formatter_date = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);

                        date_1 = formatter_date.parse(currentDate + " " + mondate);
                    } catch (ParseException p) {

                    }
                    cal.setTime(date_1);
                    // The same clamping applies forward: the 31st of January plus one month gives
                    // the last day of February.
                    cal.add(Calendar.MONTH, 1);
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
                    String monthDate = String.valueOf(Calendar.getInstance().get(Calendar.MONTH));
                    String mondate = dmy_btn.getText().toString();
                    Date date_1 = new Date();
                    try {
                        SimpleDateFormat formatter_date = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);

                        // If this parse fails, date_1 keeps the current time, and the forward year
                        // step starts from today.
                        date_1 = formatter_date.parse(currentDate + " " + monthDate + " " + mondate);
                    } catch (ParseException p) {

                    }
                    cal.setTime(date_1);
                    // Calendar.add clamps the day where needed: the 29th of February plus one year
                    // gives the 28th.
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

        // This mirrors right_arrow step for step, and both handlers must be kept identical. The
        // counter a is shared, so the seven-step cap counts taps on both right arrows together.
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
                        SimpleDateFormat formatter_date = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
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
                            d1 =  df.parse(last_date);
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
                        SimpleDateFormat formatter_date = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);

                        date_1 = formatter_date.parse(currentDate + " " + mondate);
                    } catch (ParseException p) {

                    }
                    cal.setTime(date_1);
                    cal.add(Calendar.MONTH, 1);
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
                    String monthDate = String.valueOf(Calendar.getInstance().get(Calendar.MONTH));
                    String mondate = dmy_btn.getText().toString();
                    Date date_1 = new Date();
                    try {
                        SimpleDateFormat formatter_date = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);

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


}
