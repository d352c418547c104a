/*
 * Shows a swipeable pager of IG_data entries through CustomPageAdapter, opening at a chosen index,
 * and sends favorite and unfavorite requests to Datamanager. The adapter receives this fragment,
 * hitFav and hitlike build the requests, and this class is also the Datamanager callback for the
 * responses, hiding MainActivity's loader in each of them. The "Guest" flag in the "pref"
 * SharedPreferences gates every action, and guests get MainActivity's HoldUpDialog instead. The
 * floating button writes the current page's location name and id back into the same preferences.
 * Handlers cast getActivity() to MainActivity, so the fragment must be hosted by that activity.
 */
package com.dalrotro.silstone_sales.dalrotro.Fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dalrotro.silstone_sales.dalrotro.Activity.MainActivity;
import com.dalrotro.silstone_sales.dalrotro.Adapter.CustomPageAdapter;
import com.dalrotro.silstone_sales.dalrotro.R;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.GetImagedetails_Response;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.IG_data;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.ImageData;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.MakeFavorite_Response;
import com.dalrotro.silstone_sales.dalrotro.Server.Datamanager;
import com.dalrotro.silstone_sales.dalrotro.base.BaseFragment;
import com.dalrotro.silstone_sales.dalrotro.constants.Constant;
import com.dalrotro.silstone_sales.dalrotro.views.CustomTextView;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Frgagment: ImageDetail_Screen
 */

public class ImageDetail_Screen extends BaseFragment implements Datamanager.MakeFavorite, Datamanager.GetImagedetails, Datamanager.UnFavorite {
    View view;
    FloatingActionButton floating_alert_btn;
    CustomTextView no_data_txt, view_more_txt;
    private Datamanager datamanager;
    private SharedPreferences pref;
    private SharedPreferences.Editor editor;
    CustomPageAdapter mCustomPagerAdapter;
    Datamanager.MakeFavorite makeFavorite;
    Datamanager.GetImagedetails imagedetails;
    Datamanager.UnFavorite unFavorite;
    /**
     * Filled only by the GetImagedetails success callback; onFailure reads it to decide whether to
     * show the empty-list message.
     */
    private ArrayList<ImageData> data;
    String tag = "ImageDetail_Screen";
    boolean is_favorite = false;
    boolean click_Like = false;
    ViewPager viewPager;
    /**
     * Index of the page shown first; set from the constructor's postion argument and otherwise 0.
     */
    int position = 0;
    int postion = 0;
    /**
     * The same list reference is handed to CustomPageAdapter, and the floating button indexes it
     * by the pager's current item, so both see the same entries.
     */
    ArrayList<IG_data> ig_data;

    public ImageDetail_Screen(ArrayList<IG_data> ig_data, int postion) {
        this.ig_data = ig_data;
        this.position = postion;
    }

    /**
     * With this constructor the pager starts empty at page 0, and the floating button does nothing
     * because its size check fails.
     */
    public ImageDetail_Screen() {
        this.ig_data = new ArrayList<>();
    }

    @Override
    protected View initUI(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.fragment_image_detail__screen, container, false);
        // This "pref" file holds the "Guest" flag and the user id that
        // every request below reads.
        pref = getActivity().getSharedPreferences("pref", Context.MODE_PRIVATE);
        editor = pref.edit();
        datamanager = new Datamanager();
        // The callback fields point at this fragment so each Datamanager call below can pass the
        // matching interface.
        makeFavorite = this;
        unFavorite = this;
        imagedetails = this;
        mToastUtils.getCurrentView(view);
        no_data_txt = (CustomTextView) view.findViewById(R.id.no_data_txt);
        no_data_txt.setVisibility(View.GONE);
        view_more_txt = (CustomTextView) view.findViewById(R.id.view_more_txt);
        floating_alert_btn = (FloatingActionButton) view.findViewById(R.id.floating_alert_btn);
        viewPager = (ViewPager) view.findViewById(R.id.viewpager);
        Log.i(tag, "=======position=========" + position);

        mCustomPagerAdapter = new CustomPageAdapter(getActivity(), ig_data, ImageDetail_Screen.this);
        viewPager.setAdapter(mCustomPagerAdapter);
        mCustomPagerAdapter.notifyDataSetChanged();
        // Must run after setAdapter, because the pager can only jump to a page its adapter already
        // holds; false makes the jump with no scroll animation.
        setCurrentItem(position);

