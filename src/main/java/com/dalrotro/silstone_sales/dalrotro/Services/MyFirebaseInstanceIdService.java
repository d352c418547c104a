package com.dalrotro.silstone_sales.dalrotro.Services;

import android.content.SharedPreferences;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.moengage.push.PushManager;

public class MyFirebaseInstanceIdService extends FirebaseMessagingService {

    private SharedPreferences pref ;
    private SharedPreferences.Editor editor ;

    /**
     * Whenever the token is refreshed, it is handed to the MoEngage push manager and stored under
     * "FCM_DEVICE_ID" in the "pref" file.
     */
    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        pref = getApplicationContext().getSharedPreferences("pref", MODE_PRIVATE); // 0 - for private mode
        editor = pref.edit();

        String refreshedToken = s;
        Log.d("MyRefreshedToken", refreshedToken);
        editor.putString("FCM_DEVICE_ID", refreshedToken);
        // commit() writes synchronously, so the token observer (GlobalActivity), which hands the
        // stored "FCM_DEVICE_ID" to PushManager again, already reads the new token.
        editor.commit();
        PushManager.getInstance().refreshToken(getApplicationContext(), refreshedToken);
    }
}
