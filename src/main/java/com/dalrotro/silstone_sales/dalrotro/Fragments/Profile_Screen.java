/*
 * Shows and edits the signed-in user's profile. It fills the name, email and photo from the "pref"
 * SharedPreferences, then refreshes them through Datamanager.GetProfile and writes the reply back
 * to those preferences. Saving validates the fields and sends a multipart update, adding a photo
 * file only when one was picked and compressed. Deleting the account first asks for confirmation
 * through an alert of type 4. The fragment is its own callback for all three Datamanager requests,
 * and the Delete_Account flag, set just before each save or delete request, tells the shared
 * success handler whether to go back or log out.
 */
package com.dalrotro.silstone_sales.dalrotro.Fragments;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.login.LoginManager;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.dalrotro.silstone_sales.dalrotro.Activity.MainActivity;
import com.dalrotro.silstone_sales.dalrotro.R;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.GetProfile_Response;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.Logout_Response;
import com.dalrotro.silstone_sales.dalrotro.Server.Datamanager;
import com.dalrotro.silstone_sales.dalrotro.base.BaseFragment;
import com.dalrotro.silstone_sales.dalrotro.constants.Constant;
import com.dalrotro.silstone_sales.dalrotro.utils.AlertDialogUtils;
import com.dalrotro.silstone_sales.dalrotro.utils.FileCompressor;
import com.dalrotro.silstone_sales.dalrotro.views.CustomTextView;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Implements three Datamanager callback interfaces. The Logout_Response handler below serves both
 * the update and the delete flow, as its Delete_Account branch shows, while onFailure and noCase
 * report errors for every request.
 */
public class Profile_Screen extends BaseFragment implements Datamanager.GetProfile, Datamanager.UpdateProfile, Datamanager.DeleteAccount {
    View view;
    String TAG = "SettingScreen";
    LinearLayout pwd_layout, confpassword_layout, password_layout;
    EditText name_et, email_et,password_et, confpassword_et;
    ImageView user_image, camera_image;
    CustomTextView save_btn,delete_account,back_btn;
    String user="https://images.unsplash.com/photo-1497316730643-415fac54a2af?ixlib=rb-1.2.1&ixid=eyJhcHBfaWQiOjEyMDd9&auto=format&fit=crop&w=500&q=60";
    /**
     * True only after a captured or picked photo was compressed into mPhotoFile; it decides
     * whether save sends the multipart photo part.
     */
    boolean Profile_Image=false;
    private Datamanager datamanager;
    /**
     * These three callback fields are set to this fragment itself in initUI and passed to
     * Datamanager as the reply target.
     */
    Datamanager.UpdateProfile updateProfile;
    Datamanager.DeleteAccount deleteAccount;
    Datamanager.GetProfile getProfile;
    private SharedPreferences pref;
    private SharedPreferences.Editor editor;
    /**
     * Set to false right before a profile update and to true right before a delete request, so the
     * shared success callback knows which flow finished.
     */
    boolean Delete_Account=false;

    @Override
    protected View initUI(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.fragment_profile__screen, container, false);

        mToastUtils.getCurrentView(view);
        mCompressor = new FileCompressor(getActivity());
        datamanager = new Datamanager();
        // All three callback fields must be assigned before any Datamanager request below uses
        // them.
        getProfile=Profile_Screen.this;
        updateProfile=Profile_Screen.this;
        deleteAccount=Profile_Screen.this;
        // Preferences are opened first because every field fill, login-type check and request
        // below reads from them.
        pref = getActivity().getSharedPreferences("pref", Context.MODE_PRIVATE);
        editor = pref.edit();

        pwd_layout=(LinearLayout)view.findViewById(R.id.pwd_layout);
        password_layout=(LinearLayout)view.findViewById(R.id.password_layout);
        confpassword_layout=(LinearLayout)view.findViewById(R.id.confpassword_layout);
        name_et=(EditText)view.findViewById(R.id.name_et);
        email_et=(EditText)view.findViewById(R.id.email_et);
        password_et=(EditText)view.findViewById(R.id.password_et);
        confpassword_et=(EditText)view.findViewById(R.id.confpassword_et);
        user_image=(ImageView)view.findViewById(R.id.user_image);
        camera_image=(ImageView)view.findViewById(R.id.camera_image);
        delete_account=(CustomTextView) view.findViewById(R.id.delete_account);
        save_btn=(CustomTextView) view.findViewById(R.id.save_btn);
        back_btn=(CustomTextView) view.findViewById(R.id.back_btn);

