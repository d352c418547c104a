/*
 * Handles incoming Firebase Cloud Messaging data messages. Only payloads that MoEngage recognises
 * are processed: each is handed to MoEngage's push handler first. If another app's activity is on
 * top of the running tasks, the message is then shown as a local notification. Otherwise it is
 * counted into the shared "notification_count" preference, and MainActivity is told through its
 * static instance. Messages from other sources are only logged. The pref and editor fields are set
 * on each message before scheduleJob uses them, so the counter helper depends on onMessageReceived
 * running first.
 */
package com.dalrotro.silstone_sales.dalrotro.Services;

import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.moengage.push.PushManager;
import com.moengage.pushbase.push.MoEngageNotificationUtils;
import com.dalrotro.silstone_sales.dalrotro.Activity.MainActivity;
import com.dalrotro.silstone_sales.dalrotro.R;

import java.util.List;
import java.util.Map;

public class FirebaseMessagingServiceMR extends FirebaseMessagingService {

    String TAG = "FirebaseMessagingServiceMR";

    private SharedPreferences pref;
    private SharedPreferences.Editor editor;
    MainActivity triggeredScreen;
    /**
     * Holds the last counter value written by scheduleJob. It is recomputed from preferences each
     * time, so the initial 1 never feeds into the count.
     */
    int notif_count = 1;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        Log.d(TAG , "Message Notification Body:" + remoteMessage.getData());

        // Opened again for each message so that scheduleJob always finds pref and editor set. This
        // is the same "pref" file that MyFirebaseInstanceIdService stores the token in.
        pref = getSharedPreferences("pref", MODE_PRIVATE);
        editor = pref.edit();

        if (remoteMessage.getData() != null){
            Map<String, String> payload = remoteMessage.getData();
            if (MoEngageNotificationUtils.isFromMoEngagePlatform(payload)) {
                //Pass the message payload to SDK

                if (MoEngageNotificationUtils.isFromMoEngagePlatform(payload)) {
                    PushManager.getInstance().getPushHandler().handlePushPayload(getApplicationContext(), payload);
                }

                // True only when the top running task belongs to another package. In that case a
                // system notification is posted; otherwise the counter is increased instead.
                if (isApplicationBroughtToBackground()){
                    handleNow(remoteMessage.getNotification().getBody());
                }else{
                    scheduleJob();

                }
            }
        }else{
            Toast.makeText(getApplicationContext() , "Dalrotro Notification" , Toast.LENGTH_SHORT).show();
        }
    }

    private boolean isApplicationBroughtToBackground() {
        ActivityManager am = (ActivityManager) getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        // Only the single top task is requested. An empty task list yields false, so the message
        // is counted rather than shown.
        return !tasks.isEmpty() && !tasks.get(0).topActivity.getPackageName().equals(getApplicationContext().getPackageName());
    }

    @Override
    public void onNewToken(String token) {
        Log.e(TAG , "Refreshed token:" + token);
        sendRegistrationToServer(token);
    }

    private void sendRegistrationToServer(String token) {

    }

    private void scheduleJob() {
        triggeredScreen = MainActivity.getInstance();
        Log.d(TAG , "----bbbbbbbbbbbbbbbbbbbbbbbbbbbbbbb----"+pref.getInt("notification_count", 0));
        // The stored count defaults to 0, so the first message stores 1, and a stored 4 becomes 5.
        // commit() writes synchronously, so the new value is on disk before MainActivity is
        // notified.
        notif_count = pref.getInt("notification_count", 0)+1;
        Log.d(TAG , "----notif_count----"+notif_count);
        editor.putInt("notification_count", notif_count);
        editor.commit();
        // MainActivity is told through its static instance, which is null until a MainActivity
        // has been created (e.g. while the app is on the login screens).
        if (triggeredScreen != null) {
            triggeredScreen.CountValue("1");
        }
    }

    private void handleNow(String messageBody) {
        Log.d(TAG, "Short lived task is done.");
        sendNotification(messageBody);
    }

    private void sendNotification(String messageBody) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // With request code 0 and FLAG_ONE_SHOT, the intent can be used once. Tapping it opens
        // MainActivity and clears the activities above it.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT);

        Uri defaultSoundUri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "my_channel_01")
                .setSmallIcon(R.mipmap.app_icon_round)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(messageBody)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent);

        NotificationManager notificationManager =  (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Channels exist only from Android O onward. Registering the same id again does not add a
        // second channel, and MyNotificationManager posts to this same id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("my_channel_01",
                    "title",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        // The fixed id 0 makes each new message replace the previous notification instead of
        // stacking.
        notificationManager.notify(0, notificationBuilder.build());

    }
}
