/*
 * Shows Country_Data entries as cards, each with the country name and the same fixed image, plus a
 * divider line visible only on the first card. Tapping a card calls ClickCountry on the screen
 * with the country's id, name and bound position.
 */
package com.dalrotro.silstone_sales.dalrotro.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalrotro.silstone_sales.dalrotro.Fragments.Instagram_Location_Screen;
import com.dalrotro.silstone_sales.dalrotro.R;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.Country_Data;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.Statedata;
import com.dalrotro.silstone_sales.dalrotro.views.CustomTextView;

import java.util.List;

public class Search_Horizental_Adapte extends RecyclerView.Adapter<Search_Horizental_Adapte.MyViewHolder> {

    /**
     * Every card loads this one image, and no image comes from the row data.
     */
    String imageUrl="https://images.example/main/wp-content/uploads/2018/05/mp.jpg";
    private List<Statedata> statedataList;
    private Context mContext;
    Instagram_Location_Screen  exploreScreen;
    private List<Country_Data> countrylist;

    /**
     * The country list is kept by reference and drives both binding and getItemCount.
     */
    public Search_Horizental_Adapte(Context mContext, List<Country_Data> countrylist, Instagram_Location_Screen locationScreen) {
        this.mContext = mContext;
        this.exploreScreen=locationScreen;
        this.countrylist = countrylist;
    }

    @Override
    public Search_Horizental_Adapte.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_horizental_list, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        Log.i("DALROTRO", "=======" + "yuo" + "=========" + countrylist.get(position).getName());

        // Both branches are needed because holders are recycled. A holder that showed position 0
        // may be reused for position 5 and must hide the line again.
        if(position==0)
        {
            holder.view_line.setVisibility(View.VISIBLE);
        }else{
            holder.view_line.setVisibility(View.GONE);
        }

        // The name comes from the same list entry that the click passes on.
        holder.name.setText(countrylist.get(position).getName());


        Glide.with(mContext)
                .load(imageUrl)
                .into(holder.image);

        // position is fixed at bind time and indexes countrylist.
        holder.card_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exploreScreen.ClickCountry(countrylist.get(position).getCountryid(),countrylist.get(position).getName(),position);

            }
        });


    }


    @Override
    public int getItemCount() {
        return countrylist.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        CustomTextView title_txt,budget_txt;
        public ImageView job_image;
        ImageView image;
FrameLayout country_txt;
CustomTextView name;
CardView card_image;

View view_line;
        /**
         * Caches the views that the bind step uses.
         */
        public MyViewHolder(View view) {
            super(view);

            image=view.findViewById(R.id.image);
            card_image=view.findViewById(R.id.card_image);
            view_line=view.findViewById(R.id.view_line);
            name=view.findViewById(R.id.name);
            country_txt=view.findViewById(R.id.country_txt);


        }
    }
}
