// Stand-in for Segment's MoEngage integration (its artifact is not served by Maven Central). The
// served Segment core creates it only when the project settings name "MoEngage"; it then does
// nothing.
package com.segment.analytics.android.integrations.moengage;

import com.segment.analytics.Analytics;
import com.segment.analytics.ValueMap;
import com.segment.analytics.integrations.Integration;

public class MoEngageIntegration extends Integration<Void> {

    public static final Integration.Factory FACTORY = new Integration.Factory() {
        @Override
        public Integration<?> create(ValueMap settings, Analytics analytics) {
            return new MoEngageIntegration();
        }

        @Override
        public String key() {
            return "MoEngage";
        }
    };
}
