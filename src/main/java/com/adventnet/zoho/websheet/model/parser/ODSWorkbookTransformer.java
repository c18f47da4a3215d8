/*
 * Builds a Workbook from a stream of parse callbacks, in two phases. While parsing, the row, cell
 * and column callbacks place content using running row and column counters for the current sheet.
 * Style and range callbacks write straight into the workbook or sheet. Anything that needs later
 * data (conditional styles, validations, merges, spans, shared formulas, sparklines) is queued in
 * maps keyed by sheet. finishSheet closes each sheet: it advances sheetIndex and resets the
 * per-sheet counters, so it must run before the next sheet's callbacks. applyPendingChanges runs
 * once at the end and turns the queues into model objects.
 */
package com.adventnet.zoho.websheet.model.parser;
import evaluation.FormulaException;

import android.annotation.TargetApi;

import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.CellRangeReference;
import com.adventnet.zoho.websheet.model.CellImpl;
import com.adventnet.zoho.websheet.model.CellRange;
import com.adventnet.zoho.websheet.model.CellReference;
import com.adventnet.zoho.websheet.model.ColorScale;
import com.adventnet.zoho.websheet.model.Column;
import com.adventnet.zoho.websheet.model.ColumnHeader;
import com.adventnet.zoho.websheet.model.ConditionalFormatEntry;
import com.adventnet.zoho.websheet.model.ConditionalFormatRule;
import com.adventnet.zoho.websheet.model.ConditionalStyleObject;
import com.adventnet.zoho.websheet.model.ConditionalStyleRule;
import com.adventnet.zoho.websheet.model.ContentValidation;
import com.adventnet.zoho.websheet.model.DataBar;
import com.adventnet.zoho.websheet.model.ErrorMessage;
import com.adventnet.zoho.websheet.model.FormulaExpression;
import com.adventnet.zoho.websheet.model.Forms;
import com.adventnet.zoho.websheet.model.Frame;
import com.adventnet.zoho.websheet.model.HelpMessage;
import com.adventnet.zoho.websheet.model.IconSetFormat;
import com.adventnet.zoho.websheet.model.NamedRange;
import com.adventnet.zoho.websheet.model.Protection;
import com.adventnet.zoho.websheet.model.Row;
import com.adventnet.zoho.websheet.model.SheetAutoFilter;
import com.adventnet.zoho.websheet.model.SheetNodeHolder;
import com.adventnet.zoho.websheet.model.Sheet2;
import com.adventnet.zoho.websheet.model.SparklinesGroup;
import com.adventnet.zoho.websheet.model.Workbook;
import com.adventnet.zoho.websheet.model.pivot.PivotTable;
import com.adventnet.zoho.websheet.model.style.NumberStyle;
import com.adventnet.zoho.websheet.model.util.CellWriter;
import com.adventnet.zoho.websheet.model.util.RangeUtil;
import com.google.common.collect.Table;

import app.sheet.CellReferenceUtils;
import app.style.CellStyle2;
import app.style.ColumnModel;
import app.style.FontStyle;
import app.style.NumberFormatStyle;
import app.style.ParagraphStyle2;
import app.style.StyleBase;
import app.style.StyleConditionalFormat;
import app.style.TableRowStyle;
import app.style.TableStyle;
import app.style.TextStyle;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.Collectors;

/**
 * Every callback that touches a sheet resolves it through workbook.getSheet(sheetIndex), so init
 * must set the workbook before any callback arrives.
 */
public class ODSWorkbookTransformer implements SheetContentHandler {

    public static final Logger LOGGER = Logger.getLogger(ODSWorkbookTransformer.class.getName());
    private Workbook workbook = null;
    private int sheetIndex = 0;
    /**
     * Sheet row where the next row starts; addColumn stamps it on the row, addCell places cells in
     * it, and addRow advances it by the row's repeat count.
     */
    private int rowIndex = 0;
    /**
     * Column where the next cell of the current row goes; addCell advances it by each cell's
     * getColsRepeated() and addRow resets it to 0.
     */
    private int cellColumn = 0;
    /**
     * Column where the next column header goes; addStyleMap advances it by each header's repeat
     * count, independently of cellColumn.
     */
    private int columnIndex = 0;
    /**
     * Cleared by addCell when a cell carries a raw value or an annotation; addRow reads it to
     * decide whether the finished row counts toward maxRowIndex.
     */
    private boolean rowEmpty = true;
    /**
     * Last row and last column that held a value or annotation in the current sheet; finishSheet
     * copies both onto the sheet and zeroes them.
     */
    private int maxRowIndex = 0;
    private int maxColumnIndex = 0;
    /**
     * Values are {rowSpan, colSpan}, unlike cellSpans and coveredSpans below, which store
     * {colSpan, rowSpan}.
     */
    private Map<Cell, int[]> mergeSpans = new HashMap<>();
    private Map<Sheet2, List<SparklineInfo>> sparklineInfos = new HashMap<>();
    /**
     * Spans recorded for cells; applied through setSpan once formulas have been applied.
     */
    private Map<Cell, int[]> cellSpans = new HashMap<>();
    /**
     * Block sizes recorded for cells, applied through setBlockSize after the spans in cellSpans.
     */
    private Map<Cell, int[]> coveredSpans = new HashMap<>();
    /**
     * Cells whose initPatternAndStyle call is deferred to the end of applyPendingChanges.
     */
    private List<Cell> pendingCells = new ArrayList<>();
    /**
     * Keyed by the validation's title, so a second addFilter with the same title replaces the
     * first.
     */
    private final Map<String, ValidationInfo> validationInfos = new HashMap<>();
    /**
     * Column headers whose cell style has entries in styleEntries; whole-column conditional
     * formats are built for them, and clearColumnStyle removes a header once its style has been
     * pushed into its cells.
     */
    private final Map<Sheet2, List<ColumnHeader>> styledColumns = new HashMap<>();
    /**
     * Set by endSheet and never cleared. applyPendingChanges then uses the priority-ordered
     * conditionalStyles instead of styledCells and styledColumns, and applies only style-entry
     * lists that start with a NumberStyle.
     */
    private boolean sheetEnded = false;

    /**
     * Style name to the conditional entries that addCustomProperty registered for it. addCell,
     * addStyleMap and clearColumnStyle track a cell or column only if its style name is already a
     * key here, so entries must arrive before the cells that use them.
     */
    Map<String, List<StyleEntry>> styleEntries = new HashMap<>();
    private final Map<Sheet2, List<Cell>> styledCells = new HashMap<>();
    /**
     * Sheet × validation name to the cell blocks that carry that name; collectValidationEntries
     * groups them into ranges at the end.
     */
    private final Table<Sheet2, String, Collection<RangeUtil.SheetRange>> validationRanges = com.google.common.collect.t_2.l();

