package com.dalrotro.silstone_sales.dalrotro.Fragments;
import android.content.SharedPreferences;
import android.os.Handler;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;
import com.dalrotro.silstone_sales.dalrotro.AAChartConfiger.AAChartModel;
import com.dalrotro.silstone_sales.dalrotro.AAChartConfiger.AAChartView;
import com.dalrotro.silstone_sales.dalrotro.AAChartConfiger.AASeriesElement;
import com.dalrotro.silstone_sales.dalrotro.Activity.MainActivity;
import com.dalrotro.silstone_sales.dalrotro.Adapter.Forcast_Historical_Adapter;
import com.dalrotro.silstone_sales.dalrotro.Adapter.Forecaste_header;
import com.dalrotro.silstone_sales.dalrotro.R;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.GetForecast_CurrentWeather_Response;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.MakeFavorite_Response;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.Storm_data_response;
import com.dalrotro.silstone_sales.dalrotro.Server.Datamanager;
import com.dalrotro.silstone_sales.dalrotro.base.BaseFragment;
import com.dalrotro.silstone_sales.dalrotro.constants.Constant;
import com.dalrotro.silstone_sales.dalrotro.views.CustomTextView;
import java.util.ArrayList;

/**
 * Receives several Datamanager callbacks, so onSucess is overloaded by response type, and
 * onFailure and noCase serve every request this screen makes.
 */
public class Favorites_DetailScreen extends BaseFragment implements Datamanager.Getallalerts, Datamanager.GetForecast_historicalDataWithSources, AAChartView.AAChartViewCallBack, Datamanager.MakeFavorite, Datamanager.UnFavorite, Datamanager.GetForecast_CurrentWeather {
    private SharedPreferences.Editor editor;
    private SharedPreferences pref;
    String[] surf_lebel_string;
    ArrayList<Float> surf_, swell_, wind_, tide_;
    ArrayList<Storm_data_response> storm_data_responses;
    ImageView wearther_icon, banner_image, favourite_icon, favourite_icon2;
    CustomTextView address_txt, region_txt, duration_txt, water_temp_txt, address_txt2, region_txt2, tide_txt, swell_text, weather_txt, wave_text, wind_txt;
    /**
     * These are static, so every instance of this fragment shares the same two adapters, and
     * setagain refreshes whichever were assigned last.
     */
    static Forecaste_header forecaste_header;
    static Forcast_Historical_Adapter adapter;
    boolean favlocation = false;
    String segment_location ;

