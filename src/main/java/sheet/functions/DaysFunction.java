/*
 * Returns the number of days from a start date to an end date, as the difference of their date
 * serials. evaluate collects both arguments and parses literal text only when it comes from a
 * constant node. A missing or text argument falls back to serial 0 before daysBetween is called.
 */
package sheet.functions;
import evaluation.EvalContext;
import evaluation.FormulaException;

import app.formula.ast.ConstantNode;
import app.formula.ast.FormulaNode;
import app.sheet.CellReferenceUtils;
import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.CellValue;
import com.adventnet.zoho.websheet.model.ext.standard.CellFormulaEvaluator;
import com.adventnet.zoho.websheet.model.util.DateUtil;
import formula.BaseFunction;
import formula.Evaluable;

import java.util.Date;
import java.util.Locale;
import java.util.Stack;
import java.util.logging.Logger;

/**
 * DAYS(END_DATE;START_DATE)
 */
public class DaysFunction extends BaseFunction implements Evaluable, SheetFunction {
    public static Logger logger = Logger.getLogger(DaysFunction.class.getName());

    public DaysFunction() {
        this.argCount = 2;
    }

    public static double daysBetween(Date dateEnd, Date DateStart) {
        // The result is end minus start, so an end date before the start gives a negative result;
        // e.g. serials 45 and 40 give 5.
        double diff = DateUtil.dateToSerial(dateEnd).doubleValue() - DateUtil.dateToSerial(DateStart).doubleValue();
        return diff;
    }

    @Override
    public Object evaluate(FormulaNode formulaNode, Object ref, EvalContext formulaEvaluator) throws FormulaException {
        Object valueObj;
        Date dateEnd;
        Date DateStart;
        int nParam = formulaNode.getChildCount();
        Object objs[] = new Object[nParam];
        Integer defVal = 0;

        for (int i = 0; i < nParam; i++) {
            FormulaNode n = formulaNode.getChild(i);
            valueObj = ((CellFormulaEvaluator) formulaEvaluator).evaluateWithFlags(n, (Cell) ref, true, false);
            if (valueObj instanceof CellValue) {
                valueObj = ((CellValue) valueObj).getValueObject();
            }
            // An error value in either argument ends evaluation with that error's message.
            if (valueObj instanceof Throwable) {
                throw new FormulaException(((Throwable) valueObj).getMessage());
            }
            // Only constant text is parsed with the cell's locale; text that comes from a
            // referenced cell stays a string and is later treated as serial 0.
            if (n instanceof ConstantNode && valueObj instanceof String) {
                //valueObj is a constant string
                valueObj = CellValue.parse2(((String) valueObj), ((Cell) ref).getLocale()).getValueObject();
                if (valueObj == null || valueObj instanceof String || valueObj instanceof Throwable) {
                    throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.VALUE));
                }
            }
            objs[i] = valueObj;

        }


        // Both dates start at serial 0, which is the value used when an argument is null or text.
        dateEnd = DateUtil.serialToDate(defVal);
        DateStart = DateUtil.serialToDate(defVal);

        dateEnd = (objs[0] == null || objs[0] instanceof String) ? dateEnd : ValueConverter.toDate(objs[0]);
        DateStart = (objs[1] == null || objs[1] instanceof String) ? DateStart : ValueConverter.toDate(objs[1]);
        return CellValue.of(Cell.Type.FLOAT, daysBetween(dateEnd, DateStart));

    }

    @Override
    public void run(Stack<Object> stack, Locale loc) throws FormulaException {
        // Only logs; evaluate does the work.
        logger.info("DAYS : should not call run.");
    }
}
