package app.callbacks2;

/** SearchServices' analytics service; its implementations take no calls. */
public interface AnalyticsService {
}
