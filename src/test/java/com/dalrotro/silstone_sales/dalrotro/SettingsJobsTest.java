/*
 * Runs the Settings tab's jobs end to end through AppDriver: units, notifications, profile edits,
 * photo upload, account deletion, contact, FAQ, privacy and invite. Most tests start from
 * settings(), which creates and logs in an account and keeps its e-mail in the email field. uid
 * and profile log in again through AppDriver.post to read the server's copy of the profile. shown
 * reads Glide's request to learn what an ImageView was told to display, while photo, Gallery and
 * the shadow package manager play the camera and the gallery.
 */
package com.dalrotro.silstone_sales.dalrotro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.TextView;


import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.dalrotro.silstone_sales.dalrotro.Activity.LoginScreen;
import com.dalrotro.silstone_sales.dalrotro.Fragments.Profile_Screen;
import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.instagram_Response;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.net.URL;

/** Settings jobs, each from the app's start against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {
    /**
     * Set by settings() or by the test itself and read by uid(). JUnit makes a new instance for
     * each test, so the value never carries over between tests.
     */
    String email;

    /** A new e-mail account, logged in through LoginScreen, on the Settings tab. */
    AppDriver settings() {
        email = AppDriver.newAccount();
        // After login, tapping setting moves to the Settings tab.
        return new AppDriver().login(email).tap("setting");
    }

    String uid() {
        // Logs in again with Secret123, the password these tests use for their accounts, only to
        // read UserId; each call is a separate request.
        return AppDriver.post("login", "email", email, "password", "Secret123")
                .getAsJsonObject("Data").get("UserId").getAsString();
    }

    JsonObject profile() {
        // The Data object of GetProfile; the tests read Units, is_enable, Name and profile_image
        // from it.
        return AppDriver.post("GetProfile", "user_id", uid()).getAsJsonObject("Data");
    }

    static SharedPreferences pref() {
        return AppDriver.app().getSharedPreferences("pref", 0);
    }

    /** Text of the top dialog's message. */
    static String dialog(AppDriver app) {
        // Reads the view with id message, which holds the dialog text in these tests.
        return ((TextView) app.view("message")).getText().toString();
    }

    /** What Glide was last asked to show in the view: a URL, or the resource id of an icon. */
    static Object shown(AppDriver app, String id) throws Exception {
        // DrawableImageViewTarget reads the Request that Glide attached to the view; its private
        // model field is the source being loaded.
        Request r = new DrawableImageViewTarget((ImageView) app.view(id)).getRequest();
        Field f = r.getClass().getDeclaredField("model");
        f.setAccessible(true);
        Object m = f.get(r);
        // A Drawable model is mapped back to its resource id through its shadow, such as
        // R.drawable.us; any other model, such as a URL string, is returned as it is.
        return m instanceof Drawable ? shadowOf((Drawable) m).getCreatedFromResId() : m;
    }

    /** A real small red JPEG, as a camera or the gallery would hold it. */
    static File photo(File f) throws Exception {
        // A 40 by 30 bitmap filled red, written as a JPEG at quality 90.
        Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return f;
    }

    /** The profile photo the server now holds is the red picture, and Settings shows its URL. */
    void assertUploaded(AppDriver app) throws Exception {
        String url = profile().get("profile_image").getAsString();
        // Pixel 20,15 is the centre of the 40 by 30 picture. Red above 200 and green below 60
        // leave room for JPEG changes after upload.
        int px = BitmapFactory.decodeStream(new URL(url).openStream()).getPixel(20, 15);
        assertTrue(Color.red(px) > 200 && Color.green(px) < 60);
        assertEquals("SettingScreen", app.fragment().getClass().getSimpleName());
        // The user image must be loading the URL the server holds.
        assertEquals(url, shown(app, "user_image"));
    }

    /** Host side of the photo menu: the user taps item n of "Add Photo!". */
    static void pick(AppDriver app, int item) {
        app.tap("camera_image");
        // Clicks item n of the latest alert dialog; the photo tests use 0 for the camera and 1 for
        // the library.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        app.settle();
    }

    /** The host's media provider: any image uri resolves to the file's path. */
    static class Gallery extends ContentProvider {
        final File file;
        Gallery(File file) { this.file = file; }
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            // Every query returns one row whose DATA column is the file path, whatever the uri,
            // projection or selection; insert, delete and update do nothing.
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            c.addRow(new Object[]{file.getPath()});
            return c;
        }
        @Override public String getType(Uri u) { return "image/jpeg"; }
        @Override public Uri insert(Uri u, ContentValues v) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void settingsShowsStoredProfile() throws Exception {
        email = AppDriver.newAccount();
        // US units and notifications off are stored on the server before login, so Settings must
        // show both.
        AppDriver.post("UpdateUnit", "user_id", uid(), "units", "US");
        AppDriver.post("Updatenotiifcation", "user_id", uid(), "is_enabled", "false", "deviceID", "d", "device_type", "ANDROID");
        AppDriver app = new AppDriver().login(email).tap("setting");
        assertTrue(app.shows("Test User") && app.shows(email) && app.shows("v 1.14.9"));
        assertEquals(R.drawable.us, shown(app, "unit_img"));
        assertEquals(R.drawable.notification_off, shown(app, "click_on_off"));
        // With no photo uploaded, the placeholder icon is shown.
        assertEquals(R.drawable.user_placeholder, shown(app, "user_image"));
    }

    @Test
    public void unitsSwitchChangesFavouriteCards() throws Exception {
        email = AppDriver.newAccount();
        AppDriver.post("makefavorite", "user_id", uid(), "location_id", "1", "image_id", "", "Isimage", "0");
        AppDriver app = new AppDriver().login(email);
        // The metric card texts are read before the switch: MT for swell and m/s for wind.
        String metric = ((TextView) app.view("swell_txt")).getText().toString();
        assertTrue(metric, metric.contains("MT") && ((TextView) app.view("wind_txt")).getText().toString().contains("m/s"));
        // One tap of unit_img flips Metric to US in pref, in the icon and on the server; the
        // second tap below flips it back.
        app.tap("setting").tap("unit_img");
        assertEquals("US", pref().getString("Units", ""));
        assertEquals(R.drawable.us, shown(app, "unit_img"));
        assertEquals("US", profile().get("Units").getAsString());
        app.tap("favirates");
        String us = ((TextView) app.view("swell_txt")).getText().toString();
        // Swell in feet must equal the metric value times 3.28084 within 0.01; for example, 2.0 MT
        // becomes about 6.56 FT.
        assertEquals(Double.parseDouble(metric.substring(0, metric.indexOf("MT"))) * 3.28084,
                Double.parseDouble(us.substring(0, us.indexOf("FT"))), 0.01);
        assertTrue(((TextView) app.view("wind_txt")).getText().toString().contains("mph") && app.shows("°F"));
        app.tap("setting").tap("unit_img");
        assertEquals("Metric", pref().getString("Units", ""));
        assertEquals(R.drawable.metric, shown(app, "unit_img"));
    }

    @Test
    public void notificationsToggle() throws Exception {
        AppDriver app = settings();
        assertEquals(R.drawable.notification_on, shown(app, "click_on_off"));
        // Each tap flips the server's is_enable and the icon, and confirms with a dialog.
        app.tap("click_on_off");
        assertEquals("Notifications turned off", dialog(app));
        assertEquals(R.drawable.notification_off, shown(app, "click_on_off"));
        assertFalse(profile().get("is_enable").getAsBoolean());
        app.tap("ok").tap("click_on_off");
        assertEquals("Notifications turned on", dialog(app));
        assertEquals(R.drawable.notification_on, shown(app, "click_on_off"));
        assertTrue(profile().get("is_enable").getAsBoolean());
    }

    @Test
    public void editProfile() {
        AppDriver app = settings().tap("setting_btn");
        // The password short is refused with the validation_strong_fields message.
        app.type("name_et", "Kai Lenny").type("password_et", "short").tap("save_btn");
        String weak = AppDriver.app().getString(R.string.validation_strong_fields);
        assertEquals(weak, dialog(app));
        assertEquals(1, app.texts().stream().filter(weak::equals).count()); // one dialog per tap
        // A matching Newpass123 passes; saving returns to Settings with the new name.
        app.tap("ok").type("password_et", "Newpass123").type("confpassword_et", "Newpass123").tap("save_btn");
        assertEquals("Profile updated successfully", dialog(app));
        assertEquals("SettingScreen", app.fragment().getClass().getSimpleName());
        assertTrue(app.shows("Kai Lenny"));
        // The server must accept the new password at login.
        assertEquals("success", AppDriver.post("login", "email", email, "password", "Newpass123").get("status").getAsString());
    }

    @Test
    public void socialAccountGetsSocialMediaDialog() {
        AppDriver app = new AppDriver().launch();
        // The Instagram API's answer, as the host's sign-in would hand it to LoginScreen.
        instagram_Response ig = new Gson().fromJson("{\"access_token\":\"t\",\"user\":{\"id\":\"ig"
                + System.nanoTime() + "\",\"full_name\":\"Insta User\"}}", instagram_Response.class);
        ((LoginScreen) app.activity()).onSucess(ig);
        // onSucess with a unique Instagram id signs in a social account; waitFor polls until
        // MainActivity is in front.
        assertTrue(app.waitFor(() -> app.activity().getClass().getSimpleName().equals("MainActivity")));
        app.settle().tap("setting").tap("setting_btn");
        // Social accounts get a disabled password field, and tapping its layout explains why.
        assertFalse(app.view("password_et").isEnabled());
        app.tap("pwd_layout");
        assertEquals("Social Media login can not change password", dialog(app));
    }

    @Test
    public void photoFromCamera() throws Exception {
        AppDriver app = settings().tap("setting_btn");
        // Registers a camera activity so ACTION_IMAGE_CAPTURE resolves.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "com.example.camera.Camera";
        shadowOf(AppDriver.app().getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        pick(app, 0);
        // Not granted yet: Dexter starts its activity, which asks the system; the user allows.
        Activity dexter = app.activity();
        assertEquals("DexterActivity", dexter.getClass().getSimpleName());
        // Grants every permission that was asked and reports them back. new int[n] is all zeros,
        // and 0 is PackageManager.PERMISSION_GRANTED.
        ShadowActivity.PermissionsRequest ask = shadowOf(dexter).getLastRequestedPermission();
        shadowOf(AppDriver.app()).grantPermissions(ask.requestedPermissions);
        dexter.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[ask.requestedPermissions.length]);
        app.settle();
        // The last intent sent outside the app must be the capture request, with a FileProvider
        // uri as EXTRA_OUTPUT.
        Intent shot = app.outside.get(app.outside.size() - 1);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.getAction());
        Uri out = shot.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.dalrotro.silstone_sales.dalrotro.provider", out.getAuthority());
        // The camera writes the photo behind the FileProvider uri, then answers.
        photo(new File(AppDriver.app().getExternalFilesDir(Environment.DIRECTORY_PICTURES), out.getLastPathSegment()));
        // The picture now sits in the app's external Pictures directory under the uri's last
        // segment. RESULT_OK hands the capture back, and save uploads it.
        shadowOf(app.activity()).receiveResult(shot, Activity.RESULT_OK, null);
        app.settle().tap("save_btn");
        assertUploaded(app);
    }

    @Test
    public void photoFromLibrary() throws Exception {
        AppDriver app = settings().tap("setting_btn");
        // Permissions are granted up front, so this test expects no Dexter request.
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // Registered under the MediaStore authority, Gallery resolves any image uri to beach.jpg.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY,
                new Gallery(photo(new File(AppDriver.app().getCacheDir(), "beach.jpg"))));
        pick(app, 1);
        Intent pick = app.outside.get(app.outside.size() - 1);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Returns RESULT_OK with image id 7; Gallery ignores the id, so it still resolves to
        // beach.jpg.
        shadowOf(app.activity()).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "7")));
        app.settle().tap("save_btn");
        assertUploaded(app);
    }

    @Test
    public void deleteAccount() {
        AppDriver app = settings().tap("setting_btn").tap("delete_account");
        // Confirming with ok deletes the account and returns to LoginScreen.
        assertEquals("You want to delete this account.", dialog(app));
        app.tap("ok");
        assertEquals("LoginScreen", app.activity().getClass().getSimpleName());
        // The old credentials must now fail and keep the user on LoginScreen.
        app.type("email_et", email).type("password_et", "Secret123").tap("login_layout");
        assertEquals("Invalid e-mail or password", dialog(app));
        assertEquals("LoginScreen", app.activity().getClass().getSimpleName());
    }

    @Test
    public void contact() {
        // Sending with an empty message asks for one first.
        AppDriver app = settings().tap("contact_layout").tap("send_btn");
        assertTrue(app.shows("Enter message"));
        // A message with spaces around it is accepted, and the app returns to Settings.
        app.type("message_et", "  Please add more spots  ").tap("send_btn");
        assertTrue(app.shows("Thank you for your feedback"));
        assertEquals("SettingScreen", app.fragment().getClass().getSimpleName());
    }

    @Test
    public void faqAndPrivacy() {
        AppDriver app = settings().tap("faq_layout");
        // FAQ and Privacy both show a title in tilte_name and body text in content_txt; back
        // returns to Settings between them.
        assertEquals("FAQ", ((TextView) app.view("tilte_name")).getText().toString());
        assertTrue(((TextView) app.view("content_txt")).getText().toString().contains("How do I change units?"));
        app.back().tap("privacy_layout");
        assertEquals("Privacy Policy", ((TextView) app.view("tilte_name")).getText().toString());
        assertTrue(((TextView) app.view("content_txt")).getText().toString().contains("We keep your e-mail"));
    }

    @Test
    public void invite() {
        AppDriver app = settings().tap("invite_layout");
        // Invite starts a chooser that wraps an ACTION_SEND carrying a subject and a Play Store
        // link.
        Intent chooser = app.outside.get(app.outside.size() - 1);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Surfer forecast", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("play.google.com/store/apps/details?id=com.dalrotro.silstone_sales.dalrotro"));
    }

    @Test
    public void profileValidationRules() {
        // The cases show that a lowercase-only password fails and that 7 characters are too few:
        // Abcdefg1 passes, while abcdefg1 and Abcdef1 fail.
        assertTrue(Profile_Screen.isPasswordValid("Abcdefg1"));
        assertFalse(Profile_Screen.isPasswordValid("abcdefg1"));
        assertFalse(Profile_Screen.isPasswordValid("Abcdef1"));
        AppDriver app = settings().tap("setting_btn");
        // Each invalid form shows its own message; an empty name is reported as enter_fname even
        // though the e-mail is empty as well.
        app.type("email_et", "not-an-email").tap("save_btn");
        assertEquals(AppDriver.app().getString(R.string.enter_email_valid), dialog(app));
        app.tap("ok").type("name_et", "").type("email_et", "").tap("save_btn");
        assertEquals(AppDriver.app().getString(R.string.enter_fname), dialog(app));
        app.tap("ok").type("name_et", "Test User").type("password_et", "Newpass123").type("confpassword_et", "Newpass124").tap("save_btn");
        // A mismatched confirmation keeps the user on Profile_Screen and leaves the server's name
        // as Test User.
        assertEquals(AppDriver.app().getString(R.string.enter_match_pass_valid), dialog(app));
        assertEquals("Profile_Screen", app.fragment().getClass().getSimpleName());
        assertEquals("Test User", profile().get("Name").getAsString());
    }

    @Test
    public void serverRefusalShowsMessageAndKeepsUnits() {
        email = AppDriver.newAccount();
        AppDriver app = new AppDriver().login(email);
        // Deletes the account on the server while the app still holds its UserId in pref.
        AppDriver.post("DeleteAccount", "user_id", pref().getString("UserId", ""));
        app.tap("setting");
        // Settings then shows Please log in first, and a unit tap shows it again without changing
        // Metric in pref.
        assertEquals("Please log in first", dialog(app));
        app.tap("ok").tap("unit_img");
        assertEquals("Please log in first", dialog(app));
        assertEquals("Metric", pref().getString("Units", ""));
    }
}
