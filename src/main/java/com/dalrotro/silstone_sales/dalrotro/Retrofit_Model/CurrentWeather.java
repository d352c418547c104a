/*
 * Holds one location's current conditions as a flat bean of weather, swell, wave, wind,
 * coordinate, region, image and id fields. Each field has a plain getter and setter, with no
 * logic, validation or shared state. Every value except favlocation is a String, so numbers,
 * coordinates and the timestamp reach callers as raw text that must be parsed and may be null.
 * Fields stay null until a setter or a reflective mapper fills them, and no call order is needed.
 */
package com.dalrotro.silstone_sales.dalrotro.Retrofit_Model;

/**
 * Gson is imported by other classes in this package, and it matches JSON keys against field names,
 * not accessor names. If Gson fills this bean, recasing a field such as Weather changes which key
 * fills it.
 */
public class CurrentWeather {

    /**
     * Capitalised field. setWeather assigns it without this. because its parameter weather differs
     * only in case, and Java names are case-sensitive.
     */
    private String Weather;
    private String Weatherimage;
    private String swelldirection;
    private String swellPeriod;
    private String swellheight;
    private String wavePeriod;
    /**
     * Primitive boolean, so it reads false when never set or when a source omits it, rather than
     * null like every other field here.
     */
    private boolean favlocation;
    private String waveHeight;
    private String cloudCover;
    private String precipitation;
    private String waveDirection;
    private String region;
    private String windSpeed;
    private String watertemprature;
    /**
     * airTemperature and watertemprature are both raw text, with units left to the source, so
     * compare them only after parsing.
     */
    private String airTemperature;
    private String seaLevel;
    /**
     * Coordinates are text, so any distance or map use must parse them and cope with null or
     * malformed values.
     */
    private String lattitude;
    private String longittude;
    private String windDirection;
    /**
     * locationid is text, so equality checks between locations need equals rather than ==.
     */
    private String locationid;
    /**
     * The timestamp is kept unparsed in whatever format the producer sends, so compare or sort it
     * only after parsing.
     */
    private String datetime;
    private String locationimage;
    private String locationname;
    /**
     * The secondary swell trio mirrors the primary swell fields, and each may be null
     * independently of the others.
     */
    private String secondarySwellDirection;
    private String secondarySwellHeight;
    private String secondarySwellPeriod;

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

    public String getSecondarySwellDirection() {
        return secondarySwellDirection;
    }

    public void setSecondarySwellDirection(String secondarySwellDirection) {
        this.secondarySwellDirection = secondarySwellDirection;
    }

    public String getSecondarySwellHeight() {
        return secondarySwellHeight;
    }

    public void setSecondarySwellHeight(String secondarySwellHeight) {
        this.secondarySwellHeight = secondarySwellHeight;
    }

    public String getSecondarySwellPeriod() {
        return secondarySwellPeriod;
    }

    public void setSecondarySwellPeriod(String secondarySwellPeriod) {
        this.secondarySwellPeriod = secondarySwellPeriod;
    }

    /**
     * Named with the is prefix, so bean tools see a boolean property favlocation.
     */
    public boolean isFavlocation() {
        return favlocation;
    }

    public void setFavlocation(boolean favlocation) {
        this.favlocation = favlocation;
    }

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

    public void setWatertemprature(String watertemprature)
    {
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

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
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

    public String getLocationimage() {
        return locationimage;
    }

    public void setLocationimage(String locationimage) {
        this.locationimage = locationimage;
    }

    public String getLocationid() {
        return locationid;
    }

    public void setLocationid(String locationid) {
        this.locationid = locationid;
    }

    public String getLongittude() {
        return longittude;
    }

    public void setLongittude(String longittude) {
        this.longittude = longittude;
    }

    public String getWindDirection() {
        return windDirection;
    }

    public void setWindDirection(String windDirection) {
        this.windDirection = windDirection;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getWindSpeed() {
        return windSpeed;
    }

    public void setWindSpeed(String windSpeed) {
        this.windSpeed = windSpeed;
    }
}
