package com.dalrotro.silstone_sales.dalrotro.Fragments;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalrotro.silstone_sales.dalrotro.AAChartConfiger.AAChartView;
import com.dalrotro.silstone_sales.dalrotro.Activity.MainActivity;
import com.dalrotro.silstone_sales.dalrotro.Adapter.Forcast_Historical_Adapter;
import com.dalrotro.silstone_sales.dalrotro.Adapter.Forecaste_header;
import com.dalrotro.silstone_sales.dalrotro.R;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.ArticleData;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.Attachments;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.InstagramItem;
import com.dalrotro.silstone_sales.dalrotro.Server.Datamanager;
import com.dalrotro.silstone_sales.dalrotro.base.BaseFragment;
import com.dalrotro.silstone_sales.dalrotro.constants.Constant;
import com.dalrotro.silstone_sales.dalrotro.views.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.math.BigInteger;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;

public class Favorites_DetailScreen extends BaseFragment implements Datamanager.Getallalerts,
        Datamanager.GetForecast_historicalDataWithSources,
        AAChartView.AAChartViewCallBack, Datamanager.MakeFavorite, Datamanager.UnFavorite, Datamanager.GetForecast_CurrentWeather {

    Datamanager.GetForecast_historicalDataWithSources callback;
    int pos = 0;
    static Forcast_Historical_Adapter adapter;
    static Forecaste_header forecaste_header;
    List<ArticleData> articleData;
    LinearLayout ig_post_layout;
    ImageView pre_btn, forward_btn;
    List<ArticleData> albumList_for_btn;
    TextView insta_date,insta_date2;
    RelativeLayout insta_layout, forcast_layout;
    CircleImageView insta_profile_image;
    TextView insta_profile_name, insta_spot_text;;
    String loc_id = "";
    String s_time = "";
    String s_time_ampm1 = "";
    String s_time_ampm2 = "";
    String s_date2 = "";
    String str_time = "";
    String s_day_time = "";
    String s_day = "";
    ImageView insta_img;
    RecyclerView weather_recyclerview, recyclerview_header;
    CustomTextView dmy_btn2, dmy_btn;

    private Datamanager datamanager;
    private SharedPreferences pref;
    String latitute, longitute;


    /**
     * The static adapter and forecaste_header must be set before this runs. A change from one list
     * selects the same position in the other, keeping the two in step.
     */
    public static void loadmore(String type, int pos) {
        if (type.equals("Forecaste_header")) {
            Forcast_Historical_Adapter.Data_set(pos);
            adapter.notifyDataSetChanged();
        } else if (type.equals("Forcast_Historical_Adapter")) {
            Forecaste_header.Data_set(pos);
            forecaste_header.notifyDataSetChanged();
        }
    }

    public void acurate_time(String fdTime, final int pos) {
        String fdTime_with_ampm = GetTime(fdTime);
        SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss");
        // GetTime returns the same Date.toString form, so index 11..19 is the "HH:mm:ss" part.
        String fdTime_without_ampm = fdTime_with_ampm.substring(11, 19);
        Log.e("s_last", fdTime_without_ampm);
        s_day_time = get_datetime(fdTime_without_ampm);
        Date todayDate = Calendar.getInstance().getTime();
        // The hh round trip drops the AM/PM half, so the hour read below is on a 12-hour clock;
        // the half is compared separately through s_time_ampm1 and s_time_ampm2.
        String todayString = originalFormat.format(todayDate);
        Date todayDate2 = null;
        try {
            todayDate2 = originalFormat.parse(todayString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String abc = String.valueOf(todayDate2);
        // String.valueOf(Date) has the form "EEE MMM dd HH:mm:ss zzz yyyy", so index 8..10 is the
        // day of month (trimmed) and 11..13 is the hour.
        s_date2 = abc.substring(8, 11).trim();
        str_time = abc.substring(11, 13);
        String str_time2 = new SimpleDateFormat("HH:mm:ss").format(new Date());
        str_time2 = get_datetime(str_time2);
        try {
            // get_datetime yields "hh:mm:aa", e.g. "02:30:PM": index 0..2 is the hour, 6..8 the
            // AM/PM marker. If parsing failed the string is empty, and the catch leaves the
            // earlier field values in place.
            s_time = s_day_time.substring(0, 2);
            s_time_ampm1 = s_day_time.substring(6, 8);
            
            s_time_ampm2 = str_time2.substring(6, 8);
        } catch (StringIndexOutOfBoundsException e) {

        }

        try {
            s_day = fdTime_with_ampm.substring(8, 10).trim();
        } catch (StringIndexOutOfBoundsException e) {
        }


        // Matches only when the slot has the current day of month, hour and AM/PM half.
        if ((s_day.contentEquals(s_date2)) &&
                (s_time.equals(str_time)
                )
                && (s_time_ampm1.equals(s_time_ampm2))) {
            try {
                final Handler handler = new Handler();
                // Both lists scroll to four rows before the slot, so they stay aligned.
                recyclerview_header.scrollToPosition(pos - 4);
                weather_recyclerview.scrollToPosition(pos - 4);
                // Marks the slot after 200 ms, following the scroll requests above.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Forcast_Historical_Adapter.Data_set(pos);
                        Forecaste_header.Data_set(pos);
                        adapter.notifyDataSetChanged();
                        forecaste_header.notifyDataSetChanged();

                    }
                }, 200);
            } catch (IllegalStateException ex) {
            }
        }
    }

    private String GetTime(String date) {

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss");
        Date d = null;
        try {
            d = format.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long offset = 0;
        try {
            SharedPreferences prefs = getActivity().getSharedPreferences("pref", Context.MODE_PRIVATE);

            // The offset is in seconds; a missing or non-numeric value leaves it at 0.
            offset = Long.parseLong(prefs.getString(Constant.timezone, ""));
        } catch (NumberFormatException ex) {
        }
        long corr_utc_sec = 0;
        try {
            // An unparseable input leaves d null, so the seconds stay 0.
            corr_utc_sec = d.getTime() / 1000;

        } catch (NullPointerException ex) {
        }
        // Below API 24 the local time stays at zero
        long local_sec = 0;
        if (Build.VERSION.SDK_INT >= 24) {
            local_sec = Long.sum(corr_utc_sec, offset);
        }

        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(local_sec * 1000);
        Date d2 = cal.getTime();
        Log.e("GetTime d", String.valueOf(d2));
        String local_date = String.valueOf(d2);
        Log.e("GetTime d", String.valueOf(d2));


        String[] before_t = (date.split("T"));

        if (((before_t[1].substring(0, 2)).equals("12"))) {
            String row = String.valueOf(d2);
            String first = row.substring(0, 11);
            row.substring(11, 16);

            String third = row.substring(16, row.length());
            local_date = first + "17:30:00" + third;
        }

        return local_date;
    }

    private String get_datetime(String fdTime) {
        String time_str = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("hh:mm:ss");
            Date dt = sdf.parse(fdTime);
            // Locale.US keeps the marker as "AM" or "PM", which the substring(6, 8) comparisons
            // depend on.
            SimpleDateFormat sdfs = new SimpleDateFormat("hh:mm:aa", Locale.US);
            time_str = sdfs.format(dt);
            if (fdTime.equals("12:30:00")) {
                time_str = "12:30:PM";
            }
            Log.v("parseTime", time_str);

        } catch (final ParseException e) {
            e.printStackTrace();
        }
        return time_str;
    }

    public void showInstaImages(final String iconUrl, Attachments attachments, List<ArticleData> albumList_for_btn, int position) {

        insta_layout.setVisibility(View.VISIBLE);
        forcast_layout.setVisibility(View.VISIBLE);
        ig_post_layout.setVisibility(View.GONE);


        this.albumList_for_btn = new ArrayList<>();
        this.albumList_for_btn = albumList_for_btn;
        if (albumList_for_btn.size() > 1) {
            pre_btn.setVisibility(View.VISIBLE);
            forward_btn.setVisibility(View.VISIBLE);
        }
        pos = position;
        // The first item hides "previous" and the last hides "next"; middle items show both.
        if (pos == 0) {
            pre_btn.setVisibility(View.GONE);
        } else if (pos == (this.albumList_for_btn.size() - 1)) {
            forward_btn.setVisibility(View.GONE);
        } else {
            pre_btn.setVisibility(View.VISIBLE);
            forward_btn.setVisibility(View.VISIBLE);
        }
        InstagramItem instagramItem = new InstagramItem();
        instagramItem = attachments.getInstagramItem();
        String profile_picture = instagramItem.getProfilePicture();
        String username = instagramItem.getUsername();


        insta_spot_text.setText(instagramItem.getCaption());
        Glide.with(this).load(iconUrl).into(insta_img);
        Glide.with(this).load(iconUrl).into(insta_profile_image);

        insta_profile_name.setText(username);
        // Takes the text between the first "(" and the next ")" of the first article's timestamp,
        // e.g. "x(1700000000123)y" gives "1700000000123".
        String utc_time = getMiliseconds(articleData.get(0).getPublishedAt()).trim();
        Log.e("three", String.valueOf(utc_time));
        Log.e("big_in", String.valueOf(new BigInteger(utc_time)));
        // Drops the last three digits to turn milliseconds into seconds: "1700000000123" becomes
        // "1700000000".
        String utc_mili = utc_time.substring(0, utc_time.length() - 3);
        Log.e("utc_mili", String.valueOf(utc_mili));
        final long timestamp = Long.parseLong(utc_time);
        String date= getDate(timestamp);
        // getDate joins the day and time with "}", so there are exactly two tokens.
        final StringTokenizer st=new StringTokenizer(date,"}");
        String day_part = st.nextToken();
        String time_part = st.nextToken();

        insta_date.setText(day_part);
        insta_date2.setText(time_part);

        dmy_btn.setText(day_part);
        dmy_btn2.setText(day_part);


        String date_year = getDateyear(timestamp);
        ((MainActivity) getActivity()).showloader(true);
        // The request is sent only when online; otherwise the dialog reports back to this
        // fragment.
        if (isOnline(getActivity())) {
            datamanager.GetForecast_DataWithSources(pref.getString("UserId", ""), latitute,
                    longitute,
                    date_year.trim(), Constant.DAY, utc_mili, loc_id, callback);
        } else {
            mAlertDialogUtils.customDoubleOptionAlert(getActivity(), getResources().getString(R.string
                            .validation_internat_connection), "Ok",
                    "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false, Favorites_DetailScreen.this);
        }


    }


    public String getDate(long milliSeconds) {
        SimpleDateFormat formatter = new SimpleDateFormat("dd MMM yyyy hh:mm:aa");

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliSeconds);
        String d = String.format("Date: %s", formatter.format(milliSeconds));
        // "Date: " is 6 characters, so 6..17 is "dd MMM yyyy" and 18.. is "hh:mm:aa". This holds
        // only while the default-locale month abbreviation is three characters.
        return (d.substring(6, 17)+"}"+d.substring(18,d.length()));

    }

    public static String getDateyear(long milliSeconds) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliSeconds);
        String  d = String.format("Date: %s", formatter.format(milliSeconds));
        // Index 6..17 is "yyyy-MM-dd" plus a trailing space; the caller trims it.
        String part1= d.substring(6, 17);
        String part2= d.substring(18,d.length());
        d=part1+"}"+part2;
        return part1;

    }
    private String getMiliseconds(String Date) {
        // Throws NoSuchElementException if the input has no "(".
        final java.util.StringTokenizer st = new java.util.StringTokenizer(Date, "(");
        Log.e("first", st.nextToken());

        String second = st.nextToken();
        Log.e("second", second);

        final java.util.StringTokenizer st2 = new java.util.StringTokenizer(second, ")");
        return st2.nextToken();
    }

    @Override
    public void onSuccess(int tag, String result, int Id) {

    }

    @Override
    public void onFailure(int tag, String reason, int Id) {

    }

    @Override
    public void onDateSet(int i, int i1, int i2, String s, int Id) {

    }

    @Override
    public void onTimeSet12hrs(int i, int i1, String s, String s1, int Id) {

    }

    @Override
    public void onTimeSet24hrs(int i, int i1, String s, int Id) {

    }

    @Override
    public void chartViewDidFinishedLoad(AAChartView aaChartView) {
    }
}
