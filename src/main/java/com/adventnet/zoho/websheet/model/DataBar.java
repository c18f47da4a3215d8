/*
 * Describes a data bar conditional style with exactly two boundary entries plus fill, border, axis
 * and direction settings, and turns a cell's number into bar geometry. getValue reads the cell
 * value and the interval list from the ConditionalStyleObject. It places the zero line and the bar
 * end on a 0 to 100 scale and packs them with the chosen colors into a DataBarObj, which setValue
 * stores on the cell's format data. evaluate hands the styling itself to ConditionalFormatEntry,
 * while isEnabled and isEmpty each cache one ConditionalFormatEntry.needsRecalc result.
 */
package com.adventnet.zoho.websheet.model;
import evaluation.FormulaException;


import app.style.ConditionalStyleResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import sheet.functions.ValueConverter;

public class DataBar implements ConditionalStyleRule {
	public static final Logger logger = Logger.getLogger(DataBar.class.getName());
	public enum Type {
		SOLID, GRADIENT, NONE
	}

	public enum Direction {
		CONTEXT, LEFT_TO_RIGHT, RIGHT_TO_LEFT
	}

	public enum Axis {
		AUTOMATIC, MIDPOINT, NONE
	}

	private final List<ConditionalFormatEntry> entries;
	private final Direction direction;
	private final Type fillType;
	private final String positiveFill;
	private final String negativeFill;
	private final String positiveBorder;
	private final String negativeBorder;
	private final Axis axis;
	private final String borderColor;
	private final Type borderType;

	/**
	 * Lazily filled caches for isEmpty and isEnabled; null means not computed yet, and once set
	 * they are never recomputed for this instance.
	 */
	private Boolean sameSign = null;
	private Boolean mixedSign = null;

	public DataBar(List<ConditionalFormatEntry> entries, Direction direction, Type fillType, String positiveFill, String negativeFill, Type borderType, String positiveBorder, String negativeBorder, Axis axis, String borderColor) {
		// A null list or any size other than two is rejected; the list is stored as given, not
		// copied.
		if (entries == null || entries.size() != 2) {
			throw new IllegalArgumentException("A data bar should have 2 DataBarEntries : " + entries);
		}

		this.entries = entries;
		this.direction = direction;
		this.fillType = fillType;
		this.positiveFill = positiveFill;
		this.negativeFill = negativeFill;
		this.borderType = borderType;
		this.positiveBorder = positiveBorder;
		this.negativeBorder = negativeBorder;
		this.axis = axis;
		this.borderColor = borderColor;
	}

	@Override
	public boolean evaluate(Sheet2 sheet, CellReference2 cellEntry, ConditionalStyleObject conditionalStyleObject, long currentRevision, int priority, Map<ConditionalStyleResponse.CellPosition, ConditionalStyleResponse.CellFormatData> results, boolean applyStyle) {
		return ConditionalFormatEntry.applyConditionalStyle(sheet, cellEntry, conditionalStyleObject, currentRevision, priority, results, applyStyle);
	}

	@Override
	public boolean isEnabled() {
		if (this.mixedSign == null) {
			this.mixedSign = ConditionalFormatEntry.needsRecalc(entries, true);
		}
		return this.mixedSign;
	}

	@Override
	public List<ConditionalFormatEntry> getEntries() {
		// Read-only view over the stored list; changes made through the list passed to the
		// constructor still show through.
		return Collections.unmodifiableList(entries);
	}

	@Override
	public boolean isEmpty() {
		if (this.sameSign == null) {
			this.sameSign = ConditionalFormatEntry.needsRecalc(entries, false);
		}
		return this.sameSign;
	}

	@Override
	public void setValue(ConditionalStyleResponse.CellFormatData format, Object valueObj) {
		// valueObj must be a DataBarObj, as built by getValue, or the cast fails.
		format.setDataBar((ConditionalFormatEntry.DataBarObj) valueObj);
	}

