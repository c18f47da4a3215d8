package app.crash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CrashTrackingTest {

    @Test
    public void nonFatalAndUncaughtCrashAreRecorded() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CrashTrackerModule.INSTANCE.startTracking(app);

        NonFatalReporter.INSTANCE.report(new IllegalStateException("bad state"));
        JSONArray nonFatals = CrashTrackerModule.INSTANCE.getReporter().getNonFatals();
        assertEquals(1, nonFatals.length());
        JSONObject nonFatal = nonFatals.getJSONObject(0);
        assertEquals("bad state", nonFatal.getString("issuename"));
        assertTrue(nonFatal.getString("nonfatal").startsWith("java.lang.IllegalStateException: bad state"));

        RuntimeException cause = new RuntimeException("root");
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                CrashHandlers.INSTANCE.getHandler().onAppCrash(Thread.currentThread(),
                        new IllegalArgumentException("boom", cause), continuation));
        JSONArray crashes = CrashTrackerModule.INSTANCE.getReporter().getCrashes();
        assertEquals(1, crashes.length());
        assertTrue(crashes.getJSONObject(0).getString("crash").contains("Caused by: java.lang.RuntimeException: root"));
    }
}
