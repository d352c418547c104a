/*
 * Runs the sign-in screen: email and password login through Datamanager, guest entry, and Facebook
 * and Instagram sign-in, both of which register the account through Datamanager. Each network path
 * shows the progress wheel and the rlClick overlay. Each then ends in one of the onSucess
 * overloads, onFailure or noCase, and these hide the wheel and overlay again. A successful login
 * or registration writes the user's id, name, email, login type and units into the private "pref"
 * SharedPreferences through one shared editor, reports analytics and opens MainActivity. The
 * profile_pic field carries the picture URL from the Facebook or Instagram step to the
 * registration result handler.
 */
package com.dalrotro.silstone_sales.dalrotro.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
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

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.moe.pushlibrary.MoEHelper;
import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;
import com.dalrotro.silstone_sales.dalrotro.R;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.Login_Request_Response;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.Register_Request_Response;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.RegistrationDetail;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.User_Instagram;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.instagram_Response;
import com.dalrotro.silstone_sales.dalrotro.Server.Datamanager;
import com.dalrotro.silstone_sales.dalrotro.base.BaseActionBarActivity;
import com.dalrotro.silstone_sales.dalrotro.constants.Constant;
import com.dalrotro.silstone_sales.dalrotro.interfaces.AuthenticationListener;
import com.dalrotro.silstone_sales.dalrotro.utils.ApplicationUtils;
import com.dalrotro.silstone_sales.dalrotro.views.CustomProgressWheel;
import com.dalrotro.silstone_sales.dalrotro.views.CustomTextView;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the callback for its own requests: Datamanager Login, Register and INSTAGRAM replies,
 * the Facebook LoginButton result and the AuthenticationListener token all arrive in methods of
 * this activity.
 */
public class LoginScreen extends BaseActionBarActivity implements AuthenticationListener, Datamanager.Login, Datamanager.Register, Datamanager.INSTAGRAM, FacebookCallback<LoginResult> {
    private SharedPreferences pref;
    /**
     * One editor is shared by every handler; values put through it persist only when a following
     * commit or apply runs.
     */
    private SharedPreferences.Editor editor;
    EditText email_et, password_et;
    LoginButton loginButton;
    /**
     * Set by the Facebook and Instagram success paths just before they call Register, and read
     * when the registration reply arrives; it stays null on the email and guest paths.
     */
    URL profile_pic;
    CallbackManager callbackManager;
    String tag = "LoginScreen";
    private Datamanager datamanager;
    /**
     * Both this and the instagram field point at this activity once initUI runs, so Register and
     * INSTAGRAM replies come back to the onSucess overloads below; they must be assigned before
     * either request is made.
     */
    Datamanager.Register callback;
    FrameLayout login_facebook;
    LinearLayout login_instagram, create_account_layout, login_layout;
    ApplicationUtils mApplicationUtils;
    CustomTextView guest_txt;
    ConstraintLayout coordinatorLayout;
    FrameLayout rlClick;
    private CustomProgressWheel fragment_resources_link_progress_wheel;
    Datamanager.INSTAGRAM instagram;
    /**
     * Holds the last non-null value passed to onTokenReceived.
     */
    private String token = null;

    @Override
    protected void initVariable() {

    }

