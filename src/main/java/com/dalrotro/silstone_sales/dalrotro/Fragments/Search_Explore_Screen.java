/*
 * Lets the user pick one location in two ways. One is to drill down five cascading spinners
 * (continent, country, region, subregion, location) built from a single server response. The other
 * is to type into a search box that sends a server search after each edit and lists the matches in
 * a RecyclerView. initUI binds the views, requests the whole hierarchy and then calls allEvnets to
 * wire the listeners. Each spinner selection rebuilds the next level's list with a placeholder at
 * index 0 and hides the deeper spinners while a placeholder is chosen. The picked location is held
 * in the loc_* fields and locationselected. The search button hands it back according to the
 * static from_screen: through the "FromSearch_explore" SharedPreferences file, or through a
 * make-favorite request whose response comes back through the callbacks implemented here.
 */
package com.dalrotro.silstone_sales.dalrotro.Fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrotro.silstone_sales.dalrotro.Activity.MainActivity;
import com.dalrotro.silstone_sales.dalrotro.Adapter.AddCountry_AdapterSpinner;
import com.dalrotro.silstone_sales.dalrotro.Adapter.ContinentAdapter;
import com.dalrotro.silstone_sales.dalrotro.Adapter.LocationItemAdapter;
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
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.LocationNameResponse;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.LocationNames;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.Location_Response_Data;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.MakeFavorite_Response;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.Statedata;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.SubRegionData;
import com.dalrotro.silstone_sales.dalrotro.Server.Datamanager;
import com.dalrotro.silstone_sales.dalrotro.base.BaseFragment;
import com.dalrotro.silstone_sales.dalrotro.constants.Constant;
import com.dalrotro.silstone_sales.dalrotro.views.CustomTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements three Datamanager callback interfaces, so this one instance receives the hierarchy,
 * search and favorite responses; the overloaded onSucess methods are told apart only by their
 * response type.
 */
public class Search_Explore_Screen extends BaseFragment implements Datamanager.GetAllCountriesAndLocationInside, Datamanager.GetAllLocationSearch, Datamanager.MakeFavorite {

    View view;
    String TAG = "Add_FavoritesScreen";

    String searchtxt = "Search";
    String btmname = "Search";
    /**
     * Chooses which branch the search button takes ("Add_Alert_Screen", "ExploreScreen" or
     * "FavoritesScreen"). Because it is static, the value set by the last three-argument
     * constructor is seen by every instance, and it stays "" if only the no-argument constructor
     * has run.
     */
    public static String from_screen = "";
    /**
     * Text of the selected subregion spinner item; it is sent later as the attribute type of the
     * add-to-favourites analytics event.
     */
    String region_name = "";

    private SharedPreferences pref;
    private SharedPreferences.Editor editor;

    /**
     * Static so that makfav_location can use it without an instance; it stays null until some
     * instance has run initUI.
     */
    public static Datamanager datamanager;
    Datamanager.GetAllCountriesAndLocationInside GetAllCountriesAndLocationInside;
    Datamanager.GetAllLocationSearch getAllLocationSearch;

    Add_Alert_Screen add_alert_screen;

    boolean show = true;
    /**
     * True only while a real location is chosen, either from the location spinner or from a search
     * suggestion whose name still matches the typed text. The alert and explore branches of the
     * search button check it.
     */
    boolean locationselected = false;

    public AutoCompleteTextView autoCompleteTextView;
    LocationNames locationNames;
    Search_Location_Adapter search_location_adapter;
    Spinner_Location_Data_Adapter spinner_location_data_adapter;
    Spinner_State_Adapter spinner_state_adapter;
    Spinner_Subregion_Data_Adapter spinner_subregion_data_adapter;
    AddCountry_AdapterSpinner addCountry_adapterSpinner;
    Spinner_Adapter spinner_adapter;
    CustomTextView back_btn, search_button_txt, clear_btn;
    RelativeLayout country_box;
    String LocationName = "";
    String latitude = "";
    String longitude = "";
    /**
     * Current trimmed search text. It is still "" on the first load, so the hierarchy request goes
     * out with an empty filter.
     */
    String s_search = "";

