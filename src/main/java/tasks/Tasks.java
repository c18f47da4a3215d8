package tasks;

/** Helper class for the task API */
public final class Tasks {
    /**
     * Returns a Task that's completed with the provided exception.
     *
     * @param exception to complete task
     */
    public static <TResult> Task<TResult> forException(Exception exception) {
        // The returned task is already complete; the caller never sees it pending.
        final TaskCompletionSource<TResult> tcs = new TaskCompletionSource<>();
        tcs.setException(exception);
        return tcs.getTask();
    }

    /**
     * Returns a Task that's completed with the provided result
     *
     * @param result to complete task
     */
    public static <TResult> Task<TResult> forResult(TResult result) {
        // The returned task is already complete with the given result.
        final TaskCompletionSource<TResult> tcs = new TaskCompletionSource<>();
        tcs.setResult(result);
        return tcs.getTask();
    }

}
