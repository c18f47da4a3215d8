package sheet.functions;
import values.BlankValue;

import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.CellValue;
import com.adventnet.zoho.websheet.model.ext.standard.CellFormulaEvaluator;
import com.adventnet.zoho.websheet.model.util.DateUtil;
import app.formula.ast.ConstantNode;
import app.formula.ast.FormulaNode;
import app.sheet.CellReferenceUtils;
import evaluation.EvalContext;
import evaluation.FormulaException;
import formula.BaseFunction;
import formula.Evaluable;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Stack;
import java.util.logging.Logger;

public class YearsFunction extends BaseFunction implements Evaluable, SheetFunction {

    public static Logger LOGGER = Logger.getLogger(YearsFunction.class.getName());

    public YearsFunction() {
        argCount = 3;
    }

    /**
     * Method 1 is the plain difference of calendar years. Any other method counts only completed
     * years, so a start of month 3 day 15 gives 0 for an end one calendar year later on month 3
     * day 14, and 1 on day 15.
     */
    private static int wholeYearsBetween(Date startDate, Date endDate, int method) {
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTime(startDate);
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTime(endDate);

        int startYear = startCalendar.get(Calendar.YEAR);
        int endYear = endCalendar.get(Calendar.YEAR);
        int diffYear = endYear - startYear;

        if (method == 1) {
            // Plain difference of the calendar years
            return diffYear;
        } else if (endCalendar.get(Calendar.MONTH) > startCalendar.get(Calendar.MONTH) || diffYear == 0) {
            return diffYear;
        } else if (endCalendar.get(Calendar.MONTH) == startCalendar.get(Calendar.MONTH) &&
                endCalendar.get(Calendar.DATE) >= startCalendar.get(Calendar.DATE)) {
            return diffYear;
        }
        // The last year is not complete yet
        return (diffYear - 1);
    }

    /**
     * When the end is not after the start, the dates are swapped and the count negated, so equal
     * dates give 0.
     */
    public static int yearsBetween(Date startDate, Date endDate, int method) {
        if (endDate.after(startDate)) {
            return wholeYearsBetween(startDate, endDate, method);
        } else {
            return -wholeYearsBetween(endDate, startDate, method);
        }
    }

    @Override
    public Object evaluate(final FormulaNode fn, final Object point, final EvalContext ec) throws FormulaException {
        final int argLen = fn.getChildCount();
        final Object[] eVals = new Object[argLen];
        int option = 0;
        for (int i = 0; i < argLen; ++i) {
            final FormulaNode astNode = fn.getChild(i);
            Object eval = ((CellFormulaEvaluator) ec).evaluateWithFlags(astNode, (Cell) point, true, false);
            if (eval instanceof CellValue) {
                eval = ((CellValue) eval).getValueObject();
            }
            if (eval instanceof Throwable) {
                throw new FormulaException(((Throwable) eval).getMessage());
            }
            // Only literal text is parsed as a date or number. Text from a reference stays a
            // string and falls back to serial date 0 below.
            if(astNode instanceof ConstantNode && eval instanceof String) {
                eval = CellValue.parse2((String) eval, ((Cell) point).getLocale()).getValueObject();
                if (null == eval || eval instanceof String || eval instanceof Throwable) {
                    throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.VALUE));
                }
            }
            eVals[i] = eval;
        }
        final Date defaultDate = DateUtil.fromSerialNumber(0);
        final Date startDate = ((eVals[0] == null) || (eVals[0] instanceof String)) ? defaultDate
                : OperandUtil.toDate(eVals[0]);
        final Date endDate = ((eVals[1] == null) || (eVals[1] instanceof BlankValue)
                || (eVals[1] instanceof String)) ? defaultDate : OperandUtil.toDate(eVals[1]);
        // The method is read only from a third non-null, non-text argument and otherwise stays 0,
        // the completed-years count.
        if (argLen == 3 && eVals[2] != null && !(eVals[2] instanceof String)) {
            option = OperandUtil.toNumber(eVals[2]).intValue();
        }
        int res = yearsBetween(startDate, endDate, option);
        return CellValue.of(Cell.Type.FLOAT, res);
    }

    @Override
    public void run(final Stack<Object> st, final Locale locale) throws FormulaException {
        LOGGER.info("YEARS : should not call run.");
    }
}
