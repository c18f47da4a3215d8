/*
 * Callback with two outcomes: a track call carrying two values, or a dismissal.
 */
package analytics.provider;

public interface AnalyticsCallback {

    void onTrack(String rootOrgId, Long appId);

    void onDismiss();
}
