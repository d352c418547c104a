/*
 * Feeds a list of ContinentData into an adapter view, one custom_spinner_items row per continent
 * showing its name.
 */
package com.dalrotro.silstone_sales.dalrotro.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dalrotro.silstone_sales.dalrotro.R;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.ContinentData;
import com.dalrotro.silstone_sales.dalrotro.views.CustomTextView;

import java.util.List;

public class ContinentAdapter extends BaseAdapter {
    Context context;
    private List<ContinentData> continentlist;
    LayoutInflater inflter;

    public ContinentAdapter(Context applicationContext, List<ContinentData> continentlist) {
        this.context = applicationContext;
        this.continentlist = continentlist;
        this.inflter = LayoutInflater.from(applicationContext);
    }

    public int getCount() {
        return this.continentlist.size();
    }

    /**
     * Returns null, and getItemId returns 0, for every position, so callers find the chosen
     * continent by indexing their own list with the selected position.
     */
    public Object getItem(int i) {
        return null;
    }

    public long getItemId(int i) {
        return 0;
    }

    public View getView(int i, View view, ViewGroup viewGroup) {
        // Inflates a new row on every call and ignores the recycled view.
        View v = this.inflter.inflate(R.layout.custom_spinner_items, null);
        ((CustomTextView) v.findViewById(R.id.country_name)).setText(((ContinentData)this.continentlist.get(i)).getName());
        return v;
    }
}
