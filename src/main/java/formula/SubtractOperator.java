package formula;

import evaluation.FormulaException;
import sheet.functions.BinaryFunction;

import java.util.Locale;

/** The binary - operator, with the operand rules of DivideOperator. */
public class SubtractOperator extends BinaryFunction {

    @Override
    protected Object compute(Object arg1, Object arg2, Locale locale) throws FormulaException {
        return subtractObjects(arg1, arg2, locale);
    }

    public Object subtractObjects(Object minuend, Object subtrahend, Locale locale) throws FormulaException {
        return DivideOperator.toNumber(minuend, locale).doubleValue() - DivideOperator.toNumber(subtrahend, locale).doubleValue();
    }
}
