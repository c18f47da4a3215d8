package formula;

import app.sheet.CellReferenceUtils;
import com.adventnet.zoho.websheet.model.Cell;
import evaluation.FormulaException;
import sheet.functions.AbstractMathFunction;

/**
 * TANH(number): the hyperbolic tangent.
 */
public class TanhFunction extends AbstractMathFunction {

    public TanhFunction() {
        this.argCount = 1;
    }

    @Override
    public Number compute(Number arg) throws FormulaException {
        double x = arg.doubleValue();
        double result = Math.tanh(x);
        if (Double.isNaN(result) || Double.isInfinite(result)) {
            throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.NUM));
        }
        return result;
    }
}
