/*
 * CancellationException that records which collector aborted a flow, so AbortFlowChecks can let
 * that owner's abort pass and rethrow any other.
 */
package flow.internal;

import java.util.concurrent.CancellationException;

import flow.Collector;

import kotlin.jvm.JvmField;

public final class AbortFlowException extends CancellationException {

    @JvmField
    public final transient Collector<?> collector;

    public AbortFlowException(Collector<?> owner) {
        super("Flow was aborted, no more elements needed");
        this.collector = owner;
    }

    /**
     * Installs an empty stack trace instead of capturing one, so creating the exception does no
     * stack walk.
     */
    @Override
    public Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
