/*
 * Drives the alerts features from login, setting up accounts and alerts directly through server
 * posts and reading back what the server stores. Getallalerts lists, split into Manage_data and
 * Trigger_data, are compared with what the Triggered and Manage pages show. UI helpers pick tabs,
 * read a page's texts joined by "|", choose a spot through five spinners, and send synthetic touch
 * drags to range bars, dials and list rows. met() builds an alert the tests expect to trigger,
 * used wherever the triggered list or the bell matters.
 */
package com.dalrotro.silstone_sales.dalrotro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrotro.silstone_sales.dalrotro.Fragments.ManageScreen;
import com.dalrotro.silstone_sales.dalrotro.Fragments.TriggeredScreen;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Alerts jobs, from the app's start against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AlertsJobsTest {

    // Set-up: a new account and its user id.
    static String[] account() {
        // Logs in through the server with password Secret123 to read the UserId under Data, and
        // returns the email and that id in that order.
        String email = AppDriver.newAccount();
        return new String[]{email, AppDriver.post("login", "email", email, "password", "Secret123")
                .getAsJsonObject("Data").get("UserId").getAsString()};
    }

    // Set-up: CreateAlert with every condition off and 0 (range and match minimums 1, as the app
    // sends), then the given overrides.
    static void alert(String user, String id, String spot, String... kv) {
        // Field pairs in key, value order; the alert id and spot are sent as given and the weather
        // starts empty.
        List<String> f = new ArrayList<>(Arrays.asList("user_id", user, "alert_id", id, "location_id", spot, "Weather", ""));
        for (String c : new String[]{"windspeed", "winddirection", "primaryswell_height", "primaryswell_period",
                "primaryswell_direction", "secondaryswell_height", "secondaryswell_period", "secondaryswell_direction",
                "tide_height", "air_temp", "water_temp", "setalert_range", "alert_match"}) {
            // Adds three pairs per condition, e.g. is_windspeed false, windspeed_mini 0,
            // windspeed_max 0; only setalert_range and alert_match get a minimum of 1.
            f.addAll(Arrays.asList("is_" + c, "false", c + "_mini", c.startsWith("set") || c.startsWith("alert") ? "1" : "0", c + "_max", "0"));
        }
        // Each override replaces the value just after its key: indexOf finds the key's first
        // occurrence and +1 is its value, so "windspeed_max","30" changes that 0 to 30.
        for (int i = 0; i < kv.length; i += 2) f.set(f.indexOf(kv[i]) + 1, kv[i + 1]);
        AppDriver.post("CreateAlert", f.toArray(new String[0]));
    }

    // Wind 0..30 is met by every spot's current wind, so this alert triggers.
    static void met(String user, String spot) {
        // Wind 0..30 with range max 3 and match max 50, every other condition off.
        alert(user, "", spot, "is_windspeed", "true", "windspeed_max", "30", "is_setalert_range", "true",
                "setalert_range_max", "3", "is_alert_match", "true", "alert_match_max", "50");
    }

    static JsonArray alerts(String user, String list) {
        // list is the name of one array in the reply, "Manage_data" or "Trigger_data" here.
        return AppDriver.post("Getallalerts", "user_id", user).getAsJsonArray(list);
    }

    static JsonArray manage(String user) {
        return alerts(user, "Manage_data");
    }

    /**
     * Clicks tab n's own view, then settles so its page is created before it is read.
     */
    static void tab(AppDriver app, int n) {
        ((TabLayout) app.view("tabLayout")).getTabAt(n).view.performClick();
        app.settle();
    }

    // One tab's page and the texts on it.
    static View pageView(AppDriver app, Class<?> screen) {
        // Pages are child fragments of the current fragment; a matching page without a view yet is
        // skipped.
        for (Fragment f : app.fragment().getChildFragmentManager().getFragments()) {
            if (screen.isInstance(f) && f.getView() != null) return f.getView();
        }
        throw new IllegalStateException("no page " + screen.getSimpleName());
    }

    static String page(AppDriver app, Class<?> screen) {
        List<String> out = new ArrayList<>();
        // The page's texts in collection order, joined by "|" so asserts can match neighbours such
        // as "Trestles|Orange County, California".
        AppDriver.texts(pageView(app, screen), out);
        return String.join("|", out);
    }

    static void spot(AppDriver app, String region, String subregion, String spot) {
        // The spinners are picked from continent down to spot, then the search is run.
        app.tap("search_bar");
        app.pick("continent_spinner", "North America");
        app.pick("country_spinner", "United States");
        app.pick("state_spinner", region);
        app.pick("subregion_spinner", subregion);
        app.pick("location_spinner", spot);
        app.tap("search_button");
    }

    static void drag(View v, float... xy) {
        // One down time for the whole gesture; event i is stamped t + 10 * i, so three points go
        // at 0, 20 and 40 ms.
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < xy.length; i += 2) {
            // The first point is DOWN, the last UP and any between MOVE; two points give just DOWN
            // and UP.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xy.length - 2 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent e = MotionEvent.obtain(t, t + 10 * i, action, xy[i], xy[i + 1], 0);
            v.dispatchTouchEvent(e);
            // Each event goes back to the pool once dispatched.
            e.recycle();
        }
        // Runs whatever the gesture posted to the main looper before returning.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Drags the thumb at value `from` of a range bar spanning min..max to `to`.
    static void slide(AppDriver app, String id, float min, float max, float from, float to) {
        View v = app.view(id);
        // A quarter of the height is taken as the end inset and the rest of the width is split
        // over the span: width 440, height 40 and 0..30 give r 10 and 14 px per unit, so 15 lies
        // at x 220.
        float r = v.getHeight() / 4f, y = v.getHeight() / 2f, w = (v.getWidth() - 2 * r) / (max - min);
        // The move and the up both land on the target, so the thumb is released exactly there.
        drag(v, r + (from - min) * w, y, r + (to - min) * w, y, r + (to - min) * w, y);
    }

    // Drags the dial thumb at angle `from` to `to` (degrees clockwise from the top).
    static void dial(AppDriver app, String id, double from, double to) {
        View v = app.view(id);
        // The thumb circle has half the view's half-width as radius, angles clockwise from the
        // top: width 200 gives centre 100, 0° at (100, 50) and 90° at (150, 100).
        float c = v.getWidth() / 2f, x0 = (float) Math.sin(Math.toRadians(from)) * c / 2, y0 = (float) Math.cos(Math.toRadians(from)) * c / 2;
        float x1 = (float) Math.sin(Math.toRadians(to)) * c / 2, y1 = (float) Math.cos(Math.toRadians(to)) * c / 2;
        drag(v, c + x0, c - y0, c + x1, c - y1, c + x1, c - y1);
    }

    // Swipes the first row of a page to the left to reveal its actions.
    static void swipe(AppDriver app, Class<?> screen) {
        List<View> rows = new ArrayList<>();
        // Every row with id swip_lay under the page, in tree order; only the first is swiped.
        AppDriver.collect(pageView(app, screen), R.id.swip_lay, rows);
        // The swipe starts 10 px inside the row's right edge at mid height, moves 60 px left, then
        // 400 px left, and is released there.
        float x = rows.get(0).getWidth() - 10, y = rows.get(0).getHeight() / 2f;
        drag(rows.get(0), x, y, x - 60, y, x - 400, y, x - 400, y);
    }

    static boolean checked(AppDriver app, String id) {
        // The id must name a CompoundButton, such as a checkbox or switch.
        return ((CompoundButton) app.view(id)).isChecked();
    }

    // Values of a saved alert, joined by spaces.
    static String values(JsonObject a, String... keys) {
        StringBuilder b = new StringBuilder();
        // A space goes before every value but the first; keys are used exactly as written,
        // trailing spaces included.
        for (String k : keys) b.append(b.length() == 0 ? "" : " ").append(a.get(k).getAsString());
        return b.toString();
    }

    static JsonObject first(String user) {
        // The first saved alert in the server's Manage_data list.
        return manage(user).get(0).getAsJsonObject();
    }

    @Test
    public void alertHubListsTriggeredAndSavedAlertsOrTheEmptyText() {
        String[] u = account();
        AppDriver app = new AppDriver().login(u[0]).tap("alerts");
        // A new account has no alerts, so both pages show only the empty text.
        assertEquals("No Record Found !", page(app, TriggeredScreen.class));
        assertEquals("No Record Found !", page(app, ManageScreen.class));

        met(u[1], "2");
        // Wind 40..50 at spot 4 is saved but not met, so Pipeline is missing from the triggered
        // page.
        alert(u[1], "", "4", "is_windspeed", "true", "windspeed_mini", "40", "windspeed_max", "50");
        // Tapping alerts again reloads the pages with the two new alerts.
        app.tap("alerts");
        // The date is read from the server's triggered row so the shown date can be matched
        // exactly.
        String date = alerts(u[1], "Trigger_data").get(0).getAsJsonObject().get("AlertDate").getAsString();
        String shown = page(app, TriggeredScreen.class);
        assertTrue(shown, shown.contains("Trestles|Orange County, California|" + date + "|Match|100%|") && !shown.contains("Pipeline"));
        tab(app, 1);
        shown = page(app, ManageScreen.class);
        // A direction range of 0..0 is shown as N - N under the wind range.
        assertTrue(shown, shown.contains("Trestles|Orange County, California|Alert on|") && shown.contains("0 - 30 m/s\nN - N"));
        assertTrue(checked(app, "nitification_btn"));
        ((RecyclerView) pageView(app, ManageScreen.class).findViewById(R.id.recycleview)).scrollToPosition(1);
        // After scrolling to the second card the driver settles so it is bound before its texts
        // are read.
        shown = page(app.settle(), ManageScreen.class);
        assertTrue(shown, shown.contains("Pipeline|North Shore Oahu, Hawaii") && shown.contains("40 - 50 m/s"));
    }

    @Test
    public void createAnAlertFromTheAddButton() {
        String[] u = account();
        AppDriver app = new AppDriver().login(u[0]).tap("alerts");
        tab(app, 1);
        // The add button opens an empty alert form.
        app.tap("add_favorites");
        spot(app, "California", "Orange County", "Trestles");
        // The first drag from 0 leaves one thumb at 15 and the second from 0 sets the other to 5,
        // saved below as 5.0..15.0.
        slide(app, "wind_sbar", 0, 30, 0, 15);
        slide(app, "wind_sbar", 0, 30, 0, 5);
        // The dials set direction 45 to 270, shown on the form in degrees and in the list as NE -
        // W.
        dial(app, "wind_direction_circular", 0, 45);
        dial(app, "wind_direction_circular", 0, 270);
        assertTrue(app.shows("Wind Direction (45°") && app.shows("- 270°)"));
        // Tide bar -5..15: the thumb at 15 goes to 2, saved as -5.0..2.0.
        slide(app, "tide_ht_sbar", -5, 15, 15, 2);
        slide(app, "alert_rang_sbar", 1, 14, 14, 3);
        // Match bar 1..100: the thumb at 100 goes to 50, saved as alert_match_max 50.
        slide(app, "alert_match_sbar", 1, 100, 100, 50);
        app.pick("weather_spinner", "Sunny");
        // Moving a bar ticks its box; swell was not touched and stays off.
        assertTrue(checked(app, "wind_sp_check") && checked(app, "wind_dir_check") && checked(app, "tide_ht_checke"));
        assertFalse(checked(app, "pri_swell_checke"));
        app.tap("notifyme_layout");

        // Keys as the server names them, including "tideheight_Mini" and the trailing space in
        // "is_primaryswell_height ".
        assertEquals("2 true 5.0 15.0 45 270.0 true -5.0 2.0 false 50 Sunny", values(first(u[1]), "locationid",
                "is_windspeed", "windspeed_mini", "windspeed_max", "winddirection_mini", "winddirection_max", "is_tide_height",
                "tideheight_Mini", "tideheight_max", "is_primaryswell_height ", "alert_match_max", "Weather"));
        tab(app, 1);
        String shown = page(app, ManageScreen.class);
        assertTrue(shown, shown.contains("Trestles") && shown.contains("5 - 15 m/s\nNE - W") && shown.contains("-5 - 2 MT"));
    }

    @Test
    public void submitChecksSpotRangeMatchAndConnection() {
        String[] u = account();
        AppDriver app = new AppDriver().login(u[0]).tap("alerts");
        tab(app, 1);
        // Submitting the empty form reports the missing spot first, then missing range, then
        // missing match.
        app.tap("add_favorites").tap("notifyme_layout");
        assertEquals("Please select location ", ShadowToast.getTextOfLatestToast());
        spot(app, "Hawaii", "North Shore Oahu", "Pipeline");
        app.tap("notifyme_layout");
        assertEquals("Please set Alert range", ShadowToast.getTextOfLatestToast());
        // Ticking the range box satisfies the range check without moving its bar.
        app.tap("alert_rang_checke").tap("notifyme_layout");
        assertEquals("Please set Alert match", ShadowToast.getTextOfLatestToast());
        app.tap("alert_match_checke");
        // With no network the submit stops at the connection check and nothing reaches the server.
        shadowOf((ConnectivityManager) AppDriver.app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        app.tap("notifyme_layout");
        assertTrue(app.shows("No internet connection"));
        assertEquals(0, manage(u[1]).size());
    }

    @Test
    public void editAnAlertUpdatesTheSameAlert() {
        String[] u = account();
        // One alert at spot 2 with wind 5..15, tide -1..2 and water 10..20, range and match on.
        alert(u[1], "", "2", "is_windspeed", "true", "windspeed_mini", "5", "windspeed_max", "15",
                "is_tide_height", "true", "tide_height_mini", "-1", "tide_height_max", "2", "is_water_temp", "true",
                "water_temp_mini", "10", "water_temp_max", "20", "is_setalert_range", "true", "setalert_range_max", "3",
                "is_alert_match", "true", "alert_match_max", "50");
        // The alert's id, to check the edit updates it rather than adding another.
        String id = first(u[1]).get("id").getAsString();
        AppDriver app = new AppDriver().login(u[0]).tap("alerts");
        tab(app, 1);
        // Edit opens the form filled from the saved alert.
        app.tap("edit_txt");
        assertTrue(app.shows("Trestles"));
        assertTrue(checked(app, "wind_sp_check") && checked(app, "tide_ht_checke") && checked(app, "water_temp_checke"));
        assertFalse(checked(app, "pri_swell_checke") || checked(app, "wind_dir_check"));
        // The upper wind thumb goes from 15 to 20, the lower stays at 5.
        slide(app, "wind_sbar", 0, 30, 15, 20);
        spot(app, "Hawaii", "North Shore Oahu", "Pipeline");
        app.tap("notifyme_layout");

        // Still one alert, with the same id, spot 4 and wind 5.0..20.0; the other values are
        // unchanged.
        assertEquals(1, manage(u[1]).size());
        assertEquals(id + " 4 5.0 20.0 -1.0 2.0 10.0 20.0 false", values(first(u[1]), "id", "locationid", "windspeed_mini",
                "windspeed_max", "tideheight_Mini", "tideheight_max", "watertemp_mini", "watertemp_max", "is_primaryswell_height "));
    }

    @Test
    public void switchTurnsAnAlertOffAndOnAndTheStateStays() {
        String[] u = account();
        met(u[1], "2");
        AppDriver app = new AppDriver().login(u[0]).tap("alerts");
        tab(app, 1);
        // Turning the switch off saves is_active false on the server and shows a confirmation.
        app.tap("nitification_btn");
        assertTrue(app.shows("Alert turned off"));
        assertFalse(first(u[1]).get("is_active").getAsBoolean());
        app.tap("ok").tap("alerts");
        tab(app, 1);
        // Reopening the alerts tab shows the switch off, read back from the server.
        assertFalse(checked(app, "nitification_btn"));
        app.tap("nitification_btn").tap("ok");
        assertTrue(first(u[1]).get("is_active").getAsBoolean());
        tab(app, 1);
        assertTrue(checked(app, "nitification_btn"));
    }

    @Test
    public void deleteOneAlertThenClearAll() {
        String[] u = account();
        met(u[1], "2");
        met(u[1], "4");
        // The card that moves up is off, so binding it turns the switch off.
        AppDriver.post("AlertState", "user_id", u[1], "is_active", "false", "alert_id",
                manage(u[1]).get(1).getAsJsonObject().get("id").getAsString());
        AppDriver app = new AppDriver().login(u[0]).tap("alerts");
        tab(app, 1);
        // Swiping the first card reveals its delete action.
        swipe(app, ManageScreen.class);
        app.tap("delete_txt");
        assertTrue(app.shows("Do you want to delete this alert?"));
        app.tap("ok");
        // One alert remains, the one at spot 4.
        assertEquals("1 4", manage(u[1]).size() + " " + values(first(u[1]), "locationid"));
        assertFalse(app.shows("Alert turned off"));
        app.tap("ok");
        // The deleted Trestles card is gone from the list.
        assertFalse(page(app, ManageScreen.class).contains("Trestles"));

        // Clear all asks first, then empties both lists on the server and on screen.
        app.tap("clearall_btn");
        assertTrue(app.shows("Do you want to clear all your alerts?"));
        app.tap("ok");
        assertEquals(0, manage(u[1]).size());
        assertTrue(app.shows("All alerts cleared"));
        app.tap("ok");
        assertEquals("No Record Found !", page(app, TriggeredScreen.class));
        assertEquals("No Record Found !", page(app, ManageScreen.class));
    }

    @Test
    public void deleteATriggeredAlert() {
        String[] u = account();
        met(u[1], "2");
        AppDriver app = new AppDriver().login(u[0]).tap("alerts");
        assertTrue(page(app, TriggeredScreen.class).contains("Trestles"));
        // Swiping the triggered card reveals its clear action.
        swipe(app, TriggeredScreen.class);
        app.tap("clear_txt");
        assertTrue(app.shows("Triggered alert removed"));
        // Clearing empties the triggered list but keeps the saved alert.
        assertEquals(0, alerts(u[1], "Trigger_data").size());
        assertEquals(1, manage(u[1]).size());
        assertEquals("No Record Found !", page(app, TriggeredScreen.class));
    }

    @Test
    public void aMetAlertIsListedWithItsBellUntilTurnedOff() {
        String[] u = account();
        // Spot 2 is made a favorite so it shows on the favorites screen with its bell.
        AppDriver.post("makefavorite", "user_id", u[1], "location_id", "2", "image_id", "", "Isimage", "0");
        met(u[1], "2");
        AppDriver app = new AppDriver().login(u[0]);
        // The met alert puts the bell on the favorite spot.
        assertEquals(View.VISIBLE, app.view("bell_icon").getVisibility());
        app.tap("alerts");
        assertTrue(page(app, TriggeredScreen.class).contains("Trestles|Orange County, California"));

        // The alert is turned off on the server, not through the app.
        AppDriver.post("AlertState", "user_id", u[1], "is_active", "false", "alert_id", first(u[1]).get("id").getAsString());
        // Reloading favorites hides the bell, and the triggered page is empty again.
        app.tap("favirates");
        assertEquals(View.GONE, app.view("bell_icon").getVisibility());
        app.tap("alerts");
        assertEquals("No Record Found !", page(app, TriggeredScreen.class));
    }

    @Test
    public void savedAlertsShowInTheUsersUnits() {
        String[] u = account();
        // With US units the saved metric values are converted: 5..10 m/s shows 11 - 22 mph, 1..2 m
        // shows 3 - 6 FT, 10..20 °C shows 50 - 68°F; 2 m is 6.56 ft shown as 6, so the fraction is
        // dropped.
        AppDriver.post("UpdateUnit", "user_id", u[1], "units", "US");
        alert(u[1], "", "2", "is_windspeed", "true", "windspeed_mini", "5", "windspeed_max", "10",
                "is_primaryswell_height", "true", "primaryswell_height_mini", "1", "primaryswell_height_max", "2",
                "is_air_temp", "true", "air_temp_mini", "10", "air_temp_max", "20");
        String shown = page(new AppDriver().login(u[0]).tap("alerts"), ManageScreen.class);
        assertTrue(shown, shown.contains("11 - 22 mph") && shown.contains("3 - 6 FT") && shown.contains("50 - 68°F"));
    }

    @Test
    public void aRefusedDeleteShowsTheServersMessage() {
        String[] u = account();
        met(u[1], "2");
        AppDriver app = new AppDriver().login(u[0]).tap("alerts");
        tab(app, 1);
        // The server clears the alerts while the list still shows one, so the app's delete is
        // refused.
        AppDriver.post("ClearAllAlerts", "user_id", u[1]);
        app.tap("delete_txt").tap("ok");
        // The server's refusal text is shown on the Manage page.
        assertTrue(page(app, ManageScreen.class).contains("Alert not found"));
    }

    @Test
    public void guestsGetTheHoldUpDialogInsteadOfAlerts() {
        AppDriver app = new AppDriver();
        app.launch();
        app.tap("guest_txt").tap("alerts");
        // A guest tapping alerts does not reach the alerts screen.
        assertFalse(app.fragment().getClass().getSimpleName().equals("AlertScreen"));
        // The "Hold up!" dialog's Keep exploring action is showing instead.
        assertEquals(View.VISIBLE, app.view("txtKeepExploring").getVisibility());
    }
}
