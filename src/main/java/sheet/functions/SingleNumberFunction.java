/*
 * Implements a one-argument function: acceptsArgCount allows only a count of 1. compute applies
 * standardNormalCdf, from DistributionFunction2, to that argument's double value.
 */
package sheet.functions;
import evaluation.FormulaException;

import params.ParameterAware;

public class SingleNumberFunction extends DistributionFunction2 implements ParameterAware
{
    public SingleNumberFunction()
    {
        argCount = 1;
    }

    @Override
    public boolean acceptsArgCount(int n)
    {
        return n==1;
    }

    @Override
    public double compute(Number[] args) throws FormulaException
    {
        return standardNormalCdf(args[0].doubleValue());
    }
}
