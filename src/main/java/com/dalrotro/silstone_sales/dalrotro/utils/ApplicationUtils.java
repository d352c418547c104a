/*
 * Lazily created singleton with app-level helpers. It reads the installed version name, shows or
 * hides the soft keyboard, and checks whether this app's package is in the foreground. The
 * keyboard helper casts the Context to Activity, so it needs an activity context to have any
 * effect.
 */
package com.dalrotro.silstone_sales.dalrotro.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.inputmethod.InputMethodManager;

import java.util.List;

/**
 * A class that provides methods to handle current APP versioning.
 */
public final class ApplicationUtils {
    /**
     * Created on the first getInstance call; synchronization there keeps every thread on one
     * instance.
     */
    private static ApplicationUtils instance;
    private String TAG = ApplicationUtils.class.getSimpleName();

    private ApplicationUtils() {
    }

    /**
     * Method to get the singleton Instance of this class.
     *
     * @return singleton instance of this class {@link ApplicationUtils}.
     */
    public static synchronized ApplicationUtils getInstance() {

        if (instance == null) {

            instance = new ApplicationUtils();

            return instance;
        } else {

            return instance;

        }
    }


    /**
     * Reads versionName for this app's own package from the package manager, and returns "1.0"
     * only when the package lookup fails.
     */
    public String getVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return "1.0";
    }

    /**
     * A non-Activity context makes the cast throw; the exception is caught and printed, and the
     * keyboard is left unchanged.
     */
    public void showHideKeyboard(Context context, boolean forceShow) {
        try {
            InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (forceShow) {
                // SHOW_IMPLICIT is only a request, so the input method may choose not to appear.
                inputManager.showSoftInput(((Activity) context).getCurrentFocus(), InputMethodManager.SHOW_IMPLICIT);
            } else {
                // Hides only when the input method is taking text and a focused view with a window
                // token exists, which avoids a NullPointerException on a null focus.
                if (inputManager.isAcceptingText() && ((Activity) context).getCurrentFocus() != null && ((Activity) context).getCurrentFocus().getWindowToken() != null) {
                    inputManager.hideSoftInputFromWindow(((Activity) context).getCurrentFocus().getWindowToken(), 0);
                }
            }
        } catch (Exception e) {
            e.getMessage();
            e.printStackTrace();
        }
    }

    public boolean checkActivityForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // KITKAT_WATCH is API 20, so this branch runs from API 21 on, where getRunningTasks no
        // longer reports other apps' tasks.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH) {
            List<ActivityManager.RunningAppProcessInfo> appProcesses = am.getRunningAppProcesses();
            for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
                // A process counts only at exactly IMPORTANCE_FOREGROUND, and only if its package
                // list contains this app's package name.
                if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    for (String activeProcess : appProcess.pkgList) {
                        if (activeProcess.equals(context.getPackageName())) {
                            //If your app is the process in foreground, then it's not in running in background
                            return true;
                        }
                    }
                }
            }
            return false;
        } else {
            // Asks for just the top running task and compares its top activity's package with this
            // app's package.
            List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(1);
            ComponentName componentInfo = taskInfo.get(0).topActivity;
            // Returns true when the top activity's package equals this app's package, and false
            // when it belongs to another package.
            return !(!taskInfo.isEmpty() && !taskInfo.get(0).topActivity.getPackageName().equals(context.getPackageName()));
        }
    }
}
