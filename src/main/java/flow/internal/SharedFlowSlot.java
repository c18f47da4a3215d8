/*
 * Slot that a flow allocates and frees while locked; freeing returns the continuations to resume.
 */
package flow.internal;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class SharedFlowSlot<F> {

    public abstract boolean allocateLocked(F flow);

    public abstract Continuation<Unit> [] freeLocked(F flow);
}
