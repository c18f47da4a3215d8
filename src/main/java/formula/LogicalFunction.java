package formula;

import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.CellValue;
import com.adventnet.zoho.websheet.model.ext.NonScalarObjectIterator;
import com.adventnet.zoho.websheet.model.ext.standard.CellFormulaEvaluator;

import java.util.Locale;
import java.util.Stack;

import evaluation.EvalContext;
import evaluation.FormulaException;
import app.sheet.CellReferenceUtils;
import sheet.functions.ArrayOperator;
import sheet.functions.OperandUtil;
import app.formula.ast.ConstantNode;
import app.formula.ast.FormulaNode;
import values.BlankValue;

/**
 * Mode 1 combines values as OR and mode 0 as AND. Any other mode keeps the first value.
 */
public class LogicalFunction extends BaseFunction implements Evaluable, ArrayOperator {

    int mode;

    public LogicalFunction(int mode) {
        this.mode = mode;
        argCount = -1;
    }

    @Override
    public void run(Stack<Object> stack, Locale locale) throws FormulaException {
        throw new FormulaException("Logical: run methods should not have been called");
    }

    /**
     * With bForceCoerce set, text and empty values return null so the caller skips them. Without
     * it, text must parse to a number, or VALUE is thrown.
     */
    private static Boolean coerceToBoolean(Object object, boolean bForceCoerce, int mode, Locale locale) {
        if (object instanceof CellValue) {
            CellValue value = (CellValue) object;
            object = value.getValueObject();
        }
        if (!bForceCoerce && object instanceof String) {
            CellValue value = CellValue.parse2((String) object, locale);
            object = value.getValueObject();
        }
        if (object == null || object instanceof String) {
            if (!bForceCoerce) throw new IllegalArgumentException(CellReferenceUtils.errorString(Cell.Error.VALUE));
            return null; // for force coercion.There is nothing to do here.
        }
        if (object instanceof Throwable) {
            throw new IllegalArgumentException(((Throwable) object).getMessage());
        }
        // Blank counts as 0, which is false. Any nonzero number is true.
        object = (object instanceof BlankValue) ? 0 : object;

        Number n;
        try {
            // Failures leave as IllegalArgumentException, and evaluate turns them back into
            // FormulaException.
            n = OperandUtil.toNumber(object);
        } catch (FormulaException e) {
            throw new IllegalArgumentException(e.getMessage());
        }
        return n.doubleValue() != 0;
    }

    @Override
    public Object evaluate(FormulaNode formulaNode, Object source, EvalContext context) throws FormulaException {
        int paramCount = formulaNode.getChildCount();
        // A call with no arguments gives the NAME error.
        if (paramCount == 0) {
            throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.NAME));
        }
        Boolean result = null;
        for (int paramNo = 0; paramNo < paramCount; paramNo++) {
            try {
                FormulaNode param = formulaNode.getChild(paramNo);
                CellFormulaEvaluator evaluator = (CellFormulaEvaluator) context;
                Object paramValue0 = evaluator.evaluateWithFlags(param, (Cell) source, false, false);
                // A range or array is walked element by element, so each element joins the result.
                NonScalarObjectIterator iterator = new NonScalarObjectIterator(paramValue0);
                while (iterator.hasNext()) {
                    Object paramObject = iterator.next();
                    // Only constants are coerced strictly, so text reached through a reference is
                    // skipped rather than rejected.
                    Boolean partialResult = coerceToBoolean(paramObject, !(param instanceof ConstantNode), mode, ((Cell) source).getLocale());
                    if (partialResult == null) continue;
                    if (result == null) {
                        result = partialResult;
                        continue;
                    }
                    if (partialResult && mode == 1) {
                        result = true;
                    } else if (!partialResult && mode == 0) {
                        result = false;
                    }
                }
            } catch (IllegalArgumentException e) {
                throw new FormulaException(e.getMessage());
            }
        }
        // If every value was skipped, as with a range holding only text, the result is the VALUE
        // error.
        if (result == null) {
            throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.VALUE));
        }
        return CellValue.of(Cell.Type.BOOLEAN, result);
    }
}
