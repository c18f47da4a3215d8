package formula;

import app.sheet.CellReferenceUtils;
import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.CellValue;
import evaluation.FormulaException;
import sheet.functions.BinaryFunction;
import sheet.functions.ValueConverter;

import java.util.Locale;

/**
 * The / operator. Blank counts as 0, text must read as a number in the locale, an error operand
 * is raised, and a zero divisor gives #DIV/0!.
 */
public class DivideOperator extends BinaryFunction {

    @Override
    protected Object compute(Object arg1, Object arg2, Locale locale) throws FormulaException {
        return divideObjects(arg1, arg2, locale);
    }

    public Object divideObjects(Object dividend, Object divisor, Locale locale) throws FormulaException {
        return divideNumbers(toNumber(dividend, locale).doubleValue(), toNumber(divisor, locale).doubleValue());
    }

    public double divideNumbers(double dividend, double divisor) throws FormulaException {
        if (divisor == 0) {
            throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.DIV));
        }
        return dividend / divisor;
    }

    static Number toNumber(Object value, Locale locale) throws FormulaException {
        if (value == null) {
            return 0;
        }
        if (value instanceof Throwable) {
            throw new FormulaException(((Throwable) value).getMessage());
        }
        if (value instanceof String) {
            Object parsed = CellValue.parse2((String) value, locale).getValueObject();
            if (parsed == null || parsed instanceof String || parsed instanceof Throwable) {
                throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.VALUE));
            }
            value = parsed;
        }
        return ValueConverter.toNumber(value);
    }
}
