package com.dalrotro.silstone_sales.dalrotro.Fragments;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.dalrotro.silstone_sales.dalrotro.AAChartConfiger.AAChartView;
import com.dalrotro.silstone_sales.dalrotro.Adapter.Forcast_Historical_Adapter;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.DataSourcesHour;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.GetForecast_Data;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.Percentage;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.PrimarySweelList;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.SecondarySwellList;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.TideList;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.WindWave;
import com.dalrotro.silstone_sales.dalrotro.Server.Datamanager;
import com.dalrotro.silstone_sales.dalrotro.base.BaseFragment;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import lecho.lib.hellocharts.listener.LineChartOnValueSelectListener;
import lecho.lib.hellocharts.model.PointValue;

public class Forcast_Historical_Screen extends BaseFragment implements Datamanager.Getallalerts, Datamanager.GetForecast_historicalDataWithSources, AAChartView.AAChartViewCallBack {


    /**
     * Log tag, set to the simple class name.
     */
    String TAG = Forcast_Historical_Screen.class.getSimpleName();

    public static ArrayList<PrimarySweelList> primarySweelLists =new ArrayList<>();
    public static ArrayList<SecondarySwellList> secondarySwellLists = new ArrayList<>();
    public static ArrayList<TideList> tideLists = new ArrayList<>();
    public static ArrayList<WindWave> WindWavelist=new ArrayList<>();


    /**
     * Each of these is replaced by a new object on every hour of the first loop in setNewData, and
     * holds the entry being filled.
     */
    PrimarySweelList p_SweelList ;
    SecondarySwellList s_SwellList;
    TideList t_List;
    WindWave ww_List;

    RecyclerView weather_recyclerview;

    /**
     * Source rows for setNewData, one per hour. This must be non-null before setNewData runs.
     */
    List<DataSourcesHour> hoursDatalist;
    ArrayList<String> datelist = new ArrayList<>();
    /**
     * Maxima from setNewData, passed to the adapter. Each is "0.00" when its maximum came back as
     * "null".
     */
    String ps_value;
    String ss_value;
    String tid_value;
    String ww_value;
    public static Forcast_Historical_Adapter adapter;
    /**
     * One entry per hour, rebuilt from scratch on every setNewData call.
     */
    List<GetForecast_Data> getForecast_datalist = new ArrayList<>();

    ArrayList<Percentage> percentageList;

    // Selected data source per value group
    boolean b_wave_sg = false;
    boolean b_wave_noaa = false;
    boolean b_wave_meto = false;
    boolean b_wave_meteo = false;
    boolean b_wave_icon = false;
    /**
     * The swell flags choose the source for primary swell height, direction and period.
     */
    boolean b_swell_sg = false;
    boolean b_swell_noaa = false;
    boolean b_swell_meto = false;
    boolean b_swell_meteo = false;
    boolean b_swell_icon = false;
    /**
     * The ss flags choose the source for secondary swell height, direction and period.
     */
    boolean b_ss_sg = false;
    boolean b_ss_noaa = false;
    boolean b_ss_meto = false;
    boolean b_ss_meteo = false;
    boolean b_ss_icon = false;
    /**
     * The wind flags choose the source for wind direction and speed.
     */
    boolean b_wind_sg = false;
    boolean b_wind_noaa = false;
    boolean b_wind_meto = false;
    boolean b_wind_meteo = false;
    boolean b_wind_icon = false;
    /**
     * The temp flags choose the source for both air and water temperature.
     */
    boolean b_temp_sg = false;
    boolean b_temp_noaa = false;
    boolean b_temp_meto = false;
    boolean b_temp_meteo = false;
    boolean b_temp_icon = false;

