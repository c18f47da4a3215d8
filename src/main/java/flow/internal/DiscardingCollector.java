/*
 * Singleton collector that ignores every value and returns Unit at once, so emitting to it never
 * suspends.
 */
package flow.internal;

import flow.Collector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class DiscardingCollector implements Collector<Object> {

    public static final DiscardingCollector instance = new DiscardingCollector();

    private DiscardingCollector() {
    }

    @Override
    public Object emit(Object o, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
