/*
 * Formats numbers for cell display by wrapping a DecimalFormat with literal prefix and suffix
 * text, strings placed between digits, optional digit positions, thousands scaling and a
 * repeat-fill character. format scales and formats the value, strips grouping separators so
 * positions count bare digits, blanks insignificant zeros, puts an empty quote pair where each
 * indexed string goes, regroups, then swaps each pair for its string. toPattern runs the same
 * steps over the localized DecimalFormat pattern, marking optional digits as '?' instead.
 * computeRepeatIndex repeats format's steps up to zero blanking to find where the fill character
 * goes. Prefix, suffix and indexed strings are stored in a quoted-escape form, which
 * unescapeLiteral reads for display and quotePattern turns into pattern syntax.
 */
package com.adventnet.zoho.websheet.model.ext;

import app.style.EmptyStyleMarker;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.FieldPosition;
import java.text.Format;
import java.text.ParsePosition;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import sheet.functions.ReptFunction;

public class SpecialFormat extends Format {


	/**
	 * Where the repeat-fill character sits: in the prefix, among the digits and their indexed
	 * strings, in the suffix, or NON when there is none.
	 */
	public enum RepeatLocation {PREFIX, DECIMALFORMAT, SUFFIX, NON};
	
	/**
	 * An empty map is stored as null, so a non-null map has at least one key; insertRepeatMarkers
	 * relies on that when it reads the highest key.
	 */
	private Map<Integer, String> indexedStrings = null;

	/**
	 * Literal text in which quoted sections carry escapes such as backslash or underscore pairs;
	 * an empty string is stored as null, as it is for suffix.
	 */
	private String prefix;

	private String suffix;

	private Locale locale;

	/**
	 * Optional digits, numbered like the indexed-string keys; toPattern shows them as '?' and
	 * format blanks their insignificant zeros.
	 */
	private List<Integer> digitPositions;

	/**
	 * Position at which the repeat character is placed, or -1 when there is none
	 */
	public   int digitCount;

	private RepeatLocation repeatLocation;

	private String repeatChar;
	/**
	 * scale is stored only when it is above 1 and otherwise stays 0. scaleExponent counts its
	 * powers of a thousand, which format divides out and toPattern writes back as trailing commas.
	 */
	private double scale;
	private int scaleExponent;
	
	/**
	 * This is the caller's own instance; the constructor clears its prefixes and suffixes.
	 */
	DecimalFormat decimalFormat;
	
	public static Logger logger = Logger.getLogger(SpecialFormat.class.getName());

	public SpecialFormat(Map<Integer, String> indexedStrings, String prefix, String suffix,
		DecimalFormat decimalFormat, List<Integer> digitPositions, double scale, Locale locale) {

		// Sets no repeat character: digitCount -1 and location NON.
		this(indexedStrings, prefix, suffix, decimalFormat, digitPositions, scale, locale, -1, RepeatLocation.NON, null);
	}

	public SpecialFormat(Map<Integer, String> indexedStrings, String prefix, String suffix,
		DecimalFormat decimalFormat, List<Integer> digitPositions, double scale, Locale locale, int digitCount, RepeatLocation repeatLocation, String repeatString) {
		
		indexedStrings = indexedStrings == null || ! indexedStrings.isEmpty() ? indexedStrings : null;

		prefix = "".equals(prefix) ? null : prefix;
		suffix = "".equals(suffix) ? null : suffix;
		
		this.indexedStrings = indexedStrings;
		this.prefix = prefix;
		this.suffix = suffix;
		this.locale = locale;

		this.digitPositions = digitPositions;
		this.digitCount = digitCount;
		this.repeatLocation = repeatLocation;
		this.repeatChar = repeatString;

		// Example: scale 1000 gives scaleExponent 1 and scale 1000000 gives 2. A scale such as
		// 1500 also gives 2, because the loop divides until the value drops to 1 or below.
		if(scale > 1)
		{
			this.scale = scale;
			
			while(scale > 1) {
				scaleExponent++;
				scale = scale/1000;
			}
		}
		this.decimalFormat = decimalFormat;
		// prefix and suffix are added by this format itself, so they are cleared on the decimal format
		if(decimalFormat != null) {
			this.decimalFormat.setPositivePrefix("");
			this.decimalFormat.setPositiveSuffix("");
			this.decimalFormat.setNegativePrefix("");
			this.decimalFormat.setNegativeSuffix("");
		}
		
	}

