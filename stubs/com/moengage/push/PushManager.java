// Stand-in for MoEngage's PushManager (marketing/push service not served by Maven Central). It
// remembers the push token and the last push payload, so a test can see what reached MoEngage.
package com.moengage.push;

import android.content.Context;

import java.util.Map;

public class PushManager {

    private static final PushManager instance = new PushManager();
    private final PushHandler pushHandler = new PushHandler();
    private OnTokenReceivedListener tokenObserver;
    private String token;

    public static PushManager getInstance() {
        return instance;
    }

    public void setTokenObserver(OnTokenReceivedListener observer) {
        tokenObserver = observer;
    }

    // The observer hears only of a new token, so an observer that refreshes again stops there.
    public void refreshToken(Context context, String newToken) {
        if (newToken == null || newToken.equals(token)) {
            return;
        }
        token = newToken;
        if (tokenObserver != null) {
            tokenObserver.onTokenReceived(newToken);
        }
    }

    // Stand-in helper for tests: the last token given to refreshToken.
    public String getToken() {
        return token;
    }

    public PushHandler getPushHandler() {
        return pushHandler;
    }

    public interface OnTokenReceivedListener {
        void onTokenReceived(String token);
    }

    public static class PushHandler {

        private Map<String, String> lastPayload;

        public void handlePushPayload(Context context, Map<String, String> payload) {
            lastPayload = payload;
        }

        // Stand-in helper for tests: the last payload handed to MoEngage, or null.
        public Map<String, String> getLastPayload() {
            return lastPayload;
        }
    }
}
