/*
 * Drives the app's Favourites flows end to end under Robolectric through AppDriver. Each test
 * seeds an account with favourites or alerts via AppDriver.post, logs in, taps views by id name,
 * and checks both the screen and what the server returns afterwards. The static helpers read
 * RecyclerView rows, their texts and background colours, and fake a finger swipe. Expected card
 * values come from the server's own favourite record rather than literals; only names and regions
 * are written out.
 */
package com.dalrotro.silstone_sales.dalrotro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrotro.silstone_sales.dalrotro.Fragments.Add_Alert_Screen;
import com.dalrotro.silstone_sales.dalrotro.Fragments.Favorites_DetailScreen;
import com.dalrotro.silstone_sales.dalrotro.Fragments.FavoritesScreen;
import com.dalrotro.silstone_sales.dalrotro.base.BaseFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/** Favourites jobs from the app's start against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FavouritesJobsTest {

    /** A new account with the given favourite spots (ids of the stand-in's data file); returns its e-mail. */
    static String account(String... spots) {
        // The account is created first so userId can resolve it. Each spot then becomes a
        // favourite with an empty image id and Isimage 0, posted in the order given, so
        // account("1", "4") posts spot 1 before spot 4.
        String email = AppDriver.newAccount();
        for (String spot : spots) AppDriver.post("makefavorite", "user_id", AppDriver.userId(email), "location_id", spot, "image_id", "", "Isimage", "0");
        return email;
    }

    static JsonArray favourites(String email) {
        // Asks the server, not the screen, for the user's favourites and returns the Data array.
        // Tests compare its size after taps and read field values from its objects to build the
        // expected card text.
        return AppDriver.post("Userfavorite", "user_id", AppDriver.userId(email)).getAsJsonArray("Data");
    }

    /** The row at an adapter position of a list on screen, scrolled into view. */
    static View row(AppDriver app, String list, int pos) {
        RecyclerView r = (RecyclerView) app.view(list);
        // Scrolling and settling first makes the RecyclerView lay out and bind a holder for pos.
        // findViewHolderForAdapterPosition returns null for a position with no bound holder, so
        // the itemView read would fail without this.
        r.scrollToPosition(pos);
        app.settle();
        return r.findViewHolderForAdapterPosition(pos).itemView;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static int count(AppDriver app, String list) {
        // Counts adapter items, which includes rows that are not on screen, such as the 168 hourly
        // rows of the week view.
        return ((RecyclerView) app.view(list)).getAdapter().getItemCount();
    }

    static int bg(View v) {
        // Works only for views whose background is a ColorDrawable; selected and unselected hour
        // rows are told apart by this colour.
        return ((ColorDrawable) v.getBackground()).getColor();
    }

    static String label(AppDriver app) {
        // Trimmed text of the range label button, compared with formatted month, year or day
        // strings.
        return app.text("dmy_btn").trim();
    }

    /** Drags a card to the left with the finger, as a user swipes it open. */
    static void swipe(AppDriver app, View card) {
        long t = SystemClock.uptimeMillis();
        // The drag starts 20 px inside the right edge at half height, so a 600 px wide card starts
        // at x 580.
        float y = card.getHeight() / 2f, x = card.getWidth() - 20;
        card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves of one twelfth of the width each, 10 ms apart. For 600 px that is 50 px per
        // step, ending at x 80, so the drag covers five sixths of the card.
        for (int i = 1; i <= 10; i++) {
            card.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x - i * card.getWidth() / 12f, y, 0));
        }
        // Lifts at the final move's x, 120 ms after the down event, which completes the down,
        // move, up sequence.
        card.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x - card.getWidth() * 10 / 12f, y, 0));
        // Settles so layout and animation started by the swipe finish before the test reads a
        // translation.
        app.settle();
    }

    @Test
    public void listFavourites() {
        // Spot 1 is expected as Huntington Beach in row 0 and spot 4 as Pipeline in row 1.
        String email = account("1", "4");
        // This alert, on spot 1 only with a 0 to 100 wind range, is what the bell checks below
        // expect: visible on the first card and gone on the second.
        AppDriver.post("CreateAlert", "user_id", AppDriver.userId(email), "locationid", "1", "alert_id", "", "is_windspeed", "true",
                "windspeed_mini", "0", "windspeed_max", "100");
        // The first favourite's server values; card texts must start with them followed by the
        // metric unit.
        JsonObject hb = favourites(email).get(0).getAsJsonObject();
        AppDriver app = new AppDriver().login(email);
        assertTrue(app.fragment() instanceof FavoritesScreen);
        assertEquals(2, count(app, "recycleview"));
        View card = row(app, "recycleview", 0);
        assertEquals("Huntington Beach", text(card, R.id.address_txt));
        assertEquals("Orange County, California", text(card, R.id.region_txt));
        // Only the prefix up to the unit and its space is checked, so the text after the unit is
        // free.
        assertTrue(text(card, R.id.swell_txt).startsWith(hb.get("swellheight").getAsString() + "MT "));
        assertTrue(text(card, R.id.wave_txt).startsWith(hb.get("waveHeight").getAsString() + "MT "));
        assertTrue(text(card, R.id.wind_txt).startsWith(hb.get("windSpeed").getAsString() + "m/s "));
        assertEquals(hb.get("watertemprature").getAsString() + "°C", text(card, R.id.water_temp_txt));
        assertTrue(text(card, R.id.weather_txt).endsWith("°C\n" + hb.get("Weather").getAsString()));
        // The tide reads as an optional minus, digits and dots, MT, then Rising or Falling, as in
        // -0.4MT Falling.
        assertTrue(text(card, R.id.tide_txt).matches("-?[0-9.]+MT (Rising|Falling)"));
        assertEquals(View.VISIBLE, card.findViewById(R.id.bell_icon).getVisibility());
        card = row(app, "recycleview", 1);
        assertEquals("Pipeline", text(card, R.id.address_txt));
        assertEquals(View.GONE, card.findViewById(R.id.bell_icon).getVisibility());
    }

    @Test
    public void addFavourite() {
        // With no favourites, the list starts on the empty message.
        String email = account();
        AppDriver app = new AppDriver().login(email);
        assertTrue(app.shows("No Record Found !"));
        app.tap("add_favorites");
        assertTrue(app.shows("Add to favorite"));
        // Locations are picked top down, from continent through country, state and subregion to
        // the spot.
        app.pick("continent_spinner", "North America");
        app.pick("country_spinner", "United States");
        app.pick("state_spinner", "California");
        app.pick("subregion_spinner", "Orange County");
        app.pick("location_spinner", "Trestles");
        app.tap("search_button");
        assertTrue(app.shows("Trestles added to favourites"));
        app.tap("ok");
        assertTrue(app.fragment() instanceof FavoritesScreen);
        assertEquals("Trestles", text(row(app, "recycleview", 0), R.id.address_txt));

        app.tap("add_favorites");
        // A query that matches nothing must show the no-record dialog, whose OK is tapped before
        // the next search.
        app.type("autoCompleteTextView", "zzzz").settle();
        assertTrue(app.shows("No record found !"));
        app.tap("ok");
        // Typing a prefix fills search_recycler; tapping location_name_lay then adds the listed
        // Pipeline.
        app.type("autoCompleteTextView", "pipe").settle();
        assertEquals("Pipeline", text(row(app, "search_recycler", 0), R.id.locname));
        app.tap("location_name_lay");
        assertTrue(app.shows("Pipeline added to favourites"));
        app.tap("ok");
        // The screen and the server must both hold two favourites, Trestles and Pipeline.
        assertEquals(2, count(app, "recycleview"));
        assertEquals(2, favourites(email).size());
    }

    @Test
    public void removeFavourite() {
        String email = account("2");
        AppDriver app = new AppDriver().login(email);
        View card = row(app, "recycleview", 0);
        // The drag goes to swip_lay, while the check reads linear_layout's translation; a negative
        // value means the card slid left to reveal delete_txt.
        swipe(app, card.findViewById(R.id.swip_lay));
        assertTrue(card.findViewById(R.id.linear_layout).getTranslationX() < 0);
        // Delete asks for confirmation; after ok, both the screen and the server must be empty.
        app.tap("delete_txt");
        app.tap("ok");
        assertTrue(app.shows("No Record Found !"));
        assertEquals(0, count(app, "recycleview"));
        assertEquals(0, favourites(email).size());
    }

    @Test
    public void spotDetail() {
        String email = account("1");
        // Spot 1's server record supplies the expected detail values.
        JsonObject hb = favourites(email).get(0).getAsJsonObject();
        AppDriver app = new AppDriver().login(email);
        // Tapping the card's linear_layout opens the detail screen for that spot.
        app.tap("linear_layout");
        assertTrue(app.fragment() instanceof Favorites_DetailScreen);
        assertEquals("Huntington Beach", app.text("address_txt"));
        assertEquals("Orange County, California", app.text("region_txt"));
        assertTrue(app.text("swell_text").startsWith(hb.get("swellheight").getAsString() + "MT "));
        assertTrue(app.text("wind_txt").startsWith(hb.get("windSpeed").getAsString() + "m/s "));
        assertTrue(app.text("weather_txt").endsWith("°C\n" + hb.get("Weather").getAsString()));
        // Half a second of idle time lets the banner image load before its drawable is checked.
        app.idleFor(500);
        assertTrue(((android.widget.ImageView) app.view("banner_image")).getDrawable() != null);

        // The favourite icon toggles. The first tap removes the spot on the server and the second
        // adds it back, each one confirmed by a dialog and by the server's count.
        app.tap("favourite_icon");
        assertTrue(app.shows("Huntington Beach removed from favourites"));
        assertEquals(0, favourites(email).size());
        app.tap("ok");
        app.tap("favourite_icon");
        assertTrue(app.shows("Huntington Beach added to favourites"));
        assertEquals(1, favourites(email).size());

        // BACK returns to the list.
        app.tap("ok").back();
        assertTrue(app.fragment() instanceof FavoritesScreen);
    }

    @Test
    public void forecastOnDetail() {
        // Praia do Norte keeps UTC, so its alert day is the day the device shows.
        String email = account("7");
        // The same 0 to 100 wind range alert as in listFavourites, here on spot 7, so today's
        // header rows are expected to carry a bell.
        AppDriver.post("CreateAlert", "user_id", AppDriver.userId(email), "locationid", "7", "alert_id", "", "is_windspeed", "true",
                "windspeed_mini", "0", "windspeed_max", "100");
        AppDriver app = new AppDriver().login(email);
        app.tap("linear_layout");
        // The today view has 24 hourly rows in both the header list and the weather list.
        assertEquals(24, count(app, "recyclerview_header"));
        assertEquals(24, count(app, "weather_recyclerview"));
        // Each hour shows its own time, noon too.
        assertEquals("12:00", text(row(app, "weather_recyclerview", 12), R.id.time_value));
        // Today's rows carry the bell of the alert triggered today.
        assertEquals(View.VISIBLE, row(app, "recyclerview_header", 0).findViewById(R.id.bell_image2).getVisibility());

        // A source button rebuilds the rows from that source (sg is shown first), and a new range
        // keeps the chosen source.
        String shown = text(row(app, "weather_recyclerview", 3), R.id.temp_water);
        // Row 3's water temperature under the sg source is kept, and switching to the icon source
        // must change it.
        app.tap("temp_icon");
        String icon = text(row(app, "weather_recyclerview", 3), R.id.temp_water);
        assertNotEquals(shown, icon);
        // The week view holds 168 rows, 24 hours times 7 days. Back on today, row 3 must still
        // show the icon source's value, so the chosen source survives a range change.
        app.tap("week_btn");
        assertEquals(168, count(app, "weather_recyclerview"));
        app.tap("today_btn");
        assertEquals(icon, text(row(app, "weather_recyclerview", 3), R.id.temp_water));
        // Switching back to sg restores the first value.
        app.tap("temp_sg");
        assertEquals(shown, text(row(app, "weather_recyclerview", 3), R.id.temp_water));

        // Tapping an hour selects it in both lists.
        row(app, "weather_recyclerview", 5).findViewById(R.id.main_layout).performClick();
        // Settles so the click's rebinding runs before backgrounds are read.
        app.settle();
        int selected = bg(row(app, "weather_recyclerview", 5).findViewById(R.id.main_layout));
        // Row 5 must differ from row 6 and match header row 5, so one hour is marked as selected
        // in both lists at once.
        assertNotEquals(bg(row(app, "weather_recyclerview", 6).findViewById(R.id.main_layout)), selected);
        assertEquals(selected, bg(row(app, "recyclerview_header", 5).findViewById(R.id.main_layout2)));

        // The arrows step the month and the year on from the shown one.
        Calendar c = Calendar.getInstance();
        // The month view has 30 rows and the year view 52 rows.
        app.tap("month_btn");
        assertEquals(30, count(app, "weather_recyclerview"));
        // Two left taps from the current month; c steps back two months to match. The MMM yyyy
        // format makes a change of year visible when the current month is January or February.
        app.tap("left_arrow").tap("left_arrow");
        c.add(Calendar.MONTH, -2);
        assertEquals(new SimpleDateFormat("MMM yyyy").format(c.getTime()), label(app));
        app.tap("year_btn");
        assertEquals(52, count(app, "weather_recyclerview"));
        app.tap("left_arrow").tap("left_arrow");
        // In the year view the arrows step whole years, so two taps show the current year minus
        // two.
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.YEAR) - 2), label(app));

        // The date picker sets the day shown.
        app.tap("today_btn").tap("calender_icon");
        // The target day is three days before today.
        c = Calendar.getInstance();
        c.add(Calendar.DATE, -3);
        // ShadowDialog keeps every dialog shown so far, so only a DatePickerDialog that is still
        // showing gets the date.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof DatePickerDialog && d.isShowing()) {
                ((DatePickerDialog) d).getDatePicker().updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE));
            }
        }
        // android:button1 is the dialog's positive button, which applies the picked date.
        app.tap("android:button1");
        assertEquals(new SimpleDateFormat("dd MMM yyyy").format(c.getTime()), label(app));
        // The first header row's date text must end with the two-digit day of the picked date,
        // such as 07.
        assertTrue(text(row(app, "recyclerview_header", 0), R.id.time_date2).endsWith(new SimpleDateFormat("dd").format(c.getTime())));
    }

    @Test
    public void alertForSpot() {
        String email = account("1");
        AppDriver app = new AppDriver().login(email);
        // An earlier Explore search leaves its pick (Pipeline) in the keys the alert screen reads.
        AppDriver.app().getSharedPreferences("FromSearch_explore", 0).edit().putString("Location_Selected_id2", "4").commit();
        // The Explore pick was committed synchronously above, so it is already stored when
        // set_alert_txt opens the alert screen. That screen must still name the favourite,
        // Huntington Beach.
        app.tap("set_alert_txt");
        assertTrue(app.fragment() instanceof Add_Alert_Screen);
        assertTrue(app.shows("Huntington Beach"));
        // Ticks both checkboxes, then taps notifyme_layout to save the alert.
        app.tap("alert_rang_checke").tap("alert_match_checke").tap("notifyme_layout");
        // The saved alert, read through AlertsJobsTest.first, must carry the favourite's location
        // rather than the Explore pick 4.
        assertEquals(favourites(email).get(0).getAsJsonObject().get("locationid").getAsString(),
                AlertsJobsTest.first(AppDriver.userId(email)).get("locationid").getAsString());
        // Back on Favourites, the card opens its detail and hour 4 is selected before the alert
        // button is tapped.
        app.tap("favirates").tap("linear_layout");
        row(app, "weather_recyclerview", 4).findViewById(R.id.main_layout).performClick();
        app.settle();
        // The row rounds the hour's wind direction, the alert cuts off its decimals.
        int wind = Integer.parseInt(text(row(app, "weather_recyclerview", 4), R.id.wind_direction_txt).replaceAll("[^0-9]", ""));
        // wind keeps only the digits of row 4's direction. The row rounds and the alert truncates,
        // so the alert shows wind or wind minus one: 45.6 shows as 46 on the row and 45.0 in the
        // alert, while 45.3 shows 45 in both.
        app.tap("floating_alert_btn");
        assertTrue(app.fragment() instanceof Add_Alert_Screen);
        assertTrue(app.shows("Huntington Beach"));
        assertTrue(app.shows("- " + wind + ".0°") || app.shows("- " + (wind - 1) + ".0°"));
    }

    @Test
    public void guestAlertAsksToLogIn() {
        // Before launch, the test grants fine location and sets a GPS fix of 33.6, -118.0 with the
        // current time, so the dashboard has a position.
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(33.6);
        l.setLongitude(-118.0);
        l.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) AppDriver.app().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(l);
        AppDriver app = new AppDriver().launch();
        // Enters as a guest with no login; 2500 ms of idle time lets the dashboard settle before
        // go_layout is tapped.
        app.tap("guest_txt").tap("dashboard").idleFor(2500);
        app.tap("go_layout");
        assertTrue(app.fragment() instanceof Favorites_DetailScreen);
        app.tap("floating_alert_btn");
        // A guest gets the Hold up! prompt and never reaches the alert screen.
        assertTrue(app.shows("Hold up!"));
        assertFalse(app.fragment() instanceof Add_Alert_Screen);
    }

    @Test
    public void unitsFollowThePreference() {
        String email = account("1");
        JsonObject hb = favourites(email).get(0).getAsJsonObject();
        // Units are set to US on the server before login, so the app must take them from the
        // account.
        AppDriver.post("UpdateUnit", "user_id", AppDriver.userId(email), "units", "US");
        AppDriver app = new AppDriver().login(email);
        View card = row(app, "recycleview", 0);
        String swell = text(card, R.id.swell_txt), wind = text(card, R.id.wind_txt), water = text(card, R.id.water_temp_txt);
        // Metres to feet is times 3.28084, checked within 0.02; for example, 1.5 MT shows as about
        // 4.92 FT.
        assertEquals(hb.get("swellheight").getAsDouble() * 3.28084, Double.parseDouble(swell.substring(0, swell.indexOf("FT "))), 0.02);
        // Metres per second to mph is times 2.23694, checked within 1.
        assertEquals(hb.get("windSpeed").getAsDouble() * 2.23694, Double.parseDouble(wind.substring(0, wind.indexOf("mph "))), 1);
        // Fahrenheit is Celsius times 9/5 plus 32, checked within 1. For the literal check below,
        // -5 times 9/5 is -9, and -9 plus 32 gives 23.
        assertEquals(hb.get("watertemprature").getAsDouble() * 9 / 5 + 32, Double.parseDouble(water.replace("°F", "")), 1);
        // Below freezing converts too.
        assertEquals("23", BaseFragment.ConvertToFahrenheit("-5"));
        app.tap("linear_layout");
        assertTrue(app.shows("Height (ft)"));
        assertTrue(app.shows("Speed (mph)"));
        // US units also switch the header hours to a 12-hour pattern such as 03:00:PM.
        assertTrue(text(row(app, "recyclerview_header", 0), R.id.time_value2).matches("\\d\\d:00:(AM|PM)"));
    }
}
