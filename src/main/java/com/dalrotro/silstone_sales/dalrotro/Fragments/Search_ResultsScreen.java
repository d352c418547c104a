/*
 * Builds a results list screen: it inflates the layout, binds the back button, the list and the
 * list-toggle icon, then fills a RecyclerView with 32 locally made entries through
 * SearchResult_Adapter. initUI must find the views before it calls allEvents, because allEvents
 * attaches the adapter and the click listeners to them. Nothing is fetched from the network here.
 */
package com.dalrotro.silstone_sales.dalrotro.Fragments;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrotro.silstone_sales.dalrotro.Adapter.SearchResult_Adapter;
import com.dalrotro.silstone_sales.dalrotro.ModelClass.Favorites_location_model;
import com.dalrotro.silstone_sales.dalrotro.R;
import com.dalrotro.silstone_sales.dalrotro.base.BaseFragment;
import com.dalrotro.silstone_sales.dalrotro.views.CustomTextView;

import java.util.ArrayList;

public class Search_ResultsScreen extends BaseFragment {
    View view;
    String TAG = Search_ResultsScreen.class.getSimpleName();
    CustomTextView back_btn;
    SearchResult_Adapter adapter;
    RecyclerView recycleview;
    ImageView viewselect_list;
    private ArrayList<Favorites_location_model> data;

    @Override
    protected View initUI(LayoutInflater mInflater, ViewGroup container) {
        view = mInflater.inflate(R.layout.fragment_search__results_screen, container, false);
        back_btn = (CustomTextView) view.findViewById(R.id.back_btn);
        recycleview = (RecyclerView) view.findViewById(R.id.recycleview);
        viewselect_list = (ImageView) view.findViewById(R.id.viewselect_list);
        allEvents();
        return view;
    }

    /**
     * Fills the list and wires the two buttons. It depends on recycleview, back_btn and
     * viewselect_list having been assigned in initUI; called earlier, each use throws
     * NullPointerException.
     */
    public void allEvents() {

        data = new ArrayList<>();
        // Only one model object is created, and the loop adds that same reference 32 times.
        // data.size() goes from 0 to 32, but every row shares the fields of this one object.
        Favorites_location_model favorites_location_model = new Favorites_location_model();
        Log.i(TAG, "=======data.size=====1====" + data.size());
        for (int i = 0; i < 32; i++) {
            favorites_location_model.setEmployerPic("zx");
            data.add(favorites_location_model);
        }
        Log.i(TAG, "=======data.size=========" + data.size());
        adapter = new SearchResult_Adapter(getActivity(), data);
        recycleview.setAdapter(adapter);
        // LinearLayoutManager defaults to vertical, so the 32 rows stack one per line.
        recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setBackButtonFunctionality();
            }
        });

        viewselect_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the list-view icon swaps the container to an ExploreScreen built with
                // false.
                replaceFragment(R.id.container, new ExploreScreen(false), ExploreScreen.class.getSimpleName(), true);
            }
        });


    }


    /**
     * The picker and generic result callbacks are left empty, so this screen ignores those events.
     */
    @Override
    public void onDateSet(int year, int month, int dayOfMonth, String dateFormatter, int callCode) {

    }

    @Override
    public void onTimeSet12hrs(int hoursOfDay, int minute, String amPm, String timeFormatter, int callCode) {

    }

    @Override
    public void onTimeSet24hrs(int hoursOfDay, int minute, String timeFormatter, int callCode) {

    }

    @Override
    public void onSuccess(int responseCode, String message, int callCode) {

    }

    @Override
    public void onFailure(int stringResId, String errorMessage, int callCode) {

    }
}
