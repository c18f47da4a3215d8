/*
 * Records an analytics event each time a search callout is shown, with the given service name
 * attached under "service_name".
 */
package app.search.analytics;

import java.util.HashMap;

import app.analytics.EventTracker;
import app.callbacks2.SearchService;

public class CalloutTracker implements SearchService
{

    public CalloutTracker()
    {
    }

    @Override
    public void onCalloutShown(String s)
    {
        HashMap<String, String> map = new HashMap<>();
        map.put("service_name", s);
        EventTracker.INSTANCE.trackWithMap("callout_show_metadata", "search_callout_page", map);
    }
}
