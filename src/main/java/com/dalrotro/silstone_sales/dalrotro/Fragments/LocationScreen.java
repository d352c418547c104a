/*
 * Shows the signed-in user's favorite locations as a list and lets the user open one, set an alert
 * on it or remove it. Each time the fragment resumes, onResume asks Datamanager for all favorites
 * of the stored UserId. onSucess(GetAllFavorite_Response) turns every Location_Data into a
 * Storm_data_response of display strings, using US or metric formatting chosen by the "Units"
 * preference, and gives that list to Favorites_Location_Adapter together with this fragment.
 * Removal takes two steps: Delete_Faviorate remembers the row and location and shows a confirm
 * dialog, and the UnFavorite success callback then drops that row from the shared list.
 */
package com.dalrotro.silstone_sales.dalrotro.Fragments;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrotro.silstone_sales.dalrotro.Activity.MainActivity;
import com.dalrotro.silstone_sales.dalrotro.Adapter.Favorites_Location_Adapter;
import com.dalrotro.silstone_sales.dalrotro.R;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.GetAllFavorite_Response;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.Location_Data;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.MakeFavorite_Response;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.Storm_data_response;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.TrigerData_new;
import com.dalrotro.silstone_sales.dalrotro.Server.Datamanager;
import com.dalrotro.silstone_sales.dalrotro.base.BaseFragment;
import com.dalrotro.silstone_sales.dalrotro.constants.Constant;
import com.dalrotro.silstone_sales.dalrotro.utils.ApplicationUtils;
import com.dalrotro.silstone_sales.dalrotro.views.CustomTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Implements two Datamanager callback interfaces whose onSucess/onFailure overloads differ only by
 * parameter type: GetAllFavorite_Response for the list fetch, and MakeFavorite_Response or String
 * for the unfavorite request.
 */
public class LocationScreen extends BaseFragment implements Datamanager.GetAllFavorite, Datamanager.UnFavorite {


    View view;
    RecyclerView recycleview;
    CustomTextView no_data_txt;
    String TAG = "LocationScreen";
    ApplicationUtils mApplicationUtils;
    /**
     * Raw server rows from the last successful fetch; replaced wholesale on each onSucess.
     */
    private ArrayList<Location_Data> data;
    private SharedPreferences pref;
    private SharedPreferences.Editor editor;
    private Datamanager datamanager;
    Favorites_Location_Adapter adapter;
    /**
     * Display rows handed to the adapter as the same list instance, so positions passed to
     * callNextClass and stored in delete_postion index into this list.
     */
    private ArrayList<Storm_data_response> storm_data_responses = new ArrayList<>();

    Datamanager.Getallalerts getallalerts;
    Datamanager.UnFavorite unFavorite;
    /**
     * Reset to 0 on each resume and only used to log the first row of a fetch.
     */
    int loop = 0;
    /**
     * Pending deletion state: set by Delete_Faviorate and read after the dialog confirms and again
     * when the server answers. Only one deletion can be pending at a time, because a second call
     * overwrites both values.
     */
    int delete_postion = 0;
    String location = "";
    /**
     * Passed unchanged to each new adapter; the no-argument constructor starts it as an empty list
     * rather than null.
     */
    List<TrigerData_new> trigger_data;

    public LocationScreen() {
        this.trigger_data = new ArrayList<>();
    }

    /**
     * The fresh list and clear() are replaced at once by the assignment, so this fragment shares
     * the caller's list, and the clear() in onSucess empties the caller's list too. A null list
     * argument throws on the size() call in the log line.
     */
    public LocationScreen(ArrayList<Storm_data_response> storm_data_responses, List<TrigerData_new> trigger_data) {
        Log.i(TAG, "=======data.size=========" + storm_data_responses.size());
        this.storm_data_responses = new ArrayList<>();
        this.storm_data_responses.clear();
        this.storm_data_responses = storm_data_responses;
        this.trigger_data = trigger_data;

    }


