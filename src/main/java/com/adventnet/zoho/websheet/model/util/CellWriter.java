package com.adventnet.zoho.websheet.model.util;

import app.sheet.RangeAddress;
import app.style.ColumnModel;
import app.style.TableRowStyle;
import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.CellImpl;
import com.adventnet.zoho.websheet.model.CellValue;
import com.adventnet.zoho.websheet.model.ColumnHeader;
import com.adventnet.zoho.websheet.model.Row;
import com.adventnet.zoho.websheet.model.Sheet2;
import com.adventnet.zoho.websheet.model.Workbook;
import com.adventnet.zoho.websheet.model.style.Pattern;

import java.util.Collection;

/**
 * Helpers that write into the sheet model on behalf of the actions (paste, copy of sheets and names).
 * Only the members the engine's callers use so far are here.
 */
public final class CellWriter {

    private CellWriter() {
    }

    /** name itself when no existing name equals it (case ignored), else name_1, name_2, ... the first that is free. */
    public static String getUniqueName(Collection<String> existing, String name) {
        if (!containsIgnoreCase(existing, name)) {
            return name;
        }
        for (int n = 1; ; n++) {
            String candidate = name + "_" + n;
            if (!containsIgnoreCase(existing, candidate)) {
                return candidate;
            }
        }
    }

    private static boolean containsIgnoreCase(Collection<String> names, String name) {
        for (String s : names) {
            if (s != null && s.equalsIgnoreCase(name)) {
                return true;
            }
        }
        return false;
    }

    /** Clears value, formula, validation and lock of the cells that exist in the range; styles stay. */
    public static void clearCells(Sheet2 sheet, RangeAddress range) {
        for (int r = range.getStartRow(); r <= range.getEndRow() && r <= sheet.getMaxRowIndex(); r++) {
            for (int c = range.getStartColumn(); c <= range.getEndColumn() && c <= sheet.getMaxColumnIndex(); c++) {
                Cell cell = sheet.getCellIfExists(r, c);
                if (cell != null) {
                    ((CellImpl) cell).clearContents(true);
                }
            }
        }
    }

    /**
     * Puts typed text into a cell the way an import does: text starting with "=" is a formula, anything else is
     * read as a number, date, time, percentage, currency, boolean or text in the cell's locale (dates in the
     * given order); a pattern, when given, is applied too.
     */
    public static void setCellValue(Cell cell, String text, Pattern pattern, DateUtil.DateFormatType dateFormat) {
        if (text == null || text.isEmpty()) {
            return;
        }
        if (text.length() > 1 && text.charAt(0) == '=') {
            cell.setContentFromString(text, false);
        } else {
            cell.setValue(CellValue.parseWithDateFormat(text, cell.getLocale(), dateFormat));
        }
        if (pattern != null) {
            cell.setPattern(pattern);
        }
    }

    /** Gives the rows from start on (count of them) whose content needs more than the default height a row style of that height. */
    public static void updateRows(Sheet2 sheet, int start, int count) {
        Workbook book = sheet.getWorkbook();
        int defaultHeight = book.getDefaultStyleIndex();
        for (int r = start; r < start + count; r++) {
            Row row = sheet.getRowIfExists(r);
            if (row == null) {
                continue;
            }
            int height = row.getOptimalHeight();
            if (height > defaultHeight) {
                TableRowStyle style = new TableRowStyle();
                style.setStyleName("ro" + height);
                style.setRowHeight(TextUtil.formatInches(Integer.toString(height), 100));
                book.addRowStyle(style);
                row.setStyleName(style.getStyleName());
            }
        }
    }

    /**
     * Gives the existing column headers from start on (count of them) whose content needs another width than the
     * default a column style of the width that fits it (optimal widths when optimal is true).
     */
    public static void updateColumns(Sheet2 sheet, int start, int count, boolean optimal) {
        Workbook book = sheet.getWorkbook();
        for (int c = start; c < start + count; c++) {
            ColumnHeader header = sheet.getColumnFormat(c);
            if (header == null) {
                continue;
            }
            int width = ColumnHeader.getFitWidth(sheet, c, optimal);
            if (width != book.getDefaultColumnWidth()) {
                ColumnModel model = new ColumnModel();
                model.setStyleName("co" + width);
                model.setColumnWidth(TextUtil.formatInches(Integer.toString(width), 90));
                book.addColumnStyle(model);
                header.setColumnStyle(model, true);
            }
        }
    }
}
