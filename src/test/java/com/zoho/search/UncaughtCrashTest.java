package com.zoho.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.zoho.apptics.core.di.ZennonixCoreGraph;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.crash.CrashTrackerModule;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import zennonixserver.ZennonixServer;

/**
 * From the app's start (ZohoOneSearchApp starts crash tracking): an exception no code catches, on any
 * thread, is kept by the crash tracker, and the stats sync takes it to the crash server.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own also when run in one JVM with other app tests: the analytics core graph is process-wide.
@Config(instrumentedPackages = "com.zoho.search.crash")
public class UncaughtCrashTest {

    @Test
    public void anUncaughtExceptionIsKeptAndSynced() throws Exception {
        ZennonixServer server = new ZennonixServer(0).start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            app.getSharedPreferences("zennonix_core", 0).edit().putString("server_url", server.getBaseUrl())
                    .putString("rsa_key", server.getPublicKey()).commit();
            PhoneHost.install(app);
            Thread worker = new Thread(() -> {
                throw new IllegalStateException("index missing", new RuntimeException("disk full"));
            });
            worker.start();
            worker.join();
            assertTrue((Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, c) -> CrashTrackerModule.INSTANCE.getReporter().hasCrashes(c)));

            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> ZennonixCoreGraph.INSTANCE.getSyncManager().doSync(c));
            JSONArray crashes = server.received("fatal");
            assertEquals(1, crashes.length());
            assertTrue(crashes.getJSONObject(0).getString("crash").contains("Caused by: java.lang.RuntimeException: disk full"));
        } finally {
            server.stop();
        }
    }
}
