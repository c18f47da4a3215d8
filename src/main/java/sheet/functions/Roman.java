package sheet.functions;
import app.sheet.CellReferenceUtils;

import app.formula.ast.FormulaNode;
import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.CellValue;
import com.adventnet.zoho.websheet.model.ext.standard.CellFormulaEvaluator;
import evaluation.EvalContext;
import evaluation.FormulaException;
import formula.BaseFunction;
import formula.Evaluable;

import java.util.HashMap;
import java.util.Locale;
import java.util.Stack;
import java.util.logging.Logger;

public class Roman extends BaseFunction implements SheetFunction, Evaluable {

	public static final Logger logger = Logger.getLogger(Roman.class.getName());

	/**
	 * Each key maps to its symbol repeated as often as one digit can need it. A prefix of length 1
	 * to 4 is taken, or length 1 for V, L and D.
	 */
	private static final HashMap<Integer, String> romanSymbols;

	static {
		romanSymbols = new HashMap();
		romanSymbols.put(1, "IIII");//No I18n
		romanSymbols.put(5, "V");//No I18n
		romanSymbols.put(10, "XXXX");//No I18n
		romanSymbols.put(50, "L");//No I18n
		romanSymbols.put(100, "CCCC");//No I18n
		romanSymbols.put(500, "D");//No I18n
		romanSymbols.put(1000, "MMMM");//No I18n
	}

	public Roman() {
		argCount = -1;
	}

	/**
	 * Builds the additive form by dividing alternately by 5 and 2, then applies the subtractive
	 * shortenings the form allows. For example, 1994 yields IIII, XXXX, L, CCCC, D, M, giving
	 * "MDCCCCLXXXXIIII". The baseline replacements turn this into "MCMXCIV". Zero yields no
	 * symbols.
	 */
	public static String toRoman(int arg, int form) {
		// The upper limit keeps the thousands count at three or less, within "MMMM".
		if (arg < 0 || arg > 3999 || form < 0 || form > 4) {
			throw new IllegalArgumentException(CellReferenceUtils.errorString(Cell.Error.VALUE));  //value is less than 0 or greater than 3,999, or form is not in [0...4]
		}
		// constructing roman numeral
		int v = 1;
		int r = 5;
		int remaining = arg;
		String roman = "";//No I18n
		do {
			int c = remaining % r;
			if (c != 0) {
				roman = romanSymbols.get(v).substring(0, c) + roman;
			}
			remaining = (remaining - c) / r;
			v = v * r;
			// Steps alternate through units (mod 5), fives (mod 2), tens (mod 5), fifties and so
			// on.
			r = r == 5 ? 2 : 5;
		} while (remaining != 0);
		// Higher forms run first, on the longest patterns, before shorter replacements can split
		// them. For example, 499 starts as "CCCCLXXXXVIIII": form 4 gives "ID", while form 0 gives
		// "CDXCIX".
		if (form > 3 && arg >= 499) { //simplification based on limiting factor
			roman = roman.replace("DCCCCLXXXXVIIII", "IM");//No I18n
			roman = roman.replace("CCCCLXXXXVIIII", "ID");//No I18n
		}
		if (form > 2 && arg >= 495) { //simplification based on limiting factor
			roman = roman.replace("DCCCCLXXXXV", "VM");//No I18n
			roman = roman.replace("CCCCLXXXXV", "VD");//No I18n
		}
		if (form > 1 && arg >= 49) { //simplification based on limiting factor
			roman = roman.replace("DCCCCLXXXX", "XM");//No I18n
			roman = roman.replace("CCCCLXXXX", "XD");//No I18n
			roman = roman.replace("LXXXXVIIII", "IC");//No I18n
			roman = roman.replace("XXXXVIIII", "IL");//No I18n
		}
		if (form > 0 && arg >= 45) { //simplification based on limiting factor
			roman = roman.replace("DCCCCL", "LM");//No I18n
			roman = roman.replace("CCCCL", "LD");//No I18n
			roman = roman.replace("LXXXXV", "VC");//No I18n
			roman = roman.replace("XXXXV", "VL");//No I18n
		}

		//baseline refactoring
		roman = roman.replace("DCCCC", "CM");//No I18n
		// This must run after the DCCCC replacement, or DCCCC would become DCD. The same holds for
		// LXXXX before XXXX and VIIII before IIII.
		roman = roman.replace("CCCC", "CD");//No I18n
		roman = roman.replace("LXXXX", "XC");//No I18n
		roman = roman.replace("XXXX", "XL");//No I18n
		roman = roman.replace("VIIII", "IX");//No I18n
		roman = roman.replace("IIII", "IV");//No I18n
		return roman;
	}

