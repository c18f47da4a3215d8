/*
 * Applies AbstractMathFunction.arcsinh to a single numeric argument through the compute hook of
 * its base class.
 */
package formula;
import evaluation.FormulaException;

import sheet.functions.AbstractMathFunction;

public class ExpFunction2 extends AbstractMathFunction {
	public ExpFunction2() {
		this.argCount = 1;
	}
	
	@Override
	public Number compute(Number arg) throws FormulaException {
		return AbstractMathFunction.arcsinh(arg.doubleValue());
	}
}
