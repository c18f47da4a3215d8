/*
 * Converts a cell's stored value into the text shown for editing it, and reads or writes per-cell
 * values held in maps, arrays or a CellGrid, picked by runtime type. Each getFormulaText returns
 * an existing formula or falls back to the matching getFormulaLocal: one is keyed by Cell.Type
 * with a typed value, the other by a value-type string with a raw string. The string overload uses
 * handleTimeType and handleDateType. Those two are synchronized because they share the static
 * SimpleDateFormat instances.
 */
package com.zoho.sheet.parse.html;

import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.util.DateUtil;
import com.adventnet.zoho.websheet.model.CellValue;
import com.zoho.sheet.parse.sxc.Struct;

import java.text.DecimalFormat;
import java.text.Format;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import util.DefaultLocaleSettings;
import util.ColorUtil;

import grid.CellGrid;

public class HtmlUtil {

	private static SimpleDateFormat timeFormat =new SimpleDateFormat("'PT'HH'H'mm'M'ss'S'");
	private static SimpleDateFormat tTimeFormat =new SimpleDateFormat("hh:mm:ss a");
	private static SimpleDateFormat dateTimeFormat =new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
	private static SimpleDateFormat tDateTimeFormat =new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
	private static SimpleDateFormat dateFormat =new SimpleDateFormat("yyyy-MM-dd");
	private static SimpleDateFormat tDateFormat =new SimpleDateFormat("MM/dd/yyyy");
	/**
	 * Formats a fraction as a percent with two decimals, so 0.125 gives 12.50%.
	 */
	private static DecimalFormat decimalFormat =new DecimalFormat("0.00%");

	/**
	 * Builds display text from a typed value, and null means there is no text to show. The value's
	 * class must match the type: Number for the numeric types, Date for date and time types,
	 * String for ERROR and STRING. Otherwise the casts throw ClassCastException.
	 */
	public static String getFormulaLocal(String text, Cell.Type type, Object value) throws ParseException {

		String formula = null;

		// With no value, only STRING cells give text. Text that parses as an int gets a leading
		// apostrophe, so "42" becomes "'42", while "4.2" fails parseInt and comes back unchanged.
		if (value == null) {
			if (type == Cell.Type.STRING) {
				try {
					Integer.parseInt(text);
					formula = "'" + text;
				} catch (NumberFormatException nfe) {
					formula = text;
				}
				return formula;
			} else {
				return null;
			}		
		}
		Format format;
		switch (type) {
	
		case FLOAT:
		case SCIENTIFIC:
		case FRACTION:
		case CURRENCY:
		case PERCENTAGE:
			Number number = (Number) value;
			value = number;
			// Magnitudes beyond 1E17 use scientific notation. Smaller ones use the default locale
			// with no grouping and at most ten fraction digits, so 1234.5 gives 1234.5 rather than
			// 1,234.5 in an English locale.
			if ((number.doubleValue() > (1E+17)) || (number.doubleValue() < -(1E+17))) {
				format = new DecimalFormat("0.0#############E00");
			} else {
				java.util.Locale locale = Locale.getDefault();
				
				NumberFormat numberFormat;
				// The percent instance multiplies by 100, so 0.125 formats as 12.5%.
				if (type.equals(Cell.Type.PERCENTAGE)) {
					
					numberFormat = NumberFormat.getPercentInstance(locale);
				} else {
					numberFormat = NumberFormat.getNumberInstance(locale);
				}
				numberFormat.setGroupingUsed(false);
				numberFormat.setMinimumFractionDigits(0);
				numberFormat.setMaximumFractionDigits(10);
				format = numberFormat;
			}
			formula = format.format(value);
			break;
		case BOOLEAN:
			formula = String.valueOf(value).toUpperCase();
			break;
		case DATETIME:
			format = new SimpleDateFormat("MM/dd/yyyy hh:mm a");
			formula = format.format(value);
			break;
		case DATE:
			format = new SimpleDateFormat("MM/dd/yyyy");
			formula = format.format(value);
			break;
		case TIME:
			
			// A serial value below 1 has no date part, so only the clock time is shown; otherwise
			// the date is included.
			if (DateUtil.toSerialValue((Date) value).doubleValue() < 1) {
				format = new SimpleDateFormat("hh:mm:ss a");
			} else {
				format = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a");
			}
			formula = format.format(value);
			break;
		case ERROR:
			format = null;
			formula = (String) value;
			break;
		case STRING:
			format = null;
			// A string that would re-parse as a number under the default locale settings gets an
			// apostrophe prefix, marking it as text.
			Cell.Type typez = CellValue.parse((String) value, DefaultLocaleSettings.defaultSettings).getType();
			
			if (typez == Cell.Type.FLOAT) {
				formula = "'" + value.toString();
			} else {
				formula = (String) value;
			}
			
			break;
		// formula stays null here, so the method returns null.
		case UNDEFINED:
			format = null;
			break;
		default:
			format = null;
			formula = value.toString();
			
		}
		return formula;
	}

