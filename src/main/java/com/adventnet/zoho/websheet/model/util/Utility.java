/*
 * Rewrites formula text as plain strings and offers small string helpers. The name-mapping methods
 * run one regex per map key, matching a function name only when no letter or digit precedes it and
 * a '(' follows after optional whitespace. The maps are filled in static blocks and never changed
 * afterwards. The character scanners track single- and double-quote state, each kind toggling only
 * outside the other, and copy quoted text unchanged while rewriting parentheses, separators or
 * bracket dots elsewhere. URL, letter-case and parsing helpers round it out.
 */
package com.adventnet.zoho.websheet.model.util;

import com.adventnet.zoho.websheet.model.Cell;

import app.sheet.CellReferenceUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Logger;

public class Utility {

	public static final Logger logger = Logger.getLogger(Utility.class.getName());
	/**
	 * Maps each add-in spelling to its standard name. No value is also a key, so the arbitrary
	 * HashMap order can't make one rewrite feed another.
	 */
	private static final Map<String, String> addInToStandardNames = new HashMap<String, String>();
	static {
		addInToStandardNames.put("GCD_ADD", "GCD");
		addInToStandardNames.put("LCM_ADD", "LCM");
		addInToStandardNames.put("ISODD_ADD", "ISODD");
		addInToStandardNames.put("ISEVEN_ADD", "ISEVEN");
		addInToStandardNames.put("EFFECT_ADD", "EFFECTIVE");
		addInToStandardNames.put("CUMIPMT_ADD", "CUMIPMT");
		addInToStandardNames.put("CUMPRINC_ADD", "CUMPRINC");
		addInToStandardNames.put("NOMINAL_ADD", "NOMINAL");
	}
	
	/**
	 * WEEKNUM and DURATION appear both as keys and as values. The lookbehind in the regex stops
	 * WEEKNUM from matching inside ISOWEEKNUM. Insertion order is kept so that WEEKNUM and
	 * DURATION are rewritten before the keys that produce them.
	 */
	private static final Map<String, String> standardToLegacyNames = new LinkedHashMap<String, String>();
	static {
		standardToLegacyNames.put("WEEKNUM", "WEEKNUM_ADD");
		standardToLegacyNames.put("ISOWEEKNUM", "WEEKNUM");
		standardToLegacyNames.put("DURATION", "DURATION_ADD");
		standardToLegacyNames.put("PDURATION", "DURATION");
		// Only the bare name is rewritten: in EFFECTIVE( the text after EFFECT is not optional
		// whitespace followed by '(', so it stays as it is.
		standardToLegacyNames.put("EFFECT", "EFFECTIVE");
		standardToLegacyNames.put("LEGACY.CHIDIST", "CHIDIST");
		standardToLegacyNames.put("LEGACY.CHIINV", "CHIINV");
		standardToLegacyNames.put("LEGACY.CHITEST", "CHITEST");
		standardToLegacyNames.put("LEGACY.FDIST", "FDIST");
		standardToLegacyNames.put("LEGACY.FINV", "FINV");
		standardToLegacyNames.put("LEGACY.NORMSDIST", "NORMSDIST");
		standardToLegacyNames.put("LEGACY.NORMSINV", "NORMSINV");
		standardToLegacyNames.put("ORG.OPENOFFICE.CONVERT", "CONVERT");
		standardToLegacyNames.put("ORG.OPENOFFICE.ERRORTYPE", "ERRORTYPE");
		standardToLegacyNames.put("COM.MICROSOFT.WORKDAY.INTL", "WORKDAY.INTL");
		standardToLegacyNames.put("COM.MICROSOFT.NETWORKDAYS.INTL", "NETWORKDAYS.INTL");
	}

	private static final Map<String, String> legacyToStandardNames = new HashMap<String, String>();
	static {
		legacyToStandardNames.put("WEEKNUM", "ISOWEEKNUM");
		legacyToStandardNames.put("WEEKNUM_ADD", "WEEKNUM");
		legacyToStandardNames.put("DURATION_ADD", "DURATION");
		legacyToStandardNames.put("DURATION", "PDURATION");
		legacyToStandardNames.put("EFFECTIVE", "EFFECT");
		legacyToStandardNames.put("CHIDIST", "LEGACY.CHIDIST");
		legacyToStandardNames.put("CHIINV", "LEGACY.CHIINV");
		legacyToStandardNames.put("CHITEST", "LEGACY.CHITEST");
		legacyToStandardNames.put("FDIST", "LEGACY.FDIST");
		legacyToStandardNames.put("FINV", "LEGACY.FINV");
		legacyToStandardNames.put("NORMSDIST", "LEGACY.NORMSDIST");
		legacyToStandardNames.put("NORMSINV", "LEGACY.NORMSINV");
	}
	public enum LetterCaseEnum {
		UPPER, LOWER, TITLE
	}


