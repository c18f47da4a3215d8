/*
 * Evaluates a parsed formula tree for a context cell by visiting its nodes, turning constants,
 * references, ranges and inline tables into values and running function and operator nodes through
 * evaluateFunction and invokeFunction. Two flags, implicitIntersection and keepRange, decide
 * whether ranges and arrays are reduced to one value, kept as ranges, or passed on as arrays;
 * evaluateWithFlags sets them for one nested visit and then restores them. In array mode,
 * evaluateArray invokes a function once per row and column position. During the first position,
 * updateDimensions grows maxRows and maxCols from the sizes of the ranges and arrays that get
 * intersected, which extends the loop. A per-node cache lets those repeated positions reuse
 * results that do not depend on the position. Nested evaluations that need their own loop state
 * run on fresh instances that copy only the two flags.
 */
package com.adventnet.zoho.websheet.model.ext.standard;
import formula.SheetRefName;
import nodes.TableNode;
import nodes.ErrorNode;
import nodes.CompositeNode;
import values.BlankValue;
import formula.FormulaEngine;
import formula.EvalException;
import evaluation.EvalContext;
import evaluation.FormulaException;

import formula.FormulaFunction;
import formula.ExpressionVisitor;

import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.CellArray;
import com.adventnet.zoho.websheet.model.CellMatrix;
import com.adventnet.zoho.websheet.model.CellRange;
import com.adventnet.zoho.websheet.model.CellReference2;
import com.adventnet.zoho.websheet.model.CellValue;
import com.adventnet.zoho.websheet.model.NamedRange;
import com.adventnet.zoho.websheet.model.RangeIterator;
import com.adventnet.zoho.websheet.model.Sheet2;
import com.adventnet.zoho.websheet.model.StackedRange;
import com.adventnet.zoho.websheet.model.ext.NonScalarObjectIterator;

import formula.Evaluable;

import app.formula.ast.ConstantNode;
import app.formula.ast.FormulaNode;
import app.formula.ast.FunctionNode;
import app.formula.ast.OperatorNode;
import app.formula.ast.VariableNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.logging.Level;
import java.util.logging.Logger;

import app.sheet.CellReferenceUtils;

import sheet.functions.ArgumentPredicate;
import sheet.functions.ArrayOperator;
import sheet.functions.SheetFunction;
import sheet.functions.UnsupportedFunction;


public class CellFormulaEvaluator implements EvalContext, ExpressionVisitor {
    public static final Logger LOGGER = Logger.getLogger(CellFormulaEvaluator.class.getName());
    /**
     * When true, a range, array or table is reduced to one element, chosen by intersecting with
     * the context cell or by the current array-loop position.
     */
    private boolean implicitIntersection = false;
    /**
     * When true, references and ranges are returned as CellRange objects, or as lists of them,
     * instead of their values.
     */
    private boolean keepRange = false;
    /**
     * Cleared by updateDimensions once the loop size exceeds 1x1; invokeFunction reads it to skip
     * caching results that depend on the loop position.
     */
    private boolean cacheable = true;
    /**
     * Loop size for evaluateArray; it starts at 1x1 and only grows, through updateDimensions
     * during the first position.
     */
    private int maxRows = 1;
    private int maxCols = 1;
    /**
     * Current evaluateArray position, used as the loop variables themselves and read by the
     * resolve methods; -1 until a loop has run on this instance.
     */
    private int rowIndex = -1;
    private int colIndex = -1;
    /**
     * Array-mode cache keyed by node, holding resolved composite ranges and raw function results,
     * so later loop positions do not recompute them.
     */
    private final Map<FormulaNode, Object> cache = new HashMap<FormulaNode, Object>();
    private final boolean arrayMode;

    public CellFormulaEvaluator(boolean arrayMode) {
        this.arrayMode = arrayMode;
    }

    /**
     * Flattens the ranges, in list order, into a 1-row CellArray of every value that
     * NonScalarObjectIterator yields; for example, ranges holding 2 and 3 values give a 1x5 array.
     * When keepRange is set, the list itself is returned.
     */
    private Object collectValues(List<CellRange> list) {

        if (keepRange)
            return list;

        List<Object> objects = new ArrayList<Object>();

        for (CellRange range : list) {
            NonScalarObjectIterator iterator = new NonScalarObjectIterator(range);

            while (iterator.hasNext()) {
                objects.add(iterator.next());
            }

        }
        return new CellArray(objects, 1, objects.size());
    }

