/*
 * Turns a spreadsheet model into the JSON that a client response carries. This covers sheet lists,
 * run-length encoded row and column styles, collapsed groups, merged cells, cell and style arrays,
 * pivot tables, conditional formats and data validations, mostly as positional arrays or as
 * objects under numeric string keys. The row and column helpers walk the sheet block by block,
 * stepping by each slot's repeat count instead of cell by cell, and several clamp to 65536 rows
 * and 256 columns. getInitialResponse joins private builders for the first sheet into one nested
 * document, and buildSheetResponse merges extra data and change sets into an existing one. Range
 * changes go from parseRangeChanges through mergeRangeChange to getChangedRanges, which intersects
 * them with conditional formats. Apart from LOGGER no static state is shared, but getPivotInfo
 * writes resolved sort positions back into the pivot model.
 */
package sheet.json;
import nodes.CompositeNode;
import evaluation.FormulaException;

import app.formula.ast.FormulaNode;
import app.formula.ast.FunctionNode;
import app.formula.ast.VariableNode;
import range.RangeFormatException;
import app.sheet.CellReferenceUtils;
import app.sheet.CellRichTextFormatter;
import app.sheet.RangeAddress;
import app.style.CellStyle2;
import app.style.ColumnModel;
import app.style.ConditionalStyleResponse;
import app.style.FontStyle;
import app.style.ParagraphStyle2;
import app.style.TableRowStyle;
import app.style.TextStyle;

import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.CellImpl;
import com.adventnet.zoho.websheet.model.CellRange;
import com.adventnet.zoho.websheet.model.CellReference;
import com.adventnet.zoho.websheet.model.CellReference2;
import com.adventnet.zoho.websheet.model.CellValue;
import com.adventnet.zoho.websheet.model.ColumnHeader;
import com.adventnet.zoho.websheet.model.ColumnInfo;
import com.adventnet.zoho.websheet.model.ConditionalStyleObject;
import com.adventnet.zoho.websheet.model.ContentValidation;
import com.adventnet.zoho.websheet.model.ErrorCode;
import com.adventnet.zoho.websheet.model.ErrorMessage;
import com.adventnet.zoho.websheet.model.FormulaExpression;
import com.adventnet.zoho.websheet.model.Frame;
import com.adventnet.zoho.websheet.model.HelpMessage;
import com.adventnet.zoho.websheet.model.NamedRange;
import com.adventnet.zoho.websheet.model.RangeSpec;
import com.adventnet.zoho.websheet.model.Row;
import com.adventnet.zoho.websheet.model.Sheet2;
import com.adventnet.zoho.websheet.model.SheetAutoFilter;
import com.adventnet.zoho.websheet.model.SheetNodeHolder;
import com.adventnet.zoho.websheet.model.ValueBundle;
import com.adventnet.zoho.websheet.model.Workbook;
import com.adventnet.zoho.websheet.model.WorkbookContainer;
import com.adventnet.zoho.websheet.model.ext.standard.ZSJSONizerVisitor;
import com.adventnet.zoho.websheet.model.pivot.PivotField;
import com.adventnet.zoho.websheet.model.pivot.PivotSortInfo;
import com.adventnet.zoho.websheet.model.pivot.PivotTable;
import com.adventnet.zoho.websheet.model.response.data.CellMeta;
import com.adventnet.zoho.websheet.model.style.Pattern;
import com.adventnet.zoho.websheet.model.util.CellLinks;
import com.adventnet.zoho.websheet.model.util.CommandConstants;
import com.adventnet.zoho.websheet.model.util.ConditionalFormatOperator;
import com.adventnet.zoho.websheet.model.util.DatePatterns;
import com.adventnet.zoho.websheet.model.util.CellWriter;
import com.adventnet.zoho.websheet.model.util.RangeUtil;
import com.adventnet.zoho.websheet.model.util.TextUtil;
import com.adventnet.zoho.websheet.model.util.Utility;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import org.json.JSONException;

public class SheetJsonUtils {

    /**
     * Only getPivotInfo writes to it, at INFO level, when a pivot table can't be described.
     */
    public static Logger LOGGER = Logger.getLogger(SheetJsonUtils.class.getName());

    /**
     * Lists collapsed column blocks as [column index, repeat count] pairs. The end is clamped to
     * 255 and the loop steps by each block's repeat count. The count is not trimmed to endIndex,
     * so a block that runs past the end is reported whole, unlike in getCollapsedColumnsInRange.
     * The pair's first value comes from the header's own column, not from startIndex.
     */
    public static JSONArray getCollapsedColumns(Sheet2 sheet, int startIndex, int endIndex) {
        ColumnHeader columnHeader = null;
        int repeatCount;
        JSONArray collapseColumnJson = new JSONArray();
        JSONArray columnCollapseJson = new JSONArray();
        endIndex = Math.min(endIndex, 255);
        while (startIndex <= endIndex) {
            ColumnInfo columnInfo = sheet.getColumnFormatOrDefault(startIndex);
            columnHeader = columnInfo.getColumnHeader();
            repeatCount = columnInfo.getRepeatCount();
            startIndex += repeatCount;
            // Only blocks whose header has visibility exactly "collapse" are reported; blocks
            // without a header are skipped but still stepped over by their repeat count.
            if (columnHeader != null && "collapse".equals(columnHeader.getVisibility())) {
                columnCollapseJson.element(0, columnHeader.getColumn().getColumnIndex());
                columnCollapseJson.element(1, repeatCount);
                collapseColumnJson.element(columnCollapseJson);
                columnCollapseJson = new JSONArray();
            }
        }
        return collapseColumnJson;
    }

    /**
     * Does the same scan as getCollapsedColumns, but with no 255 cap, and it trims each block's
     * count so that no pair reaches past endIndex. Example: with startIndex 3 and endIndex 5, a
     * collapsed block at 3 that repeats 10 times is trimmed to 5 - 3 + 1 = 3 and reported with
     * count 3.
     */
    public static JSONArray getCollapsedColumnsInRange(Sheet2 sheet, int startIndex, int endIndex) {
        ColumnHeader columnHeader = null;
        int repeatCount;
        JSONArray collapseColumnJson = new JSONArray();
        JSONArray columnCollapseJson = new JSONArray();
        while (startIndex <= endIndex) {
            ColumnInfo columnInfo = sheet.getColumnFormatOrDefault(startIndex);
            columnHeader = columnInfo.getColumnHeader();
            repeatCount = columnInfo.getRepeatCount();
            if (repeatCount + startIndex > endIndex) {
                repeatCount = endIndex - startIndex + 1;
            }
            startIndex += repeatCount;

            if (columnHeader != null && "collapse".equals(columnHeader.getVisibility())) {
                columnCollapseJson.element(0, columnHeader.getColumn().getColumnIndex());
                columnCollapseJson.element(1, repeatCount);
                collapseColumnJson.element(columnCollapseJson);
                columnCollapseJson = new JSONArray();
            }
        }
        return collapseColumnJson;
    }

    /**
     * Lists collapsed row slots as [slot start index, count] pairs up to endIndex, clamped to
     * 65535. The count is not trimmed, so the last slot may reach past endIndex.
     */
    public static JSONArray getCollapsedRows(Sheet2 sheet, int startIndex, int endIndex) {
        int repeatCount;
        Row rowModel = null;
        JSONArray collapseRowJson = new JSONArray();
        JSONArray rowCollapseJson = new JSONArray();
        endIndex = Math.min(endIndex, 65535);
        // scanning always begins at the first row
        int rowIndex = 0;
        while (rowIndex <= endIndex) {
            RangeSpec rangeSpec = sheet.getRowSlot(rowIndex);
            rowModel = rangeSpec.getMode();
            // The value from getEndIndex serves as this slot's row count: it advances rowIndex and
            // is also the pair's length, so it must be at least 1 for the loop to move on.
            repeatCount = rangeSpec.getEndIndex();
            rowIndex += repeatCount;

            if (rowModel != null && "collapse".equals(rowModel.getVisibility())) {
                rowCollapseJson.element(0, rangeSpec.getStartIndex());
                rowCollapseJson.element(1, repeatCount);
                collapseRowJson.element(rowCollapseJson);
                rowCollapseJson = new JSONArray();
            }
        }
        return collapseRowJson;
    }

    /**
     * Works like getCollapsedRows, but it starts at startIndex, has no 65535 cap and trims the
     * last slot to endIndex. Example: with startIndex 10 and endIndex 12, a collapsed slot at 10
     * counting 50 rows gives 12 - 10 + 1 = 3 and the pair [slot start, 3].
     */
    public static JSONArray getCollapsedRowsInRange(Sheet2 sheet, int startIndex, int endIndex) {
        int repeatCount;
        Row rowModel = null;
        JSONArray collapseRowJson = new JSONArray();
        JSONArray rowCollapseJson = new JSONArray();
        while (startIndex <= endIndex) {
            RangeSpec rangeSpec = sheet.getRowSlot(startIndex);
            rowModel = rangeSpec.getMode();
            repeatCount = rangeSpec.getEndIndex();
            if (repeatCount + startIndex > endIndex) {
                repeatCount = endIndex - startIndex + 1;
            }
            startIndex += repeatCount;

            if (rowModel != null && "collapse".equals(rowModel.getVisibility())) {
                rowCollapseJson.element(0, rangeSpec.getStartIndex());
                rowCollapseJson.element(1, repeatCount);
                collapseRowJson.element(rowCollapseJson);
                rowCollapseJson = new JSONArray();
            }
        }
        return collapseRowJson;
    }

    /**
     * Parses the element's text form into a new array, so changes to the result don't reach the
     * element held in the source array.
     */
    public static JSONArray getJsonArrayAt(JSONArray array, int index) {
        return JSONArray.fromObject(array.get(index).toString());
    }

    /**
     * Builds the meta response for one sheet as a string, nested as "23", then resourceId, then
     * "21", then "48", then a one-element list holding [sheet id, name, sheet index, tab color
     * code, hidden]. Unlike in getSheetList, the third value is the sheet's own index and a
     * missing tab color becomes an empty string.
     */
    public static String getSheetMetaJson(String resourceId, Sheet2 sheet) {
        JSONObject sheetDataJson = new JSONObject();
        JSONObject sheetInfoJson = new JSONObject();
        JSONObject documentsJson = new JSONObject();
        JSONObject responseJson = new JSONObject();
        JSONArray sheetList = new JSONArray();
        JSONArray sheetJson = new JSONArray();
        sheetJson.element(sheet.getSheetId());
        sheetJson.element(sheet.getName());
        sheetJson.element(sheet.getSheetIndex());
        sheetJson.element(sheet.getTabColor() != null ? sheet.getTabColor().getColorCode() : "");
        sheetJson.element(sheet.isHidden());
        sheetList.element(sheetJson);
        sheetInfoJson.put(String.valueOf(48), sheetList);
        sheetDataJson.put(String.valueOf(21), sheetInfoJson);
        documentsJson.put(String.valueOf(resourceId), sheetDataJson);
        responseJson.put(String.valueOf(23), documentsJson);
        return responseJson.toString();
    }

