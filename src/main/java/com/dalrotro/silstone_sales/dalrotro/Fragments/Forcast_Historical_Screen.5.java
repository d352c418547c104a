package com.dalrotro.silstone_sales.dalrotro.Fragments;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;
import android.widget.DatePicker;
import com.dalrotro.silstone_sales.dalrotro.AAChartConfiger.AAChartView;
import com.dalrotro.silstone_sales.dalrotro.Activity.MainActivity;
import com.dalrotro.silstone_sales.dalrotro.R;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.DataSourcesHour;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.DataWithSources;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.GetForecastData_WithSources_Response;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.PrimarySweelList;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.SecondarySwellList;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.TideList;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.WindWave;
import com.dalrotro.silstone_sales.dalrotro.Server.Datamanager;
import com.dalrotro.silstone_sales.dalrotro.base.BaseFragment;
import com.dalrotro.silstone_sales.dalrotro.constants.Constant;
import com.dalrotro.silstone_sales.dalrotro.views.CustomTextView;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class Forcast_Historical_Screen extends BaseFragment implements Datamanager.Getallalerts, Datamanager.GetForecast_historicalDataWithSources, AAChartView.AAChartViewCallBack {
    String TAG = Forcast_Historical_Screen.class.getSimpleName();
    CustomTextView dmy_btn,dmy_btn2;

    public static DatePickerDialog datePickerDialog = null;

    private Datamanager datamanager;
    private SharedPreferences pref;
    private SharedPreferences.Editor editor;
    Datamanager.GetForecast_historicalDataWithSources callback;

    Datamanager.Getallalerts getallalerts;

    String latitute;
    String longitute;

    SimpleDateFormat df = null;
    String utctimestamp = "0";
    int mYear = 0, mMonth = 0, mDay = 0;
    String data_for = "";
    String prevDate = "";
    String sentdate = "";
    String loc_id = "";
    List<DataSourcesHour> hoursDatalist;


    ArrayList<String> surf_lebel;

    ArrayList<Float> surf_,swell_,wind_,tide_;

    private void setDateTimeField() {
        final Calendar newCalendar = Calendar.getInstance();
        Date date = newCalendar.getTime();
        Date date2 = null;

        // data_for must match DAY, WEEK, MONTH, YEAR or TODAY, ignoring case. Otherwise df keeps
        // its earlier value, which is null on the first call.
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
        if (data_for.equalsIgnoreCase(Constant.TODAY))
        {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM yyyy");
            df = simpleDateFormat;
        }

        SimpleDateFormat sendformate = new SimpleDateFormat("yyyy-MM-dd");
        String today = df.format(date);

        try {
            // Formatting and parsing back drops every field the pattern lacks. With "MMM yyyy" at
            // 17 Mar 15:00 this gives 1 Mar 00:00; with "yyyy" it gives 1 Jan 00:00.
            date2 = df.parse(today);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar tommorow = Calendar.getInstance();
        tommorow.setTime(date2);
        tommorow.add(Calendar.DATE, 1);
        // For DAY, WEEK and TODAY this is the next day's text. For MONTH and YEAR, one day past
        // the truncated date stays in the same month or year, so it reads the same as today.
        prevDate = df.format(tommorow.getTime());

        // This is always the current date in yyyy-MM-dd, whatever data_for is.
        sentdate = sendformate.format(Calendar.getInstance().getTime());

        Log.i(TAG, "=======prevDate=========" + prevDate);
        Log.i(TAG, "=======sentdate=========" + sentdate);
        dmy_btn.setText(today);
        dmy_btn2.setText(today);

        ((MainActivity) getActivity()).showloader(true);

        if (isOnline(getActivity())) {
            datamanager.GetForecast_DataWithSources(pref.getString("UserId", ""), latitute, longitute, sentdate, data_for, utctimestamp, loc_id, callback);
        } else {
            mAlertDialogUtils.customDoubleOptionAlert(getActivity(), getResources().getString(R.string.validation_internat_connection), "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false, Forcast_Historical_Screen.this);
        }

        datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar cal = Calendar.getInstance();
                // monthOfYear is 0-based, like Calendar's months. The time of day stays at the
                // current time.
                cal.set(year, monthOfYear, dayOfMonth);
                prevDate = df.format(cal.getTime());

                sentdate = sendformate.format(cal.getTime());

                SharedPreferences sharedPreferences = getActivity().getSharedPreferences("pref", Activity.MODE_PRIVATE);
                Boolean flag1 = sharedPreferences.getBoolean(Constant.TODAY_SELECT, false);
                Boolean flag2 = sharedPreferences.getBoolean(Constant.WEEK_SELECT, false);
                Boolean flag3 = sharedPreferences.getBoolean(Constant.MONTH_SELECT, false);
                Boolean flag4 = sharedPreferences.getBoolean(Constant.YEAR_SELECT, false);

                // The first set flag wins, checked in the order today, week, month, year.
                if (flag1) {
                    dmy_btn.setText(prevDate);
                    dmy_btn2.setText(prevDate);
                } else if (flag2) {
                    // This replaces df, so later picks format prevDate as "dd MMM" until
                    // setDateTimeField runs again.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM");
                    df = simpleDateFormat;
                    Calendar tommorow = Calendar.getInstance();
                    // Both ends are counted from the current date, not the picked one. On 17 Mar
                    // the label reads "10 Mar-24 Mar".
                    tommorow.add(Calendar.DATE, 7);
                    String nextWeek = df.format(tommorow.getTime());

                    Calendar precDate = Calendar.getInstance();
                    precDate.add(Calendar.DATE, -7);
                    prevDate = df.format(precDate.getTime());
                    dmy_btn.setText(prevDate + "-" + nextWeek);
                    dmy_btn2.setText(prevDate + "-" + nextWeek);
                } else if (flag3) {
                    dmy_btn.setText(prevDate);
                    dmy_btn2.setText(prevDate);
                } else if (flag4) {
                    String year1 = null;

                    // getWeekYear needs API 24, and below that year1 stays null. Near the turn of
                    // the year the week-year can differ from the calendar year.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        year1 = String.valueOf(cal.getWeekYear());
                    }
                    dmy_btn.setText(year1);
                    dmy_btn2.setText(year1);
                }

                Log.i(TAG, "=======prevDate=========" + prevDate);
                Log.i(TAG, "=======sentdate=========" + sentdate);

                ((MainActivity) getActivity()).showloader(true);

                if (isOnline(getActivity())) {
                    datamanager.GetForecast_DataWithSources(pref.getString("UserId", ""), latitute, longitute, sentdate, data_for, utctimestamp, loc_id, callback);
                } else {
                    mAlertDialogUtils.customDoubleOptionAlert(getActivity(), getResources().getString(R.string.validation_internat_connection), "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false, Forcast_Historical_Screen.this);
                }
            }
        }, mYear, mMonth, mDay);


        datePickerDialog.getDatePicker().setMinDate(Long.parseLong("1483209000000"));

        // allow picking up to six days after tomorrow
        long sixDays = 518400000L;
        // tommorow is midnight one day after the truncated date. For DAY on 17 Mar the limit is 24
        // Mar 00:00; for MONTH it is 8 Mar 00:00. sixDays is 6 × 86,400,000 ms.
        datePickerDialog.getDatePicker().setMaxDate(tommorow.getTimeInMillis()+sixDays);

    }





    @Override
    public void onDateSet(int year, int monthOfYear, int dayOfMonth, String source, int position) {
        Log.i(TAG, "=======prevDate=========" + monthOfYear);
    }


    public static ArrayList<PrimarySweelList> primarySweelLists = new ArrayList<>();
    PrimarySweelList p_SweelList;
    public static ArrayList<SecondarySwellList> secondarySwellLists = new ArrayList<>();
    SecondarySwellList s_SwellList;
    public static ArrayList<TideList> tideLists = new ArrayList<>();
    TideList t_List;
    public static ArrayList<WindWave> WindWavelist = new ArrayList<>();
    WindWave ww_List;
    String ps_value, ss_value, tid_value, ww_value;

    /**
     * An empty string gives 0. Text that is not a number throws NumberFormatException.
     */
    public Float toint(String str) {
        Float aFloat = 0f;
        if (str.length() > 0)
            aFloat = Float.parseFloat(str);
        else {
            aFloat = 0f;
        }
        return aFloat;
    }

    DataWithSources Forecast_datawithSource;

    @Override
    public void onSucess(GetForecastData_WithSources_Response Forecast_data) {
        try {
            // These clear the old lists before the response replaces hoursDatalist.
            hoursDatalist.clear();
            surf_lebel.clear();
            surf_.clear();
            swell_.clear();
            wind_.clear();
            tide_.clear();
            Log.i(TAG, "=======Forecast_data=========" + Forecast_datawithSource);

            Forecast_datawithSource = Forecast_data.getData();
            hoursDatalist = Forecast_datawithSource.getHours();

            try {
                String string = String.valueOf(Forecast_data.getTimeZone());
                // commit writes synchronously. Any failure to read or store the time zone is
                // ignored.
                editor.putString(Constant.timezone, string);
                editor.commit();
            } catch (Exception e) {

            }
            // These static lists are shared by every instance and are refilled from scratch on
            // each response.
            primarySweelLists.clear();
            secondarySwellLists.clear();
            tideLists.clear();
            WindWavelist.clear();
            for (int i = 0; i < hoursDatalist.size(); i++) {

                p_SweelList = new PrimarySweelList();
                s_SwellList = new SecondarySwellList();
                t_List = new TideList();
                ww_List = new WindWave();

                // Only index 0 of each per-source list is read.
                for (int j = 0; j < 1; j++) {
                    try {
                        // Each source has its own try, so a missing one leaves only its own field
                        // unset. The wave-height read sits in the outer try, but it comes last, so
                        // a failure there skips nothing else.
                        try {

                            // String.valueOf turns a null sg into the text "null", never into
                            // null, so that text is what reaches the list and the maximum.
                            String p_text = String.valueOf(hoursDatalist.get(i).getSwellHeight().get(j).getSg());
                            if (p_text.equals(null)) {
                                p_SweelList.setPswell_Height("0.0");

                            } else {
                                p_SweelList.setPswell_Height(p_text);
                                Log.i(TAG, "=======p_text else=========" + p_text);

                            }
                        } catch (IndexOutOfBoundsException e) {
                        } catch (NullPointerException e) {
                        }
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
                // Each hour adds one entry to every list, even when its fields were left unset, so
                // all four lists stay aligned by hour index.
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

            // With fewer than two hours these calls throw. The outer catch swallows the exception,
            // and the alerts request below is never sent.
            ps_value = getMaxValue(primarySweelLists);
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
            if (isOnline(getActivity())) {
                ((MainActivity) getActivity()).showloader(true);

                datamanager.Getallalerts(pref.getString("UserId", ""), getallalerts);
            } else {
                mAlertDialogUtils.customDoubleOptionAlert(getActivity(), getResources().getString(R.string.validation_internat_connection), "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false, Forcast_Historical_Screen.this);
            }
        }catch (Exception e){
        e.printStackTrace();
    }

    }
    private String getMaxValue(ArrayList<PrimarySweelList> pwvalues) {
        List<String> values = new ArrayList<String>();
        values.clear();
        // The bound size() - 1 leaves out the last hour, so a one-hour response gives an empty
        // list here.
        for (int i = 0; i < pwvalues.size() - 1; i++) {
            values.add(String.valueOf(pwvalues.get(i).getPswell_Height()));
        }
        // Collections.max compares these strings as text, not as numbers, so "9.0" ranks above
        // "10.5". "null" ranks above any digit string, which is why callers turn a "null" maximum
        // into "0.00". An empty list throws NoSuchElementException.
        String max = Collections.max(values);
        Log.i(TAG, "=======ps_value_height=========" + max);

        return max;
    }

    private String getMaxValue2(ArrayList<SecondarySwellList> pwvalues) {
        List<String> values = new ArrayList<String>();
        values.clear();
        for (int i = 0; i < pwvalues.size() - 1; i++) {
            values.add(String.valueOf(pwvalues.get(i).getSswell_height()));
        }
        String max = Collections.max(values);
        Log.i(TAG, "=======tid_value_eight=========" + tid_value);

        return max;
    }

    private String getMaxValue3(ArrayList<TideList> pwvalues) {
        List<String> values = new ArrayList<String>();
        values.clear();
        for (int i = 0; i < pwvalues.size() - 1; i++) {
            values.add(String.valueOf(pwvalues.get(i).getThight()));
        }
        String max = Collections.max(values);
        Log.i(TAG, "=======ss_value_height=========" + max);

        return max;
    }
    private String getMaxValue4(ArrayList<WindWave> pwvalues) {
        List<String> values = new ArrayList<String>();
        for (int i = 0; i < pwvalues.size() - 1; i++) {
            values.add(String.valueOf(pwvalues.get(i).getWindWaveHeight()));
        }
        String max = Collections.max(values);
        Log.i(TAG, "=======ss_value_height=========" + max);

        return max;
    }

}
