/*
 * Flow that can merge a new context, buffer capacity and overflow policy into itself through fuse.
 * DefaultImpls supplies default argument values for callers that pass a mask.
 */
package flow.internal;

import flow.DataFlow;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;

public interface FuseableFlow<T> extends DataFlow<T> {

    DataFlow<T> fuse(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow);

    static final class DefaultImpls {

        // Replaces the arguments flagged in the mask with their default values.
        public static DataFlow fuse(FuseableFlow fuseableFlow, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow, int mask, Object handler) {
            // A non-null handler is rejected, so this helper only serves plain calls that use
            // defaults.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fuse");
            }

            // Bit 1 selects the context, bit 2 the capacity and bit 4 the overflow policy. For
            // example, mask 5 replaces the context and the policy but keeps the given capacity.
            if ((mask & 1) != 0) {
                context = (CoroutineContext) EmptyCoroutineContext.INSTANCE;
            }

            if ((mask & 2) != 0) {
                capacity = -3;
            }

            if ((mask & 4) != 0) {
                onBufferOverflow = BufferOverflow.SUSPEND;
            }

            // After the defaults are applied, the call goes to the flow's own fuse implementation.
            return fuseableFlow.fuse(context, capacity, onBufferOverflow);
        }
    }
}
