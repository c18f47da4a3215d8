package functions;

import app.formula.ast.FormulaNode;
import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.CellValue;
import evaluation.EvalContext;
import evaluation.FormulaException;
import formula.BaseFunction;
import formula.Evaluable;
import sheet.functions.ArgValues;
import sheet.functions.Xnpv;

/** XIRR(values, dates, [guess]): the rate at which XNPV of the cash flows is zero, found by Newton's method from guess (0.1). */
public class XirrFunction extends BaseFunction implements Evaluable {

    public XirrFunction() {
        this.argCount = -1;
    }

    @Override
    public boolean acceptsArgCount(int count) {
        return count == 2 || count == 3;
    }

    public static double xirr(double[] values, double[] dates, double guess) throws FormulaException {
        double rate = guess;
        for (int i = 0; i < 100; i++) {
            double f = Xnpv.xnpv(rate, values, dates);
            double df = 0;
            for (int k = 0; k < values.length; k++) {
                double t = (Math.floor(dates[k]) - Math.floor(dates[0])) / 365d;
                df -= t * values[k] / Math.pow(1 + rate, t + 1);
            }
            if (df == 0) {
                break;
            }
            double next = rate - f / df;
            if (Math.abs(next - rate) < 1e-10) {
                return next;
            }
            rate = next;
            if (rate <= -1 || Double.isNaN(rate)) {
                break;
            }
        }
        throw ArgValues.error(Cell.Error.NUM);
    }

    @Override
    public Object evaluate(FormulaNode node, Object source, EvalContext context) throws FormulaException {
        if (!acceptsArgCount(node.getChildCount())) {
            throw ArgValues.error(Cell.Error.NAME);
        }
        Cell cell = (Cell) source;
        double[] values = ArgValues.numbers(node.getChild(0), cell, context);
        double[] dates = ArgValues.numbers(node.getChild(1), cell, context);
        double guess = node.getChildCount() == 3 ? ArgValues.number(node.getChild(2), cell, context) : 0.1;
        boolean positive = false, negative = false;
        for (double v : values) {
            positive |= v > 0;
            negative |= v < 0;
        }
        if (values.length != dates.length || !positive || !negative) {
            throw ArgValues.error(Cell.Error.NUM);
        }
        return CellValue.of(Cell.Type.PERCENTAGE, xirr(values, dates, guess));
    }
}
