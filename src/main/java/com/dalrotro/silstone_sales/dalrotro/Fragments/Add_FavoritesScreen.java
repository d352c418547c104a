/*
 * Lets the user pick a saved location in one of two ways: by stepping through three spinners
 * (countries, then the data2 entries, then the data3 locations) or by typing into an autocomplete
 * box fed by the same locations. onSucess receives the server reply, fills the four lists with a
 * name-only placeholder at the head of each spinner list and binds the adapters. Spinner picks,
 * dropdown picks and text edits all update the shared fields locationselected, LocationSelected_id
 * and LocationName. The search button or the keyboard's enter/done key then passes that name and
 * id to Add_Alert_Screen and leaves the screen, or shows an alert if nothing valid is selected.
 */
package com.dalrotro.silstone_sales.dalrotro.Fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.dalrotro.silstone_sales.dalrotro.Activity.MainActivity;
import com.dalrotro.silstone_sales.dalrotro.Adapter.AddCountry_AdapterSpinner;
import com.dalrotro.silstone_sales.dalrotro.Adapter.Add_FavoritesScreen_Adapter;
import com.dalrotro.silstone_sales.dalrotro.Adapter.Spinner_Adapter;
import com.dalrotro.silstone_sales.dalrotro.Adapter.Spinner_Location_Data_Adapter;
import com.dalrotro.silstone_sales.dalrotro.Adapter.Spinner_State_Adapter;
import com.dalrotro.silstone_sales.dalrotro.R;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.Country_Data;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.LocationData;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.Location_Response_Data;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.Search_location_model;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.Statedata;
import com.dalrotro.silstone_sales.dalrotro.Server.Datamanager;
import com.dalrotro.silstone_sales.dalrotro.base.BaseFragment;
import com.dalrotro.silstone_sales.dalrotro.views.CustomTextView;

import java.util.ArrayList;

public class Add_FavoritesScreen extends BaseFragment implements Datamanager.GetAllCountriesAndLocationInside {

    String TAG = "Add_FavoritesScreen";
    String searchtxt = "Search";
    String btmname = "Search";
    LinearLayout search_button;
    boolean show = true;
    /**
     * Set to the fragment in initUI, so it points at the most recently built view and stays null
     * before any view is built.
     */
    private static Add_FavoritesScreen instance;
    Add_Alert_Screen add_alert_screen;
    CustomTextView back_btn,search_button_txt,clear_btn;
    AutoCompleteTextView autoCompleteTextView;
    /**
     * True only while the chosen location is usable. It is set by a spinner pick with a non-empty
     * longitude or by a dropdown pick, and recomputed on every text change.
     */
    boolean locationselected = false;
    View view;
    Spinner countryspin,region_spinner,state_spinner;
    private Datamanager datamanager;
    private SharedPreferences pref;
    private SharedPreferences.Editor editor;
    /**
     * Spinner sources, filled in onSucess with a placeholder at index 0. data feeds countryspin,
     * data2 feeds region_spinner and data3 feeds state_spinner.
     */
    private ArrayList<Country_Data> data;
    private ArrayList<Statedata> data2;
    private ArrayList<LocationData> data3;
    /**
     * Autocomplete source, copied from data3 without its placeholder. The dropdown click indexes
     * it by position, so it must hold the list the dropdown is showing.
     */
    private ArrayList<Search_location_model> data4;
    /**
     * The id and name handed to Add_Alert_Screen.SetLocation. They are only meaningful while
     * locationselected is true.
     */
    String LocationSelected_id = "";
    String LocationName = "";
    Datamanager.GetAllCountriesAndLocationInside GetAllCountriesAndLocationInside;
    LinearLayout region_box;
    RelativeLayout country_box;
    Spinner_Adapter spinner_adapter;
    Spinner_State_Adapter spinner_state_adapter;
    Spinner_Location_Data_Adapter spinner_location_data_adapter;
    AddCountry_AdapterSpinner addCountry_adapterSpinner;
    String s_search = "";
    Add_FavoritesScreen_Adapter search_location_adapter;

