package tasks;

/**
 * Interface for call back functions to be executed at completion of a task.
 */
interface CompletionCallback<TResult> {
    /**
     * The function to be executed on completion
     */
    void onComplete(Task task);
}
