/*
 * Implements a two-argument sheet function that keeps a number's integer part and multiplies its
 * fractional part by the decimal-places count, after dividing that count by 10 until it lies in
 * (0, 1]. There are two entry points, and both reach the same scaleFraction. run pops operands
 * that are already evaluated from a stack, while evaluate evaluates the two child nodes of a
 * formula tree itself. Both unwrap CellValue, turn a null argument into 0, rethrow an error value
 * as a FormulaException, and parse text with a locale.
 */
package sheet.functions;
import evaluation.EvalContext;
import evaluation.FormulaException;

import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.CellValue;
import com.adventnet.zoho.websheet.model.ext.standard.CellFormulaEvaluator;

import app.formula.ast.FormulaNode;
import app.sheet.CellReferenceUtils;
import formula.BaseFunction;
import formula.Evaluable;

import java.util.Locale;
import java.util.Stack;
import java.util.logging.Logger;

public class DecimalPlaces extends BaseFunction implements SheetFunction, Evaluable {

    public static Logger logger = Logger.getLogger(DecimalPlaces.class.getName());

    public DecimalPlaces() {
        argCount = 2;
    }

    @Override
    public void run(Stack<Object> operandStack, Locale locale)throws FormulaException {
        
            checkStack(operandStack);//intially args are pushedinside the stack, now check whether they are correctly pushed

            // A wrong count is reported here as a NAME error, whereas evaluate reports VALUE for
            // the same case.
            if (actualArgCount != 2) {
                throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.NAME));
            }

            // the first value popped is the number of decimal places, the second the number
            Object fObj = null, sObj = null;
            // The loop pops exactly two operands and, because the stack is last-in first-out, the
            // number must have been pushed before the decimal places.
            for (int i = 0; i < actualArgCount; i++) {
                Object arg0 = operandStack.pop();
                if (arg0 instanceof CellValue) {
                    arg0 = ((CellValue) arg0).getValueObject();
                }
                // A null argument counts as 0. When it is the decimal places, that ends in
                // scaleFraction's DIV error.
                if (arg0 == null) {
                    arg0 = 0;
                }
                if (arg0 instanceof Throwable) {
                    throw new FormulaException(((Throwable) arg0).getMessage());
                }
                // Text is accepted only when parsing it with the given locale yields a value that
                // is neither text nor an error. Otherwise the result is a VALUE error.
                if (arg0 instanceof String) {
                    arg0 = CellValue.parse2((String) arg0, locale).getValueObject();
                    if (arg0 == null || arg0 instanceof String || arg0 instanceof Throwable) {
                        throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.VALUE));
                    }
                }
                if (i == 0) {
                    fObj = arg0;
                } else {
                    sObj = arg0;
                }
            }
            double d = ValueConverter.toNumber(sObj).doubleValue();
            // The decimal-places value is taken through intValue, so it is an int before
            // scaleFraction checks its sign.
            int i = ValueConverter.toNumber(fObj).intValue();

            // scaleFraction signals a bad count with an IllegalArgumentException that carries the
            // sheet error string. That exception is rethrown here as a FormulaException with the
            // same message.
            try {
                operandStack.push(((CellValue.of(Cell.Type.FLOAT, scaleFraction(d, i)))));
            } catch (IllegalArgumentException ex) {
                throw new FormulaException(ex.getMessage());
            }

    }

    /**
     * Keeps the integer part l of d and multiplies the fraction by i scaled into (0, 1]. Example:
     * d = 3.75 and i = 2 give l = 3, fraction 0.75 and n = 0.2, so the result is 3 + 0.15 = 3.15.
     * With i = 1, n stays 1 and d comes back unchanged. A negative i raises a NUM error and zero
     * raises a DIV error.
     */
    public double scaleFraction(double d, int i) throws IllegalArgumentException {
        if (i < 0) {
            throw new IllegalArgumentException(CellReferenceUtils.errorString(Cell.Error.NUM));
        } else if (i == 0) {
            throw new IllegalArgumentException(CellReferenceUtils.errorString(Cell.Error.DIV));
        } else {
            // The cast to long truncates toward zero, so for a negative d the fraction is negative
            // too. For example, d = -2.5 and i = 2 give -2 + (-0.5 × 0.2) = -2.1.
            long l = (long) d;
            double n = i, m = 10;            
            double df = d - l;

            // Divides by 10 until n is in (0, 1]; for example, i = 16 goes 16, 1.6, 0.16. Since i
            // is positive on this branch, n stays above 0 and the loop ends.
            while(!(n > 0 && n <= 1)) // N should be at most 1
            {
                n = n / m;
            }

            df = df * n;
            return (l + df);
        }
    }
	
    @Override
    public Object evaluate(FormulaNode formulaST, Object parent, EvalContext context) throws FormulaException
    {
        /* Parameters */
        int nCount = formulaST.getChildCount();

        // Exactly two children are required, and any other count is a VALUE error.
        if(nCount != 2) {
            throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.VALUE));
        }

        /* Fetching Number and no of decimal places */
        Object objNumber = null, objDecimalPlaces = null;
        for(int idx=0;idx<nCount;idx++)
        {
            FormulaNode reference=formulaST.getChild(idx);

            // evaluate relies on the context being a CellFormulaEvaluator, because it casts to
            // that type to evaluate each child.
            CellFormulaEvaluator formulaEvaluator = (CellFormulaEvaluator) context;
            Object arg0 = formulaEvaluator.evaluateWithFlags(reference,(Cell)parent,true,false);
            if(arg0 instanceof CellValue)
            {
                arg0 = ((CellValue)arg0).getValueObject();
            }
            if(arg0 == null)
            {
                arg0 = 0;
            }
            if(arg0 instanceof Throwable)
            {
                throw new FormulaException(((Throwable)arg0).getMessage());
            }
            if(arg0 instanceof String)
            {
                // Text is parsed with the locale of the cell that holds the formula, whereas run
                // uses the locale passed to it.
                arg0 = CellValue.parse2((String)arg0, ((Cell)parent).getLocale()).getValueObject();
                if(arg0 == null || arg0 instanceof String || arg0 instanceof Throwable)
                {
                    throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.VALUE));
                }
            }
            // Child 0 is the number and child 1 is the decimal places, the reverse of the order in
            // which run pops them.
            if(idx == 0){
                objNumber = arg0;
            }
            else{
                objDecimalPlaces = arg0;
            }
        }

        /* Converting to double and int */
        double dNumber = ValueConverter.toNumber(objNumber).doubleValue();
        int iNumDecimalPlaces = ValueConverter.toNumber(objDecimalPlaces).intValue();

        /* Scale Fraction */
        try{
            return (CellValue.of(Cell.Type.FLOAT, scaleFraction(dNumber, iNumDecimalPlaces)));
        }
        catch (IllegalArgumentException ex) {
            throw new FormulaException(ex.getMessage());
        }
    }
}
