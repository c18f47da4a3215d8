package tasks;

/**
 * Used with Task#addOnCompleteListener to receive a callback when a task is complete.
 *
 * @param <TResult> The result type of the Task.
 */
public interface OnCompleteListener<TResult> {
    /**
     * Receives the task itself; check its state before reading the result.
     */
    void onComplete(Task<TResult> task);

}
