/*
 * Shows forecast entries as selectable header cells, with date labels and a highlighted cell that
 * depend on the period flags and the Units value saved in the "pref" preferences. Each bind shifts
 * the entry time by the saved timezone offset in GetTime. It then cuts the day, month and time out
 * of the resulting Date.toString text and matches them against datelist and percentages for the
 * bell and percent badges. A static index marks the highlighted cell, and taps, Data_set and an
 * automatic match against the current time set it. Parsed date parts live in instance fields, so a
 * bind whose substring fails keeps the earlier values.
 */
package com.dalrotro.silstone_sales.dalrotro.Adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrotro.silstone_sales.dalrotro.Fragments.Favorites_DetailScreen;
import com.dalrotro.silstone_sales.dalrotro.R;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.GetForecast_Data;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.Percentage;
import com.dalrotro.silstone_sales.dalrotro.constants.Constant;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;

public class Forecaste_header extends RecyclerView.Adapter<Forecaste_header.MyViewHolder> {

    String ww_value="";
    String TAG = "Historical_Weather_adapter";
    private Context mContext;
    private List<GetForecast_Data> forcastlist;
    ArrayList<String> datelist;
    String p_value, s_value, t_value,s_air_presure="";
    ArrayList<Percentage>percentages;
    SharedPreferences pref,pref2;
    SharedPreferences.Editor editor,editor2;
    /**
     * Position of the highlighted cell, with -1 meaning none. It is static, so all instances share
     * it. Taps, Data_set and the current-time match in onBindViewHolder write it.
     */
    static int index=-1;
    ArrayList<String> percentage_list=new ArrayList<>();

