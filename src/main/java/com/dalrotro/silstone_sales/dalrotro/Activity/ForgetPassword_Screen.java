/*
 * Screen that takes an email address and sends it through Datamanager.ForgetPassword, then
 * receives the outcome through the callbacks it implements. initUI finds the views and shows an
 * offline alert. initVariable then attaches the send handler, so it relies on send_btn already
 * being found. A send validates the address and checks connectivity. It then shows the progress
 * wheel and rlClick and calls ForgetPassword with the trimmed text. onSucess, onFailure and noCase
 * each hide both again and show the server message or error in an alert. Back, collback and
 * collnext all return to LoginScreen.
 */
package com.dalrotro.silstone_sales.dalrotro.Activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalrotro.silstone_sales.dalrotro.R;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.Forget_Request_Response;
import com.dalrotro.silstone_sales.dalrotro.Server.Datamanager;
import com.dalrotro.silstone_sales.dalrotro.base.BaseActionBarActivity;
import com.dalrotro.silstone_sales.dalrotro.utils.ApplicationUtils;
import com.dalrotro.silstone_sales.dalrotro.views.CustomProgressWheel;

public class ForgetPassword_Screen extends BaseActionBarActivity implements Datamanager.ForgetPassword {

    LinearLayout send_btn;
    EditText email_et;
    String tag=ForgetPassword_Screen.class.getSimpleName();
    ApplicationUtils mApplicationUtils;
    private Datamanager datamanager;
    private CustomProgressWheel fragment_resources_link_progress_wheel;
    /**
     * Frame made visible while a request runs and hidden again by each of the three callbacks;
     * tapping it only hides the keyboard.
     */
    FrameLayout rlClick;

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_forget_password__screen);
        mApplicationUtils = ApplicationUtils.getInstance();
        //TOAST...
        ConstraintLayout coordinatorLayout = (ConstraintLayout) findViewById(R.id.coordinatorLayout);
        mToastUtils.getCurrentView(coordinatorLayout);
        datamanager = new Datamanager();
        email_et= (EditText) findViewByid(R.id.email_et);
        send_btn = (LinearLayout) findViewByid(R.id.send_btn);
        fragment_resources_link_progress_wheel = ((CustomProgressWheel)findViewById(R.id.fragment_resources_link_progress_wheel));
        rlClick = ((FrameLayout) findViewById(R.id.rlClick));
        //Internet Popup
        if (!isOnline(this)){
            // Only warns: setup continues while offline, and the send handler checks connectivity
            // again before each request.
            mAlertDialogUtils.customDoubleOptionAlert(this, getResources().getString(R.string.validation_internat_connection), "Ok", "Cancel",
                    "Dalrotro", R.mipmap.app_icon_round, 1, false, this);
        }
        // Focuses the email field and raises the keyboard so typing can start at once.
        email_et.requestFocus();
        mApplicationUtils.showHideKeyboard(this, true);
        email_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                boolean handled = false;
                // Done on the keyboard goes through the send button handler and its checks.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    Log.i(tag,"=======IME_ACTION_DONE==========");
                    mApplicationUtils.showHideKeyboard(ForgetPassword_Screen.this,false);
                    send_btn.performClick();
                    handled = true;
                }
                // Returning false for any action other than Done lets the keyboard's default
                // handling run.
                return handled;
            }
        });
        rlClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mApplicationUtils.showHideKeyboard(ForgetPassword_Screen.this,false);
            }
        });

    }

    @Override
    public void onSingleOptionButtonClick(int id) {
        Log.i(tag,"=======id=========="+id);
        // Id 1 does nothing beyond the log line, id 2 returns to LoginScreen the same way the back
        // key does, and any other id is ignored.
        switch (id) {
            case 1: //OK
                break;
            case 2:
                Intent intent = new Intent(ForgetPassword_Screen.this, LoginScreen.class);
                // CLEAR_TOP with SINGLE_TOP: if LoginScreen is already in the task, the activities
                // above it are finished, and that instance receives the intent through onNewIntent
                // instead of a new one being created.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    protected void initVariable() {
        // send_btn must already have been found by initUI, or this call throws
        // NullPointerException.
        send_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validation()){
                    // Validation runs before the connectivity check, so an offline user with a bad
                    // address sees the email alert first.
                    if (!isOnline(ForgetPassword_Screen.this)){
                        mAlertDialogUtils.customDoubleOptionAlert(ForgetPassword_Screen.this, getResources().getString(R.string.validation_internat_connection), "Ok", "Cancel",
                                "Dalrotro", R.mipmap.app_icon_round, 1, false, ForgetPassword_Screen.this);
                    }else {
                        mApplicationUtils.showHideKeyboard(ForgetPassword_Screen.this,false);
                        // The wheel and rlClick stay visible until one of the three callbacks
                        // hides them; nothing here times them out.
                        fragment_resources_link_progress_wheel.spin();
                        fragment_resources_link_progress_wheel.setVisibility(View.VISIBLE);
                        rlClick.setVisibility(View.VISIBLE);
                        // The request gets the trimmed text, while validation checked the
                        // untrimmed text.
                        datamanager.ForgetPassword(email_et.getText().toString().trim(), ForgetPassword_Screen.this);
                    }
                }
            }
        });
    }

    /**
     * collback and collnext do the same thing; a public void method taking one View is the shape
     * an android:onClick layout attribute can call.
     */
    public void collback(View view){
        mApplicationUtils.showHideKeyboard(ForgetPassword_Screen.this,false);
        Intent intent = new Intent(ForgetPassword_Screen.this, LoginScreen.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    public void collnext(View view){
        mApplicationUtils.showHideKeyboard(ForgetPassword_Screen.this,false);
        Intent intent = new Intent(ForgetPassword_Screen.this, LoginScreen.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    /**
     * Returns true only for an address that passes both checks; when a check fails, it shows the
     * alert itself and returns false.
     */
    public boolean validation(){
        boolean validationflag = false;
        mApplicationUtils.showHideKeyboard(ForgetPassword_Screen.this,false);
        // TextUtils.isEmpty short-circuits the condition, so isValidEmail never receives empty
        // text.
        if ((TextUtils.isEmpty(email_et.getText().toString()) || !isValidEmail(email_et.getText().toString()))) {
            mApplicationUtils.showHideKeyboard(ForgetPassword_Screen.this,false);
            mAlertDialogUtils.customDoubleOptionAlert(this, getResources().getString(R.string.enter_email_valid), "Ok", "Cancel",
                    "Dalrotro", R.mipmap.app_icon_round, 1, false, this);
            Log.i(tag,"=======out==========");
        } else {
            Log.i(tag,"=======in==========");
            mApplicationUtils.showHideKeyboard(ForgetPassword_Screen.this,false);
            validationflag = true;
        }

        return validationflag;
    }

    @Override
    public void onSucess(Forget_Request_Response forget_request_response) {
        // Anything thrown inside is printed and swallowed; here the alert comes before the wheel
        // is stopped, the reverse of onFailure and noCase.
        try{
            mApplicationUtils.showHideKeyboard(ForgetPassword_Screen.this,false);
            mAlertDialogUtils.customDoubleOptionAlert(this,forget_request_response.getMessage(),"Ok","Cancel", "Dalrotro", R.mipmap.app_icon_round,1, false, this);
            fragment_resources_link_progress_wheel.stopSpinning();
            fragment_resources_link_progress_wheel.setVisibility(View.GONE);
            rlClick.setVisibility(View.GONE);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void onFailure(String error) {
        // Same steps as noCase: hide the keyboard, stop and hide the wheel, hide rlClick, then
        // show the error text in an alert.
        try{
            mApplicationUtils.showHideKeyboard(ForgetPassword_Screen.this,false);
            fragment_resources_link_progress_wheel.stopSpinning();
            fragment_resources_link_progress_wheel.setVisibility(View.GONE);
            rlClick.setVisibility(View.GONE);
            mAlertDialogUtils.customDoubleOptionAlert(this, error, "Ok", "Cancel",
                    "Dalrotro", R.mipmap.app_icon_round, 1, false, this);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void noCase(String error) {
        try{
            mApplicationUtils.showHideKeyboard(ForgetPassword_Screen.this,false);
            fragment_resources_link_progress_wheel.stopSpinning();
            fragment_resources_link_progress_wheel.setVisibility(View.GONE);
            rlClick.setVisibility(View.GONE);
            mAlertDialogUtils.customDoubleOptionAlert(this, error, "Ok", "Cancel",
                    "Dalrotro", R.mipmap.app_icon_round, 1, false, this);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Reached only by touches that no child view consumed; it hides the keyboard and leaves the
     * return value to the default handling.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mApplicationUtils.showHideKeyboard(ForgetPassword_Screen.this,false);
        return super.onTouchEvent(event);
    }

    /**
     * super is not called, so back does not finish this screen by itself; it starts LoginScreen
     * with the flags above, which removes this screen when LoginScreen sits below it in the task.
     */
    @Override
    public void onBackPressed() {
        mApplicationUtils.showHideKeyboard(ForgetPassword_Screen.this,false);
        Intent intent = new Intent(ForgetPassword_Screen.this, LoginScreen.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }
}
