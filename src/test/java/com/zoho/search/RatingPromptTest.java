package com.zoho.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK;
import com.zoho.ask.zia.search.R;
import com.zoho.search.activities.MainActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import zennonixserver.ZennonixServer;

/**
 * From the app's start: the rating criteria the analytics server gives (open the settings tab once) are
 * fetched on MainActivity's start; opening the settings tab then meets them, the app's rating prompt shows, and
 * LATER closes it and is kept (the prompt waits its days before it may come again).
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own also when run in one JVM with other app tests: the analytics core graph is process-wide.
@Config(instrumentedPackages = "com.zoho.search.ratingprompt")
public class RatingPromptTest {

    @Test
    public void metCriteriaPromptForARatingAndLaterIsKept() throws Exception {
        ZennonixServer server = new ZennonixServer(0).configure("rateus", new JSONObject(
                "{\"criteria\": {\"hitbased\": [{\"criteriaid\": 5, \"anchorpoint\": {}, \"screenconf\": [{\"weightage\": 1,"
                + " \"screens\": [{\"name\": \"com.zoho.search.activities.ui.settings.SettingsFragment\"}]}]}]}}")).start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            app.getSharedPreferences("zennonix_core", 0).edit().putString("server_url", server.getBaseUrl())
                    .putString("rsa_key", server.getPublicKey()).commit();
            ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
            shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
            shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), wifi);
            PhoneHost.install(app);
            // a phone where the app came from the store, with a browser for the store's page
            shadowOf(app.getPackageManager()).setInstallSourceInfo(app.getPackageName(), "com.android.vending", "com.android.vending");
            ComponentName browser = new ComponentName("com.example.browser", "com.example.browser.Browser");
            shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
            IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
            web.addCategory(Intent.CATEGORY_DEFAULT);
            web.addDataScheme("https");
            shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, web);
            IAMOAuth2SDK.getInstance(app).signIn(null, null);
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

            SharedPreferences ratings = app.getSharedPreferences("zennonix_in_app_ratings", 0);
            await(() -> !ratings.getString("lastNetworkResponse", "").isEmpty());
            ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_settings);
            DialogFragment[] prompt = new DialogFragment[1];
            await(() -> (prompt[0] = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("appticsrateus")) != null
                    && prompt[0].getDialog() != null && prompt[0].getDialog().isShowing());

            ((AlertDialog) prompt[0].getDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(prompt[0].getDialog() != null && prompt[0].getDialog().isShowing());
            assertTrue(ratings.getBoolean("isPopupCancelled", false));
            assertEquals(1, ratings.getInt("timesShown", 0));
        } finally {
            server.stop();
        }
    }

    /** Runs the main looper, its clock moving, until done; fails after 30 s. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 30_000; !done.getAsBoolean(); Thread.sleep(50)) {
            if (System.currentTimeMillis() > end) throw new AssertionError("not done after 30 s");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
