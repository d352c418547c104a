/*
 * Symbol fill style names normal, borderBlank and innerBlank as string constants.
 */
package com.dalrotro.silstone_sales.dalrotro.AAChartEnum;

public interface AAChartSymbolStyleType {
    String Normal = "normal";
    String BorderBlank = "borderBlank";
    String InnerBlank = "innerBlank";
}
