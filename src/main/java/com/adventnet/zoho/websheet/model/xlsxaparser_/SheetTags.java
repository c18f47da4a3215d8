package com.adventnet.zoho.websheet.model.xlsxaparser_;

/**
 * Name prefixes and default names used by the sheet parsers.
 */
public class SheetTags {

	static String DEFAULT_STYLE = "Default";
	static String DEFAULT_COLS = "defaultcols";
	static String COL = "col";
	/**
	 * Prefix for row style names, e.g. row style index 3 becomes "ce3".
	 */
	static String CE = "ce";
	static String CEDXF = "cedxf";
	static String CEXDXF = "cexdxf";
	static String DATA_VAL = "dataVal";
	static String ROWSTYLE = "rowstyle";
	static String PT = "pt";

}
