/*
 * Builds one text value by appending the localized text of every element of every argument, in
 * argument order, and leaving out null and blank elements; zero arguments give a NAME error.
 */
package sheet.functions;
import evaluation.EvalContext;
import evaluation.FormulaException;

import app.sheet.CellReferenceUtils;
import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.CellValue;
import com.adventnet.zoho.websheet.model.ext.NonScalarObjectIterator;
import com.adventnet.zoho.websheet.model.ext.standard.CellFormulaEvaluator;
import app.formula.ast.FormulaNode;
import formula.BaseFunction;
import formula.Evaluable;
import values.BlankValue;

import java.util.Locale;
import java.util.Stack;

/**
 * Concatenates the text of all arguments, skipping blank values.
 */
public class ConcatFunction extends BaseFunction implements Evaluable {
    private static Concatenate helper = new Concatenate();

    public ConcatFunction() {
        this.argCount = -1;
    }

    @Override
    public Object evaluate(FormulaNode formulaNode, Object ref, EvalContext formulaEvaluator) throws FormulaException {
        Object valueObj;

        int nParam = formulaNode.getChildCount();
        Cell cell = ((Cell) ref);
        Locale loc = cell.getLocale();
        if (nParam < 1) {
            throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.NAME));
        }
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < nParam; i++) {
            FormulaNode n = formulaNode.getChild(i);
            Object operand = ((CellFormulaEvaluator) formulaEvaluator).evaluateWithFlags(n, cell, false, false);
            // Wrapping the operand in an iterator lets single values and multi-cell operands be
            // handled the same way, element by element in iterator order.
            NonScalarObjectIterator cellIterator = new NonScalarObjectIterator(operand);

            while (cellIterator.hasNext()) {
                valueObj = cellIterator.next();
                if (valueObj instanceof CellValue) {
                    valueObj = ((CellValue) valueObj).getValueObject();
                }
                // Blank and null elements add nothing, so a blank cell next to a text cell yields
                // only that cell's text.
                if (!(valueObj instanceof BlankValue || valueObj == null)) {
                    result.append(ValueConverter.toLocalizedText(valueObj, loc));
                }
            }
        }
        // The result is always typed as a string, even when every element was skipped and the
        // builder stayed empty.
        CellValue cellValue = CellValue.of(Cell.Type.STRING, result.toString());
        return cellValue;
    }

    @Override
    public void run(Stack<Object> stack, Locale loc) throws FormulaException {
    }
}
