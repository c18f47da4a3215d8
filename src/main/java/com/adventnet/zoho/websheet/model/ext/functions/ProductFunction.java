package com.adventnet.zoho.websheet.model.ext.functions;
import params.ParameterAware;
import evaluation.EvalContext;
import evaluation.FormulaException;

import app.formula.ast.FormulaNode;
import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.CellRange;
import com.adventnet.zoho.websheet.model.CellValue;
import com.adventnet.zoho.websheet.model.ext.NonScalarObjectIterator;
import com.adventnet.zoho.websheet.model.ext.standard.CellFormulaEvaluator;
import formula.BinaryOperation;
import formula.BaseFunction;
import formula.Evaluable;
import values.BlankValue;

import java.util.Iterator;
import java.util.Locale;
import java.util.Stack;
import java.util.Vector;
import java.util.logging.Logger;

/**
 * Iterates through a list of arguments consisting of a mix of primitives,
 * objects, and ranges, and computes their product. Empty arguments are skipped.
 */
public class ProductFunction extends BaseFunction implements Evaluable, ParameterAware {

    public static Logger logger = Logger.getLogger(ProductFunction.class.getName());

    public ProductFunction() {
        this.argCount = -1;
    }

    /**
     * Computes the product of values found within a Vector of
     * Numeric objects. Strings are skipped.
     * @param col the products are taken of these elements
     * @return an object with the product
     * @throws FormulaException if a Throwable was found in the vector
     */
    public static Object productOf(Vector col, Locale locale) throws FormulaException {
        // The first non-null, non-string element seeds the product and the rest are multiplied in.
        // For example, [2,"a",3] gives 6. An empty or all-skipped vector gives 0, not 1.
        Object maxObj=null;
        Iterator it=col.iterator();
        while( it.hasNext() ) {
            Object o=it.next();
            if (o==null) {
                // skip.
            }
            else if (o instanceof String) {
                // strings are not considered
            }
            else if (o instanceof Throwable) {
                throw new FormulaException(((Throwable)o).getMessage());
            }
            else {
                if (maxObj==null) {
                    maxObj=o;
                }
                else {
                    maxObj = multiplier.operate(o, maxObj, locale);
                }
            }
        }
        return maxObj!=null ? maxObj : Integer.valueOf(0);
    }

    private static BinaryOperation multiplier = new BinaryOperation();

    @Override
    public Object evaluate(FormulaNode node, Object arg, EvalContext ec) throws FormulaException {
        int len=node.getChildCount();
        Object value = Integer.valueOf(0);

        // With no arguments, the result is 0.
        if(len == 0){
            return CellValue.of(Cell.Type.FLOAT, value);
        }

        Object obj = null;
        for(int ii = 0; ii < len; ii++) {
            FormulaNode n = node.getChild(ii);
            Cell currentCell = (Cell) arg;
            CellFormulaEvaluator eval = (CellFormulaEvaluator) ec;
            Object temp = eval.evaluateWithFlags(n, currentCell, false, true);
            boolean isReference = temp instanceof CellRange;
            if(isReference){
                // A null product from a range is ignored and does not zero the result.
                Object product  = RangeFunctions.evaluateRange((CellRange)temp, RangeFunctions.RangeValType.PRODUCT);
                if(product != null) {
                    // The running product stays null until the first value arrives and is then
                    // seeded with 1. If no value is ever found, the result is 0 rather than 1.
                    if (obj == null) {
                        obj = 1;
                    }
                    obj = multiplier.operate(product, obj, currentCell.getLocale());
                }
                continue;
            }

            NonScalarObjectIterator nullIterator = new NonScalarObjectIterator(temp);
            while(nullIterator.hasNext()){
                temp = nullIterator.next();
                if(temp instanceof CellValue) {
                    temp = ((CellValue) temp).getValueObject();
                }

            	// Null and blank elements are skipped. Strings and error values are passed to the
            	// multiplier unchanged.
            	if(temp == null || (temp instanceof String && isReference) || temp instanceof BlankValue) {
            	    continue;
            	}

                if (obj == null) {
                    obj = 1;
                }
                obj = multiplier.operate(temp, obj, currentCell.getLocale());
            }
        }
        // For example, PRODUCT over only blank elements returns 0.
        return CellValue.of(Cell.Type.FLOAT, (obj == null) ? value : obj);
    }

    /**
     * Not used for this function; only logs that it was called.
     *
     * @param os the object stack
     * @throws FormulaException never
     */
    @Override
    public void run(Stack<Object> os, Locale locale) throws FormulaException {
        // Only logs; the stack is left untouched and nothing is pushed.
        logger.info("PRODUCT : should not call run.");
    }
}
