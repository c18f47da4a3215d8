package values;

import app.formula.ast.FormulaNode;
import formula.EvalException;
import formula.ExpressionVisitor;

/**
 * An argument left empty in a formula (as in IF(A1;;2)); it evaluates to itself.
 */
public class BlankValue extends FormulaNode {

    public BlankValue(int parameterHint) {
        super(parameterHint);
    }

    @Override
    public Object accept(ExpressionVisitor visitor, Object context) throws EvalException {
        return visitor.visitBlank(this, context);
    }

    @Override
    public String toString() {
        return "";
    }
}
