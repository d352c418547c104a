/*
 * Creates Instagram_Interface from Instagram_Reftofilt_Client on a fixed base URL whose trailing
 * slash keeps access_token resolving beneath it.
 */
package com.dalrotro.silstone_sales.dalrotro.Server;

public class Instagram_Client {
    public static final String BASE_URL = "https://api.instagram.com/oauth/";

    public static Instagram_Interface getInstaDataManager() {
        return Instagram_Reftofilt_Client.getClient(BASE_URL).create(Instagram_Interface.class);
    }
}
