package com.dalrotro.silstone_sales.dalrotro;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start (README): the backend stand-in, then GlobalActivity + SplashScreen under Robolectric,
 * printing the screen reached. -Dsteps="cmd; cmd; ..." then acts as a user, printing the screen after each:
 *   type ID TEXT | tap ID | done ID (IME Done) | back | wait MILLIS | restart (a new start, same data)
 * ID is a view id name, "name#n" for the n-th view with that id, "android:name" for framework ids.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        AppDriver app = new AppDriver().launch();
        System.out.println("backend: " + AppDriver.server.baseUrl() + "\n" + app.describe());
        String steps = System.getProperty("steps", "").trim();
        if (steps.isEmpty()) {
            assertEquals("LoginScreen", app.activity().getClass().getSimpleName());
            return;
        }
        for (String step : steps.split(";")) {
            String[] w = step.trim().split(" ", 3);
            switch (w[0]) {
                case "type": app.type(w[1], w.length > 2 ? w[2] : ""); break;
                case "tap": app.tap(w[1]); break;
                case "done": app.done(w[1]); break;
                case "back": app.back(); break;
                case "wait": app.idleFor(Long.parseLong(w[1])); break;
                case "restart": app.close(); app = new AppDriver().launch(); break;
                default: throw new IllegalArgumentException("unknown step " + step);
            }
            System.out.println("\n> " + step.trim() + "\n" + app.describe());
        }
    }
}
