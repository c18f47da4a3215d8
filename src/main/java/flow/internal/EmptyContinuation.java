/*
 * Singleton continuation with an empty coroutine context whose resumeWith discards any result or
 * failure passed to it.
 */
package flow.internal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

final class EmptyContinuation implements Continuation<Object> {

    public static final EmptyContinuation instance = new EmptyContinuation();
    private static final CoroutineContext context;

    private EmptyContinuation() {
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }

    @Override
    public void resumeWith(Object o) {

    }

    static {
        // The static initializer sets the shared context once, when the class is loaded.
        context = EmptyCoroutineContext.INSTANCE;
    }
}