    /**
     * Picks one of three evaluation paths for a function or operator node, depending on arrayMode,
     * keepRange, implicitIntersection and whether the function consumes arguments (SheetFunction
     * or ArgumentPredicate).
     */
    private Object evaluateFunction(FunctionNode functionNode, Cell context) throws FormulaException {

        if (!arrayMode && functionNode.getFunction() instanceof ArrayOperator) {
            // An array operator met outside array mode is run by a separate array-mode evaluator,
            // so its loop counters and sizes do not touch this instance.
            CellFormulaEvaluator cellFormulaEvaluator = new CellFormulaEvaluator(true);
            cellFormulaEvaluator.keepRange = this.keepRange;
            cellFormulaEvaluator.implicitIntersection = this.implicitIntersection;

            Object returnValue = cellFormulaEvaluator.evaluateArray(functionNode, context);
            // The nested evaluator's array result is reduced here under this instance's flags, for
            // example to one value when implicit intersection is on.
            return resolveResult(returnValue, context);
        }

        boolean argsConsumer = functionNode.getFunction() instanceof SheetFunction
                || functionNode.getFunction() instanceof ArgumentPredicate;

        if (!argsConsumer || implicitIntersection) {
            // A loop runs only for an argument-consuming function with implicit intersection on,
            // in array mode, and when no loop has started on this instance (both indices -1);
            // inside a running loop, the call covers only the current position.
            return ((this.arrayMode && (argsConsumer && (rowIndex == -1 && colIndex == -1))) ? evaluateArray(functionNode, context) : invokeFunction(functionNode, context));
        } else {
            // An argument consumer without implicit intersection gets a fresh evaluator, so its
            // loop starts at 1x1 with indices at -1; intersections made while its arguments are
            // evaluated can still grow that loop.
            CellFormulaEvaluator cellFormulaEvaluator = new CellFormulaEvaluator(this.arrayMode);
            cellFormulaEvaluator.keepRange = this.keepRange;
            cellFormulaEvaluator.implicitIntersection = this.implicitIntersection;

            return cellFormulaEvaluator.evaluateArray(functionNode, context);
        }
    }

    /**
     * Lists become value arrays (or stay lists under keepRange), CellArrays go to resolveArray,
     * and any other CellMatrix is handled as a CellRange by resolveRange; other values pass
     * through unchanged.
     */
    private Object resolveResult(Object result, Cell cell) {
        if (result instanceof List)
            result = collectValues((List) result);

        if (result instanceof CellMatrix) {
            if (result instanceof CellArray) {
                result = resolveArray((CellArray) result, cell);
            } else {
                result = resolveRange((CellRange) result, cell);
            }
        }
        return result;
    }

    /**
     * Reads one element, repeating a single row or column across all positions. For a CellRange,
     * the position is shifted by its top row and left column to sheet coordinates. For example, a
     * 3x1 range starting at row 1, column 1, read at (2, 5), uses column offset 0 and reads sheet
     * cell (3, 1). A position past the sheet limits gives EMPTY, and an invalid position gives an
     * N/A error value.
     */
    public static Object valueAt(CellMatrix range, int rowIndex, int colIndex) {
        if (range.getRowCount() == 1)
            rowIndex = 0;
        if (range.getColumnCount() == 1)
            colIndex = 0;
        if (range.isValidIndex(rowIndex, colIndex)) {
            if(range instanceof CellRange){
                CellRange cellRange=(CellRange)range;
                rowIndex += cellRange.getTopRow();
                colIndex += cellRange.getLeftColumn();
                if (rowIndex > cellRange.getSheet().getMaxRowIndex() || colIndex > cellRange.getSheet().getMaxColumnIndex()) return CellValue.EMPTY;
                Cell cell = cellRange.getSheet().resolveCellSlot(rowIndex,colIndex).getCell();
                if(cell != null) return cell.getValue();
                else return CellValue.EMPTY;
            }
            return range.getValue(rowIndex, colIndex);

        }
        return CellValue.of(Cell.Type.ERROR, new Throwable(CellReferenceUtils.errorString(Cell.Error.NA)));
    }

    /**
     * A negative row or column on the context cell makes visitComposite and visitTable hand an
     * unresolved range or array, wrapped in a Stack, to a parent function.
     */
    private static boolean isNegativeCell(Cell cell){
        return (cell.getRowIndex()<0 ||cell.getColumnIndex()<0);
    }