	/**
	 * True when the integer and decimal parts together have at least digitCount characters, so a
	 * repeat index among the digits lands on shown text. For example, "12.5" fits with digitCount
	 * 3 but not with 4.
	 */
	private boolean fitsDigits(String preString, boolean isForToPattern) {
		
		char dsep = decimalFormat.getDecimalFormatSymbols().getDecimalSeparator();
		int decPos = preString.indexOf(dsep);
		boolean dcompute = decPos != -1;

		String intStr = preString.substring(0, dcompute ? decPos : preString.length());
		String decStr = dcompute ? preString.substring(decPos+1, preString.length()) : "";

		int intPartLen = intStr.length();
		Integer[] indices = new Integer[0];

		if(indexedStrings != null) {

			indices = new Integer[indexedStrings.size()];
			indices = indexedStrings.keySet().toArray(indices);
			// Sorted highest key first, so indices[0] is the leftmost position. The '#' padding
			// then stretches the integer part to reach it, e.g. "12" with highest key 3 becomes
			// "##12".
			Arrays.sort(indices, (a, b) -> SpecialFormat.compareIndexesDesc(a, b));
		}
		
		if(isForToPattern && indexedStrings != null) {
			int currInd = indices[0];
			String leadingHashes = "";
			if( intPartLen <= currInd ) {
				leadingHashes = ReptFunction.repeat("#", currInd - intPartLen + 1);
				intStr = leadingHashes + intStr;
			}
			intPartLen = intStr.length();
		}
		
		
		return (intPartLen + decStr.length())  - digitCount >= 0;
		
	}
	
	/**
	 * Turns a stored literal into pattern syntax: runs of plain characters are wrapped in one pair
	 * of double quotes, and quoted sections are copied bare with backslash and underscore pairs
	 * kept whole. If repIndex lies within the text, a quoted *c marker is spliced in there first,
	 * so ab with repIndex 1 and repeat char - becomes "a"*-"b".
	 */
	private String quotePattern(String source, int repIndex) {

		if(repIndex != -1 && source.length() >= repIndex) {
			String pre = source.substring(0, repIndex);
			String right = source.substring(repIndex);
			source = pre + "\"*"+repeatChar+"\"" + right;
		}
		
		String out = "";
		boolean quoteOpen = false;
		for(int idx=0; idx < source.length(); idx++) {
			if(source.charAt(idx) == '"') {
				idx++;
				if(idx >= source.length()) {
					
					logger.log(Level.INFO, "[NumberFormat] SpecialFormat StringIndexOutOfBounds for patternString:{0}  prefix:{1}"
				+"  suffix:{2}  repeatIndex:{3}  repeatChar:{4}", 
					new Object[]{source, prefix, suffix, repIndex, repeatChar});
					break;
				}
				else if(source.charAt(idx) == '"') {
					out += quoteOpen ? "" : "\"";
					quoteOpen = true;
					continue;
				}
				else {
					// A non-empty quoted section closes any open run before its contents are
					// copied bare, so ab"\-"c becomes "ab"\-"c".
					out += quoteOpen ? "\"" : "";
				}
				
				for(; idx < source.length(); idx++) {
					if(source.charAt(idx) == '"') {
						break;
					}
					else if(source.charAt(idx) == '\\' || source.charAt(idx) == '_'){
						out += source.substring(idx, idx + 2);
						idx++;
					}
					else {
						out += String.valueOf(source.charAt(idx));
					}
				}
			}
			else {
				out += quoteOpen ? "" : "\"";
				out += String.valueOf(source.charAt(idx));
				quoteOpen = true;
				continue;
			}
			// The inner loop stopped on the closing quote, so the next plain character has to open
			// a new run.
			quoteOpen = false;
		}
		out += quoteOpen ? "\"" : "";
		
		return out;
	}

	/**
	 * Orders keys from highest to lowest, which is also left to right in the display, since keys 0
	 * and up count leftward from the decimal separator and -1, -2 and so on count rightward.
	 */
	private static int compareKeysDesc(Object a, Object b) {
		
		Integer keyA = (Integer) a;
		Integer keyB = (Integer) b;

		if(keyA > keyB) {
			return -1;
		}
		else if(keyA < keyB) {
			return 1;
		}
		return 0;
	}

