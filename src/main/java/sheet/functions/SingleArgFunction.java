package sheet.functions;

import evaluation.FormulaException;

public class SingleArgFunction extends DistributionFunction2
        {

    public SingleArgFunction() {
        super();
        argCount = 1;
    }

    /**
     * Passes the sole argument to standardNormalInv. acceptsArgCount admits only one argument.
     */
    @Override
    public double compute(Number input[]) throws FormulaException {        
        return standardNormalInv(input[0].doubleValue());
    }

    @Override
    public boolean acceptsArgCount(int argCount) {
        return argCount == 1;
    }
}
