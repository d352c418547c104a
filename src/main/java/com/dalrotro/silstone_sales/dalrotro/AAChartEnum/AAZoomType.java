/*
 * Zoom direction strings: x, y, or both axes as xy.
 */
package com.dalrotro.silstone_sales.dalrotro.AAChartEnum;

public interface AAZoomType {
    String X = "x";
    String Y = "y";
    String XY = "xy";
}
