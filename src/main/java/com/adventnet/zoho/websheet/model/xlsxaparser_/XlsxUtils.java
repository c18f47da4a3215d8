/*
 * Static helpers for the parser: formula text normalisation, A1-style reference parsing with
 * size-limit checks, row and column counts, and small string and exception helpers.
 * normalizeFormula, quoteSheetNames, quoteSheetRefs and replaceSeparators form a chain. Each
 * splits its input around the matches of its own pattern, copies the matches as they are, and
 * hands only the text between them to the next step, so double-quoted strings and then
 * single-quoted names pass through untouched.
 */
package com.adventnet.zoho.websheet.model.xlsxaparser_;

import com.adventnet.zoho.websheet.model.CellRange;

import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.sheet.CellReferenceUtils;

public class XlsxUtils {
    private static final Logger logger = Logger.getLogger(XlsxUtils.class.getName()); // NOI18N

    /**
     * Example: Sheet1!A1&"a!b" keeps the quoted "a!b" as it is and turns the rest into Sheet1.A1&,
     * because only unquoted text reaches replaceSeparators.
     */
    static String normalizeFormula(String f) {
        String result = "";
        final Pattern PAT = Pattern.compile("\"[^\"]*\"");
        Matcher matcher = PAT.matcher(f);
        int index = 0;
        while (matcher.find()) {
            String beforeMatch = f.substring(index, matcher.start());
            String matched = f.substring(matcher.start(), matcher.end());
            result = result + quoteSheetNames(beforeMatch);
            result = result + matched;
            index = matcher.end();
        }
        return result + quoteSheetNames(f.substring(index, f.length()));
    }

    /**
     * Null and every value other than the exact string "1" count as not one.
     */
    static boolean isNotOne(String s) {
        return (s != null) ? !s.equals("1") : true;
    }

    static String rangeToString(CellRange range) {
        StringBuilder rangeValue = new StringBuilder();
        String start = CellReferenceUtils.formatQualifiedRef(range.getSheetName(), range.getStartRowIndex(), range.getStartColIndex(), true, true, true);
        rangeValue.append(start).append(":").append(CellReferenceUtils.formatQualifiedRef(range.getSheetName(), range.getEndRowIndex(), range.getEndColIndex(), false, true, true));
        return rangeValue.toString();
    }

    /**
     * Returns {startRow, startCol, endRow, endCol}. Only the start has a sheet prefix up to its
     * last dot removed; the end part is read as given.
     */
    static int[] parseRef(String refString) throws XLSXException {
        int[] result = new int[4];
        String[] refInfo = refString.split(":");
        String start = refInfo[0];
        if (start.contains("."))
        {
            start = start.substring(start.lastIndexOf(".") + 1);
        }
        int startColumnIndex = CellReferenceUtils.columnIndexOf(start);
        int startRowIndex = CellReferenceUtils.rowIndexOf(start);
        int endColumnIndex = 0;
        int endRowIndex = 0;
        // An index of -1 from a whole-column or whole-row start such as A or 3 becomes 0, but when
        // the start has both letters and digits it is reported as a limit error.
        if (startColumnIndex == -1)
        {
			/*
			 * To throw exception for columns beyond MAX_COLUMN
			 */
            if ((start).matches("[A-Za-z]+[0-9]+"))
            {
                XLSXException xlsxException = new XLSXException();
                xlsxException.setFeature(XLSXException.FEATURE.COLUMN);
                xlsxException.setIdentity(new XLSXException.Identity(XLSXException.Identity.TYPE.REF, refString));
                xlsxException.setCauseType(XLSXException.CAUSETYPE.COLUMN_LIMIT_EXCEEDED);
                throw xlsxException;
            }
            startColumnIndex = 0;
        }
        if (startRowIndex == -1)
        {
			/*
			 * To throw exception for Rows beyond MAX_ROW
			 */
            if ((start).matches("[A-Za-z]+[0-9]+"))
            {
                XLSXException xlsxException = new XLSXException();
                xlsxException.setFeature(XLSXException.FEATURE.ROW);
                xlsxException.setIdentity(new XLSXException.Identity(XLSXException.Identity.TYPE.REF, refString));
                xlsxException.setCauseType(XLSXException.CAUSETYPE.ROW_LIMIT_EXCEEDED);
                throw xlsxException;
            }
            startRowIndex = 0;
        }
		/*
		 * To throw exception for cellcount beyond 2M 2000000
		 */
        long reftot = ((startColumnIndex + 1) * (startRowIndex + 1));
        if (reftot > 2000000 && (start).matches("[A-Za-z]+[0-9]+"))
        {
            XLSXException xlsxException = new XLSXException();
            xlsxException.setFeature(XLSXException.FEATURE.CELL);
            xlsxException.setIdentity(new XLSXException.Identity(XLSXException.Identity.TYPE.REF, refString));
            xlsxException.setCauseType(XLSXException.CAUSETYPE.CELLS_LIMIT_EXCEEDED);
            throw xlsxException;
        }
        // Only a split into exactly two parts reads an end; a missing end column or row becomes
        // 255 or 65535. One part, or more than two, makes the end equal the start.
        if (refInfo.length == 2)
        {
            endColumnIndex = CellReferenceUtils.columnIndexOf(refInfo[1]);
            if (endColumnIndex == -1)
            {
                endColumnIndex = 255;
            }
            endRowIndex = CellReferenceUtils.rowIndexOf(refInfo[1]);
            if (endRowIndex == -1)
            {
                endRowIndex = 65535;
            }
        }
        else
        {
            endColumnIndex = startColumnIndex;
            endRowIndex = startRowIndex;
        }
        result[0] = startRowIndex;
        result[1] = startColumnIndex;
        result[2] = endRowIndex;
        result[3] = endColumnIndex;
        return result;
    }

