package tracking;

/** Receives the search SDK's analytics events for the app (SearchSdk.setAnalyticsListener). */
public class AnalyticsListener {
}
