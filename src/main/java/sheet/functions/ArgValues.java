package sheet.functions;

import app.formula.ast.FormulaNode;
import app.sheet.CellReferenceUtils;
import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.CellValue;
import com.adventnet.zoho.websheet.model.ext.NonScalarObjectIterator;
import com.adventnet.zoho.websheet.model.ext.standard.CellFormulaEvaluator;
import evaluation.EvalContext;
import evaluation.FormulaException;
import values.BlankValue;

import java.util.ArrayList;
import java.util.List;

/** Argument values of the functions that take numbers and ranges of numbers (XNPV, XIRR, PROB, SERIESSUM, BESSEL*, COMPLEX). */
public final class ArgValues {

    private ArgValues() {
    }

    /** One argument as a number: text is read in the cell's locale, an error value is thrown, a blank is 0. */
    public static double number(FormulaNode node, Cell cell, EvalContext context) throws FormulaException {
        Object value = unwrap(((CellFormulaEvaluator) context).evaluateWithFlags(node, cell, true, false));
        if (value == null || value instanceof BlankValue) {
            return 0;
        }
        if (value instanceof String) {
            value = CellValue.parse2((String) value, cell.getLocale()).getValueObject();
            if (value == null || value instanceof String || value instanceof Throwable) {
                throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.VALUE));
            }
        }
        return ValueConverter.toNumber(value).doubleValue();
    }

    /** One argument as text (null for a blank). */
    public static String text(FormulaNode node, Cell cell, EvalContext context) throws FormulaException {
        Object value = unwrap(((CellFormulaEvaluator) context).evaluateWithFlags(node, cell, true, false));
        return value == null || value instanceof BlankValue ? null : ValueConverter.toText(value);
    }

    /** The numbers of a range or array argument in row order; blanks, text and booleans are left out, an error value is thrown. */
    public static double[] numbers(FormulaNode node, Cell cell, EvalContext context) throws FormulaException {
        NonScalarObjectIterator it = new NonScalarObjectIterator(((CellFormulaEvaluator) context).evaluateWithFlags(node, cell, false, false));
        List<Double> list = new ArrayList<>();
        while (it.hasNext()) {
            Object value = unwrap(it.next());
            if (value == null || value instanceof BlankValue || value instanceof String || value instanceof Boolean) {
                continue;
            }
            list.add(ValueConverter.toNumber(value).doubleValue());
        }
        double[] result = new double[list.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = list.get(i);
        }
        return result;
    }

    private static Object unwrap(Object value) throws FormulaException {
        if (value instanceof CellValue) {
            value = ((CellValue) value).getValueObject();
        }
        if (value instanceof Throwable) {
            throw new FormulaException(((Throwable) value).getMessage());
        }
        return value;
    }

    public static FormulaException error(Cell.Error error) {
        return new FormulaException(CellReferenceUtils.errorString(error));
    }
}
