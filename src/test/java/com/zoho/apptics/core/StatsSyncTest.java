package com.zoho.apptics.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.crash.CrashHandlers;
import app.crash.CrashTrackerModule;

import com.zoho.apptics.core.di.ZennonixCoreGraph;

import java.net.ServerSocket;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import zennonixserver.ZennonixServer;

@RunWith(RobolectricTestRunner.class)
// A sandbox of its own: the core graph and its database are process-wide.
@Config(application = Application.class, instrumentedPackages = "com.zoho.apptics.core.sync")
public class StatsSyncTest {

    /** A crash the server did not take stays for the next sync; one whose send failed three times is dropped unsent. */
    @Test
    public void crashIsKeptUntilTheServerTakesItAndDroppedAfterThreeFailures() throws Exception {
        ZennonixServer server = new ZennonixServer(0).start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            app.getSharedPreferences("zennonix_core", 0).edit().putString("server_url", server.getBaseUrl()).commit();
            CrashTrackerModule.INSTANCE.startTracking(app);
            String unreachable;
            try (ServerSocket socket = new ServerSocket(0)) {
                unreachable = "http://localhost:" + socket.getLocalPort() + "/";
            }

            crash("first");
            assertEquals(1, server.received("fatal").length());

            setServer(app, unreachable);
            crash("second");
            assertFalse(sync());
            setServer(app, server.getBaseUrl());
            assertTrue(sync());
            assertEquals(2, server.received("fatal").length());
            assertTrue(server.received("fatal").getJSONObject(1).getString("crash").contains("second"));

            setServer(app, unreachable);
            crash("third");
            for (int i = 0; i < 2; i++) assertFalse(sync());
            setServer(app, server.getBaseUrl());
            assertTrue(sync());
            assertEquals(2, server.received("fatal").length());
        } finally {
            server.stop();
        }
    }

    private static void crash(String message) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                CrashHandlers.INSTANCE.getHandler().onAppCrash(Thread.currentThread(), new IllegalStateException(message), c));
    }

    private static void setServer(Application app, String url) {
        app.getSharedPreferences("zennonix_core", 0).edit().putString("server_url", url).commit();
    }

    private static boolean sync() throws InterruptedException {
        return (Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> ZennonixCoreGraph.INSTANCE.getSyncManager().doSync(c));
    }
}
