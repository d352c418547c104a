/*
 * Exercises the Explore map and the surfable list end to end. Each test logs in, or enters as a
 * guest, through AppDriver and opens the Dashboard tab. It then compares what the screens show
 * with the spots the backend returns from Getallregisterlocation. Map helpers read markers,
 * circles and the camera through the static ExploreScreen.mMap, so they only work once Explore has
 * built its map; list helpers look inside the fragment on top. A Geocoder shadow returns a fixed
 * address, and fix() grants location permission and sets a GPS position, which tests call before
 * the screen asks for a position.
 */
package com.dalrotro.silstone_sales.dalrotro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrotro.silstone_sales.dalrotro.Fragments.ExploreScreen;
import com.dalrotro.silstone_sales.dalrotro.base.BaseFragment;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/** Explore jobs: map, marker, my position, favourite, search, detail, surfable list and its filter. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ExploreJobsTest.HostGeocoder.class)
public class ExploreJobsTest {

    /** Host work: the device's geocoding service, which Robolectric leaves empty. */
    @Implements(Geocoder.class)
    public static class HostGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double lat, double lon, int max) {
            Address a = new Address(Locale.US);
            a.setAddressLine(0, "1 Ocean Way, Town");
            return Arrays.asList(a);
        }
    }

    /** Grants the location permission and gives the device a GPS fix. */
    static void fix(double lat, double lon) {
        // The permission is granted before the fix is simulated, so a later check finds it already
        // held.
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lon);
        l.setTime(System.currentTimeMillis());
        // The simulated fix becomes the location the app can read; calling fix again, as the
        // position test does, replaces it.
        shadowOf((LocationManager) AppDriver.app().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(l);
    }

    /** Logs in (US units when asked), opens the Dashboard tab and waits for the markers. */
    static AppDriver explore(String email, boolean us) {
        // The unit change is posted straight to the server before the app logs in; userId itself
        // logs in over HTTP only to read the id.
        if (us) AppDriver.post("UpdateUnit", "user_id", AppDriver.userId(email), "units", "US");
        // The nearby checks rely on this point: the filter test expects Huntington Beach to be the
        // only spot within 10 km of it.
        fix(33.6, -118.0);
        AppDriver app = new AppDriver().login(email);
        app.tap("dashboard");
        // 2.5 s of app time, run in 50 ms steps with short real sleeps, lets the nearby reply
        // arrive and the markers be placed before the caller reads the map.
        return app.idleFor(2500);
    }

    /** The server's spots with their current conditions, in its order. */
    static List<JsonObject> spots(String favOf) {
        List<JsonObject> out = new ArrayList<>();
        // With an empty favOf this is the full list that marker counts and row counts are compared
        // against. With a user id, is_favourite becomes "true" and only that user's favourites
        // return, which is why the list is empty after a removal.
        for (JsonElement e : AppDriver.post("Getallregisterlocation", "userid", favOf, "Latitude", "", "longitude", "",
                "is_favourite", String.valueOf(!favOf.isEmpty()), "range", "0", "offset", "1").getAsJsonArray("Locationdata")) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    static JsonObject spot(String name) {
        // Exact match on locationname; an unknown name fails the test with that name as the
        // message.
        for (JsonObject s : spots("")) if (s.get("locationname").getAsString().equals(name)) return s;
        throw new AssertionError(name);
    }

    static String v(JsonObject s, String key) {
        return s.get(key).getAsString();
    }

    static double d(JsonObject s, String key) {
        return Double.parseDouble(v(s, key));
    }

    static String dir(JsonObject s, String key) {
        // The server's degree string goes through BaseFragment's converter, so the direction words
        // compare equal to the labels on screen.
        return BaseFragment.convertDegreeToCardinalDirection(v(s, key));
    }

    static Set<String> titles() {
        Set<String> t = new HashSet<>();
        // The set drops duplicate titles, so this compares names rather than counts, and the title
        // of the position marker lands here too.
        for (Marker m : ExploreScreen.mMap.getMarkersForTest()) t.add(m.getTitle());
        return t;
    }

    static String screen(AppDriver app) {
        // fragment() looks in R.id.container of the top activity; a null there makes this throw a
        // NullPointerException.
        return app.fragment().getClass().getSimpleName();
    }

    /** The texts of the fragment shown on top. */
    static List<String> top(AppDriver app) {
        List<String> t = new ArrayList<>();
        // Only the top fragment's views are walked, so texts of Explore lying underneath do not
        // count; views that are not shown are skipped.
        AppDriver.texts(app.fragment().getView(), t);
        return t;
    }

    static void centre(double lat, double lon) {
        // The tolerance of 1e-9 degrees means the camera must sit on exactly that coordinate.
        LatLng c = ExploreScreen.mMap.getCameraPosition().target;
        assertEquals(lat, c.latitude, 1e-9);
        assertEquals(lon, c.longitude, 1e-9);
    }

    /** A tap on a view of the fragment shown on top (the list sits over Explore, which has the same ids). */
    static void tapTop(AppDriver app, int id) {
        // app.view searches the whole window and could return Explore's view with the same id;
        // starting from the top fragment's root avoids that. settle() then gives any request a
        // second to finish.
        app.fragment().getView().findViewById(id).performClick();
        app.settle();
    }

    static Marker marker(String title) {
        // Markers without a tag are skipped, so a matching title alone is not enough.
        for (Marker m : ExploreScreen.mMap.getMarkersForTest()) if (title.equals(m.getTitle()) && m.getTag() != null) return m;
        throw new AssertionError("no marker " + title);
    }

    static int icon(AppDriver app) {
        // Reads the resource id the heart's drawable was made from, which tests compare with
        // R.drawable.favourite_selected or favourite_uncselected.
        return shadowOf(((ImageView) app.view("favourite_icon")).getDrawable()).getCreatedFromResId();
    }

    /** A tap on the radius bar at that value (0-100). */
    static void touch(AppDriver app, float value) {
        View bar = app.view("range_sbar");
        // Maps the value onto the bar's width, keeping a quarter of the height clear at each end.
        // For a bar 400 px wide and 40 px high, r = 10, and value 30 gives x = 10 + 0.3 × 380 =
        // 124; y is r.
        float r = bar.getHeight() / 4f, x = r + value / 100 * (bar.getWidth() - 2 * r);
        // A down and an up at the same point make a tap; both events use time 0 and meta state 0.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, r, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, r, 0));
    }

    static RecyclerView rows(AppDriver app) {
        return app.fragment().getView().findViewById(R.id.recycleview);
    }

    static String row0(AppDriver app) {
        // Child 0 is the first row laid out in the RecyclerView, which the tests read after each
        // sort or filter.
        return ((TextView) rows(app).getChildAt(0).findViewById(R.id.address_txt)).getText().toString();
    }

    @Test
    public void mapShowsOneMarkerPerSpotAndTheFirstSpotInUsUnits() {
        AppDriver app = explore(AppDriver.newAccount(), true);
        Set<String> names = new HashSet<>();
        for (JsonObject s : spots("")) names.add(v(s, "locationname"));
        assertEquals(names, titles());
        JsonObject s = spots("").get(0);
        assertEquals(v(s, "locationname"), app.text("address_txt"));
        assertEquals(v(s, "region"), app.text("region_txt"));
        // US units: heights × 3.28084 give feet with two decimals, so a swellheight of 1.5 shows
        // "4.92FT". The period is parsed as a float, so "12" prints as "12".
        assertEquals(String.format("%.2fFT %s %ss", 3.28084 * d(s, "swellheight"), dir(s, "swelldirection"),
                Float.parseFloat(v(s, "swellPeriod"))), app.text("swell_txt"));
        assertEquals(String.format("%.2fFT %s", 3.28084 * d(s, "waveHeight"), dir(s, "waveDirection")), app.text("wave_txt"));
        // Wind in m/s × 2.23694 gives mph, rounded by %.0f; 5 m/s gives 11.18, shown as "11mph".
        assertEquals(String.format("%.0fmph %s", 2.23694 * d(s, "windSpeed"), dir(s, "windDirection")), app.text("wind_txt"));
        // Celsius to Fahrenheit: 20 × 9/5 + 32 = 68, shown as "68°F".
        assertEquals(String.format("%.0f°F", d(s, "watertemprature") * 9 / 5 + 32), app.text("water_temp_txt"));
        assertEquals(String.format("%.0f°F\n%s", d(s, "airTemperature") * 9 / 5 + 32, v(s, "Weather")), app.text("weather_txt"));
        // The tide word follows the sign of seaLevel: 0.3 gives "0.98FT Rising", while 0 or below
        // gives "Falling".
        assertEquals(String.format("%.2fFT %s", 3.28084 * d(s, "seaLevel"), d(s, "seaLevel") > 0 ? "Rising" : "Falling"), app.text("tide_txt"));
    }

    @Test
    public void deniedLocationFallsBackToTheFixedPlace() {
        // No fix() here, so the permission is not held and opening Explore asks for it.
        AppDriver app = new AppDriver().login(AppDriver.newAccount());
        app.tap("dashboard");
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(app.activity()).getLastRequestedPermission().requestedPermissions[0]);
        // The user denies: the prompt closes and Explore resumes; the system now shows a rationale.
        shadowOf(AppDriver.app().getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true);
        // Pausing and resuming the top controller mimics the prompt closing; no permission result
        // is delivered.
        app.stack.peek().pause().resume();
        app.idleFor(2500);
        // Even without a position, every spot gets a marker and the first spot is selected.
        assertEquals(spots("").size(), titles().size());
        assertEquals(v(spots("").get(0), "locationname"), app.text("address_txt"));
    }

    @Test
    public void tappingAMarkerShowsThatSpotInMetricUnits() {
        AppDriver app = explore(AppDriver.newAccount(), false);
        ExploreScreen.mMap.clickMarker(marker("Pipeline"));
        app.settle();
        JsonObject s = spot("Pipeline");
        assertEquals("Pipeline", app.text("address_txt"));
        assertEquals(v(s, "region"), app.text("region_txt"));
        // Metric shows the server's strings with units appended; the period goes through
        // Float.parseFloat, so "12" becomes "12.0s".
        assertEquals(v(s, "swellheight") + "MT " + dir(s, "swelldirection") + " " + Float.parseFloat(v(s, "swellPeriod")) + "s", app.text("swell_txt"));
        assertEquals(v(s, "windSpeed") + "m/s " + dir(s, "windDirection"), app.text("wind_txt"));
        assertEquals(v(s, "watertemprature") + "°C", app.text("water_temp_txt"));
        // Only the height part of the tide text is checked here.
        assertTrue(app.text("tide_txt").startsWith(v(s, "seaLevel") + "MT "));
        centre(21.665, -158.053);
    }

    @Test
    public void myPositionCentresTheMapWithACircleAndTheAddress() {
        AppDriver app = explore(AppDriver.newAccount(), false);
        // A second fix, after Explore is open, moves the device; the location icon must then use
        // the new point.
        fix(-33.9, 151.2);
        app.tap("location_icon").idleFor(2500);
        centre(-33.9, 151.2);
        assertEquals(15f, ExploreScreen.mMap.getCameraPosition().zoom, 0);
        List<Circle> circles = ExploreScreen.mMap.getCirclesForTest();
        assertEquals(1, circles.size());
        assertEquals(-33.9, circles.get(0).getCenter().latitude, 1e-9);
        // The HostGeocoder address, cut at the comma, appears as a marker title.
        assertTrue(titles().contains("1 Ocean Way"));
    }

    @Test
    public void favouriteIconTogglesTheSelectedSpotOnTheServer() {
        String email = AppDriver.newAccount();
        AppDriver app = explore(email, false);
        ExploreScreen.mMap.clickMarker(marker("Pipeline"));
        app.tap("favourite_icon");
        assertTrue(app.shows("Pipeline added to favourites"));
        assertEquals(R.drawable.favourite_selected, icon(app));
        // With the user's id, spots() lists only favourites, so Pipeline must come first.
        assertEquals("Pipeline", v(spots(AppDriver.userId(email)).get(0), "locationname"));
        // ok lives in the confirmation dialog, which roots() searches before the activity window.
        app.tap("ok");
        // Another spot, then back: the icon still tells the favourite.
        ExploreScreen.mMap.clickMarker(marker("Trestles"));
        // No settle() follows clickMarker, so the icon must already be set when the click returns.
        assertEquals(R.drawable.favourite_uncselected, icon(app));
        ExploreScreen.mMap.clickMarker(marker("Pipeline"));
        assertEquals(R.drawable.favourite_selected, icon(app));
        app.tap("favourite_icon");
        assertTrue(app.shows("Pipeline removed from favourites"));
        assertEquals(R.drawable.favourite_uncselected, icon(app));
        assertTrue(spots(AppDriver.userId(email)).isEmpty());
    }

    @Test
    public void backBeforeTheMarkersAreDrawnReturnsToTheList() {
        fix(33.6, -118.0);
        AppDriver app = new AppDriver().login(AppDriver.newAccount());
        // performClick instead of tap() avoids tap's one-second settle, so BACK can come while the
        // map is still filling.
        app.view("dashboard").performClick();
        assertTrue(app.waitFor(() -> !app.text("address_txt").isEmpty()));
        app.back().idleFor(2500);
        // BACK from Explore must land on FavoritesScreen.
        assertEquals("FavoritesScreen", screen(app));
    }

    @Test
    public void guestsGetHoldUpOnTheHeartButSeeTheList() {
        fix(33.6, -118.0);
        AppDriver app = new AppDriver().launch();
        // After launch() without a login, LoginScreen's guest_txt enters the app without an
        // account.
        app.tap("guest_txt").tap("dashboard").idleFor(2500);
        app.tap("favourite_icon");
        // A guest's heart tap must show the Hold up! dialog, and txtKeepExploring must close it so
        // the list can still open.
        assertTrue(app.shows("Hold up!"));
        app.tap("txtKeepExploring");
        app.tap("viewselect_list");
        assertEquals(spots("").size(), rows(app).getAdapter().getItemCount());
    }

    @Test
    public void searchPicksASpotThatExploreThenShows() {
        String email = AppDriver.newAccount();
        AppDriver app = explore(email, false);
        app.tap("search_icon");
        app.tap("search_button");
        // search_icon followed by search_button with nothing typed must open
        // Search_Explore_Screen.
        assertEquals("Search_Explore_Screen", screen(app));
        // Choices go from continent down to location; pick() fails if a name is missing from a
        // spinner's drop-down.
        app.pick("continent_spinner", "Europe");
        app.pick("country_spinner", "Portugal");
        app.pick("state_spinner", "Leiria");
        app.pick("subregion_spinner", "Nazare");
        app.pick("location_spinner", "Praia do Norte");
        app.tap("search_button").idleFor(500);
        assertEquals("ExploreScreen", screen(app));
        // A search with a spot chosen must return to Explore, centred on Praia do Norte.
        centre(39.605, -9.086);
        JsonObject s = spot("Praia do Norte");
        assertEquals("Praia do Norte", app.text("address_txt"));
        assertEquals(v(s, "region"), app.text("region_txt"));
        assertEquals(v(s, "watertemprature") + "°C", app.text("water_temp_txt"));
        app.tap("favourite_icon");
        assertTrue(app.shows("Praia do Norte added to favourites"));
        app.tap("ok");
        // By name this time.
        app.tap("search_icon");
        // settle() lets whatever the typing starts finish before the match row is tapped.
        app.type("autoCompleteTextView", "waimea").settle();
        app.tap("location_name_lay").idleFor(500);
        centre(21.642, -158.066);
        assertEquals("Waimea Bay", app.text("address_txt"));
        assertEquals(v(spot("Waimea Bay"), "region"), app.text("region_txt"));
    }

    @Test
    public void panelAndInfoWindowOpenTheSpotsDetail() {
        AppDriver app = explore(AppDriver.newAccount(), false);
        ExploreScreen.mMap.clickMarker(marker("Pipeline"));
        // go_layout on the info panel must open the detail screen for the selected spot.
        app.tap("go_layout").idleFor(500);
        assertEquals("Favorites_DetailScreen", screen(app));
        assertTrue(top(app).contains("Pipeline"));
        app.back();
        ExploreScreen.mMap.clickMarker(marker("Waimea Bay"));
        app.settle();
        // The info window the map opened for the marker.
        ((View) app.view("title_txt").getParent()).performClick();
        app.idleFor(500);
        assertEquals("Favorites_DetailScreen", screen(app));
        assertTrue(top(app).contains("Waimea Bay"));
        app.back();
        // A new nearby reply selects the first spot again.
        app.tap("location_icon").idleFor(2500);
        app.tap("view_history_linear").idleFor(500);
        assertEquals("Favorites_DetailScreen", screen(app));
        // Huntington Beach is first in the nearby reply for 33.6, -118.0, so the earlier Waimea
        // Bay selection must be gone.
        assertTrue(top(app).contains("Huntington Beach"));
        assertFalse(top(app).contains("Waimea Bay"));
    }

    @Test
    public void surfableListSortsFiltersTogglesAndOpens() {
        String email = AppDriver.newAccount();
        // Location 5 is made a favourite before login; the first heart tap on Waimea Bay later
        // removes it and leaves no favourites, so id 5 is that spot.
        AppDriver.post("makefavorite", "user_id", AppDriver.userId(email), "location_id", "5", "image_id", "", "Isimage", "0");
        AppDriver app = explore(email, false);
        app.tap("viewselect_list");
        assertEquals(spots("").size(), rows(app).getAdapter().getItemCount());
        // The first az tap must sort A to Z and the second Z to A, each judged by the first row.
        app.tap("az");
        assertEquals("Biarritz Grande Plage", row0(app));
        app.tap("az");
        assertEquals("Zicatela", row0(app));
        // Lowercase "bay" must match "Waimea Bay", so the filter ignores case.
        app.type("autoCompleteTextView", "bay").settle();
        assertEquals(1, rows(app).getAdapter().getItemCount());
        assertEquals("Waimea Bay", row0(app));
        // The same heart view is clicked twice, so the row must stay bound to Waimea Bay between
        // the taps.
        View heart = rows(app).getChildAt(0).findViewById(R.id.favourite_icon);
        heart.performClick();
        app.settle();
        assertTrue(app.shows("Waimea Bay removed from favourites"));
        assertTrue(spots(AppDriver.userId(email)).isEmpty());
        app.tap("ok");
        heart.performClick();
        app.settle();
        assertTrue(app.shows("Waimea Bay added to favourites"));
        app.tap("ok");
        rows(app).getChildAt(0).findViewById(R.id.banner_image).performClick();
        app.idleFor(500);
        assertEquals("Favorites_DetailScreen", screen(app));
        assertTrue(top(app).contains("Waimea Bay"));
        app.back();
        // tapTop clicks the list's own viewselect_list, which must switch back to the map.
        tapTop(app, R.id.viewselect_list);
        assertEquals("ExploreScreen", screen(app));
    }

    @Test
    public void filterReloadsTheListForAPlaceNearbyOrFavourites() {
        String email = AppDriver.newAccount();
        String id = AppDriver.userId(email);
        // Ids 2 and 4 become favourites; the last filter expects exactly these two rows, with
        // Trestles first.
        AppDriver.post("makefavorite", "user_id", id, "location_id", "2", "image_id", "", "Isimage", "0");
        AppDriver.post("makefavorite", "user_id", id, "location_id", "4", "image_id", "", "Isimage", "0");
        AppDriver app = explore(email, false);
        app.tap("viewselect_list").tap("filter_btn");
        // Explore left nearby on; off shows the place spinners.
        app.tap("show_nearby_spot");
        app.pick("continent_spinner", "Europe");
        app.pick("country_spinner", "France");
        app.pick("state_spinner", "Nouvelle-Aquitaine");
        app.pick("sub_region_spinner", "Landes");
        app.pick("location_spinner", "Hossegor La Graviere");
        // A tap at 30 must set the radius label to 30 Km.
        touch(app, 30);
        assertEquals("Radius range of nearby location is 30 Km", app.text("range_sp_txt"));
        app.tap("done_btn");
        assertEquals("NewSurafble_Screen", screen(app));
        assertEquals(2, rows(app).getAdapter().getItemCount());
        // The chosen place and a 30 km radius must give two spots, with Hossegor La Graviere
        // first.
        assertEquals("Hossegor La Graviere", row0(app));
        // Nearby: 10 km around the device's position.
        app.tap("filter_btn").tap("show_nearby_spot");
        touch(app, 10);
        app.tap("done_btn");
        assertEquals(1, rows(app).getAdapter().getItemCount());
        assertEquals("Huntington Beach", row0(app));
        // Nothing chosen, favourites only, any distance.
        app.tap("filter_btn").tap("show_nearby_spot").tap("show_fav_spot");
        // A value of 0 puts the tap at x = r, the left end of the track.
        touch(app, 0);
        app.tap("done_btn");
        assertEquals(2, rows(app).getAdapter().getItemCount());
        assertEquals("Trestles", row0(app));
    }
}
