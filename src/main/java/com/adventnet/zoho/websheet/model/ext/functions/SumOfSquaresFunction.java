/*
 * Sums the squares of every value in a formula's arguments and returns the total as a FLOAT cell
 * value. Each argument node is evaluated against the current cell. A range result is handed to
 * RangeFunctions with the SUMOFSQ mode and that partial sum is added to the running total. Any
 * other result is walked value by value through NonScalarObjectIterator, and each value is squared
 * and added. The stack-based run path is not used and only logs.
 */
package com.adventnet.zoho.websheet.model.ext.functions;
import params.ParameterAware;
import evaluation.EvalContext;
import evaluation.FormulaException;

import app.formula.ast.FormulaNode;
import app.sheet.CellReferenceUtils;
import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.CellRange;
import com.adventnet.zoho.websheet.model.CellValue;
import com.adventnet.zoho.websheet.model.ext.NonScalarObjectIterator;
import com.adventnet.zoho.websheet.model.ext.standard.CellFormulaEvaluator;
import formula.AddFunction;
import formula.BaseFunction;
import formula.Evaluable;
import values.BlankValue;
import sheet.functions.ValueConverter;

import java.util.Locale;
import java.util.Stack;
import java.util.logging.Logger;

/**
 * Iterates through a list of arguments consisting of a mix of primitives,
 * objects, and ranges, and computes the sum of their squares.
 * Empty arguments are skipped and strings are read as numbers.
 */
public class SumOfSquaresFunction extends BaseFunction implements Evaluable, ParameterAware {
    
    public static Logger logger = Logger.getLogger(SumOfSquaresFunction.class.getName());
    
    public SumOfSquaresFunction() {
        this.argCount=-1;
    }
    
    /**
     * One static adder is shared by all instances and does every addition, for range partial sums
     * and single squares alike.
     */
    private static AddFunction accumulator = new AddFunction();
    
    @Override
    public Object evaluate(FormulaNode node, Object arg, EvalContext ec) throws FormulaException {
        int len=node.getChildCount();
        
        // The total starts at 0, so a call with no arguments returns 0.
        Object obj = Integer.valueOf(0);
        
        for(int ii = 0; ii < len; ii++) {
            FormulaNode n = node.getChild(ii);
            Cell currentCell = (Cell) arg;
            CellFormulaEvaluator eval = (CellFormulaEvaluator) ec;
            Object temp = eval.evaluateWithFlags(n, currentCell, false, true);
            boolean isReference = (temp instanceof CellRange);

            // A range's squares are summed by RangeFunctions, so its cells never go through the
            // per-value checks below.
            if(isReference) {
                // Process range as number list
                obj = accumulator.addValues(RangeFunctions.evaluateRange((CellRange)temp, RangeFunctions.RangeValType.SUMOFSQ), obj, currentCell.getLocale());
            } else {
                NonScalarObjectIterator nullIterator = new NonScalarObjectIterator(temp);
                while(nullIterator.hasNext()) {
                    temp = nullIterator.next();
                    // convert CellValue into primitive Java object types
                    if(temp instanceof CellValue) {
                        temp = ((CellValue)temp).getValueObject();
                    }
            	    if((temp instanceof String && isReference) || temp instanceof BlankValue) {
            	        continue;
            	    }

            	    // A null value becomes 0 and so adds nothing, but unlike a blank it still goes
            	    // through the number conversion.
            	    if(temp == null) {
                        temp = 0;
            	    }

            	    // an error value aborts with that error
            	    if(temp instanceof Throwable) {
            	        throw new FormulaException(((Throwable)temp).getMessage());
            	    }

                    if(temp instanceof String){
                        // A string must parse under the cell's locale to a value that is neither
                        // text nor an error, or the call fails with #VALUE!.
                        CellValue cv = CellValue.parse2((String)temp, currentCell.getLocale());
                        temp = cv.getValueObject();
                        if(temp == null || temp instanceof String || temp instanceof Throwable) {
                            throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.VALUE));
                        }
                    }

            	    // Squaring in double drops the sign, so arguments 2 and -3 give 4.0 + 9.0 =
            	    // 13.0.
            	    double squares = ValueConverter.toNumber(temp).doubleValue();
            	    squares *= squares;
            	    obj = accumulator.addValues(squares, obj, currentCell.getLocale());
                }
            }
            
        }
        return CellValue.of(Cell.Type.FLOAT, obj);
    }
    
    /**
     * Not used for this function; only logs that it was called.
     *
     * @param os the object stack
     * @throws FormulaException never
     */
    @Override
    public void run(Stack<Object> os, Locale locale) throws FormulaException {
        // Evaluation goes only through evaluate, so a call here leaves the stack unchanged.
        logger.info("SUMOFSQUARES : should not call run.");
    }
}
