/*
 * A filter screen that loads a continent, country, state, subregion and location tree from the
 * server through Datamanager and lets the user pick a place from cascading spinners, or switch to
 * a nearby mode that uses the device's GPS position. onSucess fills the continent spinner. Each
 * spinner's selection listener, wired in allEvnets, rebuilds the next level's list with a
 * placeholder at position 0 and shows or hides the spinners below it. The selection state lives in
 * shared fields such as nearby, locationselected, s_loc_lat and Latitude. The Done button writes
 * the chosen coordinates, radius and nearby flag to the "pref" SharedPreferences, calls
 * NewSurafble_Screen.loadMore and pops this fragment off the back stack.
 */
package com.dalrotro.silstone_sales.dalrotro.Fragments;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.dalrotro.silstone_sales.dalrotro.Activity.MainActivity;
import com.dalrotro.silstone_sales.dalrotro.Adapter.ContinentAdapter;
import com.dalrotro.silstone_sales.dalrotro.Adapter.Search_Location_Adapter;
import com.dalrotro.silstone_sales.dalrotro.Adapter.Spinner_Adapter;
import com.dalrotro.silstone_sales.dalrotro.Adapter.Spinner_Location_Data_Adapter;
import com.dalrotro.silstone_sales.dalrotro.Adapter.Spinner_State_Adapter;
import com.dalrotro.silstone_sales.dalrotro.Adapter.Spinner_Subregion_Data_Adapter;
import com.dalrotro.silstone_sales.dalrotro.R;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.ContinentData;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.Country_Data;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.Country_location_Data;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.LocationData;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.Location_Response_Data;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.Statedata;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.SubRegionData;
import com.dalrotro.silstone_sales.dalrotro.Server.Datamanager;
import com.dalrotro.silstone_sales.dalrotro.Services.GPSTracker;
import com.dalrotro.silstone_sales.dalrotro.base.BaseFragment;
import com.dalrotro.silstone_sales.dalrotro.constants.Constant;
import com.dalrotro.silstone_sales.dalrotro.utils.PermissionUtils;
import com.dalrotro.silstone_sales.dalrotro.views.CustomTextView;

import java.util.ArrayList;
import java.util.List;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

public class TestingScreen extends BaseFragment implements Datamanager.GetAllCountriesAndLocationInside,PermissionUtils.PermissionAskListener , CompoundButton.OnCheckedChangeListener {

    View view;
    private SharedPreferences.Editor editor;
    private SharedPreferences pref;
    String TAG = "Filter_Screen";
    String Latitude = "";
    String Longitude = "";
    /**
     * Radius in km taken from the seek bar's left thumb, rounded to a whole number, and saved as
     * "radius_range" on Done.
     */
    int range_value = 0;
    /**
     * Mirrors the nearby switch; when true, Done searches around Latitude/Longitude instead of the
     * picked location.
     */
    boolean nearby = false;
    /**
     * True once a location parsed in location_spinner or nearby mode is on; it picks which Done
     * branch runs.
     */
    boolean locationselected = false;
    String s_search = "";
    /**
     * Starts false and is only assigned inside the Done branches, just before the fragment pops,
     * so on a first click Done takes the search path.
     */
    boolean s_check = false;
    /**
     * Set in allEvnets to the opposite of the saved nearby flag; it is read only in the s_check
     * branch of Done.
     */
    boolean b_show_nearby = false;
    String s_country_id = "";
    String s_country_name = "";
    String s_state_id = "";
    String s_state_name = "";
    String s_continent_id = "";
    String s_continent_name = "";

