/*
 * Flat record for one location entry, holding names, coordinates, weather, tide, and wind, wave
 * and swell measurements, together with favourite and ownership markers. Every value except
 * is_favorite is a String, so numbers, coordinates and directions arrive and leave as text, and
 * any arithmetic needs parsing by the caller. No method does more than read or replace one field,
 * and no field depends on another, so setters may run in any order.
 */
package com.dalrotro.silstone_sales.dalrotro.Retrofit_Model;

public class Storm_data_response {


    /**
     * swell, wave and wind sit beside the more specific swell_height, wave_height and wind_height
     * fields below; each is stored on its own and none is derived from the others.
     */
    private String swell;
    private String Airtemp;
    /**
     * Primitive boolean, so it reads false until set, and a mapper that finds no value leaves it
     * false rather than null.
     */
    private boolean is_favorite;
    private String address;
    private String weather_temp;
    private String wind;
    private String wave;
    private String id;
    private String tide;
    /**
     * Weather, Weatherimage, Airtemp, LocationName and UserId start with a capital while most
     * fields use lowercase with underscores; any name-based JSON mapping needs keys with the same
     * case.
     */
    private String Weather;
    private String Weatherimage;
    private String LocationName;
    private String tide_value;
    private String water_temp;
    private String region;
    /**
     * Coordinates are text; converting with Double.parseDouble throws NumberFormatException on a
     * non-numeric value and NullPointerException on null.
     */
    private String longittude;
    private String post_type;
    private String UserId;


    /**
     * lattitude and longittude are separate fields, so a caller building a point must read both;
     * these spellings are also part of the accessor names.
     */
    private String lattitude;
    private String locationid;
    private String swell_height;
    private String wind_height;
    private String wave_height;
    private String swell_period;
    private String wind_period;

    /**
     * Accessors for the three secondary swell fields appear before their fields; Java allows
     * members in any order, so this layout changes nothing.
     */
    public String getSecondarySwellDirection() {
        return secondarySwellDirection;
    }

    public void setSecondarySwellDirection(String secondarySwellDirection) {
        this.secondarySwellDirection = secondarySwellDirection;
    }

    /**
     * The secondary swell fields use camelCase, unlike swell_height and swell_period, so
     * name-based mapping expects keys spelled like secondarySwellDirection.
     */
    private String secondarySwellDirection;

    public String getSecondarySwellHeight() {
        return secondarySwellHeight;
    }

    public void setSecondarySwellHeight(String secondarySwellHeight) {
        this.secondarySwellHeight = secondarySwellHeight;
    }

    private String secondarySwellHeight;

    public String getSecondarySwellPeriod() {
        return secondarySwellPeriod;
    }

    public void setSecondarySwellPeriod(String secondarySwellPeriod) {
        this.secondarySwellPeriod = secondarySwellPeriod;
    }

    private String secondarySwellPeriod;

    private String wave_period;
    private String wind_direction;
    private String swell_direction;
    private String wave_direction;
    /**
     * swell_duration is kept apart from swell_period and has its own accessors; nothing here
     * relates the two.
     */
    private String swell_duration;

    private String loc_image;
    /**
     * timezone is a plain String, not a TimeZone or ZoneId, so nothing checks that it names a real
     * zone.
     */
    private String timezone;

    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public String getWind_height() {
        return wind_height;
    }

    public void setWind_height(String wind_height) {
        this.wind_height = wind_height;
    }

    public String getWeather() {
        return Weather;
    }

    public void setWeather(String weather) {
        this.Weather = weather;
    }

    public String getWeatherimage() {
        return Weatherimage;
    }

    public void setWeatherimage(String weatherimage) {
        this.Weatherimage = weatherimage;
    }

    public String getSwell_height() {
        return swell_height;
    }

    public void setSwell_height(String swell_height) {
        this.swell_height = swell_height;
    }

    public String getWave_height() {
        return wave_height;
    }

    public void setWave_height(String wave_height) {
        this.wave_height = wave_height;
    }

    public String getWind_period() {
        return wind_period;
    }

    public void setWind_period(String wind_period) {
        this.wind_period = wind_period;
    }


    public String getSwell_period() {
        return swell_period;
    }

    public void setSwell_period(String swell_period) {
        this.swell_period = swell_period;
    }


    public String getWave_period() {
        return wave_period;
    }

    public void setWave_period(String wave_period) {
        this.wave_period = wave_period;
    }

    public String getWind_direction() {
        return wind_direction;
    }

    public void setWind_direction(String wind_direction) {
        this.wind_direction = wind_direction;
    }

    public String getSwell_direction() {
        return swell_direction;
    }

    public void setSwell_direction(String swell_direction) {
        this.swell_direction = swell_direction;
    }

    public String getWave_direction() {
        return wave_direction;
    }

    public void setWave_direction(String wave_direction) {
        this.wave_direction = wave_direction;
    }

    public String getTide() {
        return tide;
    }

    public void setTide(String tide) {
        this.tide = tide;
    }

    public String getLoc_image() {
        return loc_image;
    }

    public void setLoc_image(String loc_image) {
        this.loc_image = loc_image;
    }

    public String getLattitude() {
        return lattitude;
    }

    public void setLattitude(String lattitude) {
        this.lattitude = lattitude;
    }

    public String getLocationid() {
        return locationid;
    }

    public void setLocationid(String locationid) {
        this.locationid = locationid;
    }

    public String getSwell_duration() {
        return swell_duration;
    }

    public void setSwell_duration(String swell_duration) {
        this.swell_duration = swell_duration;
    }

    public String getAirtemp() {
        return Airtemp;
    }

    public void setAirtemp(String airtemp) {
        this.Airtemp = airtemp;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getLongittude() {
        return longittude;
    }

    public void setLongittude(String longittude) {
        this.longittude = longittude;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getWeather_temp() {
        return weather_temp;
    }

    public void setWeather_temp(String weather_temp) {
        this.weather_temp = weather_temp;
    }


    /**
     * Accessor names follow the bean rule for boolean fields, adding an is prefix to is_favorite
     * and giving isIs_favorite.
     */
    public boolean isIs_favorite() {
        return is_favorite;
    }

    public void setIs_favorite(boolean is_favorite) {
        this.is_favorite = is_favorite;
    }

    /**
     * tide and tide_value are distinct fields, each replaced only by its own setter.
     */
    public String getTide_value() {
        return tide_value;
    }

    public void setTide_value(String tide_value) {
        this.tide_value = tide_value;
    }


    public String getWater_temp() {
        return water_temp;
    }

    public void setWater_temp(String water_temp) {
        this.water_temp = water_temp;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        this.UserId = userId;
    }

    public String getPost_type() {
        return post_type;
    }

    public void setPost_type(String post_type) {
        this.post_type = post_type;
    }

    /**
     * id, locationid and UserId are three separate String fields; none is computed from another.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getWave() {
        return wave;
    }

    public void setWave(String wave) {
        this.wave = wave;
    }

    public String getSwell() {
        return swell;
    }

    public void setSwell(String swell) {
        this.swell = swell;
    }


    public String getLocationName() {
        return LocationName;
    }

    public void setLocationName(String locationName) {
        this.LocationName = locationName;
    }


    public String getWind() {
        return wind;
    }

    public void setWind(String wind) {
        this.wind = wind;
    }



}
