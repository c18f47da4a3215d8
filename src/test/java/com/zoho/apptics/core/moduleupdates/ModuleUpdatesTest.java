package com.zoho.apptics.core.moduleupdates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import app.analytics.AnalyticsModule;

import com.zoho.apptics.core.ZennonixModule;
import com.zoho.apptics.core.di.ZennonixCoreGraph;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import zennonixserver.ZennonixServer;

@RunWith(RobolectricTestRunner.class)
// A sandbox of its own: the core graph and its one-fetch-a-minute clock are process-wide.
@Config(application = Application.class, instrumentedPackages = "com.zoho.apptics.core.moduleupdates")
public class ModuleUpdatesTest {

    /** The server's module settings reach the app: asked for one module, and only for the modules the app has. */
    @Test
    public void moduleSettingsComeFromTheServerForTheModulesAskedFor() throws Exception {
        ZennonixServer server = new ZennonixServer(0)
                .configure("remoteconfig", new JSONObject().put("dark_mode", "on"))
                .configure("crosspromo", new JSONObject().put("apps", 2))
                .start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            app.getSharedPreferences("zennonix_core", 0).edit().putString("server_url", server.getBaseUrl()).commit();
            ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
            shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
            shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), wifi);
            AnalyticsModule.INSTANCE.initialize(app);
            ZennonixModuleUpdates updates = ZennonixCoreGraph.INSTANCE.getZennonixModuleUpdates();

            JSONObject remoteConfig = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, c) -> updates.fetchUpdatesForModule(ZennonixModule.Modules.REMOTE_CONFIG, c));
            assertEquals("on", remoteConfig.getString("dark_mode"));

            // Neither remote config nor cross promotion is a module of this app: their settings are not asked for.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> updates.fetchAndDispatchUpdates(c));
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(updates.getRemoteConfigResponse().getValue());
            assertNull(updates.getCrossPromoResponse().getValue());
            assertEquals(1, app.getSharedPreferences("zennonix_core", 0).getString("updatesFetchedFor", "").split(",").length);
        } finally {
            server.stop();
        }
    }
}
