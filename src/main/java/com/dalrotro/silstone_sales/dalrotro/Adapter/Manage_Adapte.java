/*
 * Binds Alert_Manage_data rows into swipeable cards showing location, region, forecast maxima, a
 * weather icon loaded with Glide, a banner image and an on/off switch. Taps on delete, edit or the
 * card, and switch changes, go to the ManageScreen callbacks together with the row's bound
 * position. removeItem deletes a row from the shared list and rebinds the rows after it so that
 * their captured positions stay current. Each bind runs inside one try block, so a failing getter
 * or view lookup prints a stack trace and leaves the rest of that row unset.
 */
package com.dalrotro.silstone_sales.dalrotro.Adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dalrotro.silstone_sales.dalrotro.Fragments.ManageScreen;
import com.dalrotro.silstone_sales.dalrotro.R;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.Alert_Manage_data;
import com.dalrotro.silstone_sales.dalrotro.helper.SwipeRevealLayout;
import com.dalrotro.silstone_sales.dalrotro.views.CustomTextView;

import java.util.ArrayList;
import java.util.List;

public class Manage_Adapte extends RecyclerView.Adapter<Manage_Adapte.MyViewHolder> {


    String imageUrl="https://images.thrillophilia.com/image/upload/s--WbTriyif--/c_fill,f_auto,fl_strip_profile,h_446,q_auto,w_750/v1/images/photos/000/121/776/original/1510814936_goa2.jpg.jpg?1510814936";
    /**
     * Backs getItemCount and every bind by position.
     */
    private List<Alert_Manage_data> albumList;
    private Context mContext;
    String TAG="Manage_Adapte";
    ManageScreen locationScreen;
    private SharedPreferences pref;
    private SharedPreferences.Editor editor;
    /**
     * Each bind appends R.drawable.img_1 and only index 0 is read. Every banner therefore shows
     * img_1, while the list grows by one entry per bind.
     */
    ArrayList<Integer>array_image=new ArrayList<>();

    /**
     * Holds the most recently inflated row view, and each onCreateViewHolder overwrites it.
     */
    View itemView;

   public class MyViewHolder extends RecyclerView.ViewHolder {

       public RelativeLayout viewbackground,viewForeground;

       ImageView banner_image,wearther_icon;
       CustomTextView address_txt,region_txt;
       CustomTextView swell_txt,wave_txt,weather_txt,alertrang_txt,wind_txt,airtemp_txt,water_temp_txt,tide_txt,alert_match_txt,delete_txt,edit_txt;
       Switch nitification_btn;
       SwipeRevealLayout swipereallayout;
        RelativeLayout view_foreground;
        LinearLayout viewhistorical_linear;
        CardView card;
        /**
         * Caches the adapter_manage views. A missing id leaves its field null, and the matching
         * call in onBindViewHolder then throws into the catch.
         */
        public MyViewHolder(View view) {
            super(view);

            card=view.findViewById(R.id.card);
            swipereallayout=view.findViewById(R.id.swip_lay);
            banner_image=view.findViewById(R.id.banner_image);
            wearther_icon=view.findViewById(R.id.wearther_icon);
            viewhistorical_linear=view.findViewById(R.id.viewhistorical_linear);
            nitification_btn=view.findViewById(R.id.nitification_btn);
            edit_txt=view.findViewById(R.id.edit_txt);
            delete_txt=view.findViewById(R.id.delete_txt);
            address_txt=view.findViewById(R.id.address_txt);
            region_txt=view.findViewById(R.id.region_txt);
            swell_txt=view.findViewById(R.id.swell_txt);
            wave_txt=view.findViewById(R.id.wave_txt);
            weather_txt=view.findViewById(R.id.weather_txt);
            alertrang_txt=view.findViewById(R.id.alertrang_txt);
            wind_txt=view.findViewById(R.id.wind_txt);
            airtemp_txt=view.findViewById(R.id.airtemp_txt);
            water_temp_txt=view.findViewById(R.id.water_temp_txt);
            tide_txt=view.findViewById(R.id.tide_txt);
            alert_match_txt=view.findViewById(R.id.alert_match_txt);
            view_foreground=view.findViewById(R.id.view_foreground);
            // pref and editor are adapter fields, so each new holder overwrites them with the
            // private "pref" preferences and a fresh editor. mContext is already set here, because
            // holders are only created after the constructor has run.
            pref = mContext.getSharedPreferences("pref", Context.MODE_PRIVATE);
            editor = pref.edit();


        }
    }


