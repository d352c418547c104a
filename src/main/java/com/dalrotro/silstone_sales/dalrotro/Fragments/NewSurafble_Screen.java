/*
 * Shows a scrolling list of surf locations, one row each, with tide, swell, wave, wind and
 * temperature formatted as text in US or metric units according to the stored "Units" preference.
 * On creation it asks Datamanager for the user's favourite location ids, unless the user is a
 * guest, stores them in the static arr, and then builds rows from ExploreScreen.Map_data. A later
 * Getallregisterlocation reply rebuilds the rows from its own location data, either favourites
 * only or all locations depending on is_fav. Each build fills the static storm_data_respons_list,
 * and setdata binds it to a new adapter, which the search box, sort toggle, refresh button and
 * onResume all reach through the static adapter field. Make_fav sends a like or unlike for one
 * location and shows the server's reply, and much state is static, so loadMore works through the
 * datamanager and callback of the instance built last.
 */
package com.dalrotro.silstone_sales.dalrotro.Fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrotro.silstone_sales.dalrotro.Activity.MainActivity;
import com.dalrotro.silstone_sales.dalrotro.Adapter.Surafble_Screen_Adapter;
import com.dalrotro.silstone_sales.dalrotro.R;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.GetAllFavorite_Response;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.Getallregisterlocation_Response;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.Lat_Long_Data;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.Location_Data;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.MakeFavorite_Response;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.Storm_data_response;
import com.dalrotro.silstone_sales.dalrotro.Server.Datamanager;
import com.dalrotro.silstone_sales.dalrotro.base.BaseFragment;
import com.dalrotro.silstone_sales.dalrotro.constants.Constant;
import com.dalrotro.silstone_sales.dalrotro.utils.ApplicationUtils;
import com.dalrotro.silstone_sales.dalrotro.views.CustomTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Acts as its own callback for four Datamanager request types; the overloaded onSucess methods are
 * told apart by response class, so each server reply lands in the method that takes its response
 * type.
 */
public class NewSurafble_Screen extends BaseFragment implements Datamanager.GetAllFavorite, Datamanager.Getallregisterlocation, Datamanager.UnFavorite, Datamanager.MakeFavorite {
    /**
     * Replaced on every setdata. The listeners read this field when they fire, so they act on the
     * newest adapter rather than on the one that existed when they were registered.
     */
    public static Surafble_Screen_Adapter adapter;
    public static AutoCompleteTextView autoCompleteTextView;
    /**
     * Rows for the list; setlayout and setdata hand this list to the adapter, while sorts and
     * loads change it in place and then notify or rebind. initUI replaces it with a new empty list
     * each time the view is built.
     */
    public static ArrayList<Storm_data_response> storm_data_respons_list;
    /**
     * Favourite location ids as Integers, filled by the GetAllFavorite success callback, cleared
     * for guests, and checked by loadData and Setnormal to set each row's favourite flag. Being
     * static, it keeps its values across instances until the next clear.
     */
    public static ArrayList<Integer> arr = new ArrayList<>();
    public static SharedPreferences.Editor editor;
    public static SharedPreferences pref;
    public static int offset = 2;
    /**
     * Location data from the latest Getallregisterlocation reply; onSucess empties the previous
     * list and then points this field at the new one.
     */
    public static List<Lat_Long_Data> Map_data_list = new ArrayList<>();
    /**
     * The instance loadMore hands to Datamanager; initUI sets it to this, so when several
     * instances have been built, the last one receives the results.
     */
    public static Datamanager.Getallregisterlocation callback;
    public static Datamanager datamanager;
    /**
     * Set by loadMore and read when the location reply arrives, choosing Setfav when true and
     * Setnormal when false.
     */
    public static boolean is_fav = false;
    CustomTextView filter_btn;
    FragmentManager fm;
    RecyclerView recycleview;
    View view;
    ImageView viewselect_list;
    String TAG = "Surafble_Screen";
    Datamanager.UnFavorite unFavorite;
    /**
     * Favourite list from the last GetAllFavorite reply, used to build arr.
     */
    ArrayList<Location_Data> fav_map_data2;
    CustomTextView az;
    int position;
    Datamanager.MakeFavorite makeFavorite;
    /**
     * Location and region that Make_fav stores before sending a request, so that the success
     * callback can pass them along with the event it records.
     */
    String segment_location;
    int loop = 0;
    ImageView refresh_btn;
    String s_txt;
    /**
     * Read by the scroll listener before its end-of-list test; both start false.
     */
    private boolean isLoading = false, isLastPage = false;
    /**
     * Chooses the event constant that onSucess(MakeFavorite_Response) passes: true gives
     * Segment_ADD_TO_FAVOURITES and false gives Segment_DELETE_CITY.
     */
    boolean segment_value = false;
    String segment_region = "";