        Log.i(TAG, "=======profile_pic=====1====" + pref.getString("profile_image", ""));


        // Cached values are shown at once, so the form is filled even when offline; a later
        // GetProfile reply may replace them.
        name_et.setText(pref.getString("Name",""));
        email_et.setText(pref.getString("Email",""));

        // A non-empty stored image URL is loaded as a circle; otherwise the placeholder drawable
        // is shown, e.g. when no "profile_image" key has been saved yet.
        if (pref.getString("profile_image", "").length()>0){
            Glide.with(getActivity())
                    .load(pref.getString("profile_image", ""))
                    .apply(RequestOptions.circleCropTransform())
                    .into(user_image);
        }else {
            Glide.with(getActivity())
                    .load(R.drawable.user_placeholder)
                    .apply(RequestOptions.circleCropTransform())
                    .into(user_image);
        }
        // Accounts whose LoginType matches Constant.FACEBOOK or Constant.INSTAGRAM, ignoring case,
        // cannot edit passwords here; every other type, including a missing LoginType, can.
        if (pref.getString("LoginType", "").equalsIgnoreCase(Constant.FACEBOOK)
                || pref.getString("LoginType", "").equalsIgnoreCase(Constant.INSTAGRAM)){
            password_et.setEnabled(false);
            confpassword_et.setEnabled(false);

        }else {
            password_et.setEnabled(true);
            confpassword_et.setEnabled(true);

        }

