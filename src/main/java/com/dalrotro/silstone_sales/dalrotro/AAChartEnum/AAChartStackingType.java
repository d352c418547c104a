/*
 * Stacking mode strings as constants, including the named modes normal and percent.
 */
package com.dalrotro.silstone_sales.dalrotro.AAChartEnum;

public interface AAChartStackingType {
    String False = "";
    String Normal = "normal";
    String Percent = "percent";
}
