/*
 * Builds the exception reported when a task is completed twice, describing how the task had
 * already ended. create checks the task's state in a fixed order and returns the exception instead
 * of throwing it.
 */
package tasks;

/** Exception used when calling complete method on a task that is already completed. */
public final class DuplicateCompletionException extends IllegalStateException {
    private DuplicateCompletionException(String detailMessage, Throwable cause) {
        super(detailMessage, cause);
    }

    /** Creates a DuplicateCompletionException from completed task. */
    public static IllegalStateException create(Task<?> task) {

        // An incomplete task yields a plain IllegalStateException, which is returned, not thrown.
        if (!task.isComplete()) {
            return new IllegalStateException("DuplicateTaskCompletionException can only be created from completed Task.");
        }
        final String errorMessage;
        final Exception taskException = task.getException();
        // A stored exception takes precedence over success or cancellation.
        if (taskException != null) {
            errorMessage = "failure";
        }
        else if (task.isSuccessful()) {
            errorMessage = "result " + task.getResult();
        }
        else if (task.isCanceled()) {
            errorMessage = "cancellation";
        }
        else {
            errorMessage = "unknown issue";
        }
        // The task's exception becomes the cause; it is null when the task did not fail.
        return new DuplicateCompletionException("Complete with: " + errorMessage, taskException);

    }
}