    public Manage_Adapte(Context mContext, List<Alert_Manage_data> albumList, ManageScreen locationScreen) {
        this.mContext = mContext;
        this.albumList = albumList;
        this.locationScreen=locationScreen;
    }

    @Override
    public Manage_Adapte.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
         // attachToRoot is false because the RecyclerView attaches the row itself.
         itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_manage, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
       Log.i(TAG,"=="+"getWindspeed_max="+albumList.get(position).getWindspeed_max());
        Log.i(TAG,"=="+"getWinddirection_max="+albumList.get(position).getWinddirection_max());

        // An exception anywhere below stops this row's bind at that point. Because holders are
        // recycled, any view not yet set keeps the text and listeners of the row it showed before.
        try {
             holder.address_txt.setText(albumList.get(position).getLocationname());
            holder.region_txt.setText(albumList.get(position).getRegion());

            //swell,wave_txt,weather_txt,wind_txt,tide_txt
            holder.swell_txt.setText(albumList.get(position).getWaveheight_max()+"\n"+albumList.get(position).getWavedirection_max()+"\n"+albumList.get(position).getWaveperiod_max());
            // Each multi-line label joins its values with newlines, so height, direction and
            // period give three lines. A null value prints as the text null through string
            // concatenation.
            holder.wave_txt.setText(albumList.get(position).getSwellheightmax()+"\n"+albumList.get(position).getSwell_directionmax()+"\n"+albumList.get(position).getSwellperiodmax());
            holder.wind_txt.setText(albumList.get(position).getWindspeed_max()+"\n"+albumList.get(position).getWinddirection_max());
            holder.weather_txt.setText(albumList.get(position).getWeather());

            holder.airtemp_txt.setText(albumList.get(position).getAirtemp_max());

            holder.alertrang_txt.setText(albumList.get(position).getSetalertrangemax());


            holder.water_temp_txt.setText(albumList.get(position).getWatertemp_max());
            holder.tide_txt.setText(albumList.get(position).getTideheight_max());



            holder.alert_match_txt.setText(albumList.get(position).getAlert_match_max());


            // The weather drawable is shown as a placeholder while Glide loads the row's weather
            // image into the icon.
            Glide.with(mContext)
                    .load(albumList.get(position).getWeatherImage()).apply(RequestOptions.placeholderOf(R.drawable.weather))
                    .into(holder.wearther_icon);


            array_image.add(R.drawable.img_1);
            holder.banner_image.setImageResource(array_image.get(0));




            // Closes the swipe layout before asking the screen to delete, passing the bound
            // position with the row's id and location id.
            holder.delete_txt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        Log.i(TAG, "=======" + "onResume" + "====" + "ma" + "=====");
                        holder.swipereallayout.close(true);
                        locationScreen.Delete_Alert(position, albumList.get(position).getId(),albumList.get(position).getLocationid());
                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                }
            });
            // Tapping the card and tapping the edit label both call Edit_Alert with the same bound
            // position.
            holder.card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        locationScreen.Edit_Alert(position);

                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                }
            });
            holder.edit_txt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        locationScreen.Edit_Alert(position);

                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                }
            });


            // The switch mirrors the row's is_active flag on every bind. The previous row's listener
            // is dropped first, so that setting the switch reports nothing to the server.
            holder.nitification_btn.setOnCheckedChangeListener(null);
            if(albumList.get(position).isIs_active()) {
                holder.nitification_btn.setChecked(true);
            }else {
                holder.nitification_btn.setChecked(false);
            }

            // Installed only after setChecked, so the bind itself reports nothing. Later changes
            // send this row's position and the new state to Enable_Disable.
            holder.nitification_btn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    try {
                        locationScreen.Enable_Disable(position,isChecked);
                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                }
            });

        } catch (Exception e) {
            // The exception is only printed, and the bind returns normally.
            e.printStackTrace();
        }

    }

    /**
     * albumList is the same list object passed to the constructor, so the caller sees the removal
     * too. A position outside 0..size-1 throws IndexOutOfBoundsException. The rows after it are
     * bound again, so their listeners pass their new positions.
     */
    public void removeItem(int position) {
        albumList.remove(position);
        // notify the item removed by position
        notifyItemRemoved(position);
        // Counts the rows from position to the new end. With 5 rows, removing position 1 leaves 4,
        // so positions 1 to 3 are rebound.
        notifyItemRangeChanged(position, albumList.size() - position);
    }

    @Override
    public int getItemCount() {
        return albumList.size();
    }
}