    /**
     * btmname becomes the search button's label in initUI.
     */
    public Add_FavoritesScreen(String btmname, String searchtxt) {
        this.btmname = btmname;
        this.searchtxt = searchtxt;
    }

    public Add_FavoritesScreen() {
    }

    /**
     * Returns the fragment recorded by the last initUI call, or null if none has run.
     */
    public static Add_FavoritesScreen getInstance() {
        // Return the instance
        return instance;
    }

    @Override
    protected View initUI(LayoutInflater inflater, ViewGroup container) {
        // Builds the view, looks up the widgets, starts the four lists empty and wires the
        // listeners through allEvnets. The spinners get their real data later, in onSucess.
        view = inflater.inflate(R.layout.fragment_add__favorites_screen, container, false);
        pref = getActivity().getSharedPreferences("pref", Context.MODE_PRIVATE);
        editor = pref.edit();
        datamanager = new Datamanager();
        GetAllCountriesAndLocationInside=this;
        mToastUtils.getCurrentView(view);
        instance = this;
        add_alert_screen = Add_Alert_Screen.getInstance();
        autoCompleteTextView = view.findViewById(R.id.autoCompleteTextView);
        back_btn = view.findViewById(R.id.back_btn);
        search_button_txt = view.findViewById(R.id.search_button_txt);
        clear_btn = view.findViewById(R.id.clear_btn);
        country_box = view.findViewById(R.id.country_box);
        region_box = view.findViewById(R.id.region_box);
        search_button = view.findViewById(R.id.search_button);
        data=new ArrayList<>();
        data2=new ArrayList<>();
        data3=new ArrayList<>();
        data4=new ArrayList<>();
        countryspin = view.findViewById(R.id.country_spinner);
        region_spinner = view.findViewById(R.id.location_spinner);
        state_spinner = view.findViewById(R.id.state_spinner);
        search_button_txt.setText(btmname);
        // The three adapter fields are only created in onSucess. These calls bind whatever the
        // fields hold at this moment, which is null if onSucess has not run yet.
        countryspin.setAdapter(spinner_adapter);
        region_spinner.setAdapter(spinner_state_adapter);
        state_spinner .setAdapter(spinner_location_data_adapter);
        // Suggestions start after one typed character.
        autoCompleteTextView.setThreshold(1);
        allEvnets();
        return view;
    }

