/*
 * Binds a list of TrigerData_new alert records to RecyclerView rows and routes row taps back to a
 * TriggeredScreen. Each row is inflated from adapter_triggerd, and MyViewHolder looks up its views
 * once. onBindViewHolder fills in the location, region, percentage and date, sets an active or
 * inactive icon on each condition label from the record's boolean flags, and sets the match text.
 * A tap on the row calls callNextClass, and a tap on the clear label closes the swipe layout and
 * calls Delete_Alert. The adapter keeps the caller's list by reference, so getItemCount follows
 * whatever that list holds.
 */
package com.dalrotro.silstone_sales.dalrotro.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrotro.silstone_sales.dalrotro.Fragments.TriggeredScreen;
import com.dalrotro.silstone_sales.dalrotro.R;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.TrigerData_new;
import com.dalrotro.silstone_sales.dalrotro.helper.SwipeRevealLayout;
import com.dalrotro.silstone_sales.dalrotro.views.CustomTextView;

import java.util.ArrayList;
import java.util.List;

public class Triggered_Adapte extends RecyclerView.Adapter<Triggered_Adapte.MyViewHolder> {

    /**
     * Held by reference as passed to the constructor; every bind and click reads from it by
     * adapter position.
     */
    private List<TrigerData_new> albumList;
    private Context mContext;
    String abc = "https://images.thrillophilia.com/image/upload/s--WbTriyif--/c_fill,f_auto,fl_strip_profile,h_446,q_auto,w_750/v1/images/photos/000/121/776/original/1510814936_goa2.jpg.jpg?1510814936";
    /**
     * Shared by all rows: each bind appends img_1, and the banner always shows the entry at index
     * 0.
     */
    ArrayList<Integer> array_image = new ArrayList<>();
    /**
     * Callback target for row taps and deletions; both listeners call into it.
     */
    TriggeredScreen locationScreen;

