/*
 * Multiplies two operands after normalizing each to a number, handling real, complex and vector
 * operands. compute forwards to operate, which coerces both arguments and dispatches on their
 * resulting types. For vectors, operate recurses element by element through the two map helpers.
 */
package formula;
import evaluation.FormulaException;

import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.CellValue;

import java.util.Locale;
import java.util.Vector;

import app.sheet.CellReferenceUtils;
import complex.NumberLike;
import sheet.functions.BinaryFunction;
import sheet.functions.ValueConverter;

public class BinaryOperation extends BinaryFunction {

	@Override
	protected Object compute(Object arg1, Object arg2, Locale d) throws FormulaException {
		return operate(arg1, arg2, d);
	}

	public NumberLike multiplyComplex(NumberLike c1, NumberLike c2) {
		return c1.multiply(c2);
	}

	public NumberLike multiplyComplexByScalar(NumberLike c1, Number arg2) {
		return c1.multiplyByScalar(arg2.doubleValue());
	}

	public Double multiplyNumbers(Number arg1, Number arg2) {
		return Double.valueOf(arg1.doubleValue() * arg2.doubleValue());
	}

	public Object operate(Object arg1, Object arg2, Locale d) throws FormulaException {
		// Each pass normalizes one argument: null becomes 0, an error value is rethrown, and text
		// is parsed with the given locale. For example, 3 and "2" become 3 and 2, giving 6.0.
		for (int i = 0; i < 2; i++) {
			Object p = (i == 0) ? arg1 : arg2;
			if (p == null) {
				p = Integer.valueOf(0);
			}
			if (p instanceof Throwable) {
				throw new FormulaException(((Throwable) p).getMessage());
			}
			if (p instanceof String) {
				String s = (String) p;
				p = CellValue.parse2(s, d).getValueObject();
				// Text that parses to nothing, to text or to an error is a VALUE error.
				if (p == null || p instanceof String || p instanceof Throwable) {
					throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.VALUE));
				}
			}
			p = ValueConverter.toNumber(p);
			if (i == 0) {
				arg1 = p;
			} else {
				arg2 = p;
			}
		}
		if (arg1 instanceof NumberLike) {
			if (arg2 instanceof NumberLike) {
				return multiplyComplex((NumberLike) arg1, (NumberLike) arg2);
			}
			if (arg2 instanceof Number) {
				return multiplyComplexByScalar((NumberLike) arg1, (Number) arg2);
			}
			if (arg2 instanceof Vector) {
				return mapScalarOverVector((NumberLike) arg1, (Vector) arg2, d);
			}
		} else if (arg1 instanceof Number) {
			// The scalar is passed second so that multiplyComplexByScalar receives the complex
			// operand first; the product is the same either way.
			if (arg2 instanceof NumberLike) {
				return multiplyComplexByScalar((NumberLike) arg2, (Number) arg1);
			}
			if (arg2 instanceof Number) {
				return multiplyNumbers((Number) arg1, (Number) arg2);
			}
			if (arg2 instanceof Vector) {
				return mapScalarOverVector((Number) arg1, (Vector) arg2, d);
			}
		} else if (arg1 instanceof Vector) {
			return mapVectorOverScalar((Vector) arg1, arg2, d);
		}
		// Reached for pairings not covered above, such as a complex value paired with an operand
		// that is neither a number nor a vector.
		throw new FormulaException("Invalid parameter type");
	}

	/**
	 * Builds a new vector of the same size, passing each element through operate with the scalar
	 * on the left, so an element that is itself a vector is mapped again.
	 */
	public Vector mapScalarOverVector(Object scalar, Vector vector, Locale d) throws FormulaException {
		Vector retval = new Vector(vector.size());
		for (int i = 0; i < vector.size(); i++) {
			retval.addElement(operate(scalar, vector.elementAt(i), d));
		}
		return retval;
	}

	/**
	 * Mirror of mapScalarOverVector that keeps the vector element as the left operand.
	 */
	public Vector mapVectorOverScalar(Vector vector, Object scalar, Locale d) throws FormulaException {
		Vector retval = new Vector(vector.size());
		for (int i = 0; i < vector.size(); i++) {
			retval.addElement(operate(vector.elementAt(i), scalar, d));
		}
		return retval;
	}
}
