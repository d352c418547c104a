/*
 * Holds five nullable Double values keyed meteo, meto, noaa, sg and icon, which Gson fills through
 * @SerializedName. No method combines them or chooses among them.
 */
package com.dalrotro.silstone_sales.dalrotro.Retrofit_Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Visibility {

    /**
     * Boxed Doubles stay null when a key is missing, and unboxing one in arithmetic throws
     * NullPointerException, so callers must check each value before use.
     */
    @SerializedName("meteo")
    @Expose
    private Double meteo;
    @SerializedName("meto")
    @Expose
    private Double meto;
    @SerializedName("noaa")
    @Expose
    private Double noaa;
    @SerializedName("sg")
    @Expose
    private Double sg;
    @SerializedName("icon")
    @Expose
    private Double icon;

    public Double getMeteo() {
        return meteo;
    }

    public void setMeteo(Double meteo) {
        this.meteo = meteo;
    }

    public Double getMeto() {
        return meto;
    }

    public void setMeto(Double meto) {
        this.meto = meto;
    }

    public Double getNoaa() {
        return noaa;
    }

    public void setNoaa(Double noaa) {
        this.noaa = noaa;
    }

    public Double getSg() {
        return sg;
    }

    public void setSg(Double sg) {
        this.sg = sg;
    }

    public Double getIcon() {
        return icon;
    }

    public void setIcon(Double icon) {
        this.icon = icon;
    }

}
