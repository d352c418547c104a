package com.dalrotro.silstone_sales.dalrotro.AAOptionsModel;

/**
 * Chainable plot line options. The boxed fields stay null until set, and each setter returns this.
 */
public class AAPlotLinesElement {
    private Object color;
    private String dashStyle;
    private Float width;
    private Float value;
    private Integer zIndex;
    private AALabel label;

    //Object The color of the line/band.
    public AAPlotLinesElement color(Object prop) {
        // Typed Object, so the value is not limited to a color string.
        this.color = prop;
        return this;
    }

    //String The dashing style of the line.
    public AAPlotLinesElement dashStyle(String prop) {
        this.dashStyle = prop;
        return this;
    }

    //Float The width of the line.
    public AAPlotLinesElement width(Float prop) {
        this.width = prop;
        return this;
    }

    //Float The position of the line in axis units.
    public AAPlotLinesElement value(Float prop) {
        this.value = prop;
        return this;
    }

    //Integer The z index of the plot line within the chart.
    public AAPlotLinesElement zIndex(Integer prop) {
        this.zIndex = prop;
        return this;
    }

    //AALabel Configuration of the label.
    public AAPlotLinesElement label(AALabel prop) {
        this.label = prop;
        return this;
    }
}
