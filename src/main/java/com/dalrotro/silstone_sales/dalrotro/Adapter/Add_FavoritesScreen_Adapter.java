/*
 * Backs a list of Search_location_model rows whose filter narrows them by location name and passes
 * each non-empty result back to the Add_FavoritesScreen fragment through filter_data. The full
 * list stays in dataListAllItems and filtering never changes it, while items points at whatever is
 * shown now, starting as that same list. The filter's worker step builds a new list and
 * publishResults swaps it into items, after which getCount and getView read from it.
 */
package com.dalrotro.silstone_sales.dalrotro.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.dalrotro.silstone_sales.dalrotro.Fragments.Add_FavoritesScreen;
import com.dalrotro.silstone_sales.dalrotro.R;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.Search_location_model;

import java.util.ArrayList;

public class Add_FavoritesScreen_Adapter extends ArrayAdapter<Search_location_model> implements Filterable {
    String TAG = "Search_Location_Adapter";
    Context context;
    Add_FavoritesScreen fargment;
    /**
     * The unfiltered source list. Every search scans it from the start, so a narrower query never
     * depends on the previous result.
     */
    ArrayList<Search_location_model> dataListAllItems;
    /**
     * The list on display now, replaced as a whole by each filter pass and never edited in place.
     */
    ArrayList<Search_location_model> items;
    ArrayList<Search_location_model> tempItems;
    int textViewResourceId;
    int resource;

    public Add_FavoritesScreen_Adapter(Context context, Add_FavoritesScreen fragment, int resource, int textViewResourceId, ArrayList<Search_location_model> items) {
        super(context,resource,textViewResourceId,items);
        this.context = context;
        this.resource = resource;
        this.fargment = fragment;
        this.textViewResourceId = textViewResourceId;
        this.dataListAllItems = items;
        this.items = this.dataListAllItems;
    }

    public int getCount() {
        return this.items.size();
    }


    /**
     * Reuses convertView when the list supplies one and inflates custom_spinner_items only for new
     * rows. Any lookup error, such as a position beyond items, is logged and the row is returned
     * unchanged.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.custom_spinner_items, parent, false);
        }
        try {
            TextView name = (TextView) convertView.findViewById(R.id.country_name);
            if (name != null) {
                Log.i(this.TAG, "======= Location_name ========" + this.items.get(position).getLocation_name());
                name.setText(this.items.get(position).getLocation_name());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }

    public Filter getFilter() {
        return new Filter() {
            // Runs on the Filter worker thread and builds the result in a local list; only
            // publishResults assigns items.
            protected FilterResults performFiltering(CharSequence constraint) {
                // Starts from the rows shown now, so if anything below throws, for example on a
                // null constraint or a row with a null name, the results keep those rows rather
                // than coming back empty.
                ArrayList<Search_location_model> result = Add_FavoritesScreen_Adapter.this.items;
                try {
                    String s = constraint.toString();
                    // An empty query restores the full list.
                    if (s.isEmpty()) {
                        result = dataListAllItems;
                    } else {
                        ArrayList<Search_location_model> filteredList = new ArrayList();
                        for (int i = 0; i < dataListAllItems.size(); i++) {
                            // Case-insensitive substring match. A query of "ar" keeps "Paris" and
                            // "Qatar" but not "Rome".
                            if (dataListAllItems.get(i).getLocation_name().toLowerCase().contains(s.toLowerCase())) {
                                Log.i(Add_FavoritesScreen_Adapter.this.TAG, "======= row name ========" + dataListAllItems.get(i).getLocation_name());
                                // Each match is copied into a new model with only id, longitude,
                                // latitude and name, so filtered rows are separate objects from
                                // those in dataListAllItems.
                                Search_location_model search_location_model = new Search_location_model();
                                search_location_model.setLocation_id(dataListAllItems.get(i).getLocation_id());
                                search_location_model.setLongitude(dataListAllItems.get(i).getLongitude());
                                search_location_model.setLatitude(dataListAllItems.get(i).getLatitude());
                                search_location_model.setLocation_name(dataListAllItems.get(i).getLocation_name());
                                filteredList.add(search_location_model);
                            }
                        }
                        Log.i(Add_FavoritesScreen_Adapter.this.TAG, "======= filteredList ========" + filteredList.size());
                        result = filteredList;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            protected void publishResults(CharSequence contraint, FilterResults results) {
                try {
                    // items now points at the list built above, or at dataListAllItems after an
                    // empty query.
                    Add_FavoritesScreen_Adapter.this.items = (ArrayList) results.values;
                    try {
                        // The list is always refreshed; with no matches, the fragment callback
                        // does not run.
                        Add_FavoritesScreen_Adapter.this.notifyDataSetChanged();
                        if (Add_FavoritesScreen_Adapter.this.items.size() > 0) {
                            Add_FavoritesScreen_Adapter.this.fargment.filter_data(Add_FavoritesScreen_Adapter.this.items);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }
}
