package evaluation;

import formula.EvalException;

/**
 * An error met while evaluating a formula; its message is the error text the cell shows (#VALUE! and the like).
 */
public class FormulaException extends EvalException {

    public FormulaException() {
        super();
    }

    public FormulaException(String message) {
        super(message);
    }

    public FormulaException(Throwable cause) {
        super(cause == null ? null : cause.getMessage(), cause);
    }

    public FormulaException(String message, Throwable cause) {
        super(message, cause);
    }
}