    /**
     * Priority for the next queued conditional style. addDataValidation sets it, and addTemp bumps
     * it past taken slots.
     */
    private int priority = 0;
    /**
     * Becomes true the first time addDataValidation gets no priority and then stays true;
     * applyPendingChanges then applies conditional styles from the highest priority down.
     */
    private boolean reverseOrder = false;
    /**
     * Ranges that conditional styles queued after the latest addDataValidation apply to. The list
     * object is shared with every temp built from it and with rangeCache.
     */
    private List<CellRange> currentRanges = new ArrayList<>();
    /**
     * Parsed range lists keyed by the raw range string, so a repeated string reuses the same list
     * instead of being parsed again.
     */
    private final Map<String, List<CellRange>> rangeCache = new HashMap<>();
    /**
     * Entries collected for the conditional style being built. Each finishing callback hands this
     * list to its temp and starts a new one, so entries never leak into the next style.
     */
    private List<ConditionalEntryTemp> pendingEntries = new ArrayList<>();
    /**
     * Per sheet, priority to queued conditional style; only one style can occupy each priority.
     */
    Map<Sheet2, Map<Integer, ConditionalStyleTemp>> conditionalStyles = new HashMap<>();

    /**
     * Sheet × shared formula id to the expression text, filled by addMetadata.
     */
    private final Table<Sheet2, String, String> formulaExpressions = com.google.common.collect.t_2.l();
    /**
     * Sheet × shared formula id to the cells that use it, filled by setCellFormula; applyFormulas
     * joins the two tables.
     */
    private final Table<Sheet2, String, Collection<Cell>> formulaCells = com.google.common.collect.t_2.l();
    /**
     * Queues a conditional style for the current sheet under the current priority. If that
     * priority is already taken, the entry goes to the next free priority instead, and the bumped
     * value stays in effect for later calls.
     */
    private void addTemp(ConditionalStyleTemp temp) {
        Sheet2 sheet = workbook.getSheet(sheetIndex);
        Map<Integer, ConditionalStyleTemp> map = conditionalStyles.get(sheet);
        if (map == null) {
            map = new HashMap<>();
            conditionalStyles.put(sheet, map);
        }
        // If priorities 4 and 5 are taken and priority is 4, the style lands at 6 and priority
        // stays 6 for the next call.
        while (map.containsKey(priority))
            priority++;
        map.put(priority, temp);
    }

    /**
     * Takes one row of validationRanges (a sheet and its name-to-blocks map), groups each name's
     * blocks into range objects, and hands the result to that sheet as its validation entries.
     */
    private static void collectValidationEntries(Map.Entry entry) {
        Sheet2 key = (Sheet2) entry.getKey();
        key.addValidationEntries((Map) ((Map) entry.getValue()).entrySet().stream().collect(Collectors.toMap(e -> entryKey(e), e -> toRangeCollection(key, e))));
    }

    private static String entryKey(Map.Entry entry)  {
        return (String) entry.getKey();
    }

    /**
     * Merges the individual cell blocks collected by addCell into larger ranges on the given
     * sheet.
     */
    private static Collection toRangeCollection(Sheet2 sheet, Map.Entry entry)  {
        Collection value = (Collection) entry.getValue();
        return new RangeUtil.RangeGrouper(sheet, value).toRangeObjects();
    }

    /**
     * Pushes a column header's cell style down into the existing cells it covers, then resets the
     * header to "Default". Cells that had no style take the header's style, and cells styled
     * "Default" lose their style name.
     */
    private void clearColumnStyle(ColumnHeader columnHeader, Sheet2 sheet) {
        Column column = columnHeader.getColumn();
        String styleName = columnHeader.getCellStyleName();
        StyleBase styleBase = workbook.getStyle(styleName);
        // When the column's style has conditional entries, each cell that inherits it is added to
        // styledCells, so the conditional formats follow the style into the cells.
        boolean normalList = styleBase != null && styleEntries.containsKey(styleBase.getStyleName());
        int columnIndex = column.getColumnIndex();
        int repeatCount = columnHeader.getRepeatCount();
        int rowCount = sheet.getRowCount();
        // Only rows that exist are visited, and r then jumps past a repeated row's block so each
        // block is handled once.
        for (int r = 0; r < rowCount; ++r) {
            Row row = sheet.getRowIfExists(r);
            if (row == null) {
                continue;
            }
            Cell cell = sheet.getCell(r, columnIndex);
            int r2 = 0;
            // Steps across the header's repeatCount columns by each cell's getColsRepeated(), the same
            // value addCell uses as the cell's column width.
            while (r2 != repeatCount) {
                r2 += cell.getColsRepeated();
                if (r2 > repeatCount) {
                    r2 -= cell.getColsRepeated();
                    sheet.getCell(r, columnIndex + columnHeader.getRepeatCount());
                    r2 += cell.getColsRepeated();
                }
                // A cell's own style wins over the column's; only unstyled cells inherit, and
                // "Default" is cleared to null instead.
                if (cell.getStyleName() == null) {
                    ((CellImpl) cell).setStyleNameRaw(styleName);
                    if (normalList) {
                        List<Cell> list = this.styledCells.get(sheet);
                        if (list == null) {
                            list = new ArrayList<>();
                            this.styledCells.put(sheet, list);
                        }
                        list.add(cell);
                    }
                } else if (cell.getStyleName().equals("Default")) {
                    ((CellImpl) cell).setStyleNameRaw(null);
                }
                // Moves to the cell that starts right after the columns covered so far; once r2
                // reaches repeatCount the loop ends.
                if (r2 < repeatCount) {
                    cell = sheet.getCell(r, columnIndex + r2);
                }
            }
            if (row.getRepeated() > 1) {
                r += row.getRepeated() - 1;
            }
        }
        // The header now holds no style of its own, so it is also dropped from styledColumns and
        // no whole-column conditional format is built for it later.
        columnHeader.setCellStyleNameRaw("Default");
        List<ColumnHeader> list = this.styledColumns.get(sheet);
        if (list != null && list.contains(columnHeader)) {
            list.remove(columnHeader);
        }
    }

    @Override
    public void handleStyleProperty(String name, String expression, String baseCellAddress) {
        try {
            // Parses the expression in A1 mode relative to baseCellAddress and stores the range in
            // the named-range map of the sheet it points to. A parse failure is logged and the
            // name is skipped.
            CellRange range = new CellRange(workbook, expression, baseCellAddress, CellReference.ReferenceMode.A1, true);
            range.getSheet().getNamedRanges().put(name, range);
        } catch (FormulaException ex) {
            LOGGER.log(Level.INFO, "********Error in creating NamedRange : {0} :: Expression : {1} :: BaseCellAddress : {2}", new Object[]{name, expression, baseCellAddress});
        }
    }

    @Override
    public void addPivotTable(PivotTable table) {
        try {
            // Ranges are resolved against the workbook before the table is added; any failure
            // drops the table and is only logged.
            table.initRanges(this.workbook);
            this.workbook.addPivotTable(table);
        } catch (Exception ex) {
            LOGGER.log(Level.WARNING, "Exception ", ex);
        }
    }

    @Override
    public void addRow(Row row) {
        Sheet2 sheet = workbook.getSheet(sheetIndex);
        int repeated = row.getRepeated();
        // Runs at the end of a row: if any cell placed since the last call had a value, the last
        // row of this repeat block becomes the sheet's max row. For example, rowIndex 3 with 2
        // repeats gives maxRowIndex 4.
        if (!rowEmpty) {
            maxRowIndex = rowIndex + (repeated - 1);
            rowEmpty = true;
        }
        // With rowIndex 3 and 2 repeats, the next row starts at 5; cellColumn returns to 0 for it.
        rowIndex += repeated;
        cellColumn = 0;
        String startingRowStyleName = row.getStyleName();
        // Any row style other than "default_ro" is passed to sheet.addRemovedStyle.
        if (startingRowStyleName != null && !"default_ro".equals(startingRowStyleName)) {
            sheet.addRemovedStyle(startingRowStyleName);
        }
    }

