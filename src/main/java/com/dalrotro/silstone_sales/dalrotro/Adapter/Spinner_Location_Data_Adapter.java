/*
 * Supplies a spinner with one row per LocationData entry, showing each entry's name in the shared
 * custom_spinner_items layout. The row count and text come straight from the list given to the
 * constructor.
 */
package com.dalrotro.silstone_sales.dalrotro.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dalrotro.silstone_sales.dalrotro.R;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.LocationData;
import com.dalrotro.silstone_sales.dalrotro.views.CustomTextView;

import java.util.List;

public class Spinner_Location_Data_Adapter extends BaseAdapter {
    Context context;
    LayoutInflater inflter;
    List<LocationData> locationDataList;

    public Spinner_Location_Data_Adapter(Context applicationContext,List<LocationData> locationDataList) {
        this.context = applicationContext;
        this.locationDataList = locationDataList;
        inflter = (LayoutInflater.from(applicationContext));
    }

    @Override
    public int getCount() {
        return locationDataList.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new row is inflated on each call with no parent, so any recycled view the spinner
        // passes in is discarded.
        view = inflter.inflate(R.layout.custom_spinner_items, null);
        CustomTextView country_name =  view.findViewById(R.id.country_name);
        // The text view id is country_name because this layout is shared with the country spinner.
        country_name.setText(locationDataList.get(i).getName());
        return view;
    }
}
