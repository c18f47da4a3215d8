/*
 * Performs a spreadsheet INDEX-style lookup. evaluate gathers the first argument as one or more
 * cell matrices, called areas. It reads up to three more arguments as row, column and area
 * numbers, then picks a static resolve method by argument count. Those methods chain from fewest
 * to most parameters, filling in defaults until resolveRange returns a whole area, one row or
 * column, or one cell. Indices are 1-based, and zero means the whole dimension; resolve errors
 * arrive as IllegalArgumentException and are rethrown as FormulaException.
 */
package sheet.functions;
import formula.FormulaFunction;
import evaluation.EvalContext;
import evaluation.FormulaException;

import app.formula.ast.ExpressionNode;
import app.formula.ast.FormulaNode;
import app.sheet.CellReferenceUtils;
import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.CellArray;
import com.adventnet.zoho.websheet.model.CellMatrix;
import com.adventnet.zoho.websheet.model.CellRange;
import com.adventnet.zoho.websheet.model.CellValue;
import com.adventnet.zoho.websheet.model.ext.standard.CellFormulaEvaluator;
import formula.BaseFunction;
import formula.Evaluable;
import params.ArgFlagProvider;
import values.BlankValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Stack;
import java.util.logging.Logger;

public class IndexFunction extends BaseFunction implements Evaluable, FormulaFunction, ArgFlagProvider {

    public static Logger log = Logger.getLogger(IndexFunction.class.getName());

    public IndexFunction() {
        // evaluate checks the argument count itself and allows only 1 to 4.
        argCount = -1;
    }

    /**
     * With index 0, a multi-row first area comes back whole. A single-row area comes back as its
     * row 1, which is the same cells.
     */
    public static Object resolveSingle(ArrayList<CellMatrix> input) throws IllegalArgumentException {
        return resolveWithArea(input, 0);
    }

    /**
     * A lone index selects a row unless the first area has one row. Example: on a 1x5 area, index
     * 3 becomes row 1, column 3, a single cell. On a 4x2 area, index 3 becomes row 3, column 0,
     * the whole third row.
     */
    public static Object resolveWithArea(ArrayList<CellMatrix> input, int arg) throws IllegalArgumentException {
        int rowNum = arg;
        int colNum = 0;
        // a single-row input treats the index as a column
        if (input.get(0).getRowCount() == 1) {
            colNum = arg;
            rowNum = 1;
        }
        return resolveWithOffset(input, rowNum, colNum);
    }

    public static Object resolveWithOffset(ArrayList<CellMatrix> input, int rowNum, int colNum) throws IllegalArgumentException {
        int areaNum = 1;
        return resolveRange(input, rowNum, colNum, areaNum);
    }

    public static Object resolveRange(ArrayList<CellMatrix> input, int rowNum, int colNum, int areaNum) throws IllegalArgumentException {

        // The area number must lie in 1..input.size(); anything else is a REF error.
        if (areaNum > input.size() || areaNum <= 0) {
            throw new IllegalArgumentException(CellReferenceUtils.errorString(Cell.Error.REF));
        }
        CellMatrix result = input.get(areaNum - 1);
        // Only upper bounds are checked here; negative numbers are rejected in evaluate.
        if (rowNum > result.getRowCount() || colNum > result.getColumnCount()) {
            throw new IllegalArgumentException(CellReferenceUtils.errorString(Cell.Error.VALUE));
        }
        if (rowNum == 0 && colNum == 0) {
            return result; // All is full range
        }
        if (rowNum == 0) {
            return shiftColumns(result, colNum);
        }
        if (colNum == 0) {
            return shiftRows(result, rowNum);
        }

        // Converts to 0-based offsets. Example: a range whose top row is 5 and left column is 2,
        // asked for row 3, column 2, gives 2+5=7 and 1+2=3, a one-cell range at (7,3).
        rowNum -= 1; // to manage 0-1 as offset
        colNum -= 1;
        if (result instanceof CellRange) {
            CellRange aRange = (CellRange) result;
            rowNum += aRange.getTopRow();
            colNum += aRange.getLeftColumn();
            return new CellRange(aRange.getSheet(), rowNum, colNum, rowNum, colNum);
        }
        // Any non-CellRange matrix is cast to CellArray and indexed with 0-based offsets relative
        // to the array.
        CellArray array = (CellArray) result;
        return array.subMatrix(rowNum, colNum, rowNum, colNum);
    }

    /**
     * Returns one full-width row; a CellRange result keeps the source's left and right columns.
     */
    private static Object shiftRows(CellMatrix resultobj, int rowNum) {
        rowNum -= 1; // to manage 0-1 as offset
        if (resultobj instanceof CellRange) {
            CellRange aRange = (CellRange) resultobj;
            rowNum += aRange.getTopRow();
            return new CellRange(aRange.getSheet(), rowNum, aRange.getLeftColumn(), rowNum, aRange.getRightColumn());
        }
        CellArray array = (CellArray) resultobj;
        return array.subMatrix(rowNum, 0, rowNum, array.getColumnCount() - 1);
    }

