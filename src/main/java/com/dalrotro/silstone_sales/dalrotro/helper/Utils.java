package com.dalrotro.silstone_sales.dalrotro.helper;

import android.app.Activity;
import android.view.WindowManager;

public class Utils {

    /**
     * Shows the activity full screen, without the status bar.
     */
    public static void hideStatusbar(Activity activity) {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
