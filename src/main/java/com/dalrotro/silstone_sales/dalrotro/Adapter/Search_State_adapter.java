/*
 * Shows LocationData entries as image tiles in a spannable grid, each with a name and a
 * Picasso-loaded image, and narrows the list by a name search. The constructor stores one list as
 * both the full source (contactList) and the shown list (albumList). The Filter from getFilter
 * scans contactList and publishes its matches into albumList. Binding and the item count read only
 * albumList, so the grid always reflects the last published filter. Tile spans are worked out per
 * position in onBindViewHolder.
 */
package com.dalrotro.silstone_sales.dalrotro.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.dalrotro.silstone_sales.dalrotro.Fragments.SearchLocationScreen;
import com.dalrotro.silstone_sales.dalrotro.R;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.LocationData;
import com.dalrotro.silstone_sales.dalrotro.views.CustomTextView;

import java.util.ArrayList;

import org.lucasr.twowayview.widget.SpannableGridLayoutManager;

public class Search_State_adapter  extends RecyclerView.Adapter<Search_State_adapter.MyViewHolder> implements Filterable {

    private Context mContext;
    /**
     * albumList is what binding and counting read, and contactList is the unfiltered source that
     * every filter pass scans. The constructor points both at the same list.
     */
    private ArrayList<LocationData> albumList,contactList;

    @Override
    public Filter getFilter()
    {
        return new Filter() {
            @Override
            protected Filter.FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                ArrayList<LocationData> shownList;
                // An empty query returns the full source list itself, so clearing the search
                // brings back every item.
                if (charString.isEmpty())
                {
                    shownList =contactList;
                } else
                {
                    ArrayList<LocationData> filteredList = new ArrayList<>();
                    for (LocationData androidVersion : contactList)
                    {


                        // This is a case-insensitive substring match, so the query "la" keeps a
                        // name such as "Lake". A null name would throw a NullPointerException at
                        // toLowerCase.
                        if (androidVersion.getName().toLowerCase().contains(charString.toLowerCase())) {

                            filteredList.add(androidVersion);
                        }
                    }

                    shownList = filteredList;
                }
                Filter.FilterResults filterResults = new Filter.FilterResults();
                filterResults.values = shownList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
                // The Filter framework calls publishResults on the UI thread after
                // performFiltering has run in the background. Swapping albumList here and then
                // notifying redraws the grid with only the matches.
                albumList = (ArrayList<LocationData>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        CustomTextView image_name;

        public MyViewHolder(View view) {
            super(view);
            image= (ImageView) view.findViewById(R.id.image);
            image_name= (CustomTextView) view.findViewById(R.id.image_name);

        }
    }

    SearchLocationScreen  searchLocationScreen;
    public Search_State_adapter(Context mContext, ArrayList<LocationData> albumList, SearchLocationScreen searchLocationScreen) {
        this.mContext = mContext;
        this.albumList = albumList;
        contactList =albumList;
        this.searchLocationScreen =searchLocationScreen;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_gallery_view, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        View itemView = holder.itemView;
        // The cast requires the RecyclerView to use SpannableGridLayoutManager; params from any
        // other layout manager would throw ClassCastException here.
        SpannableGridLayoutManager.LayoutParams lp =
                (SpannableGridLayoutManager.LayoutParams) itemView.getLayoutParams();


        int itemId = position;
        Log.i("DALROTRO", "=======itemId=========" + itemId);
        int rowSpan = 1;
        // itemId == itemId / 3 holds only when itemId is 0 (for 3, 3 / 3 is 1), so only position 0
        // gets rowSpan 2 here. The column check below behaves the same way with 2.
        if (itemId == itemId / 3 || itemId == itemId / 3) {
            rowSpan = 2;
        }
        int colSpan = 1;
        if (itemId == itemId / 2 || itemId == itemId / 2) {
            colSpan = 2;
        }
        Log.i("DALROTRO", "=======itemId=========" + itemId);
        // Worked example: position 7 gives 7 % 7 = 0 and becomes a 2x2 tile, position 8 gives 1
        // and stays 1x1, and position 0 is also 2x2.
        int restValue = itemId % 7;
        Log.i("DALROTRO", "=======7=========" + restValue);
        // every seventh item spans two rows and two columns
        if (restValue == 0) {
            rowSpan = 2;
            colSpan = 2;
        }
        lp.rowSpan = rowSpan;
        lp.colSpan = colSpan;
        itemView.setLayoutParams(lp);
        // Picasso shows the beach drawable until the location image has loaded.
        Picasso.get()
                .load(albumList.get(position).getLocationImage())
                .placeholder(R.drawable.beach)
                .into(holder.image);
        holder.image_name.setText(albumList.get(position).getName());
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }

    @Override
    public int getItemCount() {
        // The count comes from the filtered list, so the grid shrinks to the number of matches.
        return albumList.size();
    }
}