    /**
     * Caches the row's child views so binding does not repeat findViewById for each recycled row.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView job_image;
        CustomTextView address_txt, date_txt, percent_txt, clear_txt, region_txt, swell_ht, tide_ht, condition, airtemp, water_temp, wind_dir, wind_sp, swell_per, swell_dir, wave_per, wave_dri, wave_ht, alert_match_txt;
        ImageView banner_image;
        LinearLayout linear_layout;
        FrameLayout frame_clear_txt;
        SwipeRevealLayout swipereallayout;

        /**
         * Each cast assumes adapter_triggerd declares that id with that view type, or construction
         * fails with a ClassCastException.
         */
        public MyViewHolder(View view) {
            super(view);
            swipereallayout = (SwipeRevealLayout) view.findViewById(R.id.swip_lay);
            clear_txt = (CustomTextView) view.findViewById(R.id.clear_txt);
            date_txt = (CustomTextView) view.findViewById(R.id.date_txt);
            address_txt = (CustomTextView) view.findViewById(R.id.address_txt);
            region_txt = (CustomTextView) view.findViewById(R.id.region_txt);
            percent_txt = (CustomTextView) view.findViewById(R.id.percent_txt);
            swell_ht = (CustomTextView) view.findViewById(R.id.swell_ht);
            tide_ht = (CustomTextView) view.findViewById(R.id.tide_ht);
            condition = (CustomTextView) view.findViewById(R.id.condition);
            airtemp = (CustomTextView) view.findViewById(R.id.airtemp);
            water_temp = (CustomTextView) view.findViewById(R.id.water_temp);
            wind_dir = (CustomTextView) view.findViewById(R.id.wind_dir);
            wind_sp = (CustomTextView) view.findViewById(R.id.wind_sp);
            swell_per = (CustomTextView) view.findViewById(R.id.swell_per);
            swell_dir = (CustomTextView) view.findViewById(R.id.swell_dir);
            wave_per = (CustomTextView) view.findViewById(R.id.wave_per);
            wave_dri = (CustomTextView) view.findViewById(R.id.wave_dri);
            wave_ht = (CustomTextView) view.findViewById(R.id.wave_ht);
            alert_match_txt = (CustomTextView) view.findViewById(R.id.alert_match_txt);
            banner_image = (ImageView) view.findViewById(R.id.banner_image);
            linear_layout = (LinearLayout) view.findViewById(R.id.linear_layout);

        }
    }


    /**
     * The list is not copied, so changes the caller makes to it show up here once the adapter is
     * notified.
     */
    public Triggered_Adapte(Context mContext, List<TrigerData_new> moviesList, TriggeredScreen locationScreen) {
        this.mContext = mContext;
        this.albumList = moviesList;
        this.locationScreen = locationScreen;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the row take its layout params from the
        // RecyclerView without being added twice.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_triggerd, parent, false);
        return new MyViewHolder(itemView);
    }

    /**
     * Rebinds every field on each call because holders are reused; any exception inside the try
     * stops binding at that step, leaving later views with values from the row the holder showed
     * before.
     */
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        Log.i("EATHERE", "=======tr=========" + albumList.get(position).getPercentage());


        try {

            // The listener captures the position given at bind time and hands that index to the
            // screen.
            holder.linear_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    locationScreen.callNextClass(position);
                }
            });
            holder.address_txt.setText(albumList.get(position).getLocationname());
            holder.region_txt.setText(albumList.get(position).getRegion());
            // The percentage is printed with a literal suffix, so a value of 85 shows as "85%".
            holder.percent_txt.setText(albumList.get(position).getPercentage() + "%");
            holder.date_txt.setText(albumList.get(position).getAlertDate());
            Log.i("EATHERE", "=======airtemp=========" + albumList.get(position).getIsAirTemp());

            // Mark each alert condition as active or inactive


            if (albumList.get(position).getIsSecondaryswellHeight() == true) {

                // The icon goes in the right-hand compound-drawable slot; the zeros leave the
                // other sides empty. Both branches set an icon so a recycled row never keeps the
                // previous record's state.
                holder.swell_ht.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.alertactive, 0);

            } else {

                holder.swell_ht.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.alertnotactive, 0);
            }

            // Secondary swell flags drive the swell_* labels.
            if (albumList.get(position).getIsSecondaryswellDirection() == true) {

                holder.swell_dir.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.alertactive, 0);

            } else {

                holder.swell_dir.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.alertnotactive, 0);
            }


            if (albumList.get(position).getIsSecondaryswellPeriod() == true) {

                holder.swell_per.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.alertactive, 0);

            } else {

                holder.swell_per.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.alertnotactive, 0);
            }


            // Primary swell flags drive the wave_* labels, not the swell_* ones, so the two sets
            // must stay matched to these getters.
            if (albumList.get(position).getIsPrimaryswellDirection() == true) {

                holder.wave_dri.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.alertactive, 0);

            } else {

                holder.wave_dri.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.alertnotactive, 0);
            }


            if (albumList.get(position).getIsPrimaryswellHeight() == true) {

                holder.wave_ht.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.alertactive, 0);

            } else {

                holder.wave_ht.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.alertnotactive, 0);
            }

            if (albumList.get(position).getIsPrimaryswellPeriod() == true) {

                holder.wave_per.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.alertactive, 0);

            } else {

                holder.wave_per.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.alertnotactive, 0);
            }

            if (albumList.get(position).getIsWindspeed() == true) {

                holder.wind_sp.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.alertactive, 0);

            } else {

                holder.wind_sp.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.alertnotactive, 0);
            }

            if (albumList.get(position).getIsWinddirection() == true) {

                holder.wind_dir.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.alertactive, 0);

            } else {

                holder.wind_dir.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.alertnotactive, 0);
            }

            if (albumList.get(position).getIsWaterTemp() == true) {

                holder.water_temp.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.alertactive, 0);

            } else {

                holder.water_temp.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.alertnotactive, 0);
            }
            if (albumList.get(position).getIsAirTemp() == true) {

                holder.airtemp.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.alertactive, 0);

            } else {

                holder.airtemp.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.alertnotactive, 0);
            }
            // The weather match flag sets the icon on the condition label.
            if (albumList.get(position).getIsWeatherMatch() == true) {

                holder.condition.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.alertactive, 0);

            } else {

                holder.condition.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.alertnotactive, 0);
            }
            if (albumList.get(position).getIsTideHeight() == true) {
                holder.tide_ht.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.alertactive, 0);

            } else {
                holder.tide_ht.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.alertnotactive, 0);
            }

            // The overall match flag only changes text, not an icon.
            if (albumList.get(position).getIsAlertMatch() == true) {

                holder.alert_match_txt.setText("Match");

            } else {
                holder.alert_match_txt.setText("Not Match");
            }

            // This runs on every bind, so after n binds the list holds n copies, yet index 0 is
            // still img_1.
            array_image.add(R.drawable.img_1);

            holder.banner_image.setImageResource(array_image.get(0));


            // The record's id and location id are read when the click happens, using the position
            // captured at bind time.
            holder.clear_txt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // The swipe layout is closed before the screen is asked to delete, and any
                        // exception from either call is caught here so it does not escape the
                        // click handler.
                        holder.swipereallayout.close(true);
                        locationScreen.Delete_Alert(position,albumList.get(position).getId(),albumList.get(position).getLocationid());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // An empty list yields zero rows.
        return albumList.size();
    }
}
