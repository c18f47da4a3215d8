package com.zoho.apptics.core.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;

import app.analytics.AnalyticsModule;

import com.zoho.apptics.core.ZennonixUtils;
import com.zoho.apptics.core.di.ZennonixCoreGraph;
import com.zoho.zennonix.core.user.ZennonixUserInfo;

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
@Config(application = Application.class, instrumentedPackages = "com.zoho.apptics.core.user")
public class UserRegistrationTest {

    /** The app's user is registered on this device at the server; another organization registers it again. */
    @Test
    public void userIsRegisteredWithTheIdsTheServerGave() throws Exception {
        ZennonixServer server = new ZennonixServer(0).start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            app.getSharedPreferences("zennonix_core", 0).edit().putString("server_url", server.getBaseUrl())
                    .putString("rsa_key", server.getPublicKey()).commit();
            AnalyticsModule.INSTANCE.initialize(app);
            ZennonixUserManager users = ZennonixCoreGraph.INSTANCE.getZennonixUserManager();

            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> users.addUser("ann@example.com", "org-1", c));
            ZennonixUserInfo user = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> users.getCurrentUser(c));
            assertEquals(server.userIdOf(ZennonixUtils.getMapId(app), "ann@example.com"), user.getZennonixUserId());
            String firstOrg = user.getZennonixOrgId();
            assertNotEquals("", firstOrg);

            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> users.addUser("ann@example.com", "org-2", c));
            user = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> users.getCurrentUser(c));
            assertEquals("org-2", user.getOrgId());
            assertNotEquals(firstOrg, user.getZennonixOrgId());
            assertNotEquals("", user.getZennonixOrgId());
        } finally {
            server.stop();
        }
    }
}
