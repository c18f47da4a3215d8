package com.zoho.search.activities.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.BatteryManager;
import android.os.Looper;
import android.widget.EditText;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK;
import com.zoho.apptics.feedback.ZennonixFeedback;
import com.zoho.apptics.feedback.ui.ZennonixFeedbackActivity;
import com.zoho.ask.zia.search.R;
import com.zoho.search.PhoneHost;
import com.zoho.search.activities.MainActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import zennonixserver.ZennonixServer;

/**
 * From the app's start (ZohoOneSearchApp sets the feedback SDK up): the settings tab's feedback entry opens
 * the feedback screen, naming the screen it came from; the feedback written there is kept, and the upload the app's
 * WorkManager runs (SendFeedbackWorker) takes it to the feedback server.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own also when run in one JVM with other app tests: the analytics core graph is process-wide.
@Config(instrumentedPackages = "com.zoho.search.feedback")
public class SettingsFeedbackTest {

    @Test
    public void theFeedbackEntryOpensTheFeedbackScreenAndTheFeedbackReachesTheServer() throws Exception {
        ZennonixServer server = new ZennonixServer(0).start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            app.getSharedPreferences("zennonix_core", 0).edit().putString("server_url", server.getBaseUrl())
                    .putString("rsa_key", server.getPublicKey()).commit();
            PhoneHost.install(app);
            phoneIsOnlineAndCharged(app);
            IAMOAuth2SDK.getInstance(app).signIn(null, null);
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_settings);
            shadowOf(Looper.getMainLooper()).idle();

            main.findViewById(R.id.submit_feedback_layout).performClick();
            Intent open = shadowOf(main).getNextStartedActivity();
            assertEquals(ZennonixFeedbackActivity.class.getName(), open.getComponent().getClassName());

            ZennonixFeedbackActivity feedback = Robolectric.buildActivity(ZennonixFeedbackActivity.class, open).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            ((EditText) feedback.findViewById(com.zoho.apptics.feedback.R.id.feedbackMessage)).setText("Results miss my notes");
            feedback.onOptionsItemSelected(new RoboMenuItem(com.zoho.apptics.feedback.R.id.sendItem));
            assertTrue(feedback.isFinishing());

            for (int i = 0; i < 400 && server.received("feedback").length() == 0; i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(1, server.received("feedback").length());
            JSONObject info = server.received("feedback").getJSONObject(0).getJSONObject("feedinfo");
            assertEquals("Results miss my notes", info.getString("report"));
            assertEquals(MainActivity.class.getName(), info.getString("screenname"));
            for (int i = 0; i < 300 && ZennonixFeedback.INSTANCE.getPendingFeedbacks().length() > 0; i++) Thread.sleep(100);
            assertEquals(0, ZennonixFeedback.INSTANCE.getPendingFeedbacks().length());
        } finally {
            server.stop();
        }
    }

    /**
     * What a phone has and Robolectric leaves out, read by WorkManager for the upload's constraints (a connected
     * network, battery not low): the sticky battery broadcast and a validated network.
     */
    static void phoneIsOnlineAndCharged(Application app) {
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 80)
                .putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING));
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }
}
