package app.search.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import app.analytics.AnalyticsModule;
import app.analytics.EventIdMapper;

import com.zoho.apptics.core.di.ZennonixCoreGraph;
import com.zoho.apptics.core.engage.EngagementManager;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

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

    /** The trackers the start sets on SearchServices record mapped events, with their properties; unmapped ones are dropped. */
    @Test
    public void trackersRecordMappedEventsOnly() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AnalyticsModule.INSTANCE.initialize(app);
        new TwoEvents().register();

        new CalloutTracker().onCalloutShown("mail");
        new DateRangeFilterTrackerCopy().onDateRangeOptionSelected();
        new DateRangeFilterTrackerCopy().onCustomDateRangeSelected();

        EngagementManager engagements = ZennonixCoreGraph.INSTANCE.getZennonixEngagementManager();
        engagements.processInMemEngagements();
        JSONArray stored = engagements.getStoredEngagements();
        assertEquals(2, stored.length());
        JSONObject callout = stored.getJSONObject(0);
        assertEquals(11, callout.getLong("event"));
        assertEquals(3, callout.getLong("group"));
        assertEquals("mail", callout.getJSONObject("customproperties").getString("service_name"));
        JSONObject dateRange = stored.getJSONObject(1);
        assertEquals(12, dateRange.getLong("event"));
        assertEquals(4, dateRange.getLong("group"));
        assertFalse(dateRange.has("customproperties"));

        // Properties over 3000 characters: the event is not recorded.
        char[] longName = new char[3000];
        java.util.Arrays.fill(longName, 'm');
        new CalloutTracker().onCalloutShown(new String(longName));
        engagements.processInMemEngagements();
        assertEquals(2, engagements.getStoredEngagements().length());
    }
}
