/*
 * Exercises the app's FCM services the way the platform calls them: Robolectric creates
 * FirebaseMessagingServiceMR or MyFirebaseInstanceIdService, and each test calls onMessageReceived
 * or onNewToken on it. Results are read from the pref SharedPreferences, from MoEngage's
 * PushManager, from MainActivity fields reached by reflection and from the shadow
 * NotificationManager. otherAppInFront makes getRunningTasks report a foreign activity on top,
 * which turns an expected count into an expected notification.
 */
package com.dalrotro.silstone_sales.dalrotro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;

import com.dalrotro.silstone_sales.dalrotro.Activity.MainActivity;
import com.dalrotro.silstone_sales.dalrotro.Services.FirebaseMessagingServiceMR;
import com.dalrotro.silstone_sales.dalrotro.Services.MyFirebaseInstanceIdService;
import com.google.firebase.messaging.RemoteMessage;
import com.moengage.push.PushManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

/** Push jobs: FCM (the host) creates the services and hands them a RemoteMessage or a new token. */
@RunWith(RobolectricTestRunner.class)
public class PushJobsTest {

    static SharedPreferences pref() {
        return AppDriver.app().getSharedPreferences("pref", Context.MODE_PRIVATE);
    }

    /** A push as FCM hands it over: data, plus a notification part with the given body. */
    static void push(String pushFrom, String body) {
        // alert_id repeats the body so a test can tell which push the PushManager handler saw
        // last.
        RemoteMessage.Builder m = new RemoteMessage.Builder("1234567890@fcm.googleapis.com")
                .addData("gcm.n.e", "1").addData("gcm.n.body", body).addData("alert_id", body);
        // When pushFrom is null, push_from is left out, giving a plain FCM message.
        if (pushFrom != null) m.addData("push_from", pushFrom);
        Robolectric.setupService(FirebaseMessagingServiceMR.class).onMessageReceived(m.build());
    }

    static int count() {
        // Unread push count kept in pref; it reads 0 when the key is absent.
        return pref().getInt("notification_count", 0);
    }

    /** Test helper: reads one of MainActivity's fields, or first clears it (set). */
    static Object mainField(MainActivity a, String name, boolean set) throws Exception {
        // getDeclaredField reaches MainActivity's private fields. With a null activity, only a
        // static field such as instance can be read or cleared.
        Field f = MainActivity.class.getDeclaredField(name);
        f.setAccessible(true);
        if (set) f.set(a, null);
        return f.get(a);
    }

    /** What getRunningTasks reports when another app's activity is on top. */
    static void otherAppInFront() {
        ActivityManager.RunningTaskInfo top = new ActivityManager.RunningTaskInfo();
        top.topActivity = new ComponentName("com.example.other", "com.example.other.Home");
        ActivityManager am = (ActivityManager) AppDriver.app().getSystemService(Context.ACTIVITY_SERVICE);
        // The shadow ActivityManager then reports this single task from getRunningTasks.
        shadowOf(am).setTasks(Collections.singletonList(top));
    }

    static List<Notification> notifications() {
        NotificationManager nm = (NotificationManager) AppDriver.app().getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(nm).getAllNotifications();
    }

    @Test
    public void pushMessageCountsInFrontNotifiesInBackgroundAndAlertsTabResets() throws Exception {
        AppDriver app = new AppDriver().login(AppDriver.newAccount());
        // Both pushes arrive while the app is in front, so they raise the count to 2 and post no
        // notification.
        push("moengage", "Swell at Pipeline");
        push("moengage", "Wind at Jaws");
        assertEquals("Wind at Jaws", PushManager.getInstance().getPushHandler().getLastPayload().get("alert_id"));
        assertEquals(2, count());
        // MainActivity's value field must hold the string 1 at this point.
        assertEquals("1", mainField((MainActivity) app.activity(), "value", false));
        assertTrue(notifications().isEmpty());

        // Opening the Alerts tab resets the count to 0.
        app.tap("alerts");
        assertEquals("AlertScreen", app.fragment().getClass().getSimpleName());
        assertEquals(0, count());

        otherAppInFront();
        // With another app on top, the push posts a notification on my_channel_01 with the body as
        // its text and a tap that opens MainActivity, and the count stays 0.
        push("moengage", "Swell at Teahupoo");
        assertEquals(0, count());
        Notification n = notifications().get(0);
        assertEquals("my_channel_01", n.getChannelId());
        assertEquals("Swell at Teahupoo", n.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(MainActivity.class.getName(),
                shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void newTokenIsStoredAndHandedToMoEngageThenMainActivityReadsIt() {
        AppDriver app = new AppDriver().launch();
        String token = "fcm-token-" + System.nanoTime();
        // The service stores the token under FCM_DEVICE_ID in pref and hands it to PushManager.
        Robolectric.setupService(MyFirebaseInstanceIdService.class).onNewToken(token);
        assertEquals(token, pref().getString("FCM_DEVICE_ID", ""));
        assertEquals(token, PushManager.getInstance().getToken());

        // After the app is closed and a new account logs in, PushManager still holds the same
        // token.
        app.close();
        new AppDriver().login(AppDriver.newAccount());
        assertEquals(token, PushManager.getInstance().getToken());
    }

    @Test
    public void pushBeforeAnyMainActivityStillCountsAndOtherPayloadsAreIgnored() throws Exception {
        // Clearing MainActivity's static instance makes the process look new, with LoginScreen in
        // front.
        mainField(null, "instance", true); // a new process: no MainActivity yet
        AppDriver app = new AppDriver().launch();
        assertEquals("LoginScreen", app.activity().getClass().getSimpleName());
        // The moengage push is counted even though there is no MainActivity.
        push("moengage", "Swell at Nazare");
        assertEquals(1, count());
        assertNull(MainActivity.getInstance());

        // Pushes with no push_from, or from another source, leave the count, the last MoEngage
        // payload and the notification list unchanged.
        push(null, "Plain FCM message");
        push("segment", "Other platform");
        assertEquals(1, count());
        assertEquals("Swell at Nazare", PushManager.getInstance().getPushHandler().getLastPayload().get("alert_id"));
        assertTrue(notifications().isEmpty());
    }
}
