package com.dalrotro.silstone_sales.dalrotro.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Patterns;

/**
 * Input and connectivity checks used by the base screens.
 */
public final class ValidationsUtils {

    private static ValidationsUtils instance;

    private ValidationsUtils() {
    }

    public static synchronized ValidationsUtils getInstance() {
        if (instance == null) {
            instance = new ValidationsUtils();
        }
        return instance;
    }

    /**
     * True when the active network is connected (needs ACCESS_NETWORK_STATE).
     */
    public boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public boolean isEmptyOrNull(String value) {
        return value == null || value.isEmpty();
    }

    public boolean isEmail(String email) {
        return !isEmptyOrNull(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * True for the document types the Google Docs viewer opens, judged by the file extension.
     */
    public boolean isGoogleDocsSupported(String url) {
        return !isEmptyOrNull(url) && url.toLowerCase().matches(".*\\.(pdf|doc|docx|xls|xlsx|ppt|pptx|txt)$");
    }

    public boolean isValidPhoneNumber(String number) {
        return !isEmptyOrNull(number) && Patterns.PHONE.matcher(number).matches();
    }

    public boolean isURL(String url) {
        return !isEmptyOrNull(url) && Patterns.WEB_URL.matcher(url).matches();
    }
}
