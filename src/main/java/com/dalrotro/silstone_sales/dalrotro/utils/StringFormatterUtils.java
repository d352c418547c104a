package com.dalrotro.silstone_sales.dalrotro.utils;

/**
 * Shared by the base screens; it holds no formatting yet.
 */
public final class StringFormatterUtils {

    private static StringFormatterUtils instance;

    private StringFormatterUtils() {
    }

    public static synchronized StringFormatterUtils getInstance() {
        if (instance == null) {
            instance = new StringFormatterUtils();
        }
        return instance;
    }
}
