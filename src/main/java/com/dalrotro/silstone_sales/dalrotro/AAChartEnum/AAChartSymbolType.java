/*
 * Marker shape names as string constants; Triangle_down holds the hyphenated value triangle-down.
 */
package com.dalrotro.silstone_sales.dalrotro.AAChartEnum;

public interface AAChartSymbolType {
    String Circle = "circle";
    String Diamond = "diamond";
    String Square = "square";
    String Triangle = "triangle";
    String Triangle_down = "triangle-down";
}
