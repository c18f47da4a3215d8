/*
 * Finds the minimum or maximum over any number of arguments, and a comparator chosen at
 * construction decides which. evaluate walks the formula's children: range arguments are scanned
 * in one call to RangeFunctions.minOrMax, and other arguments are evaluated and iterated item by
 * item. Each candidate replaces the running best when the comparator prefers it. The result is a
 * FLOAT cell value, or 0 when nothing qualified. run always fails, so callers must go through
 * evaluate.
 */
package formula;
import nodes.CompositeNode;
import values.BlankValue;
import evaluation.EvalContext;
import evaluation.FormulaException;

import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.CellRange;
import com.adventnet.zoho.websheet.model.CellValue;
import com.adventnet.zoho.websheet.model.Sheet2;
import com.adventnet.zoho.websheet.model.ext.NonScalarObjectIterator;
import com.adventnet.zoho.websheet.model.ext.functions.RangeFunctions;
import com.adventnet.zoho.websheet.model.ext.standard.CellFormulaEvaluator;

import java.util.Iterator;
import java.util.Locale;
import java.util.Stack;
import java.util.Vector;

import app.formula.ast.ConstantNode;
import app.formula.ast.FormulaNode;
import app.sheet.CellReferenceUtils;
import sheet.functions.ValueConverter;
import params.ParameterAware;

public class MinMaxFunction extends BaseFunction implements Evaluable, ParameterAware {

	private int mode = 1; // 2: text values count as zero
	/**
	 * Built with 0 for MIN and 1 for MAX; its isBetter decides whether a candidate replaces the
	 * current best.
	 */
	private ComparisonOperator comparator;

	public MinMaxFunction(boolean isMIN) {
		this.comparator = new ComparisonOperator(!isMIN ? 1 : 0);
		this.argCount = -1; // can be any number of arguments
	}

	public MinMaxFunction(boolean isMIN, int m) {
		this.mode = m;
		this.comparator = new ComparisonOperator(!isMIN ? 1 : 0);
		this.argCount = -1; // can be any number of arguments
	}

	/**
	 * Unwraps a cell value, rethrows error values, and turns a blank into 0 so that blanks take
	 * part in the comparison.
	 */
	private static Object unwrapValue(Object object, int mode) throws FormulaException {
		if (object instanceof CellValue) {
			object = ((CellValue) object).getValueObject();
		}
		if (object instanceof Throwable) {
			throw new FormulaException(((Throwable) object).getMessage());
		}
		return (object instanceof BlankValue) ? Integer.valueOf(0) : object;
	}

	@Override
	public Object evaluate(FormulaNode node, Object obj, EvalContext cont) throws FormulaException {
		int cnt = node.getChildCount();
		if (cnt < 1) {
			throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.NAME));
		}
		Object best = null;
		for (int i = 0; i < cnt; ++i) {
			FormulaNode child = node.getChild(i);
			Cell cell = (Cell) obj;
			Sheet2 sheet = cell.getRow().getSheet();
			pickItem : {
				// Range arguments are resolved relative to the calling cell's row and column, and
				// a range that cannot be resolved is a VALUE error.
				if (child instanceof CompositeNode) {
					CellRange range = CellReferenceUtils.resolveRangeOfNodes((CompositeNode) child, sheet,
							cell.getRowIndex(), cell.getColumnIndex());
					if (range == null) {
						throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.VALUE));
					}
					// The third argument is false only in mode 2, the mode in which text counts as
					// zero.
					Object test = RangeFunctions.minOrMax(range, this.comparator, (this.mode != 2));
					if (test != null && (best == null || this.comparator.isBetter(test, best))) {
						best = test;
					}
					break pickItem;
				}
				CellFormulaEvaluator evaluator = (CellFormulaEvaluator) cont;
				Object values = evaluator.evaluateWithFlags(child, cell, false, false);
				NonScalarObjectIterator iter = new NonScalarObjectIterator(values);
				while (iter.hasNext()) {
					Object item = iter.next();
					if (item instanceof CellValue) {
						item = ((CellValue) item).getValueObject();
					}
					// Text is handled according to its source and the mode. Outside mode 2, a
					// literal string is a VALUE error and text from an evaluated argument is
					// skipped; in mode 2 both count as 0. Constants 3 and "x" therefore fail in
					// mode 1.
					if (item instanceof String) {
						if (child instanceof ConstantNode) {
							if (this.mode != 2) {
								throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.VALUE));
							}
						} else if (this.mode != 2) {
							continue;
						}
						item = Integer.valueOf(0);
					}
					item = unwrapValue(item, this.mode);
					// A null item is skipped, so it never becomes the best value.
					if (item == null) {
						continue;
					}
					if (best == null || this.comparator.isBetter(item, best)) {
						best = item;
					}
				}
			}
		}
		// When no argument produced a candidate, the result is 0 rather than an error.
		return CellValue.of(Cell.Type.FLOAT, (best == null) ? Integer.valueOf(0) : ValueConverter.toNumber(best));
	}

	/**
	 * Scans a plain vector, skipping blanks, nulls and text, and keeps the first remaining item
	 * unless the comparator prefers a later one; a vector that is empty or entirely skipped gives
	 * 0.
	 */
	public Object pickExtreme(Vector elements) throws FormulaException {
		Object best = null;
		for (Iterator iter = elements.iterator(); iter.hasNext();) {
			Object item = iter.next();
			if (!(item instanceof BlankValue)) {
				if (item == null || item instanceof String) {
					continue;
				}
				if (best != null && !this.comparator.isBetter(item, best)) {
					continue;
				}
				best = item;
			}
		}
		return (best != null) ? best : Integer.valueOf(0);
	}

	@Override
	public void run(Stack<Object> stack, Locale loc) throws FormulaException {
		throw new FormulaException("MINMAX : should not call run.");
	}

}
