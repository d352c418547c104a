/*
 * Backs a dropdown of LocationNames whose entries can be narrowed by typing. getCount, getItem and
 * getView read the items field rather than ArrayAdapter's own list, and the filter swaps that
 * field for its results. Filtering matches names case-insensitively against dataListAllItems and
 * returns copies of the matching rows. When the published result is non-empty, it is also handed
 * to Search_Explore_Screen.filter_data.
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

import com.dalrotro.silstone_sales.dalrotro.Fragments.Search_Explore_Screen;
import com.dalrotro.silstone_sales.dalrotro.R;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.LocationNames;

import java.util.ArrayList;
import java.util.List;

public class Search_Location_Adapter extends ArrayAdapter<LocationNames> implements Filterable {
    String TAG="Search_Location_Adapter";

    Context context;
    int resource, textViewResourceId;
    Search_Explore_Screen fargment;
    /**
     * items is the list shown and replaced by filtering. dataListAllItems keeps the full list that
     * every query searches.
     */
    ArrayList<LocationNames> items, tempItems, dataListAllItems = null;

    public Search_Location_Adapter(Context context, Search_Explore_Screen fargment, int resource, int textViewResourceId, List<LocationNames> objects) {
        super(context, resource, textViewResourceId, objects);
        this.context = context;
        this.resource = resource;
        this.fargment = fargment;
        this.textViewResourceId = textViewResourceId;
        // The raw cast needs the caller to pass an ArrayList, or it throws ClassCastException.
        // Both fields then refer to that same list.
        items = (ArrayList) objects;
        dataListAllItems = (ArrayList) objects;
    }

    @Override
    public int getCount() {
        // Overridden so the count follows the filtered items rather than the list held by
        // ArrayAdapter.
        return items.size()  ;
    }

    @Override
    public LocationNames getItem(int position) {
        return items.get(position);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view = convertView;

        // Inflates custom_spinner_items only when there is no recycled view, whatever resource ids
        // the constructor received.
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.custom_spinner_items, parent, false);
        }


        try {
            TextView getAssetSource = (TextView) view.findViewById(R.id.country_name);
            // If the layout has no country_name view, the row is returned without text.
            if (getAssetSource != null) {

                Log.i(TAG, "=======" + "Location_name" + "========" + items.get(position).getName());
                getAssetSource.setText(items.get(position).getName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return view;
    }

    /**
     * Custom Filter implementation for custom suggestions we provide.
     */
    @Override
    public Filter getFilter() {

        Filter locationCustomFilter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Defaults to the current list. If anything below throws, for example toString on
                // a null constraint, the shown list is published unchanged.
                ArrayList<LocationNames> filtered = items;
                try {
                    // NOTE: this function is *always* called from a background thread, and
                    // not the UI thread.
                    String charString = constraint.toString();

                    if (charString.isEmpty()) {
                        // An empty query restores the full list object itself, not a copy.
                        filtered = dataListAllItems;

                    } else {
                        ArrayList<LocationNames> filteredList = new ArrayList<>();
                        for (int i = 0; i < dataListAllItems.size(); i++) {
                            // Both sides are lower-cased, so the query "bea" matches the name
                            // "Long Beach".
                            if (dataListAllItems.get(i).getName().toLowerCase().contains(charString.toLowerCase())) {
                                Log.i(TAG, "=======" + "row" + " name" + " ========" + dataListAllItems.get(i).getName());


                                // Each match is copied into a new LocationNames with only id,
                                // longitude, latitude and name set. The results of a non-empty
                                // query therefore hold new objects rather than those in the full
                                // list.
                                LocationNames loclist=new LocationNames();
                               loclist.setLocationid(dataListAllItems.get(i).getLocationid());
                               loclist.setLongittude(dataListAllItems.get(i).getLongittude());
                                loclist.setLattitude(dataListAllItems.get(i).getLattitude());
                               loclist.setName(dataListAllItems.get(i).getName());



                                filteredList.add(loclist);
                            }
                        }
                        Log.i(TAG, "=======" + " filteredList" + " ========" + filteredList.size());
                        filtered = filteredList;

                    }
                } catch (Exception e) {
                    e.printStackTrace();

                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = filtered;
                return filterResults;
            }


            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                try {
                    // Runs on the UI thread, so the swap and the notify happen on the same thread
                    // where getView reads items.
                    items = (ArrayList<LocationNames>) results.values;
                    try {
                        // The adapter is always refreshed; the fragment callback happens only when
                        // at least one location matched.
                        notifyDataSetChanged();
                        if (items.size() > 0) {
                            fargment.filter_data(items);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // Each call builds a fresh Filter over the fields above.
        return locationCustomFilter;
    }

}
