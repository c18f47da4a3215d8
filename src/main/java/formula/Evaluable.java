package formula;

import app.formula.ast.FormulaNode;
import evaluation.EvalContext;
import evaluation.FormulaException;

/**
 * A function that evaluates its own argument nodes (callback evaluation); run works on a stack of values.
 */
public interface Evaluable extends StackEvaluable {

    Object evaluate(FormulaNode node, Object source, EvalContext context) throws FormulaException;
}
