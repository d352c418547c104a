/*
 * Callback pair that reports an HTTP request's success or failure, tagged with the caller's
 * request code.
 */
package com.dalrotro.silstone_sales.dalrotro.httputils;

public interface HTTPResponseListener {

    void onSuccess(int responseCode, String response, int requestCode);

    void onFailure(int statusCode, String errorResponse, int requestCode);

}
