// Stand-in for MoEngage's SDK set-up class (marketing/push service not served by Maven Central).
// The builder takes the options the app passes and initialise() has nothing to start.
package com.moengage.core;

import android.app.Application;

public class MoEngage {

    public static void initialise(MoEngage moEngage) {
    }

    public static class Builder {

        public Builder(Application application, String appId) {
        }

        public Builder setNotificationSmallIcon(int icon) {
            return this;
        }

        public Builder setNotificationLargeIcon(int icon) {
            return this;
        }

        public Builder optOutTokenRegistration() {
            return this;
        }

        public Builder enableSegmentIntegration() {
            return this;
        }

        public Builder setLogLevel(int level) {
            return this;
        }

        public MoEngage build() {
            return new MoEngage();
        }
    }
}
