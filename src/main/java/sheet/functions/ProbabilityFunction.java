package sheet.functions;

import app.formula.ast.FormulaNode;
import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.CellValue;
import evaluation.EvalContext;
import evaluation.FormulaException;
import formula.BaseFunction;
import formula.Evaluable;

/**
 * PROB(x_range, prob_range, lower, [upper]): the sum of the probabilities of the x values from lower to upper
 * (only x = lower without upper). The probabilities must lie in 0..1 and add up to 1.
 */
public class ProbabilityFunction extends BaseFunction implements Evaluable {

    public ProbabilityFunction() {
        this.argCount = -1;
    }

    @Override
    public boolean acceptsArgCount(int count) {
        return count == 3 || count == 4;
    }

    @Override
    public Object evaluate(FormulaNode node, Object source, EvalContext context) throws FormulaException {
        if (!acceptsArgCount(node.getChildCount())) {
            throw ArgValues.error(Cell.Error.NAME);
        }
        Cell cell = (Cell) source;
        double[] x = ArgValues.numbers(node.getChild(0), cell, context);
        double[] p = ArgValues.numbers(node.getChild(1), cell, context);
        double lower = ArgValues.number(node.getChild(2), cell, context);
        double upper = node.getChildCount() == 4 ? ArgValues.number(node.getChild(3), cell, context) : lower;
        if (x.length != p.length) {
            throw ArgValues.error(Cell.Error.NA);
        }
        double total = 0, sum = 0;
        for (int i = 0; i < p.length; i++) {
            if (p[i] < 0 || p[i] > 1) {
                throw ArgValues.error(Cell.Error.NUM);
            }
            total += p[i];
            if (x[i] >= lower && x[i] <= upper) {
                sum += p[i];
            }
        }
        if (Math.abs(total - 1) > 1e-9) {
            throw ArgValues.error(Cell.Error.NUM);
        }
        return CellValue.of(Cell.Type.FLOAT, sum);
    }
}
