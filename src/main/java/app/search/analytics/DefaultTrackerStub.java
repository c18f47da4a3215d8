/*
 * An AnalyticsService that adds no behaviour beyond the interface's own.
 */
package app.search.analytics;

import app.callbacks2.AnalyticsService;

public class DefaultTrackerStub implements AnalyticsService
{

    public DefaultTrackerStub()
    {
    }

}
