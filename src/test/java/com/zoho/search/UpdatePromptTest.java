package com.zoho.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.time.Duration;

import zennonixserver.ZennonixServer;

/**
 * From the app's start: an update the analytics server offers (recommended: later or never) is prompted
 * on MainActivity's start; LATER closes the prompt and is counted, so the reminder rules can put it off.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own also when run in one JVM with other app tests: the analytics core graph is process-wide.
@Config(instrumentedPackages = "com.zoho.search.updateprompt")
public class UpdatePromptTest {

    @Test
    public void anOfferedUpdateIsPromptedAtTheStartAndLaterIsCounted() throws Exception {
        ZennonixServer server = new ZennonixServer(0).configure("appupdate", new JSONObject(
                "{\"hasupdate\": true, \"updateid\": \"u1\", \"latestversion\": \"2.0\", \"option\": \"1\","
                + " \"popupinfo\": {\"title\": \"New version\", \"description\": \"Faster search\", \"remindmelater\": \"Later\","
                + " \"updatenow\": \"Update\", \"ignore\": \"Never\"}, \"updatedetails\": {\"reminder\": \"0\", \"popuptype\": 0}}")).start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            app.getSharedPreferences("zennonix_core", 0).edit().putString("server_url", server.getBaseUrl())
                    .putString("rsa_key", server.getPublicKey()).commit();
            ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
            shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
            shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), wifi);
            PhoneHost.install(app);
            IAMOAuth2SDK.getInstance(app).signIn(null, null);
            Robolectric.buildActivity(MainActivity.class).setup();

            AlertDialog prompt = null;
            for (long end = System.currentTimeMillis() + 30_000; prompt == null && System.currentTimeMillis() < end; ) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                    TextView title = dialog.findViewById(R.id.alertTitle);
                    if (dialog.isShowing() && title != null && title.getText().toString().equals("New version")) {
                        prompt = (AlertDialog) dialog;
                    }
                }
                Thread.sleep(50);
            }
            assertNotNull(prompt);
            prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(prompt.isShowing());
            assertEquals(1, app.getSharedPreferences("zennonix_app_update", 0).getInt("remindMeLaterClicks", 0));
        } finally {
            server.stop();
        }
    }
}
