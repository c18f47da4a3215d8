package com.zoho.searchsdk.activities.search;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;
import com.zoho.ask.zia.search.R;
import com.zoho.searchsdk.fragments.settings.ExternalConnectorsSettingsFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicBoolean;

import app.prefs.SearchSdk;

/**
 * A connected service's settings (app settings -> Google Drive) whose connection list comes back as JSON with no
 * "response" object, an error payload: the screen stays up.
 */
@RunWith(RobolectricTestRunner.class)
public class ExternalConnectorsSettingsTest {

    @Rule
    public final SearchSdkHost host = new SearchSdkHost();

    @Test
    public void anErrorPayloadForTheConnectionsLeavesTheScreenUp() throws Exception {
        SearchSdk.openSearchSettings();
        SearchSettings settings = Robolectric.buildActivity(SearchSettings.class, shadowOf(host.app).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        settings.findViewById(R.id.app_settings).performClick();
        View drive = SearchSdkHost.await(() -> {
            // connected drives are listed apart from the other apps
            RecyclerView list = settings.findViewById(R.id.app_recycler_view2);
            if (list == null || list.getAdapter() == null) return null;
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 4000);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (SearchSdkHost.hasText(list.getChildAt(i), "Google Drive")) return list.getChildAt(i);
            }
            return null;
        });
        AtomicBoolean answered = new AtomicBoolean();
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = "{\"error\":\"no connections\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
            answered.set(true);
        });
        server.start();
        System.setProperty("searchsdk.server.url", "http://localhost:" + server.getAddress().getPort());
        try {
            drive.findViewById(R.id.layout).performClick();
            SearchSdkHost.await(() -> answered.get() ? true : null);
            for (int i = 0; i < 25; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
        } finally {
            server.stop(0);
        }
        Fragment shown = settings.getSupportFragmentManager().findFragmentByTag("service_settings");
        assertNotNull(shown instanceof ExternalConnectorsSettingsFragment ? shown.getView() : null);
    }
}
