package app.search.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.analytics.AnalyticsModule;
import app.analytics.EventIdMapper;

import com.zoho.apptics.core.di.ZennonixCoreGraph;
import com.zoho.apptics.core.engage.EngagementManager;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import zennonixserver.ZennonixServer;

@RunWith(RobolectricTestRunner.class)
// A sandbox of its own: the registered id mapping is process-wide state.
@Config(application = Application.class, instrumentedPackages = "app.search.analytics")
public class SearchEventsTest {

    /** Ids for two of the search SDK's events: one by name and group, one only by the "event-group" key. */
    static class TwoEvents extends EventIdMapper {
        @Override
        public long getEventId(String event, String eventGroup) {
            return "callout_show_metadata".equals(event) && "search_callout_page".equals(eventGroup) ? 11 : 0;
        }

        @Override
        public long getGroupId(String event, String eventGroup) {
            return "callout_show_metadata".equals(event) && "search_callout_page".equals(eventGroup) ? 3 : 0;
        }

        @Override
        public long parseEventId(String key) {
            return "filter_date_range_option-search_filter_page".equals(key) ? 12 : 0;
        }

        @Override
        public long parseGroupId(String key) {
            return "filter_date_range_option-search_filter_page".equals(key) ? 4 : 0;
        }
    }

    /** The trackers the start sets on SearchServices record mapped events, with their properties, and the sync sends them; unmapped ones are dropped. */
    @Test
    public void trackersRecordMappedEventsOnly() throws Exception {
        ZennonixServer server = new ZennonixServer(0).start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            app.getSharedPreferences("zennonix_core", 0).edit().putString("server_url", server.getBaseUrl()).commit();
            AnalyticsModule.INSTANCE.initialize(app);
            new TwoEvents().register();

            new CalloutTracker().onCalloutShown("mail");
            new DateRangeFilterTrackerCopy().onDateRangeOptionSelected();
            new DateRangeFilterTrackerCopy().onCustomDateRangeSelected();
            assertTrue(storeAndSync());
            JSONArray sent = server.received("engagements");
            assertEquals(2, sent.length());
            JSONObject callout = sent.getJSONObject(0);
            assertEquals("events", callout.getString("type"));
            assertEquals(11, callout.getLong("event"));
            assertEquals(3, callout.getLong("group"));
            assertEquals("mail", callout.getJSONObject("customproperties").getString("service_name"));
            JSONObject dateRange = sent.getJSONObject(1);
            assertEquals(12, dateRange.getLong("event"));
            assertEquals(4, dateRange.getLong("group"));
            assertFalse(dateRange.has("customproperties"));

            // Properties over 3000 characters: the event is not recorded; the mapped event after it is.
            char[] longName = new char[3000];
            java.util.Arrays.fill(longName, 'm');
            new CalloutTracker().onCalloutShown(new String(longName));
            new DateRangeFilterTrackerCopy().onDateRangeOptionSelected();
            assertTrue(storeAndSync());
            sent = server.received("engagements");
            assertEquals(3, sent.length());
            assertEquals(12, sent.getJSONObject(2).getLong("event"));
        } finally {
            server.stop();
        }
    }

    /** The app going to the background stores the gathered engagements (on a worker); then the sync runs. False: nothing was stored. */
    private static boolean storeAndSync() throws Exception {
        EngagementManager engagements = ZennonixCoreGraph.INSTANCE.getZennonixEngagementManager();
        engagements.processInMemEngagements();
        boolean stored = false;
        for (int i = 0; i < 300 && !stored; i++) {
            stored = (Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> engagements.isEngagementDataAvailable(c));
            if (!stored) Thread.sleep(100);
        }
        assertTrue((Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> ZennonixCoreGraph.INSTANCE.getSyncManager().doSync(c)));
        return stored;
    }
}