    String s_loc_id="";
    String s_loc_name="";
    String s_loc_img="";
    double s_loc_lat=0.01;
    double s_loc_long=0.01;
    String subregion_id="";
    String subregion_name="";
    Switch show_fav_spot, show_nearby_spot;
    CustomTextView range_sp_txt,done_btn, back_btn,country_name;
    /**
     * Each level list below is replaced by a new list on every parent selection, with a
     * placeholder entry ("Continent", "Country", ...) at index 0 and the real entries from index 1
     * on.
     */
    private List<Country_location_Data> country_location_dataList = new ArrayList<>();
    private List<ContinentData> continentDataList = new ArrayList<>();
    private List<Country_Data> countryLists = new ArrayList<>();
    private List<Statedata> statedataList = new ArrayList<>();
    List<LocationData> locationDataList = new ArrayList<>();
    private List<SubRegionData> subRegionDataList = new ArrayList<>();
    Spinner continent_spinner,sub_region_spinner;
    Spinner countryspin, state_spinner, location_spinner;
    ContinentAdapter continentAdapter;
    Spinner_Adapter spinner_adapter;
    Spinner_State_Adapter spinner_state_adapter;
    Spinner_Location_Data_Adapter spinner_location_data_adapter;
    Spinner_Subregion_Data_Adapter spinner_subregion_data_adapter;
    ContinentData continentData;
    LocationData locationData;
    Country_Data country_data;
    Statedata statedata;
    SubRegionData subRegionData;
    Search_Location_Adapter search_location_adapter;
    /**
     * Holds this fragment, so the server call reports back to onSucess, onFailure and noCase here.
     */
    Datamanager.GetAllCountriesAndLocationInside GetAllCountriesAndLocationInside;
    private Datamanager datamanager;
    Typeface fonttype;
    RangeSeekBar range_sbar;
    GPSTracker gps;
    PermissionUtils permissionUtils;
    @Override
    protected View initUI(LayoutInflater inflater, ViewGroup container) {
        // Builds the view, the preferences editor, the server helper, the GPS tracker and the
        // permission helper before any listener is wired, because the listeners below use them.
        view = inflater.inflate(R.layout.testing, container, false);
        pref = getActivity().getSharedPreferences("pref", Context.MODE_PRIVATE);
        editor = pref.edit();
        datamanager = new Datamanager();
        GetAllCountriesAndLocationInside=this;
        gps=new GPSTracker(getActivity());
        permissionUtils=PermissionUtils.getInstance(getActivity());
        mToastUtils.getCurrentView(view);
        fonttype=Typeface.createFromAsset(getActivity().getAssets(), "sf_pro_display_regular.otf");
        back_btn = view.findViewById(R.id.back_btn);
        done_btn = view.findViewById(R.id.done_btn);
        range_sp_txt= view.findViewById(R.id.range_sp_txt);
        show_fav_spot =  view.findViewById(R.id.show_fav_spot);
        show_nearby_spot =  view.findViewById(R.id.show_nearby_spot);
        range_sbar = view.findViewById(R.id.range_sbar);
        continent_spinner =view.findViewById(R.id.continent_spinner);
        countryspin = view.findViewById(R.id.country_spinner);
        location_spinner = view.findViewById(R.id.location_spinner);
        state_spinner= view.findViewById(R.id.state_spinner);
        sub_region_spinner=view.findViewById(R.id.sub_region_spinner);

        // Only the continent spinner starts visible; each lower spinner appears when its parent
        // has a non-placeholder selection.
        countryspin.setVisibility(GONE);
        location_spinner.setVisibility(GONE);
        state_spinner.setVisibility(GONE);
        sub_region_spinner.setVisibility(GONE);
        // These adapter fields are still null at this point; real adapters are attached in
        // onSucess and in the selection listeners.
        countryspin.setAdapter(spinner_adapter);
        location_spinner.setAdapter(spinner_adapter);
        state_spinner.setAdapter(spinner_location_data_adapter);
        Log.i(TAG,"=======radius_range=====1===="+pref.getInt("radius_range",0));
        // The slider runs from 0 to 100 with a minimum interval of 0.
        range_sbar.setRange(0, 100, 0);
        range_sbar.setTypeface(fonttype);
        range_sbar.getLeftSeekBar().setTypeface(fonttype);
        range_sbar.getRightSeekBar().setTypeface(fonttype);
        range_sbar.setIndicatorTextDecimalFormat("1");
        range_sbar.setOnRangeChangedListener(new OnRangeChangedListener(){
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                Log.i(TAG,"=======leftValue=====1===="+leftValue);
                // Rounds the float thumb value, for example 12.6 gives 13, shown as "Radius range
                // of nearby location is 13 Km" and kept in range_value.
                int i=Math.round(leftValue);
                range_sp_txt.setText("Radius range of nearby location is "+i+" Km");
                range_value=i;
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });

        ((MainActivity)getActivity()).showloader(true);
        // The loader shown above is hidden by onSucess, onFailure or noCase, or at once when offline.
        if (isOnline(getActivity())) {
            // Sends the stored UserId with an empty search string; the reply arrives
            // asynchronously in this fragment's callbacks.
            datamanager.GetAllCountriesAndLocationInside(pref.getString("UserId",""),s_search,GetAllCountriesAndLocationInside);
        }else{
            ((MainActivity)getActivity()).showloader(false);
            // The dialog gets this fragment as its listener.
            mAlertDialogUtils.customDoubleOptionAlert(getActivity(), getResources().getString(R.string.validation_internat_connection), "ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round,1, false, this);

        }
        // Restores the saved filter state and registers every listener.
        allEvnets();
        return view;
    }

    /**
     * Restores the switches and slider from preferences, then wires the cascading spinner
     * listeners, Done, Back and the two switches. setChecked on the nearby switch runs before its
     * listener is registered at the end of this method, so restoring it does not trigger a GPS
     * lookup; the block below repeats the nearby-mode setup instead.
     */
    public void allEvnets() {
        Log.i(TAG,"=======show_neadby_spot========"+pref.getBoolean("show_neadby_spot",false));
        show_nearby_spot.setChecked(pref.getBoolean("show_neadby_spot",false));
        show_fav_spot.setChecked(pref.getBoolean("show_favorite_spot",false));
        // Both thumb values get the saved radius, 0 when none was saved.
        range_sbar.setValue(pref.getInt("radius_range",0),pref.getInt("radius_range",0));
        range_value=pref.getInt("radius_range", 0);
        nearby=pref.getBoolean("show_neadby_spot",false);
        // In saved nearby mode the last saved coordinates are reused and every spinner is hidden,
        // so Done searches around them unless the switch is changed.
        if (pref.getBoolean("show_neadby_spot", false)) {
            Latitude=pref.getString("Latitude","");
            Longitude=pref.getString("Longitude","");
            locationselected=true;
            continent_spinner.setVisibility(GONE);
            countryspin.setVisibility(GONE);
            state_spinner.setVisibility(GONE);
            location_spinner.setVisibility(GONE);
            sub_region_spinner.setVisibility(GONE);
            b_show_nearby=false;
        }else {
           b_show_nearby=true;
        }
        // Rebuilds the country list for the chosen continent; position 0 is the "Continent"
        // placeholder.
        continent_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                int pos_1 = continent_spinner.getSelectedItemPosition();
                int size = 0;
                // A continent without a country list leaves size at 0, so only the "Country"
                // placeholder is added.
                try {
                    size = continentDataList.get(pos_1).getCountrydata().size();
                } catch (NullPointerException ex) {
                }
                s_continent_id = continentDataList.get(i).getContinentid();
                s_continent_name = continentDataList.get(i).getName();
                // A new list is built rather than clearing the old one, so the adapter set in
                // onSucess keeps its own list object.
                countryLists = new ArrayList<>();
                country_data = new Country_Data();
                country_data.setCountryid("");
                country_data.setName("Country");
                country_data.setImage("");
                countryLists.add(country_data);
                for (int j = 0; j < size; j++) {
                    country_data = new Country_Data();
                    country_data.setCountryid(continentDataList.get(pos_1).getCountrydata().get(j).getCountryid());
                    country_data.setName(continentDataList.get(pos_1).getCountrydata().get(j).getName());
                    country_data.setImage(continentDataList.get(pos_1).getCountrydata().get(j).getImage());
                    // The state list is copied along with each country so the country listener can
                    // build the next level from countryLists.
                    country_data.setStatedata(continentDataList.get(pos_1).getCountrydata().get(j).getStatedata());
                    countryLists.add(country_data);
                }
                // Choosing the placeholder hides the country, state and location spinners.
                if (pos_1==0) {
                    countryspin.setVisibility(GONE);
                    state_spinner.setVisibility(GONE);
                    location_spinner.setVisibility(GONE);
                } else {
                    if (countryLists.size() >= 1) {
                        countryspin.setVisibility(VISIBLE);
                        state_spinner.setVisibility(GONE);
                        location_spinner.setVisibility(GONE);
                        // A fresh adapter is attached on each selection because countryLists is a
                        // new object.
                        spinner_adapter = new Spinner_Adapter(getContext(), countryLists);
                        countryspin.setAdapter(spinner_adapter);
                    } else {
                        countryspin.setVisibility(GONE);
                        state_spinner.setVisibility(GONE);
                        location_spinner.setVisibility(GONE);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Rebuilds the state list for the chosen country the same way; position 0 is the "Country"
        // placeholder.
        countryspin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                Log.i(TAG,"=======i========"+i);
                int pos_1 = countryspin.getSelectedItemPosition();
                int size = 0;
                try {
                    // A country without states leaves size at 0 and only "State/Region" is
                    // offered.
                    size = countryLists.get(pos_1).getStatedata().size();
                } catch (NullPointerException ex) {
                }

                s_country_id = countryLists.get(i).getCountryid();
                s_country_name = countryLists.get(i).getName();
                statedataList = new ArrayList<>();
                statedata = new Statedata();
                statedata.setId("");
                statedata.setName("State/Region");
                statedata.setImage("");
                statedataList.add(statedata);
                for (int j = 0; j < size; j++) {
                    statedata = new Statedata();
                    statedata.setId(countryLists.get(pos_1).getStatedata().get(j).getId());
                    statedata.setName(countryLists.get(pos_1).getStatedata().get(j).getName());
                    statedata.setImage(countryLists.get(pos_1).getStatedata().get(j).getImage());
                    statedata.setSubRegionData(countryLists.get(pos_1).getStatedata().get(j).getSubRegionData());
                    statedataList.add(statedata);
                }
                if (pos_1==0) {
                    state_spinner.setVisibility(GONE);
                    location_spinner.setVisibility(GONE);
                } else {
                    if (statedataList.size() >= 1) {
                        state_spinner.setVisibility(VISIBLE);
                        // The location spinner is shown together with the state spinner while it
                        // may still hold the list from an earlier subregion.
                        location_spinner.setVisibility(VISIBLE);
                        spinner_state_adapter = new Spinner_State_Adapter(getActivity(), statedataList);
                        state_spinner.setAdapter(spinner_state_adapter);
                    } else {
                        state_spinner.setVisibility(GONE);
                        location_spinner.setVisibility(GONE);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Rebuilds the subregion list for the chosen state; position 0 is the "State/Region"
        // placeholder.
        state_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                int pos_1 = state_spinner.getSelectedItemPosition();
                int size = 0;
                try {
                    size = statedataList.get(pos_1).getSubRegionData().size();
                } catch (NullPointerException ex) {
                }

                s_state_id = statedataList.get(i).getId();
                s_state_name = statedataList.get(i).getName();
                subRegionDataList = new ArrayList<>();
                subRegionData = new SubRegionData();
                subRegionData.setId("");
                subRegionData.setName("Subregion");
                subRegionData.setImage("");
                subRegionDataList.add(subRegionData);
                for (int j = 0; j < size; j++) {
                    subRegionData = new SubRegionData();
                    subRegionData.setId(statedataList.get(pos_1).getSubRegionData().get(j).getId());
                    subRegionData.setName(statedataList.get(pos_1).getSubRegionData().get(j).getName());
                    subRegionData.setImage(statedataList.get(pos_1).getSubRegionData().get(j).getImage());
                    subRegionData.setLocationData(statedataList.get(pos_1).getSubRegionData().get(j).getLocationData());
                    subRegionDataList.add(subRegionData);
                }
               // The placeholder hides both the subregion and location spinners.
               if (pos_1==0) {
                   location_spinner.setVisibility(GONE);
                   sub_region_spinner.setVisibility(GONE);
               } else {
                    if (subRegionDataList.size() >= 1) {
                        sub_region_spinner.setVisibility(VISIBLE);
                        spinner_subregion_data_adapter = new Spinner_Subregion_Data_Adapter(getActivity(), subRegionDataList);
                        sub_region_spinner.setAdapter(spinner_subregion_data_adapter);
                    } else {
                        sub_region_spinner.setVisibility(GONE);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Rebuilds the location list for the chosen subregion; position 0 is the "Subregion"
        // placeholder.
        sub_region_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                int pos_1 = sub_region_spinner.getSelectedItemPosition();
                int size = 0;
                try {
                    size = subRegionDataList.get(pos_1).getLocationData().size();
                } catch (NullPointerException ex) {
                }

                subregion_id = subRegionDataList.get(i).getId();
                subregion_name = subRegionDataList.get(i).getName();
                locationDataList = new ArrayList<>();
                locationData = new LocationData();
                // The "Location" placeholder has empty latitude and longitude. Selecting it makes
                // Double.parseDouble throw below, which clears locationselected unless nearby mode
                // is on.
                locationData.setLattitude("");
                locationData.setName("Location");
                locationData.setLongittude("");
                locationData.setLocationid("");
                locationData.setLocationImage("");
                locationDataList.add(locationData);
                for (int j = 0; j < size; j++) {
                    locationData = new LocationData();
                    locationData.setLattitude(subRegionDataList.get(pos_1).getLocationData().get(j).getLattitude());
                    locationData.setName(subRegionDataList.get(pos_1).getLocationData().get(j).getName());
                    locationData.setLongittude(subRegionDataList.get(pos_1).getLocationData().get(j).getLongittude());
                    locationData.setLocationid(subRegionDataList.get(pos_1).getLocationData().get(j).getLocationid());
                    locationData.setLocationImage(subRegionDataList.get(pos_1).getLocationData().get(j).getLocationImage());
                    // Status is copied only for real locations; the placeholder has none set.
                    locationData.setStatus(subRegionDataList.get(pos_1).getLocationData().get(j).getStatus());
                    locationDataList.add(locationData);
                }
                if (pos_1==0) {
                    location_spinner.setVisibility(GONE);
                } else {
                    if (locationDataList.size() >= 1) {
                        location_spinner.setVisibility(VISIBLE);
                        spinner_location_data_adapter = new Spinner_Location_Data_Adapter(getActivity(), locationDataList);
                        location_spinner.setAdapter(spinner_location_data_adapter);
                    } else {
                        location_spinner.setVisibility(GONE);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Stores the chosen location's id, coordinates, image and name for Done. For a latitude of
        // "34.05" s_loc_lat becomes 34.05.
        location_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                Log.i(TAG,"====data3===i========"+i);
                try {
                    // The id is assigned before parsing, so when parsing fails the id is already
                    // updated while name and image keep their earlier values.
                    s_loc_id=locationDataList.get(i).getLocationid();
                    s_loc_lat=Double.parseDouble(locationDataList.get(i).getLattitude());
                    s_loc_long=Double.parseDouble(locationDataList.get(i).getLongittude());
                    s_loc_img=locationDataList.get(i).getLocationImage();
                    s_loc_name=locationDataList.get(i).getName();
                        locationselected = true;
                }catch (Exception e){
                    locationselected = nearby;
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        // Saves the filter and starts the search on the previous screen. Nearby mode or a parsed
        // location uses the first branch; otherwise coordinates come from
        // "for_testingScreen_lat"/"for_testingScreen_lon".
        done_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.i(TAG,"=======range_value=====1===="+range_value);
                Log.i(TAG,"=======nearby=====1===="+nearby);
                if(s_check) {
                    // Warns only when nearby mode is off and no location parsed; nothing is saved
                    // or searched here.
                    if (!b_show_nearby && !locationselected) {
                        Toast.makeText(getActivity(), "Please select any location", Toast.LENGTH_SHORT).show();
                    }
                }else{
                    // locationselected is also set by switching nearby on. Nearby mode searches
                    // around Latitude and Longitude, otherwise around the location picked.
                    if (locationselected) {

                        // With nearby on and Latitude "33.4", homelat is "33.4"; with nearby off
                        // and s_loc_lat 34.05, homelat is "34.05".
                        String homelat = nearby ? Latitude : String.valueOf(s_loc_lat);
                        String homelong = nearby ? Longitude : String.valueOf(s_loc_long);
                        Log.i(TAG, "=======locationselected=====1====" + locationselected);
                        editor.putString("Latitude", homelat);
                        editor.putString("Longitude", homelong);
                        editor.putInt("radius_range", range_value);
                        editor.putBoolean("show_neadby_spot", nearby);
                        // commit writes synchronously, so the saved values are already stored when
                        // loadMore is called.
                        editor.commit();

                        // In nearby mode s_loc_name may still be empty or hold an earlier pick,
                        // and that text is shown on the search field.
                        NewSurafble_Screen.autoCompleteTextView.setText(s_loc_name);
                        String userid = pref.getString("UserId", "");
                        boolean check = pref.getBoolean("show_favorite_spot", false);
                        int miles = pref.getInt("radius_range", 0);

                        // The favourite switch, not the saved preference, decides the flag passed
                        // to loadMore.
                        if (show_fav_spot.isChecked()) {
                            s_check = true;
                        } else {
                            s_check = false;
                        }

                        ((MainActivity) getActivity()).showloader(true);
                        // The search uses range_value from the slider, not the saved
                        // "radius_range".
                        NewSurafble_Screen.loadMore(userid, homelat, homelong, s_check, range_value, 1);
                        // Returns to the previous screen at once, removing this fragment.
                        getFragmentManager().popBackStackImmediate();

                    } else {
                        // The saved coordinates are cleared, but the search itself uses the
                        // testing-screen coordinates read below.
                        editor.putString("Latitude", "");
                        editor.putString("Longitude", "");
                        editor.putInt("radius_range", range_value);
                        editor.putBoolean("show_neadby_spot", nearby);
                        editor.commit();

                        NewSurafble_Screen.autoCompleteTextView.setText(s_loc_name);
                        // Both keys must hold numeric strings; Double.parseDouble throws
                        // NumberFormatException on the empty default.
                        s_loc_lat = Double.parseDouble(pref.getString("for_testingScreen_lat", ""));
                        s_loc_long = Double.parseDouble(pref.getString("for_testingScreen_lon", ""));

                        String homelat = String.valueOf(s_loc_lat);
                        String homelong = String.valueOf(s_loc_long);

                        String userid = pref.getString("UserId", "");
                        boolean check = pref.getBoolean("show_favorite_spot", false);
                        int miles = pref.getInt("radius_range", 0);

                        if (show_fav_spot.isChecked()) {
                            s_check = true;
                        } else {
                            s_check = false;
                        }

                        ((MainActivity) getActivity()).showloader(true);
                        NewSurafble_Screen.loadMore(userid, homelat, homelong, s_check, range_value, 1);
                        getFragmentManager().popBackStackImmediate();
                    }
                }
            }
        });
        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setBackButtonFunctionality();
            }
        });
        // The favourite choice is saved as soon as it is toggled, so it persists even if the user
        // leaves with Back instead of Done.
        show_fav_spot.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                try {
                    editor.putBoolean("show_favorite_spot", b);
                    editor.commit();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // The nearby switch is handled by this fragment's onCheckedChanged.
        show_nearby_spot.setOnCheckedChangeListener(this);
    }

    @Override
    public void onNeedPermission()
    {
        // Request code 10 identifies this request when the result comes back to the activity.
        ActivityCompat.requestPermissions(getActivity(),new String[]{Manifest.permission.ACCESS_FINE_LOCATION},10);//10 is  request code
    }

    @Override
    public void onPermissionPreviouslyDenied() {
        Log.i(TAG, "=======onPermissionPreviouslyDenied====3====");
    }

    @Override
    public void onPermissionDisabled() {
        Log.i(TAG, "=======onPermissionDisabled====3====");
    }

    /**
     * Marks nearby mode as saved before reading GPS, then fills Latitude and Longitude for the
     * next Done.
     */
    @Override
    public void onPermissionGranted() {
        editor.putBoolean("show_neadby_spot",true);
        editor.commit();

        Log.i(TAG, "=======URL.Latitude====3====" + Constant.Latitude);
        try {
            // A failing GPS read is logged and the canGetLocation check below decides what
            // follows.
            gps.getLocation();
        } catch (
                Exception e) {
            e.printStackTrace();
        }
        if (gps.canGetLocation()) {
            Log.i(TAG, "=======latitude=====1====" + Latitude);
            Log.i(TAG, "=======longitude=====1====" + Longitude);
            // A latitude of 0 is treated as no fix and triggers one more read.
            if (gps.getLatitude() == 0) {
                gps.getLocation();
            }
            // The device's position, or the fixed place near San Clemente while there is no fix.
            double l_lat= gps.getLatitude() == 0 ? 33.428800 : gps.getLatitude();
            // Longitude also switches on the latitude test, so both coordinates come from the same
            // source.
            double l_log= gps.getLatitude() == 0 ? -117.628500 : gps.getLongitude();
            Latitude=String.valueOf(l_lat);
            Longitude=String.valueOf(l_log);



        } else {
            ((MainActivity)getActivity()).PermisionDilaog(2);
        }
    }

    /**
     * Handles the nearby switch: on hides every spinner and takes GPS coordinates, off clears
     * locationselected and shows only the continent spinner. Nothing is saved here; Done persists
     * nearby.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        try {
            Log.i(TAG,"=======onCheckedChanged=====1===="+b);
            nearby = b;
            if (b) {
                // Nearby mode counts as a chosen location, so Done takes the coordinate branch.
                locationselected=true;
                continent_spinner.setVisibility(GONE);
                countryspin.setVisibility(GONE);
                state_spinner.setVisibility(GONE);
                location_spinner.setVisibility(GONE);
                sub_region_spinner.setVisibility(GONE);
                // The device's position, or the fixed place near San Clemente while there is no fix.
                gps.getLocation();
                double l_lat= gps.getLatitude() == 0 ? 33.428800 : gps.getLatitude();
                double l_log= gps.getLatitude() == 0 ? -117.628500 : gps.getLongitude();
                Latitude=String.valueOf(l_lat);
                Longitude=String.valueOf(l_log);

            }else{
                // Lower spinners stay hidden until the continent spinner fires its listener again.
                locationselected=false;
                continent_spinner.setVisibility(VISIBLE);

            }
        } catch (Exception e) {
            // A GPS error is logged, leaving nearby and the hidden spinners as already set.
            e.printStackTrace();
        }
    }
    /**
     * Callbacks required by the implemented interfaces with nothing to do on this screen.
     */
    @Override
    public void onDateSet(int day, int month, int year, String date, int tag) {}

    @Override
    public void onTimeSet24hrs(int hour, int minute, String time, int tag) {}

    @Override
    public void onTimeSet12hrs(int hour, int minute, String time, String amPm, int tag) {}

    @Override
    public void onSucess(Location_Response_Data location_data_Response) {
       ((MainActivity)getActivity()).showloader(false);
        // Only a status of "success", in any letter case, fills the spinners; other statuses just
        // hide the loader.
        if (location_data_Response.getStatus().equalsIgnoreCase("success")) {
            country_location_dataList = location_data_Response.getData();
            // The lower lists are emptied so spinners from an earlier load show nothing stale.
            continentDataList.clear();
            countryLists.clear();
            statedataList.clear();
            locationDataList.clear();
            continentData = new ContinentData();
            continentData.setContinentid("");
            continentData.setName("Continent");
            // Needs at least one continent in the response; the placeholder borrows the first
            // continent's country list.
            continentData.setCountrydata(country_location_dataList.get(0).getCountrydata());
            continentDataList.add(continentData);
            // Real continents follow the placeholder, so response entry 0 sits at spinner position
            // 1.
            for(int i=0;i<country_location_dataList.size();i++) {
                continentData = new ContinentData();
                continentData.setContinentid(country_location_dataList.get(i).getContinentid());
                continentData.setName(country_location_dataList.get(i).getName());
                continentData.setCountrydata(country_location_dataList.get(i).getCountrydata());
                continentDataList.add(continentData);
            }
            continentAdapter = new ContinentAdapter(getActivity(), continentDataList);
            continent_spinner.setAdapter(continentAdapter);
            // The country, state and location spinners get adapters over the just-cleared, empty
            // lists until a continent is chosen.
            spinner_adapter = new Spinner_Adapter(getContext(), countryLists);
            countryspin.setAdapter(spinner_adapter);
            spinner_state_adapter = new Spinner_State_Adapter(getContext(), statedataList);
            state_spinner.setAdapter(spinner_state_adapter);
            spinner_location_data_adapter = new Spinner_Location_Data_Adapter(getContext(), locationDataList);
            location_spinner.setAdapter(spinner_location_data_adapter);
        }
    }

    /**
     * getActivity() returns null once the fragment is detached; the catch keeps a late callback
     * from crashing.
     */
    @Override
    public void onFailure(String message) {
        try {
           ((MainActivity)getActivity()).showloader(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onSuccess(int code, String message, int requestCode) {}

    @Override
    public void onFailure(int code, String message, int requestCode) {}

    @Override
    public void noCase(String message) {
        try {
            ((MainActivity)getActivity()).showloader(false);
            mAlertDialogUtils.customDoubleOptionAlert(getActivity(), message, "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round,1, false, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
