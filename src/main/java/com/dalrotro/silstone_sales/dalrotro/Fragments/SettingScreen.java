/*
 * Shows the user's settings: name, email and picture, the unit system and the notification switch,
 * plus rows that open the profile, contact, FAQ and terms screens or share the app. initUI binds
 * the views and shows the cached picture from SharedPreferences. When online, it also asks
 * Datamanager for the profile, passing this fragment as every Datamanager callback, so results
 * arrive in the overloaded onSucess methods. Tapping the unit or notification icon sends an update
 * request, and the icon and flag change only when the matching onSucess arrives. Logout goes
 * through a confirmation dialog with id 5, and the OK click on it sends the logout request.
 */
package com.dalrotro.silstone_sales.dalrotro.Fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.moe.pushlibrary.MoEHelper;
import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;
import com.dalrotro.silstone_sales.dalrotro.Activity.MainActivity;
import com.dalrotro.silstone_sales.dalrotro.R;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.GetProfile_Response;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.Logout_Response;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.UpdateUnit_Response;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.Updatenotiifcation_Response;
import com.dalrotro.silstone_sales.dalrotro.Server.Datamanager;
import com.dalrotro.silstone_sales.dalrotro.base.BaseFragment;
import com.dalrotro.silstone_sales.dalrotro.constants.Constant;
import com.dalrotro.silstone_sales.dalrotro.views.CustomTextView;

public class SettingScreen extends BaseFragment implements Datamanager.UpdateUnit, Datamanager.Updatenotiifcation, Datamanager.Logout, Datamanager.GetProfile {
    View view;
    String TAG = SettingScreen.class.getSimpleName();
    String user = "https://images.unsplash.com/photo-1497316730643-415fac54a2af?ixlib=rb-1.2.1&ixid=eyJhcHBfaWQiOjEyMDd9&auto=format&fit=crop&w=500&q=60";
    /**
     * Store named "pref". The code reads UserId, Guest, profile_image and FCM_DEVICE_ID from it
     * and writes Units to it. It is opened in initUI, so it is null before then.
     */
    private SharedPreferences pref;
    private SharedPreferences.Editor editor;
    CustomTextView setting_btn, logout_txt, username, email_id, verion_app;
    ImageView unit_img, click_on_off, user_image;
    LinearLayout contact_layout, invite_layout, faq_layout, privacy_layout;
    private Datamanager datamanager;
    /**
     * Once initUI runs, these four fields all point to this fragment, and each is passed to
     * Datamanager as the callback for its own request.
     */
    Datamanager.UpdateUnit updateUnit;
    Datamanager.Updatenotiifcation updatenotiifcation;
    Datamanager.Logout logout;
    Datamanager.GetProfile getProfile;
    /**
     * is_US matches the unit icon currently shown. notification is kept inverted: it holds the
     * value the next toggle will send, the opposite of the current server setting. Both start true
     * until a profile response sets them.
     */
    boolean is_US = true, notification = true;

