/*
 * Terms screen for sign-up: it loads the terms text from Datamanager, shows it, and when the user
 * agrees starts one of three paths. The path depends on the shared Constant flags: the Instagram
 * dialog, the Facebook LoginButton, or the RegistrationScreen form. Both social paths end in
 * datamanager.Register, whose reply saves the user into the "pref" SharedPreferences and opens
 * MainActivity. The loader views (progress wheel plus rlClick) are shown before each network call
 * and hidden in the success, onFailure or noCase replies. The token and profile_pic fields carry
 * state between the sign-in callback and the later Register reply.
 */
package com.dalrotro.silstone_sales.dalrotro.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.dalrotro.silstone_sales.dalrotro.R;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.Login_Request_Response;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.PrivacyTermsFAQ_Response;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One Activity serves as the listener for the terms fetch, Instagram exchange, Register and Login
 * replies, the Facebook login result and the Instagram auth dialog.
 */
public class Terms extends BaseActionBarActivity implements Datamanager.PrivacyTermsFAQ,
        AuthenticationListener,FacebookCallback<LoginResult>,
        Datamanager.Login, Datamanager.Register,Datamanager.INSTAGRAM{

    CustomTextView tilte_name,content_txt,back_btn;
    WebView webView;

    ApplicationUtils mApplicationUtils;
    private SharedPreferences pref;
    private SharedPreferences.Editor editor;
    private CustomProgressWheel fragment_resources_link_progress_wheel;
    FrameLayout login_facebook,rlClick;
    RelativeLayout Agree_layout;
    LinearLayout cancle_layout;
    LoginButton loginButton;
    /**
     * Instagram auth token held by this screen; null means no token, and signInWithInstagram opens
     * the dialog only in that case.
     */
    private String token=null;
    CallbackManager callbackManager;
    Datamanager.Register callback;
    Datamanager.INSTAGRAM instagram;
    /**
     * Set by whichever social sign-in ran just before Register, then read when the Register reply
     * saves "profile_image".
     */
    URL profile_pic;
    private Datamanager datamanager;
    Datamanager.PrivacyTermsFAQ privacyTermsFAQ;
    ConstraintLayout coordinatorLayout;
    String tag="Terms";
    /**
     * Snapshots of the Constant flags taken at the moment Agree is tapped, because the handler
     * clears the Constant flags right after starting a sign-in.
     */
    boolean insta_check=false;
    boolean facebook_check=false;
    /**
     * Nothing is prepared here; all views, preferences and listeners are set up in initUI.
     */
    @Override
    protected void initVariable() {

    }

    @Override
    protected void initUI() {
        setContentView(R.layout.terms);
        // The editor from this "pref" file is used for every stored value in this screen, from
        // auth tokens to the user details saved after registration.
        pref = getSharedPreferences("pref", Context.MODE_PRIVATE);
        editor = pref.edit();
        datamanager = new Datamanager();
        // These fields point at this Activity, so Datamanager replies for the terms text, the
        // Instagram user and the social sign-up arrive in the onSucess overloads below.
        privacyTermsFAQ=this;
        instagram=this;
        callback=this;
        fragment_resources_link_progress_wheel = (CustomProgressWheel) findViewById(R.id.fragment_resources_link_progress_wheel);
        rlClick = (FrameLayout) findViewById(R.id.rlClick);
        tilte_name=(CustomTextView) findViewById(R.id.tilte_name);
        content_txt=(CustomTextView) findViewById(R.id.content_txt);
        webView = (WebView) findViewById(R.id.webView);
        back_btn=(CustomTextView) findViewById(R.id.back_btn);
        Agree_layout=(RelativeLayout)findViewById(R.id.Agree_layout);
        cancle_layout=(LinearLayout)findViewById(R.id.cancle_layout);
        loginButton = (LoginButton)findViewById(R.id.login_button);
        // The CallbackManager must receive onActivityResult calls (see below) for the LoginButton
        // to deliver onSuccess, onCancel or onError to this Activity.
        callbackManager = CallbackManager.Factory.create();
        loginButton.registerCallback(callbackManager, this);

        tilte_name.setText("Terms and Conditions");
        mApplicationUtils = ApplicationUtils.getInstance();
        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Cancel resets the shared Constant sign-in flags before leaving, so a later Terms screen
        // falls through to the plain registration form.
        cancle_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Constant.FACEBOOK_CHECK=false;
                Constant.INSTAGRAM_CHECK=false;
                editor.putBoolean(String.valueOf(Constant.FACEBOOK_CHECK), false);
                editor.putBoolean(String.valueOf(Constant.INSTAGRAM_CHECK), false);
                editor.apply();
                editor.commit();


                finish();
            }
        });


        // Instagram is checked before Facebook, so if both flags are true only the Instagram
        // dialog starts.
        Agree_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                insta_check=Constant.INSTAGRAM_CHECK;
                facebook_check=Constant.FACEBOOK_CHECK;


                if(insta_check==true){
                    signInWithInstagram();
                    Constant.FACEBOOK_CHECK=false;
                    Constant.INSTAGRAM_CHECK=false;
                }
                else  if(facebook_check==true){
                    // Clicking the hidden LoginButton programmatically starts the Facebook login
                    // flow, whose result returns through onActivityResult to
                    // onSuccess(LoginResult).
                    loginButton.performClick();
                    Constant.FACEBOOK_CHECK=false;
                    Constant.INSTAGRAM_CHECK=false;
                }

                else {
                    mApplicationUtils.showHideKeyboard(Terms.this, false);
                    Intent i = new Intent(Terms.this, RegistrationScreen.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(i);
                }
            }
        });

        // The loader stays up until the terms reply reaches onSucess, onFailure or noCase, each of
        // which hides it.
        showloader(true);
        datamanager.PrivacyTermsFAQ(privacyTermsFAQ);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Leaving by the system back key clears the sign-in flags just as Cancel does, though
        // without writing them to preferences.
        Constant.FACEBOOK_CHECK=false;
        Constant.INSTAGRAM_CHECK=false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding here is what lets the Facebook SDK finish a login started by
        // loginButton.performClick().
        callbackManager.onActivityResult(requestCode, resultCode, data);
        Log.i(tag, "=======onActivityResult==========");

    }
    /**
     * true starts the wheel and shows it together with the rlClick frame; false stops the wheel
     * and hides both.
     */
    private void showloader(boolean b) {
        if (b)
        {
            fragment_resources_link_progress_wheel.spin();
            fragment_resources_link_progress_wheel.setVisibility(View.VISIBLE);
            rlClick.setVisibility(View.VISIBLE);
        }
        else
        {
            fragment_resources_link_progress_wheel.stopSpinning();
            fragment_resources_link_progress_wheel.setVisibility(View.GONE);
            rlClick.setVisibility(View.GONE);
        }
    }

    private void signInWithInstagram() {

        Log.i(tag, "=======signInWithInstagram==========" + (token != null));
        // With a token already held, this call only clears it and shows no dialog, so a second
        // Agree tap is needed to open the dialog.
        if (token != null) {
            logout();
        } else {
            // The dialog gets this Activity, which implements AuthenticationListener; a token it
            // yields is handled in onTokenReceived.
            AuthenticationDialog auth_dialog = new AuthenticationDialog(this, this);
            auth_dialog.setCancelable(true);
            auth_dialog.show();
        }
    }


    public void logout() {
        token = null;
        // commit writes synchronously, so the stored "auth_token" is emptied before the method
        // returns.
        editor.putString("auth_token", "").commit();
    }
    /**
     * Only the first element of the returned array is used; its HTML is rendered both as styled
     * text in content_txt and as a page in webView. The loader is hidden first, so an empty array
     * or null field still clears it before the exception is caught and printed.
     */
    @Override
    public void onSucess(PrivacyTermsFAQ_Response message) {
        try{
            showloader(false);
            content_txt.setText(Html.fromHtml(message.getPrivacyPolicy()[0].getPrivacyPolicy()));
            webView.loadData(message.getPrivacyPolicy()[0].getPrivacyPolicy(), "text/html", "UTF-8");
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onSuccess(LoginResult loginResult) {
        System.out.println("onSuccess");

        final String accessToken = loginResult.getAccessToken().getToken();
        Log.i("accessToken", "received");

        // The raw Facebook access token is kept under "faccessToken" before the profile request is
        // sent.
        editor.putString("faccessToken", accessToken).commit();

        // The Graph "me" request runs asynchronously; its callback reads id and name, which must
        // be present. A missing id or name raises JSONException, and the outer catch then shows an
        // alert and logs out of Facebook.
        GraphRequest request = GraphRequest.newMeRequest(
                loginResult.getAccessToken(),
                new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(JSONObject object, GraphResponse response) {

                        Log.i("LoginActivity", response.toString());
                        try {
                            String id = object.getString("id");
                            String name = object.getString("name");
                            // Email is optional: if the field is absent, getString throws inside
                            // the inner try and email stays "", and that empty string is what
                            // Register receives.
                            String email = "";
                            try {
                                if (object.getString("email").length() > 0) {
                                    email = object.getString("email");
                                }

                            } catch (Exception e) {
                                e.printStackTrace();

                            }
                            try {
                                profile_pic = new URL("http://graph.facebook.com/" + id + "/picture?type=large");
                                Log.i("profile_pic======", profile_pic + "");
                                mApplicationUtils.showHideKeyboard(getApplicationContext(), false);
                                fragment_resources_link_progress_wheel.spin();
                                fragment_resources_link_progress_wheel.setVisibility(View.VISIBLE);
                                rlClick.setVisibility(View.VISIBLE);
                                // The Facebook id goes in the third argument and the fourth stays
                                // empty, the mirror image of the Instagram call in
                                // onSucess(instagram_Response); the reply arrives in
                                // onSucess(Register_Request_Response).
                                datamanager.Register(email, "", id, "",Constant.FACEBOOK,name, callback);

                            } catch (MalformedURLException e1) {
                                mApplicationUtils.showHideKeyboard(Terms.this, false);
                                mAlertDialogUtils.customDoubleOptionAlert(Terms.this, e1.getMessage(), "Ok", "Cancel",
                                        "Dalrotro", R.mipmap.app_icon_round, 1, false, Terms.this);
                                e1.printStackTrace();
                            }
                            Log.e("UserDate", String.valueOf(object));
                        } catch (JSONException e) {
                            mApplicationUtils.showHideKeyboard(Terms.this, false);
                            mAlertDialogUtils.customDoubleOptionAlert(Terms.this, e.getMessage(), "Ok", "Cancel",
                                    "Dalrotro", R.mipmap.app_icon_round, 1, false, Terms.this);
                            LoginManager.getInstance().logOut();
                            e.printStackTrace();
                        }
                    }

                });
        Bundle parameters = new Bundle();
        // These fields are requested from Graph, but the callback reads only id, name and email.
        parameters.putString("fields", "id,name,email,gender, birthday");
        request.setParameters(parameters);
        request.executeAsync();
    }

    /**
     * Reply to either social Register call. The saving and navigation run 200 ms later on a
     * Handler, after the snackbar has been shown. The surrounding try covers only the scheduling,
     * so an exception thrown later inside run() is not caught here.
     */
    @Override
    public void onSucess(Register_Request_Response meassage) {
        try {
            Log.i(tag, "=======Message=====1====" + meassage.getMessage());
            mToastUtils.showSnackBar(Terms.this, meassage.getMessage(), false);
            mApplicationUtils.showHideKeyboard(Terms.this, false);
            Log.i(tag, "=======Register=====1====" + profile_pic);
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    RegistrationDetail mResponceRegDetails = new RegistrationDetail();
                    mResponceRegDetails = meassage.getRegistrationDetail();
                    // "Guest" false and "login" true are committed at once; the user fields that
                    // follow are written in the single commit below.
                    editor.putBoolean("Guest", false).commit();
                    editor.putBoolean("login", true).commit();
                    editor.putString("UserId", mResponceRegDetails.getUserId());
                    editor.putString("Name", mResponceRegDetails.getName());
                    editor.putString("Email", mResponceRegDetails.getEmail());
                    editor.putString("LoginType", mResponceRegDetails.getLoginType());
                    editor.putString("Units", mResponceRegDetails.getUnits());
                    // profile_pic holds the Facebook Graph URL or the Instagram picture, whichever
                    // sign-in ran last; if it is null, String.valueOf stores the text "null".
                    editor.putString("profile_image", String.valueOf(profile_pic));
                    editor.commit();

                    fragment_resources_link_progress_wheel.stopSpinning();
                    fragment_resources_link_progress_wheel.setVisibility(View.GONE);
                    rlClick.setVisibility(View.GONE);
                    // Reports the sign-up through Constant.Login_SignUp_Logout with the saved
                    // name, id and email before the app moves on.
                    Constant.Login_SignUp_Logout(Constant.Segment_SIGNUP, Terms.this, mResponceRegDetails.getName(),mResponceRegDetails.getUserId(), mResponceRegDetails.getEmail());

                    // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity and removes the
                    // screens above it from the back stack.
                    Intent i = new Intent(Terms.this,MainActivity.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(i);

                }
            }, 200);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reply to the Instagram token exchange: it shows the loader, stores the profile picture and
     * registers the Instagram user. Any null in the response is caught and printed, which leaves
     * the loader showing.
     */
    @Override
    public void onSucess(instagram_Response meassage) {
        try {
            Log.i(tag, "=======INSTA=====1====" + profile_pic);
            mApplicationUtils.showHideKeyboard(getApplicationContext(), false);
            fragment_resources_link_progress_wheel.spin();
            fragment_resources_link_progress_wheel.setVisibility(View.VISIBLE);
            rlClick.setVisibility(View.VISIBLE);
            User_Instagram mUserInstagram = new User_Instagram();
            mUserInstagram = meassage.getUser();
            mToastUtils.showSnackBar(Terms.this, meassage.getMessage(), false);
            profile_pic = mUserInstagram.getProfile_picture();
            // Email and password are empty and the Instagram id goes in the fourth argument, so
            // the server can tell this sign-up from the Facebook one, which is also marked by
            // Constant.INSTAGRAM.
            datamanager.Register("", "", "", mUserInstagram.getId(),Constant.INSTAGRAM,mUserInstagram.getFull_name(), callback);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Activity.onTouchEvent runs only for touches no view consumed, so tapping empty space closes
     * the keyboard.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mApplicationUtils.showHideKeyboard(Terms.this, false);
        return super.onTouchEvent(event);
    }

    /**
     * Any Datamanager error ends up here: the loader is hidden and the server message is shown in
     * a two-option alert that reports back to this Activity.
     */
    @Override
    public void onFailure(String appErrorMessage) {
        showloader(false);
        try {
            mApplicationUtils.showHideKeyboard(this, false);
            fragment_resources_link_progress_wheel.stopSpinning();
            fragment_resources_link_progress_wheel.setVisibility(View.GONE);
            rlClick.setVisibility(View.GONE);
            mAlertDialogUtils.customDoubleOptionAlert(Terms.this, appErrorMessage, "Ok", "Cancel",
                    "Dalrotro", R.mipmap.app_icon_round, 1, false, Terms.this);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called when a request ends without data; only the loader is hidden and nothing is shown to
     * the user.
     */
    @Override
    public void noCase(String done) {
        try {
            showloader(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null token from the dialog is ignored; otherwise it is persisted and kept in the field
     * before the exchange starts.
     */
    @Override
    public void onTokenReceived(String auth_token) {
        if (auth_token == null)
            return;
        editor.putString("auth_token", auth_token).commit();
        token = auth_token;
        getUserInfoByAccessToken(token);
    }
    /**
     * The received token is sent as the code of an OAuth "authorization_code" grant, together with
     * the client id, secret and redirect URL; the reply arrives in onSucess(instagram_Response).
     */
    private void getUserInfoByAccessToken(final String token) {
        datamanager.INSTAGRAM(Constant.INSTAGRAM_CLIENT_ID,Constant.INSTAGRAM_CLIENT_SECRET,"authorization_code",Constant.REDIRECT_URL,token,instagram);


    }

    /**
     * A cancelled Facebook login only prints a line; the loader is not involved because it was
     * never shown for this step.
     */
    @Override
    public void onCancel() {
        System.out.println("onCancel");
    }

    @Override
    public void onError(FacebookException e) {
        System.out.println("onError");
        mApplicationUtils.showHideKeyboard(Terms.this, false);
        // A FacebookException often carries no cause; fall back to the exception itself
        String errorText = e.getCause() != null ? e.getCause().toString() : e.toString();
        mAlertDialogUtils.customDoubleOptionAlert(Terms.this, errorText, "Ok", "Cancel",
                "Dalrotro", R.mipmap.app_icon_round, 1, false, Terms.this);

        Log.v("LoginActivity", errorText);
    }

    /**
     * Required by Datamanager.Login; this screen sends no login request, so nothing is handled.
     */
    @Override
    public void onSucess(Login_Request_Response response) {
    }
}
