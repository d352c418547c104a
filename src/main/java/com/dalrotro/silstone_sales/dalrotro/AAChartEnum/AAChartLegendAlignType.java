/*
 * Horizontal alignment words left, center and right as string constants.
 */
package com.dalrotro.silstone_sales.dalrotro.AAChartEnum;

public interface AAChartLegendAlignType {
    String Left = "left";
    String Center = "center";
    String Right = "right";
}
