package com.dalrotro.silstone_sales.dalrotro.Fragments;
import android.os.Handler;
import android.util.Log;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.Gson;
import com.dalrotro.silstone_sales.dalrotro.AAChartConfiger.AAChartView;
import com.dalrotro.silstone_sales.dalrotro.AAChartConfiger.AAMoveOverEventMessageModel;
import com.dalrotro.silstone_sales.dalrotro.Activity.MainActivity;
import com.dalrotro.silstone_sales.dalrotro.Adapter.Forcast_Historical_Adapter;
import com.dalrotro.silstone_sales.dalrotro.Adapter.Forecaste_header;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.DataSourcesHour;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.GetForecast_Data;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.Getallalerts_Response_new;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.Percentage;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.TrigerData_new;
import com.dalrotro.silstone_sales.dalrotro.Server.Datamanager;
import com.dalrotro.silstone_sales.dalrotro.base.BaseFragment;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

/**
 * Fragment for one favourite location. It turns the alerts for loc_id and the hourly source data
 * into forecast rows, and fills both the header list and the weather list from them.
 */
public class Favorites_DetailScreen extends BaseFragment implements
        Datamanager.Getallalerts,
        Datamanager.GetForecast_historicalDataWithSources,
        AAChartView.AAChartViewCallBack,
        Datamanager.MakeFavorite, Datamanager.UnFavorite,
        Datamanager.GetForecast_CurrentWeather {

    RecyclerView weather_recyclerview;

    RecyclerView recyclerview_header;

    /**
     * Static, so these adapters are shared by every instance of this fragment, and a later
     * instance replaces what an earlier one set.
     */
    static Forcast_Historical_Adapter adapter;
    static Forecaste_header forecaste_header;

    GetForecast_Data forecastData;
    List<DataSourcesHour> hoursDatalist;
    List<GetForecast_Data> getForecast_datalist = new ArrayList<>();
    /**
     * These are passed unchanged to both adapters.
     */
    String tid_value, ps_value, ss_value, ww_value;

    int half_siz = 0;
    int full_siz = 0;
    /**
     * Alerts are kept only when their location id, as text, equals this value exactly.
     */
    String loc_id= "";

    private List<TrigerData_new> trigger_data;
    /**
     * Nothing in this file clears this list, so each successful callback appends to the dates left
     * by earlier ones.
     */
    ArrayList<String> datelist = new ArrayList<>();

    ArrayList<Percentage> percentageList;

    @Override
    public void onSucess(Getallalerts_Response_new getJobDetail_new_response) {

        if (getJobDetail_new_response != null) {
            try {
                // trigger_data must be non-null before this call. Otherwise the outer catch takes
                // over, the loader stays shown and nothing else runs. Clearing empties only the
                // old list, because the next line swaps in the response's list.
                trigger_data.clear();
                trigger_data = getJobDetail_new_response.getTriggerData();
                ((MainActivity) getActivity()).showloader(false);

                percentageList = new ArrayList<>();

                for (int kdata = 0; kdata < trigger_data.size(); kdata++) {

                    Percentage pr = new Percentage();

                    String locationId_api = String.valueOf(trigger_data.get(kdata).getLocationid());
                    String tId_api = trigger_data.get(kdata).getAlertDate();
                    String acc_api = String.valueOf(trigger_data.get(kdata).getPercentage());


                    if (locationId_api.equals(loc_id)) {

                        pr.setDate(tId_api);
                        pr.setPercent(acc_api);
                        percentageList.add(pr);

                    }


                }


                // Every kept date must have at least three comma-separated parts, and a second
                // part with at least two space-separated words. Otherwise nextToken throws and the
                // outer catch ends the whole update. For example, "a, b c, d" gives first2 " b c",
                // which splits into "b" and "c", so "c" is added. StringTokenizer skips the empty
                // token before the leading space.
                for (int gg = 0; gg < percentageList.size(); gg++) {
                    String getdate = "";
                    // This catch covers only getDate(). If the date itself is null, the tokenizer
                    // below still fails.
                    try {
                        getdate = percentageList.get(gg).getDate();
                    } catch (NullPointerException e) {
                    }

                    // the second comma-separated part holds the day after a space
                    StringTokenizer tokens = new StringTokenizer(getdate, ",");
                    String first1 = tokens.nextToken();
                    String first2 = tokens.nextToken();
                    String rest = tokens.nextToken();

                    StringTokenizer tokens2 = new StringTokenizer(first2, " ");

                    String get_token1 = tokens2.nextToken();
                    String get_gettoken2 = tokens2.nextToken();

                    datelist.add(get_gettoken2);

                }

                // Integer division rounds down, so 25 hours give half_siz 12 and 24 give 12 as
                // well.
                full_siz = hoursDatalist.size();
                half_siz = full_siz / 2;

                // The list is cleared before rebuilding so that repeated callbacks do not stack
                // rows. The adapters get this same list object.
                getForecast_datalist.clear();

                // Each field has its own try, so a failure in one field leaves only that setter
                // unset and the rest of the row still fills. A missing or empty source list sets
                // "00.00" in its place. Only the first source entry is read.
                for (int l = 0; l < hoursDatalist.size(); l++) {
                    forecastData = new GetForecast_Data();

                    try {
                        if (hoursDatalist.get(l).getAirTemperature() != null && hoursDatalist.get(l).getAirTemperature().size() > 0) {
                            // Air and water temperature read getMeto(). Every other field reads
                            // getSg().
                            String s_air_temp = String.valueOf(hoursDatalist.get(l).getAirTemperature().get(0).getMeto());
                            forecastData.setAirTemperature(s_air_temp);
                            Log.e("s_air_temp", s_air_temp);
                        } else {
                            forecastData.setAirTemperature("00.00");
                        }

                    } catch (IndexOutOfBoundsException | NullPointerException e) {
                    }

                    try {
                        if (hoursDatalist.get(l).getCloudCover() != null && hoursDatalist.get(l).getCloudCover().size() > 0) {
                            String s_at_cloud = String.valueOf(hoursDatalist.get(l).getCloudCover().get(0).getSg());
                            forecastData.setCloudCover(s_at_cloud);
                        } else {
                            forecastData.setCloudCover("00.00");
                        }

                    } catch (IndexOutOfBoundsException | NullPointerException e) {
                    }

                    try {
                        // Unlike the other fields, the time gets no default value, so a row
                        // without a time keeps its date unset. That unset date is later passed to
                        // acurate_time.
                        if (hoursDatalist.get(l).getTime() != null && hoursDatalist.get(l).getTime().length() > 0) {
                            String s_at_time = String.valueOf(hoursDatalist.get(l).getTime());
                            forecastData.setDate(s_at_time);
                        }

                    } catch (IndexOutOfBoundsException | NullPointerException e) {
                    }

                    try {
                        if (hoursDatalist.get(l).getHumidity() != null && hoursDatalist.get(l).getHumidity().size() > 0) {
                            String s_air_humidity = String.valueOf(hoursDatalist.get(l).getHumidity().get(0).getSg());
                            forecastData.setHumidity(s_air_humidity);
                        } else {
                            forecastData.setHumidity("00.00");
                        }

                    } catch (IndexOutOfBoundsException | NullPointerException e) {
                    }

                    try {
                        if (hoursDatalist.get(l).getPressure() != null && hoursDatalist.get(l).getPressure().size() > 0) {
                            String s_air_prese = String.valueOf(hoursDatalist.get(l).getPressure().get(0).getSg());
                            forecastData.setPressure(s_air_prese);
                        } else {
                            forecastData.setPressure("00.00");
                        }

                    } catch (IndexOutOfBoundsException | NullPointerException e) {
                    }

                    try {
                        if (hoursDatalist.get(l).getSecondarySwellDirection() != null && hoursDatalist.get(l).getSecondarySwellDirection().size() > 0) {
                            String s_secondry_swell_dir = String.valueOf(hoursDatalist.get(l).getSecondarySwellDirection().get(0).getSg());
                            forecastData.setSecondarySwellDirection(s_secondry_swell_dir);
                        } else {
                            forecastData.setSecondarySwellDirection("00.00");
                        }

                    } catch (IndexOutOfBoundsException | NullPointerException e) {
                    }

                    try {
                        if (hoursDatalist.get(l).getSecondarySwellHeight() != null && hoursDatalist.get(l).getSecondarySwellHeight().size() > 0) {
                            String s_secondry_swell_height = String.valueOf(hoursDatalist.get(l).getSecondarySwellHeight().get(0).getSg());
                            forecastData.setSecondarySwellHeight(s_secondry_swell_height);
                        } else {
                            forecastData.setSecondarySwellHeight("00.00");
                        }

                    } catch (IndexOutOfBoundsException | NullPointerException e) {
                    }

                    try {
                        if (hoursDatalist.get(l).getSecondarySwellPeriod() != null && hoursDatalist.get(l).getSecondarySwellPeriod().size() > 0) {
                            String s_secondry_swell_period = String.valueOf(hoursDatalist.get(l).getSecondarySwellPeriod().get(0).getSg());
                            forecastData.setSecondarySwellPeriod(s_secondry_swell_period);
                        } else {
                            forecastData.setSecondarySwellPeriod("00.00");
                        }

                    } catch (IndexOutOfBoundsException | NullPointerException e) {
                    }

                    try {
                        if (hoursDatalist.get(l).getWaveDirection() != null && hoursDatalist.get(l).getWaveDirection().size() > 0) {
                            String s_wave_direction = String.valueOf(hoursDatalist.get(l).getWaveDirection().get(0).getSg());

                            forecastData.setWavedirection(s_wave_direction);
                        } else {
                            forecastData.setWavedirection("00.00");
                        }
                    } catch (IndexOutOfBoundsException | NullPointerException e) {

                    }

                    try {

                        if (hoursDatalist.get(l).getWaveHeight() != null && hoursDatalist.get(l).getWaveHeight().size() > 0) {
                            String s_wave_height = String.valueOf(hoursDatalist.get(l).getWaveHeight().get(0).getSg());
                            forecastData.setWaveheight(s_wave_height);
                        } else {
                            forecastData.setWaveheight("00.00");
                        }
                    } catch (IndexOutOfBoundsException | NullPointerException e) {

                    }

                    try {

                        if (hoursDatalist.get(l).getWavePeriod() != null && hoursDatalist.get(l).getWavePeriod().size() > 0) {
                            String swave_period = String.valueOf(hoursDatalist.get(l).getWavePeriod().get(0).getSg());
                            forecastData.setWavePeriod(swave_period);
                        } else {
                            forecastData.setWavePeriod("00.00");
                        }
                    } catch (IndexOutOfBoundsException | NullPointerException e) {

                    }

                    try {

                        if (hoursDatalist.get(l).getSwellDirection() != null && hoursDatalist.get(l).getSwellDirection().size() > 0) {
                            String sswell_direction = String.valueOf(hoursDatalist.get(l).getSwellDirection().get(0).getSg());
                            forecastData.setSwelldirection(sswell_direction);
                        } else {
                            forecastData.setSwelldirection("00.00");
                        }
                    } catch (IndexOutOfBoundsException | NullPointerException e) {

                    }

                    try {

                        if (hoursDatalist.get(l).getSwellHeight() != null && hoursDatalist.get(l).getSwellHeight().size() > 0) {

                            String sswell_height = String.valueOf(hoursDatalist.get(l).getSwellHeight().get(0).getSg());
                            forecastData.setSwellheight(sswell_height);
                        } else {
                            forecastData.setSwellheight("00.00");
                        }
                    } catch (IndexOutOfBoundsException | NullPointerException e) {

                    }

                    try {
                        if (hoursDatalist.get(l).getSwellPeriod() != null && hoursDatalist.get(l).getSwellPeriod().size() > 0) {
                            String sswell_period = String.valueOf(hoursDatalist.get(l).getSwellPeriod().get(0).getSg());
                            forecastData.setSwellPeriod(sswell_period);
                        } else {
                            forecastData.setSwellPeriod("00.00");
                        }
                    } catch (IndexOutOfBoundsException | NullPointerException e) {

                    }

                    try {
                        if (hoursDatalist.get(l).getSeaLevel() != null && hoursDatalist.get(l).getSeaLevel().size() > 0) {

                            String s_tide = String.valueOf(hoursDatalist.get(l).getSeaLevel().get(0).getSg());
                            forecastData.setTide(s_tide);
                        } else {
                            forecastData.setTide("00.00");
                        }

                    } catch (IndexOutOfBoundsException | NullPointerException e) {

                    }

                    try {
                        if (hoursDatalist.get(l).getVisibility() != null && hoursDatalist.get(l).getVisibility().size() > 0) {
                            String s_Visibility = String.valueOf(hoursDatalist.get(l).getVisibility().get(0).getSg());
                            forecastData.setVisibility(s_Visibility);
                        } else {
                            forecastData.setVisibility("00.00");
                        }
                    } catch (IndexOutOfBoundsException | NullPointerException e) {

                    }

                    try {
                        if (hoursDatalist.get(l).getWaterTemperature() != null && hoursDatalist.get(l).getWaterTemperature().size() > 0) {
                            String s_WaterTemperature = String.valueOf(hoursDatalist.get(l).getWaterTemperature().get(0).getMeto());
                            forecastData.setWatertemprature(s_WaterTemperature);
                        } else {
                            forecastData.setWatertemprature("00.00");
                        }

                    } catch (IndexOutOfBoundsException | NullPointerException e) {

                    }

                    try {
                        // String.valueOf on a null object returns the text "null", so a missing
                        // image or statement reaches the adapter as "null" and not as null.
                        String s_Weatherimage = String.valueOf(hoursDatalist.get(l).getWeatherImage());
                        forecastData.setWeatherImage(s_Weatherimage);
                    } catch (IndexOutOfBoundsException | NullPointerException e) {

                    }

                    try {
                        String s_WeatherStatement = String.valueOf(hoursDatalist.get(l).getWeatherStatement());
                        forecastData.setWeatherStatement(s_WeatherStatement);

                    } catch (IndexOutOfBoundsException | NullPointerException e) {

                    }

                    try {
                        if (hoursDatalist.get(l).getWindDirection() != null && hoursDatalist.get(l).getWindDirection().size() > 0) {
                            String s_WindDirection = String.valueOf(hoursDatalist.get(l).getWindDirection().get(0).getSg());
                            forecastData.setWindDirection(s_WindDirection);
                        } else {
                            forecastData.setWindDirection("00.00");
                        }
                    } catch (IndexOutOfBoundsException | NullPointerException e) {

                    }

                    try {
                        if (hoursDatalist.get(l).getWindSpeed() != null && hoursDatalist.get(l).getWindSpeed().size() > 0) {
                            String s_WindSpeed = String.valueOf(hoursDatalist.get(l).getWindSpeed().get(0).getSg());
                            forecastData.setWindspeed(s_WindSpeed);
                        } else {
                            forecastData.setWindspeed("00.00");
                        }
                    } catch (IndexOutOfBoundsException | NullPointerException e) {

                    }

                    getForecast_datalist.add(forecastData);

                }


                // With no hours, neither adapter is replaced, and the lists keep showing whatever
                // they were last given.
                if (getForecast_datalist.size() >= 1) {

                    // Both adapters share the same row list, percentage list and date list, so a
                    // change to one of these lists shows in both.
                    adapter = new Forcast_Historical_Adapter(getActivity(), getForecast_datalist, ps_value, ss_value, tid_value, ww_value, percentageList, datelist);
                    weather_recyclerview.setAdapter(adapter);
                    adapter.notifyDataSetChanged();


                    for (int c = 0; c < getForecast_datalist.size(); c++) {

                        // acurate_time is called for each row with its date and position, after
                        // the weather list has its new adapter.
                        acurate_time(getForecast_datalist.get(c).getDate(), c);

                    }


                    // The header is built from the same data as the weather list, so the two show
                    // the same number of rows.
                    forecaste_header = new Forecaste_header(getActivity(), getForecast_datalist, ps_value, ss_value, tid_value, ww_value, percentageList, datelist);
                    recyclerview_header.setAdapter(forecaste_header);
                    forecaste_header.notifyDataSetChanged();

                    // new Handler() binds to the looper of the calling thread, so setagain() runs
                    // on that thread 300 ms after both adapters are set.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setagain();

                        }
                    }, 300);

                }


            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


    @Override
    public void chartViewMoveOverEventMessage(AAChartView aaChartView, AAMoveOverEventMessageModel moveOverEventMessageModel) {
        // Move-over events from the chart are only serialised to JSON and printed. Nothing in the
        // fragment's state changes.
        Gson gson = new Gson();
        String s = gson.toJson(moveOverEventMessageModel);
        System.out.println("🚀move over event message " + s);
    }


}
