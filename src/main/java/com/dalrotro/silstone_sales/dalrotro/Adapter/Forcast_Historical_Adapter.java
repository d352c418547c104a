/*
 * Binds a list of GetForecast_Data rows into forecast cards for a RecyclerView. Each row's date
 * string is shifted by a stored timezone offset and sliced into weekday, date and time labels.
 * Numeric readings are shown metric, or as Fahrenheit, feet and mph when the "Units" preference is
 * "US". Four bar views are sized against reference values given to the constructor, and direction
 * values both rotate arrow images and get compass labels. A static index marks the selected row
 * for every instance: that row is highlighted and copies its readings into shared preferences, and
 * binding may move the selection to the row that matches the current time.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalrotro.silstone_sales.dalrotro.Fragments.Favorites_DetailScreen;
import com.dalrotro.silstone_sales.dalrotro.R;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.GetForecast_Data;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.Percentage;
import com.dalrotro.silstone_sales.dalrotro.constants.Constant;

import java.math.RoundingMode;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;

/**
 * Each position of forcastlist is one card; the four reference strings are parsed again as bar
 * divisors on every bind.
 */
public class Forcast_Historical_Adapter extends RecyclerView.Adapter<Forcast_Historical_Adapter.MyViewHolder> {

    String TAG = "Historical_Weather_adapter";
    /**
     * Entries whose date text has at least three comma-separated parts; a row whose day-of-month
     * matches the second part shows that entry's percentage.
     */
    ArrayList<Percentage> percentages;
    /**
     * Reference maxima for the secondary swell, wave, swell and tide bars, parsed with
     * Double.parseDouble on each bind, so each must be numeric text.
     */
    String p_value, s_value, t_value, ww_value = "";
    /**
     * Kept as a field, so when the pressure lookup throws NullPointerException the card shows the
     * text left by the previous bind.
     */
    String s_air_presure = "";
    /**
     * Two-digit day-of-month strings that turn on the bell icon; only the day is compared, never
     * the month.
     */
    ArrayList<String> datelist, percentage_list = new ArrayList<>();
     /**
      * pref is opened on Constant.SharedPrefrance and pref2 on "pref"; pref2 supplies the "Units"
      * setting.
      */
     SharedPreferences pref, pref2;
    SharedPreferences.Editor editor;
    /**
     * Selected position shared by all adapters of this class; -1 selects nothing, and it is set by
     * clicks, Data_set and the time match at the end of binding.
     */
    static  int index = -1;

    private Context mContext;
    private List<GetForecast_Data> forcastlist;

    /**
     * Stores the list and reference values as given; later changes to forcastlist reach the cards
     * only on the next bind or item count.
     */
    public Forcast_Historical_Adapter(Context mContext, List<GetForecast_Data> forcastlist, String p_value, String s_value, String t_value, String ww_value, ArrayList<Percentage> percentages, ArrayList<String> datelist) {
        this.mContext = mContext;
        this.forcastlist = forcastlist;
        this.p_value = p_value;
        this.s_value = s_value;
        this.t_value = t_value;
        this.ww_value = ww_value;
        this.percentages = percentages;
        this.datelist = datelist;
    }

