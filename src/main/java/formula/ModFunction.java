/*
 * Computes the floored remainder of two arguments and wraps it as a FLOAT cell value. evaluate
 * evaluates both child nodes against the calling cell, and run pops both operands from the stack.
 * Each then normalizes the pair: null and blank become 0, error values are rethrown and text is
 * parsed. The numbers go to modulo, and its divide-by-zero signal is converted into a
 * FormulaException.
 */
package formula;
import values.BlankValue;
import evaluation.EvalContext;
import evaluation.FormulaException;

import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.CellValue;
import com.adventnet.zoho.websheet.model.ext.standard.CellFormulaEvaluator;

import java.util.Locale;
import java.util.Stack;

import app.formula.ast.FormulaNode;
import app.sheet.CellReferenceUtils;
import sheet.functions.Floor;
import sheet.functions.SheetFunction;
import sheet.functions.ValueConverter;

public class ModFunction extends BaseFunction implements SheetFunction, Evaluable {
	public ModFunction() {
		this.argCount = 2;
	}

	/**
	 * Returns dividend minus divisor times Floor.floor of their quotient. For 7 and 3 the quotient
	 * is 2.333..., and a floor of 2 leaves 7 - 3*2 = 1. A zero divisor raises
	 * IllegalArgumentException carrying the DIV error string.
	 */
	public static double modulo(double dividend, double divisor) throws IllegalArgumentException {
		if (divisor == 0.0) {
			throw new IllegalArgumentException(CellReferenceUtils.errorString(Cell.Error.DIV));
		}
		double result = dividend / divisor;
		return dividend - divisor * Floor.floor(result);
	}

	@Override
	public Object evaluate(FormulaNode node, Object obj, EvalContext cont) throws FormulaException {
		int cnt = node.getChildCount();
		if (cnt != 2) {
			throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.VALUE));
		}

		// Both children are evaluated before either is validated, so an error value in the first
		// argument is reported only after the second has also been evaluated.
		Object[] args = new Object[2];
		for (int i = 0; i < cnt; ++i) {
			FormulaNode child = node.getChild(i);
			CellFormulaEvaluator evaluator = (CellFormulaEvaluator) cont;
			Cell cell = (Cell) obj;
			Object tempObj = evaluator.evaluateWithFlags(child, cell, true, false);
			if (tempObj instanceof CellValue) {
				tempObj = ((CellValue) tempObj).getValueObject();
			}
			args[i] = tempObj;
		}

		for (int i = 0; i < args.length; i++) {
			Object tempObj = args[i];
			// Blank and null count as 0, so a blank dividend gives 0 while a blank divisor reaches
			// the zero-divisor DIV error.
			if (tempObj == null || tempObj instanceof BlankValue) {
				tempObj = Integer.valueOf(0);
			}
			if (tempObj instanceof Throwable) {
				throw new FormulaException(((Throwable) tempObj).getMessage());
			}
			if (tempObj instanceof String) {
				Cell helperCell = (Cell) obj;
				// Text is parsed with the calling cell's locale; a result that stays text, is
				// empty or is an error gives a VALUE error.
				CellValue prsdValue = CellValue.parse2((String) tempObj, helperCell.getLocale());
				tempObj = prsdValue.getValueObject();
				if (tempObj == null || tempObj instanceof String || tempObj instanceof Throwable) {
					throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.VALUE));
				}
			}
			args[i] = ValueConverter.toNumber(tempObj);
		}

		double dividend = ((Number) args[0]).doubleValue();
		double divisor = ((Number) args[1]).doubleValue();
		// modulo signals division by zero with an unchecked exception, which is rethrown here as a
		// formula error with the same DIV message.
		try {
			return CellValue.of(Cell.Type.FLOAT, Double.valueOf(modulo(dividend, divisor)));
		} catch (IllegalArgumentException ex) {
			throw new FormulaException(ex.getMessage());
		}
	}

	@Override
	public void run(Stack<Object> stack, Locale loc) throws FormulaException {
		checkStack(stack);
		// Depends on setActualArgCount having been called for this invocation; any count other
		// than two is a VALUE error.
		if (this.actualArgCount != 2) {
			throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.VALUE));
		}
		Object[] args = new Object[2];
		// The top of the stack holds the divisor, so counting down stores it in args[1] and the
		// dividend in args[0].
		for (int i = 2; i > 0; i--) {
			Object tempObj = stack.pop();
			if (tempObj instanceof CellValue) {
				tempObj = ((CellValue) tempObj).getValueObject();
			}
			args[i - 1] = tempObj;
		}

		for (int i = 0; i < args.length; i++) {
			Object tempObj = args[i];
			if (tempObj == null || tempObj instanceof BlankValue) {
				tempObj = Integer.valueOf(0);
			}
			if (tempObj instanceof Throwable) {
				throw new FormulaException(((Throwable) tempObj).getMessage());
			}
			if (tempObj instanceof String) {
				CellValue prsdValue = CellValue.parse2((String) tempObj, loc);
				tempObj = prsdValue.getValueObject();
				if (tempObj == null || tempObj instanceof String || tempObj instanceof Throwable) {
					throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.VALUE));
				}
			}
			args[i] = ValueConverter.toNumber(tempObj);
		}

		double dividend = ((Number) args[0]).doubleValue();
		double divisor = ((Number) args[1]).doubleValue();
		try {
			stack.push(CellValue.of(Cell.Type.FLOAT, Double.valueOf(modulo(dividend, divisor))));
		} catch (IllegalArgumentException ex) {
			throw new FormulaException(ex.getMessage());
		}
	}
}
