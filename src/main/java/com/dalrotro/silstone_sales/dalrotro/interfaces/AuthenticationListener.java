package com.dalrotro.silstone_sales.dalrotro.interfaces;

/**
 * Callback that receives the authentication token once it is available.
 */
public interface AuthenticationListener {

    /**
     * Called when a token has been received.
     *
     */
    public void onTokenReceived(String auth_token);

}
