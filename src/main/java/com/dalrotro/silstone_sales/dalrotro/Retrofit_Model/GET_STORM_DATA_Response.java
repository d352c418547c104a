/*
 * Groups a storm data reply into meta, storm_errors, an errors array and an hours array, with each
 * field declared just before its accessors.
 */
package com.dalrotro.silstone_sales.dalrotro.Retrofit_Model;

public class GET_STORM_DATA_Response {

    private Meta meta;

    public Meta getMeta() {
        return meta;
    }

    public void setMeta(Meta meta) {
        this.meta = meta;
    }

    private Storm_Errors storm_errors;

    public Storm_Errors getstorm_errors() {
        return storm_errors;
    }

    public void setstorm_errors(Storm_Errors storm_errors) {
        this.storm_errors = storm_errors;
    }

    /**
     * The field and its element type are both named errors, which compiles because Java keeps type
     * and variable names apart. The arrays are returned as held and stay null when unset.
     */
    private errors[] errors;

    public errors[] getErrors() {
        return errors;
    }

    public void setErrors(errors[] errors) {
        this.errors = errors;
    }

    private Hours_Data[] hours;

    public Hours_Data[] getHours() {
        return hours;
    }

    public void setHours(Hours_Data[] hours) {
        this.hours = hours;
    }
  }