    @Override
    protected void initUI() {

        setContentView(R.layout.activity_login_screen);
        mApplicationUtils = ApplicationUtils.getInstance();
        // Initialized here, before the LoginButton is configured and its callback registered
        // further down.
        FacebookSdk.sdkInitialize(getApplicationContext());
        pref = getSharedPreferences("pref", MODE_PRIVATE);
        editor = pref.edit();
        datamanager = new Datamanager();
        callback = this;
        instagram = this;
        coordinatorLayout = findViewById(R.id.coordinatorLayout);
        fragment_resources_link_progress_wheel = (CustomProgressWheel) findViewById(R.id.fragment_resources_link_progress_wheel);
        rlClick = (FrameLayout) findViewById(R.id.rlClick);
        mToastUtils.getCurrentView(coordinatorLayout);
        login_facebook = (FrameLayout) findViewByid(R.id.login_facebook);
        login_instagram = (LinearLayout) findViewByid(R.id.login_instagram);
        loginButton = (LoginButton) findViewByid(R.id.login_button);
        guest_txt = (CustomTextView) findViewByid(R.id.guest_txt);
        create_account_layout = (LinearLayout) findViewById(R.id.create_account_layout);
        login_layout = (LinearLayout) findViewById(R.id.login_layout);
        email_et = (EditText) findViewByid(R.id.email_et);
        password_et = (EditText) findViewByid(R.id.password_et);
        email_et.requestFocus();
        mApplicationUtils.showHideKeyboard(LoginScreen.this, true);
        // Ends any Facebook session left from an earlier sign-in, so each visit to this screen
        // starts signed out of Facebook.
        LoginManager.getInstance().logOut();
        // The offline alert does not block the form; colldash checks connectivity again before
        // each login request.
        if (!isOnline(LoginScreen.this)) {
            mAlertDialogUtils.customDoubleOptionAlert(LoginScreen.this, getResources().getString(R.string.validation_internat_connection), "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false, LoginScreen.this);

        }
        rlClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mApplicationUtils.showHideKeyboard(LoginScreen.this, false);
            }
        });
        Log.i(tag, "=======auth_token==========" + (pref.contains("auth_token") ? "set" : "not set"));

        // The keyboard's Done action runs the same login as the login button; returning true for
        // that action stops the default IME handling.
        password_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    Log.i(tag, "=======IME_ACTION_DONE==========");
                    colldash();
                    handled = true;

                }
                return handled;
            }
        });
        guest_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Guest mode is marked by Guest true, login false and UserId set to
                // Constant.LOGIN. Disabling the button afterwards means a second tap cannot start
                // MainActivity again until onResume enables it.
                editor.putBoolean("Guest", true).commit();
                editor.putBoolean("login", false).commit();
                editor.putString("UserId", Constant.LOGIN);
                editor.commit();
                Intent i = new Intent(LoginScreen.this, MainActivity.class);
                startActivity(i);
                guest_txt.setEnabled(false);

            }
        });
        login_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                colldash();

            }
        });
        create_account_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both static flags are cleared before Terms opens, recording that neither social
                // sign-in was chosen.
                Constant.INSTAGRAM_CHECK = false;
                Constant.FACEBOOK_CHECK = false;

                editor.apply();
                editor.commit();
                Intent i = new Intent(LoginScreen.this, Terms.class);
                // With CLEAR_TOP and SINGLE_TOP, an existing Terms instance in the task is reused
                // and the activities above it are removed, instead of a second copy being stacked.
                i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);


            }
        });

        //facebook
        callbackManager = CallbackManager.Factory.create();
        // These read permissions are requested whenever the LoginButton starts a Facebook login.
        loginButton.setReadPermissions(Arrays.asList("user_photos", "email", "public_profile"));
        login_facebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The Facebook option goes through Terms first, with FACEBOOK_CHECK set and
                // INSTAGRAM_CHECK cleared.
                Constant.FACEBOOK_CHECK = true;
                Constant.INSTAGRAM_CHECK = false;
                Intent i = new Intent(LoginScreen.this, Terms.class);
                i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);


            }
        });

        // The result of a LoginButton login is routed through onActivityResult into
        // callbackManager, which then calls onSuccess, onCancel or onError below.
        loginButton.registerCallback(callbackManager, this);

        //INSTAGRAM
        login_instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });


    }

    /**
     * Builds a Graph API me request with the given login's access token and the listed fields, and
     * runs it asynchronously. The callback reads name and id, builds a picture URL from the id and
     * only logs the name; if either field is missing, the JSONException is printed.
     */
    protected void getUserDetails(LoginResult loginResult) {
        GraphRequest data_request = GraphRequest.newMeRequest(
                loginResult.getAccessToken(),
                new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(
                            JSONObject json_object,
                            GraphResponse response) {
                        try {
                            String name = json_object
                                    .getString("name");

                            String profilePicUrl = "https://graph.facebook.com/"
                                    + json_object.getString("id")
                                    + "/picture?type=normal";
                            Log.i(tag, "=======ggg==========" + "First Name: " + name);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
        Bundle permission_param = new Bundle();
        permission_param.putString("fields", "id,name,email,gender, birthday");
        data_request.setParameters(permission_param);
        data_request.executeAsync();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Without this forwarding call the Facebook callbacks registered on the LoginButton would
        // never fire.
        callbackManager.onActivityResult(requestCode, resultCode, intent);
        Log.i(tag, "=======onActivityResult==========");

    }

    @Override
    public void onSingleOptionButtonClick(int id) {
        Log.i(tag, "=======id==========" + id);
    }


    /**
     * Sends the trimmed email and password to Datamanager only after validation passes and the
     * device is online. It shows the wheel and overlay, which the reply handlers hide again.
     */
    public void colldash() {
        if (validation() == true) {
            if (!isOnline(LoginScreen.this)) {
                mAlertDialogUtils.customSingleOptionAlert(LoginScreen.this, getResources().getString(R.string.validation_internat_connection), "DALROTRO", R.mipmap.app_icon_round, LoginScreen.this, "Ok", 1, false);
            } else {
                mApplicationUtils.showHideKeyboard(LoginScreen.this, false);
                fragment_resources_link_progress_wheel.spin();
                fragment_resources_link_progress_wheel.setVisibility(View.VISIBLE);
                rlClick.setVisibility(View.VISIBLE);
                // The reply arrives at onSucess(Login_Request_Response), onFailure or noCase.
                datamanager.Login(email_et.getText().toString().trim(), password_et.getText().toString().trim(), LoginScreen.this);
            }
        }
    }

    /**
     * Finishes this activity after opening the forgot-password screen, so Back does not return
     * here; collnext keeps this screen in the stack.
     */
    public void collforget(View view) {
        mApplicationUtils.showHideKeyboard(this, false);
        Intent i = new Intent(LoginScreen.this, ForgetPassword_Screen.class);
        i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        finish();
    }

    public void collnext(View view) {
        mApplicationUtils.showHideKeyboard(this, false);
        Intent i = new Intent(LoginScreen.this, RegistrationScreen.class);
        i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }

    /**
     * Returns true only when the email is non-empty and passes isValidEmail and the password is
     * non-empty. For example, with a valid address and an empty password the first test fails, the
     * email check in the else branch passes, and the password alert is shown.
     */
    public boolean validation() {
        boolean isFlag = false;
        if (!(TextUtils.isEmpty(email_et.getText().toString())) && isValidEmail(email_et.getText().toString()) && !(TextUtils.isEmpty(password_et.getText().toString()))) {
            Log.i(tag, "=======in==========");
            mApplicationUtils.showHideKeyboard(LoginScreen.this, false);
            isFlag = true;
        } else {
            mApplicationUtils.showHideKeyboard(LoginScreen.this, false);
            // Only one alert is shown, and the email problem takes priority over the password
            // problem.
            if (!isValidEmail(email_et.getText().toString())) {
                mAlertDialogUtils.customDoubleOptionAlert(LoginScreen.this, getResources().getString(R.string.enter_email_valid), "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false, LoginScreen.this);
            } else if (TextUtils.isEmpty(password_et.getText().toString())) {
                mAlertDialogUtils.customDoubleOptionAlert(LoginScreen.this, getResources().getString(R.string.enter_pass), "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false, LoginScreen.this);

            }

            Log.i(tag, "=======out==========");
        }
        return isFlag;
    }

    @Override
    public void onSucess(final Login_Request_Response response) {
        try {
            Log.i(tag, "=======Login=====1====");
            mApplicationUtils.showHideKeyboard(LoginScreen.this, false);
            mToastUtils.showSnackBar(LoginScreen.this, response.getMessage(), false);
            // The snackbar is shown at once, and the stored session and navigation follow 200 ms
            // later on the Handler's looper. That run() executes outside this try block, so its
            // exceptions are not caught here.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    editor.putBoolean("Guest", false).commit();
                    editor.putBoolean("login", true).commit();
                    // The same user data is written both under literal keys and under the Constant
                    // key names; the commit after the last put saves them together.
                    editor.putString("UserId", response.getData().getUserId());
                    editor.putString("Name", response.getData().getName());
                    editor.putString("Email", response.getData().getEmail());
                    editor.putString("LoginType", response.getData().getLoginType());
                    editor.putString("Units", response.getData().getUnits());
                    editor.putString("profile_image", response.getData().getProfile_image());
                    editor.putString(Constant.UserNmae, response.getData().getName());
                    editor.putString((Constant.UserEmail), response.getData().getEmail());
                    editor.putString((Constant.UserId), response.getData().getUserId());
                    editor.putString(Constant.profileImage, response.getData().getProfile_image());
                    editor.commit();
                    fragment_resources_link_progress_wheel.stopSpinning();
                    fragment_resources_link_progress_wheel.setVisibility(View.GONE);
                    rlClick.setVisibility(View.GONE);
                    // The user id must be decimal digits within int range, for example "1042"
                    // becomes 1042; anything else makes parseInt throw NumberFormatException.
                    int UniqueId = Integer.parseInt(response.getData().getUserId());
                    String userName = response.getData().getName();
                    String userEmail = response.getData().getEmail();
                    MoEHelper.getInstance(getApplicationContext()).setUniqueId(UniqueId);
                    MoEHelper.getInstance(getApplicationContext()).setFullName(userName);
                    MoEHelper.getInstance(getApplicationContext()).setEmail(userEmail);
                    Properties properties1 = new Properties();
                    properties1.putValue("USER NAME", (response.getData().getName())).putValue("EMAIL", (response.getData().getEmail())).putValue("UNIQUE_ID", UniqueId);
                    Analytics.with(LoginScreen.this).track("LOGIN", properties1);
                    Constant.Login_SignUp_Logout(Constant.Segment_LOGIN, LoginScreen.this, response.getData().getName(), response.getData().getUserId(), response.getData().getEmail());
                    Intent i = new Intent(LoginScreen.this, MainActivity.class);
                    startActivity(i);
                    // Finishing removes the login screen, so Back from MainActivity does not
                    // return to it.
                    finish();
                }
            }, 200);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onSucess(final Register_Request_Response response) {
        try {
            Log.i(tag, "=======Message=====1====" + response.getMessage());
            mToastUtils.showSnackBar(LoginScreen.this, response.getMessage(), false);
            mApplicationUtils.showHideKeyboard(LoginScreen.this, false);
            Log.i(tag, "=======Register=====1====" + profile_pic);
            // After 200 ms the registration details are stored the same way as a login, but this
            // path does not call finish. It opens MainActivity with CLEAR_TOP and SINGLE_TOP
            // instead.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    RegistrationDetail mRegistrationDetail = new RegistrationDetail();
                    mRegistrationDetail = response.getRegistrationDetail();
                    editor.putBoolean("Guest", false).commit();
                    editor.putBoolean("login", true).commit();
                    editor.putString("UserId", (mRegistrationDetail.getUserId()));
                    editor.putString("Name", (mRegistrationDetail.getName()));
                    editor.putString("Email", (mRegistrationDetail.getEmail()));
                    editor.putString("LoginType", (mRegistrationDetail.getLoginType()));
                    editor.putString("Units", (mRegistrationDetail.getUnits()));
                    // The picture comes from profile_pic, not from the response; if no social path
                    // set it, String.valueOf stores the text "null".
                    editor.putString("profile_image", (String.valueOf(profile_pic)));
                    editor.commit();
                    fragment_resources_link_progress_wheel.stopSpinning();
                    fragment_resources_link_progress_wheel.setVisibility(View.GONE);
                    rlClick.setVisibility(View.GONE);
                    Properties properties1 = new Properties();
                    // UNIQUE_ID is sent as the id string here, while the login path sends the
                    // parsed int.
                    properties1.putValue("USER NAME", (mRegistrationDetail.getName())).putValue("EMAIL", (mRegistrationDetail.getEmail())).putValue("UNIQUE_ID", (mRegistrationDetail.getUserId()));
                    Analytics.with(getApplicationContext()).track("SIGN UP", properties1);
                    Constant.Login_SignUp_Logout(Constant.Segment_SIGNUP, LoginScreen.this, mRegistrationDetail.getName(), mRegistrationDetail.getUserId(), mRegistrationDetail.getEmail());
                    Intent i = new Intent(LoginScreen.this, MainActivity.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);
                }
            }, 200);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSucess(instagram_Response response) {
        try {
            Log.i(tag, "=======INSTA=====1====" + profile_pic);
            mApplicationUtils.showHideKeyboard(getApplicationContext(), false);
            // The wheel and overlay go up before registration starts, and the Register reply
            // handlers take them down.
            fragment_resources_link_progress_wheel.spin();
            fragment_resources_link_progress_wheel.setVisibility(View.VISIBLE);
            rlClick.setVisibility(View.VISIBLE);
            User_Instagram mUser = new User_Instagram();
            mUser = response.getUser();
            mToastUtils.showSnackBar(this, response.getMessage(), false);
            // The picture is kept in the field so the Register reply handler can store it.
            profile_pic = mUser.getProfile_picture();
            // Email, password and the third argument are empty. The Instagram id goes in the
            // fourth slot, where the Facebook path passes its id in the third, and the account
            // type is Constant.INSTAGRAM.
            datamanager.Register((""), (""), (""), mUser.getId(), Constant.INSTAGRAM, (mUser.getFull_name()), callback);
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception is routed to onFailure, so the wheel shown above is hidden and the
            // error text is displayed.
            onFailure(e.toString());
        }

    }

    @Override
    public void onFailure(String error) {
        try {
            mApplicationUtils.showHideKeyboard(this, false);
            fragment_resources_link_progress_wheel.stopSpinning();
            fragment_resources_link_progress_wheel.setVisibility(View.GONE);
            rlClick.setVisibility(View.GONE);
            mAlertDialogUtils.customDoubleOptionAlert(this, error, "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false, LoginScreen.this);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void noCase(String error) {
        try {
            mApplicationUtils.showHideKeyboard(this, false);
            fragment_resources_link_progress_wheel.stopSpinning();
            fragment_resources_link_progress_wheel.setVisibility(View.GONE);
            rlClick.setVisibility(View.GONE);
            mAlertDialogUtils.customDoubleOptionAlert(this, error, "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false, LoginScreen.this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Only the guest button, disabled when it was tapped, is reset; onCreate built the screen.
        guest_txt.setEnabled(true);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mApplicationUtils.showHideKeyboard(this, false);
        return super.onTouchEvent(event);
    }

    @Override
    public void onSuccess(LoginResult loginResult) {
        System.out.println("onSuccess");

        final String accessToken = loginResult.getAccessToken().getToken();
        Log.i("accessToken", "received");
        // The raw token is committed under "faccessToken" before the profile request starts.
        editor.putString("faccessToken", accessToken).commit();


        GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), new GraphRequest.GraphJSONObjectCallback() {

            @Override
            public void onCompleted(JSONObject object, GraphResponse response) {
                Log.i("LoginActivity", response.toString());
                // A null object means the Graph request returned no data; the response's error is
                // shown and the Facebook session is ended so the user can retry.
                if (object == null) {
                    mApplicationUtils.showHideKeyboard(LoginScreen.this, false);
                    mAlertDialogUtils.customDoubleOptionAlert(LoginScreen.this, String.valueOf(response.getError()), "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false, LoginScreen.this);
                    LoginManager.getInstance().logOut();
                    return;
                }
                try {
                    String id = object.getString("id");
                    String name = object.getString("name");
                    // MoEngage receives the Facebook id string here, while the email login path
                    // passes the numeric user id.
                    MoEHelper.getInstance(getApplicationContext()).setUniqueId(id);
                    String email = "";
                    try {
                        // Email is optional: if the field is absent, getString throws, the inner
                        // catch swallows it and email stays "".
                        if (object.getString("email").length() > 0) {
                            email = object.getString("email");
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                    try {
                        // A MalformedURLException from this URL shows an alert, and Register is
                        // then not called.
                        profile_pic = new URL("http://graph.facebook.com/" + id + "/picture?type=large");
                        Log.i("profile_pic======", "" + profile_pic);
                        mApplicationUtils.showHideKeyboard(getApplicationContext(), false);
                        fragment_resources_link_progress_wheel.spin();
                        fragment_resources_link_progress_wheel.setVisibility(View.VISIBLE);
                        rlClick.setVisibility(View.VISIBLE);
                        // Registers with the email, an empty password and the Facebook id in the
                        // third slot; the reply reaches onSucess(Register_Request_Response),
                        // onFailure or noCase.
                        datamanager.Register(email, "", id, "", Constant.FACEBOOK, name, callback);
                    } catch (MalformedURLException e) {
                        mApplicationUtils.showHideKeyboard(LoginScreen.this, false);
                        mAlertDialogUtils.customDoubleOptionAlert(LoginScreen.this, e.getMessage(), "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false, LoginScreen.this);
                        e.printStackTrace();
                    }

                    Log.e("UserDate", String.valueOf(object));
                } catch (JSONException e) {
                    mApplicationUtils.showHideKeyboard(LoginScreen.this, false);
                    mAlertDialogUtils.customDoubleOptionAlert(LoginScreen.this, e.getMessage(), "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false, LoginScreen.this);
                    LoginManager.getInstance().logOut();
                    e.printStackTrace();
                }
            }
        });
        // The request asks only for the listed fields, and email is read from them.
        Bundle parameters = new Bundle();
        parameters.putString("fields", "id,name,email,gender, birthday");
        request.setParameters(parameters);
        request.executeAsync();


    }

    @Override
    public void onCancel() {
        System.out.println("onCancel");

    }

    @Override
    public void onError(FacebookException e) {
        System.out.println("onError");
        mApplicationUtils.showHideKeyboard(this, false);
        // Uses the cause's text when there is one, otherwise the exception's own text.
        String errorText = e.getCause() != null ? e.getCause().toString() : e.toString();
        mAlertDialogUtils.customDoubleOptionAlert(this, errorText, "Ok", "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false, LoginScreen.this);
        Log.v("LoginActivity", errorText);
    }

    public void onBackPressed() {
        // finishAffinity closes this activity together with the activities below it that share its
        // affinity, so Back leaves the app's stack instead of returning to an earlier screen.
        finishAffinity();
    }

    @Override
    public void onTokenReceived(String auth_token) {

        // A null token is ignored, so no request is made and nothing is stored.
        if (auth_token == null)
            return;
        editor.putString("auth_token", auth_token).commit();
        this.token = auth_token;
        getUserInfoByAccessToken(token);
    }

    private void getUserInfoByAccessToken(String token) {

        // Sends the client id, client secret, the grant type "authorization_code", the redirect
        // URL and the received value. The reply comes back to onSucess(instagram_Response) through
        // the instagram field.
        datamanager.INSTAGRAM(
                Constant.INSTAGRAM_CLIENT_ID,
                Constant.INSTAGRAM_CLIENT_SECRET,
                "authorization_code",
                Constant.REDIRECT_URL,
                token,
                instagram);


    }
}