    private List<Country_location_Data> country_location_dataList = new ArrayList<>();

    private List<ContinentData> continentDataList = new ArrayList<>();
    private List<Country_Data> countryLists = new ArrayList<>();
    private List<Statedata> statedataList = new ArrayList<>();
    private List<SubRegionData> subRegionDataList = new ArrayList<>();
    List<LocationData> locationDataList = new ArrayList<>();
    List<LocationData> Auto_locationDataList = new ArrayList<>();

    Spinner continent_spinner, countryspin, location_spinner, state_spinner, subregion_spinner;
    ContinentData continentData;
    Country_Data country_data;
    Statedata statedata;
    SubRegionData subRegionData;
    LocationData locationData;


    /**
     * Filled only by a tap on an autocomplete suggestion. The search button does not read these
     * fields; it reads loc_id and loc_name, which only the location spinner sets.
     */
    String LocationSelected_id = "";
    String continent_id = "", continent_name = "";
    String country_id = "", country_name = "";
    String state_id = "", state_name = "";
    String subregion_id = "", subregion_name = "";
    public String loc_id = "", loc_name = "";

    /**
     * Static for the same reason as datamanager, and likewise null until initUI has run.
     */
    static Datamanager.MakeFavorite makeFavorite;
    String loc_img = "";
    /**
     * Kept at 0.01 until a location spinner entry parses. The placeholder entry fails to parse, so
     * these keep the previous location's values.
     */
    double loc_lat = 0.01, loc_long = 0.01;
    LinearLayout search_button, result_layout;
    ContinentAdapter continentAdapter;
    List<LocationNames> locationName_list = new ArrayList<>();
    RecyclerView search_recycler;
    LocationItemAdapter locationItemAdapter;
    String[] locationArray;

    public Search_Explore_Screen() {
        super();
    }

    /**
     * Used when a caller needs a custom button label and return target; from_screen is written to
     * the static field, not to an instance field.
     */
    public Search_Explore_Screen(String btmname, String searchtxt, String from_screen) {
        super();
        this.btmname = btmname;
        this.searchtxt = searchtxt;
        Search_Explore_Screen.from_screen = from_screen;
    }

    @Override
    protected View initUI(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.fragment_add__favorites_screen, container, false);
        pref = getActivity().getSharedPreferences("pref", Context.MODE_PRIVATE);
        editor = pref.edit();
        datamanager = new Datamanager();
        GetAllCountriesAndLocationInside = this;
        getAllLocationSearch = this;
        makeFavorite = this;
        add_alert_screen = Add_Alert_Screen.getInstance();
        mToastUtils.getCurrentView(view);
        autoCompleteTextView = (AutoCompleteTextView) view.findViewById(R.id.autoCompleteTextView);
        back_btn = (CustomTextView) view.findViewById(R.id.back_btn);
        search_button_txt = (CustomTextView) view.findViewById(R.id.search_button_txt);
        clear_btn = (CustomTextView) view.findViewById(R.id.clear_btn);
        country_box = (RelativeLayout) view.findViewById(R.id.country_box);
        search_button = (LinearLayout) view.findViewById(R.id.search_button);
        search_recycler = (RecyclerView) view.findViewById(R.id.search_recycler);
        result_layout = (LinearLayout) view.findViewById(R.id.result_layout);

        search_recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        continent_spinner = (Spinner) view.findViewById(R.id.continent_spinner);
        countryspin = (Spinner) view.findViewById(R.id.country_spinner);
        location_spinner = (Spinner) view.findViewById(R.id.location_spinner);
        state_spinner = (Spinner) view.findViewById(R.id.state_spinner);
        subregion_spinner = (Spinner) view.findViewById(R.id.subregion_spinner);
        countryspin.setVisibility(View.GONE);

        location_spinner.setVisibility(View.GONE);
        state_spinner.setVisibility(View.GONE);

        subregion_spinner.setVisibility(View.GONE);

        search_button.setVisibility(View.VISIBLE);

        // The button starts dimmed and unclickable. Every change on an upper spinner puts it back
        // in this state, and only a successfully parsed location entry enables it.
        search_button.setClickable(false);
        search_button.setAlpha(0.5f);
        search_button_txt.setText(btmname);

