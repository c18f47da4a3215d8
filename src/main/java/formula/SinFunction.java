package formula;

import app.sheet.CellReferenceUtils;
import com.adventnet.zoho.websheet.model.Cell;
import evaluation.FormulaException;
import sheet.functions.AbstractMathFunction;

/**
 * SIN(number): the sine of an angle in radians.
 */
public class SinFunction extends AbstractMathFunction {

    public SinFunction() {
        this.argCount = 1;
    }

    @Override
    public Number compute(Number arg) throws FormulaException {
        double x = arg.doubleValue();
        double result = Math.sin(x);
        if (Double.isNaN(result) || Double.isInfinite(result)) {
            throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.NUM));
        }
        return result;
    }
}
