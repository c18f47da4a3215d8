package app.callbacks2;

/**
 * Analytics slot of the search services; no calls of its own.
 * Written from its implementer in app.search.analytics (set on app.search2.SearchServices).
 */
public interface AnalyticsService {
}