	private static int compareIndexesDesc(Object a, Object b) {
		
		Integer idxA = (Integer) a;
		Integer idxB = (Integer) b;

		if(idxA > idxB) {
			return -1;
		}
		else if(idxA < idxB) {
			return 1;
		}
		return 0;
	}
	
	/**
	 * Turns a stored literal into display text. Characters outside quotes are copied as they are.
	 * Inside quotes, a backslash yields the next character, and an underscore yields one space and
	 * drops the character after it, so "_x"ab gives " ab".
	 */
	private String unescapeLiteral(String literal) {
		String out = "";
		
		for(int i = 0; i < literal.length(); i++) {
			if(literal.charAt(i) == '"') {
				for(i++; i < literal.length(); i++) {
					if(literal.charAt(i) == '"') {
						break;
					}
					if(literal.charAt(i) == '\\') {
						out = out + literal.charAt(++i) + "";
					}
					else if( literal.charAt(i) == '_') {
						out = out + " ";
						i++;
					}
					else {
						out = out + String.valueOf(literal.charAt(i));
					}
				}
			}
			else {
				out = out + String.valueOf(literal.charAt(i));
			}
		}

		return out;
	}
	
	/**
	 * Puts '?' at each digit position of a pattern. Positions 0 and up count from the right of the
	 * integer part, and negative ones from the left of the decimal part. Example: "0.00" with
	 * positions [1, -2] gives "0.0?"; position 1 lies past the single integer character and is
	 * ignored.
	 */
	public String maskDigits(String preString) {

		char dsep = decimalFormat.getDecimalFormatSymbols().getDecimalSeparator();
		int decPos = preString.indexOf(dsep);
		boolean dcompute = decPos != -1;
		
		char[] intPart = preString.substring(0, dcompute ? decPos : preString.length()).toCharArray();
		char[] decPart = dcompute ? preString.substring(decPos+1).toCharArray() : "".toCharArray();

		for( Integer index : digitPositions ) {

			if(index >= 0) {
				index = intPart.length - 1 - index;
				if(index >= 0 && index < intPart.length) {
					intPart[index] = '?';
				}
			}
			else {
				index = -index - 1;
				if(index >= 0 && index < decPart.length) {
					decPart[index] = '?';
				}
			}
		}
		
		return String.copyValueOf(intPart) + (dcompute? dsep : "")+String.copyValueOf(decPart);
	}
	
