/*
 * Returns the month number of a date given as one argument, through both the node-based evaluate
 * and the stack-based run. Both paths unwrap cell values, pass error values through as the result,
 * and parse text with the locale. They use date serial 0 when the value is null, then turn the
 * date into its month with getMonth.
 */
package sheet.functions;
import evaluation.EvalContext;
import evaluation.FormulaException;

import app.formula.ast.FormulaNode;
import app.sheet.CellReferenceUtils;
import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.CellValue;
import com.adventnet.zoho.websheet.model.ext.standard.CellFormulaEvaluator;
import com.adventnet.zoho.websheet.model.util.DateUtil;
import formula.BaseFunction;
import formula.Evaluable;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Stack;
import java.util.logging.Logger;

/*
Returns the month of a date, represented as a serial number
 */
public class MonthFunction extends BaseFunction implements SheetFunction, Evaluable {
    public static Logger logger = Logger.getLogger(MonthFunction.class.getName());

    public MonthFunction() {
        this.argCount = 1;
    }

    @Override
    public Object evaluate(FormulaNode formulaNode, Object ref, EvalContext formulaEvaluator) throws FormulaException {
        Object valueObj;
        Date dateEndMonth;
        // Any argument count other than one gives a VALUE error.
        if (formulaNode.getChildCount() != 1) {
            throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.VALUE));
        }
        FormulaNode n = formulaNode.getChild(0);
        valueObj = ((CellFormulaEvaluator) formulaEvaluator).evaluateWithFlags(n, (Cell) ref, true, false);
        if (valueObj instanceof CellValue) {
            valueObj = ((CellValue) valueObj).getValueObject();
        }
        if (valueObj instanceof Throwable) {
            // An error value is returned as the result rather than thrown, unlike text that fails
            // to parse.
            return valueObj;
        }
        Integer defVal = 0;
        // Serial 0 is the fallback date used when the argument evaluates to null.
        dateEndMonth = DateUtil.serialToDate(defVal);

        if (valueObj != null) {
            if (valueObj instanceof String) {
                //valueObj is a constant string
                valueObj = CellValue.parse2(((String) valueObj), ((Cell) ref).getLocale()).getValueObject();
                if (valueObj == null || valueObj instanceof String || valueObj instanceof Throwable) {
                    throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.VALUE));
                }
            }
            dateEndMonth = ValueConverter.toDate(valueObj);
        }

        return CellValue.of(Cell.Type.FLOAT, getMonth(dateEndMonth));
    }

    public int getMonth(Date end) {
        Calendar c = Calendar.getInstance();

        c.setTime(end);
        // Calendar months count from 0 in the default time zone, so January maps to 0 and is
        // reported as 1.
        int month = c.get(Calendar.MONTH) + 1;
        return month;
    }

    @Override
    public void run(Stack<Object> stack, Locale loc) throws FormulaException {
        Object valueObj;
        Date dateEndMonth;
        if (actualArgCount != 1) {
            throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.VALUE));
        }
        // The argument count comes from actualArgCount, and the value is popped from the top of
        // the stack after checkStack.
        checkStack(stack);
        valueObj = stack.pop();
        if (valueObj instanceof CellValue) {
            valueObj = ((CellValue) valueObj).getValueObject();
        }
        if (valueObj instanceof Throwable) {
            // Pushing the error back makes it the result of this call.
            stack.push(valueObj);
            return;
        }
        Integer defVal = 0;
        dateEndMonth = DateUtil.serialToDate(defVal);
        if (valueObj != null) {
            if (valueObj instanceof String) {
                //valueObj is a constant string
                valueObj = CellValue.parse2(((String) valueObj), loc).getValueObject();
                if (valueObj == null || valueObj instanceof String || valueObj instanceof Throwable) {
                    throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.VALUE));
                }
            }
            dateEndMonth = ValueConverter.toDate(valueObj);
        }
        // The month takes the place of the popped argument on the stack.
        stack.push(CellValue.of(Cell.Type.FLOAT, getMonth(dateEndMonth)));

    }
}
