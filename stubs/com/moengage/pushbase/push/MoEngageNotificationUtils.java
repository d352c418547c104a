// Stand-in for MoEngage's MoEngageNotificationUtils (marketing/push service not served by Maven
// Central).
package com.moengage.pushbase.push;

import java.util.Map;

public class MoEngageNotificationUtils {

    // Stand-in rule: a MoEngage push carries the key "push_from" with the value "moengage".
    public static boolean isFromMoEngagePlatform(Map<String, String> payload) {
        return payload != null && "moengage".equals(payload.get("push_from"));
    }
}
