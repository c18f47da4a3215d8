/*
 * Records search filter page events from show, hide and reset callbacks: show and hide record the
 * date range option and custom date range events, and reset records the wiki type change event.
 */
package app.search.analytics;

import app.analytics.EventTracker;
import app.callbacks2.LifecycleCallback;

public class WikiFilterTracker implements LifecycleCallback
{
    public WikiFilterTracker()
    {
    }

    @Override
    public void onShow()
    {
        EventTracker.INSTANCE.track("filter_date_range_option", "search_filter_page");
    }

    @Override
    public void onHide()
    {
        EventTracker.INSTANCE.track("filter_custom_date_range", "search_filter_page");
    }

    @Override
    public void onReset()
    {
        EventTracker.INSTANCE.track("filter_wiki_type_change", "search_filter_page");
    }
}
