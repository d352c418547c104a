/*
 * Lists Favorites_location_model entries, with each row inflating adapter_searcresult and loading
 * the same fixed image into its banner. The list only sets the row count, and no row data is
 * bound.
 */
package com.dalrotro.silstone_sales.dalrotro.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalrotro.silstone_sales.dalrotro.ModelClass.Favorites_location_model;
import com.dalrotro.silstone_sales.dalrotro.R;
import com.dalrotro.silstone_sales.dalrotro.views.CustomTextView;

import java.util.ArrayList;

public class SearchResult_Adapter extends RecyclerView.Adapter<SearchResult_Adapter.MyViewHolder> {


    /**
     * Loaded into every row regardless of position.
     */
    String imageUrl="https://lh5.googleusercontent.com/-2Z7dqMgkvsA/W9RcaYPp1rI/AAAAAAAAFmw/bFAcUcdEE-4L8-fQovs0uo2NMtWtEcnlACLIBGAYYCw/w358-h238-k-no/";
    private ArrayList<Favorites_location_model> albumList;
    private Context mContext;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView job_image;
       CustomTextView title_txt,budget_txt,name_txt;
       ImageView banner_image;
        public MyViewHolder(View view) {
            super(view);

            // Only banner_image is looked up, so it is the one holder view that onBindViewHolder
            // can fill.
            banner_image=view.findViewById(R.id.banner_image);

        }
    }


    public SearchResult_Adapter(Context mContext, ArrayList<Favorites_location_model> albumList) {
        this.mContext = mContext;
        this.albumList = albumList;
    }

    @Override
    public SearchResult_Adapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_searcresult, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        Log.i("EATHERE", "=======" + "albumList" + "=========" + albumList.size());

        // Glide.with(mContext) ties the request to that context's lifecycle.
        Glide.with(mContext)
                .load(imageUrl)
                .into(holder.banner_image);

    }


    @Override
    public int getItemCount() {
        // The row count follows the list passed to the constructor, which is held by reference.
        return albumList.size();
    }
}