    /**
     * Returns one full-height column; a CellRange result keeps the source's top and bottom rows.
     */
    private static Object shiftColumns(CellMatrix resultobj, int colNum) {
        colNum -= 1; // to manage 0-1 as offset
        if (resultobj instanceof CellRange) {
            CellRange aRange = (CellRange) resultobj;
            colNum += aRange.getLeftColumn();
            return new CellRange(aRange.getSheet(), aRange.getTopRow(), colNum, aRange.getBottomRow(), colNum);
        }
        CellArray array = (CellArray) resultobj;
        return array.subMatrix(0, colNum, array.getRowCount() - 1, colNum);
    }

    @Override
    public boolean isNonScalar() {
        return true;
    }

    @Override
    public Object evaluate(FormulaNode node, Object contextCellObj, EvalContext evalContext) throws FormulaException {

        // A count outside 1..4 is reported as a NAME error, not a VALUE error.
        int argCount = node.getArgCount();
        if (argCount < 1 || argCount > 4) {
            throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.NAME));
        }

        ArrayList<CellMatrix> inputs = new ArrayList<>();

        FormulaNode testNode = node.getArg(0);
        Cell contextCell = (Cell) contextCellObj;
        contextCell.getRow().getSheet();
        CellFormulaEvaluator cellEvaluator = (CellFormulaEvaluator) evalContext;
        // The first argument may yield one matrix or a list of ranges. Each list entry becomes a
        // separate area, in list order, so area 2 is the second range.
        Object input = cellEvaluator.evaluateWithFlags(testNode, contextCell, this.acceptsArgCount(0), true);
        if (input instanceof CellMatrix) {
            inputs.add((CellMatrix) input);
        } else if (input instanceof List) {
            List<CellRange> ranges = (List<CellRange>) input;
            for (CellRange range : ranges) {
                inputs.add(range);
            }

        } else {
            throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.VALUE));
        }
        // Defaults used when an argument is skipped or blank: whole rows, whole columns, first
        // area.
        int rowNum = 0;
        int colNum = 0;
        int areaNum = 1;
        for (int index = 1; index < argCount; index++) {
            testNode = node.getArg(index);
            ((ExpressionNode) testNode).setValueOnly(true);
            Object operand = cellEvaluator.evaluateWithFlags(testNode, contextCell, this.acceptsArgCount(index), false);
            if (operand instanceof CellValue) {
                operand = ((CellValue) operand).getValueObject();
            }
            // A blank argument keeps its default. For example, INDEX(A1:C3,,2) leaves the row at 0
            // and returns the whole second column.
            if (operand == null || operand instanceof BlankValue) {
                continue;
            }
            if (operand instanceof Throwable) {
                throw new FormulaException(((Throwable) operand).getMessage());
            }
            // Text is parsed with the cell's locale and must become a non-text, non-error value,
            // such as a number.
            if (operand instanceof String) {
                operand = CellValue.parse2((String) operand, contextCell.getLocale()).getValueObject();
                if (operand == null || (operand instanceof String) || operand instanceof Throwable) {
                    throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.VALUE));
                }
            }
            // An array operand is ignored, so its position keeps its default.
            if (operand instanceof CellArray) {
                continue;
            }
            // intValue truncates fractions, so 2.9 becomes 2.
            int operandVal = ValueConverter.toNumber(operand).intValue();
            if (operandVal < 0) {
                throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.VALUE));
            }
            // The role comes from argument position: 1 is row, 2 is column, 3 is area.
            if (index == 1) {
                rowNum = operandVal;
            } else if (index == 2) {
                colNum = operandVal;
            } else // area number
            {
                areaNum = operandVal;
            }
        }
        Object result = null;
        try {
            switch (argCount) {
                case 1:
                    result = resolveSingle(inputs);
                    break;

                case 2:
                    result = resolveWithArea(inputs, rowNum);
                    break;

                case 3:
                    result = resolveWithOffset(inputs, rowNum, colNum);
                    break;

                case 4:
                    result = resolveRange(inputs, rowNum, colNum, areaNum);
                    break;

                default:
                    log.info("INDEX -- Should not be coming here --");
            }
        } catch (IllegalArgumentException exp) {
            throw new FormulaException(exp.getMessage());
        }
        return result;
    }

    @Override
    public boolean acceptsArgCount(int arg) {
        // Only the first argument, the reference or array, gets false; every index argument gets
        // true.
        if (arg == 0) {
            return false;
        }
        return true;
    }

    @Override
    public boolean isRangeArg(int position, int argCount) {
        // Only position 0 is a range argument, whatever the count.
        return position == 0;
    }

    @Override
    public void run(Stack<Object> stack, Locale locale) throws FormulaException {
        // INDEX is evaluated only through evaluate on the formula tree; the stack path always
        // throws.
        throw new FormulaException("Index: run method should not be called");
    }
}
