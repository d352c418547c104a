package com.dalrotro.silstone_sales.dalrotro.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalrotro.silstone_sales.dalrotro.httputils.HTTPResponseListener;
import com.dalrotro.silstone_sales.dalrotro.interfaces.EmptyViewListener;
import com.dalrotro.silstone_sales.dalrotro.utils.AlertDialogUtils;
import com.dalrotro.silstone_sales.dalrotro.utils.ApplicationUtils;
import com.dalrotro.silstone_sales.dalrotro.utils.FragmentUtils;
import com.dalrotro.silstone_sales.dalrotro.utils.ImagePickerUtils;
import com.dalrotro.silstone_sales.dalrotro.utils.StringFormatterUtils;
import com.dalrotro.silstone_sales.dalrotro.utils.ToastUtils;
import com.dalrotro.silstone_sales.dalrotro.utils.ValidationsUtils;
import com.dalrotro.silstone_sales.dalrotro.views.CustomDateTimePicker;

import java.util.List;

/**
 * <h1>BaseActionBarActivity</h1>
 * <p>
 * BaseActionBarActivity used to initialise the common utilities and usable objects ,
 * used to declare the interface callback methods and useful in add fragment ,
 * replace fragment , remove fragment , pick the captured image etc.. for activities.
 *
 * <p>
 * This class is used to provide the implementation prerequisites for the children classes.
 * Child Activities must extends BaseActionBarActivity and it must override the
 * two abstract methods called initUI(),initVariable()
 * <p>
 * <b>Note:</b> BaseActionBarActivity behaves like the activity having action bar
 * inside it. </p>
 */

