/*
 * Shows a filterable grid of Statedata rows in a RecyclerView, with each tile loading the same
 * fixed image above the row's name and passing taps to the screen's Click callback. getFilter
 * matches names against the full list contactListAll and swaps the result into contactList, which
 * getItemCount, binding and clicks all read. Binding sets each tile's span through
 * SpannableGridLayoutManager layout params, so the RecyclerView must use that layout manager.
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

import com.bumptech.glide.Glide;
import com.dalrotro.silstone_sales.dalrotro.Fragments.Instagram_Location_Screen;
import com.dalrotro.silstone_sales.dalrotro.R;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.Statedata;
import com.dalrotro.silstone_sales.dalrotro.views.CustomTextView;

import java.util.ArrayList;
import java.util.List;

import org.lucasr.twowayview.widget.SpannableGridLayoutManager;

public class Location_gallery_Adapter extends RecyclerView.Adapter<Location_gallery_Adapter.MyViewHolder>  implements Filterable {

    /**
     * Every tile loads this one image, and no image comes from the row data.
     */
    String imageUrl="http://www.mobileswall.com/wp-content/uploads/2014/09/640-Surfing-l.jpg";
    /**
     * The list currently shown. The filter replaces it with its results, so positions in binding
     * and clicks index this list.
     */
    private List<Statedata> contactList;
    /**
     * The full list that each filter run searches. It is assigned only in the constructor.
     */
    private List<Statedata> contactListAll;
    private Context mContext;
    Instagram_Location_Screen exploreScreen;

    public Location_gallery_Adapter(Context mContext, List<com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.Statedata> location_data, Instagram_Location_Screen exploreScreen) {
        this.mContext = mContext;
        this.contactList = location_data;
        this.contactListAll = location_data;
        this.exploreScreen = exploreScreen;
    }



    @Override
    public Filter getFilter() {
        // As with any android.widget.Filter, performFiltering runs on a worker thread and
        // publishResults on the UI thread, so contactList is only swapped on the UI thread.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<Statedata> result;
                if (charString.isEmpty()) {
                    // An empty query restores the full list object itself, not a copy.
                    result = contactListAll;
                } else {
                    ArrayList<Statedata> filteredList = new ArrayList<>();
                    // Both sides are lower-cased before contains, so the query "BAY" keeps a row
                    // named "Bayside".
                    for (Statedata row : contactListAll) {
                        // case-insensitive name match
                        if (row.getName().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(row);
                        }
                    }
                    result = filteredList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                contactList = (List<Statedata>) results.values;
                // Every row is rebound, since the new list may differ at any position.
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public Location_gallery_Adapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_gallery_view, parent, false);


        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {


        View item = holder.itemView;
        // The cast throws ClassCastException unless the RecyclerView's layout manager is
        // SpannableGridLayoutManager.
        SpannableGridLayoutManager.LayoutParams lp =
                (SpannableGridLayoutManager.LayoutParams) item.getLayoutParams();

        int itemId = position;
        // For a non-negative n, n / 3 == n only when n is 0, and the same holds for / 6 and / 2.
        // These lines therefore give span 2 to position 0 alone: position 0 gives 0 / 3 == 0, and
        // position 1 gives 0 != 1.
        int colspan = itemId / 3 == itemId ? 2 : 1;
        colspan = itemId / 6 == itemId ? 2 : colspan;
        colspan = itemId / 2 == itemId ? 2 : colspan;
        Log.i("DALROTRO", "=======itemId=========" + itemId);
        int rowspan = itemId / 3 == itemId ? 2 : 1;
        rowspan = itemId / 6 == itemId ? 2 : rowspan;
        rowspan = itemId / 2 == itemId ? 2 : rowspan;

        Log.i("DALROTRO", "=======itemId=========" + itemId);



        // every seventh item is shown as a large 2x2 tile
        int mod = itemId % 7;
        Log.i("DALROTRO", "=======7=========" + mod);

        // Combined with the lines above, positions 0, 7, 14 and so on get a 2x2 tile. Position 15
        // has 15 % 7 == 1 and stays 1x1.
        colspan = mod == 0 ? 2 : colspan;

        rowspan = mod == 0 ? 2 : rowspan;

        lp.colSpan = colspan;
        lp.rowSpan = rowspan;

        // setLayoutParams requests a new layout, so the changed spans take effect.
        item.setLayoutParams(lp);



            Glide.with(mContext)
                    .load(imageUrl)
                    .into(holder.image);



            holder.image_name.setText(contactList.get(position).getName());




        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            // position is the bind-time index into contactList, passed along with that row's id
            // and name.
            exploreScreen.Click(contactList.get(position).getId(), contactList.get(position).getName(),position);

            }
        });


    }

    @Override
    public int getItemCount() {
        return contactList.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {


        ImageView image;
        CustomTextView image_name;


        public MyViewHolder(View view) {
            super(view);



            image=view.findViewById(R.id.image);
            image_name=view.findViewById(R.id.image_name);

        }
    }
}
