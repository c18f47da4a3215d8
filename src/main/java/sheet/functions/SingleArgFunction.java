package sheet.functions;
import com.adventnet.zoho.websheet.model.ext.standard.Evaluator;

import evaluation.FormulaException;

public class SingleArgFunction extends DistributionFunction2
        implements Evaluator {

    public SingleArgFunction() {
        super();
        argCount = 1;
    }

    /**
     * Passes the sole argument to standardNormalPdf. acceptsArgCount admits only one argument.
     */
    @Override
    public double compute(Number input[]) throws FormulaException {        
        return standardNormalPdf(input[0].doubleValue());
    }

    @Override
    public boolean acceptsArgCount(int argCount) {
        return argCount == 1;
    }
}
