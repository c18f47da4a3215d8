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
import formula.BaseFunction;
import formula.Evaluable;
import sheet.functions.ValueConverter;
import org.apache.commons.math.util.MathUtils;
import values.BlankValue;

import java.util.Locale;
import java.util.Stack;

/**
 * Computes GCD/LCM of a collection of objects
 */
public class GcdLcmFunction extends BaseFunction implements Evaluable, ParameterAware {
    // mode 1=gcd, any other value=lcm

    private int mode = 0;

    /**
     * Mode 1 selects GCD; every other value, including 0, selects LCM.
     */
    public GcdLcmFunction(int mode) {
        this.argCount = -1;
        this.mode = mode;
    }

    /**
     * Combines the values of all arguments into their GCD or LCM.
     *
     * @param node the function node whose children are the arguments
     * @param arg the cell being evaluated
     * @param ec the evaluator
     * @return the result as a FLOAT cell value
     * @throws FormulaException if there are no arguments or a value is invalid
     */
    @Override
    public Object evaluate(FormulaNode node, Object arg, EvalContext ec) throws FormulaException {
        int len = node.getChildCount();
        // With no arguments there is nothing to combine, so the NAME error is returned.
        if(len<1)
            throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.NAME));
        Object result = null;
        RangeFunctions.RangeValType function;
        if (mode == 1) {
            function = RangeFunctions.RangeValType.GCD;
        } else {
            function = RangeFunctions.RangeValType.LCM;
        }
        for (int ii = 0; ii < len; ii++) {
            FormulaNode n = node.getChild(ii);
            CellFormulaEvaluator eval = (CellFormulaEvaluator) ec;
            Cell currentCell = (Cell) arg;
            Object obj = eval.evaluateWithFlags(n, currentCell, false, true);
            if (obj instanceof CellRange) {
                CellRange cr = (CellRange) obj;
                // The first range result seeds the total, and later ranges fold into it through
                // combine.
                if (ii == 0) {
                    result = RangeFunctions.evaluateRange(cr, function);
                } else {
                    result = combine(RangeFunctions.evaluateRange(cr, function), result, currentCell.getLocale());
                }
                continue;
            }
            // Non-range results are walked element by element, and null elements are skipped.
            NonScalarObjectIterator nsoiter = new NonScalarObjectIterator(obj);
            int iterSize = nsoiter.totalCount();
            for (int iterIdx = 0; iterIdx < iterSize; iterIdx++) {
                Object iterObj = nsoiter.next();
                if (iterObj != null) {
                    // an empty first argument is an error, later ones count as 0
                    if (iterObj instanceof BlankValue) {
                        if (ii == 0) {
                            throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.VALUE));
                        } else {
                            iterObj = 0;
                        }
                    }
                    // The first value is seeded and then combined with itself. Because gcd(x,x)=x
                    // and lcm(x,x)=x, the value is unchanged but still validated. For example,
                    // "12" becomes 12, and -4 gives the NUM error.
                    if (ii == 0 && iterIdx == 0) {
                        result = iterObj;
                    }
                    result = combine(iterObj, result, currentCell.getLocale());
                }
            }
        }
        // Reached when no element produced a value, for example when every element was null.
        if (result == null) {
            throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.VALUE));
        }
        return CellValue.of(Cell.Type.FLOAT, result);
    }

    /**
     * Normalises both operands before the GCD or LCM step. A CellValue is unwrapped, null becomes
     * 0, an error is rethrown, and a string must parse under the locale to a non-string, non-error
     * value. Each value is then truncated by longValue, so 7.9 becomes 7 and -0.5 becomes 0, which
     * passes the sign check.
     */
    public Object combine(Object op1,Object op2, Locale locale) throws FormulaException
            {
        long[] intval = new long[2];
        for(int ii=0;ii<2;ii++) {
            Object obj = ii == 0 ? op1 : op2;

            // convert CellValue into primitive Java object types
            if (obj instanceof CellValue) {
                obj = ((CellValue) obj).getValueObject();
            }
            if (obj == null) {
                obj = 0;
            }
            if (obj instanceof Throwable) {
                throw new FormulaException(((Throwable) obj).getMessage());
            }
            if (obj instanceof String) {
                CellValue cv = CellValue.parse2((String) obj, locale);
                obj = cv.getValueObject();
                if (obj == null || obj instanceof String || obj instanceof Throwable) {
                    throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.VALUE));
                }
            }
            intval[ii] = ValueConverter.toNumber(obj).longValue();
            if (intval[ii] < 0) {
                throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.NUM));
            }
        }
        Object result = mode == 1 ? MathUtils.gcd(intval[0], intval[1]) : MathUtils.lcm(intval[0], intval[1]);
        return result;
    }

    /**
     * Pops the arguments from the stack, combines them and pushes the result.
     * @param os the object stack
     * @throws FormulaException thrown by processing the object stack
     */
    @Override
    public void run(Stack<Object> os, Locale locale) throws FormulaException {
        // With no actual arguments, the NAME error is returned before anything is popped.
        checkStack(os);
        if(actualArgCount<1){
            throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.NAME));
        }
        // Only this call's actualArgCount entries are folded in, so entries below them stay on
        // the stack.
        Object prev = os.pop();
        for (int i = 1; i < actualArgCount; i++) {
            Object obj = os.pop();
            prev = combine(prev, obj, locale);
        }
        // Only possible when a single popped value is null, because combine is then never called.
        if(prev == null){
            throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.VALUE));
        }
        os.push(CellValue.of(Cell.Type.FLOAT, prev));
    }
}
