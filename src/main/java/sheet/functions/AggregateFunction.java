package sheet.functions;
import evaluation.EvalContext;
import evaluation.FormulaException;

import app.formula.ast.FormulaNode;
import app.sheet.CellReferenceUtils;
import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.CellArray;
import com.adventnet.zoho.websheet.model.CellRange;
import com.adventnet.zoho.websheet.model.CellValue;
import com.adventnet.zoho.websheet.model.RangeSpec;
import com.adventnet.zoho.websheet.model.Sheet2;
import com.adventnet.zoho.websheet.model.ext.NonScalarObjectIterator;
import com.adventnet.zoho.websheet.model.ext.functions.CountAFunction;
import com.adventnet.zoho.websheet.model.ext.functions.CountFunction;
import com.adventnet.zoho.websheet.model.ext.functions.ProductFunction;
import com.adventnet.zoho.websheet.model.ext.standard.CellFormulaEvaluator;
import formula.BaseFunction;
import formula.Evaluable;
import formula.MinMaxFunction;
import formula.SumFunction;
import values.BlankValue;

import java.util.Locale;
import java.util.Stack;
import java.util.Vector;

/**
 * Hidden function that applies one of eleven aggregations, chosen by the first argument, to the
 * ranges or arrays in the remaining arguments.
 */
public class AggregateFunction
        extends BaseFunction
        implements Evaluable, ArgumentPredicate {

    public AggregateFunction() {
        this.argCount = -1;
    }

    @Override
    public boolean isHidden() {
        return true;
    }

    @Override
    public Object evaluate(FormulaNode formulaNode, Object target, EvalContext evalContext)
            throws FormulaException {
        Cell cell = (Cell) target;
        Locale loc = cell.getLocale();
        int actualArgs = formulaNode.getChildCount();

        Vector data = new Vector();
        // Stays -1 when there are no arguments, which falls through to the NUM error in the
        // switch.
        int function = -1;

        for (int i = 0; i < actualArgs; i++) {
            FormulaNode arg = formulaNode.getChild(i);

            if (i == 0) {
                // The first argument is evaluated with the count flag, since acceptsCount is true
                // only for index 0. It must reduce to exactly one value.
                Object tempResult = ((CellFormulaEvaluator) evalContext).evaluateWithFlags(arg, (Cell) target, this.acceptsArgCount(i), false);

                // Range evaluate .
                NonScalarObjectIterator it = new NonScalarObjectIterator(tempResult);
                if (it.totalCount() != 1) {
                    throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.VALUE));
                }

                tempResult = it.next();
                if (tempResult instanceof CellValue) {
                    tempResult = ((CellValue) tempResult).getValueObject();
                }

                /*  In case of reference is empty, do return as an error . */
                if (tempResult == null || (tempResult instanceof BlankValue)) {
                    throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.VALUE));
                }

                if (tempResult instanceof Throwable) {
                    throw new FormulaException(((Throwable) tempResult).getMessage());
                }

                if (tempResult instanceof String) {
                    CellValue v = CellValue.parse2((String) tempResult, loc);
                    tempResult = v.getValueObject();
                    if (tempResult instanceof String ||
                        tempResult == null ||
                        tempResult instanceof Throwable) {
                        throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.VALUE));
                    }
                }

                Number functionNumber = ValueConverter.toNumber(tempResult);
                function = functionNumber.intValue();

                // Codes 1-11 and 101-111 are accepted. Both sets map to the same aggregation
                // through function % 100, so 9 and 109 both sum.
                if ((function < 101 || function > 111) && (function < 1 || function > 11)) {
                    throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.VALUE));
                }
            }
            else {
                // Later arguments are evaluated with the reference flag so ranges arrive as
                // CellRange and their rows can be inspected. Any scalar argument is a VALUE error.
                Object result = ((CellFormulaEvaluator) evalContext).evaluateWithFlags(arg, (Cell) target, this.acceptsArgCount(i), true);

                if (result instanceof CellRange) {
                    Sheet2 name = ((Cell) target).getRow().getSheet();

                    CellRange range = (CellRange) result;
                    int startColumn = range.getLeftColumn();
                    int endColumn = range.getRightColumn();

                    int startRow = range.getTopRow();
                    int endRow = range.getBottomRow();

                    for (int j = startRow; j <= endRow; j++) {
                        String modeValue = null;
                        RangeSpec rowSlot = name.getRowSlot(j);
                        if (rowSlot.getMode() != null) {
                            modeValue = rowSlot.getMode().getName();
                        }

                        // skip filtered rows, and collapsed rows for the 101-111 function codes
                        if ("filter".equals(modeValue) || (function >= 101 && function <= 111 && "collapse".equals(modeValue))) {
                            // Together with the loop's j++, this advances j by getEndIndex() and
                            // so skips the rest of the row slot.
                            j += rowSlot.getEndIndex() - 1;
                            continue;
                        }

                        for (int k = startColumn; k <= endColumn; k++) {
                            Cell c = name.resolveCellSlot(j, k).getCell();
                            if (c == null) {
                                continue;
                            }

                            Object value = c.getValue().getValueObject();
                            // Wrapped cells whose formula contains SUBTOTAL are left out of the
                            // data.
                            if (c.isWrapText() && c.getFormula().contains("SUBTOTAL")) {
                                continue;
                            }

                            // Empty cells are always skipped, while text is skipped only for the
                            // average codes 1 and 101.
                            if (value == null || (function % 100 == 1 && value instanceof String)) {
                                continue;
                            }

                            data.add(value);
                        }
                    }
                }
                else if (result instanceof CellArray) {
                    // Array values are added as they are, with no row filtering and no text
                    // removal.
                    data.addAll(((CellArray) result).getValues());
                }
                else {
                    throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.VALUE));
                }
            }

        }

        // Cases 7, 8, 10 and 11 differ only in the mode passed to DeviationFunction.
        switch (function % 100) {
            case 1:
                return StatisticFunction.average(data, loc);
            case 2:
                return CountFunction.countNumeric(data);
            case 3:
                return CountAFunction.countNonNull(data);
            case 4:
                MinMaxFunction minFunction = new MinMaxFunction(false);
                return minFunction.pickExtreme(data);
            case 5:
                MinMaxFunction maxFunction = new MinMaxFunction(true);
                return maxFunction.pickExtreme(data);
            case 6:
                return ProductFunction.productOf(data, loc);
            case 7:
                DeviationFunction stdevFunction = new DeviationFunction(4);
                return stdevFunction.evaluateValues(data, loc);
            case 8:
                DeviationFunction stdevpFunction = new DeviationFunction(6);
                return stdevpFunction.evaluateValues(data, loc);
            case 9:
                return SumFunction.sumValues(data, cell.getLocale());
            case 10:
                DeviationFunction varFunction = new DeviationFunction(0);
                return varFunction.evaluateValues(data, loc);
            case 11:
                DeviationFunction varpFunction = new DeviationFunction(2);
                return varpFunction.evaluateValues(data, loc);
            default:
                throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.NUM));
        }
    }

    @Override
    public void run(Stack<Object> stack, Locale loc)
            throws FormulaException {

    }

    @Override
    public boolean acceptsArgCount(int i) {
        return i == 0;
    }
}
