/*
 * Holds a location record: id, name, location id, region, coordinates, weather text and image,
 * primitive boolean switches, and min/max values for conditions such as wind, tide, swell,
 * temperature and alert match. The location id and every range value are kept as String. Only id,
 * lattitude and longittude carry @SerializedName and @Expose. Under Gson's default naming the rest
 * bind to keys spelled exactly like their field names, and a Gson built to exclude fields without
 * @Expose reads and writes just those three. Fields are declared in between the accessors that use
 * them, which Java allows, and each accessor only reads or replaces its one field.
 */
package com.dalrotro.silstone_sales.dalrotro.Retrofit_Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Manage_data {
    /**
     * A boxed Integer, so id is null when the key is absent, whereas every flag below is a
     * primitive boolean.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    private String locationname;

    @SerializedName("lattitude")
    @Expose
    private String lattitude;
    @SerializedName("longittude")
    @Expose
    private String longittude;

    /**
     * locationid is text here. Gson's String handling also takes a JSON number and keeps its
     * digits as text, so callers comparing it with an int must parse it.
     */
    private String locationid;

    public String getLattitude() {
        return lattitude;
    }

    public void setLattitude(String lattitude) {
        this.lattitude = lattitude;
    }

    public String getLongittude() {
        return longittude;
    }

    public void setLongittude(String longittude) {
        this.longittude = longittude;
    }

    /**
     * Primitive boolean getters return false both for an explicit false and for a key that was
     * absent, so the two cases cannot be told apart here.
     */
    public boolean isIs_alert_match() {
        return is_alert_match;
    }

    public boolean isIs_tide_height() {
        return is_tide_height;
    }

    public void setIs_tide_height(boolean is_tide_height) {
        this.is_tide_height = is_tide_height;
    }

    public boolean isIs_waveheight() {
        return is_waveheight;
    }

    public void setIs_waveheight(boolean is_waveheight) {
        this.is_waveheight = is_waveheight;
    }

    public boolean isIs_windspeed() {
        return is_windspeed;
    }

    public void setIs_windspeed(boolean is_windspeed) {
        this.is_windspeed = is_windspeed;
    }

    public boolean isIs_secondaryswell_period() {
        return is_secondaryswell_period;
    }

    public void setIs_secondaryswell_period(boolean is_secondaryswell_period) {
        this.is_secondaryswell_period = is_secondaryswell_period;
    }

    public void setIs_alert_match(boolean is_alert_match) {
        this.is_alert_match = is_alert_match;
    }

    /**
     * isIs_setalert_range reads the is_setalert_range flag; the bounds it pairs with are
     * setalertrangemin and setalertrangemax.
     */
    public boolean isIs_setalert_range() {
        return is_setalert_range;
    }

    public void setIs_setalert_range(boolean is_setalert_range) {
        this.is_setalert_range = is_setalert_range;
    }

    public boolean isIs_waveperiod() {
        return is_waveperiod;
    }

    public void setIs_waveperiod(boolean is_waveperiod) {
        this.is_waveperiod = is_waveperiod;
    }

    public boolean isIs_active() {
        return is_active;
    }

    public void setIs_active(boolean is_active) {
        this.is_active = is_active;
    }

    private boolean is_active;

    public boolean isIs_water_temp() {
        return is_water_temp;
    }

    public void setIs_water_temp(boolean is_water_temp) {
        this.is_water_temp = is_water_temp;
    }

    public boolean isIs_secondaryswell_height() {
        return is_secondaryswell_height;
    }

    public void setIs_secondaryswell_height(boolean is_secondaryswell_height) {
        this.is_secondaryswell_height = is_secondaryswell_height;
    }


    public boolean isIs_winddirection() {
        return is_winddirection;
    }

    public void setIs_winddirection(boolean is_winddirection) {
        this.is_winddirection = is_winddirection;
    }

    public boolean isIs_air_temp() {
        return is_air_temp;
    }

    public void setIs_air_temp(boolean is_air_temp) {
        this.is_air_temp = is_air_temp;
    }

    public boolean isIs_secondaryswell_direction() {
        return is_secondaryswell_direction;
    }

    public void setIs_secondaryswell_direction(boolean is_secondaryswell_direction) {
        this.is_secondaryswell_direction = is_secondaryswell_direction;
    }

    public boolean isIs_wavedirection() {
        return is_wavedirection;
    }

    public void setIs_wavedirection(boolean is_wavedirection) {
        this.is_wavedirection = is_wavedirection;
    }

    /**
     * These flags bind to keys such as is_alert_match and is_tide_height; with no annotation,
     * renaming a field here changes the JSON key it reads.
     */
    private boolean is_alert_match;
    private boolean is_setalert_range;

    private boolean is_wavedirection;

    private boolean is_air_temp;
    private boolean is_secondaryswell_direction;
    private boolean is_winddirection;
    private boolean is_secondaryswell_height;
    private boolean is_water_temp;
    private boolean is_waveperiod;
    private boolean is_windspeed;
    private boolean is_waveheight;
    private boolean is_tide_height;
    private boolean is_secondaryswell_period;


    /**
     * Range values are held as text, so a JSON 12.5 arrives as "12.5". Nothing here checks that
     * they parse or that a min is below its max.
     */
    private String wavedirection_max;

    public String getWatertemp_max() {
        return watertemp_max;
    }

    public void setWatertemp_max(String watertemp_max) {
        this.watertemp_max = watertemp_max;
    }

    private String watertemp_max;

    public String getWavedirection_max() {
        return wavedirection_max;
    }

    public void setWavedirection_max(String wavedirection_max) {
        this.wavedirection_max = wavedirection_max;
    }


    /**
     * alert_match_max and alert_match_mini hold text here, while the matching values are Integer
     * in ManageData_new, so copying between the two classes needs a conversion.
     */
    public String getAlert_match_max() {
        return alert_match_max;
    }

    public void setAlert_match_max(String alert_match_max) {
        this.alert_match_max = alert_match_max;
    }

    private String alert_match_max;

    public String getSwellperiodmin() {
        return swellperiodmin;
    }

    public void setSwellperiodmin(String swellperiodmin) {
        this.swellperiodmin = swellperiodmin;
    }

    public String getSwellperiodmax() {
        return swellperiodmax;
    }

    public void setSwellperiodmax(String swellperiodmax) {
        this.swellperiodmax = swellperiodmax;
    }

    /**
     * swellperiodmax and swellperiodmin have no underscore before max or min, so their keys differ
     * in style from waveperiod_max and waveperiod_mini below.
     */
    private String swellperiodmax;

    private String swellperiodmin;

    public String getWinddirection_mini() {
        return winddirection_mini;
    }

    public void setWinddirection_mini(String winddirection_mini) {
        this.winddirection_mini = winddirection_mini;
    }

    private String winddirection_mini;

    public String getWinddirection_max() {
        return winddirection_max;
    }

    public void setWinddirection_max(String winddirection_max) {
        this.winddirection_max = winddirection_max;
    }

    private String winddirection_max;


    /**
     * Field names with a leading capital, such as Weather, WeatherImage and Region, make the keys
     * capitalized too, since Gson compares keys case-sensitively.
     */
    private String Weather;

    private String WeatherImage;

    private String Region;

    public String getSwellheightmin() {
        return swellheightmin;
    }

    public void setSwellheightmin(String swellheightmin) {
        this.swellheightmin = swellheightmin;
    }

    private String swellheightmin;

    public String getTideheight_max() {
        return tideheight_max;
    }

    public void setTideheight_max(String tideheight_max) {
        this.tideheight_max = tideheight_max;
    }

    private String tideheight_max;



    public String getLocationid() {
        return locationid;
    }

    public void setLocationid(String locationid) {
        this.locationid = locationid;
    }


    private String airtemp_max;

    public String getSetalertrangemin() {
        return setalertrangemin;
    }

    public void setSetalertrangemin(String setalertrangemin) {
        this.setalertrangemin = setalertrangemin;
    }

    private String setalertrangemin;

    public String getSwellheightmax() {
        return swellheightmax;
    }

    public void setSwellheightmax(String swellheightmax) {
        this.swellheightmax = swellheightmax;
    }

    private String swellheightmax;

    /**
     * waveheight_mini and waveheight_max keep an underscore before mini and max, so their keys
     * follow a different style from swellheightmin and swellheightmax.
     */
    public String getWaveheight_mini() {
        return waveheight_mini;
    }

    public void setWaveheight_mini(String waveheight_mini) {
        this.waveheight_mini = waveheight_mini;
    }

    private String waveheight_mini;

    public String getAlert_match_mini() {
        return alert_match_mini;
    }

    public void setAlert_match_mini(String alert_match_mini) {
        this.alert_match_mini = alert_match_mini;
    }

    private String alert_match_mini;


    public String getAirtemp_mini() {
        return airtemp_mini;
    }

    public void setAirtemp_mini(String airtemp_mini) {
        this.airtemp_mini = airtemp_mini;
    }

    private String airtemp_mini;

    public String getWaveheight_max() {
        return waveheight_max;
    }

    public void setWaveheight_max(String waveheight_max) {
        this.waveheight_max = waveheight_max;
    }

    private String waveheight_max;

    public String getSetalertrangemax() {
        return setalertrangemax;
    }

    public void setSetalertrangemax(String setalertrangemax) {
        this.setalertrangemax = setalertrangemax;
    }

    private String setalertrangemax;

    public String getWeather() {
        return Weather;
    }

    public void setWeather(String weather) {
        // The bare assignment reaches the field because Weather and the parameter weather differ
        // only in case, which makes them distinct names in Java.
        Weather = weather;
    }

    private String watertemp_mini;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getWatertemp_mini() {
        return watertemp_mini;
    }

    public void setWatertemp_mini(String watertemp_mini) {
        this.watertemp_mini = watertemp_mini;
    }

    public String getTideheight_Mini() {
        return tideheight_Mini;
    }

    public void setTideheight_Mini(String tideheight_Mini) {
        this.tideheight_Mini = tideheight_Mini;
    }

    /**
     * The key is tideheight_Mini with a capital M, while tideheight_max is lower case.
     */
    private String tideheight_Mini;

    public String getSwell_directionmini() {
        return Swell_directionmini;
    }

    public void setSwell_directionmini(String swell_directionmini) {
        Swell_directionmini = swell_directionmini;
    }

    /**
     * Swell_directionmini and Swell_directionmax bind to keys with a capital S and no underscore
     * before mini or max.
     */
    private String Swell_directionmini;

    public String getWaveperiod_max() {
        return waveperiod_max;
    }

    public void setWaveperiod_max(String waveperiod_max) {
        this.waveperiod_max = waveperiod_max;
    }

    private String waveperiod_max;

    public String getWeatherImage() {
        return WeatherImage;
    }

    /**
     * Uses the same case-only naming as setWeather: WeatherImage is the field and weatherImage the
     * parameter.
     */
    public void setWeatherImage(String weatherImage) {
        WeatherImage = weatherImage;
    }

    public String getWaveperiod_mini() {
        return waveperiod_mini;
    }

    public void setWaveperiod_mini(String waveperiod_mini) {
        this.waveperiod_mini = waveperiod_mini;
    }

    private String waveperiod_mini;

    public String getWindspeed_max() {
        return windspeed_max;
    }

    public void setWindspeed_max(String windspeed_max) {
        this.windspeed_max = windspeed_max;
    }

    private String windspeed_max;

    public String getWindspeed_mini() {
        return windspeed_mini;
    }

    public void setWindspeed_mini(String windspeed_mini) {
        this.windspeed_mini = windspeed_mini;
    }

    private String windspeed_mini;

    public String getWavedirection_mini() {
        return wavedirection_mini;
    }

    public void setWavedirection_mini(String wavedirection_mini) {
        this.wavedirection_mini = wavedirection_mini;
    }

    private String wavedirection_mini;


    public String getSwell_directionmax() {
        return Swell_directionmax;
    }

    public void setSwell_directionmax(String swell_directionmax) {
        Swell_directionmax = swell_directionmax;
    }

    private String Swell_directionmax;

    public String getRegion() {
        return Region;
    }

    public void setRegion(String region) {
        // Region is the field and region the parameter, so this assignment needs no this prefix.
        Region = region;
    }

    public String getLocationname() {
        return locationname;
    }
    public void setLocationname(String locationname) {
        this.locationname = locationname;
    }

    /**
     * airtemp_max is declared among the early range fields but its accessors come last; it binds
     * to the key airtemp_max.
     */
    public String getAirtemp_max() {
        return airtemp_max;
    }

    public void setAirtemp_max(String airtemp_max) {
        this.airtemp_max = airtemp_max;
    }


}
