package com.zoho.search.activities.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK;
import com.zoho.apptics.feedback.ui.ZennonixFeedbackActivity;
import com.zoho.apptics.feedback.ui.ZennonixImageAnnotationActivity;
import com.zoho.ask.zia.search.R;
import com.zoho.search.PhoneHost;
import com.zoho.search.activities.MainActivity;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;

import zennonixserver.ZennonixServer;

/**
 * From the app's start: with shake for feedback switched on in the settings tab, shaking the phone offers
 * a bug report; the screenshot it takes opens for marking up, and the marked-up one goes to the feedback screen with
 * the orientation the phone was held in; sent from there, the feedback takes the screenshot to the feedback server.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own also when run in one JVM with other app tests: the analytics core graph is process-wide.
@Config(qualifiers = "land", instrumentedPackages = "com.zoho.search.shake")
public class ShakeReportBugTest {

    @Test
    public void aShakeReportsABugWithItsMarkedUpScreenshotAndOrientation() throws Exception {
        ZennonixServer server = new ZennonixServer(0).start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            app.getSharedPreferences("zennonix_core", 0).edit().putString("server_url", server.getBaseUrl())
                    .putString("rsa_key", server.getPublicKey()).commit();
            SettingsFeedbackTest.phoneIsOnlineAndCharged(app);
            SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
            Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
            shadowOf(sensors).addSensor(accelerometer);
            PhoneHost.install(app);
            IAMOAuth2SDK.getInstance(app).signIn(null, null);
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_settings);
            shadowOf(Looper.getMainLooper()).idle();
            ((CompoundButton) main.findViewById(R.id.shake_for_feedback_switch)).setChecked(true);

            // Shakes 600 ms apart count; the third brings the offer (a stall over 2 s starts the count over). The start
            // may already have shown a dialog of its own.
            android.app.Dialog shown = ShadowDialog.getLatestDialog();
            AlertDialog offer = null;
            for (int shakes = 1; offer == null && shakes <= 12; shakes++) {
                shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                        .setValues(new float[] {0f, 0f, 30f}).setTimestamp(System.nanoTime()).build());
                shadowOf(Looper.getMainLooper()).idle();
                if (ShadowDialog.getLatestDialog() != shown) offer = (AlertDialog) ShadowDialog.getLatestDialog();
                if (offer == null) Thread.sleep(600);
            }
            assertNotNull(offer);
            offer.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent markUp = shadowOf(main).getNextStartedActivity();
            assertEquals(ZennonixImageAnnotationActivity.class.getName(), markUp.getComponent().getClassName());

            ZennonixImageAnnotationActivity editor = Robolectric.buildActivity(ZennonixImageAnnotationActivity.class, markUp).setup().get();
            editor.onOptionsItemSelected(new RoboMenuItem(com.zoho.apptics.feedback.R.id.ok));
            Intent feedback = null;
            for (int i = 0; i < 600 && feedback == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                feedback = shadowOf(editor).getNextStartedActivity();
                if (feedback == null) Thread.sleep(50);
            }
            assertNotNull(feedback);
            assertEquals(ZennonixFeedbackActivity.class.getName(), feedback.getComponent().getClassName());
            assertEquals("1", feedback.getStringExtra("orientation"));

            // the feedback screen lists the marked-up screenshot, and the feedback sent takes it to the server
            ZennonixFeedbackActivity screen = Robolectric.buildActivity(ZennonixFeedbackActivity.class, feedback).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, ((RecyclerView) screen.findViewById(com.zoho.apptics.feedback.R.id.attachments_list)).getAdapter().getItemCount());
            ((EditText) screen.findViewById(com.zoho.apptics.feedback.R.id.feedbackMessage)).setText("The filter hides my notes");
            screen.onOptionsItemSelected(new RoboMenuItem(com.zoho.apptics.feedback.R.id.sendItem));
            for (int i = 0; i < 400 && server.received("feedback").length() == 0; i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(1, server.received("feedback").length());
            JSONArray attachments = server.received("feedback").getJSONObject(0).getJSONArray("attachments");
            assertEquals(1, attachments.length());
            assertTrue(attachments.getJSONObject(0).getString("data").length() > 100);
        } finally {
            server.stop();
        }
    }
}
