package calc;

import evaluation.FormulaException;

/**
 * A failure while computing a pivot table's groups and summaries.
 */
public class CalcException extends FormulaException {

    public CalcException(String message) {
        super(message);
    }
}