    public static List<RangeAddress> getChangedRanges(List<RangeChange> ranges, Sheet2 zsSheet) {
        List<RangeAddress> changedRanges = new ArrayList<>();
        List<Integer> cfIds = zsSheet.getConditionalStyleIds();
        Map<Integer, ConditionalStyleObject> cfMap = zsSheet.getConditionalStyles();
        for (RangeChange range : ranges) {
            // if a range is deleted, we return that too
            // otherwise, only the conditionally formatted parts intersecting with the range are returned
            if (range.getOperation() == CommandConstants.OperationType.DELETE) {
                changedRanges.add(new RangeAddress(range.getSheetName(), range.getStartRow(), range.getStartColumn(), range.getEndRow(), range.getEndColumn()));
            }
            else {
                // Formats are visited from the last id to the first. Every range of every format
                // that meets the change adds its own intersection, so overlapping formats can
                // produce repeated or overlapping addresses.
                for (int i=cfIds.size() - 1; i>=0; --i) {
                    int cfid = cfIds.get(i);
                    for (CellRange cellRange : cfMap.get(cfid).getSpecialRange().getRanges()) {
                        // The intersection is null when the two ranges don't meet, and only
                        // non-null results are kept.
                        RangeAddress cr = RangeUtil.intersectRanges(new RangeAddress(range.getSheetName(), range.getStartRow(), range.getStartColumn(), range.getEndRow(), range.getEndColumn()), cellRange.toRangeKey());
                        if (cr != null) {
                            changedRanges.add(cr);
                        }
                    }
                }
            }
        }
        return changedRanges;
    }

    public static void updateCellResponse(JSONObject responseJson) {
    }

    public static void updateRowResponse(JSONObject responseJson) {
    }

    /**
     * Collects merged cells in a window of the sheet into two arrays of [top row, left column,
     * bottom row, right column]. Merges taller than one row go straight to "mergeCellAry".
     * Single-row merges that span columns are buffered per starting column, so that merges stacked
     * directly above each other with the same columns fold into one block. A block still one row
     * high is sent under "mergeCellAry", and a folded block of several rows under
     * "mergeAcrossAry". Any exception stops the walk, and what was gathered so far is returned.
     */
    public static Map getMergedCells(Sheet2 sheet, int startRow, int startCol, int endRow, int endCol) {
        Map container = new HashMap<>();
        JSONArray content = new JSONArray();
        JSONArray coveredCells = new JSONArray();
        try {
            JSONArray mergeRange = new JSONArray();
            int rowCount = sheet.getRowCount();
            int colCount = sheet.getColumnCount();
            // End bounds are clamped to the used area and to 65535 rows and 255 columns; noCol
            // then sizes colCoords and mergedCol with one slot per column offset from startCol.
            endRow = Math.min(endRow, rowCount);
            endRow = Math.min(endRow, 65535);
            endCol = Math.min(endCol, colCount);
            endCol = Math.min(endCol, 255);
            int noCol = endCol - startCol + 1;
            int[][] colCoords = new int[noCol][4];
            BitSet mergedCol = new BitSet(noCol);
            Cell cell = null;
            while (startRow <= endRow) {
                RangeSpec spec = sheet.getRowSlot(startRow);
                // The slot's end index is the row step, so the rows that share a slot are visited
                // once, through their first row.
                int rowGap = spec.getEndIndex();
                int colGap = 1;
                for (int column = startCol; column <= endCol; column = column +colGap) {
                    CellReference2 ref = sheet.resolveCellSlot(startRow, column);
                    // The column step defaults to the slot's repeat count and is widened to the
                    // merge span, so covered columns are not visited. An empty slot still advances
                    // by its repeat count through the continue.
                    colGap = ref.getRepeated();
                    cell = ref.getCell();
                    if (cell == null) {
                        continue;
                    }
                    int noRows = sheet.getSpan(cell)[0];
                    int noColss = sheet.getSpan(cell)[1];
                    colGap = Math.max(colGap, noColss);
                    // A merge taller than one row is emitted at once and leaves colCoords
                    // untouched.
                    if (noRows > 1) {
                        mergeRange.element(0, cell.getRowIndex());
                        mergeRange.element(1, cell.getColumnIndex());
                        mergeRange.element(2, cell.getRowIndex() + noRows - 1);
                        mergeRange.element(3, cell.getColumnIndex() + noColss - 1);
                        content.element(mergeRange);
                    }
                    else if (noColss > 1) {
                        int index = column - startCol;
                        if (!mergedCol.get(index)) {
                            mergedCol.set(index);
                            colCoords[index][0] = cell.getRowIndex();
                            colCoords[index][1] = cell.getColumnIndex();
                            colCoords[index][2] = cell.getRowIndex() + noRows - 1;
                            colCoords[index][3] = cell.getColumnIndex() + noColss - 1;
                        }
                        else if (colCoords[index][2] + 1 == cell.getRowIndex() && colCoords[index][1] == cell.getColumnIndex() && colCoords[index][3] == cell.getColumnIndex() + noColss - 1) {
                            colCoords[index][2] ++;
                        }
                        else {
                            // In any other case the buffered block is flushed to the array that
                            // matches its height, and this merge takes its place in the buffer.
                            mergeRange.element(0, colCoords[index][0]);
                            mergeRange.element(1, colCoords[index][1]);
                            mergeRange.element(2, colCoords[index][2]);
                            mergeRange.element(3, colCoords[index][3]);

                            if (colCoords[index][2] == colCoords[index][0]) {
                                content.element(mergeRange);
                            }
                            else {
                                coveredCells.element(mergeRange);
                            }

                            colCoords[index][0] = cell.getRowIndex();
                            colCoords[index][1] = cell.getColumnIndex();
                            colCoords[index][2] = cell.getRowIndex() + noRows - 1;
                            colCoords[index][3] = cell.getColumnIndex() + noColss - 1;
                        }
                    }

                    mergeRange = new JSONArray();
                }
                startRow = startRow +rowGap;
            }

            // flush the pending column merges
            for (int column = startCol; column <= endCol; column++) {
                int localIndex = column - startCol;

                if (mergedCol.get(localIndex)) {
                    mergeRange = new JSONArray();

                    mergeRange.element(0, colCoords[localIndex][0]);
                    mergeRange.element(1, colCoords[localIndex][1]);
                    mergeRange.element(2, colCoords[localIndex][2]);
                    mergeRange.element(3, colCoords[localIndex][3]);

                    if (colCoords[localIndex][2] == colCoords[localIndex][0]) {
                        content.element(mergeRange);
                    }
                    else {
                        coveredCells.element(mergeRange);
                    }
                }
            }
        }
        catch (Exception ex) {
        }
        // Both keys are always present, though the arrays may be empty or partial when the walk
        // threw.
        container.put("mergeCellAry", content);
        container.put("mergeAcrossAry", coveredCells);
        return container;
    }

    /**
     * Finds the anchor cell of the merge that covers a position by scanning every merged range in
     * map order. It returns null as soon as it meets a merge anchored at that very position, and
     * also when no merge contains the position or the sheet has none.
     */
    public static Cell getMergeParent(Sheet2 sheet, int rowIndex, int colIndex) {
        for (Map.Entry<Cell, CellRange> entry : sheet.getMergedRanges().entrySet()) {
            Cell mergeCell = entry.getKey();
            CellRange mergeRange = entry.getValue();
            if (rowIndex == mergeCell.getRowIndex() && colIndex == mergeCell.getColumnIndex()) {
                return null;
            }
            if (mergeRange.contains(sheet, rowIndex, colIndex)) {
                return mergeCell;
            }
        }
        return null;
    }

    /**
     * Lists the workbook's named ranges as [name, sequence number, JSON from the visitor], where
     * the number counts from 0 in list order. A failure on any one range discards everything and
     * returns null. A workbook without named ranges gives an empty array.
     */
    public static JSONArray getSheetsJson(Workbook book) {
        List<NamedRange> workBookRanges = book.getNamedRanges();
        JSONArray range = new JSONArray();
        if (workBookRanges.size() > 0) {
            int sno = 0;
            for (NamedRange wr : workBookRanges) {
                try {
                    JSONArray rangeJson = new JSONArray();
                    rangeJson.element(wr.getName());
                    rangeJson.element(sno);
                    rangeJson.element(JSONObject.fromObject(new ZSJSONizerVisitor(book.getLocale(), book).toJson(wr).toString()));
                    range.element(rangeJson);
                    sno++;
                }
                catch (Exception e) {
                    return null;
                }
            }
        }
        return range;
    }

    /**
     * Finds the first clear bit after fromIndex in a bitmap stored as one byte per int in arr.
     * Byte k covers positions base + 8k to base + 8k + 7, and bit 0 is the most significant bit,
     * as in isBitClear. A fromIndex above top is returned unchanged, and running off the array's
     * end gives top + 1. Example: with base 0, arr [240] (bits 0-3 set) and fromIndex 1, the scan
     * starts at 2, finds bits 2 and 3 set and returns 4.
     */
    public static int nextUnsetBit(int fromIndex, int base, JSONArray arr, int top) {
        int arrPos;
        int bit;
        if (fromIndex > top) {
            return fromIndex;
        }

        fromIndex = fromIndex + 1;
        // The integer quotient is taken before Math.round, so arrPos is truncated. The bit number
        // comes from fromIndex itself rather than from fromIndex - base, so byte and bit line up
        // only when base is a multiple of 8.
        arrPos = Math.round((fromIndex - base) / 8);
        bit = fromIndex % 8;
        if (bit == 8) {
            arrPos = arrPos +1;
            bit = 0;
        }
        // Checks the end before reading, so a position just past the last byte reports top + 1
        // instead of failing in getInt.
        if (arr.size() == arrPos) {
            return top + 1;
        }

        // Steps one bit at a time, rolling into the next byte after bit 7, until a clear bit is
        // found or the bytes run out.
        while (!isBitClear(arr.getInt(arrPos), 8, bit)) {
            ++bit;
            if (bit == 8) {
                arrPos = arrPos +1;
                bit = 0;
            }
            if (arr.size() == arrPos) {
                return top + 1;
            }
        }

        // Converts back to an absolute position: base, plus eight per whole byte, plus the bit
        // number.
        return (base + (arrPos * 8) + bit);
    }

