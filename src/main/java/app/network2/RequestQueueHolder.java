/*
 * Lazily creates one Volley RequestQueue for the process and routes every add and cancel through
 * it, so all fetchers share the same queue and cancelAll by tag reaches requests from any of them.
 */
package app.network2;

import com.android.volley.toolbox.Volley;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

import search.sdk.SearchSdk;

public class RequestQueueHolder {
    private static RequestQueueHolder instance;
    private RequestQueue queue;

    private RequestQueueHolder() {
        queue = getQueue();
    }

    /**
     * Synchronized, so concurrent first calls still create a single holder. The first call needs
     * SearchSdk.getContext() to be ready, because the constructor builds the queue then.
     */
    public static synchronized RequestQueueHolder getInstance() {
        if (null == instance) {
            instance = new RequestQueueHolder();
        }
        return instance;
    }

    /**
     * After the constructor has run, queue is non-null, so add and cancelAll only return the
     * existing queue.
     */
    private RequestQueue getQueue() {
        if (null == queue) {
            queue = Volley.newRequestQueue(SearchSdk.getContext());
        }
        return queue;
    }

    public <T> void add(Request<T> request) {
        getQueue().add(request);
    }

    public void cancelAll(String tag) {
        getQueue().cancelAll(tag);
    }
}
