package sheet.functions;

import app.formula.ast.FormulaNode;
import app.sheet.CellReferenceUtils;
import evaluation.EvalContext;
import evaluation.FormulaException;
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

/**
 * DAY: returns the day of the month, 1 to 31, of a date value, a date serial number, or text that
 * parses to one.
 */
public class DayFunction extends BaseFunction implements SheetFunction,Evaluable
{
    public static Logger logger = Logger.getLogger(DayFunction.class.getName());

    public DayFunction()
    {
        argCount = 1;
    }

    @Override
    public Object evaluate(FormulaNode node, Object gridObject, EvalContext context) throws FormulaException
    {
        if (node.getChildCount() != 1)
        {
            throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.VALUE));
        }
        FormulaNode argNode = node.getChild(0);
        Cell currentCell = (Cell) gridObject;
        CellFormulaEvaluator daysCtx = (CellFormulaEvaluator) context;
        Object dayObject = daysCtx.evaluateWithFlags(argNode, currentCell, true, false);
        Object dayValue = dayObject;
        if (dayObject instanceof CellValue)
        {
            dayValue = ((CellValue) dayObject).getValueObject();
        }
        // An error value from the argument is returned as the result rather than thrown.
        if (dayValue instanceof Throwable)
        {
            return dayValue;
        }
        // An empty argument falls back to the date for serial 0.
        Date date = DateUtil.toDate(0);
        if (dayValue != null)
        {
            if (dayValue instanceof String)
            {
                // Text is parsed with the cell's locale. Only text that parses to a non-text,
                // non-error value is accepted; anything else gives #VALUE.
                CellValue text = CellValue.parse2((String) dayValue, currentCell.getLocale());
                dayValue = text.getValueObject();
                if (dayValue == null || dayValue instanceof String || dayValue instanceof Throwable)
                {
                    throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.VALUE));
                }
            }
            date = OperandUtil.toDate(dayValue);
        }
        return CellValue.of(Cell.Type.FLOAT, dayOfMonth(date));
    }

    /**
     * Calendar.getInstance() uses the JVM default time zone, so the day is read in that zone.
     */
    public int dayOfMonth(Date date)
    {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int day = cal.get(Calendar.DAY_OF_MONTH);
        return day;
    }

    @Override
    public void run(Stack<Object> stack, Locale locale) throws FormulaException
    {
        // The argument count is checked before anything is popped, so a wrong count leaves the
        // stack untouched.
        if (actualArgCount != 1)
        {
            throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.VALUE));
        }

        checkStack(stack);
        Object dateObject = stack.pop();
        if (dateObject instanceof CellValue)
        {
            dateObject = ((CellValue) dateObject).getValueObject();
        }
        if (dateObject instanceof Throwable)
        {
            // The error is pushed back as the result instead of being thrown.
            stack.push(dateObject);
            return;
        }
        Date date = DateUtil.toDate(0);
        if (dateObject != null)
        {
            if (dateObject instanceof String)
            {
                // This path parses with the supplied locale, not the cell's.
                CellValue dateValue = CellValue.parse2((String) dateObject, locale);
                dateObject = dateValue.getValueObject();
                if (dateObject == null || dateObject instanceof String || dateObject instanceof Throwable)
                {
                    throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.VALUE));
                }
            }
            date = OperandUtil.toDate(dateObject);
        }
        stack.push(CellValue.of(Cell.Type.FLOAT, dayOfMonth(date)));
    }

}
