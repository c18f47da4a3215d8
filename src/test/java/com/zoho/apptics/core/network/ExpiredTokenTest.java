package com.zoho.apptics.core.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.zoho.apptics.core.di.ZennonixCoreGraph;
import app.crash.CrashHandlers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.crash.CrashTrackerModule;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import zennonixserver.ZennonixServer;

@RunWith(RobolectricTestRunner.class)
// A sandbox of its own: the core graph and its database are process-wide.
@Config(application = Application.class, instrumentedPackages = "com.zoho.apptics.core.network")
public class ExpiredTokenTest {

    /** The server no longer takes the token the app keeps (it expired): the sync gets a new one and the crash goes through. */
    @Test
    public void crashIsSentWithANewTokenOnceTheKeptOneExpired() throws Exception {
        ZennonixServer server = new ZennonixServer(0).start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            app.getSharedPreferences("zennonix_core", 0).edit().putString("server_url", server.getBaseUrl()).commit();
            CrashTrackerModule.INSTANCE.startTracking(app);
            crash("first");
            assertTrue(sync());

            server.expireTokens();
            crash("second");
            assertTrue(sync());
            assertEquals(2, server.received("fatal").length());
            assertTrue(server.received("fatal").getJSONObject(1).getString("crash").contains("second"));
        } finally {
            server.stop();
        }
    }

    private static void crash(String message) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                CrashHandlers.INSTANCE.getHandler().onAppCrash(Thread.currentThread(), new IllegalStateException(message), c));
    }

    private static boolean sync() throws InterruptedException {
        return (Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> ZennonixCoreGraph.INSTANCE.getSyncManager().doSync(c));
    }
}
