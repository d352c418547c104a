/*
 * Shows a splash layout for three seconds, then routes the user. A true "login" flag in the "pref"
 * preferences leads to MainActivity; otherwise two preference values are reset and LoginScreen
 * opens. A Branch session starts in onStart and is re-initialised on each new intent, and
 * onDestroy removes the pending navigation.
 */
package com.dalrotro.silstone_sales.dalrotro.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.dalrotro.silstone_sales.dalrotro.R;
import com.dalrotro.silstone_sales.dalrotro.constants.Constant;
import com.dalrotro.silstone_sales.dalrotro.helper.Utils;

import io.branch.referral.Branch;
import io.branch.referral.BranchError;

import org.json.JSONObject;

public class SplashScreen extends AppCompatActivity {
    String tag = SplashScreen.class.getSimpleName();
    private SharedPreferences pref;
    private SharedPreferences.Editor editor;
    /**
     * Kept as a field so onDestroy can remove the pending navigation runnable.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        pref = getSharedPreferences("pref", MODE_PRIVATE);
        editor = pref.edit();
        Utils.hideStatusbar(SplashScreen.this);
        handler.postDelayed(new Runnable() {

            /*
             * Showing splash screen with a timer.
             */

            @Override
            public void run() {

                // Defaults to false, so a first launch or a guest session, which stores false,
                // goes to LoginScreen.
                if (pref.getBoolean("login", false) == true) {
                    Intent intent = new Intent(SplashScreen.this, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                            | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                    // finish() removes the splash from the back stack, so Back cannot return to
                    // it.
                    finish();
                } else {

                    // Only the not-logged-in path resets radius_range to Constant.RANGE and
                    // firstdialog to false.
                    editor.putInt("radius_range", Constant.RANGE);
                    editor.putBoolean("firstdialog", false);
                    editor.commit();

                    Intent intent = new Intent(SplashScreen.this, LoginScreen.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                            | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                    finish();
                }

            }

        }, 3000);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Branch init
        Branch.sessionBuilder(this).withCallback(branchReferralInitListener).withData(this.getIntent() != null ? this.getIntent().getData() : null).init();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Makes the new intent current before Branch re-initialises.
        this.setIntent(intent);
        // Branch re-init
        Branch.sessionBuilder(this).withCallback(branchReferralInitListener).reInit();
    }

    @Override
    protected void onDestroy() {
        // Removing all callbacks keeps the 3000 ms navigation from starting an activity after this
        // one is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
    private Branch.BranchReferralInitListener branchReferralInitListener = new Branch.BranchReferralInitListener() {
        @Override
        public void onInitFinished(JSONObject linkProperties, BranchError error) {
        }
    };
}
