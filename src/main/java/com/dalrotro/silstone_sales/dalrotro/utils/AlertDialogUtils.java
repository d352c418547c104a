/*
 * Singleton that builds and shows alert dialogs. Custom alerts go through DialogSingleAlert and
 * DialogDoubleAlert, which need the Context to be a FragmentActivity. Default alerts, item lists
 * and single-choice lists use the platform AlertDialog.Builder. Each click is reported through one
 * of the nested listener interfaces, together with a caller-chosen code or id, so one listener can
 * tell several dialogs apart. Exceptions are caught and printed only in defaultSingleOptionAlert,
 * defaultDoubleOptionAlert and showDialogSingleChoiceList; they propagate from the other methods.
 */
package com.dalrotro.silstone_sales.dalrotro.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import com.dalrotro.silstone_sales.dalrotro.dialogs.DialogDoubleAlert;
import com.dalrotro.silstone_sales.dalrotro.dialogs.DialogSingleAlert;

public final class AlertDialogUtils {

    /**
     * Created when the class is loaded, so getInstance returns this same object.
     */
    private static AlertDialogUtils instance = new AlertDialogUtils();

    private AlertDialogUtils() {
    }

    /**
     * Method to get the singleton Instance of this class.
     *
     * @return singleton instance of this class {@link AlertDialogUtils}.
     */
    public static synchronized AlertDialogUtils getInstance() {

        if (instance == null) {

            instance = new AlertDialogUtils();

            return instance;
        } else {

            return instance;

        }
    }

    /**
     * Custom generic single option alert dialog.
     */
    public void customSingleOptionAlert(Context context, String message, String alertTitle, int icon, OnSingleAlert listener, String neutralBtnTitle, int uniqueCode, boolean isCancelable) {
        // The cast throws ClassCastException if context is not a FragmentActivity, for example an
        // application context, and nothing here catches it.
        DialogSingleAlert dialogSingleAlert = new DialogSingleAlert(context, (FragmentActivity) context, isCancelable);
        dialogSingleAlert.show(message, alertTitle, icon, listener, neutralBtnTitle, uniqueCode);
    }

    /**
     * Custom generic double option alert dialog.
     */
    public void customDoubleOptionAlert(Context context, String message, String okBtnTitle, String cancelBtnTitle, String alertTitle, int icon, int uniqueId, boolean isCancelable, OnDoubleOptionAlertClickListener listener) {
        // Needs the same FragmentActivity context as the single-option variant; uniqueId is
        // forwarded to the listener by DialogDoubleAlert.
        DialogDoubleAlert dialogDoubleAlert = new DialogDoubleAlert(context, (FragmentActivity) context, isCancelable);
        dialogDoubleAlert.show(message, okBtnTitle, cancelBtnTitle, alertTitle, icon, uniqueId, listener);
    }

    /**
     * Shows a one-button dialog whose neutral button passes uniqueCode to the listener. With a
     * null listener, the click only dismisses the dialog. Failures while building or showing, such
     * as a BadTokenException from a finished activity's context, are printed and not rethrown.
     */
    public void defaultSingleOptionAlert(Context context, String message, String alertTitle, int icon, final OnSingleAlert listener, String neutralBtntitle, final int uniqueCode, boolean isCancelable) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(alertTitle);
            builder.setIcon(icon);
            builder.setCancelable(isCancelable);
            builder.setMessage(message).setNeutralButton(neutralBtntitle, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    if (listener != null && !listener.equals("")) {
                        listener.onSingleOptionButtonClick(uniqueCode);
                    }
                }
            }).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Default double option alert dialog.
     */
    public void defaultDoubleOptionAlert(Context context, String message, String okBtnTitle, String cancelBtnTitle, String alertTitle, int icon, final int id, boolean isCancelable, final OnDoubleOptionAlertClickListener listener) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage(message);
            builder.setTitle(alertTitle);
            builder.setIcon(icon);
            builder.setPositiveButton(okBtnTitle, new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialog, int which) {
                    if (listener != null && !listener.equals("")) {
                        listener.onDoubleOptionAlertOkClick(id);
                    }
                }
            });
            builder.setNegativeButton(cancelBtnTitle, new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialog, int which) {
                    if (listener != null && !listener.equals("")) {
                        listener.onDoubleOptionAlertCancelClick(id);
                    }

                }
            });
            // When isCancelable is true, dismissing with back or an outside touch calls neither
            // listener method.
            builder.setCancelable(isCancelable);
            builder.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Default option alert dialog list.
     */
    public void showDialogList(final Context context, final String[] list, String alertTitle, int icon, final int id, final OnAlertItemClickListener listener) {
        // No exception is caught here, and the listener is required, because the click handler
        // calls it without a null check.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(alertTitle).setIcon(icon);
        builder.setItems(list, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // which is the tapped index into list; tapping the third entry gives which 2 and
                // item list[2].
                String item = list[which];
                listener.onAlertItemClick(item, id, which);
            }
        });
        builder.create().show();
    }

    public void showDialogSingleChoiceList(final Context context, final String[] items, final int id, String alertTitle, int icon, final OnAlertItemClickListener listener, int checkedItem) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(alertTitle).setIcon(icon);
            // checkedItem is the index shown as preselected, and -1 selects nothing.
            builder.setSingleChoiceItems(items, checkedItem, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    String item = items[which];
                    listener.onAlertItemClick(item, id, which);
                    // Single-choice lists do not close on a tap the way plain item lists do, so
                    // the dialog is dismissed right after the listener is told.
                    dialog.dismiss();
                }
            });
            builder.create().show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void log(String TAG, String log) {
    }

    /**
     * Interface to pass the result of a dialog fragment alert to its caller.
     */
    public interface OnDialogFragmentAlertClickListener {
        void onDialogFragmentInterfaceAttachError(int uniqueCode, String logMsg);

        void onDialogFragmentAlertOkClick(int uniqueCode);

        void onDialogFragmentAlertCancelClick(int uniqueCode);

        void onDialogFragmentBackPress(int uniqueCode);

    }

    public interface OnAlertItemClickListener {
        /**
         * selectedItem is the tapped array entry and position is its index.
         */
        void onAlertItemClick(String selectedItem, int uniqueCode, int position);
    }

    /**
     * Interface to pass the result of a double option alert dialog to its caller.
     */
    public interface OnDoubleOptionAlertClickListener {
        void onDoubleOptionAlertOkClick(int uniqueCode);

        void onDoubleOptionAlertCancelClick(int uniqueCode);
    }

    /**
     * Interface to pass the result of a single option alert dialog to its caller.
     */
    public interface OnSingleAlert {
        void onSingleOptionButtonClick(int uniqueCode);
    }
}
