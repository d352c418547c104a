/*
 * Backs a fragment-state pager with a single page. getCount is 1 and the title array set in the
 * constructor has one entry, so position 0 is the only valid index for getPageTitle.
 */
package com.dalrotro.silstone_sales.dalrotro.Adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.HashMap;

public class Favorites_DetailAdapter extends FragmentStatePagerAdapter {
    /**
     * Static, so every instance shares it and each constructor call replaces it.
     */
    private static String[] CONTENT;
    private Context mContext;

    private HashMap<Integer, Fragment> mHashMap = new HashMap<>();

    public Favorites_DetailAdapter(FragmentManager fm,Context context) {
        super(fm);
        mContext=context;
        mHashMap.clear();
        CONTENT=new String[]{" FORECAST / HISTORICAL"};
    }

public Context getContext(){
        return mContext;
}

    @Override
    public CharSequence getPageTitle(int position) {
        return CONTENT[position];
    }

    @Override
    public Fragment getItem(int i) {
        return getViewToShow(i);
    }


    /**
     * Returns the fragment stored under that position in mHashMap, or null if none was stored.
     */
    public Fragment getFrag(int i){
        return mHashMap.get(i);
    }
    private Fragment getViewToShow(final int loc_position) {

        return null;
    }

    @Override
    public int getCount() {
        return 1;
    }

}