    public Forecaste_header(Context mContext, List<GetForecast_Data> forcastlist,String p_value,String s_value,String t_value,String ww_value,ArrayList<Percentage> percentages,ArrayList<String> datelist) {

        this.mContext = mContext;
        this.forcastlist = forcastlist;
        this.p_value = p_value;
        this.s_value = s_value;
        this.t_value = t_value;
        this.ww_value = ww_value;
        this.percentages = percentages;
        this.datelist = datelist;


    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        // inflate the item Layout
        View listItem= LayoutInflater.from(parent.getContext()).inflate(R.layout.forecast_header, parent, false);

        MyViewHolder vh = new MyViewHolder(listItem);
        // pass this view to View Holder class
        return vh;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        Log.i("p_value", String.valueOf(p_value));
        Log.i("s_value", String.valueOf(s_value));
        Log.i("t_value", String.valueOf(t_value));

        pref = mContext.getSharedPreferences(Constant.SharedPrefrance, Context.MODE_PRIVATE);
        editor = pref.edit();
        pref2 = mContext.getSharedPreferences("pref", Context.MODE_PRIVATE);
        editor2 =pref2.edit();
        // Saves the last entry's day and month under Constant.DATE on every bind. editor2 is
        // assigned just above; if it were null, getlast_date's NullPointerException catch would
        // skip the write.
        getlast_date();
        final SimpleDateFormat simpleDateFormat2;

        String date = forcastlist.get(position).getDate();
        SimpleDateFormat sdf = new SimpleDateFormat("EEEE");
        // GetTime returns Date.toString text, "EEE MMM dd HH:mm:ss zzz yyyy", which the fixed
        // indexes below slice. 0-3 is the day name, 4-8 the month name plus a space, 8-10 the day
        // of month, and 11-16 HH:mm.
        String s_date = GetTime((String)date);
        Log.e("rty_date", date);
        Log.e("s_date", s_date);
        simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss");

        String s_day_name = s_date.substring(0, 3).trim();
        try {
            s_day = s_date.substring(8, 10).trim();
            s_month_year = s_date.substring(4, 10);
            s_month_name = s_date.substring(4, 8);
            // Index 30-34 holds the year only when the zone text has nine characters, such as
            // GMT+05:30. With a shorter zone this throws, and the fields set above keep their new
            // values while s_year keeps the old one.
            s_year = s_date.substring(30, 34);
        } catch (StringIndexOutOfBoundsException e) {
        }

        try {
            s_day_time = s_date.substring(11, 16);
        } catch (StringIndexOutOfBoundsException e) {
        }
        Log.i(TAG, "=======time detail=========" + s_day + "," + s_day_name + "," + s_month_name + ", " + s_month_year + "," + s_year + "," + s_day_time);

        boolean daySelect = pref2.getBoolean(Constant.DAY_SELECT, false);
        boolean todaySelect = pref2.getBoolean(Constant.TODAY_SELECT, false);
        boolean weekSelect = pref2.getBoolean(Constant.WEEK_SELECT, false);
        boolean monthSelect = pref2.getBoolean(Constant.MONTH_SELECT, false);
        boolean yearSelect = pref2.getBoolean(Constant.YEAR_SELECT, false);

        // In US units the entry time becomes 12-hour text: characters 11-19 give HH:mm:ss, and
        // get_datetime turns 17:30:00 into 05:30:PM. Otherwise s_day_time stays as 24-hour HH:mm.
        if(pref2.getString("Units","").equalsIgnoreCase("US")){
            String s_last=s_date.substring(11, 19);
            Log.e("s_last", s_last);
            s_day_time =get_datetime(s_last);
        }
        //set the day name eg-Thu
        if (s_day_name.equals("Mon")) {
            holder.day_name2.setText("Monday");
        } else if (s_day_name.equals("Tue")) {
            holder.day_name2.setText("Tuesday");
        } else if (s_day_name.equals("Wed")) {
            holder.day_name2.setText("Wednesday");
        } else if (s_day_name.equals("Thu")) {
            holder.day_name2.setText("Thursday");
        } else if (s_day_name.equals("Fri")) {
            holder.day_name2.setText("Friday");
        } else if (s_day_name.equals("Sat")) {
            holder.day_name2.setText("Saturday");
        } else if (s_day_name.equals("Sun")) {
            holder.day_name2.setText("Sunday");
        }

        // Shows the bell when the entry's two-digit day of month, such as "04", is in datelist.
        // The match is on text, so datelist entries need the same zero-padded form.
        boolean c_yes = datelist.contains(s_day);

        Log.i("c_yes", String.valueOf(c_yes));
        Log.i("s_day", s_day);
        if (c_yes == true) {
            holder.bell_image2.setVisibility(View.VISIBLE);

        } else {
            holder.bell_image2.setVisibility(View.INVISIBLE);
        }

        // Each percentage date needs at least three comma tokens, and its second token needs two
        // space tokens, or nextToken throws. The first entry whose day equals s_day shows its
        // percent and ends the loop; earlier misses hide the badge. With no percentages, the badge
        // keeps its earlier visibility.
        for (int i = 0; i < percentages.size(); i++) {
            String date2 = percentages.get(i).getDate();
            StringTokenizer stringTokenizer = new StringTokenizer(date2, ",");
            String day_name = stringTokenizer.nextToken();
            String date3 = stringTokenizer.nextToken();
            String time = stringTokenizer.nextToken();
            String fake_date = date3;
            // Splitting on spaces also skips the space left after the comma, so " Mar 04" gives
            // "Mar" and "04".
            StringTokenizer stringTokenizer2 = new StringTokenizer(fake_date, " ");
            String month_value2 = stringTokenizer2.nextToken();
            String day_value = stringTokenizer2.nextToken();

            if (day_value.equals(s_day)) {

                holder.alert_percent2.setVisibility(View.VISIBLE);
                holder.alert_percent2.setText(percentages.get(i).getPercent() + "%");
                break;

            } else {

                holder.alert_percent2.setVisibility(View.INVISIBLE);
            }
        }
        // Both strings must parse as doubles, or the bind throws NumberFormatException.
        Double primary = Double.parseDouble(forcastlist.get(position).getSecondarySwellHeight());
        Double secondary = Double.parseDouble(s_value);
        // A tap stores this position in the shared index and rebinds every row, so only this cell
        // gets the highlight. It then reports the position to Favorites_DetailScreen.loadmore.
        holder.main_layout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                index = position;
                notifyDataSetChanged();
                Favorites_DetailScreen.loadmore("Forecaste_header", position);
            }
        });
        if (index == position) {
            // Colours are set only on API 23 and later, so older devices keep the layout's
            // background for both states.
            if (Build.VERSION.SDK_INT >= 23) {
                holder.main_layout2.setBackgroundColor(mContext.getResources().getColor(R.color.light_yellow));
            }
        } else {
            if (Build.VERSION.SDK_INT >= 23) {
                holder.main_layout2.setBackgroundColor(mContext.getColor(R.color.white));
            }
        }

