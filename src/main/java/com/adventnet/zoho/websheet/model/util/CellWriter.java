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
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import com.adventnet.zoho.websheet.model.Book;
import com.adventnet.zoho.websheet.model.DrawControl;
import com.adventnet.zoho.websheet.model.NamedRange;
import com.adventnet.zoho.websheet.model.WorkbookContainer;
import com.adventnet.zoho.websheet.model.pivot.PivotField;
import com.zoho.sheet.api.dataapi.DataAPIResponse;
import net.sf.json.JSONObject;
import sheet.functions.GoalSeek;
import sheet.functions.LinearSolver;
import search.MatchFinder;
import search.MatchResult2;
import search.SearchOptions;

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

    // ---- the response builder's calls: clipboard, details, goal seek and solver, text to columns, tabs ----

    /** Seconds a clipboard entry stays readable after the copy. */
    private static final int CLIPBOARD_TTL = 1800;

    /** Each user's (zuid's) last copy. */
    private static final Map<String, JSONObject> CLIPBOARD = new ConcurrentHashMap<>();

    /** Documents made from a clipboard entry, by their new resource id. */
    private static final Map<String, WorkbookContainer> CLIP_DOCUMENTS = new ConcurrentHashMap<>();

    public static int getClipboardTtl() {
        return CLIPBOARD_TTL;
    }

    /** The user's clipboard entry while it lives (and, when rsid is given, only an entry copied in that session); else null. */
    public static JSONObject getClipboardEntry(String zuid, String rsid) {
        JSONObject entry = zuid == null ? null : CLIPBOARD.get(zuid);
        if (entry == null) {
            return null;
        }
        if (System.currentTimeMillis() - entry.getLong("ts") > CLIPBOARD_TTL * 1000L) {
            CLIPBOARD.remove(zuid);
            return null;
        }
        if (rsid != null && !rsid.equals(entry.optString("rsid", null))) {
            return null;
        }
        return entry;
    }

    /** Drops the user's clipboard entry; from names where the clear was asked (the document or "ddoc"), it is kept with nothing. */
    public static void clearClipboard(String from, String zuid) {
        if (zuid != null) {
            CLIPBOARD.remove(zuid);
        }
    }

    /**
     * Puts the ranges of rangeList/sheetList (of book) on the user's clipboard: where they come from (document,
     * saved version, sheets) and their text, tab separated, one line a row. Returns the entry, null without a user.
     */
    public static JSONObject copyRangesToClipboard(WorkbookContainer wc, String displayName, String rid, Workbook book, int saveCount, int action,
                                                   String zuid, String ver, JSONArray rangeList, JSONArray sheetList, String sheetName,
                                                   String functionLocale, String rsid) {
        JSONObject request = new JSONObject();
        request.put("rangeList", rangeList);
        request.put("sheetList", sheetList);
        List<CellRange> ranges = RangeJsonUtil.getRangesWithWorkbook(book, request, false);
        JSONArray sheetIds = new JSONArray();
        StringBuilder text = new StringBuilder();
        if (ranges != null) {
            for (CellRange range : ranges) {
                if (!sheetIds.contains(range.getSheet().getSheetId())) {
                    sheetIds.element(range.getSheet().getSheetId());
                }
                text.append(getRangeText(range.getSheet(), range.getTopRow(), range.getLeftColumn(), range.getBottomRow(), range.getRightColumn()));
            }
        }
        JSONObject entry = newClipboardEntry(wc, displayName, rid, saveCount, action, ver, sheetList, sheetName, functionLocale, rsid, sheetIds);
        entry.put("rangeList", rangeList == null ? new JSONArray() : rangeList);
        JSONObject rangesToCopy = new JSONObject();
        rangesToCopy.put("rangeList", entry.getJSONArray("rangeList"));
        rangesToCopy.put("sheetList", entry.getJSONArray("sheetList"));
        entry.put("rtc", rangesToCopy);
        entry.put("content", text.toString());
        return putClipboardEntry(zuid, entry);
    }

    /** Puts whole sheets (their ids in sheetIds) on the user's clipboard; returns the entry, null without a user. */
    public static JSONObject copySheetsToClipboard(WorkbookContainer wc, String displayName, String rid, int saveCount, int action, String zuid,
                                                   List<String> sheetIds, JSONArray sheetList, String sheetName, String functionLocale, String rsid) {
        JSONObject entry = newClipboardEntry(wc, displayName, rid, saveCount, action, null, sheetList, sheetName, functionLocale, rsid,
                JSONArray.fromObject(sheetIds));
        return putClipboardEntry(zuid, entry);
    }

    private static JSONObject newClipboardEntry(WorkbookContainer wc, String displayName, String rid, int saveCount, int action, String ver,
                                                JSONArray sheetList, String sheetName, String functionLocale, String rsid, JSONArray sheetIds) {
        JSONObject entry = new JSONObject();
        entry.put("rid", rid);
        entry.put("docId", wc.getDocumentId());
        entry.put("dn", displayName);
        entry.put("xaidc", saveCount);
        entry.put("a", action);
        entry.put("ver", ver == null ? "" : ver);
        entry.put("sheetList", sheetList == null ? new JSONArray() : sheetList);
        entry.put("sn", sheetName);
        entry.put("fl", functionLocale);
        entry.put("rsid", rsid);
        entry.put("stc", sheetIds);
        entry.put("ts", System.currentTimeMillis());
        wc.cacheView(wc.getDocumentId(), saveCount);
        return entry;
    }

    private static JSONObject putClipboardEntry(String zuid, JSONObject entry) {
        if (zuid == null) {
            return null;
        }
        CLIPBOARD.put(zuid, entry);
        return JSONObject.fromObject(entry);
    }

    /** The shown texts of the range, tab between cells, a line a row. */
    private static String getRangeText(Sheet2 sheet, int startRow, int startCol, int endRow, int endCol) {
        StringBuilder text = new StringBuilder();
        for (int r = startRow; r <= endRow; r++) {
            for (int c = startCol; c <= endCol; c++) {
                Cell cell = sheet.getCellIfExists(r, c);
                String shown = cell == null ? null : cell.getContent();
                text.append(c > startCol ? "\t" : "").append(shown == null ? "" : shown);
            }
            text.append('\n');
        }
        return text.toString();
    }

    /** Whether clipContent (the text a paste brings) is the text of the user's clipboard entry (line ends and a last line end aside). */
    public static boolean isSameClipContent(WorkbookContainer wc, String zuid, String clipContent) {
        JSONObject entry = getClipboardEntry(zuid, null);
        if (entry == null || !entry.has("content") || clipContent == null) {
            return false;
        }
        return normalizeClipText(entry.getString("content")).equals(normalizeClipText(clipContent));
    }

    private static String normalizeClipText(String text) {
        String unified = text.replace("\r\n", "\n").replace('\r', '\n');
        while (unified.endsWith("\n")) {
            unified = unified.substring(0, unified.length() - 1);
        }
        return unified;
    }

    /** Locked when the clip's source workbook is gone, or it or the workbook pasted into has a protected sheet. */
    public static boolean checkLocked(Workbook sourceBook, Workbook book) {
        return sourceBook == null || hasProtectedSheet(sourceBook) || hasProtectedSheet(book);
    }

    private static boolean hasProtectedSheet(Workbook book) {
        for (Sheet2 sheet : book.getSheets()) {
            if (sheet.isProtected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Makes a new document of the user's clipboard entry (copied from book): the sheets it holds when isCrossSheet,
     * else its ranges at their places on one sheet named like the sheet they come from (sheetId when the entry
     * names none). Returns the new document's resource id.
     */
    public static String createDocumentFromClipboard(Workbook book, WorkbookContainer wc, String sheetId, boolean isCrossSheet, String zuid) throws Exception {
        JSONObject entry = getClipboardEntry(zuid, null);
        if (entry == null) {
            throw new Exception("Error.Copyclip.Does.Not.Exist");
        }
        Workbook newBook = new Workbook();
        if (isCrossSheet || !entry.has("rangeList") || entry.getJSONArray("rangeList").isEmpty()) {
            for (Object id : entry.getJSONArray("stc")) {
                Sheet2 source = book.getSheet(String.valueOf(id));
                if (source != null) {
                    copySheetInto(newBook, source, 0, 0, source.getMaxRowIndex(), source.getMaxColumnIndex());
                }
            }
        } else {
            List<CellRange> ranges = RangeJsonUtil.getRangesWithWorkbook(book, entry, false);
            if (ranges == null) {
                ranges = new ArrayList<>();
            }
            Sheet2 dest = null;
            for (CellRange range : ranges) {
                if (dest == null) {
                    dest = copySheetInto(newBook, range.getSheet(), range.getTopRow(), range.getLeftColumn(), range.getBottomRow(), range.getRightColumn());
                } else {
                    copyCells(range.getSheet(), range.getTopRow(), range.getLeftColumn(), range.getBottomRow(), range.getRightColumn(), dest,
                            range.getTopRow(), range.getLeftColumn(), null);
                }
            }
            if (dest == null && book.getSheet(sheetId) != null) {
                newBook.insertSheet(book.getSheet(sheetId).getName(), 0);
            }
        }
        String newRid = java.util.UUID.randomUUID().toString();
        WorkbookContainer container = new WorkbookContainer(newRid);
        container.putWorkbook(Book.BookType.WORKBOOK, newBook);
        CLIP_DOCUMENTS.put(newRid, container);
        return newRid;
    }

    private static Sheet2 copySheetInto(Workbook newBook, Sheet2 source, int startRow, int startCol, int endRow, int endCol) {
        int index = newBook.getSheetCount();
        newBook.insertSheet(getUniqueName(Arrays.asList(newBook.getSheetNamesByVisibility(true)), source.getName()), index);
        Sheet2 dest = newBook.getSheet(index);
        if (endRow >= startRow && endCol >= startCol) {
            copyCells(source, startRow, startCol, endRow, endCol, dest, startRow, startCol, null);
        }
        return dest;
    }

    /** The ids of the sheets (not among sheetIds) that formulas of the sheets sheetIds refer to. */
    public static List<String> getReferencedSheets(Workbook book, List sheetIds, String zuid) {
        List<String> referenced = new ArrayList<>();
        for (Object id : sheetIds) {
            Sheet2 sheet = book.getSheet(String.valueOf(id));
            if (sheet == null) {
                continue;
            }
            for (int r = 0; r <= sheet.getMaxRowIndex(); r++) {
                for (int c = 0; c <= sheet.getMaxColumnIndex(); c++) {
                    Cell cell = sheet.getCellIfExists(r, c);
                    String formula = cell == null ? null : cell.getFormula();
                    if (formula == null) {
                        continue;
                    }
                    for (Sheet2 other : book.getSheets()) {
                        if (!sheetIds.contains(other.getSheetId()) && !referenced.contains(other.getSheetId()) && refersTo(formula, other.getName())) {
                            referenced.add(other.getSheetId());
                        }
                    }
                }
            }
        }
        return referenced;
    }

    private static boolean refersTo(String formula, String sheetName) {
        for (String name : new String[]{sheetName, "'" + sheetName + "'", "$" + sheetName, "$'" + sheetName + "'"}) {
            if (formula.contains(name + ".") || formula.contains(name + "!")) {
                return true;
            }
        }
        return false;
    }

    /** The names of the sheets whose ids are given, in that order (unknown ids left out). */
    public static JSONArray toSheetNameList(Workbook book, List<String> sheetIds) {
        JSONArray names = new JSONArray();
        for (String id : sheetIds) {
            Sheet2 sheet = book.getSheet(id);
            if (sheet != null) {
                names.element(sheet.getName());
            }
        }
        return names;
    }

    /**
     * Type-ahead (isTypeAhead): the distinct texts of the column above and below the cell, in the block of filled
     * cells around it, sorted; else the cell's content, formula (empty for none) and type.
     */
    public static JSONArray getCellProperties(Sheet2 sheet, int row, int col, boolean isTypeAhead) {
        JSONArray result = new JSONArray();
        if (!isTypeAhead) {
            Cell cell = sheet.getCellIfExists(row, col);
            result.element(cell == null || cell.getContent() == null ? "" : cell.getContent());
            result.element(cell == null || !cell.isFormula() ? "" : cell.getFormula());
            result.element(cell == null ? Cell.Type.UNDEFINED.toString() : cell.getType().toString());
            return result;
        }
        TreeSet<String> texts = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
        for (int step : new int[]{-1, 1}) {
            for (int r = row + step; r >= 0 && r <= sheet.getMaxRowIndex(); r += step) {
                Cell cell = sheet.getCellIfExists(r, col);
                if (cell == null || cell.isEmpty() || cell.getContent() == null || cell.getContent().isEmpty()) {
                    break;
                }
                if (cell.getType() == Cell.Type.STRING) {
                    texts.add(cell.getContent());
                }
            }
        }
        for (String text : texts) {
            result.element(text);
        }
        return result;
    }

    /** The row's filled cells as the data API gives them ({row_index, row_details}); empty when the row has none. */
    public static JSONObject getRowDetails(Sheet2 sheet, int row) {
        JSONArray rows = getRangeDetails(sheet, row, 0, row, sheet.getMaxColumnIndex());
        return rows.isEmpty() ? new JSONObject() : rows.getJSONObject(0);
    }

    /** The filled rows of the range as the data API gives them. */
    public static JSONArray getRangeDetails(Sheet2 sheet, int startRow, int startCol, int endRow, int endCol) {
        return DataAPIResponse.getRangeDetails(sheet, startRow, startCol, endRow, endCol).getJSONArray("range_details");
    }

    /** The pivot table pivotId: its name, source and output ranges and layout (filters, sorts); with value, that field's settings too. */
    public static JSONObject getElementDetails(Workbook book, String pivotId, String value) {
        PivotTable table = book.getPivotTable(pivotId);
        JSONObject details = new JSONObject();
        if (table == null) {
            return details;
        }
        details.put("id", table.getName());
        details.put("src", table.getSourceRange() == null ? "" : table.getSourceRange().toString());
        details.put("dest", table.getDestination() == null ? "" : table.getDestination().toString());
        details.put("layout", table.toLayoutJson());
        if (value != null) {
            for (PivotField field : table.getFields()) {
                if (value.equals(field.getName())) {
                    details.put("field", field.getName());
                    details.put("pft", field.getOrientation().toString().toLowerCase());
                }
            }
        }
        return details;
    }

    /** The document's lists: its sheets (all with showAll, else the visible ones) and named ranges; with withMeta its details too. */
    public static JSONObject getLists(WorkbookContainer wc, boolean withMeta, boolean showAll, String version) throws Exception {
        Workbook book = wc.getWorkbookByName("0");
        JSONObject lists = new JSONObject();
        lists.put("sheets", JSONArray.fromObject(book.getSheetNamesByVisibility(showAll)));
        JSONArray names = new JSONArray();
        for (NamedRange range : book.getNamedRanges()) {
            names.element(range.getName());
        }
        lists.put("names", names);
        lists.put("ver", version);
        if (withMeta) {
            lists.put("meta", getContainerDetails(wc));
        }
        return lists;
    }

    /** The document's details: ids, names, owner, whether it can be edited, saves, locales and tab settings. */
    public static JSONObject getContainerDetails(WorkbookContainer wc) {
        JSONObject details = new JSONObject();
        details.put("rid", wc.getResourceId());
        details.put("docId", wc.getDocumentId());
        details.put("dn", wc.getDisplayName());
        details.put("owner", wc.getOwnerName());
        details.put("editable", wc.isEditable());
        details.put("saveCount", wc.getSaveCount());
        Workbook book = wc.getCachedWorkbook();
        if (book != null) {
            details.put("locale", book.getLocale().toString());
            details.put("fl", book.getFunctionLocale().toString());
        }
        details.put("settings", JSONObject.fromObject(wc.getProperties()));
        return details;
    }

    /** Keeps the tab settings the request carries ("settings": name to value) among the document's properties. */
    public static void updateTabSettings(WorkbookContainer wc, JSONObject request) {
        JSONObject settings = request.optJSONObject("settings");
        if (settings != null) {
            for (Object key : settings.keySet()) {
                wc.getProperties().put(String.valueOf(key), settings.getString(String.valueOf(key)));
            }
        }
        if (request.has("tabType")) {
            wc.getProperties().put("tabType", request.getString("tabType"));
        }
    }

    /** Keeps the form tab's properties (its document, sheet and publish type) among the document's properties. */
    public static void updateTabProperties(WorkbookContainer wc, JSONObject request) {
        for (String key : new String[]{"form_rid", "formSheetId", "fpt"}) {
            if (request.has(key)) {
                wc.getProperties().put(key, request.getString(key));
            }
        }
    }

    /** Moves and sizes the objects anchored in the cell: each of x, y, width and height that is given. */
    public static void updateObjectPosition(Sheet2 sheet, int row, int col, String x, String y, String width, String height) {
        Cell cell = sheet.getCellIfExists(row, col);
        List<DrawControl> controls = cell == null ? null : cell.getDrawControls();
        if (controls == null) {
            return;
        }
        for (DrawControl control : controls) {
            if (x != null) {
                control.setX(x);
            }
            if (y != null) {
                control.setY(y);
            }
            if (width != null) {
                control.setWidth(width);
            }
            if (height != null) {
                control.setHeight(height);
            }
        }
    }

    /**
     * Text to columns, previewed: [0] the texts of the rows from startsFromRow on (of content when given, a line a
     * row, else of the cells of column startCol in startRow..endRow) split at any of the delimiters, keeping text in
     * the enclosure whole and (mergeDelimiters) taking delimiters in a row as one; [1] the address of the range the
     * split fills; [2] whether that range, right of the split column, already holds data.
     */
    public static JSONArray previewTextToColumns(Sheet2 sheet, int startRow, int startCol, int endRow, int endCol, String delimiters,
                                                 String enclosure, boolean mergeDelimiters, String content, int startsFromRow, boolean preview) {
        List<String> lines = new ArrayList<>();
        if (content != null && !content.isEmpty()) {
            lines.addAll(Arrays.asList(content.replace("\r\n", "\n").split("\n")));
        } else {
            for (int r = startRow; r <= endRow; r++) {
                Cell cell = sheet.getCellIfExists(r, startCol);
                lines.add(cell == null || cell.getContent() == null ? "" : cell.getContent());
            }
        }
        char quote = enclosure == null || enclosure.isEmpty() ? 0 : enclosure.charAt(0);
        JSONArray rows = new JSONArray();
        int columns = 1;
        for (int i = Math.max(0, startsFromRow - 1); i < lines.size(); i++) {
            List<String> parts = splitText(lines.get(i), delimiters == null ? "" : delimiters, quote, mergeDelimiters);
            columns = Math.max(columns, parts.size());
            rows.element(JSONArray.fromObject(parts));
        }
        int lastCol = startCol + columns - 1;
        boolean overwrites = false;
        for (int r = startRow; r <= endRow && !overwrites; r++) {
            for (int c = startCol + 1; c <= lastCol && !overwrites; c++) {
                Cell cell = sheet.getCellIfExists(r, c);
                overwrites = cell != null && !cell.isEmpty();
            }
        }
        JSONArray result = new JSONArray();
        result.element(rows);
        result.element(app.sheet.CellReferenceUtils.toA1Address(startCol, startRow) + ":" + app.sheet.CellReferenceUtils.toA1Address(lastCol, endRow));
        result.element(overwrites);
        return result;
    }

    private static List<String> splitText(String line, String delimiters, char quote, boolean mergeDelimiters) {
        List<String> parts = new ArrayList<>();
        StringBuilder part = new StringBuilder();
        boolean quoted = false;
        boolean lastWasDelimiter = false;
        for (int i = 0; i < line.length(); i++) {
            char ch = line.charAt(i);
            if (quote != 0 && ch == quote) {
                quoted = !quoted;
                lastWasDelimiter = false;
            } else if (!quoted && delimiters.indexOf(ch) >= 0) {
                if (!(mergeDelimiters && lastWasDelimiter)) {
                    parts.add(part.toString());
                    part.setLength(0);
                }
                lastWasDelimiter = true;
            } else {
                part.append(ch);
                lastWasDelimiter = false;
            }
        }
        parts.add(part.toString());
        return parts;
    }

    /** Goal seek: sets the variable cell so that the target cell's formula gives the desired value (GoalSeek's answer). */
    public static JSONObject buildCompareResponse(Workbook book, String variableSheetName, String targetSheetName, String desiredValue,
                                                  String variableCell, String targetCell) throws Exception {
        Cell target = book.getSheet(targetSheetName).getCellByRef(targetCell);
        Cell variable = book.getSheet(variableSheetName).getCellByRef(variableCell);
        return GoalSeek.goalSeek(target, variable, Double.parseDouble(desiredValue));
    }

    /**
     * Solver: the variable cells startRow..endCol of the sheet variableSheetName are set to optimise the objective
     * cell (goalType MAXIMIZE/MINIMIZE, or, with valueBox, up to value) under the constraints: the cells of
     * lhs (of currentSheet) against rhs (numbers or cells) by rel (LEQ, GEQ, EQ or <=, >=, =), given as JSON arrays.
     */
    public static JSONObject solve(Workbook book, int startRow, int startCol, int endRow, int endCol, String objectiveSheetName, String objectiveCell,
                                   String value, String variableSheetName, String lhs, String rhs, String rel, String currentSheet, String goalType,
                                   boolean nonNegative, boolean valueBox) throws Exception {
        Sheet2 variableSheet = book.getSheet(variableSheetName);
        Sheet2 constraintSheet = currentSheet == null || book.getSheet(currentSheet) == null ? variableSheet : book.getSheet(currentSheet);
        CellRange variables = new CellRange(variableSheet, startRow, startCol, endRow, endCol);
        Cell target = book.getSheet(objectiveSheetName).getCellByRef(objectiveCell);
        JSONArray lhsList = lhs == null || lhs.isEmpty() ? new JSONArray() : JSONArray.fromObject(lhs);
        JSONArray rhsList = rhs == null || rhs.isEmpty() ? new JSONArray() : JSONArray.fromObject(rhs);
        JSONArray relList = rel == null || rel.isEmpty() ? new JSONArray() : JSONArray.fromObject(rel);
        List<Cell> constraintCells = new ArrayList<>();
        List<String> types = new ArrayList<>();
        List<Object> limits = new ArrayList<>();
        for (int i = 0; i < lhsList.size(); i++) {
            constraintCells.add(constraintSheet.getCellByRef(lhsList.getString(i)));
            String relation = relList.getString(i);
            types.add("<=".equals(relation) ? "LEQ" : ">=".equals(relation) ? "GEQ" : "=".equals(relation) ? "EQ" : relation.toUpperCase());
            String limit = rhsList.getString(i);
            try {
                limits.add(Double.valueOf(limit));
            } catch (NumberFormatException notNumber) {
                limits.add(constraintSheet.getCellByRef(limit));
            }
        }
        String goal = goalType == null ? "MAXIMIZE" : goalType.toUpperCase();
        goal = goal.startsWith("MAX") ? "MAXIMIZE" : goal.startsWith("MIN") ? "MINIMIZE" : goal;
        return LinearSolver.solveLinearProgram(target, variables, constraintCells, types, limits, goal, nonNegative,
                valueBox, valueBox ? Double.valueOf(value) : null);
    }

    /** The first match of the search after its active cell, in the ranges the search's scope makes of ranges; null when none. */
    public static CellReference2 findMatch(SearchOptions options, List<RangeAddress> ranges) {
        List<MatchResult2> matches = new MatchFinder(options).findMatches(toSearchRanges(options, ranges));
        return matches.isEmpty() ? null : matches.get(0).getCell();
    }

    /** Every match of the search in the ranges the search's scope makes of ranges. */
    public static List<MatchResult2> getMatches(SearchOptions options, List<RangeAddress> ranges) {
        options.setCollectAll(true);
        try {
            return new MatchFinder(options).findMatches(toSearchRanges(options, ranges));
        } finally {
            options.setCollectAll(false);
        }
    }

    private static List<app.sheet.CellRange> toSearchRanges(SearchOptions options, List<RangeAddress> ranges) {
        Workbook book = options.getActiveCell().getSheet().getWorkbook();
        List<app.sheet.CellRange> searchRanges = new ArrayList<>();
        for (RangeAddress range : ranges) {
            Sheet2 sheet = book.getSheet(range.getSheetId());
            searchRanges.add(new app.sheet.CellRange(sheet == null ? range.getSheetId() : sheet.getName(), range.getStartRow(),
                    range.getStartColumn(), range.getEndRow(), range.getEndColumn()));
        }
        return SearchOptions.expandScope(options.getScope(), searchRanges, options.getActiveCell());
    }
}