    @Override
    public void addHyperlink(String formula, String range, String orientation, String minValue, String maxValue) {
        Sheet2 sheet = workbook.getSheet(sheetIndex);
        List<SparklineInfo> infos = sparklineInfos.get(sheet);
        // Appends one binding to the newest SparklineInfo of the current sheet, so endDocument
        // must already have created one for this sheet; otherwise the list lookup fails.
        SparklineInfo info = infos.get(infos.size() - 1); //Get last one
        info.formulas.add(formula);
        info.ranges.add(range);
        info.orientations.add(orientation);
        // The bounds overwrite the group's previous ones on every call; a value that is not a
        // number makes parseDouble throw, and the exception propagates.
        info.minValue = Double.parseDouble(minValue);
        info.maxValue = Double.parseDouble(maxValue);
    }

    @Override
    public void addAnnotation(String styleName, String formula, String condition) {
        // A formula-based rule for the current ranges; it has no entry list, and apply never reads
        // one for CLASSIC.
        ConditionalStyleTemp tempObject = new ConditionalStyleTemp(ConditionalStyleType.CLASSIC, currentRanges, null, styleName, formula, condition);
        addTemp(tempObject);
    }

    @Override
    public void addChart(ParagraphStyle2 styleObject) {
        workbook.addGraphicStyle(styleObject);
    }

    @Override
    public void addImage(CellStyle2 styleObject) {
        workbook.addCellStyle(styleObject);
        if (styleObject.isSpecialStyle()) {
            workbook.setHasSpecialStyle(true);
        }
    }

    @Override
    public void addSheetProtection(String iconSetName, boolean reversed, boolean showValue, boolean showIcons, boolean isPercent) {
        // Icon-set style over the current ranges. Parameters are passed by position: showValue
        // becomes iconOnly, showIcons becomes autoColor and isPercent becomes hideText.
        ConditionalStyleTemp temp = new ConditionalStyleTemp(ConditionalStyleType.ICONSET, currentRanges, pendingEntries, iconSetName, reversed, showValue, showIcons, isPercent);
        addTemp(temp);
        pendingEntries = new ArrayList<>();
    }
    
    @Override
    public void addDataValidation(String ranges,String pri) throws FormulaException {
        // Sets the ranges for the conditional styles that follow, parsing each space-separated
        // reference in A1 mode; a bad reference throws FormulaException to the caller before
        // anything is cached.
        currentRanges = rangeCache.get(ranges);
        if (currentRanges == null) {
            currentRanges = new ArrayList<>();
            // Splits on runs of spaces only where an even number of quotes follows, so a space
            // inside a quoted sheet name does not split. For example, "'My Sheet'.A1:B2 Sheet2.C3"
            // yields two parts.
            String[] parts = ranges.split(" +(?=(?:[^']*'[^']*')*[^']*$)");
            for (String part: parts) {
                CellRange range = new CellRange(workbook, part, null, CellReference.ReferenceMode.A1, true);
                currentRanges.add(range);
            }
            rangeCache.put(ranges, currentRanges);
        }
        this.reverseOrder = this.reverseOrder || pri == null;
        // Without a priority the counter just moves up one (2 becomes 3); with one, the parsed
        // value replaces it even if it is lower.
        this.priority = (pri == null) ? this.priority + 1 : Integer.parseInt(pri);
    }

    @Override
    public void endDocument() {
        // Opens a new sparkline group for the current sheet; the later sparkline callbacks fill
        // the last group in the list.
        Sheet2 sheet = workbook.getSheet(sheetIndex);
        List<SparklineInfo> infos = sparklineInfos.get(sheet);
        if (infos == null) {
            infos = new ArrayList<>();
            sparklineInfos.put(sheet, infos);
        }
        infos.add(new SparklineInfo());
    }

    @Override
    public void addPrintSettings(String orientation, String color, boolean highValueMarkImg, String lowValueMarkImg, String firstPoint, String lastPoint, String negativePoint, String highPoint, String lowPoint, String type, String scopeAddress, boolean isDescent, String minimumValue, String maxValue, boolean addHorizontalAxes) {
        Sheet2 sheet = workbook.getSheet(sheetIndex);
        List<SparklineInfo> infos = sparklineInfos.get(sheet);
        SparklineInfo info = infos.get(infos.size() - 1);
        // The literal string "null" marks a point marker as absent; any other value turns the
        // marker on and is kept as its value.
        boolean isHighPoint = !highPoint.equals("null");
        boolean isLowPoint = !lowPoint.equals("null");
        boolean isFirstPoint = !firstPoint.equals("null");
        boolean isLastPoint = !lastPoint.equals("null");
        boolean isNegativePoint = !negativePoint.equals("null");
        // The enum lookups use the strings as given (orientation is upper-cased) and throw
        // IllegalArgumentException on an unknown name. Boolean.valueOf is true only for "true",
        // ignoring case.
        info.options = new SparklinesGroup.SparklineOptions(SparklinesGroup.SparklineType.valueOf(orientation.toUpperCase()), isLastPoint, lastPoint, isHighPoint, highPoint, isNegativePoint, negativePoint, isLowPoint, lowPoint, isFirstPoint, firstPoint, highValueMarkImg, color, lowValueMarkImg, addHorizontalAxes, SparklinesGroup.VerticalAxesValue.valueOf(scopeAddress), SparklinesGroup.VerticalAxesValue.valueOf(type), SparklinesGroup.EmptyCells.valueOf(maxValue), Boolean.valueOf(minimumValue), isDescent);
    }
    
    @Override
    public void addNumberStyle(NumberStyle numberStyle) {
        workbook.addNumberStyle(numberStyle);
    }

    @Override
    public void addFont(TextStyle fontStyle) {
        workbook.addTextStyle(fontStyle);
    }

    @Override
    public void setMergedCell(Cell cell, int rowSpan, int colSpan) {
        // Only real merges (more than one row or column) are kept; they are applied through
        // sheet.mergeCell at the end.
        if ((rowSpan > 1) || (colSpan > 1)) {
            mergeSpans.put(cell, new int[]{rowSpan, colSpan});
        }
    }

    @Override
    public void addColumn(Row row) {
        Sheet2 sheet = workbook.getSheet(sheetIndex);
        // Starts a row: it takes the current rowIndex, which addRow advances only after the row's
        // cells are placed.
        row.setIndex(rowIndex);
        row.setSheet(sheet);
        sheet.addRow(row);
    }

    @Override
    public void setCellSpan(Cell cell, int colSpan, int rowSpan) {
        // A cell is recorded when either span is positive, for example {2, 0}.
        if ((colSpan > 0) || (rowSpan > 0)) {
            cellSpans.put(cell, new int[]{colSpan, rowSpan});
        }
    }

    @Override
    public void endSheet() {
        // Switches the conditional-style path in applyPendingChanges for the rest of the document.
        sheetEnded = true;
    }
    
