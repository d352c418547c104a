/*
 * Holds one location record as Gson reads it from JSON: id, location id and name, region,
 * coordinates, and weather text and image. For each tracked condition, such as wind, tide, primary
 * and secondary swell, air and water temperature, alert match and alert range, it holds a Boolean
 * switch followed by a mini/max pair. Gson sets the private fields by reflection using each
 * @SerializedName key, so the JSON names decide what is read and written, not the Java names or
 * the setters. Every field is a boxed type, so any value the JSON omits or sends as null stays
 * null.
 */
package com.dalrotro.silstone_sales.dalrotro.Retrofit_Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ManageData_new {

    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * locationid is a separate key from id, and both are boxed Integer. Code comparing them should
     * use equals rather than ==, which compares references for values outside the small cached
     * Integer range.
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
     * Coordinates stay as the JSON text and nothing here parses them, so callers that need numbers
     * must handle null and text that does not parse.
     */
    @SerializedName("lattitude")
    @Expose
    private String lattitude;
    @SerializedName("longittude")
    @Expose
    private String longittude;
    /**
     * A missing is_active key leaves null, and unboxing null into a boolean, as an if test does,
     * throws NullPointerException. Check for null first or compare with Boolean.TRUE.equals.
     */
    @SerializedName("is_active")
    @Expose
    private Boolean isActive;
    @SerializedName("is_secondaryswell_direction")
    @Expose
    private Boolean isSecondaryswellDirection;
    @SerializedName("secondaryswell_direction_max")
    @Expose
    private Integer swellDirectionmax;
    @SerializedName("secondaryswell_direction_mini")
    @Expose
    private Integer swellDirectionmini;
    /**
     * From here each condition repeats one pattern: an is_ switch key and its mini and max keys.
     * Nothing in this class checks that mini is not above max or that a pair is filled only when
     * its switch is true.
     */
    @SerializedName("is_windspeed")
    @Expose
    private Boolean isWindspeed;
    @SerializedName("windspeed_mini")
    @Expose
    private Double windspeedMini;
    @SerializedName("windspeed_max")
    @Expose
    private Double windspeedMax;
    @SerializedName("is_winddirection")
    @Expose
    private Boolean isWinddirection;
    @SerializedName("winddirection_mini")
    @Expose
    private Integer winddirectionMini;
    @SerializedName("winddirection_max")
    @Expose
    private Double winddirectionMax;
    @SerializedName("is_tide_height")
    @Expose
    private Boolean isTideHeight;
    /**
     * The key tideheight_Mini has a capital M and Gson compares keys case-sensitively, so a
     * tideheight_mini key in the JSON would not fill this field.
     */
    @SerializedName("tideheight_Mini")
    @Expose
    private Double tideheightMini;
    @SerializedName("tideheight_max")
    @Expose
    private Double tideheightMax;
    @SerializedName("is_primaryswell_height ")
    @Expose
    private Boolean isWaveheight;
    /**
     * The waveheight, waveperiod and wavedirection fields bind to the primaryswell keys, while the
     * swell-named fields further down hold the secondary swell.
     */
    @SerializedName("primaryswell_height_mini")
    @Expose
    private Double waveheightMini;
    @SerializedName("primaryswell_height_max")
    @Expose
    private Double waveheightMax;
    @SerializedName("is_primaryswell_period")
    @Expose
    private Boolean isWaveperiod;
    /**
     * Integer fields take whole JSON numbers, including 8.0. A fractional value such as 8.5 makes
     * Gson throw JsonSyntaxException and fails the whole parse, whereas the Double fields accept
     * both 8 and 8.5.
     */
    @SerializedName("primaryswell_period_mini")
    @Expose
    private Integer waveperiodMini;
    @SerializedName("primaryswell_period_max")
    @Expose
    private Integer waveperiodMax;
    @SerializedName("is_primaryswell_direction")
    @Expose
    private Boolean isWavedirection;
    @SerializedName("primaryswell_direction_mini")
    @Expose
    private Integer wavedirectionMini;
    @SerializedName("primaryswell_direction_max")
    @Expose
    private Integer wavedirectionMax;
    @SerializedName("is_air_temp")
    @Expose
    private Boolean isAirTemp;
    @SerializedName("airtemp_mini")
    @Expose
    private Double airtempMini;
    @SerializedName("airtemp_max")
    @Expose
    private Double airtempMax;
    @SerializedName("is_water_temp")
    @Expose
    private Boolean isWaterTemp;
    @SerializedName("watertemp_mini")
    @Expose
    private Double watertempMini;
    @SerializedName("watertemp_max")
    @Expose
    private Double watertempMax;
    /**
     * The alert match and alert range pairs hold Integer bounds, so the same rule on fractional
     * values applies to them.
     */
    @SerializedName("is_alert_match")
    @Expose
    private Boolean isAlertMatch;
    @SerializedName("alert_match_mini")
    @Expose
    private Integer alertMatchMini;
    @SerializedName("alert_match_max")
    @Expose
    private Integer alertMatchMax;
    @SerializedName("is_setalert_range")
    @Expose
    private Boolean isSetalertRange;
    @SerializedName("setalertrangemin")
    @Expose
    private Integer setalertrangemin;
    @SerializedName("setalertrangemax")
    @Expose
    private Integer setalertrangemax;
    /**
     * swellheightmin and swellheightmax bind to the secondaryswell_height keys; the Java names end
     * in min and max while the keys end in mini and max.
     */
    @SerializedName("is_secondaryswell_height")
    @Expose
    private Boolean isSecondaryswellHeight;
    @SerializedName("secondaryswell_height_mini")
    @Expose
    private Double swellheightmin;
    @SerializedName("secondaryswell_height_max")
    @Expose
    private Double swellheightmax;
    @SerializedName("is_secondaryswell_period")
    @Expose
    private Boolean isSecondaryswellPeriod;
    @SerializedName("secondaryswell_period_mini")
    @Expose
    private Integer swellperiodmin;
    @SerializedName("secondaryswell_period_max")
    @Expose
    private Integer swellperiodmax;
    /**
     * Key matching is case-sensitive, so Weather and WeatherImage, like Region above, bind only to
     * keys spelled with those capitals.
     */
    @SerializedName("Weather")
    @Expose
    private String weather;
    @SerializedName("WeatherImage")
    @Expose
    private String weatherImage;


    /**
     * Accessors only read or replace one field. Gson does not call them while parsing, so logic
     * added to a setter runs only for calls from other code.
     */
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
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

    public Boolean getIsActive() {
        return isActive;
    }

    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    public Boolean getIsSecondaryswellDirection() {
        return isSecondaryswellDirection;
    }

    public void setIsSecondaryswellDirection(Boolean isSecondaryswellDirection) {
        this.isSecondaryswellDirection = isSecondaryswellDirection;
    }

    /**
     * The mini accessor comes before max here although the fields are declared max first;
     * declaration order does not affect how Gson matches keys.
     */
    public Integer getSwellDirectionmini() {
        return swellDirectionmini;
    }

    public void setSwellDirectionmini(Integer swellDirectionmini) {
        this.swellDirectionmini = swellDirectionmini;
    }


    public Integer getSwellDirectionmax() {
        return swellDirectionmax;
    }

    public void setSwellDirectionmax(Integer swellDirectionmax) {
        this.swellDirectionmax = swellDirectionmax;
    }

    public Boolean getIsWindspeed() {
        return isWindspeed;
    }

    public void setIsWindspeed(Boolean isWindspeed) {
        this.isWindspeed = isWindspeed;
    }

    public Double getWindspeedMini() {
        return windspeedMini;
    }

    public void setWindspeedMini(Double windspeedMini) {
        this.windspeedMini = windspeedMini;
    }

    public Double getWindspeedMax() {
        return windspeedMax;
    }

    public void setWindspeedMax(Double windspeedMax) {
        this.windspeedMax = windspeedMax;
    }

    public Boolean getIsWinddirection() {
        return isWinddirection;
    }

    public void setIsWinddirection(Boolean isWinddirection) {
        this.isWinddirection = isWinddirection;
    }

    public Integer getWinddirectionMini() {
        return winddirectionMini;
    }

    public void setWinddirectionMini(Integer winddirectionMini) {
        this.winddirectionMini = winddirectionMini;
    }

    public Double getWinddirectionMax() {
        return winddirectionMax;
    }

    public void setWinddirectionMax(Double winddirectionMax) {
        this.winddirectionMax = winddirectionMax;
    }

    public Boolean getIsTideHeight() {
        return isTideHeight;
    }

    public void setIsTideHeight(Boolean isTideHeight) {
        this.isTideHeight = isTideHeight;
    }


    public Double getTideheightMini() {
        return tideheightMini;
    }

    public void setTideheightMini(Double tideheightMini) {
        this.tideheightMini = tideheightMini;
    }

    public Double getTideheightMax() {
        return tideheightMax;
    }

    public void setTideheightMax(Double tideheightMax) {
        this.tideheightMax = tideheightMax;
    }

    /**
     * The Waveheight accessors read and write the primaryswell_height fields; there is no separate
     * wave height value apart from them.
     */
    public Boolean getIsWaveheight() {
        return isWaveheight;
    }

    public void setIsWaveheight(Boolean isWaveheight) {
        this.isWaveheight = isWaveheight;
    }


    public Double getWaveheightMini() {
        return waveheightMini;
    }

    public void setWaveheightMini(Double waveheightMini) {
        this.waveheightMini = waveheightMini;
    }

    public Double getWaveheightMax() {
        return waveheightMax;
    }

    public void setWaveheightMax(Double waveheightMax) {
        this.waveheightMax = waveheightMax;
    }

    public Boolean getIsWaveperiod() {
        return isWaveperiod;
    }

    public void setIsWaveperiod(Boolean isWaveperiod) {
        this.isWaveperiod = isWaveperiod;
    }


    public Integer getWaveperiodMini() {
        return waveperiodMini;
    }

    public void setWaveperiodMini(Integer waveperiodMini) {
        this.waveperiodMini = waveperiodMini;
    }


    public Integer getWaveperiodMax() {
        return waveperiodMax;
    }

    public void setWaveperiodMax(Integer waveperiodMax) {
        this.waveperiodMax = waveperiodMax;
    }

    public Boolean getIsWavedirection() {
        return isWavedirection;
    }

    public void setIsWavedirection(Boolean isWavedirection) {
        this.isWavedirection = isWavedirection;
    }


    public Integer getWavedirectionMini() {
        return wavedirectionMini;
    }

    public void setWavedirectionMini(Integer wavedirectionMini) {
        this.wavedirectionMini = wavedirectionMini;
    }

    public Integer getWavedirectionMax() {
        return wavedirectionMax;
    }

    public void setWavedirectionMax(Integer wavedirectionMax) {
        this.wavedirectionMax = wavedirectionMax;
    }

    public Boolean getIsAirTemp() {
        return isAirTemp;
    }

    public void setIsAirTemp(Boolean isAirTemp) {
        this.isAirTemp = isAirTemp;
    }

    public Double getAirtempMini() {
        return airtempMini;
    }

    public void setAirtempMini(Double airtempMini) {
        this.airtempMini = airtempMini;
    }

    public Double getAirtempMax() {
        return airtempMax;
    }

    public void setAirtempMax(Double airtempMax) {
        this.airtempMax = airtempMax;
    }

    public Boolean getIsWaterTemp() {
        return isWaterTemp;
    }

    public void setIsWaterTemp(Boolean isWaterTemp) {
        this.isWaterTemp = isWaterTemp;
    }

    public Double getWatertempMini() {
        return watertempMini;
    }

    public void setWatertempMini(Double watertempMini) {
        this.watertempMini = watertempMini;
    }

    public Double getWatertempMax() {
        return watertempMax;
    }

    public void setWatertempMax(Double watertempMax) {
        this.watertempMax = watertempMax;
    }

    public Boolean getIsAlertMatch() {
        return isAlertMatch;
    }

    public void setIsAlertMatch(Boolean isAlertMatch) {
        this.isAlertMatch = isAlertMatch;
    }

    public Integer getAlertMatchMini() {
        return alertMatchMini;
    }

    public void setAlertMatchMini(Integer alertMatchMini) {
        this.alertMatchMini = alertMatchMini;
    }

    public Integer getAlertMatchMax() {
        return alertMatchMax;
    }

    public void setAlertMatchMax(Integer alertMatchMax) {
        this.alertMatchMax = alertMatchMax;
    }

    /**
     * isSetalertRange and its bounds come from is_setalert_range, setalertrangemin and
     * setalertrangemax, whose bound keys have no mini suffix unlike most of the others.
     */
    public Boolean getIsSetalertRange() {
        return isSetalertRange;
    }

    public void setIsSetalertRange(Boolean isSetalertRange) {
        this.isSetalertRange = isSetalertRange;
    }


    public Integer getSetalertrangemin() {
        return setalertrangemin;
    }

    public void setSetalertrangemin(Integer setalertrangemin) {
        this.setalertrangemin = setalertrangemin;
    }

    public Integer getSetalertrangemax() {
        return setalertrangemax;
    }

    public void setSetalertrangemax(Integer setalertrangemax) {
        this.setalertrangemax = setalertrangemax;
    }

    public Boolean getIsSecondaryswellHeight() {
        return isSecondaryswellHeight;
    }

    public void setIsSecondaryswellHeight(Boolean isSecondaryswellHeight) {
        this.isSecondaryswellHeight = isSecondaryswellHeight;
    }

    /**
     * These swell accessors serve the secondary swell height and period fields, not the primary
     * swell, whose values go through the Wave accessors.
     */
    public Double getSwellheightmin() {
        return swellheightmin;
    }

    public void setSwellheightmin(Double swellheightmin) {
        this.swellheightmin = swellheightmin;
    }

    public Double getSwellheightmax() {
        return swellheightmax;
    }

    public void setSwellheightmax(Double swellheightmax) {
        this.swellheightmax = swellheightmax;
    }

    public Boolean getIsSecondaryswellPeriod() {
        return isSecondaryswellPeriod;
    }

    public void setIsSecondaryswellPeriod(Boolean isSecondaryswellPeriod) {
        this.isSecondaryswellPeriod = isSecondaryswellPeriod;
    }

    public Integer getSwellperiodmin() {
        return swellperiodmin;
    }

    public void setSwellperiodmin(Integer swellperiodmin) {
        this.swellperiodmin = swellperiodmin;
    }

    public Integer getSwellperiodmax() {
        return swellperiodmax;
    }

    public void setSwellperiodmax(Integer swellperiodmax) {
        this.swellperiodmax = swellperiodmax;
    }

    public String getWeather() {
        return weather;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }

    public String getWeatherImage() {
        return weatherImage;
    }

    public void setWeatherImage(String weatherImage) {
        this.weatherImage = weatherImage;
    }

    /**
     * The coordinate accessors pass the stored text through unchanged. A null here means the key
     * was absent or null in the JSON, or nothing was ever set.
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
}
