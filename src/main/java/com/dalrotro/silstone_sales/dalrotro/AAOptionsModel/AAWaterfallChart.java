/*
 * Fluent holder for waterfall chart settings. Each setter assigns its public field and returns
 * this, so calls chain, and the data array reference is stored as passed rather than copied.
 */
package com.dalrotro.silstone_sales.dalrotro.AAOptionsModel;

public class AAWaterfallChart {
    public String upColor;
    public String color;
    public Float borderWidth;
    public Object[] data;

    public AAWaterfallChart upColor(String prop){
        this.upColor = prop;
        return this;
    }

    public AAWaterfallChart color(String prop){
        this.color = prop;
        return this;
    }

    public AAWaterfallChart borderWidth(Float prop){
        this.borderWidth = prop;
        return this;
    }

    public AAWaterfallChart data(Object[] prop){
        this.data = prop;
        return this;
    }

}