        // On first creation these adapter fields are not yet assigned.
        // onSucess(Location_Response_Data) sets the real adapters once the hierarchy arrives.
        countryspin.setAdapter(spinner_adapter);
        location_spinner.setAdapter(spinner_location_data_adapter);
        state_spinner.setAdapter(spinner_state_adapter);
        subregion_spinner.setAdapter(spinner_subregion_data_adapter);

        // AutoCompleteTextView treats a threshold of zero or less as 1, so suggestions appear from
        // the first typed character.
        autoCompleteTextView.setThreshold(0);


        String user_id = "";
        // A stored value of another type makes getString throw ClassCastException; the exception
        // is ignored and user_id stays "".
        try {

            user_id = pref.getString(Constant.UserId, "");
        } catch (NullPointerException e) {
        } catch (ClassCastException e) {
        }

        // A user without a stored id is sent to the server as "0".
        if (user_id.equals("")) {
            user_id = "0";
        }
        // The request is asynchronous and its result arrives in onSucess(Location_Response_Data).
        // When offline, only a dialog is shown and the spinners stay empty.
        if (isOnline(getActivity())) {
            ((MainActivity) getActivity()).showloader(true);
            datamanager.GetAllCountriesAndLocationInside(user_id, s_search, GetAllCountriesAndLocationInside);
        } else {
            mAlertDialogUtils.customDoubleOptionAlert(getActivity(), getResources().getString(R.string.validation_internat_connection), "ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false, this);

        }

        // Listeners are attached after the request is sent, so they are already in place when the
        // response fills the spinners.
        allEvnets();


        return view;
    }