	/**
	 * Builds the prefix, then the decimal pattern with its indexed strings and optional digits,
	 * then one comma per thousands step, then the suffix. With no prefix or suffix text, a repeat
	 * placed there is written as a bare *c.
	 */
	public String toPattern() {
		
		String ptn = "";

		if(getPrefix() != null) {
			ptn += quotePattern( getPrefix(), digitCount != -1 && repeatLocation == RepeatLocation.PREFIX ? digitCount : -1);
		}
		else if(digitCount != -1 && repeatLocation == RepeatLocation.PREFIX) {
			ptn += "*" + repeatChar;
		}
		if(decimalFormat != null) {

			String decmalFormat = decimalFormat.toLocalizedPattern();
			// Only the positive subpattern is kept; anything after ';' is dropped.
			int semColonIndex = decmalFormat.indexOf(";");
			if(semColonIndex != -1)
			decmalFormat = decmalFormat.substring(0,semColonIndex);
			
			String gSep = String.valueOf(decimalFormat.getDecimalFormatSymbols().getGroupingSeparator());
			if(decimalFormat.isGroupingUsed()) {
				// Separators come out so digit positions and keys count digits only; they are put
				// back below.
				decmalFormat = decmalFormat.replace(gSep, "");
			}
			
			if(digitPositions != null && ! digitPositions.isEmpty()) {
				decmalFormat = maskDigits(decmalFormat);
			}

			List<Object> quoteValues = new ArrayList<>();
			if(getIndexedStrings() != null) {
				decmalFormat = insertRepeatMarkers(decmalFormat, quoteValues, true);
			}

			if(decimalFormat.isGroupingUsed())
			{
				int leftExplicitPos = decmalFormat.indexOf(decimalFormat.getDecimalFormatSymbols().getDecimalSeparator());
				int scientExp = decmalFormat.indexOf("E");
				String leadingPart = decmalFormat.substring(0, leftExplicitPos != -1 ? leftExplicitPos : scientExp != -1 ? scientExp : decmalFormat.length());
				decmalFormat = leftExplicitPos != -1 ? decmalFormat.substring(leftExplicitPos) : scientExp != -1 ? decmalFormat.substring(scientExp) : "";
				int endLength = leadingPart.length();

				// Walks the integer part right to left, counting characters other than quotes, and
				// puts a separator before every third one unless a space or quote is to its left,
				// e.g. 1234567 becomes 1,234,567.
				int count = 0;
				for (int i = endLength - 1; i >= 0; i--) {
					if(leadingPart.charAt(i) != '"') {
						count++;
					}
					decmalFormat = (count > 0 && (count % 3) == 0 && i > 0 && (leadingPart.charAt(i-1) != ' ' && leadingPart.charAt(i-1) != '"')) ? (gSep + leadingPart.charAt(i) + decmalFormat) : ("" + leadingPart.charAt(i) + decmalFormat);
				}
			}


			// Each quote pair is replaced, left to right, by the next collected string in pattern
			// form. An EmptyStyleMarker met on the way is discarded, and i skips the pair's second
			// quote.
			if( ! quoteValues.isEmpty()) {
				String pattern = "";
				for(int i=0; i < decmalFormat.length(); i++) {
					if(decmalFormat.charAt(i) == '"') {
						Object obj = quoteValues.remove(0);
						if(obj instanceof EmptyStyleMarker) {
							obj = quoteValues.remove(0);
						}
						pattern += quotePattern( (String) obj, digitCount != -1 && repeatLocation == RepeatLocation.DECIMALFORMAT ? digitCount : -1);
						i++;
					}
					else {
						pattern += String.valueOf(decmalFormat.charAt(i));
					}
				}
			decmalFormat = pattern;
			}
			
			ptn += decmalFormat;
			// Each trailing comma stands for one division by a thousand, restoring the scaling
			// counted in the constructor.
			for(int i=0; i<scaleExponent; i++) {
				ptn += ",";
			}
				
		}

		if(getSuffix() != null) {
			ptn += quotePattern( getSuffix(), digitCount != -1 && repeatLocation == RepeatLocation.SUFFIX ? digitCount : -1);
		}
		else if(digitCount != -1 && repeatLocation == RepeatLocation.SUFFIX) {
			ptn += "*" + repeatChar;
		}
		
		return ptn;
	}

	@Override
	public SpecialFormat clone() {

		// Map, list and DecimalFormat are copied into new objects and passed back through the
		// constructor, so empty collections become null again. scale goes in as stored, which is 0
		// when it was not above 1 and so leaves scaleExponent at 0.
		DecimalFormat decimalFormatClone = decimalFormat ==null ? null : (DecimalFormat) decimalFormat.clone();
		Map<Integer, String> indStrings = null;
		if(getIndexedStrings() != null && ! getIndexedStrings().isEmpty()) {
			indStrings = new HashMap<>();
			for(Integer iKey : getIndexedStrings().keySet())
			{
				indStrings.put(iKey, getIndexedStrings().get(iKey));
			}
		}
		
		List<Integer> cloneList = null;
		if(digitPositions != null && !digitPositions.isEmpty()) {
			cloneList = new ArrayList<>();
			for (Integer iK : digitPositions) {
				cloneList.add( iK.intValue());
			}
		}
		SpecialFormat cloneFormat = new SpecialFormat(indStrings, prefix, suffix, decimalFormatClone, cloneList, scale, locale, digitCount, repeatLocation, repeatChar);
		
		return cloneFormat;
	}
	
