package com.dalrotro.silstone_sales.dalrotro.Fragments;
import android.os.Handler;
import androidx.recyclerview.widget.RecyclerView;
import com.dalrotro.silstone_sales.dalrotro.AAChartConfiger.AAChartView;
import com.dalrotro.silstone_sales.dalrotro.Adapter.Forcast_Historical_Adapter;
import com.dalrotro.silstone_sales.dalrotro.Adapter.Forecaste_header;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.DataSourcesHour;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.GetForecast_Data;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.Percentage;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.PrimarySweelList;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.SecondarySwellList;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.TideList;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.WindWave;
import com.dalrotro.silstone_sales.dalrotro.Server.Datamanager;
import com.dalrotro.silstone_sales.dalrotro.base.BaseFragment;
import java.util.ArrayList;
import java.util.List;

/**
 * Fragment showing hourly forecast rows in two RecyclerViews, a header list and a body list. For
 * each value group the reading can come from one of several sources, chosen by the boolean flags
 * below.
 */
public class Favorites_DetailScreen extends BaseFragment   implements Datamanager.Getallalerts,
        Datamanager.GetForecast_historicalDataWithSources,
        AAChartView.AAChartViewCallBack,Datamanager.MakeFavorite,
        Datamanager.UnFavorite,Datamanager.GetForecast_CurrentWeather{

    RecyclerView weather_recyclerview;
    static Forcast_Historical_Adapter adapter;
    /**
     * Summary values passed to both adapters. setNewData fills them from the four static lists,
     * with "0.00" in place of the text "null".
     */
    String ps_value,ss_value,tid_value,ww_value;
    static Forecaste_header forecaste_header;
    RecyclerView recyclerview_header;
    /**
     * Public and static, so all instances and outside classes share them. setNewData clears and
     * refills them on every call, one entry per hour.
     */
    public static ArrayList<PrimarySweelList>primarySweelLists=new ArrayList<>();
    public static ArrayList<SecondarySwellList>secondarySwellLists=new ArrayList<>();
    public static ArrayList<TideList>tideLists=new ArrayList<>();
    public static ArrayList<WindWave>WindWavelist=new ArrayList<>();
    ArrayList<String> datelist=new ArrayList<>();
    /**
     * Row list handed to both adapters; after setNewData it holds one entry per hour, in the order
     * of hoursDatalist.
     */
    List<GetForecast_Data> getForecast_datalist=new ArrayList<>();
    GetForecast_Data forecastData;
    ArrayList<Percentage>percentageList;
    /**
     * Per-hour input to setNewData. Each value of an hour is a list, and only its first entry is
     * read. That entry has one getter per source: sg, noaa, meto, meteo and icon.
     */
    List<DataSourcesHour>hoursDatalist;
    PrimarySweelList p_SweelList;
    SecondarySwellList s_SwellList;
    TideList t_List;
    WindWave ww_List;

    /* Selected data source per value group; when none is set, "sg" is used */
    boolean b_wave_sg=false;
    boolean b_wave_noaa=false;
    boolean b_wave_meto=false;
    boolean b_wave_meteo=false;
    boolean b_wave_icon=false;
    /**
     * Swell flags choose the source for primary swell height, direction and period.
     */
    boolean b_swell_sg=false;
    boolean b_swell_noaa=false;
    boolean b_swell_meto=false;
    boolean b_swell_meteo=false;
    boolean b_swell_icon=false;
    /**
     * Secondary swell flags choose the source for secondary swell height, direction and period.
     */
    boolean b_ss_sg=false;
    boolean b_ss_noaa=false;
    boolean b_ss_meto=false;
    boolean b_ss_meteo=false;
    boolean b_ss_icon=false;
    /**
     * Wind flags choose the source for wind direction and wind speed.
     */
    boolean b_wind_sg=false;
    boolean b_wind_noaa=false;
    boolean b_wind_meto=false;
    boolean b_wind_meteo=false;
    boolean b_wind_icon=false;
    /**
     * Temperature flags choose the source for both air and water temperature.
     */
    boolean b_temp_sg=false;
    boolean b_temp_noaa=false;
    boolean b_temp_meto=false;
    boolean b_temp_meteo=false;
    boolean b_temp_icon=false;

    /**
     * Rebuilds everything shown from hoursDatalist. First it fills the four static per-hour lists
     * and their summary values, then one GetForecast_Data row per hour, then the two adapters.
     * hoursDatalist must be set before the call: a null list throws at the first loop, outside any
     * catch. weather_recyclerview and recyclerview_header must be set whenever there is at least
     * one hour.
     */
    public void setNewData() {

        // These lists are static, so every instance of this fragment and any outside class reading
        // them see the same data. Clearing first keeps a second call from appending a second set
        // of hours.
        primarySweelLists.clear();
        secondarySwellLists.clear();
        tideLists.clear();
        WindWavelist.clear();

        for (int i =0; i<hoursDatalist.size(); i++){
            p_SweelList=new PrimarySweelList();
            s_SwellList=new SecondarySwellList();

            t_List=new TideList();
            ww_List=new WindWave();

            // Runs once with k = 0, so only the first entry of each per-hour list is read. This
            // matches the get(0) reads in the row pass below.
            for (int k = 0; k < 1; k++) {
                // str is shared by the blocks of this pass. Each block assigns it before storing
                // it; if a read throws, the setter is never reached, so a value left from an
                // earlier block is never stored under a later one.
                String str="";
                try {

                    // Each value gets its own try so a missing swell list, an empty one or a null
                    // first entry leaves only that value unset. The secondary swell, tide and wave
                    // height for the same hour are still read.
                    try {
                        // If several flags of one group are true, the first in the order sg, noaa,
                        // meto, meteo, icon wins. Swell flags also choose swell direction, height
                        // and period in the row pass.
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
                        // Reads the secondary swell flags, the same group used for secondary swell
                        // direction, height and period in the row pass.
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
                        // Tide always reads the sg source; no flag group covers it.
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
            // One entry is added to every list for each hour, even when all reads above failed.
            // The four lists therefore always hold hoursDatalist.size() entries and stay aligned
            // by index with the hours. A failed read leaves that field as an unset model holds it.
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
        ps_value=getMaxValue(primarySweelLists);
        ss_value=getMaxValue2(secondarySwellLists);
        tid_value=getMaxValue3(tideLists);
        ww_value=getMaxValue4(WindWavelist);
        // getMaxValue through getMaxValue4 must return a non-null String, because equals is called
        // on the result directly. The text "null", which String.valueOf gives for a null
        // reference, is replaced here by "0.00". Rows built below use "00.00" as their
        // placeholder, so header values and row values carry different placeholder text.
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
        // Cleared rather than replaced, so the same list object is handed to both adapters on
        // every call.
        getForecast_datalist.clear();

        // Second pass: one display row per hour, in hour order. Each field reads the first entry
        // of its list inside its own try. A null or empty list gives "00.00"; a null first entry
        // throws, is caught and leaves only that field unset.
        for (int i = 0; i<hoursDatalist.size(); i++) {
            forecastData = new GetForecast_Data();

            /************************************ AirTemperature ************************/
            try {
                // Air temperature follows the temperature flags, with sg used when none is set. A
                // null reading becomes "00.00", and an empty or null list also gives "00.00".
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


            // Cloud cover, humidity, pressure, tide and visibility always read the sg source,
            // whatever flags are set. They are not checked for the text "null", so a null sg
            // reading is stored as "null" rather than "00.00".
            try {
                if (hoursDatalist.get(i).getCloudCover() != null && hoursDatalist.get(i).getCloudCover().size() > 0) {
                    String str = String.valueOf(hoursDatalist.get(i).getCloudCover().get(0).getSg());
                    forecastData.setCloudCover(str);
                } else {
                    forecastData.setCloudCover("00.00");
                }
            } catch (IndexOutOfBoundsException |NullPointerException io) {
            }
            try {
                // When the time is null or empty, setDate is skipped. The row then keeps whatever
                // an unset GetForecast_Data returns from getDate, and that value is still passed
                // to acurate_time below.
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


            // Secondary swell direction, height and period share the secondary swell flags, the
            // same group that chose secondary swell height in the first pass.
            try {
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

                // Wave direction, height and period share the wave flags, with sg used when none
                // is set.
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


            // Uses the same wave flags as the wave height stored in WindWavelist above, so for a
            // given hour the row and the list read the same source.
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

            // Uses the same swell flags as the primary swell height stored in primarySweelLists
            // above, so for a given hour the row and the list read the same source.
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
                // Water temperature reads the same temperature flags as air temperature, so one
                // choice switches both.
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



            // There is no null check here. String.valueOf turns a null reference into the text
            // "null", which is stored as is. The try only catches a null hour entry.
            try {
                String str = String.valueOf(hoursDatalist.get(i).getWeatherImage());
                forecastData.setWeatherImage(str);
            } catch (IndexOutOfBoundsException  |NullPointerException io) {
            }
            try {
                String str = String.valueOf(hoursDatalist.get(i).getWeatherStatement());
                forecastData.setWeatherStatement(str);
            } catch (IndexOutOfBoundsException  |NullPointerException io) {
            }

            // Wind direction and wind speed share the wind flags, with sg used when none is set.
            try {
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



            getForecast_datalist.add(forecastData);

        }

        // With no hours, no adapter is built and setagain is not scheduled. The RecyclerViews keep
        // whatever adapter they already had.
        if(getForecast_datalist.size()>=1){

            // Both adapters get the same row list, the same four summary values and the same
            // percentageList and datelist, so header and body are built from one data set. They
            // are stored in static fields, which outlive this fragment instance.
            adapter=new Forcast_Historical_Adapter(getActivity(),getForecast_datalist,ps_value,ss_value,tid_value,ww_value,percentageList,datelist);
            weather_recyclerview.setAdapter(adapter);
            forecaste_header=new Forecaste_header(getActivity(),getForecast_datalist,ps_value,ss_value,tid_value,ww_value,percentageList,datelist);
            recyclerview_header.setAdapter(forecaste_header);

            // Runs only after both adapters are attached, passing each row's date text and its
            // index in getForecast_datalist.
            for (int j =0; j< getForecast_datalist.size(); j++) {
                String strtt=getForecast_datalist.get(j).getDate();
                acurate_time(strtt,j);

            }

            // new Handler() with no argument binds to the Looper of the calling thread and throws
            // if that thread has none. So setNewData must run on a thread with a Looper, and since
            // it also sets adapters on RecyclerViews, that means the main thread. setagain runs
            // about 500 ms later on the same thread, after both adapters below are attached.
            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setagain();
                }
            }, 500);



        }


    }

}
