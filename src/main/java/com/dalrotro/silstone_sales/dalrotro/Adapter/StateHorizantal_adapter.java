/*
 * Shows Statedata entries as a horizontal row of named tiles and underlines one of them. The index
 * to underline is fixed at construction (post), and binding shows view_line only at that index. A
 * tap on a tile's frame calls getLocations on the SearchLocationScreen with that tile's position.
 * Every tile loads the single URL held in imageUrl rather than a per-state image.
 */
package com.dalrotro.silstone_sales.dalrotro.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalrotro.silstone_sales.dalrotro.Fragments.SearchLocationScreen;
import com.dalrotro.silstone_sales.dalrotro.R;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.Statedata;
import com.dalrotro.silstone_sales.dalrotro.views.CustomTextView;

import java.util.List;

public class StateHorizantal_adapter extends RecyclerView.Adapter<StateHorizantal_adapter.MyViewHolder> {

    private Context mContext;
    private List<Statedata> albumList;
    /**
     * This is the index of the underlined tile. A value outside 0 to size-1 leaves every underline
     * hidden.
     */
    int post;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        CustomTextView title_txt, budget_txt;
        public ImageView job_image;
        ImageView image;
        CustomTextView name;
         FrameLayout country_txt;
        View view_line;
        public MyViewHolder(View view) {
            super(view);

            image = (ImageView) view.findViewById(R.id.image);
            view_line =(View) view.findViewById(R.id.view_line);
            name = (CustomTextView) view.findViewById(R.id.name);
            country_txt =  view.findViewById(R.id.country_txt);
        }
    }

    String imageUrl ="https://images.example/main/wp-content/uploads/2018/05/mp.jpg";

    SearchLocationScreen searchLocationScreen;
    public StateHorizantal_adapter(Context mContext, List<Statedata> albumList, int post, SearchLocationScreen searchLocationScreen) {
        this.mContext = mContext;
        this.albumList = albumList;
        this.post = post;
        this.searchLocationScreen = searchLocationScreen;

    }



    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_horizental_list, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        Log.i("DALROTRO", "=======yuo=========" + albumList.get(position).getName());

        // Both branches set the visibility because holders are recycled; without the GONE branch,
        // a reused holder would keep showing the line at the wrong position.
        if(position == post){
            holder.view_line.setVisibility(View.VISIBLE);
        }else {
            holder.view_line.setVisibility(View.GONE);
        }

        holder.name.setText(albumList.get(position).getName());
        // The same image URL is loaded for every tile, whatever state it shows.
        Glide.with(mContext)
                .load(imageUrl)
                .into(holder.image);
        // The click listener sits on the frame (country_txt), not on the image, and is set again
        // on every bind.
        holder.country_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The captured position is passed on; for example, tapping the third tile calls
                // getLocations(2).
                searchLocationScreen.getLocations(position);

            }
        });

    }

    @Override
    public int getItemCount() {
        return albumList.size();
    }
}
