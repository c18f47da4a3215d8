/*
 * Holds a public array of twelve common function names, from SUM to TODAY, and CategoryID, an enum
 * of category identifiers; the class has no methods.
 */
package com.adventnet.zoho.websheet.model.util;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import net.sf.json.JSONObject;

public class FunctionDescription {

	
	public static String[] functionNames = new String[]{"SUM", "AVERAGE", "PRODUCT", "MIN", "MAX", "ROUND", "COUNT", "IF", "COUNTIF", "SUMIF", "VLOOKUP", "TODAY"};
	private static List<String> functionNameList = Arrays.asList(functionNames);
	private static HashMap<String, JSONObject> descriptionCache = new HashMap();


	public enum CategoryID {
		All, DateTime, Information, Logical, Mathematical, Spreadsheet, Text, Financial, Statistical, NumberConversion, Stock, Database, Complex, Array, CommonlyUsed
	}

}
