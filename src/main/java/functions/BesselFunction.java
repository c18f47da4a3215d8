package functions;

import app.formula.ast.FormulaNode;
import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.CellValue;
import evaluation.EvalContext;
import evaluation.FormulaException;
import formula.BaseFunction;
import formula.Evaluable;
import sheet.functions.ArgValues;

/**
 * BESSELI (kind 1), BESSELJ (2), BESSELK (3) and BESSELY (4) of x and a whole order n >= 0 (truncated), from
 * their integral forms (Simpson's rule). K and Y need x > 0.
 */
public class BesselFunction extends BaseFunction implements Evaluable {

    private static final int STEPS = 2000;

    private final int kind;

    public BesselFunction(int kind) {
        this.kind = kind;
        this.argCount = 2;
    }

    private interface Integrand {
        double at(double t);
    }

    private static double simpson(Integrand f, double a, double b) {
        double h = (b - a) / STEPS;
        double sum = f.at(a) + f.at(b);
        for (int i = 1; i < STEPS; i++) {
            sum += f.at(a + i * h) * (i % 2 == 0 ? 2 : 4);
        }
        return sum * h / 3;
    }

    /** Upper limit of the integrals over 0..infinity: where exp(-x * cosh t) or exp(-x * sinh t) has vanished. */
    private static double tail(double x, int n) {
        double t = 1;
        while (t < 50 && x * Math.sinh(t) - n * t < 50) {
            t += 0.5;
        }
        return t;
    }

    public static double besselJ(double x, int n) {
        return simpson(t -> Math.cos(n * t - x * Math.sin(t)), 0, Math.PI) / Math.PI;
    }

    public static double besselI(double x, int n) {
        return simpson(t -> Math.exp(x * Math.cos(t)) * Math.cos(n * t), 0, Math.PI) / Math.PI;
    }

    public static double besselK(double x, int n) {
        return simpson(t -> Math.exp(-x * Math.cosh(t)) * Math.cosh(n * t), 0, tail(x, n));
    }

    public static double besselY(double x, int n) {
        double first = simpson(t -> Math.sin(x * Math.sin(t) - n * t), 0, Math.PI) / Math.PI;
        double sign = n % 2 == 0 ? 1 : -1;
        double second = simpson(t -> (Math.exp(n * t) + sign * Math.exp(-n * t)) * Math.exp(-x * Math.sinh(t)), 0, tail(x, n)) / Math.PI;
        return first - second;
    }

    @Override
    public Object evaluate(FormulaNode node, Object source, EvalContext context) throws FormulaException {
        if (node.getChildCount() != 2) {
            throw ArgValues.error(Cell.Error.NAME);
        }
        Cell cell = (Cell) source;
        double x = ArgValues.number(node.getChild(0), cell, context);
        double order = ArgValues.number(node.getChild(1), cell, context);
        if (order < 0 || ((kind == 3 || kind == 4) && x <= 0)) {
            throw ArgValues.error(Cell.Error.NUM);
        }
        int n = (int) order;
        double value;
        switch (kind) {
            case 1:
                value = besselI(x, n);
                break;
            case 2:
                value = besselJ(x, n);
                break;
            case 3:
                value = besselK(x, n);
                break;
            default:
                value = besselY(x, n);
        }
        return CellValue.of(Cell.Type.FLOAT, value);
    }
}
