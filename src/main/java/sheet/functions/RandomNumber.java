/*
 * Produces a random double in [0, 1) for a function that takes no arguments, drawing it from a new
 * SecureRandom on each call.
 */
package sheet.functions;
import evaluation.EvalContext;
import evaluation.FormulaException;

import com.adventnet.zoho.websheet.model.Cell;

import app.formula.ast.FormulaNode;
import app.sheet.CellReferenceUtils;
import formula.BaseFunction;
import formula.Evaluable;

import java.security.SecureRandom;
import java.util.Locale;
import java.util.Stack;

public class RandomNumber extends BaseFunction implements Evaluable {

    public RandomNumber() {
        argCount = 0;
    }

    public static double nextRandom() 
    {
        SecureRandom sr = new SecureRandom();
        return (sr.nextDouble());
    }

    /**
     * Reports the function as volatile, because its result changes on every evaluation.
     */
    @Override
    public boolean isVolatile() {
        return true;
    }
 

    @Override
    public Object evaluate(FormulaNode formulaST, Object parent, EvalContext context) throws FormulaException {

        /* Check if size of args is 0. Else, throw error. */
        if (formulaST.getChildCount() != 0) {
            // Passing any argument makes this a NAME error.
            throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.NAME));
        }

        // The result is returned as a plain Double rather than wrapped in a CellValue.
        return nextRandom();
    }

    @Override
    public void run(Stack<Object> operandStack, Locale locale) throws FormulaException {
            throw new FormulaException("Rand : run method should not be called");
    }
 
}
