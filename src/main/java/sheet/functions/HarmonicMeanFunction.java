package sheet.functions;
import evaluation.FormulaException;


import java.util.Locale;
import java.util.Vector;

/**
 * Returns the harmonic mean of a data set. The harmonic mean is the reciprocal of the arithmetic mean of reciprocals.
 */
public class HarmonicMeanFunction extends StatisticFunction {
    public HarmonicMeanFunction() {
        this.argCount = -1;
    }


    @Override
    public double evaluateValues(Vector<Number> args, Locale loc) throws FormulaException {
        // By the definition above, the values 1, 2 and 4 give 3 / (1 + 0.5 + 0.25), which is about
        // 1.714.
        return StatisticFunction.harmonicMean(args);
    }
}
