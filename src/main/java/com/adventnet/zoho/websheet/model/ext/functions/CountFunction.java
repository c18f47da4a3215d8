package com.adventnet.zoho.websheet.model.ext.functions;
import evaluation.EvalContext;
import evaluation.FormulaException;

import app.formula.ast.ConstantNode;
import app.formula.ast.FormulaNode;
import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.CellRange;
import com.adventnet.zoho.websheet.model.CellValue;
import com.adventnet.zoho.websheet.model.ext.NonScalarObjectIterator;
import com.adventnet.zoho.websheet.model.ext.standard.CellFormulaEvaluator;
import com.adventnet.zoho.websheet.model.util.DatePatterns;
import com.adventnet.zoho.websheet.model.util.DateUtil;
import formula.BaseFunction;
import formula.Evaluable;
import values.BlankValue;

import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.Stack;
import java.util.Vector;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * COUNT: counts numbers, dates, booleans and empty arguments. A string given as a constant
 * argument is counted only when it looks like a date.
 */
public class CountFunction extends BaseFunction implements Evaluable {

    /**
     * Logger is unused in the shown code of this class.
     */
    public static final Logger logger = Logger.getLogger(CountFunction.class.getName());

    public CountFunction() {
        argCount = -1;
    }

    /**
     * Evaluates the number of non-null, non string values found in a vector of values.
     * If one of the values is a Throwable, an exception is thrown.
     *
     * @param col a vector of objects
     * @throws FormulaException if a Throwable is found in the vector
     * @return an object with the count
     */
    public static Object countNumeric(Vector col) throws FormulaException {
        // Walks the whole vector; an error element stops the count at once, even if earlier
        // elements were already counted.
        int sum=0;
        Iterator it=col.iterator();
        while(it.hasNext()) {
            Object o=it.next();
            if (o==null) {
                /* Do nothing */
            }
            else if(o instanceof String) {
                /* ignore */
            }
            else if (o instanceof Throwable) {
                throw new FormulaException(((Throwable)o).getMessage());
            }
            else {
                // Every other non-null type counts here, so Boolean, Date and blank markers all
                // add one.
                sum++;
            }
        }
        // An empty vector gives 0.
        return Integer.valueOf(sum);
    }

    /**
     * Returns true if a string matches one of the date patterns of the locale
     * or can be read as a date.
     */
    private boolean isDateLike(String si, Locale locale) {
        // Cheapest test first: locale patterns, then DateUtil.isDate, and only then a full parse.
        Pattern[] patterns = DatePatterns.patternsFor(locale);
        for (int i = 0; i < patterns.length; i++) {
            Matcher matcher = patterns[i].matcher(si);
            if (matcher.matches()) {
                return true;
            }
        }

        if (DateUtil.isDate(si, locale)) {
            return true;
        }

        // The parsed value is not kept; any exception from the parse just means "not a date".
        try {
            DateUtil.parseDate(si, locale);
            return true;
        } catch (Exception ignored) {
            // not a date
        }
        return false;
    }

    /**
     * Counts the values of all arguments; ranges are counted through RangeFunctions.
     *
     * @param node the function node whose children are the arguments
     * @param arg the cell being evaluated
     * @param ec the evaluator
     * @throws FormulaException if an argument holds an error value
     * @return the count as a FLOAT cell value
     */
    @Override
    public Object evaluate(FormulaNode node, Object arg, EvalContext ec) throws FormulaException {
        int len=node.getChildCount();
        int sum=0;
        for(int ii=0;ii<len;ii++) {
            FormulaNode n = node.getChild(ii);
            // The context must be a CellFormulaEvaluator; any other type fails with
            // ClassCastException.
            CellFormulaEvaluator eval = (CellFormulaEvaluator) ec;
            Cell currentCell=(Cell)arg;
            Object obj = eval.evaluateWithFlags(n, currentCell, false, true);
            // Ranges are counted by RangeFunctions, so the date-like string rule below never
            // applies to range cells.
            if(obj instanceof CellRange) {
                Number c = (Number)RangeFunctions.evaluateRange((CellRange)obj, RangeFunctions.RangeValType.COUNT);
                sum += c.intValue();
            }
            else {
                // Any non-range result is walked element by element through the iterator.
                NonScalarObjectIterator nsoiter = new NonScalarObjectIterator(obj);
                int iterSize = nsoiter.totalCount();
                for (int iterIdx=0;iterIdx<iterSize;iterIdx++) {
                    obj = nsoiter.next();
                    // convert CellValue into primitive Java object types
                    if(obj instanceof CellValue) {
                        obj = ((CellValue)obj).getValueObject();
                    }
                    // an error value aborts with that error
                    if(obj instanceof Throwable) {
                        // The first error ends evaluation, and later arguments are not evaluated.
                        throw new FormulaException(((Throwable)obj).getMessage());
                    }
                    // a string counts only when given as a constant and it looks like a date
                    if (obj instanceof Number || obj instanceof Date || obj instanceof BlankValue || obj instanceof Boolean
                            || obj instanceof String && (n instanceof ConstantNode)
                            && isDateLike((String)obj, currentCell.getRow().getSheet().getWorkbook().getLocale())) {
                        sum++;
                    }
                }
            }
        }
        // the count is always returned as a float
        return CellValue.of(Cell.Type.FLOAT, sum);
    }

    /**
     * Not supported for this function; always throws.
     *
     * @param os the object stack
     * @throws FormulaException always
     */
    @Override
    public void run(Stack<Object> os, Locale locale) throws FormulaException {
        // Callers use evaluate; this stack-based entry point always fails.
        throw new FormulaException("Count: run methods should not have been called");
    }

}
