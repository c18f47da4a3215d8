package formula;

import app.sheet.CellReferenceUtils;
import com.adventnet.zoho.websheet.model.Cell;
import evaluation.FormulaException;
import sheet.functions.BinaryFunction;

import java.util.Locale;

/**
 * POWER(base, exponent) and the ^ operator. power answers a Number, or a FormulaException (not thrown)
 * for results that are no number: 0^0 and 0 to a negative power (#NUM! / #DIV/0!), a negative base to a
 * fractional power, overflow.
 */
public class MathHelper extends BinaryFunction {

    @Override
    protected Object compute(Object arg1, Object arg2, Locale locale) throws FormulaException {
        Object result = power(DivideOperator.toNumber(arg1, locale).doubleValue(), DivideOperator.toNumber(arg2, locale).doubleValue());
        if (result instanceof FormulaException) {
            throw (FormulaException) result;
        }
        return result;
    }

    public Object power(double base, double exponent) {
        if (base == 0 && exponent == 0) {
            return new FormulaException(CellReferenceUtils.errorString(Cell.Error.NUM));
        }
        if (base == 0 && exponent < 0) {
            return new FormulaException(CellReferenceUtils.errorString(Cell.Error.DIV));
        }
        double result = Math.pow(base, exponent);
        if (Double.isNaN(result) || Double.isInfinite(result)) {
            return new FormulaException(CellReferenceUtils.errorString(Cell.Error.NUM));
        }
        return result;
    }
}
