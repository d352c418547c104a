/*
 * Binds Statedata entries to a spannable grid of image tiles with names, loading each state's
 * image through Picasso with a beach placeholder. Spans are set by position: position 0 and every
 * position divisible by 7 span two rows and two columns, and all others take one cell. The item
 * count and all bound data come from the list passed to the constructor.
 */
package com.dalrotro.silstone_sales.dalrotro.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.dalrotro.silstone_sales.dalrotro.Fragments.Instagram_Location_Screen;
import com.dalrotro.silstone_sales.dalrotro.R;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.Statedata;
import com.dalrotro.silstone_sales.dalrotro.views.CustomTextView;

import java.util.List;

import org.lucasr.twowayview.widget.SpannableGridLayoutManager;

public class State_adapter extends RecyclerView.Adapter<State_adapter.MyViewHolder> {

    private Context mContext;
    private List<Statedata> statedata;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        CustomTextView image_name;

        public MyViewHolder(View view) {
            super(view);
            image= (ImageView) view.findViewById(R.id.image);
            image_name= (CustomTextView) view.findViewById(R.id.image_name);
        }
    }
        Instagram_Location_Screen instagram_location_screen;
    public State_adapter(FragmentActivity activity, List<Statedata> statedata, Instagram_Location_Screen instagram_location_screen) {
        this.mContext = mContext;
        this.statedata = statedata;
        this.instagram_location_screen =instagram_location_screen;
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
        // The cast requires the grid to use SpannableGridLayoutManager; any other layout manager's
        // params would throw ClassCastException.
        SpannableGridLayoutManager.LayoutParams lp =
                (SpannableGridLayoutManager.LayoutParams) itemView.getLayoutParams();


        int itemId = position;
        Log.i("DALROTRO", "=======itemId=========" + itemId);
        int rowSpan = 1;
        // itemId == itemId / 3 is true only for 0, so this sets rowSpan 2 only on the first tile,
        // and the 2 check below does the same for colSpan.
        if (itemId == itemId / 3 || itemId == itemId / 3) {
            rowSpan = 2;
        }
        int colSpan = 1;
        if (itemId == itemId / 2 || itemId == itemId / 2) {
            colSpan = 2;
        }
        Log.i("DALROTRO", "=======itemId=========" + itemId);
        // Worked example: position 21 gives 21 % 7 = 0 and becomes 2x2, while position 22 gives 1
        // and stays 1x1.
        int restValue = itemId % 7;
        Log.i("DALROTRO", "=======7=========" + restValue);
        // every seventh item spans two rows and two columns
        if (restValue == 0) {
            rowSpan = 2;
            colSpan = 2;
        }
        lp.rowSpan = rowSpan;
        lp.colSpan = colSpan;
        // The params are set back on the view so the layout manager picks up the new spans for
        // this tile.
        itemView.setLayoutParams(lp);
        // Until the state image loads, or if it fails to load, the beach drawable is shown.
        Picasso.get()
                .load(statedata.get(position).getImage())
                .placeholder(R.drawable.beach)
                .into(holder.image);
        holder.image_name.setText(statedata.get(position).getName());
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }

    @Override
    public int getItemCount() {
        return statedata.size();
    }
}
