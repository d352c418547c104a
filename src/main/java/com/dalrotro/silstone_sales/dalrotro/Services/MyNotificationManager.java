/*
 * Builds and posts a notification with a given title and body that opens MainActivity when tapped,
 * through one shared instance.
 */
package com.dalrotro.silstone_sales.dalrotro.Services;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.dalrotro.silstone_sales.dalrotro.Activity.MainActivity;
import com.dalrotro.silstone_sales.dalrotro.R;

public class MyNotificationManager {

    private Context mCtx;
    private static MyNotificationManager mInstance;

    private MyNotificationManager(Context context) {
        mCtx = context;
    }

    /**
     * Creates the single instance lazily, and synchronized stops two threads from both creating
     * it. The context from the first call is kept, and contexts passed later are ignored.
     */
    public static synchronized MyNotificationManager getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new MyNotificationManager(context);
        }
        return mInstance;
    }

    public void displayNotification(String title, String body) {
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(mCtx, "my_channel_01")
                        .setSmallIcon(R.mipmap.app_icon_new)
                        .setContentTitle(title)
                        .setContentText(body);

        Intent resultIntent = new Intent(mCtx, MainActivity.class);
        // FLAG_UPDATE_CURRENT with request code 0 reuses any existing matching PendingIntent and
        // replaces its extras.
        PendingIntent resultPendingIntent =
                PendingIntent.getActivity(
                        mCtx,
                        0,
                        resultIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT
                );

        mBuilder.setContentIntent(resultPendingIntent);

        NotificationManager mNotifyMgr = (NotificationManager) mCtx.getSystemService(Context.NOTIFICATION_SERVICE);
        if (mNotifyMgr != null) {
            // The fixed id 1 replaces this class's previous notification but leaves the id 0
            // notification from FirebaseMessagingServiceMR in place. Nothing is posted if the
            // service lookup returns null.
            mNotifyMgr.notify(1, mBuilder.build());
        }

    }
}
