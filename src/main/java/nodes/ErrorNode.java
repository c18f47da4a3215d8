package nodes;

import app.formula.ast.ExpressionNode;
import formula.EvalException;
import formula.ExpressionVisitor;

/**
 * A formula that could not be parsed: it keeps the text, and evaluates to an error.
 */
public class ErrorNode extends ExpressionNode {

    private String errorValue;
    private String formula;

    public ErrorNode(String errorValue) {
        super(0);
        this.errorValue = errorValue;
    }

    public String getErrorValue() { return errorValue; }

    public void setErrorValue(String errorValue) { this.errorValue = errorValue; }

    public String getFormula() { return formula; }
    public String getText() { return errorValue; }
    /** The text the formula was entered as (the error value when none was kept). */
    public String getFormulaText() { return formula != null ? formula : errorValue; }

    public void setFormula(String formula) { this.formula = formula; }

    @Override
    public Object accept(ExpressionVisitor visitor, Object context) throws EvalException {
        return visitor.visitError(this, context);
    }

    @Override
    public String toString() {
        return errorValue;
    }
}
