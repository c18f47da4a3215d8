package com.zoho.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK;
import com.zoho.apptics.core.ZennonixUtils;
import com.zoho.search.activities.HomeActivity;
import com.zoho.zennonix.common.ZennonixUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import zennonixserver.ZennonixServer;

/** Runs with ZohoOneSearchApp: the home screen hands the signed-in user to the analytics SDK, which registers it. */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own also when run in one JVM with other app tests: the analytics core graph is process-wide.
@Config(instrumentedPackages = "com.zoho.search.home")
public class HomeAnalyticsUserTest {

    @Test
    public void signedInUserIsRegisteredWhenHomeOpens() throws Exception {
        ZennonixServer server = new ZennonixServer(0).start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            app.getSharedPreferences("zennonix_core", 0).edit().putString("server_url", server.getBaseUrl())
                    .putString("rsa_key", server.getPublicKey()).commit();
            PhoneHost.install(app);
            IAMOAuth2SDK.getInstance(app).signIn(null, null);
            String email = IAMOAuth2SDK.getInstance(app).getCurrentUser().getEmail();

            Robolectric.buildActivity(HomeActivity.class).setup();
            shadowOf(Looper.getMainLooper()).idle();
            String mapId = ZennonixUtils.getMapId(app);
            for (int i = 0; i < 300 && server.userIdOf(mapId, email) == null; i++) Thread.sleep(100);

            assertNotNull(server.userIdOf(mapId, email));
            assertEquals(email, ZennonixUser.INSTANCE.getCurrentUser());
        } finally {
            server.stop();
        }
    }
}
