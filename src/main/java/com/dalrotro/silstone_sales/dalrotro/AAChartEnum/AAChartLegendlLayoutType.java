/*
 * Layout direction words, horizontal or vertical, as string constants.
 */
package com.dalrotro.silstone_sales.dalrotro.AAChartEnum;

public interface AAChartLegendlLayoutType {
    String Horizontal = "horizontal";
    String Vertical = "vertical";
}
