// Stand-in for Segment's Mixpanel integration (its artifact is not served by Maven Central). The
// served Segment core creates it only when the project settings name "Mixpanel"; it then does
// nothing.
package com.segment.analytics.android.integrations.mixpanel;

import com.segment.analytics.Analytics;
import com.segment.analytics.ValueMap;
import com.segment.analytics.integrations.Integration;

public class MixpanelIntegration extends Integration<Void> {

    public static final Integration.Factory FACTORY = new Integration.Factory() {
        @Override
        public Integration<?> create(ValueMap settings, Analytics analytics) {
            return new MixpanelIntegration();
        }

        @Override
        public String key() {
            return "Mixpanel";
        }
    };
}
