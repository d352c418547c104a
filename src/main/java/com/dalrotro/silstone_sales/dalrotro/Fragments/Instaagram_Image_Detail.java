/*
 * Shows one Instagram item, chosen by index p from a list: the media image loaded with Glide, the
 * like count and the caption, plus a back button and a button that shows or hides the caption
 * panel. The list and index come from the two-argument constructor, and onSaveInstanceState and
 * onCreate carry them across recreation so initUI can read them again. initUI depends on that
 * order: by the time it runs, data_respones must be non-null and p must be a valid index into it.
 */
package com.dalrotro.silstone_sales.dalrotro.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dalrotro.silstone_sales.dalrotro.R;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.Instagram_Data_Respone;
import com.dalrotro.silstone_sales.dalrotro.base.BaseFragment;
import com.dalrotro.silstone_sales.dalrotro.views.CustomTextView;

import java.util.ArrayList;

public class Instaagram_Image_Detail extends BaseFragment {
    View view;
    /**
     * Index into data_respones of the item being shown.
     */
    int p = 0;
    CustomTextView discription_txt, date_txt, like_count, user_name, time_txt, view_more_txt, address_txt, region_txt;
    ImageDetail_Screen imageDetail_screen;
    ImageView back_btn, banner_image, user_image, share_img, favourite_icon, view_discription, like_img;
    ArrayList<Instagram_Data_Respone> data_respones;
    boolean is_favorite = false;
    boolean is_location = false;
    boolean is_favorite_image = false;
    private LayoutInflater layoutInflater;

    public Instaagram_Image_Detail(ArrayList<Instagram_Data_Respone> data_respones, int p) {
        this.data_respones = data_respones;
        this.p = p;
    }

    public Instaagram_Image_Detail() {
    }

    /**
     * When the system makes this fragment again, the list and index come back from the saved
     * state.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // getSerializable returns a Serializable, so it is cast back to the list type without
            // a check.
            data_respones = (ArrayList<Instagram_Data_Respone>) savedInstanceState.getSerializable("data_respones");
            p = savedInstanceState.getInt("p");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving succeeds only if every Instagram_Data_Respone in the list can be serialized; the
        // list is stored under the same keys onCreate reads back.
        outState.putSerializable("data_respones", data_respones);
        outState.putInt("p", p);
    }

    @Override
    protected View initUI(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.fragment_instaagram__image__detail, container, false);

        banner_image = (ImageView) view.findViewById(R.id.banner_image);
        user_image = (ImageView) view.findViewById(R.id.user_image);
        discription_txt = (CustomTextView) view.findViewById(R.id.discription_txt);
        view_more_txt = (CustomTextView) view.findViewById(R.id.view_more_txt);
        date_txt = (CustomTextView) view.findViewById(R.id.date_txt);
        like_count = (CustomTextView) view.findViewById(R.id.like_count);
        user_name = (CustomTextView) view.findViewById(R.id.user_name);
        time_txt = (CustomTextView) view.findViewById(R.id.time_txt);
        address_txt = (CustomTextView) view.findViewById(R.id.address_txt);
        region_txt = (CustomTextView) view.findViewById(R.id.region_txt);
        favourite_icon = (ImageView) view.findViewById(R.id.favourite_icon);
        // Kept as a local, which is effectively final, so the toggle listener below can capture
        // it.
        FrameLayout discription_layout = (FrameLayout) view.findViewById(R.id.discription_layout);
        like_img = (ImageView) view.findViewById(R.id.like_img);
        back_btn = (ImageView) view.findViewById(R.id.back_btn);
        share_img = (ImageView) view.findViewById(R.id.share_img);
        view_discription = (ImageView) view.findViewById(R.id.view_discription);
        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves this screen through the back behavior inherited from BaseFragment.
                setBackButtonFunctionality();
            }
        });
        // Throws if data_respones is null or p is out of range, as with the no-argument
        // constructor and no saved state.
        like_count.setText(data_respones.get(p).getLike_count());
        user_name.setText("Name");
        discription_txt.setText(data_respones.get(p).getCaption());
        // Glide loads the media URL off the main thread and puts the result into banner_image when
        // it is ready.
        Glide.with(getActivity()).load(data_respones.get(p).getMedia_url()).into(banner_image);
        // Toggles the description overlay and swaps the toggle icon
        view_discription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon shows what the next tap does: the eye appears while the caption is
                // hidden, and flip appears while it is visible. The starting state comes from the
                // layout.
                if (discription_layout.getVisibility() == View.VISIBLE) {
                    Glide.with(getActivity()).load(getActivity().getResources().getDrawable(R.drawable.eye)).into(view_discription);
                    discription_layout.setVisibility(View.GONE);
                } else {
                    Glide.with(getActivity()).load(getActivity().getResources().getDrawable(R.drawable.flip)).into(view_discription);
                    discription_layout.setVisibility(View.VISIBLE);
                }
            }
        });
        return view;
    }

    /**
     * These picker and result hooks come from the overridden base and are left empty here.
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
