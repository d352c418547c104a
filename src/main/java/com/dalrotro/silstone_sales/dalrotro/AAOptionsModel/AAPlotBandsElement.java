package com.dalrotro.silstone_sales.dalrotro.AAOptionsModel;

/**
 * Chainable plot band options. The boxed fields stay null until set, so an unset option can be
 * told apart from zero.
 */
public class AAPlotBandsElement {
    private Float from;
    private Float to;
    private Object color;
    private String borderColor;
    private Float borderWidth;
    private String className;

    private AALabel label;
    private Integer index;

    //The start position of the plot band in axis units.
    public AAPlotBandsElement from(Float prop) {
        // from and to are stored as given; nothing here orders or checks them.
        this.from = prop;
        return this;
    }

    //The end position of the plot band in axis units.
    public AAPlotBandsElement to(Float prop) {
        this.to = prop;
        return this;
    }

    //The fill color of the plot band.
    public AAPlotBandsElement color(Object prop) {
        // Typed Object so the value is not limited to a color string.
        this.color = prop;
        return this;
    }

    //The color of the border inside the plot band.
    public AAPlotBandsElement borderColor(String prop) {
        this.borderColor = prop;
        return this;
    }

    //The width of a border inside the plot band.
    public AAPlotBandsElement borderWidth(Float prop) {
        this.borderWidth = prop;
        return this;
    }

    //A className for the plot band.
    public AAPlotBandsElement className(String prop) {
        this.className = prop;
        return this;
    }

    //An object defining configuration for the plot band's label.
    public AAPlotBandsElement label(AALabel prop) {
        this.label = prop;
        return this;
    }

    //z-index of the plot band compared to other elements such as grid lines,
    // series, etc.
    public AAPlotBandsElement index(Integer prop) {
        this.index = prop;
        return this;
    }


}