	@Override
	protected void finalize() throws Throwable {
	}


	/**
	 * Trims, counts '(' and ')' outside quotes, and appends one ')' for each unmatched '(';
	 * surplus ')' are kept as they are. For =IF(A1="(",MAX(B1 the quoted '(' is ignored, open is 2
	 * and close is 0, so "))" is appended.
	 */
	public static String balanceParentheses(String formula) {
		formula = formula.trim();
		StringBuilder sb = new StringBuilder(formula.length());
		char[] ca = new char[formula.length()];
		formula.getChars(0, formula.length(), ca, 0);
		int open = 0, close = 0;
		boolean dquot = false;
		boolean quote = false;

		for (int i = 0; i < ca.length; i++) {
			char c = ca[i];
			if (ca[i] == '\'' && dquot == false) {
				quote = !quote;
				c = ca[i];
			} else if (ca[i] == '"' && quote == false) {
				dquot = !dquot;
				c = ca[i];
			}

			if (quote || dquot) {
				sb.append(c);
				continue;
			} else if (ca[i] == '(') {
				sb.append("(");
				open++;
				continue;
			} else if (ca[i] == ')') {
				sb.append(")");
				close++;
				continue;
			}
			sb.append(c);
		}
		for (int j = close; j < open; j++) {
			sb.append(")");
		}
		return sb.toString();
	}
	/**
	 * Maps add-in names to standard ones. The regex drops any whitespace between the name and '(',
	 * so GCD_ADD (A1) becomes GCD(A1). The contains check only skips the regex when the key is
	 * absent, and null returns null.
	 */
	public static String mapAddInNames(String formula) {
		if (formula == null) {
			return formula;
		}
		for (String key : addInToStandardNames.keySet()) {
			//'key' not prefixed with character, digit; ends with opening parenthesis, with or without intermediate whitespaces
			String regex = "(?<![a-zA-Z[0-9]])" + key + "[\\s]*(?=[(])"; 
			if (formula.contains(key)) {
				formula = formula.replaceAll(regex, addInToStandardNames.get(key));
			}
		}
		return formula;
	}
	/**
	 * Applies standardToLegacyNames in insertion order. =ISOWEEKNUM(A1)+WEEKNUM(B1) first becomes
	 * =ISOWEEKNUM(A1)+WEEKNUM_ADD(B1), since the O before the inner WEEKNUM blocks a match, and
	 * then becomes =WEEKNUM(A1)+WEEKNUM_ADD(B1).
	 */
	public static String mapLegacyNames(String formula) {
		if (formula == null) {
			return formula;
		}
		for (String key : standardToLegacyNames.keySet()) {
			//'key' not prefixed with character, digit; ends with opening parenthesis, with or without intermediate whitespaces
			String regex = "(?<![a-zA-Z[0-9]])" + key + "[\\s]*(?=[(])"; 
			if (formula.contains(key)) {
				formula = formula.replaceAll(regex, standardToLegacyNames.get(key));
			}
		}
		return formula;
	}