    @Override
    protected View initUI(LayoutInflater mInflater, ViewGroup container) {
        view = mInflater.inflate(R.layout.fragment_setting_screen, container, false);
        pref = getActivity().getSharedPreferences("pref", Context.MODE_PRIVATE);
        editor = pref.edit();
        datamanager = new Datamanager();
        updatenotiifcation = this;
        updateUnit = this;
        getProfile = this;
        logout = this;
        Log.i(TAG, "=======SettingScreen=====1====");
        mToastUtils.getCurrentView(view);
        user_image = (ImageView) view.findViewById(R.id.user_image);
        unit_img = (ImageView) view.findViewById(R.id.unit_img);
        click_on_off = (ImageView) view.findViewById(R.id.click_on_off);
        Log.i(TAG, "=======profile_pic=====1====" + pref.getString("profile_image", ""));
        contact_layout = (LinearLayout) view.findViewById(R.id.contact_layout);
        invite_layout = (LinearLayout) view.findViewById(R.id.invite_layout);
        privacy_layout = (LinearLayout) view.findViewById(R.id.privacy_layout);
        faq_layout = (LinearLayout) view.findViewById(R.id.faq_layout);
        setting_btn = (CustomTextView) view.findViewById(R.id.setting_btn);
        logout_txt = (CustomTextView) view.findViewById(R.id.logout_txt);
        username = (CustomTextView) view.findViewById(R.id.username);
        email_id = (CustomTextView) view.findViewById(R.id.email_id);
        verion_app = (CustomTextView) view.findViewById(R.id.verion_app);
        verion_app.setText("v " + "1.14.9");

        // Shows the cached picture URL right away, and falls back to the bundled placeholder when
        // it is empty. Both are circle-cropped, and a later profile response may replace the
        // picture.
        if(pref.getString("profile_image","").length()>0){
            Glide.with(getActivity())
                    .load(pref.getString("profile_image",""))
                    .apply(RequestOptions.circleCropTransform())
                    .into(user_image);
        }else {

            Glide.with(getActivity())
                    .load(R.drawable.user_placeholder)
                    .apply(RequestOptions.circleCropTransform())
                    .into(user_image);
        }


        // Offline, no request is made and the loader is not shown, so name, email and icons keep
        // their layout defaults while is_US and notification stay true.
        if (isOnline(getActivity())) {
            ((MainActivity) SettingScreen.this.getActivity()).showloader(true);
            // Sends the stored UserId, or an empty string when none is stored, with this fragment
            // as the GetProfile callback.
            datamanager.GetProfile(pref.getString("UserId", ""), getProfile);
        }


        setting_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //ProfileScreen
                replaceFragment(R.id.container, new Profile_Screen(), Profile_Screen.class.getSimpleName(), true);
            }
        });
        logout_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The 5 is the alert id. onDoubleOptionAlertOkClick starts logout only when OK is
                // pressed on a dialog with this id.
                mAlertDialogUtils.customDoubleOptionAlert(getActivity(), "You want to logout this account.", "Logout", "Cancel", "Dalrotro", R.mipmap.app_icon_round, 5, true, SettingScreen.this);

            }
        });

        contact_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //ContactScreen
                replaceFragment(R.id.container, new Contact_Screen(), Contact_Screen.class.getSimpleName(), true);

            }
        });

        invite_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Sharing app
                try {
                    // The chooser shares plain text holding the store listing for this package
                    // name, with the app icon resource URI added as a stream extra. Any exception
                    // thrown while building or starting it is swallowed.
                    Uri uri = Uri.parse("android.resource://" + getActivity().getPackageName()
                            + "/drawable/app_icon");
                    Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");

                    sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
                            "Surfer forecast");
                    sharingIntent.putExtra(Intent.EXTRA_STREAM, uri);
                    sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getActivity().getPackageName() + "\n\n");
                    startActivity(Intent.createChooser(sharingIntent, "choose one"));

                } catch (Exception e) {

                }
            }
        });
        faq_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Faq
                replaceFragment(R.id.container, new Term_Condition_Fragment(getResources().getString(R.string.faq)), Term_Condition_Fragment.class.getSimpleName(), true);

            }
        });
        privacy_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Term and ConditionScreen
                replaceFragment(R.id.container, new Term_Condition_Fragment(getResources().getString(R.string.term_cond)), Term_Condition_Fragment.class.getSimpleName(), true);

            }
        });


        click_on_off.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //update Notification
                Log.i(TAG, "=======FCM_DEVICE_ID=====1====" + pref.getString("FCM_DEVICE_ID", ""));
                // firebase_id is only logged. The request identifies the device by the
                // Settings.Secure ANDROID_ID and the platform string "ANDROID".
                String firebase_id = pref.getString("FCM_DEVICE_ID", "");
                String deviceid = Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
                Log.e("firebase_id", firebase_id);
                // Guests (Guest true in prefs) get the hold-up dialog instead of a request; the
                // same check guards the unit toggle.
                if (!pref.getBoolean("Guest", false)) {
                    if (isOnline(getActivity())) {
                        ((MainActivity) SettingScreen.this.getActivity()).showloader(true);
                        // Sends the inverted flag, which is the state wanted next. For example,
                        // after a profile that reports notifications enabled, notification is
                        // false, so this request asks to disable them.
                        datamanager.Updatenotiifcation(pref.getString("UserId", ""), notification, deviceid, "ANDROID", updatenotiifcation);
                    }
                } else {
                    ((MainActivity) SettingScreen.this.getActivity()).HoldUpDialog();
                }
            }
        });

        unit_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Unit change
                if (!pref.getBoolean("Guest", false)) {
                    // Requests the opposite of the unit shown: with US shown (is_US true) it sends
                    // Constant.METRIC, otherwise Constant.US. is_US itself flips only in onSucess,
                    // so repeated taps before a reply send the same value.
                    if (!is_US) {
                        if (isOnline(getActivity())) {
                            ((MainActivity) SettingScreen.this.getActivity()).showloader(true);
                            datamanager.UpdateUnit(pref.getString("UserId", ""), Constant.US, updateUnit);
                        }
                    } else {
                        if (isOnline(getActivity())) {
                            ((MainActivity) SettingScreen.this.getActivity()).showloader(true);
                            datamanager.UpdateUnit(pref.getString("UserId", ""), Constant.METRIC, updateUnit);
                        }
                    }
                } else {
                    ((MainActivity) SettingScreen.this.getActivity()).HoldUpDialog();
                }
            }
        });

        return view;
    }

    @Override
    public void onDateSet(int year, int month, int dayOfMonth, String dateFormatter, int callCode) {

    }

    @Override
    public void onTimeSet12hrs(int hoursOfDay, int minute, String amPm, String timeFormatter, int callCode) {

    }

    @Override
    public void onTimeSet24hrs(int hoursOfDay, int minute, String timeFormatter, int callCode) {

    }

    /**
     * The picker and generic result callbacks are left empty, so this screen ignores those events.
     */
    @Override
    public void onSuccess(int responseCode, String message, int callCode) {

    }

    @Override
    public void onFailure(int stringResId, String errorMessage, int callCode) {

    }

    /**
     * Runs after a unit change succeeds. It repeats the click's is_US test, so the branch matches
     * the value that was sent. For example, with Metric shown, is_US is false and the click sent
     * US; here Units becomes "US" through a synchronous commit, the US icon is loaded and is_US
     * becomes true.
     */
    @Override
    public void onSucess(UpdateUnit_Response data) {
        try {
            ((MainActivity) SettingScreen.this.getActivity()).showloader(false);
            if (!is_US) {
                editor.putString("Units", "US").commit();
                Glide.with(getActivity()).load(getResources().getDrawable(R.drawable.us)).into(unit_img);
                is_US = true;
            } else {
                editor.putString("Units", "Metric").commit();
                Glide.with(getActivity()).load(getResources().getDrawable(R.drawable.metric)).into(unit_img);
                is_US = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * After a notification update succeeds, the server message is shown in a dialog with id 1,
     * whose OK click does nothing here. The flag then flips: false means disabling was sent, so
     * the off icon appears, notification becomes true for the next toggle and Segment records
     * preference false. The other branch mirrors this.
     */
    @Override
    public void onSucess(Updatenotiifcation_Response data) {
        mAlertDialogUtils.customDoubleOptionAlert(getActivity(), data.getMessage(), "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false, SettingScreen.this);
        try {
            ((MainActivity) SettingScreen.this.getActivity()).showloader(false);
            if (!notification) {


                Glide.with(getActivity()).load(getResources().getDrawable(R.drawable.notification_off)).into(click_on_off);
                notification = true;
                Analytics.with(getActivity()).track(Constant.Segment_NOTIFICATION,
                        new Properties().putValue("NOTIFICATION_PREFERENCE", false));


            } else {
                Glide.with(getActivity()).load(getResources().getDrawable(R.drawable.notification_on)).into(click_on_off);
                notification = false;
                Analytics.with(getActivity()).track(Constant.Segment_NOTIFICATION,
                        new Properties().putValue("NOTIFICATION_PREFERENCE", true));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * After the logout request succeeds, user id, name and email are read from prefs under the
     * Constant keys and sent as a LOGOUT Segment event. The MoEngage user is then logged out.
     */
    @Override
    public void onSucess(Logout_Response data) {
        try {
            String userID = getActivity().getSharedPreferences("pref", Context.MODE_PRIVATE).getString(Constant.UserId, "");
            String userName = getActivity().getSharedPreferences("pref", Context.MODE_PRIVATE).getString(Constant.UserNmae, "");
            String userEmail = getActivity().getSharedPreferences("pref", Context.MODE_PRIVATE).getString(Constant.UserEmail, "");

            Properties properties = new Properties();
            properties.putValue("USER NAME", userName)
                    .putValue("EMAIL", userEmail)
                    .putValue("UNIQUE_ID", userID);

            Analytics.with(getActivity()).track("LOGOUT", properties);
            MoEHelper.getInstance(FacebookSdk.getApplicationContext()).logoutUser();
            // The remaining steps run 200 ms later on the looper of the thread that created the
            // Handler: hide the loader, log out of Facebook, then let MainActivity run
            // logout_process.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ((MainActivity) SettingScreen.this.getActivity()).showloader(false);
                    LoginManager.getInstance().logOut();
                    ((MainActivity) SettingScreen.this.getActivity()).logout_process();
                }
            }, 200);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the screen from the server profile. A non-empty profile image replaces the cached
     * picture, and an empty one leaves it. Units is saved to prefs and compared with "US" ignoring
     * case; any other value shows the metric icon and sets is_US false.
     */
    @Override
    public void onSucess(GetProfile_Response data) {
        try {
            username.setText(data.getData().getName());
            email_id.setText(data.getData().getEmail());
            notification = data.getData().isIs_enable();
            Log.i(TAG, "=======GetProfile_Response_notification=========" + notification);

            if(data.getData().getProfile_image().length()>0) {
                Glide.with(getActivity())
                        .load(data.getData().getProfile_image())
                        .apply(RequestOptions.circleCropTransform())
                        .into(user_image);
            }

            editor.putString("Units", data.getData().getUnits()).commit();
            if (data.getData().getUnits().equalsIgnoreCase("US")) {

                Glide.with(getActivity()).load(getResources().getDrawable(R.drawable.us)).into(unit_img);
                is_US = true;
            } else {
                Glide.with(getActivity()).load(getResources().getDrawable(R.drawable.metric)).into(unit_img);
                is_US = false;
            }
            // notification is inverted after choosing the icon. A server value of true shows the
            // on icon and leaves false, which the next toggle sends; false shows the off icon and
            // leaves true.
            if (!notification) {
                Glide.with(getActivity()).load(getResources().getDrawable(R.drawable.notification_off)).into(click_on_off);
                notification = true;
            } else {
                Glide.with(getActivity()).load(getResources().getDrawable(R.drawable.notification_on)).into(click_on_off);
                notification = false;
            }

            ((MainActivity) SettingScreen.this.getActivity()).showloader(false);
        } catch (Exception e) {
            Log.i(TAG, "=======Exception=========" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Request failures and noCase both hide the loader and show the message in a dialog with id 1,
     * whose OK click is ignored.
     */
    @Override
    public void onFailure(String message) {
        try {
            ((MainActivity) SettingScreen.this.getActivity()).showloader(false);
            mAlertDialogUtils.customDoubleOptionAlert(getActivity(), message, "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false, SettingScreen.this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDoubleOptionAlertOkClick(int alert_id) {
        Log.i(TAG, "=======id=S=========" + alert_id);
        // Only id 5, the logout confirmation, does anything here. When offline, pressing OK does
        // nothing.
        if (alert_id == 5) {
            if (isOnline(getActivity())) {
                ((MainActivity) SettingScreen.this.getActivity()).showloader(true);
                datamanager.Logout(pref.getString("UserId", ""), logout);
            }
        }
    }

    @Override
    public void noCase(String message) {
        try {
            ((MainActivity) SettingScreen.this.getActivity()).showloader(false);
            mAlertDialogUtils.customDoubleOptionAlert(getActivity(), message, "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false, SettingScreen.this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * onResume and onStart only log. The profile is fetched once in initUI, not on every resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.i(TAG, "=======onResume=====SETTING====");

    }

    @Override
    public void onStart() {
        super.onStart();
        Log.i(TAG, "=======onStart=====SETTING===");

    }
}
