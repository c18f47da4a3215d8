/*
 * Computes an exponential distribution value from exactly three numeric arguments by passing them
 * to DistributionFunction2.exponentialDist.
 */
package sheet.functions;
import params.ArgFlagProvider;
import evaluation.FormulaException;


public class ExponentialDistFunction extends DistributionFunction2 implements ArgFlagProvider {
    public ExponentialDistFunction() {
        this.argCount = 3;
    }

    @Override
    public boolean acceptsArgCount(int nArgs) {
        return (nArgs == 3);
    }

    @Override
    public double compute(Number[] args) throws FormulaException {
        // The third argument becomes a boolean that is false only for 0, so 1 and -1 both give
        // true.
        return DistributionFunction2.exponentialDist(args[0].doubleValue(), args[1].doubleValue(), (args[2].doubleValue() != 0));
    }

    @Override
    public boolean isRangeArg(int Arg, int nArg) {
        return Arg == 0;
    }
}
