/*
 * Supplies a spinner with one row per Country_Data entry, showing each entry's name in the
 * custom_spinner_items layout. getCount and getView read the constructor's list directly, and
 * getView inflates a fresh row on every call.
 */
package com.dalrotro.silstone_sales.dalrotro.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dalrotro.silstone_sales.dalrotro.R;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.Country_Data;
import com.dalrotro.silstone_sales.dalrotro.views.CustomTextView;

import java.util.List;

public class Spinner_Adapter extends BaseAdapter {
    Context context;
    LayoutInflater inflter;
    List<Country_Data> country_dataList;

    public Spinner_Adapter(Context applicationContext,List<Country_Data> country_dataList) {
        this.context = applicationContext;
        this.country_dataList = country_dataList;
        inflter = (LayoutInflater.from(applicationContext));
    }

    @Override
    public int getCount() {
        return country_dataList.size();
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
        // The row is inflated with a null parent every time, and the recycled view passed in is
        // replaced instead of reused.
        view = inflter.inflate(R.layout.custom_spinner_items, null);
        CustomTextView country_name =  view.findViewById(R.id.country_name);
        // The index i must be within the list; the spinner only asks for indexes below getCount.
        country_name.setText(country_dataList.get(i).getName());
        return view;
    }
}
