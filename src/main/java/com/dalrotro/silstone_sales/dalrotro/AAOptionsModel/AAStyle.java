package com.dalrotro.silstone_sales.dalrotro.AAOptionsModel;

/**
 * Chainable text style. Every field is a string stored as given; nothing parses or checks it.
 */
public class AAStyle {
    private String color;
    private String fontSize;
    private String fontWeight;
    private String textOutLine;    //The style mode of the axis labels.

    //CSS color of the label text.
    public AAStyle color(String prop) {
        this.color = prop;
        return this;
    }

    //Label font size
    public AAStyle fontSize(String prop) {
        this.fontSize = prop;
        return this;
    }

    //Label font weight
    public AAStyle fontWeight(String prop) {
        this.fontWeight = prop;
        return this;
    }

    //The style mode of the axis labels
    public AAStyle textOutLine(String prop) {
        this.textOutLine = prop;
        return this;
    }
}
