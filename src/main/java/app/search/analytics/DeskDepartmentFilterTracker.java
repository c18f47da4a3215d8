/*
 * Records one search filter page event whenever the desk department changes; no details of the
 * chosen department are sent.
 */
package app.search.analytics;

import app.analytics.EventTracker;
import app.callbacks2.ChatService;

public class DeskDepartmentFilterTracker implements ChatService
{
    public DeskDepartmentFilterTracker()
    {
    }

    @Override
    public void onDeskDepartmentChanged()
    {
        EventTracker.INSTANCE.track("filter_desk_department_change", "search_filter_page");
    }
}
