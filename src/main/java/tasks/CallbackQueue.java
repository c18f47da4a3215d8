package tasks;

import java.util.ArrayDeque;
import java.util.Queue;

/** Class to maintain queue of callbacks to be run at the completion of a task. */
final class CallbackQueue {
    /** Whether the queue is currently being drained */
    private boolean draining;
    /** Queued callbacks */
    private Queue<CompletionCallback> queue;
    /** Lock to maintain concurrency */
    private final Object lock = new Object();

    /** Add a callback to the queue. */
    public final void addCallback(CompletionCallback callback) {
        synchronized (lock) {
            if (queue == null) {
                queue = new ArrayDeque<>();
            }
            queue.add(callback);
        }
    }

    /** Call all the queued callbacks with this task */
    public final void drain(Task task) {
        synchronized (lock) {
            // No queue means nothing was ever added. While one drain is running, any other drain,
            // reentrant or concurrent, returns at once, and the running drain delivers callbacks
            // added meanwhile.
            if (queue == null || draining) {
                return;
            }
            draining = true;
        }
        do {
            final CompletionCallback callback;
            // Each poll takes the lock separately, so callbacks run without it and may add more
            // callbacks.
            synchronized (lock) {
                callback = queue.poll();
                if (callback == null) {
                    // The flag is cleared under the same lock as the empty poll. A callback added
                    // afterwards waits for the next drain.
                    draining = false;
                    return;
                }
            }
            callback.onComplete(task);
        } while (true);
    }

}
