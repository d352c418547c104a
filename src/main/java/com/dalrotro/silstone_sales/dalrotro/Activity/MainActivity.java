/*
 * Runs the app's main screen, a bottom navigation bar whose four tabs (favourites, alerts,
 * dashboard, settings) each swap a fragment into R.id.container through the inherited
 * replaceFragment. Two preference files hold shared state: "pref" keeps the user id, the Guest
 * flag, notification_count, HITAPI and Range, and "FromSearch_explore" keeps the
 * from_search_explore_screen flag. Guests who tap alerts or settings get HoldUpDialog instead of
 * the fragment. A static instance plus static badge helpers let other classes reach this
 * activity's loader, dialogs and navigation badges. initUI must run before any tab is selected,
 * because the listener uses the preference editors and the analytics object that it sets up.
 */
package com.dalrotro.silstone_sales.dalrotro.Activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.moengage.push.PushManager;
import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;
import com.dalrotro.silstone_sales.dalrotro.Fragments.AlertScreen;
import com.dalrotro.silstone_sales.dalrotro.Fragments.ExploreScreen;
import com.dalrotro.silstone_sales.dalrotro.Fragments.FavoritesScreen;
import com.dalrotro.silstone_sales.dalrotro.Fragments.Favorites_DetailScreen;
import com.dalrotro.silstone_sales.dalrotro.Fragments.Profile_Screen;
import com.dalrotro.silstone_sales.dalrotro.Fragments.SettingScreen;
import com.dalrotro.silstone_sales.dalrotro.R;
import com.dalrotro.silstone_sales.dalrotro.base.BaseActionBarActivity;
import com.dalrotro.silstone_sales.dalrotro.constants.Constant;
import com.dalrotro.silstone_sales.dalrotro.views.CustomProgressWheel;
import com.dalrotro.silstone_sales.dalrotro.views.CustomTextView;

import java.util.Calendar;
import java.util.Date;

public class MainActivity extends BaseActionBarActivity {

    private TextView mTextMessage;

    SharedPreferences preferences;
    /**
     * Editor for the "FromSearch_explore" file; every tab except the dashboard writes false to
     * from_search_explore_screen through it.
     */
    SharedPreferences.Editor FromSearch_pref_editor4;

    private SharedPreferences pref;
    Context context;


    private View notificationBadge;
    FrameLayout rlClick;
    FavoritesScreen favoritesScreen;

    /**
     * Editor for the "pref" file, shared by the tab listener, logout, onStart and onDestroy.
     */
    private SharedPreferences.Editor editor;
    RelativeLayout constraint_layout;

    /**
     * Returns the activity whose initUI ran most recently, or null if initUI has not run yet.
     */
    public static MainActivity getInstance() {

        return instance;
    }

    /**
     * These static fields keep the views from the latest showBadge call and are overwritten on
     * each call.
     */
    static View badge;
    static TextView text;
    static BottomNavigationItemView itemView;

    private static MainActivity instance;
    String tag = "MainActivity";

    BottomNavigationView navigation;
    private FirebaseAnalytics firebaseAnalytics;
    Fragment active;
    FragmentManager fm;

    Fragment fragment1;
    Fragment fragment2;
    Fragment fragment3;
    Fragment fragment4;
    Fragment fragment5;
    Dialog dialog;
    private CustomProgressWheel fragment_resources_link_progress_wheel;

    /**
     * Reads the extras of an intent delivered to this running activity and only logs them; no
     * fragment or preference changes here.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle extras = intent.getExtras();
        Log.e(tag, "========extras=================" + extras);
        if (extras != null) {
            extras.containsKey("data");
        }
    }

    /**
     * The order matters: setContentView must come before every findViewById, and the editors must
     * exist before a tab can be selected.
     */
    @Override
    protected void initUI() {
        setContentView(R.layout.activity_main);

        constraint_layout = (RelativeLayout) findViewById(R.id.constraint_layout);

        instance = this;
        fm = getSupportFragmentManager();
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        context = MainActivity.this;

        SharedPreferences prefs = getSharedPreferences("pref", Context.MODE_PRIVATE);
        String FCM_id = prefs.getString("FCM_DEVICE_ID", "");

        // Re-registers the push token with the device id stored under FCM_DEVICE_ID, passing the
        // application context rather than the activity.
        PushManager.getInstance().refreshToken(this.getApplicationContext(),FCM_id);

        navigation = (BottomNavigationView) findViewById(R.id.navigation);
        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);

