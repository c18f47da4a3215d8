/*
 * Builds a complex number from two real operands popped off the stack, using the first argument as
 * the first component and the second argument as the second.
 */
package formula;
import evaluation.FormulaException;

import java.util.Locale;
import java.util.Stack;

import complex.NumberLike;

public class ComplexFunction extends BaseFunction {
	public ComplexFunction() {
		this.argCount = 2;
	}

	@Override
	public void run(Stack<Object> st, Locale loc) throws FormulaException {
		checkStack(st);
		// The second argument sits on top of the stack, so it is popped first; operands 3 then 4
		// yield NumberLike.complex(3, 4). Anything non-numeric raises an error naming both operand
		// classes.
		Object param2 = st.pop();
		Object param1 = st.pop();
		if (param1 instanceof Number && param2 instanceof Number) {
			st.push(NumberLike.complex((Number) param1, (Number) param2));
		} else {
			throw new FormulaException(
					"Complex: Invalid parameter types " + param1.getClass().getName() + " " + param2.getClass().getName());
		}
	}
}
