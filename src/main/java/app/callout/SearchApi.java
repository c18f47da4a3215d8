package app.callout;

/** Fetches the callout (details) of one search result. */
public interface SearchApi {
    void fetchCallout(CalloutUrl url, ApiCallback callback);
}
