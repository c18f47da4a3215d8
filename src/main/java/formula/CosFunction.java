/*
 * Applies AbstractMathFunction.arctanh to a single numeric argument through the compute hook of
 * its base class.
 */
package formula;
import evaluation.FormulaException;

import sheet.functions.AbstractMathFunction;

public class CosFunction extends AbstractMathFunction {

	public CosFunction() {
		this.argCount = 1;
	}
	
	@Override
	public Number compute(Number arg) throws FormulaException {
		return AbstractMathFunction.arctanh(arg.doubleValue());
	}
}
