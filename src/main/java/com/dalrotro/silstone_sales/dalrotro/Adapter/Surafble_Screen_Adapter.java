/*
 * Shows a list of Storm_data_response entries in a RecyclerView, with a text filter on address and
 * a favourite toggle on each row. It keeps two list fields: contactList is the full set and
 * albumList is the rows on screen. Both point at the same list after the constructor or add, and
 * the filter swaps albumList for a filtered list. Null entries are drawn as progress rows. Binding
 * stores the SharedPreferences in pref for the click handlers and checks the static
 * NewSurafble_Screen.arr of location ids to pick the heart icon. Favourite toggles and banner taps
 * are passed on to the NewSurafble_Screen given to the constructor.
 */
package com.dalrotro.silstone_sales.dalrotro.Adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalrotro.silstone_sales.dalrotro.Activity.MainActivity;
import com.dalrotro.silstone_sales.dalrotro.Fragments.NewSurafble_Screen;
import com.dalrotro.silstone_sales.dalrotro.R;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.Storm_data_response;
import com.dalrotro.silstone_sales.dalrotro.views.CustomTextView;

import java.util.ArrayList;

public class Surafble_Screen_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    String TAG = "Surafble_Screen_Adapter";
    /**
     * Rows on screen, and the list that every position-based lookup in this adapter indexes into;
     * after filtering it may be a separate list.
     */
    private ArrayList<Storm_data_response> albumList;
    /**
     * Full unfiltered list that the filter searches; favourite toggles also write their
     * replacement entry here, so clearing the filter shows the new state.
     */
    private ArrayList<Storm_data_response> contactList;

    /**
     * Returned by getItemViewType for real entries; onCreateViewHolder inflates the row layout for
     * it.
     */
    private final int VIEW_TYPE_ITEM = 0;
    /**
     * Returned for null entries, which get the progress layout instead of a data row.
     */
    private final int VIEW_TYPE_LOADING = 1;

    ArrayList<Integer> array_image = new ArrayList<>();
    public SharedPreferences pref;
    public SharedPreferences.Editor editor;
    private Context mContext;

    NewSurafble_Screen surafble_screen;

    /**
     * Both fields start as the same list reference, so until a filter runs, a change made through
     * one is seen through the other.
     */
    public Surafble_Screen_Adapter(Context mContext, ArrayList<Storm_data_response> albumList, NewSurafble_Screen surafble_screen) {
        this.mContext = mContext;
        this.albumList = albumList;
        this.contactList = albumList;
        this.surafble_screen = surafble_screen;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // An empty query falls back to the full list rather than filtering, so clearing
                // the search shows every entry again.
                String query = charSequence.toString();
                ArrayList<Storm_data_response> result;
                if (query.isEmpty()) {
                    result = contactList;
                } else {
                    ArrayList<Storm_data_response> filteredList = new ArrayList<>();
                    // The match is a case-insensitive substring test on the address only: query
                    // "beach" keeps an entry with address "North Beach Rd" and drops one with
                    // "Harbour Point".
                    for (Storm_data_response item : contactList) {
                        String name = item.getAddress().toLowerCase();
                        if (name.contains(query.toLowerCase()))
                            filteredList.add(item);

                    }
                    result = filteredList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The cast holds because performFiltering stores an ArrayList in values;
                // notifyDataSetChanged then redraws every row from the new list.
                albumList = (ArrayList<Storm_data_response>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Replaces both lists with the same new reference, which discards any active filter. No notify
     * call is made here, so the caller must refresh the view.
     */
    public void add(ArrayList<Storm_data_response> mResults) {
        this.albumList = mResults;
        this.contactList = mResults;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType, so a null entry gets the progress layout and any
        // other entry gets a data row.
        if (viewType == VIEW_TYPE_ITEM) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_surfablescreen, parent, false);
            return new ItemViewHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_progress, parent, false);
            return new LoadingViewHolder(v);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The holder type, not the list entry, decides the binding path, so a null entry never
        // reaches populateItemRows.
        if (holder instanceof ItemViewHolder) {
            populateItemRows((ItemViewHolder) holder, position);
        } else if (holder instanceof LoadingViewHolder) {
            showLoadingView((LoadingViewHolder) holder, position);
        }

        // pref is assigned on every bind, and the favourite click listener reads this field, so it
        // holds a value by the time any row can be tapped.
        pref = mContext.getSharedPreferences("pref", Context.MODE_PRIVATE);
        editor = pref.edit();


        Integer[] img_array_images = {R.drawable.img_1};
        array_image.add(img_array_images[0]);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows nothing rather than failing
        // before data is set.
        return albumList == null ? 0 : albumList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Null slots mark loading placeholders, for example a trailing null added while more
        // results are fetched.
        return albumList.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    private void populateItemRows(final ItemViewHolder holder, final int position) {
        try {
            holder.banner_image.setImageResource(R.drawable.img_1);
            holder.address_txt.setText(albumList.get(position).getAddress());
            holder.region_txt.setText(albumList.get(position).getRegion());
            holder.swell_txt.setText(albumList.get(position).getSwell());
            holder.wave_txt.setText(albumList.get(position).getWave());
            holder.wind_txt.setText(albumList.get(position).getWind());
            holder.tide_txt.setText(albumList.get(position).getTide());

            // contains is case-sensitive, so "Rising 0.8m" gets the rising icon while "rising" or
            // any other text gets the falling icon.
            if (albumList.get(position).getTide().contains("Rising")) {
                holder.tide_txt.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.tide_rising), null, null, null);
            } else {
                holder.tide_txt.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.tide_falling), null, null, null);
            }

            // Location ids arrive as strings. A non-numeric id throws here and is caught by the
            // outer catch, which leaves the heart icon and click listeners of this row unset.
            int loc_id = Integer.parseInt(albumList.get(position).getLocationid());
            // The heart icon's first state comes from membership in the static id list, not from
            // the entry's own favourite flag.
            if (NewSurafble_Screen.arr.contains(loc_id)) {
                Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.favourite_selected)).into(holder.favourite_icon);
            } else {
                Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.favourite_uncselected)).into(holder.favourite_icon);
            }
            // position is captured when the row is bound, so the handler acts on whatever entry
            // sits at that index in albumList when it is tapped.
            holder.favourite_icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Guests are shown a prompt instead of toggling favourites
                    if (!pref.getBoolean("Guest", false)) {
                        Storm_data_response response = new Storm_data_response();
                        Log.i(TAG, "=======Location_id=========" + albumList.get(position).getLocationid());
                        // The toggle direction is read from the entry's own favourite flag, which
                        // the replacement entry below flips, so repeated taps alternate.
                        if (albumList.get(position).isIs_favorite()) {
                            Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.favourite_uncselected)).into(holder.favourite_icon);
                            // arr follows the change, so a row bound again shows it.
                            NewSurafble_Screen.arr.remove(Integer.valueOf(loc_id));
                            // Make_fav receives the flag before the change, then the new value
                            // (false here), with the address and region.
                            surafble_screen.Make_fav(position, albumList.get(position).getLocationid(), albumList.get(position).isIs_favorite(), false, albumList.get(position).getAddress(), albumList.get(position).getRegion());

                            // A fresh entry is built with the copied fields and the flipped flag,
                            // then put in place of the old one in both lists.
                            response.setLocationid(albumList.get(position).getLocationid());
                            response.setTide(albumList.get(position).getTide());
                            response.setAddress(albumList.get(position).getAddress());
                            response.setRegion(albumList.get(position).getRegion());
                            response.setLattitude(albumList.get(position).getLattitude());
                            response.setLoc_image(albumList.get(position).getLoc_image());
                            response.setLongittude(albumList.get(position).getLongittude());
                            response.setSwell(albumList.get(position).getSwell());
                            response.setWave(albumList.get(position).getWave());
                            response.setWind(albumList.get(position).getWind());
                            response.setSwell_duration(albumList.get(position).getSwell_duration());
                            response.setWater_temp(albumList.get(position).getWater_temp());
                            response.setAirtemp(albumList.get(position).getAirtemp());
                            response.setIs_favorite(false);
                            // indexOf finds the same entry in the full list, even while a filter
                            // is active. When no filter is active both fields are one list, so
                            // both writes land in the same slot. A result of -1 skips the write.
                            int full = contactList.indexOf(albumList.get(position));
                            if (full >= 0) contactList.set(full, response);
                            albumList.set(position, response);
                        } else {
                            // Same steps as the branch above, with the direction reversed: mark
                            // selected, add the id to the static list, and store an entry whose
                            // flag is true.
                            Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.favourite_selected)).into(holder.favourite_icon);
                            NewSurafble_Screen.arr.add(loc_id);
                            surafble_screen.Make_fav(position, albumList.get(position).getLocationid(), albumList.get(position).isIs_favorite(), true, albumList.get(position).getAddress(), albumList.get(position).getRegion());

                            response.setLocationid(albumList.get(position).getLocationid());
                            response.setTide(albumList.get(position).getTide());
                            response.setAddress(albumList.get(position).getAddress());
                            response.setRegion(albumList.get(position).getRegion());
                            response.setLattitude(albumList.get(position).getLattitude());
                            response.setLoc_image(albumList.get(position).getLoc_image());
                            response.setLongittude(albumList.get(position).getLongittude());
                            response.setSwell(albumList.get(position).getSwell());
                            response.setWave(albumList.get(position).getWave());
                            response.setWind(albumList.get(position).getWind());
                            response.setSwell_duration(albumList.get(position).getSwell_duration());
                            response.setWater_temp(albumList.get(position).getWater_temp());
                            response.setAirtemp(albumList.get(position).getAirtemp());
                            response.setIs_favorite(true);
                            int full = contactList.indexOf(albumList.get(position));
                            if (full >= 0) contactList.set(full, response);
                            albumList.set(position, response);
                        }
                    } else {
                        ((MainActivity) mContext).HoldUpDialog();
                    }
                }
            });

            holder.banner_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each tap fetches its own editor instead of using the pref field.
                    SharedPreferences preferences = mContext.getSharedPreferences("pref", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("id", albumList.get(position).getId());
                    // commit writes the id synchronously before the other fields, so the id is
                    // saved even if a later getter throws.
                    editor.commit();
                    try {
                        // These fields are saved with apply, which writes asynchronously. A
                        // failure in any getter is only logged, and the screen still moves on
                        // below.
                        editor.putString("lat", albumList.get(position).getLattitude());
                        editor.putString("lon", albumList.get(position).getLongittude());
                        editor.putString("location_id", albumList.get(position).getLocationid());
                        editor.putString("address", albumList.get(position).getAddress());
                        editor.putString("region", albumList.get(position).getRegion());
                        editor.putString("swell", albumList.get(position).getSwell());
                        editor.putString("wave", albumList.get(position).getWave());
                        editor.putString("swell_duration", albumList.get(position).getSwell_duration());
                        editor.putString("wind", albumList.get(position).getWind());
                        editor.putString("water_temp", albumList.get(position).getWater_temp());
                        editor.putString("tide", albumList.get(position).getTide());
                        editor.putBoolean("favorite", albumList.get(position).isIs_favorite());
                        editor.apply();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The fragment is told which position was tapped after the preferences for
                    // that entry are written.
                    surafble_screen.collnext(position);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Left empty: the progress row needs no data, because its layout alone shows the spinner.
     */
    private void showLoadingView(LoadingViewHolder viewHolder, int position) {

    }

    /**
     * Holds the six views of a data row, found once when the holder is created so binding does not
     * search the layout again.
     */
    private class ItemViewHolder extends RecyclerView.ViewHolder {
        ImageView banner_image;
        ImageView favourite_icon;

        CustomTextView tide_txt;
        CustomTextView wind_txt;
        CustomTextView swell_txt;
        CustomTextView region_txt;
        CustomTextView wave_txt;
        CustomTextView address_txt;


        public ItemViewHolder(View itemView) {
            super(itemView);
            banner_image = (ImageView) itemView.findViewById(R.id.banner_image);
            favourite_icon = (ImageView) itemView.findViewById(R.id.favourite_icon);

            tide_txt = (CustomTextView) itemView.findViewById(R.id.tide_txt);
            wind_txt = (CustomTextView) itemView.findViewById(R.id.wind_txt);
            swell_txt = (CustomTextView) itemView.findViewById(R.id.swell_txt);
            region_txt = (CustomTextView) itemView.findViewById(R.id.region_txt);
            wave_txt = (CustomTextView) itemView.findViewById(R.id.wave_txt);
            address_txt = (CustomTextView) itemView.findViewById(R.id.address_txt);
        }
    }

    /**
     * Holder for placeholder rows, created for null entries in the list.
     */
    private class LoadingViewHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;

        public LoadingViewHolder(View itemView) {
            super(itemView);
            progressBar = (ProgressBar) itemView.findViewById(R.id.loadmore_progress);
        }
    }
}
