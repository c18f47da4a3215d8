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

    /** FLOOR's rule turned over: the negated FLOOR of the negated number; with a mode and a negative quotient, FLOOR. */
    public double compute(double number, double significance, int mode) {
        TripleArgFunction floor = new TripleArgFunction();
        return mode != 0 && number / significance < 0 ? floor.computeTriple(number, significance, 0) : 0d - floor.computeTriple(-number, significance, 0);
    }

    @Override
    public Object evaluate(FormulaNode node, Object source, EvalContext context) throws FormulaException {
        double[] args = TripleArgFunction.arguments(this, node, source, context);
        return compute(args[0], args[1], (int) args[2]);
    }
}
