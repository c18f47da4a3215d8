package formula;

import app.sheet.CellReferenceUtils;
import com.adventnet.zoho.websheet.model.Cell;
import evaluation.FormulaException;
import sheet.functions.AbstractMathFunction;

/**
 * ACOS(number): the arccosine in radians; #NUM! outside -1..1.
 */
public class AcosFunction extends AbstractMathFunction {

    public AcosFunction() {
        this.argCount = 1;
    }

    @Override
    public Number compute(Number arg) throws FormulaException {
        double x = arg.doubleValue();
        double result = Math.acos(x);
        if (Double.isNaN(result) || Double.isInfinite(result)) {
            throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.NUM));
        }
        return result;
    }
}