    /**
     * Holds every view of one card, looked up once when the card is inflated so binding does no
     * searching.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView time_date, day_name, time_value, wave_hight_txt, wave_period, swell_height_txt, swell_period,
                wind_direction_speed, t_height_txt, temp_water, temp_air, sec_swell_height_txt, sec_swell_height_view, sec_swell_period, air_presure,
                humidity, air_visiblity, alert_percent, weather_txt, sec_swell_direction_txt, wave_direction_txt, swell_wind_direction_txt, wind_direction_txt;
        ImageView weather_icon, wave_direction, swell_wind_direction, wind_direction, sec_swell_direction, bell_image;
        RelativeLayout main_layout;
        ScrollView adapter_scroll;
        View swell_height_view, wave_hight_view, t_height_view;
        LinearLayout second_Adapter_layout;

        public MyViewHolder(View view) {
            super(view);
            main_layout = (RelativeLayout) view.findViewById(R.id.main_layout);
            adapter_scroll = (ScrollView) view.findViewById(R.id.adapter_scroll);
            time_date = (TextView) view.findViewById(R.id.time_date);
            time_value = (TextView) view.findViewById(R.id.time_value);
            wave_hight_txt = (TextView) view.findViewById(R.id.wave_hight_txt);
            wave_period = (TextView) view.findViewById(R.id.wave_period);
            swell_height_txt = (TextView) view.findViewById(R.id.swell_height_txt);
            swell_period = (TextView) view.findViewById(R.id.swell_period);
            wind_direction_speed = (TextView) view.findViewById(R.id.wind_direction_speed);
            t_height_txt = (TextView) view.findViewById(R.id.t_height_txt);
            temp_water = (TextView) view.findViewById(R.id.temp_water);
            temp_air = (TextView) view.findViewById(R.id.temp_air);
            sec_swell_height_txt = (TextView) view.findViewById(R.id.sec_swell_height_txt);
            sec_swell_height_view = (TextView) view.findViewById(R.id.sec_swell_height_view);
            sec_swell_period = (TextView) view.findViewById(R.id.sec_swell_period);
            air_presure = (TextView) view.findViewById(R.id.air_presure);
            humidity = (TextView) view.findViewById(R.id.humidity);
            air_visiblity = (TextView) view.findViewById(R.id.air_visiblity);
            alert_percent = (TextView) view.findViewById(R.id.alert_percent);
            weather_txt = (TextView) view.findViewById(R.id.weather_txt);
            sec_swell_direction_txt = (TextView) view.findViewById(R.id.sec_swell_direction_txt);
            wave_direction_txt = (TextView) view.findViewById(R.id.wave_direction_txt);
            swell_wind_direction_txt = (TextView) view.findViewById(R.id.swell_wind_direction_txt);
            wind_direction_txt = (TextView) view.findViewById(R.id.wind_direction_txt);
            day_name = (TextView) view.findViewById(R.id.day_name);
            wave_hight_view = (View) view.findViewById(R.id.wave_hight_view);
            swell_height_view = (View) view.findViewById(R.id.swell_height_view);
            t_height_view = (View) view.findViewById(R.id.t_height_view);
            bell_image = (ImageView) view.findViewById(R.id.bell_image);
            wave_direction = (ImageView) view.findViewById(R.id.wave_direction);
            swell_wind_direction = (ImageView) view.findViewById(R.id.swell_wind_direction);
            wind_direction = (ImageView) view.findViewById(R.id.wind_direction);
            weather_icon = (ImageView) view.findViewById(R.id.weather_icon);
            sec_swell_direction = (ImageView) view.findViewById(R.id.sec_swell_direction);
            second_Adapter_layout = (LinearLayout) view.findViewById(R.id.second_Adapter_layout);
        }
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the item itself; the parent is
        // passed only so the layout params resolve.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.forcast_historical_adapter, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Rewrites Constant.DATE from the last row on every bind; the list holds at least one row
        // here, since binding only happens when getItemCount is positive.
        getlast_date();
        pref = mContext.getSharedPreferences(Constant.SharedPrefrance, Context.MODE_PRIVATE);
        editor = pref.edit();

        pref2 = mContext.getSharedPreferences("pref", Context.MODE_PRIVATE);

        // GetTime returns Date.toString text, laid out as weekday 0-2, month 4-6, day 8-9 and time
        // 11-18, and every substring index below relies on that layout.
        String Data = GetTime(forcastlist.get(position).getDate());

        String date = "", time = "", date1 = "";
        try {
            time = Data.substring(11, 19);
        } catch (IndexOutOfBoundsException e) {
        }

        // Used only near the end, to format and re-parse the current time; its "hh" pattern has no
        // AM/PM field.
        final DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss");
        // Date.toString always writes English weekday abbreviations, so the comparisons below
        // match in any device locale.
        String date2 = Data.substring(0, 3).trim();
        try {
            // date holds the two-digit day and date1 the month abbreviation plus its trailing
            // space (indexes 4-7).
            date = Data.substring(8, 10).trim();
            date1 = Data.substring(4, 10);
            date1 = Data.substring(4, 8);
            Data.substring(30, 34);

        } catch (StringIndexOutOfBoundsException e) {
        }

        try {
            // Replaces the seconds-bearing time with 24-hour "HH:mm", for example "14:30".
            time = Data.substring(11, 11 + 5);
        } catch (StringIndexOutOfBoundsException e) {
        }


        // These locals shadow the fields, so the editor used later for the selected row writes
        // into the "pref" file.
        SharedPreferences pref = mContext.getSharedPreferences("pref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        // Only the first true flag in the order day, today, week, month, year decides the labels
        // below and the time matching at the end.
        Boolean day_days = pref.getBoolean(Constant.DAY_SELECT, false);
        Boolean weak_days = pref.getBoolean(Constant.WEEK_SELECT, false);
        Boolean month_days = pref.getBoolean(Constant.MONTH_SELECT, false);
        Boolean year_days = pref.getBoolean(Constant.YEAR_SELECT, false);
        Boolean today_day = pref.getBoolean(Constant.TODAY_SELECT, false);

        if (pref2.getString("Units", "").equalsIgnoreCase("US")) {
            // US units show a 12-hour time with the marker after a colon; "14:30:00" becomes
            // "02:30:PM", and a parse failure leaves "".
            time = get_datetime(Data.substring(11, 19));
        }
        if (date2.equals("Mon")) {
            holder.day_name.setText("Monday");

        } else if (date2.equals("Tue")) {
            holder.day_name.setText("Tuesday");

        } else if (date2.equals("Wed")) {
            holder.day_name.setText("Wednesday");

        } else if (date2.equals("Thu")) {
            holder.day_name.setText("Thursday");

        } else if (date2.equals("Fri")) {
            holder.day_name.setText("Friday");

        } else if (date2.equals("Sat")) {
            holder.day_name.setText("Saturday");

        } else if (date2.equals("Sun")) {
            holder.day_name.setText("Sunday");
        }

        // Day, today and week show month, day and time; month shows month over day; year shows
        // only the month and hides the weekday.
        if (day_days) {
            holder.time_date.setText(date1 + " " + date);
            holder.day_name.setVisibility(View.VISIBLE);
            holder.time_value.setText(time);
        } else if (today_day) {
            holder.time_date.setText(date1 + " " + date);
            holder.time_value.setText(time);
            holder.day_name.setVisibility(View.VISIBLE);
        } else if (weak_days) {
            holder.time_date.setText(date1 + " " + date);
            holder.time_value.setText(time);
            holder.day_name.setVisibility(View.VISIBLE);
        } else if (month_days) {
            holder.time_date.setText(date1);
            holder.time_value.setText(date);
            holder.day_name.setVisibility(View.VISIBLE);
        } else if (year_days) {
            holder.time_date.setText("");
            holder.time_value.setText(date1);
            holder.day_name.setVisibility(View.INVISIBLE);

        }

        try {
            SharedPreferences prefs = mContext.getSharedPreferences("pref", Context.MODE_PRIVATE);
            String restoredText = prefs.getString("id", "");
        } catch (Exception e) {

        }

        if(datelist.contains(date)){
            holder.bell_image.setVisibility(View.VISIBLE);
        }else{
            holder.bell_image.setVisibility(View.INVISIBLE);
        }
        // Example entry "Www, Mmm 05, yyyy": the comma split gives " Mmm 05", the space split
        // gives "Mmm" and "05", and "05" is compared with date. An entry with fewer parts throws
        // NoSuchElementException.
        for (int i = 0; i < this.percentages.size(); i++) {
            String StrDate = percentages.get(i).getDate();


            StringTokenizer stringTokenizer = new StringTokenizer(StrDate, ",");

            String firstpartstring = stringTokenizer.nextToken();
            String secondpartstring = stringTokenizer.nextToken();
            String thirdpartstring = stringTokenizer.nextToken();

            StringTokenizer stringTokenizer1 = new StringTokenizer(secondpartstring, " ");

            String first = stringTokenizer1.nextToken();
            String second = stringTokenizer1.nextToken();

            // The first match shows its percentage and stops; with an empty list the label keeps
            // whatever visibility the recycled holder had.
            if (second.equals(date)) {
                holder.alert_percent.setVisibility(View.VISIBLE);
                holder.alert_percent.setText(percentages.get(i).getPercent() + "%");
                break;
            } else {
                holder.alert_percent.setVisibility(View.INVISIBLE);
            }
        }
        // A bar is value × 60 / reference dp tall, clamped to 0..60 dp. Example: reading 1.5 and
        // reference 3.0 give 30 dp, which is 60 px at density 2.
        double SCALE = 60.0f;
        // Defaults shown when a getData call below throws; only values assigned before the
        // throwing call are replaced.
        String property_s_value = "00.00", s_windspeed = "00.00", s_watertemp = "00.00", s_airtemp = "00.00", saltminity = "00.00", f_wave_height = "00.00", sec_swell_height = "00.00";
        try {
            // getData truncates to one decimal, so each of these fields must contain a '.' with a
            // digit after it.
            f_wave_height = getData(forcastlist.get(position).getWaveheight());
            getData(forcastlist.get(position).getWavePeriod());
            property_s_value = getData(forcastlist.get(position).getSwellheight());
            getData(forcastlist.get(position).getSwellPeriod());
            s_airtemp = getData(forcastlist.get(position).getAirTemperature());
            s_watertemp = getData(forcastlist.get(position).getWatertemprature());
            s_windspeed = getData(forcastlist.get(position).getWindspeed());
            getData(forcastlist.get(position).getWindspeed());
            saltminity = getData(forcastlist.get(position).getTide());
            // Shown as delivered, without the one-decimal truncation the other values get.
            sec_swell_height = forcastlist.get(position).getSecondarySwellHeight();
            getData(forcastlist.get(position).getSecondarySwellPeriod());
        } catch (NullPointerException e) {
        }
        String weatherStatement = forcastlist.get(position).getWeatherStatement();
        double number = 0;
        try {
            double number2 = Double.parseDouble(forcastlist.get(position).getPressure());

            // Example: "1013.25" × 0.001 gives about 1.01325, which is longer than three
            // characters and so is cut by getData to "1.0".
            number = number2 * 0.001;
            String st = String.valueOf(number);
            if (st.length() > 3) {
                s_air_presure = getData(st);
            } else
                s_air_presure = st;
        } catch (NullPointerException e) {
        }
        String air_presure = forcastlist.get(position).getHumidity();
        if (air_presure.length() > 3) {
            air_presure = forcastlist.get(position).getHumidity().substring(0, 4);
        } else {
            air_presure = forcastlist.get(position).getHumidity();
        }

        String visiblty = forcastlist.get(position).getVisibility();
        visiblty.length();


        // Converts dp to px as dp × density + 0.5, truncated, which rounds to the nearest pixel.
        final float scale = mContext.getResources().getDisplayMetrics().density;

        double s_value = Double.parseDouble(forcastlist.get(position).getSecondarySwellHeight());
        s_value = SCALE * s_value;
        double float_s_value = Double.parseDouble(this.s_value);
        // The cast requires the bar views to sit directly inside a RelativeLayout in the item
        // layout.
        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) holder.sec_swell_height_view.getLayoutParams();

        int a1 = (int) (s_value / float_s_value);
        // A reference of zero gives Infinity, which casts to Integer.MAX_VALUE and takes the 60 dp
        // cap; 0 / 0 is NaN, which casts to 0 and falls to the last branch with height 0.
        if ((int) (s_value / float_s_value) >= 60) {
            layoutParams1.height = (int) (60 * scale + 0.5f);
            // Width is set in raw pixels, not dp.
            layoutParams1.width = 60;
            holder.sec_swell_height_view.setLayoutParams(layoutParams1);
        } else if ((int) (s_value / float_s_value) < 0) {
            layoutParams1.height = (int) (0 * scale + 0.5f);
            layoutParams1.width = 60;
            holder.sec_swell_height_view.setLayoutParams(layoutParams1);
        } else {
            layoutParams1.height = (int) (a1 * scale + 0.5f);
            layoutParams1.width = 60;
            holder.sec_swell_height_view.setLayoutParams(layoutParams1);
        }

        double w_value = 0;
        try {
            // A null wave height throws NullPointerException here and draws a zero-height bar.
            w_value = Double.parseDouble(forcastlist.get(position).getWaveheight());
        } catch (NullPointerException e) {
        }
        w_value = SCALE * w_value;
        double float_ww_value = Double.parseDouble(ww_value);
        RelativeLayout.LayoutParams Layout_params2 = (RelativeLayout.LayoutParams) holder.wave_hight_view.getLayoutParams();
        int a2 = (int) (w_value / float_ww_value);
        // This raw height is overwritten in every branch below, which each call setLayoutParams
        // again.
        Layout_params2.height = a2;
        Layout_params2.width = 60;
        holder.wave_hight_view.setLayoutParams(Layout_params2);


        if ((int) (w_value / float_ww_value) >= 60) {
            Layout_params2.height = (int) (60 * scale + 0.5f);
            Layout_params2.width = 60;
            holder.wave_hight_view.setLayoutParams(Layout_params2);
        } else if ((int) (w_value / float_ww_value) < 0) {
            Layout_params2.height = 0;
            Layout_params2.width = 60;
            holder.wave_hight_view.setLayoutParams(Layout_params2);
        } else {
            Layout_params2.height = (int) (a2 * scale + 0.5f);
            Layout_params2.width = 60;
            holder.wave_hight_view.setLayoutParams(Layout_params2);
        }


        double p_value = Double.parseDouble((forcastlist.get(position).getSwellheight()));
        double sp_value = p_value * SCALE;
        // this.p_value is the field; the local p_value above holds this row's swell height.
        double float_p_value = Double.parseDouble(this.p_value);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.swell_height_view.getLayoutParams();

        int a3 = (int) (sp_value / float_p_value);
        if ((int) (sp_value / float_p_value) >= 60) {
            layoutParams.height = (int) (60 * scale + 0.5f);
            layoutParams.width = 60;
            holder.swell_height_view.setLayoutParams(layoutParams);
        } else if ((int) (sp_value / float_p_value) < 0) {
            layoutParams.height = (int) (0 * scale + 0.5f);
            layoutParams.width = 60;
            holder.swell_height_view.setLayoutParams(layoutParams);
        } else {
            layoutParams.height = (int) (a3 * scale + 0.5f);
            layoutParams.width = 60;
            holder.swell_height_view.setLayoutParams(layoutParams);
        }

        double t_value = 0;
        try {
            // Tide may be negative; any negative ratio ends at height 0. For example, -0.4 with
            // reference 2 gives -12.
            t_value = Double.parseDouble(forcastlist.get(position).getTide());
        } catch (NullPointerException e) {
        }
        double st_value = t_value * SCALE;
        double float_t_value = Double.parseDouble(this.t_value);
        RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) holder.t_height_view.getLayoutParams();

        int a4 = (int) (st_value / float_t_value);
        if ((int) (st_value / float_t_value) >= 60) {
            layoutParams3.height = (int) (60 * scale + 0.5f);
            layoutParams3.width = 60;
            holder.t_height_view.setLayoutParams(layoutParams3);
        } else if ((int) (st_value / float_t_value) < 0) {
            layoutParams3.height = (int) (0 * scale + 0.5f);
            layoutParams3.width = 60;
            holder.t_height_view.setLayoutParams(layoutParams3);
        } else {
            layoutParams3.height = (int) (a4 * scale + 0.5f);
            layoutParams3.width = 60;
            holder.t_height_view.setLayoutParams(layoutParams3);
        }


        // Stores the tapped position, rebinds every card so only that one is highlighted and
        // re-published, then hands the position to Favorites_DetailScreen.loadmore.
        holder.main_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                index = position;
                notifyDataSetChanged();
                Favorites_DetailScreen.loadmore("Forcast_Historical_Adapter", position);
            }
        });

        // Only the selected row is highlighted, and it publishes its values.
        if (index == position) {
                holder.main_layout.setBackgroundColor(mContext.getResources().getColor(R.color.light_yellow));


                String tide = forcastlist.get(position).getTide();


                String Water_temp = forcastlist.get(position).getWatertemprature();
                String Wave_hight = forcastlist.get(position).getWaveheight();
                String Wave_period = forcastlist.get(position).getWavePeriod();
                String Wave_direction = forcastlist.get(position).getSecondarySwellDirection();
                String Swell_height = forcastlist.get(position).getSecondarySwellHeight();
                String Swell_period = forcastlist.get(position).getSecondarySwellPeriod();
                String Secondry_period = forcastlist.get(position).getSwellPeriod();

                String swell_derictionstring = forcastlist.get(position).getSwelldirection();
                // Parsed and printed back as a float, so "225" is stored as "225.0"; a non-numeric
                // direction throws.
                float swell_direction = Float.parseFloat(swell_derictionstring);
                String swell_direction_string = String.valueOf(swell_direction);

                // Air temperature is stored in Fahrenheit whatever the unit setting; the other
                // values are stored as delivered, except the heights below.
                String s_air_temperature = ToFahrenheit(forcastlist.get(position).getAirTemperature());
                String Wind_speed = forcastlist.get(position).getWindspeed();
                String wynd_direction = forcastlist.get(position).getWindDirection();

                String P_period = Secondry_period;
                // Primary height comes from the one-decimal truncated swell height and the
                // secondary height from the raw value, both converted to feet.
                String P_height = ToFoot(property_s_value);
                String s_height = ToFoot(Swell_height);
                String p_direction = swell_direction_string;
                String s_direction = Wave_direction;

                editor.putString(Constant.p_swell_period, P_period);
                editor.putString(Constant.s_swell_period, Swell_period);
                editor.putString(Constant.p_swell_height, P_height);
                editor.putString(Constant.s_swell_height, s_height);
                editor.putString(Constant.p_swell_direction, p_direction);
                editor.putString(Constant.s_swell_direction, s_direction);
                editor.putString(Constant.s_wind_speed, Wind_speed);
                editor.putString(Constant.s_wind_direction, wynd_direction);
                editor.putString(Constant.s_tide_height, tide);
                editor.putString(Constant.s_air_temp, s_air_temperature);
                editor.putString(Constant.s_water_temp, Water_temp);
                editor.putString(Constant.s_humidity, forcastlist.get(position).getHumidity());
                editor.putString(Constant.s_air_pressure, forcastlist.get(position).getPressure());
                editor.putString(Constant.s_sir_visiblity, forcastlist.get(position).getVisibility());
                editor.putBoolean(String.valueOf(Constant.Choose_layout), true);
                // apply writes asynchronously; readers in the same process see the values in
                // memory at once.
                editor.apply();

        } else {
            holder.main_layout.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }

        if (pref2.getString("Units", "").equalsIgnoreCase("US")) {

            // ToFahrenheit has no catch, so a null or non-numeric temperature throws here, while
            // ToFoot and milePer_hour fall back to "0".
            String s_watertemp1 = ToFahrenheit(forcastlist.get(position).getWatertemprature());
            String s_airtemp1 = ToFahrenheit(forcastlist.get(position).getAirTemperature());
            String s_waveheight1 = ToFoot(forcastlist.get(position).getWaveheight());
            String property_s_value1 = ToFoot(forcastlist.get(position).getSwellheight());
            String saltminity1 = ToFoot(forcastlist.get(position).getTide());
            String swell_height1 = ToFoot(forcastlist.get(position).getSecondarySwellHeight());
            String wind_speed = milePer_hour(forcastlist.get(position).getWindspeed());

            // 0 °C becomes "32.0" and is shown as "-"; "0.04" also gives 32.072 and truncates to
            // "32.0".
            if (s_watertemp1.equals("32.0")) {
                holder.temp_water.setText("-");
            } else {
                holder.temp_water.setText(s_watertemp1);

            }
            holder.temp_air.setText(s_airtemp1);
            holder.wave_hight_txt.setText(s_waveheight1);
            holder.swell_height_txt.setText(property_s_value1);
            holder.t_height_txt.setText(saltminity1);
            holder.sec_swell_height_txt.setText(swell_height1);
            holder.wind_direction_speed.setText(wind_speed);
        } else {
            // The metric counterpart of the dash rule: "0.00" truncates to "0.0" and shows "-".
            if (s_watertemp.equals("0.0")) {
                holder.temp_water.setText("-");
            } else {
                holder.temp_water.setText(s_watertemp);

            }
            holder.wind_direction_speed.setText(s_windspeed);
            holder.temp_air.setText(s_airtemp);
            holder.wave_hight_txt.setText(f_wave_height);
            holder.swell_height_txt.setText(property_s_value);
            holder.t_height_txt.setText(saltminity);
            holder.sec_swell_height_txt.setText(sec_swell_height);
        }

        // Convert_ins rounds up, away from zero, to one decimal; for example, 7.21 is shown as
        // "7.3".
        String wave_period2 = Convert_ins(Double.valueOf(forcastlist.get(position).getWavePeriod()));
        String swell_period2 = Convert_ins(Double.valueOf(forcastlist.get(position).getSwellPeriod()));
        String sec_swell_period = Convert_ins(Double.valueOf(forcastlist.get(position).getSecondarySwellPeriod()));
        String air_visiblity = rounded(Double.valueOf(forcastlist.get(position).getVisibility()), "0.0");
        String humidy = rounded(Double.valueOf(forcastlist.get(position).getHumidity()), "0.0");

        holder.wave_period.setText(wave_period2);
        holder.swell_period.setText(swell_period2);
        holder.sec_swell_period.setText(sec_swell_period);
        holder.air_visiblity.setText(air_visiblity);
        holder.humidity.setText(humidy);
        holder.weather_txt.setText(weatherStatement);
        holder.air_presure.setText(s_air_presure);

        // Glide loads the weather image asynchronously into the icon.
        Glide.with(mContext).load(forcastlist.get(position).getWeatherImage()).into(holder.weather_icon);

        // Each arrow is turned 180° past the given bearing; for example, a value of 90 sets
        // rotation 270.
        double wave_direction = Float.parseFloat(forcastlist.get(position).getWavedirection()) + 180;
        holder.wave_direction.setRotation((float) wave_direction);

        double swell_directione = Float.parseFloat(forcastlist.get(position).getSwelldirection()) + 180;
        holder.swell_wind_direction.setRotation((float) swell_directione);

        double wind_direction = Float.parseFloat(forcastlist.get(position).getWindDirection()) + 180;
        holder.wind_direction.setRotation((float) wind_direction);

        double sec_swell_direction = Float.parseFloat(forcastlist.get(position).getSecondarySwellDirection()) + 180;
        holder.sec_swell_direction.setRotation((float) sec_swell_direction);

        // The scroll listener API needs Android 6.0 (API 23); on older versions the second layout
        // keeps the visibility set in the layout file.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            holder.adapter_scroll.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View view, int i, int i1, int i2, int i3) {
                    // Any scroll of two or more pixels reveals the second layout, and returning to
                    // the top hides it again.
                    if (holder.adapter_scroll.getScrollY() >= 2) {
                        holder.second_Adapter_layout.setVisibility(View.VISIBLE);

                    } else {
                        holder.second_Adapter_layout.setVisibility(View.GONE);
                    }
                }
            });
        }


        getRotation(Double.valueOf(forcastlist.get(position).getWavedirection()), holder.wave_direction_txt);
        getRotation(Double.valueOf(forcastlist.get(position).getSwelldirection()), holder.swell_wind_direction_txt);
        getRotation(Double.valueOf(forcastlist.get(position).getWindDirection()), holder.wind_direction_txt);
        getRotation(Double.valueOf(forcastlist.get(position).getSecondarySwellDirection()), holder.sec_swell_direction_txt);


        // Formatting and re-parsing with the "hh" pattern drops the AM/PM half, so c_hour is read
        // on a 12-hour clock.
        String now_date = df.format(Calendar.getInstance().getTime());
        Date c = null;
        try {
            c = df.parse(now_date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String formattedDate = String.valueOf(c);

        // c_date is the month abbreviation with its space, matching date1; c_day is the two-digit
        // day, matching date.
        String c_date = formattedDate.substring(4, 8);
        String c_day = formattedDate.substring(8, 11).trim();
        String c_hour = formattedDate.substring(11, 13);
        String dateString = new SimpleDateFormat("HH:mm:ss").format(new Date());
        // 12-hour current time such as "02:05:PM"; its characters 6-7 give the AM/PM marker.
        String parse = get_datetime(dateString);


        // Hour and AM/PM marker of this item, compared with the current time
        String strv_hour = "";
        String now_marker = "";
        String p_hour = "";
        try {
            // In metric mode time is "HH:mm", so the substring at 6-8 throws after p_hour is set;
            // strv_hour and now_marker both stay "", and only the hour is compared.
            p_hour = time.substring(0, 2);
            strv_hour = time.substring(6, 8);
            now_marker = parse.substring(6, 8);
        } catch (StringIndexOutOfBoundsException e) {
        }
        // Today mode only refreshes on a match, while week, month and year also move the
        // selection. The catches cover RecyclerView rejecting notifications while it is computing
        // a layout.
        if (today_day) {
            try {
                if (date.contentEquals(c_day)) {
                    if (p_hour.equals( c_hour) && strv_hour.equals(now_marker)) {
                        notifyDataSetChanged();

                    }
                }
            } catch (IllegalStateException e) {
            }

        } else if (weak_days) {
            try {
                if (date.contentEquals(c_day)) {

                    if (p_hour.equals(c_hour) && strv_hour.equals(now_marker)) {
                        index = position;
                        notifyDataSetChanged();
                    }
                }
            } catch (IllegalStateException e) {
            }

        } else if (month_days) {
            try {
                if (date.contentEquals(c_day)) {
                    index = position;
                    notifyDataSetChanged();
                }
            } catch (IllegalStateException e) {
            }

        } else if (year_days) {
            try {
                // Year rows match on the month alone, by comparing "Mmm " with "Mmm ".
                if (c_date.contentEquals(date1)) {
                    index = position;
                    notifyDataSetChanged();
                }
            } catch (IllegalStateException e) {
            }

        }


    }

    /**
     * Parses the item time with a lenient 24-hour "HH" pattern, adds the stored offset and returns
     * Date.toString text. A parse failure counts as epoch 0 before the offset is added. Date must
     * contain a 'T', or the split below throws.
     */
    private String GetTime(String Date) {

        // The input is read as device-local wall time. Adding the offset and printing in the same
        // zone shows it moved by the offset; for example, 10:00:00 with offset 3600 shows
        // 11:00:00.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'hh:mm:aa");

        Date d = null;
        try {
            d = dateFormat.parse(Date);
        } catch (ParseException js) {
            js.printStackTrace();
        }


        // Stored timezone offset in seconds, added to the parsed time
        long Timezone1 = 0;
        // A missing or empty offset fails parseLong and leaves the offset at 0.
        try {
            Timezone1 = Long.parseLong(mContext.getSharedPreferences("pref", Context.MODE_PRIVATE).getString(Constant.timezone, ""));
        } catch (NumberFormatException e) {
        }
        long a = 0;
        try {
            a = d.getTime() / 1000;
        } catch (NullPointerException e) {

        }

        long sum = a + Timezone1;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            sum = Long.sum(a, Timezone1);
        }

