package formula;

import app.sheet.CellReferenceUtils;
import com.adventnet.zoho.websheet.model.Cell;
import evaluation.FormulaException;
import sheet.functions.AbstractMathFunction;

/**
 * SQRT(number) and, as variant 2, SQRTPI(number) = SQRT(number * PI); a negative argument gives #NUM!.
 */
public class SquareRootFunction extends AbstractMathFunction {

    private final int variant;

    public SquareRootFunction() {
        this(1);
    }

    public SquareRootFunction(int variant) {
        this.variant = variant;
        this.argCount = 1;
    }

    @Override
    public Number compute(Number arg) throws FormulaException {
        double x = arg.doubleValue();
        if (variant == 2) {
            x *= Math.PI;
        }
        if (x < 0) {
            throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.NUM));
        }
        return Math.sqrt(x);
    }
}