        floating_alert_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The size check keeps ig_data.get(currentItem) from running on an empty list.
                if (ig_data.size() > 0) {
                    if (!pref.getBoolean("Guest", false)) {
                        if (isOnline(getContext())) {
                            // Remember the location of the image currently shown
                            editor.putString("Location_Selected", ig_data.get(viewPager.getCurrentItem()).getLocationname());
                            editor.putString("Location_Selected_id", ig_data.get(viewPager.getCurrentItem()).getLocation_id());
                            // commit writes synchronously, so the stored location is readable as
                            // soon as onClick returns.
                            editor.commit();
                        } else {
                            mToastUtils.showSnackBar(getActivity(), getResources().getString(R.string.validation_internat_connection), true);
                        }
                    } else {
                        ((MainActivity) getActivity()).HoldUpDialog();
                    }
                }
            }
        });

        clickevent();
        return view;
    }

    private void setCurrentItem(int item) {
        viewPager.setCurrentItem(item, false);
    }

    /**
     * Location-level favorite: the image id is sent as an empty string with
     * Constant.LIKE_LOCATION. For example, is_favorite true calls MakeFavorite and false calls
     * UnFavorite for location_id. The loader is shown before the connectivity check, so the
     * offline branch must hide it again.
     */
    public void hitFav(int postion, String location_id, boolean is_favorite) {
        if (!pref.getBoolean("Guest", false)) {
            ((MainActivity) getActivity()).showloader(true);
            if (isOnline(getActivity())) {
                Log.i(tag, "=======is_favorite=========" + is_favorite);
                if (is_favorite) {
                    datamanager.MakeFavorite(pref.getString(Constant.UserId, ""), location_id, "", Constant.LIKE_LOCATION, makeFavorite);
                } else {
                    datamanager.UnFavorite(pref.getString(Constant.UserId, ""), location_id, "", unFavorite);
                }
            } else {
                ((MainActivity) getActivity()).showloader(false);
                mToastUtils.showSnackBar(getActivity(), getResources().getString(R.string.validation_internat_connection), true);
            }
        } else {
            ((MainActivity) getActivity()).HoldUpDialog();
        }
    }


    public void clickevent() {


    }

    public void back() {
        setBackButtonFunctionality();
    }

    /**
     * Same flow as hitFav but aimed at one image: image_id and Constant.LIKE_IMAGE go with the
     * location id, and UnFavorite also gets the image id.
     */
    public void hitlike(int postion, String image_id, String location_id, boolean is_favorite) {

        if (!pref.getBoolean("Guest", false)) {
            ((MainActivity) getActivity()).showloader(true);
            if (isOnline(getActivity())) {
                Log.i(tag, "=======is_favorite=========" + is_favorite);
                if (is_favorite) {
                    datamanager.MakeFavorite(pref.getString(Constant.UserId, ""), location_id, image_id, Constant.LIKE_IMAGE, makeFavorite);
                } else {
                    datamanager.UnFavorite(pref.getString(Constant.UserId, ""), location_id, image_id, unFavorite);
                }
            } else {
                ((MainActivity) getActivity()).showloader(false);
                mToastUtils.showSnackBar(getActivity(), getResources().getString(R.string.validation_internat_connection), true);
            }
        } else {
            ((MainActivity) getActivity()).HoldUpDialog();
        }
    }

    /**
     * Shows the server message as a non-error snackbar, hides the loader and refreshes the pager.
     * If the fragment is already detached, the null activity cast throws, and the catch logs it.
     */
    @Override
    public void onSucess(MakeFavorite_Response imageDetails) {
        try {
            mToastUtils.showSnackBar(getActivity(), imageDetails.getMessage(), false);
            ((MainActivity) getActivity()).showloader(false);
            Log.i(tag, "=======click_Like=========" + click_Like);
            Log.i(tag, "=======is_favorite=========" + is_favorite);
            mCustomPagerAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
            Log.i(tag, "=======Exception=========" + e.getMessage());
        }
    }

    @Override
    public void onSucess(GetImagedetails_Response imageDetails) {
        try {
            ((MainActivity) getActivity()).showloader(false);
            // Arrays.asList returns a fixed-size list, so it is copied into an ArrayList that can
            // be changed.
            data = new ArrayList<ImageData>(Arrays.asList(imageDetails.getImageData()));
            Log.i(tag, "=======dddd=========" + data.size());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(String msg) {
        try {
            // The null check means the "No Record Found !" text appears only after a details
            // response came back empty, not before any data has arrived.
            if (data != null && data.size() <= 0) {
                no_data_txt.setText("No Record Found !");
                no_data_txt.setVisibility(View.VISIBLE);
            }
            ((MainActivity) getActivity()).showloader(false);
            mToastUtils.showSnackBar(getActivity(), msg, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void noCase(String msg) {
        try {
            ((MainActivity) getActivity()).showloader(false);
            mToastUtils.showSnackBar(getActivity(), msg, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * These picker and result hooks come from the overridden base and do nothing on this screen.
     */
    @Override
    public void onDateSet(int year, int monthOfYear, int dayOfMonth, String dateStr, int requestCode) {

    }

    @Override
    public void onTimeSet24hrs(int hourOfDay, int minute, String timeStr, int requestCode) {

    }

    @Override
    public void onTimeSet12hrs(int hourOfDay, int minute, String timeStr, String am_pm, int requestCode) {

    }

    @Override
    public void onSuccess(int identifier, String tagName, int extra) {

    }

    @Override
    public void onFailure(int identifier, String tagName, int extra) {

    }


}
