package functions;

import app.formula.ast.FormulaNode;
import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.CellArray;
import com.adventnet.zoho.websheet.model.CellMatrix;
import com.adventnet.zoho.websheet.model.CellValue;
import com.adventnet.zoho.websheet.model.ext.NonScalarObjectIterator;
import com.adventnet.zoho.websheet.model.ext.standard.CellFormulaEvaluator;
import evaluation.EvalContext;
import evaluation.FormulaException;
import formula.BaseFunction;
import formula.Evaluable;
import sheet.functions.ArgValues;
import sheet.functions.Regression;
import values.BlankValue;

import java.util.ArrayList;
import java.util.List;

/** LINEST (mode 0) and LOGEST (mode 1) of known y, [known x], [const]: the fitted slopes (last x first) and constant, as one row. */
public class RegressionFunction extends BaseFunction implements Evaluable {

    private final int mode;

    public RegressionFunction(int mode) {
        this.mode = mode;
        this.argCount = -1;
    }

    @Override
    public boolean acceptsArgCount(int count) {
        return count >= 1 && count <= 4;
    }

    private static CellMatrix matrix(FormulaNode node, Cell cell, EvalContext context) throws FormulaException {
        Object value = ((CellFormulaEvaluator) context).evaluateWithFlags(node, cell, false, true);
        if (value instanceof CellMatrix) {
            return (CellMatrix) value;
        }
        NonScalarObjectIterator it = new NonScalarObjectIterator(value);
        if (it.totalCount() != 1) {
            throw ArgValues.error(Cell.Error.VALUE);
        }
        Object single = it.next();
        List<Object> list = new ArrayList<>();
        list.add(single instanceof CellValue ? ((CellValue) single).getValueObject() : single);
        return new CellArray(list, 1, 1);
    }

    @Override
    public Object evaluate(FormulaNode node, Object source, EvalContext context) throws FormulaException {
        int count = node.getChildCount();
        if (!acceptsArgCount(count)) {
            throw ArgValues.error(Cell.Error.NAME);
        }
        Cell cell = (Cell) source;
        CellMatrix y = matrix(node.getChild(0), cell, context);
        CellMatrix x = count > 1 && !(node.getChild(1) instanceof BlankValue) ? matrix(node.getChild(1), cell, context) : null;
        boolean constant = count <= 2 || node.getChild(2) instanceof BlankValue || ArgValues.number(node.getChild(2), cell, context) != 0;
        int noConstant = constant ? 0 : 1;
        return mode == 0 ? Regression.fitLinear(y, x, 1, noConstant, cell.getLocale())
                : Regression.fitExponential(y, x, 1, noConstant, cell.getLocale());
    }
}
