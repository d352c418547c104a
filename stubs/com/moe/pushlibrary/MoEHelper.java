// Stand-in for MoEngage's MoEHelper (marketing/push service; its SDK is not served by Maven
// Central). It only keeps the user attributes the app sets, so a test can read them back.
package com.moe.pushlibrary;

import android.content.Context;

import com.moengage.core.model.AppStatus;

import java.util.HashMap;
import java.util.Map;

public class MoEHelper {

    private static MoEHelper instance;
    private final Map<String, Object> attributes = new HashMap<>();

    public static synchronized MoEHelper getInstance(Context context) {
        if (instance == null) {
            instance = new MoEHelper();
        }
        return instance;
    }

    public void setAppStatus(AppStatus status) {
        attributes.put("app_status", status);
    }

    public void setUniqueId(int id) {
        attributes.put("unique_id", id);
    }

    public void setUniqueId(String id) {
        attributes.put("unique_id", id);
    }

    public void setFullName(String name) {
        attributes.put("full_name", name);
    }

    public void setEmail(String email) {
        attributes.put("email", email);
    }

    public void logoutUser() {
        attributes.clear();
    }

    // Stand-in helper for tests: the attributes set so far, by key.
    public Map<String, Object> getUserAttributes() {
        return attributes;
    }
}