	/**
	 * Replaces zeros at optional digit positions with spaces while no non-zero digit lies farther
	 * from the decimal separator. For example, "007.500" with positions [2, 1, -2, -3] gives "
	 * 7.5  ". Any exponent from 'E' onward is split off first and appended unchanged.
	 */
	public String blankUnusedZeros(String preString) {

		DecimalFormatSymbols dfs = decimalFormat.getDecimalFormatSymbols();
		char dsep = dfs.getDecimalSeparator();
		char zero = dfs.getZeroDigit();

		int decPos = preString.indexOf(dsep);
		boolean dcompute = decPos != -1;
		
		int expPos = preString.indexOf("E");
		String exp = "";
		if(expPos != -1)
		{
			exp = preString.substring(expPos);
			preString = preString.substring(0, expPos);
		}
		String intStr = preString.substring(0, dcompute ? decPos : preString.length());
		String decStr = dcompute ? preString.substring(decPos+1) : "";
		
		List<Integer> intNum = new ArrayList<>();
		List<Integer> decNum = new ArrayList<>();

		// Each part is matched in a single pass, so entries 0 and up must run from most to least
		// significant, and negative ones from -1 downward; an entry out of that order may be
		// skipped.
		for( Integer index : digitPositions ) {

			if(index >= 0) {
				intNum.add(index);
			}
			else {
				decNum.add(-index-1);
			}
		}
		if( ! intNum.isEmpty()) {

			int nextDigitIndex = 0, intZeroGt = 0;

			String blankedInt = "";
			for (int idx = 0; idx < intStr.length(); idx++)
			{
				char ch = intStr.charAt(idx);
				
				// This character's position from the right equals the next listed one. Its zero
				// turns into a space only while no non-zero digit, listed or not, has appeared to
				// its left.
				if(nextDigitIndex < intNum.size() && intStr.length() - 1 - idx == intNum.get(nextDigitIndex))
				{
					if(intStr.charAt(idx) == zero) {
						if( ! (intZeroGt != 0) ) {
							ch = ' ';
						}
					}
					else {
						intZeroGt = 1;
					}
					nextDigitIndex++;
				}
				else if (intStr.charAt(idx) != zero) {
					intZeroGt = 1;
				}
				blankedInt = blankedInt + ch;
			}
			intStr = blankedInt;
			
		}
		
		if( ! decNum.isEmpty())
		{
			// The decimal part is scanned from its end, so trailing zeros blank until the first
			// non-zero digit from the right.
			int nextDigitIndex = decNum.size()-1, decZeroGt = 0;
			String blankedDec = "";

			for(int idx=decStr.length()-1; idx>=0; idx--) {
				
				String divider = "" + decStr.charAt(idx);
				
				if(nextDigitIndex >= 0 && idx == decNum.get(nextDigitIndex))
				{
					if(decStr.charAt(idx) == zero) {
						if(! (decZeroGt != 0)) {
							divider = " ";
						}
					}
					else {
						decZeroGt = 1;
					}
					
					nextDigitIndex--;
				}
				else if (decStr.charAt(idx) != zero)
				{
					decZeroGt = 1;
				}
				
				blankedDec = divider + blankedDec;

			}
			decStr = blankedDec;
		}

		String out = intStr + (dcompute ? dsep : "") + decStr + exp;
		return out;
	}
	
	
	/**
	 * Inserts an empty quote pair at each position of the indexed strings and collects those strings in order.
	 * @param preString the formatted value or pattern before the indexed strings are inserted
	 * @param quoteValues receives the strings to insert, in the order of their quote pairs
	 * @param isForToPattern whether the integer part is padded with '#' up to the highest index
	 */
	public String insertRepeatMarkers(String preString, List<Object> quoteValues, boolean isForToPattern) {
		DecimalFormatSymbols dfs = decimalFormat.getDecimalFormatSymbols();
		char dsep = dfs.getDecimalSeparator();
		
		int decPos = preString.indexOf(decimalFormat.getDecimalFormatSymbols().getDecimalSeparator());
		boolean dcompute = decPos != -1;
		
		String intStr = preString.substring(0, dcompute ? decPos : preString.length());
		String decStr = dcompute ? preString.substring(decPos+1, preString.length()) : "";

		int intPartLen = intStr.length();
		Integer[] indices = new Integer[indexedStrings.size()];
		indices = indexedStrings.keySet().toArray(indices);
		// Highest key first is display order from left to right, so quoteValues fills in the same
		// order in which the pairs appear.
		Arrays.sort(indices, (a, b) -> SpecialFormat.compareKeysDesc(a, b));

		if(isForToPattern) {
			// To ensure index if the decimalFormat does not have a valid integralPart then prefix it with number of hashes(#) just enough to cover the indexedStrings occurrence of highest index
			int currInd = indices[0];
			String leadingHashes = "";
			if( intPartLen <= currInd ) {
				leadingHashes = ReptFunction.repeat("#", currInd - intPartLen + 1);
				intStr = leadingHashes + intStr;
			}
			intPartLen = intStr.length();
		}

		// When the integer part is longer than digitCount, an EmptyStyleMarker goes first; format
		// and toPattern throw it away when they take values.
		int initDiff = intPartLen - digitCount;
		if(initDiff > 0) {
			quoteValues.add(EmptyStyleMarker.getInstance());
		}
		int numOfCharAdd_Left = 0, numOfCharAdd_Right = 0;

		for( Integer index : indices) {

			quoteValues.add(indexedStrings.get(index));

			if(index >= 0) {
				// Key k puts the pair just right of the integer digit k places from the separator.
				// Higher keys have already added pairs to the left, so each adds two to the
				// offset. Example: "1234" with keys 2 and 0 becomes 12""34"". Keys beyond the
				// leftmost digit prepend the pair.
				Integer insertAt = intPartLen - 1 - index + numOfCharAdd_Left;
				numOfCharAdd_Left += 2;
				if(insertAt < 0) {
					intStr = "\"\"" + intStr;
				}
				else {
					intStr = insertAt > intStr.length()-1 ? intStr + "\"\"" : intStr.substring(0, insertAt+1) + "\"\"" + intStr.substring(insertAt+1, intStr.length());
				}
			}
			else if(index < 0){
				// Key -n puts the pair just before the n-th decimal digit, or appends it past the
				// end. Keys run -1, -2 and so on, so earlier pairs lie to the left and shift the
				// offset by two, e.g. "56" with keys -1 and -2 becomes ""5""6.
				Integer insertAt = -index - 1 + numOfCharAdd_Right;
				numOfCharAdd_Right += 2;
				if(decStr.length()-1 < insertAt) {
					decStr = decStr + "\"\"";
				}
				else {
					decStr = insertAt > 0 ? decStr.substring(0, insertAt) + "\"\"" + decStr.substring(insertAt, decStr.length()) : "\"\"" + decStr;
				}
			}
		}
		String out = intStr + (dcompute ? dsep : "") + decStr;
		return out;
	}

