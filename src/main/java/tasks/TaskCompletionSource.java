package tasks;

/**
 * A task whose result can be explicitly set.
 */
public class TaskCompletionSource<TResult> {

    /** The task which is controlled by this completion source. */
    private final TaskImpl task;

    public TaskCompletionSource() {
        // Each source owns exactly one task for its lifetime, and every setter completes that same
        // instance.
        task = new TaskImpl<TResult>();
    }

    /** Returns the Task which is controlled by this completion source. */
    public Task<TResult> getTask() {
        return task;
    }

    /** Sets the failed state of the task to the given exception. */
    public void setException(Exception exception) {
        task.setException(exception);
    }

    /** Sets the successful result of the task. */
    public void setResult(TResult result) {
        task.setResult(result);
    }

    /** Tries to set the exception. Returns false if already set. */
    public boolean trySetException(Exception exception) {
        // Unlike the plain setters, these report an already completed task as false.
        return task.trySetException(exception);
    }

    /** Tries to set the result. Returns false if already set. */
    public boolean trySetResult(TResult result) {
        return task.trySetResult(result);
    }

}
