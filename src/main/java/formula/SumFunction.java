package formula;

import sheet.functions.StatisticalFunction;

import java.util.List;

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
}
