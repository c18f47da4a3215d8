package formula;

import app.formula.ast.FormulaNode;
import evaluation.EvalContext;
import evaluation.FormulaException;
import sheet.functions.SheetFunction;

/**
 * A function that evaluates its own argument nodes (callback evaluation); run, from SheetFunction,
 * works on a stack of values.
 */
public interface Evaluable extends SheetFunction {

    Object evaluate(FormulaNode node, Object source, EvalContext context) throws FormulaException;
}
