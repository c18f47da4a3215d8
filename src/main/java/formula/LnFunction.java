/*
 * Computes the natural logarithm of one argument and wraps it as a FLOAT cell value. evaluate
 * evaluates the single child node against the calling cell, and run pops an operand that is
 * already evaluated. Both pass the value to naturalLog with the relevant locale, and naturalLog
 * does the normalization and the domain check.
 */
package formula;
import evaluation.EvalContext;
import evaluation.FormulaException;

import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.CellValue;
import com.adventnet.zoho.websheet.model.ext.standard.CellFormulaEvaluator;

import java.util.Locale;
import java.util.Stack;

import app.formula.ast.FormulaNode;
import app.sheet.CellReferenceUtils;
import sheet.functions.SheetFunction;
import sheet.functions.ValueConverter;

public class LnFunction extends BaseFunction implements SheetFunction, Evaluable {
	public LnFunction() {
		this.argCount = 1;
	}

	@Override
	public Object evaluate(FormulaNode node, Object obj, EvalContext cont) throws FormulaException {
		FormulaNode child = node.getChild(0);
		CellFormulaEvaluator evaluator = (CellFormulaEvaluator) cont;
		Cell cell = (Cell) obj;
		Object argValue = evaluator.evaluateWithFlags(child, cell, true, false);
		return CellValue.of(Cell.Type.FLOAT, naturalLog(argValue, cell.getLocale()));
	}

	public Object naturalLog(Object param, Locale d) throws FormulaException {
		if (param instanceof CellValue) {
			param = ((CellValue) param).getValueObject();
		}
		// Error values are rethrown before the null check, and unlike the other functions here a
		// missing value is a NUM error rather than 0.
		if (param instanceof Throwable) {
			throw new FormulaException(((Throwable) param).getMessage());
		}
		if (param == null) {
			throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.NUM));
		}
		if (param instanceof String) {
			String s = (String) param;
			param = CellValue.parse2(s, d).getValueObject();
			// Text is parsed with the given locale; text that stays text, is empty or becomes an
			// error is a VALUE error.
			if (param == null || param instanceof String || param instanceof Throwable) {
				throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.VALUE));
			}
		}
		double param1 = ValueConverter.toNumber(param).doubleValue();
		// The negated comparison makes zero, negatives and NaN all give a NUM error; e gives 1.0,
		// while 0 or -1 fail.
		if (!(param1 > 0.0)) {
			throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.NUM));
		}
		return Double.valueOf(Math.log(param1));
	}

	@Override
	public void run(Stack<Object> stack, Locale loc) throws FormulaException {
		checkStack(stack);
		Object param = stack.pop();
		stack.push(CellValue.of(Cell.Type.FLOAT, naturalLog(param, loc)));
	}
}
