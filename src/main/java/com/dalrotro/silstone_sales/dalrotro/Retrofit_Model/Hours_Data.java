/*
 * Groups time series of marine and weather readings, each held as an array of a per-quantity
 * element type, with one getter and setter per array. Accessors hand over the arrays themselves,
 * so changes made by a caller are visible to every holder of this object. Without annotations, a
 * reflective mapper such as Gson's default matches JSON keys to the exact field names, such as
 * "swellHeight" or "seaLevel"; a missing key leaves its array null.
 */
package com.dalrotro.silstone_sales.dalrotro.Retrofit_Model;

public class Hours_Data {




    /**
     * Typed as SwellHeight[]; the getter and setter below spell out the same type with its full
     * package name, which resolves to this package's class.
     */
    private SwellHeight[] cloudCover;

    public com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.SwellHeight[] getCloudCover() {
        return cloudCover;
    }

    public void setCloudCover(com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.SwellHeight[] cloudCover) {
        this.cloudCover = cloudCover;
    }

    private WaterTemperature[] waterTemperature;

    public WaterTemperature[] getWaterTemperature() {
        return waterTemperature;
    }

    public void setWaterTemperature(WaterTemperature[] waterTemperature) {
        this.waterTemperature = waterTemperature;
    }

    /**
     * Shares the WaterTemperature element type with waterTemperature, so both arrays hold entries
     * of the same shape.
     */
    private WaterTemperature[] airTemperature;

    public WaterTemperature[] getAirTemperature() {
        return airTemperature;
    }

    public void setAirTemperature(WaterTemperature[] airTemperature) {
        this.airTemperature = airTemperature;
    }

    /**
     * The remaining arrays are indexed independently; nothing here ties entry i of one array to
     * entry i of another.
     */
    private SwellHeight[] swellHeight;

    private SwellDirection[] swellDirection;

    private SwellPeriod[] swellPeriod;

    private WaveDirection[] waveDirection;

    private WaveHeight[] waveHeight;

    private WavePeriod[] wavePeriod;

    private WindSpeed[] windSpeed;

    private WindDirection[] windDirection;

    private SeaLevel[] seaLevel;

    public SwellHeight[] getSwellHeight() {
        return swellHeight;
    }

    public void setSwellHeight(SwellHeight[] swellHeight) {
        this.swellHeight = swellHeight;
    }

    public SwellDirection[] getSwellDirection() {
        return swellDirection;
    }

    public void setSwellDirection(SwellDirection[] swellDirection) {
        this.swellDirection = swellDirection;
    }

    public SwellPeriod[] getSwellPeriod() {
        return swellPeriod;
    }

    public void setSwellPeriod(SwellPeriod[] swellPeriod) {
        this.swellPeriod = swellPeriod;
    }

    public WaveDirection[] getWaveDirection() {
        return waveDirection;
    }

    public void setWaveDirection(WaveDirection[] waveDirection) {
        this.waveDirection = waveDirection;
    }

    public WaveHeight[] getWaveHeight() {
        return waveHeight;
    }

    public void setWaveHeight(WaveHeight[] waveHeight) {
        this.waveHeight = waveHeight;
    }

    public WavePeriod[] getWavePeriod() {
        return wavePeriod;
    }

    public void setWavePeriod(WavePeriod[] wavePeriod) {
        this.wavePeriod = wavePeriod;
    }

    public WindSpeed[] getWindSpeed() {
        return windSpeed;
    }

    public void setWindSpeed(WindSpeed[] windSpeed) {
        this.windSpeed = windSpeed;
    }

    public WindDirection[] getWindDirection() {
        return windDirection;
    }

    public void setWindDirection(WindDirection[] windDirection) {
        this.windDirection = windDirection;
    }

    public SeaLevel[] getSeaLevel() {
        return seaLevel;
    }

    public void setSeaLevel(SeaLevel[] seaLevel) {
        this.seaLevel = seaLevel;
    }


}
