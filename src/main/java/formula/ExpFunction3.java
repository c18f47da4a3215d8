package formula;

import app.sheet.CellReferenceUtils;
import com.adventnet.zoho.websheet.model.Cell;
import evaluation.FormulaException;
import sheet.functions.AbstractMathFunction;

/**
 * EXP(number): e raised to the number; #NUM! on overflow.
 */
public class ExpFunction3 extends AbstractMathFunction {

    public ExpFunction3() {
        this.argCount = 1;
    }

    @Override
    public Number compute(Number arg) throws FormulaException {
        double x = arg.doubleValue();
        double result = Math.exp(x);
        if (Double.isNaN(result) || Double.isInfinite(result)) {
            throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.NUM));
        }
        return result;
    }
}