	/**
	 * Returns the input unchanged when it is null or blank, or when it has no '!' and no ',' and
	 * the locale's decimal separator isn't ','.
	 */
	public static String localizeFormulaSeparators(String formula, Locale locale) {
		if (formula != null && !("".equals(formula.trim()))) {
			char decimalSeperator = new DecimalFormatSymbols(locale).getDecimalSeparator();
			if (formula.contains("!") || (decimalSeperator == ',' || formula.contains(","))) {
				StringBuilder sb = new StringBuilder(formula.length());
				char[] ca = new char[formula.length()];
				formula.getChars(0, formula.length(), ca, 0);
				boolean dquot = false;
				boolean quote = false;

				for (int i = 0; i < ca.length; i++) {
					char c = ca[i];
					if (ca[i] == '\'' && dquot == false) {
						quote = !quote;
						c = ca[i];
					} else if (ca[i] == '"' && quote == false) {
						dquot = !dquot;
						c = ca[i];
					}

					if (quote || dquot) {
						sb.append(c);
						continue;
					} else if (ca[i] == ',') {
						// Outside quotes, a comma stays a comma when the locale's decimal
						// separator is ',' and otherwise becomes ';', while '!' becomes '.'. So
						// =Sheet1!A1,B1 in a locale with '.' decimals gives =Sheet1.A1;B1.
						String sep = decimalSeperator == ',' ? "," : ";";
						sb.append(sep);
						continue;
					} else if (ca[i] == '!') {
						sb.append(".");
						continue;
					}
					sb.append(c);
				}
				formula = sb.toString();
				// #REF! was turned into #REF. above, so that pattern is replaced by the engine's
				// REF error text; the next pattern likewise gives the NA error text.
				formula = formula.replaceAll("#REF.", CellReferenceUtils.errorString(Cell.Error.REF));
				formula = formula.replaceAll("#[N,n]/[A,a].", CellReferenceUtils.errorString(Cell.Error.NA));
			}
		}

		return formula;
	}
	
	/**
	 * TITLE uppercases only the first character and leaves the rest as is, so hELLO becomes HELLO.
	 * TITLE needs at least one character, since substring(0, 1) throws on empty text.
	 */
	public static String changeCase(LetterCaseEnum letterCase, String text) {
		switch (letterCase) {
		case UPPER:
			return text.toUpperCase();
		case LOWER:
			return text.toLowerCase();
		case TITLE:
			return new StringBuilder().append(text.substring(0, 1).toUpperCase()).append((text.length() > 1 ? text.substring(1) : "")).toString();
			
		default:
			return text;
		}
	}

	/**
	 * Splits on '"' so that even-indexed pieces lie outside string literals. For example,
	 * =IF(A1="x",1) gives =IF(A1=, x and ,1); only the first and last are rewritten, and x is put
	 * back inside quotes. Outside pieces are uppercased, have ',' turned into '.' in comma-decimal
	 * locales, and have each default name replaced by the local name at the same index. The
	 * formula is returned untouched when the decimal separator isn't ',' and no localized names
	 * exist.
	 */
	public static String localizeFunctionNames(String formula, Locale locale) {
		final Object[] format = DatePatterns.getLocalizedFunctionNames(locale);
		final char decSeperator = new DecimalFormatSymbols(locale).getDecimalSeparator();
		if (decSeperator != ',' && format == null) {
			return formula;
			
		}

		final String delimiter = "\""; //Quotes
		String[] tokens = formula.split(delimiter);
		String result = "";
		for (int i = 0; i < tokens.length; i++) {
			final String s = tokens[i];
			String s1 = s;
			if (i % 2 == 0) {
				s1 = s.toUpperCase();
				if (decSeperator == ',') {
					s1 = s1.replace(",", ".");
				}
				if (format != null) {
					final List localNames = (List) format[0];
					final List defNames = (List) format[1];
					for (int j = 0; j < defNames.size(); j++) {
						String defName = (String) defNames.get(j);
						//'defName' not prefixed with character, dot or digit; ends with opening parenthesis, with or without intermediate whitespaces
						String regex = "(?<![a-zA-Z\\.[0-9]])" + defName + "[\\s]*(?=[(])"; 
						if (s1.contains(defName)) {
							s1 = s1.replaceAll(regex, (String) localNames.get(j));
						}
					}
				}
			} else {
				s1 = delimiter + s + delimiter;
			}
			result += s1;
		}
		return result;
	}



	/**
	 * Decodes as UTF-8, where '+' becomes a space, unless the text contains '<' or '>'. A
	 * malformed % escape makes URLDecoder throw IllegalArgumentException, which is dropped so the
	 * input is returned as given.
	 */
	public static String decodeUrlString(String originalString) {
		try {
			if (originalString != null && !originalString.contains("<") && !originalString.contains(">")) {
				originalString = URLDecoder.decode(originalString, "UTF-8");
			}
		} catch (UnsupportedEncodingException ex) {
		} catch (java.lang.IllegalArgumentException iae) {
		}
		return originalString;
	}

