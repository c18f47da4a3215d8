/*
 * Provides the single-argument arctangent: compute maps a real number through
 * AbstractMathFunction.arctan, while atanValue also accepts complex values by delegating to their
 * arctan().
 */
package formula;
import evaluation.FormulaException;

import com.adventnet.zoho.websheet.model.Cell;

import app.sheet.CellReferenceUtils;
import complex.NumberLike;
import sheet.functions.AbstractMathFunction;

public class AtanFunction extends AbstractMathFunction {

	public AtanFunction() {
		this.argCount = 1;
	}
	
	/**
	 * Any input that is neither a NumberLike nor a Number raises a VALUE error.
	 */
	public Object atanValue(Object value) throws FormulaException {
		if (value instanceof NumberLike) {
			return ((NumberLike) value).arctan();
		}
		if (value instanceof Number) {
			return Double.valueOf(Math.atan(((Number) value).doubleValue()));
		}
		throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.VALUE));
	}

	@Override
	public Number compute(Number arg) throws FormulaException {
		return AbstractMathFunction.arctan(arg.doubleValue());
	}
}
