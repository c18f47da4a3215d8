package tasks;

/** Unchecked exception that wraps another throwable. */
public class RuntimeTaskException extends RuntimeException {
    /**
     * Any throwable, checked or not, can be carried as unchecked.
     */
    public RuntimeTaskException(Throwable cause) {
        super(cause);
    }
}
