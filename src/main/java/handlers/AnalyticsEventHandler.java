package handlers;

/**
 * The app's handler of the search SDK's analytics events, registered on tracking.AnalyticsListener at the
 * start (ZohoOneSearchApp). Written from that caller, which only creates it.
 */
public class AnalyticsEventHandler {
}
