package com.adventnet.zoho.websheet.model.ext.functions;
import evaluation.EvalContext;
import evaluation.FormulaException;

import app.formula.ast.FormulaNode;
import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.CellRange;
import com.adventnet.zoho.websheet.model.CellValue;
import com.adventnet.zoho.websheet.model.ext.NonScalarObjectIterator;
import com.adventnet.zoho.websheet.model.ext.standard.CellFormulaEvaluator;
import formula.BaseFunction;
import formula.Evaluable;
import values.BlankValue;

import java.util.Iterator;
import java.util.Locale;
import java.util.Stack;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * COUNTA: counts all non-empty values of the arguments; an empty argument counts as one.
 */
public class CountAFunction extends BaseFunction implements Evaluable {
    
    public static Logger logger = Logger.getLogger(CountAFunction.class.getName());
    
    public CountAFunction() {
        this.argCount=-1;
    }
    
    /**
     * Evaluates the number of non-null values found in a vector of objects.
     * Strings and errors are counted as well, unlike the COUNT() function.
     *
     * @param col a vector of objects
     * @return an object with the count
     * @throws FormulaException
     */
    public static Object countNonNull(Vector col) throws FormulaException {
        // Strings, booleans and errors all count; only null elements are skipped.
        int sum=0;
        Iterator it=col.iterator();
        while(it.hasNext()) {
            Object o=it.next();
            if (o==null) {
                /* Do nothing */
            }
            else {
                sum++;
            }
        }
        // An empty vector gives 0.
        return Integer.valueOf(sum);
    }
    
    /**
     * Counts the non-empty values of all arguments; ranges are counted through RangeFunctions.
     *
     * @param node the function node whose children are the arguments
     * @param arg the cell being evaluated
     * @param ec the evaluator
     * @return the count as a FLOAT cell value
     * @throws FormulaException if evaluating an argument fails
     */
    @Override
    public Object evaluate(FormulaNode node, Object arg, EvalContext ec) throws FormulaException {
        int len=node.getChildCount();
        int sum=0;
        for(int ii=0;ii<len;ii++) {
            FormulaNode n = node.getChild(ii);
            CellFormulaEvaluator eval = (CellFormulaEvaluator) ec;
            Object obj = eval.evaluateWithFlags(n, (Cell)arg, false, true);
            // A blank argument counts as one value, before any range or iterator handling.
            if (obj instanceof BlankValue) {
                sum=sum+1;
            }
            else if(obj instanceof CellRange) {
                // Range cells are counted by RangeFunctions with COUNTA rules, not by the loop
                // below.
                Number c = (Number)RangeFunctions.evaluateRange((CellRange)obj, RangeFunctions.RangeValType.COUNTA);
                sum +=  c.intValue();
            }
            else {
                // If walking the argument throws, the failure is logged and evaluation goes on
                // with the next argument. Elements counted before the failure stay in the sum.
                try {
                    NonScalarObjectIterator nsoiter = new NonScalarObjectIterator(obj);
                    int iterSize = nsoiter.totalCount();
                    for (int iterIdx=0;iterIdx<iterSize;iterIdx++) {
                        obj = nsoiter.next();
                        // convert CellValue into primitive Java object types
                        if(obj instanceof CellValue) {
                            obj = ((CellValue)obj).getValueObject();
                        }
                        // After unwrapping, strings and error values count as well; only null is
                        // skipped.
                        if (obj!=null) {
                            sum=sum+1;
                        }
                    }
                } catch(Exception e) {
                    logger.log(Level.WARNING, null, e);
                }
            }
            
            
        }
        return CellValue.of(Cell.Type.FLOAT, sum);
    }
    
    /**
     * Not supported for this function; always throws.
     * @param os the object stack
     * @throws FormulaException always
     */
    @Override
    public void run(Stack<Object> os, Locale locale) throws FormulaException {
        throw new FormulaException("CountA: run methods should not have been called");
    }
}
