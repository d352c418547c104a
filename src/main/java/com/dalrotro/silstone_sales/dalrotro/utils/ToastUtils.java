package com.dalrotro.silstone_sales.dalrotro.utils;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;

/**
 * Shows toasts, and snackbars on the last view a screen handed over through getCurrentView.
 */
public final class ToastUtils {

    private String TAG = ToastUtils.class.getSimpleName();

    private static ToastUtils instance;

    private View mView;

    private ToastUtils() {
    }

    public static synchronized ToastUtils getInstance() {
        if (instance == null) {
            instance = new ToastUtils();
        }
        return instance;
    }

    /**
     * Remembers the view the next snackbars are shown on, normally the root of the current screen.
     */
    public void getCurrentView(View view) {
        mView = view;
    }

    /**
     * Shows the message on the remembered view, red when isError. Without a view that is still on
     * screen the message falls back to a toast.
     */
    public void showSnackBar(Context context, String message, boolean isError) {
        if (mView == null || !mView.isAttachedToWindow()) {
            Log.i(TAG, "no view for the snackbar, showing a toast");
            toast(context, message);
            return;
        }
        Snackbar snackbar = Snackbar.make(mView, String.valueOf(message), Snackbar.LENGTH_LONG);
        if (isError) {
            snackbar.getView().setBackgroundColor(Color.parseColor("#D32F2F"));
        }
        snackbar.show();
    }

    public void showSnackBar(Context context, int message, boolean isError) {
        showSnackBar(context, context.getString(message), isError);
    }

    public void toast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public void toast(Context context, int message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
