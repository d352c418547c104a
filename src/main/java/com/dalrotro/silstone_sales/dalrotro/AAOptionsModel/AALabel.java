package com.dalrotro.silstone_sales.dalrotro.AAOptionsModel;

/**
 * Chainable label holder. Both fields stay null until they are set.
 */
public class AALabel {

    private String text;
    private Object style;

    //Text itself.
    public AALabel text(String prop) {
        this.text = prop;
        return this;
    }

    //CSS styles for the element.
    public AALabel style(Object prop) {
        this.style = prop;
        return this;
    }

}
