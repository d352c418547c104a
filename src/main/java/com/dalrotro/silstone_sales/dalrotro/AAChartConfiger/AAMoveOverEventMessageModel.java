package com.dalrotro.silstone_sales.dalrotro.AAChartConfiger;

/**
 * What a chart reports when the pointer moves over it. Callers only print it as JSON, so it must
 * not refer back to the view.
 */
public class AAMoveOverEventMessageModel {
}
