/*
 * Binds forecast records to rows that show the water temperature, rounded to two decimals with a
 * degree sign, next to a time label. The time label comes from the parallel surf_lebel list at the
 * same index. Tapping a row stores its position in row_index and rebinds every row. Each bind then
 * paints the row yellow when its position equals row_index and white otherwise, so only one row is
 * highlighted. Both lists are read by adapter position, so surf_lebel needs at least as many
 * entries as albumList.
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

import com.dalrotro.silstone_sales.dalrotro.Fragments.Forcast_Historical_Screen;
import com.dalrotro.silstone_sales.dalrotro.R;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.GetForecast_Data;
import com.dalrotro.silstone_sales.dalrotro.views.CustomTextView;

import java.util.ArrayList;
import java.util.List;

public class Historical_Water_temp_adapter  extends  RecyclerView.Adapter<Historical_Water_temp_adapter.MyViewHolder>{

    private Context mContext;
    private List<GetForecast_Data> albumList;
    Forcast_Historical_Screen locationScreen;
    String abc = "https://images.thrillophilia.com/image/upload/s--WbTriyif--/c_fill,f_auto,fl_strip_profile,h_446,q_auto,w_750/v1/images/photos/000/121/776/original/1510814936_goa2.jpg.jpg?1510814936";
    String  TAG="Historical_Water_temp_adapter";
    /**
     * Time labels, one per forecast record, read at the same position as albumList.
     */
    private ArrayList<String> surf_lebel;
    boolean  liner_press = true;
    /**
     * Position of the highlighted row. It starts at 0, so the first row is drawn yellow before any
     * tap.
     */
    int  row_index;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout  linear_selected_weather;
        CustomTextView water_temp_txt,time_txt ;
        ImageView weather_icon;
        public MyViewHolder(View view) {
            super(view);
            linear_selected_weather = view.findViewById(R.id.linear_selected_weather);
            water_temp_txt= view.findViewById(R.id.water_temp_txt);
            time_txt = view.findViewById(R.id.time_txt);

        }
    }


    public Historical_Water_temp_adapter(Context mContext, List<GetForecast_Data> albumList, ArrayList<String> surf_lebel, Forcast_Historical_Screen locationScreen) {

        this.mContext = mContext;
        this.albumList = albumList;
        this.surf_lebel = surf_lebel;
        this.locationScreen = locationScreen;
    }

    @Override
    public Historical_Water_temp_adapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_historical_water, parent, false);

        return new Historical_Water_temp_adapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final Historical_Water_temp_adapter.MyViewHolder holder, final int position) {

        Log.i(TAG, "=======sde========="+surf_lebel.get(position).toString());

        // The temperature arrives as a string and goes through Round before the degree sign is
        // appended, e.g. "18.456" is shown as "18.46°".
        holder.water_temp_txt.setText(Round(albumList.get(position).getWatertemprature())+"\u00B0");
        holder.time_txt.setText(surf_lebel.get(position).toString());

        holder.linear_selected_weather.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i(TAG, "=======linear_selected_weather========="  );

                // Recording the tapped row and calling notifyDataSetChanged rebinds every visible
                // row, which repaints the previous highlight white.
                row_index = position;
                notifyDataSetChanged();

                // liner_press flips on each tap, but both branches set row_index to the same
                // position, so the highlight follows the last tap either way.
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
        // Both colours are set explicitly because holders are recycled; a reused row would
        // otherwise keep the yellow from an earlier position.
        if(row_index==position){
            holder.linear_selected_weather.setBackgroundColor(mContext.getResources().getColor(R.color.yellow));

        }
        else
        {
            holder.linear_selected_weather.setBackgroundColor(mContext.getResources().getColor(R.color.white));

        }

    }

    /**
     * Parses val as a double and formats it with two decimals, rounding half up. A null or
     * non-numeric string throws. The default locale is used, so the decimal separator may be a
     * comma.
     */
    public  String  Round(String  val){
        String  strval= "";
        Log.i(TAG, "=======ConvertRound========="+val);
        strval = String.format("%.2f",Double.parseDouble(val));
        return strval;
    }

    @Override
    public int getItemCount() {
        // The row count comes from albumList alone; the length of surf_lebel is not checked.
        return albumList.size();
    }
}