	/**
	 * Uses UTF-8 form encoding, so a space becomes '+'; null passes through.
	 */
	public static String encodeUrlString(String originalString) {
		try {
			if (originalString != null) {
				originalString = URLEncoder.encode(originalString, "UTF-8");
			}
		} catch (UnsupportedEncodingException ex) {
		}
		return originalString;
	}
	/**
	 * Judges by the first two characters after trimming: a lowercase first gives LOWER, otherwise
	 * a lowercase second gives TITLE, otherwise any second character gives UPPER. Text of one
	 * non-lowercase character, or of none, gives TITLE. So aB is LOWER, Ab is TITLE, AB is UPPER
	 * and A is TITLE.
	 */
	public static LetterCaseEnum detectLetterCase(String text){
		text = text.trim();
		char [] chars = text.toCharArray();
		for(int i=0; i<chars.length;i++){
			if(i==0 && Character.isLowerCase(chars[i])){
				return Utility.LetterCaseEnum.LOWER;
			}else if(i==1 && Character.isLowerCase(chars[i])){
				return Utility.LetterCaseEnum.TITLE;
			}else if(i==1){
				return Utility.LetterCaseEnum.UPPER;
			}
		}
		return LetterCaseEnum.TITLE;
	}
	/**
	 * Only null falls back to defaultVal; empty or non-numeric text throws NumberFormatException.
	 */
	public static int parseIntOrDefault(String value, int defaultVal){
		return value != null ? Integer.parseInt(value): defaultVal;
	}
	public static String defaultIfNull(String value, String defaultVal){
		return value == null ? defaultVal: value;
	}
	/** Line breaks made uniform: CRLF and lone CR become LF; null stays null. */
	public static String normalizeText(String text){
		return text == null ? null : text.replace("\r\n", "\n").replace('\r', '\n');
	}
	/**
	 * Outside quotes, drops every '[' and ']', and drops any '.' that directly follows '[' or ':'
	 * while inside brackets, so [.A1:.B2] becomes A1:B2. A single quote preceded by a backslash
	 * doesn't toggle quote state. Null or empty input is returned as is.
	 */
	public static String stripBracketDots(String formula) {
		if (formula != null &&  ! ("".equals(formula))) {
			StringBuilder sb = new StringBuilder(formula.length());
			char[] ca = new char[formula.length()];
			formula.getChars(0, formula.length(), ca, 0);
			boolean dquot = false;
			boolean quote = false;
			int brackets = 0;
			char p = '=';

			for (int i = 0; i < ca.length; i++) {
				char c = ca[i];
				if (ca[i] == '\'' && dquot == false && p != '\\') {
					quote = !quote;
					c = ca[i];
				} else if (ca[i] == '"' && quote == false) {
					dquot = !dquot;
					c = ca[i];
				}

				if (quote || dquot) {
					sb.append(c);
					p = c;
					continue;
				} else if (ca[i] == '[') {
					brackets++;
					p = c;
					continue;
				} else if (ca[i] == ']') {
					brackets--;
					p = c;
					continue;
				} 
				else if (ca[i] == '.' && brackets != 0 && (p == '['  || p == ':'  ) && (p != ' ') && (p != '=') ){  // drop a dot right after '[' or ':' inside brackets
					p = c;
					continue;
				}
				sb.append(c);
				p = c;
			}
			formula = sb.toString();
		}
		return formula;
	}

	
	
	/**
	 * Removes each of the two prefixes and uppercases the name between it and the next '(',
	 * repeating until the prefix is gone. For example,
	 * com.sun.star.sheet.addin.Analysis.getEdate(A1;1) becomes EDATE(A1;1). Each prefix must have
	 * a '(' somewhere after it, or substring throws.
	 */
	public static String stripOpenOfficePrefixes(String formula) {
		if (formula == null) {
			return formula;
		}
		
		final String[] _in = {"com.sun.star.sheet.addin.Analysis.get", "com.sun.star.sheet.addin.DateFunctions.getDiff"};
		for (int i = 0; i < _in.length; i++) {
			final String in = _in[i];
			while (formula.contains(in)) {
				int start = formula.indexOf(in);
				
				String beforeTarget = formula.substring(0, start);
				int end = formula.indexOf("(", start);
				final String target = formula.substring(start + in.length(), end);
				final String afterTarget = formula.substring(end);
				formula = beforeTarget + target.toUpperCase() + afterTarget;
			}
		}

		return formula;
	}

}
