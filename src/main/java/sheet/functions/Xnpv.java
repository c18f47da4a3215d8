package sheet.functions;

import app.formula.ast.FormulaNode;
import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.CellValue;
import evaluation.EvalContext;
import evaluation.FormulaException;
import formula.BaseFunction;
import formula.Evaluable;

/** XNPV(rate, values, dates): the value at the first date of cash flows paid on the given dates, 365 days a year. */
public class Xnpv extends BaseFunction implements Evaluable {

    public Xnpv() {
        this.argCount = 3;
    }

    /** Sum of values[i] / (1 + rate)^((dates[i] - dates[0]) / 365). */
    public static double xnpv(double rate, double[] values, double[] dates) {
        double sum = 0;
        for (int i = 0; i < values.length; i++) {
            sum += values[i] / Math.pow(1 + rate, (Math.floor(dates[i]) - Math.floor(dates[0])) / 365d);
        }
        return sum;
    }

    @Override
    public Object evaluate(FormulaNode node, Object source, EvalContext context) throws FormulaException {
        if (node.getChildCount() != 3) {
            throw ArgValues.error(Cell.Error.NAME);
        }
        Cell cell = (Cell) source;
        double rate = ArgValues.number(node.getChild(0), cell, context);
        double[] values = ArgValues.numbers(node.getChild(1), cell, context);
        double[] dates = ArgValues.numbers(node.getChild(2), cell, context);
        if (values.length != dates.length || values.length == 0) {
            throw ArgValues.error(Cell.Error.NUM);
        }
        for (double d : dates) {
            if (d < dates[0]) {
                throw ArgValues.error(Cell.Error.NUM);
            }
        }
        return CellValue.of(Cell.Type.CURRENCY, xnpv(rate, values, dates));
    }
}
