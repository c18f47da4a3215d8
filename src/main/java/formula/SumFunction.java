package formula;

import evaluation.FormulaException;
import sheet.functions.StatisticalFunction;
import sheet.functions.ValueConverter;
import values.BlankValue;

import java.util.List;
import java.util.Locale;
import java.util.Vector;

/**
 * SUM(number1, ...): the sum of the numbers of its arguments and ranges (text and booleans in ranges are
 * skipped, by the rules of StatisticalFunction).
 */
public class SumFunction extends StatisticalFunction {

    public SumFunction() {
        this.argCount = -1;
    }

    @Override
    public double aggregate(List<Double> list) {
        double sum = 0;
        for (Double d : list) {
            sum += d;
        }
        return sum;
    }

    /** The sum of the values (numbers, or text and booleans as ValueConverter reads them); blanks add nothing. */
    public static Object sumValues(Vector<?> values, Locale locale) throws FormulaException {
        double sum = 0;
        for (Object value : values) {
            if (value == null || value instanceof BlankValue) {
                continue;
            }
            if (value instanceof Throwable) {
                throw new FormulaException(((Throwable) value).getMessage());
            }
            sum += ValueConverter.toNumber(value).doubleValue();
        }
        return sum;
    }
}