    @Override
    public void finishSheet(Sheet2 newSheet) {
        // The column-style push-down runs only for sheets with fewer than 65536 rows, and only for
        // headers with a style other than "Default".
        if (newSheet.getRowCount() < 65536) {
            int colCount = newSheet.getColumnCount();
            for (int c = 0; c < colCount; ++c) {
                ColumnHeader format_header = newSheet.getColumnFormat(c);
                if (format_header != null && format_header.getCellStyleName() != null && !format_header.getCellStyleName().equals("Default")) {
                    clearColumnStyle(format_header, newSheet);
                }
            }
        }
        // Advances to the next sheet and resets the per-sheet cursors; the max indices are stored
        // on the finished sheet before they are zeroed.
        sheetIndex++;
        rowIndex = 0;
        cellColumn = 0;
        columnIndex = 0;
        newSheet.setMaxRowIndex(maxRowIndex);
        maxRowIndex = 0;
        rowEmpty = true;
        newSheet.setMaxColumnIndex(maxColumnIndex);
        maxColumnIndex = 0;
        newSheet.setNeedsRefresh(false);
    }
    
    @Override
    public void setGridlines(boolean isColorScale, boolean noGapOnBottom) {
        // Color-scale style over the current ranges, taking ownership of the pending entries.
        ConditionalStyleTemp temp = new ConditionalStyleTemp(ConditionalStyleType.COLORSCALE, currentRanges, pendingEntries, isColorScale, noGapOnBottom);
        addTemp(temp);
        pendingEntries = new ArrayList<>();
    }
    
    public void init(Workbook workbook, String fileName) {
        // Must be called before any callback; fileName is not kept.
        this.workbook = workbook;
    }

    public void applyFormulas() {
        Iterator iterator = workbook.getSheetList().iterator();
        Sheet2 sheet;
        Map<String, String> formulaExpressionsByID;
        Map<String, Collection<Cell>> formulaCellByID;

        while (iterator.hasNext()) {
            sheet = (Sheet2)iterator.next();
            // The rows of both tables for this sheet are keyed by the same shared-formula ids.
            formulaExpressionsByID = this.formulaExpressions.row(sheet);
            formulaCellByID = this.formulaCells.row(sheet);
            Iterator entryIterator = formulaExpressionsByID.entrySet().iterator();

            while (entryIterator.hasNext()) {
                Map.Entry<String, String> entry = (Map.Entry)entryIterator.next();
                String uuid = entry.getKey();
                String expression = entry.getValue();
                // Each shared expression is parsed once, in R1C1 mode at origin 0,0, and that one
                // node is set on every cell registered under the id; an id with no cells is parsed
                // but not used.
                SheetNodeHolder node = workbook.getExpressionFactory().parse(workbook, expression, 0, 0, false, true, CellReference.ReferenceMode.R1C1);
                Collection<Cell> cells = (Collection)formulaCellByID.get(uuid);
                if (cells != null) {
                    Iterator cellIterator = cells.iterator();

                    while (cellIterator.hasNext()) {
                        Cell c = (Cell)cellIterator.next();
                        c.setExpression(node, false);
                    }
                }
            }
        }
    }

    /**
     * Places the cell at (rowIndex, cellColumn). getColsRepeated() is used as the number of columns the
     * cell covers.
     */
    @Override
    public void addCell(Cell cell) {
        // Places the cell at (rowIndex, cellColumn), creating the row and column objects on
        // demand.
        Sheet2 sheet = this.workbook.getSheet(this.sheetIndex);
        Row row = sheet.getOrCreateRow(this.rowIndex);
        Column column = sheet.getOrCreateColumn(this.cellColumn);
        cell.setRowReference(row);
        cell.setColumn(column);
        sheet.addCellToRow(cell);
        // Cells that wrap text are marked dirty on the sheet.
        if (cell.isWrapText()) {
            sheet.markDirty(cell);
        }

        int colSpan = cell.getColsRepeated();
        // A value or an annotation makes the row non-empty; style alone does not.
        if (cell.getValue().getRawValue() != null || cell.getAnnotation() != null) {
            this.rowEmpty = false;
        }

        // A cell at column 2 repeated 3 times, with content, sets maxColumnIndex to at least 4,
        // and the next cell starts at column 5.
        if ((this.maxColumnIndex < this.cellColumn + colSpan - 1) && (cell.getValue().getRawValue() != null || cell.getAnnotation() != null)) {
            this.maxColumnIndex = this.cellColumn + colSpan - 1;
        }

        this.cellColumn += colSpan;
        // Cells carrying draw controls are queued on the sheet.
        if (cell.getDrawControls() != null) {
            sheet.queueCell(cell);
        }

        // Non-default style names are recorded on the sheet as added styles.
        String cellStylename = cell.getStyleName();
        if (cellStylename != null && !"Default".equals(cellStylename)) {
            sheet.addAddedStyle(cellStylename);
        }

        // A cell is tracked for conditional formats only when its style already has entries in
        // styleEntries.
        StyleBase styleObject = this.workbook.getStyle(cellStylename);
        if (styleObject != null && this.styleEntries.containsKey(styleObject.getStyleName())) {
            List<Cell> entries = (List)this.styledCells.get(sheet);
            if (entries == null) {
                entries = new ArrayList();
                this.styledCells.put(sheet, entries);
            }

            ((List)entries).add(cell);
        }

        // The format string acts here as a validation name; it feeds sheet.addDeletedSheet and
        // keys this cell's block in validationRanges.
        if (cell.getFormatString() != null) {
            // A cell outside the valid row or column range loses its validation name; the early
            // return only skips the validation step, since placement and styling are already done.
            if (!CellReferenceUtils.isValidRowIndex(cell.getRowIndex()) || !CellReferenceUtils.isValidColumnIndex(cell.getColumnIndex())) {
                ((CellImpl)cell).setValidationName((String)null);
                return;
            }

            sheet.addDeletedSheet(cell.getFormatString());
            // The block is clamped to row 65535 and column 255. For example, a cell at row 10 with
            // 3 repeated rows and column 254 with 5 repeated columns gives rows 10..12 and columns
            // 254..255.
            Collection<RangeUtil.SheetRange> extraDataList = this.validationRanges.get(sheet, cell.getFormatString());
            if (extraDataList == null) {
                extraDataList = new ArrayList<>();
                this.validationRanges.put(sheet, cell.getFormatString(), extraDataList);
            }

            ((Collection<RangeUtil.SheetRange>)extraDataList).add(new RangeUtil.SheetRange(cell.getRowIndex(), cell.getColumnIndex(), Math.min(65535, cell.getRowIndex() + cell.getRow().getRepeated() - 1), Math.min(255, cell.getColumnIndex() + cell.getColsRepeated() - 1)));
        }

    }
    
