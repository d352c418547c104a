/*
 * Supplies a spinner with one row per Statedata entry, showing each entry's name in the
 * custom_spinner_items layout. Count and row text read the constructor's list on every call.
 */
package com.dalrotro.silstone_sales.dalrotro.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dalrotro.silstone_sales.dalrotro.R;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.Statedata;
import com.dalrotro.silstone_sales.dalrotro.views.CustomTextView;

import java.util.List;

public class Spinner_State_Adapter extends BaseAdapter {
    Context context;
    LayoutInflater inflter;
    List<Statedata> statedataList;

    public Spinner_State_Adapter(Context applicationContext,List<Statedata> statedataList) {
        this.context = applicationContext;
        this.statedataList = statedataList;
        inflter = (LayoutInflater.from(applicationContext));
    }

    @Override
    public int getCount() {
        return statedataList.size();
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
        // Every call inflates a new row without a parent and does not reuse the recycled view that
        // was passed in.
        view = inflter.inflate(R.layout.custom_spinner_items, null);
        CustomTextView country_name =  view.findViewById(R.id.country_name);
        // The row is written into the country_name text view because all of the spinner adapters
        // share this layout.
        country_name.setText(statedataList.get(i).getName());
        return view;
    }
}
