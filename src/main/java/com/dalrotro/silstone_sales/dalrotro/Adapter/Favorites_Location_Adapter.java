/*
 * Binds saved locations and their conditions into swipeable cards and passes card actions to
 * LocationScreen. onCreateViewHolder inflates adapter_favorites_location_screen and MyViewHolder
 * caches its views. onBindViewHolder then fills one card from albumList at the given position and
 * shows the bell when the card's location id matches a location id in trigger_data. Tapping the
 * card body, the alert text or the delete text calls callNextClass, Set_Alert or Delete_Faviorate
 * on locationScreen with the position from that bind.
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

import com.bumptech.glide.Glide;
import com.dalrotro.silstone_sales.dalrotro.Fragments.LocationScreen;
import com.dalrotro.silstone_sales.dalrotro.R;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.Storm_data_response;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.TrigerData_new;
import com.dalrotro.silstone_sales.dalrotro.helper.SwipeRevealLayout;
import com.dalrotro.silstone_sales.dalrotro.views.CustomTextView;

import java.util.ArrayList;
import java.util.List;

public class Favorites_Location_Adapter extends RecyclerView.Adapter<Favorites_Location_Adapter.MyViewHolder> {
    String abc="https://images.thrillophilia.com/image/upload/s--WbTriyif--/c_fill,f_auto,fl_strip_profile,h_446,q_auto,w_750/v1/images/photos/000/121/776/original/1510814936_goa2.jpg.jpg?1510814936";
    private Context mContext;
    /**
     * The initial empty list is replaced by the constructor's argument, which is held by
     * reference, so the caller's later changes to it are what getItemCount and binds see.
     */
    private ArrayList<Storm_data_response> albumList= new ArrayList<>();
    LocationScreen locationScreen;
    /**
     * Grows by one img_1 entry on every bind, but only entry 0 is read, so every banner shows
     * img_1.
     */
    ArrayList<Integer> array_image=new ArrayList<>();
    List<TrigerData_new> trigger_data;

    /**
     * Public and never cleared: each bind appends every trigger's location id as text, so ids
     * collect across binds and ids added earlier are never removed.
     */
    public ArrayList<String> trigred_id_list=new ArrayList<>();
    public Favorites_Location_Adapter(Context mContext, ArrayList<Storm_data_response> albumList,  List<TrigerData_new> trigger_data, LocationScreen locationScreen ) {
        this.mContext = mContext;
        this.albumList = albumList;
        this.locationScreen = locationScreen;
        this.trigger_data = trigger_data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        // inflate the item Layout
        View listItem= LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_favorites_location_screen, parent, false);
        MyViewHolder vh = new MyViewHolder(listItem);
        // pass this view to View Holder class
        return vh;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        Log.i("EATHERE","=======as========="+albumList.size());
        Log.i("EATHERE","=======Weatherimag========="+albumList.get(position).getWeatherimage());
        array_image.add(R.drawable.img_1);
        // The location id is cast to String and matched by equals against String.valueOf of each
        // trigger id, so both must have the same text form. For example, "12" matches a trigger id
        // of 12.
        String locationid=(String)albumList.get(position).getLocationid();

        for (int i = 0;i < trigger_data.size();i++){
            String abc=String.valueOf(trigger_data.get(i).getLocationid());
            trigred_id_list.add(abc);


        }
        if (trigred_id_list.contains(locationid)) {

            holder.bell_icon.setVisibility(View.VISIBLE);

        }
        else

        {
            holder.bell_icon.setVisibility(View.GONE);
        }

        // These listeners capture the position passed to this bind, not the holder's position at
        // click time.
        holder.linear_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                locationScreen.callNextClass(position);
            }
        });

        holder.banner_image.setImageResource(array_image.get(0));
        // Glide loads the item's weather image reference into the icon asynchronously, so the text
        // below is set before the image arrives.
        Glide.with(mContext).load(albumList.get(position).getWeatherimage()).into(holder.wearther_icon);
        holder.address_txt.setText(albumList.get(position).getAddress());
        holder.region_txt.setText(albumList.get(position).getRegion());
        holder.swell_txt.setText(albumList.get(position).getSwell());
        holder.wave_txt.setText(albumList.get(position).getWave());
        holder.water_temp_txt.setText(albumList.get(position).getWater_temp());
        // Air temperature and the weather description share one view on two lines.
        holder.weather_txt.setText(albumList.get(position).getAirtemp()+"\n"+albumList.get(position).getWeather());
        holder.wind_txt.setText(albumList.get(position).getWind());
        holder.duration_txt.setText(albumList.get(position).getSwell_duration());
        holder.tide_txt.setText(albumList.get(position).getTide());
        // Any tide text containing "Rising" gets the rising icon above it. All other text gets the
        // falling icon.
        if(albumList.get(position).getTide().contains("Rising"))
        {
            holder.tide_txt.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getResources().getDrawable(R.drawable.tide_rising), null, null);

        } else
            {
                holder.tide_txt.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getResources().getDrawable(R.drawable.tide_falling), null, null);

            }
    holder.set_alert_txt.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {

           locationScreen.Set_Alert(position,albumList.get(position).getLocationid(),albumList.get(position).getAddress());
        }
    });

        holder.delete_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("EATHERE","=======albumList========="+albumList.get(position).getId());
                // Closes the swipe layout with animation before asking locationScreen to delete by
                // position and location id. An exception from either step is only printed.
                try {
                    holder.swip_lay.close(true);
                    locationScreen.Delete_Faviorate(position,albumList.get(position).getLocationid());

                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });
}

    @Override
    public int getItemCount() {
        return albumList.size();
    }

    /**
     * Finds each child view once when the holder is created, so binds only set values on cached
     * references.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView  job_image;
        CustomTextView  address_txt, region_txt, swell_txt, wave_txt, wind_txt, weather_txt, water_temp_txt, duration_txt, tide_txt,set_alert_txt,delete_txt;
        ImageView banner_image, bell_icon, wearther_icon;
        SwipeRevealLayout swip_lay;
        LinearLayout linear_layout;
        public MyViewHolder(View itemView) {
            super(itemView);
            swip_lay=itemView.findViewById(R.id.swip_lay);
            set_alert_txt=itemView.findViewById(R.id.set_alert_txt);
            delete_txt=itemView.findViewById(R.id.delete_txt);
            address_txt=itemView.findViewById(R.id.address_txt);
            region_txt=itemView.findViewById(R.id.region_txt);
            swell_txt=itemView.findViewById(R.id.swell_txt);
            wave_txt=itemView.findViewById(R.id.wave_txt);
            wind_txt=itemView.findViewById(R.id.wind_txt);
            weather_txt=itemView.findViewById(R.id.weather_txt);
            water_temp_txt=itemView.findViewById(R.id.water_temp_txt);
            duration_txt=itemView.findViewById(R.id.duration_txt);
            tide_txt=itemView.findViewById(R.id.tide_txt);
            banner_image=itemView.findViewById(R.id.banner_image);
            bell_icon=itemView.findViewById(R.id.bell_icon);
            wearther_icon=itemView.findViewById(R.id.wearther_icon);
            linear_layout=itemView.findViewById(R.id.linear_layout);

            }

    }
}
