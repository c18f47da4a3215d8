/*
 * Reduces any number of arguments to their average through StatisticFunction.average. The mode
 * passed to the constructor, 1 by default, is stored in the inherited mode field.
 */
package formula;
import evaluation.FormulaException;

import java.util.Locale;
import java.util.Vector;

import sheet.functions.StatisticFunction;

public class VectorReductionFunction extends StatisticFunction {
	public VectorReductionFunction() {
		this.argCount = -1;
		this.mode = 1;
	}

	public VectorReductionFunction(int m) {
		this.argCount = -1;
		this.mode = m;
	}

	@Override
	public double evaluateValues(Vector<Number> values, Locale d) throws FormulaException {
		return StatisticFunction.average(values, d);
	}
}
