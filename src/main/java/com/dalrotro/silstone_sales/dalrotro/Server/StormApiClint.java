/*
 * Creates StormInterface from Storm_Reftofilt_Client on a fixed base URL that already includes an
 * id path segment, so requests resolve beneath it.
 */
package com.dalrotro.silstone_sales.dalrotro.Server;

public class StormApiClint {
    public static final String BASE_URL_STORM="https://graph.facebook.com/v3.2/17843896018044189/";

    public static StormInterface getStormDataManager() {
        return Storm_Reftofilt_Client.getClient(BASE_URL_STORM).create(StormInterface.class);
    }
}
