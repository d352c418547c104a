/*
 * Chart series type names as string constants, each value being its field name in lower case, so
 * Areaspline gives areaspline and Columnrange gives columnrange.
 */
package com.dalrotro.silstone_sales.dalrotro.AAChartEnum;

public interface AAChartType {
    String Area = "area";
    String Line = "line";
    String Bar = "bar";
    String Column = "column";
    String Bubble = "bubble";
    String Pie = "pie";
    String Pyramid = "pyramid";
    String Funnel = "funnel";
    String Scatter = "scatter";
    String Spline = "spline";
    String Areaspline = "areaspline";
    String Boxplot = "boxplot"; //箱线图
    String Columnrange = "columnrange";  //数据系列，具有2个值的高/低条形图
    String Arearange = "arearange"; //数据系列，具有2个值的区域
    String Waterfall = "waterfall"; //瀑布图
    String Areasplinerange = "areasplinerange";  //数据系列，具有2个值的区域
}