    /**
     * Describes a pivot table as one object with these parts: target ("108") and source ("107")
     * ranges as [sheet id, top, left, bottom, right]; field columns by orientation ("pf", "rf",
     * "cf", "df"); data functions ("fn"); source headers ("af"); output ranges ("212"); sort
     * ("psd") and filter ("pfd") entries; total flags. A field is matched to a source column by
     * comparing each header's URL-decoded content with the field name. Data sorts that name their
     * data field instead of giving its position are resolved in a second pass, which also stores
     * the position back into the field's sort info. A null table gives an empty object, and on
     * failure the part built so far is returned.
     */
    public static JSONObject getPivotInfo(PivotTable table) {
        JSONObject pivotJson = new JSONObject();
        if (table != null) {
            CellRange targetRange = null;
            CellRange sourceRange = null;
            try {
                targetRange = table.getDestination();
                sourceRange = table.getSourceRange();
                JSONArray targetJson = new JSONArray();
                targetJson.element(targetRange.getSheet().getSheetId());
                targetJson.element(targetRange.getTopRow());
                targetJson.element(targetRange.getLeftColumn());
                targetJson.element(targetRange.getBottomRow());
                targetJson.element(targetRange.getRightColumn());
                pivotJson.put(Integer.toString(108), targetJson);
                JSONArray sourceJson = new JSONArray();
                sourceJson.element(sourceRange.getSheet().getSheetId());
                sourceJson.element(sourceRange.getTopRow());
                sourceJson.element(sourceRange.getLeftColumn());
                sourceJson.element(sourceRange.getBottomRow());
                sourceJson.element(sourceRange.getRightColumn());
                pivotJson.put(Integer.toString(107), sourceJson);
                List<PivotField> fields = table.getFields();
                JSONArray pageFields = new JSONArray();
                JSONArray rowFields = new JSONArray();
                JSONArray columnFields = new JSONArray();
                JSONArray dataFields = new JSONArray();
                JSONArray fieldFilters = new JSONArray();
                JSONArray sortInfos = new JSONArray();
                JSONArray dataFunctions = new JSONArray();
                // Header objects carry "content" and "colIndex". The matching loops below read
                // those keys, and a matched header may gain a "gr" key that is later sent under
                // "af".
                JSONArray headers = CellWriter.getRangeHeadersJson(sourceRange.getSheet(), sourceRange.getTopRow(), sourceRange.getLeftColumn(), sourceRange.getBottomRow(), sourceRange.getRightColumn());
                boolean needsDataFieldIndex = false;
                boolean missingSource = false;
                for (PivotField field : fields) {
                    String fieldName = field.getName();
                    // A field with an empty name gets no column, sort or filter entry at all.
                    if (fieldName.equals("")) {
                        continue;
                    }
                    int colIndex;
                    // Boolean.valueOf is true only for the text "true" in any letter case. So a
                    // field whose expression is null or any other text is looked up among the
                    // headers, while one whose expression reads "true" takes column -1.
                    if (!Boolean.valueOf(field.getExpression())) {
                        JSONObject header = new JSONObject();
                        // -2 marks a field with no matching header; the search stops at the first
                        // header whose decoded content equals the name.
                        colIndex = -2;
                        for (int h = 0; h < headers.size(); h++) {
                            header = headers.getJSONObject(h);
                            if (Utility.decodeUrlString(header.getString("content")).equals(fieldName)) {
                                colIndex = header.getInt("colIndex");
                                break;
                            }
                        }
                        // On a match, header is the matched entry, so the field's item index (when
                        // not negative) is attached to that header under "gr".
                        if (colIndex != -2 && field.getItemIndex() > -1) {
                            header.put("gr", field.getItemIndex());
                        }
                    }
                    else {
                        colIndex = -1;
                    }
                    // the field has no matching column in the source range
                    if (colIndex == -2) {
                        missingSource = true;
                        continue;
                    }
                    PivotField.Orientation orientation = field.getOrientation();
                    int headerIndex;
                    // Page, row and column fields record their position within their own list as
                    // headerIndex, which sort and filter entries later use as "hidx". Example: the
                    // second row field gets headerIndex 1.
                    if (orientation == PivotField.Orientation.PAGE) {
                        headerIndex = pageFields.size();
                        pageFields.element(colIndex);
                    }
                    else if (orientation == PivotField.Orientation.ROW) {
                        headerIndex = rowFields.size();
                        rowFields.element(colIndex);
                    }
                    else if (orientation == PivotField.Orientation.COLUMN) {
                        headerIndex = columnFields.size();
                        columnFields.element(colIndex);
                    }
                    else {
                        // A data field adds its column and an object that maps the lower-cased
                        // function name to the show-as mode. Fields with any other orientation add
                        // nothing, and all of these use headerIndex 0.
                        if (orientation == PivotField.Orientation.DATA) {
                            String showAs = "none";
                            if (field.getReference() != null) {
                                // The reference type is lower-cased with underscores turned into
                                // hyphens, so A_B becomes "a-b"; without a reference the mode
                                // stays "none".
                                showAs = field.getReference().getReferenceType().toString().toLowerCase().replace("_", "-");
                            }
                            JSONObject dataFunction = new JSONObject();
                            dataFunction.element(field.getFunction().toString().toLowerCase(), showAs);
                            dataFunctions.element(dataFunction);
                            dataFields.element(colIndex);
                        }
                        headerIndex = 0;
                    }
                    // Sort and filter entries are built only for fields whose expression is null,
                    // a narrower test than the Boolean check above.
                    if (field.getExpression() == null) {
                        String sortMode = field.getSortInfo().getSortInfo().getMode().toString();
                        // Manual sorts, data fields and page fields get no sort entry.
                        if (!sortMode.equalsIgnoreCase(PivotSortInfo.SortMode.MANUAL.toString())
                                && orientation != PivotField.Orientation.DATA && orientation != PivotField.Orientation.PAGE) {
                            int dataFieldIndex = field.getSortInfo().getSortInfo().getPosition();
                            boolean ascending = field.getSortInfo().getSortInfo().getOrder().equals(PivotSortInfo.Order.ASCENDING);
                            JSONObject sortJson = new JSONObject();
                            // A data sort with position -1 names its data field only. The entry is
                            // flagged with "isFieldIndexNeed" and keeps the name under "Datafield"
                            // for the second pass; a missing name becomes "".
                            if (sortMode.equalsIgnoreCase(PivotSortInfo.SortMode.DATA.toString()) && dataFieldIndex == -1) {
                                sortJson.put("isFieldIndexNeed", true);
                                String dataField = field.getSortInfo().getSortInfo().getSortField();
                                if (dataField == null) {
                                    dataField = "";
                                }
                                sortJson.put("Datafield", dataField);
                                needsDataFieldIndex = true;
                            }
                            else {
                                sortJson.put("isFieldIndexNeed", false);
                            }
                            sortJson.put("hidx", headerIndex);
                            sortJson.put("as", ascending);
                            sortJson.put("pft", orientation.toString().toLowerCase());
                            sortJson.put("pdfi", dataFieldIndex);
                            sortInfos.element(sortJson);
                        }
                        // A filter entry is added when the field has a filter or its display info
                        // is hidden, whether or not a sort entry was made.
                        if (field.getSortInfo().hasFilter() || field.getSortInfo().getDisplayInfo().isHidden()) {
                            JSONObject filterJson = new JSONObject();
                            filterJson.put("hidx", headerIndex);
                            filterJson.put("pft", orientation.toString().toLowerCase());
                            fieldFilters.element(filterJson);
                        }
                    }
                }
                // resolve the data field index of sorts that refer to a data field by name
                if (needsDataFieldIndex) {
                    for (int i = 0; i < sortInfos.size(); i++) {
                        JSONObject sortJson = sortInfos.getJSONObject(i);
                        if (sortJson.getBoolean("isFieldIndexNeed")) {
                            String dataField = sortJson.getString("Datafield");
                            int dataFieldIndex;
                            if (!dataField.equals("")) {
                                JSONObject header = new JSONObject();
                                // The named data field's source column, or 0 when no header
                                // matches. The loop below sets pdfi to the position in "df" that
                                // holds this column; it doesn't break, so with a repeated column
                                // the last position wins.
                                int dataColIndex = 0;
                                for (int h = 0; h < headers.size(); h++) {
                                    header = headers.getJSONObject(h);
                                    if (Utility.decodeUrlString(header.getString("content")).equals(dataField)) {
                                        dataColIndex = header.getInt("colIndex");
                                        break;
                                    }
                                }
                                dataFieldIndex = 0;
                                for (int d = 0; d < dataFields.size(); d++) {
                                    if (dataColIndex == dataFields.getInt(d)) {
                                        sortJson.put("pdfi", d);
                                        dataFieldIndex = d;
                                    }
                                }
                            }
                            else {
                                sortJson.put("pdfi", 0);
                                dataFieldIndex = 0;
                            }
                            // The helper keys are removed so that only hidx, as, pft and pdfi are
                            // sent.
                            sortJson.remove("isFieldIndexNeed");
                            sortJson.remove("Datafield");
                            // hidx and pft lead back to the sorted field's column in "rf" or "cf".
                            // pft is compared with "row" and "column", and any other value gives
                            // -1, which matches no header.
                            int headerIndex = sortJson.getInt("hidx");
                            int fieldColIndex;
                            if (sortJson.get("pft").equals("row")) {
                                fieldColIndex = rowFields.getInt(headerIndex);
                            }
                            else if (sortJson.get("pft").equals("column")) {
                                fieldColIndex = columnFields.getInt(headerIndex);
                            }
                            else {
                                fieldColIndex = -1;
                            }
                            JSONObject header = new JSONObject();
                            String headerContent = null;
                            for (int h = 0; h < headers.size(); h++) {
                                header = headers.getJSONObject(h);
                                if (fieldColIndex != -1 && header.getInt("colIndex") == fieldColIndex) {
                                    headerContent = header.getString("content");
                                    break;
                                }
                            }
                            // The field is found again through its header content. If it still
                            // sorts by the same data field with position -1, its sort info
                            // receives the resolved position. Only the first field with that name
                            // is checked.
                            if (headerContent != null) {
                                for (PivotField field : fields) {
                                    if (Utility.decodeUrlString(headerContent).equals(field.getName())) {
                                        String sortMode = field.getSortInfo().getSortInfo().getMode().toString();
                                        int sortDataFieldIndex = field.getSortInfo().getSortInfo().getPosition();
                                        if (sortMode.equalsIgnoreCase(PivotSortInfo.SortMode.DATA.toString())
                                                && sortDataFieldIndex == -1 && field.getSortInfo().getSortInfo().getSortField().equals(dataField)) {
                                            field.getSortInfo().getSortInfo().setPosition(dataFieldIndex);
                                        }
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
                if (missingSource) {
                    pivotJson.put("is_src", true);
                }
                pivotJson.put("fn", dataFunctions);
                pivotJson.put("pf", pageFields);
                pivotJson.put("rf", rowFields);
                pivotJson.put("cf", columnFields);
                pivotJson.put("df", dataFields);
                pivotJson.put("af", headers);
                pivotJson.put("id", table.getName());
                // Ranges are recalculated before getRanges is read, so that "212" lists the
                // table's current output ranges.
                table.recalculateRanges();
                JSONArray outputRanges = new JSONArray();
                for (CellRange range : table.getRanges()) {
                    JSONArray rangeJson = new JSONArray();
                    rangeJson.element(range.getSheet().getSheetId());
                    rangeJson.element(range.getTopRow());
                    rangeJson.element(range.getLeftColumn());
                    rangeJson.element(range.getBottomRow());
                    rangeJson.element(range.getRightColumn());
                    outputRanges.element(rangeJson);
                }
                pivotJson.put(Integer.toString(212), outputRanges);
                pivotJson.put("pb", table.getRowLabelsText());
                pivotJson.put("ptid", table.getFormatVersion());
                pivotJson.put("pfd", fieldFilters);
                pivotJson.put("psd", sortInfos);
                pivotJson.put("sto", table.isShowTotals());
                // "sto" first takes the show-totals option, and is overwritten with true when
                // labels are repeated.
                if (table.isRepeatLabels()) {
                    pivotJson.put("sto", true);
                }
                // For grand totals, ROW keeps only the row total, COLUMN only the column total,
                // NONE neither, and any other value both.
                PivotTable.GrandTotal grandTotal = table.getGrandTotal();
                boolean rowGrandTotal = true;
                boolean columnGrandTotal = true;
                if (grandTotal == PivotTable.GrandTotal.ROW) {
                    columnGrandTotal = false;
                }
                else if (grandTotal == PivotTable.GrandTotal.COLUMN) {
                    rowGrandTotal = false;
                }
                else if (grandTotal == PivotTable.GrandTotal.NONE) {
                    rowGrandTotal = false;
                    columnGrandTotal = false;
                }
                pivotJson.put("rgto", rowGrandTotal);
                pivotJson.put("cgto", columnGrandTotal);
                return pivotJson;
            }
            catch (Exception e) {
                // Either range may still be null here if reading it was what threw.
                LOGGER.info("targetRange " + targetRange + " sourceRange: " + sourceRange);
                LOGGER.log(Level.INFO, "[NEWCLIENT] Exception occurec while checking Pivot Info ", e);
            }
        }
        return pivotJson;
    }

    /**
     * Wraps the row style map from getRowStylesJson under key "76".
     */
    private static JSONObject getRowStylesResponse(Workbook workbook, JSONObject responseJson) {
        JSONObject rowStylesJson = getRowStylesJson(workbook);
        JSONObject stylesJson = new JSONObject();
        stylesJson.put(Integer.toString(76), rowStylesJson);
        return stylesJson;
    }

    /**
     * Encodes row styles from startIndex to endIndex as [start, length, style name] runs, capped
     * at 65536 rows, and merges neighbouring slots that share a style name. Scanning stops at the
     * first slot without a row model, and the rows from there to the limit become one "default_ro"
     * run. Example: rows 0-4 and 5-9 in two slots with style "ro1", then no row model at 10, with
     * endIndex 20, give [0, 10, "ro1"] and [10, 11, "default_ro"].
     */
    public static JSONArray getRowStyleRuns(Sheet2 sheet, int startIndex, int endIndex) {
        int limit = Math.min(65536, endIndex + 1);
        JSONArray runJson = new JSONArray();
        JSONArray styleJson = new JSONArray();
        String styleName = "";
        int rowIndex = startIndex;
        int runStart = rowIndex;
        int runLength = 1;
        int repeatCount;
        for (; rowIndex < limit; rowIndex += repeatCount) {
            RangeSpec rangeSpec = sheet.getRowSlot(rowIndex);
            Row row = rangeSpec.getMode();
            repeatCount = rangeSpec.getEndIndex();
            if (row == null) {
                break;
            }
            String rowStyleName = row.getStyleName();
            // Only multi-row slots are trimmed to the limit, so no run reaches past endIndex.
            if (repeatCount != 1 && repeatCount + rowIndex > limit) {
                repeatCount = limit - rowIndex;
            }
            // The first slot only seeds the run. A later slot either extends the run when its
            // style name matches, or closes it and starts a new run at its own index.
            if (rowIndex != startIndex) {
                if (styleName.equals(rowStyleName)) {
                    runLength += repeatCount;
                    continue;
                }
                runJson.element(runStart);
                runJson.element(runLength);
                runJson.element(styleName);
                styleJson.element(runJson);
                runJson = new JSONArray();
                runStart = rowIndex;
            }
            runLength = repeatCount;
            styleName = rowStyleName;
        }
        // The open run is always emitted. When the very first slot has no row model, that run is
        // [startIndex, 1, ""].
        runJson.element(runStart);
        runJson.element(runLength);
        runJson.element(styleName);
        styleJson.element(runJson);
        // rowIndex stopped below the limit only through the break, so the remaining rows share the
        // default style name.
        if (rowIndex < limit) {
            JSONArray defaultJson = new JSONArray();
            defaultJson.element(rowIndex);
            defaultJson.element(limit - rowIndex);
            defaultJson.element("default_ro");
            styleJson.element(defaultJson);
        }
        return styleJson;
    }

    /**
     * Gives the row style runs of the workbook's first sheet over all 65536 rows, under "76".
     */
    private static JSONObject getRowsResponse(Workbook workbook, JSONObject responseJson) {
        Sheet2 sheet = workbook.getSheets()[0];
        JSONObject rowsJson = new JSONObject();
        JSONArray styleRuns = getRowStyleRuns(sheet, 0, 65535);
        rowsJson.put(Integer.toString(76), styleRuns);
        return rowsJson;
    }

    /**
     * Maps each row style's name to its height in pixels (TextUtil.toPixels with 100). A style
     * without a height maps to the workbook's default style index, which is also added under
     * "default_ro". Keys come from getStyleName, not from the map's keys.
     */
    public static JSONObject getRowStylesJson(Workbook workbook) {
        JSONObject rowStylesJson = new JSONObject();
        Map<String, TableRowStyle> rowStyles = workbook.getRowStyles();
        for (String rowName : rowStyles.keySet()) {
            TableRowStyle rowStyle = rowStyles.get(rowName);
            if (rowStyle.getRowHeight() != null) {
                rowStylesJson.put(rowStyle.getStyleName(), TextUtil.toPixels(rowStyle.getRowHeight(), 100));
            }
            else {
                rowStylesJson.put(rowStyle.getStyleName(), workbook.getDefaultStyleIndex());
            }
        }
        rowStylesJson.put("default_ro", workbook.getDefaultStyleIndex());
        return rowStylesJson;
    }

    /**
     * Gives the same values as getRowStylesJson, but only for the requested names that the
     * workbook knows. Unknown names are skipped, and a null or empty list gives an empty object.
     */
    public static JSONObject getRowStylesByName(Workbook workbook, JSONArray stylesNeeded) {
        TableRowStyle tableRowStyle;
        JSONObject rowStyleJson = new JSONObject();
        if (stylesNeeded != null && !stylesNeeded.isEmpty()) {
            for (int i = 0; i < stylesNeeded.size(); i++) {
                String sn = stylesNeeded.getString(i);
                tableRowStyle = workbook.getRowStyle(sn);
                if (tableRowStyle != null) {
                    rowStyleJson.put(sn, tableRowStyle.getRowHeight() != null ? TextUtil.toPixels(tableRowStyle.getRowHeight(), 100) : workbook.getDefaultStyleIndex());
                }
            }
        }
        return rowStyleJson;
    }

    public static void updateColumnResponse(JSONObject responseJson) {
    }

    /**
     * Lists every sheet as [sheet id, name, position, tab color code, hidden].
     */
    public static JSONArray getSheetList(Workbook workbook) {
        Sheet2[] sheets = workbook.getSheets();
        JSONArray sheetList = new JSONArray();
        JSONArray sheetJson = new JSONArray();
        for (int i = 0; i < sheets.length; i++) {
            sheetJson.element(0, sheets[i].getSheetId());
            sheetJson.element(1, sheets[i].getName());
            // The third value is the array position i, not the sheet's own index as in
            // getSheetMetaJson.
            sheetJson.element(i);
            sheetJson.element(sheets[i].getTabColorOrDefault().getColorCode());
            sheetJson.element(sheets[i].isHidden());
            sheetList.element(sheetJson);
            sheetJson = new JSONArray();
        }
        return sheetList;
    }

    /**
     * Builds [start, length, style name] runs row by row from startIndex to endIndex inclusive,
     * leaving out rows whose visibility is "filter". A run ends at a filter row, a row without a
     * model or a change of style name. A row without a model at the start of a run ends the whole
     * scan. Example: rows 0-1 with style "a", a filtered row 2 and row 3 with style "a" give [0,
     * 2, "a"] and [3, 1, "a"].
     */
    public static JSONArray getRowStyleRunsSkippingFilter(Sheet2 sheet, int startIndex, int endIndex) {
        JSONArray styleJson = new JSONArray();

        for (int rowIndex = startIndex; rowIndex <= endIndex; ++rowIndex) {
            if (isFilterRow(sheet, rowIndex)) {
                continue;
            }

            Row row = sheet.getRowSlot(rowIndex).getMode();
            if (row == null) {
                break;
            }

            String styleName = row.getStyleName();
            JSONArray rowJson = new JSONArray();

            int len = 1;
            int tempRowIndex = rowIndex + 1;
            for (; tempRowIndex <= endIndex && !isFilterRow(sheet, tempRowIndex); ++tempRowIndex) {
                Row nextRow = sheet.getRowSlot(tempRowIndex).getMode();
                if (nextRow == null || !nextRow.getStyleName().equals(styleName)) {
                    break;
                }

                ++len;
            }

            rowJson.element(rowIndex);
            rowJson.element(len);
            rowJson.element(styleName);
            styleJson.element(rowJson);
            // Set one before the row that ended the run, so the loop's ++ resumes at that row, and
            // a filter row that stopped the run is then skipped by the check above.
            rowIndex = tempRowIndex - 1;
        }

        return styleJson;
    }

    /**
     * Returns true when any sheet counts. A sheet with frames counts when a frame's graphic value
     * contains "Chart", "ObjectReplacements" or "Pictures"; frames without a graphic are skipped.
     * A sheet without frames counts instead when it is excluded from calculation or in print
     * preview. The first sheet that counts ends the scan.
     */
    public static boolean hasEmbeddedObjects(Workbook book) {
        boolean containsChart = false;
        boolean containsImages = false;
        boolean containsImagesOrCharts = false;
        for (Sheet2 sheet : book.getSheets()) {
            if (sheet.getFrames() != null && sheet.getFrames().size() > 0) {
                List frames = sheet.getFrames();
                for (int i = 0; i < frames.size(); i++) {
                    ValueBundle tempVal = ((Frame) frames.get(i)).getGraphic();
                    if (tempVal == null) {
                        continue;
                    }
                    String value = tempVal.getValue();
                    if (value.contains("Chart") || value.contains("ObjectReplacements")) {
                        containsChart = true;
                        break;
                    }
                    if (value.contains("Pictures")) {
                        containsImages = true;
                        break;
                    }
                }
                if (containsChart || containsImages) {
                    containsImagesOrCharts = true;
                    break;
                }
            }
            else {
                if (sheet.isExcludedFromCalc() || sheet.isPrintPreview()) {
                    containsImagesOrCharts = true;
                    break;
                }
            }
        }
        return containsImagesOrCharts;
    }

    /**
     * Locates offset in the same byte layout as nextUnsetBit and returns isBitClear for it, so the
     * result is true when that bit is 0. Example: with base 0, offset 9 and arr [0, 64], the bit
     * is byte 1, bit 1, mask 64; it is set, so the result is false. There is no end check, so an
     * offset past the array fails in getInt.
     */
    public static boolean isBitSetAt(int offset, int base, JSONArray arr) {
        int arrPos = Math.round((offset - base) / 8);
        int bit = offset % 8;
        if (bit == 8) {
            ++arrPos;
            bit = 0;
        }

        return isBitClear(arr.getInt(arrPos), 8, bit);
    }

    /**
     * Only a row model whose visibility is exactly "filter" counts; a row without a model is not a
     * filter row.
     */
    private static boolean isFilterRow(Sheet2 sheet, int rowIndex) {
        Row rowModel = sheet.getRowSlot(rowIndex).getMode();
        return rowModel != null && "filter".equals(rowModel.getVisibility());
    }

    /**
     * All bounds are inclusive, and the sheet names must be equal.
     */
    private static boolean containsCell(RangeChange range, String sheetName, int rowIndex, int colIndex) {
        return range.getSheetName().equals(sheetName) && rowIndex >= range.getStartRow() && rowIndex <= range.getEndRow()
                && colIndex >= range.getStartColumn() && colIndex <= range.getEndColumn();
    }

    /**
     * True when the two values share at least one set bit.
     */
    private static boolean bitIntersects(int bitToCheck, int field) {
        return (bitToCheck & field) != 0;
    }

    /*
     * Adds the change to the list, merging it with an adjacent or overlapping change of the same rows or columns.
     * Returns true if the change was covered by or merged into an existing one.
     */
    public static boolean mergeRangeChange(RangeChange change, List<RangeChange> changes) {
        String sheetName = change.getSheetName();
        int startRow = change.getStartRow();
        int startCol = change.getStartColumn();
        int endRow = change.getEndRow();
        int endCol = change.getEndColumn();
        int size = changes.size();
        for (int i = 0; i < size; i++) {
            RangeChange other = changes.get(i);
            String otherSheetName = other.getSheetName();
            int otherStartRow = other.getStartRow();
            int otherStartCol = other.getStartColumn();
            int otherEndRow = other.getEndRow();
            int otherEndCol = other.getEndColumn();
            // A change that already lies inside an existing one is dropped, and the list stays
            // unchanged.
            if (containsCell(other, sheetName, startRow, startCol) && containsCell(other, sheetName, endRow, endCol)) {
                return true;
            }
            // An existing change inside the new one is removed, and the scan goes on at the same
            // position. If nothing merges later, the new change is appended and false is returned,
            // even though entries were removed.
            if (containsCell(change, otherSheetName, otherStartRow, otherStartCol) && containsCell(change, otherSheetName, otherEndRow, otherEndCol)) {
                changes.remove(i);
                i--;
                size = changes.size();
                continue;
            }
            RangeChange merged;
            // Changes with the same columns merge vertically when their rows touch or overlap.
            // Otherwise they must span the same rows to merge horizontally.
            if (startCol == otherStartCol && endCol == otherEndCol) {
                // Here the new change ends inside the other one or right above it, so the merge
                // runs from the new start to the other's end. Example: new rows 1-4 and other rows
                // 5-9 over columns 2-3 give 4 >= 5 - 1, so the merge covers rows 1-9.
                if (endRow >= otherStartRow - 1 && endRow <= otherEndRow) {
                    changes.remove(i);
                    // RangeChange takes columns before rows here: sheet, start column, start row,
                    // end column, end row, then the new change's operation.
                    merged = new RangeChange(change.getSheetName(), startCol, startRow, endCol, otherEndRow, change.getOperation());
                }
                else {
                    // Otherwise the new start must lie within the other's rows or right below
                    // them, and the merge runs from the other's start to the new end.
                    if (startRow > otherEndRow + 1 || startRow < otherStartRow) {
                        continue;
                    }
                    changes.remove(i);
                    merged = new RangeChange(change.getSheetName(), startCol, otherStartRow, endCol, endRow, change.getOperation());
                }
            }
            else {
                if (startRow != otherStartRow || endRow != otherEndRow) {
                    continue;
                }
                // Applies the same two cases to columns, for changes that span the same rows.
                if (endCol >= otherStartCol - 1 && endCol <= otherEndCol) {
                    changes.remove(i);
                    merged = new RangeChange(change.getSheetName(), startCol, startRow, otherEndCol, endRow, change.getOperation());
                }
                else {
                    if (startCol > otherEndCol + 1 || startCol < otherStartCol) {
                        continue;
                    }
                    changes.remove(i);
                    merged = new RangeChange(change.getSheetName(), otherStartCol, startRow, endCol, endRow, change.getOperation());
                }
            }
            // The merged change is offered again to the rest of the list, so a chain of touching
            // changes collapses into one entry.
            mergeRangeChange(merged, changes);
            return true;
        }
        changes.add(change);
        return false;
    }

    /**
     * Tests one cell meta property in a bit field where each property has its own power of two,
     * from ACTUAL_VALUE at 1 to IS_CONTENT_VALID at 2048. Any other property maps to 0 and always
     * tests false. Example: FORMULA with field 5 (1 | 4) is true, and DISPLAY_VALUE with the same
     * field is false.
     */
    public static boolean hasMetaFlag(CellMeta.CellMetaType property, int fieldOfProperties) {
        int bitToCheck;
        switch (property) {
            case ACTUAL_VALUE:
                bitToCheck = 1;
                break;
            case DISPLAY_VALUE:
                bitToCheck = 2;
                break;
            case FORMULA:
                bitToCheck = 4;
                break;
            case STYLE_NAME:
                bitToCheck = 8;
                break;
            case COND_STYLE_NAME:
                bitToCheck = 16;
                break;
            case ANNOTATION:
                bitToCheck = 32;
                break;
            case HLINK:
                bitToCheck = 64;
                break;
            case TYPE:
                bitToCheck = 128;
                break;
            case DISCUSSION:
                bitToCheck = 256;
                break;
            case PATTERN_COLOR:
                bitToCheck = 512;
                break;
            case PATTERN:
                bitToCheck = 1024;
                break;
            case IS_CONTENT_VALID:
                bitToCheck = 2048;
                break;
            default:
                bitToCheck = 0;
        }

        return bitIntersects(bitToCheck, fieldOfProperties);
    }

    /**
     * Starts from sheetJson, merges two sources into it, then wraps it under "23" and resourceId
     * with "43" set to true. Every key of extraJson replaces the top-level key of the same name
     * and must hold an object. From changesJson only the listed top-level keys are copied, and
     * "302" only together with "228". Under "77", each sheet's "102" object and "229" array are
     * merged into that sheet's existing data, so its other keys remain.
     */
    public static JSONObject buildSheetResponse(JSONObject sheetJson, JSONObject extraJson, JSONObject changesJson, String resourceId) throws Exception {
        JSONObject documentJson = JSONObject.fromObject(sheetJson);
        if (extraJson != null && !extraJson.isEmpty()) {
            Iterator keys = extraJson.keys();
            while (keys.hasNext()) {
                String key = (String) keys.next();
                documentJson.put(key, extraJson.getJSONObject(key));
            }
        }
        if (changesJson != null && !changesJson.isEmpty()) {
            if (changesJson.has(Integer.toString(103))) {
                documentJson.put(Integer.toString(103), changesJson.get(Integer.toString(103)));
            }
            if (changesJson.has(Integer.toString(77))) {
                JSONObject sheetChanges = changesJson.getJSONObject(Integer.toString(77));
                Iterator sheetIds = sheetChanges.keys();
                while (sheetIds.hasNext()) {
                    String sheetId = (String) sheetIds.next();
                    JSONObject sheetChange = sheetChanges.getJSONObject(sheetId);
                    // A sheet whose change holds neither key adds nothing, not even an empty
                    // entry.
                    if (!sheetChange.has(Integer.toString(102)) && !sheetChange.has(Integer.toString(229))) {
                        continue;
                    }
                    JSONObject sheetsJson;
                    if (documentJson.has(Integer.toString(77))) {
                        sheetsJson = documentJson.getJSONObject(Integer.toString(77));
                    }
                    else {
                        sheetsJson = new JSONObject();
                    }
                    JSONObject sheetDataJson;
                    if (sheetsJson.has(sheetId)) {
                        sheetDataJson = sheetsJson.getJSONObject(sheetId);
                    }
                    else {
                        sheetDataJson = new JSONObject();
                    }
                    if (sheetChange.has(Integer.toString(102))) {
                        sheetDataJson.put(Integer.toString(102), sheetChange.getJSONObject(Integer.toString(102)));
                    }
                    if (sheetChange.has(Integer.toString(229))) {
                        sheetDataJson.put(Integer.toString(229), sheetChange.getJSONArray(Integer.toString(229)));
                    }
                    sheetsJson.put(sheetId, sheetDataJson);
                    documentJson.put(Integer.toString(77), sheetsJson);
                }
            }
            if (changesJson.has(Integer.toString(104))) {
                documentJson.put(Integer.toString(104), changesJson.get(Integer.toString(104)));
            }
            if (changesJson.has(Integer.toString(138))) {
                documentJson.put(Integer.toString(138), changesJson.get(Integer.toString(138)));
            }
            if (changesJson.has(Integer.toString(228))) {
                documentJson.put(Integer.toString(228), changesJson.get(Integer.toString(228)));
                if (changesJson.has(Integer.toString(302))) {
                    documentJson.put(Integer.toString(302), changesJson.get(Integer.toString(302)));
                }
            }
            if (changesJson.has(Integer.toString(303))) {
                documentJson.put(Integer.toString(303), changesJson.get(Integer.toString(303)));
            }
            if (changesJson.has(Integer.toString(6003))) {
                documentJson.put(Integer.toString(6003), changesJson.get(Integer.toString(6003)));
            }
            if (changesJson.has(Integer.toString(231))) {
                documentJson.put(Integer.toString(231), changesJson.get(Integer.toString(231)));
            }
        }
        JSONObject documentsJson = new JSONObject();
        documentsJson.put(resourceId, documentJson);
        JSONObject responseJson = new JSONObject();
        responseJson.put(Integer.toString(23), documentsJson);
        responseJson.put(Integer.toString(43), true);
        return responseJson;
    }

    /**
     * Parses a ';'-separated list of ranges into changes on the given sheet, after passing the
     * text through Utility.localizeFormulaSeparators with Locale.US. The sheet name always comes
     * from the argument. A prefix before the first '.' is dropped, and when there are more dots
     * only the second segment is parsed.
     */
    public static List<RangeChange> parseRangeChanges(String sheetName, String rangeList) {
        List<RangeChange> changes = new ArrayList<>();
        try {
            for (String range : Utility.localizeFormulaSeparators(rangeList, Locale.US).split(";")) {
                String[] parts = range.trim().split("\\.");
                if (parts.length >= 2) {
                    range = parts[1];
                }
                RangeUtil.SheetRange bounds = RangeUtil.parseSheetRange(range);
                changes.add(new RangeChange(sheetName, bounds.getStartCol(), bounds.getStartRow(), bounds.getEndCol(), bounds.getEndRow()));
            }
            return changes;
        }
        catch (RangeFormatException e) {
            // One malformed range fails the whole call; no partial list is returned and the cause
            // is not attached.
            throw new IllegalArgumentException("InvalidRange");
        }
    }

    /**
     * Copies four keys in the fixed order mn, m, l, c. A missing key makes getString throw, so
     * every object must carry all four.
     */
    public static JSONArray toPositionArray(JSONObject json) {
        JSONArray ary = new JSONArray();
        ary.element(json.getString("mn"));
        ary.element(json.getString("m"));
        ary.element(json.getString("l"));
        ary.element(json.getString("c"));
        return ary;
    }

    /**
     * Builds the first-load document for a workbook. It holds the sheet list under "21", then
     * "76"; row, column and cell style maps under "58", "59" and "348"; the active sheet under
     * "41"; and, under "77" keyed by the first given sheet's id, row runs ("31") and column runs
     * ("32"). The row and column runs are read from the workbook's first sheet. The whole document
     * sits under "23", keyed by resourceId, and is returned as text.
     */
    public static String getInitialResponse(WorkbookContainer container, Sheet2[] sheets) {
        try {
            Workbook workbook = container.getWorkbook("0");
            String resourceId = container.getResourceId();
            // An empty sheets array fails here, and the method then returns null through the
            // catch.
            String sheetId = sheets[0].getSheetId();
            JSONObject responseJson = new JSONObject();
            JSONObject documentsJson = new JSONObject();
            JSONObject sheetListJson = new JSONObject();
            JSONObject documentJson = new JSONObject();
            JSONObject sheetsDataJson = new JSONObject();
            JSONArray sheetList = new JSONArray();
            for (int i = 0; i < sheets.length; i++) {
                JSONArray sheetJson = new JSONArray();
                // In this list a sheet id is its position followed by "#", the hidden flag is
                // always false and a missing tab color becomes a single space.
                sheetJson.element(i + "#");
                sheetJson.element(sheets[i].getName());
                sheetJson.element(i);
                sheetJson.element(sheets[i].getTabColor() != null ? sheets[i].getTabColor().getColorCode() : " ");
                sheetJson.element(false);
                sheetList.element(sheetJson);
            }
            if (sheetList.size() > 0) {
                sheetListJson.put(String.valueOf(76), sheetList);
                documentJson.put(String.valueOf(21), sheetListJson);
                JSONObject rowStylesJson = getRowStylesResponse(workbook, new JSONObject());
                // Each part is added only when it is non-null and non-empty.
                if (rowStylesJson != null && !rowStylesJson.isEmpty()) {
                    documentJson.put(String.valueOf(58), rowStylesJson);
                }
                JSONObject columnStylesJson = getColumnStylesResponse(workbook, new JSONObject());
                if (columnStylesJson != null && !columnStylesJson.isEmpty()) {
                    documentJson.put(String.valueOf(59), columnStylesJson);
                }
                JSONObject cellStylesJson = getCellStylesResponse(workbook, new JSONObject());
                if (cellStylesJson != null && !cellStylesJson.isEmpty()) {
                    documentJson.put(String.valueOf(348), cellStylesJson);
                }
                JSONObject activeSheetJson = getActiveSheetResponse(workbook, new JSONObject());
                if (activeSheetJson != null && !activeSheetJson.isEmpty()) {
                    documentJson.put(String.valueOf(41), activeSheetJson);
                }
                JSONObject sheetDataJson = new JSONObject();
                JSONObject rowsJson = getRowsResponse(workbook, new JSONObject());
                JSONObject columnsJson = getColumnsResponse(workbook, new JSONObject());
                if (rowsJson != null && !rowsJson.isEmpty()) {
                    sheetDataJson.put(String.valueOf(31), rowsJson);
                }
                if (columnsJson != null && !columnsJson.isEmpty()) {
                    sheetDataJson.put(String.valueOf(32), columnsJson);
                }
                sheetsDataJson.put(sheetId, sheetDataJson);
                documentJson.put(String.valueOf(77), sheetsDataJson);
                documentsJson.put(resourceId, documentJson);
                responseJson.put(String.valueOf(23), documentsJson);
            }
            return responseJson.toString();
        }
        catch (Exception e) {
            // Any exception yields null instead of a partial document.
            return null;
        }
    }

    /** The conditional-format ranges (with their styles) that meet the given ranges of the sheet. */
    public static JSONArray getConditionalFormatBorders(List<RangeChange> ranges, Sheet2 sheet) {
        Set<RangeAddress> cellRanges = new HashSet<>();
        for (RangeChange range : ranges) {
            // Addresses here carry the sheet id, whereas getChangedRanges uses the change's sheet
            // name.
            cellRanges.add(new RangeAddress(sheet.getSheetId(), range.getStartRow(), range.getStartColumn(), range.getEndRow(), range.getEndColumn()));
        }
        return ConditionalStyleResponse.getStyleRangesJson(sheet, cellRanges);
    }

    /** The sheet's hyperlinked cells in its used area, each [row, column, URL]. */
    public static JSONArray getSheetLinks(Sheet2 sheet) {
        JSONArray links = new JSONArray();
        // Visits every cell one by one within the row and column counts, and reports only the
        // first link of each cell.
        for (int row = 0; row < sheet.getRowCount(); row++) {
            for (int col = 0; col < sheet.getColumnCount(); col++) {
                CellReference2 slot = sheet.resolveCellSlot(row, col);
                Cell cell = slot == null ? null : slot.getCell();
                if (cell != null && cell.getLinks() != null && !cell.getLinks().isEmpty()) {
                    JSONArray link = new JSONArray();
                    link.element(row);
                    link.element(col);
                    link.element(cell.getLinks().get(0).getUrl());
                    links.element(link);
                }
            }
        }
        return links;
    }

    /** The sheet's sort state: its filter range's rows as the filter runs give them (no filter, none). */
    public static JSONArray getSortDetails(Sheet2 sheet) {
        return getFilterRuns(sheet, sheet.getAutoFilterState());
    }

    /** The sheet's collapsed groups: [collapsed rows, collapsed columns] over the used area. */
    public static JSONArray getGroupDetails(Sheet2 sheet) {
        JSONArray groups = new JSONArray();
        // Math.max keeps each end at 0 for a sheet with no rows or columns.
        groups.element(getCollapsedRows(sheet, 0, Math.max(0, sheet.getRowCount() - 1)));
        groups.element(getCollapsedColumns(sheet, 0, Math.max(0, sheet.getColumnCount() - 1)));
        return groups;
    }

    /** The sheet's cursor cell from the workbook settings as a one-cell range; null when unset. */
    public static CellRange getSelectionRange(Sheet2 sheet) {
        int[] cursor = sheet.getWorkbook().getSettings().getCursorPosition(sheet.getName());
        return cursor == null ? null : new CellRange(sheet, cursor[0], cursor[1], cursor[0], cursor[1]);
    }

    /** View option flags of a command response: grid lines, headers, formulas, zoom shown. */
    public static void putGridlines(JSONObject viewOptions) {
        viewOptions.put("gridlines", true);
    }

    public static void putHeaders(JSONObject viewOptions) {
        viewOptions.put("headers", true);
    }

    public static void putFormulas(JSONObject viewOptions) {
        viewOptions.put("formulas", true);
    }

    public static void putZoom(JSONObject viewOptions) {
        viewOptions.put("zoom", true);
    }

    /**
     * Turns each object into [MN, M, L] using upper-case keys, unlike the four lower-case keys of
     * toPositionArray. A missing key throws.
     */
    public static JSONArray toTripleArray(JSONArray data) {
        JSONArray ary = new JSONArray();
        for (int i = 0; i < data.size(); i++) {
            JSONObject json = data.getJSONObject(i);
            JSONArray jary = new JSONArray();
            jary.element(json.getString("MN"));
            jary.element(json.getString("M"));
            jary.element(json.getString("L"));
            ary.element(jary);
        }
        return ary;
    }

    /**
     * Always reports the workbook's first sheet as active, under "22".
     */
    private static JSONObject getActiveSheetResponse(Workbook workbook, JSONObject responseJson) {
        JSONObject activeSheetJson = new JSONObject();
        activeSheetJson.put(Integer.toString(22), workbook.getSheets()[0].getSheetId());
        return activeSheetJson;
    }

    /**
     * Looks up the conditional-format style ranges that touch one cell and returns them converted
     * from json-lib to an org.json array by reparsing the text. It returns null when there are
     * none or when the text can't be parsed.
     */
    public static org.json.JSONArray getRangeJson(Sheet2 sheet, int rowIndex, int colIndex) {
        Set<RangeAddress> cellRangeSet = new HashSet<>();
        RangeAddress cellRange = new RangeAddress(sheet.getSheetId(), rowIndex, colIndex, rowIndex, colIndex);
        cellRangeSet.add(cellRange);
        JSONArray requiredFormatRanges = ConditionalStyleResponse.getStyleRangesJson(sheet, cellRangeSet);
        if (!requiredFormatRanges.isEmpty()) {
            try {
                org.json.JSONArray container = new org.json.JSONArray(requiredFormatRanges.toString());
                return container;
            }
            catch (JSONException ex) {
                return null;
            }
        }
        return null;
    }

    /**
     * Reports each modified cell as [start row, start column, end row, end column], where the end
     * column is the start plus the column span minus one. A null or empty collection gives an
     * empty array.
     */
    public static JSONArray getCellBounds(Sheet2 sheet) {
        Collection<Cell> modCells = sheet.getModifiedCells();
        JSONArray cellbase = new JSONArray();
        if(modCells != null && ! modCells.isEmpty()) {
            for (Iterator it = modCells.iterator(); it.hasNext(); ) {
                Cell cell = (Cell)it.next();
                int sr = cell.getRowIndex();
                int sc = cell.getColumnIndex();
                int er = cell.getSheetIndex() + sr-1;
                int ec = cell.getColumnSpan() + sc-1;
                JSONArray arr = new JSONArray();
                arr.element(sr);
                arr.element(sc);
                arr.element(er);
                arr.element(ec);
                cellbase.element(arr);
            }
        }
        return cellbase;
    }

    /**
     * Tests one bit of a size-bit value counted from the most significant end, so position 0 is
     * mask 1 << (size - 1). Example: with size 8, bitPos 0 gives mask 128, which 200 (binary
     * 11001000) has set, so the result is false. bitPos 2 gives mask 32, which 200 lacks, so the
     * result is true.
     */
    public static boolean isBitClear(int decimal, int size, int bitPos) {
        int mask = 1 << (size - bitPos - 1);

        return (decimal & mask) == 0;
    }

    /**
     * Gives the same ranges as getChangedRanges, each written column first: [start column, start
     * row, end column, end row].
     */
    public static JSONArray getChangedRangesJson(List<RangeChange> ranges, Sheet2 zsSheet) {
        JSONArray data = new JSONArray();
        List<RangeAddress> changedRanges = getChangedRanges(ranges, zsSheet);
        for (RangeAddress cellRange : changedRanges) {
            JSONArray ary = new JSONArray();
            ary.element(cellRange.getStartColumn());
            ary.element(cellRange.getStartRow());
            ary.element(cellRange.getEndColumn());
            ary.element(cellRange.getEndRow());
            data.element(ary);
        }
        return data;
    }

    /**
     * Encodes one cell as a positional array: value, content, display text, style name, an empty
     * array, annotation, link, type, pattern text, reference format object and hidden flag. A
     * reference without a cell gives an empty array.
     */
    public static org.json.JSONArray getCellJson(Workbook workbook, Sheet2 sheet, int colIndex, CellReference2 cellReference) {
        org.json.JSONArray cellJson = new org.json.JSONArray();
        Cell cell = cellReference.getCell();
        if (cell != null) {
            String content = cell.getContent();
            boolean hasError = false;
            if (cell.getType() == Cell.Type.ERROR) {
                hasError = true;
                // Error text keeps the part from its first '#' on; without a '#' it stays whole.
                if (content.indexOf("#") != -1) {
                    content = content.substring(content.indexOf("#"));
                }
            }
            else if (content == null) {
                content = "";
            }
            Boolean eval = false;
            if (cell.isWrapText() || ((CellImpl) cell).isMerged() || cell.getType() == Cell.Type.BOOLEAN || cell.getType() == Cell.Type.STRING) {
                eval = true;
            }

            String display = cell.getText();

            CellValue val = cell.getValue();
            // Errors and missing values send the two-character text '' in the value slot. Other
            // values are formatted with the en-US locale, and a null string becomes "".
            if (hasError || val == null) {
                cellJson.put("''");
            }
            else {
                String value = val.getValueString(DatePatterns.getLocale("en", "US"));
                cellJson.put(value == null ? "" : value);
            }
            if (content != null) {
                // Content is rich-text formatted, except for errors, whose trimmed text is sent as
                // is.
                cellJson.put(hasError ? content : CellRichTextFormatter.formatRichText(content));
            }
            else {
                cellJson.put("''");
            }
            if (display != null) {
                cellJson.put(display);
            }
            else {
                cellJson.put("");
            }
            cellJson.put(cell.getStyleName());
            cellJson.put(new org.json.JSONArray());

            // An annotation that parses as JSON with a "v" key is reduced to that value. Otherwise
            // the raw text, possibly null, is sent.
            String annot = TextUtil.getAnnotationJson(cell);
            if (annot != null && !annot.isEmpty()) {
                try {
                    org.json.JSONObject annotObj = new org.json.JSONObject(annot);
                    if (annotObj.has("v")) {
                        annot = annotObj.getString("v");
                    }
                }
                catch (JSONException ex) {
                    // do nothing
                }
            }
            cellJson.put(annot);
            List linkInfoList = CellLinks.getLinkInfo(cell);
            // The link list holds the URL first and a Boolean second; the URL is sent only when
            // that flag is true.
            if ((Boolean) linkInfoList.get(1)) {
                cellJson.put((String) linkInfoList.get(0));
            }
            else {
                cellJson.put("");
            }

            // The pattern comes from the cell, or else from the column header's default, and is
            // then resolved against the cell's value; a failed resolution keeps the unresolved
            // pattern.
            Pattern pattern = ((CellImpl) cell).resolvePattern(2);
            if (pattern == null) { //check if pattern exists
                ColumnInfo columnInfo = sheet.getColumnFormatOrDefault(colIndex);
                if (columnInfo.getColumnHeader() != null) {
                    pattern = columnInfo.getColumnHeader().getPattern();
                }
            }
            if (pattern != null) {
                try {
                    pattern = pattern.resolvePattern(workbook, cell.getValue());
                }
                catch (Exception e) {
                    // do nothing
                }
            }
            if (pattern != null && pattern.getType() != Cell.Type.UNDEFINED) {
                Cell.Type patternType = pattern.getType();
                String typeStr = patternType.toString();
                // A float pattern is reported by the cell's own regional type name when it has one
                // other than NONE.
                if (patternType == Cell.Type.FLOAT) {
                    Pattern cellPattern = ((CellImpl) cell).resolvePattern(2);
                    Pattern.RegionalType regionalType = cellPattern != null ? cellPattern.getRegionalType() : Pattern.RegionalType.NONE;
                    if (regionalType != Pattern.RegionalType.NONE) {
                        typeStr = regionalType.toString();
                    }
                }
                cellJson.put(typeStr);
            }
            else { //if not check for type
                // Without a pattern of a defined type, the slot takes the cell's own type.
                Cell.Type type = cell.getType();
                cellJson.put(((type == Cell.Type.ERROR || type == Cell.Type.UNDEFINED) && type != Cell.Type.ERROR ? Cell.Type.UNDEFINED : type).toString());
            }
            cellJson.put(pattern != null ? pattern.getText() : "");
            org.json.JSONObject refJson = new org.json.JSONObject();
            try {
                // The reference format map is sent as an object. When building it fails, an empty
                // object still fills the slot, so later positions keep their places.
                HashMap<String, Object> referenceObjs = CellReferenceUtils.extractFormatMap(workbook, sheet, cell.getRowIndex(), cell.getColumnIndex());
                if (referenceObjs != null && !referenceObjs.isEmpty()) {
                    for (String referenceType : referenceObjs.keySet()) {
                        Object referenceObject = referenceObjs.get(referenceType);
                        refJson.put(referenceType, referenceObject);
                    }
                }
                cellJson.put(refJson);
            }
            catch (Exception ex) {
                cellJson.put(refJson);
            }
            try {
                // The hidden flag is 1 or 0; if reading it throws, the array ends without it.
                cellJson.put(cell.isHidden() ? 1 : 0);
            }
            catch (Exception ex) {
            }
        }
        return cellJson;
    }

    /**
     * Encodes a resolved cell style as a positional array. Slot 0 is the background, then text
     * color, font size, font family, weight, font style, line-through, underline, protection,
     * alignment, rotation, and borders in slot 11. The background is "" when missing or
     * "transparent", and the text color is "" when "transparent". Slots 1-7 need a text style, and
     * 6, 7, 9 and 10 are written only when set.
     */
    private static JSONArray getStyleJson(Workbook book, CellStyle2 cellStyle) {
        cellStyle = CellStyle2.resolveStyle(cellStyle, book);
        JSONArray styleJson = new JSONArray();
        if (cellStyle != null) {
            TextStyle textStyle = cellStyle.getTextStyle();
            ParagraphStyle2 paragraphStyle = cellStyle.getParagraphStyle();
            styleJson.element(0, cellStyle.getBackgroundColor()!=null && !"transparent".equals(cellStyle.getBackgroundColor()) ? cellStyle.getBackgroundColor():"");
            if (textStyle != null) {
                styleJson.element(1, !"transparent".equals(textStyle.getColor()) ? textStyle.getColor():"");
                styleJson.element(2, textStyle.getFontSize());

                String fontFamily = textStyle.getFontName();
                // The font name is replaced by the workbook's font family when a font style of
                // that name exists.
                FontStyle fontStyle = book.getFontStyle(fontFamily);
                styleJson.element(3, fontStyle != null ? fontStyle.getFontFamily() : fontFamily);

                styleJson.element(4, textStyle.getFontWeight());
                styleJson.element(5, textStyle.getFontStyle()); // Italics or normal
                if (textStyle.getLineThroughStyle() != null) {
                    styleJson.element(6, textStyle.getLineThroughStyle());
                }
                if (textStyle.getTextUnderlineStyle() != null) {
                    styleJson.element(7, textStyle.getTextUnderlineStyle());
                }
            }
            styleJson.element(8, cellStyle.getProtection());
            if (paragraphStyle != null) {
                // Right and left alignment are sent as "end" and "start"; other values pass
                // through unchanged.
                styleJson.element(9, "right".equals(paragraphStyle.getTextAlign()) ? "end"
                          : ("left".equals(paragraphStyle.getTextAlign()) ? "start"
                            : paragraphStyle.getTextAlign()));
            }
            if (cellStyle.getRotation() != null) {
                styleJson.element(10, cellStyle.getRotation());
            }
            String shorthand = cellStyle.getBorderShorthand();
            JSONArray borderJson = new JSONArray();
            // A border shorthand is sent as a one-element array; otherwise the four sides go in
            // top, right, bottom, left order.
            if (shorthand != null){
                borderJson.element(shorthand);
            } else {
                borderJson.element(0, cellStyle.getBorderTop());
                borderJson.element(1, cellStyle.getBorderRight());
                borderJson.element(2, cellStyle.getBorderBottom());
                borderJson.element(3, cellStyle.getBorderLeft());
            }
            styleJson.element(11, borderJson);
        }
        return styleJson;
    }

    /**
     * Wraps every cell style from getAllStylesJson under key "76".
     */
    private static JSONObject getCellStylesResponse(Workbook workbook, JSONObject responseJson) {
        JSONObject cellStylesJson = getAllStylesJson(workbook);
        JSONObject stylesJson = new JSONObject();
        stylesJson.put(Integer.toString(76), cellStylesJson);
        return stylesJson;
    }

    /**
     * Uses the same layout as getStyleJson, but as a List where each of the slots 0-11 is present
     * and unset ones hold null.
     */
    public static List getStyleList(Workbook book, CellStyle2 cellStyle) {
        cellStyle = CellStyle2.resolveStyle(cellStyle, book);
        List styleList = new ArrayList();
        if (cellStyle != null) {
            TextStyle textStyle = cellStyle.getTextStyle();
            ParagraphStyle2 paragraphStyle = cellStyle.getParagraphStyle();
            styleList.add(0, cellStyle.getBackgroundColor()!=null && !"transparent".equals(cellStyle.getBackgroundColor()) ? cellStyle.getBackgroundColor():"");
            if (textStyle != null) {
                styleList.add(1, !"transparent".equals(textStyle.getColor()) ? textStyle.getColor():"");
                styleList.add(2, textStyle.getFontSize());

                String fontFamily = textStyle.getFontName();
                FontStyle fontStyle = book.getFontStyle(fontFamily);
                styleList.add(3, fontStyle != null ? fontStyle.getFontFamily() : fontFamily);

                styleList.add(4, textStyle.getFontWeight());
                styleList.add(5, textStyle.getFontStyle()); // Italics or normal
                if (textStyle.getLineThroughStyle() != null) {
                    styleList.add(6, textStyle.getLineThroughStyle());
                }
                else {
                    // List.add(index, value) needs index to be at most the current size, so each
                    // absent value must still fill its slot with null, or the later indices would
                    // throw.
                    styleList.add(6, null);
                }
                if (textStyle.getTextUnderlineStyle() != null) {
                    styleList.add(7, textStyle.getTextUnderlineStyle());
                }
                else {
                    styleList.add(7, null);
                }
            }
            else {
                // a style without text properties (a conditional format's fill) keeps slots 1-7 empty
                styleList.addAll(Collections.nCopies(7, null));
            }
            styleList.add(8, cellStyle.getProtection());

            if (paragraphStyle != null) {
                styleList.add(9, "right".equals(paragraphStyle.getTextAlign()) ? "end"
                          : ("left".equals(paragraphStyle.getTextAlign()) ? "start"
                            : paragraphStyle.getTextAlign()));
            }
            else {
                styleList.add(9, null);
            }
            if (cellStyle.getRotation() != null) {
                styleList.add(10, cellStyle.getRotation());
            }
            else {
                styleList.add(10, null);
            }
            String shorthand = cellStyle.getBorderShorthand();
            JSONArray borderJson = new JSONArray();
            if (shorthand != null){
                borderJson.element(shorthand);
            } else {
                borderJson.element(0, cellStyle.getBorderTop());
                borderJson.element(1, cellStyle.getBorderRight());
                borderJson.element(2, cellStyle.getBorderBottom());
                borderJson.element(3, cellStyle.getBorderLeft());
            }
            styleList.add(11, borderJson);
        }
        return styleList;
    }

    /*
     * Get the style list of the cell style with the given name, keyed by that name
     */
    public static String getStyleJsonByName(Workbook book, Map<String, CellStyle2> cellStyleMap, String styleName) {
        JSONObject stylesJson = new JSONObject();
        // The style is taken from the given map, not from the workbook.
        stylesJson.put(styleName, getStyleList(book, cellStyleMap.get(styleName)));
        return stylesJson.toString();
    }

    /**
     * Encodes, through getStyleJson, only the requested names that the workbook knows. Unknown
     * names are skipped, and a null or empty list gives an empty object.
     */
    public static JSONObject getStylesByName(Workbook book, JSONArray stylesNeeded) {
        CellStyle2 tableCellStyle;
        JSONObject styleJson = new JSONObject();
        if (stylesNeeded != null && !stylesNeeded.isEmpty()) {
            for (int i = 0; i < stylesNeeded.size(); i++) {
                String sn = stylesNeeded.getString(i);
                tableCellStyle = book.getCellStyle(sn);
                if (tableCellStyle != null) {
                    styleJson.put(sn, getStyleJson(book, tableCellStyle));
                }
            }
        }
        return styleJson;
    }

    /*
     * Get all the cell styles present in the workbook
     */
    public static JSONObject getAllStylesJson(Workbook book) {
        Map<String, CellStyle2> cellStyles = book.getCellStyles();
        JSONObject stylesJson = new JSONObject();
        for (Map.Entry<String, CellStyle2> e : cellStyles.entrySet()) {
            CellStyle2 cellStyle = e.getValue();
            // Keys are each style's own name, so two styles that report the same name overwrite
            // each other.
            stylesJson.put(cellStyle.getStyleName(), getStyleJson(book, cellStyle));
        }
        return stylesJson;
    }

    /**
     * Emits one [start, count, style name] run per column block from startIndex to endIndex,
     * capped at column 255. Equal neighbouring styles are not merged, unlike in getRowStyleRuns.
     * Scanning stops at the first block without a header, and the columns from there to the limit
     * become one "default_co" run. Example: with endIndex 9, a header block at 8 that repeats 5
     * times is trimmed to a count of 2.
     */
    public static JSONArray getColumnStyleRuns(Sheet2 sheet, int startIndex, int endIndex) {
        JSONArray runJson = new JSONArray();
        JSONArray styleJson = new JSONArray();
        int limit = Math.min(256, endIndex + 1);
        while (startIndex < limit) {
            ColumnInfo columnInfo = sheet.getColumnFormatOrDefault(startIndex);
            int repeatCount = columnInfo.getRepeatCount();
            ColumnHeader columnHeader = columnInfo.getColumnHeader();
            if (columnHeader == null) {
                break;
            }
            String styleName = columnHeader.getStyleName();
            if (repeatCount != 1 && repeatCount + startIndex > limit) {
                repeatCount = limit - startIndex;
            }
            runJson.element(startIndex);
            runJson.element(repeatCount);
            runJson.element(styleName);
            styleJson.element(runJson);
            startIndex += repeatCount;
            runJson = new JSONArray();
        }
        if (startIndex < limit) {
            JSONArray defaultJson = new JSONArray();
            defaultJson.element(startIndex);
            defaultJson.element(limit - startIndex);
            defaultJson.element("default_co");
            styleJson.element(defaultJson);
        }
        return styleJson;
    }

    /**
     * Gives the column style runs of the workbook's first sheet over all 256 columns, under "76".
     */
    private static JSONObject getColumnsResponse(Workbook workbook, JSONObject responseJson) {
        Sheet2 sheet = workbook.getSheets()[0];
        JSONObject columnsJson = new JSONObject();
        JSONArray styleRuns = getColumnStyleRuns(sheet, 0, 255);
        columnsJson.put(Integer.toString(76), styleRuns);
        return columnsJson;
    }

    /**
     * Maps each column style's name to its width in pixels (TextUtil.toPixels with 90). A style
     * without a width maps to the workbook's default column width, which is also added under
     * "default_co".
     */
    public static JSONObject getColorStyles(Workbook book) {
        JSONObject colorJson = new JSONObject();
        Map<String, ColumnModel> colorStyles = book.getColumnStyles();
        for (String colorName : colorStyles.keySet()) {
            ColumnModel colorStyle = colorStyles.get(colorName);
            if (colorStyle.getColumnWidth() != null) {
                colorJson.put(colorStyle.getStyleName(), TextUtil.toPixels(colorStyle.getColumnWidth(), 90));
            }
            else {
                colorJson.put(colorStyle.getStyleName(), book.getDefaultColumnWidth());
            }
        }
        colorJson.put("default_co", book.getDefaultColumnWidth());
        return colorJson;
    }

    /**
     * Wraps the column width map from getColorStyles under key "76".
     */
    private static JSONObject getColumnStylesResponse(Workbook workbook, JSONObject responseJson) {
        JSONObject columnStylesJson = getColorStyles(workbook);
        JSONObject stylesJson = new JSONObject();
        stylesJson.put(Integer.toString(76), columnStylesJson);
        return stylesJson;
    }

    /**
     * Emits [start, count, cell style name] runs of the columns' default cell styles up to
     * endIndex inclusive, capped at 255. Block counts are not trimmed, so the last run can reach
     * past the limit. The columns after the first block without a header are sent as "Default"
     * with length limit - start + 1. Example: with endIndex 20 and headers only up to column 9,
     * the remainder is [10, 11, "Default"].
     */
    public static JSONArray getColumnDefaultStyleRuns(Sheet2 sheet, int startIndex, int endIndex) {
        JSONArray runJson = new JSONArray();
        JSONArray styleJson = new JSONArray();
        int limit = Math.min(255, endIndex);
        while (startIndex <= limit) {
            ColumnInfo columnInfo = sheet.getColumnFormatOrDefault(startIndex);
            int repeatCount = columnInfo.getRepeatCount();
            ColumnHeader columnHeader = columnInfo.getColumnHeader();
            if (columnHeader == null) {
                break;
            }
            String cellStyleName = columnHeader.getCellStyleName();
            runJson.element(startIndex);
            runJson.element(repeatCount);
            runJson.element(cellStyleName);
            styleJson.element(runJson);
            startIndex += repeatCount;
            runJson = new JSONArray();
        }
        if (startIndex <= limit) {
            JSONArray defaultJson = new JSONArray();
            defaultJson.element(startIndex);
            defaultJson.element(limit - startIndex + 1);
            defaultJson.element("Default");
            styleJson.element(defaultJson);
        }
        return styleJson;
    }

    /**
     * Maps the requested names that the workbook knows to their column width in pixels, or to the
     * default width; unknown names are skipped.
     */
    public static JSONObject getColorStylesByName(Workbook book, JSONArray stylesNeeded) {
        JSONArray colorStyleArray = new JSONArray();
        ColumnModel tableCellStyle;
        JSONObject styleJson = new JSONObject();
        if (stylesNeeded != null && !stylesNeeded.isEmpty()) {
            for (int i = 0; i < stylesNeeded.size(); i++) {
                String sn = stylesNeeded.getString(i);
                tableCellStyle = book.getColumnStyle(sn);
                if (tableCellStyle != null) {
                    styleJson.put(sn, tableCellStyle.getColumnWidth() != null ? TextUtil.toPixels(tableCellStyle.getColumnWidth(), 90) : book.getDefaultColumnWidth());
                    colorStyleArray.element(styleJson);
                }
            }
        }
        return styleJson;
    }

    /**
     * Gives [top, left, bottom, right] for every range of every conditional format in id order,
     * without styles and without removing duplicates.
     */
    public static JSONArray getConditionalFormatRanges(Sheet2 sheet) {
        JSONArray requiredStyleRangesJson = new JSONArray();

        List<Integer> conditionalStyleIds = sheet.getConditionalStyleIds();
        Map<Integer, ConditionalStyleObject> conditionalStyles = sheet.getConditionalStyles();
        for(int conStyleId : conditionalStyleIds) {
            ConditionalStyleObject csObject = conditionalStyles.get(conStyleId);
            for(CellRange range : csObject.getSpecialRange().getRanges()) {
                JSONArray rangeArr = new JSONArray();
                rangeArr.element(range.getTopRow());
                rangeArr.element(range.getLeftColumn());
                rangeArr.element(range.getBottomRow());
                rangeArr.element(range.getRightColumn());
                requiredStyleRangesJson.element(rangeArr);
            }
        }
        return requiredStyleRangesJson;
    }

    /**
     * Emits one array per range of each validation rule: [top, left, bottom, right, alert kind,
     * error text, help text]. List rules with a visible dropdown add more values.
     */
    public static JSONArray getContentValidations(Sheet2 sheet) {
        JSONArray contentValidations = new JSONArray();
        Map<ContentValidation, List<CellRange>> vMap = sheet.getValidationRanges();
        if(vMap != null && ! vMap.isEmpty()) {
            vMap.values();
            for (ContentValidation keyRule : vMap.keySet()) {
                List<CellRange> cellRangeToKeyRuleMap = vMap.get(keyRule);
                ErrorMessage errorMessage = keyRule.getPrompt();
                HelpMessage helpMessage = keyRule.getCriteria();
                // Help text is sent only when it is enabled, else "". The error text and alert
                // kind come from getPrompt: "INTERRUPT" for ERROR or STOP, "WARN" for other types,
                // and both stay "" when the message is disabled or missing.
                String helpMessageSt = helpMessage!=null && helpMessage.isEnabled() ? helpMessage.getContent():"";
                String errorMessageSt = "";
                String errorMessageAlertSt = "";
                if(errorMessage != null && errorMessage.isEnabled()) {
                    errorMessageAlertSt =  (ErrorCode.MsgType.ERROR == errorMessage.getMsgType() || ErrorCode.MsgType.STOP == errorMessage.getMsgType() ) ? "INTERRUPT":"WARN";
                    errorMessageSt = errorMessage.getContent();
                }
                // The first range's top-left cell anchors relative references when the rule's
                // formula is turned into text; a rule without ranges uses 0, 0.
                int sheetRow = cellRangeToKeyRuleMap.isEmpty() ? 0 :cellRangeToKeyRuleMap.get(0).getTopRow();
                int sheetCol = cellRangeToKeyRuleMap.isEmpty() ? 0 :cellRangeToKeyRuleMap.get(0).getLeftColumn();
                for (CellRange cellRange : cellRangeToKeyRuleMap) {
                    JSONArray cellRangeJson = new JSONArray();
                    cellRangeJson.element(cellRange.getTopRow());
                    cellRangeJson.element(cellRange.getLeftColumn());
                    cellRangeJson.element(cellRange.getBottomRow());
                    cellRangeJson.element(cellRange.getRightColumn());
                    cellRangeJson.element(errorMessageAlertSt);
                    cellRangeJson.element(errorMessageSt);
                    cellRangeJson.element(helpMessageSt);
                    // Adds "LIST", a flag saying whether the source is a range, then the source
                    // text or the items, then a sort-ascending flag.
                    if(keyRule.getConditionType() == ConditionalFormatOperator.ConditionType.LIST && keyRule.getListDisplayType()!=ContentValidation.LIST_DISPLAY_TYPE.NO){
                        cellRangeJson.element(keyRule.getConditionType().name());
                        // A first formula that is a SheetNodeHolder marks a range source, as
                        // opposed to an inline list.
                        boolean isRangeSource = keyRule.getFormulas().get(0) instanceof SheetNodeHolder;
                        cellRangeJson.element(isRangeSource);
                        if(isRangeSource)
                        {
                            String rangeSource = keyRule.getFormulaText(sheet.getWorkbook(), sheetRow, sheetCol, ";", true);
                            // The text is tried first as a named range, then parsed as an A1
                            // formula.
                            SheetNodeHolder formulaExpression = sheet.getWorkbook().getNamedRange(rangeSource);
                            if(formulaExpression==null){
                                formulaExpression = new FormulaExpression(sheet.getWorkbook(), rangeSource, 0, 0, true, CellReference.ReferenceMode.A1);
                            }
                            CellRange range = null;
                            CellReference cellReference;
                            try{
                                FormulaNode fn = formulaExpression.getNode();
                                // A composite node resolves to a range and a variable node to a
                                // one-cell range. A function node is sent as its raw text. A parse
                                // failure leaves range null, so no source text is added for it.
                                if(fn instanceof CompositeNode){
                                    range = CellReferenceUtils.resolveRangeOfNodes((CompositeNode) fn, sheet, sheetRow, sheetCol);
                                }
                                else if(fn instanceof VariableNode){
                                    cellReference = CellReferenceUtils.resolveCellReference((VariableNode) fn, sheet, sheetRow, sheetCol);
                                    range = new CellRange(cellReference.getCell().getRow().getSheet(), cellReference, cellReference);
                                }
                                else if(fn instanceof FunctionNode){
                                    cellRangeJson.element(rangeSource);
                                }
                            }catch(FormulaException ex){
                                //invalid range, do nothing
                            }
                            if(range!=null){
                                // The leading '=' is removed before the source text is sent.
                                if(rangeSource.startsWith("=")){
                                    rangeSource = rangeSource.substring(1,rangeSource.length());
                                }
                                cellRangeJson.element(rangeSource);
                            }
                        }
                        else{
                            // An inline list is sent as items: the first and last characters are
                            // cut, and the rest is split at the quote, semicolon, quote separator.
                            // Example: "a";"b" becomes a";"b and then [a, b].
                            String listData = keyRule.getListText(sheet.getWorkbook());
                            listData = listData.substring(1,listData.length()-1);
                            String[] listDataArr = listData.split("\";\"");
                            List<String> listItemArr=new ArrayList<String>();
                            for(String i:listDataArr)
                                listItemArr.add(i);
                            cellRangeJson.element(JSONArray.fromObject(listItemArr));
                        }
                        cellRangeJson.element(keyRule.getListDisplayType()==ContentValidation.LIST_DISPLAY_TYPE.SORT_ASCENDING);
                    }
                    contentValidations.element(cellRangeJson);
                }
            }
        }
        return contentValidations;
    }

    public static void updateSheetResponse(JSONObject responseJson) {
    }

    /**
     * Builds [start, length, style name] runs of the rows inside the filter range whose visibility
     * is "filter", the rows that getRowStyleRunsSkippingFilter leaves out. A run breaks at a
     * non-filter row, a row without a model or a style change. A null filter gives an empty array.
     */
    public static JSONArray getFilterRuns(Sheet2 sheet, SheetAutoFilter filter) {
        JSONArray styleJson = new JSONArray();
        if (filter == null) {
            return styleJson;
        }
        CellRange range = filter.getRange();
        int rowIndex = range.getTopRow();
        // This holds the bottom row, used as an inclusive bound, not a row count.
        int size = range.getBottomRow();
        for (; rowIndex <= size; ++rowIndex) {
            if (!isFilterRow(sheet, rowIndex)) {
                continue;
            }

            Row row = sheet.getRowSlot(rowIndex).getMode();
            if (row == null) {
                break;
            }

            String styleName = row.getStyleName();
            JSONArray rowJson = new JSONArray();

            int len = 1;
            int tempRowIndex = rowIndex + 1;
            for (; tempRowIndex <= size && isFilterRow(sheet, tempRowIndex); ++tempRowIndex) {
                Row nextRow = sheet.getRowSlot(tempRowIndex).getMode();
                if (nextRow == null || !nextRow.getStyleName().equals(styleName)) {
                    break;
                }

                ++len;
            }

            rowJson.element(rowIndex);
            rowJson.element(len);
            rowJson.element(styleName);
            styleJson.element(rowJson);
            // Set one before the row that ended the run, so the loop's ++ resumes at that row.
            rowIndex = tempRowIndex - 1;
        }

        return styleJson;
    }

}
