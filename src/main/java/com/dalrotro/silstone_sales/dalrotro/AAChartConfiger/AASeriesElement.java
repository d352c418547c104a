package com.dalrotro.silstone_sales.dalrotro.AAChartConfiger;

/**
 * One series of a chart: chainable name, color and points.
 */
public class AASeriesElement {
    private String name;
    private String color;
    private Object[] data;

    public AASeriesElement name(String prop) {
        this.name = prop;
        return this;
    }

    public AASeriesElement color(String prop) {
        this.color = prop;
        return this;
    }

    public AASeriesElement data(Object[] prop) {
        this.data = prop;
        return this;
    }
}
