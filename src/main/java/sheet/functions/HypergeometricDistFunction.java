package sheet.functions;

import app.sheet.CellReferenceUtils;
import com.adventnet.zoho.websheet.model.Cell;
import evaluation.FormulaException;

/**
 * HYPGEOMDIST(sample_s, number_sample, population_s, number_pop): the probability of sample_s successes in a
 * sample of number_sample drawn without replacement from number_pop items of which population_s are successes.
 * Arguments are truncated to integers; #NUM! unless 0 &lt;= sample_s &lt;= number_sample &lt;= number_pop,
 * sample_s &lt;= population_s &lt;= number_pop and number_sample - sample_s &lt;= number_pop - population_s.
 */
public class HypergeometricDistFunction extends DistributionFunction2 {

    public HypergeometricDistFunction() {
        this.argCount = 4;
    }

    @Override
    public double compute(Number[] args) throws FormulaException {
        int x = args[0].intValue();
        int n = args[1].intValue();
        int m = args[2].intValue();
        int total = args[3].intValue();
        if (x < 0 || n < x || m < x || total < n || total < m || n - x > total - m || total <= 0) {
            throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.NUM));
        }
        return DistributionFunction2.hypergeometricPmf(x, n, m, total);
    }
}
