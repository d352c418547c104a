/*
 * Holds one trigger record with no Gson annotations, so any name-based JSON binding uses each
 * field name exactly as spelled, including the capitalised Region, Datetime, Percentage and
 * AlertDate. The flags are primitive booleans and Percentage is a primitive int. Absent keys
 * therefore leave false and 0 rather than null, which makes a missing flag indistinguishable from
 * an explicit false. The accessors only read or write fields, and the fields and accessors are
 * interleaved in no particular order.
 */
package com.dalrotro.silstone_sales.dalrotro.Retrofit_Model;

public class Trigger_data {

    /**
     * id and locationid are Strings here, so any numeric comparison or lookup by number needs
     * parsing by the caller.
     */
    private String id;
    private String locationid;

    /**
     * Returns false both when false was stored and when nothing was ever set, since a primitive
     * field starts as false.
     */
    public boolean isIs_WeatherMatch() {
        return is_WeatherMatch;
    }

    public void setIs_WeatherMatch(boolean is_WeatherMatch) {
        this.is_WeatherMatch = is_WeatherMatch;
    }

    public boolean isIs_tide_height() {
        return is_tide_height;
    }

    public void setIs_tide_height(boolean is_tide_height) {
        this.is_tide_height = is_tide_height;
    }

    public boolean isIs_water_temp() {
        return is_water_temp;
    }

    public void setIs_water_temp(boolean is_water_temp) {
        this.is_water_temp = is_water_temp;
    }

    public String getLocationid() {
        return locationid;
    }

    public void setLocationid(String locationid) {
        this.locationid = locationid;
    }

    private String locationname;


    /**
     * Region starts with a capital letter. Renaming it to region would change the key that a
     * name-based binder looks for and silently leave the field null.
     */
    private String Region;
    private boolean is_windspeed;

    public String getLocationname() {
        return locationname;
    }

    public void setLocationname(String locationname) {
        this.locationname = locationname;
    }

    public boolean isIs_primaryswell_direction() {
        return is_primaryswell_direction;
    }

    public void setIs_primaryswell_direction(boolean is_primaryswell_direction) {
        this.is_primaryswell_direction = is_primaryswell_direction;
    }

    public boolean isIs_windspeed() {
        return is_windspeed;
    }

    public void setIs_windspeed(boolean is_windspeed) {
        this.is_windspeed = is_windspeed;
    }

    public boolean isIs_primaryswell_height() {
        return is_primaryswell_height;
    }

    public void setIs_primaryswell_height(boolean is_primaryswell_height) {
        this.is_primaryswell_height = is_primaryswell_height;
    }

    public boolean isIs_secondaryswell_period() {
        return is_secondaryswell_period;
    }

    public void setIs_secondaryswell_period(boolean is_secondaryswell_period) {
        this.is_secondaryswell_period = is_secondaryswell_period;
    }

    public boolean isIs_alert_match() {
        return is_alert_match;
    }

    public void setIs_alert_match(boolean is_alert_match) {
        this.is_alert_match = is_alert_match;
    }

    /**
     * match_percent is a String separate from the int Percentage field, and nothing here keeps the
     * two consistent.
     */
    public String getMatch_percent() {
        return match_percent;
    }

    public void setMatch_percent(String match_percent) {
        this.match_percent = match_percent;
    }

    private String match_percent;
    private boolean is_primaryswell_direction;
    private boolean is_WeatherMatch;
    private boolean is_primaryswell_height;
    private boolean is_secondaryswell_period;
    private boolean is_alert_match;
    private boolean is_secondaryswell_height;
    private boolean is_winddirection;
    private boolean is_primaryswell_period;
    private boolean is_setalert_range;
    private boolean is_air_temp;
    private String Datetime;

    /**
     * A primitive int that defaults to 0, so a real zero percentage cannot be told apart from one
     * that was never supplied.
     */
    private int Percentage;
    private boolean is_secondaryswell_direction;
    private boolean is_tide_height;
    private boolean is_water_temp;
    private String AlertDate;

    public int getPercentage() {
        return Percentage;
    }

    /**
     * The assignment works without this. because the parameter name differs in case from the field
     * Percentage.
     */
    public void setPercentage(int percentage) {
        Percentage = percentage;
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

    public boolean isIs_primaryswell_period() {
        return is_primaryswell_period;
    }

    public void setIs_primaryswell_period(boolean is_primaryswell_period) {
        this.is_primaryswell_period = is_primaryswell_period;
    }

    public boolean isIs_setalert_range() {
        return is_setalert_range;
    }

    public void setIs_setalert_range(boolean is_setalert_range) {
        this.is_setalert_range = is_setalert_range;
    }

    public boolean isIs_air_temp() {
        return is_air_temp;
    }

    public void setIs_air_temp(boolean is_air_temp) {
        this.is_air_temp = is_air_temp;
    }

    public String getRegion() {
        return Region;
    }

    public void setRegion(String region) {
        Region = region;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isIs_secondaryswell_direction() {
        return is_secondaryswell_direction;
    }

    public void setIs_secondaryswell_direction(boolean is_secondaryswell_direction) {
        this.is_secondaryswell_direction = is_secondaryswell_direction;
    }


    public String getDatetime() {
        return Datetime;
    }

    public void setDatetime(String datetime) {
        Datetime = datetime;
    }

    public String getAlertDate() {
        return AlertDate;
    }

    public void setAlertDate(String alertDate) {
        AlertDate = alertDate;
    }
}
