package com.dalrotro.silstone_sales.dalrotro.Fragments;
import android.os.Handler;
import android.util.Log;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.dalrotro.silstone_sales.dalrotro.AAChartConfiger.AAChartView;
import com.dalrotro.silstone_sales.dalrotro.AAChartConfiger.AAMoveOverEventMessageModel;
import com.dalrotro.silstone_sales.dalrotro.Activity.MainActivity;
import com.dalrotro.silstone_sales.dalrotro.Adapter.Forcast_Historical_Adapter;
import com.dalrotro.silstone_sales.dalrotro.R;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.DataSourcesHour;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.GetForecast_Data;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.Getallalerts_Response_new;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.Percentage;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.TrigerData_new;
import com.dalrotro.silstone_sales.dalrotro.Server.Datamanager;
import com.dalrotro.silstone_sales.dalrotro.base.BaseFragment;
import com.dalrotro.silstone_sales.dalrotro.constants.Constant;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.StringTokenizer;

//Forcast_Historical_Screen-> Show the Historical data in forecast screen
// // Get percenatge , date
//Show data in forcast_hisrical_adapter using recycler view
public class Forcast_Historical_Screen extends BaseFragment implements Datamanager.Getallalerts , Datamanager.GetForecast_historicalDataWithSources , AAChartView.AAChartViewCallBack {
    RecyclerView weather_recyclerview;
    List<DataSourcesHour> hoursDatalist;
    GetForecast_Data forecastData;

    private List<TrigerData_new> trigger_data;
    String TAG = "Forcast_Historical_Screen";
    ArrayList<Percentage> percentageList;

    String ww_value;
    String tid_value;
    String ps_value;
    String ss_value;
    /**
     * data_for picks the output format in convertdateTime. With "" none of the formats match.
     */
    String data_for = "";
    String loc_id = "";

    /**
     * Holds one short date label per matching alert, in the same order as percentageList was
     * filled.
     */
    ArrayList<String> datelist  = new ArrayList<>();

    /**
     * Static, so the adapter is shared by every instance of this fragment and outlives any single
     * one.
     */
    public static  Forcast_Historical_Adapter adapter;
    List<GetForecast_Data> getForecast_datalist = new ArrayList<>();