public abstract class BaseActionBarActivity extends AppCompatActivity
        implements AdapterView.OnItemClickListener,
        EmptyViewListener,
        AlertDialogUtils.OnDoubleOptionAlertClickListener,
        AlertDialogUtils.OnSingleAlert,
        AlertDialogUtils.OnDialogFragmentAlertClickListener,
        AlertDialogUtils.OnAlertItemClickListener,
        CustomDateTimePicker.OnDateTimeSelectedListener, HTTPResponseListener, ImagePickerUtils.ImagePickerListener {

    /**
     * <p>
     * <b>mAlertDialogUtils</b> will be used for all alert functions like common alerts, chooser alerts
     * single choice etc..
     * <p>
     * <b>mValidationsUtils</b> will be used for all the validation functions
     * <p>
     * <b>mFragmentUtils</b> will be used for fragment calling functions
     * <p>
     * <b>mView</b> will be used to set the custom view to the activity
     * <p>
     * <b>mToastUtils</b> will be used to show the toast in activity
     */

    protected FragmentUtils mFragmentUtils;
    protected View mView;
    protected AlertDialogUtils mAlertDialogUtils;
    protected ValidationsUtils mValidationsUtils;
    protected ApplicationUtils mApplicationUtils;
    protected ToastUtils mToastUtils;
    private StringFormatterUtils mStringFormatterUtils;

    private FirebaseAnalytics firebaseAnalytics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // The utilities are fetched before initUI and initVariable, so subclasses can use them
        // inside those hooks.
        mAlertDialogUtils = AlertDialogUtils.getInstance();
        mValidationsUtils = ValidationsUtils.getInstance();
        mFragmentUtils = FragmentUtils.getInstance();
        mToastUtils = ToastUtils.getInstance();
        mApplicationUtils = ApplicationUtils.getInstance();
        mStringFormatterUtils = StringFormatterUtils.getInstance();

        // initUI always runs before initVariable, so variable setup can rely on views that are
        // already bound. This method never sets a content view, so subclasses must do that
        // themselves.
        initUI();
        initVariable();
    }

    /**
     * Abstract method to init User interface objects
     */
    protected abstract void initUI();

    /**
     * Abstract method to init activity level variables and objects
     */
    protected abstract void initVariable();

    /**
     * Custom for findViewById
     *
     * @param id of a widget
     * @param <T> type of widget
     * @return widget object
     */
    @SuppressWarnings("unchecked")
    public final <T extends View> T findViewByid(int id) {
        // The cast is unchecked. Asking for the wrong widget type fails with ClassCastException
        // where the result is assigned, not here.
        return (T) super.findViewById(id);
    }

    /**
     * Left empty so subclasses override only the callbacks they need.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    /************* Activity methods *************/

    /**
     * Simple method to jump activity with out bundle
     *
     * @param activity target activity
     */
    protected final void startActivity(Class<?> activity) {
        // A null bundle means no extras are added to the intent.
        startActivity(null, activity);
    }

    /**
     * Simple method to jump activity with bundle
     *
     * @param bundle data to be passed
     * @param activity target activity
     */
    protected final void startActivity(Bundle bundle, Class<?> activity) {
        Intent intent = new Intent(this, activity);
        // If the target is already in the task, CLEAR_TOP finishes the activities above it.
        // SINGLE_TOP then hands the intent to that existing instance through onNewIntent instead
        // of recreating it.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (bundle != null)
            intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Simple method to jump activity for result
     *
     * @param activity target activity
     * @param requestCode identifier
     * @param bundle data to be passed
     */
    protected final void startActivityForResult(Class<?> activity,
            int requestCode, Bundle bundle) {
        // Uses the same flags as startActivity, so an existing instance of the target is reused
        // rather than stacked.
        Intent intent = new Intent(this, activity);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (bundle != null)
            intent.putExtras(bundle);
        startActivityForResult(intent, requestCode);
    }

    /************************ Utility methods ****************************/

    /**********************Fragment utils *****************************/

    /**
     * Replace fragment and add it to back stack if needed
     *
     * @param container Identifier of container to place fragment in.
     * @param fragment Fragment to insert.
     * @param tag the tag string for fragment identification
     * @param b addToBackStack
     */
    protected final void replaceFragment(int container, Fragment fragment,
            String tag, boolean b) {
        // Covers calls made before onCreate has assigned the field. The same guard is repeated in
        // every fragment helper below.
        if (mFragmentUtils == null)
            mFragmentUtils = FragmentUtils.getInstance();
        mFragmentUtils.replaceFragment(this, container, fragment, tag, b);
    }

    /**
     * Method to add the fragment to the stack
     *
     * @param container Identifier of container to place fragment in.
     * @param fragment Fragment to insert.
     * @param tag the tag string for fragment identification
     * @param b addToBackStack
     */
    protected final void addFragment(int container, Fragment fragment,
            String tag, boolean b) {
        if (mFragmentUtils == null)
            mFragmentUtils = FragmentUtils.getInstance();
        mFragmentUtils.addFragment(this, container, fragment, tag, b);
    }

    /**
     * To pop/remove the fragment from the stack
     *
     * @param id identifier of the fragment
     */
    protected final void popFragment(int id) {
        if (mFragmentUtils == null)
            mFragmentUtils = FragmentUtils.getInstance();
        mFragmentUtils.popFragment(this, id);
    }

    /**
     * To pop/remove the fragment from the stack
     *
     * @param tag tag of the fragment
     */
    protected final void popFragment(String tag) {
        if (mFragmentUtils == null)
            mFragmentUtils = FragmentUtils.getInstance();
        mFragmentUtils.popFragment(this, tag);
    }

    /**
     * To clear all the stack of fragments
     */
    protected final void clearBackStack() {
        if (mFragmentUtils == null)
            mFragmentUtils = FragmentUtils.getInstance();
        mFragmentUtils.clearBackStack(this);
    }

    /**
     * To clear all the stack of fragments
     */
    protected final void clearAllStack() {
        if (mFragmentUtils == null)
            mFragmentUtils = FragmentUtils.getInstance();
        mFragmentUtils.clearAllStack(this);
    }

    /**
     * To clear all the stack of fragments
     */
    protected final void clearAllStackImmediate() {
        if (mFragmentUtils == null)
            mFragmentUtils = FragmentUtils.getInstance();
        mFragmentUtils.clearAllStackImmediate(this);
    }

    /**
     * To get the top fragment from stack
     *
     * @return top fragment
     */
    protected final Fragment getTopFragmentStack() {
        if (mFragmentUtils == null)
            mFragmentUtils = FragmentUtils.getInstance();
        return mFragmentUtils.getTopFragmentStack(this);
    }

    /**
     *  To get the list of Fragment TAG in backstack
     *
     * @return list of fragment
     */
    protected final List<String> getStackList() {
        if (mFragmentUtils == null)
            mFragmentUtils = FragmentUtils.getInstance();
        return mFragmentUtils.getStackList(this);
    }

    /**
     * To get the fragment from the stack
     *
     * @param id identifier of the fragment
     * @return the fragment or null
     */
    protected Fragment getFragment(int id) {
        if (mFragmentUtils == null)
            mFragmentUtils = FragmentUtils.getInstance();
        return mFragmentUtils.getFragment(this, id);
    }

    /**
     * To get the fragment from the stack
     *
     * @param tag identifier of the fragment
     * @return the fragment or null
     */
    protected Fragment getFragment(String tag) {
        if (mFragmentUtils == null)
            mFragmentUtils = FragmentUtils.getInstance();
        return mFragmentUtils.getFragment(this, tag);
    }

    /**
     * Common method to find fragment by ID
     *
     * @param fragmentId to be used
     * @return the fragment or null
     */
    protected final Fragment findFragmentById(int fragmentId) {
        if (mFragmentUtils == null)
            mFragmentUtils = FragmentUtils.getInstance();
        return mFragmentUtils.findFragmentById(this, fragmentId);
    }

    /**
     * Common method to find fragment by TAG
     *
     * @param fragmentTag to be used
     * @return the fragment or null
     */
    protected final Fragment findFragmentByTag(String fragmentTag) {
        if (mFragmentUtils == null)
            mFragmentUtils = FragmentUtils.getInstance();
        return mFragmentUtils.findFragmentByTag(this, fragmentTag);
    }
    /**
     * @param requestCode The request code passed in.
     * @param permissions The requested permissions.
     * @param grantResults The grant results for the corresponding permissions
     * @see #requestPermissions(String[], int)
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
            @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Calling super keeps the base activity's dispatch of results to fragments that made the
        // request.
        super.onRequestPermissionsResult(requestCode, permissions,
                grantResults);
    }

    /**
     * Override method for onActivity result
     * @param requestCode The request code passed in
     * @param resultCode The result code from the sub activity
     * @param data The data sent by the sub activity
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode,
            Intent data) {
        // Calling super keeps results flowing to fragments started for a result.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /******************* Common for any activity ***********************/

    /**
     * Common method to show toast
     *
     * @param context of an activity
     * @param msg message to be displayed
     */
    protected final void showToast(Context context, String msg) {
        // mToastUtils is assigned in onCreate, so calling this earlier throws
        // NullPointerException.
        mToastUtils.toast(context, msg);
    }

    /**
     * Common method to show toast
     *
     * @param context of an activity
     * @param msg message to be displayed
     */
    protected final void showToast(Context context, int msg) {
        mToastUtils.toast(context, msg);
    }

    /**
     * Common method to show progressDialog
     *
     * @param msg message to be displayed
     * @param title title for progress
     * @param icon integer value
     */
    protected final ProgressDialog showProgressDialog(String msg,
            String title, int icon) {
        // Returns the dialog without showing it, so the caller must call show(). It returns null
        // only if BadTokenException is raised.
        try {
            ProgressDialog progress = new ProgressDialog(this);
            progress.setMessage(msg);
            progress.setTitle(title);
            progress.setIcon(icon);
            // Touching outside the dialog does not dismiss it. The back key still can, since
            // setCancelable is not changed.
            progress.setCanceledOnTouchOutside(false);
            return progress;
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
        return null;
    }

    /********* AlertDialog methods *********/

    /**
     * Common list alert must be used to display list of activity/fragment
     *
     * @param context of an activity/fragment from where it is called
     * @param msgName to be displayed
     * @param title for the alert
     * @param requestCode value to differentiate the alert list
     * @param icon for alert
     * @param listener for callback
     */
    protected final void showListAlert(Context context, String[] msgName,
            String title, int requestCode, int icon,
            AlertDialogUtils.OnAlertItemClickListener listener) {
        // requestCode is passed back to the listener so one listener can tell several lists apart.
        mAlertDialogUtils.showDialogList(context, msgName, title, requestCode, icon, listener);
    }

    /**
     * Common list alert must be used to display list of activity/fragment with single choice
     *
     * @param context of an activity/fragment from where it is called
     * @param msgName to be displayed
     * @param title for the alert
     * @param icon for alert
     * @param selectedPosition initially selected item
     * @param requestCode value to differentiate the alert list
     * @param listener for callback
     */
    protected final void showListAlertSingleOption(Context context, String[] msgName,
            String title, int icon, int selectedPosition, int requestCode,
            AlertDialogUtils.OnAlertItemClickListener listener) {
        // AlertDialogUtils takes selectedPosition before title and requestCode last. Keep that
        // order when editing this call.
        mAlertDialogUtils.showDialogSingleChoiceList(context, msgName, selectedPosition, title, 
                icon, listener, requestCode);
    }

    /**
     * Common method used to show normal alert and custom alert to user
     *
     * @param context of an activity/fragment from where it is called
     * @param title of the alert
     * @param msg to be displayed
     * @param icon icon to be displayed
     * @param posiBtn positive button name
     * @param negBtn negative button name
     * @param requestCode identifier for the alert
     * @param cancellable flag to indicate the alert to dismiss on back press
     * @param listener callback
     * @param isCustom flag to differentiate normal and custom alert
     */
    protected final void showDoubleOptionAlert(Context context,
            String title, String msg, int icon, String posiBtn, String negBtn,
            int requestCode, boolean cancellable,
            AlertDialogUtils.OnDoubleOptionAlertClickListener listener,
            boolean isCustom) {
        // Both builders take the button labels before msg, unlike this method's parameters.
        if (isCustom)
            mAlertDialogUtils.customDoubleOptionAlert(context, title, posiBtn, negBtn,
                    msg, icon, requestCode, cancellable, listener);
        else
            mAlertDialogUtils.defaultDoubleOptionAlert(context, title, posiBtn, negBtn,
                    msg, icon, requestCode, cancellable, listener);
    }

    /******************* Validation utils ***********************/

    /**
     * Common method to get network connection status
     *
     * @param context of an activity/fragment from where it is called
     * @return true if device has network connectivity and false other wise
     */
    protected final boolean isOnline(Context context) {
        return mValidationsUtils.isOnline(context);
    }

    /**
     * To check whether the two string are equal or not
     *
     * @param a string one
     * @param b string two
     * @return true if both are same or false otherwise
     */
    protected final boolean areStringsEqual(String a, String b) {
        // Two nulls count as equal. A null and "" count as unequal.
        return TextUtils.equals(a, b);
    }

    /**
     *
     * To check the string is null or empty
     *
     * @param string to be used for validation
     * @return true if string is empty or null ; otherwise else it return false
     */
    protected final boolean isNullorEmpty(String string) {
        return mValidationsUtils.isEmptyOrNull(string);
    }

    /**
     * To check the string is a valid emailId
     *
     * @param email to be tested
     * @return true if the email is valid, otherwise returns false
     */
    protected final boolean isValidEmail(String email) {
        return mValidationsUtils.isEmail(email);
    }

    /**
     * To check whether URL supported by Google docs API or not
     *
     * @param url url to be validated
     * @return true if supported
     */
    protected final boolean isGoogleDocsSupported(String url) {
        return mValidationsUtils.isGoogleDocsSupported(url);
    }

    /**
     * To check whether the string is valid phone number or not
     *
     * @param mobNo mobile number to be tested
     * @return true if the string is phone number otherwise false
     */
    protected final boolean isValidMobile(String mobNo) {
        return mValidationsUtils.isValidPhoneNumber(mobNo);
    }

    /**
     * To check whether the string is valid weblink or not
     *
     * @param url to be tested
     * @return true if the string is URL otherwise returns false
     */
    protected final boolean isValidUrl(String url) {
        return mValidationsUtils.isURL(url);
    }

    /***************************** String utils *****************/

    /**
     * TO concatenate the strings
     *
     * @param concatStrings list of strings to be concatenate
     * @return one string as a output
     */
    protected final String concat(CharSequence... concatStrings) {
        // With no arguments the result is "". Any spans from Spanned inputs are dropped by
        // toString().
        return TextUtils.concat(concatStrings).toString();
    }

    /**************************** Log **********************/

    /**
     * To print the string in console
     *
     * @param tag identifier for the print statement
     * @param msg statement to be printed
     */
    protected final void log(String tag, String msg) {
        // Logging goes through AlertDialogUtils rather than android.util.Log directly.
        mAlertDialogUtils.log(tag, msg);
    }

    /************************** Interfaces callback *******************/

    /**
     * Override method for {@link AlertDialogUtils.OnSingleAlert#onSingleOptionButtonClick}
     */
    @Override
    public void onSingleOptionButtonClick(int requestCode) {
    }

    /**
     * Override method for {@link AlertDialogUtils.OnDoubleOptionAlertClickListener#onDoubleOptionAlertOkClick}
     */
    @Override
    public void onDoubleOptionAlertOkClick(int requestCode) {
    }

    /**
     * Override method for {@link AlertDialogUtils.OnDoubleOptionAlertClickListener#onDoubleOptionAlertCancelClick}
     */
    @Override
    public void onDoubleOptionAlertCancelClick(int requestCode) {
    }

    /**
     * Override method for {@link EmptyViewListener#onClickEmptyView}
     */
    @Override
    public void onClickEmptyView() {
    }

    /**
     * Override method for {@link AlertDialogUtils.OnAlertItemClickListener#onAlertItemClick}
     */
    @Override
    public void onAlertItemClick(String selValue, int identifierTag, int seledPosition) {
    }

    /**
     * Override method for {@link CustomDateTimePicker.OnDateTimeSelectedListener#onDateSet}
     */
    @Override
    public void onDateSet(int year, int monthOfYear, int dayOfMonth, String result, int identifierTag) {
    }

    /**
     * Override method for {@link AlertDialogUtils.OnDialogFragmentAlertClickListener#onDialogFragmentAlertOkClick}
     */
    @Override
    public void onDialogFragmentAlertOkClick(int identifierTag) {
    }

    /**
     * Override method for {@link AlertDialogUtils.OnDialogFragmentAlertClickListener#onDialogFragmentAlertCancelClick}
     */
    @Override
    public void onDialogFragmentAlertCancelClick(int identifierTag) {
    }

    /**
     * Override method for {@link AlertDialogUtils.OnDialogFragmentAlertClickListener#onDialogFragmentBackPress}
     */
    @Override
    public void onDialogFragmentBackPress(int identifierTag) {
    }

    /**
     * Override method for {@link AlertDialogUtils.OnDialogFragmentAlertClickListener#onDialogFragmentInterfaceAttachError}
     */
    @Override
    public void onDialogFragmentInterfaceAttachError(int identifierTag, String fragmentOrActivity) {
    }

    /**
     * Override method for {@link CustomDateTimePicker.OnDateTimeSelectedListener#onTimeSet12hrs}
     */
    @Override
    public void onTimeSet12hrs(int hr, int min, String afterNoon, String Time12, int Alert) {
    }

    /**
     * Override method for {@link CustomDateTimePicker.OnDateTimeSelectedListener#onTimeSet24hrs}
     */
    @Override
    public void onTimeSet24hrs(int hr, int min, String amPm, int Alert) {
    }

    /**
     * Override method for {@link HTTPResponseListener#onSuccess}
     */
    @Override
    public void onSuccess(int requestCode, String result, int responseCode) {
    }

    /**
     * Override method for {@link HTTPResponseListener#onFailure}
     */
    @Override
    public void onFailure(int requestCode, String result, int responseCode) {
    }

    /**
     * Empty by default. Subclasses using ImagePickerUtils override this to receive the picked
     * image.
     */
    @Override
    public void onImageSelected(Uri photoUri, int requestCode) {

    }

    /**
     * Empty by default, so a failed pick is silently ignored unless a subclass overrides this.
     */
    @Override
    public void onImageSelectionError(int requestCode) {

    }


    /**
     * Override method for onBackPressed
     */
    @Override
    public void onBackPressed() {
        // Only delegates. Subclasses override this to intercept the back key before fragments are
        // popped.
        super.onBackPressed();
    }

}
