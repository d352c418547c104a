package com.dalrotro.silstone_sales.dalrotro.base;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dalrotro.silstone_sales.dalrotro.httputils.HTTPResponseListener;
import com.dalrotro.silstone_sales.dalrotro.utils.AlertDialogUtils;
import com.dalrotro.silstone_sales.dalrotro.utils.ApplicationUtils;
import com.dalrotro.silstone_sales.dalrotro.utils.FragmentUtils;
import com.dalrotro.silstone_sales.dalrotro.utils.StringFormatterUtils;
import com.dalrotro.silstone_sales.dalrotro.utils.ToastUtils;
import com.dalrotro.silstone_sales.dalrotro.utils.ValidationsUtils;
import com.dalrotro.silstone_sales.dalrotro.views.CustomDateTimePicker;

import java.util.List;

public class CustomBaseDialog extends Dialog implements View.OnClickListener, AlertDialogUtils.OnDoubleOptionAlertClickListener, AlertDialogUtils.OnSingleAlert, AlertDialogUtils.OnAlertItemClickListener, CustomDateTimePicker.OnDateTimeSelectedListener, HTTPResponseListener, DialogInterface.OnDismissListener {

    private Context context;
    private FragmentActivity activityContext;
    protected AlertDialogUtils mAlertDialogUtils;
    protected ValidationsUtils mValidationsUtils;
    protected ApplicationUtils mApplicationUtils;
    protected ToastUtils mToastUtils;
    private StringFormatterUtils mStringFormatterUtils;
    protected FragmentUtils mFragmentUtils;

