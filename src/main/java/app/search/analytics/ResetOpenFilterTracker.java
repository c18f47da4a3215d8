/*
 * Records filter page events keyed by a service name: text added records the reset-filter event
 * and text removed records the open-filter event, each with the given string under "service_name".
 */
package app.search.analytics;

import java.util.HashMap;

import app.analytics.EventTracker;
import app.callbacks2.TextCallback;

public class ResetOpenFilterTracker implements TextCallback
{
    public ResetOpenFilterTracker()
    {
    }

    @Override
    public void onTextAdded(String s)
    {
        HashMap<String, String> map = new HashMap<>();
        map.put("service_name", s);
        EventTracker.INSTANCE.trackWithMap("filter_reset_filter", "search_filter_page", map);
    }

    @Override
    public void onTextRemoved(String s)
    {
        HashMap<String, String> map = new HashMap<>();
        map.put("service_name", s);
        EventTracker.INSTANCE.trackWithMap("filter_open_filter", "search_filter_page", map);
    }
}
