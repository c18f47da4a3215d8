package evaluation;

import app.formula.ast.FormulaNode;
import formula.EvalException;
import formula.ExpressionVisitor;
import formula.FormulaEngine;

/**
 * The evaluator a function is handed: it evaluates argument nodes in the context (the formula cell).
 */
public interface EvalContext extends ExpressionVisitor {

    Object eval(FormulaNode node, Object context) throws EvalException;

    void setFormulaEngine(FormulaEngine engine);
}
