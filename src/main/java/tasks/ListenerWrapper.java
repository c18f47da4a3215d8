package tasks;

import java.util.concurrent.Executor;

/** Wrapper that calls on complete for a OnCompleteListener. */
final class ListenerWrapper implements CompletionCallback {
    /** Lock object for concurrency */
    private final Object lock = new Object();
    /** Executor on which the completion is to be called */
    private final Executor executor;
    /** Listener which controls the next complete operation */
    private OnCompleteListener listener;

    /**
     * Create a wrapper around a listener which can be completed over the given executor
     */
    public ListenerWrapper(Executor executor, OnCompleteListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    /** Dispatches the completion to the listener on the executor */
    @Override
    public final void onComplete(Task task) {
        // Only the null check holds the lock; it is released before execute, so a slow executor
        // never holds it. CompleteRunnable checks the listener again under the lock.
        synchronized (lock) {
            if (listener == null) {
                return;
            }
        }
        executor.execute(new CompleteRunnable(this, task));

    }

    /** Returns the lock object for concurrency */
    static Object getLock(final ListenerWrapper wrapper) {
        // These static accessors let CompleteRunnable reach the private lock and listener.
        return wrapper.lock;
    }

    /** Returns the listener which controls the completion */
    static OnCompleteListener getListener(final ListenerWrapper wrapper) {
        return wrapper.listener;
    }

}