    String segment_region = "";
    @Override
    public void onSucess(MakeFavorite_Response response) {
        try {
            mAlertDialogUtils.customDoubleOptionAlert(getActivity(), response.getMessage(), "Ok", "Cancel", "Dalrotro",
                    R.mipmap.app_icon_round, 1, false, this);
            ((MainActivity) getActivity()).showloader(false);
            // These are read from the text views filled by the current-weather callback. They hold
            // whatever those views showed before that callback ran.
            segment_location = address_txt.getText().toString().trim();
            segment_region = region_txt.getText().toString().trim();
            // The request has already succeeded, so the flag flips here. The analytics event is
            // chosen from the state before the flip: a location that was a favourite sends the
            // delete event.
            if (favlocation) {
                favlocation = false;
                Glide.with(getActivity()).load(getResources().getDrawable(R.drawable.favourite_uncselected)).into(favourite_icon);
                Glide.with(getActivity()).load(getResources().getDrawable(R.drawable.favourite_uncselected)).into(favourite_icon2);
                Constant.Segm_Add_Faverouite_Delete(getContext(),Constant.Segment_DELETE_CITY,segment_location,segment_region);
            } else {
                favlocation = true;
                Glide.with(getActivity()).load(getResources().getDrawable(R.drawable.favourite_selected)).into(favourite_icon);
                Glide.with(getActivity()).load(getResources().getDrawable(R.drawable.favourite_selected)).into(favourite_icon2);
                Constant.Segm_Add_Faverouite_Delete(getContext(),Constant.Segment_ADD_TO_FAVOURITES,segment_location,segment_region);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns the text before the first dot, so "12.75" becomes "12". Text with no dot comes back
     * whole, ".5" gives "", and null gives "". The dot is escaped because split takes a regex.
     */
    private String ShortLenght(String data) {
        String  returndata="";
        try {
            String[] data1 = data.split("\\.");
             returndata = data1[0];
        } catch (NullPointerException e) {
        }
        return returndata;
    }

    @Override
    public void onSucess(GetForecast_CurrentWeather_Response getallWave_response) {
        try {

            Storm_data_response storm_data_response = new Storm_data_response();
            storm_data_response.setLocationid(getallWave_response.getCurrentWeather().getLocationid());

            // An empty or non-numeric swell period throws here. The outer catch then drops the
            // whole update, and no field is set. The value prints as a float, so "8" shows as
            // "8.0s".
            Float period_swell = Float.parseFloat(getallWave_response.getCurrentWeather().getSwellPeriod());
            // Only "US", in any case, selects imperial units. A missing or other value falls
            // through to metric.
            if (pref.getString("Units", "").equalsIgnoreCase("US")) {
                String water_temp_value = ConvertToFahrenheit(getallWave_response.getCurrentWeather().getWatertemprature()) + "°F";
                String air_temp_value = ConvertToFahrenheit(getallWave_response.getCurrentWeather().getAirTemperature()) + "°F";
                // An empty sea level shows "Not Found". Otherwise its sign picks the trend: "0.4"
                // is Rising, while "0" and "-0.2" are Falling.
                if (getallWave_response.getCurrentWeather().getSeaLevel().length() > 0) {
                    if (toint(getallWave_response.getCurrentWeather().getSeaLevel()) > 0) {
                        storm_data_response.setTide(ConvertToUS(getallWave_response.getCurrentWeather().getSeaLevel()) + "FT Rising");
                    } else {
                        storm_data_response.setTide(ConvertToUS(getallWave_response.getCurrentWeather().getSeaLevel()) + "FT Falling");
                    }
                } else {
                    storm_data_response.setTide("Not Found");
                }
                storm_data_response.setAddress(getallWave_response.getCurrentWeather().getLocationname());
                storm_data_response.setRegion(getallWave_response.getCurrentWeather().getRegion());
                storm_data_response.setLattitude(getallWave_response.getCurrentWeather().getLattitude());
                storm_data_response.setLoc_image(getallWave_response.getCurrentWeather().getLocationimage());
                storm_data_response.setLongittude(getallWave_response.getCurrentWeather().getLongittude());
                storm_data_response.setIs_favorite(getallWave_response.getCurrentWeather().isFavlocation());
                storm_data_response.setSwell(ConvertToUS(getallWave_response.getCurrentWeather().getSwellheight()) + "FT " + convertDegreeToCardinalDirection(getallWave_response.getCurrentWeather().getSwelldirection()) + " " + period_swell + "s");
                storm_data_response.setWave(ConvertToUS(getallWave_response.getCurrentWeather().getWaveHeight()) + "FT " + convertDegreeToCardinalDirection(getallWave_response.getCurrentWeather().getWaveDirection()));
                storm_data_response.setWind(ConvertToMilePerHours(getallWave_response.getCurrentWeather().getWindSpeed()) + "mph " + convertDegreeToCardinalDirection(getallWave_response.getCurrentWeather().getWindDirection()));
                storm_data_response.setSwell_duration(getallWave_response.getCurrentWeather().getWavePeriod()+"s");
                storm_data_response.setWater_temp(water_temp_value);
                storm_data_response.setAirtemp(air_temp_value);
                storm_data_response.setWeather(getallWave_response.getCurrentWeather().getWeather());
                storm_data_response.setWeatherimage(getallWave_response.getCurrentWeather().getWeatherimage());
                // commit writes synchronously; the apply after it queues the same edit again
                // asynchronously.
                editor.putString(Constant.Selected_Location_id, getallWave_response.getCurrentWeather().getLocationid());
                editor.commit();
                editor.apply();
            } else {
                String water_temp_value = getallWave_response.getCurrentWeather().getWatertemprature() + "°C";
                String air_temp_value = getallWave_response.getCurrentWeather().getAirTemperature() + "°C";

                // Same tide rule as the imperial branch, with the raw metric value.
                if (getallWave_response.getCurrentWeather().getSeaLevel().length() > 0) {
                    if (toint(getallWave_response.getCurrentWeather().getSeaLevel()) > 0) {
                        storm_data_response.setTide(getallWave_response.getCurrentWeather().getSeaLevel() + "MT Rising");
                    } else {
                        storm_data_response.setTide(getallWave_response.getCurrentWeather().getSeaLevel() + "MT Falling");
                    }
                } else {
                    storm_data_response.setTide("Not Found");
                }
                storm_data_response.setAddress(getallWave_response.getCurrentWeather().getLocationname());
                storm_data_response.setRegion(getallWave_response.getCurrentWeather().getRegion());
                storm_data_response.setLattitude(getallWave_response.getCurrentWeather().getLattitude());
                storm_data_response.setLoc_image(getallWave_response.getCurrentWeather().getLocationimage());
                storm_data_response.setLongittude(getallWave_response.getCurrentWeather().getLongittude());
                storm_data_response.setIs_favorite(getallWave_response.getCurrentWeather().isFavlocation());
                storm_data_response.setSwell(getallWave_response.getCurrentWeather().getSwellheight() + "MT " + convertDegreeToCardinalDirection(getallWave_response.getCurrentWeather().getSwelldirection()) + " " + period_swell + "s");
                storm_data_response.setWave(getallWave_response.getCurrentWeather().getWaveHeight() + "MT " + convertDegreeToCardinalDirection(getallWave_response.getCurrentWeather().getWaveDirection()));
                storm_data_response.setWind(getallWave_response.getCurrentWeather().getWindSpeed() + "m/s " + convertDegreeToCardinalDirection(getallWave_response.getCurrentWeather().getWindDirection()));
                storm_data_response.setSwell_duration(getallWave_response.getCurrentWeather().getWavePeriod()+"s");
                storm_data_response.setWater_temp(water_temp_value);
                storm_data_response.setAirtemp(air_temp_value);
                storm_data_response.setWeather(getallWave_response.getCurrentWeather().getWeather());
                storm_data_response.setWeatherimage(getallWave_response.getCurrentWeather().getWeatherimage());
                editor.putString(Constant.Selected_Location_id, getallWave_response.getCurrentWeather().getLocationid());
                editor.commit();
                editor.apply();
            }
            // Responses are appended, but the screen only reads index 0. The first response added
            // stays on screen even if later ones arrive.
            storm_data_responses.add(storm_data_response);
            address_txt.setText(storm_data_responses.get(0).getAddress());
            address_txt2.setText(storm_data_responses.get(0).getAddress());
            region_txt.setText(storm_data_responses.get(0).getRegion());
            region_txt2.setText(storm_data_responses.get(0).getRegion());
            swell_text.setText(storm_data_responses.get(0).getSwell());
            wave_text.setText(storm_data_responses.get(0).getWave());
            wind_txt.setText(storm_data_responses.get(0).getWind());
            weather_txt.setText(storm_data_responses.get(0).getAirtemp() + "\n" + storm_data_responses.get(0).getWeather());
            // Kept in its own try so an analytics failure cannot stop the remaining views from
            // being filled.
            try {
                String detail = "Location name = " + address_txt.getText().toString().trim() + "," + "Region = " + region_txt.getText().toString().trim() + ", " + "Swell = " + swell_text.getText().toString().trim() + ", " + "Wave = " + wave_text.getText().toString().trim() + ", " + "Wind = " + wind_txt.getText().toString().trim() + ", " + weather_txt.getText().toString().trim();
                Analytics.with(getActivity())
                        .track(Constant.Segment_FORECAST_PAGE_VISITED,
                                new Properties().putValue("FORECAST_TYPE", detail));
            } catch (Exception e) {

            }
            Glide.with(getActivity()).load(storm_data_responses.get(0).getWeatherimage()).into(wearther_icon);
            duration_txt.setText(" " + storm_data_responses.get(0).getSwell_duration());
            water_temp_txt.setText(storm_data_responses.get(0).getWater_temp());
            // Seeds favlocation from the server so that the toggle in
            // onSucess(MakeFavorite_Response) starts from the real state.
            favlocation = storm_data_responses.get(0).isIs_favorite();
            // Any tide text without "Rising", including "Not Found", gets the falling icon.
            if ((storm_data_responses.get(0).getTide()).contains("Rising")) {
                tide_txt.setText(storm_data_responses.get(0).getTide());
                tide_txt.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.tide_rising), null, null);

            } else {
                tide_txt.setText(storm_data_responses.get(0).getTide());
                tide_txt.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.tide_falling), null, null);
            }
            if (favlocation) {
                Glide.with(getActivity()).load(getResources().getDrawable(R.drawable.favourite_selected)).into(favourite_icon);
                Glide.with(getActivity()).load(getResources().getDrawable(R.drawable.favourite_selected)).into(favourite_icon2);
            } else {
                Glide.with(getActivity()).load(getResources().getDrawable(R.drawable.favourite_uncselected)).into(favourite_icon);
                Glide.with(getActivity()).load(getResources().getDrawable(R.drawable.favourite_uncselected)).into(favourite_icon2);
            }
            Glide.with(getActivity()).load(storm_data_responses.get(0).getLoc_image()).into(banner_image);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Despite the name, this returns a Float. An empty string gives 0. Non-numeric text throws
     * NumberFormatException, and null throws NullPointerException.
     */
    public Float toint(String value) {
        Float data = Float.valueOf(0);
        if (value.length() > 0) {
            data = Float.parseFloat(value);
            return data;
        }
        return data;
    }

    @Override
    public void onFailure(String message) {

        try {
            ((MainActivity) getActivity()).showloader(false);
            mAlertDialogUtils.customDoubleOptionAlert(getActivity(), "NO data found", "Ok", "Cancel", "Dalrotro",
                    R.mipmap.app_icon_round, 1, false, this);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void noCase(String message) {
        try {
            ((MainActivity) getActivity()).showloader(false);
            mAlertDialogUtils.customDoubleOptionAlert(getActivity(), "No data found", "Ok", "Cancel", "Dalrotro",
                    R.mipmap.app_icon_round, 1, false, this);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every chart shares surf_lebel_string as its x categories. Points are matched to labels by
     * position, so each series should have as many values as there are labels.
     */
    AAChartModel configure_surf_ChartModel() {
        AAChartModel aaModel = new AAChartModel()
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
                                .data(surf_.toArray()),
                });
        aaModel.legendEnabled(false);
        aaModel.markerSymbolStyle("innerBlank");
        return aaModel;
    }

    /**
     * Same layout as the surf chart, plotting swell_.
     */
    AAChartModel configure_swell_ChartModel() {
        AAChartModel aaModel = new AAChartModel()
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
                                .data(swell_.toArray()),
                });
        aaModel.legendEnabled(false);
        aaModel.markerSymbolStyle("innerBlank");
        return aaModel;
    }

    /**
     * Same layout as the surf chart, plotting wind_.
     */
    AAChartModel configure_wind_ChartModel() {
        AAChartModel aaModel = new AAChartModel()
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
                                .data(wind_.toArray()),
                });
        aaModel.legendEnabled(false);
        aaModel.markerSymbolStyle("innerBlank");
        return aaModel;
    }

    /**
     * Same layout as the surf chart, plotting tide_.
     */
    AAChartModel configure_tide_ChartModel() {
        AAChartModel aaModel = new AAChartModel()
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
                                .data(tide_.toArray()),
                });
        aaModel.legendEnabled(false);
        aaModel.markerSymbolStyle("innerBlank");
        return aaModel;
    }


    /**
     * Nested delays of 200 ms and then 400 ms refresh both adapters about 600 ms after the call.
     * The no-argument Handler binds to the calling thread's Looper, so this must run on a thread
     * that has one, such as the main thread.
     */
    public void setagain() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Throws if the static adapters have not been assigned yet.
                        adapter.notifyDataSetChanged();
                        forecaste_header.notifyDataSetChanged();
                    }
                }, 400);
            }
        }, 200);
    }
}
