/*
 * Supplies a two-page pager with an alerts tab, a TriggeredScreen built from the trigger list, and
 * a manage tab, a ManageScreen built from the manage list. Each fragment that getItem creates is
 * recorded by position in mHashMap, so getFrag can return the live page. Until the pager has asked
 * for a page, getFrag returns null for it.
 */
package com.dalrotro.silstone_sales.dalrotro.Adapter;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dalrotro.silstone_sales.dalrotro.Fragments.ManageScreen;
import com.dalrotro.silstone_sales.dalrotro.Fragments.TriggeredScreen;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.ManageData_new;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.TrigerData_new;

import java.util.HashMap;
import java.util.List;

public class AlertNavAdapter extends FragmentStatePagerAdapter {
    /**
     * Static, so constructing any adapter resets the titles for all instances. Indexes 0 and 1
     * match the cases in getViewToShow.
     */
    private static String[] CONTENT;
    private List<ManageData_new> alert_manage_data;
    private Context mContext;
    private HashMap<Integer, Fragment> mHashMap = new HashMap();
    String TAG = "AlertNavAdapter";
    private List<TrigerData_new> trigger_data;

    public AlertNavAdapter(FragmentManager fm, List<TrigerData_new> trigger_data, List<ManageData_new> alert_manage_data, Context context) {
        super(fm);
        this.mContext = context;
        // The size logs dereference both lists, so passing null for either one throws here.
        Log.i(this.TAG, "=======trigger_data=========" + trigger_data.size());
        this.trigger_data = trigger_data;
        this.alert_manage_data = alert_manage_data;
        Log.i(this.TAG, "=======data=========" + alert_manage_data.size());
        this.mHashMap.clear();
        CONTENT = new String[]{" ALERTS ", " MANAGE "};
    }

    public Context getContext() {
        return this.mContext;
    }

    public CharSequence getPageTitle(int position) {
        return CONTENT[position];
    }

    public Fragment getItem(int position) {
        return getViewToShow(position);
    }

    /**
     * When the state pager recreates a page it calls this again, and the new fragment replaces the
     * old one in mHashMap. Any index other than 0 or 1 gives null.
     */
    private Fragment getViewToShow(int index) {
        switch (index) {
            case 0:
                TriggeredScreen triggeredScreen = new TriggeredScreen(this.trigger_data);
                this.mHashMap.put(Integer.valueOf(index), triggeredScreen);
                return triggeredScreen;
            case 1:
                ManageScreen manageScreen = new ManageScreen(this.alert_manage_data);
                this.mHashMap.put(Integer.valueOf(index), manageScreen);
                return manageScreen;
            default:
                return null;
        }
    }

    public Fragment getFrag(int index) {
        return (Fragment) this.mHashMap.get(Integer.valueOf(index));
    }

    public int getCount() {
        return 2;
    }
}
