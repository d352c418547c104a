/*
 * Holds one alert's settings and the location it applies to as a mutable bean with no logic: every
 * field is private, and each has one getter and one setter that read or write that field alone.
 * Range bounds, coordinates and ids are all kept as Strings, so any parsing or numeric comparison
 * belongs to the caller. Nothing here checks that a minimum is below its maximum. Boolean flags
 * start false and String fields start null until a setter fills them, so readers should expect
 * null text on a fresh instance.
 */
package com.dalrotro.silstone_sales.dalrotro.Retrofit_Model;

/**
 * Declares no constructor, so the implicit public no-arg one is the only way to create it. There
 * is no equals, hashCode or toString, so two instances with the same values compare unequal and
 * print as an identity string.
 */
public class Alert_Manage_data {

    /**
     * Capitalized field: its setter assigns it without this because the parameter weatherImage
     * differs in case and so does not shadow it. Weather, Region and the Swell_ fields follow the
     * same pattern.
     */
    private String WeatherImage;

    private String Weather;

    private String id;

    /**
     * Bounds are kept as raw text. An empty or non-numeric string is stored as given and only
     * fails later, if a caller parses it.
     */
    private String setalertrangemin;

    private String setalertrangemax;

    /**
     * Flags like this one are independent of the String pairs near them: setting a flag true does
     * not fill or validate any bound.
     */
    private boolean is_alert_match;

    /**
     * Declared max before min; declaration order has no effect, since every accessor names its
     * field directly.
     */
    private String swellperiodmax;

    private String swellperiodmin;

    /**
     * Suffixes vary across fields (mini, min, Mini) and each accessor copies its field's spelling,
     * so a caller must match it exactly.
     */
    private String Swell_directionmini;

    private String Swell_directionmax;

    private String airtemp_mini;

    private boolean is_secondaryswell_direction;

    private String airtemp_max;

    private boolean is_air_temp;

    private String watertemp_mini;

    private String watertemp_max;

    private String swellheightmin;

    private String swellheightmax;

    private boolean is_secondaryswell_height;

    /**
     * The capital M here carries into getTideheight_Mini and setTideheight_Mini.
     */
    private String tideheight_Mini;

    private String tideheight_max;

    private boolean is_tide_height;

    private String windspeed_mini;

    private String windspeed_max;

    private boolean is_windspeed;

    private String winddirection_mini;

    private String winddirection_max;

    private boolean is_winddirection;

    /**
     * The name, region and coordinates are independent strings, with no check that they agree with
     * each other.
     */
    private String locationname;

    private String Region;

    /**
     * The spellings lattitude and longittude also appear in their accessors, so renaming only one
     * side breaks callers.
     */
    private String lattitude;

    private String longittude;

    /**
     * Kept apart from id; the class never compares or links the two.
     */
    private String locationid;

    private String alert_match_max;

    private String alert_match_mini;

    private String wavedirection_mini;

    private String wavedirection_max;

    private boolean is_wavedirection;

    private boolean is_secondaryswell_period;

    private String waveheight_mini;

    private String waveheight_max;

    private boolean is_waveheight;

    private String waveperiod_mini;

    private String waveperiod_max;

    private boolean is_waveperiod;

    /**
     * Defaults to false, so isIs_active reports false until setIs_active(true) is called.
     */
    private boolean is_active;

    private boolean is_setalert_range;

    private boolean is_water_temp;

    /**
     * Boolean getters take the form isIs_ plus the field name. JavaBeans introspection strips the
     * is prefix and lowercases the next letter, so the property it reports here is is_tide_height.
     */
    public boolean isIs_tide_height() {
        return is_tide_height;
    }

    /**
     * Setters store the value as given, with no side effect on any other field.
     */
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

    /**
     * Reports only the stored flag; it does not look at alert_match_mini or alert_match_max.
     */
    public boolean isIs_alert_match() {
        return is_alert_match;
    }

    public void setIs_alert_match(boolean is_alert_match) {
        this.is_alert_match = is_alert_match;
    }

    /**
     * Returns the stored flag only; setalertrangemin and setalertrangemax are not consulted.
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
     * Returns the stored text, which is null if never set, so callers that parse it must handle
     * both null and non-numeric text.
     */
    public String getWavedirection_max() {
        return wavedirection_max;
    }

    public void setWavedirection_max(String wavedirection_max) {
        this.wavedirection_max = wavedirection_max;
    }

    public String getAlert_match_max() {
        return alert_match_max;
    }

    public void setAlert_match_max(String alert_match_max) {
        this.alert_match_max = alert_match_max;
    }

    /**
     * Returns lattitude unparsed. Double.parseDouble on it throws NullPointerException when it is
     * null and NumberFormatException when it is not numeric.
     */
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

    public String getSwellperiodmin() {
        return swellperiodmin;
    }

    public void setSwellperiodmin(String swellperiodmin) {
        this.swellperiodmin = swellperiodmin;
    }

    public String getWinddirection_mini() {
        return winddirection_mini;
    }

    public void setWinddirection_mini(String winddirection_mini) {
        this.winddirection_mini = winddirection_mini;
    }

