package sheet.functions;

import app.formula.ast.FormulaNode;
import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.CellValue;
import com.adventnet.zoho.websheet.model.ext.standard.CellFormulaEvaluator;
import evaluation.EvalContext;
import evaluation.FormulaException;
import formula.BaseFunction;
import formula.Evaluable;

import java.util.Locale;
import java.util.Stack;

/**
 * A function of two operands (the arithmetic operators and their kin): both operands are
 * evaluated as single values in the cell's context and handed to compute with the cell's locale.
 */
public abstract class BinaryFunction extends BaseFunction implements Evaluable {

    protected BinaryFunction() {
        this.argCount = 2;
    }

    protected abstract Object compute(Object arg1, Object arg2, Locale locale) throws FormulaException;

    @Override
    public Object evaluate(FormulaNode node, Object source, EvalContext context) throws FormulaException {
        Cell cell = (Cell) source;
        CellFormulaEvaluator evaluator = (CellFormulaEvaluator) context;
        Object arg1 = valueOf(evaluator.evaluateWithFlags(node.getChild(0), cell, true, false));
        Object arg2 = valueOf(evaluator.evaluateWithFlags(node.getChild(1), cell, true, false));
        return compute(arg1, arg2, cell == null ? Locale.getDefault() : cell.getLocale());
    }

    @Override
    public void run(Stack<Object> stack, Locale locale) throws FormulaException {
        checkStack(stack);
        Object arg2 = stack.pop();
        Object arg1 = stack.pop();
        stack.push(compute(arg1, arg2, locale));
    }

    /** A cell value stands for the plain value it holds (an error value for its Throwable). */
    protected static Object valueOf(Object value) {
        return value instanceof CellValue ? ((CellValue) value).getValueObject() : value;
    }
}
