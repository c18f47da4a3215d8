package sheet.functions;

import app.formula.ast.FormulaNode;
import app.sheet.CellReferenceUtils;
import evaluation.EvalContext;
import evaluation.FormulaException;
import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.Cell.Error;
import com.adventnet.zoho.websheet.model.Cell.Type;
import com.adventnet.zoho.websheet.model.CellValue;
import com.adventnet.zoho.websheet.model.ext.standard.CellFormulaEvaluator;
import formula.BaseFunction;
import formula.Evaluable;

import java.util.Locale;
import java.util.Stack;

public class LogicalNotFunction extends BaseFunction implements SheetFunction, Evaluable {

    public LogicalNotFunction() {
        this.argCount = 1;
    }

    /**
     * Empty counts as false, so NOT of a blank returns TRUE. Any nonzero number counts as true.
     */
    @Override
    public Object evaluate(FormulaNode node, Object ctx, EvalContext evalContext) throws FormulaException {
        if (node.childCount() != 1) {
            throw new FormulaException(CellReferenceUtils.errorString(Error.VALUE));
        }
        boolean b;
        Object val = ((CellFormulaEvaluator) evalContext).evaluateWithFlags(node.child(0), (Cell) ctx, true, false);
        if (val instanceof CellValue) {
            val = ((CellValue) val).getValueObject();
        }
        // Error values from the argument are rethrown with their own message.
        if (val instanceof Throwable) {
            throw new FormulaException(((Throwable) val).getMessage());
        }
        if (val == null) {
            b = false;
        } else {
            // Text is parsed with the cell's locale. If it stays text or fails to parse, the
            // result is #VALUE.
            if (val instanceof String) {
                val = CellValue.parse2((String) val, ((Cell) ctx).getLocale()).getValueObject();
                if (val == null || (val instanceof String) || (val instanceof Throwable)) {
                    throw new FormulaException(CellReferenceUtils.errorString(Error.VALUE));
                }
            }
            b = OperandUtil.toNumber(val).doubleValue() != 0.0d;
        }
        return CellValue.of(Type.BOOLEAN, !b);
    }

    /**
     * Stack form of the same rules, except that text is parsed with the supplied locale rather
     * than the cell's.
     */
    @Override
    public void run(Stack<Object> params, Locale locale) throws FormulaException {
        checkStack(params);
        if (this.actualArgCount != 1) {
            throw new FormulaException(CellReferenceUtils.errorString(Error.VALUE));
        }
        Object o = params.pop();
        if (o instanceof CellValue) {
            o = ((CellValue) o).getValueObject();
        }
        if (o instanceof Throwable) {
            throw new FormulaException(((Throwable) o).getMessage());
        }
        boolean b;
        if (o == null) {
            b = false;
        } else {
            if (o instanceof String) {
                o = CellValue.parse2((String) o, locale).getValueObject();
                if (o == null || (o instanceof String) || (o instanceof Throwable)) {
                    throw new FormulaException(CellReferenceUtils.errorString(Error.VALUE));
                }
            }
            b = OperandUtil.toNumber(o).doubleValue() != 0.0d;
        }
        params.push(CellValue.of(Type.BOOLEAN, !b));
    }
}
