/*
 * Path helpers for parts inside an XLSX package, whose paths use forward slashes. They resolve a
 * relationship target against the part that refers to it, cut file names down to base names, and
 * build the _rels path of a part. resolveRelativePath relies on directoryPrefix to climb one
 * directory for each ../ it removes.
 */
package com.adventnet.zoho.websheet.model.xlsxaparser_;

import java.util.StringTokenizer;

class XLSXFileUtility {
	static String XML_EXT = ".xml";
	static String RELS_EXT = ".rels";
	static String resolveRelativePath(String currentpath,String targetpath) throws XLSXException {
		String target = XLSXFileUtility.directoryPrefix(currentpath);
		// A target starting with / is absolute in the package and loses only its leading slash.
		if(targetpath.startsWith("/")) {
			return targetpath.substring(1);
		}
		final String originalTarget = targetpath;
		boolean isEqual = false;
		String previouspath = targetpath;
		// Each pass removes the first ../ and climbs target one directory. Example: from
		// xl/worksheets/sheet1.xml, target starts as xl/worksheets/; ../drawings/drawing1.xml
		// loses its ../ and target becomes xl/, giving xl/drawings/drawing1.xml.
		targetpath = targetpath.replaceFirst("\\.\\./","");
		isEqual = (previouspath.length() == targetpath.length());
		while(!isEqual){
			if(target.length() != 0){
				previouspath = targetpath;
				target = XLSXFileUtility.directoryPrefix(target);
				targetpath = previouspath.replaceFirst("\\.\\./","");
				isEqual = previouspath.length() == targetpath.length();
			}
			else{
				// More ../ than directories, as ../../x from xl/a.xml, throws with both paths as
				// identities.
				final XLSXException exception = new XLSXException();
				exception.addIdentity(new XLSXException.Identity(XLSXException.Identity.TYPE.CURRETN_PATH,currentpath));
				exception.addIdentity(new XLSXException.Identity(XLSXException.Identity.TYPE.TARGET_PATH, originalTarget));
				exception.setDetail("cann't determine absolutePath");
				exception.setCauseType(XLSXException.CAUSETYPE.UNKNOWN);
				throw exception;
			}
		}
		// When the loop ends the last pass changed nothing, so previouspath holds the target with
		// every ../ removed.
		return target.concat(previouspath);
	}
	static enum FILENAME{
		WITH_EXT_AND_ID,
		WITHOUT_ID,
		WITHOUT_EXT,
		WITHOUT_EXT_AND_ID
	}
	static String fileNameOf(final String path,FILENAME filename) {
		String result = lastSegment(path);
		if(filename == null) {
			return result;
		}
		switch(filename) {
		case WITH_EXT_AND_ID :
			break;
		case WITHOUT_ID :
			// Removes every run of digits, so sheet12.xml becomes sheet.xml.
			result = stripDigits(result);
			break;
		case WITHOUT_EXT_AND_ID :
			result = stripDigits(result);
			// falls through to drop the extension as well
		case WITHOUT_EXT :
			result = stripExtension(result);
		}	
		return result;

	}
	private static String lastSegment(final String path)  {
		if(path == null) {
			return null;
		}
		// split drops trailing empty pieces, so a path ending in / gives its last directory name.
		return path.split("/")[path.split("/").length -1];
	}
	private static  String stripDigits(final String baseFileName) {
		if(baseFileName == null) {
			return null;
		}
		StringBuilder buff = new StringBuilder();
		final String[] parts = baseFileName.split("[0-9]+");
		for(final String str:parts) {
			buff.append(str);
		}
		return buff.toString();
	}

	private static String stripExtension(final String fileName) {
		if(fileName == null) {
			return null;
		}
		// Keeps the text before the first dot, so a.b.xml becomes a.
		return fileName.split("\\.")[0];
	}
	static String relsPathOf(final String filepath) {
		final int lastIndex = filepath.lastIndexOf("/");
		// Example: xl/workbook.xml gives xl/_rels/workbook.xml.rels; a path with no slash gets
		// _rels/ in front.
		return (lastIndex == -1)?"_rels/"+filepath+RELS_EXT:filepath.substring(0, lastIndex)+"/_rels"+filepath.substring(lastIndex)+RELS_EXT; 

	}

	/**
	 * Returns the leading directories with a trailing "/", stopping at "_rels" or at any segment
	 * containing ".xml". The last segment is always dropped, as a file name or, for a path ending
	 * in "/", as a directory, so "xl/worksheets/" gives "xl/". The path must not be empty, because
	 * charAt(-1) throws.
	 */
	static String directoryPrefix(final String filepath) {
		final StringBuilder builder = new StringBuilder();
		boolean isDirectory = (filepath.charAt(filepath.length()-1) == '/')?true:false;
		final StringTokenizer stk = new StringTokenizer(filepath,"/");
		int length = stk.countTokens();
		// For xl/worksheets/sheet1.xml the loop appends xl/ and worksheets/ and stops at
		// sheet1.xml, giving xl/worksheets/.
		while(((isDirectory)?length-- > 1:length-- > 0)){
			final String string = stk.nextToken();
			if(string.equals("_rels") || string.contains(".xml") || (!isDirectory && length == 0)) {
				break;
			}
			else{
				builder.append(string).append("/");
			}
		}
		return builder.toString();
	}

	static String baseNameWithoutDigits(final String filepath){
		final int lastIndex = filepath.lastIndexOf("/");
		String string = filepath, dir = null,base;
		if(lastIndex != -1) {
			// The base keeps its leading slash, so xl/worksheets/sheet1.xml gives
			// xl/worksheets/sheet with a single separator.
			string = filepath.substring(lastIndex);
			dir = filepath.substring(0, lastIndex);
		}
		int dotIndex = string.indexOf('.');
		base = ((dotIndex != -1)?string.substring(0, dotIndex):string).replaceAll("[0-9]","");
		return (dir != null)?dir.concat(base):base;
	}
}
