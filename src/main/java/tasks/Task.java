package tasks;

import java.util.concurrent.Executor;

/**
 * Represents a task that may or may not be currently complete.
 *
 * @param <TResult> The result type returned by the Task
 */
public abstract class Task<TResult> {
    /** Returns the exception that caused the task to fail. */
    public abstract Exception getException();

    /** Returns the current result that this task has resulted with. */
    public abstract TResult getResult();

    /**
     * Returns the current result that this task has resulted with.
     *
     * @throws X as declared by the implementation
     */
    public abstract <X extends Throwable> TResult getResult(Class<X> exclusionType) throws X;

    /** Returns whether the task has completed execution, in success, failure or cancellation. */
    public abstract boolean isComplete();

    /** Returns whether the task completed explicitly in a cancelled state. */
    public abstract boolean isCanceled();

    /** Returns whether the task has completed executing with a result. */
    public abstract boolean isSuccessful();

    /** Adds a listener that will be called when the task is complete. */
    public abstract Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener);

    /** Adds a listener that will be called when the task is complete and dispatched on executor. */
    public abstract Task<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> listener);
}