    public String getWatertemp_max() {
        return watertemp_max;
    }

    public void setWatertemp_max(String watertemp_max) {
        this.watertemp_max = watertemp_max;
    }

    public String getLocationname() {
        return locationname;
    }

    public void setLocationname(String locationname) {
        this.locationname = locationname;
    }

    public String getTideheight_Mini() {
        return tideheight_Mini;
    }

    public void setTideheight_Mini(String tideheight_Mini) {
        this.tideheight_Mini = tideheight_Mini;
    }

    public String getSwell_directionmini() {
        return Swell_directionmini;
    }

    /**
     * The parameter is lowercase and the field capitalized, so plain assignment reaches the field.
     * Renaming the parameter to match the field would need this. to avoid a self-assignment.
     */
    public void setSwell_directionmini(String swell_directionmini) {
        Swell_directionmini = swell_directionmini;
    }

    public String getWaveperiod_max() {
        return waveperiod_max;
    }

    public void setWaveperiod_max(String waveperiod_max) {
        this.waveperiod_max = waveperiod_max;
    }

    public String getWeatherImage() {
        return WeatherImage;
    }

    public void setWeatherImage(String weatherImage) {
        WeatherImage = weatherImage;
    }

    /**
     * The identifier is held as a String, so ids must be compared with equals, not ==.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSetalertrangemin() {
        return setalertrangemin;
    }

    public void setSetalertrangemin(String setalertrangemin) {
        this.setalertrangemin = setalertrangemin;
    }

    public String getSwellheightmax() {
        return swellheightmax;
    }

    public void setSwellheightmax(String swellheightmax) {
        this.swellheightmax = swellheightmax;
    }

    public String getWaveheight_mini() {
        return waveheight_mini;
    }

    public void setWaveheight_mini(String waveheight_mini) {
        this.waveheight_mini = waveheight_mini;
    }

    public String getAlert_match_mini() {
        return alert_match_mini;
    }

    public void setAlert_match_mini(String alert_match_mini) {
        this.alert_match_mini = alert_match_mini;
    }

    public String getAirtemp_mini() {
        return airtemp_mini;
    }

    public void setAirtemp_mini(String airtemp_mini) {
        this.airtemp_mini = airtemp_mini;
    }

    public String getWaveheight_max() {
        return waveheight_max;
    }

    public void setWaveheight_max(String waveheight_max) {
        this.waveheight_max = waveheight_max;
    }

    public String getSetalertrangemax() {
        return setalertrangemax;
    }

    public void setSetalertrangemax(String setalertrangemax) {
        this.setalertrangemax = setalertrangemax;
    }

    public String getWeather() {
        return Weather;
    }

    public void setWeather(String weather) {
        Weather = weather;
    }

    public String getWatertemp_mini() {
        return watertemp_mini;
    }

    public void setWatertemp_mini(String watertemp_mini) {
        this.watertemp_mini = watertemp_mini;
    }

    public String getTideheight_max() {
        return tideheight_max;
    }

    public void setTideheight_max(String tideheight_max) {
        this.tideheight_max = tideheight_max;
    }

    /**
     * Returns the location identifier text exactly as stored.
     */
    public String getLocationid() {
        return locationid;
    }

    public void setLocationid(String locationid) {
        this.locationid = locationid;
    }

    public String getAirtemp_max() {
        return airtemp_max;
    }

    public void setAirtemp_max(String airtemp_max) {
        this.airtemp_max = airtemp_max;
    }

    public String getSwellheightmin() {
        return swellheightmin;
    }

    public void setSwellheightmin(String swellheightmin) {
        this.swellheightmin = swellheightmin;
    }

    public String getRegion() {
        return Region;
    }

    public void setRegion(String region) {
        Region = region;
    }

    public String getSwell_directionmax() {
        return Swell_directionmax;
    }

    public void setSwell_directionmax(String swell_directionmax) {
        Swell_directionmax = swell_directionmax;
    }

    public String getWindspeed_mini() {
        return windspeed_mini;
    }

    public void setWindspeed_mini(String windspeed_mini) {
        this.windspeed_mini = windspeed_mini;
    }

    public String getWaveperiod_mini() {
        return waveperiod_mini;
    }

    public void setWaveperiod_mini(String waveperiod_mini) {
        this.waveperiod_mini = waveperiod_mini;
    }

    public String getWindspeed_max() {
        return windspeed_max;
    }

    public void setWindspeed_max(String windspeed_max) {
        this.windspeed_max = windspeed_max;
    }

    public String getWavedirection_mini() {
        return wavedirection_mini;
    }

    public void setWavedirection_mini(String wavedirection_mini) {
        this.wavedirection_mini = wavedirection_mini;
    }

    public String getSwellperiodmax() {
        return swellperiodmax;
    }

    public void setSwellperiodmax(String swellperiodmax) {
        this.swellperiodmax = swellperiodmax;
    }

    public String getWinddirection_max() {
        return winddirection_max;
    }

    /**
     * Like every setter here, it stores the reference and returns void, so calls cannot be
     * chained.
     */
    public void setWinddirection_max(String winddirection_max) {
        this.winddirection_max = winddirection_max;
    }
}
