/*
 * Base for fetchers that tag their requests, so cancelRequests can drop every queued request
 * carrying a given tag from the shared queue.
 */
package app.network2;

public abstract class AuthFetchBase {
    public abstract void fetch(String url, String tag, StringCallback callback);

    public void cancelRequests(String tag) {
        RequestQueueHolder.getInstance().cancelAll(tag);
    }
}
