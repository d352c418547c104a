// Stand-in for MoEngage's AppStatus (marketing/push service not served by Maven Central).
package com.moengage.core.model;

public enum AppStatus {
    INSTALL
}
