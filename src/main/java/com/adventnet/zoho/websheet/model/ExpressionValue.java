/*
 * Pairs a formula holder with its computed CellValue and renders the formula as display text.
 * formatValue keeps one rendered string keyed by locale, row and column, and a change in any of
 * them rebuilds the CacheEntry. The rebuild prints the node relative to the cell's position,
 * prefixes "=", and wraps the result in braces when the cell is merged.
 */
package com.adventnet.zoho.websheet.model;

import com.adventnet.zoho.websheet.model.util.FormulaUtil;

import java.util.Locale;

public class ExpressionValue implements CellRenderer {

	private final SheetNodeHolder expression;
	private final CellValue value;
	/**
	 * Transient, so it is not serialized and is rebuilt on the next formatValue; it holds only the
	 * last rendering.
	 */
	private transient CacheEntry cache;

	public ExpressionValue(SheetNodeHolder expression, CellValue value) {
		if (expression == null) {
			throw new IllegalArgumentException("Cannot create Expression value with NULL expression"); // No I18N
		}
		this.expression = expression;
		// A null value becomes CellValue.EMPTY, so getValue never returns null.
		this.value = (value != null) ? value : CellValue.EMPTY;
	}

	@Override
	public String formatValue(Locale locale, Cell cell) {

		if (locale == null || cell == null) {
			throw new IllegalArgumentException("LOCALE or CELL cannot be NULL..."); // No I18N
		}

		CacheEntry entry = cache;

		// Position is part of the key because the formula text is printed relative to the cell's
		// row and column.
		if ((entry == null) || (entry.locale.equals(locale) == false) || (entry.row != cell.getRowIndex()) || (entry.column != cell.getColumnIndex())) {
			entry = new CacheEntry(locale, cell);
			cache = entry;
		}

		return entry.text;
	}

	public SheetNodeHolder getExpression() {
		return expression;
	}

	@Override
	public CellValue getValue() {
		return value;
	}

	private class CacheEntry {

		private final Locale locale;
		private final int row, column;

		private final String text;

		private CacheEntry(Locale locale, Cell cell) {

			this.locale = locale;
			this.row = cell.getRowIndex();
			this.column = cell.getColumnIndex();

			String formula = FormulaUtil.formatLocalFormulaAt(ExpressionValue.this.getExpression().getNode(), cell.getRow().getSheet().getWorkbook(), cell.getRowIndex(), cell.getColumnIndex());

			formula = new StringBuilder("=").append(formula).toString();

			// The cast requires every Cell passed in to be a CellImpl. For example SUM(A1:B2)
			// renders as =SUM(A1:B2), or as {=SUM(A1:B2)} on a merged cell.
			if (((CellImpl) cell).isMerged()) {
				formula = new StringBuilder("{").append(formula).append("}").toString(); // NO I18N
			}
			this.text = formula;
		}
	}
}
