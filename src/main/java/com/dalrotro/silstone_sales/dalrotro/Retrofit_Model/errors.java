/*
 * Carries a single String key; the field is package-private, so same-package code can reach it
 * directly.
 */
package com.dalrotro.silstone_sales.dalrotro.Retrofit_Model;

public class errors {
    String key;

    public errors() {
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