    @Override
    public void onSucess(Getallalerts_Response_new getallalerts_response) {
        try {
            // These log lines run before the null check below. A null response throws here and
            // goes straight to the catch.
            Log.i(TAG,"=======Getallalerts_Response_msg=========" + getallalerts_response.getMessage());
            Log.i(TAG,"=======Getallalerts_Response_status=========" + getallalerts_response.getStatus());
            Log.i(TAG,"=======Getallalerts_Response=========" + getallalerts_response);
            if (getallalerts_response!=null) {
                // Clear the trigger data
                trigger_data.clear();
                // Get the trigger data
                trigger_data = getallalerts_response.getTriggerData();
                // Hide the Loader
                ((MainActivity)getActivity()).showloader(false);
                //Percentage
                percentageList = new ArrayList<>();
                // Only alerts whose location id equals loc_id are kept. Each one becomes one date
                // and percentage pair, in the order the response gives them.
                for (int i = 0; i < trigger_data.size(); i++) {
                    String locationId = String.valueOf(trigger_data.get(i).getLocationid());
                    String date = trigger_data.get(i).getAlertDate();
                    String alphabet_values = String.valueOf(trigger_data.get(i).getPercentage());
                    // The location id is compared as text, so loc_id must hold the same string
                    // form that String.valueOf gives. With loc_id left at "" no alert matches and
                    // percentageList stays empty.
                    if (locationId.equals(loc_id)) {
                        //  Add new  date and percentage to model
                        Percentage percentage = new Percentage();
                        percentage.setDate(date);
                        // The percentage is kept as text from String.valueOf. A null value becomes
                        // "null" rather than being skipped.
                        percentage.setPercent(alphabet_values);
                        //  Add new  date and percentage to List
                        percentageList.add(percentage);


                    }
                }


                for (int j = 0; j < percentageList.size(); j++) {
                    String date = "";
                    try {
                        date = percentageList.get(j).getDate();
                    } catch (NullPointerException e) {
                    }
                    // Each alert date must hold at least three comma-separated parts, and the
                    // second part at least two space-separated words. Fewer throws
                    // NoSuchElementException, which the outer catch takes, so the forecast list
                    // below is not built. Example: "a, b c, d" gives second = " b c" and fifth =
                    // "c".
                    StringTokenizer tokens = new StringTokenizer(date, ",");
                    tokens.nextToken();
                    String second = tokens.nextToken();
                    tokens.nextToken();

                    StringTokenizer tokens1 = new StringTokenizer(second, " ");
                    tokens1.nextToken();
                    String fifth = tokens1.nextToken();
                    Log.i("second2", fifth);
                    // datelist is never cleared in this class, so each call appends to the entries
                    // kept from earlier calls. Its order matches percentageList only on the first
                    // call.
                    datelist.add(fifth);
                }


                // This is the middle hour of the received data, for example 48 hours give position
                // 24. It is worked out before the list is built and is used only for the first
                // scroll.
                int scrollPosition = hoursDatalist.size() / 2;

                // The list is emptied before refilling, so it holds only the hours from this
                // response.
                getForecast_datalist.clear();

                for (int j = 0; j <  hoursDatalist.size(); j++)
                {
                    // A new object is made for every hour and stored in the field, so after the
                    // loop the field holds the last hour only.
                    forecastData = new GetForecast_Data();

                    try {
                        // Every measure below follows this pattern. Only the first source entry
                        // (index 0) is read through getSg(). The text "00.00" is used when the
                        // list is null or empty. If anything else throws, that one field stays
                        // unset and the remaining fields are still filled.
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
                        // Time has no placeholder. An hour without a time keeps its date unset, so
                        // adapter code reading the date has to allow for that.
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
                        // String.valueOf turns a null image into the text "null" rather than
                        // leaving the field unset. The same holds for the weather statement below.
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

                    getForecast_datalist.add(forecastData);
                }
                // Set recycler view
                if (getForecast_datalist.size() >= 1) {
                    // The adapter gets the same list object that is cleared and refilled on each
                    // call. It also gets percentageList and datelist, which are filled from the
                    // alerts above.
                    adapter = new Forcast_Historical_Adapter(getActivity(), getForecast_datalist,ps_value,ss_value,tid_value,ww_value,percentageList,datelist);
                    // The scroll is requested before the adapter is attached. It takes the
                    // position worked out from the hour count, not from the size of the built
                    // list.
                    weather_recyclerview.scrollToPosition(scrollPosition);
                    weather_recyclerview.setAdapter(adapter);
                    adapter.notifyDataSetChanged();

                }

                // Handler() binds to the Looper of the thread running this callback. The second
                // refresh therefore runs on that same thread, 200 ms later.
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Refresh the list again after 200ms
                        adapter.notifyDataSetChanged();
                    }
                }, 200);

            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        // This runs whether or not an exception was caught above. It reads the static adapter, so
        // it can reach an adapter built by an earlier call or by another instance.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onFailure(String message) {
        try {
            ((MainActivity)getActivity()).showloader(false);
            // This fragment is passed as the listener with request code 1, so the dialog's answer
            // comes back here. The loader is hidden first so it does not stay over the dialog.
            mAlertDialogUtils.customDoubleOptionAlert(getActivity(),   message, "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round,1,false,this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    @Override
    public void noCase(String message) {

        try {
            ((MainActivity)getActivity()).showloader(false);
            // This is the same dialog as for a failure, so the user sees a no-data case and an
            // error the same way.
            mAlertDialogUtils.customDoubleOptionAlert(getActivity(),   message, "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round,1,false,this);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void chartViewDidFinishedLoad(AAChartView aaChartView) {
        Log.i(TAG,"=======FinishedLoad=========");
    }

    @Override
    public void chartViewMoveOverEventMessage(AAChartView aaChartView, AAMoveOverEventMessageModel messageModel) {
        Gson gson = new Gson();
        System.out.println("\uD83D\uDE80move over event message "+gson.toJson(messageModel));

        Log.i(TAG,"=======message=========" + gson.toJson(messageModel));
    }
    //convert the input date timestamp to hour,day,month and year
    public String convertdateTime(String timestamp) {
        Log.i(TAG,"=======cdc=========" + timestamp);
        Log.i(TAG,"=======data_for=========" + data_for);
        String abc = "";

        // Inputs longer than 9 characters are parsed as "yyyy-MM-dd'T'HH:mm:ss" in the default
        // time zone. Shorter ones keep only the part before the first "T". An input without a "T"
        // comes back whole.
        if (timestamp.length()>9)
        {
            SimpleDateFormat sourceFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            SimpleDateFormat destFormat = null;
            //judge date is the hour or day or month

            if (data_for.equalsIgnoreCase(Constant.DAY)) {
                destFormat = new SimpleDateFormat("HH");
            } else if (data_for.equalsIgnoreCase(Constant.WEEK)) {
                destFormat = new SimpleDateFormat("E");
            } else if (data_for.equalsIgnoreCase(Constant.MONTH)) {
                destFormat = new SimpleDateFormat("dd");
            } else if (data_for.equalsIgnoreCase(Constant.YEAR)) {
                destFormat = new SimpleDateFormat("MMM");
            }
            Date destDate = null;
            try {
                // A value that does not fit the source pattern is logged and leaves destDate null.
                // The value then goes to format() unparsed.
                destDate = sourceFormat.parse(timestamp);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            String result = destFormat.format(destDate);
            abc = result;
        }

        else
        {
            // For an input of "abcTdef" this gives "abc". An empty input gives "".
            abc = timestamp.split("T")[0];
        }

        Log.i(TAG,"=======abc=========" + abc);

        return abc;
    }
}
