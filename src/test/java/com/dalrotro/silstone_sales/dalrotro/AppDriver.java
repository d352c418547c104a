package com.dalrotro.silstone_sales.dalrotro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dalrotro.silstone_sales.dalrotro.Activity.SplashScreen;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * Drives the app under Robolectric as a user would: starts the backend stand-in, points the app at it
 * (system property dalrotro.baseUrl), launches SplashScreen and follows every activity the app starts.
 * Used by the job tests and by AppStart (the README's start command).
 */
public class AppDriver {
    public static BackendServer server;
    public final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    public final List<Intent> outside = new ArrayList<>();
    final Set<ActivityController<? extends Activity>> paused = new HashSet<>();

    public static String startBackend() {
        if (server == null) {
            try {
                server = BackendServer.start(0);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        System.setProperty("dalrotro.baseUrl", server.baseUrl());
        return server.baseUrl();
    }

    /** Test set-up: posts a form to the backend stand-in and returns its JSON reply. */
    public static com.google.gson.JsonObject post(String path, String... kv) {
        startBackend();
        try {
            StringBuilder body = new StringBuilder();
            for (int i = 0; i < kv.length; i += 2) {
                body.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(java.net.URLEncoder.encode(kv[i + 1], "UTF-8"));
            }
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.baseUrl() + path).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            c.getOutputStream().write(body.toString().getBytes("UTF-8"));
            return com.google.gson.JsonParser.parseReader(new java.io.InputStreamReader(c.getInputStream(), "UTF-8")).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static int accounts;

    /** Test set-up: a new e-mail account on the backend; returns its e-mail (password "Secret123"). */
    public static String newAccount() {
        String email = "user" + (++accounts) + "." + System.nanoTime() + "@example.com";
        post("Register", "email", email, "password", "Secret123", "Facebookid", "", "Instagramid", "",
                "loginType", "0", "name", "Test User");
        return email;
    }

    /** Test set-up: the backend's user id of an account made by newAccount(). */
    public static String userId(String email) {
        return post("login", "email", email, "password", "Secret123").getAsJsonObject("Data").get("UserId").getAsString();
    }

    /** From the start, logs in through LoginScreen as a user would; ends on MainActivity. */
    public AppDriver login(String email) {
        launch();
        type("email_et", email).type("password_et", "Secret123").tap("login_layout");
        waitFor(() -> activity().getClass().getSimpleName().equals("MainActivity"));
        return settle();
    }

    /** Launches SplashScreen and waits out its 3 s delay. */
    public AppDriver launch() {
        startBackend();
        open(new Intent(app(), SplashScreen.class));
        idleFor(3500);
        return this;
    }

    /** Closes every activity, as when the process ends; the app's data stays. */
    public void close() {
        for (ActivityController<? extends Activity> c : stack) {
            if (!c.get().isDestroyed()) {
                if (!paused.contains(c)) c.pause().stop();
                c.destroy();
            }
        }
        stack.clear();
        paused.clear();
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    @SuppressWarnings("unchecked")
    void open(Intent intent) {
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            stack.push(Robolectric.buildActivity(cls, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public Activity activity() {
        follow();
        return stack.peek().get();
    }

    /** Opens the activities the app asked for, drops the finished ones, resumes the one on top. */
    void follow() {
        for (int round = 0; round < 20; round++) {
            boolean changed = false;
            Intent next;
            while ((next = shadowOf(app()).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && next.getComponent().getPackageName().equals(app().getPackageName())) {
                    if (!stack.isEmpty() && !paused.contains(stack.peek())) {
                        stack.peek().pause().stop();
                        paused.add(stack.peek());
                    }
                    if (!clearTop(next)) open(next);
                } else {
                    outside.add(next);
                }
                changed = true;
            }
            for (Iterator<ActivityController<? extends Activity>> it = stack.iterator(); it.hasNext(); ) {
                ActivityController<? extends Activity> c = it.next();
                if (c.get().isFinishing() || c.get().isDestroyed()) {
                    it.remove();
                    if (!c.get().isDestroyed()) {
                        if (!paused.remove(c)) c.pause().stop();
                        c.destroy();
                    }
                    changed = true;
                }
            }
            if (!stack.isEmpty() && paused.remove(stack.peek())) {
                stack.peek().restart().resume();
                changed = true;
            }
            shadowOf(Looper.getMainLooper()).idle();
            if (!changed) return;
        }
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP, as Android does it: when the activity is in the stack, the ones above
     * it finish; with SINGLE_TOP it gets the intent (true), otherwise it finishes too for a new one.
     */
    boolean clearTop(Intent intent) {
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) == 0) return false;
        ActivityController<? extends Activity> target = null;
        for (ActivityController<? extends Activity> c : stack) {
            if (c.get().getClass().getName().equals(intent.getComponent().getClassName()) && !c.get().isFinishing()) {
                target = c;
                break;
            }
        }
        if (target == null) return false;
        for (ActivityController<? extends Activity> c : stack) {
            if (c == target) break;
            c.get().finish();
        }
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) == 0) {
            target.get().finish();
            return false;
        }
        target.newIntent(intent);
        return true;
    }

    /** Runs the main looper for the given app time, letting real network replies arrive meanwhile. */
    public AppDriver idleFor(long millis) {
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            follow();
            sleep(5);
        }
        return this;
    }

    /** Waits (up to 10 s real time) until the condition holds; false when it never did. */
    public boolean waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            follow();
            if (condition.getAsBoolean()) return true;
            sleep(20);
        }
        return false;
    }

    /** Lets pending requests finish: one second of app time, with real waits. */
    public AppDriver settle() {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            follow();
            sleep(25);
        }
        return this;
    }

    static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The roots a user sees, top first: shown dialogs, then the activity window. */
    public List<View> roots() {
        List<View> roots = new ArrayList<>();
        List<Dialog> dialogs = new ArrayList<>(ShadowDialog.getShownDialogs());
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing() && dialogs.get(i).getWindow() != null) roots.add(dialogs.get(i).getWindow().getDecorView());
        }
        roots.add(activity().getWindow().getDecorView());
        return roots;
    }

    /** "name" or "name#n" (the n-th view with that id, from 0), "android:name" for framework ids. */
    public View view(String ref) {
        String name = ref;
        int nth = 0;
        if (ref.contains("#")) {
            name = ref.substring(0, ref.indexOf('#'));
            nth = Integer.parseInt(ref.substring(ref.indexOf('#') + 1));
        }
        int id = name.startsWith("android:")
                ? app().getResources().getIdentifier(name.substring(8), "id", "android")
                : app().getResources().getIdentifier(name, "id", app().getPackageName());
        if (id == 0) throw new IllegalArgumentException("no id " + name);
        for (View root : roots()) {
            List<View> found = new ArrayList<>();
            collect(root, id, found);
            if (found.size() > nth) return found.get(nth);
        }
        throw new IllegalStateException("view " + ref + " not on screen: " + describe());
    }

    static void collect(View v, int id, List<View> out) {
        if (v.getId() == id) out.add(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), id, out);
        }
    }

    public AppDriver tap(String ref) {
        View v = view(ref);
        if (!v.performClick()) v.callOnClick();
        return settle();
    }

    public AppDriver type(String ref, String text) {
        ((EditText) view(ref)).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
        return this;
    }

    public AppDriver done(String ref) {
        ((TextView) view(ref)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        return settle();
    }

    /** Chooses the entry showing that name in a spinner, as a user does in its drop-down. */
    public AppDriver pick(String spinner, String name) {
        Spinner s = (Spinner) view(spinner);
        for (int i = 0; i < s.getAdapter().getCount(); i++) {
            List<View> row = new ArrayList<>();
            collect(s.getAdapter().getDropDownView(i, null, s), R.id.country_name, row);
            if (((TextView) row.get(0)).getText().toString().equals(name)) {
                s.setSelection(i);
                return settle();
            }
        }
        throw new AssertionError("no " + name + " in " + spinner);
    }

    public String text(String ref) {
        return ((TextView) view(ref)).getText().toString();
    }

    /** Presses the hardware BACK key. */
    public AppDriver back() {
        activity().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        return settle();
    }

    /** The fragment shown in the activity's container, if any. */
    public Fragment fragment() {
        Activity a = activity();
        if (!(a instanceof FragmentActivity)) return null;
        return ((FragmentActivity) a).getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Every text a user can read now, top window first. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        for (View root : roots()) texts(root, out);
        return out;
    }

    static void texts(View v, List<String> out) {
        if (!v.isShown()) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.toString().trim().length() > 0) out.add(t.toString().trim());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) texts(g.getChildAt(i), out);
        }
    }

    public boolean shows(String text) {
        for (String t : texts()) {
            if (t.contains(text)) return true;
        }
        return false;
    }

    public String describe() {
        follow();
        if (stack.isEmpty()) return "screen: none (the app closed)";
        Activity a = stack.peek().get();
        StringBuilder s = new StringBuilder("screen: ").append(a.getClass().getSimpleName());
        Fragment f = a instanceof FragmentActivity
                ? ((FragmentActivity) a).getSupportFragmentManager().findFragmentById(R.id.container) : null;
        if (f != null) s.append(" / ").append(f.getClass().getSimpleName());
        List<String> texts = new ArrayList<>();
        for (View root : roots()) texts(root, texts);
        s.append("\ntexts: ").append(texts);
        if (ShadowToast.getTextOfLatestToast() != null) s.append("\nlast toast: ").append(ShadowToast.getTextOfLatestToast());
        for (Intent i : outside) s.append("\noutside intent: ").append(i);
        return s.toString();
    }
}