/*compair*/
        Date date4 = null;
        // The pattern uses 12-hour hh with no AM/PM marker, so formatting and then parsing the
        // current time turns 17:30 into 05:30 and leaves the 12-hour hour for comparison.
        String date_compare= simpleDateFormat2.format(Calendar.getInstance().getTime());
        try {
            date4 = simpleDateFormat2.parse(date_compare);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String s_compair = String.valueOf(date4);
        Log.e("date4",String.valueOf(date4));
        Log.e("s_compair", s_compair);
        // s_compair is also Date.toString text, so the same indexes give the current month name,
        // day of month and hour.
        s_month_name2 = s_compair.substring(4, 8);
        s_date2= s_compair.substring(8, 11).trim();
        str_time= s_compair.substring(11, 13);
        // Outside US units the current hour is taken as 24-hour HH, matching the 24-hour
        // s_day_time used there.
        if(!pref2.getString("Units","").equalsIgnoreCase("US")){
            str_time = new SimpleDateFormat("HH").format(Calendar.getInstance().getTime());
        }

/*clone time*/
        SimpleDateFormat sdf_clone=new SimpleDateFormat("HH:mm:ss");

        Log.i(TAG, "=======str_time=========" + str_time);
        String clone_time=sdf_clone.format(new Date());
        // Current time as hh:mm:aa, so index 6-8 holds AM or PM.
        String s_time_clone = get_datetime(clone_time);
        try {
            Log.i(TAG, "=======s_day_time=========" + s_day_time);
            s_time = s_day_time.substring(0, 2);
            // Outside US units s_day_time has five characters, so this throws. Both AM/PM fields
            // then keep their earlier values, which start as equal empty strings.
            s_time_ampm1 = s_day_time.substring(6, 8);

            s_time_ampm2 = s_time_clone.substring(6, 8);
        } catch (StringIndexOutOfBoundsException e) {
        }
        // Automatic highlight rules: today and week need the same day of month, hour and AM/PM as
        // now, month needs only the day of month, and year needs only the month name. daySelect
        // has no rule. Each notifyDataSetChanged is wrapped because RecyclerView throws
        // IllegalStateException when notified while computing a layout, which can happen during a
        // bind.
        Log.i(TAG, "=======compair_detail=========" + s_month_name2 + "," + s_date2 + "," + s_time_clone);
/*compair*/

        if (todaySelect) {

            if (s_day.contentEquals(s_date2)) {
                Log.i(TAG, "=======s_day=========" + s_day);
                Log.i(TAG, "=======s_date2=========" + s_date2);
                if (s_time.equals(str_time)) {
                    if (s_time_ampm1.equals(s_time_ampm2)) {
                        Log.i(TAG, "=======s_time=========" + s_time);
                        Log.i(TAG, "=======str_time=========" + str_time);
                        Log.i(TAG, "=======s_time_ampm1=========" + s_time_ampm1);
                        Log.i(TAG, "=======s_time_ampm2=========" + s_time_ampm2);
                        index = position;

                                try {
                                    notifyDataSetChanged();
                                } catch (IllegalStateException e) {

                                }
                    }
                }

            }

        } else if (weekSelect) {

            if (s_day.contentEquals(s_date2)) {
                if (s_time.equals(str_time)) {
                    if (s_time_ampm1.equals(s_time_ampm2)) {
                        index = position;
                        try {
                            notifyDataSetChanged();
                        } catch (IllegalStateException e) {

                        }

                    }
                }
            }
        } else if (monthSelect) {

            if (s_day.contentEquals(s_date2)) {
                index = position;
                try {
                    notifyDataSetChanged();
                } catch (IllegalStateException e) {

                }
            }

        } else if (yearSelect) {
            if (s_month_name2.contentEquals(s_month_name)) {
                index = position;
                try {
                    notifyDataSetChanged();
                } catch (IllegalStateException e) {

                }
            }
        }
            // Labels per period: day, today and week show "Mon dd" with the time, month shows the
            // month name over the day, and year shows only the month name and hides the day name.
            // With no flag set, the texts stay as they were.
            if (daySelect) {
                holder.time_date2.setText(s_month_name + " " + s_day);
                holder.day_name2.setVisibility(View.VISIBLE);
                holder.time_value2.setText(s_day_time);
            } else if (todaySelect) {
                holder.time_date2.setText(s_month_name + " " + s_day);
                holder.time_value2.setText(s_day_time);
                holder.day_name2.setVisibility(View.VISIBLE);
            } else if (weekSelect) {
                holder.time_date2.setText(s_month_name + " " + s_day);
                holder.time_value2.setText(s_day_time);
                holder.day_name2.setVisibility(View.VISIBLE);
            } else if (monthSelect) {
                holder.time_date2.setText(s_month_name);
                holder.time_value2.setText(s_day);
                holder.day_name2.setVisibility(View.VISIBLE);
            } else if (yearSelect) {
                holder.time_date2.setText("");
                holder.time_value2.setText(s_month_name);
                holder.day_name2.setVisibility(View.INVISIBLE);
            }


    }


    /**
     * Parses the entry time and adds the offset in seconds from Constant.timezone (0 if missing or
     * not numeric). For example, "19800" adds 5.5 h. The result is Date.toString text in the
     * device zone. A parse failure gives an epoch base of 0. Below API 24 the sum is done with
     * plain addition.
     */
    private String GetTime(String date) {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        Date d = null;
        try {
            d = sdf.parse(date);
            Log.e("GetTime date", String.valueOf(d));
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        SharedPreferences sharedPreferences=mContext.getSharedPreferences("pref",0);
        long timein_sec = 0;
        try {
            timein_sec = Long.parseLong(sharedPreferences.getString(Constant.timezone, ""));
            Log.e("GetTime timein_sec",String.valueOf(timein_sec));
        } catch (NumberFormatException e) {


        }


        long datetimestemp = 0;
        try {
            long output = d.getTime() / 1000L;
            datetimestemp=output;
            Log.e("GetTime datetimestemp",String.valueOf(datetimestemp));

        } catch (NullPointerException e) {

        }


        long loc_timestemp = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            loc_timestemp = Long.sum(datetimestemp, timein_sec);
            Log.e("GetTime loc_timestemp",String.valueOf(loc_timestemp));

        } else {
            loc_timestemp = datetimestemp + timein_sec;
        }

        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(loc_timestemp * 1000L);
        Date d2 = cal.getTime();
        Log.e("GetTime d",String.valueOf(d2));

        String s_date2 = String.valueOf(d2);
        Log.e("GetTime d",String.valueOf(d2));

        // date must contain 'T' followed by at least two characters, or the split or substring
        // below throws.
        String[] datearray=date.split("T");
        String s_date=datearray[0];
        String start_time=datearray[1];
        String s_hours=start_time.substring(0,2);
        // When the input hour is 12, the time is taken from the computed date. The text before
        // index 11 and from index 16 onward is kept.
        if (s_hours.equals("12")){

            String s_hours2=s_date2.substring(0,11);
            String s_minute=s_date2.substring(11,16);
            String s_seconds=s_date2.substring(16, s_date2.length());

            String modi_time=s_minute;
            s_date2=s_hours2+modi_time+s_seconds;

        }

        return s_date2;

    }




    /**
     * Converts "HH:mm:ss" to "hh:mm:aa" in the US locale. Parsing is lenient, so "17:30:00" gives
     * "05:30:PM". A parse failure returns "".
     */
    private String get_datetime(String date) {

        String getdate="";

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");

        try {
            Date datalast = simpleDateFormat.parse(date);
            SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("hh:mm:aa", Locale.US);


            getdate = simpleDateFormat1.format(datalast);


            Log.v("parseTime", getdate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return getdate;


    }
    @Override
    public int getItemCount() {
        return forcastlist.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView bell_image2;
        RelativeLayout main_layout2;
        ScrollView adapter_scroll2;
        TextView alert_percent2,day_name2,time_date2,time_value2;


        public MyViewHolder(View itemView) {
            super(itemView);
            bell_image2 = (ImageView) itemView.findViewById(R.id.bell_image2);
            main_layout2=(RelativeLayout)itemView.findViewById(R.id.main_layout2);
            adapter_scroll2=(ScrollView)itemView.findViewById(R.id.adapter_scroll2);
            alert_percent2=(TextView)itemView.findViewById(R.id.alert_percent2);
            day_name2=(TextView)itemView.findViewById(R.id.day_name2);
            time_date2=(TextView)itemView.findViewById(R.id.time_date2);
            time_value2=(TextView)itemView.findViewById(R.id.time_value2);
        }
    }
    /**
     * Current-time parts filled during onBindViewHolder's comparison step. As fields, they keep
     * earlier values when a substring there throws.
     */
    String s_time="";
    String s_time_ampm1="";
    String s_time_ampm2="";
    String s_month_name2="";
    String s_date2="";
    String str_time="";
    /**
     * Parses the last entry's date with 12-hour hh and saves "dd Mon " (day of month, then the
     * month name with its trailing space) under Constant.DATE. An unparseable date gives the text
     * "null", the substring throws, and the previous s_day2 and s_month_name3 are saved. An empty
     * list makes get(-1) throw, which the NullPointerException catch does not cover.
     */
    public void getlast_date() {

        try {
            int s = forcastlist.size();
            String date_last = forcastlist.get(s - 1).getDate();

            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss");
            Date date4 = null;
            try {
                date4 = simpleDateFormat2.parse(date_last);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            String s_detail_history = String.valueOf(date4);

            try {

                s_day2 = s_detail_history.substring(8, 10).trim();
                s_month_name3 = s_detail_history.substring(4, 8);


            } catch (StringIndexOutOfBoundsException e) {
            }
            String final_date = s_day2 + " " + s_month_name3;
            editor2.putString(Constant.DATE, final_date);
            editor2.commit();
            editor2.apply();


        }catch (NullPointerException e){

        }
    }
    String s_day2="";
    String s_month_name3="";

    /**
     * Keeps the integer part and the first fractional digit: "2.345" gives "2.3". Input without a
     * '.' followed by a digit, such as "3.", throws NoSuchElementException.
     */
    public String getData(String st_value)
    {
        Log.e("getdata",st_value);
        StringTokenizer stringTokenizer = new StringTokenizer(st_value,".");
        String prim_value = stringTokenizer.nextToken();
        String prim_value2 = stringTokenizer.nextToken();
        prim_value2 = prim_value2.substring(0,1);
        return prim_value+"."+prim_value2;

    }
    String s_day="";
    String s_month_year="";
    String s_month_name="";
    String s_year="";
    String s_day_time="";

    /**
     * Sets the highlighted position shared by every instance. Nothing is notified here, so the
     * change shows on the next bind.
     */
    public static void Data_set(int index1)
    {

        index=index1;
    }

}
