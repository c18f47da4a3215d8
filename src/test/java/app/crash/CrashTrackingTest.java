package app.crash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.zoho.apptics.core.di.ZennonixCoreGraph;

import org.robolectric.RuntimeEnvironment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import zennonixserver.ZennonixServer;

@RunWith(RobolectricTestRunner.class)
// A sandbox of its own: the core graph and its database are process-wide.
@Config(application = Application.class, instrumentedPackages = "app.crash")
public class CrashTrackingTest {

    /** A non-fatal and an uncaught crash are kept by the core's exception manager and the stats sync sends them. */
    @Test
    public void nonFatalAndUncaughtCrashReachTheServer() throws Exception {
        ZennonixServer server = new ZennonixServer(0).start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            app.getSharedPreferences("zennonix_core", 0).edit().putString("server_url", server.getBaseUrl()).commit();
            CrashTrackerModule.INSTANCE.startTracking(app);

            NonFatalReporter.INSTANCE.report(new IllegalStateException("bad state"));
            RuntimeException cause = new RuntimeException("root");
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                    CrashHandlers.INSTANCE.getHandler().onAppCrash(Thread.currentThread(),
                            new IllegalArgumentException("boom", cause), continuation));
            assertTrue((Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, c) -> CrashTrackerModule.INSTANCE.getReporter().hasCrashes(c)));

            // The non-fatal is stored in the background: sync until it is there.
            for (int i = 0; i < 300 && server.received("nonfatal").length() == 0; i++) {
                sync();
                Thread.sleep(100);
            }
            JSONArray nonFatals = server.received("nonfatal");
            assertEquals(1, nonFatals.length());
            JSONObject nonFatal = nonFatals.getJSONObject(0);
            assertEquals("bad state", nonFatal.getString("issuename"));
            assertTrue(nonFatal.getString("nonfatal").startsWith("java.lang.IllegalStateException: bad state"));
            JSONArray crashes = server.received("fatal");
            assertEquals(1, crashes.length());
            assertTrue(crashes.getJSONObject(0).getString("crash").contains("Caused by: java.lang.RuntimeException: root"));
            assertFalse((Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, c) -> CrashTrackerModule.INSTANCE.getReporter().hasCrashes(c)));
        } finally {
            server.stop();
        }
    }

    static boolean sync() throws InterruptedException {
        return (Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> ZennonixCoreGraph.INSTANCE.getSyncManager().doSync(c));
    }
}