    @TargetApi(24)
    public void applyPendingChanges() {        
        // Builds each collected validation. A listDisplayType that matches no enum name throws
        // IllegalArgumentException inside the try, and that whole validation is skipped silently.
        for(String key : validationInfos.keySet()) {
            try {
                ValidationInfo v = validationInfos.get(key);
                ContentValidation validation = new ContentValidation(workbook, v.sheetName, v.range);
                validation.setName(key);
                validation.setIgnoreBlank(v.ignoreBlank);
                if (v.listDisplayType != null) {
                    // "SORT-ASCENDING" (also produced from "SORTED-ASCENDING" by ValidationInfo)
                    // maps to SORT_ASCENDING; any other value is upper-cased and looked up by
                    // name.
                    validation.setListDisplayType(v.listDisplayType.equalsIgnoreCase("SORT-ASCENDING") ? ContentValidation.LIST_DISPLAY_TYPE.SORT_ASCENDING : ContentValidation.LIST_DISPLAY_TYPE.valueOf(v.listDisplayType.toUpperCase()));
                }
                validation.setCriteria(v.criteria);
                validation.setPrompt(v.prompt);
                workbook.addValidation(validation);
            } catch (IllegalArgumentException ignore) {}
        }

        // Turns the validation blocks collected by addCell into ranges on each sheet.
        this.validationRanges.rowMap().entrySet().forEach(e -> collectValidationEntries(e));

        Map<String, List<StyleConditionalFormat>> formats = new HashMap<>();
        for(String name : styleEntries.keySet()) {
            List<StyleEntry> entries = styleEntries.get(name);
            // Before endSheet, every entry list is applied; after it, only lists whose first entry
            // holds a NumberStyle. Cell-style rules land in formats, and number-style rules attach
            // to their style.
            boolean applyNormal = entries != null && (!sheetEnded || (entries.size() > 0 && entries.get(0).style instanceof NumberStyle));
            if (applyNormal) {
                for (StyleEntry entry : entries) {
                    entry.applyTo(formats);
                }
            }
        }
        // Before endSheet, the formats go to the tracked cells and whole columns; after it, only
        // the priority queues are applied.
        if (!sheetEnded) {
            for(Sheet2 sheet : styledCells.keySet()) {
                sheet.applyStyles(formats, styledCells.get(sheet));
            }
            for(Sheet2 sheet : styledColumns.keySet()) {
                for(ColumnHeader column : styledColumns.get(sheet)) {
                    StyleBase style = workbook.getStyle(column.getCellStyleName());
                    List<StyleConditionalFormat> scfs = formats.get(style.getStyleName());
                    if (scfs != null && !scfs.isEmpty()) {
                        int index = column.getColumn().getColumnIndex();
                        int endColIndex = index + column.getRepeatCount() - 1;
                        // Column ranges are clamped to 255. For example, a header at 250 repeated
                        // 10 times ends at 259 and is cut to 255.
                        if (endColIndex >= 256)
                            endColIndex = 255;
                        // The format covers every row (0..65535) of the header's columns.
                        CellRange range = new CellRange(sheet, 0, index, 65535, endColIndex);
                        List<CellRange> rangeList = new ArrayList<>();
                        rangeList.add(range);
                        for(StyleConditionalFormat scf : scfs) {
                            sheet.addConditionalStyle(rangeList, scf);
                        }
                    }
                }
            }
        } else {
            for(Map.Entry<Sheet2, Map<Integer, ConditionalStyleTemp>> entry : conditionalStyles.entrySet()) {
                Sheet2 sheet = entry.getKey();
                Map<Integer, ConditionalStyleTemp> queue = entry.getValue();
                List<Integer> priorityList = new ArrayList(queue.keySet());
                // Priorities are applied in ascending order, or descending once any
                // addDataValidation lacked a priority, so creation order follows that choice.
                if (this.reverseOrder) {
                    Collections.sort(priorityList, Collections.reverseOrder());
                } else {
                    Collections.sort(priorityList);
                }
                for(int prority : priorityList) {
                    ConditionalStyleTemp temp = queue.get(prority);
                    temp.apply(sheet);
                }
            }
        }
        
        // Merges are applied before formulas and spans; each cell's own row gives its sheet, not
        // sheetIndex.
        for (Cell cell : mergeSpans.keySet()) {
            int[] spans = mergeSpans.get(cell);
            Sheet2 sheet = cell.getRow().getSheet();
            sheet.mergeCell(cell, spans[0], spans[1]);
        }
        
        // Shared formulas are set only now, after all cells of every sheet exist.
        applyFormulas();
        // Spans come from setCellSpan as {colSpan, rowSpan}.
        for (Map.Entry<Cell, int[]> entry : cellSpans.entrySet()) {
            entry.getKey().setSpan(entry.getValue()[0], entry.getValue()[1]);
        }
        // Covered blocks are set after the spans, with the final argument true.
        for (Map.Entry<Cell, int[]> entry : coveredSpans.entrySet()) {
            Cell k = entry.getKey();
            int columnSpan = entry.getValue()[0];
            int rowSpan = entry.getValue()[1];
            ((CellImpl) k).setBlockSize(columnSpan, rowSpan, true);
        }

        // Deferred pattern and style setup for cells queued by addCellText.
        for(Cell cell : pendingCells)
            ((CellImpl) cell).initPatternAndStyle();
        
        for(Map.Entry<Sheet2, List<SparklineInfo>> entry : sparklineInfos.entrySet()) {
            List<SparklineInfo> infos = entry.getValue();
            for(SparklineInfo info : infos) {
                // The three string lists in SparklineInfo run in parallel, so index x names one
                // binding's range, orientation and formula.
                int size = info.ranges.size();
                List<SparklinesGroup.SparklineBinding> bindingList = new ArrayList<>();
                for(int x = 0; x < size; ++x) {
                    try {
                        // A binding whose range, orientation or formula fails to parse is logged
                        // and left out; the rest of the group still builds.
                        RangeUtil.SheetRange range = RangeUtil.parseRangeString(info.ranges.get(x));
                        CellRange cellRange = new CellRange(entry.getKey(), range.getStartRow(), range.getStartCol(), range.getEndRow(), range.getEndCol());
                        SparklinesGroup.SparklineOrientation oritation = SparklinesGroup.SparklineOrientation.valueOf(info.orientations.get(x));
                        SparklinesGroup.SparklineOrientation baseOrientation = CellWriter.computeOrientation(cellRange);
                        FormulaExpression expr = new FormulaExpression(workbook, info.formulas.get(x), 0, 0, false, CellReference.ReferenceMode.R1C1);
                        SparklinesGroup.SparklineBinding binding = new SparklinesGroup.SparklineBinding(expr, cellRange, oritation, baseOrientation);
                        bindingList.add(binding);
                    } catch(Exception ex) {
                        LOGGER.log(Level.INFO, "Error while creating SparklinesGroups from XML >> "+ex);
                    }
                }
                // A group with no usable binding is not created.
                if(bindingList.isEmpty()) {
                    continue;
                }
                SparklinesGroup group = new SparklinesGroup(bindingList, info.options, info.minValue, info.maxValue);
                // The group goes to the sheet of its first binding's range.
                bindingList.get(0).getRange().getSheet().addSparklineGroup(group);
            }
        }
    }

    /**
     * Collects one sparkline group while parsing: endDocument creates it, addHyperlink appends
     * bindings and bounds, and addPrintSettings sets its options.
     */
    static class SparklineInfo {
        public List<String> formulas = new ArrayList<>();
        public List<String> ranges = new ArrayList<>();
        public List<String> orientations = new ArrayList<>();
        SparklinesGroup.SparklineOptions options;
        double minValue;
        double maxValue;
    }
        
