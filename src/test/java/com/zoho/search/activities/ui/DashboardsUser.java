package com.zoho.search.activities.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK;
import com.zoho.search.PhoneHost;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.search3.SearchPreferences;
import stubs.searchserver.SearchServer;

/**
 * For the tests of the dashboards and cards tabs: the search server stand-in (stubs/servers/searchserver) runs and the
 * SDK's server setting points at it, and a signed-in user has dashboards on, so the app opens MainActivity.
 */
public class DashboardsUser extends ExternalResource {

    private SearchServer server;

    @Override
    protected void before() throws Exception {
        server = new SearchServer(0).start();
        System.setProperty("searchsdk.server.url", server.getBaseUrl());
        Application app = RuntimeEnvironment.getApplication();
        PhoneHost.install(app);
        IAMOAuth2SDK.getInstance(app).signIn(null, null);
        new SearchPreferences().setDashboardEnabled(true);
    }

    @Override
    protected void after() {
        // the search SDK keeps its preferences on the first test's Application when tests share a JVM (-Dtest=A,B)
        new SearchPreferences().setDashboardEnabled(false);
        System.clearProperty("searchsdk.server.url");
        server.stop();
    }

    /**
     * Runs the main looper until done (the server answers on other threads), its clock moving as the wait goes on;
     * fails when it is not done after a minute.
     */
    public static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(60);
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            if (System.nanoTime() > end) throw new AssertionError("not done after a minute");
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }
}
