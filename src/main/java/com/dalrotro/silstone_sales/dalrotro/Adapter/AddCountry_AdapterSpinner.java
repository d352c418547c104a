/*
 * Shows each Favorites_location_model as one RecyclerView row, writing the model's category into
 * the row's country_name text. The adapter keeps the list it is given, not a copy, so a caller
 * that changes that list must notify the adapter before the count and rows agree again.
 */
package com.dalrotro.silstone_sales.dalrotro.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrotro.silstone_sales.dalrotro.ModelClass.Favorites_location_model;
import com.dalrotro.silstone_sales.dalrotro.R;
import com.dalrotro.silstone_sales.dalrotro.views.CustomTextView;

import java.util.ArrayList;

public class AddCountry_AdapterSpinner extends RecyclerView.Adapter<AddCountry_AdapterSpinner.MyViewHolder> {
    private Context mContext;
    /**
     * Read by both getItemCount and onBindViewHolder, so a null list makes both throw.
     */
    private ArrayList<Favorites_location_model> albumList;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        CustomTextView country_name;
        LinearLayout country_box;
        public ImageView job_image;

        /**
         * Looks up the views once per holder so that binding only sets text; if the layout lacks
         * these ids the fields stay null and binding then fails.
         */
        public MyViewHolder(View view) {
            super(view);
            this.country_name = (CustomTextView) view.findViewById(R.id.country_name);
            this.country_box = (LinearLayout) view.findViewById(R.id.country_box);
        }
    }

    public AddCountry_AdapterSpinner(Context mContext, ArrayList<Favorites_location_model> albumList) {
        this.mContext = mContext;
        this.albumList = albumList;
    }

    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.addcountry_sp_adapter, parent, false);
        return new MyViewHolder(itemView);
    }

    public void onBindViewHolder(MyViewHolder holder, final int position) {
        Log.i("EATHERE", "=======albumList=========" + this.albumList.size());
        holder.country_name.setText(((Favorites_location_model)this.albumList.get(position)).getCategory());
        holder.country_box.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            }
        });
    }

    public int getItemCount() {
        return this.albumList.size();
    }
}
