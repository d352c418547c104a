package com.dalrotro.silstone_sales.dalrotro.Fragments;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.widget.DatePicker;
import com.dalrotro.silstone_sales.dalrotro.AAChartConfiger.AAChartView;
import com.dalrotro.silstone_sales.dalrotro.Activity.MainActivity;
import com.dalrotro.silstone_sales.dalrotro.Adapter.Favorites_DetailAdapter;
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

/**
 * Forecast detail screen for a favourite location; it requests forecast data with sources for the
 * chosen date and period, then chains an alerts request once the response has been parsed.
 */
public class Favorites_DetailScreen extends BaseFragment implements Datamanager.Getallalerts, Datamanager.GetForecast_historicalDataWithSources, AAChartView.AAChartViewCallBack, Datamanager.MakeFavorite, Datamanager.UnFavorite, Datamanager.GetForecast_CurrentWeather {


    private SharedPreferences pref;
    private SharedPreferences.Editor editor;
    private Datamanager datamanager;
    public static ArrayList<PrimarySweelList> primarySweelLists = new ArrayList<>();
    public static ArrayList<SecondarySwellList> secondarySwellLists = new ArrayList<>();
    public static ArrayList<TideList> tideLists = new ArrayList<>();
    public static ArrayList<WindWave> WindWavelist = new ArrayList<>();
    PrimarySweelList p_SweelList;
    SecondarySwellList s_SwellList;
    TideList t_List;
    WindWave ww_List;




    String ps_value, ss_value, tid_value, ww_value;


    Datamanager.GetForecast_historicalDataWithSources callback ;
    Datamanager.Getallalerts getallalerts;
    CustomTextView dmy_btn,dmy_btn2;
    public static DatePickerDialog datePickerDialog;
    String prevDate = "";
    SimpleDateFormat df = null;
    String utctimestamp = "0";
    //this below variable is send as date to server
    String sentdate = "";
    String data_for = "";
    DataWithSources Forecast_datawithSource;
    List<DataSourcesHour> hoursDatalist;
    int mYear = 0, mMonth = 0, mDay = 0;
    ArrayList<Float> swell_ = null, wind_ = null, tide_ = null, surf_ = null;
    ArrayList<String> surf_lebel = null;

    String loc_id = "";
    String latitute,longitute;



    Favorites_DetailAdapter mAdapter;

