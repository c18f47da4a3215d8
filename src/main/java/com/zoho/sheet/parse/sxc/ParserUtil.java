/*
 * Null-defaulting lookups plus two formula rewrites: one strips reference brackets and the dots
 * that open references inside them, the other turns long add-in function prefixes into bare
 * upper-case names.
 */
package com.zoho.sheet.parse.sxc;

public class ParserUtil {
	/**
	 * A non-null value must be an integer string, or parseInt throws NumberFormatException.
	 */
	public static int masknull(String value, int d) {
		return value != null ? Integer.parseInt(value) : d;
	}

	public static String masknull(String value, String d) {
		return value != null ? value : d;
	}

	/**
	 * Brackets are dropped, and each '.' right after '[' or ':' inside them is skipped, so
	 * =[.A1:.B2] becomes =A1:B2. Quoted text is copied as is, and a backslash before a single
	 * quote stops it toggling.
	 */
	public static String parseFormula(String formula) {
		if (formula == null || "".equals(formula)) {
			return formula;
		}
		StringBuffer sb = new StringBuffer(formula.length());
		boolean insideSq = false;
		boolean insideDq = false;
		int arrayDepth = 0;
		int len = formula.length();
		char[] chars = new char[len];
		char prev = '=';
		formula.getChars(0, formula.length(), chars, 0);
		for (int i = 0; i < len; i++) {
			char c = chars[i];
			if ((c == '\'') && (!(insideDq)) && (!(prev == '\\'))) {
				insideSq = !(insideSq);
			} else if ((c == '"') && (!(insideSq))) {
				insideDq = !(insideDq);
			}
			// Outside quotes, brackets are dropped and so is a '.' right after '[' or ':' inside them.
			if ((!(insideSq)) && (!(insideDq))) {
				if (c == '[') {
					arrayDepth++;
				} else if (c == ']') {
					arrayDepth--;
				} else if ((c != '.') || (arrayDepth == 0) || ((prev != '[') && (prev != ':')) || ((prev == ' ') || (prev == '='))) {
					sb.append(c);
				}
			} else
				sb.append(c);
			prev = chars[i];
		}
		formula = sb.toString();
		return formula;
	}

	public static String trimAddInFunctions(String formula) {
		if (formula == null) {
			return formula;
		}
		// Each pass replaces the first prefix, plus the name after it up to the next '(', with
		// that name in upper case. So ...getEdate(A1;1) becomes EDATE(A1;1). A prefix with no '('
		// after it makes substring throw.
		while (formula.contains("com.sun.star.sheet.addin.Analysis.get")) {
			int index = formula.indexOf("com.sun.star.sheet.addin.Analysis.get");

			String text = formula.substring(0, index);
			int fromIndex = formula.indexOf("(", index);
			String addFunction = formula.substring(index + "com.sun.star.sheet.addin.Analysis.get".length(), fromIndex);
			text = text + addFunction.toUpperCase() + formula.substring(fromIndex);
			formula = text;
		}
		return formula;
	}
}
