/*
 * Shows the user's saved alerts as a list and turns each row's enable, delete and edit actions
 * into Datamanager requests or a jump to the alert editor. The alerts given to the constructor
 * stay in orignal_data, and initUI builds one Alert_Manage_data display row per alert in data:
 * feet, Fahrenheit and mph when the "Units" preference is US, metric otherwise. The adapter
 * receives this fragment, and the row actions Enable_Disable, Delete_Alert and Edit_Alert each
 * take a row position. This fragment is also the listener for both the alert-state and clear-alert
 * requests, so onSucess, onFailure and noCase handle either result. Deleting takes two steps:
 * Delete_Alert stores the row and ids and opens a confirmation tagged 4, and
 * onDoubleOptionAlertOkClick with that flag removes the row and sends the clear request.
 */
package com.dalrotro.silstone_sales.dalrotro.Fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrotro.silstone_sales.dalrotro.Activity.MainActivity;
import com.dalrotro.silstone_sales.dalrotro.Adapter.Manage_Adapte;
import com.dalrotro.silstone_sales.dalrotro.R;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.Alert_Manage_data;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.Logout_Response;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.ManageData_new;
import com.dalrotro.silstone_sales.dalrotro.Server.Datamanager;
import com.dalrotro.silstone_sales.dalrotro.base.BaseFragment;
import com.dalrotro.silstone_sales.dalrotro.interfaces.delete_AddAlert_interface;
import com.dalrotro.silstone_sales.dalrotro.views.CustomTextView;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ManageScreen extends BaseFragment implements Datamanager.AlertState, Datamanager.ClearAlert {
    RecyclerView recycleview;
    Manage_Adapte adapter;
    /**
     * Static, so it outlives any single view; it is overwritten every time initUI runs.
     */
    private static ManageScreen instance;
    private Datamanager datamanager;
    /**
     * alertState and clearAlert both hold this fragment and are passed as the listener to the
     * matching Datamanager call.
     */
    Datamanager.AlertState alertState;
    private SharedPreferences pref;
    private SharedPreferences.Editor editor;
    String TAG = "ManageScreen";
    CustomTextView no_data_txt;
    delete_AddAlert_interface mListener;
    View view;
    /**
     * Row index saved by Delete_Alert and read back when the delete confirmation is accepted,
     * because the dialog itself carries only a flag, not the row.
     */
    int postion = 0;
    /**
     * Saved together with postion by Delete_Alert; alert_id is the id sent with the clear request.
     */
    String alert_id = "", location_id = "";
    Datamanager.ClearAlert clearAlert;
    /**
     * Removals after a delete touch only this list; orignal_data keeps every alert it was given.
     */
    private List<Alert_Manage_data> data = new ArrayList<>();

    private List<ManageData_new> orignal_data;

    /**
     * With no list given, initUI builds no rows and shows the no-record text.
     */
    public ManageScreen() {
        this.orignal_data = new ArrayList<>();
    }

    /**
     * The list is kept by reference, not copied; passing null fails on the size() call in the log
     * line.
     */
    public ManageScreen(List<ManageData_new> orignal_data) {
        Log.i(TAG, "=======alert_manage_data====Mana=====" + orignal_data.size());
        this.orignal_data = orignal_data;
    }

    TriggeredScreen triggeredScreen;

    /**
     * Returns the fragment stored by initUI, or null if no ManageScreen has built its view yet.
     */
    public static ManageScreen getInstance() {
        return instance;
    }

    /**
     * Reads preferences, converts every stored alert into a display row, and then either attaches
     * an adapter or shows the empty message. The layout manager is set in both cases.
     */
    @Override
    protected View initUI(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.fragment_manage_screen, container, false);
        instance = this;
        triggeredScreen = TriggeredScreen.getInstance();
        // Units, UserId and the selected-location keys are all read from or written to this
        // private "pref" file; editor is reused later by Edit_Alert.
        pref = getActivity().getSharedPreferences("pref", Context.MODE_PRIVATE);
        editor = pref.edit();
        datamanager = new Datamanager();
        alertState = this;
        clearAlert = this;
        mToastUtils.getCurrentView(view);
        recycleview = view.findViewById(R.id.recycleview);
        no_data_txt = view.findViewById(R.id.no_data_txt);
        no_data_txt.setVisibility(View.GONE);
        // Build the display rows in the units chosen by the user
        data.clear();
        // data is a field, so if initUI runs again on the same fragment, the clear above stops
        // every row from being appended a second time.
        for (int i = 0; i < orignal_data.size(); i++) {
            Alert_Manage_data new_data = new Alert_Manage_data();
            Log.i(TAG, "=======Units=========" + pref.getString("Units", ""));
            // The preference is read for each row, but its value is the same for all of them. Only
            // "US" in any letter case selects imperial units; any other value, including a missing
            // key, takes the metric branch.
            if (pref.getString("Units", "").equalsIgnoreCase("US")) {
                new_data.setId(String.valueOf(orignal_data.get(i).getId()));
                new_data.setLocationname(orignal_data.get(i).getLocationname());
                new_data.setRegion(orignal_data.get(i).getRegion());
                new_data.setIs_active(orignal_data.get(i).getIsActive());
                new_data.setLattitude(orignal_data.get(i).getLattitude());
                new_data.setLongittude(orignal_data.get(i).getLongittude());
                // Each height range becomes "min - max FT" through ToFoot. For a swell of 1.0 to
                // 2.0, 3.281 rounds up to 3.3 and gives "3", and 6.562 rounds up to 6.6 and gives
                // "6", so the row shows "3 - 6 FT".
                new_data.setSwellheightmax(ToFoot(String.valueOf(orignal_data.get(i).getSwellheightmin())) + " - " + ToFoot(String.valueOf(orignal_data.get(i).getSwellheightmax())) + " FT");
                new_data.setSwell_directionmax(convertDegreeToCardinalDirection(String.valueOf(orignal_data.get(i).getSwellDirectionmini())) + " - " + convertDegreeToCardinalDirection(String.valueOf(orignal_data.get(i).getSwellDirectionmax())));
                // Periods, alert match and alert range are copied as numbers with only a suffix
                // ("s", "%" or none). Only heights, temperatures and wind speed are converted.
                new_data.setSwellperiodmax(String.valueOf(orignal_data.get(i).getSwellperiodmin()) + " - " + String.valueOf(orignal_data.get(i).getSwellperiodmax()) + "s");
                new_data.setWaveheight_max(ToFoot(String.valueOf(orignal_data.get(i).getWaveheightMini())) + " - " + ToFoot(String.valueOf(orignal_data.get(i).getWaveheightMax())) + " FT");
                new_data.setWavedirection_max(convertDegreeToCardinalDirection(String.valueOf(orignal_data.get(i).getWavedirectionMini())) + " - " + convertDegreeToCardinalDirection(String.valueOf(orignal_data.get(i).getWavedirectionMax())));
                new_data.setWaveperiod_max(String.valueOf(orignal_data.get(i).getWaveperiodMini()) + " - " + String.valueOf(orignal_data.get(i).getWaveperiodMax()) + "s");
                new_data.setWeather(orignal_data.get(i).getWeather());
                new_data.setWeatherImage(orignal_data.get(i).getWeatherImage());
                Log.i(TAG, "=======tide=========" + orignal_data.get(i).getTideheightMini());
                new_data.setTideheight_max(ToFoot(String.valueOf(orignal_data.get(i).getTideheightMini())) + " - " + ToFoot(String.valueOf(orignal_data.get(i).getTideheightMax())) + " FT");
                new_data.setWatertemp_max(ConvertToFahrenheit(String.valueOf(orignal_data.get(i).getWatertempMini())) + "- " + ConvertToFahrenheit(String.valueOf(orignal_data.get(i).getWatertempMax())) + "°F");
                new_data.setAirtemp_max(ConvertToFahrenheit(String.valueOf(orignal_data.get(i).getAirtempMini())) + " - " + ConvertToFahrenheit(String.valueOf(orignal_data.get(i).getAirtempMax())) + "°F");
                new_data.setAlert_match_max(String.valueOf(orignal_data.get(i).getAlertMatchMini()) + " - " + String.valueOf(orignal_data.get(i).getAlertMatchMax()) + "%");
                new_data.setSetalertrangemax(String.valueOf(orignal_data.get(i).getSetalertrangemin()) + " - " + String.valueOf(orignal_data.get(i).getSetalertrangemax()));
                // Wind speed goes through ConvertToMilePerHours here. Directions go through
                // convertDegreeToCardinalDirection in both branches, so only the height,
                // temperature and speed strings differ by unit.
                new_data.setWindspeed_max(ConvertToMilePerHours(String.valueOf(orignal_data.get(i).getWindspeedMini())) + " - " + ConvertToMilePerHours(String.valueOf(orignal_data.get(i).getWindspeedMax())) + " mph");
                new_data.setWinddirection_max(convertDegreeToCardinalDirection(String.valueOf(orignal_data.get(i).getWinddirectionMini())) + " - " + convertDegreeToCardinalDirection(String.valueOf(orignal_data.get(i).getWinddirectionMax())));
                data.add(new_data);
            } else {
                new_data.setId(String.valueOf(orignal_data.get(i).getId()));
                new_data.setLocationname(orignal_data.get(i).getLocationname());
                new_data.setRegion(orignal_data.get(i).getRegion());
                new_data.setIs_active(orignal_data.get(i).getIsActive());
                new_data.setLattitude(orignal_data.get(i).getLattitude());
                new_data.setLongittude(orignal_data.get(i).getLongittude());
                // The metric branch passes stored values only through ConvertRound and labels
                // heights "MT", temperatures "°C" and wind "m/s".
                new_data.setSwellheightmax(ConvertRound(String.valueOf(orignal_data.get(i).getSwellheightmin())) + " - " + ConvertRound(String.valueOf(orignal_data.get(i).getSwellheightmax())) + " MT");
                new_data.setSwell_directionmax(convertDegreeToCardinalDirection(String.valueOf(orignal_data.get(i).getSwellDirectionmini())) + " - " + convertDegreeToCardinalDirection(String.valueOf(orignal_data.get(i).getSwellDirectionmax())));
                new_data.setSwellperiodmax(String.valueOf(orignal_data.get(i).getSwellperiodmin()) + " - " + String.valueOf(orignal_data.get(i).getSwellperiodmax()) + "s");
                new_data.setWaveheight_max(ConvertRound(String.valueOf(orignal_data.get(i).getWaveheightMini())) + " - " + ConvertRound(String.valueOf(orignal_data.get(i).getWaveheightMax())) + " MT");
                new_data.setWavedirection_max(convertDegreeToCardinalDirection(String.valueOf(orignal_data.get(i).getWavedirectionMini())) + " - " + convertDegreeToCardinalDirection(String.valueOf(orignal_data.get(i).getWavedirectionMax())));
                new_data.setWaveperiod_max(String.valueOf(orignal_data.get(i).getWaveperiodMini()) + " - " + String.valueOf(orignal_data.get(i).getWaveperiodMax()) + "s");
                new_data.setWeather(orignal_data.get(i).getWeather());
                new_data.setWeatherImage(orignal_data.get(i).getWeatherImage());
                new_data.setTideheight_max(ConvertRound(String.valueOf(orignal_data.get(i).getTideheightMini())) + " - " + ConvertRound(String.valueOf(orignal_data.get(i).getTideheightMax())) + " MT");
                new_data.setWatertemp_max(ConvertRound(String.valueOf(orignal_data.get(i).getWatertempMini())) + " - " + ConvertRound(String.valueOf(orignal_data.get(i).getWatertempMax())) + "°C");
                new_data.setAirtemp_max(ConvertRound(String.valueOf(orignal_data.get(i).getAirtempMini())) + " - " + ConvertRound(String.valueOf(orignal_data.get(i).getAirtempMax())) + "°C");
                new_data.setAlert_match_max(String.valueOf(orignal_data.get(i).getAlertMatchMini()) + " - " + String.valueOf(orignal_data.get(i).getAlertMatchMax()) + "%");
                new_data.setSetalertrangemax(String.valueOf(orignal_data.get(i).getSetalertrangemin()) + " - " + String.valueOf(orignal_data.get(i).getSetalertrangemax()));
                new_data.setWindspeed_max(ConvertRound(String.valueOf(orignal_data.get(i).getWindspeedMini())) + " - " + ConvertRound(String.valueOf(orignal_data.get(i).getWindspeedMax())) + " m/s");
                new_data.setWinddirection_max(convertDegreeToCardinalDirection(String.valueOf(orignal_data.get(i).getWinddirectionMini())) + " - " + convertDegreeToCardinalDirection(String.valueOf(orignal_data.get(i).getWinddirectionMax())));
                data.add(new_data);
            }
        }
        Log.i(TAG, "=======data.size====mana=====" + data.size());
        // When there are no rows, no adapter is attached and adapter stays null; NotifyAdapter
        // checks for exactly that case.
        if (data.size() <= 0) {
            no_data_txt.setText("No Record Found !");
            no_data_txt.setVisibility(View.VISIBLE);
        } else {
            adapter = new Manage_Adapte(getActivity(), data, this);
            recycleview.setAdapter(adapter);
        }
        recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        return view;
    }

    /**
     * Result callback for the Datamanager requests started here. It shows the server message in a
     * flag-1 dialog, which onDoubleOptionAlertOkClick ignores, and then replaces this screen with
     * a new AlertScreen instead of updating the list in place.
     */
    @Override
    public void onSucess(Logout_Response value) {
        ((MainActivity) getActivity()).showloader(false);
        try {
            Log.i(TAG, "=======dpostion====ma=====");
            // This matters after a delete, because the row was already removed from data before
            // the request was sent.
            if (data.size() <= 0) {
                no_data_txt.setText("No Record Found !");
                no_data_txt.setVisibility(View.VISIBLE);
            }
            mAlertDialogUtils.customDoubleOptionAlert(getActivity(), value.getMessage(), "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false, this);
            ((MainActivity) getActivity()).showloader(false);
            Fragment fragment = new AlertScreen();
            replaceFragment(R.id.container, fragment, AlertScreen.class.getSimpleName(), true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Puts the error text in the empty-state label, which becomes visible even while rows are
     * still listed, and hides the loader.
     */
    @Override
    public void onFailure(String error) {
        try {
            no_data_txt.setText(error);
            no_data_txt.setVisibility(View.VISIBLE);
            ((MainActivity) getActivity()).showloader(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles the "no case" outcome the same way as onFailure: the text goes to no_data_txt and
     * the loader is hidden.
     */
    @Override
    public void noCase(String value) {
        try {
            no_data_txt.setText(value);
            no_data_txt.setVisibility(View.VISIBLE);
            ((MainActivity) getActivity()).showloader(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Toggles the alert at a display row, taking its id from data rather than orignal_data. When
     * offline it only shows a flag-1 message dialog. Errors such as a bad position are caught and
     * printed.
     */
    public void Enable_Disable(int postition, boolean enable) {
        try {
            if (isOnline(getActivity())) {
                ((MainActivity) getActivity()).showloader(true);
                datamanager.AlertState(pref.getString("UserId", ""), enable, data.get(postition).getId(), alertState);
            } else {
                mAlertDialogUtils.customDoubleOptionAlert(getActivity(), getResources().getString(R.string.validation_internat_connection), "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false, this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSuccess(int var, String message, int flag) {

    }

    @Override
    public void onFailure(int var, String message, int flag) {

    }

    /**
     * Acts only on flag 4, the delete confirmation opened by Delete_Alert; flag-1 message dialogs
     * fall through. The row at postion is removed and the list refreshed before the server is
     * asked to clear alert_id, so the row is already gone from view whatever the request returns.
     */
    @Override
    public void onDoubleOptionAlertOkClick(int flagg) {
        try {
            Log.i(TAG, "=======id=Pr=========" + flagg);
            Log.i(TAG, "=======postion====ma=====" + postion);
            if (flagg == 4) {
                if (isOnline(getActivity())) {
                    data.remove(postion);
                    adapter.notifyDataSetChanged();
                    if (data.size() <= 0) {
                        no_data_txt.setText("No Record Found !");
                        no_data_txt.setVisibility(View.VISIBLE);
                    }
                    if (isOnline(getActivity())) {
                        ((MainActivity) getActivity()).showloader(true);
                        datamanager.ClearAlert(pref.getString("UserId", ""), alert_id, clearAlert);
                    } else {
                        mAlertDialogUtils.customDoubleOptionAlert(getActivity(), getResources().getString(R.string.validation_internat_connection), "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false, this);
                    }

                } else {
                    mAlertDialogUtils.customDoubleOptionAlert(getActivity(), getResources().getString(R.string.validation_internat_connection), "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false, this);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * First step of a delete: it stores the row position and ids in fields, then opens a
     * confirmation dialog tagged 4. Nothing is removed until its OK button reaches
     * onDoubleOptionAlertOkClick.
     */
    public void Delete_Alert(int postition, String Alert_id, String Location_Id) {
        try {
            this.postion = postition;
            alert_id = Alert_id;
            location_id = Location_Id;
            mAlertDialogUtils.customDoubleOptionAlert(getActivity(), getResources().getString(R.string.valida_alet), "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round, 4, true, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens Add_Alert_Screen filled from the alert at this position in orignal_data. It first
     * commits the location name and id to "pref" under the Location_Selected keys and blanks the
     * two FromSearch_explore location keys. When offline it only shows a message dialog.
     */
    public void Edit_Alert(int postition) {
        try {
            if(isOnline(getContext())) {
                ((MainActivity)getActivity()).showloader(true);
                editor.putString("Location_Selected", orignal_data.get(postition).getLocationname());
                editor.putString("Location_Selected_id", String.valueOf(orignal_data.get(postition).getLocationid()));
                // commit writes synchronously, so these values are stored before the next screen
                // is created; the apply below writes in the background.
                editor.commit();

                SharedPreferences pref2 = getActivity().getSharedPreferences("FromSearch_explore", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor2 = pref2.edit();
                editor2.putString("Location_Selected2", "");
                editor2.putString("Location_Selected_id2", "");
                editor2.apply();


                // Wind speed, periods and directions are cut to their whole part by ShortLenght. A
                // wind speed of 7.8 becomes "7", which Double.valueOf below turns into 7.0. A
                // non-numeric value makes Double.valueOf throw; the outer catch prints it and the
                // editor is not opened.
                String wind_speed_min =ShortLenght(String.valueOf(orignal_data.get(postition).getWindspeedMini()));
                String wind_speed_max = ShortLenght(String.valueOf(orignal_data.get(postition).getWindspeedMax()));
                Log.e("TAG", "=======s_wind_speedmax=========" + wind_speed_max);
                // Heights are read in full here and cut with ShortLenght only inside the
                // constructor call.
                String wave_height_min = String.valueOf(orignal_data.get(postition).getWaveheightMini());
                String wave_height_max = String.valueOf(orignal_data.get(postition).getWaveheightMax());
                String swell_height_min = String.valueOf(orignal_data.get(postition).getSwellheightmin());
                String swell_height_max = String.valueOf(orignal_data.get(postition).getSwellheightmax());
                String wave_periood_min = ShortLenght(String.valueOf(orignal_data.get(postition).getWaveperiodMini()));
                String wave_periood_max = ShortLenght(String.valueOf(orignal_data.get(postition).getWaveperiodMax()));
                String swell_periood_min = ShortLenght(String.valueOf(orignal_data.get(postition).getSwellperiodmin()));
                String swell_periood_max = ShortLenght(String.valueOf(orignal_data.get(postition).getSwellperiodmax()));
                String wave_dir_min = ShortLenght(String.valueOf(orignal_data.get(postition).getWavedirectionMini()));
                String wave_dir_max = ShortLenght(String.valueOf(orignal_data.get(postition).getWavedirectionMax()));
                String swell_dir_min =ShortLenght(String.valueOf(orignal_data.get(postition).getSwellDirectionmini()));
                String swell_dir_max = ShortLenght(String.valueOf(orignal_data.get(postition).getSwellDirectionmax()));
                // These two read the air-temperature fields. They fill the argument pair just
                // before the water-temperature pair, which is read from getWatertempMini and
                // getWatertempMax.
                String water_temp_min = String.valueOf(orignal_data.get(postition).getAirtempMini());
                String water_temp_max = String.valueOf(orignal_data.get(postition).getAirtempMax());
                Fragment fragment = null;
                // The min and max values reach Add_Alert_Screen in the units the alert was
                // saved in, with their fractional parts stripped.
                fragment = new Add_Alert_Screen(orignal_data.get(postition).getLocationname(), String.valueOf(orignal_data.get(postition).getLocationid()), String.valueOf(orignal_data.get(postition).getId()), orignal_data.get(postition).getWeather(), Double.valueOf(wind_speed_min), Double.valueOf(wind_speed_max), orignal_data.get(postition).getWinddirectionMini(), orignal_data.get(postition).getWinddirectionMax(),
                        ShortLenght(wave_height_min), ShortLenght(wave_height_max),
                        wave_periood_min, wave_periood_max,
                        wave_dir_min, wave_dir_max,
                        ShortLenght(swell_height_min), ShortLenght(swell_height_max),
                        swell_periood_min, swell_periood_max,
                        swell_dir_min, swell_dir_max,
                        ShortLenght(String.valueOf(orignal_data.get(postition).getTideheightMini())), ShortLenght(String.valueOf(orignal_data.get(postition).getTideheightMax())), ShortLenght(water_temp_min),ShortLenght(water_temp_max), ShortLenght(String.valueOf(orignal_data.get(postition).getWatertempMini())), ShortLenght(String.valueOf(orignal_data.get(postition).getWatertempMax())),
                        String.valueOf(orignal_data.get(postition).getAlertMatchMini()), String.valueOf(orignal_data.get(postition).getAlertMatchMax()), String.valueOf(orignal_data.get(postition).getSetalertrangemin()), orignal_data.get(postition).getSetalertrangemax(), orignal_data.get(postition).getIsWindspeed(), orignal_data.get(postition).getIsWinddirection(), orignal_data.get(postition).getIsWaveheight(), orignal_data.get(postition).getIsWaveperiod(), orignal_data.get(postition).getIsWavedirection(),
                        orignal_data.get(postition).getIsSecondaryswellHeight(), orignal_data.get(postition).getIsSecondaryswellDirection(), orignal_data.get(postition).getIsSecondaryswellPeriod(), orignal_data.get(postition).getIsTideHeight(), orignal_data.get(postition).getIsAirTemp(), orignal_data.get(postition).getIsWaterTemp(), orignal_data.get(postition).getIsSetalertRange(), orignal_data.get(postition).getIsAlertMatch());
                // The new screen replaces this one in R.id.container; the loader shown above is
                // not hidden here.
                replaceFragment(R.id.container, fragment, Add_Alert_Screen.class.getSimpleName(), true);
            }
            else {
                mAlertDialogUtils.customDoubleOptionAlert(getActivity(), getResources().getString(R.string.validation_internat_connection), "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false, this);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Keeps only the part before the decimal point
    private String ShortLenght(String value) {
        // Returns "" for a null value, since the NullPointerException is swallowed. Examples:
        // "12.75" gives "12", "-0.5" gives "-0", and "15" stays "15".
        String value1 = "";
        try {
            value1 = value.split("\\.")[0] ;
        } catch (NullPointerException ex) {

        }
        return value1;
    }

    /**
     * Removes the row at dpostion. If initUI never attached an adapter because the list was empty,
     * one is created and attached here and the removal is left to adapter.removeItem. Otherwise
     * the row is removed from data directly, and the empty message appears once no rows remain.
     */
    public void NotifyAdapter(int dpostion) {
        Log.i(TAG, "=======dpostion====ma=====" + dpostion);
        if (adapter == null) {
            adapter = new Manage_Adapte(getActivity(), data, this);
            // view is the layout kept from initUI, so the RecyclerView is looked up again in that
            // same layout.
            recycleview = view.findViewById(R.id.recycleview);
            recycleview.setAdapter(adapter);
            adapter.removeItem(dpostion);
            adapter.notifyDataSetChanged();
        } else {
            Log.i(TAG, "=======NotifyAdapter====ma=====" + data.size());
            data.remove(dpostion);
            if (data.size() <= 0) {
                no_data_txt.setText(getResources().getString(R.string.norecordfound));
                no_data_txt.setVisibility(View.VISIBLE);
            }
            adapter.notifyDataSetChanged();
        }
    }

    public void callNextClass(int value) {
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDateSet(int year, int month, int dayOfMonth, String tag, int flag) {

    }

    @Override
    public void onTimeSet24hrs(int hourOfDay, int minute, String tag, int flag) {

    }

    @Override
    public void onTimeSet12hrs(int hourOfDay, int minute, String tag, String timeSet, int flag) {

    }

    // Metres to feet, rounded up to one decimal, returning the whole-number part
    public static String ToFoot(String value) {
        // Any parse failure, such as a non-numeric string, returns "0". For example, 1.5 gives
        // 4.9215, which rounds up to "5.0" and returns "5", while plain truncation would give 4.
        // For -1, -3.281 becomes -3.3 and returns "-3".
        String value1 = "0", rtn = "";
        try {
            double value2 = Double.parseDouble(value);
            Log.e("TAG", "=====swell==TOFOOT_value1=========" + value2);

            double height_Foot = (value2 * 3.281);

            Log.e("TAG", "=====swell==TOFOOT_value=========" + height_Foot);
            String s = rounded(height_Foot, "0.0");
            Log.i("TAG", "=======TOFOOT_value=========" + s);
            String[] test1 = s.split("\\.");
            // Only the part before the point is kept, so the one-decimal rounding matters only
            // when it carries into the whole number, as 4.9215 becoming 5.0 does.
            value1 = test1[0];
            Log.i("TAG", "====swell===TOFOOT_a=========" + value1);
            Log.i("TAG", "====swell===TOFOOT_b========" + test1[1]);
        } catch (Exception ex) {
            value1 = "0";
            ex.printStackTrace();
            return value1;
        }
        try {
            rtn = value1;
            Log.i("TAG", "====swell===TOFOOT_retvalue========" + rtn);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return rtn;
    }

    /**
     * Formats with Locale.US symbols so the decimal separator is always '.', which both
     * Double.parseDouble here and the split on "." in ToFoot need; with a comma-decimal default
     * locale parseDouble would throw. RoundingMode.UP rounds away from zero, so with "0.0", 4.9215
     * gives "5.0" and -3.281 gives "-3.3".
     */
    public static String rounded(Double double_data, String pat) {
        DecimalFormat decimalFormat = new DecimalFormat(pat, DecimalFormatSymbols.getInstance(Locale.US));
        decimalFormat.setRoundingMode(RoundingMode.UP);
        return String.valueOf(Double.parseDouble(decimalFormat.format(double_data)));
    }

    /**
     * Converts Celsius text to Fahrenheit text. Only positive input is converted; zero or negative
     * returns "0", and a non-numeric string throws NumberFormatException to the caller. Any
     * positive input yields more than 32, so the string always has the four characters it is cut
     * to: 20 gives "68.0" and 37 gives "98.6".
     */
    public static String ToFahrenheit(String value) {
        String value1 = "0";
        double value2 = Double.parseDouble(value);
        if (value2 > 0) {
            double celesius = (value2 * 9 / 5) + 32;
            Log.i("TAG", "=======value=========" + celesius);
            value1 = String.valueOf(celesius);
            value1 = value1.substring(0, 4);

        }
        return value1;
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i(TAG, "=======onResume====ma=====");
    }

}
