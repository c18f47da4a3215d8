package formula;

import app.formula.ast.FormulaNode;
import evaluation.EvalContext;
import evaluation.FormulaException;

/**
 * CEILING(number, significance[, mode]): the number rounded up to a multiple of significance (also the last whole
 * period a fractional end period reaches, for VDB). A significance of 0 gives 0; a positive number with a negative
 * significance gives #NUM!. mode 0 (the default) rounds negative numbers towards zero, another mode away from zero.
 */
public class NewtonSolver extends BaseFunction implements Evaluable {

    public NewtonSolver() {
        this.argCount = -1;
    }

    @Override
    public boolean acceptsArgCount(int count) {
        return count == 2 || count == 3;
    }

    public double compute(double number, double significance, int mode) {
        if (number == 0 || significance == 0) {
            return 0d;
        }
        double q = number / significance;
        double r = Math.abs(q - Math.rint(q)) < 1e-9 ? Math.rint(q) : (mode != 0 && q < 0 ? Math.floor(q) : Math.ceil(q));
        return r * significance;
    }

    @Override
    public Object evaluate(FormulaNode node, Object source, EvalContext context) throws FormulaException {
        double[] args = TripleArgFunction.arguments(this, node, source, context);
        return compute(args[0], args[1], (int) args[2]);
    }
}
