/*
 * Stand-in of the app's backend for local runs and tests. It replaces the server at
 * Server/ApiUtils.BASE_URL, which cannot be reached: a small HTTP server on 127.0.0.1 that
 * answers every path of Server/ApiInterface under /api/ with the JSON the Retrofit_Model classes
 * read (always HTTP 200, "status" "success" or "fail"). Users, profiles, uploaded images,
 * favourites, alerts and feedback live in memory. Spots come from locations.json (system property
 * backend.data, default stubs/backend/locations.json); their conditions are computed from the
 * spot's coordinates and the hour, metric (m, s, degrees, °C, m/s, %, hPa, mm, km).
 * Start: java -cp <classes>:<gson jar> backend.BackendServer [port], default port 8085.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class BackendServer {

    static final String[] SOURCES = {"sg", "noaa", "meto", "meteo", "icon"};
    // Per parameter: key in the hourly series, key in the current-weather record, key in GetForecast_Data.
    static final String[][] KEYS = {
            {"airTemperature", "airTemperature", "airTemperature"}, {"cloudCover", "cloudCover", "cloudCover"},
            {"humidity", "humidity", "humidity"}, {"precipitation", "precipitation", "precipitation"},
            {"pressure", "pressure", "pressure"}, {"seaLevel", "seaLevel", "tide"},
            {"secondarySwellDirection", "secondarySwellDirection", "secondarySwellDirection"},
            {"secondarySwellHeight", "secondarySwellHeight", "secondarySwellHeight"},
            {"secondarySwellPeriod", "secondarySwellPeriod", "secondarySwellPeriod"},
            {"swellDirection", "swelldirection", "swelldirection"}, {"swellHeight", "swellheight", "swellheight"},
            {"swellPeriod", "swellPeriod", "swellPeriod"}, {"visibility", "visibility", "visibility"},
            {"waterTemperature", "watertemprature", "watertemprature"}, {"waveDirection", "waveDirection", "wavedirection"},
            {"waveHeight", "waveHeight", "waveheight"}, {"wavePeriod", "wavePeriod", "wavePeriod"},
            {"windDirection", "windDirection", "windDirection"}, {"windSpeed", "windSpeed", "windspeed"}};
    // Base, amplitude and period in hours of each parameter above.
    static final double[][] WAVES = {{30, 4, 24}, {45, 45, 31}, {72, 15, 27}, {0.2, 1.2, 41}, {1014, 7, 83},
            {0, 0.9, 12.42}, {200, 30, 110}, {0.6, 0.35, 53}, {8, 2, 67}, {270, 35, 120}, {1.4, 0.8, 72},
            {12, 3, 96}, {16, 8, 45}, {27, 1, 240}, {265, 30, 100}, {1.7, 0.9, 70}, {9, 2.5, 90},
            {180, 120, 50}, {5, 3.5, 22}};
    // Alert conditions: CreateAlert name (is_X, X_mini, X_max), Manage_data min and max keys, their
    // number kinds (I = int, D = double), and the hourly key of the value it is checked against.
    static final String[][] CONDS = {
            {"windspeed", "windspeed_mini", "windspeed_max", "DD", "windSpeed"},
            {"winddirection", "winddirection_mini", "winddirection_max", "ID", "windDirection"},
            {"primaryswell_height", "primaryswell_height_mini", "primaryswell_height_max", "DD", "swellHeight"},
            {"primaryswell_period", "primaryswell_period_mini", "primaryswell_period_max", "II", "swellPeriod"},
            {"primaryswell_direction", "primaryswell_direction_mini", "primaryswell_direction_max", "II", "swellDirection"},
            {"secondaryswell_height", "secondaryswell_height_mini", "secondaryswell_height_max", "DD", "secondarySwellHeight"},
            {"secondaryswell_period", "secondaryswell_period_mini", "secondaryswell_period_max", "II", "secondarySwellPeriod"},
            {"secondaryswell_direction", "secondaryswell_direction_mini", "secondaryswell_direction_max", "II", "secondarySwellDirection"},
            {"tide_height", "tideheight_Mini", "tideheight_max", "DD", "seaLevel"},
            {"air_temp", "airtemp_mini", "airtemp_max", "DD", "airTemperature"},
            {"water_temp", "watertemp_mini", "watertemp_max", "DD", "waterTemperature"},
            {"setalert_range", "setalertrangemin", "setalertrangemax", "II", ""},
            {"alert_match", "alert_match_mini", "alert_match_max", "II", ""}};
    static final String[] TREE_ID = {"continentid", "countryid", "id", "id"};
    static final String[] TREE_LIST = {"Countrydata", "Statedata", "SubRegionData", "LocationData"};
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    static final DateTimeFormatter LOCAL = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter ALERT_DATE = DateTimeFormatter.ofPattern("EEEE, MMM dd, yyyy", Locale.US);
    static final String PRIVACY = "<h2>Privacy Policy</h2><p>We keep your e-mail, name, profile picture, units,"
            + " favourite spots and alerts to run your account. Nothing is sold or shared. Deleting your account"
            + " removes these data.</p>";
    static final String FAQ = "<h2>FAQ</h2><p><b>How do I get alerts?</b> Open Alerts, pick a spot and the"
            + " conditions you want; you are alerted when enough of them are met.</p><p><b>How do I change units?"
            + "</b> Tap the units icon in Settings.</p>";

    static class Node {
        String id, name, image;
        double lat, lon;
        int timezone;
        List<Node> items;
        transient String region, search;
    }

    static class User {
        int id;
        String email = "", password = "", name = "", fb = "", ig = "", type = "0", units = "Metric", image = "", device = "";
        boolean notify = true;
        Set<String> favs = new LinkedHashSet<>();
        Set<String> likes = new LinkedHashSet<>();
    }

    static class Alert {
        int id, user, spot;
        Map<String, String> f;
        boolean active = true, hidden;
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final HttpServer http;
    private Node root;
    private final Map<Integer, Node> spots = new LinkedHashMap<>();
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<Integer, Alert> alerts = new LinkedHashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final List<String> feedback = new ArrayList<>();
    // One counter for users and alerts, so a user id is never taken for an alert id.
    private int nextId = 1;

    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    public static void main(String[] args) throws IOException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8085).baseUrl());
    }

    private BackendServer(int port) throws IOException {
        try (Reader r = new InputStreamReader(new FileInputStream(
                System.getProperty("backend.data", "stubs/backend/locations.json")), UTF_8)) {
            root = gson.fromJson(r, Node.class);
        }
        for (Node c : root.items) for (Node co : c.items) for (Node r : co.items) for (Node sr : r.items) {
            for (Node s : sr.items) {
                s.region = sr.name + ", " + r.name;
                s.search = (s.name + " " + s.region + " " + co.name + " " + c.name).toLowerCase(Locale.ROOT);
                spots.put(Integer.valueOf(s.id), s);
            }
        }
        // Without it each reply waits about 40 ms for the client's delayed ACK.
        System.setProperty("sun.net.httpserver.nodelay", "true");
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public String baseUrl() {
        return root() + "api/";
    }

    public void stop() {
        http.stop(0);
    }

    private String root() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    private String url(String path) {
        return path == null || path.isEmpty() ? "" : root() + path;
    }

    private String weatherImage(String weather) {
        return url("images/weather-" + weather.toLowerCase(Locale.ROOT).replace(' ', '-') + ".png");
    }

    // Requests are served one at a time on the server's dispatcher thread.
    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath(), type = "application/json; charset=utf-8";
        byte[] out;
        int code = 200;
        if (path.startsWith("/api/")) {
            Map<String, Object> reply;
            try {
                reply = api(path.substring(5), params(ex));
            } catch (RuntimeException e) {
                reply = fail("Request failed: " + e);
            }
            out = gson.toJson(reply).getBytes(UTF_8);
        } else if (uploads.containsKey(path)) {
            out = uploads.get(path);
            type = String.valueOf(URLConnection.guessContentTypeFromName(path));
        } else if (path.startsWith("/images/") && path.endsWith(".png")) {
            out = png(path.hashCode());
            type = "image/png";
        } else {
            code = 404;
            out = "Not found".getBytes(UTF_8);
            type = "text/plain";
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        form(ex.getRequestURI().getRawQuery(), p);
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        InputStream in = ex.getRequestBody();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) body.write(buf, 0, n);
        String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (!ct.startsWith("multipart/")) {
            form(body.toString("UTF-8"), p);
            return p;
        }
        // Parts are split on the boundary in ISO-8859-1, which keeps file bytes as they are.
        String boundary = "--" + ct.substring(ct.indexOf("boundary=") + 9).replace("\"", "");
        Pattern name = Pattern.compile("name=\"([^\"]*)\"(; filename=\"([^\"]*)\")?");
        for (String part : new String(body.toByteArray(), ISO_8859_1).split(Pattern.quote(boundary))) {
            int h = part.indexOf("\r\n\r\n");
            Matcher m = name.matcher(h < 0 ? "" : part.substring(0, h));
            if (!m.find()) continue;
            String value = part.substring(h + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            if (m.group(3) != null) {
                p.put("file", value);
                p.put("file.name", m.group(3));
            } else {
                p.put(m.group(1), new String(value.getBytes(ISO_8859_1), UTF_8));
            }
        }
        return p;
    }

    private static void form(String text, Map<String, String> p) throws IOException {
        if (text == null || text.isEmpty()) return;
        for (String kv : text.split("&")) {
            int i = kv.indexOf('=');
            p.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8"),
                    i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
    }

    private Map<String, Object> api(String name, Map<String, String> p) {
        // Paths name the user id user_id, userid or userId; each sends only one of them.
        String uid = s(p, "user_id") + s(p, "userid") + s(p, "userId");
        User u = users.get(toInt(uid));
        Node spot = spots.get(toInt(p.get(p.containsKey("location_id") ? "location_id" : "locationid")));
        Alert a = alerts.get(toInt(p.get("alert_id")));
        if (a != null && (u == null || a.user != u.id)) a = null;
        switch (name) {
            case "login":
                for (User x : users.values()) {
                    if (!x.password.isEmpty() && x.email.equalsIgnoreCase(s(p, "email").trim())
                            && x.password.equals(s(p, "password"))) {
                        return ok("Login successfully", "Data", user(x, false));
                    }
                }
                return fail("Invalid e-mail or password");
            case "Register": {
                String type = s(p, "loginType"), email = s(p, "email").trim();
                String social = type.equals("1") ? s(p, "Facebookid") : s(p, "Instagramid");
                if (type.equals("0")) {
                    if (!email.contains("@") || s(p, "password").isEmpty()) {
                        return fail("Please enter a valid e-mail and password");
                    }
                    if (byEmail(email) != null) return fail("This e-mail is already registered");
                } else {
                    if (social.isEmpty()) return fail("Social account id missing");
                    for (User x : users.values()) {
                        if (social.equals(type.equals("1") ? x.fb : x.ig)) {
                            return ok("Login successfully", "RegistrationDetail", registration(x));
                        }
                    }
                }
                User x = new User();
                x.id = nextId++;
                x.email = email;
                x.password = type.equals("0") ? s(p, "password") : "";
                x.fb = s(p, "Facebookid");
                x.ig = s(p, "Instagramid");
                x.type = type;
                x.name = s(p, "name");
                users.put(x.id, x);
                return ok("Registered successfully", "RegistrationDetail", registration(x));
            }
            case "ForgotPassword":
                return byEmail(s(p, "email").trim()) == null ? fail("This e-mail is not registered")
                        : ok("A link to reset your password has been sent to " + s(p, "email").trim());
            case "PrivacyTermsFAQ":
                return ok("Privacy policy and FAQ", "PrivacyPolicy", Arrays.asList(map("PrivacyPolicy", PRIVACY)),
                        "FAQ", Arrays.asList(map("FAQ", FAQ)));
            case "GetAllCountriesAndLocationInside": {
                String q = s(p, "Search").trim().toLowerCase(Locale.ROOT);
                if (q.isEmpty()) return ok("Locations", "Data", tree(root, 0));
                List<Object> found = new ArrayList<>();
                for (Node s : spots.values()) {
                    if (s.search.contains(q)) {
                        found.add(map("name", s.name, "locationid", s.id, "lattitude", String.valueOf(s.lat),
                                "longittude", String.valueOf(s.lon), "region", s.region));
                    }
                }
                return found.isEmpty() ? fail("No record found") : ok("Locations", "Data", found);
            }
            case "Getallregisterlocation": {
                double lat = num(p.get("Latitude")), lon = num(p.get("longitude"));
                int range = toInt(p.get("range"));
                List<Object> found = new ArrayList<>();
                for (Node s : spots.values()) {
                    if (Boolean.parseBoolean(p.get("is_favourite")) && (u == null || !u.favs.contains(s.id))) continue;
                    if (range > 0 && !Double.isNaN(lat + lon) && km(lat, lon, s) > range) continue;
                    found.add(record(s, u));
                }
                return ok(found.isEmpty() ? "No location found" : "Locations", "Locationdata", found, "IG", new ArrayList<>());
            }
            case "GetForecast_CurrentWeather":
                spot = nearest(p);
                return spot == null ? fail("Location not found") : ok("Current weather", "CurrentWeather", record(spot, u));
            case "GetForecast_historicalDataWithSources":
            case "GetForecast_historicalData":
                if (spot == null) spot = nearest(p);
                return spot == null ? fail("Location not found") : series(spot, p, name.endsWith("Sources"));
            case "GetImagedetails":
                return spot == null ? fail("Location not found")
                        : ok("Image details", "ImageData", Arrays.asList(image(spot, s(p, "Ig_imageid"), u)),
                        "Histdata", history(spot));
            case "Userfavorite":
            case "Getallalerts":
                if (u == null) {
                    return name.equals("Userfavorite") ? ok("No favourites", "Data", new ArrayList<>(), "IG", new ArrayList<>())
                            : ok("No alerts", "Trigger_data", new ArrayList<>(), "Manage_data", new ArrayList<>());
                }
        }
        if (u == null) return fail("Please log in first");
        switch (name) {
            case "GetProfile":
                return ok("Profile", "Data", user(u, true));
            case "UpdateProfile": {
                String email = s(p, "email").trim();
                User other = byEmail(email);
                if (other != null && other != u) return fail("This e-mail is already registered");
                if (!s(p, "name").trim().isEmpty()) u.name = s(p, "name").trim();
                if (!email.isEmpty()) u.email = email;
                if (!s(p, "password").isEmpty()) u.password = s(p, "password");
                if (p.containsKey("file")) {
                    String file = s(p, "file.name");
                    String path = "/uploads/" + u.id + "-" + nextId++ + (file.contains(".") ? file.substring(file.lastIndexOf('.')) : "");
                    uploads.put(path, p.get("file").getBytes(ISO_8859_1));
                    u.image = url(path.substring(1));
                }
                return ok("Profile updated successfully");
            }
            case "Updatenotiifcation":
                u.notify = Boolean.parseBoolean(p.get("is_enabled"));
                u.device = s(p, "deviceID");
                return ok(u.notify ? "Notifications turned on" : "Notifications turned off");
            case "UpdateUnit":
                if (!s(p, "units").equalsIgnoreCase("US") && !s(p, "units").equalsIgnoreCase("Metric")) {
                    return fail("Unknown units");
                }
                u.units = s(p, "units").equalsIgnoreCase("US") ? "US" : "Metric";
                return ok("Units changed to " + u.units);
            case "feedbacksend":
                if (s(p, "FeedbackMessage").trim().isEmpty()) return fail("Please write your feedback");
                feedback.add(u.id + ": " + s(p, "FeedbackMessage"));
                return ok("Thank you for your feedback");
            case "makefavorite":
            case "UnFavorite": {
                if (spot == null) return fail("Location not found");
                String img = s(p, "image_id");
                boolean image = name.equals("makefavorite") ? s(p, "Isimage").equals("1") : !img.isEmpty();
                if (image && img.isEmpty()) return fail("Image not found");
                Set<String> set = image ? u.likes : u.favs;
                String key = image ? spot.id + ":" + img : spot.id, what = image ? "Image" : spot.name;
                if (name.equals("makefavorite")) {
                    return set.add(key) ? ok(what + " added to favourites") : fail(what + " is already a favourite");
                }
                return set.remove(key) ? ok(what + " removed from favourites") : fail(what + " is not a favourite");
            }
            case "Userfavorite": {
                List<Object> data = new ArrayList<>(), ig = new ArrayList<>();
                for (String id : u.favs) data.add(record(spots.get(toInt(id)), u));
                for (String like : u.likes) {
                    String[] li = like.split(":", 2);
                    ig.add(image(spots.get(toInt(li[0])), li[1], u));
                }
                return ok(data.isEmpty() ? "No favourites" : "Favourites", "Data", data, "IG", ig);
            }
            case "Logout":
                return ok("Logged out successfully");
            case "DeleteAccount":
                users.remove(u.id);
                alerts.values().removeIf(x -> x.user == u.id);
                return ok("Your account has been deleted");
            case "CreateAlert": {
                if (spot == null) return fail("Please select a location");
                // An unknown alert_id (as "") creates a new alert.
                boolean created = a == null;
                if (created) {
                    a = new Alert();
                    a.id = nextId++;
                    a.user = u.id;
                    alerts.put(a.id, a);
                }
                a.spot = toInt(spot.id);
                a.f = new HashMap<>(p);
                a.hidden = false;
                return ok(created ? "Alert created successfully" : "Alert updated successfully");
            }
            case "Getallalerts": {
                List<Object> trigger = new ArrayList<>(), manage = new ArrayList<>();
                for (Alert x : alerts.values()) {
                    if (x.user != u.id) continue;
                    manage.add(manage(x, spots.get(x.spot)));
                    Map<String, Object> t = trigger(x, spots.get(x.spot));
                    if (t != null) trigger.add(t);
                }
                return ok(manage.isEmpty() ? "No alerts" : "Alerts", "Trigger_data", trigger, "Manage_data", manage);
            }
            case "ClearAllAlerts":
                alerts.values().removeIf(x -> x.user == u.id);
                return ok("All alerts cleared");
        }
        if (!Arrays.asList("AlertState", "ClearAlert", "DeleteSubalert", "Getalertdetail").contains(name)) {
            return fail("Unknown request " + name);
        }
        if (a == null) return fail("Alert not found");
        switch (name) {
            case "AlertState":
                a.active = Boolean.parseBoolean(p.get("is_active"));
                return ok(a.active ? "Alert turned on" : "Alert turned off");
            case "ClearAlert":
                alerts.remove(a.id);
                return ok("Alert deleted");
            case "DeleteSubalert":
                // A removed triggered alert stays hidden until the alert is saved again.
                if (a.spot != toInt(p.get("locationid"))) return fail("Alert not found");
                a.hidden = true;
                return ok("Triggered alert removed");
            default:
                return ok("Alert detail", "Data", Arrays.asList(detail(a, spots.get(a.spot))));
        }
    }

    private User byEmail(String email) {
        for (User x : users.values()) if (!email.isEmpty() && x.email.equalsIgnoreCase(email)) return x;
        return null;
    }

    private static Map<String, Object> user(User u, boolean profile) {
        Map<String, Object> m = map("Email", u.email, "UserId", String.valueOf(u.id), "LoginType", u.type,
                "profile_image", u.image, "Units", u.units, "Name", u.name);
        if (profile) m.put("is_enable", u.notify);
        return m;
    }

    private static Map<String, Object> registration(User u) {
        return map("Email", u.email, "UserId", String.valueOf(u.id), "ProfileImage", u.image, "LoginType", u.type,
                "Units", u.units, "Name", u.name);
    }

    // Continent > country > region (Statedata) > subregion > spot, keys as the Retrofit models read them.
    private List<Object> tree(Node n, int depth) {
        List<Object> out = new ArrayList<>();
        for (Node c : n.items) {
            if (depth < 4) {
                Map<String, Object> m = map(TREE_ID[depth], c.id, "name", c.name);
                if (depth > 0) m.put("image", url(c.image));
                m.put(TREE_LIST[depth], tree(c, depth + 1));
                out.add(m);
            } else {
                out.add(map("locationid", c.id, "name", c.name, "lattitude", String.valueOf(c.lat),
                        "longittude", String.valueOf(c.lon), "locationimage", url(c.image), "region", c.region,
                        "status", "1"));
            }
        }
        return out;
    }

    private Node nearest(Map<String, String> p) {
        double lat = num(p.get("lat")), lon = num(p.get("lon"));
        Node best = null;
        for (Node s : spots.values()) {
            if (!Double.isNaN(lat + lon) && (best == null || km(lat, lon, s) < km(lat, lon, best))) best = s;
        }
        return best;
    }

    static double km(double lat, double lon, Node s) {
        double dLat = Math.toRadians(s.lat - lat), dLon = Math.toRadians(s.lon - lon);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(s.lat)) * Math.pow(Math.sin(dLon / 2), 2);
        return 12742 * Math.asin(Math.sqrt(h));
    }

    // Conditions at a spot for one UTC hour (hours since 1970) from one source (index in SOURCES):
    // smooth waves of the hour, shifted by the coordinates; each source swings a little more or less.
    static double[] conditions(Node s, long hour, int source) {
        double[] v = new double[KEYS.length];
        double ph = s.lat * 0.13 + s.lon * 0.07, k = source - 2;
        for (int i = 0; i < v.length; i++) {
            double[] w = WAVES[i];
            double x = w[0] + w[1] * (1 + 0.05 * k) * (Math.sin(2 * Math.PI * hour / w[2] + ph + i)
                    + 0.3 * Math.sin(2 * Math.PI * hour / (w[2] * 0.37) + 2 * ph));
            String key = KEYS[i][0];
            if (key.endsWith("Direction")) {
                x = ((x + 4 * k + ph * 10) % 360 + 360) % 360;
            } else if (key.endsWith("Temperature")) {
                x += 0.3 * k - (i == 0 ? 0.4 : 0.3) * Math.abs(s.lat);
            } else if (!key.equals("seaLevel")) {
                x = Math.max(0, x);
                if (key.equals("cloudCover") || key.equals("humidity")) x = Math.min(100, x);
            }
            v[i] = Math.round(x * 100) / 100.0;
        }
        return v;
    }

    static int index(String key) {
        for (int i = 0; i < KEYS.length; i++) if (KEYS[i][0].equals(key)) return i;
        return -1;
    }

    static String weather(double[] v) {
        return v[3] > 0.8 ? "Rain" : v[1] > 70 ? "Cloudy" : v[1] > 35 ? "Partly Cloudy" : "Sunny";
    }

    static long nowHour() {
        return System.currentTimeMillis() / 3600000L;
    }

    static String local(Node s, DateTimeFormatter f) {
        return LocalDateTime.now(ZoneOffset.ofTotalSeconds(s.timezone)).format(f);
    }

    // A spot with its current conditions (source sg): the keys of CurrentWeather, Location_Data
    // (Userfavorite) and Lat_Long_Data (Getallregisterlocation), all text but favlocation.
    private Map<String, Object> record(Node s, User u) {
        double[] v = conditions(s, nowHour(), 0);
        Map<String, Object> m = map("locationid", s.id, "id", s.id, "UserId", u == null ? "" : String.valueOf(u.id),
                "locationname", s.name, "region", s.region, "lattitude", String.valueOf(s.lat),
                "longittude", String.valueOf(s.lon), "timezone", String.valueOf(s.timezone),
                "locationimage", url(s.image), "datetime", local(s, LOCAL),
                "favlocation", u != null && u.favs.contains(s.id));
        for (int i = 0; i < v.length; i++) m.put(KEYS[i][1], String.valueOf(v[i]));
        m.put("Weather", weather(v));
        m.put("Weatherimage", weatherImage(weather(v)));
        return m;
    }

    // Hourly series from local midnight of datetime at the spot: Day 24 h and Week 7 x 24 h every
    // hour, Month 30 values one day apart, Year 52 values one week apart; time is UTC, TimeZone
    // the spot's offset in seconds.
    private Map<String, Object> series(Node s, Map<String, String> p, boolean sources) {
        LocalDate day;
        try {
            day = LocalDate.parse(s(p, "datetime"));
        } catch (RuntimeException e) {
            day = LocalDate.now(ZoneOffset.ofTotalSeconds(s.timezone));
        }
        String range = s(p, "data_for");
        int count = range.equals("Week") ? 168 : range.equals("Month") ? 30 : range.equals("Year") ? 52 : 24;
        int step = range.equals("Month") ? 24 : range.equals("Year") ? 168 : 1;
        List<Object> rows = new ArrayList<>();
        for (int n = 0; n < count; n++) {
            long sec = day.toEpochDay() * 86400 - s.timezone + n * step * 3600L;
            double[][] v = new double[SOURCES.length][];
            for (int k = 0; k < v.length; k++) v[k] = conditions(s, Math.floorDiv(sec, 3600), k);
            String time = LocalDateTime.ofEpochSecond(sec, 0, ZoneOffset.UTC).format(TIME), w = weather(v[0]);
            Map<String, Object> h = map(sources ? "time" : "date", time, "WeatherStatement", w, "WeatherImage", weatherImage(w));
            for (int i = 0; i < KEYS.length; i++) {
                if (!sources) {
                    h.put(KEYS[i][2], String.valueOf(v[0][i]));
                    continue;
                }
                Map<String, Object> each = new LinkedHashMap<>();
                for (int k = 0; k < v.length; k++) each.put(SOURCES[k], v[k][i]);
                h.put(KEYS[i][0], Arrays.asList(each));
            }
            rows.add(h);
        }
        return sources ? ok("Forecast", "Data", map("hours", rows), "TimeZone", s.timezone)
                : ok("Forecast", "Data", rows, "IG", new ArrayList<>(), "TimeZone", String.valueOf(s.timezone));
    }

    // Noon of each of the last 7 days at the spot, as GetImagedetails' Histdata.
    private List<Object> history(Node s) {
        List<Object> out = new ArrayList<>();
        LocalDate today = LocalDate.now(ZoneOffset.ofTotalSeconds(s.timezone));
        for (int d = 7; d > 0; d--) {
            LocalDate day = today.minusDays(d);
            double[] v = conditions(s, (day.toEpochDay() * 86400 + 43200 - s.timezone) / 3600, 0);
            out.add(map("date", day.toString(), "tide", str(v, "seaLevel"), "watertemprature", str(v, "waterTemperature"),
                    "swellheight", str(v, "swellHeight"), "swelldirection", str(v, "swellDirection"),
                    "swellduration", str(v, "swellPeriod"), "surfheight", str(v, "waveHeight"),
                    "surfdirection", str(v, "waveDirection"), "surfduration", str(v, "wavePeriod")));
        }
        return out;
    }

    static String str(double[] v, String key) {
        return String.valueOf(v[index(key)]);
    }

    // An image of a spot, with the keys of IG_data (Userfavorite) and ImageData (GetImagedetails).
    private Map<String, Object> image(Node s, String img, User u) {
        String url = url("images/ig-" + s.id + "-" + img + ".png"), lat = String.valueOf(s.lat), lon = String.valueOf(s.lon);
        int likes = 0;
        for (User x : users.values()) if (x.likes.contains(s.id + ":" + img)) likes++;
        return map("Imageid", img, "id", img, "Image", url, "ImageUrl", url, "ImageName", "ig-" + s.id + "-" + img,
                "IGlikecounts", String.valueOf(likes), "UserName", "", "userName", "", "UserProfileImages", "",
                "userimage", "", "datetime", "", "imagediscription", s.name, "locationid", s.id, "locationId", s.id,
                "lattitude", lat, "lattitudes", lat, "longittude", lon, "longittutes", lon, "locationname", s.name,
                "region", s.region, "favIstgImage", String.valueOf(u != null && u.likes.contains(s.id + ":" + img)),
                "favlocation", String.valueOf(u != null && u.favs.contains(s.id)));
    }

    private Map<String, Object> manage(Alert a, Node s) {
        Map<String, Object> m = map("id", a.id, "locationid", a.spot, "locationname", s.name, "Region", s.region,
                "lattitude", String.valueOf(s.lat), "longittude", String.valueOf(s.lon), "is_active", a.active);
        for (String[] c : CONDS) {
            m.put(c[0].equals("primaryswell_height") ? "is_primaryswell_height " : "is_" + c[0], flag(a, c[0]));
            m.put(c[1], number(a.f.get(c[0] + "_mini"), c[3].charAt(0)));
            m.put(c[2], number(a.f.get(c[0] + "_max"), c[3].charAt(1)));
        }
        m.put("Weather", s(a.f, "Weather"));
        m.put("WeatherImage", weatherImage(s(a.f, "Weather")));
        return m;
    }

    private Map<String, Object> detail(Alert a, Node s) {
        Map<String, Object> m = map("id", a.id, "locationid", a.spot, "locationName", s.name, "region", s.region);
        for (String[] c : CONDS) {
            m.put("is_" + c[0], flag(a, c[0]));
            m.put(c[0] + "_mini", number(a.f.get(c[0] + "_mini"), 'I'));
            m.put(c[0] + "_max", number(a.f.get(c[0] + "_max"), 'I'));
        }
        return m;
    }

    // Trigger rule: an active alert not removed through DeleteSubalert is checked against the spot's
    // current conditions (source sg). Each ticked condition (wind, swells, tide, temperatures) is met
    // when the value lies in [mini, max] (a direction with mini > max: the arc through north).
    // Percentage = met * 100 / ticked, rounded. The alert is listed when at least one condition is
    // met and, if alert match is ticked, Percentage >= alert_match_max (the app sends mini "1").
    // Alert range is not checked: only the current hour counts.
    private Map<String, Object> trigger(Alert a, Node s) {
        if (!a.active || a.hidden) return null;
        double[] v = conditions(s, nowHour(), 0);
        Map<String, Object> m = map("id", a.id, "Datetime", local(s, LOCAL), "locationid", a.spot,
                "locationname", s.name, "Region", s.region);
        int ticked = 0, met = 0;
        for (String[] c : CONDS) {
            boolean hit = false;
            if (!c[4].isEmpty() && flag(a, c[0])) {
                ticked++;
                double x = v[index(c[4])], lo = num0(a.f.get(c[0] + "_mini")), hi = num0(a.f.get(c[0] + "_max"));
                hit = c[4].endsWith("Direction") && lo > hi ? x >= lo || x <= hi : x >= lo && x <= hi;
                if (hit) met++;
            }
            m.put("is_" + c[0], hit);
        }
        int percent = ticked == 0 ? 0 : Math.round(met * 100f / ticked);
        boolean match = flag(a, "alert_match");
        if (met == 0 || match && percent < num0(a.f.get("alert_match_max"))) return null;
        m.put("Percentage", percent);
        m.put("is_setalert_range", flag(a, "setalert_range"));
        m.put("is_alert_match", match);
        m.put("is_WeatherMatch", weather(v).equalsIgnoreCase(s(a.f, "Weather")));
        m.put("lattitude", String.valueOf(s.lat));
        m.put("longittude", String.valueOf(s.lon));
        m.put("AlertDate", local(s, ALERT_DATE));
        m.put("alert_match_mini", s(a.f, "alert_match_mini"));
        m.put("alert_match_max", s(a.f, "alert_match_max"));
        return m;
    }

    static boolean flag(Alert a, String name) {
        return Boolean.parseBoolean(a.f.get("is_" + name));
    }

    static Object number(String text, char kind) {
        double d = num0(text);
        return kind == 'I' ? (Object) (int) Math.round(d) : (Object) d;
    }

    static double num0(String text) {
        double d = num(text);
        return Double.isNaN(d) ? 0 : d;
    }

    static double num(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (RuntimeException e) {
            return Double.NaN;
        }
    }

    static int toInt(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return -1;
        }
    }

    static String s(Map<String, String> p, String key) {
        String v = p.get(key);
        return v == null ? "" : v;
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    // Every reply carries status and the message under both spellings the models use.
    static Map<String, Object> reply(String status, String message, Object... kv) {
        Map<String, Object> m = map("status", status, "Message", message, "message", message);
        m.putAll(map(kv));
        return m;
    }

    static Map<String, Object> ok(String message, Object... kv) {
        return reply("success", message, kv);
    }

    static Map<String, Object> fail(String message) {
        return reply("fail", message);
    }

    // A plain 32 x 32 PNG of one colour, for the spot, country and weather images.
    static byte[] png(int rgb) throws IOException {
        int w = 32;
        byte[] raw = new byte[w * (1 + 3 * w)];
        for (int i = 0; i < raw.length; i++) {
            int x = i % (1 + 3 * w);
            raw[i] = x == 0 ? 0 : (byte) (rgb >> (8 * (2 - (x - 1) % 3)));
        }
        ByteArrayOutputStream z = new ByteArrayOutputStream(), out = new ByteArrayOutputStream();
        try (DeflaterOutputStream d = new DeflaterOutputStream(z)) {
            d.write(raw);
        }
        out.write(new byte[]{(byte) 137, 80, 78, 71, 13, 10, 26, 10});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(w).put(new byte[]{8, 2, 0, 0, 0}).array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(ISO_8859_1));
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(type.getBytes(ISO_8859_1));
        out.write(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