    ApplicationUtils mApplicationUtils;
    /**
     * Builds the view and starts loading. storm_data_respons_list must exist before allEvents,
     * because setlayout logs its size and hands it to the first adapter, and callback,
     * makeFavorite and unFavorite are set before any request so that replies reach this instance.
     * The loader shown here is hidden by setdata once rows are bound.
     */
    @Override
    protected View initUI(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.fragment_surafble__screen, container, false);
        // pref and editor are static and shared; onResume writes through editor, so both must be
        // set here before the fragment resumes.
        pref = getActivity().getSharedPreferences("pref", Context.MODE_PRIVATE);
        editor = pref.edit();
        datamanager = new Datamanager();
        callback = this;
        makeFavorite = this;
        unFavorite = this;
        mToastUtils.getCurrentView(view);
        loop = 0;
        storm_data_respons_list = new ArrayList<>();
        autoCompleteTextView = (AutoCompleteTextView) view.findViewById(R.id.autoCompleteTextView);
        filter_btn = (CustomTextView) view.findViewById(R.id.filter_btn);
        az = (CustomTextView) view.findViewById(R.id.az);
        recycleview = (RecyclerView) view.findViewById(R.id.recycleview);
        viewselect_list = (ImageView) view.findViewById(R.id.viewselect_list);
        refresh_btn = (ImageView) view.findViewById(R.id.refresh_btn);
        // Suggestions may appear after one typed character; the list itself is filtered by the
        // text watcher set up in allEvents.
        autoCompleteTextView.setThreshold(1);
        allEvents();
        pref.getString("UserId", "");
        pref.getString("Latitude", "");
        pref.getString("Longitude", "");
        ((MainActivity) getActivity()).showloader(true);
        getFavourite();

