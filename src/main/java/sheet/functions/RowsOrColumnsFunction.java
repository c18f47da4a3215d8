package sheet.functions;

import app.formula.ast.FormulaNode;
import app.sheet.CellReferenceUtils;
import evaluation.EvalContext;
import evaluation.FormulaException;
import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.CellMatrix;
import com.adventnet.zoho.websheet.model.CellValue;
import com.adventnet.zoho.websheet.model.ext.standard.CellFormulaEvaluator;
import formula.BaseFunction;
import formula.Evaluable;

import java.util.Locale;
import java.util.Stack;

/**
 * Returns 'ROWS' or 'COLUMNS' of a array based on the mode value
 * <ul>
 * <li>arg</li>
 * <li>Accepts array as its argument.</li>
 * <li>Mode</li>
 * <li>Based on the mode value return value of ROWS and COLUMNS function</li>
 * <li>ROWS</li>
 * <li>COLUMNS</li>
 * </ul>
 *
 *
 */
public class RowsOrColumnsFunction extends BaseFunction implements Evaluable {

    private int dimension; // 1 = rows, otherwise columns

    public RowsOrColumnsFunction(int dimension) {
        this.dimension = dimension;
        this.argCount = 1;
    }

    @Override
    public Object evaluate(FormulaNode node, Object cellArg, EvalContext evalCtx) throws FormulaException {
       
        // Only the first child is read, since argCount is fixed at 1. Any result other than a
        // CellMatrix, including a single value, gives #VALUE.
        FormulaNode arg = node.getChild(0);
        Object rangeArg = ((CellFormulaEvaluator) evalCtx).evaluateWithFlags(arg, (Cell)cellArg, false, true);
        if (rangeArg instanceof CellMatrix==false) {
            throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.VALUE));
        }
        // The count comes back as a FLOAT cell value. Any dimension other than 1 reports columns.
        return CellValue.of(Cell.Type.FLOAT,this.dimension == 1 ? ((CellMatrix) rangeArg).getRowCount() : ((CellMatrix) rangeArg).getColumnCount());
        
    }
        
    @Override
    public void run(Stack<Object> stack, Locale locale) throws FormulaException {
        // Only evaluate is supported; run always throws.
        throw new FormulaException("columns: run method should not be called");
    }


}