	/**
	 * Appends prefix, number and suffix as display text; the number is left out when the
	 * DecimalFormat needs no integer or fraction digits and the value is zero.
	 */
	@Override
	public StringBuffer format(Object number, StringBuffer buffer, FieldPosition field) {

		if(getPrefix() != null) {
			buffer.append(unescapeLiteral(getPrefix()));
		}

		String out = null;
		if(decimalFormat != null) {
		
			if(decimalFormat.getMinimumIntegerDigits() != 0 || decimalFormat.getMinimumFractionDigits() != 0 || ((Number) number).doubleValue() != 0)
			{
				Object displayValue = number;
				if(scaleExponent > 0) {
					// Applies thousands scaling, e.g. 2500000 with scale 1000 is formatted as
					// 2500.
					displayValue = ((Number) number).doubleValue()/scale;
				}
				String preString = decimalFormat.format((Number) displayValue);

				char gSep = decimalFormat.getDecimalFormatSymbols().getGroupingSeparator();
				out = "";

				if(decimalFormat.isGroupingUsed()) {
					preString = preString.replace(gSep+"", "");
				}
				if(digitPositions != null && ! digitPositions.isEmpty()) {
					preString = blankUnusedZeros(preString);
				}

				List<Object> quoteValues = new ArrayList<>();
				if(getIndexedStrings() != null) {
					preString = insertRepeatMarkers(preString, quoteValues, false);
				}

				if(decimalFormat.isGroupingUsed())
				{
					int leftExplicitPos = preString.indexOf(decimalFormat.getDecimalFormatSymbols().getDecimalSeparator());
					int scientExp = preString.indexOf("E");
					String leadingPart = preString.substring(0, leftExplicitPos != -1 ? leftExplicitPos : scientExp != -1 ? scientExp : preString.length());
					preString = leftExplicitPos != -1 ? preString.substring(leftExplicitPos) : scientExp != -1 ? preString.substring(scientExp) : "";
					int endLength = leadingPart.length();
					int count = 0;
					for (int i = endLength - 1; i >= 0; i--) {

						if(leadingPart.charAt(i) != '"') {
							count++;
						}

						// Same regrouping as in toPattern; no separator is placed just right of a
						// blanked zero or a quote.
						preString = (count > 0 && ((count % 3) == 0) && i > 0 && (leadingPart.charAt(i-1) != ' ' && leadingPart.charAt(i-1) != '"')) ? (String.valueOf(gSep) + leadingPart.charAt(i) + preString) : (leadingPart.charAt(i) + preString);
					}
				}

				if( ! quoteValues.isEmpty()) {
					for(int i=0; i < preString.length(); i++) {
						if(preString.charAt(i) == '"') {
							Object obj = quoteValues.remove(0);
							if(obj instanceof EmptyStyleMarker) {
								obj = quoteValues.remove(0);
							}
							// Indexed strings are unescaped to display text here, while toPattern
							// turns them into pattern form.
							String st = unescapeLiteral((String) obj);
							out = out + st;
							i++;
						}
						else {
							out = out + String.valueOf(preString.charAt(i));
						}
					}
				}
				else {
					out = preString;
				}

			}
			if(out != null) {
				buffer.append(out);
			}

		}

		if(getSuffix() != null) {
			buffer.append(unescapeLiteral(getSuffix()));
		}
		
		return buffer;
	}