        Calendar Date1 = Calendar.getInstance();
        long millisecond = 0;
        millisecond = sum * 1000;
        // The seconds sum is turned back into milliseconds, so any sub-second part of the parsed
        // time is lost.
        Date1.setTimeInMillis(millisecond);
        Date tempData = Date1.getTime();

        String now_date = String.valueOf(tempData);

        String t_date = Date;
        String seperate[] = t_date.split("T");
        String second_part = seperate[1];
        String onlyTime = second_part.substring(0, 2);

        // When the input hour is "12", the first 11 characters (weekday, month, day) are kept. The
        // time "HH:mm" follows, and everything from index 16 on is appended.
        if (onlyTime.equals("12")) {
            String now_date1 = String.valueOf(tempData);
            String now_date2 = now_date1.substring(0, 11);
            String now_time = now_date1.substring(11, 16);
            String now_year = now_date1.substring(16, now_date1.length());
            String final_time = now_date2 + now_time + now_year;
            return final_time;
        } else {
            return now_date;
        }
    }

    /**
     * Converts "HH:mm:ss" to "hh:mm:aa" with US markers; for example, "14:30:00" becomes
     * "02:30:PM". A parse failure logs the trace and returns "".
     */
    private String get_datetime(String time) {
        String re = "";
        try {
            SimpleDateFormat _24HourSDF = new SimpleDateFormat("HH:mm:ss");
            Date _24HourDt = _24HourSDF.parse(time);
            SimpleDateFormat _12HourSDF = new SimpleDateFormat("hh:mm:aa", Locale.US);

            re = _12HourSDF.format(_24HourDt);

            Log.v("parseTime", re);
        } catch (final ParseException e) {
            e.printStackTrace();
        }

        return re;
    }

    /**
     * Publishes the last row's day and month under Constant.DATE as "dd Mmm ". A null list is
     * caught as NullPointerException.
     */
    public void getlast_date() {
        try {
            int last_index = forcastlist.size();
            String last_index_date = forcastlist.get(last_index - 1).getDate();

            final DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss");
            Date c = null;
            try {
                c = df.parse(last_index_date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            String formattedDate = String.valueOf(c);
            String date_ = "", date1 = "";
            try {
                // If parsing failed, formattedDate is "null", the first substring throws, and " "
                // (a single space) is stored.
                date_ = formattedDate.substring(8, 10).trim();
                date1 = formattedDate.substring(4, 8);
            } catch (StringIndexOutOfBoundsException e) {
            }


            String final_date = date_ + " " + date1;
            SharedPreferences pref2 = mContext.getSharedPreferences("pref", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = pref2.edit();
            editor.putString(Constant.DATE, final_date);
            editor.commit();
            editor.apply();
        } catch (NullPointerException e) {

        }
    }

    /**
     * Computes C × 1.8 + 32 and truncates the text to one decimal; for example, "25" gives 77.0
     * and returns "77.0". Null or non-numeric input throws to the caller.
     */
    public static String ToFahrenheit(String str) {
        Double f = Double.parseDouble(str) * 1.80 + 32.00;
        String xyz = String.valueOf(f);

        String[] separated = xyz.split("\\.");
        String serPat_1 = separated[0];
        String serPat_2 = separated[1];

        String setval = serPat_2.substring(0, 1);
        String Fah_tempeture = serPat_1 + "." + setval;

        return Fah_tempeture;

    }

    /**
     * Multiplies by 2.237, the metres-per-second to miles-per-hour factor, and rounds up to one
     * decimal; "10" gives about 22.37 and returns "22.4". Any failure returns "0".
     */
    public static String milePer_hour(String str) {
        String serPat_1 = "0";
        try {

            Double mile_per = Double.parseDouble(str) * 2.237;
            String xyz = rounded(mile_per, "0.0");


            String[] separated = xyz.split("\\.");
            serPat_1 = separated[0];
            String serPat_2 = separated[1];

            String setval = serPat_2.substring(0, 1);
            serPat_1 = serPat_1 + "." + setval;

        } catch (Exception e) {
            e.printStackTrace();
            serPat_1 = "0";
        }

        return serPat_1;

    }

    /**
     * Rounds up to one decimal through rounded, whose result always carries a '.', then keeps one
     * fraction digit; any exception returns "".
     */
    public static String Convert_ins(Double value) {
        String sepreation_hight = "";
        try {
            String s_waveheright = rounded(value, "0.0");

            String[] seperated_hight = s_waveheright.split("\\.");
            String hight_1 = seperated_hight[0];
            String hight_2 = seperated_hight[1];
            String setvalhight = hight_2.substring(0, 1);
            sepreation_hight = hight_1 + "." + setvalhight;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return sepreation_hight;


    }

    public static String rounded(Double value, String round) {
        // US symbols keep '.' as the decimal separator on every device locale, which the '.'
        // splits in the callers depend on.
        DecimalFormat df = new DecimalFormat(round, DecimalFormatSymbols.getInstance(Locale.US));
        // UP rounds away from zero: 2.01 with "0.0" becomes "2.1" and -2.01 becomes "-2.1".
        df.setRoundingMode(RoundingMode.UP);

        String s = df.format(value);
        // The round trip through double drops trailing zeros and adds ".0" to whole numbers, so
        // "3.10" comes back as "3.1" and "3" as "3.0".
        double result = Double.parseDouble(s);

        return String.valueOf(result);
    }

    public static String DigreeRounded(Double value) {
        // Math.round rounds halves up to a long; storing it in a double makes the text end in
        // ".0", for example "225.0".
        double c = Math.round(value);
        String roundedString = String.valueOf(c);
        return roundedString;
    }

    /**
     * Multiplies by 3.281 and rounds up to two decimals. "1" gives 3.281, which becomes "3.29",
     * while "0" gives "0.0" through the single-digit branch. Any failure returns "0".
     */
    public static String ToFoot(String str) {
        String ft = "0";
        try {
            Double f = Double.parseDouble(str) * 3.281;
            String wave_hight = rounded(f, "0.00");


            String[] seperated_hight = wave_hight.split("\\.");
            String hight_1 = seperated_hight[0];
            String hight_2 = seperated_hight[1];

            if (hight_2.length() > 1) {
                String setvalhight = hight_2.substring(0, 2);
                ft = hight_1 + "." + setvalhight;
            } else {
                String setvalhight = hight_2.substring(0, 1);
                ft = hight_1 + "." + setvalhight;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ft;

    }

    /**
     * Rounds the bearing, takes its integer part, and labels it; 44.6 becomes "NE 45°" and 10
     * becomes "NNE 10°".
     */
    private void getRotation(Double str, TextView textView) {
        String wynd_direction = DigreeRounded(str);
        String seperated_wynd[] = wynd_direction.split("\\.");
        String wynd_1 = seperated_wynd[0];

        int Infle = Integer.parseInt(wynd_1);


        // The eight exact multiples of 45 get their own labels, and each open range between them
        // gets one three-letter label.
        if (Infle == 0) {
            textView.setText("N" + " " + Infle + "\u00B0");
        } else if (Infle == 45) {
            textView.setText("NE" + " " + Infle + "\u00B0");
        } else if (Infle == 90) {
            textView.setText("E" + " " + Infle + "\u00B0");
        } else if (Infle == 135) {
            textView.setText("SE" + " " + Infle + "\u00B0");
        } else if (Infle == 180) {
            textView.setText("S" + " " + Infle + "\u00B0");
        } else if (Infle == 225) {
            textView.setText("SW" + " " + Infle + "\u00B0");
        } else if (Infle == 270) {
            textView.setText("W" + " " + Infle + "\u00B0");
        } else if (Infle == 315) {
            textView.setText("NW" + " " + Infle + "\u00B0");
        } else if ((Infle > 0) & (Infle < 45)) {
            textView.setText("NNE" + " " + Infle + "\u00B0");
        } else if ((Infle > 45) & (Infle < 90)) {
            textView.setText("ENE" + " " + Infle + "\u00B0");
        } else if ((Infle > 90) & (Infle < 135)) {
            textView.setText("ESE" + " " + Infle + "\u00B0");
        } else if ((Infle > 135) & (Infle < 180)) {
            textView.setText("SSE" + " " + Infle + "\u00B0");
        } else if ((Infle > 180) & (Infle < 225)) {
            textView.setText("SSW" + " " + Infle + "\u00B0");
        } else if ((Infle > 225) & (Infle < 270)) {
            textView.setText("WSW" + " " + Infle + "\u00B0");
        } else if ((Infle > 270) & (Infle < 315)) {
            textView.setText("WNW" + " " + Infle + "\u00B0");
        } else {
            // Values above 315 and below 0 all fall through to "NNW"; for example, 350 gives "NNW
            // 350°".
            textView.setText("NNW" + " " + Infle + "\u00B0");
        }

    }

    @Override
    public int getItemCount() {
        return forcastlist.size();
    }

    /**
     * Keeps the integer part and the first fraction digit without rounding: "2.47" returns "2.4"
     * and "-0.35" returns "-0.3". Text without a '.' throws NoSuchElementException.
     */
    public String getData(String str) {
        StringTokenizer st = new StringTokenizer(str, ".");
        String firstpartstring = st.nextToken();
        String secondpartstring = st.nextToken();

        secondpartstring = secondpartstring.substring(0, 1);
        String result = firstpartstring + "." + secondpartstring;

        return result;


    }

    /**
     * Changes the selection for all instances without notifying, so the highlight moves only when
     * cards are next bound.
     */
    public static void Data_set(int i) {
        index = i;


    }

}
