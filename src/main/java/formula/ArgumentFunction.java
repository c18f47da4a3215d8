/*
 * Returns the argument of one value popped from the evaluation stack: complex values delegate to
 * their own argument(), and real numbers map to 0 or pi depending on their sign.
 */
package formula;
import evaluation.FormulaException;

import java.util.Locale;
import java.util.Stack;

import complex.NumberLike;

public class ArgumentFunction extends BaseFunction {
	private static final Double zero = Double.valueOf(0.0d);
	private static final Double pi = Math.PI;

	public ArgumentFunction() {
		this.argCount = 1;
	}

	public Number argumentOf(Object x) throws FormulaException {
		if (x instanceof NumberLike) {
			return ((NumberLike) x).argument();
		}
		if (x instanceof Number) {
			double d = ((Number) x).doubleValue();
			// For real inputs, d >= 0 gives 0 and a negative d gives pi, so -2.5 gives pi. NaN
			// fails the comparison and also yields pi.
			return d >= zero ? zero : pi;
		}
		throw new FormulaException("Invalid parameter type");
	}

	@Override
	public void run(Stack<Object> stack, Locale loc) throws FormulaException {
		checkStack(stack);
		stack.push(argumentOf(stack.pop()));
	}
}