    /**
     * Holds a validation's raw attributes until applyPendingChanges can build a ContentValidation
     * from them.
     */
    private class ValidationInfo {
        String sheetName;
        String range;
        String name;
        boolean ignoreBlank;
        String listDisplayType;
        HelpMessage criteria;
        ErrorMessage prompt;
        ValidationInfo(String sheetName, String range, String name, boolean ignoreBlank, String listDisplayType, HelpMessage criteria, ErrorMessage prompt) {
            this.sheetName = sheetName;
            this.range = range;
            this.name = name;
            this.ignoreBlank = ignoreBlank;
            // A display type of "SORTED-ASCENDING", in any case, is stored as "SORT-ASCENDING";
            // other values, and null, are kept as given.
            this.listDisplayType = (listDisplayType != null && listDisplayType.equalsIgnoreCase("SORTED-ASCENDING")) ? "SORT-ASCENDING" : listDisplayType;
            this.criteria = criteria;
            this.prompt = prompt;
        }
    }
    
    @Override
    public void addCellRange(SheetAutoFilter autoFilter) {
        try {
            // The filter resolves its range first; any failure leaves the sheet without the filter
            // and is only logged.
            autoFilter.loadRange(workbook);
            autoFilter.getRange().getSheet().setAutoFilterState(autoFilter);
        } catch (Exception ex) {
            LOGGER.log(Level.WARNING, "Engine: Parsing... problem creating filter range ", ex);
        }
    }

    @Override
    public void addCharacters(String charToString) {
        // The text must be an integer; otherwise Integer.valueOf throws NumberFormatException to
        // the caller.
        workbook.setNumericValue(Integer.valueOf(charToString));
    }

    @Override
    public void addTextBox(TableRowStyle styleObject) {
        workbook.addRowStyle(styleObject);
    }

    @Override
    public void addEmbeddedObject(FontStyle embeddedObject) {
        workbook.addFontStyle(embeddedObject);
    }

    @Override
    public void addSheetProperty(String arrayRanges, String name) {
        try {
            // The name argument is passed as the base cell address for parsing; the range is
            // merged into the sheet's pending ranges list.
            CellRange range = new CellRange(workbook, arrayRanges, name, CellReference.ReferenceMode.A1, true);
            RangeUtil.mergeRangeIntoList(range, range.getSheet().getPendingRanges());

        } catch (FormulaException ex) {
            LOGGER.log(Level.INFO, "Unable to create checkbox range {0} : ", new Object[]{arrayRanges});
        }
    }

    @Override
    public void addFrameShape(Frame frame) {
        // Frames are added to the current sheet only when they have a graphic whose source is not
        // empty.
        if (frame.getGraphic() != null && !frame.getGraphic().getSource().equals("")) {
            workbook.getSheet(sheetIndex).addFrame(frame);
        }
    }

    @Override
    public void addCellText(Cell cell) {
        // Only queues the cell; its pattern and style are set up at the end of
        // applyPendingChanges.
        pendingCells.add(cell);
    }

    @Override
    public void addCustomProperty(String groupRange, String formula, String name, Object styleObject) {
        StyleEntry entry = new StyleEntry(groupRange, formula, name, styleObject);
        String styleName;
        // The entry is filed under the style object's own name, not the name argument, which
        // becomes the rule's style name. Any object that is not a StyleBase is cast to
        // NumberStyle.
        if (styleObject instanceof StyleBase) {
            styleName = ((StyleBase) styleObject).getStyleName();
        } else {
            styleName = ((NumberStyle) styleObject).getStyleName();
        }
        List<StyleEntry> list = styleEntries.get(styleName);
        if (list == null) {
            list = new ArrayList<>();
            styleEntries.put(styleName, list);
        }
        list.add(entry);
    }

    @Override
    public void addNote(String annotation) {
        // Passes the text on to ParserUtil.process together with this handler.
        ParserUtil.process(this, annotation);
    }

    @Override
    public void addBorder(ColumnModel styleObject) {
        workbook.addColumnStyle(styleObject);
    }

    @Override
    public void addMetadata(String uuid, String expression) {
        Sheet2 sheet = workbook.getSheet(sheetIndex);
        // A second expression with the same id on the same sheet replaces the first.
        formulaExpressions.put(sheet, uuid, expression);
    }
    
    /**
     * A conditional style queued during parsing. It keeps its ranges and entry list by reference
     * and is turned into a rule and applied to a sheet only in applyPendingChanges.
     */
    private class ConditionalStyleTemp {

        private final ConditionalStyleType type;        
        private final List<CellRange> ranges;
        private final List<ConditionalEntryTemp> entries;
        private DataBar.Direction direction;
        private DataBar.Type fillType;
        private String positiveFill;
        private String negativeFill;
        private DataBar.Type borderType;
        private String positiveBorder;
        private String negativeBorder;
        private DataBar.Axis axis;
        private String borderColor;
        private String styleName;
        private String formula;
        private String condition;
        private String iconSetName;
        private boolean reversed;
        private boolean iconOnly;
        private boolean autoColor;
        private boolean hideText;
        
        /**
         * Base constructor; the others chain to it and set only the fields of their own style
         * type.
         */
        private ConditionalStyleTemp(ConditionalStyleType type, List<CellRange> ranges, List<ConditionalEntryTemp> entries) {
            this.type = type;
            this.ranges = ranges;
            this.entries = entries;
        }
        
        public ConditionalStyleTemp(ConditionalStyleType type, List<CellRange> ranges, List<ConditionalEntryTemp> entries, DataBar.Direction direction, DataBar.Type fillType, String positiveFill, String negativeFill, DataBar.Type borderType, String positiveBorder, String negativeBorder, DataBar.Axis axis, String borderColor, boolean autoColor, boolean hideText) {
            // Data-bar variant: sets autoColor and hideText through the chained constructor, then
            // the bar fields.
            this(type, ranges, entries, autoColor, hideText);
            this.direction = direction;
            this.fillType = fillType;
            this.positiveFill = positiveFill;
            this.negativeFill = negativeFill;
            this.borderType = borderType;
            this.positiveBorder = positiveBorder;
            this.negativeBorder = negativeBorder;
            this.axis = axis;
            this.borderColor = borderColor;
        }
        
        public ConditionalStyleTemp(ConditionalStyleType type, List<CellRange> ranges, List<ConditionalEntryTemp> entries, String styleName, String formula, String condition) {
            this(type, ranges, entries);
            this.styleName = styleName;
            this.formula = formula;
            this.condition = condition;
        }
        
        public ConditionalStyleTemp(ConditionalStyleType type, List<CellRange> ranges, List<ConditionalEntryTemp> entries, String iconSetName, boolean reversed, boolean iconOnly, boolean autoColor, boolean hideText) {
            this(type, ranges, entries, autoColor, hideText);
            this.iconSetName = iconSetName;
            this.reversed = reversed;
            this.iconOnly = iconOnly;
        }
        
        public ConditionalStyleTemp(ConditionalStyleType type, List<CellRange> ranges, List<ConditionalEntryTemp> entries, boolean autoColor, boolean hideText) {
            this(type, ranges, entries);
            this.autoColor = autoColor;
            this.hideText = hideText;
        }
        
