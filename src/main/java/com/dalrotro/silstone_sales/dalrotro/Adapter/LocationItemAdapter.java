/*
 * Lists location names and, on tap, routes the chosen location according to the static
 * Search_Explore_Screen.from_screen value. In the favourites flow it shows the MainActivity loader
 * and marks the location as a favourite for the stored user. In the alert flow it passes name, id
 * and coordinates to alert_finish, and otherwise it passes them to last_finish.
 */
package com.dalrotro.silstone_sales.dalrotro.Adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrotro.silstone_sales.dalrotro.Activity.MainActivity;
import com.dalrotro.silstone_sales.dalrotro.Fragments.Search_Explore_Screen;
import com.dalrotro.silstone_sales.dalrotro.R;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.LocationNames;
import com.dalrotro.silstone_sales.dalrotro.constants.Constant;

import java.util.List;

public class LocationItemAdapter extends RecyclerView.Adapter<LocationItemAdapter.ProductViewHolder> {

    Context mcontext;
    private List<LocationNames> locationNames;
    LayoutInflater inflter;
    Search_Explore_Screen search_explore_screen;

    /**
     * The list is kept by reference, so later changes to it show up on the next bind.
     */
    public LocationItemAdapter( Context mcontext,List<LocationNames> locationNames,Search_Explore_Screen search_explore_screen) {
        this.mcontext = mcontext;
        this.locationNames = locationNames;
        this.inflter = LayoutInflater.from(mcontext);
        this.search_explore_screen = search_explore_screen;

    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.location_item_adapter, parent, false);
        return new ProductViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ProductViewHolder holder, final int position) {

        LocationNames   news = locationNames.get(position);

        holder.locname.setText(news.getName());


        holder.location_name_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only NullPointerException is caught; other exceptions from the conversions or
                // the callbacks propagate.
                try {
                    // Name, id and coordinates are read again at tap time with the position
                    // captured when the row was bound.
                    String location_name = locationNames.get(position).getName();
                    String location_id = String.valueOf(locationNames.get(position).getLocationid());
                    Double lattitude = Double.valueOf(locationNames.get(position).getLattitude());
                    Double longitude = Double.valueOf(locationNames.get(position).getLongittude());

                    // from_screen is compared by calling equals on the static field, so a null
                    // value throws, is caught below, and the tap does nothing.
                    if (Search_Explore_Screen.from_screen.equals("FavoritesScreen")) {
                        ((MainActivity) mcontext).showloader(true);
                        SharedPreferences sharedpreferences;
                        String userID;
                        sharedpreferences = mcontext.getSharedPreferences("pref", Context.MODE_PRIVATE);
                        // The user id is read from the "pref" preferences under Constant.UserId
                        // and falls back to an empty string when none is stored.
                        userID = sharedpreferences.getString(Constant.UserId, "");
                        Search_Explore_Screen.makfav_location(userID, location_id);
                    } else if (Search_Explore_Screen.from_screen.equals("Add_Alert_Screen")) {
                        // This path passes true as the last argument, while the fallback path
                        // below passes an empty string to last_finish.
                        search_explore_screen.alert_finish(location_name, location_id, lattitude, longitude, true);
                    } else {
                        search_explore_screen.last_finish(location_name, location_id, lattitude, longitude, "");
                    }

                }catch (NullPointerException  e){

                }

            }
        });




    }


    @Override
    public int getItemCount() {

        // locationNames must be non-null, since its size is read directly.
        return locationNames.size();
    }

    /**
     * Looks up the name text and the tappable layout once per holder; both are reused across
     * binds.
     */
    class ProductViewHolder extends RecyclerView.ViewHolder {

        TextView locname;
        RelativeLayout location_name_lay;
        public ProductViewHolder(View itemView) {
            super(itemView);

            locname = itemView.findViewById(R.id.locname);
            location_name_lay = itemView.findViewById(R.id.location_name_lay);
        }
    }
}