    /**
     * Rebuilds every per-hour list from hoursDatalist and hands them to a new adapter. In each
     * value group the source comes from the first true flag, in the order sg, noaa, meto, meteo,
     * icon. When no flag in a group is true, sg is used. hoursDatalist must be set before this
     * runs. The call must also run on a thread with a Looper, because of the Handler at the end.
     */
    public void setNewData() {
        // These lists are static, so every instance of this screen shares them, as does any class
        // that reads them. Each call empties them first, so nothing from an earlier call is left
        // behind.
        primarySweelLists.clear();
        secondarySwellLists.clear();
        tideLists.clear();
        WindWavelist.clear();


        for (int i = 0; i < hoursDatalist.size(); i++) {
            String p_text;
            String s_text;
            String t_text;
            String w_text;

            p_SweelList = new PrimarySweelList();
            s_SwellList = new SecondarySwellList();
            t_List = new TideList();
            ww_List = new WindWave();

            // This loop runs exactly once, with j equal to 0. So only the first entry of each
            // per-hour source list is read, the same entry the second loop reads with get(0).
            for (int j = 0; j < 1; j++) {

                // If the swell height list is missing or empty, this block ends early and the
                // height stays unset. The object is still added below, so list positions stay
                // aligned.
                try {
                    if (b_swell_sg) {
                        // String.valueOf turns a missing source value into the text "null", and
                        // that text is what gets stored as the height here.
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
                    if (p_text.equals(null)) {
                        p_SweelList.setPswell_Height("0.0");
                    } else {
                        p_SweelList.setPswell_Height(p_text);
                        Log.i(TAG, "=======p_text else=========" + p_text);
                    }
                } catch (IndexOutOfBoundsException | NullPointerException e) {

                }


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

                try {
                    // Tide height always comes from sg, whatever flags are set.
                    t_text = String.valueOf((hoursDatalist.get(i).getSeaLevel().get(j).getSg()));
                    if (t_text.equals(null)) {
                        t_List.setThight("0.0");
                    } else {
                        t_List.setThight(t_text);
                    }
                } catch (IndexOutOfBoundsException | NullPointerException e) {

                }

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

            
            // Every hour adds one entry to each of the four lists, even when reading its values
            // failed. That keeps index i in each list, and in getForecast_datalist, pointing at
            // the same hour.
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

        ps_value = getMaxValue(primarySweelLists);
        ss_value = getMaxValue2(secondarySwellLists);
        tid_value = getMaxValue3(tideLists);
        ww_value = getMaxValue4(WindWavelist);

        // A maximum of "null" becomes "0.00", so the adapter never receives that text for any of
        // the four maxima.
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


        // Picks the middle hour of the list. For example, 24 hours gives position 12, 25 hours
        // also gives 12, and an empty list gives 0.
        int mPosition = hoursDatalist.size() / 2;

        // Cleared before refilling, so entries from an earlier call are not shown twice.
        getForecast_datalist.clear();
        for (int i = 0; i < hoursDatalist.size(); i++) {
            // Creates a new object for each hour. The forecastData field only ever holds the entry
            // currently being filled.
            forecastData = new GetForecast_Data();

            try {
                // A null or empty list, or a value that reads as "null", gives the placeholder
                // "00.00". The b_temp flags choose the source for both air and water temperature.
                if (hoursDatalist.get(i).getAirTemperature() != null && hoursDatalist.get(i).getAirTemperature().size() > 0) {
                    String temp_temperature = null;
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
                if (hoursDatalist.get(i).getCloudCover() != null && hoursDatalist.get(i).getCloudCover().size() > 0) {
                    // Cloud cover, humidity, pressure, tide and visibility always read sg. A
                    // missing sg value is stored as the text "null"; it is not replaced by
                    // "00.00".
                    String cloudCover = String.valueOf((hoursDatalist.get(i).getCloudCover().get(0).getSg()));
                    forecastData.setCloudCover(cloudCover);
                } else {
                    forecastData.setCloudCover("00.00");
                }

            } catch (IndexOutOfBoundsException | NullPointerException e) {

            }

            try {
                // A null or empty time leaves the date unset on this entry. Every other field
                // still gets filled.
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
                // Secondary swell direction, height and period all follow the b_ss flags. These
                // are the same flags that choose the secondary swell heights for the lists above.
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
                // Wave direction, height and period follow the b_wave flags, like the wave heights
                // in the first loop.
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
                // Swell direction, height and period follow the b_swell flags, like the primary
                // swell heights in the first loop.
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
                if (hoursDatalist.get(i).getSeaLevel() != null && hoursDatalist.get(i).getSeaLevel().size() > 0) {
                    String seaLevel = String.valueOf((hoursDatalist.get(i).getSeaLevel().get(0).getSg()));
                    forecastData.setTide(seaLevel);

                } else {
                    forecastData.setTide("00.00");
                }
            } catch (IndexOutOfBoundsException | NullPointerException e) {

            }


            try {
                if (hoursDatalist.get(i).getVisibility() != null && hoursDatalist.get(i).getVisibility().size() > 0) {

                    String visibility = String.valueOf((hoursDatalist.get(i).getVisibility().get(0).getSg()));
                    forecastData.setVisibility(visibility);
                } else {
                    forecastData.setVisibility("00.00");
                }

            } catch (IndexOutOfBoundsException | NullPointerException e) {

            }

            try {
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
                // A null weather image is stored as the text "null".
                String weather_Img = String.valueOf((hoursDatalist.get(i).getWeatherImage()));
                forecastData.setWeatherImage(weather_Img);
            } catch (IndexOutOfBoundsException | NullPointerException e) {

            }

            try {
                // A null weather statement is stored as the text "null".
                String weather_Statement = String.valueOf((hoursDatalist.get(i).getWeatherStatement()));
                forecastData.setWeatherStatement(weather_Statement);
            } catch (IndexOutOfBoundsException | NullPointerException e) {

            }

            try {
                // Wind direction and speed both follow the b_wind flags.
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
            // Added even when some fields failed above. Those fields keep whatever value a new
            // GetForecast_Data starts with.
            getForecast_datalist.add(forecastData);
        }
        // With no hours, the adapter is not replaced, so the static adapter from an earlier call,
        // if there is one, stays as it was.
        if (getForecast_datalist.size() >= 1) {
            // adapter is static, so the adapter built by the most recent call is the one every
            // instance sees.
            adapter = new Forcast_Historical_Adapter(getActivity(), getForecast_datalist, ps_value, ss_value, tid_value, ww_value, percentageList,datelist);
            weather_recyclerview.scrollToPosition(mPosition);
            weather_recyclerview.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
        // Notifies the adapter again 200 ms later. The no-argument Handler binds to the calling
        // thread's Looper and throws if that thread has none. The null check covers the case where
        // no call has built an adapter yet.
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
     * Holds the entry being built in the second loop of setNewData. It gets a new object for each
     * hour.
     */
    GetForecast_Data forecastData;
    /**
     * Date picker dialog limited to the week around today, three days either side.
     */
    public static class DatePickerFragment extends DialogFragment
            implements DatePickerDialog.OnDateSetListener {

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {

            // The dialog opens on today's date in the device's default time zone.
            final Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);

            // This fragment is passed as the listener, so a picked date arrives in onDateSet
            // below.
            DatePickerDialog datepickerdialog = new DatePickerDialog(getActivity(), AlertDialog.THEME_HOLO_LIGHT, this, year, month, day);


            /* end week*/
            java.util.Calendar newCalendar = Calendar.getInstance();
            // The upper bound is today plus 3 days, at the current time of day. Calendar.add
            // carries over month and year ends, so the 30th of a 31-day month plus 3 gives the 2nd
            // of the next month.
            newCalendar.add(java.util.Calendar.DAY_OF_MONTH, 3);
            datepickerdialog.getDatePicker().setMaxDate(newCalendar.getTimeInMillis());

            /* start week*/
            newCalendar.add(java.util.Calendar.DAY_OF_MONTH, -6);
            // Subtracting 6 from the upper bound gives today minus 3 days, so the picker spans 7
            // days. For example, if today is the 10th, the 7th to the 13th can be chosen.
            datepickerdialog.getDatePicker().setMinDate(newCalendar.getTimeInMillis());

            return datepickerdialog;
        }

        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {

            Calendar calendar = Calendar.getInstance();
            // Setting the time to the epoch first clears the milliseconds, which the six-argument
            // set() leaves untouched. chosenDate is therefore exactly local midnight of the picked
            // day.
            calendar.setTimeInMillis(0);
            calendar.set(year, month, day, 0, 0, 0);
            Date chosenDate = calendar.getTime();

            // Locale.US keeps the month name in English whatever the device language is.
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
