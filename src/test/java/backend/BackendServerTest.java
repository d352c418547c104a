/*
 * Tests of the backend stand-in (stubs/backend/BackendServer.java), the app's backend for local
 * runs and tests: the rules its replies rest on, over plain HTTP.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * All tests share one server started for the class, so its state outlives each test; every test
 * that registers uses its own e-mail address.
 */
public class BackendServerTest {

    static BackendServer server;

    @BeforeClass
    public static void up() throws Exception {
        // No port is written into the tests: every request goes to whatever baseUrl reports.
        server = BackendServer.start(0);
    }

    @AfterClass
    public static void down() {
        server.stop();
    }

    // POSTs the name/value pairs as a form and returns the JSON reply.
    static JsonObject call(String path, String... kv) throws Exception {
        // kv alternates names and values and must have even length; only values are URL-encoded,
        // so ("email", "a+b@x") becomes email=a%2Bb%40x.
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < kv.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes("UTF-8"));
        }
        // Refused requests still answer HTTP 200, so every call demands 200 and the tests read
        // failure from the JSON status instead.
        assertEquals(200, c.getResponseCode());
        return JsonParser.parseReader(new InputStreamReader(c.getInputStream(), "UTF-8")).getAsJsonObject();
    }

    static boolean ok(JsonObject reply) {
        // Any status other than "success" counts as failure; a reply without a status field makes
        // get return null and throws here.
        return reply.get("status").getAsString().equals("success");
    }

    static String register(String email) throws Exception {
        // Registers with e-mail and password and both social ids empty; accounts logs in with this
        // same password.
        JsonObject r = call("Register", "email", email, "password", "secret", "Facebookid", "", "Instagramid", "",
                "loginType", "0", "name", "Kai");
        assertTrue(ok(r));
        // Register returns the new id under RegistrationDetail, while login returns it under Data.
        return r.getAsJsonObject("RegistrationDetail").get("UserId").getAsString();
    }

    // CreateAlert form: every condition off and 0..0, then the given overrides.
    static JsonObject alert(String user, String id, String location, String... overrides) throws Exception {
        // Weather starts empty and each of the 13 conditions gets is_ false, _mini 0 and _max 0,
        // so a call without overrides sends an alert with every flag off.
        List<String> kv = new ArrayList<>(Arrays.asList("user_id", user, "alert_id", id, "location_id", location, "Weather", ""));
        for (String c : new String[]{"windspeed", "winddirection", "primaryswell_height", "primaryswell_period",
                "primaryswell_direction", "secondaryswell_height", "secondaryswell_direction", "secondaryswell_period",
                "tide_height", "air_temp", "water_temp", "setalert_range", "alert_match"}) {
            kv.addAll(Arrays.asList("is_" + c, "false", c + "_mini", "0", c + "_max", "0"));
        }
        // Each override replaces the value after its name, found by indexOf, so overrides must
        // name fields already in the list; ("is_windspeed", "true") turns that flag from false to
        // true.
        for (int i = 0; i < overrides.length; i += 2) kv.set(kv.indexOf(overrides[i]) + 1, overrides[i + 1]);
        // An empty alert_id creates an alert, while an existing id updates that alert, as
        // alertLifecycle shows.
        return call("CreateAlert", kv.toArray(new String[0]));
    }

    static JsonObject alerts(String user) throws Exception {
        // Asserts success, so the helper only serves registered users.
        JsonObject r = call("Getallalerts", "user_id", user);
        assertTrue(ok(r));
        return r;
    }

    @Test
    public void accounts() throws Exception {
        // The steps run in order and build on each other: duplicate check, login, social sign-up,
        // password reset, settings, then deletion.
        String id = register("kai@example.com");
        // The same address in other case is refused, so addresses are compared without regard to
        // case.
        assertFalse(ok(call("Register", "email", "KAI@example.com", "password", "x", "loginType", "0", "name", "K")));
        assertFalse(ok(call("login", "email", "kai@example.com", "password", "wrong")));
        JsonObject r = call("login", "email", "kai@example.com", "password", "secret");
        assertEquals(id, r.getAsJsonObject("Data").get("UserId").getAsString());
        // With loginType 1 and a Facebookid, neither e-mail nor password is needed.
        String fb = call("Register", "email", "", "password", "", "Facebookid", "fb1", "loginType", "1", "name", "F")
                .getAsJsonObject("RegistrationDetail").get("UserId").getAsString();
        // A second Register with only the same Facebookid returns the same UserId instead of
        // failing as a duplicate.
        assertEquals(fb, call("Register", "Facebookid", "fb1", "loginType", "1")
                .getAsJsonObject("RegistrationDetail").get("UserId").getAsString());
        assertTrue(ok(call("ForgotPassword", "email", "kai@example.com")));
        assertFalse(ok(call("ForgotPassword", "email", "nobody@example.com")));
        // Both settings are checked through GetProfile, where they come back as Units and
        // is_enable.
        assertTrue(ok(call("UpdateUnit", "user_id", id, "units", "US")));
        assertTrue(ok(call("Updatenotiifcation", "user_id", id, "is_enabled", "false")));
        JsonObject profile = call("GetProfile", "user_id", id).getAsJsonObject("Data");
        assertEquals("US", profile.get("Units").getAsString());
        assertFalse(profile.get("is_enable").getAsBoolean());
        // After DeleteAccount the old credentials no longer log in.
        assertTrue(ok(call("DeleteAccount", "user_id", id)));
        assertFalse(ok(call("login", "email", "kai@example.com", "password", "secret")));
    }

    @Test
    public void favouritesPerUser() throws Exception {
        // Two users show that favourites are per user: a's favourite never appears for b.
        String a = register("a@example.com"), b = register("b@example.com");
        assertTrue(ok(call("makefavorite", "user_id", a, "location_id", "4", "image_id", "", "Isimage", "0")));
        JsonArray fav = call("Userfavorite", "user_id", a).getAsJsonArray("Data");
        assertEquals(1, fav.size());
        assertEquals("4", fav.get(0).getAsJsonObject().get("locationid").getAsString());
        assertTrue(fav.get(0).getAsJsonObject().get("favlocation").getAsBoolean());
        assertEquals(0, call("Userfavorite", "user_id", b).getAsJsonArray("Data").size());
        // With is_favourite true and empty coordinates only the user's favourites are listed,
        // hence 1 after one makefavorite.
        assertEquals(1, call("Getallregisterlocation", "userid", a, "Latitude", "", "longitude", "",
                "is_favourite", "true", "range", "0", "offset", "1").getAsJsonArray("Locationdata").size());
        // Within 50 km of Pipeline lie Pipeline and Waimea Bay.
        assertEquals(2, call("Getallregisterlocation", "userid", b, "Latitude", "21.66", "longitude", "-158.05",
                "is_favourite", "false", "range", "50", "offset", "1").getAsJsonArray("Locationdata").size());
        // UnFavorite with the same user and location leaves the list empty.
        assertTrue(ok(call("UnFavorite", "user_id", a, "location_id", "4", "image_id", "")));
        assertEquals(0, call("Userfavorite", "user_id", a).getAsJsonArray("Data").size());
    }

    @Test
    public void alertLifecycle() throws Exception {
        String u = register("alerts@example.com");
        assertTrue(ok(alert(u, "", "1")));
        assertTrue(ok(alert(u, "", "2")));
        // Manage_data lists the user's alerts; the test takes entry 0 and expects it to stay first
        // after the update below.
        JsonArray manage = alerts(u).getAsJsonArray("Manage_data");
        assertEquals(2, manage.size());
        String id = manage.get(0).getAsJsonObject().get("id").getAsString();
        // Updating with the existing id replaces its conditions, here windspeed_max 12.5, and the
        // alert still reads as active.
        assertTrue(ok(alert(u, id, "1", "is_windspeed", "true", "windspeed_max", "12.5")));
        JsonObject first = alerts(u).getAsJsonArray("Manage_data").get(0).getAsJsonObject();
        assertEquals(12.5, first.get("windspeed_max").getAsDouble(), 0);
        assertTrue(first.get("is_active").getAsBoolean());
        assertTrue(ok(call("AlertState", "user_id", u, "is_active", "false", "alert_id", id)));
        assertFalse(alerts(u).getAsJsonArray("Manage_data").get(0).getAsJsonObject().get("is_active").getAsBoolean());
        // ClearAlert succeeds once; a second call on the same id fails, and the other alert
        // remains.
        assertTrue(ok(call("ClearAlert", "user_id", u, "alert_id", id)));
        assertFalse(ok(call("ClearAlert", "user_id", u, "alert_id", id)));
        assertEquals(1, alerts(u).getAsJsonArray("Manage_data").size());
        assertTrue(ok(call("ClearAllAlerts", "user_id", u)));
        assertEquals(0, alerts(u).getAsJsonArray("Manage_data").size());
    }

    @Test
    public void triggerMatch() throws Exception {
        String u = register("trigger@example.com");
        // Wind 0..100 m/s is always met, air 200..300 °C never: 1 of 2 conditions = 50 %.
        String[] half = {"is_windspeed", "true", "windspeed_max", "100", "is_air_temp", "true", "air_temp_mini", "200",
                "air_temp_max", "300"};
        assertTrue(ok(alert(u, "", "4", half)));
        // Trigger_data holds alerts whose share of met conditions is high enough, with that share
        // as Percentage and each is_ field telling whether the condition was met, so is_air_temp
        // reads false though it was sent true.
        JsonArray t = alerts(u).getAsJsonArray("Trigger_data");
        assertEquals(1, t.size());
        JsonObject hit = t.get(0).getAsJsonObject();
        assertEquals(50, hit.get("Percentage").getAsInt());
        assertTrue(hit.get("is_windspeed").getAsBoolean());
        assertFalse(hit.get("is_air_temp").getAsBoolean());
        String id = hit.get("id").getAsString();
        List<String> strict = new ArrayList<>(Arrays.asList(half));
        // With alert_match on and its max at 80, the 50 % match no longer appears in Trigger_data.
        strict.addAll(Arrays.asList("is_alert_match", "true", "alert_match_max", "80"));
        assertTrue(ok(alert(u, id, "4", strict.toArray(new String[0]))));
        assertEquals(0, alerts(u).getAsJsonArray("Trigger_data").size());
        // alert resets every field, so resending half turns alert_match off and the alert triggers
        // again.
        assertTrue(ok(alert(u, id, "4", half)));
        // An inactive alert does not trigger; it is reactivated first so the empty Trigger_data
        // after DeleteSubalert comes from the deletion alone.
        assertTrue(ok(call("AlertState", "user_id", u, "is_active", "false", "alert_id", id)));
        assertEquals(0, alerts(u).getAsJsonArray("Trigger_data").size());
        assertTrue(ok(call("AlertState", "user_id", u, "is_active", "true", "alert_id", id)));
        assertTrue(ok(call("DeleteSubalert", "user_id", u, "alert_id", id, "locationid", "4")));
        assertEquals(0, alerts(u).getAsJsonArray("Trigger_data").size());
        // DeleteSubalert removes only the trigger for location 4; the alert stays in Manage_data.
        assertEquals(1, alerts(u).getAsJsonArray("Manage_data").size());
    }

    @Test
    public void search() throws Exception {
        // "pipe" finds Pipeline as the first hit, so the name match ignores case.
        JsonObject r = call("GetAllCountriesAndLocationInside", "userid", "0", "Search", "pipe");
        assertEquals("Pipeline", r.getAsJsonArray("Data").get(0).getAsJsonObject().get("name").getAsString());
        // A search without hits is a failure status, not an empty list.
        assertFalse(ok(call("GetAllCountriesAndLocationInside", "userid", "0", "Search", "zzzz")));
        // An empty search returns the continent tree, North America first, each continent carrying
        // its Countrydata.
        JsonObject continent = call("GetAllCountriesAndLocationInside", "userid", "0", "Search", "")
                .getAsJsonArray("Data").get(0).getAsJsonObject();
        assertEquals("North America", continent.get("name").getAsString());
        assertTrue(continent.getAsJsonArray("Countrydata").size() > 0);
    }

    @Test
    public void hoursPerRange() throws Exception {
        String[] ranges = {"Day", "Week", "Month", "Year"};
        // Day gives 24 hours and Week 168 = 7 × 24; Month and Year give 30 and 52 entries.
        int[] counts = {24, 168, 30, 52};
        for (int i = 0; i < ranges.length; i++) {
            JsonObject r = call("GetForecast_historicalDataWithSources", "userid", "0", "lat", "", "lon", "",
                    "datetime", "2024-03-10", "data_for", ranges[i], "utctimestamp", "0", "locationid", "4");
            JsonArray hours = r.getAsJsonObject("Data").getAsJsonArray("hours");
            assertEquals(counts[i], hours.size());
            // TimeZone is in seconds: -36000 / 3600 = -10 hours, so the first entry sits ten hours
            // after midnight UTC.
            assertEquals(-36000, r.get("TimeZone").getAsInt());
            JsonObject first = hours.get(0).getAsJsonObject();
            // Local midnight in Hawaii is 10:00 UTC.
            assertEquals("2024-03-10T10:00:00", first.get("time").getAsString());
            // The first swellHeight entry must carry exactly five fields.
            assertEquals(5, first.getAsJsonArray("swellHeight").get(0).getAsJsonObject().size());
        }
    }
}
