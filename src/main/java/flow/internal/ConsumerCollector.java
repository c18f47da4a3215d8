/*
 * Collector that forwards each emitted value to a Sender and reports whether the send suspended.
 */
package flow.internal;

import channels.Sender;

import flow.Collector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ConsumerCollector<T> implements Collector<T> {

    private final Sender<T> consumer;

    public ConsumerCollector(Sender<? super T> consumer) {
        // Unchecked cast from Sender<? super T>; this class only ever passes T values into it.
        this.consumer = (Sender<T>) consumer;
    }

    @Override
    public Object emit(T t, Continuation<? super Unit> continuation) {
        Object p = this.consumer.send(t, continuation);

        // The suspension marker must be returned unchanged so the caller suspends; any other
        // result means the send completed.
        if (p == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return p;
        return Unit.INSTANCE;
    }
}
