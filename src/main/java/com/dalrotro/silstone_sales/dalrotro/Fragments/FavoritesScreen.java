/*
 * Shows the user's favorite locations as pager pages of formatted surf and weather readings,
 * together with image posts and alert trigger data. Each onResume clears the lists and, when
 * online, requests alerts first. The alerts success callback stores the trigger data and only then
 * requests favorites, so the favorites callback can hand all three lists to a new pager adapter.
 * The favorites callback turns each raw location into a display record, picking US or metric
 * formatting from the "Units" preference. The failure and no-data callbacks build the adapter from
 * whatever the lists hold, then show a two-option alert.
 */
package com.dalrotro.silstone_sales.dalrotro.Fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.google.android.material.tabs.TabLayout;
import com.dalrotro.silstone_sales.dalrotro.Activity.MainActivity;
import com.dalrotro.silstone_sales.dalrotro.Adapter.HomeSwipeNavigationAdapter;
import com.dalrotro.silstone_sales.dalrotro.R;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.Alert_Manage_data;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.GetAllFavorite_Response;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.Getallalerts_Response_new;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.IG_data;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.Location_Data;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.Storm_data_response;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.TrigerData_new;
import com.dalrotro.silstone_sales.dalrotro.Server.Datamanager;
import com.dalrotro.silstone_sales.dalrotro.base.BaseFragment;
import com.dalrotro.silstone_sales.dalrotro.constants.Constant;
import com.dalrotro.silstone_sales.dalrotro.views.CustomNonSwipeableViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FavoritesScreen extends BaseFragment implements Datamanager.Getallalerts, Datamanager.GetAllFavorite {

    private Datamanager datamanager;
    TabLayout tabLayout;
    View view;
    private SharedPreferences pref;
    private SharedPreferences.Editor editor;
    String TAG = FavoritesScreen.class.getSimpleName();
    Datamanager.Getallalerts getallalerts;
    /**
     * Static, so all instances share it; it holds the raw favorite locations from the latest
     * favorites response.
     */
    public static ArrayList<Location_Data> location_data;
    private ArrayList<IG_data> ig_data;
    private List<Alert_Manage_data> data;
    /**
     * Set from the alerts response before favorites are requested, and passed to every adapter
     * built here.
     */
    private List<TrigerData_new> trigger_data;
    HomeSwipeNavigationAdapter mAdapter;
    CustomNonSwipeableViewPager viewpager;
    private ArrayList<Storm_data_response> storm_data_responses;
    int loop = 0;
    ImageView add_favorites;


    @Override
    protected View initUI(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.fragment_favorites_screen, container, false);
        pref = getActivity().getSharedPreferences("pref", Context.MODE_PRIVATE);
        editor = pref.edit();
        datamanager = new Datamanager();
        // The fragment is its own alerts callback; onResume passes this field to the alerts
        // request.
        getallalerts = this;
        location_data = new ArrayList<>();
        ig_data = new ArrayList<>();
        storm_data_responses = new ArrayList<>();
        trigger_data = new ArrayList<>();
        data = new ArrayList<>();
        storm_data_responses.clear();
        ig_data.clear();


        viewpager = view.findViewById(R.id.viewpager);
        add_favorites = view.findViewById(R.id.add_favorites);
        tabLayout = view.findViewById(R.id.tabLayout);
        // Binding the tabs now lets them follow whichever adapter the callbacks later set on the
        // pager, since each callback installs a fresh one.
        tabLayout.setupWithViewPager(viewpager);

        add_favorites.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                replaceFragment(R.id.container, new Search_Explore_Screen("Add to favorite", "Search", "FavoritesScreen"), Search_Explore_Screen.class.getSimpleName(), true);

            }
        });





        return view;
    }


    /**
     * Both display lists are cleared first, so a repeated response rebuilds them rather than
     * appending duplicates. Any exception, such as a null field or an unparsable number inside the
     * loop, goes to the catch, which only prints it. The adapter is then not replaced by this
     * call.
     */
    @Override
    public void onSucess(GetAllFavorite_Response GetAllFavorite_Response) {
        try {
            storm_data_responses.clear();
            ig_data.clear();
            // An empty data array replaces location_data with an empty list. It is public static
            // and is read elsewhere.
            if (GetAllFavorite_Response.getData().length > 0) {

                location_data = new ArrayList<Location_Data>(Arrays.asList(GetAllFavorite_Response.getData()));

            } else {
                location_data = new ArrayList<Location_Data>();
            }
            // The image list is replaced only when the array is non-empty; otherwise it stays the
            // empty list from the clear above.
            if (GetAllFavorite_Response.getIG().length > 0) {
                ig_data = new ArrayList<>(Arrays.asList(GetAllFavorite_Response.getIG()));

            }
            Log.i(TAG, "=======getIG=========" + GetAllFavorite_Response.getIG().length);

            for (int i = 0; i < location_data.size(); i++) {
                // Holds the swell period as a float and stays null when the period string is
                // empty, so the swell text then gets no period. A period of "12" parses to 12.0
                // and is shown as "12.0s".
                Float degree = null;
                Storm_data_response storm_data = new Storm_data_response();
                storm_data.setLocationid(location_data.get(i).getLocationid());

                if (location_data.get(i).getSwellPeriod().toString().length() > 0) {
                    degree = Float.parseFloat(location_data.get(i).getSwellPeriod().toString());
                }
                Log.i(TAG, "=======DEGGG=========" + location_data.get(i).getSwellPeriod());
                Log.i(TAG, "=======Units=========" + pref.getString("Units", ""));


                // Only "US", in any case, selects converted values with °F, FT and mph. Any other
                // value, including the empty default when the key is missing, shows raw values
                // with °C, MT and m/s.
                if (pref.getString("Units", "").equalsIgnoreCase("US")) {
                    String watertemprature = "";
                    if (location_data.get(i).getWatertemprature().toString().length() > 0) {
                        watertemprature = ConvertToFahrenheit(location_data.get(i).getWatertemprature().toString()) + "\u00B0F";
                    }
                    String airTemperature = "";
                    if (location_data.get(i).getAirTemperature().toString().length() > 0) {
                        airTemperature = ConvertToFahrenheit(location_data.get(i).getAirTemperature()) + "\u00B0F";
                    }


                    // The tide direction comes from the sign of the rounded sea level. "0.6"
                    // rounds to 1 and reads Rising, while "0.4" rounds to 0 and reads Falling, as
                    // does any negative value. An empty value gives "Not Found".
                    if (location_data.get(i).getSeaLevel().toString().length() > 0) {
                        if (toint(location_data.get(i).getSeaLevel().toString()) > 0) {
                            storm_data.setTide(ConvertToUS(location_data.get(i).getSeaLevel().toString()) + "FT Rising");
                        } else {
                            storm_data.setTide(ConvertToUS(location_data.get(i).getSeaLevel().toString()) + "FT Falling");
                        }
                    } else {
                        storm_data.setTide("Not Found");
                    }
                    storm_data.setAddress(location_data.get(i).getLocationname());
                    storm_data.setRegion(location_data.get(i).getRegion());
                    storm_data.setLattitude(String.valueOf(location_data.get(i).getLattitude()));
                    storm_data.setLoc_image(location_data.get(i).getLocationimage());
                    storm_data.setLongittude(String.valueOf(location_data.get(i).getLongittude()));
                    storm_data.setIs_favorite(location_data.get(i).isFavlocation());
                    // Only this branch also stores the raw wind speed, wind direction and swell
                    // height on the record.
                    if (location_data.get(i).getWindSpeed().toString().length() > 0) {
                        storm_data.setWind_height(location_data.get(i).getWindSpeed());
                    }
                    if (location_data.get(i).getWindDirection().toString().length() > 0) {
                        storm_data.setWind_direction(location_data.get(i).getWindDirection());
                    }
                    if (location_data.get(i).getSwellheight().toString().length() > 0) {
                        storm_data.setSwell_height(location_data.get(i).getSwellheight());
                    }
                    // The swell text is the height, then the cardinal form of the swell direction,
                    // then the period. With no period it ends in a trailing space.
                    if (location_data.get(i).getSwellheight().toString().length() > 0) {
                        storm_data.setSwell(ConvertToUS(location_data.get(i).getSwellheight().toString()) + "FT " + convertDegreeToCardinalDirection(location_data.get(i).getSwelldirection()) + " " + (degree != null ? degree + "s" : ""));
                    }
                    if (location_data.get(i).getWaveHeight().toString().length() > 0) {
                        storm_data.setWave(ConvertToUS(location_data.get(i).getWaveHeight().toString()) + "FT " + convertDegreeToCardinalDirection(location_data.get(i).getWaveDirection()));
                    }
                    if (location_data.get(i).getWindSpeed().toString().length() > 0) {
                        storm_data.setWind(ConvertToMilePerHours(location_data.get(i).getWindSpeed().toString()) + "mph " + convertDegreeToCardinalDirection(location_data.get(i).getWindDirection()));
                    }
                    // The wave period is stored unconverted as swell_duration in both branches.
                    if (location_data.get(i).getWavePeriod().toString().length() > 0) {
                        storm_data.setSwell_duration(location_data.get(i).getWavePeriod() + "s");
                    }
                    storm_data.setWater_temp(watertemprature);
                    storm_data.setAirtemp(airTemperature);
                    storm_data.setWeather(location_data.get(i).getWeather());
                    storm_data.setWeatherimage(location_data.get(i).getWeatherimage());
                } else {
                    String watertemprature = "";
                    if (location_data.get(i).getWatertemprature().toString().length() > 0) {
                        watertemprature = location_data.get(i).getWatertemprature() + "\u00B0C";
                    }
                    String airTemperature = "";
                    if (location_data.get(i).getAirTemperature().toString().length() > 0) {
                        airTemperature = location_data.get(i).getAirTemperature() + "\u00B0C";
                    }


                    // Same tide rule as the US branch, but the raw sea level is shown, so "-0.2"
                    // gives "-0.2MT Falling".
                    if (location_data.get(i).getSeaLevel().toString().length() > 0) {
                        if (toint(location_data.get(i).getSeaLevel().toString()) > 0) {

                            storm_data.setTide(location_data.get(i).getSeaLevel() + "MT Rising");
                        } else {
                            storm_data.setTide(location_data.get(i).getSeaLevel() + "MT Falling");
                        }
                    } else {
                        storm_data.setTide("Not Found");
                    }
                    storm_data.setAddress(location_data.get(i).getLocationname());
                    storm_data.setRegion(location_data.get(i).getRegion());
                    storm_data.setLattitude(String.valueOf(location_data.get(i).getLattitude()));
                    storm_data.setLoc_image(location_data.get(i).getLocationimage());
                    storm_data.setLongittude(String.valueOf(location_data.get(i).getLongittude()));
                    storm_data.setIs_favorite(location_data.get(i).isFavlocation());

                    if (location_data.get(i).getSwellheight().toString().length() > 0) {
                        storm_data.setSwell(location_data.get(i).getSwellheight() + "MT " + convertDegreeToCardinalDirection(location_data.get(i).getSwelldirection()) + " " + (degree != null ? degree + "s" : ""));
                    }
                    if (location_data.get(i).getWaveHeight().toString().length() > 0) {
                        storm_data.setWave(location_data.get(i).getWaveHeight() + "MT " + convertDegreeToCardinalDirection(location_data.get(i).getWaveDirection()));
                    }
                    if (location_data.get(i).getWindSpeed().toString().length() > 0) {
                        storm_data.setWind(location_data.get(i).getWindSpeed() + "m/s " + convertDegreeToCardinalDirection(location_data.get(i).getWindDirection()));
                    }
                    if (location_data.get(i).getWavePeriod().toString().length() > 0) {
                        storm_data.setSwell_duration(location_data.get(i).getWavePeriod() + "s");
                    }
                    storm_data.setWater_temp(watertemprature);
                    storm_data.setAirtemp(airTemperature);
                    storm_data.setWeather(location_data.get(i).getWeather());
                    storm_data.setWeatherimage(location_data.get(i).getWeatherimage());
                }

                // Records are added in location_data order, so index i in both lists refers to the
                // same location.
                storm_data_responses.add(storm_data);

            }
            Log.i(TAG, "=======storm_data=========" + storm_data_responses.size());
            // A new adapter is built on every response over the current three lists. trigger_data
            // is whatever the preceding alerts response set.
            mAdapter = new HomeSwipeNavigationAdapter(getChildFragmentManager(), storm_data_responses, ig_data, trigger_data, getActivity());
            viewpager.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();


        } catch (Exception e) {
            e.printStackTrace();


        }
    }

    /**
     * These generic, date and time callbacks are required by the implemented interfaces or the
     * base class, and do nothing in this fragment.
     */
    @Override
    public void onSuccess(int response, String message, int eventCode) {

    }

    @Override
    public void onFailure(int response, String message, int eventCode) {

    }

    @Override
    public void onFailure(String message) {

    }

    /**
     * Still installs an adapter over the lists as they stand, which are empty display and image
     * lists after onResume's clear. It then hides the loader and shows the server message in a
     * two-option alert with this fragment as listener.
     */
    @Override
    public void onFailure(GetAllFavorite_Response GetAllFavorite_Response) {
        String message = GetAllFavorite_Response.getMessage();
        try {
            Log.i(TAG, "=======onFailure========Loc=" + storm_data_responses.size());
            mAdapter = new HomeSwipeNavigationAdapter(getChildFragmentManager(), storm_data_responses, ig_data, trigger_data, getActivity());
            viewpager.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
            ((MainActivity) getActivity()).showloader(false);
            mAlertDialogUtils.customDoubleOptionAlert(getActivity(), message, "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, true, this);

        } catch (Exception e) {
            e.printStackTrace();


        }
    }

    /**
     * display alert message
     *
     * @param message
     */
    public void ShowDialog(String message) {

        final AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                .setView(R.layout.custom_dialog)
                .setTitle(R.string.app_name)

                .setMessage(message)

                .setPositiveButton(android.R.string.ok, null)   // Set to null. We override the onclick

                .create();


        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                Button okButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                okButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alertDialog.dismiss();
                    }
                });
            }
        });
        alertDialog.show();
    }


    public FavoritesScreen() {


    }


    /**
     * Rounds a decimal string to the nearest int with Math.round, so "2.5" gives 3 and "-2.5"
     * gives -2. An empty or non-numeric string throws NumberFormatException, and null throws
     * NullPointerException.
     */
    public int toint(String height) {
        int average = 0;

        Float aFloat = Float.valueOf(
                Float.parseFloat(height));

        average = Math.round(aFloat);
        return average;
    }


    /**
     * Returns null until one of the callbacks has built an adapter.
     */
    public HomeSwipeNavigationAdapter getAdapter() {
        return mAdapter;
    }


    /**
     * First step of the chain. It stores the trigger list from the alerts response and then
     * requests favorites with this fragment as callback, so trigger_data is ready before the
     * favorites callback builds the adapter.
     */
    @Override
    public void onSucess(Getallalerts_Response_new alert_response) {
        try {
            data.clear();
            trigger_data.clear();
            trigger_data = alert_response.getTriggerData();
            datamanager.GetAllFavorite(pref.getString("UserId", ""), FavoritesScreen.this);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Same as the favorites failure path, except that false is passed to the alert instead of
     * true.
     */
    @Override
    public void noCase(String message) {
        try {
            mAdapter = new HomeSwipeNavigationAdapter(getChildFragmentManager(), storm_data_responses, ig_data, trigger_data, getActivity());
            viewpager.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
            ((MainActivity) getActivity()).showloader(false);
            mAlertDialogUtils.customDoubleOptionAlert(getActivity(), message, "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false, this);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onDateSet(int year, int month, int date, String day, int eventCode) {

    }

    @Override
    public void onTimeSet12hrs(int hour, int min, String am_pm, String twelveHourTime, int eventCode) {

    }

    @Override
    public void onTimeSet24hrs(int hour, int min, String twelveHourTime, int eventCode) {

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Each resume restarts the chain by clearing the lists. Only when online is the loader shown
     * and the alerts request sent. Offline, nothing is requested and the pager keeps its previous
     * adapter.
     */
    @Override
    public void onResume() {

        super.onResume();
        loop = 0;
        storm_data_responses.clear();
        ig_data.clear();
        Log.i(TAG, "=======onResume========Loc=");


        if (isOnline(getActivity())) {
            ((MainActivity) getActivity()).showloader(true);
            datamanager.Getallalerts(pref.getString("UserId", ""), getallalerts);
        }


    }

    /**
     * Requests favorites directly, skipping the alerts call, so the resulting adapter reuses the
     * trigger list from the last alerts response. The user id is read with the Constant.UserId key
     * rather than the "UserId" literal used elsewhere in this class.
     */
    public void ExploreFav() {

        Log.i(TAG, "=======favoritesScreen ExploreFav========calling_API=");
        if (isOnline(getActivity())) {
            ((MainActivity) getActivity()).showloader(true);
            datamanager.GetAllFavorite(pref.getString(Constant.UserId, ""), this);
        }


    }

}
