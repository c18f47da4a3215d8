package sheet.functions;

import app.formula.ast.FormulaNode;
import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.CellValue;
import evaluation.EvalContext;
import evaluation.FormulaException;
import formula.BaseFunction;
import formula.Evaluable;

/** SERIESSUM(x, n, m, coefficients): the sum of coefficient[i] * x^(n + i*m). */
public class SeriesSum extends BaseFunction implements Evaluable {

    public SeriesSum() {
        this.argCount = 4;
    }

    @Override
    public Object evaluate(FormulaNode node, Object source, EvalContext context) throws FormulaException {
        if (node.getChildCount() != 4) {
            throw ArgValues.error(Cell.Error.NAME);
        }
        Cell cell = (Cell) source;
        double x = ArgValues.number(node.getChild(0), cell, context);
        double n = ArgValues.number(node.getChild(1), cell, context);
        double m = ArgValues.number(node.getChild(2), cell, context);
        double[] coefficients = ArgValues.numbers(node.getChild(3), cell, context);
        double sum = 0;
        for (int i = 0; i < coefficients.length; i++) {
            sum += coefficients[i] * Math.pow(x, n + i * m);
        }
        if (Double.isNaN(sum) || Double.isInfinite(sum)) {
            throw ArgValues.error(Cell.Error.NUM);
        }
        return CellValue.of(Cell.Type.FLOAT, sum);
    }
}
