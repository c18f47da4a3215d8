/*
 * Rethrows an AbortFlowException unless its collector is the given owner, compared by reference.
 */
package flow.internal;

import flow.Collector;

public final class AbortFlowChecks {

    public static final void checkOwnership(AbortFlowException abortException, Collector<?> owner) {

        if (abortException.collector != owner) {
            throw abortException;
        }
    }
}
