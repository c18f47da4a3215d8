package engine;

import formula.EvalException;

/**
 * Formula text the engine's parser cannot read.
 */
public class FormulaParseException extends EvalException {

    public FormulaParseException(String message) {
        super(message);
    }
}