        /**
         * Builds the rule for this type and creates the conditional style on the sheet over the
         * stored ranges; an IllegalArgumentException while building or applying is logged and the
         * style is dropped.
         */
        public void apply(Sheet2 sheet) {
            try {
                ConditionalStyleRule rule;
                // CLASSIC rules come from the formula and condition; every other type converts its
                // entry list, which only CLASSIC leaves null.
                if(this.type.equals(ConditionalStyleType.CLASSIC)) {
                    rule = new ConditionalFormatRule(workbook, formula, condition, styleName, false);
                } else {
                    List<ConditionalFormatEntry> entryList = new ArrayList<>();
                    for(ConditionalEntryTemp temp : entries) {
                        entryList.add(temp.toEntry());
                    }

                    // Any type other than COLORSCALE or ICONSET is built as a data bar.
                    switch(type) {
                        case COLORSCALE:
                            rule = new ColorScale(entryList);
                            break;
                        case ICONSET:
                            rule = new IconSetFormat(iconSetName, entryList, reversed, iconOnly);
                            break;

                        default: // ConditionalStyleType.DATABAR
                            rule = new DataBar(entryList, direction, fillType, positiveFill, negativeFill, borderType, positiveBorder, negativeBorder, axis, borderColor);
                            break;
                    }
                }
                
                // Every style is created with NO_THEME.
                sheet.createConditionalStyle(ranges, rule, ConditionalStyleObject.CONDITIONALSTYLE_THEME.NO_THEME, autoColor, hideText);
                
            } catch (IllegalArgumentException ex) {
                LOGGER.log(Level.INFO, ex.toString());
            }
        }

        @Override
        public String toString() {
            return "ConditionalStyleTemp{" + "ranges=" + ranges + ", csTempList=" + entries + ", isAutoColor=" + autoColor + ", isHideText=" + hideText + '}';
        }

    }
    
    /**
     * One threshold entry of a conditional style. The constructor that was used decides its kind
     * and the payload toEntry reads.
     */
    private class ConditionalEntryTemp {

        private final ConditionalStyleType kind;
        private final ConditionalFormatEntry.Entry_Type entryType;
        private final String text;
        private Object payload;
        
        /**
         * Two-argument form, used by addConditionalRule: DATABAR kind with no payload.
         */
        public ConditionalEntryTemp(ConditionalFormatEntry.Entry_Type entryType, String text) {
            this.kind = ConditionalStyleType.DATABAR;
            this.entryType = entryType;
            this.text = text;
        }

        /**
         * Three-argument form, used by addIconSet: COLORSCALE kind, with the third string wrapped
         * as a color-scale payload.
         */
        public ConditionalEntryTemp(ConditionalFormatEntry.Entry_Type entryType, String text, String payload) {
            this.kind = ConditionalStyleType.COLORSCALE;
            this.entryType = entryType;
            this.text = text;
            this.payload = new ConditionalFormatEntry.ColorScaleObj(payload);
        }

        /**
         * Five-argument form, used by addConditionalFormatRule: ICONSET kind with name, icon id
         * and original range.
         */
        public ConditionalEntryTemp(ConditionalFormatEntry.Entry_Type entryType, String text, String name, Integer iconId, String originalRange) {
            this.kind = ConditionalStyleType.ICONSET;
            this.entryType = entryType;
            this.text = text;
            this.payload = new ConditionalFormatEntry.IconSetObj(name, iconId, originalRange);
        }

        public ConditionalFormatEntry toEntry() {
            Object convertedValue = text;
            // Text starting with "=" is parsed in A1 mode as a formula with no base cell; other
            // text is passed on as a plain string.
            if (text.startsWith("=")) {
                convertedValue = FormulaExpression.parseWithReference(workbook, text, null, CellReference.ReferenceMode.A1);
            }
            
            // The payload is cast by kind, so kind and payload always come from the same
            // constructor.
            switch(this.kind) {
                case COLORSCALE:
                    return new ConditionalFormatEntry(entryType, convertedValue, ((ConditionalFormatEntry.ColorScaleObj)payload).getColor());
                case ICONSET:
                    ConditionalFormatEntry.IconSetObj objs = (ConditionalFormatEntry.IconSetObj)payload;
                    return new ConditionalFormatEntry(entryType, convertedValue, objs.getIconSetName(), objs.getIconOption(), objs.getIconIndex().toString());
                default: // ConditionalStyleType.DATABAR
                    return new ConditionalFormatEntry(entryType, convertedValue);
            }
        }

    }
    
    /**
     * A conditional rule tied to a style name, collected by addCustomProperty and turned into a
     * rule by applyTo.
     */
    private class StyleEntry {

        private final String range;
        private final String condition;
        private String styleName;
        private final Object style;

        StyleEntry(String range, String condition, String styleName, Object style) {
            this.range = range;
            this.condition = condition;
            this.styleName = styleName;
            this.style = style;
        }
        
        /**
         * For a number style, the rule attaches to the style itself; for a cell style, it is added
         * to formats under the style's name for later application to cells and columns. A failure
         * is logged and the entry skipped.
         */
        private void applyTo(Map<String, List<StyleConditionalFormat>> formats) {
            try {
                boolean isNumber = (style instanceof NumberStyle);
                
                // If the first attempt throws, the style is cloned into the workbook under the
                // entry's name, a leading "-" element is dropped, and the rule is built again; a
                // second failure reaches the outer catch.
                if (isNumber) {
                    ConditionalFormatRule rule;
                    try {
                        rule = new ConditionalFormatRule(workbook, range, condition, styleName, isNumber);
                    } catch (IllegalArgumentException ex) {
                        NumberStyle numberStyle = ((NumberStyle) style).cloneForWorkbook(workbook);
                        numberStyle.setStyleName(styleName);

                        List<NumberFormatStyle> nfsElements = numberStyle.getElements();
                        if (nfsElements.get(0).getContent() != null && nfsElements.get(0).getContent().equals("-")) {
                            nfsElements.remove(0);
                        }

                        workbook.addNumberStyle(numberStyle);
                        rule = new ConditionalFormatRule(workbook, range, condition, styleName, isNumber);
                    }
                    ((NumberStyle) style).addStyleRef(rule);
                } else {
                    // A style that is not a NumberStyle is cast to CellStyle2 here.
                    ConditionalFormatRule rule = new ConditionalFormatRule(workbook, range, condition, styleName, isNumber);
                    List<StyleConditionalFormat> list = formats.get(((CellStyle2) style).getStyleName());
                    if (list == null) {
                        list = new ArrayList<>();
                        formats.put(((CellStyle2) style).getStyleName(), list);
                    }

                    list.add(rule);
                }
            } catch (IllegalArgumentException ex) {
                LOGGER.log(Level.INFO, ex.toString());
            }
        }

        @Override
        public String toString() {
            return range + " : " + styleName;
        }
    }

    /**
     * Kinds of queued conditional style; apply treats every value other than CLASSIC, COLORSCALE
     * and ICONSET as a data bar.
     */
    public enum ConditionalStyleType {
        CLASSIC, COLORSCALE, ICONSET, DATABAR
    }

