package formula;

import app.formula.ast.FormulaNode;
import app.sheet.CellReferenceUtils;
import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.CellValue;
import com.adventnet.zoho.websheet.model.ext.standard.CellFormulaEvaluator;
import evaluation.EvalContext;
import evaluation.FormulaException;

import java.util.Locale;

/**
 * FLOOR(number, significance[, mode]): the number rounded down to a multiple of significance (also the whole period
 * a fractional start period falls in, for VDB). A significance of 0 gives 0; a positive number with a negative
 * significance gives #NUM!. mode 0 (the default) rounds negative numbers away from zero, another mode towards zero.
 */
public class TripleArgFunction extends BaseFunction implements Evaluable {

    public TripleArgFunction() {
        this.argCount = -1;
    }

    @Override
    public boolean acceptsArgCount(int count) {
        return count == 2 || count == 3;
    }

    public double computeTriple(double number, double significance, int mode) {
        if (number == 0 || significance == 0) {
            return 0d;
        }
        double q = number / significance;
        // tolerate representation error: 0.3/0.1 is 2.9999999999999996
        double r = Math.abs(q - Math.rint(q)) < 1e-9 ? Math.rint(q) : (mode != 0 && q < 0 ? Math.ceil(q) : Math.floor(q));
        return r * significance;
    }

    @Override
    public Object evaluate(FormulaNode node, Object source, EvalContext context) throws FormulaException {
        double[] args = arguments(this, node, source, context);
        return computeTriple(args[0], args[1], (int) args[2]);
    }

    /** number, significance and mode (0 when left out) of a FLOOR or CEILING call, checked as both check them. */
    static double[] arguments(BaseFunction function, FormulaNode node, Object source, EvalContext context) throws FormulaException {
        int count = node.getChildCount();
        if (!function.acceptsArgCount(count)) {
            throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.VALUE));
        }
        Cell cell = (Cell) source;
        Locale locale = cell == null ? Locale.getDefault() : cell.getLocale();
        double[] args = new double[3];
        for (int i = 0; i < count; i++) {
            Object value = ((CellFormulaEvaluator) context).evaluateWithFlags(node.getChild(i), cell, true, false);
            args[i] = DivideOperator.toNumber(value instanceof CellValue ? ((CellValue) value).getValueObject() : value, locale).doubleValue();
        }
        if (args[0] > 0 && args[1] < 0) {
            throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.NUM));
        }
        return args;
    }
}
