package com.dalrotro.silstone_sales.dalrotro.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Tells a screen where a runtime permission stands. Whether a permission was already asked for is
 * kept in its own preferences file, so a logout (which clears "pref") does not forget it.
 */
public final class PermissionUtils {

    private String TAG = PermissionUtils.class.getSimpleName();

    private static PermissionUtils instance;

    private final SharedPreferences mPref;

    private PermissionUtils(Context context) {
        mPref = context.getApplicationContext().getSharedPreferences("permission_pref", Context.MODE_PRIVATE);
    }

    public static synchronized PermissionUtils getInstance(Context context) {
        if (instance == null) {
            instance = new PermissionUtils(context);
        }
        return instance;
    }

    /**
     * Granted → onPermissionGranted. Otherwise: the system would show a rationale (asked and
     * denied before) → onPermissionPreviouslyDenied; never asked → onNeedPermission (and it is
     * marked as asked); asked and no rationale, i.e. denied for good → onPermissionDisabled.
     */
    public void checkPermission(Activity activity, String permission, PermissionAskListener listener) {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            listener.onPermissionGranted();
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
            listener.onPermissionPreviouslyDenied();
        } else if (!mPref.getBoolean(permission, false)) {
            mPref.edit().putBoolean(permission, true).apply();
            listener.onNeedPermission();
        } else {
            Log.i(TAG, permission + " denied for good");
            listener.onPermissionDisabled();
        }
    }

    public interface PermissionAskListener {
        void onNeedPermission();

        void onPermissionPreviouslyDenied();

        void onPermissionDisabled();

        void onPermissionGranted();
    }
}
