package sheet.functions;
import evaluation.FormulaException;

import params.ArgFlagProvider;

/**
 * Takes exactly three arguments. The third is truncated to int before calculate. matchesParams is
 * true only for paramCount 0, whatever the index.
 */
public class ThreeArgNumericFunction extends DistributionFunction2 implements ArgFlagProvider {

    public ThreeArgNumericFunction() {
        this.argCount = 3;
    }

    @Override
    public boolean acceptsArgCount(int count) {
        return count == 3;
    }

    @Override
    public double compute(Number[] args) throws FormulaException {
        return calculate(args[0].doubleValue(), args[1].doubleValue(), args[2].intValue());
    }

    @Override
    public boolean isRangeArg(int index, int paramCount) {
        return paramCount == 0;
    }

}
