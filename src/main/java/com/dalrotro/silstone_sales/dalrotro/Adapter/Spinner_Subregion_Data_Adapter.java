/*
 * Supplies a spinner with one row per SubRegionData entry, showing each entry's name in the shared
 * custom_spinner_items layout. The row count and row text come from the list passed to the
 * constructor.
 */
package com.dalrotro.silstone_sales.dalrotro.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dalrotro.silstone_sales.dalrotro.R;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.SubRegionData;
import com.dalrotro.silstone_sales.dalrotro.views.CustomTextView;

import java.util.List;

public class Spinner_Subregion_Data_Adapter extends BaseAdapter {
    Context context;
    LayoutInflater inflter;
    List<SubRegionData> subRegionData;

    public Spinner_Subregion_Data_Adapter(Context applicationContext,List<SubRegionData> subRegionData) {
        this.context = applicationContext;
        this.subRegionData = subRegionData;
        inflter = (LayoutInflater.from(applicationContext));
    }

    @Override
    public int getCount() {
        return subRegionData.size();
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
        // A fresh row is inflated on each call with a null parent, replacing the recycled view
        // argument.
        view = inflter.inflate(R.layout.custom_spinner_items, null);
        CustomTextView country_name =  view.findViewById(R.id.country_name);
        // The index stays below getCount, so get(i) stays in range as long as the list is not
        // shrunk while the spinner is showing.
        country_name.setText(subRegionData.get(i).getName());
        return view;
    }
}