        // A null tint list makes the bar draw each icon in its own colours instead of a single
        // tint; every tab case repeats this.
        navigation.setItemIconTintList(null);
        pref = getSharedPreferences("pref", MODE_PRIVATE);
        editor = pref.edit();

        preferences = getSharedPreferences("FromSearch_explore", MODE_PRIVATE);
        FromSearch_pref_editor4 = preferences.edit();
        fm = getSupportFragmentManager();

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String loadedText = extras.getString("data");
            Log.i(tag, "========loadedText=============" + loadedText);
        }


        fragment_resources_link_progress_wheel = (CustomProgressWheel) findViewById(R.id.fragment_resources_link_progress_wheel);
        rlClick = (FrameLayout) findViewById(R.id.rlClick);
        Log.i(tag, "========firsttime=============" + firsttime);
        // firsttime is an instance field that starts true, so each new activity instance loads the
        // favourites fragment and checks that tab once, on its first initUI.
        if (firsttime == true) {
            firsttime = false;
            replaceFragment(R.id.container, new FavoritesScreen(), Favorites_DetailScreen.class.getSimpleName(), true);
            navigation.setSelected(true);
            navigation.getMenu().findItem(R.id.favirates).setChecked(true);

        }

        // Clears any badge on the alerts item at startup; see removeBadge for how a badge is
        // detected.
        removeBadge(navigation, R.id.alerts);


    }

    boolean   firsttime = true;
    /**
     * Reads UserId afresh on every tap. It returns true for the four known items so the bar marks
     * them selected, and false for any other id so the selection stays unchanged.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            String userId = pref.getString("UserId", "");
            switch (item.getItemId()) {
                case R.id.favirates:

                    navigation.setItemIconTintList(null);

                    Bundle params3 = new Bundle();
                    params3.putString(FirebaseAnalytics.Param.ITEM_NAME, "Favirates");
                    // Resets the explore flag before leaving for this tab; the dashboard case is
                    // the only case that leaves it as it is.
                    FromSearch_pref_editor4.putBoolean("from_search_explore_screen", false);
                    FromSearch_pref_editor4.apply();
                    FromSearch_pref_editor4.commit();

                    firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params3);
                    firebaseAnalytics.setAnalyticsCollectionEnabled(true);
                    firebaseAnalytics.setUserId(userId);

                    replaceFragment(R.id.container, new FavoritesScreen(), FavoritesScreen.class.getSimpleName(), true);
                    // Re-enables the dashboard item that the dashboard case disables. A disabled
                    // item ignores taps, so the explore screen is not replaced again while it is
                    // already showing.
                    navigation.getMenu().findItem(R.id.dashboard).setEnabled(true);

                    return true;
                case R.id.alerts:

                    navigation.setItemIconTintList(null);

                    Bundle params2 = new Bundle();
                    params2.putString(FirebaseAnalytics.Param.ITEM_NAME, "Alerts");
                    FromSearch_pref_editor4.putBoolean("from_search_explore_screen", false);
                    FromSearch_pref_editor4.apply();
                    FromSearch_pref_editor4.commit();
                    firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params2);
                    firebaseAnalytics.setAnalyticsCollectionEnabled(true);
                    firebaseAnalytics.setUserId(userId);

                    navigation.getMenu().findItem(R.id.dashboard).setEnabled(true);
                    // Only non-guests reach alerts. The stored count is set to 0 and the badge is
                    // removed before the alert fragment opens.
                    if (pref.getBoolean("Guest", false) != true) {
                        editor.putInt("notification_count", 0);
                        editor.commit();
                        removeBadge(navigation, R.id.alerts);

                        replaceFragment(R.id.container, new AlertScreen(), AlertScreen.class.getSimpleName(), true);
                    } else {
                        HoldUpDialog();
                    }

                    return true;

                case R.id.dashboard:

                    navigation.setItemIconTintList(null);
                    Bundle params1 = new Bundle();
                    params1.putString(FirebaseAnalytics.Param.ITEM_NAME, "Dashboard");
                    firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params1);
                    firebaseAnalytics.setAnalyticsCollectionEnabled(true);
                    firebaseAnalytics.setUserId(userId);
                    // The loader stays visible until something calls showloader(false); no code in
                    // this class does so.
                    showloader(true);

                    replaceFragment(R.id.container, new ExploreScreen(), ExploreScreen.class.getSimpleName(), true);

                    navigation.getMenu().findItem(R.id.dashboard).setEnabled(false);
                    return true;

                case R.id.setting:

                    navigation.setItemIconTintList(null);
                    Bundle params5 = new Bundle();
                    params5.putString(FirebaseAnalytics.Param.ITEM_NAME, "Profile");

                    FromSearch_pref_editor4.putBoolean("from_search_explore_screen", false);
                    FromSearch_pref_editor4.apply();
                    FromSearch_pref_editor4.commit();
                    firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params5);
                    firebaseAnalytics.setAnalyticsCollectionEnabled(true);
                    firebaseAnalytics.setUserId(userId);

                    navigation.getMenu().findItem(R.id.dashboard).setEnabled(true);
                    if (pref.getBoolean("Guest", false) != true) {
                        replaceFragment(R.id.container, new SettingScreen(), SettingScreen.class.getSimpleName(), true);
                    } else {
                        HoldUpDialog();
                    }
                    return true;
            }
            return false;
        }
    };

    /**
     * Removes any existing badge first, so the item holds at most one. The badge layout is
     * inflated without attaching, then added as a child of the item view, and value is shown
     * exactly as given.
     */
    public static void showBadge(Context context, BottomNavigationView bottomNavigationView, @IdRes int itemId, String value) {
        removeBadge(bottomNavigationView, itemId);
        itemView = bottomNavigationView.findViewById(itemId);
        badge = LayoutInflater.from(context).inflate(R.layout.view_notification_badge, bottomNavigationView, false);
        text = badge.findViewById(R.id.badge);
        text.setText(value);
        itemView.addView(badge);
    }

    /**
     * Treats a third child of the item view as the badge added by showBadge and removes index 2;
     * with any other child count nothing is removed. itemId must name an item inside this
     * navigation view, because a null item view would fail on getChildCount.
     */
    public static void removeBadge(BottomNavigationView bottomNavigationView, @IdRes int itemId) {
        BottomNavigationItemView itemView = bottomNavigationView.findViewById(itemId);
        if (itemView.getChildCount() == 3) {
            itemView.removeViewAt(2);
        }
    }

    String value = "";

    /**
     * Stores the count in the value field; the log prints the count stored in preferences, not the
     * argument.
     */
    public void CountValue(String count) {
        Log.d(tag, "========CountValue=============" + pref.getInt("notification_count", 0));
        value = count;
    }

    /**
     * HITAPI is reset to false on every start and again in onDestroy.
     */
    @Override
    protected void onStart() {
        super.onStart();
        Log.i(tag, "========onStart========Ma=====");
        editor.putBoolean(Constant.HITAPI, false);
        editor.apply();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.i(tag, "========onResume========Ma=====");
    }

    @Override
    protected void initVariable() {
    }

    /**
     * Shows or hides the spinning wheel and the rlClick frame together, so they are always in the
     * same state.
     */
    public void showloader(boolean showloader) {
        if (showloader == true) {
            fragment_resources_link_progress_wheel.spin();
            fragment_resources_link_progress_wheel.setVisibility(View.VISIBLE);
            rlClick.setVisibility(View.VISIBLE);
        } else {
            fragment_resources_link_progress_wheel.stopSpinning();
            fragment_resources_link_progress_wheel.setVisibility(View.GONE);
            rlClick.setVisibility(View.GONE);

        }
    }

    /**
     * The id, name and email are read before clear(), because clear() wipes them, and they are
     * then passed to the logout event.
     */
    public void logout_process() {
        SharedPreferences prefs2 = getSharedPreferences("pref", Context.MODE_PRIVATE);

        String Id = prefs2.getString(Constant.UserId, "");
        String name = prefs2.getString(Constant.UserNmae, "");
        String email = prefs2.getString(Constant.UserEmail, "");
        Constant.Login_SignUp_Logout(Constant.Segment_LOGOUT, this, name, Id, email);
        // The clear is committed first, then Range is written back with Constant.RANGE, so that
        // setting is the only one left after logout.
        editor.clear();
        editor.commit();
        editor.putInt(Constant.Range, Constant.RANGE);
        editor.commit();
        // CLEAR_TOP with SINGLE_TOP reuses a LoginScreen already in the task and drops the
        // activities above it, and finish() removes this screen.
        Intent intent = new Intent(MainActivity.this, LoginScreen.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();

    }

    /**
     * Back with an empty fragment back stack records an exit event with the current time before
     * finishing; super.onKeyDown still runs afterwards.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Override the hardware back key
        if (keyCode == KeyEvent.KEYCODE_BACK && fm.getBackStackEntryCount() == 0) {
            Calendar c = Calendar.getInstance();
            Date date = c.getTime();
            Analytics.with(this).track(Constant.Segment_APP_EXIT,new Properties().
                    putValue("LAST_EXIT_TIME", date));
            // Exit the Application
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // popBackStackImmediate applies the pop at once, so the top fragment read just below is
        // already the new top.
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStackImmediate();
        } else {
            super.onBackPressed();
        }


        Fragment topRunningFragment = getTopFragmentStack();
        Log.i(tag, "========topRunningFragment=============" + topRunningFragment);
    }

    /**
     * A message of 1 opens the alert with id 2 (app settings), and any other value uses id 6
     * (location settings); onDoubleOptionAlertOkClick acts on those two ids.
     */
    public void PermisionDilaog(int message) {

        if (message == 1) {
            mAlertDialogUtils.customDoubleOptionAlert(this, "This app needs permission to use this feature. You can grant them in app settings.", "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round, 2, false, this);
        } else {
            mAlertDialogUtils.customDoubleOptionAlert(this, "This app needs GPS to use this feature. You can grant them in app settings.", "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round, 6, false, this);
        }
    }

    /**
     * Uses id 1, for which onDoubleOptionAlertOkClick takes no action.
     */
    public void internetDilaog() {
        mAlertDialogUtils.customDoubleOptionAlert(this, getResources().getString(R.string.validation_internat_connection), "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false, this);

    }

    /**
     * Also uses id 1, so Ok starts no settings screen.
     */
    public void SocialMedia() {
        mAlertDialogUtils.customDoubleOptionAlert(this, "Social Media login can not change password", "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false, this);

    }

    @Override
    public void onDoubleOptionAlertOkClick(int id) {
        Log.i(tag, "=======id==========" + id);
        if (id == 2) {
            openSettings();
        } else if (id == 6) {
            startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));

        }
    }

    /**
     * Opens this app's system details page, built from a package URI. Its result comes back to
     * onActivityResult with request code 101.
     */
    private void openSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, 101);
    }

    /**
     * Builds a new dialog on each call and stores it in the dialog field. Touching outside does
     * not close it, so the user must pick one of its two options.
     */
    public void HoldUpDialog() {
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.holdup_dialog);
        dialog.setCanceledOnTouchOutside(false);
        TextView fragment_register_label = (TextView) dialog.findViewById(R.id.fragment_register_label);
        CustomTextView txtProfile = (CustomTextView) dialog.findViewById(R.id.txtProfile);
        CustomTextView txtKeepExploring = (CustomTextView) dialog.findViewById(R.id.txtKeepExploring);

        txtKeepExploring.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The profile option dismisses the dialog, opens LoginScreen with the same flags as
        // logout, and finishes this activity.
        txtProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(MainActivity.this, LoginScreen.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                finish();
            }
        });
        // The window background is made transparent so only the layout's own background shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

    }

    /**
     * Forwards a result only when the top fragment is a Profile_Screen and the fragment under that
     * tag is visible. For example, returning from openSettings with 101 while the profile is on
     * top reaches it; any other case is only logged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment topRunningFragment = getTopFragmentStack();
        Log.i(tag, "=============requestCode===========" + requestCode);
        if (topRunningFragment instanceof Profile_Screen) {
            Profile_Screen profileScreen = ((Profile_Screen) findFragmentByTag(Profile_Screen.class.getSimpleName()));

            if (null != profileScreen && profileScreen.isVisible()) {
                profileScreen.onActivityResult(requestCode, resultCode, data);

            }

        } else {

            Log.i(tag, "=============tag===========");
        }

    }

    /**
     * Adds the detail fragment on top of the current one instead of replacing it; any exception is
     * printed and then ignored.
     */
    public void CollLocationDetail() {
        try {
            addFragment(R.id.container, new Favorites_DetailScreen(), Favorites_DetailScreen.class.getSimpleName(), true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes HITAPI false on the way out.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        editor.putBoolean(Constant.HITAPI, false);
        editor.commit();
        editor.apply();
    }
}
