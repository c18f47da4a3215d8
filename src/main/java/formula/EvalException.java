package formula;

/**
 * Any failure of the formula engine while it walks a parsed formula.
 */
public class EvalException extends Exception {

    public EvalException() {
        super();
    }

    public EvalException(String message) {
        super(message);
    }

    public EvalException(String message, Throwable cause) {
        super(message, cause);
    }
}
