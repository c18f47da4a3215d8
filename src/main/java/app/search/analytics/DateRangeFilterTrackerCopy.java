/*
 * Records a search filter page event when the date range option or a custom date range is chosen,
 * using the same event names as DateRangeFilterTracker and MailFilterTracker.
 */
package app.search.analytics;

import app.analytics.EventTracker;
import app.callbacks2.ConnectService;

public class DateRangeFilterTrackerCopy implements ConnectService
{
    public DateRangeFilterTrackerCopy()
    {
    }

    @Override
    public void onDateRangeOptionSelected()
    {
        EventTracker.INSTANCE.track("filter_date_range_option", "search_filter_page");
    }

    @Override
    public void onCustomDateRangeSelected()
    {
        EventTracker.INSTANCE.track("filter_custom_date_range", "search_filter_page");
    }
}