    private void setDateTimeField() {

        Date mDate = Calendar.getInstance().getTime();

        // data_for must match one of DAY, WEEK, MONTH, YEAR or TODAY; otherwise df stays null and
        // df.format below throws.
        if (data_for.equalsIgnoreCase(Constant.DAY)) {
            df = new SimpleDateFormat("dd MMM yyyy");
        } else if (data_for.equalsIgnoreCase(Constant.WEEK)) {
            df = new SimpleDateFormat("dd MMM yyyy");
        } else if (data_for.equalsIgnoreCase(Constant.MONTH)) {
            df = new SimpleDateFormat("MMM yyyy");
        } else if (data_for.equalsIgnoreCase(Constant.YEAR)) {
            df = new SimpleDateFormat("yyyy");
        }
        if (data_for.equalsIgnoreCase(Constant.TODAY)) {
            df = new SimpleDateFormat("dd MMM yyyy");
        }
        final  SimpleDateFormat sendformate = new SimpleDateFormat("yyyy-MM-dd");


        // Formatting and then parsing truncates now to the pattern's precision, so "MMM yyyy"
        // gives the 1st of the month at midnight and "yyyy" gives 1 January.
        String currentdate = df.format(mDate);
        Date mydate = null;
        try {
            mydate = df.parse(currentdate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(mydate);
        // Adds one day to the truncated date; prevDate and the picker's upper bound both start
        // from this value.
        calendar.add(Calendar.DAY_OF_MONTH, +1);
        prevDate = df.format(calendar.getTime());
        // The date sent to the server is always today's real date in yyyy-MM-dd, regardless of the
        // display pattern.
        sentdate = sendformate.format(Calendar.getInstance().getTime());

        dmy_btn.setText(currentdate);
        dmy_btn2.setText(currentdate);
        ((MainActivity) getActivity()).showloader(true);
        if (isOnline(getActivity())) {
            datamanager.GetForecast_DataWithSources(pref.getString("UserId",""), latitute,longitute, sentdate, data_for, utctimestamp, loc_id, callback);
        } else {
            mAlertDialogUtils.customDoubleOptionAlert(getActivity(), getResources().getString(R.string.validation_internat_connection), "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false, this);
        }

        datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
                prevDate = df.format(newDate.getTime());

                sentdate = sendformate.format(newDate.getTime());

                // This local pref shadows the field, which is why the request below reads the user
                // id through Favorites_DetailScreen.this.pref.
                SharedPreferences pref = getActivity().getSharedPreferences("pref", Context.MODE_PRIVATE);
                boolean Today = pref.getBoolean(Constant.TODAY_SELECT, false);
                boolean Week = pref.getBoolean(Constant.WEEK_SELECT, false);
                boolean Month = pref.getBoolean(Constant.MONTH_SELECT, false);
                boolean Year = pref.getBoolean(Constant.YEAR_SELECT, false);

                if (Today) {
                    dmy_btn.setText(prevDate);
                    dmy_btn2.setText(prevDate);
                } else if (Week) {
                    // Reassigns the shared df field, so once a week is picked, later picks format
                    // with "dd MMM" even for Today or Month.
                    df = new SimpleDateFormat("dd MMM");
                    // The week label always spans today minus 7 to today plus 7 days; the picked
                    // date only affects sentdate.
                    Calendar c = Calendar.getInstance();
                    c.add(Calendar.DATE, 7);
                    String sd = df.format(c.getTime());
                    Calendar c1 = Calendar.getInstance();
                    c1.add(Calendar.DATE, -7);
                    prevDate = df.format(c1.getTime());

                    dmy_btn.setText(prevDate + "-" + sd);
                    dmy_btn2.setText(prevDate + "-" + sd);

                } else if (Month) {
                    dmy_btn.setText(prevDate);
                    dmy_btn2.setText(prevDate);
                } else if (Year) {
                    // This local shadows the mYear field. getWeekYear exists only from API 24, so
                    // on older devices the label is set to null. It returns the week-based year,
                    // which near New Year can differ from the calendar year.
                    String mYear = null;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        mYear = String.valueOf(newDate.getWeekYear());
                    }
                    dmy_btn.setText(mYear);
                    dmy_btn2.setText(mYear);

                }
                ((MainActivity) getActivity()).showloader(true);
                if (isOnline(getActivity())) {
                    datamanager.GetForecast_DataWithSources(Favorites_DetailScreen.this.pref.getString("UserId",""), latitute,longitute, sentdate, data_for, utctimestamp, loc_id, callback);
                } else {
                    mAlertDialogUtils.customDoubleOptionAlert(getActivity(), getResources().getString(R.string.validation_internat_connection), "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false, Favorites_DetailScreen.this);
                }
            }
        }, mYear, mMonth, mDay);
        datePickerDialog.getDatePicker().setMinDate(Long.parseLong("1483209000000"));
        // The offset is 6 days, 518,400,000 ms, which still fits in an int. Added to the truncated
        // date plus one day, this allows picks up to seven days past the truncated current date.
        datePickerDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis() + (1000 * 60 * 60 * 24 * 6));
    }


    public Favorites_DetailAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void onSucess(GetForecastData_WithSources_Response response) {
        try {
                // Clears the previous response's hour list and chart series before the new data
                // replaces them.
                hoursDatalist.clear();
                surf_lebel.clear();
                surf_.clear();
                swell_.clear();
                wind_.clear();
                tide_.clear();

                Forecast_datawithSource = response.getData();
                hoursDatalist = Forecast_datawithSource.getHours();
                try {
                    String timezone = String.valueOf(response.getTimeZone());
                    // commit() writes synchronously; a failure to read or store the time zone is
                    // ignored so parsing continues.
                    editor.putString(Constant.timezone, timezone);
                    editor.commit();
                } catch (Exception ex) {

                }

            // These lists are static and shared by every instance of this screen; each response
            // rebuilds them with one entry per hour, in hour order.
            primarySweelLists.clear();
            secondarySwellLists.clear();
            tideLists.clear();
            WindWavelist.clear();

            for (int h = 0; h < hoursDatalist.size(); h++) {
                p_SweelList = new PrimarySweelList();
                s_SwellList = new SecondarySwellList();
                t_List = new TideList();
                ww_List = new WindWave();
                // Only the first source entry (index 0) of each hourly measurement is read.
                for (int w = 0; w < 1; w++) {
                    try {
                        // Each field has its own catch so that a missing or empty source list
                        // leaves only that value unset, and the hour's entry is still added.
                        try {

                            // String.valueOf on a null value yields the string "null", not null;
                            // that string reaches the list and is mapped to "0.00" after the max
                            // is taken.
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



            // Each max compares the values as strings, so the ordering is lexicographic.
            // Collections.max throws NoSuchElementException on an empty list, and the outer catch
            // then stops before the alerts request.
            ps_value = getMaxValue(primarySweelLists);
            ss_value = getMaxValue2(secondarySwellLists);
            tid_value = getMaxValue3(tideLists);
            ww_value = getMaxValue4(WindWavelist);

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


            // Alerts are requested only after the forecast has been parsed, so the loader shown
            // here covers both calls.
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
     * Returns the largest primary swell height as a string, in String ordering.
     */
    private String getMaxValue(ArrayList<PrimarySweelList> list) {
        List<String> stringList = new ArrayList<String>();
        stringList.clear();
        for (int i=0; i<list.size()-1; i++) {
            stringList.add(String.valueOf(list.get(i).getPswell_Height()));
        }
        return Collections.max(stringList);
    }

    private String getMaxValue2(ArrayList<SecondarySwellList> list) {
        List<String> stringList = new ArrayList<String>();
        stringList.clear();
        for (int i=0; i<list.size()-1; i++) {
            stringList.add(String.valueOf(list.get(i).getSswell_height()));
        }
        return Collections.max(stringList);
    }
    private String getMaxValue3(ArrayList<TideList> list) {
        List<String> stringList = new ArrayList<String>();
        stringList.clear();
        for (int i=0; i<list.size()-1; i++) {
            stringList.add(String.valueOf(list.get(i).getThight()));
        }
        return Collections.max(stringList);
    }
    private String getMaxValue4(ArrayList<WindWave> list) {
        List<String> stringList = new ArrayList<String>();
        for (int i=0; i<list.size()-1; i++) {
            stringList.add(String.valueOf(list.get(i).getWindWaveHeight()));
        }
        return Collections.max(stringList);
    }
}