    @Override
    public void addStyleMap(ColumnHeader columnHeader) {
        Sheet2 sheet = this.workbook.getSheet(this.sheetIndex);
        // Stores the header at columnIndex and moves past its repeat block. For example, index 3
        // with 4 repeats moves to 7.
        sheet.setColumnFormat(this.columnIndex, columnHeader);

        int repeatCount = columnHeader.getRepeatCount();
        this.columnIndex = this.columnIndex + (repeatCount - 1) + 1;

        String cellStylename = columnHeader.getCellStyleName();
        if (cellStylename != null && !"Default".equals(cellStylename)) {
            sheet.addAddedStyle(cellStylename);
            StyleBase styleObject = this.workbook.getStyle(cellStylename);
            // The column is tracked for whole-column conditional formats only if its cell style
            // already has style entries.
            if (styleObject != null && this.styleEntries.containsKey(styleObject.getStyleName())) {
                List<ColumnHeader> entries = (List)this.styledColumns.get(sheet);
                if (entries == null) {
                    entries = new ArrayList();
                    this.styledColumns.put(sheet, entries);
                }

                ((List)entries).add(columnHeader);
            }
        }

        String columnStyleName = columnHeader.getStyleName();
        // Any column style other than "default_co" is passed to sheet.addRenamedSheet.
        if (columnStyleName != null && !"default_co".equals(columnStyleName)) {
            sheet.addRenamedSheet(columnStyleName);
        }

    }

    @Override
    public void setCellFormula(String uuid, Cell cell) {
        Sheet2 sheet = this.workbook.getSheet(this.sheetIndex);
        // Registers the cell under the shared-formula id for the current sheet; applyFormulas
        // later sets the parsed expression on it.
        Collection<Cell> list = (Collection)this.formulaCells.get(sheet, uuid);
        if (list == null) {
            list = new ArrayList();
            this.formulaCells.put(sheet, uuid, (Collection<Cell>)list);
        }

        ((Collection)list).add(cell);
    }

    @Override
    public void addSheetView(Sheet2 newSheet) {
        // A name already among the sheet names from getSheetNamesByVisibility(true) is rejected
        // with IllegalStateException, and the sheet is not added.
        if (Arrays.asList(this.workbook.getSheetNamesByVisibility(true)).contains(newSheet.getName())) {
            throw new IllegalStateException("Duplicate Sheets attempted to add: " + newSheet.getName());
        } else {
            newSheet.setWorkbook(this.workbook);
            this.workbook.addSheet(newSheet);
        }
    }
    
    @Override
    public void addConditionalFormat(Forms controlForm) {
        workbook.getSheet(sheetIndex).setControlForms(controlForm);
    }
    
    @Override
    public void addConditionalRule(ConditionalFormatEntry.Entry_Type entryType, String expression) {
        // Adds an entry that toEntry builds without a payload.
        pendingEntries.add(new ConditionalEntryTemp(entryType, expression));
    }
    
    @Override
    public void addFilter(String sheetName, String range, String normaltitle, boolean multiselect, String ListDisplayType, HelpMessage criteria, ErrorMessage prompt) {
        // The multiselect flag is stored as ignoreBlank; entries are keyed by title.
        ValidationInfo info = new ValidationInfo(sheetName, range, normaltitle, multiselect, ListDisplayType, criteria, prompt);
        validationInfos.put(normaltitle, info);
    }

    @Override
    public void addSortRule(String sheetName, String rangeWithSheetName, String usersWithEdit, String usersWithoutEdit, String groupsWithEdit, String groupsWithoutEdit, String edit) {
        try {
            // The range is parsed in A1 mode with sheetName as base address; a parse failure is
            // logged and the protection is skipped.
            CellRange range = new CellRange(workbook, sheetName, rangeWithSheetName, CellReference.ReferenceMode.A1, true);
            // A null edit flag stays null, otherwise it is parsed as a boolean; the four user and
            // group strings become sets.
            EnumMap map = Protection.createPermissionMap(ODSParserUtil.parseStringSet(usersWithEdit), ODSParserUtil.parseStringSet(usersWithoutEdit), ODSParserUtil.parseStringSet(groupsWithEdit), ODSParserUtil.parseStringSet(groupsWithoutEdit), (edit == null) ? null : Boolean.parseBoolean(edit));
            Protection protection = new Protection(map);
            // Ranges gather under their Protection key in the sheet's map, so ranges whose
            // protections are equal under the map's key equality share one list.
            List<CellRange> rangeList = (List) range.getSheet().getProtectionRanges().get(protection);
            if (rangeList == null) {
                rangeList = new ArrayList<>();
                range.getSheet().getProtectionRanges().put(protection, rangeList);
            }
            rangeList.add(range);
        } catch (FormulaException fe) {
            LOGGER.log(Level.INFO, "Unable to create the protected range {0} : with permissions: AUTHUSERS {1} , UNAUTHUSERS {2}, AUTHGROUPS {3}, UNAUTHGROUPS {4}", new Object[]{sheetName, usersWithEdit, usersWithoutEdit, groupsWithEdit, groupsWithoutEdit});
        }
    }

    @Override
    public void addNamedStyle(String name, String expression, String baseCellAddress, boolean b) {
        try {
            // Named ranges go to the workbook; any exception, not only a parse error, is logged
            // and the name skipped.
            NamedRange namedRange = new NamedRange(workbook, name, expression, baseCellAddress, b, CellReference.ReferenceMode.A1);
            workbook.addNamedRange(namedRange);
        } catch (Exception ex) {
            LOGGER.log(Level.INFO, "********Error in creating NamedRange : {0} :: Expression : {1} :: BaseCellAddress : {2}", new Object[]{name, expression, baseCellAddress});
        }
    }
    
    @Override
    public void addCoveredCell(Cell cell, int columnSpan, int rowSpan) {
        // Recorded when either span is positive, as {columnSpan, rowSpan}.
        if ((columnSpan > 0) || (rowSpan > 0)) {
            coveredSpans.put(cell, new int[]{columnSpan, rowSpan});
        }
    }
    
    @Override
    public void addPicture(TableStyle styleObject) {
        workbook.addTableStyle(styleObject);
    }

    @Override
    public void addConditionalFormatRule(ConditionalFormatEntry.Entry_Type entryType, String name_icon, String title, Integer iconId, String originalRange) {
        // Adds an entry whose payload holds the icon name, id and original range.
        pendingEntries.add(new ConditionalEntryTemp(entryType, name_icon, title, iconId, originalRange));
    }

    @Override
    public void addDefinedName(String definedRange, String sheetName) {
        try {
            // A failed parse is logged and the sheet's filter state is left as it was.
            CellRangeReference sheetFilter = new CellRangeReference(workbook, definedRange, sheetName);
            sheetFilter.getSheet().setAutoFilterState(sheetFilter);
        } catch (FormulaException ex) {
            LOGGER.log(Level.INFO, "Unable to create the form range {0} : ", new Object[]{definedRange});
        }
    }

    @Override
    public void addDataBar(DataBar.Direction direction, DataBar.Type type, String category, String category1, DataBar.Type type1, String buttonName, String formName, DataBar.Axis axis, String fieldName, boolean m, boolean isMinimum) {
        // Data-bar style over the current ranges. Parameters are passed by position, so m becomes
        // autoColor and isMinimum becomes hideText; the pending entries are handed over.
        ConditionalStyleTemp temp = new ConditionalStyleTemp(ConditionalStyleType.DATABAR, currentRanges, pendingEntries, direction, type, category, category1, type1, buttonName, formName, axis, fieldName, m, isMinimum);
        addTemp(temp);
        pendingEntries = new ArrayList<>();
    }
    
    @Override
    public void addIconSet(ConditionalFormatEntry.Entry_Type entryType, String name_icon, String title) {
        // Adds an entry whose third string is wrapped as a color-scale payload.
        pendingEntries.add(new ConditionalEntryTemp(entryType, name_icon, title));
    }
}
