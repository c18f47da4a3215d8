/*
 * Rounds a single argument down to the nearest whole number with Math.floor and returns it as a
 * FLOAT cell value, so 2.7 becomes 2 and -2.5 becomes -3. evaluate reads the one child of a
 * formula node through the cell evaluator, while run pops one operand from a stack and pushes the
 * result back. Both unwrap CellValue, rethrow an error value, and parse text with a locale. A null
 * argument is never converted, so the result for it is floor(0) = 0.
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
import params.ParameterAware;

import java.util.Locale;
import java.util.Stack;
import java.util.logging.Logger;

public class Floor extends BaseFunction implements SheetFunction,ParameterAware, Evaluable {

    public static Logger logger = Logger.getLogger(Floor.class.getName());

    public Floor() {
        argCount = 1;
    }


    public static double floor(double value) 
    {
        return (Math.floor(value));
    }

    @Override
    public Object evaluate(FormulaNode formulaST, Object parent, EvalContext context) throws FormulaException
    {
        // The count is checked with acceptsArgCount here, while run compares actualArgCount with 1
        // directly. Either failure is a VALUE error.
        if(!(acceptsArgCount(formulaST.getChildCount())))
        {
            throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.VALUE));
        }

        FormulaNode reference=formulaST.getChild(0);

        CellFormulaEvaluator formulaEvaluator = (CellFormulaEvaluator) context;
        Object arg0 = formulaEvaluator.evaluateWithFlags(reference,(Cell)parent,true,false);
        double dArg0Number = 0;
        {
            if(arg0 instanceof CellValue)
            {
                arg0 = ((CellValue)arg0).getValueObject();
            }
            if(arg0 instanceof Throwable)
            {
                throw new FormulaException(((Throwable)arg0).getMessage());
            }
            // Only a non-null value is converted, and null leaves dArg0Number at 0.
            if(arg0 != null)
            {
                // Text that does not parse, under the formula cell's locale, to a value that is
                // neither text nor an error gives a VALUE error.
                if(arg0 instanceof String)
                {
                    arg0 = CellValue.parse2((String)arg0, ((Cell)parent).getLocale()).getValueObject();
                    if(arg0 == null || arg0 instanceof String || arg0 instanceof Throwable)
                    {
                        throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.VALUE));
                    }
                }
                dArg0Number = ValueConverter.toNumber(arg0).doubleValue();
            }
        }

        return ((CellValue.of(Cell.Type.FLOAT, floor(dArg0Number))));
    }

    @Override
    public void run(Stack<Object> operandStack, Locale locale) throws FormulaException {
        checkStack(operandStack);
        // Exactly one operand must be counted for this call, and any other count is a VALUE error.
        if(!(actualArgCount == 1))
        {
            throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.VALUE));
        }

        Object arg0 = operandStack.pop();
        double dArg0Number = 0;
        {
            if(arg0 instanceof CellValue)
            {
                arg0 = ((CellValue)arg0).getValueObject();
            }
            if(arg0 instanceof Throwable)
            {
                throw new FormulaException(((Throwable)arg0).getMessage());
            }
            if(arg0 != null)
            {
                if(arg0 instanceof String)
                {
                    // Here parsing uses the locale passed to run rather than a cell's locale.
                    arg0 = CellValue.parse2((String)arg0, locale).getValueObject();
                    if(arg0 == null || arg0 instanceof String || arg0 instanceof Throwable)
                    {
                        throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.VALUE));
                    }
                }
                dArg0Number = ValueConverter.toNumber(arg0).doubleValue();
            }
        }

        // The stack gains one result in place of the one operand that was popped.
        operandStack.push(CellValue.of(Cell.Type.FLOAT, floor(dArg0Number)));
    }
}
