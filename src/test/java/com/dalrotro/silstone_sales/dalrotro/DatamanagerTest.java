/*
 * Checks that the app's Datamanager login call, whose server address comes from the
 * dalrotro.baseUrl property that AppDriver sets, reports a good login through onSucess and a wrong
 * password through onFailure. A fresh account is registered first. One callback then adds each
 * outcome to a single list, so the test can wait on the list's size and read the outcomes in the
 * order they arrived.
 */
package com.dalrotro.silstone_sales.dalrotro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.dalrotro.silstone_sales.dalrotro.Retrofit_Model.Login_Request_Response;
import com.dalrotro.silstone_sales.dalrotro.Server.Datamanager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The app's own Datamanager, pointed at the backend stand-in through the dalrotro.baseUrl setting. */
@RunWith(RobolectricTestRunner.class)
public class DatamanagerTest {

    @Test
    public void loginReachesTheCallbackWithTheUserOrTheServersRefusal() {
        // This driver is only used for waitFor, which runs the main looper so the callback can be
        // delivered. newAccount starts the backend and sets the property before Datamanager is
        // created.
        AppDriver app = new AppDriver();
        String email = AppDriver.newAccount();
        List<Object> got = new ArrayList<>();
        Datamanager.Login callback = new Datamanager.Login() {
            @Override
            public void onSucess(Login_Request_Response responseBody) {
                got.add(responseBody);
            }

            @Override
            public void noCase(String message) {
                got.add("noCase " + message);
            }

            @Override
            public void onFailure(String message) {
                got.add("onFailure " + message);
            }
        };
        new Datamanager().Login(email, "Secret123", callback);
        // The result of waitFor is ignored: if no reply comes, got.get(0) throws instead.
        app.waitFor(() -> got.size() == 1);
        Login_Request_Response reply = (Login_Request_Response) got.get(0);
        assertEquals(email, reply.getData().getEmail());
        assertEquals("Test User", reply.getData().getName());
        assertNotNull(Integer.valueOf(reply.getData().getUserId()));

        new Datamanager().Login(email, "wrong", callback);
        app.waitFor(() -> got.size() == 2);
        // Checking the class rules out a second Login_Request_Response. The prefix check then
        // requires onFailure rather than noCase.
        assertEquals(String.class, got.get(1).getClass());
        assertEquals(true, ((String) got.get(1)).startsWith("onFailure "));
    }
}
