/*
 * Drives the app's account screens from launch through an AppDriver and checks the resulting
 * activity, fragment, shown texts and the "pref" shared preferences. Small static helpers read the
 * current screen name, preferences and string resources, close alerts, and find and click views by
 * their text by walking the view tree. Each test starts from a fresh launch or login, and sets up
 * accounts through AppDriver.newAccount or direct posts to the server. The Facebook test swaps the
 * Facebook SDK executor to capture its background tasks, hands a built login result back to the
 * Terms activity, and answers the queued Graph "me" requests with a canned HTTP reply before
 * restoring the executor in finally.
 */
package com.dalrotro.silstone_sales.dalrotro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalrotro.silstone_sales.dalrotro.constants.Constant;
import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookActivity;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphRequestAsyncTask;
import com.facebook.GraphRequestBatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

/** Account jobs from the start (SplashScreen) against the backend stand-in: log in, guest, terms, register, reset, Facebook, log out. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * Simple class name of the driver's current activity, compared against names such as
     * "LoginScreen" or "MainActivity".
     */
    static String screen(AppDriver app) {
        return app.activity().getClass().getSimpleName();
    }

    /**
     * The preferences file named "pref", read under the application context; the asserts expect
     * login state, user id, email, name and units in it.
     */
    static SharedPreferences prefs() {
        return AppDriver.app().getSharedPreferences("pref", Context.MODE_PRIVATE);
    }

    static String text(int resId) {
        return AppDriver.app().getString(resId);
    }

    /** The alert shows the message; Ok closes it. */
    static void alert(AppDriver app, String message) {
        // The driver's description is the failure message, so a missing alert reports what was on
        // screen instead.
        assertTrue(app.describe(), app.shows(message));
        app.tap("ok");
    }

    /** Taps the view (or its clickable parent) showing this text, e.g. a button without an id; no settle. */
    static void click(AppDriver app, String label) {
        // Roots are searched in order and the first match wins, so a label shown in a dialog and
        // underneath resolves to whichever root comes first.
        for (View root : app.roots()) {
            // Only shown views match here; the loop then climbs parents until it reaches a
            // clickable one, because the text view is often a label inside a clickable layout.
            View v = find(root, label, true);
            while (v != null && !v.isClickable()) v = (View) v.getParent();
            if (v != null) {
                v.performClick();
                return;
            }
        }
        // No root had a shown view with this exact label.
        throw new IllegalStateException(label + " not on screen: " + app.describe());
    }

    /** The text view showing label, among the shown ones or, for a closed window, all. */
    static View find(View v, String label, boolean shown) {
        // Depth-first and pre-order, so a matching TextView returns before its children are
        // searched; the text must equal the label exactly, case and spaces included, and with
        // shown false visibility is ignored, which lets a window that has already closed still be
        // searched.
        if (v instanceof TextView && (v.isShown() || !shown) && label.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), label, shown);
                if (f != null) return f;
            }
        }
        // Null means nothing under v matched.
        return null;
    }

    @Test
    public void logInWithEmail() {
        // A fresh account per test, so no test sees another's saved state on the server.
        String email = AppDriver.newAccount();
        AppDriver app = new AppDriver().login(email);
        assertEquals("MainActivity", screen(app));
        assertEquals("FavoritesScreen", app.fragment().getClass().getSimpleName());
        assertTrue(prefs().getBoolean("login", false));
        // The stored user id must be the id the server holds for this email.
        assertEquals(AppDriver.userId(email), prefs().getString(Constant.UserId, ""));
        assertEquals(email, prefs().getString("Email", ""));
        assertEquals("Test User", prefs().getString("Name", ""));
        assertEquals("Metric", prefs().getString("Units", ""));
        app.close();
        // A new launch after closing lands on MainActivity, so the saved login is read at start
        // and the login screen is skipped.
        assertEquals("MainActivity", screen(new AppDriver().launch()));
    }

    @Test
    public void logInChecks() {
        AppDriver app = new AppDriver().launch();
        // Tapping login with both fields empty reports the email check first.
        app.tap("login_layout");
        alert(app, text(R.string.enter_email_valid));
        // "surfer@example" has no domain suffix, so it is rejected even with a valid password.
        app.type("email_et", "surfer@example").type("password_et", "Secret123").tap("login_layout");
        alert(app, text(R.string.enter_email_valid));
        // Keyboard Done on the password field submits like the login button; an empty password
        // gives the enter_pass message.
        app.type("email_et", "surfer@example.com").type("password_et", "").done("password_et");
        alert(app, text(R.string.enter_pass));
        // A real account with the wrong password passes local checks and shows the server's
        // message.
        app.type("email_et", AppDriver.newAccount()).type("password_et", "Wrong1234").tap("login_layout");
        alert(app, "Invalid e-mail or password");
        // Back from the background, what was typed is still there.
        app.stack.peek().pause().stop().restart().resume();
        // After the top activity is paused, stopped, restarted and resumed, the typed password is
        // still in its field.
        assertEquals("Wrong1234", app.text("password_et"));
        ConnectivityManager cm = (ConnectivityManager) AppDriver.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app see no connection, so the next tap stops before
        // reaching the server.
        shadowOf(cm).setActiveNetworkInfo(null);
        app.tap("login_layout");
        assertTrue(app.shows(text(R.string.validation_internat_connection)));
        assertEquals("LoginScreen", screen(app));
        // The failed attempt leaves the user on LoginScreen with the login flag unset.
        assertFalse(prefs().getBoolean("login", false));
    }

    @Test
    public void continueAsGuest() {
        AppDriver app = new AppDriver().launch().tap("guest_txt");
        assertEquals("MainActivity", screen(app));
        // Continuing as a guest stores the Guest flag instead of a login.
        assertTrue(prefs().getBoolean("Guest", false));
        app.tap("alerts");
        // For a guest, the alerts tab shows the "Hold up!" dialog instead of the alerts screen.
        assertTrue(app.shows("Hold up!"));
        // Keep exploring closes the dialog; settings then shows it again.
        app.tap("txtKeepExploring").tap("setting");
        assertTrue(app.shows("Hold up!"));
        // The dialog's profile action leads back to LoginScreen.
        app.tap("txtProfile");
        assertEquals("LoginScreen", screen(app));
        // the same from the sign-up screen
        click(app, "Sign up with email");
        // The click helper does not settle, so the sign-up screen is settled before its guest link
        // is tapped.
        app.settle().tap("guest_txt").tap("setting");
        assertEquals("MainActivity", screen(app));
        assertTrue(app.shows("Hold up!"));
    }

    @Test
    public void termsBeforeSignUp() {
        AppDriver app = new AppDriver().launch().tap("create_account_layout");
        assertEquals("Terms", screen(app));
        // The expected policy is the first PrivacyPolicy entry of the server's PrivacyTermsFAQ
        // reply, passed through Html.fromHtml so markup is stripped the same way the screen strips
        // it.
        String policy = AppDriver.post("PrivacyTermsFAQ").getAsJsonArray("PrivacyPolicy").get(0).getAsJsonObject()
                .get("PrivacyPolicy").getAsString();
        assertEquals(android.text.Html.fromHtml(policy).toString(), ((TextView) app.view("content_txt")).getText().toString());
        // Cancel, the back button and system back each leave Terms for LoginScreen; only Agree
        // goes on to registration.
        app.tap("cancle_layout");
        assertEquals("LoginScreen", screen(app));
        app.tap("create_account_layout").tap("back_btn");
        assertEquals("LoginScreen", screen(app));
        app.tap("create_account_layout").back();
        assertEquals("LoginScreen", screen(app));
        app.tap("create_account_layout").tap("Agree_layout");
        assertEquals("RegistrationScreen", screen(app));
    }

    /**
     * Types name, email, password and confirmation in that order and returns the driver for
     * chaining.
     */
    static AppDriver fill(AppDriver app, String name, String email, String password, String confirm) {
        return app.type("name_et", name).type("email_et", email).type("password_et", password).type("confpassword_et", confirm);
    }

    @Test
    public void registerWithEmail() {
        // A nanoTime-based address that has not been registered before.
        String email = "new" + System.nanoTime() + "@example.com";
        AppDriver app = new AppDriver().launch().tap("create_account_layout").tap("Agree_layout");
        // The sign-up window's decor view is kept now, because the screen closes after success and
        // is searched with shown false below.
        View registration = app.activity().getWindow().getDecorView();
        click(fill(app, "Ann Surfer", email, "Secret123", "Secret123"), "Sign up");
        // the server's message, in a snackbar on the sign-up screen; it goes with the screen, which
        // the app closes 200 ms later, so it is looked for while the reply is handled
        boolean seen = false;
        // Up to 500 rounds of 10 ms looper time plus 10 ms real sleep, about 5 s of each, giving
        // the reply's background thread time to post its result before the screen goes.
        for (int i = 0; i < 500 && !seen; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            seen = find(registration, "Registered successfully", false) != null;
            try { Thread.sleep(10); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
        assertTrue(seen);
        // waitFor polls until the app has returned to LoginScreen.
        assertTrue(app.waitFor(() -> screen(app).equals("LoginScreen")));
        app.type("email_et", email).type("password_et", "Secret123").tap("login_layout");
        // The account just made logs in, and its stored id and name match the server and the typed
        // name.
        assertTrue(app.waitFor(() -> screen(app).equals("MainActivity")));
        assertEquals(AppDriver.userId(email), prefs().getString(Constant.UserId, ""));
        assertEquals("Ann Surfer", prefs().getString("Name", ""));
    }

    @Test
    public void registerChecks() {
        AppDriver app = new AppDriver().launch().tap("create_account_layout").tap("Agree_layout");
        // An empty name fails first, with the enter_fname message.
        fill(app, "", "ann@example.com", "Secret123", "Secret123").done("confpassword_et");
        alert(app, text(R.string.enter_fname));
        fill(app, "Ann", "ann@example", "Secret123", "Secret123").done("confpassword_et");
        alert(app, text(R.string.enter_email_valid));
        // "Sec123" is six characters and fails the strength check even when both fields match.
        fill(app, "Ann", "ann@example.com", "Sec123", "Sec123").done("confpassword_et");
        alert(app, text(R.string.validation_strong_fields));
        // A confirmation differing in its last character gives the same strength message.
        fill(app, "Ann", "ann@example.com", "Secret123", "Secret124").done("confpassword_et");
        alert(app, text(R.string.validation_strong_fields));
        // A valid form with an email that already has an account gets the server's refusal.
        fill(app, "Ann", AppDriver.newAccount(), "Secret123", "Secret123").done("confpassword_et");
        alert(app, "This e-mail is already registered");
        // the confirmation is compared as typed, not as a pattern
        fill(app, "Ann", AppDriver.newAccount(), "Secret(123", "Secret(123").done("confpassword_et");
        // Reaching the server shows the "(" in the password did not trip the confirmation check.
        alert(app, "This e-mail is already registered");
        assertEquals("RegistrationScreen", screen(app));
    }

    @Test
    public void resetPassword() {
        String email = AppDriver.newAccount();
        AppDriver app = new AppDriver().launch();
        // The link has no id, so it is clicked by its text and the new screen settled before
        // checking.
        click(app, "Forgot password?");
        assertEquals("ForgetPassword_Screen", screen(app.settle()));
        // "surfer@" has nothing after the @, so the send button rejects it.
        app.type("email_et", "surfer@").tap("send_btn");
        alert(app, text(R.string.enter_email_valid));
        // keyboard Done runs the same check
        app.type("email_et", "surfer@").done("email_et");
        alert(app, text(R.string.enter_email_valid));
        // A well-formed but unregistered address gets the server's not-registered message.
        app.type("email_et", "nobody" + System.nanoTime() + "@example.com").tap("send_btn");
        alert(app, "This e-mail is not registered");
        app.type("email_et", email).tap("send_btn");
        // The success message names the address the link was sent to.
        alert(app, "A link to reset your password has been sent to " + email);
        // System back returns from the reset screen to LoginScreen.
        assertEquals("LoginScreen", screen(app.back()));
    }

    @Test
    public void signUpWithFacebook() throws Exception {
        // A fresh Facebook id, so the server registers a new user for it.
        String fbId = String.valueOf(System.nanoTime());
        AppDriver app = new AppDriver().launch().tap("login_facebook");
        assertEquals("Terms", screen(app));
        Activity terms = app.activity();
        List<Runnable> queued = new ArrayList<>();
        Executor executor = FacebookSdk.getExecutor();
        // queued::add collects the SDK's background work without running it, so the test decides
        // when Graph requests are answered.
        FacebookSdk.setExecutor(queued::add);
        try {
            app.view("Agree_layout").performClick();
            // Agree clicks the SDK's LoginButton, which starts FacebookActivity for a result
            Intent login = shadowOf(AppDriver.app()).getNextStartedActivity();
            assertEquals(FacebookActivity.class.getName(), login.getComponent().getClassName());
            // FacebookActivity's answer: a token result for the SDK's own request, back to Terms
            Parcelable request = login.getBundleExtra("com.facebook.LoginFragment:Request").getParcelable("request");
            AccessToken token = new AccessToken("fb-token", FacebookSdk.getApplicationId(), "fb-user",
                    Arrays.asList("email", "public_profile"), null, null, AccessTokenSource.WEB_VIEW, null, null, null);
            // LoginClient.Result.createTokenResult is not public, so it is reached by reflection
            // and made accessible.
            Method tokenResult = Class.forName("com.facebook.login.LoginClient$Result")
                    .getDeclaredMethod("createTokenResult", request.getClass(), AccessToken.class);
            tokenResult.setAccessible(true);
            // Delivers the result to Terms as FacebookActivity returning RESULT_OK, which resumes
            // the SDK's login callback.
            shadowOf(terms).receiveResult(login, Activity.RESULT_OK,
                    new Intent().putExtra("com.facebook.LoginFragment:Result", (Parcelable) tokenResult.invoke(null, request, token)));
            // The Graph "me" requests it queued get Facebook's reply through the SDK
            String me = "{\"id\":\"" + fbId + "\",\"name\":\"Fb Surfer\",\"email\":\"fb" + fbId + "@example.com\"}";
            int answered = 0;
            for (Runnable r : queued) {
                // Only FutureTask runnables can belong to an AsyncTask; other queued work is
                // skipped.
                if (!(r instanceof FutureTask)) continue;
                // The synthetic this$0 field holds the object that created the task; only tasks
                // made by a GraphRequestAsyncTask are kept.
                Field task = r.getClass().getDeclaredField("this$0");
                task.setAccessible(true);
                if (!(task.get(r) instanceof GraphRequestAsyncTask)) continue;
                // getRequests is not public, so it is called by reflection to reach the queued
                // batch.
                Method requests = GraphRequestAsyncTask.class.getDeclaredMethod("getRequests");
                requests.setAccessible(true);
                GraphRequestBatch batch = (GraphRequestBatch) requests.invoke(task.get(r));
                // Only batches whose first request asks for the "me" path get the profile reply.
                if (!"me".equals(batch.get(0).getGraphPath())) continue;
                // Runs the batch over the canned connection, so its JSON is parsed as Facebook's
                // answer and the batch callbacks fire.
                GraphRequest.executeConnectionAndWait(reply(me), batch);
                answered++;
            }
            // At least one "me" request must have been queued and answered.
            assertTrue(answered > 0);
        } finally {
            // Restored in finally so later tests get the SDK's own executor even after a failed
            // assert.
            FacebookSdk.setExecutor(executor);
        }
        assertTrue(app.describe(), app.waitFor(() -> screen(app).equals("MainActivity")));
        // Registered with login type 1 (a second sign-up finds the same user); every request reads its id
        String id = AppDriver.post("Register", "email", "", "password", "", "Facebookid", fbId, "Instagramid", "",
                "loginType", "1", "name", "Fb Surfer").getAsJsonObject("RegistrationDetail").get("UserId").getAsString();
        // The stored user id and login type 1 must match what the server holds for this Facebook
        // id.
        assertEquals(id, prefs().getString(Constant.UserId, ""));
        assertEquals("1", prefs().getString("LoginType", ""));
        assertTrue(prefs().getBoolean("login", false));
    }

    @Test
    public void logOut() {
        // Log out goes through settings, the logout item and the confirmation's Ok.
        AppDriver app = new AppDriver().login(AppDriver.newAccount()).tap("setting").tap("logout_txt").tap("ok");
        assertEquals("LoginScreen", screen(app));
        // The keys are removed, not just set false.
        assertFalse(prefs().contains("login"));
        assertFalse(prefs().contains("UserId"));
        assertFalse(prefs().contains("Email"));
        app.close();
        // A new launch after logging out ends on LoginScreen.
        assertEquals("LoginScreen", screen(new AppDriver().launch()));
    }

    /**
     * An HttpURLConnection that never opens a socket: connect and disconnect do nothing, the code
     * is always 200 and the body is the given JSON; the URL is only the one it reports.
     */
    static HttpURLConnection reply(String json) throws Exception {
        return new HttpURLConnection(new URL("https://graph.facebook.com/me")) {
            @Override
            public InputStream getInputStream() {
                // A new stream on each call, so every read starts at the first byte; getBytes uses
                // the platform default charset.
                return new ByteArrayInputStream(json.getBytes());
            }

            @Override
            public int getResponseCode() {
                return 200;
            }

            @Override
            public void connect() {
            }

            @Override
            public void disconnect() {
            }

            @Override
            public boolean usingProxy() {
                return false;
            }
        };
    }
}
