package com.dalrotro.silstone_sales.dalrotro;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import com.dalrotro.silstone_sales.dalrotro.base.GlobalActivity;
import com.google.firebase.FirebaseApp;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Test application, named in src/test/resources/robolectric.properties (application=...TestApp).
 * Before GlobalActivity.onCreate() it does what Android does and Robolectric 4.18 does not:
 *  1. grants the install-time ("normal") permissions that the merged manifest asks for (Segment checks INTERNET);
 *  2. creates the manifest's ContentProviders (FirebaseInitProvider, FacebookInitProvider, PicassoProvider, ...);
 * and it undoes SDK singletons left by the previous test: Robolectric makes a new Application for every
 * test, but static fields of library classes live as long as the sandbox (many tests).
 */
public class TestApp extends GlobalActivity {
    static final Set<String> DANGEROUS = new HashSet<>(Arrays.asList(
            "android.permission.CAMERA", "android.permission.RECORD_AUDIO",
            "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_CONTACTS", "android.permission.CALL_PHONE",
            "android.permission.READ_PHONE_STATE", "android.permission.POST_NOTIFICATIONS"));

    @Override
    public void onCreate() {
        grantNormalPermissions();
        FirebaseApp.clearInstancesForTest();    // else FirebaseApp keeps the first test's Application
        io.branch.referral.BranchTestReset.shutDown(); // else Branch keeps the first test's Application
        resetSegment();                          // else "Duplicate analytics client created with tag"
        resetFileProvider();                     // else its roots are the first test's folders
        resetSnackbars();                        // else one left shown by the last test holds back the next
        ManifestProviders.install(this);
        super.onCreate();
    }

    void grantNormalPermissions() {
        try {
            String[] asked = getPackageManager()
                    .getPackageInfo(getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
            if (asked == null) return;
            for (String p : asked) {
                if (!DANGEROUS.contains(p)) shadowOf(this).grantPermissions(p);
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    static void resetFileProvider() {
        try {
            Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((java.util.Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static void resetSnackbars() {
        try {
            Field manager = Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager");
            manager.setAccessible(true);
            manager.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static void resetSegment() {
        try {
            Field tags = com.segment.analytics.Analytics.class.getDeclaredField("INSTANCES");
            tags.setAccessible(true);
            ((List<?>) tags.get(null)).clear();
            Field singleton = com.segment.analytics.Analytics.class.getDeclaredField("singleton");
            singleton.setAccessible(true);
            singleton.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