    public FragmentActivity getActivityContext(){
        return activityContext;
    }
    /**
     * Base for the app's dialogs. It wires the shared utility singletons and gives no-op defaults
     * for every listener it implements, so a subclass can pass itself as a listener and override
     * only the callbacks it uses.
     */
    public CustomBaseDialog(Context context, FragmentActivity activityContext){
        super(context);
        this.context = context;
        this.activityContext = activityContext;
        mAlertDialogUtils = AlertDialogUtils.getInstance();
        mValidationsUtils = ValidationsUtils.getInstance();
        mApplicationUtils = ApplicationUtils.getInstance();
        mToastUtils = ToastUtils.getInstance();
        mStringFormatterUtils = StringFormatterUtils.getInstance();
        mFragmentUtils = FragmentUtils.getInstance();

        // Must run before any content view is set. A subclass's setContentView in onCreate comes
        // after this constructor, so the order holds.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Clears the default window background so only the dialog layout's own shape and corners
        // show.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Empty default. The same no-op applies to every callback below until a subclass overrides it.
     */
    @Override
    public void onClick(View view) {

    }

    @Override
    public void onDoubleOptionAlertOkClick(int requestCode) {

    }

    @Override
    public void onDoubleOptionAlertCancelClick(int requestCode) {

    }

    @Override
    public void onSingleOptionButtonClick(int requestCode) {

    }

    @Override
    public void onAlertItemClick(String selectedItem, int which, int requestCode) {

    }

    @Override
    public void onDateSet(int year, int monthOfYear, int dayOfMonth, String dateTimeString, int requestCode) {

    }

    @Override
    public void onTimeSet12hrs(int hourOfDay, int minute, String time, String amPm, int requestCode) {

    }

    @Override
    public void onTimeSet24hrs(int hourOfDay, int minute, String time, int requestCode) {

    }

    @Override
    public void onFailure(int requestCode, String message, int responseCode) {

    }

    @Override
    public void onSuccess(int requestCode, String response, int responseCode) {

    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }

    /**
     * Fragment operations act on the host activity's fragment manager, not on this dialog. The
     * null check re-fetches the shared instance if a subclass cleared the field.
     */
    protected final void replaceFragment(int containerId, Fragment fragment, String fragmentTag, boolean isAddToBackStack) {
        if (mFragmentUtils == null)
            mFragmentUtils = FragmentUtils.getInstance();
        mFragmentUtils.replaceFragment(activityContext, containerId, fragment, fragmentTag, isAddToBackStack);
    }

    protected final void addFragment(int containerId, Fragment fragment, String fragmentTag, boolean isAddToBackStack) {
        if (mFragmentUtils == null)
            mFragmentUtils = FragmentUtils.getInstance();
        mFragmentUtils.addFragment(activityContext, containerId, fragment, fragmentTag, isAddToBackStack);
    }

    /**
     * @param id pops the fragment from back stack which has id matches with the supplied id.
     */
    protected final void popFragment(int id) {
        if (mFragmentUtils == null)
            mFragmentUtils = FragmentUtils.getInstance();
        mFragmentUtils.popFragment(activityContext, id);
    }

    /**
     * @param tag pops the fragment from back stack which has tag matches with the supplied tag.
     */
    protected final void popFragment(String tag) {
        if (mFragmentUtils == null)
            mFragmentUtils = FragmentUtils.getInstance();
        mFragmentUtils.popFragment(activityContext, tag);
    }

    protected final void clearBackStack() {
        if (mFragmentUtils == null)
            mFragmentUtils = FragmentUtils.getInstance();
        mFragmentUtils.clearBackStack(activityContext);
    }

    /**
     * remove all the fragments from the back stack
     */
    protected final void clearAllStack() {
        if (mFragmentUtils == null)
            mFragmentUtils = FragmentUtils.getInstance();
        mFragmentUtils.clearAllStack(activityContext);
    }
    protected final void clearAllStackImmediate() {
        if (mFragmentUtils == null)
            mFragmentUtils = FragmentUtils.getInstance();
        mFragmentUtils.clearAllStackImmediate(activityContext);
    }

    /**
     * @return returns the top fragment which is visible from back stack.
     */
    protected final androidx.fragment.app.Fragment getTopFragmentStack() {
        if (mFragmentUtils == null)
            mFragmentUtils = FragmentUtils.getInstance();
        return mFragmentUtils.getTopFragmentStack(activityContext);
    }

    /**
     * @return returns the list of tags in the stack.
     */
    protected final List<String> getStackList() {
        if (mFragmentUtils == null)
            mFragmentUtils = FragmentUtils.getInstance();
        return mFragmentUtils.getStackList(activityContext);
    }

    /**
     * @param id
     * @return the fragment from back stack by matching with id.
     */
    protected Fragment getFragment(int id) {
        // Not final, unlike the lookups around it, so subclasses may override the id and tag
        // variants.
        if (mFragmentUtils == null)
            mFragmentUtils = FragmentUtils.getInstance();
        return mFragmentUtils.getFragment(activityContext, id);
    }

    /**
     * @param tag
     * @return the fragment from back stack by matching the tag.
     */
    protected Fragment getFragment(String tag) {
        if (mFragmentUtils == null)
            mFragmentUtils = FragmentUtils.getInstance();
        return mFragmentUtils.getFragment(activityContext, tag);
    }

    protected final Fragment findFragmentById(int id) {
        if (mFragmentUtils == null)
            mFragmentUtils = FragmentUtils.getInstance();
        return mFragmentUtils.findFragmentById(activityContext, id);
    }

    protected final Fragment findFragmentByTag(String tag) {
        if (mFragmentUtils == null)
            mFragmentUtils = FragmentUtils.getInstance();
        return mFragmentUtils.findFragmentByTag(activityContext, tag);
    }

    /**
     * creating toast.
     * @param contextObject      context object
     * @param toastMessageString message to be displayed.
     */
    protected final void showToast(Context contextObject, String toastMessageString) {
        // A null context skips the toast silently. This keeps calls made after the dialog's host
        // is gone from failing.
        if (contextObject == null)
            return;
        mToastUtils.toast(contextObject, toastMessageString);
    }

    /**
     * creating toast.
     * @param contextObject      context object
     * @param resId message to be displayed.
     */
    protected final void showToast(Context contextObject, int resId) {
        if (contextObject == null)
            return;
        mToastUtils.toast(contextObject, resId);
    }

    /**
     * create progress dialog which is not cancellable on touching outside the dialog.
     * @param title text shown as the dialog message.
     * @param message text shown as the dialog title.
     * @param colorText icon resource of the dialog.
     * @return dialog instance, or null if it could not be created.
     */
    protected final ProgressDialog showProgressDialog(String title, String message, int colorText) {
        // The dialog is built but never shown here; the caller must call show(). Touching outside
        // will not cancel it, but the back key still can, because setCancelable is left at its
        // default.
        if(context == null)
            return null;
        try {
            ProgressDialog progressDialog = new ProgressDialog(context);
            progressDialog.setMessage(title);
            progressDialog.setTitle(message);
            progressDialog.setIcon(colorText);
            progressDialog.setCanceledOnTouchOutside(false);
            return progressDialog;
        }catch (WindowManager.BadTokenException e){
            e.printStackTrace();
            return null;
        }
    }

    protected final void showListAlert(Context contextObject, String[] arrayList, String title, int title_color, int type, AlertDialogUtils.OnAlertItemClickListener onAlertItemClickListener) {
        if (contextObject == null && onAlertItemClickListener == null)
            return;
        mAlertDialogUtils.showDialogList(contextObject, arrayList, title, title_color, type, onAlertItemClickListener);
    }
    protected final void showListAlertSingleOption(Context contextObject, String[] arrayList, String title, int title_color, int type, int requestCode, AlertDialogUtils.OnAlertItemClickListener onAlertItemClickListener) {
        if (contextObject == null && onAlertItemClickListener == null)
            return;
        mAlertDialogUtils.showDialogSingleChoiceList(contextObject, arrayList, type, title, title_color, onAlertItemClickListener, requestCode);
    }
    /**
     * returns the network availability.
     * @param contextObject context object.
     * @return returns true if network available. False, if no network.
     */
    protected final boolean isOnline(Context contextObject) {
        // A null context reports offline without checking the network.
        if (contextObject == null)
            return false;
        return mValidationsUtils.isOnline(contextObject);
    }

    /**
     * used to compare two strings.
     * @param string1 string value 1
     * @param string2 string value 2
     * @return true if both the strings are equals. False, if not equal.
     */
    protected final boolean areStringsEqual(String string1, String string2) {
        // Null-safe: two nulls count as equal, and null against any non-null string is false.
        return TextUtils.equals(string1, string2);
    }

    /**
     * returns true if the string is either empty or null.
     * @param string string value.
     * @return true if the string value is either empty or null. False, if it has string value.
     */
    protected final boolean isNullorEmpty(String string) {
        return mValidationsUtils.isEmptyOrNull(string);
    }

    /**
     * @param emailString email string
     * @return true if the input is email address. False, if not email address.
     */
    protected final boolean isValidEmail(String emailString) {
        return mValidationsUtils.isEmail(emailString);
    }

    protected final boolean isGoogleDocsSupported(String url){
        return mValidationsUtils.isGoogleDocsSupported(url);
    }


    /**
     * @param mobileString mobile number
     */
    protected final boolean isValidMobile(String mobileString) {
        return mValidationsUtils.isValidPhoneNumber(mobileString);
    }

    /**
     * @param urlString url
     * @return true if the input is url. False, if not url.
     */
    protected final boolean isValidUrl(String urlString) {
        return mValidationsUtils.isURL(urlString);
    }

    protected final String concat(CharSequence... stringList){
        // Spans are dropped by toString(), so only the plain text is kept.
        return TextUtils.concat(stringList).toString();
    }

    protected final void log(String tag, String message){
        mAlertDialogUtils.log(tag, message);
    }

    protected final String getVersionName(Context contextObject) {
        // Prefixes the label, e.g. a version name "1.2" gives "Version 1.2".
        if (contextObject != null)
            return "Version " + mApplicationUtils.getVersionName(contextObject);
        return "";
    }
}
