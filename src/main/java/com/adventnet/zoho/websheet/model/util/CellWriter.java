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
import com.adventnet.zoho.websheet.model.CellRange;
import com.adventnet.zoho.websheet.model.CellReference2;
import com.adventnet.zoho.websheet.model.SparklinesGroup;
import com.adventnet.zoho.websheet.model.SheetAutoFilter;
import com.adventnet.zoho.websheet.model.pivot.PivotTable;
import com.adventnet.zoho.websheet.model.Filter;
import com.adventnet.zoho.websheet.model.FilterCondition;
import net.sf.json.JSONArray;
import java.util.TreeSet;
import com.adventnet.zoho.websheet.model.paste.CutPaste;
import com.adventnet.zoho.websheet.model.paste.PasteAction;
import com.adventnet.zoho.websheet.model.paste.pastetype.EverythingPaste;
import app.sheet.paste.CellPasteOperation;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import java.util.Collection;

/**
 * Helpers that write into the sheet model on behalf of the actions (paste, copy of sheets and names).
 * Only the members the engine's callers use so far are here.
 */
public final class CellWriter {

    private CellWriter() {
    }

    // ---- members of the user actions (UserAction: goal seek, solver, dashboards) ----

    /**
     * The cells an action changed: the given cells and the cells of the given ranges (with blank positions too when
     * includeBlank, else only the cells that exist), and every cell whose formula depends on one of them, directly
     * or through other cells.
     */
    public static java.util.HashSet<Cell> getAffectedCells(int action, List<Cell> cells, List<CellRange> ranges, boolean includeBlank) {
        java.util.HashSet<Cell> affected = new java.util.HashSet<>();
        java.util.ArrayDeque<Cell> pending = new java.util.ArrayDeque<>();
        if (cells != null) {
            pending.addAll(cells);
        }
        if (ranges != null) {
            for (CellRange range : ranges) {
                Sheet2 sheet = range.getSheet();
                for (int r = range.getStartRow(); r <= range.getEndRow(); r++) {
                    for (int c = range.getStartColumn(); c <= range.getEndColumn(); c++) {
                        Cell cell = includeBlank ? sheet.getCell(r, c) : sheet.getCellIfExists(r, c);
                        if (cell != null) {
                            pending.add(cell);
                        }
                    }
                }
            }
        }
        while (!pending.isEmpty()) {
            Cell cell = pending.poll();
            if (cell != null && affected.add(cell)) {
                pending.addAll(cell.getDependents());
            }
        }
        return affected;
    }

    /** The contents of the range (a formula as "=...", else the value's text), as a JSON array of rows. */
    public static String getRangeValues(CellRange range) {
        JSONArray rows = new JSONArray();
        Sheet2 sheet = range.getSheet();
        for (int r = range.getStartRow(); r <= range.getEndRow(); r++) {
            JSONArray row = new JSONArray();
            for (int c = range.getStartColumn(); c <= range.getEndColumn(); c++) {
                Cell cell = sheet.getCellIfExists(r, c);
                row.element(cell == null || cell.isEmpty() ? "" : cell.getFormula());
            }
            rows.element(row);
        }
        return rows.toString();
    }

    /** Puts back contents that getRangeValues gave for the same range. */
    public static void setRangeValues(CellRange range, String values) {
        JSONArray rows = JSONArray.fromObject(values);
        Sheet2 sheet = range.getSheet();
        for (int i = 0; i < rows.size(); i++) {
            JSONArray row = rows.getJSONArray(i);
            for (int j = 0; j < row.size(); j++) {
                String content = row.getString(j);
                Cell cell = content.isEmpty() ? sheet.getCellIfExists(range.getStartRow() + i, range.getStartColumn() + j)
                        : sheet.getCell(range.getStartRow() + i, range.getStartColumn() + j);
                if (cell != null) {
                    cell.setContentFromString(content, false);
                }
            }
        }
    }

