/*
 * Binds forecast records to rows that show the air temperature to two decimals with a degree sign,
 * a weather icon loaded by Glide, and a time label from the parallel surf_lebel list. A tap on a
 * row stores its position in row_index and triggers a full rebind. During that rebind the matching
 * row is painted yellow and every other row white. Rows are indexed in both lists by the same
 * position, so surf_lebel must be at least as long as albumList.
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
import com.dalrotro.silstone_sales.dalrotro.Fragments.Forcast_Historical_Screen;
import com.dalrotro.silstone_sales.dalrotro.R;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.GetForecast_Data;
import com.dalrotro.silstone_sales.dalrotro.views.CustomTextView;

import java.util.ArrayList;
import java.util.List;

public class Historical_Weather_adapter extends  RecyclerView.Adapter<Historical_Weather_adapter.MyViewHolder> {

    private Context mContext;
    private List<GetForecast_Data> albumList;
    Forcast_Historical_Screen locationScreen;
    String abc = "https://images.thrillophilia.com/image/upload/s--WbTriyif--/c_fill,f_auto,fl_strip_profile,h_446,q_auto,w_750/v1/images/photos/000/121/776/original/1510814936_goa2.jpg.jpg?1510814936";
    String  TAG="Historical_Weather_adapter";
    private ArrayList<String> surf_lebel;
    boolean  liner_press = true;
    /**
     * Highlighted row position; its default of 0 highlights the first row until the user taps
     * another.
     */
    int  row_index;
    public class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout  linear_selected_weather;
       CustomTextView weather_temp_txt,time_txt ;
        ImageView weather_icon;
        public MyViewHolder(View view) {
            super(view);
            linear_selected_weather = view.findViewById(R.id.linear_selected_weather);
            weather_temp_txt= view.findViewById(R.id.weather_temp_txt);
            time_txt = view.findViewById(R.id.time_txt);
            weather_icon = view.findViewById(R.id.weather_icon);

        }
    }


    public Historical_Weather_adapter(Context mContext, List<GetForecast_Data> albumList, ArrayList<String> surf_lebel, Forcast_Historical_Screen locationScreen) {

        this.mContext = mContext;
        this.albumList = albumList;
        this.surf_lebel = surf_lebel;
        this.locationScreen = locationScreen;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_historical_weather, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        Log.i(TAG, "=======time========="+surf_lebel.get(position).toString());

        // Air temperature is stored as a string; Round turns e.g. "25.1" into "25.10" before "°"
        // is added.
        holder.weather_temp_txt.setText(Round(albumList.get(position).getAirTemperature())+"\u00B0");
        holder.time_txt.setText(surf_lebel.get(position).toString());


        // Glide loads the record's image URL into the icon and replaces whatever a recycled holder
        // showed before.
        Glide.with(mContext).load(albumList.get(position).getWeatherImage()).into(holder.weather_icon);

        holder.linear_selected_weather.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i(TAG, "=======linear_selected_weather========="  );

                // notifyDataSetChanged rebinds all rows so the background colours are recomputed
                // from the new row_index.
                row_index = position;
                notifyDataSetChanged();

                // The flag only alternates between taps; row_index ends up as the tapped position
                // in both branches.
                if (liner_press) {
                    liner_press = false;
                    row_index = position;
                    notifyDataSetChanged();
                } else {
                    liner_press = true;
                    row_index = position;
                    notifyDataSetChanged();

                }
            }
        });
        // Setting white in the else branch is needed because a recycled holder may still carry
        // yellow.
        if(row_index==position){
            holder.linear_selected_weather.setBackgroundColor(mContext.getResources().getColor(R.color.yellow));

        }
        else
        {
            holder.linear_selected_weather.setBackgroundColor(mContext.getResources().getColor(R.color.white));

        }

    }

    /**
     * Double.parseDouble followed by "%.2f" gives half-up rounding to two places in the default
     * locale. Null or non-numeric input throws instead of returning a value.
     */
    public  String  Round(String  val){
        String  strval= "";
        Log.i(TAG, "=======ConvertRound========="+val);
        strval = String.format("%.2f",Double.parseDouble(val));
        return strval;
    }

    @Override
    public int getItemCount() {
        // Only albumList decides the count, so a shorter surf_lebel list makes binding throw.
        return albumList.size();
    }
}