    /**
     * Wires every listener. The clear button starts hidden and only appears once a country other
     * than the placeholder at index 0 is picked.
     */
    public void allEvnets() {
        clear_btn.setVisibility(View.GONE);
        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setBackButtonFunctionality();
            }
        });
        countryspin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long l) {
                Log.i(TAG, "=======i========" + i);
                // Index 0 is the "Country" placeholder, so the clear button shows only for a real
                // country. For example, i = 2 shows it and i = 0 hides it.
                if (i>0) {
                    clear_btn.setVisibility(View.VISIBLE);
                } else {
                    clear_btn.setVisibility(View.GONE);
                }
                // Rebinds region_spinner to the full data2 list each time a country is picked. The
                // list is not narrowed by the chosen country.
                region_spinner.setAdapter(spinner_state_adapter);
                spinner_state_adapter.notifyDataSetChanged();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        region_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long l) {
                Log.i(TAG, "====data3===i========" + i );
                try{
                    // Any region pick rebuilds the location adapter over the whole data3 list.
                    // Errors here are caught and printed so the screen stays up.
                    spinner_location_data_adapter = new Spinner_Location_Data_Adapter(getActivity(), data3);
                    state_spinner .setAdapter(spinner_location_data_adapter);
                    spinner_location_data_adapter.notifyDataSetChanged();
                }
                catch (Exception e){
                    e.printStackTrace();
                }


            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        state_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long l) {
                Log.i(TAG, "=======LocationName====3===="+ isNullorEmpty(data3.get(i).getLongittude()) );
                // A location counts only if its longitude is non-empty according to isNullorEmpty.
                // The "Location" placeholder gets only a name in onSucess, so choosing it leaves
                // the previous id and name in place but clears the flag.
                if(!isNullorEmpty(data3.get(i).getLongittude())) {
                    locationselected=true;
                    LocationSelected_id=data3.get(i).getLocationid();
                    LocationName=data3.get(i).getName();
                }
                else {
                    locationselected=false;
                }



            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        clear_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns all three spinners to their placeholders. The country listener then sees
                // i = 0 and hides this button.
                countryspin.setSelection(0);
                region_spinner.setSelection(0);
                state_spinner.setSelection(0);
            }
        });
        autoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                try {
                    locationselected = true;

                    Log.i(TAG, "======= i ========"  + i);
                    Log.i(TAG, "======= name ========"  +  data4.get(i).getLocation_name());
                    // The id and name are stored before setText because setText triggers
                    // afterTextChanged. That check compares the text with LocationName, so the new
                    // name must already be set or the flag would be reset to false.
                    LocationSelected_id = data4.get(i).getLocation_id();
                    LocationName = data4.get(i).getLocation_name();
                    autoCompleteTextView.setText(data4.get(i).getLocation_name());
                }
                catch (Exception e){
                    e.printStackTrace();
                }

            }
        });
        autoCompleteTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Log.i(TAG, "=======charSequence========" + charSequence);
                // Narrows the dropdown as the user types. Before onSucess has built the adapter,
                // typing does nothing here.
                if (search_location_adapter != null) {
                    search_location_adapter.getFilter().filter(charSequence);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Any edit that makes the text differ from the chosen name, ignoring case, cancels
                // the selection. For example, LocationName "Madrid" with text "madrid" keeps the
                // flag true, while "Madri" clears it.
                if (autoCompleteTextView.getText().toString().equalsIgnoreCase(LocationName)) {
                    locationselected = true;
                } else {
                    locationselected = false;
                }
            }
        });

        autoCompleteTextView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId,
                                          KeyEvent event) {

                // Reacts to a hardware enter key or the keyboard's done action. Both paths use the
                // same check as the search button.
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_DONE)) {
                    try {
                        if (locationselected) {
                            Log.i(TAG, "=======locationselected=====1===="+locationselected);
                            Add_Alert_Screen.getInstance().SetLocation(LocationName, LocationSelected_id);
                            setBackButtonFunctionality();
                        } else {
                            mAlertDialogUtils.customDoubleOptionAlert(getActivity()
                                    ,  getResources().getString(R.string.search_valid), "ok", "Cancel", "Dalrotro"
                                    , R.mipmap.app_icon_round, 1, false, Add_FavoritesScreen.this);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Returning false leaves the key event to the default handling as well.
                return false;
            }
        });

        search_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Hands a valid pick to the alert screen and goes back. Otherwise the user
                    // gets a two-option alert with the search_valid message and stays on this
                    // screen.
                    if (locationselected) {
                        Log.i(TAG, "=======locationselected=====1====" + locationselected);
                        Add_Alert_Screen.getInstance().SetLocation(LocationName, LocationSelected_id);
                        setBackButtonFunctionality();
                    } else {
                        mAlertDialogUtils.customDoubleOptionAlert(getActivity()
                                , getResources().getString(R.string.search_valid), "ok", "Cancel", "Dalrotro"
                                , R.mipmap.app_icon_round, 1, false, Add_FavoritesScreen.this);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    public void onSucess(Location_Response_Data data) {

        // Inside this method, data is the server reply and shadows the field, so the spinner list
        // has to be written as this.data.
        try {
            Log.i(TAG, "=======data3========" + data3.size());

                // Name-only entries that act as the "Country", "Region" and "Location" headers at
                // index 0 of each spinner.
                Country_Data country_data = new Country_Data();
                Statedata statedata = new Statedata();
                LocationData locationData = new LocationData();
                country_data.setName("Country");
                statedata.setName("Region");
                locationData.setName("Location");
                Statedata[] statedatas = new Statedata[1];
                statedatas[0] = statedata;
                LocationData[] locationDatas = new LocationData[1];
                locationDatas[0] = locationData;
                // Countries, regions and locations from every continent of the reply.
                data.addTo(this.data, data2, data3);
                // The placeholders are inserted at index 0 after the reply is added. This shifts
                // every real entry up by one, so spinner position i maps to list index i.
                this.data.add(0, country_data);
                data2.add(0, statedata);
                data3.add(0, locationData);
                // Copies id, name, latitude and longitude of every data3 entry, placeholder
                // included, into the autocomplete list.
                for (LocationData location : data3) {
                    Search_location_model search_location_model = new Search_location_model();
                    search_location_model.setLocation_id(location.getLocationid());
                    search_location_model.setLocation_name(location.getName());
                    search_location_model.setLatitude(location.getLattitude());
                    search_location_model.setLongitude(location.getLongittude());
                    data4.add(search_location_model);
                }
                spinner_adapter = new Spinner_Adapter(getActivity(), this.data);
                spinner_state_adapter = new Spinner_State_Adapter(getActivity(), data2);
            ((MainActivity)getActivity()).showloader(false);
                // this.data has just had the placeholder added, so its size is at least 1 and this
                // branch runs whenever no exception was thrown earlier.
                if (this.data.size() > 0) {

                spinner_location_data_adapter = new Spinner_Location_Data_Adapter(getActivity(), data3);
                countryspin.setAdapter(spinner_adapter);
                region_spinner.setAdapter(spinner_state_adapter);
                state_spinner .setAdapter(spinner_location_data_adapter);
                spinner_adapter.notifyDataSetChanged();
                spinner_state_adapter.notifyDataSetChanged();
                spinner_location_data_adapter.notifyDataSetChanged();

                // Drops the first entry of data4, the "Location" placeholder, before it feeds the
                // autocomplete.
                data4.remove(0);
                Log.i(TAG, "=======k j i========" + data4.size());
                // The adapter gets this fragment, the row layout, the text view id and data4.
                search_location_adapter = new Add_FavoritesScreen_Adapter(getActivity(),Add_FavoritesScreen.this, R.layout.custom_spinner_items, R.id.country_name, data4);
                autoCompleteTextView.setAdapter(search_location_adapter);
                search_location_adapter.notifyDataSetChanged();
                }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(String s) {
        try {
            ((MainActivity)getActivity()).showloader(false);
            mAlertDialogUtils.customDoubleOptionAlert(getActivity()
                    , s, "ok", "Cancel", "Dalrotro"
                    , R.mipmap.app_icon_round, 1, false, this);
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void noCase(String s) {
        try {
            ((MainActivity)getActivity()).showloader(false);
            mAlertDialogUtils.customDoubleOptionAlert(getActivity()
                    , s, "ok", "Cancel", "Dalrotro"
                    , R.mipmap.app_icon_round, 1, false, this);
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Replaces the autocomplete list as a whole, so later dropdown clicks index into data5.
     */
    public void filter_data(ArrayList<Search_location_model> data5) {
        data4 = data5;
    }

    /**
     * This callback and the ones below have empty bodies, so they do nothing on this screen.
     */
    @Override
    public void onSuccess(int getDatafrom, String locationName, int positon) {

    }

    @Override
    public void onFailure(int getDatafrom, String message, int positon) {

    }

    @Override
    public void onDateSet(int year, int month, int day, String date, int code) {

    }

    @Override
    public void onTimeSet24hrs(int hour, int minute, String time, int code) {

    }

    @Override
    public void onTimeSet12hrs(int hour, int minute, String time, String am_pm, int code) {

    }
}