    /**
     * The pattern a format-cells request describes (FormatCellsUtils.generateFormatJsonObj: "fs" the URL-encoded
     * format code, "l"/"cy" language and country, else the workbook's locale); the default pattern when it gives no code.
     */
    public static Pattern getPattern(Sheet2 sheet, net.sf.json.JSONObject formatJson) {
        java.util.Locale locale = formatJson.has("l") && formatJson.has("cy")
                ? DatePatterns.getLocale(formatJson.getString("l"), formatJson.getString("cy")) : sheet.getWorkbook().getLocale();
        String code = formatJson.has("fs") && !formatJson.get("fs").equals(net.sf.json.JSONNull.getInstance())
                ? Utility.decodeUrlString(formatJson.getString("fs")) : null;
        if (code == null || code.isEmpty()) {
            return Pattern.DEFAULT;
        }
        return Pattern.createCustomPattern(code, locale, false);
    }

    /** Gives the cell back the content (formula or value text, as Cell.getFormula gave it) it held before. */
    public static void restoreFormula(Cell cell, String formula) {
        cell.setContentFromString(formula == null ? "" : formula, false);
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

    /** The way sparklines lie along a range: one cell, a row (HORIZONTAL) or a column (VERTICAL). */
    public static SparklinesGroup.SparklineOrientation crossOrientationOf(CellRange range) {
        if (range.getRowCount() == 1 && range.getColumnCount() == 1) {
            return SparklinesGroup.SparklineOrientation.SINGLE_CELL;
        }
        return range.getRowCount() == 1 ? SparklinesGroup.SparklineOrientation.HORIZONTAL : SparklinesGroup.SparklineOrientation.VERTICAL;
    }

    /** Puts the sparklines of each group in sheet order: by the top row, then the left column of their cells. */
    public static void finalizeGroups(List<SparklinesGroup> groups) {
        for (SparklinesGroup group : groups) {
            List<SparklinesGroup.SparklineBinding> sparklines = new ArrayList<>(group.getSparklines());
            sparklines.sort(Comparator.comparingInt((SparklinesGroup.SparklineBinding b) -> b.getRange().getTopRow())
                    .thenComparingInt(b -> b.getRange().getLeftColumn()));
            group.setSparklines(sparklines);
        }
    }

    /**
     * The cells of the group's sparklines that lie in the range (columns/rows as app.sheet.CellRange
     * holds them), one range each, on the range's sheet.
     */
    public static List<RangeAddress> findSparklineRanges(SparklinesGroup group, app.sheet.CellRange range) {
        List<RangeAddress> found = new ArrayList<>();
        for (SparklinesGroup.SparklineBinding sparkline : group.getSparklines()) {
            CellRange cells = sparkline.getRange();
            if (cells == null) {
                continue;
            }
            int startRow = Math.max(cells.getTopRow(), Math.min(range.getStartRow(), range.getEndRow()));
            int endRow = Math.min(cells.getBottomRow(), Math.max(range.getStartRow(), range.getEndRow()));
            int startCol = Math.max(cells.getLeftColumn(), Math.min(range.getStartColumn(), range.getEndColumn()));
            int endCol = Math.min(cells.getRightColumn(), Math.max(range.getStartColumn(), range.getEndColumn()));
            if (startRow <= endRow && startCol <= endCol) {
                found.add(new RangeAddress(range.getSheetName(), startRow, startCol, endRow, endCol));
            }
        }
        return found;
    }

    /**
     * Moves the cells of the range (rows startRow..endRow, columns startCol..endCol) so that its top left lands
     * on (targetRow, targetCol) of targetSheet (the same sheet when null), as a cut and paste does; returns the
     * range they fill there.
     */
    public static CellRange moveRange(Sheet2 sheet, int startRow, int startCol, int endRow, int endCol, int targetRow, int targetCol, Sheet2 targetSheet) {
        Sheet2 to = targetSheet == null ? sheet : targetSheet;
        CutPaste paste = new CutPaste(new CellRange(sheet, startRow, startCol, endRow, endCol), to.getCell(targetRow, targetCol));
        paste.execute();
        return paste.getTargetRanges().get(0);
    }

    /**
     * Copies the cells of the range (columns startCol..endCol, rows startRow..endRow) of the sheet sourceSheetId
     * (id or name, in the destination's workbook) to destSheet with its top left at (destRow, destCol); returns
     * the range written.
     */
    public static CellRange copyRange(Sheet2 destSheet, int startCol, int startRow, int endCol, int endRow, int destCol, int destRow, String sourceSheetId) {
        Sheet2 source = destSheet.getWorkbook().getSheet(sourceSheetId);
        return copyCells(source, startRow, startCol, endRow, endCol, destSheet, destRow, destCol, null);
    }

    /**
     * Pastes source ranges (of sourceBook) onto destination ranges (of destBook) with the paste-special choice:
     * each source range onto the destination of the same position, or the only source range onto every
     * destination. Returns the ranges written.
     */
    public static List<CellRange> pasteRanges(boolean isCopySheet, Workbook sourceBook, List<RangeAddress> sourceRanges, Workbook destBook,
                                              List<RangeAddress> destRanges, ActionConstants.PasteSpecialEnum pasteSpecial, boolean skipHidden, boolean needDependent) {
        List<CellRange> written = new ArrayList<>();
        for (int i = 0; i < destRanges.size(); i++) {
            RangeAddress from = sourceRanges.get(sourceRanges.size() == 1 ? 0 : i);
            RangeAddress to = destRanges.get(i);
            written.add(copyCells(sourceBook.getSheet(from.getSheetId()), from.getStartRow(), from.getStartColumn(), from.getEndRow(), from.getEndColumn(),
                    destBook.getSheet(to.getSheetId()), to.getStartRow(), to.getStartColumn(), pasteSpecial));
        }
        return written;
    }

    private static CellRange copyCells(Sheet2 source, int startRow, int startCol, int endRow, int endCol, Sheet2 dest, int destRow, int destCol,
                                       ActionConstants.PasteSpecialEnum pasteSpecial) {
        for (int r = startRow; r <= endRow; r++) {
            for (int c = startCol; c <= endCol; c++) {
                Cell from = source.getCellIfExists(r, c);
                CellReference2 ref = new CellReference2(source, from, c, r, 1, 1);
                CellPasteOperation operation = new CellPasteOperation(ref, dest.getCell(destRow + r - startRow, destCol + c - startCol));
                if (pasteSpecial == null) {
                    new EverythingPaste(operation).apply();
                } else {
                    PasteAction.createPasteType(pasteSpecial, operation).apply();
                }
            }
        }
        return new CellRange(dest, destRow, destCol, destRow + endRow - startRow, destCol + endCol - startCol);
    }

    /** The columns of the auto filter that carry conditions (at any nesting level of its filter), in column order. */
    public static JSONArray buildFilterColumns(SheetAutoFilter autoFilter) {
        TreeSet<Integer> columns = new TreeSet<>();
        for (Filter filter = autoFilter.getFilter(); filter != null; filter = filter.getNested()) {
            for (FilterCondition condition : filter.getConditions()) {
                columns.add(condition.getColumn());
            }
        }
        JSONArray array = new JSONArray();
        for (Integer column : columns) {
            array.element(column);
        }
        return array;
    }

    /** The number the workbook's next pivot table takes: one more than the pivot tables it has. */
    public static int getNextPivotIndex(Workbook workbook) {
        List<PivotTable> tables = workbook.getPivotTables();
        return tables == null ? 1 : tables.size() + 1;
    }

    /** The texts of the range's first row, left to right (empty text for an empty cell). */
    public static JSONArray getRangeHeadersJson(Sheet2 sheet, int startRow, int startCol, int endRow, int endCol) {
        JSONArray headers = new JSONArray();
        for (int c = startCol; c <= endCol; c++) {
            Cell cell = sheet.getCellIfExists(startRow, c);
            String text = cell == null ? null : cell.getContent();
            headers.element(text == null ? "" : text);
        }
        return headers;
    }
}
