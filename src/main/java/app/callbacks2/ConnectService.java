package app.callbacks2;

/**
 * Told of date range choices in the filters.
 * Written from its implementer in app.search.analytics (set on app.search2.SearchServices).
 */
public interface ConnectService {
    void onDateRangeOptionSelected();
    void onCustomDateRangeSelected();
}
