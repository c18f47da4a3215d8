/*
 * Computes the two-argument arctangent of a formula's pair of arguments and wraps it as a FLOAT
 * cell value. evaluate works on the formula tree, evaluating each child against the calling cell,
 * while run works on operands that are already evaluated and popped from a stack. Both apply the
 * same normalization before converting to numbers: null becomes 0, error values are rethrown, and
 * blank or unparsable text raises a VALUE error.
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
import sheet.functions.ValueConverter;

public class Atan2Function extends BaseFunction implements Evaluable {

	public Atan2Function() {
		this.argCount = 2;
	}

	@Override
	public Object evaluate(FormulaNode node, Object obj, EvalContext cont) throws FormulaException {
		// Any call without exactly two child nodes is rejected with a VALUE error before anything
		// is evaluated.
		int cnt = node.getChildCount();
		if (cnt != 2) {
			throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.VALUE));
		}
		Object[] values = new Object[2];
		for (int i = 0; i < cnt; i++) {
			FormulaNode child = node.getChild(i);
			CellFormulaEvaluator evaluator = (CellFormulaEvaluator) cont;
			Cell cell = (Cell) obj;
			Object argValue = evaluator.evaluateWithFlags(child, cell, false, false);
			if (argValue instanceof CellValue) {
				argValue = ((CellValue) argValue).getValueObject();
			}
			if (argValue == null) {
				argValue = Integer.valueOf(0);
			}
			if (argValue instanceof BlankValue) {
				throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.VALUE));
			}
			if (argValue instanceof Throwable) {
				throw new FormulaException(((Throwable) argValue).getMessage());
			}
			// Text is parsed with the cell's locale, so numeric text is accepted; text that still
			// parses to text, to nothing or to an error yields a VALUE error.
			if (argValue instanceof String) {
				CellValue prsdValue = CellValue.parse2((String) argValue, cell.getLocale());
				argValue = prsdValue.getValueObject();
				if (argValue == null || argValue instanceof String || argValue instanceof Throwable) {
					throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.VALUE));
				}
			}
			values[i] = ValueConverter.toNumber(argValue);
		}
		// The first argument is x and the second is y, and they are passed to Math.atan2(y, x);
		// for arguments (1, 1) the result is atan2(1, 1), about 0.785.
		double x = ((Number) values[0]).doubleValue();
		double y = ((Number) values[1]).doubleValue();
		return CellValue.of(Cell.Type.FLOAT, Math.atan2(y, x));
	}

	@Override
	public void run(Stack<Object> stack, Locale loc) throws FormulaException {
		// Relies on setActualArgCount having been called with this invocation's argument count
		// before run.
		if (this.actualArgCount != 2) {
			throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.VALUE));
		}
		checkStack(stack);
		Object[] args = new Object[2];
		// The top of the stack holds the second argument, so counting down fills args[1] first and
		// leaves the first argument in args[0].
		for (int i = 2; i > 0; i--) {
			Object tempObj = stack.pop();
			if (tempObj instanceof CellValue) {
				tempObj = ((CellValue) tempObj).getValueObject();
			}
			if (tempObj == null) {
				tempObj = Integer.valueOf(0);
			}
			if (tempObj instanceof BlankValue) {
				throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.VALUE));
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
			args[i - 1] = ValueConverter.toNumber(tempObj);
		}
		double x = ((Number) args[0]).doubleValue();
		double y = ((Number) args[1]).doubleValue();
		stack.push(CellValue.of(Cell.Type.FLOAT, Math.atan2(y, x)));
	}
}
