/*
 * Shared flow of one Integer, seeded with an initial value. Reads and additions both lock on this
 * object, so tryAdd's read, add and emit happen as one step.
 */
package flow.internal;

import flow.SharedFlowBase;
import flow.ValueFlow;

import kotlinx.coroutines.channels.BufferOverflow;

final class IntCounterFlow extends SharedFlowBase<Integer> implements ValueFlow<Integer> {


    public IntCounterFlow(int initialValue) {
        super(1, Integer.MAX_VALUE, BufferOverflow.DROP_OLDEST);
        // Emitting the initial value here gives lastValue something to return before any tryAdd.
        tryEmit(Integer.valueOf(initialValue));
    }

    @Override
    public Integer getValue(){
        synchronized(this) {
         return ((Number) lastValue()).intValue();
        }
    }

    public final boolean tryAdd(int delta) {
        synchronized(this){
        // Plain int addition wraps on overflow, so Integer.MAX_VALUE plus 1 becomes
        // Integer.MIN_VALUE.
        return tryEmit(Integer.valueOf(((Number) this.lastValue()).intValue() + delta));
        }
    }

}
