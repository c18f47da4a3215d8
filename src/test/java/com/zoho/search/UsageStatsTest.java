package com.zoho.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Intent;
import android.os.Looper;

import androidx.work.WorkManager;

import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK;
import com.zoho.apptics.core.di.ZennonixCoreGraph;
import com.zoho.search.activities.HomeActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import zennonixserver.ZennonixServer;

/**
 * Runs with ZohoOneSearchApp: the start's analytics module times the session and the screens; leaving the app stores
 * them, and the stats sync sends them to the server.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own also when run in one JVM with other app tests: the analytics core graph is process-wide.
@Config(instrumentedPackages = "com.zoho.search.usage")
public class UsageStatsTest {

    @Test
    public void leavingTheAppSendsTheSessionAndTheScreensSeen() throws Exception {
        ZennonixServer server = new ZennonixServer(0).start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            app.getSharedPreferences("zennonix_core", 0).edit().putString("server_url", server.getBaseUrl())
                    .putString("rsa_key", server.getPublicKey()).commit();
            PhoneHost.install(app);
            IAMOAuth2SDK.getInstance(app).signIn(null, null);
            Robolectric.buildActivity(HomeActivity.class).setup().pause().stop();
            // The app counts as left half a second after its last screen paused (on the main thread's clock).
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

            // The engagements are stored in the background: sync until they are there.
            for (int i = 0; i < 300 && server.received("engagements").length() < 2; i++) {
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> ZennonixCoreGraph.INSTANCE.getSyncManager().doSync(c));
                Thread.sleep(100);
            }
            JSONArray sent = server.received("engagements");
            assertEquals(2, sent.length());
            JSONObject session = sent.getJSONObject(0);
            JSONObject screen = sent.getJSONObject(1);
            assertEquals("sessions", session.getString("type"));
            assertTrue(session.getLong("endtime") >= session.getLong("starttime"));
            assertEquals("screens", screen.getString("type"));
            assertEquals(HomeActivity.class.getName(), screen.getString("screen"));
            assertEquals(session.getLong("sessionstarttime"), screen.getLong("sessionstarttime"));

            // Leaving also queued the background sync; on a phone its job waits in the JobScheduler, which binds the
            // service the job names, and a boot reaches the receiver that schedules the work again.
            String work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("ZennonixStatsSync").get().get(0).getId().toString();
            JobScheduler jobs = app.getSystemService(JobScheduler.class);
            JobInfo job = null;
            for (int i = 0; i < 300 && job == null; i++) {
                for (JobInfo pending : jobs.getAllPendingJobs()) {
                    if (work.equals(pending.getExtras().getString("EXTRA_WORK_SPEC_ID"))) job = pending;
                }
                Thread.sleep(100);
            }
            assertNotNull(job);
            assertEquals(Manifest.permission.BIND_JOB_SERVICE, app.getPackageManager().getServiceInfo(job.getService(), 0).permission);
            assertFalse(app.getPackageManager().queryBroadcastReceivers(
                    new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName()), 0).isEmpty());
        } finally {
            server.stop();
        }
    }
}
