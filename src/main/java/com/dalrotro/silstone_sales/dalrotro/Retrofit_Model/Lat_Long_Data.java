/*
 * Plain holder that Gson fills by matching field names to JSON keys, since no field carries
 * @SerializedName. It has getters only, so every value comes from deserialisation and arrives as a
 * string that callers must convert themselves.
 */
package com.dalrotro.silstone_sales.dalrotro.Retrofit_Model;

/**
 * One registered location near the user with its current conditions (Getallregisterlocation
 * "Locationdata"). Field names are the JSON keys; every value is a String. timezone is the
 * location's UTC offset in seconds.
 */
public class Lat_Long_Data {

    /**
     * The field name itself is the key, so its spelling must stay as is. The value is a string;
     * convert it with Double.parseDouble before placing a marker.
     */
    private String lattitude;
    private String longittude;
    private String locationid;
    private String locationname;
    private String locationimage;
    private String region;
    /**
     * A string such as "3600" means one hour ahead of UTC. Parse it before adding it to a UTC
     * time.
     */
    private String timezone;
    /**
     * Capitalised because the field name is the key; renaming Weather or Weatherimage breaks their
     * mapping.
     */
    private String Weather;
    private String Weatherimage;
    private String swellheight;
    private String swelldirection;
    private String swellPeriod;
    private String waveHeight;
    private String waveDirection;
    private String wavePeriod;
    private String windSpeed;
    private String windDirection;
    /**
     * The spelling matches the key; a corrected name would no longer be filled.
     */
    private String watertemprature;
    private String airTemperature;
    private String seaLevel;

    /**
     * Returns the raw string, possibly null when the key was absent.
     */
    public String getLattitude() {
        return lattitude;
    }

    public String getLongittude() {
        return longittude;
    }

    public String getLocationid() {
        return locationid;
    }

    public String getLocationname() {
        return locationname;
    }

    public String getLocationimage() {
        return locationimage;
    }

    public String getRegion() {
        return region;
    }

    public String getTimezone() {
        return timezone;
    }

    public String getWeather() {
        return Weather;
    }

    public String getWeatherimage() {
        return Weatherimage;
    }

    public String getSwellheight() {
        return swellheight;
    }

    public String getSwelldirection() {
        return swelldirection;
    }

    public String getSwellPeriod() {
        return swellPeriod;
    }

    public String getWaveHeight() {
        return waveHeight;
    }

    public String getWaveDirection() {
        return waveDirection;
    }

    public String getWavePeriod() {
        return wavePeriod;
    }

    public String getWindSpeed() {
        return windSpeed;
    }

    public String getWindDirection() {
        return windDirection;
    }

    public String getWatertemprature() {
        return watertemprature;
    }

    public String getAirTemperature() {
        return airTemperature;
    }

    public String getSeaLevel() {
        return seaLevel;
    }
}
