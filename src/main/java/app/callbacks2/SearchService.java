package app.callbacks2;

/**
 * Told when a callout is shown, with the service name.
 * Written from its implementer in app.search.analytics (set on app.search2.SearchServices).
 */
public interface SearchService {
    void onCalloutShown(String serviceName);
}
