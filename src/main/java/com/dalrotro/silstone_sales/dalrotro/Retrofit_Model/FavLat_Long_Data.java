/*
 * Describes one favourite location: its conditions, coordinates and image, with plain accessors
 * and no logic. It repeats most of CurrentWeather's fields but has no datetime or secondary swell
 * fields, and it adds id and UserId. Every value is a String except favlocation, which is a
 * primitive boolean defaulting to false. GetAllFavorite_Response_main holds an array of these
 * under Data.
 */
package com.dalrotro.silstone_sales.dalrotro.Retrofit_Model;

public class FavLat_Long_Data {

    /**
     * Capital-W fields. Their setters assign them bare, which works because the lowercase
     * parameter names differ in case.
     */
    private String Weather;
    private String Weatherimage;
    /**
     * id and locationid are separate fields with separate accessors, and nothing here links or
     * checks one against the other.
     */
    private String id;
    /**
     * The image reference is stored as text, and loading or validating it is left to the caller.
     */
    private String locationimage;
    private String swelldirection;
    private String swellPeriod;
    private String swellheight;
    private String wavePeriod;
    /**
     * Primitive, so an absent value reads false. Fav_IG keeps a field of the same name as a
     * String, so values cannot be copied across without conversion.
     */
    private boolean favlocation;
    private String waveHeight;
    private String cloudCover;
    private String precipitation;
    private String waveDirection;
    /**
     * region is free text, so grouping favourites by it depends on exact string equality.
     */
    private String region;
    /**
     * Wind speed and direction arrive as text, with units set by the source.
     */
    private String windSpeed;
    private String watertemprature;
    private String airTemperature;
    private String seaLevel;
    /**
     * Latitude and longitude text is stored as given, and parsing, range checks and null handling
     * are left to the caller.
     */
    private String lattitude;
    private String longittude;
    private String windDirection;
    private String locationid;
    /**
     * Capital U. setUserId assigns it without this. because its parameter userId differs in case.
     */
    private String UserId;
    private String locationname;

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

    /**
     * The is prefix makes this the favlocation boolean property in JavaBeans terms.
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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
