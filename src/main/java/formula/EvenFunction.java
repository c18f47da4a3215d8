package formula;

import evaluation.FormulaException;
import sheet.functions.AbstractMathFunction;

/**
 * EVEN(number): the number rounded away from zero to the nearest even integer (EVEN(1.5) = 2, EVEN(3) = 4,
 * EVEN(-1) = -2).
 */
public class EvenFunction extends AbstractMathFunction {

    public EvenFunction() {
        this.argCount = 1;
    }

    @Override
    public Number compute(Number arg) throws FormulaException {
        double x = arg.doubleValue();
        double a = Math.ceil(Math.abs(x));
        if (a % 2 != 0) {
            a += 1;
        }
        return x < 0 ? -a : a;
    }
}