        return view;
    }

    /**
     * Guests send no request and have no favourites, so their rows are built at once.
     */
    private void getFavourite() {
        if (!pref.getBoolean("Guest", false)) {
            // The reply arrives in onSucess or onFailure taking GetAllFavorite_Response. onSucess
            // goes on to loadData in every case, while onFailure does so only for a non-null
            // response.
            datamanager.GetAllFavorite(pref.getString(Constant.UserId, ""), NewSurafble_Screen.this);
        } else {
            arr.clear();
            loadData();
        }
    }

    /**
     * Opens Favorites_DetailScreen in R.id.container through replaceFragment, whereas filter_btn
     * opens its screen with addFragment.
     */
    public void collnext(int id) {
        replaceFragment(R.id.container, new Favorites_DetailScreen(), Favorites_DetailScreen.class.getSimpleName(), true);
    }

    /**
     * Static entry point for requesting another page of locations. A null row is appended first,
     * and onSucess clears the whole list when the reply comes, which removes it. isFav is kept in
     * is_fav so that the reply is built by Setfav or Setnormal. It relies on the static
     * datamanager and callback, so initUI must have run at least once.
     */
    public static void loadMore(String id, String lat, String lon, boolean isFav, int offset, int list_Size) {
        storm_data_respons_list.add(null);
        is_fav = isFav;
        datamanager.Getallregisterlocation(id, lat, lon, isFav, offset, list_Size, callback);
    }

    /**
     * Wires the list and every control; setlayout runs first so that the adapter field exists
     * before any listener can fire.
     */
    public void allEvents() {

        setlayout();
        // The label names the order the next tap applies. With "A --> Z ↓↑" showing, a tap sorts
        // ascending and switches the label to "Z --> A ↓↑"; the next tap sorts descending and
        // switches it back. Label text matching neither makes the tap do nothing.
        az.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = az.getText().toString().trim();
                if (text.equalsIgnoreCase("A --> Z ↓↑")) {
                    az.setText("Z --> A ↓↑");
                    AtoZ();
                } else if (text.equalsIgnoreCase("Z --> A ↓↑")) {
                    az.setText("A --> Z ↓↑");
                    ZtoA();
                }
            }
        });
        // Hides itself and brings back the sort toggle with its starting label, so the next sort
        // tap is ascending; of the two filter calls, the empty query is the last one the adapter
        // receives.
        refresh_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refresh_btn.setVisibility(View.GONE);
                az.setVisibility(View.VISIBLE);
                az.setText("A --> Z ↓↑");
                adapter.getFilter().filter("A");
                adapter.getFilter().filter("");
            }
        });
        filter_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addFragment(R.id.container, new TestingScreen(), TestingScreen.class.getSimpleName(), true);

            }
        });
        // Works as a back control: if the activity's fragment manager has back-stack entries, it
        // pops the top one at once, and otherwise it lets the activity handle back as usual.
        viewselect_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fm = getActivity().getSupportFragmentManager();
                if (fm.getBackStackEntryCount() > 0) {
                    fm.popBackStackImmediate();
                } else {
                    NewSurafble_Screen.super.getActivity().onBackPressed();
                }
            }
        });
        // Each keystroke re-filters through whatever adapter the field holds at that moment, so
        // the watcher keeps working after setdata swaps adapters.
        autoCompleteTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                adapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Sorts the shared row list in place by address with String.compareTo, which is case-sensitive
     * and orders by character code: "Zuma", "beach" and "Avalon" sort as "Avalon", "Zuma",
     * "beach". The adapter is notified from inside the comparator once per comparison, so with
     * fewer than two rows no notify happens. Every row and every address must be non-null for the
     * sort to complete.
     */
    private void AtoZ() {
        Collections.sort(storm_data_respons_list, new Comparator<Storm_data_response>() {
            @Override
            public int compare(Storm_data_response item, Storm_data_response item2) {
                adapter.notifyDataSetChanged();
                return item.getAddress().compareTo(item2.getAddress());
            }
        });
    }

    /**
     * Same as AtoZ with the arguments swapped, giving reverse order: "Avalon", "Zuma", "beach"
     * become "beach", "Zuma", "Avalon".
     */
    private void ZtoA() {
        Collections.sort(storm_data_respons_list, new Comparator<Storm_data_response>() {
            @Override
            public int compare(Storm_data_response item, Storm_data_response item2) {
                adapter.notifyDataSetChanged();
                return item2.getAddress().compareTo(item.getAddress());
            }
        });
    }

    /**
     * Attaches a vertical layout manager and a first adapter over the current rows, which are
     * still empty when this is called from initUI; setdata later replaces this adapter.
     */
    private void setlayout() {
        Log.i(TAG, "=======data.size=========" + storm_data_respons_list.size());

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recycleview.setLayoutManager(linearLayoutManager);
        adapter = new Surafble_Screen_Adapter(getActivity(), storm_data_respons_list, this);
        recycleview.setAdapter(adapter);
        recycleview.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                Log.i(TAG, "=======onScrolled=========" + isLoading);

                if (!isLoading && !isLastPage) {
                    // Compares the last fully visible position with the last index; with rows 0 to
                    // 9, the test matches once row 9 is fully on screen.
                    if (linearLayoutManager != null && linearLayoutManager.findLastCompletelyVisibleItemPosition() == storm_data_respons_list.size() - 1) {
                        Log.i(TAG, "=======bottom of list=========" + storm_data_respons_list.size());

                    }
                }
            }
        });
    }

    /**
     * Builds one row for each entry of ExploreScreen.Map_data and binds them with setdata. Rows
     * are appended, not replaced, so this relies on initUI having made a fresh list. Any
     * exception, such as a numeric field that fails to parse, ends the whole loop: rows built so
     * far stay in the list, but setdata and the loader hide are skipped.
     */
    private void loadData() {
        try {
            Log.i(TAG, "=======data=========" + ExploreScreen.Map_data.size());

            for (int i = 0; i < ExploreScreen.Map_data.size(); i++) {

                Storm_data_response storm_data_response = new Storm_data_response();
                storm_data_response.setLocationid(String.valueOf(ExploreScreen.Map_data.get(i).getLocationid()));
                // Stays null when the swell period is empty, so the swell text then carries no
                // period; "12" parses to 12.0 and prints as "12.0s".
                Float swel_per = null;
                String Swell_period = "0", swell_duration = "", wave_direction = "", tide = "", air_temp = "", wat_temp = "", wind_direction = "", swell_height = "", swell_direction = "", wave_height = "", wind_speed = "";
                if (ExploreScreen.Map_data.get(i).getSwellPeriod().length() > 0) {

                    swel_per = Float.parseFloat(ExploreScreen.Map_data.get(i).getSwellPeriod());

                }
                Log.i(TAG, "=======DEGGG=========" + ExploreScreen.Map_data.get(i).getSwellPeriod());
                Log.i(TAG, "=======Units=========" + pref.getString("Units", ""));

                // Any Units value other than "US", including the empty default, takes the metric
                // branch, which appends unit suffixes to the raw strings without converting them;
                // the US branch first runs each value through the inherited converters.
                if (pref.getString("Units", "").equalsIgnoreCase("US")) {
                    // A converted value gets "°F" appended, while an empty input gives an empty
                    // string, so the row shows no bare unit.
                    wat_temp = ExploreScreen.Map_data.get(i).getWatertemprature().length() > 0 ? ConvertToFahrenheit(ExploreScreen.Map_data.get(i).getWatertemprature()) + "°F" : "";
                    air_temp = ExploreScreen.Map_data.get(i).getAirTemperature().length() > 0 ? ConvertToFahrenheit(ExploreScreen.Map_data.get(i).getAirTemperature()) + "°F" : "";
                    if (ExploreScreen.Map_data.get(i).getSeaLevel().length() > 0) {
                        // A positive sea level reads as rising, and zero or negative as falling:
                        // "0.4" gives "…FT Rising", while "0" and "-0.2" give "…FT Falling". An
                        // empty value was already routed to "Not Found".
                        if (toint(ExploreScreen.Map_data.get(i).getSeaLevel()) > 0) {
                            tide = ConvertToUS(ExploreScreen.Map_data.get(i).getSeaLevel()) + "FT Rising";
                        } else {
                            tide = ConvertToUS(ExploreScreen.Map_data.get(i).getSeaLevel()) + "FT Falling";
                        }
                        storm_data_response.setTide(tide);
                    } else {
                        storm_data_response.setTide("Not Found");
                    }
                    storm_data_response.setAddress(ExploreScreen.Map_data.get(i).getLocationname());
                    storm_data_response.setRegion(ExploreScreen.Map_data.get(i).getRegion());
                    storm_data_response.setLattitude(String.valueOf(ExploreScreen.Map_data.get(i).getLattitude()));
                    storm_data_response.setLoc_image(ExploreScreen.Map_data.get(i).getLocationimage());
                    storm_data_response.setLongittude(String.valueOf(ExploreScreen.Map_data.get(i).getLongittude()));
                    // The swell text is set only when a height exists, and it joins height,
                    // direction and period with spaces; with no period, the text ends in a space.
                    if (ExploreScreen.Map_data.get(i).getSwellheight().length() > 0) {
                        swell_height = ConvertToUS(ExploreScreen.Map_data.get(i).getSwellheight()) + "FT";
                        swell_direction = convertDegreeToCardinalDirection(ExploreScreen.Map_data.get(i).getSwelldirection());
                        Swell_period = swel_per != null ? swel_per + "s" : "";
                        String swell = swell_height + " " + swell_direction + " " + Swell_period;
                        storm_data_response.setSwell(swell);
                    }
                    if (ExploreScreen.Map_data.get(i).getWaveHeight().length() > 0) {
                        wave_height = ConvertToUS(ExploreScreen.Map_data.get(i).getWaveHeight()) + "FT";
                        wave_direction = convertDegreeToCardinalDirection(ExploreScreen.Map_data.get(i).getWaveDirection());
                        String wave = wave_height + " " + wave_direction;
                        storm_data_response.setWave(wave);
                    }
                    if (ExploreScreen.Map_data.get(i).getWindSpeed().length() > 0) {
                        // Wind speed is converted and suffixed "mph" in this branch, against "m/s"
                        // with the raw value in the metric one.
                        wind_speed = (ConvertToMilePerHours(ExploreScreen.Map_data.get(i).getWindSpeed()) + "mph");
                        wind_direction = convertDegreeToCardinalDirection(ExploreScreen.Map_data.get(i).getWindDirection());
                        String wind = wind_speed + " " + wind_direction;
                        storm_data_response.setWind(wind);
                    }
                    // The wave period is copied as typed with an "s" suffix, without the float
                    // parse the swell period gets, so "8" shows as "8s", while a swell period of
                    // "8" shows as "8.0s".
                    if (ExploreScreen.Map_data.get(i).getWavePeriod().length() > 0) {
                        swell_duration = ExploreScreen.Map_data.get(i).getWavePeriod() + "s";
                        storm_data_response.setSwell_duration(swell_duration);
                    }


                    storm_data_response.setWater_temp(wat_temp);
                    storm_data_response.setAirtemp(air_temp);
                } else {
                    // "18" becomes "18°C", and an empty value becomes an empty string.
                    wat_temp = ExploreScreen.Map_data.get(i).getWatertemprature().length() > 0 ? ExploreScreen.Map_data.get(i).getWatertemprature() + "°C" : "";
                    air_temp = ExploreScreen.Map_data.get(i).getAirTemperature().length() > 0 ? ExploreScreen.Map_data.get(i).getAirTemperature() + "°C" : "";
                    if (ExploreScreen.Map_data.get(i).getSeaLevel().length() > 0) {
                        // Same sign rule as the US branch, but the raw value is kept: "0.4" gives
                        // "0.4MT Rising".
                        if (toint(ExploreScreen.Map_data.get(i).getSeaLevel()) > 0) {
                            tide = ExploreScreen.Map_data.get(i).getSeaLevel() + "MT Rising";
                        } else {
                            tide = ExploreScreen.Map_data.get(i).getSeaLevel() + "MT Falling";
                        }
                        storm_data_response.setTide(tide);
                    } else {
                        storm_data_response.setTide("Not Found");
                    }
                    storm_data_response.setAddress(ExploreScreen.Map_data.get(i).getLocationname());
                    storm_data_response.setRegion(ExploreScreen.Map_data.get(i).getRegion());
                    storm_data_response.setLattitude(String.valueOf(ExploreScreen.Map_data.get(i).getLattitude()));
                    storm_data_response.setLoc_image(ExploreScreen.Map_data.get(i).getLocationimage());
                    storm_data_response.setLongittude(String.valueOf(ExploreScreen.Map_data.get(i).getLongittude()));
                    // With height "1.2" and period "12", the result is "1.2MT ", then the
                    // direction text, then " 12.0s".
                    if (ExploreScreen.Map_data.get(i).getSwellheight().length() > 0) {
                        swell_height = ExploreScreen.Map_data.get(i).getSwellheight() + "MT";
                        swell_direction = convertDegreeToCardinalDirection(ExploreScreen.Map_data.get(i).getSwelldirection());
                        Swell_period = swel_per != null ? swel_per + "s" : "";
                        String swell = swell_height + " " + swell_direction + " " + Swell_period;
                        storm_data_response.setSwell(swell);
                    }
                    if (ExploreScreen.Map_data.get(i).getWaveHeight().length() > 0) {
                        wave_height = ExploreScreen.Map_data.get(i).getWaveHeight() + "MT";
                        wave_direction = convertDegreeToCardinalDirection(ExploreScreen.Map_data.get(i).getWaveDirection());
                        String wave = wave_height + " " + wave_direction;
                        storm_data_response.setWave(wave);
                    }
                    if (ExploreScreen.Map_data.get(i).getWindSpeed().length() > 0) {
                        wind_speed = ExploreScreen.Map_data.get(i).getWindSpeed() + "m/s";
                        wind_direction = convertDegreeToCardinalDirection(ExploreScreen.Map_data.get(i).getWindDirection());
                        String wind = wind_speed + " " + wind_direction;
                        storm_data_response.setWind(wind);
                    }
                    if (ExploreScreen.Map_data.get(i).getWavePeriod().length() > 0) {
                        swell_duration = ExploreScreen.Map_data.get(i).getWavePeriod() + "s";
                        storm_data_response.setSwell_duration(swell_duration);
                    }

                    storm_data_response.setWater_temp(wat_temp);
                    storm_data_response.setAirtemp(air_temp);

                }
                // The heart's state, which a tap on it flips, comes from the favourite ids.
                storm_data_response.setIs_favorite(arr.contains(Integer.parseInt(storm_data_response.getLocationid())));
                storm_data_respons_list.add(storm_data_response);


            }
            // Binding once after the loop means one adapter swap per load rather than one per row.
            setdata();
            ((MainActivity) getActivity()).showloader(false);
        } catch (Exception e) {
            e.printStackTrace();
            Log.i(TAG, "=======Exception=========" + e.getMessage());
        }

    }

    /**
     * A null reply changes nothing. Otherwise the previous location list is emptied, the field
     * takes the new list, and the row list is cleared, which also drops the null added by
     * loadMore, before the rows are rebuilt. Exceptions thrown out of either builder are caught
     * and logged here, and setdata is then not reached.
     */
    @Override
    public void onSucess(Getallregisterlocation_Response locRes) {
        if (locRes != null) {
            Map_data_list.clear();
            Map_data_list = locRes.getLocationdata();
            storm_data_respons_list.clear();
            try {
                Log.i(TAG, "=======data=========" + Map_data_list.size());
                if (is_fav) {
                    Setfav();
                } else {
                    Setnormal();
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.i(TAG, "=======Exception=========" + e.getMessage());
            }
        }
    }

    /**
     * Builds rows only for locations whose id matches an entry of ExploreScreen.fav_map_data,
     * compared ignoring case, and keeps the order of Map_data_list. Each match adds a row, so an
     * id listed twice among the favourites yields two rows.
     */
    public void Setfav() {
        for (int i = 0; i < Map_data_list.size(); i++) {
            final String id = String.valueOf(Map_data_list.get(i).getLocationid());
            // A NullPointerException inside this try drops the current location and moves on to
            // the next. A NumberFormatException from a parse is not caught here and reaches
            // onSucess.
            try {
                for (int j = 0; j < ExploreScreen.fav_map_data.size(); j++) {
                    if (id.equalsIgnoreCase(ExploreScreen.fav_map_data.get(j).getLocationid())) {
                        Storm_data_response storm_data_response = new Storm_data_response();
                        storm_data_response.setLocationid(String.valueOf(Map_data_list.get(i).getLocationid()));
                        Float swel_per = null;
                        String Swell_period = "0", swell_duration = "", wave_direction, tide = "", air_temp = "", wat_temp, wind_direction, swell_height = "", swell_direction, wave_height = "", wind_speed = "";
                        if (Map_data_list.get(i).getSwellPeriod().length() > 0) {
                            swel_per = Float.parseFloat(Map_data_list.get(i).getSwellPeriod());
                        }
                        Log.i(TAG, "=======DEGGG=========" + Map_data_list.get(i).getSwellPeriod());
                        Log.i(TAG, "=======Units=========" + pref.getString("Units", ""));

                        if (pref.getString("Units", "").equalsIgnoreCase("US")) {
                            wat_temp = Map_data_list.get(i).getWatertemprature().length() > 0 ? ConvertToFahrenheit(Map_data_list.get(i).getWatertemprature()) + "°F" : "";
                            air_temp = Map_data_list.get(i).getAirTemperature().length() > 0 ? ConvertToFahrenheit(Map_data_list.get(i).getAirTemperature()) + "°F" : "";
                            if (Map_data_list.get(i).getSeaLevel().length() > 0) {
                                if (toint(Map_data_list.get(i).getSeaLevel()) > 0) {
                                    tide = ConvertToUS(Map_data_list.get(i).getSeaLevel()) + "FT Rising";
                                } else {
                                    tide = ConvertToUS(Map_data_list.get(i).getSeaLevel()) + "FT Falling";
                                }
                                storm_data_response.setTide(tide);
                            } else {
                                storm_data_response.setTide("Not Found");
                            }
                            storm_data_response.setAddress(Map_data_list.get(i).getLocationname());
                            storm_data_response.setRegion(Map_data_list.get(i).getRegion());
                            storm_data_response.setLattitude(String.valueOf(Map_data_list.get(i).getLattitude()));
                            storm_data_response.setLoc_image(Map_data_list.get(i).getLocationimage());
                            storm_data_response.setLongittude(String.valueOf(Map_data_list.get(i).getLongittude()));
                            // Set to true without consulting arr, since only matched favourites
                            // reach this point.
                            storm_data_response.setIs_favorite(true);
                            if (Map_data_list.get(i).getSwellheight().length() > 0) {
                                swell_height = ConvertToUS(Map_data_list.get(i).getSwellheight()) + "FT";
                                swell_direction = convertDegreeToCardinalDirection(Map_data_list.get(i).getSwelldirection());
                                Swell_period = swel_per != null ? swel_per + "s" : "";
                                String swell = swell_height + " " + swell_direction + " " + Swell_period;
                                storm_data_response.setSwell(swell);
                            }
                            if (Map_data_list.get(i).getWaveHeight().length() > 0) {
                                wave_height = ConvertToUS(Map_data_list.get(i).getWaveHeight()) + "FT";
                                wave_direction = convertDegreeToCardinalDirection(Map_data_list.get(i).getWaveDirection());
                                String wave = wave_height + " " + wave_direction;
                                storm_data_response.setWave(wave);
                            }
                            if (Map_data_list.get(i).getWindSpeed().length() > 0) {
                                wind_speed = (ConvertToMilePerHours(Map_data_list.get(i).getWindSpeed()) + "mph");
                                wind_direction = convertDegreeToCardinalDirection(Map_data_list.get(i).getWindDirection());
                                String wind = wind_speed + " " + wind_direction;
                                storm_data_response.setWind(wind);
                            }

                            if (Map_data_list.get(i).getWavePeriod().length() > 0) {
                                swell_duration = Map_data_list.get(i).getWavePeriod() + "s";
                                storm_data_response.setSwell_duration(swell_duration);
                            }
                            storm_data_response.setWater_temp(wat_temp);
                            storm_data_response.setAirtemp(air_temp);
                        } else {
                            wat_temp = Map_data_list.get(i).getWatertemprature().length() > 0 ? Map_data_list.get(i).getWatertemprature() + "°C" : "";
                            air_temp = Map_data_list.get(i).getAirTemperature().length() > 0 ? Map_data_list.get(i).getAirTemperature() + "°C" : "";
                            if (Map_data_list.get(i).getSeaLevel().length() > 0) {
                                if (toint(Map_data_list.get(i).getSeaLevel()) > 0) {
                                    tide = Map_data_list.get(i).getSeaLevel() + "MT Rising";
                                } else {
                                    tide = Map_data_list.get(i).getSeaLevel() + "MT Falling";
                                }
                                storm_data_response.setTide(tide);
                            } else {
                                storm_data_response.setTide("Not Found");
                            }
                            storm_data_response.setAddress(Map_data_list.get(i).getLocationname());
                            storm_data_response.setRegion(Map_data_list.get(i).getRegion());
                            storm_data_response.setLattitude(String.valueOf(Map_data_list.get(i).getLattitude()));
                            storm_data_response.setLoc_image(Map_data_list.get(i).getLocationimage());
                            storm_data_response.setLongittude(String.valueOf(Map_data_list.get(i).getLongittude()));
                            storm_data_response.setIs_favorite(true);
                            if (Map_data_list.get(i).getSwellheight().length() > 0) {
                                swell_height = Map_data_list.get(i).getSwellheight() + "MT";
                                swell_direction = convertDegreeToCardinalDirection(Map_data_list.get(i).getSwelldirection());
                                Swell_period = swel_per != null ? swel_per + "s" : "";
                                String swell = swell_height + " " + swell_direction + " " + Swell_period;
                                storm_data_response.setSwell(swell);
                            }
                            if (Map_data_list.get(i).getWaveHeight().length() > 0) {
                                wave_height = Map_data_list.get(i).getWaveHeight() + "MT";
                                wave_direction = convertDegreeToCardinalDirection(Map_data_list.get(i).getWaveDirection());
                                String wave = wave_height + " " + wave_direction;
                                storm_data_response.setWave(wave);
                            }
                            if (Map_data_list.get(i).getWindSpeed().length() > 0) {
                                wind_speed = Map_data_list.get(i).getWindSpeed() + "m/s";
                                wind_direction = convertDegreeToCardinalDirection(Map_data_list.get(i).getWindDirection());
                                String wind = wind_speed + " " + wind_direction;
                                storm_data_response.setWind(wind);
                            }

                            if (Map_data_list.get(i).getWavePeriod().length() > 0) {
                                swell_duration = Map_data_list.get(i).getWavePeriod() + "s";
                                storm_data_response.setSwell_duration(swell_duration);
                            }
                            storm_data_response.setWater_temp(wat_temp);
                            storm_data_response.setAirtemp(air_temp);
                        }

                        // Added inside the inner loop, so once per matching favourite entry.
                        storm_data_respons_list.add(storm_data_response);
                    }
                }
            } catch (NullPointerException ignored) {
            }

        }
        // Runs even when no location matched, which gives an adapter over an empty list.
        setdata();
    }

    /**
     * Every location becomes a row, flagged as favourite when its id is in arr.
     */
    public void Setnormal() {
        // There is no try block here, so the first value that fails to parse stops the loop, and
        // onSucess catches the exception.
        for (int i = 0; i < Map_data_list.size(); i++) {
            Storm_data_response storm_data_response = new Storm_data_response();
            storm_data_response.setLocationid(String.valueOf(Map_data_list.get(i).getLocationid()));
            Float swel_per = null;
            String Swell_period = "0", swell_duration = "", wave_direction, tide = "", air_temp = "", wat_temp, wind_direction, swell_height = "", swell_direction, wave_height = "", wind_speed = "";
            if (Map_data_list.get(i).getSwellPeriod().length() > 0) {

                swel_per = Float.parseFloat(Map_data_list.get(i).getSwellPeriod());

            }
            Log.i(TAG, "=======DEGGG=========" + Map_data_list.get(i).getSwellPeriod());
            Log.i(TAG, "=======Units=========" + pref.getString("Units", ""));

            if (pref.getString("Units", "").equalsIgnoreCase("US")) {
                wat_temp = Map_data_list.get(i).getWatertemprature().length() > 0 ? ConvertToFahrenheit(Map_data_list.get(i).getWatertemprature()) + "°F" : "";
                air_temp = Map_data_list.get(i).getAirTemperature().length() > 0 ? ConvertToFahrenheit(Map_data_list.get(i).getAirTemperature()) + "°F" : "";
                if (Map_data_list.get(i).getSeaLevel().length() > 0) {
                    if (toint(Map_data_list.get(i).getSeaLevel()) > 0) {
                        tide = ConvertToUS(Map_data_list.get(i).getSeaLevel()) + "FT Rising";
                    } else {
                        tide = ConvertToUS(Map_data_list.get(i).getSeaLevel()) + "FT Falling";
                    }
                    storm_data_response.setTide(tide);
                } else {
                    storm_data_response.setTide("Not Found");
                }
                storm_data_response.setAddress(Map_data_list.get(i).getLocationname());
                storm_data_response.setRegion(Map_data_list.get(i).getRegion());
                storm_data_response.setLattitude(String.valueOf(Map_data_list.get(i).getLattitude()));
                storm_data_response.setLoc_image(Map_data_list.get(i).getLocationimage());
                storm_data_response.setLongittude(String.valueOf(Map_data_list.get(i).getLongittude()));
                // The location id goes through Integer.parseInt for the lookup, so "42" matches
                // the arr entry 42; an id that is not a plain integer throws.
                storm_data_response.setIs_favorite(arr.contains(Integer.parseInt(storm_data_response.getLocationid())));
                if (Map_data_list.get(i).getSwellheight().length() > 0) {
                    swell_height = ConvertToUS(Map_data_list.get(i).getSwellheight()) + "FT";
                    swell_direction = convertDegreeToCardinalDirection(Map_data_list.get(i).getSwelldirection());
                    Swell_period = swel_per != null ? swel_per + "s" : "";
                    String swell = swell_height + " " + swell_direction + " " + Swell_period;
                    storm_data_response.setSwell(swell);
                }
                if (Map_data_list.get(i).getWaveHeight().length() > 0) {
                    wave_height = ConvertToUS(Map_data_list.get(i).getWaveHeight()) + "FT";
                    wave_direction = convertDegreeToCardinalDirection(Map_data_list.get(i).getWaveDirection());
                    String wave = wave_height + " " + wave_direction;
                    storm_data_response.setWave(wave);
                }
                if (Map_data_list.get(i).getWindSpeed().length() > 0) {
                    wind_speed = (ConvertToMilePerHours(Map_data_list.get(i).getWindSpeed()) + "mph");
                    wind_direction = convertDegreeToCardinalDirection(Map_data_list.get(i).getWindDirection());
                    String wind = wind_speed + " " + wind_direction;
                    storm_data_response.setWind(wind);
                }

                if (Map_data_list.get(i).getWavePeriod().length() > 0) {
                    swell_duration = Map_data_list.get(i).getWavePeriod() + "s";
                    storm_data_response.setSwell_duration(swell_duration);
                }
                storm_data_response.setWater_temp(wat_temp);
                storm_data_response.setAirtemp(air_temp);
                storm_data_response.setLocationid(String.valueOf(Map_data_list.get(i).getLocationid()));
            } else {
                wat_temp = Map_data_list.get(i).getWatertemprature().length() > 0 ? Map_data_list.get(i).getWatertemprature() + "°C" : "";
                air_temp = Map_data_list.get(i).getAirTemperature().length() > 0 ? Map_data_list.get(i).getAirTemperature() + "°C" : "";
                if (Map_data_list.get(i).getSeaLevel().length() > 0) {
                    if (toint(Map_data_list.get(i).getSeaLevel()) > 0) {
                        tide = Map_data_list.get(i).getSeaLevel() + "MT Rising";
                    } else {
                        tide = Map_data_list.get(i).getSeaLevel() + "MT Falling";
                    }
                    storm_data_response.setTide(tide);
                } else {
                    storm_data_response.setTide("Not Found");
                }
                storm_data_response.setAddress(Map_data_list.get(i).getLocationname());
                storm_data_response.setRegion(Map_data_list.get(i).getRegion());
                storm_data_response.setLattitude(String.valueOf(Map_data_list.get(i).getLattitude()));
                storm_data_response.setLoc_image(Map_data_list.get(i).getLocationimage());
                storm_data_response.setLongittude(String.valueOf(Map_data_list.get(i).getLongittude()));
                storm_data_response.setIs_favorite(arr.contains(Integer.parseInt(storm_data_response.getLocationid())));
                if (Map_data_list.get(i).getSwellheight().length() > 0) {
                    swell_height = Map_data_list.get(i).getSwellheight() + "MT";
                    swell_direction = convertDegreeToCardinalDirection(Map_data_list.get(i).getSwelldirection());
                    Swell_period = swel_per != null ? swel_per + "s" : "";
                    String swell = swell_height + " " + swell_direction + " " + Swell_period;
                    storm_data_response.setSwell(swell);
                }
                if (Map_data_list.get(i).getWaveHeight().length() > 0) {
                    wave_height = Map_data_list.get(i).getWaveHeight() + "MT";
                    wave_direction = convertDegreeToCardinalDirection(Map_data_list.get(i).getWaveDirection());
                    String wave = wave_height + " " + wave_direction;
                    storm_data_response.setWave(wave);
                }
                if (Map_data_list.get(i).getWindSpeed().length() > 0) {
                    wind_speed = Map_data_list.get(i).getWindSpeed() + "m/s";
                    wind_direction = convertDegreeToCardinalDirection(Map_data_list.get(i).getWindDirection());
                    String wind = wind_speed + " " + wind_direction;
                    storm_data_response.setWind(wind);
                }

                if (Map_data_list.get(i).getWavePeriod().length() > 0) {
                    swell_duration = Map_data_list.get(i).getWavePeriod() + "s";
                    storm_data_response.setSwell_duration(swell_duration);
                }
                storm_data_response.setWater_temp(wat_temp);
                storm_data_response.setAirtemp(air_temp);
                storm_data_response.setLocationid(String.valueOf(Map_data_list.get(i).getLocationid()));
            }
            storm_data_respons_list.add(storm_data_response);


        }
        setdata();
    }

    /**
     * Despite its name, it returns a Float and is used for the sign test on sea level, so "0.5"
     * stays 0.5 and counts as positive. Empty or non-numeric text throws NumberFormatException,
     * which is why callers check the length first.
     */
    public Float toint(String length) {
        return Float.parseFloat(length);
    }

    /**
     * Sends one like or unlike, where fav is the row's current state: true sends UnFavorite, and
     * false sends MakeFavorite with Constant.LIKE_LOCATION. The segment arguments are stored first
     * because the success callback reads them after the reply. Guests get HoldUpDialog and offline
     * users get an alert, and in both cases no request is sent. Any exception is printed and
     * swallowed.
     */
    public void Make_fav(int liked, String id, boolean fav, boolean segm_val, String segment_location, String seg_reg) {
        try {
            segment_value = segm_val;
            this.segment_location = segment_location;
            segment_region = seg_reg;
            position = liked;
            new Storm_data_response();
            Log.i(TAG, "=======locationid=========" + id);
            Log.i(TAG, "=======favloca=========" + fav);
            Log.i(TAG, "=======value=========" + liked);
            if (!pref.getBoolean("Guest", false)) {
                if (isOnline(getContext())) {
                    ((MainActivity) getActivity()).showloader(true);
                    if (fav) {
                        datamanager.UnFavorite(pref.getString(Constant.UserId, ""), id, "", unFavorite);

                    } else {
                        datamanager.MakeFavorite(pref.getString(Constant.UserId, ""), id, "", Constant.LIKE_LOCATION, makeFavorite);

                    }
                } else {
                    // The loader is not shown on this path, since no request starts.
                    mAlertDialogUtils.customDoubleOptionAlert(getActivity(), getResources().getString(R.string.validation_internat_connection), "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false, NewSurafble_Screen.this);
                }
            } else {
                ((MainActivity) getActivity()).HoldUpDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a fresh adapter over the row list instead of only notifying the old one, and stores
     * it in the static field so that the search box, refresh button and onResume filter against
     * it. It also hides the loader that initUI and Make_fav show.
     */
    public void setdata() {
        Log.i(TAG, "=======setdata=========" + storm_data_respons_list.size());
        adapter = new Surafble_Screen_Adapter(getActivity(), storm_data_respons_list, this);
        recycleview.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        ((MainActivity) getActivity()).showloader(false);

    }

    /**
     * Records the event chosen by segment_value, as stored by Make_fav, then hides the loader and
     * shows the server's message. The row list is not rebuilt here.
     */
    @Override
    public void onSucess(MakeFavorite_Response likeLocationRes) {
        try {
            if (segment_value) {
                Constant.Segm_Add_Faverouite_Delete(getActivity(), Constant.Segment_ADD_TO_FAVOURITES, segment_location, segment_region);

            } else {
                Constant.Segm_Add_Faverouite_Delete(getActivity(), Constant.Segment_DELETE_CITY, segment_location, segment_region);
            }

            ((MainActivity) getActivity()).showloader(false);

            mAlertDialogUtils.customDoubleOptionAlert(getActivity(), likeLocationRes.getMessage(), "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false, this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Hides the loader and always shows "No Record found", whatever message is passed in.
     */
    @Override
    public void onFailure(String message) {
        try {

            ((MainActivity) getActivity()).showloader(false);
            String msg = "No Record found";
            mAlertDialogUtils.customDoubleOptionAlert(getActivity(), msg, "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false, this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * No-op: these callbacks change nothing on this screen.
     */
    @Override
    public void onSuccess(int code, String message, int loginType) {

    }

    @Override
    public void onFailure(int code, String message, int loginType) {

    }

    /**
     * No-op: time and date picks are not used by this screen.
     */
    @Override
    public void onTimeSet12hrs(int hourOfDay, int minute, String am_pm, String time, int from) {

    }

    @Override
    public void onTimeSet24hrs(int hourOfDay, int minute, String time, int from) {

    }

    @Override
    public void onDateSet(int year, int monthOfYear, int dayOfMonth, String date, int from) {

    }

    /**
     * The static arr is refilled with every favourite id, parsed to an int. A non-numeric id throws
     * before loadData runs. A non-empty list delays loadData by 500 ms on the main looper. An
     * empty or null response loads at once.
     */
    @Override
    public void onSucess(GetAllFavorite_Response getAllFavorite_response) {
        if (getAllFavorite_response != null) {
            arr.clear();
            if (getAllFavorite_response.getData().length > 0) {
                fav_map_data2 = new ArrayList<>(Arrays.asList(getAllFavorite_response.getData()));

                for (int i = 0; i < fav_map_data2.size(); i++) {
                    String id = fav_map_data2.get(i).getLocationid();
                    arr.add(Integer.parseInt(id));
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadData();
                    }
                }, 500);
            } else {

                loadData();
            }
        } else {

            loadData();
        }
    }

    /**
     * Builds rows anyway, using arr as it was before the call, since it is not cleared here. A
     * null response builds nothing and does not hide the loader shown in initUI.
     */
    @Override
    public void onFailure(GetAllFavorite_Response getAllFavorite_response) {
        if (getAllFavorite_response != null) {


            loadData();
            getAllFavorite_response.getMessage();
        }
    }

    /**
     * Hides the loader and shows the given message in the app's two-button alert.
     */
    @Override
    public void noCase(String msg) {
        try {
            ((MainActivity) getActivity()).showloader(false);
            mAlertDialogUtils.customDoubleOptionAlert(getActivity(), msg, "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies a location name left under "Loc_name1" as a one-time filter, then clears the key
     * with commit, which writes synchronously, so the next resume filters with an empty string. If
     * the activity is gone, the NullPointerException is ignored and the previous s_txt is reused.
     * adapter must already exist, which setlayout in initUI ensures.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            s_txt = getActivity().getSharedPreferences("pref", Context.MODE_PRIVATE).getString("Loc_name1", "");
        } catch (NullPointerException ignored) {
        }
        adapter.getFilter().filter(s_txt);
        editor.putString("Loc_name1", "");
        editor.commit();
    }
}