    /**
     * Null counts as one column; B2:D5 gives 3 here and 4 from getRowCount.
     */
    static int getColumnCount(String refStr) throws XLSXException {
        if (refStr == null) {
            return 1;
        }
        int[] range = parseRef(refStr);
        return range[3] - range[1] + 1;
    }

    /**
     * Scales the number by 6 and by 1.006319444 and appends pt, so "10" gives about 60.379pt; text
     * that is not a number throws NumberFormatException.
     */
    static String toPoints(String twips) {
        double s = Double.valueOf(twips);
        double points = 6;
        Double fDiff = 1.006319444;
        return String.valueOf(s * points * fDiff) + "pt";
    }

    /**
     * Keeps the text after the first ]; with no ] the index is -1, so the whole string is
     * returned.
     */
    static String stripSheetName(String refStr) {
        return refStr.substring(refStr.indexOf("]") + 1);
    }

    static int getRowCount(String refStr) throws XLSXException {
        if (refStr == null) {
            return 1;
        }
        int[] range = parseRef(refStr);
        return range[2] - range[0] + 1;
    }

    private static String quoteSheetNames(String s) {
        String result = "";
        // Matches a single-quoted name in which quotes appear only doubled, such as 'Q1''s', so
        // the doubled quote does not end the match early.
        final Pattern PAT = Pattern.compile("'[^']+(('')+[^']+)*'");
        Matcher quotedSheeNames = PAT.matcher(s);
        int index = 0;
        while (quotedSheeNames.find()) {
            String beforeMatch = s.substring(index, quotedSheeNames.start());
            String matched = s.substring(quotedSheeNames.start(), quotedSheeNames.end());
            result = result + quoteSheetRefs(beforeMatch);
            result = result + matched;
            index = quotedSheeNames.end();
        }
        return result + quoteSheetRefs(s.substring(index, s.length()));
    }

    private static String quoteSheetRefs(String s) {
        String result = "";
        // Needs a dot after the leading letters and digits, so my.sheet!A1 becomes 'my.sheet'.A1
        // while Sheet1!A1 only has its ! replaced.
        final Pattern PAT = Pattern.compile("[A-Za-z]+[0-9]*[\\.]+[A-Za-z0-9\\.]*");
        Matcher matcher = PAT.matcher(s);
        int index = 0;
        while (matcher.find()) {
            String beforeMatch = s.substring(index, matcher.start());
            String matched = s.substring(matcher.start(), matcher.end());
            result = result + replaceSeparators(beforeMatch);
            result = result + "'" + matched + "'";
            index = matcher.end();
        }
        return result + replaceSeparators(s.substring(index, s.length()));
    }

    private static String replaceSeparators(String s) {
        return s.replace("!", ".").replace(";", ",");
    }

    public static String toStringOrEmpty(Object args) {
        StringBuilder builder = new StringBuilder();
        if (args != null) {
            builder.append(args.toString());
        }
        return builder.toString();
    }

    /**
     * Null or an empty string yields an empty result, so the field is left out; otherwise the form
     * is name :value ,.
     */
    public static String formatField(String fieldName, Object args) {
        StringBuilder builder = new StringBuilder();
        String str = toStringOrEmpty(args);
        if (!str.equals("")) {
            builder.append(fieldName);
            builder.append(" :");
            builder.append(str);
            builder.append(" ,");
        }
        return builder.toString();
    }

    /**
     * An XLSXException is returned as the same object; anything else is wrapped as the cause of a
     * new one.
     */
    static XLSXException toXlsxException(Exception e) {
        if (false == (e instanceof XLSXException)) {
            XLSXException localException = new XLSXException();
            localException.initCause(e);
            e = localException;
        }
        return (XLSXException) e;
    }
}
