/*
 * Pager adapter with a single page titled " LOCATIONS ". That page's fragment is a LocationScreen
 * built from the storm data and trigger lists given to the constructor. Each fragment created by
 * getItem is also recorded in mHashMap by position, so getFrag can hand it back later. Until page
 * 0 has been created, getFrag returns null. The title array is static and is filled by the
 * constructor, so getPageTitle depends on an adapter having been constructed.
 */
package com.dalrotro.silstone_sales.dalrotro.Adapter;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dalrotro.silstone_sales.dalrotro.Fragments.LocationScreen;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.IG_data;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.Storm_data_response;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.TrigerData_new;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeSwipeNavigationAdapter extends FragmentStatePagerAdapter {

    private HashMap<Integer, Fragment> mHashMap = new HashMap<>();
    private ArrayList<Storm_data_response> storm_data_responses = new ArrayList<>();
    private ArrayList<IG_data> ig_data ;
    String  TAG="HomeSwipeNavigationAdapter";
    private  List<TrigerData_new> trigger_data;
    private Context mContext;

    public HomeSwipeNavigationAdapter(FragmentManager fm, ArrayList<Storm_data_response> storm_data_responses, ArrayList<IG_data> ig_data, List<TrigerData_new> triger_data, Context mContext) {
        super(fm);
        // storm_data_responses must be non-null here, because its size is read before anything is
        // stored.
        Log.i(TAG, "=======data========="+storm_data_responses.size());
        this.storm_data_responses= storm_data_responses;
        this.ig_data = ig_data;
        this.trigger_data = triger_data;
        this.mContext= mContext;
        mHashMap.clear();
        CONTENT = new String[] { " LOCATIONS " };
    }

    public Context getContext()
    {
        return mContext;
    }

    /**
     * Static, so every instance shares one title array and each new adapter overwrites it.
     */
    private static String[] CONTENT;
    @Override
    public CharSequence getPageTitle(int position) {
        return CONTENT[position];
    }

    @Override
    public Fragment getItem(int position) {
        return getViewToShow(position);
    }

    /**
     * Only position 0 builds a fragment; any other position yields null, which fits getCount
     * returning 1.
     */
    private Fragment getViewToShow(int position) {
        Fragment fragment = null;

        switch (position) {
            case 0:
                fragment = new LocationScreen(storm_data_responses,trigger_data);
                // A later call for the same position replaces the stored fragment, so getFrag
                // returns the most recently created one.
                mHashMap.put(position, fragment);
                break;
        }

        return fragment;
    }

    public Fragment getFrag(int pos) {
        return mHashMap.get(pos);
    }


    @Override
    public int getCount() {
        return 1;
    }
}
