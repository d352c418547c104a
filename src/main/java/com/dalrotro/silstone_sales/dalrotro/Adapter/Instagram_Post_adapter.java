/*
 * Lays out article cover images in a spannable grid, giving some positions a 2x2 tile and the rest
 * 1x1, and loads each cover with Picasso. Tapping a cover sends its URL, its attachments, the
 * whole list and the position to the Favorites_DetailScreen given to the constructor. Captions are
 * always cleared to empty text.
 */
package com.dalrotro.silstone_sales.dalrotro.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.dalrotro.silstone_sales.dalrotro.Fragments.Favorites_DetailScreen;
import com.dalrotro.silstone_sales.dalrotro.Fragments.Instagram_Post_Screen;
import com.dalrotro.silstone_sales.dalrotro.R;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.ArticleData;
import com.dalrotro.silstone_sales.dalrotro.views.CustomTextView;

import java.util.List;

import org.lucasr.twowayview.widget.SpannableGridLayoutManager;

public class Instagram_Post_adapter extends  RecyclerView.Adapter<Instagram_Post_adapter.MyViewHolder>{

    private Context mContext;
    private List<ArticleData> albumList;
    Instagram_Post_Screen instagram_post_screen;
    Favorites_DetailScreen favorites_detailScreen;
    View itemView;


    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        CustomTextView  image_name;

        public MyViewHolder(View view) {
            super(view);
            image = (ImageView) view.findViewById(R.id.image);
            image_name = (CustomTextView) view.findViewById(R.id.image_name);
        }
    }

    /**
     * The screen argument is stored in favorites_detailScreen, which is the object that receives
     * tap callbacks.
     */
    public Instagram_Post_adapter(Context mContext, List<ArticleData> albumList, Favorites_DetailScreen instagram_post_screen) {
        this.mContext = mContext;
        this.albumList = albumList;
        this.favorites_detailScreen = instagram_post_screen;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
         itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_gallery_view, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder( Instagram_Post_adapter.MyViewHolder holder, final int position) {


        View itemView = holder.itemView;

        // The cast holds only when the RecyclerView uses SpannableGridLayoutManager; any other
        // layout manager throws ClassCastException here.
        final SpannableGridLayoutManager.LayoutParams layoutParams =  (SpannableGridLayoutManager.LayoutParams) itemView.getLayoutParams();
        // For non-negative positions, position == position / 3 and position == position / 2 hold
        // only at 0. So both spans start at 2 for position 0 and at 1 for every other position.
        final int rowSpan = ((position == position / 3) || (position == position/3)) ? 2 : 1;
        int colSpan = ((position == position/2) || (position == position/2)) ? 2 : 1;
         int itemId  =  position;
        Log.i("DALROTRO", "=======itemId========="+itemId);

        // Trace: position 7 gives temp 0 and becomes 2x2, while position 3 gives temp 3 and keeps
        // the 1x1 spans computed above.
        int  temp = position%7;

        Log.i("DALROTRO", "=======7========="+temp);

        // every seventh item is shown as a large 2x2 tile
        if(temp==0){
            colSpan =2;
            layoutParams.rowSpan=2;

        }else {
            layoutParams.rowSpan = rowSpan;

        }


        layoutParams.colSpan = colSpan;
        // Setting the params back on the view lets the layout manager pick up the changed spans.
        itemView.setLayoutParams(layoutParams);



        Picasso.get().load(albumList.get(position).getCoverUrl()).into(holder.image);
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Values are read from albumList at tap time using the position captured when the
                // row was bound.
                favorites_detailScreen.showInstaImages(albumList.get(position).getCoverUrl(),albumList.get(position).getAttachments(),albumList,position);

        }
        });
        holder.image_name.setText("");


    }

    @Override
    public int getItemCount() {
        // A null albumList is reported as zero items instead of throwing.
        int size = 0;
        try{
            size = albumList.size();
        }catch (NullPointerException e){

        }
        return size;
    }
}
