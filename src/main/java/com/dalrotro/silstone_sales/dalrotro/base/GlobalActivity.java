/*
 * Sets up the app's third-party SDKs when the process starts. MultiDex is installed while the base
 * context attaches. onCreate then starts MoEngage and Branch, installs the global Segment
 * Analytics instance with the MoEngage and Mixpanel integrations, and registers a push token
 * observer. The Segment singleton set here is the one that Analytics.with returns in Constant's
 * tracking helpers.
 */
package com.dalrotro.silstone_sales.dalrotro.base;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.moe.pushlibrary.MoEHelper;
import com.moengage.core.MoEngage;
import com.moengage.core.model.AppStatus;
import com.moengage.push.PushManager;
import com.segment.analytics.Analytics;
import com.segment.analytics.android.integrations.mixpanel.MixpanelIntegration;
import com.segment.analytics.android.integrations.moengage.MoEngageIntegration;
import com.dalrotro.silstone_sales.dalrotro.R;
import com.dalrotro.silstone_sales.dalrotro.constants.Constant;

import io.branch.referral.Branch;

public class GlobalActivity extends Application {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // This call must come after super.attachBaseContext, because MultiDex needs the attached
        // base context to load the secondary dex files before other classes are used.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        //Moengage
        MoEngage moEngage = new MoEngage.Builder((Application) getApplicationContext(), "YOUR_MOENGAGE_APP_ID")
                .setNotificationSmallIcon(R.drawable.app_icon)
                .setNotificationLargeIcon(R.drawable.app_icon)
                .optOutTokenRegistration()
                .enableSegmentIntegration()
                .setLogLevel(5)
                .build();
        MoEngage.initialise(moEngage);

        // This runs on every process start, so the status sent to MoEngage is INSTALL on later
        // launches too.
        MoEHelper.getInstance(getApplicationContext()).setAppStatus(AppStatus.INSTALL);

        //Branch
        Branch.enableLogging();
        Branch.getAutoInstance(this);

        //integration in segement
        new Analytics.Builder(getApplicationContext(), Constant.SegmentKey)
                .use(MoEngageIntegration.FACTORY);

        // Setup the segment library. We have to do this before calling into analytics
        Analytics.setSingletonInstance(new Analytics.Builder(getApplicationContext(), Constant.SegmentKey)
                .trackApplicationLifecycleEvents()
                .use(MoEngageIntegration.FACTORY)
                .use(MixpanelIntegration.FACTORY)
                .recordScreenViews()
                .build());


        // The callback ignores the token it receives and reads FCM_DEVICE_ID from the private
        // "pref" preferences instead. If that key is missing, the default empty string is passed
        // to refreshToken.
        PushManager.getInstance().setTokenObserver(new PushManager.OnTokenReceivedListener() {
            @Override
            public void onTokenReceived(String token) {
                try {
                    //Hands the stored FCM device id to MoEngage
                    String strDeviceId = getSharedPreferences("pref", Context.MODE_PRIVATE).
                            getString("FCM_DEVICE_ID", "");

                    PushManager.getInstance().refreshToken(getApplicationContext(), strDeviceId);
                } catch (Exception ignored) {

                } catch (Error e) {
                    // Exceptions are swallowed silently, and only Errors are logged, with an empty
                    // tag.
                    Log.e("", "ROME parse error2: " + e.toString());
                }

            }
        });


    }

}
