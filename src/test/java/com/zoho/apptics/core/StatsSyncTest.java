package com.zoho.apptics.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.crash.CrashTrackerModule;
import app.crash.NonFatalReporter;

import com.sun.net.httpserver.HttpServer;
import com.zoho.apptics.core.di.ZennonixCoreGraph;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StatsSyncTest {

    @Test
    public void recordedNonFatalIsSentAndDroppedOnlyWhenTheServerTakesIt() throws Exception {
        List<JSONObject> received = new ArrayList<>();
        int[] status = {500};
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/api/v1/exceptions", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            try { received.add(new JSONObject(body)); } catch (Exception e) { throw new RuntimeException(e); }
            byte[] answer = "{\"result\":\"success\",\"data\":{}}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status[0], answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            app.getSharedPreferences("zennonix_core", 0).edit()
                    .putString("server_url", "http://localhost:" + server.getAddress().getPort() + "/").commit();
            CrashTrackerModule.INSTANCE.startTracking(app);
            NonFatalReporter.INSTANCE.report(new IllegalStateException("lost"));
            int pending = CrashTrackerModule.INSTANCE.getReporter().getNonFatals().length();

            boolean failed = (Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, c) -> ZennonixCoreGraph.INSTANCE.getSyncManager().doSync(c));
            assertEquals(false, failed);
            assertEquals(pending, CrashTrackerModule.INSTANCE.getReporter().getNonFatals().length());

            status[0] = 200;
            boolean synced = (Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, c) -> ZennonixCoreGraph.INSTANCE.getSyncManager().doSync(c));
            assertTrue(synced);
            assertEquals(0, CrashTrackerModule.INSTANCE.getReporter().getNonFatals().length());
            JSONObject sent = received.get(received.size() - 1);
            assertEquals("lost", sent.getJSONArray("nonfatals").getJSONObject(pending - 1).getString("issuename"));
        } finally {
            server.stop(0);
        }
    }
}
