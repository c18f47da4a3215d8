package sheet.functions;
import params.ArgFlagProvider;


/**
 * Fixed three-argument function. Any other count is rejected, and the arguments go to normalInv in
 * the order given.
 */
public class TripleArgFormula extends DistributionFunction2 implements ArgFlagProvider {

    public TripleArgFormula() {
        argCount = 3;
    }

    @Override
    public boolean acceptsArgCount(int nArgs) {
        return nArgs == 3;
    }

    @Override
    public double compute(Number[] args) throws evaluation.FormulaException {
        return normalInv(args[0].doubleValue(), args[1].doubleValue(), args[2].doubleValue());
    }

    // Only the first argument is flagged
    @Override
    public boolean isRangeArg(int argIndex, int argCount) {
        return argIndex == 0;
    }
}
