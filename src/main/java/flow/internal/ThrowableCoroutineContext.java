/*
 * CoroutineContext that carries a Throwable alongside a wrapped context. Every context operation
 * delegates to the wrapped context, so lookups, folds and key removals never see the throwable.
 */
package flow.internal;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.JvmField;
import kotlin.jvm.functions.Function2;

public final class ThrowableCoroutineContext implements CoroutineContext {

    private final CoroutineContext context;

    @JvmField
    public final Throwable throwable;

    public ThrowableCoroutineContext(Throwable throwable, CoroutineContext context) {
        this.throwable = throwable;
        this.context = context;
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return context.fold(initial, operation);
    }

    @Override
    public <E extends Element> E get(Key<E> key) {
        return context.get(key);
    }

    @Override
    public CoroutineContext minusKey(Key<?> key) {
        return context.minusKey(key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        // Returns the wrapped context plus the argument, so the result no longer carries the
        // throwable.
        return this.context.plus(context);
    }
}
