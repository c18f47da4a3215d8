package formula;

import app.sheet.CellReferenceUtils;
import com.adventnet.zoho.websheet.model.Cell;
import evaluation.FormulaException;
import sheet.functions.BinaryFunction;

import java.util.Locale;

/**
 * CEILING(number, significance): the number rounded up to a multiple of significance. A significance of 0 gives 0; a positive number with a negative significance gives #NUM!.
 */
public class CeilingFunction extends BinaryFunction {

    @Override
    protected Object compute(Object arg1, Object arg2, Locale locale) throws FormulaException {
        double number = DivideOperator.toNumber(arg1, locale).doubleValue();
        double significance = DivideOperator.toNumber(arg2, locale).doubleValue();
        if (number == 0 || significance == 0) {
            return 0d;
        }
        if (number > 0 && significance < 0) {
            throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.NUM));
        }
        double q = number / significance;
        // tolerate representation error: 0.3/0.1 is 2.9999999999999996
        double r = Math.abs(q - Math.rint(q)) < 1e-9 ? Math.rint(q) : Math.ceil(q);
        return r * significance;
    }
}
