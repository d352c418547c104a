/*
 * Vertical alignment words top, middle and bottom as string constants.
 */
package com.dalrotro.silstone_sales.dalrotro.AAChartEnum;

public interface AAChartLegendVerticalAlignType {
    String Top = "top";
    String Middle = "middle";
    String Bottom = "bottom";
}
