/*
 * Shows image tiles, each with its image loaded by Glide, its name, and a like icon chosen from
 * the item's favourite flag. Tapping an image hands the row position to the IG_PostScreen given to
 * the constructor through collNext. That screen therefore works from the same list order and
 * index.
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
import com.dalrotro.silstone_sales.dalrotro.Fragments.IG_PostScreen;
import com.dalrotro.silstone_sales.dalrotro.R;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.IG_data;
import com.dalrotro.silstone_sales.dalrotro.views.CustomTextView;

import java.util.ArrayList;

public class IG_adapter extends  RecyclerView.Adapter<IG_adapter.MyViewHolder>{

    private Context mContext;
    private ArrayList<IG_data> albumList;
    /**
     * Receives tap callbacks and must be non-null when a row is tapped.
     */
    IG_PostScreen ig_postScreen;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView like_img;
        public ImageView job_image;
        ImageView image;
        CustomTextView  image_name;

        public MyViewHolder(View view) {
            super(view);
            image = (ImageView) view.findViewById(R.id.image);
            like_img = (ImageView) view.findViewById(R.id.like_img);
            image_name = (CustomTextView) view.findViewById(R.id.image_name);

        }
    }


    public IG_adapter(Context mContext, ArrayList<IG_data> albumList, IG_PostScreen ig_postScreen) {

        this.mContext = mContext;
        this.albumList = albumList;
        this.ig_postScreen= ig_postScreen;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_ig, parent, false);
        return new IG_adapter.MyViewHolder(itemView);


    }

    @Override
    public void onBindViewHolder(final IG_adapter.MyViewHolder holder, final int position) {

        Log.i("EATHERE", "=======albumList========="+albumList.size());

        Log.i("EATHERE", "=======getImage==IG======="+albumList.get(position).getImage());

        // Any exception while binding is printed and swallowed. The row may then be left partly
        // bound.
        try {
            Glide.with(mContext).load(albumList.get(position).getImage()).into(holder.image);
            holder.image_name.setText(albumList.get(position).getImageName());
            holder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // The position is captured at bind time and is passed unchanged to the owning
                    // screen.
                    ig_postScreen.collNext(position);

                }
            });

            // The flag is a string compared case-insensitively with "true". Calling
            // equalsIgnoreCase on the literal means a null flag shows the grey icon instead of
            // throwing.
            if("true".equalsIgnoreCase(albumList.get(position).getFavIstgImage())){
                // Each branch loads into like_img, so a recycled row never keeps the previous
                // item's like state.
                Glide.with(mContext).load(R.drawable.like).into(holder.like_img);
            } else {
                Glide.with(mContext).load(R.drawable.like_grey).into(holder.like_img);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        // The row count is the list size; a null list throws here.
        return albumList.size();
    }
}
