/*
 * Gson model of one hourly entry: a timestamp, a weather icon and statement, and one list per
 * measurement. Each field is bound to its JSON key by @SerializedName. Only getters exist, so
 * values come only from deserialisation.
 */
package com.dalrotro.silstone_sales.dalrotro.Retrofit_Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One hour of DataWithSources "hours". time is "yyyy-MM-dd'T'HH:mm:ss"; each measurement is a
 * list whose entries hold one value per source (sg, noaa, meto, meteo, icon).
 */
public class DataSourcesHour {

    /**
     * Kept as the raw string; nothing here parses it, so readers must parse it with a matching
     * pattern before comparing hours.
     */
    @SerializedName("time")
    @Expose
    private String time;
    /**
     * The key starts with a capital letter, unlike the measurement keys, so the annotation value
     * must stay exactly as written even if the field is renamed.
     */
    @SerializedName("WeatherImage")
    @Expose
    private String weatherImage;
    @SerializedName("WeatherStatement")
    @Expose
    private String weatherStatement;
    /**
     * Each list field starts null and stays null when its key is missing from the hour. An empty
     * JSON array gives an empty list instead. Callers must check for null before indexing.
     */
    @SerializedName("airTemperature")
    @Expose
    private List<AirTemperature> airTemperature = null;
    @SerializedName("cloudCover")
    @Expose
    private List<CloudCover> cloudCover = null;
    @SerializedName("humidity")
    @Expose
    private List<Humidity> humidity = null;
    @SerializedName("pressure")
    @Expose
    private List<Pressure> pressure = null;
    @SerializedName("seaLevel")
    @Expose
    private List<SeaLevel> seaLevel = null;
    /**
     * The secondary swell lists are separate keys from the primary swell lists further down, so
     * one may be present while the other is null.
     */
    @SerializedName("secondarySwellDirection")
    @Expose
    private List<SecondarySwellDirection> secondarySwellDirection = null;
    @SerializedName("secondarySwellHeight")
    @Expose
    private List<SecondarySwellHeight> secondarySwellHeight = null;
    @SerializedName("secondarySwellPeriod")
    @Expose
    private List<SecondarySwellPeriod> secondarySwellPeriod = null;
    @SerializedName("swellDirection")
    @Expose
    private List<SwellDirection> swellDirection = null;
    @SerializedName("swellHeight")
    @Expose
    private List<SwellHeight> swellHeight = null;
    @SerializedName("swellPeriod")
    @Expose
    private List<SwellPeriod> swellPeriod = null;
    @SerializedName("visibility")
    @Expose
    private List<Visibility> visibility = null;
    @SerializedName("waterTemperature")
    @Expose
    private List<WaterTemperature> waterTemperature = null;
    @SerializedName("waveDirection")
    @Expose
    private List<WaveDirection> waveDirection = null;
    /**
     * Like every measurement here, each entry follows the per-source layout, so reading one source
     * means picking the same member from each entry.
     */
    @SerializedName("waveHeight")
    @Expose
    private List<WaveHeight> waveHeight = null;
    @SerializedName("wavePeriod")
    @Expose
    private List<WavePeriod> wavePeriod = null;
    @SerializedName("windDirection")
    @Expose
    private List<WindDirection> windDirection = null;
    @SerializedName("windSpeed")
    @Expose
    private List<WindSpeed> windSpeed = null;

    /**
     * Returns the stored string unchanged; no parsing or validation happens here.
     */
    public String getTime() {
        return time;
    }

    public String getWeatherImage() {
        return weatherImage;
    }

    public String getWeatherStatement() {
        return weatherStatement;
    }

    /**
     * Returns the held list itself, not a copy, so changes made through it alter this hour for
     * every other reader.
     */
    public List<AirTemperature> getAirTemperature() {
        return airTemperature;
    }

    public List<CloudCover> getCloudCover() {
        return cloudCover;
    }

    public List<Humidity> getHumidity() {
        return humidity;
    }

    public List<Pressure> getPressure() {
        return pressure;
    }

    public List<SeaLevel> getSeaLevel() {
        return seaLevel;
    }

    public List<SecondarySwellDirection> getSecondarySwellDirection() {
        return secondarySwellDirection;
    }

    public List<SecondarySwellHeight> getSecondarySwellHeight() {
        return secondarySwellHeight;
    }

    public List<SecondarySwellPeriod> getSecondarySwellPeriod() {
        return secondarySwellPeriod;
    }

    public List<SwellDirection> getSwellDirection() {
        return swellDirection;
    }

    public List<SwellHeight> getSwellHeight() {
        return swellHeight;
    }

    public List<SwellPeriod> getSwellPeriod() {
        return swellPeriod;
    }

    public List<Visibility> getVisibility() {
        return visibility;
    }

    public List<WaterTemperature> getWaterTemperature() {
        return waterTemperature;
    }

    public List<WaveDirection> getWaveDirection() {
        return waveDirection;
    }

    public List<WaveHeight> getWaveHeight() {
        return waveHeight;
    }

    public List<WavePeriod> getWavePeriod() {
        return wavePeriod;
    }

    public List<WindDirection> getWindDirection() {
        return windDirection;
    }

    public List<WindSpeed> getWindSpeed() {
        return windSpeed;
    }
}