        // The refresh runs only when online; the loader shown here is hidden again in
        // onSucess(GetProfile_Response), onFailure or noCase.
        if (isOnline(getActivity())) {

            ((MainActivity) getActivity()).showloader(true);
            datamanager.GetProfile(pref.getString("UserId", ""), getProfile);

        }
        save_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // validation() shows its own alert on failure, so nothing more is done here when
                // it returns false.
                if (validation()) {
                    if (!isOnline(getActivity())) {
                        ((MainActivity) getActivity()).internetDilaog();

                    }else {

                        // Cleared so that the shared success callback navigates back instead of
                        // logging out.
                        Delete_Account=false;
                        mApplicationUtils.showHideKeyboard(getActivity(), false);
                        ((MainActivity) getActivity()).showloader(true);
                        // Each form field travels as a separate text/plain part, and values are
                        // trimmed first, so surrounding spaces in name, email or password are
                        // never sent.
                        RequestBody Ruser_id = RequestBody.create(MediaType.parse("text/plain"),pref.getString("UserId", ""));
                        RequestBody Rname = RequestBody.create(MediaType.parse("text/plain"),name_et.getText().toString().trim() );
                        RequestBody Remail = RequestBody.create(MediaType.parse("text/plain"),email_et.getText().toString().trim() );
                        RequestBody Rpassword;
                        // Social-login accounts always send an empty password part, whatever the
                        // disabled fields contain.
                        if (pref.getString("LoginType", "").equalsIgnoreCase(Constant.FACEBOOK)
                                || pref.getString("LoginType", "").equalsIgnoreCase(Constant.INSTAGRAM)){
                            Rpassword = RequestBody.create(MediaType.parse("text/plain"), "");

                        }else {

                            Rpassword = RequestBody.create(MediaType.parse("text/plain"),password_et.getText().toString().trim());

                        }

                        // The photo goes in a part named "Profile_image" under the compressed
                        // file's own name; without a picked photo the plain update call is used.
                        if (Profile_Image){
                            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), mPhotoFile);
                            MultipartBody.Part body = MultipartBody.Part.createFormData("Profile_image", mPhotoFile.getName(), requestFile);
                            datamanager.UpdateProfileWithIMAGE(body,Ruser_id, Rname, Remail, Rpassword, updateProfile);

                        }else {
                            datamanager.UpdateProfile(Ruser_id, Rname, Remail, Rpassword, updateProfile);

                        }
                    Log.i(TAG, "=======next==========");
                    }
                }
            }
        });
        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.i(TAG, "========back_btn=============");
                setBackButtonFunctionality();
            }
        });
        delete_account.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.i(TAG, "========delete_account=============");

                // The confirmation alert uses type 4; only that type starts the delete request in
                // onDoubleOptionAlertOkClick.
                if (!isOnline(getActivity())) {
                    ((MainActivity) getActivity()).internetDilaog();
                }else {
                    mAlertDialogUtils = AlertDialogUtils.getInstance();
                    mAlertDialogUtils.customDoubleOptionAlert(getActivity(),"You want to delete this account.",
                            "Delete Account", "Cancel","Dalrotro",R.mipmap.app_icon_round,4,true, Profile_Screen.this);

                }

            }
        });
        camera_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                selectImage();
            }
        });
        // Tapping the root view outside the inputs hides the keyboard.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.i(TAG, "========OnTouchListener=============");

                mApplicationUtils.showHideKeyboard(getActivity(), false);

            }
        });
        // For social-login accounts the disabled password area still reacts to taps by calling
        // MainActivity.SocialMedia(); for other accounts the tap does nothing here.
        pwd_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.i(TAG, "========password_et=============");
                if (pref.getString("LoginType", "").equalsIgnoreCase(Constant.FACEBOOK)
                        || pref.getString("LoginType", "").equalsIgnoreCase(Constant.INSTAGRAM)){
                    ((MainActivity) getActivity()).SocialMedia();
                }
            }
        });
        return view;
    }


    /**
     * Created in initUI; compressToFile turns a captured or picked image into the file kept in
     * mPhotoFile.
     */
    FileCompressor mCompressor;
    //update profile
    @Override
    public void onSucess(Logout_Response mResponse) {
        // Shows the server message in a type 1 alert, which onDoubleOptionAlertOkClick ignores.
        // After 200 ms it hides the loader and either goes back (after a save) or logs out (after
        // a delete).
        try {
            mAlertDialogUtils.customDoubleOptionAlert(getActivity(), ""
                            + mResponse.getMessage(), "Ok", "Cancel", "Dalrotro",
                    R.mipmap.app_icon_round, 1, false, Profile_Screen.this);
            // Handler() binds to the calling thread's Looper, so this callback must run on a
            // thread that has one, such as the main thread; the navigation runs 200 ms after the
            // alert is requested.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Log.i(TAG, "=======Delete_Account=========" + Delete_Account);
                    ((MainActivity) getActivity()).showloader(false);

                    if (!Delete_Account) {

                        setBackButtonFunctionality();

                    } else {
                        // The LoginManager session is cleared before MainActivity runs the app's
                        // own logout.
                        LoginManager.getInstance().logOut();

                        ((MainActivity) getActivity()).logout_process();

                    }
                }
            }, 200);

        }catch (Exception e){
            Log.i(TAG, "=======Exception=========" +e.getMessage());
            e.printStackTrace();
        }
    }
 //Get profile
    @Override
    public void onSucess(GetProfile_Response mResponse) {
        // Name and email are always overwritten from the reply. The image URL is stored only for
        // non-social login types, so social accounts keep whatever profile_image was saved before.
        try {
            editor.putString("Name", mResponse.getData().getName());
            editor.putString("Email", mResponse.getData().getEmail());
            if (!pref.getString("LoginType", "").equalsIgnoreCase(Constant.FACEBOOK)
                    && !pref.getString("LoginType", "").equalsIgnoreCase(Constant.INSTAGRAM)){

                editor.putString("profile_image", mResponse.getData().getProfile_image());
            }
            // commit() writes synchronously, so the reads just below already see the new values.
            editor.commit();
            name_et.setText(pref.getString("Name",""));
            email_et.setText(pref.getString("Email",""));
            // Same choice as in initUI: the stored URL when non-empty, else the placeholder.
            if (pref.getString("profile_image", "").length()>0){

                Glide.with(getActivity())
                        .load(pref.getString("profile_image", ""))
                        .apply(RequestOptions.circleCropTransform())
                        .into(user_image);
            }else {
                Glide.with(getActivity())
                        .load(R.drawable.user_placeholder)
                        .apply(RequestOptions.circleCropTransform())
                        .into(user_image);
            }

            ((MainActivity) getActivity()).showloader(false);
        }catch (Exception e){
            Log.i(TAG, "=======Exception=========" +e.getMessage());
            e.printStackTrace();
        }

    }

    @Override
    public void onFailure(String error) {
        // Handles errors from all three requests: hides the loader, then reports the error twice,
        // as a type 1 alert and as a snackbar.
        try {
            ((MainActivity) getActivity()).showloader(false);
            mAlertDialogUtils.customDoubleOptionAlert(getActivity(), error, "Ok",
                    "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false,
                    Profile_Screen.this);
            mToastUtils.showSnackBar(getActivity(), error, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void noCase(String nocase) {
        // Hides the loader and shows the server's message in a type 1 alert, without a snackbar.
        try {
            ((MainActivity) getActivity()).showloader(false);

            mAlertDialogUtils.customDoubleOptionAlert(getActivity(), nocase, "Ok",
                    "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false,
                    Profile_Screen.this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns true when the form may be sent, showing one alert for the first failure found. There
     * are three cases: name and email both empty, a non-empty email, or only a non-empty name. In
     * every case, once either password field is non-empty, both must pass isPasswordValid and be
     * equal.
     */
    public boolean validation() {
        boolean valid = true;

        // With name and email empty, a password is required. Example: both password fields
        // "Secret12" passes, while both password fields empty fails with the enter_fname message.
        if (TextUtils.isEmpty(name_et.getText().toString())&&TextUtils.isEmpty(email_et.getText().toString())) {
            if (!TextUtils.isEmpty(password_et.getText().toString())|| !TextUtils.isEmpty(confpassword_et.getText().toString())){
                if (isPasswordValid(password_et.getText().toString())
                        && isPasswordValid(confpassword_et.getText()
                        .toString())) {
                    // The match is checked only after both fields pass the strength rule, so a
                    // weak pair reports validation_strong_fields rather than a mismatch.
                    if (!password_et
                            .getText()
                            .toString()
                            .equals(
                                    confpassword_et
                                            .getText()
                                            .toString())) {
                        valid = false;
                        mAlertDialogUtils.customDoubleOptionAlert(getActivity(), getResources().getString(R.string.enter_match_pass_valid), "Ok",
                                "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false,
                                Profile_Screen.this);
                    }
                } else {
                    valid = false;
                    mAlertDialogUtils.customDoubleOptionAlert(getActivity(), getResources().getString(R.string.validation_strong_fields), "Ok",
                            "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false,
                            Profile_Screen.this);
                }
            }else {
                valid = false;
                mAlertDialogUtils.customDoubleOptionAlert(getActivity(), getResources().getString(R.string.enter_fname), "Ok",
                        "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false,
                        Profile_Screen.this);
            }

        }else if (!TextUtils.isEmpty(email_et.getText().toString())){
            // Reached when email is non-empty, whatever the name holds; the email format is
            // checked before any password rule.
            if (!isValidEmail(email_et.getText().toString())){
                valid = false;
                mAlertDialogUtils.customDoubleOptionAlert(getActivity(), getResources().getString(R.string.enter_email_valid), "Ok",
                        "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false,
                        Profile_Screen.this);
            }else {
                // Passwords are optional here: a well-formed email with both password fields empty
                // leaves valid true.
                if (!TextUtils.isEmpty(password_et.getText().toString()) || !TextUtils.isEmpty(confpassword_et.getText().toString())){

                    if (isPasswordValid(password_et.getText().toString())
                            && isPasswordValid(confpassword_et.getText()
                            .toString())) {
                        if (!password_et
                                .getText()
                                .toString()
                                .equals(
                                        confpassword_et
                                                .getText()
                                                .toString())) {
                            valid = false;
                            mAlertDialogUtils.customDoubleOptionAlert(getActivity(), getResources().getString(R.string.enter_match_pass_valid), "Ok",
                                    "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false,
                                    Profile_Screen.this);
                        }
                    } else {
                        valid = false;
                        mAlertDialogUtils.customDoubleOptionAlert(getActivity(), getResources().getString(R.string.validation_strong_fields), "Ok",
                                "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false,
                                Profile_Screen.this);
                    }
                }
            }
        }    else if (!TextUtils.isEmpty(password_et.getText().toString()) || !TextUtils.isEmpty(confpassword_et.getText().toString())){
            // Reached only with an empty email, a non-empty name and at least one password field
            // filled. With name "Ann" and both password fields empty this branch is skipped and
            // the method returns true.
            if (isPasswordValid(password_et.getText().toString())
                    && isPasswordValid(confpassword_et.getText()
                    .toString())) {
                if (!password_et
                        .getText()
                        .toString()
                        .equals(
                                confpassword_et
                                        .getText()
                                        .toString())) {
                    valid = false;
                    mAlertDialogUtils.customDoubleOptionAlert(getActivity(), getResources().getString(R.string.enter_match_pass_valid), "Ok",
                            "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false,
                            Profile_Screen.this);
                }
            } else {
                valid = false;
                mAlertDialogUtils.customDoubleOptionAlert(getActivity(), getResources().getString(R.string.validation_strong_fields), "Ok",
                        "Cancel", "Dalrotro", R.mipmap.app_icon_round, 1, false,
                        Profile_Screen.this);
            }
        }


        return valid;
    }

    //password validation------------------------------
    public static boolean isPasswordValid(String password) {
        String pattern = "(?=.*\\d)(?=.*[a-z])(?=.*[A-Z]).{8,}";
        // ?=.*\\d = must contains one digit from 0-9
        // (?=.*[a-z]) = must contains one lowercase characters
        // (?=.*[A-Z]) = must contains one uppercase characters
        // .{8,} = length at least 8 characters
        Pattern r = Pattern.compile(pattern);

        // Now create matcher object.
        Matcher m = r.matcher(password);
        // matches() must cover the whole string and . excludes line terminators. So "Abcdefg1"
        // passes, while "abcdefg1" (no uppercase) and "Abcdef1" (7 characters) fail; a null
        // password throws from matcher().
        if (m.matches()) {
            return true;
        } else {
            return false;
        }
    }

    private void selectImage() {
        // Choices are matched by their label text below, so the labels here and in the comparisons
        // must stay identical.
        final CharSequence[] items = { "Take Photo", "Choose from Library", "Cancel" };

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (items[item].equals("Take Photo")) {
                    // Both choices request the same three permissions; the flag only chooses
                    // camera or gallery once they are granted.
                    requestStoragePermission(true);
                } else if (items[item].equals("Choose from Library")) {
                    requestStoragePermission(false);
                } else if (items[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }
    private void requestStoragePermission(boolean isCamera) {
        // If only some permissions are granted, nothing is launched. A permanent denial of any one
        // also asks MainActivity to show its permission dialog with code 1.
        Dexter.withActivity(getActivity())
                .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                // check if all permissions are granted
                if (report.areAllPermissionsGranted()) {
                    if (isCamera) {
                        dispatchTakePictureIntent();
                    } else {
                        dispatchGalleryIntent();
                    }
                }


                // check for permanent denial of any permission
                if (report.isAnyPermissionPermanentlyDenied()) {
                    // show alert dialog navigating to Settings
                    ((MainActivity) getActivity()).PermisionDilaog(1);
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                // The request continues straight away, so no rationale is shown before the system
                // prompt.
                token.continuePermissionRequest();
            }
        }).withErrorListener(new PermissionRequestErrorListener() {
            @Override
            public void onError(DexterError error) {
                Log.e(TAG, error.toString());
            }
        })
                .check();
    }

    /**
     * Request codes that onActivityResult uses to tell a camera result from a gallery result.
     */
    static final int REQUEST_TAKE_PHOTO = 1;
    static final int REQUEST_GALLERY_PHOTO = 2;

    /**
     * Holds the camera's target file until the result arrives, then the compressed file that save
     * uploads.
     */
    File mPhotoFile;

    @Override
    public void onDoubleOptionAlertOkClick(int type) {
        Log.i(TAG, "=======id=Pr=========" + type);
        // Only the delete confirmation (type 4) acts; Ok on the type 1 message alerts raised
        // elsewhere does nothing here.
        if (type == 4) {

            // Set before the request so that the shared success callback logs out instead of going
            // back.
            Delete_Account=true;
            mApplicationUtils.showHideKeyboard(getActivity(), false);
            ((MainActivity) getActivity()).showloader(true);
            // The delete request uses the stored UserId, and its reply arrives in the shared
            // Logout_Response handler.
            datamanager.DeleteAccount( pref.getString("UserId", ""), deleteAccount);


        }

    }

    private void dispatchTakePictureIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                // Error occurred while creating the File
                ex.printStackTrace();
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // The authority string must match a FileProvider declared for the app; the content
                // URI lets the camera app write to this private file.
                Uri photoURI = FileProvider.getUriForFile(getActivity(),
                        "com.dalrotro.silstone_sales.dalrotro.provider",
                        photoFile);
                // Stored before launching, because with EXTRA_OUTPUT the photo lands in this file
                // and onActivityResult reads it from here.
                mPhotoFile = photoFile;
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(takePictureIntent, REQUEST_TAKE_PHOTO);
            }
        }
    }

    private void dispatchGalleryIntent() {
        // ACTION_PICK on the external images collection returns the chosen image's content URI as
        // the result Intent's data.
        Intent pickPhoto = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        pickPhoto.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(pickPhoto, REQUEST_GALLERY_PHOTO);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed pick leaves mPhotoFile and Profile_Image unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_TAKE_PHOTO) {
                try {
                    // Replaces the raw camera file with the compressed one. If compression throws,
                    // Profile_Image keeps its old value and Glide shows the raw file.
                    mPhotoFile = mCompressor.compressToFile(mPhotoFile);
                    Profile_Image = true;
                } catch (IOException e) {
                    e.printStackTrace();
                }

                Glide.with(getActivity()).load(mPhotoFile).apply(new RequestOptions().centerCrop().circleCrop().placeholder(R.drawable.user_placeholder))
                        .into(user_image);


            } else if (requestCode == REQUEST_GALLERY_PHOTO){

                // The gallery result is read from data.getData(), since this request uses no
                // output file.
                Uri selectedImage = data.getData();

                try {
                    String realPath = getRealPathFromUri(selectedImage);
                    // A null path (no row, or no DATA value) leaves mPhotoFile and Profile_Image
                    // as before, so Glide loads that earlier file, if any.
                    if (realPath != null) {
                        mPhotoFile = mCompressor.compressToFile(new File(realPath));
                        Profile_Image = true;
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
                Glide.with(getActivity()).load(mPhotoFile).apply(new RequestOptions().centerCrop().circleCrop().placeholder(R.drawable.user_placeholder))
                        .into(user_image);
            }
        }

    }
    private void openSettings() {
        // Opens this app's details page in system settings. Request code 101 matches neither
        // branch of onActivityResult, so its result is ignored.
        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, 101);
    }

    private File createImageFile() throws IOException {
        // The prefix is "JPEG_" plus the current time as yyyyMMddHHmmss and "_". createTempFile
        // appends its own unique digits before ".jpg", so two photos taken in the same second
        // still get distinct files.
        String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        // Uses the app-specific external Pictures directory; if this returns null, createTempFile
        // falls back to the default temporary-file directory.
        File storageDir = getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
        return image;
    }

    public String getRealPathFromUri(Uri imageUri) {
        Cursor cursor = null;
        try {
            // Only the DATA column is requested. The method returns null when the query gives no
            // cursor or no rows, and the finally block closes any cursor it got.
            String[] proj = {MediaStore.Images.Media.DATA};
            cursor = getActivity().getContentResolver().query(imageUri, proj, null, null, null);
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            return cursor.getString(column_index);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
    /**
     * These date, time and generic success or failure callbacks are left empty, so they have no
     * effect on this screen.
     */
    @Override
    public void onDateSet(int year, int monthOfYear, int dayOfMonth, String fromTodate, int id) {

    }

    @Override
    public void onTimeSet24hrs(int hour, int minute, String time, int Type) {

    }

    @Override
    public void onTimeSet12hrs(int hour, int minute, String suffix, String time, int Type) {

    }

    @Override
    public void onSuccess(int status, String messages, int type) {

    }

    @Override
    public void onFailure(int type, String message, int responseCode) {

    }

}
