/*
 * Holds chart settings in one mutable object. Each setter stores its argument in the matching
 * field and returns the same instance, so one chain of calls describes a whole chart. Calling a
 * setter again overwrites the earlier value, and passing null returns the field to unset.
 */
package com.dalrotro.silstone_sales.dalrotro.AAChartConfiger;

/**
 * Chainable chart settings. Unset values stay null.
 */
public class AAChartModel {
    private String chartType;
    private String title;
    private String subtitle;
    private String yAxisTitle;
    private String backgroundColor;
    /**
     * Boxed Boolean rather than boolean, so unset (null) stays distinct from false.
     */
    private Boolean dataLabelEnabled;
    private Boolean legendEnabled;
    private String legendVerticalAlign;
    /**
     * Boxed Integer, so unset (null) stays distinct from a width of 0.
     */
    private Integer yAxisGridLineWidth;
    private String markerSymbol;
    private String markerSymbolStyle;
    /**
     * The array is kept as passed, not copied, so later changes to the caller's array show up
     * here.
     */
    private String[] categories;
    /**
     * Kept by reference like categories. Each element is itself a chainable series.
     */
    private AASeriesElement[] series;

    /**
     * Returns this, so a call such as chartType(a).title(b) sets both fields on the same model.
     */
    public AAChartModel chartType(String prop) {
        this.chartType = prop;
        return this;
    }

    public AAChartModel title(String prop) {
        this.title = prop;
        return this;
    }

    public AAChartModel subtitle(String prop) {
        this.subtitle = prop;
        return this;
    }

    public AAChartModel yAxisTitle(String prop) {
        this.yAxisTitle = prop;
        return this;
    }

    public AAChartModel backgroundColor(String prop) {
        this.backgroundColor = prop;
        return this;
    }

    public AAChartModel dataLabelEnabled(Boolean prop) {
        this.dataLabelEnabled = prop;
        return this;
    }

    public AAChartModel legendEnabled(Boolean prop) {
        this.legendEnabled = prop;
        return this;
    }

    public AAChartModel legendVerticalAlign(String prop) {
        this.legendVerticalAlign = prop;
        return this;
    }

    public AAChartModel yAxisGridLineWidth(Integer prop) {
        this.yAxisGridLineWidth = prop;
        return this;
    }

    public AAChartModel markerSymbol(String prop) {
        this.markerSymbol = prop;
        return this;
    }

    public AAChartModel markerSymbolStyle(String prop) {
        this.markerSymbolStyle = prop;
        return this;
    }

    public AAChartModel categories(String[] prop) {
        this.categories = prop;
        return this;
    }

    public AAChartModel series(AASeriesElement[] prop) {
        this.series = prop;
        return this;
    }
}