	public Locale getLocale() {
		return locale;
	}

	/**
	 * WARNING:: the prefix and suffix is set to ""
	 */
	public DecimalFormat getDecimalFormat() {
		return decimalFormat;
	}

	public double getScale() {
		return scale;
	}

	/**
	 * Non-negative keys count positions in the integer part from the right, 0 being next to the decimal separator.
	 * Negative keys count positions in the decimal part from the left, -1 being the first decimal digit.
	 */
	public Map<Integer, String> getIndexedStrings() {
		return indexedStrings;
	}

	public String getPrefix() {
		return prefix;
	}

	public String getRepeatChar() {
		return repeatChar;
	}

	@Override
	public Object parseObject(String source, ParsePosition pos) {
		// Parses with the inner DecimalFormat, whose prefixes and suffixes were cleared, so
		// prefix, suffix and indexed strings are not recognised. Without one, a default
		// DecimalFormat for the default locale is used.
		if(decimalFormat != null)
			return decimalFormat.parseObject(source, pos);
		return new DecimalFormat().parse(source, pos);
	}
	
	/**
	 * Computes the index at which the repeat character must be added with respect to displayed value
	 * @param object the number object whose formatted value is displayed in the cell
	 * @return the index at which the repeat character must be added can be negative also
	 */
	public int computeRepeatIndex(Object object)
	{
		if(repeatLocation == RepeatLocation.PREFIX)
		{
			// For PREFIX, digitCount is already the index within the prefix.
			return digitCount;
		}
		
		// Lengths are taken after unescaping, so they match what format displays.
		int prefixLen = prefix == null ? 0 : unescapeLiteral(prefix).length();
		int suffixLen = suffix == null ? 0 : unescapeLiteral(suffix).length();
		String preString = null;
		if(decimalFormat != null) {
			if(decimalFormat.getMinimumIntegerDigits() != 0 || decimalFormat.getMinimumFractionDigits() != 0 || ((Number) object).doubleValue() != 0)
			{
				Object displayValue = object;
				if(scaleExponent > 0) {
					displayValue = ((Number) object).doubleValue()/scale;
				}
				preString = decimalFormat.format((Number) displayValue);

				char gSep = decimalFormat.getDecimalFormatSymbols().getGroupingSeparator();

				if(decimalFormat.isGroupingUsed()) {
					preString = preString.replace(gSep+"", "");
				}
				preString = digitPositions != null && ! digitPositions.isEmpty() ? blankUnusedZeros(preString) : preString;
				if(fitsDigits(preString, false) && repeatLocation == RepeatLocation.DECIMALFORMAT)
				{
					int len = prefixLen + (preString != null ? preString.length() : 0);// it will NOT count the quoted strings included in displayValue string
					// The index lies digitCount characters before the end of prefix plus number:
					// prefix "$", number "1234" and digitCount 2 give 1 + 4 - 2 = 3.
					return len - 1 - digitCount + 1;
				}
			}
		}
		
		// Also reached when the digits don't fit or a zero was not formatted. SUFFIX then counts
		// the number as empty, and DECIMALFORMAT falls through to -1.
		if(repeatLocation == RepeatLocation.SUFFIX)
		{
			int len = prefixLen + (preString != null ? preString.length() : 0) + suffixLen;// it will NOT count the quoted strings included in displayValue string
			return len - 1 - digitCount + 1;
		}
		
		return -1;
	}

	public List<Integer> getDigitPositions() {
		return digitPositions;
	}

	public String getSuffix() {
		return suffix;
	}
}