    @Override
    protected View initUI(LayoutInflater inflater, ViewGroup container) {
        // Builds the view and the shared helpers (preferences file "pref", its editor,
        // Datamanager) that later callbacks rely on; the list itself is filled only when the fetch
        // in onResume answers.
        view = inflater.inflate(R.layout.fragment_location_screen, container, false);
        recycleview = view.findViewById(R.id.recycleview);
        no_data_txt = view.findViewById(R.id.no_data_txt);
        no_data_txt.setVisibility(View.GONE);
        data = new ArrayList<>();
        mToastUtils.getCurrentView(view);
        mApplicationUtils = ApplicationUtils.getInstance();
        pref = getActivity().getSharedPreferences("pref", Activity.MODE_PRIVATE); // 0 - for private mode
        editor = pref.edit();
        datamanager = new Datamanager();
        unFavorite = this;
        recycleview.removeAllViewsInLayout();
        return view;
    }

    /**
     * Empty overrides: this screen takes no action on date or time picks or on the generic request
     * results.
     */
    @Override
    public void onDateSet(int view, int year, int monthOfYear, String mon, int dayOfMonth) {

    }

    @Override
    public void onTimeSet24hrs(int requestId, int hour, String minute, int sec) {

    }

    @Override
    public void onTimeSet12hrs(int requestId, int hour, String minute, String sec, int code) {

    }

    @Override
    public void onSuccess(int requestId, String message, int code) {

    }

    @Override
    public void onFailure(int requestId, String message, int code) {

    }

    @Override
    public void onResume() {
        // Refetches on every resume, so coming back from the detail or alert screen rebuilds the
        // list. When offline, only a snackbar is shown and the list keeps its previous rows.
        super.onResume();
        loop = 0;
        if (isOnline(getActivity())) {
            datamanager.GetAllFavorite(
                    pref.getString("UserId", ""),
                    this);
        } else
            mToastUtils.showSnackBar(getActivity(),
                    getResources().getString(R.string.validation_internat_connection), false);
    }


