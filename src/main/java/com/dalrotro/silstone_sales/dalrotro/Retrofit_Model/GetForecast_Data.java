/*
 * Holds one forecast entry: swell, secondary swell, wave, wind, weather, tide, humidity,
 * visibility, pressure and date values, all as Strings with plain accessors.
 * GetForecast_historicalData_Response carries a list of these under Data. Nothing is parsed or
 * checked, so units and formats are whatever the source sends, and any field may be null.
 */
package com.dalrotro.silstone_sales.dalrotro.Retrofit_Model;

public class GetForecast_Data {

    private String swelldirection;
    private String swellPeriod;
    private String swellheight;
    private String wavePeriod;
    private String cloudCover;
    private String precipitation;
    /**
     * wavedirection and waveheight are all lowercase here, unlike waveDirection and waveHeight in
     * CurrentWeather. A mapper keyed on field names therefore expects different JSON keys for the
     * two classes.
     */
    private String wavedirection;
    private String waveheight;
    /**
     * watertemprature and airTemperature are text, and no temperature unit is recorded here.
     */
    private String watertemprature;
    private String airTemperature;
    /**
     * WeatherImage and WeatherStatement start with a capital. Their setters assign them bare
     * because the parameters differ in case.
     */
    private String WeatherImage;
    /**
     * windspeed is lowercase, unlike windSpeed elsewhere, and field case decides the key a
     * name-based mapper matches.
     */
    private String windspeed;
    private String WeatherStatement;
    private String windDirection;
    /**
     * The date is raw text, so sorting or grouping entries needs parsing by the caller.
     */
    private String date;
    /**
     * Of the forecast models shown, tide, humidity, visibility and pressure appear only in this
     * class.
     */
    private String tide;
    private String humidity;
    private String visibility;
    private String pressure;
    /**
     * Secondary swell values mirror the primary ones and can be null independently.
     */
    private String secondarySwellDirection;
    private String secondarySwellHeight;
    private String secondarySwellPeriod;

    /**
     * Returns the tide text unchanged, and a missing key leaves it null.
     */
    public String getTide() {
        return tide;
    }

    public void setTide(String tide) {
        this.tide = tide;
    }

    public String getAirTemperature() {
        return airTemperature;
    }

    public void setAirTemperature(String airTemperature) {
        this.airTemperature = airTemperature;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getWeatherImage() {
        return WeatherImage;
    }

    public void setWeatherImage(String weatherImage) {
        WeatherImage = weatherImage;
    }

    public String getWeatherStatement() {
        return WeatherStatement;
    }

    public void setWeatherStatement(String weatherStatement) {
        WeatherStatement = weatherStatement;
    }
    /**
     * Accessor names follow the lowercase field, hence getWaveheight rather than getWaveHeight.
     */
    public String getWaveheight() {
        return waveheight;
    }

    public void setWaveheight(String waveheight) {
        this.waveheight = waveheight;
    }

    public String getWavePeriod() {
        return wavePeriod;
    }

    public void setWavePeriod(String wavePeriod) {
        this.wavePeriod = wavePeriod;
    }

    public String getWavedirection() {
        return wavedirection;
    }

    public void setWavedirection(String wavedirection) {
        this.wavedirection = wavedirection;
    }

    public String getWatertemprature() {
        return watertemprature;
    }

    public void setWatertemprature(String watertemprature) {
        this.watertemprature = watertemprature;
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

    public String getWindDirection() {
        return windDirection;
    }

    public void setWindDirection(String windDirection) {
        this.windDirection = windDirection;
    }

    public String getSwellPeriod() {
        return swellPeriod;
    }

    public void setSwellPeriod(String swellPeriod) {
        this.swellPeriod = swellPeriod;
    }

    public String getWindspeed() {
        return windspeed;
    }

    public void setWindspeed(String windspeed) {
        this.windspeed = windspeed;
    }

    public String getHumidity() {
        return humidity;
    }

    public void setHumidity(String humidity) {
        this.humidity = humidity;
    }

    public String getVisibility() {
        return visibility;
    }

    public void setVisibility(String visibility) {
        this.visibility = visibility;
    }

    public String getPressure() {
        return pressure;
    }

    public void setPressure(String pressure) {
        this.pressure = pressure;
    }
    /**
     * Secondary swell accessors return null unless set, so callers need a fallback before display.
     */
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
}