    /**
     * Invokes the function at each position in row-major order. The bounds are re-read on every
     * step, so when the first invocation grows the size to 3x2, six invocations run and a 3x2
     * CellArray is returned. A loop that stays 1x1 returns its single value, not an array.
     */
    private Object evaluateArray(FunctionNode functionNode, Cell context) throws FormulaException {

        long start = System.currentTimeMillis();
        long timeOut = 2000;

        List<Object> objects = new ArrayList<Object>();
        for (rowIndex = 0; rowIndex < maxRows; rowIndex++) {
            for (colIndex = 0; colIndex < maxCols; colIndex++) {
                // Elapsed time is checked only between invocations, so a single slow invocation
                // finishes before the TIMEOUT error is thrown at the next position.
                if (System.currentTimeMillis() - start > timeOut) {
                    throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.TIMEOUT));
                }
                objects.add(invokeFunction(functionNode, context));
            }
        }

        if (maxRows != 1 || maxCols != 1) {
            return new CellArray(objects, maxRows, maxCols);

        } else {
            return objects.get(0);
        }
    }

    /**
     * The size grows only at position (0,0), so inputs first met at later positions cannot extend
     * a loop that is already running. For example, calls with 3x1 and then 1x4 at (0,0) give a 3x4
     * loop.
     */
    private void updateDimensions(int rowCount, int colCount, Cell cell) {

        if (rowIndex == 0 && colIndex == 0) {
            maxRows = Math.max(maxRows, rowCount);
            maxCols = Math.max(maxCols, colCount);
        }

        if (maxRows != 1 || maxCols != 1) {
            cacheable = false;
        }

    }

    /**
     * Copies the iterator's values into an array sized by totalCount, in the order the iterator
     * yields them.
     */
    public static Object[] toObjectArray(Object result) {

        NonScalarObjectIterator iterator = new NonScalarObjectIterator(result);
        Object[] objects = new Object[iterator.totalCount()];
        for (int i = 0; i < iterator.totalCount(); ++i) {
            objects[i] = iterator.next();
        }
        return objects;
    }

    /**
     * Splits the input into single-column pieces stacked vertically. A CellRange gives one column
     * range per column, each spanning the same rows; for example, a 2-row, 3-column range gives
     * three 2-row ranges. A CellArray gives one n x 1 copy per column. A Stack gives one column
     * whose entries are its elements. Any other value becomes a 1x1 array.
     */
    public static StackedRange toStackedRange(Object range) {

        List<CellMatrix> stack = new LinkedList<CellMatrix>();
        if(range instanceof CellRange){
            CellRange cellRange=(CellRange)range;
            for(int i= cellRange.getLeftColumn();i<=cellRange.getRightColumn();i++){
                stack.add(new CellRange(cellRange.getSheet(),cellRange.getTopRow(),i,cellRange.getBottomRow(),i));
            }
        }else if (range instanceof CellArray) {
            CellArray array = ((CellArray) range);
            for (int i = 0; i < array.getColumnCount(); i++) {
                List<Object> col = new LinkedList<Object>();
                for (int j = 0; j < array.getRowCount(); j++) {
                    col.add(array.getValue(j, i));
                }
                stack.add(new CellArray(col, array.getRowCount(), 1));
            }
        } else if(range instanceof Stack){
            Stack<CellMatrix> ranges = (Stack)range;
            stack.add(new CellArray(new LinkedList<>(ranges), ranges.size(), 1));

        }else{
            List<Object> col = new LinkedList<Object>();
            col.add(range);
            stack.add(new CellArray(col, 1,1));
        }



        return new StackedRange(stack, StackedRange.StackDirection.VERTICAL);
    }

    /**
     * Each reference's value is added getIndex() times getCount() times. Empty slots add null
     * rather than CellValue.EMPTY.
     */
    public static List flattenRange(CellRange range) {
        //Populate all Object
        List<Object> list = new ArrayList<Object>();
        RangeIterator itr = new RangeIterator(range, RangeIterator.IterationStartPositionEnum.TOP_LEFT, false, false, false, true, false);
        while (itr.hasNext()) {
            CellReference2 rf = itr.next();
            Cell cell = rf.getCell();
            CellValue val = cell == null ? null : cell.getValue();
            for (int count = 0; count < rf.getIndex(); count++) {
                for (int i = 0; i < rf.getCount(); i++) {
                    list.add(val);
                }
            }
        }
        return list;
    }

    /**
     * The visited flag detects a name that refers back to itself while it is being evaluated, and
     * reports #NAME instead of recursing. The finally block clears the flag even on failure, so
     * later uses of the name still work.
     */
    private Object evaluateName(NamedRange namedRange, Object context) throws FormulaException {

        if (namedRange.visited == true) {

            throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.NAME));
        }
        namedRange.visited = true;
        try {
            return namedRange.getNode().accept(this, context);
        } catch (FormulaException e) {
            throw e;
        } catch (EvalException e) {
            throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.NAME));
        } finally {
            namedRange.visited = false;
        }
    }


    /**
     * With keepRange set, the range is returned as is. Without implicit intersection, a single
     * cell gives its value and larger ranges are returned as ranges. With implicit intersection in
     * array mode, the element at the loop position is taken. Otherwise, the element in the context
     * cell's row and column is taken; for example, a context cell in row 5 and a single-column
     * range whose top row is 2 read offset 3.
     */
    private Object resolveRange(CellRange range, Cell cell) {
        Object result = range;

        if (keepRange == true) {
            return range;

        } else if (!implicitIntersection) {

            if (!keepRange && range.getSize() == 1) {

                result = range.getValue(0, 0);
            }
            return result;
        }
        if (arrayMode) {

            updateDimensions(range.getRowCount(), range.getColumnCount(), cell);

            // A single row or column repeats across positions; for example, a 1x3 range at loop
            // position (2,1) reads (0,1).
            int rIndex = range.getRowCount() == 1 ? 0 : rowIndex;
            int cIndex = range.getColumnCount() == 1 ? 0 : colIndex;

            if (range.isValidIndex(rIndex, cIndex)) {
                return range.getValue(rIndex, cIndex);

            } else {
                return CellValue.of(Cell.Type.ERROR, new Throwable(CellReferenceUtils.errorString(Cell.Error.NA)));//Not available(Error)
            }

        } else {

            if (range.getSize() == 1) {
                return range.getValue(0, 0);
            }

            int rIndex = 0, cIndex = 0;

            if (range.getRowCount() > 1) {
                rIndex = cell.getRowIndex() - range.getTopRow();
            }
            if (range.getColumnCount() > 1) {
                cIndex = cell.getColumnIndex() - range.getLeftColumn();
            }
            return range.getValue(rIndex, cIndex);
        }
    }

    /**
     * Changes the array only under implicit intersection: in array mode it picks the loop-position
     * element, as resolveRange does, and otherwise it takes the top-left element.
     */
    private Object resolveArray(CellArray array, Cell cell) {
        Object resultObject = array;

        if (implicitIntersection == true) {
            if (arrayMode) {

                updateDimensions(array.getRowCount(), array.getColumnCount(), cell);

                int rIndex = array.getRowCount() == 1 ? 0 : rowIndex;
                int cIndex = array.getColumnCount() == 1 ? 0 : colIndex;

                if (array.isValidIndex(rIndex, cIndex)) {
                    return array.getValue(rIndex, cIndex);

                } else {
                    return CellValue.of(Cell.Type.ERROR, new Throwable(CellReferenceUtils.errorString(Cell.Error.NA)));//Not available(Error)
                }

            } else {
                resultObject = array.getValue(0, 0);
            }
        }
        return resultObject;
    }

    @Override
    public Object eval(FormulaNode fn, Object context) throws FormulaException {
        try {

            return fn.accept(this, context);

        } catch (FormulaException e) {
            throw e;
        } catch (EvalException e) {
            throw new FormulaException(e);
        }
    }

    @Override
    public Object visitBlank(BlankValue fn, Object context) throws FormulaException {
        return fn;
    }

    @Override
    public Object visitFunction(FunctionNode fn, Object context) throws FormulaException {
        // The context object must be a Cell; operators take the same path as functions.
        return evaluateFunction(fn, (Cell) context);
    }

    @Override
    public Object visitOperator(OperatorNode fn, Object context) throws FormulaException {
        return evaluateFunction(fn, (Cell) context);
    }

    @Override
    public Object visitVariable(VariableNode fn, Object context) throws FormulaException {

        // Sheetless references return their own value. Names defined in the workbook are evaluated
        // through evaluateName. Any other reference is resolved relative to the context cell, and
        // becomes a one-cell range under keepRange.
        SheetRefName ref = fn.getReference();

        if (ref.isSheetless()) {
            return ref.getValue();
        }
        Sheet2 sheet = ((Cell) context).getRow().getSheet();
        NamedRange namedRange = sheet.getWorkbook().findNamedRange(ref.getName());
        if (namedRange != null) {
            return evaluateName(namedRange, context);
        }
        try {
            Cell cell = fn.toCellReference(sheet, ((Cell) context).getRowIndex(), ((Cell) context).getColumnIndex()).getCell();
            if (keepRange == true) {
                return new CellRange(cell.getRow().getSheet(), cell, cell);
            }
            return cell.getValue();
        } catch (FormulaException formulaException) {
            // A failure to resolve the reference is returned as a value rather than thrown, so
            // evaluation goes on with an error result.
            return formulaException;
        }
    }


    @Override
    public Object visitError(ErrorNode fn, Object context) throws EvalException {
        // The #NAME error is returned as a value, not thrown.
        return new FormulaException(CellReferenceUtils.errorString(Cell.Error.NAME));
    }


    @Override
    public Object visitConstant(ConstantNode cn, Object context) throws FormulaException {
        // Maps a Java constant to a CellValue. Null becomes EMPTY, a Number becomes FLOAT, a
        // Boolean becomes BOOLEAN, and a String becomes STRING unless it holds an error string.
        // Values of other types are returned unchanged.
        Object value = cn.getValue();
        if (value == null) {

            value = CellValue.EMPTY;

        } else if (value instanceof Number) {

            value = CellValue.of(Cell.Type.FLOAT, value);

        } else if (value instanceof Boolean) {

            value = CellValue.of(Cell.Type.BOOLEAN, value);

        } else if (value instanceof String) {
            // The match uses contains, so any string that holds the N/A error text anywhere
            // becomes an error; N/A is tested before REF.
            if (value.toString().contains(CellReferenceUtils.errorString(Cell.Error.NA))) { // Error detected in formula
                value = CellValue.of(Cell.Type.ERROR, new Throwable(CellReferenceUtils.errorString(Cell.Error.NA)));
            } else if(value.toString().contains(CellReferenceUtils.errorString(Cell.Error.REF))) {
                value = CellValue.of(Cell.Type.ERROR, new Throwable(CellReferenceUtils.errorString(Cell.Error.REF)));
            }
            else {
                value = CellValue.of(Cell.Type.STRING, value);
            }
        }
        return value;
    }

    @Override
    public Object visitComposite(CompositeNode cn, Object context) throws FormulaException {
        CellRange range;
        // In array mode the range is resolved once per node and reused at every loop position.
        if (arrayMode) {
            if ((range = (CellRange) cache.get(cn)) == null) {
                range = CellReferenceUtils.resolveRangeOfNodes(cn, ((Cell) context).getRow().getSheet(), ((Cell) context).getRowIndex(), ((Cell) context).getColumnIndex());
                cache.put(cn, range);
            }
        } else {
            range = CellReferenceUtils.resolveRangeOfNodes(cn, ((Cell) context).getRow().getSheet(), ((Cell) context).getRowIndex(), ((Cell) context).getColumnIndex());
        }

        Cell cell=((Cell)context);
        // The raw range is passed to a parent function wrapped in a Stack, without being reduced
        // to a value.
        if(isNegativeCell(cell) && cn.getParent() instanceof FunctionNode){
            Stack<CellRange> stack=new Stack<CellRange>();
            stack.push(range);
            return stack;

        }
        return resolveRange(range, ((Cell)context));
    }

    @Override
    public Object visitTable(TableNode tn, Object context) throws FormulaException {
        Cell cell=((Cell)context);
        if(isNegativeCell(cell) && tn.getParent() instanceof FunctionNode){
            CellArray array= CellReferenceUtils.buildFormulaRange(tn);
            Stack<CellMatrix> stack=new Stack<CellMatrix>();
            stack.push(array);
            return stack;
        }
        // Under implicit intersection, an inline table gives one child's value: the child at the
        // loop position in array mode, otherwise the first child. A missing child gives an N/A
        // error value.
        if (implicitIntersection == true) {
            if (arrayMode) {

                updateDimensions(tn.getRowCount(), tn.getColumnCount(), (Cell) context);

                int rIndex = tn.getRowCount() == 1 ? 0 : rowIndex;
                int cIndex = tn.getColumnCount() == 1 ? 0 : colIndex;

                // The children are stored row-major, so in a 2x3 table position (1,2) maps to
                // index 1*3+2 = 5, the last child.
                int index = rIndex * tn.getColumnCount() + cIndex;
                if (index < tn.getChildCount()) {
                    return evaluateWithFlags(tn.getChild(index), (Cell) context, true, false);

                } else {
                    return CellValue.of(Cell.Type.ERROR, new Throwable(CellReferenceUtils.errorString(Cell.Error.NA)));//Not available(Error)
                }
            }

            if (tn.getChildCount() > 0) {
                return evaluateWithFlags(tn.getChild(0), (Cell) context, true, false);
            }

            return CellValue.of(Cell.Type.ERROR, new Throwable(CellReferenceUtils.errorString(Cell.Error.NA)));//Not available(Error)
        }

        // Without intersection, every child is evaluated to a single value and the results are
        // assembled row-major into a CellArray of the table's size.
        int childCount = tn.getChildCount();
        List<Object> childValues = new ArrayList<Object>();
        for (int i = 0; i < childCount; ++i) {
            FormulaNode fn = tn.getChild(i);
            Object formulValue = evaluateWithFlags(fn, (Cell) context, true, false);
            childValues.add(formulValue);
        }
        return new CellArray(childValues, tn.getRowCount(), tn.getColumnCount());
    }

    @Override
    public void setFormulaEngine(FormulaEngine fe) {
    }

    /**
     * Sets both flags for a single visit and restores the previous values in finally, even on
     * exceptions, so nested evaluations cannot leak their flags to the caller. An EvalException
     * that is not a FormulaException becomes #NAME.
     */
    public Object evaluateWithFlags(FormulaNode fn, Cell context, boolean implicitIntersection, boolean keepRange) throws FormulaException {
        boolean lastImplicitIntersection = this.implicitIntersection;
        boolean lastKeepRange = this.keepRange;
        this.implicitIntersection = implicitIntersection;
        this.keepRange = keepRange;
        try {
            return fn.accept(this, context);
        } catch (FormulaException e) {
            throw e;
        } catch (EvalException ee) {

            throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.NAME));
        } finally {
            this.implicitIntersection = lastImplicitIntersection;
            this.keepRange = lastKeepRange;
        }
    }

    /**
     * A missing function gives #NAME and an UnsupportedFunction gives FN_NOT_SUPPORTED. Only
     * Evaluable functions run. Any other function returns, rather than throws, an
     * UnsupportedOperationException object.
     */
    protected Object invokeFunction(FunctionNode fn, Cell cell) throws FormulaException {

        FormulaFunction lsf = fn.getFunction();

        if (lsf == null) {
            LOGGER.log(Level.INFO, "No function class associated with {0}", fn.getName());
            throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.NAME));
        } else if (lsf instanceof UnsupportedFunction) {
            throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.FN_NOT_SUPPORTED));
        }
        // Records the node's argument count on the function object before it is evaluated.
        lsf.setActualArgCount(fn.getChildCount());

        if (lsf instanceof Evaluable) {
            Object value = null;
            try {

                // Caching happens only in array mode and only for non-volatile functions, so
                // volatile ones run again at every loop position. A stored null looks like a miss
                // and is computed again.
                if (arrayMode && !fn.getFunction().isVolatile()) {

                    boolean argsConsumer = fn.getFunction() instanceof SheetFunction
                            || fn.getFunction() instanceof ArgumentPredicate;


                    if (!argsConsumer) {
                        value = cache.get(fn);
                        if (value == null) {
                            value = (((Evaluable) lsf).evaluate(fn, cell, this));
                            cache.put(fn, value);
                        }

                    } else {

                        value = cache.get(fn);
                        if (value == null) {
                            // For an argument consumer, cacheable is reset to true for this call,
                            // and updateDimensions clears it if an argument grows the loop past
                            // 1x1; only results that do not depend on the position are cached. The
                            // saved value is restored only if the flag is still true, so a false
                            // flag passes outward to the enclosing calls.
                            boolean lCacheable = cacheable;

                            cacheable = true;
                            value = (((Evaluable) lsf).evaluate(fn, cell, this));

                            if (cacheable) {
                                cache.put(fn, value);
                            }
                            if (cacheable)
                                cacheable = lCacheable;
                        }
                    }
                } else {

                    value = (((Evaluable) lsf).evaluate(fn, cell, this));
                }

                // The cache holds raw results, so a cached array or range is still reduced here at
                // each position under the current flags.
                value = resolveResult(value, cell);

            } catch (FormulaException e) {
                // Evaluation errors become an ERROR cell value, so the caller receives a result
                // instead of an exception.
                value = CellValue.of(Cell.Type.ERROR, e);
            }
            return value;
        } else {
            return new UnsupportedOperationException("non callback-fucntion are not supported");
        }
    }

    public boolean isArrayMode() {
        return arrayMode;
    }
}
