/*
 * Callback pair receiving either a parsed widget response or an API error.
 */
package app.search;

public interface ResponseListener {
    void onSuccess(WidgetDataResponse response);
    void onError(SearchApiException exception);
}