    /**
     * Copies the display strings of the chosen row into preferences, then opens
     * Favorites_DetailScreen. commit() writes synchronously, so the values are stored before the
     * fragment switch. An out-of-range position throws, is caught and printed, and no navigation
     * happens.
     */
    public void callNextClass(int postion) {
        try {
            editor.putString("lat",

                    storm_data_responses.get(postion).getLattitude());
            editor.putString("lon",
                    storm_data_responses.get(postion).getLongittude());
            editor.putString("id",
                    storm_data_responses.get(postion).getId());
            editor.putString("location_id",

                    storm_data_responses.get(postion).getLocationid());
            editor.putString("region",
                    storm_data_responses.get(postion).getRegion());
            editor.putString("address",
                    storm_data_responses.get(postion).getAddress());
            editor.putString("swell",

                    storm_data_responses.get(postion).getSwell());
            editor.putString("wave",
                    storm_data_responses.get(postion).getWave());
            editor.putString("swell_duration",
                    storm_data_responses.get(postion).getSwell_duration());
            editor.putString("wind",
                    storm_data_responses.get(postion).getWind());
            editor.putString("water_temp",

                    storm_data_responses.get(postion).getWater_temp());
            editor.putString("tide",
                    storm_data_responses.get(postion).getTide());
            editor.putBoolean("favorite", true);
            // The location id is stored a second time under Constant.Selected_Location_id as well
            // as "location_id".
            String m = storm_data_responses.get(postion).getLocationid();
            editor.putString(Constant.Selected_Location_id, m);
            editor.commit();
            replaceFragment(R.id.container, new Favorites_DetailScreen(),
                    Favorites_DetailScreen.class.getSimpleName(), true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Stores the chosen location name and id, then opens Add_Alert_Screen with that name, id and
     * the stored user id. All remaining constructor arguments are empty strings, zeros and false,
     * except the single 1.
     */
    public void Set_Alert(int postion, String loc_id, String location_name) {
        try {

            editor.putString("Location_Selected",
                    location_name);
            editor.putString("Location_Selected_id",
                    loc_id);
            editor.commit();
            Log.i(TAG, "=======addd========Loc=" + loc_id);
            replaceFragment(R.id.container,
                    new Add_Alert_Screen(
                            location_name,
                            loc_id,
                            pref.getString(Constant.UserId, ""),
                            "",
                            0.0,
                            0.0,
                            0,
                            0.0,
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            1, false, false, false, false, false,
                            false, false, false, false, false, false, false, false
                    ),
                    Add_Alert_Screen.class.getSimpleName(),
                    true
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onDoubleOptionAlertOkClick(int requestCode) {
        // requestCode is not checked, so any confirmed double-option dialog shown with this
        // fragment as listener sends the unfavorite request for the stored location.
        try {

            Log.i(TAG, "=======postion========Loc=" + delete_postion);
            Log.i(TAG, "=======postion========Loc=" + location);

            // When offline, nothing is sent and no message is shown. The loader shown here is
            // hidden again by onSucess(MakeFavorite_Response) or onFailure(String).
            if (isOnline(getActivity())) {
                ((MainActivity) getActivity()).showloader(true);
                datamanager.UnFavorite(pref.getString("UserId", ""),

                        location, "", unFavorite);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Remembers which row and location to remove, then shows the confirm dialog with request code
     * 4 and this fragment as listener. The server call waits until the user presses Delete, which
     * leads to onDoubleOptionAlertOkClick.
     */
    public void Delete_Faviorate(int postion, String location) {
        try {
            delete_postion = postion;
            this.location = location;
            mAlertDialogUtils.customDoubleOptionAlert(getActivity(),
                    getResources().getString(R.string.valida_favr),
                    "Delete", "Cancel", "Dalrotro", R.mipmap.app_icon_round, 4, true, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Shows the server's no-data message in place of the list and hides the loader.
     */
    @Override
    public void noCase(String message) {
        try {
            no_data_txt.setText(message);
            no_data_txt.setVisibility(View.VISIBLE);
            ((MainActivity) getActivity()).showloader(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSucess(GetAllFavorite_Response response) {
        ((MainActivity) getActivity()).showloader(false);
        try {
            // A null data array makes Arrays.asList throw; the catch at the end then swallows it
            // and the screen keeps its previous state.
            data = new ArrayList<>(Arrays.asList((response.getData())));
            // On an empty result only the message is shown; the RecyclerView keeps whatever
            // adapter it already had.
            if (data.size() <= 0) {
                ((MainActivity) getActivity()).showloader(false);
                no_data_txt.setText("No Record Found !");
                no_data_txt.setVisibility(View.VISIBLE);
            } else {
                no_data_txt.setVisibility(View.GONE);
                // Safe to index with loop (0) here because this branch runs only when data has at
                // least one row.
                Log.i(TAG, "=======loc=========" + data.get(loop).getLocationname());
                Log.i(TAG, "=======reg=========" + data.get(loop).getLocationid());
                // Clears the shared list in place instead of replacing it, so every holder of the
                // same instance sees the new rows.
                storm_data_responses.clear();
                for (int i = 0; i < data.size(); i++) {
                    Storm_data_response storm_data_response = new Storm_data_response();
                    storm_data_response.setLocationid(
                            data.get(i).getLocationid());
                    // deg stays null when the swell period is empty, and the swell text then has
                    // no period.
                    Float deg = null;
                    // A non-empty period that is not numeric throws NumberFormatException. That
                    // aborts the whole loop, so no adapter is set for this fetch.
                    if (data.get(i).getSwellPeriod().length() > 0) {
                        deg = Float.parseFloat(data.get(i).getSwellPeriod());
                    }
                    Log.i(TAG, "=======DEGGG=========" + data.get(i).getSwellPeriod());
                    Log.i(TAG, "=======Units=========" + pref.getString("Units", ""));
                    // Compared case-insensitively; any other value, including a missing preference
                    // (""), takes the metric branch.
                    if (pref.getString("Units", "").equalsIgnoreCase("US")) {
                        String wat = "", air = "";
                        if (data.get(i).getWatertemprature().length() > 0) {
                            wat = ConvertToFahrenheit(data.get(i).getWatertemprature()) + "°F";
                        }
                        if (data.get(i).getAirTemperature().length() > 0) {
                            air = ConvertToFahrenheit(data.get(i).getAirTemperature()) + "°F";
                        }
                        if (data.get(i).getSeaLevel().length() > 0) {
                            // The sea level is rounded before the sign test. For example, "0.6"
                            // rounds to 1 and reads Rising, while "0.4" rounds to 0 and "-0.3"
                            // also rounds to 0, so both read Falling.
                            if (toint(data.get(i).getSeaLevel()) > 0) {
                                storm_data_response.setTide(
                                        ConvertToUS(data.get(i).getSeaLevel()) + "FT Rising");
                            } else {
                                storm_data_response.setTide(ConvertToUS(data.get(i).getSeaLevel()) + "FT Falling");
                            }
                        } else {
                            storm_data_response.setTide("Not Found");
                        }
                        storm_data_response.setAddress(
                                data.get(i).getLocationname());
                        storm_data_response.setRegion(
                                data.get(i).getRegion());
                        storm_data_response.setLattitude(
                                String.valueOf(data.get(i).getLattitude()));
                        storm_data_response.setLoc_image(data.get(i).getLocationimage());
                        storm_data_response.setLongittude(
                                String.valueOf(data.get(i).getLongittude()));
                        storm_data_response.setIs_favorite(data.get(i).isFavlocation());
                        // Raw wind speed, wind direction and swell height are stored only in this
                        // US branch; the metric branch leaves those fields unset.
                        if (data.get(i).getWindSpeed().length() > 0) {
                            storm_data_response.setWind_height(
                                    data.get(i).getWindSpeed());
                        }
                        if (data.get(i).getWindDirection().length() > 0) {
                            storm_data_response.setWind_direction(
                                    data.get(i).getWindDirection());
                        }
                        if (data.get(i).getSwellheight().length() > 0) {
                            storm_data_response.setSwell_height(data.get(i).getSwellheight());
                        }
                        if (data.get(i).getSwellheight().length() > 0) {
                            // Built from the converted height, "FT ", the direction text and the
                            // parsed period. A period of "9" parses to 9.0, so the string ends in
                            // "9.0s". With an empty period the string ends in a trailing space.
                            storm_data_response.setSwell(
                                    ConvertToUS(data.get(i).getSwellheight())
                                            + "FT " + convertDegreeToCardinalDirection(data.get(i).getSwelldirection())
                                            + " " + (deg != null ? deg + "s" : ""));
                        }
                        if (data.get(i).getWaveHeight().length() > 0) {
                            storm_data_response.setWave(ConvertToUS(data.get(i).getWaveHeight()) + "FT " + convertDegreeToCardinalDirection(data.get(i).getWaveDirection()));
                        }
                        if (data.get(i).getWindSpeed().length() > 0) {
                            storm_data_response.setWind(ConvertToMilePerHours(data.get(i).getWindSpeed()) + "mph " + convertDegreeToCardinalDirection(data.get(i).getWindDirection()));
                        }
                        if (data.get(i).getWavePeriod().length() > 0) {
                            // The wave period, not the swell period, fills swell_duration, in both
                            // branches.
                            storm_data_response.setSwell_duration(data.get(i).getWavePeriod() + "s");
                        }
                        storm_data_response.setWater_temp(wat);
                        storm_data_response.setAirtemp(air);
                        storm_data_response.setWeather(data.get(i).getWeather());
                        storm_data_response.setWeatherimage(data.get(i).getWeatherimage());

                    } else {
                        String wat = "", air = "";
                        if (data.get(i).getWatertemprature().length() > 0) {
                            wat = data.get(i).getWatertemprature() + "°C";
                        }
                        if (data.get(i).getAirTemperature().length() > 0) {
                            air = data.get(i).getAirTemperature() + "°C";
                        }
                        if (data.get(i).getSeaLevel().length() > 0) {
                            if (toint(data.get(i).getSeaLevel()) > 0) {
                                // Metric tide shows the raw sea-level string with "MT". For
                                // example, "0.6" gives "0.6MT Rising" and "0.4" gives "0.4MT
                                // Falling".
                                storm_data_response.setTide(data.get(i).getSeaLevel() + "MT Rising");
                            } else {
                                storm_data_response.setTide(data.get(i).getSeaLevel() + "MT Falling");
                            }
                        } else {
                            storm_data_response.setTide("Not Found");
                        }
                        storm_data_response.setAddress(data.get(i).getLocationname());
                        storm_data_response.setRegion(data.get(i).getRegion());
                        storm_data_response.setLattitude(
                                String.valueOf(data.get(i).getLattitude()));
                        storm_data_response.setLoc_image(data.get(i).getLocationimage());
                        storm_data_response.setLongittude(String.valueOf(data.get(i).getLongittude()));
                        storm_data_response.setIs_favorite(data.get(i).isFavlocation());

                        if (data.get(i).getSwellheight().length() > 0) {
                            // Same layout as the US swell text but with the raw height. For
                            // example, height "1.2" and period "9" give "1.2MT <direction> 9.0s".
                            storm_data_response.setSwell(data.get(i).getSwellheight() + "MT "
                                    + convertDegreeToCardinalDirection(data.get(i).getSwelldirection()) + " " + (deg != null ? deg + "s" : ""));
                        }
                        if (data.get(i).getWaveHeight().length() > 0) {
                            storm_data_response.setWave(data.get(i).getWaveHeight() + "MT " + convertDegreeToCardinalDirection(data.get(i).getWaveDirection()));
                        }
                        if (data.get(i).getWindSpeed().length() > 0) {
                            // Metric wind shows the raw speed with "m/s", where the US branch uses
                            // ConvertToMilePerHours and "mph".
                            storm_data_response.setWind(data.get(i).getWindSpeed() + "m/s " + convertDegreeToCardinalDirection(data.get(i).getWindDirection()));
                        }
                        if (data.get(i).getWavePeriod().length() > 0) {
                            storm_data_response.setSwell_duration(data.get(i).getWavePeriod() + "s");
                        }
                        storm_data_response.setWater_temp(wat);
                        storm_data_response.setAirtemp(air);
                        storm_data_response.setWeather(data.get(i).getWeather());
                        storm_data_response.setWeatherimage(data.get(i).getWeatherimage());
                    }

                    storm_data_responses.add(storm_data_response);
                }

                // A new adapter is created on every successful fetch and gets this fragment so its
                // rows can call back into it. trigger_data is passed as given.
                adapter = new Favorites_Location_Adapter(
                        getActivity(),
                        storm_data_responses,
                        trigger_data,
                        this
                );
                recycleview.setAdapter(adapter);
                recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(GetAllFavorite_Response getAllFavorite_response) {
        try {
            String g = getAllFavorite_response.getMessage();
            no_data_txt.setText(g);
            no_data_txt.setVisibility(View.VISIBLE);
            ((MainActivity) getActivity()).showloader(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSucess(MakeFavorite_Response makeFavorite_response) {
        try {
            ((MainActivity) getActivity()).showloader(false);
            storm_data_responses.remove(delete_postion);
            Toast.makeText(getActivity(), "" + makeFavorite_response.getMessage(), Toast.LENGTH_SHORT).show();
            // When the last row is removed, the no-data message appears over the now empty list.
            if (storm_data_responses.size() < 1) {
                no_data_txt.setText("No Record Found !");
                no_data_txt.setVisibility(View.VISIBLE);
            }
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(String makeFavorite_response) {
        try {
            no_data_txt.setText(makeFavorite_response);
            no_data_txt.setVisibility(View.VISIBLE);
            ((MainActivity) getActivity()).showloader(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rounds with Math.round(float), which rounds half up: "2.5" gives 3 and "-2.5" gives -2.
     * Non-numeric text throws NumberFormatException and null throws NullPointerException.
     */
    public int toint(String string) {
        return Math.round(Float.parseFloat(string));
    }

}
