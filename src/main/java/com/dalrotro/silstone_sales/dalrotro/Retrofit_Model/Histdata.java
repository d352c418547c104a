/*
 * Plain holder for one dated record of surf and sea readings, with every value kept as a String
 * and given a matching getter and setter. No annotations are present, so name-based mapping such
 * as Gson's default reads keys equal to the field names, including spellings like watertemprature.
 * Values are not parsed or checked here; number formats are up to whoever fills or reads them.
 */
package com.dalrotro.silstone_sales.dalrotro.Retrofit_Model;

public class Histdata
{
    /**
     * Stored as received text; no date parsing is done in this class.
     */
    private String date;
    private String tide;

    public String getTide() {
        return tide;
    }

    public void setTide(String tide) {
        this.tide = tide;
    }

    private String watertemprature;

    private String swellheight;
    private String surfheight;
    private String swelldirection;
    private String surfduration;
    private String surfdirection;

    public String getSwellheight() {
        return swellheight;
    }

    public void setSwellheight(String swellheight) {
        this.swellheight = swellheight;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }



    public String getSurfheight() {
        return surfheight;
    }

    public void setSurfheight(String surfheight) {
        this.surfheight = surfheight;
    }

    public String getSurfduration() {
        return surfduration;
    }

    public void setSurfduration(String surfduration) {
        this.surfduration = surfduration;
    }

    public String getWatertemprature() {
        return watertemprature;
    }

  public void setWatertemprature(String watertemprature) {
        this.watertemprature = watertemprature;
    }

    public String getSwelldirection() {
        return swelldirection;
    }

    public void setSwelldirection(String swelldirection) {
        this.swelldirection = swelldirection;
    }

    public String getSwellduration() {
        return swellduration;
    }

    public void setSwellduration(String swellduration) {
        this.swellduration = swellduration;
    }

    /**
     * Declared after its accessors, which Java allows; it is handled exactly like the other
     * fields.
     */
    private  String swellduration;

    public String getSurfdirection() {
        return surfdirection;
    }

    public void setSurfdirection(String surfdirection) {
        this.surfdirection = surfdirection;
    }





}
