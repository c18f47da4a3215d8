package com.zoho.apptics.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Looper;
import android.widget.EditText;

import com.zoho.apptics.feedback.ui.ZennonixFeedbackActivity;

import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.fakes.RoboMenuItem;

import zennonixserver.ZennonixServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FeedbackSendTest {

    @Test
    public void feedbackWrittenOnTheScreenIsQueuedAndSentToTheServer() throws Exception {
        ZennonixServer server = new ZennonixServer(0).start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            app.getSharedPreferences("zennonix_core", 0).edit().putString("server_url", server.getBaseUrl()).commit();
            ZennonixFeedback.INSTANCE.setUp(app);

            Intent open = new Intent(app, ZennonixFeedbackActivity.class)
                    .putExtra("source", "0").putExtra("type", "1").putExtra("orientation", "1");
            ZennonixFeedbackActivity activity = Robolectric.buildActivity(ZennonixFeedbackActivity.class, open).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            ((EditText) activity.findViewById(R.id.feedbackMessage)).setText("Search misses my notes");
            activity.onOptionsItemSelected(new RoboMenuItem(R.id.sendItem));
            assertTrue(activity.isFinishing());

            // WorkManager is not set up under a plain Application, so the send goes to the foreground service.
            Intent service = null;
            for (int i = 0; i < 400 && service == null; i++) {
                service = shadowOf(app).getNextStartedService();
                if (service == null) Thread.sleep(100);
            }
            assertNotNull(service);
            assertEquals(1, ZennonixFeedback.INSTANCE.getPendingFeedbacks().length());

            Robolectric.buildService(SendFeedbackForegroundService.class, service).create().startCommand(0, 1);
            for (int i = 0; i < 400 && ZennonixFeedback.INSTANCE.getPendingFeedbacks().length() > 0; i++) Thread.sleep(100);

            assertEquals(1, server.received("feedback").length());
            JSONObject info = server.received("feedback").getJSONObject(0).getJSONObject("feedinfo");
            assertEquals("Search misses my notes", info.getString("report"));
            assertEquals("1", info.getString("type"));
            assertEquals(0, ZennonixFeedback.INSTANCE.getPendingFeedbacks().length());
        } finally {
            server.stop();
        }
    }

    @Test
    public void feedbackTheServerCannotTakeStaysQueuedAndTheRetryActionSendsIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ZennonixServer down = new ZennonixServer(0).start();
        down.stop();
        app.getSharedPreferences("zennonix_core", 0).edit().putString("server_url", down.getBaseUrl()).commit();
        ZennonixFeedback.INSTANCE.setUp(app);
        ZennonixFeedback.INSTANCE.sendFeedback(ZennonixFeedback.Type.BUG, "Crashes on open", false, false);
        for (int i = 0; i < 600 && ZennonixFeedback.INSTANCE.getPendingFeedbacks().length() == 0; i++) Thread.sleep(50);
        for (int i = 0; i < 600 && ZennonixFeedback.INSTANCE.getFeedbackRowId$app() == -1; i++) Thread.sleep(50);

        ServiceController<SendFeedbackForegroundService> first =
                Robolectric.buildService(SendFeedbackForegroundService.class).create().startCommand(0, 1);
        for (int i = 0; i < 600 && !shadowOf(first.get()).isStoppedBySelf(); i++) Thread.sleep(50);
        first.destroy();
        assertEquals(1, ZennonixFeedback.INSTANCE.getPendingFeedbacks().length());
        Notification failure = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().get(0);
        assertEquals(1, failure.actions.length);

        ZennonixServer server = new ZennonixServer(0).start();
        try {
            app.getSharedPreferences("zennonix_core", 0).edit().putString("server_url", server.getBaseUrl()).commit();
            new FeedbackReceiver().onReceive(app, new Intent("RETRY"));
            Intent retry = shadowOf(app).getNextStartedService();
            // Android 14 puts a service in the foreground only with a type its manifest entry names and that type's permission.
            PackageManager pm = app.getPackageManager();
            assertEquals(ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC, pm.getServiceInfo(retry.getComponent(), 0).getForegroundServiceType());
            assertTrue(Arrays.asList(pm.getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions)
                    .contains(Manifest.permission.FOREGROUND_SERVICE_DATA_SYNC));
            Robolectric.buildService(SendFeedbackForegroundService.class, retry).create().startCommand(0, 2);
            for (int i = 0; i < 600 && ZennonixFeedback.INSTANCE.getPendingFeedbacks().length() > 0; i++) Thread.sleep(50);
            assertEquals(0, ZennonixFeedback.INSTANCE.getPendingFeedbacks().length());
            JSONObject info = server.received("feedback").getJSONObject(0).getJSONObject("feedinfo");
            assertEquals("Crashes on open", info.getString("report"));
            assertEquals("0", info.getString("type"));
        } finally {
            server.stop();
        }
    }
}
