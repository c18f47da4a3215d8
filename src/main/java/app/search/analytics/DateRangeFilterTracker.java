/*
 * Turns the two answers of a SimpleCallback into search filter page events: accept records the
 * date range option event and reject records the custom date range event.
 */
package app.search.analytics;

import app.analytics.EventTracker;
import app.callbacks2.SimpleCallback;

public class DateRangeFilterTracker implements SimpleCallback
{
    public DateRangeFilterTracker()
    {
    }

    @Override
    public void onAccept()
    {
        EventTracker.INSTANCE.track("filter_date_range_option", "search_filter_page");
    }

    @Override
    public void onReject()
    {
        EventTracker.INSTANCE.track("filter_custom_date_range", "search_filter_page");
    }
}