	@Override
	public Object evaluate(FormulaNode formulaNode, Object cba, EvalContext coord) throws FormulaException {
		int count = formulaNode.getChildCount();
		if (count != 1 && count != 2) {
			throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.NAME));  //ROMAN should have 1 or 2 args..
		}

		int value = 0;
		int form = 0;
		for (int index = 0; index < count; index++) {
			FormulaNode child1 = formulaNode.getChild(index);
			Object child = ((CellFormulaEvaluator) coord).evaluateWithFlags(child1, (Cell) cba, true, false);

			if (child instanceof CellValue) {
				child = ((CellValue) child).getValueObject();
			}
			if (child instanceof Throwable) {
				throw new FormulaException(((Throwable) child).getMessage());
			}

			if (child instanceof String) {
				
				CellValue tmpValue = CellValue.parse2(((String) child), ((Cell) cba).getLocale());
				child = tmpValue.getValueObject();
				if (child == null || (child instanceof String) || (child instanceof Throwable)) {
					throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.VALUE));
				}
			}
			// A null argument keeps the default 0 for value or form.
			if (child != null) { //argument_1 => value to convert, use zero to set blank string as 1st argument
				if (index == 1) { //argument_2 => type option for ROMAN simplification
					form = ValueConverter.toNumber(child).intValue();
				} else {
					value = ValueConverter.toNumber(child).intValue();
				}
			}
		}
		CellValue cv = null;
		try {
			String rome = toRoman(value, form);
			cv = CellValue.of(Cell.Type.STRING, rome);
		} catch (IllegalArgumentException iae) {
			throw new FormulaException(iae.getMessage());
		}

		return cv;
	}

	@Override
	public void run(Stack<Object> stack, Locale locale) throws FormulaException {
		checkStack(stack);
		int argCount = actualArgCount;
		if (argCount != 1 && argCount != 2) {
			throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.NAME));  //ROMAN should have 1 or 2 args..
		}

		int value = 0;
		int form = 0;
		// Arguments pop last-first. After the post-decrement, argCount 1 marks the second (form)
		// argument and 0 marks the value.
		while (argCount-- > 0) {
			Object child = stack.pop();
			if (child instanceof CellValue) {
				child = ((CellValue) child).getValueObject();
			}
			if (child instanceof Throwable) {
				throw new FormulaException(((Throwable) child).getMessage());
			}

			if (child instanceof String) {
				
				CellValue tmpValue = CellValue.parse2(((String) child), locale);
				child = tmpValue.getValueObject();
				if (child == null || (child instanceof String) || (child instanceof Throwable)) {
					throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.VALUE));
				}
			}

			if (child != null) { //argument_1 => value to convert, use zero to set blank string as 1st argument
				if (argCount == 1) { //argument_2 => type option for ROMAN simplification
					form = ValueConverter.toNumber(child).intValue();
				} else {
					value = ValueConverter.toNumber(child).intValue();
				}
			}
		}

		try {
			String rome = toRoman(value, form);
			CellValue cv = CellValue.of(Cell.Type.STRING, rome);
			stack.push(cv);
		} catch (IllegalArgumentException iae) {
			throw new FormulaException(iae.getMessage());
		}
	}
}
