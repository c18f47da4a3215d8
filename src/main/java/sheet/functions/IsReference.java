package sheet.functions;
import evaluation.EvalContext;
import evaluation.FormulaException;

import app.formula.ast.FormulaNode;
import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.CellRange;
import com.adventnet.zoho.websheet.model.CellValue;
import com.adventnet.zoho.websheet.model.ext.standard.CellFormulaEvaluator;
import formula.BaseFunction;
import formula.Evaluable;

import java.util.Locale;
import java.util.Stack;

/**
 * Implements ISREF. Only the shape of the result is tested, never the cell contents.
 */
public class IsReference extends BaseFunction implements Evaluable {
  public IsReference() {
    argCount=1;
  }

  /**
   * Returns TRUE when the first argument evaluates to a cell range,
   * FALSE otherwise.
   *
   * @param functionNode - node representing the function
   * @param param - the cell being evaluated
   * @param context - current evaluation context
   */
  @Override
  public Object evaluate(FormulaNode functionNode, Object param, EvalContext context) throws FormulaException {
    FormulaNode child = functionNode.getChild(0);
    // Anything other than a CellRange returns FALSE, including errors and plain values.
    Object operand = ((CellFormulaEvaluator) context).evaluateWithFlags(child, (Cell) param, false, true);

    if(operand instanceof CellRange) {
      return CellValue.of(Cell.Type.BOOLEAN, Boolean.TRUE);
    } 
        
    return CellValue.of(Cell.Type.BOOLEAN, Boolean.FALSE);
  }

  /**
   * Always throws. This function is evaluated only through evaluate.
   */
  @Override
  public void run(Stack<Object> stack, Locale locale) throws FormulaException {
    throw new FormulaException("Formula : run methid should not have been called.");
  }
}
