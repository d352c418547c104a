/*
 * Gives screen fragments a shared base. onCreateView opens the private "pref" preferences, fetches
 * the singleton helpers (alerts, validation, application, fragments, toasts, string formatting,
 * image picking) and then hands view building to the subclass's initUI. Thin wrappers route
 * navigation, toasts, snack bars, dialogs and validation through those helpers, and many of them
 * do nothing when the fragment is detached from its activity. Empty listener overrides let
 * subclasses override only the callbacks they need, and the permission and activity-result hooks
 * pass chosen request codes on to the image picker. Helpers at the end turn numeric strings into
 * converted, rounded or labelled text.
 */
package com.dalrotro.silstone_sales.dalrotro.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dalrotro.silstone_sales.dalrotro.Activity.MainActivity;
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
 * Because the fragment implements all these listener interfaces, a subclass can pass itself as the
 * listener to the alert, picker and HTTP helpers and override only the callbacks it uses.
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemClickListener, EmptyViewListener, AlertDialogUtils.OnDoubleOptionAlertClickListener, AlertDialogUtils.OnSingleAlert, AlertDialogUtils.OnDialogFragmentAlertClickListener, AlertDialogUtils.OnAlertItemClickListener, CustomDateTimePicker.OnDateTimeSelectedListener, HTTPResponseListener, ImagePickerUtils.ImagePickerListener, AdapterView.OnItemSelectedListener {

    /**
     * Read by findViewById. Nothing in this class assigns it, so a subclass must set it before
     * findViewById is called, or that call throws NullPointerException.
     */
    protected View mView;
    protected AlertDialogUtils mAlertDialogUtils;
    protected ValidationsUtils mValidationsUtils;
    protected ApplicationUtils mApplicationUtils;
    protected FragmentUtils mFragmentUtils;
    protected ToastUtils mToastUtils;
    private ImagePickerUtils mImagePickerUtils;
    private StringFormatterUtils mStringFormatterUtils;
    /**
     * Log tag used by ConvertRound and Round. The static helpers cannot reach it and log under
     * "TAG" instead.
     */
    String TAG = "DALROTRO";
    /**
     * Opened in onCreateView together with its editor.
     */
    private SharedPreferences pref;
    private SharedPreferences.Editor editor;
    boolean value = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    /**
     * Casts the host to MainActivity, so a fragment hosted by any other activity throws
     * ClassCastException here. The back press is delegated to that activity.
     */
    public void setBackButtonFunctionality() {
        ((MainActivity) getActivity()).onBackPressed();
    }


    @Override
    public void onResume() {

        super.onResume();
    }

    /**
     * This override and the other empty ones below are defaults that do nothing. Subclasses
     * override the callbacks they need.
     */
    @Override
    public void onClick(View v) {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getContext() must be non-null here, which holds while the framework is creating the
        // view.
        pref = getContext().getSharedPreferences("pref", Context.MODE_PRIVATE);
        editor = pref.edit();

        mAlertDialogUtils = AlertDialogUtils.getInstance();
        mValidationsUtils = ValidationsUtils.getInstance();
        mApplicationUtils = ApplicationUtils.getInstance();
        mFragmentUtils = FragmentUtils.getInstance();
        mToastUtils = ToastUtils.getInstance();
        mStringFormatterUtils = StringFormatterUtils.getInstance();
        // Passes this fragment for both arguments, so picker results come back to onImageSelected
        // and onImageSelectionError below.
        mImagePickerUtils = ImagePickerUtils.getInstance(this, this);
        // The subclass builds and returns the root view. Every helper field is already set by this
        // point, so initUI may use them.
        return initUI(inflater, container);
    }


    protected abstract View initUI(LayoutInflater inflater, ViewGroup container);


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Repeats the lookups from onCreateView, so the helper fields are set again once the
        // activity is created.
        mAlertDialogUtils = AlertDialogUtils.getInstance();
        mValidationsUtils = ValidationsUtils.getInstance();
        mApplicationUtils = ApplicationUtils.getInstance();
        mFragmentUtils = FragmentUtils.getInstance();
        mToastUtils = ToastUtils.getInstance();
        mStringFormatterUtils = StringFormatterUtils.getInstance();
        mImagePickerUtils = ImagePickerUtils.getInstance(this, this);
        super.onActivityCreated(savedInstanceState);
    }


    /**
     * Searches only inside mView, not the whole activity window.
     */
    public final <T extends View> T findViewById(int id) {
        return mView.findViewById(id);
    }

    protected final void startActivity(Bundle extras, Class<?> cls) {
        // With CLEAR_TOP plus SINGLE_TOP, if an instance of cls is already in the task, the
        // activities above it are closed and that instance is reused instead of a new one being
        // stacked. A null extras bundle is simply not attached.
        Intent k = new Intent(getActivity(), cls).setFlags(Intent
                .FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (extras != null) k.putExtras(extras);
        startActivity(k);
    }

    protected final void startActivityForResult(Class<?> cls, int requestCode) {
        // Uses the same flags as startActivity above. The result arrives in onActivityResult,
        // where only request codes 0 and 1 reach the image picker.
        Intent k = new Intent(getActivity(), cls).setFlags(Intent
                .FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(k, requestCode);
    }

    protected final void replaceFragment(int containerId, Fragment fragment, String tag,
                                         boolean addToBackStack) {

        // Each navigation wrapper fetches FragmentUtils again when it is still null, so navigation
        // works even if it is called before onCreateView has set the field.
        if (mFragmentUtils == null)
            mFragmentUtils = FragmentUtils.getInstance();
        if (mApplicationUtils == null)
            mApplicationUtils = ApplicationUtils.getInstance();
        // The soft keyboard is hidden before the swap, but only while attached, because hiding it
        // needs the activity.
        if (getActivity() != null) {
            mApplicationUtils.showHideKeyboard(getActivity(), false);
        }
        mFragmentUtils.replaceFragment(getActivity(), containerId, fragment, tag, addToBackStack);
    }

    protected final void addFragment(int containerId, Fragment fragment, String tag,
                                     boolean addToBackStack) {
        if (mFragmentUtils == null)
            mFragmentUtils = FragmentUtils.getInstance();
        mFragmentUtils.addFragment(getActivity(), containerId, fragment, tag, addToBackStack);
    }

    protected final void popFragment(int containerId) {
        if (mFragmentUtils == null)
            mFragmentUtils = FragmentUtils.getInstance();
        mFragmentUtils.popFragment(getActivity(), containerId);
    }

    protected final void popFragment(String tag) {
        if (mFragmentUtils == null)
            mFragmentUtils = FragmentUtils.getInstance();
        mFragmentUtils.popFragment(getActivity(), tag);
    }

    protected final void clearBackStack() {
        if (mFragmentUtils == null)
            mFragmentUtils = FragmentUtils.getInstance();
        mFragmentUtils.clearBackStack(getActivity());
    }

    protected final void clearAllStack() {
        if (mFragmentUtils == null)
            mFragmentUtils = FragmentUtils.getInstance();
        mFragmentUtils.clearAllStack(getActivity());
    }

    protected final void clearAllStackImmediate() {
        if (mFragmentUtils == null)
            mFragmentUtils = FragmentUtils.getInstance();
        mFragmentUtils.clearAllStackImmediate(getActivity());
    }

    /**
     * * @return CurrentDisplayedFragment
     */
    protected final Fragment getTopFragmentStack() {
        if (mFragmentUtils == null)
            mFragmentUtils = FragmentUtils.getInstance();
        return mFragmentUtils.getTopFragmentStack(getActivity());
    }

    /**
     * * @return List
     */
    protected final List<String> getStackList() {
        if (mFragmentUtils == null)
            mFragmentUtils = FragmentUtils.getInstance();
        return mFragmentUtils.getStackList(getActivity());
    }

    /**
     * @return Fragment
     */
    protected Fragment getFragment(int viewId) {
        if (mFragmentUtils == null)
            mFragmentUtils = FragmentUtils.getInstance();
        return mFragmentUtils.getFragment(getActivity(), viewId);
    }

    protected Fragment getFragment(String tag) {
        if (mFragmentUtils == null)
            mFragmentUtils = FragmentUtils.getInstance();
        return mFragmentUtils.getFragment(getActivity(), tag);
    }

    protected final Fragment findFragmentById(int id) {
        if (mFragmentUtils == null)
            mFragmentUtils = FragmentUtils.getInstance();
        return mFragmentUtils.findFragmentById(getActivity(), id);
    }

    protected final Fragment findFragmentByTag(String tag) {
        if (mFragmentUtils == null)
            mFragmentUtils = FragmentUtils.getInstance();
        return mFragmentUtils.findFragmentByTag(getActivity(), tag);
    }

    public ImagePickerUtils getmImagePickerUtilInstance() {
        return mImagePickerUtils;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[]
            permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 123 is passed to the image picker. Other codes stop after the
        // framework call.
        if (requestCode == 123) {
            mImagePickerUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes 0 and 1 are passed to the image picker, which reports back through
        // onImageSelected or onImageSelectionError. Any other code goes only to super.
        if (requestCode == 0 || requestCode == 1) {
            mImagePickerUtils.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onClickEmptyView() {
    }

    protected final void showToast(Context context, String message) {
        // The check is on getActivity(), not on the given context, so a detached fragment shows
        // nothing even when a valid context is passed.
        if (getActivity() == null)
            return;
        mToastUtils.toast(context, message);
    }

    protected final void showToast(Context context, int message) {
        if (getActivity() == null)
            return;
        mToastUtils.toast(context, message);
    }

    protected final void showSnackBarMessage(Context context, String
            message) {
        if (getActivity() == null)
            return;
        // The third argument separates normal messages (false) from errors (true), as in
        // showSnackBarError below.
        mToastUtils.showSnackBar(context, message, false);
    }

    protected final void showSnackBarMessage(Context context, int
            message) {
        if (getActivity() == null)
            return;
        mToastUtils.showSnackBar(context, message, false);
    }

    protected final void showSnackBarError(Context context, int
            message) {
        if (getActivity() == null)
            return;
        mToastUtils.showSnackBar(context, message, true);
    }

    protected final void showSnackBarError(Context context, String
            message) {
        if (getActivity() == null)
            return;
        mToastUtils.showSnackBar(context, message, true);
    }

    protected final void showSingleOptionAlert(Context context, String title, String content, int
            icon, String buttonString, int buttonStringId, AlertDialogUtils.OnSingleAlert listener, boolean
                                                       cancelable, boolean isCustom) {
        // Returns early only when the fragment is detached and no listener is given. If either one
        // is present, the call reaches AlertDialogUtils. isCustom then chooses between the custom
        // and the default dialog.
        if (getActivity() == null && listener == null)
            return;
        if (isCustom)
            mAlertDialogUtils.customSingleOptionAlert(context, title, content, icon, listener,
                    buttonString, buttonStringId, cancelable);
        else
            mAlertDialogUtils.defaultSingleOptionAlert(context, title, content, icon, listener,
                    buttonString, buttonStringId, cancelable);
    }

    protected final void showDoubleOptionAlert(Context context, String title, String content, int
            icon, String btnPositive, String btnNegative, int dialogId, boolean cancelable,
                                               AlertDialogUtils.OnDoubleOptionAlertClickListener listener,
                                               boolean isCustom) {
        if (getActivity() == null && listener == null)
            return;
        if (isCustom)
            mAlertDialogUtils.customDoubleOptionAlert(context, title, btnPositive, btnNegative,
                    content, icon, dialogId, cancelable, listener);
        else
            mAlertDialogUtils.defaultDoubleOptionAlert(context, title, btnPositive, btnNegative,
                    content, icon, dialogId, cancelable, listener);
    }

    /**
     * Returns the dialog configured but not shown, so the caller shows and dismisses it. Returns
     * null when detached or when construction throws BadTokenException. Touches outside the dialog
     * do not cancel it.
     */
    protected final ProgressDialog showProgressDialog(String content, String
            title, int icon) {
        if (getActivity() == null)
            return null;
        try {
            ProgressDialog dialog = new ProgressDialog(getActivity());
            dialog.setMessage(content);
            dialog.setTitle(title);
            dialog.setIcon(icon);
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
            return null;
        }
    }

    protected final void showListAlert(final Context context, final String[] mListValues,
                                       String title, int icon, int dialogId,
                                       AlertDialogUtils.OnAlertItemClickListener listener) {
        // Same guard as the other alert wrappers: it skips only when both the activity and the
        // listener are null. The dialogId comes back in onAlertItemClick so one handler can tell
        // lists apart.
        if (getActivity() == null && listener == null)
            return;
        mAlertDialogUtils.showDialogList(context, mListValues, title, icon, dialogId, listener);
    }

    protected final void showListAlertSingleOption(final Context context, final String[] mListValues, String title, int icon, int position, int dialogId, AlertDialogUtils.OnAlertItemClickListener listener) {
        if (getActivity() == null && listener == null)
            return;
        // position is the preselected item of the single-choice list.
        mAlertDialogUtils.showDialogSingleChoiceList(context, mListValues, position, title, icon, listener, dialogId);
    }

    public final boolean isOnline(Context context) {
        // Reports offline (false) whenever the fragment is detached, without asking
        // ValidationsUtils.
        if (getActivity() == null)
            return false;
        return mValidationsUtils.isOnline(context);
    }

    protected final boolean areStringsEqual(String source, String
            target) {
        // TextUtils.equals treats two nulls as equal, and null versus any string as unequal.
        return TextUtils.equals(source, target);
    }

    protected final boolean isNullorEmpty(String inputText) {
        return mValidationsUtils.isEmptyOrNull(inputText);
    }

    protected final boolean isValidEmail(String email) {
        return mValidationsUtils.isEmail(email);
    }

    protected final boolean isGoogleDocsSupported(String path) {
        return mValidationsUtils.isGoogleDocsSupported(path);
    }

    protected final boolean isValidMobile(String mobile) {
        return mValidationsUtils.isValidPhoneNumber(mobile);
    }

    protected final boolean isValidUrl(String url) {
        return mValidationsUtils.isURL(url);
    }

    protected final String concat(CharSequence... sequences) {
        return TextUtils.concat(sequences).toString();
    }

    protected final void log(String tag, String message) {
        mAlertDialogUtils.log(tag, message);
    }

    protected final String getVersionName(Context context) {
        // For example, a version name "1.2" gives "Version 1.2". A detached fragment gives "".
        return getActivity() != null ? String.format(("Version %s"), mApplicationUtils
                .getVersionName(context)) : "";
    }

    @Override
    public void onAlertItemClick(String value, int position, int dialogId) {

    }

    @Override
    public void onDoubleOptionAlertOkClick(int dialogId) {

    }

    @Override
    public void onDoubleOptionAlertCancelClick(int dialogId) {

    }

    @Override
    public void onSingleOptionButtonClick(int dialogId) {

    }

    @Override
    public void onDialogFragmentAlertCancelClick(int dialogId) {

    }

    @Override
    public void onDialogFragmentAlertOkClick(int dialogId) {

    }

    @Override
    public void onDialogFragmentBackPress(int dialogId) {

    }

    @Override
    public void onDialogFragmentInterfaceAttachError(int dialogId, String tagName) {

    }


    @Override
    public void onImageSelected(Uri selectedUri, int requestCode) {

    }

    @Override
    public void onImageSelectionError(int requestCode) {

    }

    /**
     * Looks only in this fragment's child fragment manager, whatever the SDK level, and returns
     * null when no child has that id.
     */
    public Fragment getMapFragment(int id) {

        FragmentManager fm = null;

        if (Build.VERSION.SDK_INT < 21) {
            fm = getChildFragmentManager();
        } else {
            fm = getChildFragmentManager();
        }


        return fm.findFragmentById(id);
    }

    /**
     * Multiplies by 3.28084 and keeps two decimals, e.g. "10" gives 32.8084 and then "32.81".
     * Unparsable or null input is caught and gives "0". The decimal separator follows the default
     * locale.
     */
    public static String ConvertToUS(String str) {

        String feet = "0";
        try {
            double value = Double.parseDouble(str);
            value = value * 3.28084;
            Log.i("TAG", "=======value=========" + value);
            feet = String.format("%.2f", value);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return feet;
    }

    public String ConvertRound(String str) {


        Log.i(TAG, "=======ConvertRound=========" + str);

        // Math.round on a float rounds halves toward positive infinity, e.g. "2.5" gives "3" and
        // "-2.5" gives "-2". Unparsable input throws NumberFormatException, and null throws
        // NullPointerException, since nothing here catches them.
        int rounded = Math.round(Float.parseFloat(str));


        return String.valueOf(rounded);
    }

    /**
     * The largest of the values that are numbers, compared as numbers and returned as given; the
     * text "null" when none is a number.
     */
    protected static String maxNumeric(List<String> values) {
        // The text "null" serves as the not-yet-found marker, so the first number is taken
        // whatever its sign. For example, ["-5", "x", "-2"] gives "-2", an empty list gives
        // "null", and the text "null" in the list cannot be parsed and is skipped.
        String max = "null";
        float maxValue = 0f;
        for (String value : values) {
            try {
                float f = Float.parseFloat(value);
                if (max.equals("null") || f > maxValue) {
                    max = value;
                    maxValue = f;
                }
            } catch (NumberFormatException | NullPointerException e) {
            }
        }
        return max;
    }

    /**
     * Keeps two decimals with half-up rounding, e.g. "3.14159" gives "3.14". Unlike ConvertToUS,
     * unparsable input throws instead of returning "0".
     */
    public String Round(String str) {
        Log.i(TAG, "=======ConvertRound=========" + str);

        double value = Double.parseDouble(str);
        return (String.format("%.2f", value));
    }

    public String ConvertToMetic(String feet) {

        String meters = "0";
        double value = Double.parseDouble(feet);
        // Only positive values are converted. Zero and negatives give "0". For example, "10" gives
        // 3.048 and then "3". Unparsable input throws NumberFormatException.
        if (value > 0.000d) {
            value = value * 0.3048;
            Log.i("TAG", "=======value=========" + value);
            meters = String.format("%.0f", value);
        }
        return meters;


    }


    /**
     * Computes F = C * 9 / 5 + 32 with no decimals, e.g. "20" gives "68". Zero and negative inputs
     * are converted too, e.g. "0" gives "32".
     */
    public static String ConvertToFahrenheit(String celsius) {

        double value = Double.parseDouble(celsius);
        value = ((value * 9) / 5) + 32;
        Log.i("TAG", "=======value=========" + value);
        // "%.0f" rounds half up, so 36.5 would be formatted as "37".
        return String.format("%.0f", value);


    }

    /**
     * Computes C = (F - 32) * 5 / 9 with no decimals, e.g. "212" gives "100". Inputs between 0 and
     * 32 give negative results, e.g. "14" gives "-10". Zero and negative inputs are converted too.
     */
    public String ConvertToCelsius(String fahrenheit) {

        double value = Double.parseDouble(fahrenheit);
        value = ((value - 32) * 5) / 9;
        Log.i("TAG", "=======value=========" + value);
        return String.format("%.0f", value);


    }


    public static String ConvertToMilePerHours(String metersPerSecond) {

        String milesPerHour = "0";
        Log.i("TAG", "=======metersPerSecond=========" + metersPerSecond);

        double value = Double.parseDouble(metersPerSecond);
        Log.i("TAG", "=======value=========" + value);

        // Only positive speeds are converted, and the result has no decimals. For example, "10"
        // gives 22.3694 and then "22", while "0" and negatives give "0". Unparsable input throws.
        if (value > 0.000d) {
            value = value * 2.23694;
            Log.i("TAG", "=======ConvertToMeterPerHours=========" + value);
            milesPerHour = String.format("%.0f", value);

        }
        return milesPerHour;


    }

    public String ConvertToMeterPerSecond(String milesPerHour) {

        String metersPerSecond = "0";
        double value = Double.parseDouble(milesPerHour);
        // Same positive-only rule. For example, "10" gives 4.4704 and then "4". Speeds below about
        // 1.12 come out as "0" after rounding, e.g. "1" gives 0.44704 and then "0".
        if (value > 0.000d) {
            value = value * 0.44704;
            Log.i("TAG", "=======value=========" + value);
            metersPerSecond = String.format("%.0f", value);

        }
        return metersPerSecond;


    }

    /**
     * An empty string gives "" and a null string throws NullPointerException at length().
     * Non-numeric text throws NumberFormatException.
     */
    public static String convertDegreeToCardinalDirection(String directionInDegrees) {
        String directionLabel = null;
        String TAG="TAG";

        if (directionInDegrees.length()>0)

        {
            double value = Double.parseDouble(directionInDegrees);

        Log.i(TAG, "=======directionInDegrees=========" + directionInDegrees);

            // Exact multiples of 45 from 0 to 315 get the eight main labels. Each open range
            // between them gets one label, e.g. 30 gives "NNE" and 100 gives "ESE".
            if(value ==  0){

                directionLabel = "N";

            }

            else if(value == 45){

                directionLabel = "NE";


            }
            else if(value == 90){


                directionLabel = "E";

            }
            else if(value == 135){
                directionLabel = "SE";


                    }
            else if(value == 180){

                directionLabel = "S";

            }
            else if(value == 225){
                directionLabel = "SW";
            }

            else if(value == 270){

                directionLabel = "W";

            }
            else if(value == 315){

                directionLabel = "NW";

            }
            else if (value > 0 && value < 45) {
                directionLabel = "NNE";
            } else if (value > 45 && value < 90) {
                directionLabel = "ENE";
            } else if (value > 90 && value < 135) {
                directionLabel = "ESE";
            } else if (value > 135 && value < 180) {
                directionLabel = "SSE";
            } else if (value > 180 && value < 225) {
                directionLabel = "SSW";
            } else if (value > 225 && value < 270) {
                directionLabel = "WSW";
            }
            else if (value > 270 && value < 315) {
            directionLabel = "WNW";
           }

           else {
            directionLabel = "NNW";
           }
        } else
            directionLabel = "";

        return directionLabel;
    }

    public String GetWeather(int id) {


        // The ranges are open at both ends, so 0, the multiples of 10 (10, 20, ... 50), negatives
        // and anything from 60 up give "". For example, 15 gives "Sunny ". Each label keeps its
        // trailing space, and "Fog  " has two.
        if (id > 0 && id < 10) {
            return ("Snow ");
        } else if (id > 10 && id < 20) {
            return ("Sunny ");
        } else if (id > 20 && id < 30) {
            return ("Cloudy ");
        } else if (id > 30 && id < 40) {
            return ("atmosphere ");
        } else if (id > 40 && id < 50) {
            return ("Fog  ");
        } else if (id > 50 && id < 60) {
            return ("Rain ");

        } else {
            return ("");
        }
    }

}