	public static String getFormulaText(String formula, String text, Cell.Type type, Object value) throws ParseException {
		return formula != null ? formula : getFormulaLocal(text, type, value);
	}

	/**
	 * Reads a Long by position from a HashMap keyed by Integer, or parses it from a String[]
	 * entry. A non-numeric array entry throws NumberFormatException, and any other container type
	 * throws ClassCastException.
	 */
	public static Long getValue(Object valueChanges, int positon) {

		if (valueChanges instanceof HashMap) {

			return ((Long) (((HashMap) valueChanges).get(positon)));
		} else {

			return Long.valueOf(((String[]) valueChanges)[positon]);
		}
	}

	public static void setValue(Object valueChanges, int rowPtr, int colPtr, String value) {
		if (valueChanges != null) {
			if (valueChanges instanceof CellGrid) {
				((CellGrid) valueChanges).set(rowPtr, colPtr, value);
			} else {
				((String[][]) valueChanges)[rowPtr][colPtr] = value;
			}
		}
	}

	/**
	 * Uses the same null-value rule as the typed overload. With a value, string, float and
	 * currency values pass through as given, and any valueType not listed returns null.
	 */
	public static String getFormulaLocal(String text, String valueType, String value) throws ParseException {

		String formula = null;

		if (value == null) {
			if ("string".equals(valueType)) {
				try {
					Integer.parseInt(text);
					formula = "'" + text;
				} catch (NumberFormatException nfe) {
					formula = text;
				}
				return formula;
			} else {
				return null;
			}		
		}

		if ("string".equals(valueType)) {
			formula = value;
		} else if ("float".equals(valueType) || "currency".equals(valueType)) {
			formula = value;
		} else if ("percentage".equals(valueType)) {

			double dValue = Double.parseDouble(value);
			formula = decimalFormat.format(dValue);
		} else if ("boolean".equals(valueType)) {
			formula = value.toUpperCase();
		} else if ("time".equals(valueType)) {
			formula = handleTimeType(value);
		} else if ("date".equals(valueType)) {
			formula = handleDateType(value);
		}

		return formula;
	}

	public static String getFormulaText(String formula, String text, String valueType, String value) throws ParseException {
		return formula != null ? formula : getFormulaLocal(text, valueType, value);
	}

	/**
	 * Returns an empty string, not null, when the container is null.
	 */
	public static String getValue(Object valueChanges, int rowPtr, int colPtr) {

		String value = "";
		if (valueChanges != null) {
			if (valueChanges instanceof CellGrid) {
				value = (String) ((CellGrid) valueChanges).get(rowPtr, colPtr);
			} else {
				value = ((String[][]) valueChanges)[rowPtr][colPtr];
			}
		}

		return value;
	}

	/**
	 * A null container is not skipped here: it fails the instanceof test, and indexing the null
	 * array throws NullPointerException.
	 */
	public static void setValue(Object valueChanges, int positon, String value) {

		if (valueChanges instanceof HashMap) {

			((HashMap) valueChanges).put(positon, value);
		} else {

			((String[]) valueChanges)[positon] = value;
		}
	}

	/**
	 * Parses a value such as PT13H05M09S and returns 01:05:09 PM in an English locale. A value
	 * that doesn't match the pattern returns null, because the ParseException is caught.
	 */
	private static synchronized String handleTimeType(String value) {

		String formula = null;
		try {

			final Date timeObj = timeFormat.parse(value);

			formula = tTimeFormat.format(timeObj);
		} catch (ParseException e) {

		}

		return formula;
	}

	/**
	 * A 'T' in the value selects the date-time pattern, giving MM/dd/yyyy HH:mm:ss output;
	 * otherwise the date-only pattern is used. Here a ParseException reaches the caller.
	 */
	private static synchronized String handleDateType(String value) throws ParseException {

		int index = value.indexOf('T');
		Date dateTimeObj;
		SimpleDateFormat dateTimeToStringFormat;
		if (index != -1) {
			dateTimeObj = dateTimeFormat.parse(value);
			dateTimeToStringFormat = tDateTimeFormat;
		} else {
			dateTimeObj = dateFormat.parse(value);
			dateTimeToStringFormat = tDateFormat;
		}

		return dateTimeToStringFormat.format(dateTimeObj);
	}

	/**
	 * Escapes formula and text when present, and value only for string cells. valueType must be
	 * non-null, or the intern call throws NullPointerException.
	 */
	public static void escSpecialChars(Struct.Cell cellObj) {

		final String formula = cellObj.formula;
		if (formula != null) {
			cellObj.formula = ColorUtil.escapeSpecialChars(formula);
		}

		final String text = cellObj.text;
		if (text != null) {
			cellObj.text = ColorUtil.escapeSpecialChars(text);
		}

		final String tempValueType = cellObj.valueType.intern();
		if ("string".equals(tempValueType)) {

			final String value = cellObj.value;
			if (value != null) {
				cellObj.value = ColorUtil.escapeSpecialChars(value);
			}
		}
	}

	public static float getInchValue(String tmpValue) {
		return ColorUtil.toInches(tmpValue);
	}
}
