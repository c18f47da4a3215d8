package app.search.analytics;

import app.callbacks2.SettingsService;

/**
 * A SettingsService that adds no behaviour beyond the interface's own.
 */
public class SearchStubTracker implements SettingsService
{

    public SearchStubTracker()
    {
    }

}
