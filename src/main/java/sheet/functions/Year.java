package sheet.functions;
import values.BlankValue;

import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.CellValue;
import com.adventnet.zoho.websheet.model.ext.standard.CellFormulaEvaluator;
import com.adventnet.zoho.websheet.model.util.DateUtil;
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

/**
 * YEAR(serial_number) Returns the year corresponding to a date.
 *
 */
public class Year extends BaseFunction implements ArgCountCheckable, Evaluable {
    
    public static Logger logger = Logger.getLogger(Year.class.getName());

    public Year() {
        this.argCount = 1;
    }
    
    /**
     * Calendar.getInstance uses the JVM default time zone and locale, so the year is the one the
     * date falls in for that zone.
     */
    public static int getYear(Date dt) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(dt);
        return cal.get(Calendar.YEAR);
    }

    /**
     * Evaluates the function with the given parameters. The argument can be of
     * type <code>BlankValue</code>, <code>String</code>, <code>Number</code> or
     * <code>Throwable</code>. Returns the year as a number which can be
     * directly passed on as the formula result
     *
     * @param node <code>FormulaNode</code> object which defines the parameters.
     * @param src <code>Object</code> source (usually a Cell) from where the
     * function is called or null.
     * @param ctxt <code>Object</code> context from where the function is called
     * or null.
     * @return <code>Object</code> The evaluated result.
     */
    @Override
    public Object evaluate(FormulaNode node, Object src, EvalContext ctxt) throws FormulaException {
        // Exactly one argument is allowed, otherwise VALUE.
        if (node.getChildCount() != 1) {
            throw new FormulaException(CellReferenceUtils.errorString( Cell.Error.VALUE ));
        }
        FormulaNode depNode = node.getChild(0);
        
        Object ret = ((CellFormulaEvaluator)ctxt).evaluateWithFlags(depNode, (Cell)src, true, false);
        if (ret instanceof CellValue) {
            ret = ((CellValue) ret).getValueObject();
        }
        // Error values from the argument are rethrown with their own message rather than mapped to
        // VALUE.
        if (ret instanceof Throwable) {
            throw new FormulaException(((Throwable) ret).getMessage());
        }
        
        // An empty argument falls back to serial 0, so YEAR of an empty cell is the year of that
        // serial date.
        Date dt = DateUtil.serialToDate(0);
        if (ret != null) {
            // Text is parsed in the calling cell's locale. Anything that does not turn into a
            // non-text, non-error value gives VALUE.
            if (ret instanceof String) {
                CellValue cellVal = CellValue.parse2((String) ret, ((Cell)src).getLocale() );
                ret = cellVal.getValueObject();
                if (ret == null || ret instanceof String
                        || ret instanceof Throwable) {
                    throw new FormulaException(
                            CellReferenceUtils.errorString( Cell.Error.VALUE ));
                }
            }
            dt = ValueConverter.toDate(ret);
        }
        
        return CellValue.of(Cell.Type.FLOAT, getYear(dt));
    }

    /**
     * Pops the argument object from the resultStack and pushes back the
     * function result
     *
     * @param resultStack <code>Stack</code> object to put result in.
     */
    @Override
    public void run(Stack<Object> resultStack, Locale locale) throws FormulaException {
        Date dt;
        // The count is checked before the stack is touched, so a wrong count pops nothing.
        if (actualArgCount != 1) // Not a valid argument list
        {
            throw new FormulaException(CellReferenceUtils.errorString( Cell.Error.VALUE ));
        }

        checkStack(resultStack);
        Object obj = resultStack.pop();
        if (obj instanceof CellValue) {
            obj = ((CellValue) obj).getValueObject();
        }
        if (obj instanceof Throwable) {
            throw new FormulaException(((Throwable) obj).getMessage());
        }
        dt = DateUtil.serialToDate(0);
        if (obj != null) {
            if (obj instanceof String) {
                // run parses text with the locale it is handed, not a cell's locale.
                CellValue value = CellValue.parse2((String) obj, locale );
                obj = value.getValueObject();
                if (obj == null || obj instanceof String
                        || obj instanceof Throwable) {
                    throw new FormulaException(
                            CellReferenceUtils.errorString( Cell.Error.VALUE ));
                }
            }
            dt = ValueConverter.toDate(obj);
        }
        resultStack.push(CellValue.of(Cell.Type.FLOAT, getYear(dt)));
    }
}
