package tracking;

import handlers.AnalyticsEventHandler;

import java.util.ArrayList;
import java.util.List;

/** Receives the search SDK's analytics events for the app (SearchSdk.setAnalyticsListener). */
public class AnalyticsListener {
    private final List<AnalyticsEventHandler> handlers = new ArrayList<>();

    public void register(AnalyticsEventHandler handler) {
        handlers.add(handler);
    }
}
