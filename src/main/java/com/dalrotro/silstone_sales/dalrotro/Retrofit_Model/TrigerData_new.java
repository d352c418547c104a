/*
 * Carries one alert record as Gson binds it from JSON: ids, location and region text, a
 * percentage, fourteen nullable Boolean flags, coordinates, an alert date and min/max values kept
 * as text. Each Boolean field has two accessor pairs, a short one such as getWindspeed and an
 * is-prefixed one such as getIsWindspeed. Both pairs read and write the same field, so a value set
 * through one is seen through the other. No method derives or checks anything. Every getter
 * returns the stored reference as is, including null when the key was absent from the parsed JSON
 * or was never set.
 */
package com.dalrotro.silstone_sales.dalrotro.Retrofit_Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TrigerData_new {


    /**
     * Returns the boxed value. A caller that tests it directly in a condition must handle null,
     * because auto-unboxing a null Boolean throws NullPointerException.
     */
    public Boolean getWindspeed() {
        return isWindspeed;
    }

    public void setWindspeed(Boolean windspeed) {
        isWindspeed = windspeed;
    }

    public Boolean getWinddirection() {
        return isWinddirection;
    }

    public void setWinddirection(Boolean winddirection) {
        isWinddirection = winddirection;
    }

    public Boolean getPrimaryswellHeight() {
        return isPrimaryswellHeight;
    }

    public void setPrimaryswellHeight(Boolean primaryswellHeight) {
        isPrimaryswellHeight = primaryswellHeight;
    }

    public Boolean getPrimaryswellPeriod() {
        return isPrimaryswellPeriod;
    }

    public void setPrimaryswellPeriod(Boolean primaryswellPeriod) {
        isPrimaryswellPeriod = primaryswellPeriod;
    }

    public Boolean getPrimaryswellDirection() {
        return isPrimaryswellDirection;
    }

    public void setPrimaryswellDirection(Boolean primaryswellDirection) {
        isPrimaryswellDirection = primaryswellDirection;
    }

    public Boolean getSecondaryswellHeight() {
        return isSecondaryswellHeight;
    }

    public void setSecondaryswellHeight(Boolean secondaryswellHeight) {
        isSecondaryswellHeight = secondaryswellHeight;
    }

    public Boolean getSecondaryswellPeriod() {
        return isSecondaryswellPeriod;
    }

    public void setSecondaryswellPeriod(Boolean secondaryswellPeriod) {
        isSecondaryswellPeriod = secondaryswellPeriod;
    }

    public Boolean getSecondaryswellDirection() {
        return isSecondaryswellDirection;
    }

    public void setSecondaryswellDirection(Boolean secondaryswellDirection) {
        isSecondaryswellDirection = secondaryswellDirection;
    }

    public Boolean getTideHeight() {
        return isTideHeight;
    }

    public void setTideHeight(Boolean tideHeight) {
        isTideHeight = tideHeight;
    }

    public Boolean getAirTemp() {
        return isAirTemp;
    }

    public void setAirTemp(Boolean airTemp) {
        isAirTemp = airTemp;
    }

    public Boolean getWaterTemp() {
        return isWaterTemp;
    }

    public void setWaterTemp(Boolean waterTemp) {
        isWaterTemp = waterTemp;
    }

    public Boolean getSetalertRange() {
        return isSetalertRange;
    }

    public void setSetalertRange(Boolean setalertRange) {
        isSetalertRange = setalertRange;
    }

    public Boolean getAlertMatch() {
        return isAlertMatch;
    }

    public void setAlertMatch(Boolean alertMatch) {
        isAlertMatch = alertMatch;
    }

    public Boolean getWeatherMatch() {
        return isWeatherMatch;
    }

    public void setWeatherMatch(Boolean weatherMatch) {
        isWeatherMatch = weatherMatch;
    }

    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * The key is the capitalised Datetime while the field is lower case. The value stays a raw
     * String, and nothing here parses it as a date.
     */
    @SerializedName("Datetime")
    @Expose
    private String datetime;
    /**
     * A boxed Integer, so a missing key leaves null rather than 0.
     */
    @SerializedName("locationid")
    @Expose
    private Integer locationid;
    @SerializedName("locationname")
    @Expose
    private String locationname;
    @SerializedName("Region")
    @Expose
    private String region;
    /**
     * Also a boxed Integer: null when absent, and nothing limits it to a range such as 0 to 100.
     */
    @SerializedName("Percentage")
    @Expose
    private Integer percentage;
    /**
     * The fourteen is_ flags are boxed Booleans, so each can hold true, false or null. Null is
     * what a missing key leaves, and it is distinct from an explicit false.
     */
    @SerializedName("is_windspeed")
    @Expose
    private Boolean isWindspeed;
    @SerializedName("is_winddirection")
    @Expose
    private Boolean isWinddirection;
    @SerializedName("is_primaryswell_height")
    @Expose
    private Boolean isPrimaryswellHeight;
    @SerializedName("is_primaryswell_period")
    @Expose
    private Boolean isPrimaryswellPeriod;
    @SerializedName("is_primaryswell_direction")
    @Expose
    private Boolean isPrimaryswellDirection;
    @SerializedName("is_secondaryswell_height")
    @Expose
    private Boolean isSecondaryswellHeight;
    @SerializedName("is_secondaryswell_period")
    @Expose
    private Boolean isSecondaryswellPeriod;
    @SerializedName("is_secondaryswell_direction")
    @Expose
    private Boolean isSecondaryswellDirection;
    @SerializedName("is_tide_height")
    @Expose
    private Boolean isTideHeight;
    @SerializedName("is_air_temp")
    @Expose
    private Boolean isAirTemp;
    @SerializedName("is_water_temp")
    @Expose
    private Boolean isWaterTemp;
    @SerializedName("is_setalert_range")
    @Expose
    private Boolean isSetalertRange;
    @SerializedName("is_alert_match")
    @Expose
    private Boolean isAlertMatch;
    /**
     * This key mixes cases (is_WeatherMatch), unlike the other snake_case flag keys. Gson matches
     * keys case-sensitively, so the annotation must keep that exact spelling.
     */
    @SerializedName("is_WeatherMatch")
    @Expose
    private Boolean isWeatherMatch;

    /**
     * Coordinates are kept as Strings under the keys lattitude and longittude, spelled exactly as
     * the annotations require. Converting them to numbers is left to callers, and parsing fails on
     * non-numeric text.
     */
    @SerializedName("lattitude")
    @Expose
    private String lattitude;
    @SerializedName("longittude")
    @Expose
    private String longittude;

    /**
     * AlertDate is a second date-like String, separate from datetime. Nothing here parses,
     * compares or keeps either one in step with the other.
     */
    @SerializedName("AlertDate")
    @Expose
    private String alertDate;

    /**
     * The minimum and maximum are Strings, not numbers. Comparing them numerically needs parsing
     * by the caller; a plain string compare would order "10" before "9".
     */
    @SerializedName("alert_match_mini")
    @Expose
    private String alertMatchMini;
    @SerializedName("alert_match_max")
    @Expose
    private String alertMatchMax;


    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public Integer getLocationid() {
        return locationid;
    }

    public void setLocationid(Integer locationid) {
        this.locationid = locationid;
    }

    public String getLocationname() {
        return locationname;
    }

    public void setLocationname(String locationname) {
        this.locationname = locationname;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public Integer getPercentage() {
        return percentage;
    }

    public void setPercentage(Integer percentage) {
        this.percentage = percentage;
    }

    /**
     * This is-prefixed pair duplicates getWindspeed/setWindspeed above, and both touch
     * isWindspeed. The same doubling holds for all fourteen flags, so changing how one flag is
     * stored means updating both of its accessor pairs.
     */
    public Boolean getIsWindspeed() {
        return isWindspeed;
    }

    public void setIsWindspeed(Boolean isWindspeed) {
        this.isWindspeed = isWindspeed;
    }

    public Boolean getIsWinddirection() {
        return isWinddirection;
    }

    public void setIsWinddirection(Boolean isWinddirection) {
        this.isWinddirection = isWinddirection;
    }

    public Boolean getIsPrimaryswellHeight() {
        return isPrimaryswellHeight;
    }

    public void setIsPrimaryswellHeight(Boolean isPrimaryswellHeight) {
        this.isPrimaryswellHeight = isPrimaryswellHeight;
    }

    public Boolean getIsPrimaryswellPeriod() {
        return isPrimaryswellPeriod;
    }

    public void setIsPrimaryswellPeriod(Boolean isPrimaryswellPeriod) {
        this.isPrimaryswellPeriod = isPrimaryswellPeriod;
    }

    public Boolean getIsPrimaryswellDirection() {
        return isPrimaryswellDirection;
    }

    public void setIsPrimaryswellDirection(Boolean isPrimaryswellDirection) {
        this.isPrimaryswellDirection = isPrimaryswellDirection;
    }

    public Boolean getIsSecondaryswellHeight() {
        return isSecondaryswellHeight;
    }

    public void setIsSecondaryswellHeight(Boolean isSecondaryswellHeight) {
        this.isSecondaryswellHeight = isSecondaryswellHeight;
    }

    public Boolean getIsSecondaryswellPeriod() {
        return isSecondaryswellPeriod;
    }

    public void setIsSecondaryswellPeriod(Boolean isSecondaryswellPeriod) {
        this.isSecondaryswellPeriod = isSecondaryswellPeriod;
    }

    public Boolean getIsSecondaryswellDirection() {
        return isSecondaryswellDirection;
    }

    public void setIsSecondaryswellDirection(Boolean isSecondaryswellDirection) {
        this.isSecondaryswellDirection = isSecondaryswellDirection;
    }

    public Boolean getIsTideHeight() {
        return isTideHeight;
    }

    public void setIsTideHeight(Boolean isTideHeight) {
        this.isTideHeight = isTideHeight;
    }

    public Boolean getIsAirTemp() {
        return isAirTemp;
    }

    public void setIsAirTemp(Boolean isAirTemp) {
        this.isAirTemp = isAirTemp;
    }

    public Boolean getIsWaterTemp() {
        return isWaterTemp;
    }

    public void setIsWaterTemp(Boolean isWaterTemp) {
        this.isWaterTemp = isWaterTemp;
    }

    public Boolean getIsSetalertRange() {
        return isSetalertRange;
    }

    public void setIsSetalertRange(Boolean isSetalertRange) {
        this.isSetalertRange = isSetalertRange;
    }

    public Boolean getIsAlertMatch() {
        return isAlertMatch;
    }

    public void setIsAlertMatch(Boolean isAlertMatch) {
        this.isAlertMatch = isAlertMatch;
    }

    public Boolean getIsWeatherMatch() {
        return isWeatherMatch;
    }

    public void setIsWeatherMatch(Boolean isWeatherMatch) {
        this.isWeatherMatch = isWeatherMatch;
    }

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

    public String getAlertDate() {
        return alertDate;
    }

    public void setAlertDate(String alertDate) {
        this.alertDate = alertDate;
    }

    public String getAlertMatchMini() {
        return alertMatchMini;
    }

    public void setAlertMatchMini(String alertMatchMini) {
        this.alertMatchMini = alertMatchMini;
    }

    public String getAlertMatchMax() {
        return alertMatchMax;
    }

    public void setAlertMatchMax(String alertMatchMax) {
        this.alertMatchMax = alertMatchMax;
    }
}
