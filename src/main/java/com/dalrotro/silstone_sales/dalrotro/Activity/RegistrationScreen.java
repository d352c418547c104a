/*
 * Drives a sign-up form where the user enters a name, an email, a password and its confirmation.
 * Submitting runs validation() first, then a connectivity check, then a trimmed password match and
 * a length check. Only after those does it show the progress wheel and the rlClick overlay and
 * send the request through Datamanager, with this activity as the callback. Whichever callback
 * returns hides them again: onSucess (after 200 ms, then opening LoginScreen), onFailure or
 * noCase. The guest link skips sign-up, storing guest flags in the "pref" preferences and opening
 * MainActivity.
 */
package com.dalrotro.silstone_sales.dalrotro.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.moe.pushlibrary.MoEHelper;
import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;
import com.dalrotro.silstone_sales.dalrotro.R;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.Register_Request_Response;
import com.dalrotro.silstone_sales.dalrotro.Server.Datamanager;
import com.dalrotro.silstone_sales.dalrotro.base.BaseActionBarActivity;
import com.dalrotro.silstone_sales.dalrotro.constants.Constant;
import com.dalrotro.silstone_sales.dalrotro.utils.ApplicationUtils;
import com.dalrotro.silstone_sales.dalrotro.views.CustomProgressWheel;
import com.dalrotro.silstone_sales.dalrotro.views.CustomTextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegistrationScreen extends BaseActionBarActivity implements Datamanager.Register {
    ConstraintLayout coordinatorLayout;
    String tag = RegistrationScreen.class.getSimpleName();
    /**
     * Same "pref" file SplashScreen reads its "login" flag from, so the guest choice below decides
     * where the next launch goes.
     */
    private SharedPreferences pref;
    private SharedPreferences.Editor editor;
    /**
     * Overlay made visible while a request is in flight; its click only hides the keyboard, and
     * each Datamanager callback sets it back to GONE.
     */
    FrameLayout rlClick;
    private CustomProgressWheel fragment_resources_link_progress_wheel;
    private Datamanager datamanager;
    EditText name_et, email_et, password_et, confpassword_et;
    CustomTextView guest_txt;
    ApplicationUtils mApplicationUtils;

    @Override
    protected void initVariable() {

    }

    @Override
    protected void initUI() {
        // Must run before the view lookups below, which would otherwise find nothing in the
        // activity.
        setContentView(R.layout.activity_registration_screen);
        mApplicationUtils = ApplicationUtils.getInstance();
        pref = getSharedPreferences("pref", MODE_PRIVATE);
        editor = pref.edit();
        coordinatorLayout = (ConstraintLayout) findViewById(R.id.coordinatorLayout);

        mToastUtils.getCurrentView(coordinatorLayout);

        datamanager = new Datamanager();
        fragment_resources_link_progress_wheel = (CustomProgressWheel) findViewById(R.id.fragment_resources_link_progress_wheel);
        rlClick = (FrameLayout) findViewById(R.id.rlClick);
        guest_txt = (CustomTextView) findViewByid(R.id.guest_txt);
        name_et = (EditText) findViewByid(R.id.name_et);
        email_et = (EditText) findViewByid(R.id.email_et);
        password_et = (EditText) findViewByid(R.id.password_et);
        confpassword_et = (EditText) findViewByid(R.id.confpassword_et);

        // Being offline only shows an alert here and the form stays usable; collnext repeats this
        // check before anything is sent.
        if (!isOnline(this)) {
            mAlertDialogUtils.customDoubleOptionAlert(this, getResources().getString(R.string.validation_internat_connection), "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false, this);
        }

        // Pressing Done in the last field submits the form as a button tap would; returning true
        // marks the action as consumed, while other actions return false and get default handling.
        confpassword_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    Log.i(tag,"=======IME_ACTION_DONE==========");
                    collnext(v);
                    handled = true;
                }
                return handled;
            }
        });


        guest_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores the session as guest and not logged in, so SplashScreen sends the next
                // launch to LoginScreen rather than MainActivity; commit() writes synchronously.
                editor.putBoolean("Guest", true).commit();
                editor.putBoolean("login", false).commit();
                // Not saved until the commit on the next line.
                editor.putString("UserId", Constant.LOGIN);
                editor.commit();
                Intent i = new Intent(RegistrationScreen.this, MainActivity.class);
                // CLEAR_TOP with SINGLE_TOP reuses a MainActivity already in the task and clears
                // the activities above it, instead of stacking a new copy.
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(i);
            }
        });

        rlClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mApplicationUtils.showHideKeyboard(RegistrationScreen.this, false);
            }
        });
    }

    /**
     * Hides the keyboard and opens LoginScreen with the same reuse-and-clear flags used for
     * MainActivity above.
     */
    public void collnextCall(View view) {
        mApplicationUtils.showHideKeyboard(this, false);
        Intent i = new Intent(RegistrationScreen.this, LoginScreen.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(i);
    }

    /**
     * Each failed check shows an alert and stops there. Example: "Abcdefg1" in both password
     * fields passes the trimmed match and the eight-character check, so the request is sent with
     * the trimmed email, password and name.
     */
    public void collnext(View view) {
        if (validation()) {
            if (!isOnline(this)) {
                mAlertDialogUtils.customDoubleOptionAlert(this, getResources().getString(R.string.validation_internat_connection), "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false, this);
            } else {
                // Compares trimmed values, whereas validation() compares the raw text.
                if (password_et.getText().toString().trim().equals(confpassword_et.getText().toString().trim())) {
                    // Length is taken after trimming. For example, "Abc1234" with one trailing
                    // space is 8 characters raw but 7 here, so it is rejected with the
                    // strong-fields alert.
                    if (confpassword_et.getText().toString().trim().length() < 8) {
                        mAlertDialogUtils.customDoubleOptionAlert(this, getResources().getString(R.string.validation_strong_fields), "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false, this);
                    } else {
                        mApplicationUtils.showHideKeyboard(this, false);

                        // The wheel and overlay are shown before the call so they cover the form
                        // while it runs; only the callbacks hide them.
                        fragment_resources_link_progress_wheel.spin();
                        fragment_resources_link_progress_wheel.setVisibility(View.VISIBLE);
                        rlClick.setVisibility(View.VISIBLE);
                        // This activity is passed as the Datamanager.Register callback, so the
                        // result arrives in onSucess, onFailure or noCase.
                        datamanager.Register(email_et.getText().toString().trim(), password_et.getText().toString().trim(), "", "", "0", name_et.getText().toString().trim(), this);
                        Log.i(tag, "=======next==========");
                    }
                } else {
                    mAlertDialogUtils.customDoubleOptionAlert(this, getResources().getString(R.string.validation_strong_fields), "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false, this);

                }

            }
        }
    }

    @Override
    public void onSingleOptionButtonClick(int id) {

        Log.i(tag, "=======id==========" + id);
    }

    /**
     * value becomes false only in the empty-name and invalid-email branches. The password terms in
     * the combined test decide only whether those branches are reached, and collnext checks the
     * passwords again itself. Name is tested before email, so an empty name with a bad email shows
     * just the name alert.
     */
    public boolean validation() {

        boolean value = true;
        Log.i(tag, "=======isPasswordValid==========" + isPasswordValid(password_et.getText().toString()));
        if (TextUtils.isEmpty(email_et.getText().toString()) || !isValidEmail(email_et.getText().toString()) || !isPasswordValid(password_et.getText().toString()) || TextUtils.isEmpty(name_et.getText().toString()) || !isPasswordValid(confpassword_et.getText().toString()) || !password_et.getText().toString().equals(confpassword_et.getText().toString())) {
            mApplicationUtils.showHideKeyboard(this, false);
            Log.i(tag, "=======password_et==========" + !isPasswordValid(password_et.getText().toString()));
            Log.i(tag, "=======confpassword_et==========" + !isPasswordValid(confpassword_et.getText().toString()));
            if (TextUtils.isEmpty(name_et.getText().toString())) {
                mAlertDialogUtils.customDoubleOptionAlert(this, getResources().getString(R.string.enter_fname), "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false, this);
                value = false;
            } else if (!isValidEmail(email_et.getText().toString())) {
                mAlertDialogUtils.customDoubleOptionAlert(this, getResources().getString(R.string.enter_email_valid), "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false, this);
                value = false;
            }
            Log.i(tag, "=======out==========" + value);
        } else {
            Log.i(tag, "=======in==========");
            mApplicationUtils.showHideKeyboard(this, false);
        }

        return value;
    }

    /**
     * The three lookaheads each need one digit, one lowercase letter and one uppercase letter
     * somewhere in the text. With matches(), .{8,} requires the whole string to be at least eight
     * characters. Example: "Abcdefg1" passes, while "abcdefg1" fails for lack of an uppercase
     * letter. The pattern is compiled again on every call.
     */
    public static boolean isPasswordValid(final String password) {

        Pattern pattern;
        Matcher matcher;

        final String PASSWORD_PATTERN =
                "(?=.*\\d)(?=.*[a-z])(?=.*[A-Z]).{8,}";

        pattern = Pattern.compile(PASSWORD_PATTERN);
        matcher = pattern.matcher(password);

        return matcher.matches();

    }


    /**
     * Reads the new user's id, name and email from the response and sends them to MoEngage and
     * Segment. After 200 ms it hides the progress UI and opens LoginScreen.
     */
    @Override
    public void onSucess(Register_Request_Response response) {
        try {
            mToastUtils.showSnackBar(this, response.getMessage(), false);
            // Any exception in this block is caught below. That includes a non-numeric user id.
            // When it happens, the delayed runnable is never posted, so the catch hides the wheel
            // and there is no navigation.
            int id = Integer.parseInt(response.getRegistrationDetail().getUserId());
            String name = response.getRegistrationDetail().getName();
            String email = response.getRegistrationDetail().getEmail();

            // MoEngage user attributes
            MoEHelper.getInstance(getApplicationContext()).setUniqueId(id);
            MoEHelper.getInstance(getApplicationContext()).setFullName(name);
            MoEHelper.getInstance(getApplicationContext()).setEmail(email);

            Properties properties = new Properties();
            // The same three values go to Segment as properties of the "SIGN UP" event.
            properties.putValue("USER NAME", name).putValue("EMAIL", email).putValue("UNIQUE_ID", id);
            Analytics.with(this).track("SIGN UP", properties);

            // A no-argument Handler posts to the looper of the thread running this callback; the
            // runnable runs 200 ms later.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    fragment_resources_link_progress_wheel.stopSpinning();
                    fragment_resources_link_progress_wheel.setVisibility(View.GONE);
                    rlClick.setVisibility(View.GONE);
                    Intent i = new Intent(RegistrationScreen.this, LoginScreen.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                            | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(i);
                }
            }, 200);
        } catch (Exception e) {
            fragment_resources_link_progress_wheel.stopSpinning();
            fragment_resources_link_progress_wheel.setVisibility(View.GONE);
            rlClick.setVisibility(View.GONE);
            e.printStackTrace();
        }

    }

    @Override
    public void onFailure(String message) {
        try {
            fragment_resources_link_progress_wheel.stopSpinning();
            fragment_resources_link_progress_wheel.setVisibility(View.GONE);
            rlClick.setVisibility(View.GONE);
            mAlertDialogUtils.customDoubleOptionAlert(this, message, "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void noCase(String message) {
        try {
            fragment_resources_link_progress_wheel.stopSpinning();
            fragment_resources_link_progress_wheel.setVisibility(View.GONE);
            rlClick.setVisibility(View.GONE);
            mAlertDialogUtils.customDoubleOptionAlert(this, message, "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mApplicationUtils.showHideKeyboard(this, false);
        return super.onTouchEvent(event);
    }
}
