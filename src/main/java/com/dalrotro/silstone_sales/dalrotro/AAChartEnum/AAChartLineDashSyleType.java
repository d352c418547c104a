/*
 * Line dash pattern names as capitalised string constants, from Solid through the dash, dot and
 * mixed patterns, each value spelled exactly like its field name.
 */
package com.dalrotro.silstone_sales.dalrotro.AAChartEnum;

public interface AAChartLineDashSyleType {
    String Solid = "Solid";
    String ShortDash = "ShortDash";
    String ShortDot = "ShortDot";
    String ShortDashDot = "ShortDashDot";
    String ShortDashDotDot = "ShortDashDotDot";
    String Dot = "Dot";
    String Dash = "Dash";
    String LongDash = "LongDash";
    String DashDot = "DashDot";
    String LongDashDot = "LongDashDot";
    String LongDashDotDot = "LongDashDotDot";
}