	@Override
	public Object getValue(Cell cell, ConditionalStyleObject conditionalStyleObject) {
		try {
			Double value = ValueConverter.toNumber(cell.getValue().getValueObject()).doubleValue();
			// The first interval is taken as the minimum and the last as the maximum, and the cell
			// value is then clamped into that span.
			List<Double> intervals = conditionalStyleObject.getIntervals();
			double min = intervals.get(0).doubleValue();
			double max = intervals.get(intervals.size() - 1).doubleValue();

			value = value < min ? min : value > max ? max : value;
			double range = max-min;
			double zeroShift; // zero position
			double valueShift; // value position; shift from zero position will give the length of bar
			switch (getAxis()) {
				case AUTOMATIC:
					zeroShift = value<0 ? 100 : 0;
					// When the span crosses zero, the zero line sits at minus min as a percentage
					// of the range: min -50 and max 150 give (200 - 150) * 100 / 200 = 25.
					if (min<0 && max>=0) {
						zeroShift = (range - max) * 100 / range;
					}
					// Right-to-left mirrors the zero line, so the 25 above becomes 75.
					if (getDirection() == Direction.RIGHT_TO_LEFT) {
						zeroShift = 100 - zeroShift;
					}
					break;
				case MIDPOINT:
					zeroShift = 50;
					break;
				default:
					// With no axis, the bar starts from the edge it grows out of.
					if (getDirection() == Direction.RIGHT_TO_LEFT) {
						zeroShift = 100;
					} else {
						zeroShift = 0;
					}
					break;
			}

			// A zero-width span cannot be scaled, so the bar end is pinned at 100 for a positive
			// value, 0 for a negative value and 50 for zero.
			if (range == 0) {
				if (value != 0) {
					if (value>0) {
						valueShift = 100;
					} else {
						valueShift = 0;
					}
				} else {
					valueShift = 50;
				}
			} else {
				// Position of the clamped value as a percentage of the span; for min -50, max 150
				// and value 100 this is 150 * 100 / 200 = 75.
				valueShift = (Math.abs((value - min)) * 100) / range;
			}

			// Turns the end position into a signed length from the zero line: left to right gives
			// 75 - 25 = 50, and right to left, with the zero line mirrored to 75, gives 75 - (100
			// - 75) = 50.
			if (getDirection() == Direction.RIGHT_TO_LEFT) {
				valueShift = zeroShift - (100 - valueShift);
			} else {
				valueShift = valueShift - zeroShift;
			}

			String fillStr = null;
			// A negative value falls back to the positive fill when no negative fill is set; the
			// border choice below has no such fallback and may be null.
			if (value < 0) {
				fillStr = getNegativeFill();
			}
			if (fillStr == null) {
				fillStr = getPositiveFill();
			}

			String borderStr = value < 0 ? getNegativeBorder() : getPositiveBorder();
			return new ConditionalFormatEntry.DataBarObj(zeroShift, valueShift, getFillType(), fillStr, getBorderType(), borderStr, getBorderColor());
		} catch (FormulaException e) {
			// A value that cannot be read as a number gives no bar.
			return null;
		}
	}

	@Override
	public ConditionalStyleRule withWorkbook(Workbook workbook) {
		// Builds a separate rule with cloned entries and the same settings; the cached sign flags
		// start unset in the new instance.
		List<ConditionalFormatEntry> entryList = new ArrayList<>();
		for (ConditionalFormatEntry entry : this.getEntries()) {
			entryList.add(entry.clone());
		}
		return new DataBar(entryList, getDirection(), getFillType(), getPositiveFill(), getNegativeFill(), getBorderType(), getPositiveBorder(), getNegativeBorder(), getAxis(), getBorderColor());
	}

	@Override
	public boolean isApplicable(ConditionalStyleResponse.CellFormatData cellFormatData) {
		// Only format data that already carries a data bar counts as applicable.
		return cellFormatData.hasDataBar();
	}

	public String getBorderColor() {
		return borderColor;
	}

	public Axis getAxis() {
		return axis;
	}

	public Type getBorderType() {
		return borderType;
	}

	public Direction getDirection() {
		return direction;
	}

	public Type getFillType() {
		return fillType;
	}

	public String getNegativeBorder() {
		return negativeBorder;
	}

	public String getNegativeFill() {
		return negativeFill;
	}

	public String getPositiveBorder() {
		return positiveBorder;
	}

	public String getPositiveFill() {
		return positiveFill;
	}
}
