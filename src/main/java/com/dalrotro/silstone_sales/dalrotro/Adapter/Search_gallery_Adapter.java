/*
 * Binds Instagram_Data_Respone items to a spannable grid of image tiles, loading each media URL
 * with Glide and showing its caption underneath. Span sizes follow a position rule: position 0 and
 * every position divisible by 7 become 2x2 tiles, and all others take one cell. Tapping a tile's
 * image hands its position back to the ExploreScreen through collNext.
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
import com.dalrotro.silstone_sales.dalrotro.Fragments.ExploreScreen;
import com.dalrotro.silstone_sales.dalrotro.R;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.Instagram_Data_Respone;
import com.dalrotro.silstone_sales.dalrotro.views.CustomTextView;

import java.util.ArrayList;

import org.lucasr.twowayview.widget.SpannableGridLayoutManager;

public class Search_gallery_Adapter  extends RecyclerView.Adapter<Search_gallery_Adapter.MyViewHolder> {

    private Context mContext;
    private ArrayList<Instagram_Data_Respone> albumList;
    String imageUrl = "https://wallpaperplay.com/walls/full/f/6/1/171334.jpg";
    /**
     * itemView and lp are overwritten on every bind, so they only ever hold the most recently
     * bound tile's view and params.
     */
    View itemView;
    SpannableGridLayoutManager.LayoutParams lp ;
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        CustomTextView image_name;

        public MyViewHolder(View view) {
            super(view);
            image= (ImageView) view.findViewById(R.id.image);
            image_name= (CustomTextView) view.findViewById(R.id.image_name);
        }
    }

    ExploreScreen exploreScreen;
    public Search_gallery_Adapter(Context mContext, ArrayList<Instagram_Data_Respone> albumList, ExploreScreen exploreScreen) {
        this.mContext = mContext;
        this.albumList = albumList;
        this.exploreScreen =exploreScreen;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_gallery_view, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        itemView = holder.itemView;
        // The cast requires a SpannableGridLayoutManager on the RecyclerView, or it throws
        // ClassCastException.
        lp = (SpannableGridLayoutManager.LayoutParams) itemView.getLayoutParams();


        int itemId = position;
        Log.i("DALROTRO", "=======itemId=========" + itemId);
        int rowSpan = 1;
        // Because itemId == itemId / 3 is true only at 0, this branch sets rowSpan 2 just for the
        // first tile.
        if (itemId == itemId / 3 || itemId == itemId / 3) {
            rowSpan = 2;
        }
        int colSpan = 1;
        if (itemId == itemId / 2 || itemId == itemId / 2) {
            colSpan = 2;
        }
        Log.i("DALROTRO", "=======itemId=========" + itemId);
        // Worked example: position 14 gives 14 % 7 = 0, so that tile spans two rows and two
        // columns.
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
        Log.i("DALROTRO", "=======image=========" + albumList.get(position).getMedia_url());
        Glide.with(mContext)
                .load(albumList.get(position).getMedia_url())
                .into(holder.image);
        holder.image_name.setText(albumList.get(position).getCaption());
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the final parameter captured at bind time, so the callback gets the
                // index this holder was last bound to.
                exploreScreen.collNext(position);

            }
        });

    }

    @Override
    public int getItemCount() {
        return albumList.size();
    }


    /**
     * Returning the position as the view type gives every position its own type, so a holder
     * created for one position is never reused for another.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
