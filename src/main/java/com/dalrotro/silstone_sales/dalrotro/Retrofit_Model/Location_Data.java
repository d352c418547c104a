/*
 * Holds one surf location with its current conditions and display data: id, name, coordinates,
 * swell, wave, wind, temperatures, sea level, precipitation, cloud cover, weather text and image,
 * region, owner id and a favourite flag. Every reading is kept as a String, so units and number
 * formats are whatever the filler stores, and callers must parse them. With no annotations,
 * field-based mapping such as Gson's default uses the exact field names as case-sensitive keys,
 * such as "Weather", "Weatherimage" and "UserId". Each accessor reads or overwrites a single
 * field, with no checks.
 */
package com.dalrotro.silstone_sales.dalrotro.Retrofit_Model;

public class Location_Data
{
    /**
     * Location id as text; it is separate from the id field further down, and the class keeps both
     * side by side.
     */
    private String locationid;
    private String locationname;
    private String lattitude;
    private String longittude;
    private String swelldirection;
    private String swellPeriod;
    private String swellheight;
    private String watertemprature;
    private String waveHeight;
    private String waveDirection;
    private String windSpeed;
    private String windDirection;
    private String precipitation;
    private String cloudCover;
    private String wavePeriod;
    private String airTemperature;
    private String seaLevel;

/**
 * Capitalised name; under field-based mapping the JSON key must be "Weather" exactly.
 */
private  String Weather;

    public String getWeather() {
        return Weather;
    }

    public void setWeather(String weather) {
        Weather = weather;
    }

    public String getWeatherimage() {
        return Weatherimage;
    }

    public void setWeatherimage(String weatherimage) {
        Weatherimage = weatherimage;
    }

    private  String Weatherimage;

    /**
     * The only primitive field: it starts false and stays false when a mapper finds no value, so
     * false cannot be told apart from unknown.
     */
    public boolean isFavlocation() {
        return favlocation;
    }

    public void setFavlocation(boolean favlocation) {
        this.favlocation = favlocation;
    }

    public String getLocationimage() {
        return locationimage;
    }

    public void setLocationimage(String locationimage) {
        this.locationimage = locationimage;
    }

    /**
     * Declared after its accessors, which Java permits; the order of fields has no effect on
     * behaviour.
     */
    private boolean favlocation;
    private  String  locationimage;
    private String UserId;
    public String getWavePeriod() {
        return wavePeriod;
    }

    public void setWavePeriod(String wavePeriod) {
        this.wavePeriod = wavePeriod;
    }

    public String getLattitude() {
        return lattitude;
    }

    public void setLattitude(String lattitude) {
        this.lattitude = lattitude;
    }

    public String getWatertemprature() {
        return watertemprature;
    }

    public void setWatertemprature(String watertemprature) {
        this.watertemprature = watertemprature;
    }

    public String getSwellPeriod() {
        return swellPeriod;
    }

    public void setSwellPeriod(String swellPeriod) {
        this.swellPeriod = swellPeriod;
    }

    public String getCloudCover() {
        return cloudCover;
    }

    public void setCloudCover(String cloudCover) {
        this.cloudCover = cloudCover;
    }

    public String getSwelldirection() {
        return swelldirection;
    }

    public void setSwelldirection(String swelldirection) {
        this.swelldirection = swelldirection;
    }

    public String getWaveDirection() {
        return waveDirection;
    }

    public void setWaveDirection(String waveDirection) {
        this.waveDirection = waveDirection;
    }

    public String getWaveHeight() {
        return waveHeight;
    }

    public void setWaveHeight(String waveHeight) {
        this.waveHeight = waveHeight;
    }

    public String getSwellheight() {
        return swellheight;
    }

    public void setSwellheight(String swellheight) {
        this.swellheight = swellheight;
    }

    public String getPrecipitation() {
        return precipitation;
    }

    public void setPrecipitation(String precipitation) {
        this.precipitation = precipitation;
    }

    public String getLocationname() {
        return locationname;
    }

    public void setLocationname(String locationname) {
        this.locationname = locationname;
    }

    public String getAirTemperature() {
        return airTemperature;
    }

    public void setAirTemperature(String airTemperature) {
        this.airTemperature = airTemperature;
    }

    public String getSeaLevel() {
        return seaLevel;
    }

    public void setSeaLevel(String seaLevel) {
        this.seaLevel = seaLevel;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    /**
     * Compact accessors that behave like the longer ones above: a plain read and a plain write.
     */
    public  String getLocationid()
    {return locationid;}
    public void setLocationid(String locationid)
    {this.locationid=locationid;}

    public  String getLongittude()
    {return longittude;}
    public void setLongittude(String longittude)
    {
        this.longittude=longittude;

    }

    public String getId() {return id;}
    public void setId(String id) {this.id = id;}

    /**
     * Declared after getId and setId; a null here means no value was ever set.
     */
    private String id;

    public String getWindDirection() {
        return windDirection;
    }

    public void setWindDirection(String windDirection) {
        this.windDirection = windDirection;
    }

    /**
     * Free-text region label; nothing in this class limits its values.
     */
    private String region;

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }
    /**
     * Wind speed as text; the unit is whatever the source supplies.
     */
    public String getWindSpeed() {
        return windSpeed;
    }

    public void setWindSpeed(String windSpeed) {
        this.windSpeed = windSpeed;
    }



}
