package formula;

import app.sheet.CellReferenceUtils;
import com.adventnet.zoho.websheet.model.Cell;
import evaluation.FormulaException;
import sheet.functions.AbstractMathFunction;

/**
 * COSH(number): the hyperbolic cosine.
 */
public class CoshFunction extends AbstractMathFunction {

    public CoshFunction() {
        this.argCount = 1;
    }

    @Override
    public Number compute(Number arg) throws FormulaException {
        double x = arg.doubleValue();
        double result = Math.cosh(x);
        if (Double.isNaN(result) || Double.isInfinite(result)) {
            throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.NUM));
        }
        return result;
    }
}
