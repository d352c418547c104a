/*
 * Lets the user pick a country, a region and a location from server data, then hands the chosen
 * coordinates to a listener. onCreate binds the three spinners and, unless the stored "Guest" flag
 * is set, shows a progress wheel and asks Datamanager for the data, with this dialog as the
 * callback. onSucess fills the shared lists and attaches adapters built over them. The selection
 * listeners then read those same lists by position. Tapping the notify layout passes the last
 * chosen latitude and longitude to the listener.
 */
package com.dalrotro.silstone_sales.dalrotro.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.dalrotro.silstone_sales.dalrotro.Adapter.Spinner_Adapter;
import com.dalrotro.silstone_sales.dalrotro.Adapter.Spinner_Location_Data_Adapter;
import com.dalrotro.silstone_sales.dalrotro.Adapter.Spinner_State_Adapter;
import com.dalrotro.silstone_sales.dalrotro.R;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.Country_Data;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.LocationData;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.Location_Response_Data;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.Statedata;
import com.dalrotro.silstone_sales.dalrotro.Server.Datamanager;
import com.dalrotro.silstone_sales.dalrotro.interfaces.SelectLocationListener;
import com.dalrotro.silstone_sales.dalrotro.views.CustomProgressWheel;

import java.util.ArrayList;
import java.util.Arrays;

public class SelectLocation extends Dialog implements Datamanager.GetAllCountriesAndLocationInside {

    private SharedPreferences pref;
    private SharedPreferences.Editor editor;
    String TAG = "SelectLocation";
    private Datamanager datamanager;
    /**
     * Holds this dialog; it is set in onCreate and passed to Datamanager as the reply callback.
     */
    Datamanager.GetAllCountriesAndLocationInside GetAllCountriesAndLocationInside;

    private ArrayList<Country_Data> data;
    private ArrayList<Statedata> data2;
    private ArrayList<LocationData> data3;
    private ArrayList<LocationData> data4;
    private CustomProgressWheel fragment_resources_link_progress_wheel;

    LinearLayout notifyme_layout;
    Spinner countryspin,region_spinner,state_spinner;

    Spinner_Adapter spinner_adapter;
    Spinner_State_Adapter spinner_state_adapter;
    Spinner_Location_Data_Adapter spinner_location_data_adapter;
    FrameLayout rlClick;
    private SelectLocationListener listener;
    /**
     * Both coordinates start empty, so tapping notify before any location is chosen sends two
     * empty strings.
     */
    String latitude ="";
    String longitude ="";
    /**
     * Sent as the search term and never changed, so the request always uses an empty search.
     */
    String s_search ="";

    public SelectLocation(Context context, SelectLocationListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.selectlocation_layout);


        pref = getContext().getSharedPreferences("pref", Context.MODE_PRIVATE);
        editor = pref.edit();
        datamanager = new Datamanager();
        GetAllCountriesAndLocationInside = this;

        data = new ArrayList<>();
        data2 = new ArrayList<>();
        data3 = new ArrayList<>();
        data4 = new ArrayList<>();
        rlClick = findViewById(R.id.rlClick);

        fragment_resources_link_progress_wheel = (CustomProgressWheel) findViewById(R.id.fragment_resources_link_progress_wheel);

        notifyme_layout = findViewById(R.id.notifyme_layout);
        countryspin = findViewById(R.id.country_spinner);
        region_spinner = findViewById(R.id.region_spinner);
        state_spinner = findViewById(R.id.state_spinner);
        // The three adapter fields are still null at this point, so the spinners show nothing
        // until onSucess attaches real adapters.
        countryspin.setAdapter(spinner_adapter);
        region_spinner.setAdapter(spinner_adapter);
        state_spinner.setAdapter(spinner_location_data_adapter);
        // Guests do not load the location list
        if (!pref.getBoolean("Guest",false)) {
            // The wheel and the rlClick overlay stay up while the request runs; only onSucess
            // hides them again.
            fragment_resources_link_progress_wheel.spin();
            fragment_resources_link_progress_wheel.setVisibility(View.VISIBLE);
            rlClick.setVisibility(View.VISIBLE);
            // The user id comes from the same preferences file, defaulting to empty.
            datamanager.GetAllCountriesAndLocationInside(pref.getString("UserId", ""),s_search, GetAllCountriesAndLocationInside);
        }


        countryspin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {

                Log.i(TAG,"=======i========"+i);
                // Replaces data2 with a new one-element list holding the selected country's first
                // Statedata. For example, picking index 2 takes data.get(2).getStatedata().get(0);
                // a country with no state data makes get(0) throw.
                SelectLocation.this.data2 = new ArrayList<Statedata>(Arrays.asList(data.get(i).getStatedata().get(0)));

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        region_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {

                // The position i is ignored, so every region selection rebuilds the location
                // adapter over the whole data3 list.
                SelectLocation.this.spinner_location_data_adapter = new Spinner_Location_Data_Adapter(getContext(), data3);
                SelectLocation.this.state_spinner.setAdapter(spinner_location_data_adapter);
                spinner_location_data_adapter.notifyDataSetChanged();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        state_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long id)
            {
                 // i indexes data3 because the state spinner's adapter is always built over data3.
                 latitude = data3.get(i).getLattitude();
                 longitude = data3.get(i).getLongittude();
                Log.i(TAG,"=======LocationName====3===="+data3.get(i).getName());


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        notifyme_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

          // The dialog stays open after reporting; closing it is left to the listener.
          listener.onLatLog(latitude,longitude);

            }
        });

    }




    /**
     * The parameter data shadows the field, so the field list is reached through this.data.
     */
    @Override
    public void onSucess(Location_Response_Data data) {


        try {
             // Logs the location count before the reply is merged in.
             Log.i(TAG,"=======data3========"+data3.size());
            // Countries, regions and locations from every continent of the reply.
            data.addTo(this.data, data2, data3);
            // Each adapter wraps the list that addTo just appended into, so the spinners show the
            // merged entries.
            spinner_adapter = new Spinner_Adapter(getContext(), this.data);
            spinner_state_adapter = new Spinner_State_Adapter(getContext(), data2);
            spinner_location_data_adapter = new Spinner_Location_Data_Adapter(getContext(), data3);

            // Adapters are attached only when at least one country arrived; with none, the
            // spinners keep their earlier adapters but the progress still hides below.
            if(this.data.size()>0)
            {
                countryspin.setAdapter(spinner_adapter);
                region_spinner.setAdapter(spinner_state_adapter);
                state_spinner.setAdapter(spinner_location_data_adapter);

                spinner_adapter.notifyDataSetChanged();
                spinner_state_adapter.notifyDataSetChanged();
                spinner_location_data_adapter.notifyDataSetChanged();

            }

            fragment_resources_link_progress_wheel.stopSpinning();
            fragment_resources_link_progress_wheel.setVisibility(View.GONE);
            rlClick.setVisibility(View.GONE);

        }catch (Exception e){
            e.printStackTrace();
        }


    }

    /**
     * No-case replies are ignored, leaving the progress wheel and overlay as they were.
     */
    @Override
    public void noCase(String errormessage) {

    }

    /**
     * Failures are ignored in the same way, so the dialog stays in its loading state.
     */
    @Override
    public void onFailure(String e) {

    }
}
