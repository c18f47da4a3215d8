package formula;
import params.ParameterAware;

import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.CellValue;
import com.adventnet.zoho.websheet.model.ext.standard.CellFormulaEvaluator;
import com.adventnet.zoho.websheet.model.util.DateUtil;

import java.util.Date;
import java.util.Locale;
import java.util.Stack;

import complex.NumberLike;
import evaluation.EvalContext;
import evaluation.FormulaException;
import app.sheet.CellReferenceUtils;
import sheet.functions.OperandUtil;
import sheet.functions.SheetFunction;
import app.formula.ast.FormulaNode;
import app.formula.ast.VariableNode;
import values.BlankValue;

public class AbsFunction extends BaseFunction implements Evaluable, SheetFunction, ParameterAware {
    public AbsFunction() {
        argCount = 1;
    }

    @Override
    public Object evaluate(FormulaNode node, Object source, EvalContext context) throws FormulaException {
        // Empty values and text coming from variables count as zero.
        Object numberValue = 0;
        FormulaNode param = node.getChild(0);
        CellFormulaEvaluator evaluator = (CellFormulaEvaluator) context;
        Object paramValue = evaluator.evaluateWithFlags(param, (Cell) source, true, false);
        // Unwrapped so that the type checks below see the raw value.
        if (paramValue instanceof CellValue)
            paramValue = ((CellValue) paramValue).getValueObject();
        if (paramValue != null) {
            // An error value is rethrown as a FormulaException with its message.
            if (paramValue instanceof Throwable) throw new FormulaException(((Throwable) paramValue).getMessage());
            if (paramValue instanceof String) {
                // Text from a formula expression is parsed in the cell's locale and must give a
                // number.
                if (!(param instanceof VariableNode)) {
                    numberValue = CellValue.parse2((String) paramValue, ((Cell) source).getLocale()).getValueObject();
                    // Text that does not parse to a number, such as "abc", gives the VALUE error.
                    if (numberValue == null || numberValue instanceof String || numberValue instanceof Throwable) {
                        throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.VALUE));
                    }
                }
            } else {
                numberValue = paramValue;
            }
        }
        Number number = OperandUtil.toNumber(numberValue);
        return CellValue.of(Cell.Type.FLOAT, absoluteValue(number));
    }

    @Override
    public void run(Stack<Object> objectStack, Locale objects) throws FormulaException {

    }

    /**
     * Blank, text and null give 0.0 and true gives 1.0. A date uses its serial number, and a
     * complex value uses its own abs. Anything else non-numeric throws.
     */
    public Object absoluteValue(Object value) throws FormulaException {
        if (value instanceof BlankValue) return 0.0;
        if (value instanceof String) return 0.0;
        if (value == null) return 0.0;
        if (value instanceof Boolean) return ((Boolean) value) ? 1.0 : 0.0;
        if (value instanceof Date) {
            return Math.abs(DateUtil.dateToNumber((Date) value).doubleValue());
        }
        if (value instanceof NumberLike) {
            return ((NumberLike) value).abs();
        }
        if (!(value instanceof Number)) {
            throw new FormulaException("Invalid parameter type");
        }
        return Math.abs(((Number) value).doubleValue());
    }
}
