package com.zoho.apptics.core.exceptions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import app.crash.CrashHandlers;
import app.crash.CrashTrackerModule;

import com.zoho.apptics.core.di.ZennonixCoreGraph;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import zennonixserver.ZennonixServer;

@RunWith(RobolectricTestRunner.class)
// A sandbox of its own: the core graph and its database are process-wide.
@Config(application = Application.class, instrumentedPackages = "com.zoho.apptics.core.exceptions")
public class ArchivedVersionTest {

    /** Once the server has archived the app's version (module updates), a crash is neither kept nor sent. */
    @Test
    public void crashOfAnArchivedVersionIsNotRecorded() throws Exception {
        ZennonixServer server = new ZennonixServer(0).start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            app.getSharedPreferences("zennonix_core", 0).edit().putString("server_url", server.getBaseUrl()).commit();
            ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
            shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
            shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), wifi);
            CrashTrackerModule.INSTANCE.startTracking(app);
            server.archiveVersion(app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName);
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, c) -> ZennonixCoreGraph.INSTANCE.getZennonixModuleUpdates().fetchAndDispatchUpdates(c));

            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                    CrashHandlers.INSTANCE.getHandler().onAppCrash(Thread.currentThread(), new IllegalStateException("archived"), c));
            assertFalse((Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, c) -> CrashTrackerModule.INSTANCE.getReporter().hasCrashes(c)));
            assertEquals(0, server.received("fatal").length());
        } finally {
            server.stop();
        }
    }
}