    /**
     * Wires every listener. Selections flow downward: continent fills country, country fills
     * region, region fills subregion, and subregion fills location. Each level builds a fresh list
     * from the data held by the entry selected one level up.
     */
    public void allEvnets() {


        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setBackButtonFunctionality();
            }
        });

        // j (the selected position) is used to read child data and i (the event position) to read
        // the id and name; both refer to the same row of continentDataList.
        continent_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> view, View view1, int i, long l) {

                int j = continent_spinner.getSelectedItemPosition();
                int data_size = 0;

                // A continent whose country list is null throws NullPointerException here; it is
                // caught and data_size stays 0, so the country list holds only the placeholder.
                try {
                    data_size = continentDataList.get(j).getCountrydata().size();
                } catch (NullPointerException e) {
                }

                // Placeholder "Country" with an empty id always occupies index 0. For example, a
                // continent with 5 countries gives a 6-entry list, with the real countries at
                // positions 1 to 5.
                continent_id = continentDataList.get(i).getContinentid();
                continent_name = continentDataList.get(i).getName();
                countryLists = new ArrayList<>();
                country_data = new Country_Data();
                country_data.setCountryid("");
                country_data.setName("Country");
                country_data.setImage("");
                countryLists.add(country_data);

                search_button.setClickable(false);
                search_button.setAlpha(0.5f);
                for (int l1 = 0; l1 < data_size; l1++) {
                    country_data = new Country_Data();
                    country_data.setCountryid(continentDataList.get(j).getCountrydata().get(l1).getCountryid());
                    country_data.setName(continentDataList.get(j).getCountrydata().get(l1).getName());
                    country_data.setImage(continentDataList.get(j).getCountrydata().get(l1).getImage());
                    country_data.setStatedata(continentDataList.get(j).getCountrydata().get(l1).getStatedata());
                    countryLists.add(country_data);
                }

                // Position 0 is the "Continent" placeholder and hides every lower spinner. Any
                // other continent shows the country spinner with a new adapter over the rebuilt
                // list.
                if (j == 0) {
                    countryspin.setVisibility(View.GONE);
                    state_spinner.setVisibility(View.GONE);
                    subregion_spinner.setVisibility(View.GONE);
                    location_spinner.setVisibility(View.GONE);
                } else if (countryLists.size() >= 1) {
                    countryspin.setVisibility(View.VISIBLE);
                    state_spinner.setVisibility(View.GONE);
                    location_spinner.setVisibility(View.GONE);
                    spinner_adapter = new Spinner_Adapter(getContext(), countryLists);
                    countryspin.setAdapter(spinner_adapter);
                } else {
                    countryspin.setVisibility(View.GONE);
                    state_spinner.setVisibility(View.GONE);
                    location_spinner.setVisibility(View.GONE);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Same pattern one level down: the selected country's state data becomes the region list,
        // with a "Region" placeholder first.
        countryspin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> view, View view1, int i, long id) {
                Log.i(TAG, "=======i========" + i);
                int j = countryspin.getSelectedItemPosition();
                int data_size = 0;

                // A null state list is caught the same way and leaves only the placeholder.
                try {
                    data_size = countryLists.get(j).getStatedata().size();
                } catch (NullPointerException e) {
                }

                country_id = countryLists.get(i).getCountryid();
                country_name = countryLists.get(i).getName();

                search_button.setClickable(false);
                search_button.setAlpha(0.5f);

                statedataList = new ArrayList<>();


                statedata = new Statedata();
                statedata.setId("");
                statedata.setName("Region");
                statedata.setImage("");
                statedataList.add(statedata);

                for (int l = 0; l < data_size; l++) {
                    statedata = new Statedata();
                    statedata.setId(countryLists.get(j).getStatedata().get(l).getId());
                    statedata.setName(countryLists.get(j).getStatedata().get(l).getName());
                    statedata.setImage(countryLists.get(j).getStatedata().get(l).getImage());
                    statedata.setSubRegionData(countryLists.get(j).getStatedata().get(l).getSubRegionData());
                    statedataList.add(statedata);
                }

                // Choosing the "Country" placeholder hides the region, subregion and location
                // spinners; any other country shows the region spinner with a fresh adapter.
                if (j == 0) {
                    state_spinner.setVisibility(View.GONE);
                    location_spinner.setVisibility(View.GONE);
                    subregion_spinner.setVisibility(View.GONE);
                } else if (statedataList.size() >= 1) {
                    state_spinner.setVisibility(View.VISIBLE);
                    spinner_state_adapter = new Spinner_State_Adapter(getActivity(), statedataList);
                    state_spinner.setAdapter(spinner_state_adapter);
                } else {
                    state_spinner.setVisibility(View.GONE);
                    subregion_spinner.setVisibility(View.GONE);
                    location_spinner.setVisibility(View.GONE);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Builds the subregion list from the selected region's subregion data, with a "Subregion"
        // placeholder at index 0.
        state_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> view, View view1, int i, long id) {
                int j = state_spinner.getSelectedItemPosition();
                int data_size = 0;

                try {
                    data_size = statedataList.get(j).getSubRegionData().size();
                } catch (NullPointerException e) {
                }

                state_id = statedataList.get(i).getId();
                state_name = statedataList.get(i).getName();

                search_button.setClickable(false);
                search_button.setAlpha(0.5f);

                subRegionDataList = new ArrayList<>();

                subRegionData = new SubRegionData();
                subRegionData.setId("");
                subRegionData.setName("Subregion");
                subRegionData.setImage("");
                subRegionDataList.add(subRegionData);

                for (int l2 = 0; l2 < data_size; l2++) {
                    subRegionData = new SubRegionData();
                    subRegionData.setId(statedataList.get(j).getSubRegionData().get(l2).getId());
                    subRegionData.setName(statedataList.get(j).getSubRegionData().get(l2).getName());
                    subRegionData.setImage(statedataList.get(j).getSubRegionData().get(l2).getImage());
                    subRegionData.setLocationData(statedataList.get(j).getSubRegionData().get(l2).getLocationData());

                    subRegionDataList.add(subRegionData);

                }

                // The "Region" placeholder hides both lower spinners. A real region shows the
                // subregion spinner and hides the location spinner until a subregion is picked.
                if (j == 0) {
                    location_spinner.setVisibility(View.GONE);
                    subregion_spinner.setVisibility(View.GONE);
                } else if (subRegionDataList.size() >= 1) {

                    subregion_spinner.setVisibility(View.VISIBLE);
                    location_spinner.setVisibility(View.GONE);
                    spinner_subregion_data_adapter = new Spinner_Subregion_Data_Adapter(getActivity(), subRegionDataList);
                    subregion_spinner.setAdapter(spinner_subregion_data_adapter);


                } else {
                    subregion_spinner.setVisibility(View.GONE);

                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Builds the location list from the selected subregion, with a "Location" placeholder
        // whose latitude and longitude are empty strings.
        subregion_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> view, View view1, int i, long id) {

                int j = subregion_spinner.getSelectedItemPosition();
                int data_size = 0;
                // String.valueOf uses the selected item's toString(), and the result is later sent
                // as the favorite's attribute type.
                region_name = String.valueOf(subregion_spinner.getSelectedItem());
                try {
                    data_size = subRegionDataList.get(j).getLocationData().size();

                } catch (NullPointerException e) {
                }
                subregion_id = subRegionDataList.get(i).getId();
                subregion_name = subRegionDataList.get(i).getName();

                search_button.setClickable(false);
                search_button.setAlpha(0.5f);
                locationDataList = new ArrayList<>();

                // The empty coordinates are deliberate in effect: parsing them in the location
                // listener throws, and that is how picking the placeholder disables the search
                // button.
                locationData = new LocationData();
                locationData.setLattitude("");
                locationData.setName("Location");
                locationData.setLongittude("");
                locationData.setLocationid("");
                locationData.setLocationImage("");
                locationDataList.add(locationData);

                for (int l = 0; l < data_size; l++) {
                    locationData = new LocationData();

                    locationData.setLattitude(subRegionDataList.get(j).getLocationData().get(l).getLattitude());
                    locationData.setName(subRegionDataList.get(j).getLocationData().get(l).getName());
                    locationData.setLongittude(subRegionDataList.get(j).getLocationData().get(l).getLongittude());
                    locationData.setLocationid(subRegionDataList.get(j).getLocationData().get(l).getLocationid());
                    locationData.setLocationImage(subRegionDataList.get(j).getLocationData().get(l).getLocationImage());
                    locationData.setStatus(subRegionDataList.get(j).getLocationData().get(l).getStatus());

                    locationDataList.add(locationData);


                }

                // The "Subregion" placeholder hides the location spinner; a real subregion shows
                // it with a new adapter over the rebuilt list.
                if (j == 0) {
                    location_spinner.setVisibility(View.GONE);
                } else if (locationDataList.size() >= 1) {
                    location_spinner.setVisibility(View.VISIBLE);
                    spinner_location_data_adapter = new Spinner_Location_Data_Adapter(getActivity(), locationDataList);
                    location_spinner.setAdapter(spinner_location_data_adapter);
                } else {
                    location_spinner.setVisibility(View.GONE);
                }


            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Captures the chosen location into the loc_* fields and enables the search button once
        // both coordinates parse. For example, latitude "48.85" sets loc_lat to 48.85.
        location_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> view, View view1, int i, long l) {
                Log.i(TAG, "====data3===i========" + i);
                try {
                    loc_id = locationDataList.get(i).getLocationid();
                    // For the placeholder, Double.parseDouble("") throws NumberFormatException.
                    // loc_id has already been set to the placeholder's "" by then, while loc_lat,
                    // loc_long, loc_img and loc_name keep their earlier values.
                    loc_lat = Double.parseDouble(locationDataList.get(i).getLattitude());
                    loc_long = Double.parseDouble(locationDataList.get(i).getLongittude());
                    loc_img = locationDataList.get(i).getLocationImage();
                    loc_name = locationDataList.get(i).getName();
                    locationselected = true;
                    search_button.setVisibility(View.VISIBLE);
                    search_button.setClickable(true);
                    search_button.setAlpha(1.0f);
                } catch (Exception e) {
                    locationselected = false;
                    search_button.setClickable(false);
                    search_button.setAlpha(0.5f);
                    e.printStackTrace();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Resets the lower four spinners to their placeholders and empties the search box;
        // continent_spinner keeps its selection. The setText("") call also triggers the
        // TextWatcher below.
        clear_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                countryspin.setSelection(0);
                location_spinner.setSelection(0);
                subregion_spinner.setSelection(0);
                state_spinner.setSelection(0);
                autoCompleteTextView.setText("");
                locationselected = false;

            }
        });

        // Position i is looked up in locationName_list, so the dropdown's positions must match
        // that list's order. Setting the text here triggers afterTextChanged, which sends another
        // search and keeps locationselected true because the text equals LocationName.
        autoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                try {
                    locationselected = true;
                    autoCompleteTextView.setText(locationName_list.get(i).getName());
                    LocationName = locationName_list.get(i).getName();
                    latitude = locationName_list.get(i).getLattitude();
                    longitude = locationName_list.get(i).getLongittude();

                    LocationSelected_id = String.valueOf(locationName_list.get(i).getLocationid());
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        autoCompleteTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Log.i(TAG, "=======charSequence========" + charSequence);
                // Any edit first clears the selection; afterTextChanged restores it only if the
                // text matches the last picked name.
                locationselected = false;
                s_search = autoCompleteTextView.getText().toString().trim(); //first you get search string

                // The results panel is visible only while the trimmed text is non-empty;
                // whitespace alone counts as empty.
                if (s_search.length() >= 1) {
                    result_layout.setVisibility(View.VISIBLE);
                } else {
                    result_layout.setVisibility(View.GONE);
                }

            }

            // Each edit sends one search request with the current s_search and shows the loader,
            // including the edits made by setText calls in this class. The reply arrives in
            // onSucess(LocationNameResponse).
            @Override
            public void afterTextChanged(Editable editable) {
                if (isOnline(getActivity())) {
                    ((MainActivity) getActivity()).showloader(true);
                    datamanager.GetAllLocationSearch(pref.getString("UserId", ""), s_search, getAllLocationSearch);
                } else {
                    mAlertDialogUtils.customDoubleOptionAlert(getActivity(), getResources().getString(R.string.validation_internat_connection), "ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false, Search_Explore_Screen.this);
                }

                // The comparison ignores case: after picking "Paris", typing "paris" keeps the
                // selection, while "Pari" clears it. LocationName stays "" until a suggestion is
                // tapped, so nothing typed before that counts as selected.
                if (!LocationName.isEmpty() && autoCompleteTextView.getText().toString().equalsIgnoreCase(LocationName)) {
                    locationselected = true;
                } else {
                    locationselected = false;
                }
            }
        });


        search_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    location_spinner.getSelectedItem().toString();
                } catch (NullPointerException e) {
                }

                // The alert caller gets the name written straight into Add_Alert_Screen's static
                // browse_txt. The name and id are also stored in prefs with from_alert set to
                // true, and then the screen is left.
                if (from_screen.equals("Add_Alert_Screen")) {

                    if (locationselected) {

                        Add_Alert_Screen.browse_txt.setText(loc_name);
                        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("FromSearch_explore", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putString("Location_Selected2", loc_name);
                        editor.putString("Location_Selected_id2", loc_id);
                        editor.putBoolean("from_alert", true);
                        editor.apply();
                        setBackButtonFunctionality();
                    } else {
                        // Without a selection, a validation dialog is shown and the screen stays
                        // open.
                        mAlertDialogUtils.customDoubleOptionAlert(getActivity(), getResources().getString(R.string.search_valid), "ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false, Search_Explore_Screen.this);
                    }


                } else if (from_screen.equals("ExploreScreen") && locationselected) {
                    // Explore needs a picked location: it parses the stored id as a number.

                    SharedPreferences sharedPreferences = getActivity().getSharedPreferences("FromSearch_explore", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    // Clears the alert-selection keys and applies; the same editor then writes the
                    // explore keys and applies a second time. Coordinates are stored as text, for
                    // example 48.85 becomes "48.85".
                    editor.putString("Location_Selected2", "");
                    editor.putString("Location_Selected_id2", "");
                    editor.apply();
                    editor.putBoolean("from_search_explore_screen", true);
                    editor.putString("from_search_explore_screen_lat", String.valueOf(loc_lat));
                    editor.putString("from_search_explore_screen_long", String.valueOf(loc_long));
                    editor.putString("from_search_explore_screen_name", loc_name);
                    editor.putString("from_search_explore_screen_id", loc_id);
                    editor.putString("from_search_explore_screen_img", loc_img);
                    editor.apply();
                    // This branch leaves through onBackPressed, while the alert branch uses
                    // setBackButtonFunctionality. If from_screen is "ExploreScreen" but no
                    // location is selected, no branch runs and the click does nothing.
                    getActivity().onBackPressed();


                } else if (from_screen.equals("FavoritesScreen")) {
                    ((MainActivity) getActivity()).showloader(true);
                    // This branch does not check locationselected; it sends whatever loc_id
                    // currently holds, which starts as "".
                    String user_id = pref.getString(Constant.UserId, "");
                    makfav(user_id, loc_id);
                }


            }
        });

    }


    private void getCountry() {

    }

    /**
     * Sends a like-location request with an empty third argument; the reply is delivered to
     * onSucess(MakeFavorite_Response) on the registered makeFavorite.
     */
    public void makfav(String user_id, String locationid) {
        datamanager.MakeFavorite(user_id, locationid, "", Constant.LIKE_LOCATION, makeFavorite);
    }

    /**
     * Static entry point that goes through the static datamanager and makeFavorite, so the request
     * only works after some instance has run initUI, and its reply goes to that instance.
     */
    public static void makfav_location(String user_id, String locationid) {
        datamanager.MakeFavorite(user_id, locationid, "", Constant.LIKE_LOCATION, makeFavorite);
    }

    @Override
    public void onSuccess(int code, String message, int requestCode) {

    }

    @Override
    public void onFailure(int code, String message, int requestCode) {

    }

    @Override
    public void onDateSet(int year, int month, int day, String date, int requestCode) {

    }

    @Override
    public void onTimeSet12hrs(int hour, int minut, String format, String time, int requestCode) {

    }

    @Override
    public void onTimeSet24hrs(int hour, int minut, String time, int requestCode) {

    }

    /**
     * Rebuilds the whole hierarchy from the response. On a success status, every level list is
     * cleared and the continent list is rebuilt with a placeholder at index 0, followed by one
     * entry per response item in server order. On any other status, only the loader is hidden.
     */
    @Override
    public void onSucess(Location_Response_Data response) {
        ((MainActivity) getActivity()).showloader(false);
        if (response.getStatus().equalsIgnoreCase("success")) {
            country_location_dataList = response.getData();
            continentDataList.clear();
            countryLists.clear();
            statedataList.clear();
            locationDataList.clear();
            Auto_locationDataList.clear();

            continentData = new ContinentData();
            continentData.setContinentid("");
            continentData.setName("Continent");
            // The placeholder carries the first continent's country data. Position 0 hides the
            // country spinner, so that data is never shown; the get(0) call does need a non-empty
            // response.
            continentData.setCountrydata(country_location_dataList.get(0).getCountrydata());
            continentDataList.add(continentData);
            for (int i = 0; i < country_location_dataList.size(); i++) {

                continentData = new ContinentData();
                continentData.setContinentid(country_location_dataList.get(i).getContinentid());
                continentData.setName(country_location_dataList.get(i).getName());
                continentData.setCountrydata(country_location_dataList.get(i).getCountrydata());

                continentDataList.add(continentData);
            }

            continentAdapter = new ContinentAdapter(getActivity(), continentDataList);
            continent_spinner.setAdapter(continentAdapter);

            // The country, state and location lists were just cleared, so these adapters start
            // empty until the user picks a continent; subregion_spinner keeps its earlier adapter.
            spinner_adapter = new Spinner_Adapter(getContext(), countryLists);
            countryspin.setAdapter(spinner_adapter);

            spinner_state_adapter = new Spinner_State_Adapter(getContext(), statedataList);
            state_spinner.setAdapter(spinner_state_adapter);

            spinner_location_data_adapter = new Spinner_Location_Data_Adapter(getContext(), locationDataList);
            location_spinner.setAdapter(spinner_location_data_adapter);

        }


    }

    /**
     * Handles the text-search reply. "success" replaces the result list and rebuilds the
     * RecyclerView, "fail" shows a "No record found" dialog, and any other status hides the
     * results panel.
     */
    @Override
    public void onSucess(LocationNameResponse response) {
        ((MainActivity) getActivity()).showloader(false);
        if (response.getStatus().equalsIgnoreCase("success")) {
            ((MainActivity) getActivity()).showloader(false);
            // The previous list object is emptied before the field is pointed at the response's
            // list, which onItemClick then indexes.
            locationName_list.clear();
            locationName_list = response.getLocationNames();
            setItems(locationName_list);
        } else if (response.getStatus().equalsIgnoreCase("fail")) {
            mAlertDialogUtils.customDoubleOptionAlert(getActivity(), "No record found !", "ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false, this);
        } else {

            result_layout.setVisibility(View.GONE);
        }


    }


    /**
     * Sends the add-to-favourites analytics event with loc_name and region_name before anything
     * else. It then shows the server message, hides the loader and goes back.
     */
    @Override
    public void onSucess(MakeFavorite_Response response) {

        String attr_name = loc_name, attr_type = region_name;
        Constant.Segm_Add_Faverouite_Delete(getActivity(), Constant.Segment_ADD_TO_FAVOURITES, attr_name, attr_type);

        // If the fragment is no longer attached, getActivity() returns null and the calls below
        // throw; the exception is printed and nothing else happens.
        try {
            mAlertDialogUtils.customDoubleOptionAlert(getActivity(), response.getMessage(), "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false, this);
            ((MainActivity) getActivity()).showloader(false);
            getActivity().onBackPressed();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Hides the results panel and the loader, then shows a "No record found" dialog regardless of
     * the message passed in.
     */
    @Override
    public void onFailure(String s) {
        result_layout.setVisibility(View.GONE);
        try {
            ((MainActivity) getActivity()).showloader(false);
            mAlertDialogUtils.customDoubleOptionAlert(getActivity(), "No record found !", "ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the server-supplied text s in the dialog, unlike onFailure, which uses a fixed
     * message.
     */
    @Override
    public void noCase(String s) {
        try {
            ((MainActivity) getActivity()).showloader(false);
            mAlertDialogUtils.customDoubleOptionAlert(getActivity(), s, "ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Replaces the list that onItemClick indexes; the RecyclerView adapter is not rebuilt here.
     */
    public void filter_data(ArrayList<LocationNames> array) {
        this.locationName_list = array;
    }

    /**
     * Builds a new layout manager and adapter on every call and passes this fragment to the
     * adapter.
     */
    public void setItems(List<LocationNames> locationNames) {
        search_recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        locationItemAdapter = new LocationItemAdapter(getActivity(), locationNames, this);
        search_recycler.setAdapter(locationItemAdapter);
    }

    /**
     * Writes the same keys as the explore branch of the search button, and also stores name and id
     * under the alert keys; it then leaves through setBackButtonFunctionality. A null lat or lng
     * is stored as the text "null", because String.valueOf(Object) returns "null" for null.
     */
    public void last_finish(String name, String id, Double lat, Double lng, String img) {
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("FromSearch_explore", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("Location_Selected2", name);
        editor.putString("Location_Selected_id2", id);
        editor.apply();
        editor.putBoolean("from_search_explore_screen", true);
        editor.putString("from_search_explore_screen_lat", String.valueOf(lat));
        editor.putString("from_search_explore_screen_long", String.valueOf(lng));
        editor.putString("from_search_explore_screen_name", name);
        editor.putString("from_search_explore_screen_id", id);
        editor.putString("from_search_explore_screen_img", img);
        editor.apply();
        setBackButtonFunctionality();
    }

    /**
     * Stores only the alert keys, with the caller's from_alert flag instead of a fixed true; it
     * writes no coordinates even though lat and lng are passed in.
     */
    public void alert_finish(String name, String id, Double lat, Double lng, boolean from_alert) {
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("FromSearch_explore", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("Location_Selected2", name);
        editor.putString("Location_Selected_id2", id);
        editor.putBoolean("from_alert", from_alert);
        editor.apply();
        setBackButtonFunctionality();
    }

}
