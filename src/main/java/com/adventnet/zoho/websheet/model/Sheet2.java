/*
 * Models one worksheet as sparse lists: rows and columns are stored at their own index, and the
 * null slots after an entry are covered by that entry's repeat count. Cells inside a row, and
 * column formats, follow the same pattern. Range-based features (conditional styles, validations,
 * protections, chart ranges, pending ranges, merges) are stored beside the grid and must be
 * shifted whenever rows or columns are inserted or deleted. Those operations run in a fixed order:
 * move formula references through CutPaste, shift the range maps, restructure the lists, update
 * dependents, then refresh the workbook and pivot tables and set needsRefresh. Most setters also
 * set needsRefresh.
 */
package com.adventnet.zoho.websheet.model;
import evaluation.FormulaException;

import android.annotation.TargetApi;
import android.os.Build;

import com.adventnet.zoho.websheet.model.paste.CutPaste;
import com.adventnet.zoho.websheet.model.paste.FillPaste;
import com.adventnet.zoho.websheet.model.pivot.PivotTable;
import com.adventnet.zoho.websheet.model.style.Pattern;
import com.adventnet.zoho.websheet.model.util.CellWriter;
import com.adventnet.zoho.websheet.model.util.ConditionalFormatOperator;
import com.adventnet.zoho.websheet.model.util.FormulaUtil;
import com.adventnet.zoho.websheet.model.util.RangeUtil;
import com.zoho.sheet.chart.ChartUtils;

import app.style.CellStyle2;
import app.style.StyleConditionalFormat;
import app.style.TableStyle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.OptionalInt;
import java.util.Set;
import java.util.UUID;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.Collectors;

import app.sheet.CellReferenceUtils;
import app.sheet.RangeAddress;


/**
 * Cloning goes through copySheet, which replaces every mutable collection so the copy shares no
 * lists with this sheet.
 */
public class Sheet2 implements Cloneable {
    public static final Logger LOGGER = Logger.getLogger(Sheet2.class.getName());
    private String password;
    private boolean locked;
    private String scriptName;
    private String codeName;
    private Forms controlForms;
    private CellRangeReference printArea;
    private String name;
    private String styleName;
    /**
     * Highest used row index, tracked apart from the list size; insertRows and deleteRows adjust
     * it, and findCell uses it as its bound.
     */
    private int maxRowIndex;
    private int maxColumnIndex;
    private Workbook workbook;
    /**
     * nextId returns the current value and then increments it, so the first id handed out is 0.
     */
    private int idCounter = 0;
    private Map<String, CellRange> namedRanges = new HashMap<>();
    private FormatCache formatCache = new FormatCache();
    private transient Map<String, CellRange> chartRanges = new HashMap<>();
    /**
     * Kept in step with CellImpl.dirtyFlag through markDirty and unmarkDirty; adding to this set
     * directly would leave the flag false.
     */
    private Set<Cell> dirtyCells = new HashSet<>();
    private Set<Cell> modifiedCells = new HashSet<>();
    /**
     * Filled by recordSpan, which keeps only the first block size recorded for a cell.
     */
    private Map<Cell, int[]> cellSpans = new HashMap<>();
    transient Set<String> addedStyles = new HashSet<>();
    transient Set<String> removedStyles = new HashSet<>();
    transient Set<String> renamedSheets = new HashSet<>();
    transient Set<String> deletedSheets = new HashSet<>();
    /**
     * Only ever increases, so ids stay unique after removals; the first id issued is 1 because
     * nextConditionalStyleId pre-increments.
     */
    private transient int conditionIdCounter = 0;
    /**
     * Holds the order of the conditional styles; moveConditionalStyleId reorders it without
     * touching the style map.
     */
    private transient List<Integer> conditionalStyleIds = new ArrayList<>();
    private transient Map<Integer, ConditionalStyleObject> conditionalStyles = new HashMap<>();
    // Each validation rule can be applied to multiple ranges.
    private transient Map<ContentValidation, List<CellRange>> validationRanges = new HashMap<>();
    /**
     * Keyed by the anchor (top-left) cell of each merge; the value is the full merged range
     * clamped to the sheet limits.
     */
    private transient Map<Cell, CellRange> mergedRanges = new HashMap<>();
    private List<Cell> queuedCells = new ArrayList<>();
    /**
     * Stays null until addDrawControl adds the first control, so readers check for null first.
     */
    private List<DrawControl> drawControls = null;
    private SheetAutoFilter autoFilterState = null;
    /**
     * Starts true so that a new sheet is refreshed at least once.
     */
    private boolean needsRefresh = true;
    /**
     * Created lazily by getSheetId; a full copy sets it back to null so that the copy gets a new
     * id.
     */
    protected String sheetId = null;
    private transient int reservedInt1 = 0;
    private transient int reservedInt2 = 0;
    private transient int reservedInt3 = 0;
    private transient int reservedInt4 = 0;
    private transient Map<Protection, List<CellRange>> protectionRanges = new HashMap<>();
    private Protection protection = null;
    /**
     * Counts that reach zero are removed from the map by updateCountMap rather than stored as
     * zero.
     */
    private transient Map<String, Integer> referenceCounts = new HashMap<>();
    /**
     * When rows or columns are inserted inside one of these ranges, the new cells are set to
     * boolean FALSE.
     */
    private transient List<CellRange> pendingRanges = new ArrayList<>();
    private ArrayList<Frame> frames = new ArrayList<>();
    private boolean excludedFromCalc = false;
    private boolean printPreview = false;
    /**
     * Index i holds the row whose index is i, or null when the slot is empty or covered by an
     * earlier row's repeat count.
     */
    private List<Row> rows = new ArrayList<>();
    private List<Column> columns = new ArrayList<>();
    /**
     * Sparse like rows: a header's repeat count covers the null slots that follow it.
     */
    private List<ColumnHeader> columnFormats = new ArrayList<>();
    private List<SparklinesGroup> sparklineGroups = new ArrayList<>();

    public Sheet2() {
    }

    public Sheet2(Workbook workbook) {
        this();
        setWorkbook(workbook);
    }

    /**
     * The argument is an Integer, so List.remove(Object) is chosen and the first equal id is
     * removed; passing an int would remove by position instead.
     */
    private void removeConditionalStyleId(Integer conditionalStyleId) {
        this.conditionalStyleIds.remove(conditionalStyleId);
    }

    /**
     * Removes only the first control with the given name; nothing happens when no control matches.
     */
    private void removeDrawControl(String name) {
        if (drawControls == null || drawControls.isEmpty()) {
            return;
        }
        int removeIndex = -1;
        for (int i = 0; i < drawControls.size(); i++) {
            if (drawControls.get(i).getName().equals(name)) {
                removeIndex = i;
                break;
            }
        }
        if (removeIndex >= 0) {
            drawControls.remove(removeIndex);
        }
    }

    /**
     * Groups the cells by the list of conditional formats that stylesMap gives for their resolved
     * style name, turns each group into compact ranges with RangeGrouper, and then adds every
     * format of the list over those ranges. All cells are taken to belong to the sheet of the
     * first cell. Cells whose style has no entry are skipped.
     */
    private static void applyStylesToCells(Map<String, List<StyleConditionalFormat>> stylesMap, List<Cell> cells) {
        if (cells == null || cells.isEmpty()) {
            return;
        }
        Sheet2 sheet = cells.get(0).getRow().getSheet();
        Workbook model = sheet.getWorkbook();

        Map<List<StyleConditionalFormat>, List<Cell>> styleToCellsMap = new HashMap<>();

        for (Cell cell : cells) {
            if (cell == null) {
                continue;
            }
            // The cell's style name is first resolved through the workbook's cell style, so the
            // map is keyed by that style's own name.
            List<StyleConditionalFormat> styles = stylesMap.get(model.getCellStyle(cell.getStyleName()).getStyleName());
            if (styles == null) {
                continue;
            }
            // The format list itself is the grouping key, so cells whose style maps to equal lists
            // end up in one group.
            List<Cell> dependentCells = styleToCellsMap.get(styles);
            if (dependentCells == null) {
                dependentCells = new ArrayList<>();
                styleToCellsMap.put(styles, dependentCells);
            }
            dependentCells.add(cell);
        }
        for (List<StyleConditionalFormat> styles : styleToCellsMap.keySet()) {
            List<Cell> dependentCells = styleToCellsMap.get(styles);
            List<CellRange> indRanges = new RangeUtil.RangeGrouper(dependentCells).toRanges();
            for (StyleConditionalFormat style : styles) {
                sheet.addConditionalStyle(indRanges, style);
            }
        }
    }

    /**
     * Pads the list with nulls up to the row's index and then appends the row. For example, size 3
     * and index 6 puts nulls at 3, 4 and 5 and the row at 6. It expects the index to be at or past
     * the end; a smaller index would still append.
     */
    private void addRowInternal(Row row) {
        int size = this.rows.size();
        int index = row.getIndex();
        for (int i = size; i < index; i++) {
            rows.add(null);
        }
        rows.add(row);
    }

    /**
     * Removes the given range from every range list of the map.
     *
     * @return the updated map, or null when the range is null or covers the whole sheet
     */
    public static Map excludeRangeFromMap(CellRange rangeToBeRemoved, Map collectionMap) {
        // A null range returns null, and callers then keep their current map.
        if (rangeToBeRemoved == null) {
            return null;
        }
        RangeAddress rangeToBeRemovedRK = rangeToBeRemoved.toRangeKey();
        // A range covering the whole sheet (rows 0 to 65535, columns 0 to 255) empties the map in
        // place and returns null, so the caller keeps the same, now empty, map object.
        if (rangeToBeRemovedRK.getStartRow() == 0 && rangeToBeRemovedRK.getStartColumn() == 0
                && rangeToBeRemovedRK.getEndRow() == 65535 && rangeToBeRemovedRK.getEndColumn() == 255) {
            collectionMap.clear();
            return null;
        }
        // Builds a new map and leaves out keys with no range left, so a rule whose ranges were all
        // removed disappears.
        Map updatedCollection = new HashMap();
        for (Object collectionKey : collectionMap.keySet()) {
            List<CellRange> remainingRanges = splitRangesExcluding((List) collectionMap.get(collectionKey), rangeToBeRemovedRK);
            if (!remainingRanges.isEmpty()) {
                updatedCollection.put(collectionKey, remainingRanges);
            }
        }
        return updatedCollection;
    }

    /**
     * Collects the cells that must be re-evaluated when newRange takes the place of scope. It
     * walks newRange and the parts of scope outside it. Cells are gathered from newRange, together
     * with the dependents of every visited cell that lie outside scope or inside newRange. The
     * evaluatingPattern flag on each cell prevents duplicates, and it is reset on every collected
     * cell before returning.
     */
    public static Collection<Cell> collectDependents(CellRange newRange, CellRange scope) {
        List<CellRange> visitedRanges = new ArrayList<>();
        visitedRanges.add(newRange);
        // splitRangesExcluding yields the pieces of scope that newRange does not cover.
        visitedRanges.addAll(splitRangesExcluding(Arrays.asList(new CellRange[] { scope }), newRange.toRangeKey()));
        List<Cell> result = new ArrayList<>();
        for (int i = 0; i < visitedRanges.size(); i++) {
            CellRange visitedRange = visitedRanges.get(i);
            for (Cell cell : visitedRange.getSheet().getWorkbook().getCellsInRange(visitedRange)) {
                CellImpl cellImpl = (CellImpl) cell;
                // Cells that are inside scope but outside newRange are skipped; only their
                // dependents can enter through the loop below.
                if (!cellImpl.evaluatingPattern && (!scope.contains(cell) || newRange.contains(cell))) {
                    cellImpl.evaluatingPattern = true;
                    result.add(cell);
                }
            }
            int startRow = visitedRange.getStartRow();
            int startCol = visitedRange.getStartColumn();
            int endRow = visitedRange.getEndRow();
            int endCol = visitedRange.getEndColumn();
            for (int rowId = startRow; rowId <= endRow; rowId++) {
                for (int colId = startCol; colId <= endCol; colId++) {
                    Cell currCell = visitedRange.getSheet().getCellIfExists(rowId, colId);
                    if (currCell != null) {
                        // Only the first visited range, which is newRange, adds its own formula
                        // cells.
                        if (i == 0) {
                            CellImpl cellImpl = (CellImpl) currCell;
                            if (!cellImpl.evaluatingPattern && currCell.isFormula()) {
                                cellImpl.evaluatingPattern = true;
                                result.add(currCell);
                            }
                        }
                        for (Cell dependent : currCell.getDependents()) {
                            CellImpl cellImpl = (CellImpl) dependent;
                            if (!cellImpl.evaluatingPattern && (!scope.contains(dependent) || newRange.contains(dependent))) {
                                cellImpl.evaluatingPattern = true;
                                result.add(dependent);
                            }
                        }
                    }
                }
            }
        }
        // reset the visited markers
        for (Cell cell : result) {
            ((CellImpl) cell).evaluatingPattern = false;
        }
        return result;
    }

    /**
     * Gives a new button form its fixed button type, tooltip, image position, repeat delay and
     * default control event. addFormControl calls it right after the button is named.
     */
    private void initButtonForm(Form form) {
        form.setButtonType("button");
        form.setTooltip("ooo:com.sun.star.form.component.CommandButton");
        form.setImagePosition("center");
        form.setDelayForRepeat("PT0.50S");
        form.addEvent(new FormEvent("DefaultControl", "string", "com.sun.star.form.control.CommandButton"));
    }

    /**
     * Counts the references to other sheets made from conditional formats and list validations.
     */
    private Map<String, Integer> getOtherSheetReferenceCounts() {
        // Counts, per other sheet id, how often enabled conditional-format formulas and list
        // validations refer to that sheet. It does nothing with a single sheet. Validations whose
        // formula starts with a quote, meaning a literal list, are skipped. Any exception is
        // logged and the counts gathered so far are returned.
        HashMap<String, Integer> formulaReferenceCounts = new HashMap<>();
        if (getWorkbook().getSheetCount() > 1) {
            try {
                for (ConditionalStyleObject obj : getConditionalStyles().values()) {
                    ConditionalStyleRule condStyle = obj.getConditionalStyle();
                    if (condStyle.isEnabled()) {
                        for (ConditionalFormatEntry entry : condStyle.getEntries()) {
                            if (entry.isFormula()) {
                                for (String sheetIdRef : FormulaUtil.collectSheetNames(((FormulaExpression) entry.getValue()).getNode())) {
                                    // References to this sheet's own id are not counted.
                                    if (!getSheetId().equals(sheetIdRef)) {
                                        updateCountMap(formulaReferenceCounts, sheetIdRef, false);
                                    }
                                }
                            }
                        }
                    }
                }
                for (ContentValidation validation : validationRanges.keySet()) {
                    ContentValidation rule = validation;
                    if (rule.getConditionType() == ConditionalFormatOperator.ConditionType.LIST
                            && !rule.getFormula(getWorkbook()).startsWith("\"")) {
                        for (String sheetIdRef : FormulaUtil.collectSheetNames(rule.getExpression().getNode())) {
                            if (!getSheetId().equals(sheetIdRef)) {
                                updateCountMap(formulaReferenceCounts, sheetIdRef, false);
                            }
                        }
                    }
                }
            } catch (Exception ex) {
                LOGGER.log(Level.INFO, "Error while getting other sheet reference from CF and DV", ex);
            }
        }
        return formulaReferenceCounts;
    }

    /**
     * Pre-increments, so ids start at 1, and records the new id at the end of the order list.
     */
    private int nextConditionalStyleId() {
        this.conditionalStyleIds.add(++conditionIdCounter);
        return conditionIdCounter;
    }

    /**
     * Scans the controls of every sheet in the workbook, reads the number that follows the
     * position CellReferenceUtils.findRowStart returns, and adds one to the largest number found.
     * For example, controls that parse to 3 and 7 give "control8"; when no control parses, the
     * result is "control1". The names are therefore unique across the workbook, not only within
     * this sheet.
     */
    private String generateControlName() {
        Sheet2[] sheets = getWorkbook().getSheets();
        int maxIndex = 0;
        for (Sheet2 sheet : sheets) {
            List<DrawControl> controls = sheet.drawControls;
            if (controls != null) {
                for (DrawControl control : controls) {
                    String controlName = control.getName();
                    try {
                        int index = Integer.parseInt(controlName.substring(CellReferenceUtils.findRowStart(controlName)));
                        if (index > maxIndex) {
                            maxIndex = index;
                        }
                    } catch (NumberFormatException e) {
                        // names without a numeric suffix are skipped
                    }
                }
            }
        }
        maxIndex++;
        return "control" + maxIndex;
    }

    /**
     * Works like generateControlName, but only over the given sibling forms: children parsing to 2
     * and 5 give "PushButton6", and an empty list gives "PushButton1".
     */
    private String generateButtonName(List<Form> forms) {
        if (forms.isEmpty()) {
            return "PushButton1";
        }
        int maxIndex = 0;
        for (Form form : forms) {
            String formName = form.getName();
            try {
                int index = Integer.parseInt(formName.substring(CellReferenceUtils.findRowStart(formName)));
                if (index > maxIndex) {
                    maxIndex = index;
                }
            } catch (NumberFormatException e) {
                // names without a numeric suffix are skipped
            }
        }
        maxIndex++;
        return "PushButton" + maxIndex;
    }

    /**
     * Moves chart ranges for an insertion or deletion of a block. inRow means cells move along
     * rows inside the block's columns; otherwise they move along columns inside its rows. Only
     * ranges that lie within the block's cross span and end at or after the shift start are
     * touched. With inRow, startRow 5, two rows inserted, a range on rows 7 to 9 becomes 9 to 11.
     * indexLimitForShifting skips ranges that start beyond the limit and keeps ends beyond it in
     * place.
     */
    private void shiftChartRanges(int startRow, int startCol, int noOfRows, int noOfCols, boolean inRow, boolean delete,
            OptionalInt indexLimitForShifting) {
        // Starts as the cross end for column shifts, where the cross axis is rows; the inRow
        // branch replaces it with the column end.
        int crossEnd = startRow + noOfRows - 1;
        int crossStart;
        int maxIndex;
        int shiftStart;
        int count;
        if (inRow) {
            crossStart = startCol;
            crossEnd = startCol + noOfCols - 1;
            maxIndex = 65536;
            shiftStart = startRow;
            count = noOfRows;
        } else {
            crossStart = startRow;
            shiftStart = startCol;
            maxIndex = 256;
            count = noOfCols;
        }
        int shiftEnd = shiftStart + count - 1;
        int shiftStep = delete ? -count : count;

        // Removals and replacements are collected first and applied after the loop, because
        // changing chartRanges while iterating its key set would fail.
        Collection<String> deletedRangeIds = new LinkedList<>();
        Map<String, CellRange> shiftedRanges = new HashMap<>();
        boolean isModified = false;

        for (String key : chartRanges.keySet()) {
            CellRange range = chartRanges.get(key);

            int rangeStart = inRow ? range.getStartRow() : range.getStartColumn();
            int rangeEnd = inRow ? range.getEndRow() : range.getEndColumn();
            int rangeCrossStart = inRow ? range.getStartColumn() : range.getStartRow();
            int rangeCrossEnd = inRow ? range.getEndColumn() : range.getEndRow();

            // A range that crosses the block's side edges is left alone, because moving it would
            // tear it apart.
            if (rangeEnd >= shiftStart && crossStart <= rangeCrossStart && rangeCrossEnd <= crossEnd) {
                if (indexLimitForShifting.isPresent() && rangeStart > indexLimitForShifting.getAsInt()) {
                    continue;
                }
                if (rangeStart >= shiftStart) {
                    rangeStart += shiftStep;
                }
                // On deletion, a range ending inside the deleted span is removed; for example,
                // rows 5 to 6 with rows 5 to 6 deleted. On insertion, a range pushed past the last
                // index is removed.
                if (delete ? rangeEnd <= shiftEnd : rangeStart > maxIndex - 1) {
                    deletedRangeIds.add(key);
                } else {
                    if (!indexLimitForShifting.isPresent() || rangeEnd <= indexLimitForShifting.getAsInt()) {
                        // The end moves with the shift and is clamped to the last valid index, so
                        // a range on rows 65530 to 65535 pushed by 10 keeps its end at 65535.
                        rangeEnd = Math.min(rangeEnd + shiftStep, maxIndex - 1);
                    }
                    CellRange shiftedRange = new CellRange(this,
                            inRow ? rangeStart : rangeCrossStart, inRow ? rangeCrossStart : rangeStart,
                            inRow ? rangeEnd : rangeCrossEnd, inRow ? rangeCrossEnd : rangeEnd);
                    shiftedRanges.put(key, shiftedRange);
                }
                isModified = true;
            }
        }

        chartRanges.keySet().removeAll(deletedRangeIds);
        chartRanges.putAll(shiftedRanges);

        if (isModified) {
            workbook.setRangesChanged(true);
        }
    }

    /**
     * Applies the same rules as shiftChartRanges to every protection's range list, but edits each
     * list in place. The index steps back after a removal so that the next range is not skipped.
     */
    private void shiftProtectionRanges(int startRow, int startCol, int noOfRows, int noOfCols, boolean inRow,
            boolean delete, OptionalInt indexLimitForShifting) {
        int crossEnd = startRow + noOfRows - 1;
        int crossStart;
        int maxIndex;
        int shiftStart;
        int count;
        if (inRow) {
            crossStart = startCol;
            crossEnd = startCol + noOfCols - 1;
            maxIndex = 65536;
            shiftStart = startRow;
            count = noOfRows;
        } else {
            crossStart = startRow;
            shiftStart = startCol;
            maxIndex = 256;
            count = noOfCols;
        }
        int shiftEnd = shiftStart + count - 1;
        int shiftStep = delete ? -count : count;
        boolean isModified = false;

        for (Protection key : this.protectionRanges.keySet()) {
            List<CellRange> rangeList = this.protectionRanges.get(key);
            for (int i = 0; i < rangeList.size(); i++) {
                CellRange range = rangeList.get(i);
                int rangeStart = inRow ? range.getStartRow() : range.getStartColumn();
                int rangeEnd = inRow ? range.getEndRow() : range.getEndColumn();
                int rangeCrossStart = inRow ? range.getStartColumn() : range.getStartRow();
                int rangeCrossEnd = inRow ? range.getEndColumn() : range.getEndRow();

                if (rangeEnd >= shiftStart && crossStart <= rangeCrossStart && rangeCrossEnd <= crossEnd
                        && (!indexLimitForShifting.isPresent() || rangeStart <= indexLimitForShifting.getAsInt())) {
                    if (rangeStart >= shiftStart) {
                        rangeStart += shiftStep;
                    }
                    if (delete ? rangeEnd <= shiftEnd : rangeStart > maxIndex - 1) {
                        rangeList.remove(i);
                        i--;
                    } else {
                        if (!indexLimitForShifting.isPresent() || rangeEnd <= indexLimitForShifting.getAsInt()) {
                            rangeEnd = Math.min(rangeEnd + shiftStep, maxIndex - 1);
                        }
                        CellRange shiftedRange = new CellRange(this,
                                inRow ? rangeStart : rangeCrossStart, inRow ? rangeCrossStart : rangeStart,
                                inRow ? rangeEnd : rangeCrossEnd, inRow ? rangeCrossEnd : rangeEnd);
                        rangeList.set(i, shiftedRange);
                    }
                    isModified = true;
                }
            }
        }
        if (isModified) {
            workbook.setRangesChanged(true);
        }
    }

    /**
     * Same padding scheme as addRowInternal, keyed by the column index.
     */
    private void addColumnInternal(Column column) {
        int size = this.columns.size();
        int index = column.getColumnIndex();
        for (int i = size; i < index; i++) {
            columns.add(null);
        }
        columns.add(column);
    }

    /**
     * The entry key is a validation name resolved through the workbook; unknown names are ignored.
     * The ranges are appended to the rule's list as they are, without merging.
     */
    private void addValidationEntry(Map.Entry indEntry) {
        String indKey = (String) indEntry.getKey();
        ContentValidation rule = getWorkbook().getValidation(indKey);
        if (rule != null) {
            Collection indRanges = (Collection) indEntry.getValue();
            List<CellRange> ranges = this.validationRanges.get(rule);
            if (ranges == null) {
                ranges = new ArrayList<>();
                validationRanges.put(rule, ranges);
            }
            ranges.addAll(indRanges);
        }
    }

    /**
     * Key extractor for the stream collector in applyCellValidations.
     */
    private static Object entryKey(Map.Entry entry) {
        return entry.getKey();
    }

    /**
     * Returns the parts of the given ranges that lie outside the excluded range.
     */
    public static List<CellRange> splitRangesExcluding(Collection<CellRange> pastedRanges, RangeAddress excludedRangeKey) {
        // Cuts each range that overlaps the excluded range into up to four bands around it: the
        // full-width band above, then the band left of it in the remaining rows, the band below,
        // and the band to its right. For example, rows 0 to 9 by columns 0 to 9, minus rows 3 to 5
        // by columns 2 to 4, gives rows 0 to 2 by columns 0 to 9, rows 3 to 9 by columns 0 to 1,
        // rows 6 to 9 by columns 2 to 9, and rows 3 to 5 by columns 5 to 9. The bands do not
        // overlap. Ranges that do not overlap are kept as the same objects.
        List<CellRange> result = new ArrayList<>();
        for (CellRange pastedRange : pastedRanges) {
            RangeAddress pastedRangeKey = pastedRange.toRangeKey();
            if (RangeUtil.intersectRanges(excludedRangeKey, pastedRangeKey) != null) {
                int startRow = pastedRangeKey.getStartRow();
                int startCol = pastedRangeKey.getStartColumn();
                int endRow = pastedRangeKey.getEndRow();
                int endCol = pastedRangeKey.getEndColumn();
                for (int i = 0; i < 4; i++) {
                    if (i == 0) {
                        // rows above the excluded range
                        if (startRow < excludedRangeKey.getStartRow()) {
                            result.add(new CellRange(pastedRange.getSheet(), startRow, startCol, excludedRangeKey.getStartRow() - 1, endCol));
                            // Narrowing the working bounds after each band keeps the later bands
                            // from covering cells already emitted.
                            startRow = excludedRangeKey.getStartRow();
                        }
                    } else if (i == 1) {
                        // columns left of the excluded range
                        if (startCol < excludedRangeKey.getStartColumn()) {
                            result.add(new CellRange(pastedRange.getSheet(), startRow, startCol, endRow, excludedRangeKey.getStartColumn() - 1));
                            startCol = excludedRangeKey.getStartColumn();
                        }
                    } else if (i == 2) {
                        // rows below the excluded range
                        if (endRow > excludedRangeKey.getEndRow()) {
                            result.add(new CellRange(pastedRange.getSheet(), excludedRangeKey.getEndRow() + 1, startCol, endRow, endCol));
                            endRow = excludedRangeKey.getEndRow();
                        }
                    } else if (endCol > excludedRangeKey.getEndColumn()) {
                        // columns right of the excluded range
                        result.add(new CellRange(pastedRange.getSheet(), startRow, excludedRangeKey.getEndColumn() + 1, endRow, endCol));
                    }
                }
                continue;
            }
            result.add(pastedRange);
        }
        return result;
    }

    /**
     * Value extractor for the stream collector in applyCellValidations.
     */
    private static RangeUtil.RangeGrouper entryRangeGroup(Map.Entry entry) {
        return new RangeUtil.RangeGrouper((List) entry.getValue());
    }

    /**
     * Pads with nulls and appends when the header's column lies beyond the list; otherwise
     * replaces the entry at that index.
     */
    private void putColumnFormat(ColumnHeader columnHeader) {
        int size = this.columnFormats.size();
        int newColIndex = columnHeader.getColumn().getColumnIndex();
        if (newColIndex >= size) {
            for (int i = size; i < newColIndex; i++) {
                this.columnFormats.add(null);
            }
            this.columnFormats.add(columnHeader);
        } else {
            this.columnFormats.set(newColIndex, columnHeader);
        }
    }

    /**
     * Used by clearMerges to reset each anchor's merged flag before the map is replaced.
     */
    private static void clearMergedFlag(Cell cell) {
        ((CellImpl) cell).setMerged(false);
    }

    /**
     * Predicate behind getTextCells.
     */
    private static boolean isTextExpressionCell(Cell cell) {
        return cell.getExpression().isEditable();
    }

    /**
     * Predicate behind getNumberCells.
     */
    private static boolean isNumberExpressionCell(Cell cell) {
        return cell.getExpression().isAvailable();
    }

    /**
     * True when the chart range at the given position of the chart range map is this very range
     * object.
     */
    private boolean isChartRangeAt(int rangeIndex, CellRange range) {
        // Walks the chart map's values in iteration order and checks by identity whether the value
        // at rangeIndex is this exact object. updateChartRange walks the keys of the same map, so
        // the positions match as long as the map is not changed in between.
        int incr = 0;
        for (Object value : getChartRanges().values()) {
            if (incr++ == rangeIndex) {
                return value == range;
            }
        }
        return false;
    }

    /**
     * Same count as getColumnCount, without the cap at 256.
     */
    private int uncappedColumnCount() {
        // Example: 10 header entries whose last header repeats 250 times give 259, where
        // getColumnCount would give 256. insertColumns uses it to find the excess to trim.
        int size = columnFormats.size();
        if (size > 0) {
            ColumnHeader columnHeader = columnFormats.get(size - 1);
            if (columnHeader != null) {
                size += columnHeader.getRepeatCount() - 1;
            }
        }
        return size;
    }

    /**
     * Condition columns are stored relative to the filter's first column. The nested filter is
     * handled first. For inserted columns (43), a condition moves right by the count when its
     * absolute column is at or past the insertion point and the filter starts before that point.
     * For example, a filter starting at 2 with condition 3 (absolute column 5) and two columns
     * inserted at 4 gives condition 5.
     */
    private void shiftFilterConditions(Filter filter, int signal, int refIndex, int noOfCount, int filterStartColIdx,
            int filterEndColIdx) {
        if (filter.getNested() != null) {
            shiftFilterConditions(filter.getNested(), signal, refIndex, noOfCount, filterStartColIdx, filterEndColIdx);
        }
        if (signal == 43) {
            // columns inserted
            for (FilterCondition condition : filter.getConditions()) {
                int colIdx = condition.getColumn();
                if (colIdx > 0 && colIdx + filterStartColIdx >= refIndex && filterStartColIdx < refIndex) {
                    condition.setColumn(colIdx + noOfCount);
                }
            }
        } else if (signal == 45) {
            // columns deleted
            List<FilterCondition> lstFilters = new ArrayList<>();
            for (FilterCondition condition : filter.getConditions()) {
                int colIdx = condition.getColumn();
                for (int cnt = refIndex; cnt < refIndex + noOfCount; cnt++) {
                    if (colIdx + filterStartColIdx == cnt) {
                        lstFilters.add(condition);
                    }
                }
            }
            filter.getConditions().removeAll(lstFilters);
            for (FilterCondition condition : filter.getConditions()) {
                int colIdx = condition.getColumn();
                int deletedEnd = refIndex + noOfCount;
                if (colIdx + filterStartColIdx >= deletedEnd && filterStartColIdx < deletedEnd) {
                    // If the filter started before the deletion, conditions move left by the full
                    // count; otherwise they move left by the part of the deletion at or after the
                    // filter start. For example, filter start 3, columns 2 to 4 deleted
                    // (deletedEnd 5), and condition 4 (absolute 7) give 4 - (5 - 3) = 2.
                    condition.setColumn(filterStartColIdx < refIndex ? colIdx - noOfCount : colIdx - (deletedEnd - filterStartColIdx));
                }
            }
        }
    }

    /**
     * @param signal 43 for inserted columns, 44 for deleted rows, 45 for deleted columns
     */
    private boolean shiftAutoFilter(int signal, int refIndex, int noOfCount) {
        // Returns true only when a column deletion changed the filter conditions; deleteColumns
        // uses this to decide whether normalizeFilterTree runs. Inserted columns only shift the
        // conditions. Any other signal returns false without changes.
        SheetAutoFilter filterState = autoFilterState;
        boolean hasChanged = false;
        if (filterState != null) {
            CellRange refRange = filterState.getRange();
            int startRowIdx = refRange.getStartRow();
            int startColIdx = refRange.getStartColumn();
            int endRowIdx = refRange.getEndRow();
            int endColIdx = refRange.getEndColumn();
            if (signal == 43) {
                if (autoFilterState.getFilter() != null) {
                    shiftFilterConditions(autoFilterState.getFilter(), signal, refIndex, noOfCount, startColIdx, endColIdx);
                }
            } else {
                if (signal == 45) {
                    // The filter survives a column deletion unless the deletion covers the
                    // filter's whole column span; in that case the code falls through to
                    // hideSheetFilter.
                    if (refIndex > startColIdx || refIndex + noOfCount <= endColIdx) {
                        CellRange newRange = null;
                        // When the deletion starts at or before the filter's first column, the
                        // candidate range starts at the first column after the deleted span.
                        if (refIndex <= startColIdx) {
                            int newStartCol = refIndex + noOfCount;
                            if (newStartCol > startColIdx) {
                                newRange = new CellRange(this, startRowIdx, newStartCol, endRowIdx, endColIdx);
                            }
                        }
                        // When the deletion reaches the filter's last column, the range ends just
                        // before the deleted span.
                        if (refIndex <= endColIdx && refIndex + noOfCount > endColIdx) {
                            newRange = new CellRange(this, startRowIdx, startColIdx, endRowIdx, refIndex - 1);
                        }
                        if (autoFilterState.getFilter() != null) {
                            shiftFilterConditions(autoFilterState.getFilter(), signal, refIndex, noOfCount, startColIdx, endColIdx);
                            hasChanged = true;
                        }
                        if (newRange != null) {
                            autoFilterState.setRange(newRange);
                        }
                        return hasChanged;
                    }
                } else {
                    if (signal != 44) {
                        return hasChanged;
                    }
                    // The filter survives a row deletion unless the deleted rows include its first
                    // row.
                    if (refIndex > startRowIdx || refIndex + noOfCount <= startRowIdx) {
                        if (refIndex <= endRowIdx + 1) {
                            int afterDeleted = refIndex + noOfCount;
                            // When the deletion reaches past the filter's last row, the rows after
                            // the deleted span are scanned until RangeUtil.isRangeEmpty reports an
                            // empty row. If the very first scanned row is empty, the range ends at
                            // refIndex - 1. For example, with filter rows 0 to 9 and rows 8 to 11
                            // deleted, an empty row 12 makes the range end at row 7.
                            if (afterDeleted > endRowIdx) {
                                int row;
                                for (row = afterDeleted; !RangeUtil.isRangeEmpty(this, row, startColIdx, row, endColIdx, true); row++) {
                                }
                                int newEnd = row == afterDeleted ? refIndex : row;
                                autoFilterState.setRange(new CellRange(this, startRowIdx, startColIdx, newEnd - 1, endColIdx));
                                return hasChanged;
                            }
                        }
                        return hasChanged;
                    }
                }
                // the filtered area is removed
                hideSheetFilter();
            }
        }
        return hasChanged;
    }

    /**
     * Collapses the filter tree of up to three levels (filter, nested, sub-nested) after column
     * deletion has removed conditions. A nested filter with no conditions is dropped and the
     * sub-nested conditions move up: none clears the filter, one becomes a single-condition NONE
     * filter, and several become a new nested filter of the sub-nested type. A nested filter with
     * one condition is combined with the moved conditions or turned into a NONE filter. Row
     * visibility is then refreshed to match the result.
     */
    private void normalizeFilterTree() {
        if (autoFilterState == null || autoFilterState.getFilter() == null) {
            return;
        }
        Filter filter = autoFilterState.getFilter();
        Filter nestedFlt = filter.getNested();
        if (nestedFlt != null) {
            Filter subNestedFlt = nestedFlt.getNested();
            List<FilterCondition> toMoveConditions = new ArrayList<>();
            if (subNestedFlt != null) {
                // An empty sub-nested level is dropped; its conditions, if any, are gathered so
                // they can be moved up a level.
                if (subNestedFlt.getConditions().size() > 0) {
                    for (FilterCondition condition : subNestedFlt.getConditions()) {
                        toMoveConditions.add(condition);
                    }
                } else {
                    nestedFlt.setNested(null);
                }
            }
            if (nestedFlt.getConditions().isEmpty()) {
                nestedFlt.setNested(null);
                filter.setNested(null);
                if (toMoveConditions.isEmpty()) {
                    autoFilterState.setFilter(null);
                } else if (toMoveConditions.size() != 1) {
                    Filter newFilter = new Filter(subNestedFlt.getType());
                    for (FilterCondition moveCondition : toMoveConditions) {
                        newFilter.addCondition(moveCondition);
                    }
                    filter.setNested(newFilter);
                } else {
                    autoFilterState.setFilter(null);
                    Filter newFilter = new Filter(Filter.Type.NONE);
                    newFilter.addCondition(toMoveConditions.get(0));
                    autoFilterState.setFilter(newFilter);
                }
            } else if (nestedFlt.getConditions().size() != 1) {
                if (toMoveConditions.isEmpty()) {
                    nestedFlt.setNested(null);
                } else if (toMoveConditions.size() == 1) {
                    nestedFlt.setNested(null);
                    nestedFlt.addCondition(toMoveConditions.get(0));
                }
            } else if (!toMoveConditions.isEmpty()) {
                // One parent condition and one moved condition become a new AND filter holding
                // both.
                if (toMoveConditions.size() == 1) {
                    FilterCondition retainedParentCondition = nestedFlt.getConditions().get(0);
                    nestedFlt.setNested(null);
                    filter.setNested(null);
                    Filter newNestedFlt = new Filter(Filter.Type.AND);
                    newNestedFlt.addCondition(retainedParentCondition);
                    newNestedFlt.addCondition(toMoveConditions.get(0));
                    filter.setNested(newNestedFlt);
                } else if (nestedFlt.getType() == Filter.Type.OR && subNestedFlt.getType() == Filter.Type.AND) {
                    Filter toMoveSubFilter = new Filter(subNestedFlt.getType());
                    FilterCondition retainedParentCondition = nestedFlt.getConditions().get(0);
                    nestedFlt.setNested(null);
                    filter.setNested(null);
                    toMoveSubFilter.addCondition(retainedParentCondition);
                    for (FilterCondition moveCondition : toMoveConditions) {
                        toMoveSubFilter.addCondition(moveCondition);
                    }
                    filter.setNested(toMoveSubFilter);
                }
            } else {
                // parent contains one condition
                nestedFlt.setNested(null);
                filter.setNested(null);
                autoFilterState.setFilter(null);
                Filter newFilter = new Filter(Filter.Type.NONE);
                newFilter.addCondition(nestedFlt.getConditions().get(0));
                autoFilterState.setFilter(newFilter);
            }
        } else if (filter.getConditions().isEmpty()) {
            autoFilterState.setFilter(null);
        }

        // Refresh the Hide/Show visibility changes
        if (autoFilterState.getFilter() != null) {
            // When a filter remains, the rows it reports as visible get a null visibility; when no
            // filter remains, every row's visibility is set to null through the filter state.
            List<Row> lstVisibleRows = autoFilterState.getVisibleRows(-1);
            if (lstVisibleRows != null) {
                for (Row row : lstVisibleRows) {
                    if (row != null) {
                        row.setVisibility(null);
                    }
                }
            }
        } else {
            autoFilterState.setRowsVisibility(null);
        }
    }

    /**
     * Links cells to the validation named on each cell when no stored range of that rule covers
     * them yet. The cells are grouped by validation name and then into ranges. Each range is first
     * removed from every validation, so a cell ends up under one rule only. When the rule has no
     * list yet, the grouped ranges themselves become its list; otherwise each range is merged into
     * the existing list. Cells whose name is missing from the workbook are skipped.
     */
    @TargetApi(Build.VERSION_CODES.N)
    private static void applyCellValidations(List<Cell> cells) {
        if (cells == null || cells.isEmpty()) {
            return;
        }
        Sheet2 sheet = cells.get(0).getRow().getSheet();

        Map<String, List<Cell>> dvMapping = new HashMap<>();

        for (Cell cell : cells) {
            if (cell == null || cell.getValidationName() == null
                    || cell.getRow().getSheet().getWorkbook().getValidation(cell.getValidationName()) == null) {
                continue;
            }
            ContentValidation dv = sheet.getWorkbook().getValidation(cell.getValidationName());
            List<CellRange> dvRanges = sheet.validationRanges.get(dv);

            boolean isFound = false;
            if (dvRanges != null) {
                for (CellRange range : dvRanges) {
                    if (range.contains(cell)) {
                        isFound = true;
                        break;
                    }
                }
            }
            if (!isFound) {
                String dvName = cell.getValidationName();
                List<Cell> list = dvMapping.get(dvName);
                if (list == null) {
                    list = new ArrayList<>();
                    dvMapping.put(dvName, list);
                }
                list.add(cell);
            }
        }
        // Each name's cells are turned into a RangeGrouper, which builds compact rectangular
        // ranges from scattered cells.
        Map<Object, RangeUtil.RangeGrouper> indRangesMap = dvMapping.entrySet().stream()
                .collect(Collectors.toMap(entry -> entryKey(entry), entry -> entryRangeGroup(entry)));

        for (Map.Entry<Object, RangeUtil.RangeGrouper> entry : indRangesMap.entrySet()) {
            String name = (String) entry.getKey();
            List<CellRange> indRanges = entry.getValue().toRanges();
            for (CellRange range : indRanges) {
                // removeFromValidations may replace validationRanges with a new map, so the rule's
                // list is looked up again afterwards.
                sheet.removeFromValidations(range);
            }
            ContentValidation rule = sheet.getWorkbook().getValidation(name);

            List<CellRange> dvRanges = sheet.validationRanges.get(rule);
            if (dvRanges == null) {
                dvRanges = new ArrayList<>();
                sheet.validationRanges.put(rule, indRanges);
            }
            for (CellRange range : indRanges) {
                RangeUtil.mergeRangeIntoList(range, dvRanges);
            }
        }
    }

    /**
     * Removes column colIndex from one row during column deletion. A cell repeated across the
     * column is first split, so the next column keeps its own cell, and the repeat of a cell
     * starting further left shrinks by one. A merge anchored here loses its extra columns, and its
     * formula is unlinked. The cell entry is then removed, so the cells after it slide left. When
     * a plain 1x1 cell was removed, the nearest merge to the left that spans the column narrows by
     * one.
     */
    private void shiftColumnCellSpan(int rowIndex, int colIndex) {
        if (getRowIfExists(rowIndex) != null) {
            CellReference2 slot = resolveCellSlot(rowIndex, colIndex);
            Cell cell = slot.getCell();
            if (slot.getCount() > 1) {
                // getCell splits the repeated cell, so column colIndex + 1 gets a cell of its own
                // before this position is removed.
                getCell(rowIndex, colIndex + 1);
            }
            if (cell != null && cell.getColumnIndex() != colIndex) {
                cell.setColsRepeated(cell.getColsRepeated() - 1);
            }
            int spanRows;
            int spanCols;
            if (cell != null) {
                int[] span = getSpan(cell);
                spanRows = span[0];
                spanCols = span[1];
            } else {
                spanCols = 1;
                spanRows = 1;
            }
            if (cell != null && slot.getRowIndex() == cell.getRowIndex() && slot.getColumnIndex() == cell.getColumnIndex()) {
                if (cell.isFormula()) {
                    ((CellImpl) cell).unlinkAndRefresh();
                }
                if (spanCols > 1) {
                    setSpan(cell, spanRows, 1);
                }
            }
            List<Cell> cells = getOrCreateRow(rowIndex).getCells();
            if (colIndex < cells.size()) {
                cells.remove(colIndex);
            }
            if (cell != null && spanRows == 1 && spanCols == 1) {
                // shrink a merge on the left that spans over the removed column
                for (int col = colIndex - 1; col >= 0; col--) {
                    Cell prevCell = getCellIfExists(rowIndex, col);
                    if (prevCell != null) {
                        int[] span = getSpan(prevCell);
                        if (span[1] > 1) {
                            int spanEnd = prevCell.getColumnIndex() + span[1];
                            // Example: an anchor at column 2 spanning 4 columns ends before column
                            // 6, which is beyond a removed column 4, so its span becomes 3. A span
                            // reaching column 256 is not narrowed.
                            if (spanEnd < 256 && spanEnd > colIndex) {
                                span[1]--;
                            }
                            setSpan(prevCell, span[0], span[1]);
                            // Only the first merge found to the left is adjusted.
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * Edits a list of ranges in place along one axis and returns true once a range not entirely
     * before start was seen. A deletion removes ranges it fully covers and trims ranges where it
     * covers one end. For example, range 3 to 8 with 6 to 10 deleted becomes 3 to 5, and range 5
     * to 12 with 3 to 7 deleted becomes 8 to 12. A deletion strictly inside a range leaves that
     * range unchanged here. An insertion only grows ranges next to it, for commands 141 and 142.
     */
    private boolean shiftRanges(List<CellRange> ranges, boolean inRow, boolean delete, int start, int count, int command) {
        if (ranges == null) {
            return false;
        }
        int afterEnd = start + count;
        int end = afterEnd - 1;
        boolean hasChanged = false;
        for (int index = 0; index < ranges.size(); index++) {
            CellRange range = ranges.get(index);
            int rangeStart = range.getStartColumn();
            int rangeEnd = range.getEndColumn();
            if (inRow) {
                rangeStart = range.getStartRow();
                rangeEnd = range.getEndRow();
            }
            if (!hasChanged && rangeStart < start && rangeEnd < start) {
                hasChanged = false;
            } else {
                hasChanged = true;
            }
            if (delete) {
                if (start <= rangeEnd && end >= rangeStart && (start <= rangeStart || end >= rangeEnd)) {
                    if (start <= rangeStart && end >= rangeEnd) {
                        ranges.remove(index);
                        // Chart ranges are passed in as a copy, so the matching entry in the chart
                        // map is changed through updateChartRange; a removed chart range is
                        // replaced by a range at cell 0,0.
                        if (isChartRangeAt(index, range)) {
                            updateChartRange(true, index, new CellRange(this, 0, 0, 0, 0));
                        }
                        index--;
                    } else {
                        if (rangeStart >= start) {
                            rangeStart = end + 1;
                        } else {
                            rangeEnd = start - 1;
                        }
                        CellRange trimmedRange = new CellRange(this,
                                inRow ? rangeStart : range.getStartRow(), inRow ? range.getStartColumn() : rangeStart,
                                inRow ? rangeEnd : range.getEndRow(), inRow ? range.getEndColumn() : rangeEnd);
                        if (isChartRangeAt(index, range)) {
                            updateChartRange(false, index, trimmedRange);
                        }
                        ranges.set(index, trimmedRange);
                    }
                }
            } else {
                int newStart;
                int newEnd;
                // 141 extends ranges ending just before the insertion, 142 those starting just after it
                if (command == 141 && rangeEnd == start - 1 || command == 142 && rangeStart == afterEnd) {
                    newStart = command == 142 ? rangeStart - count : rangeStart;
                    newEnd = command == 141 ? rangeEnd + count : rangeEnd;
                    hasChanged = true;
                } else {
                    newStart = rangeStart;
                    newEnd = rangeEnd;
                }
                int maxIndex = 65536;
                // A range starting beyond the last row (65535) or column (255) is removed;
                // otherwise its end is clamped, and a new range object is stored only when a bound
                // changed.
                if (inRow ? newStart >= 65536 : newStart >= 256) {
                    ranges.remove(index);
                    index--;
                } else {
                    if (!inRow) {
                        maxIndex = 256;
                    }
                    int clampedEnd = Math.min(newEnd, maxIndex - 1);
                    if (newStart != rangeStart || clampedEnd != rangeEnd) {
                        ranges.set(index, new CellRange(this,
                                inRow ? newStart : range.getStartRow(), inRow ? range.getStartColumn() : newStart,
                                inRow ? clampedEnd : range.getEndRow(), inRow ? range.getEndColumn() : clampedEnd));
                    }
                }
            }
        }
        return hasChanged;
    }

    /**
     * A missing key counts as 0. A result of zero or less removes the key, so decrementing a count
     * of 1 removes the entry, and decrementing a missing key stores nothing.
     */
    private void updateCountMap(Map<String, Integer> countMap, String key, boolean decrement) {
        Integer count = countMap.get(key);
        if (count == null) {
            count = 0;
        }
        count = decrement ? count - 1 : count + 1;
        if (count > 0) {
            countMap.put(key, count);
        } else {
            countMap.remove(key);
        }
    }

    /**
     * Runs shiftRanges over every range-based feature for one insertion or deletion. Protections
     * and merges use command 140, so they never grow to include inserted cells. Emptied
     * conditional styles are removed after the loop, since their map cannot be changed while it is
     * iterated. The format cache is cleared because the positions it holds are no longer valid.
     */
    private void shiftAllRanges(boolean inRow, boolean delete, int start, int count, int command) {
        List<Integer> emptyStyleIds = new ArrayList<>();
        boolean protectionChanged = false;
        for (Map.Entry<Integer, ConditionalStyleObject> entry : getConditionalStyles().entrySet()) {
            Integer key = entry.getKey();
            ConditionalStyleObject value = entry.getValue();
            List<CellRange> ranges = value.getSpecialRange().getRanges();
            if (shiftRanges(ranges, inRow, delete, start, count, command)) {
                if (ranges.isEmpty()) {
                    emptyStyleIds.add(key);
                    continue;
                }
                value.setSpecialRange(new RangeList2(ranges, false));
            }
        }
        for (Integer id : emptyStyleIds) {
            removeConditionalStyle(id);
        }
        for (List<CellRange> ranges : getValidationRanges().values()) {
            shiftRanges(ranges, inRow, delete, start, count, command);
        }
        for (List<CellRange> ranges : getProtectionRanges().values()) {
            protectionChanged |= shiftRanges(ranges, inRow, delete, start, count, 140);
        }
        // Only a copy of the chart ranges is shifted; the chart map itself changes only through
        // the updateChartRange calls made for deletions.
        boolean chartChanged = shiftRanges(new ArrayList<CellRange>(getChartRanges().values()), inRow, delete, start, count, command);
        boolean pendingChanged = shiftRanges(pendingRanges, inRow, delete, start, count, command);
        if (protectionChanged || pendingChanged || chartChanged) {
            workbook.setRangesChanged(true);
        }
        List<CellRange> merged = new ArrayList<>(mergedRanges.values());
        // Merges are shifted on a copy and then rebuilt, so each merge gets its flag and its map
        // key on the anchor cell at its new top-left position.
        if (shiftRanges(merged, inRow, delete, start, count, 140)) {
            clearMerges();
            for (CellRange range : merged) {
                mergeRange(range.getStartRow(), range.getStartColumn(), range.getEndRow(), range.getEndColumn());
            }
        }
        formatCache.clear();
    }

    public void addFrame(Frame frame) {
        this.frames.add(frame);
    }

    public Map<Protection, List<CellRange>> getProtectionRanges() {
        return protectionRanges;
    }

    /**
     * Uses a fresh id, edit mode and no theme.
     */
    public void addConditionalStyle(List<CellRange> ranges, ConditionalStyleRule rule) {
        createConditionalStyle(ranges, rule, ConditionalStyleObject.CONDITIONALSTYLE_THEME.NO_THEME, false, false);
    }

    public ColumnHeader getColumnFormat(int columnIndex) {
        if (columnIndex < this.columnFormats.size()) {
            return this.columnFormats.get(columnIndex);
        }
        return null;
    }

    public Map<String, CellRange> getNamedRanges() {
        return namedRanges;
    }

    /**
     * A full-sheet range empties the existing map in place, and a null range leaves it as it is;
     * otherwise the trimmed map replaces it.
     */
    public void removeFromValidations(CellRange rangeToRemove) {
        Map tempValidationsMap = excludeRangeFromMap(rangeToRemove, validationRanges);
        if (tempValidationsMap != null) {
            validationRanges = tempValidationsMap;
        }
    }

    public List<ColumnHeader> getColumnFormats() {
        return this.columnFormats;
    }

    /**
     * Finds the cell that covers a position together with the number of columns it still covers
     * from there. A cell at column 3 repeated 5 times covers columns 3 to 7, so asking for column
     * 5 gives that cell with a count of 5 - (5 - 3) = 3. When no cell covers the position, the
     * cell is null and the count is 1. The row part comes from getRowSlot.
     */
    public CellReference2 resolveCellSlot(int rowIndex, int colIndex) {
        RangeSpec rowSlot = getRowSlot(rowIndex);
        Row row = rowSlot.getRow();
        int cellSpan = 1;
        Cell cell = null;
        Cell tCell = null;
        if (row != null) {
            tCell = row.getCellAt(colIndex);
            if (tCell != null) {
                cellSpan = tCell.getColsRepeated();
            } else {
                // The backward scan starts at the nearer of the previous column and the row's last
                // stored cell.
                int startIndex = Math.min(colIndex - 1, row.getCells().size() - 1);
                for (int i = startIndex; i >= 0; i--) {
                    cell = row.getCellAt(i);
                    if (cell != null) {
                        break;
                    }
                }
                if (cell != null && cell.getColsRepeated() > colIndex - cell.getColumnIndex()) {
                    cellSpan = cell.getColsRepeated() - (colIndex - cell.getColumnIndex());
                } else {
                    cell = tCell;
                }
                tCell = cell;
            }
        }
        return new CellReference2(this, tCell, colIndex, rowIndex, rowSlot.getCount(), cellSpan);
    }

    public Column getColumnAt(int columnIndex) {
        if (columnIndex < this.columns.size()) {
            return this.columns.get(columnIndex);
        }
        return null;
    }

    /**
     * Removes the first conditional style that has the given theme and the same set of ranges;
     * order and duplicates in the lists are ignored because both sides are compared as sets.
     */
    public void removeConditionalStyleFor(List<CellRange> ranges, ConditionalStyleObject.CONDITIONALSTYLE_THEME themeType) {
        Integer keyToRemove = null;
        for (Map.Entry<Integer, ConditionalStyleObject> entry : getConditionalStyles().entrySet()) {
            keyToRemove = entry.getKey();
            ConditionalStyleObject value = entry.getValue();
            if (value.getThemeType() == themeType
                    && new HashSet<>(ranges).equals(new HashSet<>(value.getSpecialRange().getRanges()))) {
                break;
            }
            keyToRemove = null;
        }
        if (keyToRemove != null) {
            removeConditionalStyle(keyToRemove);
        }
    }

    /**
     * Works for column formats the same way resolveCellSlot works for cells: a header at column 2
     * repeated 6 times, asked for column 5, gives that header with a count of 3. When nothing
     * covers the column, the header is null and the count is 1.
     */
    public ColumnInfo getColumnFormatOrDefault(int colIndex) {
        ColumnHeader columnHeader = this.getColumnFormat(colIndex);
        int repCount;
        if (columnHeader == null) {
            ColumnHeader tempColumnHeader = null;
            int size = this.getColumnFormats().size();
            repCount = 1;
            for (int colIdx = Math.min(colIndex - 1, size - 1); colIdx >= 0; colIdx--) {
                tempColumnHeader = this.getColumnFormat(colIdx);
                if (tempColumnHeader != null) {
                    break;
                }
            }
            if (tempColumnHeader != null
                    && tempColumnHeader.getRepeatCount() > colIndex - tempColumnHeader.getColumn().getColumnIndex()) {
                repCount = tempColumnHeader.getRepeatCount() - (colIndex - tempColumnHeader.getColumn().getColumnIndex());
                columnHeader = tempColumnHeader;
            }
        } else {
            repCount = columnHeader.getRepeatCount();
        }
        return new ColumnInfo(this, columnHeader, colIndex, repCount);
    }

    /**
     * All rows are made visible before the filter is dropped, so no row stays hidden by a filter
     * that no longer exists.
     */
    public void hideSheetFilter() {
        if (this.autoFilterState != null) {
            this.autoFilterState.setRowsVisibility("visible");
            this.autoFilterState = null;
            this.setNeedsRefresh(true);
        }
    }

    public List<Column> getColumns() {
        return this.columns;
    }

    /**
     * Marks the ranges as changed even when no protection range was touched.
     */
    public void removeFromProtections(CellRange rangeToRemove) {
        Map tempProtectionsMap = excludeRangeFromMap(rangeToRemove, protectionRanges);
        if (tempProtectionsMap != null) {
            protectionRanges = tempProtectionsMap;
        }
        workbook.setRangesChanged(true);
    }

    /**
     * The merged range is clamped to the sheet edges: an anchor on row 65530 with a row count of
     * 10 ends on row 65535. The anchor becomes the map key and has its merged flag set.
     */
    public void mergeCell(Cell cell, int rowCount, int colCount) {
        ((CellImpl) cell).prepareEdit();
        int endRow = cell.getRowIndex() + rowCount - 1;
        int endCol = cell.getColumnIndex() + colCount - 1;
        int limitedEndRow = endRow > 65535 ? 65535 : endRow;
        int limitedEndCol = endCol > 255 ? 255 : endCol;
        mergedRanges.put(cell, new CellRange(cell.getRow().getSheet(), cell.getRowIndex(), cell.getColumnIndex(),
                limitedEndRow, limitedEndCol));
        ((CellImpl) cell).setMerged(true);
    }

    public Map<Integer, ConditionalStyleObject> getConditionalStyles() {
        return Collections.unmodifiableMap(conditionalStyles);
    }

    /**
     * Gives the row covering rowIndex and how many rows it still covers from there: a row at index
     * 8 repeated 10 times, asked for 12, gives that row with a count of 6. When nothing covers the
     * index, the row is null and the count is 1.
     */
    public RangeSpec getRowSlot(int rowIndex) {
        Row row = getRowIfExists(rowIndex);
        int rowCount;
        if (row == null) {
            Row tempRow = null;
            int rowsSize = getRows().size();
            rowCount = 1;
            for (int rowId = Math.min(rowIndex - 1, rowsSize - 1); rowId >= 0; rowId--) {
                tempRow = getRowIfExists(rowId);
                if (tempRow != null) {
                    break;
                }
            }
            if (tempRow != null && tempRow.getRepeated() > rowIndex - tempRow.getIndex()) {
                rowCount = tempRow.getRepeated() - (rowIndex - tempRow.getIndex());
                row = tempRow;
            }
        } else {
            rowCount = row.getRepeated();
        }
        return new RangeSpec(this, row, rowIndex, rowCount);
    }

    public void removeMerge(Cell cell) {
        mergedRanges.remove(cell);
        ((CellImpl) cell).setMerged(false);
    }

    /**
     * A full-sheet range removes every merge. Otherwise all merges are dropped and each one is
     * rebuilt from its pieces outside the range. Each piece becomes its own merge anchored at its
     * top-left cell, and a piece of one cell is left unmerged because setSpan treats 1x1 as no
     * merge.
     */
    public void unmergeRange(RangeAddress keyRange) {
        if (keyRange.getStartRow() == 0 && keyRange.getStartColumn() == 0
                && keyRange.getEndRow() == 65535 && keyRange.getEndColumn() == 255) {
            clearMerges();
            return;
        }
        Map<Cell, CellRange> oldMergedRanges = new HashMap<>(mergedRanges);
        clearMerges();
        for (CellRange mergedRange : oldMergedRanges.values()) {
            for (CellRange splittedRange : splitRangesExcluding(Arrays.asList(new CellRange[] { mergedRange }), keyRange)) {
                mergeRange(splittedRange.getStartRow(), splittedRange.getStartColumn(), splittedRange.getEndRow(),
                        splittedRange.getEndColumn());
            }
        }
    }

    public void addRow(Row row) {
        this.addRowInternal(row);
    }

    public List<Integer> getConditionalStyleIds() {
        return Collections.unmodifiableList(conditionalStyleIds);
    }

    /**
     * Strips "#" from the sheet id, parses the rest and adds one, so an id "#2" gives "Sheet3". A
     * non-numeric id throws NumberFormatException.
     */
    public String getDefaultSheetName() {
        return "Sheet" + (Integer.parseInt(getSheetId().replace("#", "")) + 1);
    }

    /**
     * Deletes whole rows in a fixed order: filter, formula references (content after the span
     * moves up), sparklines, range features, then the rows themselves. It returns the cells whose
     * references were adjusted, after their dependents are updated and the workbook is refreshed.
     * A start at or beyond the row count returns an empty list.
     */
    public List<Cell> deleteRows(int startRow, int noOfRows) {
        ArrayList<Cell> emptyResult = new ArrayList<>();
        if (startRow >= getRowCount()) {
            return emptyResult;
        }
        // can't delete rows beyond the document
        if (startRow + noOfRows > getRowCount()) {
            // Example: with 100 rows, deleting 10 from row 95 is cut down to 5.
            noOfRows -= startRow + noOfRows - getRowCount();
        }
        if (autoFilterState != null) {
            shiftAutoFilter(44, startRow, noOfRows);
        }
        CellRange after = new CellRange(this, startRow + noOfRows, 0, getRowCount(), getColumnCount());
        CellRange before = new CellRange(this, startRow, 0, getRowCount(), getColumnCount());
        List<Cell> updCells = CutPaste.adjustCutReferences(after, before, false);
        CutPaste.adjustSparklines(after, before, false);
        shiftAllRanges(true, true, startRow, noOfRows, 140);
        for (int i = 0; i < noOfRows; i++) {
            Row rowObj = getRowIfExists(startRow + i);
            // An empty slot inside a repeated row shortens that row by one for each such slot
            // deleted.
            if (rowObj == null) {
                Row tempRow = null;
                for (int rowId = startRow - 1; rowId >= 0; rowId--) {
                    tempRow = getRowIfExists(rowId);
                    if (tempRow != null) {
                        break;
                    }
                }
                if (tempRow != null && tempRow.getRepeated() > startRow - tempRow.getIndex()) {
                    tempRow.setRepeated(tempRow.getRepeated() - 1);
                }
            } else {
                List<Cell> cellList = rowObj.getCells();
                for (int j = 0; j < cellList.size(); j++) {
                    Cell cell = cellList.get(j);
                    // Formula cells in deleted rows are unlinked, so they stop acting as
                    // dependents of other cells.
                    if (cell != null && cell.isFormula()) {
                        ((CellImpl) cell).unlinkAndRefresh();
                    }
                }
            }
        }
        // maxRowIndex drops by one for each removed row while the start row is within the used
        // rows.
        for (int i = 0; i < noOfRows && rows.size() > startRow; i++) {
            rows.remove(startRow);
            if (startRow <= getMaxRowIndex()) {
                maxRowIndex--;
            }
        }
        // The rows that slid up get their stored index lowered to match their new list position.
        for (int i = startRow, rowSize = rows.size(); i < rowSize; i++) {
            Row row = rows.get(i);
            if (row != null && row.getIndex() - noOfRows >= 0) {
                row.setIndex(row.getIndex() - noOfRows);
            }
        }
        // Trimming can leave neighbouring ranges that fit together, so each conditional style's
        // ranges are merged again.
        for (ConditionalStyleObject obj : getConditionalStyles().values()) {
            obj.getSpecialRange().mergeRanges();
        }
        int size = updCells.size();
        for (int i = 0; i < size; i++) {
            ((CellImpl) updCells.get(i)).updateDependents();
        }
        getWorkbook().refreshAll();
        refreshPivotTables();
        setNeedsRefresh(true);
        return updCells;
    }

    public Map<ContentValidation, List<CellRange>> getValidationRanges() {
        return this.validationRanges;
    }

    /**
     * Returns the row object at an index, creating it if needed. Past the end of the list with a
     * gap beyond the row count, a filler row fills the gap: with a count of 10, asking for 15 adds
     * a filler at 10 repeated 5 times, then row 15. When the index is an empty slot or falls
     * inside a repeat, the covering row is split. For example, a row at 8 repeated 10 times, asked
     * for 12, makes the new row 12 repeat 6 times, copying style, visibility and cells, and the
     * old row keeps 4.
     */
    public synchronized Row getOrCreateRow(int rowIndex) {
        Row row;
        boolean replaceRowInMap;
        if (rowIndex >= rows.size()) {
            int rowCount = getRowCount();
            if (rowIndex > rowCount) {
                Row fillerRow = new Row(this, rowCount);
                addRowInternal(fillerRow);
                fillerRow.setRepeated(rowIndex - rowCount);
                replaceRowInMap = false;
            } else {
                // An index at or below the row count but past the list is either covered by the
                // last row's repeat or is the first row after it, so the split check below must
                // still run.
                replaceRowInMap = true;
            }
            row = new Row(this, rowIndex);
            addRowInternal(row);
        } else {
            row = rows.get(rowIndex);
            replaceRowInMap = false;
        }
        if (row == null || replaceRowInMap) {
            if (row == null) {
                row = new Row(this, rowIndex);
            }
            Row tempRow = null;
            for (int rowId = rowIndex - 1; rowId >= 0; rowId--) {
                tempRow = getRowIfExists(rowId);
                if (tempRow != null) {
                    break;
                }
            }
            // split the repeated row that covers this index
            if (tempRow != null && tempRow.getRepeated() > rowIndex - tempRow.getIndex()) {
                row.setStyleName(tempRow.getStyleName());
                row.setVisibility(tempRow.getVisibility(), false);
                for (Cell cell : tempRow.getCells()) {
                    if (cell != null) {
                        Cell clonedCell = cell.clone();
                        clonedCell.setRow(row);
                        row.addCell(clonedCell);
                    }
                }
                int repRows = tempRow.getRepeated();
                row.setRepeated(repRows - (rowIndex - tempRow.getIndex()));
                tempRow.setRepeated(repRows - row.getRepeated());
            }
            rows.set(rowIndex, row);
            return row;
        }
        return row;
    }

    public void removeReferenceCount(String key) {
        this.referenceCounts.remove(key);
    }

    public boolean removeSparklineGroup(SparklinesGroup sparklinesGroup) {
        return this.sparklineGroups.remove(sparklinesGroup);
    }

    public void addSparklineGroup(SparklinesGroup sparklinesGroup) {
        this.sparklineGroups.add(sparklinesGroup);
    }

    /**
     * Example: 5 list entries whose last row repeats 100 times give 104; the result never exceeds
     * 65536.
     */
    public int getRowCount() {
        int size = rows.size();
        if (size > 0) {
            Row row = rows.get(size - 1);
            if (row != null) {
                size += row.getRepeated() - 1;
            }
        }
        return Math.min(size, 65536);
    }

    /**
     * Reuses the existing object for the id, so anyone holding it sees the new values; it creates
     * and stores a new object only when the id is unknown.
     */
    public ConditionalStyleObject putConditionalStyle(int id, List<CellRange> ranges, boolean editMode,
            ConditionalStyleRule rule, ConditionalStyleObject.CONDITIONALSTYLE_THEME themeType, boolean changeTextColor,
            boolean hideText) {
        ConditionalStyleObject backColorObject = getConditionalStyles().get(id);
        if (backColorObject == null) {
            backColorObject = new ConditionalStyleObject();
            conditionalStyles.put(id, backColorObject);
        }
        backColorObject.setSpecialRange(new RangeList2(ranges, editMode));
        backColorObject.setConditionalStyle(rule);
        backColorObject.setThemeType(themeType);
        backColorObject.setChangeTextColor(changeTextColor);
        backColorObject.setHideText(hideText);
        return backColorObject;
    }

    /**
     * Returns null for slots covered by an earlier row's repeat as well as for empty ones;
     * getRowSlot resolves repeats.
     */
    public Row getRowIfExists(int rowIndex) {
        if (rowIndex < rows.size()) {
            return rows.get(rowIndex);
        }
        return null;
    }

    public List<Cell> renameSheet(String newName) {
        return renameSheetInternal(newName, false);
    }

    public ConditionalStyleObject createConditionalStyle(List<CellRange> ranges, ConditionalStyleRule rule,
            ConditionalStyleObject.CONDITIONALSTYLE_THEME themeType, boolean changeTextColor, boolean hideText) {
        return putConditionalStyle(nextConditionalStyleId(), ranges, true, rule, themeType, changeTextColor, hideText);
    }

    public List<Row> getRows() {
        return this.rows;
    }

    /**
     * Unless isRemoveCF is set, it collects every cell of every sheet before renaming, so callers
     * can refresh them; with isRemoveCF set it returns null. It renames the sheet in the chart
     * ranges and the settings, raises the workbook's change flags for the features this sheet
     * holds, and refreshes pivot tables.
     */
    List<Cell> renameSheetInternal(String newName, boolean isRemoveCF) {
        List affectedCells = null;
        if (!isRemoveCF) {
            List<Sheet2> sheets = Arrays.asList(getWorkbook().getSheets());
            affectedCells = Workbook.collectAllCells(sheets);
        }
        ChartUtils.changeAffectedChartsRange(workbook, newName);
        String oldSheetName = name;
        this.name = newName;
        WorkbookSettings settings = getWorkbook().getSettings();
        if (isRemoveCF) {
            settings.renameTable(oldSheetName, name);
        } else {
            settings.renameTable(oldSheetName, name);
        }
        if (!getChartRanges().isEmpty()) {
            getWorkbook().setRangesChanged(true);
        }
        if (!getProtectionRanges().isEmpty()) {
            getWorkbook().setRangesChanged(true);
        }
        if (hasDependentFeatures()) {
            getWorkbook().setRangesChanged(true);
        }
        getWorkbook().setRangesChanged(true);
        if (!getValidationRanges().isEmpty()) {
            getWorkbook().setValidationsChanged(true);
        }
        if (!getConditionalStyles().isEmpty()) {
            getWorkbook().setConditionalFormatsChanged(true);
        }
        if (getWorkbook().getPivotTables() != null) {
            getWorkbook().setPivotTablesChanged(true);
            refreshPivotTables();
        }
        setNeedsRefresh(true);
        getWorkbook().setSheetsChanged(true);
        return affectedCells;
    }

    public void addAddedStyle(String styleName) {
        this.addedStyles.add(styleName);
    }

    /**
     * Starts from the counts found in formulas and lets stored counts replace them for the same
     * key.
     */
    public Map<String, Integer> getAllReferenceCounts() {
        Map<String, Integer> formulaRefCounts = getOtherSheetReferenceCounts();
        formulaRefCounts.putAll(referenceCounts);
        return formulaRefCounts;
    }

    /**
     * Moves the conditional style id right after the given id, or to the front when that id is 0.
     */
    public void moveConditionalStyleId(Integer conditionalStyleId, Integer previousId) {
        // Example: ids [1, 2, 3], moving 3 after 1, first become [1, 2], then 3 is inserted at
        // index 1, giving [1, 3, 2]. A previousId that is not in the list gives indexOf -1 and so
        // also moves the id to the front.
        removeConditionalStyleId(conditionalStyleId);
        int index = previousId.intValue() == 0 ? 0 : getConditionalStyleIds().indexOf(previousId) + 1;
        conditionalStyleIds.add(index, conditionalStyleId);
    }

    public Map getReferenceCounts() {
        return Collections.unmodifiableMap(this.referenceCounts);
    }

    /*
     * Will delete and deregister the button control
     */
    public void removeButtonControl(String controlName) {
        // Stops at the first child form whose control id matches; the draw control of the same
        // name is removed together with it.
        if (this.controlForms == null) {
            return;
        }
        for (Form form : this.controlForms.getForms()) {
            int indexToRemove = -1;
            List<Form> childForms = form.getChildren();
            for (int index = 0; index < childForms.size(); index++) {
                Form childForm = childForms.get(index);
                if (controlName.equals(childForm.getControlId())) {
                    removeDrawControl(childForm.getControlId());
                    indexToRemove = index;
                    break;
                }
            }
            if (indexToRemove >= 0) {
                childForms.remove(indexToRemove);
                return;
            }
        }
    }

    public void addRenamedSheet(String sheetName) {
        this.renamedSheets.add(sheetName);
    }

    /**
     * Loops over a copy of the merged ranges and returns the address of each merge that overlaps
     * the given bounds.
     */
    public List<RangeAddress> getOverlappingMergedRanges(int startRow, int startCol, int endRow, int endCol) {
        RangeAddress rangeKey = new RangeAddress(sheetId, startRow, startCol, endRow, endCol);
        List<RangeAddress> resultList = new ArrayList<>();
        for (CellRange cellRange : new ArrayList<>(this.mergedRanges.values())) {
            RangeAddress currentRange = cellRange.toRangeKey();
            if (RangeUtil.intersectRanges(currentRange, rangeKey) != null) {
                resultList.add(currentRange);
            }
        }
        return resultList;
    }

    public int getSheetIndex() {
        return workbook.getSheetIndex(getName());
    }

    public void setSheetId(String sheetId) {
        this.sheetId = sheetId;
    }

    /**
     * Matches on the value each group returns from getSheetId().
     */
    public SparklinesGroup findSparklineGroup(int groupId) {
        for (SparklinesGroup sparklinesGroup : this.sparklineGroups) {
            if (sparklinesGroup.getSheetId() == groupId) {
                return sparklinesGroup;
            }
        }
        return null;
    }

    public void setPrintPreview(boolean isPrintPreview) {
        this.printPreview = isPrintPreview;
    }

    public void addDeletedSheet(String sheetName) {
        this.deletedSheets.add(sheetName);
    }

    public List<SparklinesGroup> getSparklineGroups() {
        return this.sparklineGroups;
    }

    public void setExcludedFromCalc(boolean isExcluded) {
        this.excludedFromCalc = isExcluded;
    }

    public void addRemovedStyle(String styleName) {
        this.removedStyles.add(styleName);
    }

    public Map getChartRanges() {
        return chartRanges;
    }

    /**
     * The clone lets callers edit the style without touching the shared workbook style.
     */
    public TableStyle getTableStyleCopy() {
        TableStyle tableStyle = getTableStyle();
        return tableStyle != null ? tableStyle.clone() : tableStyle;
    }

    public void setAutoFilterState(SheetAutoFilter autoFilterState) {
        this.autoFilterState = autoFilterState;
        setNeedsRefresh(true);
    }

    @Override
    public Sheet2 clone() {
        return copySheet(workbook, Boolean.FALSE);
    }

    /**
     * The default style name returns the default style without a lookup; a name missing from the
     * workbook is logged and also falls back to the default.
     */
    public TableStyle getTableStyle() {
        String styleName = getStyleName();
        TableStyle defaultStyle = TableStyle.DEFAULT;
        if (defaultStyle.getStyleName().equals(styleName)) {
            return defaultStyle;
        }
        TableStyle tableStyle = getWorkbook().getTableStyle(styleName);
        if (tableStyle == null) {
            LOGGER.log(Level.INFO, "Table Style is null for styleName >>> {0}", styleName);
            return defaultStyle;
        }
        return tableStyle;
    }

    /** The colour of the sheet's tab (its table style's tab colour), or null when the tab has none. */
    public TabColor getTabColor() {
        TableStyle tableStyle = getTableStyle();
        String code = tableStyle != null ? tableStyle.getTabColor() : null;
        return code != null ? new TabColor(code) : null;
    }

    /** The tab's colour, or a colour with an empty code (the tab's default look) when it has none. */
    public TabColor getTabColorOrDefault() {
        TabColor color = getTabColor();
        return color != null ? color : new TabColor("");
    }

    /** A sheet tab's colour as its style holds it (e.g. "#ff0000"). */
    public static class TabColor {
        private final String colorCode;

        public TabColor(String colorCode) {
            this.colorCode = colorCode;
        }

        public String getColorCode() {
            return colorCode;
        }
    }

    public void setControlForms(Forms controlForms) {
        this.controlForms = controlForms;
        setNeedsRefresh(true);
    }

    public int getMaxColumnIndex() {
        return maxColumnIndex;
    }

    /**
     * Edits a copy and registers it under a new temporary name, so other sheets sharing the old
     * style are not affected.
     */
    public void setSheetVisible(boolean display) {
        TableStyle tableStyle = getTableStyleCopy();
        if (tableStyle == null) {
            tableStyle = new TableStyle();
        }
        tableStyle.setDisplay(String.valueOf(display));
        applyTempTableStyle(tableStyle);
    }

    public int getMaxRowIndex() {
        return maxRowIndex;
    }

    public void setNeedsRefresh(boolean needsRefresh) {
        this.needsRefresh = needsRefresh;
    }

    public DrawControl findDrawControl(String name) {
        if (drawControls != null && !drawControls.isEmpty()) {
            for (DrawControl drawControl : drawControls) {
                if (drawControl.getName().equals(name)) {
                    return drawControl;
                }
            }
        }
        return null;
    }

    public Workbook getWorkbook() {
        return this.workbook;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
        setNeedsRefresh(true);
    }

    /**
     * Copies this sheet into the given workbook.
     *
     * @param isPartialCopy when true cells keep their references and protection and chart ranges are copied
     */
    public Sheet2 copySheet(Workbook workbook, Boolean isPartialCopy) {
        // Starts from a shallow clone and then rebuilds every mutable collection for the copy.
        // Columns are copied first, because column formats and cells attach to the copy's columns.
        // Formula cells are marked dirty, so the copy recalculates them. A partial copy keeps the
        // sheet id and protection, and also copies protection and chart ranges and rebinds
        // conditional rules to the target workbook. A full copy gets a new id and has its
        // protection removed.
        Sheet2 sheet;
        try {
            sheet = (Sheet2) super.clone();
        } catch (CloneNotSupportedException e) {
            LOGGER.severe("Sheet can't clone");
            return null;
        }
        sheet.needsRefresh = true;
        if (!isPartialCopy) {
            sheet.sheetId = null;
        }
        sheet.workbook = workbook;
        sheet.dirtyCells = new HashSet<>();
        sheet.modifiedCells = new HashSet<>();
        sheet.namedRanges = new HashMap<>();
        if (controlForms != null) {
            sheet.controlForms = controlForms.clone();
        }
        sheet.columns = new ArrayList<>();
        for (Column col : this.columns) {
            Column column;
            if (col != null) {
                column = col.clone();
                column.setSheet(sheet);
            } else {
                column = null;
            }
            sheet.columns.add(column);
        }
        sheet.columnFormats = new ArrayList<>();
        for (ColumnHeader chead : this.columnFormats) {
            ColumnHeader columnHeader;
            if (chead != null) {
                columnHeader = chead.clone();
                columnHeader.setColumn(sheet.getOrCreateColumn(chead.getColumn().getColumnIndex()));
                columnHeader.setPattern(chead.getPattern(), false);
            } else {
                columnHeader = null;
            }
            sheet.columnFormats.add(columnHeader);
        }
        if (drawControls != null) {
            sheet.drawControls = new ArrayList<>();
            for (DrawControl draw : drawControls) {
                sheet.drawControls.add(draw.clone());
            }
        }
        Map<Cell, int[]> tempSpanMap = new HashMap<>();
        sheet.rows = new ArrayList<>();
        for (Row thisRow : this.rows) {
            Row row;
            if (thisRow != null) {
                row = thisRow.cloneForSheet(sheet);
                List<Cell> cells = new ArrayList<>();
                for (Cell thisCell : thisRow.getCells()) {
                    Cell cell;
                    if (thisCell != null) {
                        if (isPartialCopy) {
                            cell = thisCell.cloneForRow(row);
                        } else {
                            cell = thisCell.clone();
                        }
                        if (!isPartialCopy) {
                            cell.setRow(row);
                        }
                        cell.setColumn(sheet.getOrCreateColumn(thisCell.getColumnIndex()));
                        if (thisCell.isFormula()) {
                            sheet.markDirty(cell);
                        }
                        // Spans are collected first and applied only after every row and cell of
                        // the copy exists.
                        if (thisCell.getRowSpan() > 0 || thisCell.getColSpan() > 0) {
                            tempSpanMap.put(cell, new int[] { thisCell.getRowSpan(), thisCell.getColSpan() });
                        }
                    } else {
                        cell = null;
                    }
                    cells.add(cell);
                }
                row.setCells(cells);
            } else {
                row = null;
            }
            sheet.rows.add(row);
        }
        for (Map.Entry<Cell, int[]> entry : tempSpanMap.entrySet()) {
            entry.getKey().setSpan(entry.getValue()[0], entry.getValue()[1]);
        }
        sheet.mergedRanges = new HashMap<>();
        for (CellRange cRange : this.mergedRanges.values()) {
            sheet.mergeRange(cRange.getStartRow(), cRange.getStartColumn(), cRange.getEndRow(), cRange.getEndColumn());
        }
        sheet.addedStyles = new HashSet<>();
        sheet.addedStyles.addAll(this.addedStyles);
        sheet.removedStyles = new HashSet<>();
        sheet.removedStyles.addAll(this.removedStyles);
        sheet.renamedSheets = new HashSet<>();
        sheet.renamedSheets.addAll(this.renamedSheets);
        sheet.deletedSheets = new HashSet<>();
        sheet.deletedSheets.addAll(this.deletedSheets);
        sheet.queuedCells = new ArrayList<>();
        sheet.cellSpans = new HashMap<>();
        sheet.frames = new ArrayList<>(this.frames);
        sheet.conditionIdCounter = this.conditionIdCounter;
        sheet.conditionalStyleIds = new ArrayList<>();
        sheet.conditionalStyleIds.addAll(this.conditionalStyleIds);
        sheet.conditionalStyles = new HashMap<>();
        for (Integer id : this.conditionalStyleIds) {
            ConditionalStyleObject obj = getConditionalStyles().get(id);
            RangeList2 rangeList = obj.getSpecialRange();
            List<CellRange> clonedRanges = new ArrayList<>();
            for (CellRange range : rangeList.getRanges()) {
                clonedRanges.add(new CellRange(sheet, range.getStartRow(), range.getStartColumn(), range.getEndRow(), range.getEndColumn()));
            }
            ConditionalStyleRule copiedRule = obj.getConditionalStyle();
            if (isPartialCopy) {
                copiedRule = copiedRule.withWorkbook(workbook);
            }
            sheet.putConditionalStyle(id, clonedRanges, false, copiedRule, obj.getThemeType(),
                    obj.isChangeTextColor(), obj.isHideText());
        }
        sheet.validationRanges = new HashMap<>();
        // The validation rules themselves are shared; only their ranges are rebuilt on the copy.
        for (ContentValidation dvKey : this.validationRanges.keySet()) {
            List<CellRange> clonedRanges = new ArrayList<>();
            for (CellRange range : this.validationRanges.get(dvKey)) {
                clonedRanges.add(new CellRange(sheet, range.getStartRow(), range.getStartColumn(), range.getEndRow(), range.getEndColumn()));
            }
            sheet.validationRanges.put(dvKey, clonedRanges);
        }
        sheet.protectionRanges = new HashMap<>();
        if (isPartialCopy) {
            for (Protection key : this.protectionRanges.keySet()) {
                List<CellRange> clonedRanges = new ArrayList<>();
                for (CellRange range : this.protectionRanges.get(key)) {
                    clonedRanges.add(new CellRange(sheet, range.getStartRow(), range.getStartColumn(), range.getEndRow(), range.getEndColumn()));
                }
                sheet.protectionRanges.put(key, clonedRanges);
            }
        }
        sheet.pendingRanges = new ArrayList<>();
        for (CellRange range : getPendingRanges()) {
            CellRange rangeClone = new CellRange(sheet, range.getStartRow(), range.getStartColumn(), range.getEndRow(), range.getEndColumn());
            sheet.pendingRanges.add(rangeClone);
            // Sets the target workbook's ranges-changed flag for each pending range copied.
            workbook.setRangesChanged(true);
        }
        sheet.sparklineGroups = new ArrayList<>();
        for (SparklinesGroup group : getSparklineGroups()) {
            SparklinesGroup sparklinesGroup = group.clone();
            sheet.sparklineGroups.add(sparklinesGroup);
        }
        if (printArea != null) {
            sheet.printArea = new CellRangeReference(sheet, printArea.getStartRow(), printArea.getStartColumn(),
                    printArea.getEndRow(), printArea.getEndColumn());
        }
        if (isPartialCopy) {
            sheet.chartRanges = new HashMap<>();
            for (String key : this.chartRanges.keySet()) {
                CellRange rangeClone = new CellRange(sheet, chartRanges.get(key).getStartRow(), chartRanges.get(key).getStartColumn(),
                        chartRanges.get(key).getEndRow(), chartRanges.get(key).getEndColumn());
                sheet.chartRanges.put(key, rangeClone);
            }
        }
        if (getAutoFilterState() != null) {
            SheetAutoFilter filterClone = getAutoFilterState().clone();
            CellRange filterRange = getAutoFilterState().getRange();
            filterClone.setRange(new CellRange(sheet, filterRange.getStartRow(), filterRange.getStartColumn(),
                    filterRange.getEndRow(), filterRange.getEndColumn()));
            sheet.setAutoFilterState(filterClone);
        }
        if (!isPartialCopy && sheet.isProtected()) {
            sheet.unprotectSheet();
        }
        sheet.referenceCounts = new HashMap<>();
        sheet.formatCache = new FormatCache();
        return sheet;
    }

    @TargetApi(Build.VERSION_CODES.N)
    public List<Cell> getTextCells() {
        return getDirtyCells().stream().filter(cell -> isTextExpressionCell(cell)).collect(Collectors.toList());
    }

    /**
     * Inserts a block of blank cells and pushes existing cells down (inRow) or right. A block
     * spanning all rows or all columns is handed to insertColumns or insertRows. Otherwise the
     * cells from the insertion point to the end are moved by the block size, the new cells take
     * formats from their neighbours, and protection and chart ranges are shifted. It returns the
     * range from the insertion point to the end of the moved block. It returns null when the start
     * is outside the sheet or a whole-row or whole-column insertion throws.
     */
    public CellRange insertCellRange(int startRow, int startCol, int noOfRows, int noOfCols, boolean inRow, int command) {
        if (startRow < getRowCount() && startCol < getColumnCount()) {
            try {
                if (!inRow && startRow == 0) {
                    int endRow = startRow + noOfRows;
                    if (endRow >= getRowCount()) {
                        insertColumns(startCol, noOfCols, command);
                        return new CellRange(this, startRow, startCol, endRow - 1, getColumnCount() - 1);
                    }
                }
                if (inRow && startCol == 0) {
                    int endCol = startCol + noOfCols;
                    if (endCol == getColumnCount()) {
                        insertRows(startRow, noOfRows, command);
                        return new CellRange(this, startRow, startCol, getRowCount() - 1, endCol - 1);
                    }
                }
            } catch (FormulaException e) {
                return null;
            }
            Cell targetCell;
            CellRange shiftedRange;
            if (inRow) {
                int afterInserted = startRow + noOfRows;
                int maxRow = Math.max(afterInserted - 1, getRowCount() - 1);
                int endCol = startCol + noOfCols - 1;
                // If the moved block would exceed 65536 cells, its row count is limited to 65536
                // divided by the block width; for example, four columns allow 16384 rows.
                if (new CellRange(this, startRow, startCol, maxRow, endCol).getSize() > 65536) {
                    maxRow = Math.min(65535, Math.max(getMaxRowIndex(), startRow + 65536 / noOfCols - 1));
                }
                int shiftedEnd = maxRow + noOfRows;
                // The block is shortened so that its moved copy still ends inside the sheet: with
                // the last row at 65535 and 10 rows inserted, the block ends at 65525.
                int endRow = shiftedEnd > 65535 ? maxRow - (shiftedEnd - 65535) : maxRow;
                shiftedRange = new CellRange(this, startRow, startCol, endRow, endCol);
                // getCell creates the destination cell if needed, and its position is the target
                // of moveRange.
                targetCell = getCell(afterInserted, startCol);
            } else {
                int afterInserted = startCol + noOfCols;
                int maxCol = Math.max(afterInserted - 1, getColumnCount() - 1);
                int endRow = startRow + noOfRows - 1;
                if (new CellRange(this, startRow, startCol, endRow, maxCol).getSize() > 65536) {
                    maxCol = Math.min(255, Math.max(getMaxColumnIndex(), startCol + 65536 / noOfRows - 1));
                }
                int shiftedEnd = maxCol + noOfCols;
                int endCol = shiftedEnd > 255 ? maxCol - (shiftedEnd - 255) : maxCol;
                shiftedRange = new CellRange(this, startRow, startCol, endRow, endCol);
                targetCell = getCell(startRow, afterInserted);
            }
            CellRange movedRange = CellWriter.moveRange(this, shiftedRange.getStartRow(), shiftedRange.getStartColumn(),
                    shiftedRange.getEndRow(), shiftedRange.getEndColumn(), targetCell.getRowIndex(),
                    targetCell.getColumnIndex(), null);
            // Command 141 copies formats from the row or column just before the inserted block.
            // Other commands, except 143, copy from the cells just after it, which now hold the
            // moved content. When no neighbour exists at the sheet edge, the inserted cells'
            // attributes are reset instead.
            if (command != 143) {
                // copy formats from the neighbouring cells: 141 before, otherwise after
                CellRange sourceRange;
                if (command == 141) {
                    if (inRow) {
                        if (startRow > 0) {
                            sourceRange = new CellRange(this, startRow - 1, startCol, startRow - 1, startCol + noOfCols - 1);
                        } else {
                            sourceRange = null;
                        }
                    } else if (startCol > 0) {
                        sourceRange = new CellRange(this, startRow, startCol - 1, startRow + noOfRows - 1, startCol - 1);
                    } else {
                        sourceRange = null;
                    }
                } else if (inRow) {
                    if (startRow < 65535) {
                        sourceRange = new CellRange(this, startRow + noOfRows, startCol, startRow + noOfRows, startCol + noOfCols - 1);
                    } else {
                        sourceRange = null;
                    }
                } else if (startCol < 255) {
                    sourceRange = new CellRange(this, startRow, startCol + noOfCols, startRow + noOfRows - 1, startCol + noOfCols);
                } else {
                    sourceRange = null;
                }
                CellRange insertedRange = new CellRange(this, startRow, startCol, startRow + noOfRows - 1, startCol + noOfCols - 1);
                if (sourceRange != null) {
                    new FillPaste(getWorkbook().getLocale(), sourceRange, insertedRange, FillPaste.Direction.TO_BOTTOM, false,
                            FillPaste.FillSeriesType.FILL_FORMATS).execute();
                } else {
                    RangeUtil.resetRangeAttribute53(this, insertedRange.getStartRow(), insertedRange.getStartColumn(),
                            insertedRange.getEndRow(), insertedRange.getEndColumn());
                }
            }
            shiftProtectionRanges(startRow, startCol, noOfRows, noOfCols, inRow, false, OptionalInt.empty());
            shiftChartRanges(startRow, startCol, noOfRows, noOfCols, inRow, false, OptionalInt.empty());
            setNeedsRefresh(true);
            return new CellRange(this, shiftedRange.getStartRow(), shiftedRange.getStartColumn(), movedRange.getEndRow(),
                    movedRange.getEndColumn());
        }
        return null;
    }

    public void setPassword(String password) {
        this.password = password;
        setNeedsRefresh(true);
    }

    public void definePrintArea(int rowIndex, int colIndex, int lastRow, int lastCol) {
        printArea = new CellRangeReference(this, rowIndex, colIndex, lastRow, lastCol);
        workbook.setRangesChanged(true);
    }

    /**
     * Inserts whole columns, throwing FormulaException when the highest used column plus the count
     * would reach 256. Filter conditions shift first; a start beyond the column count then returns
     * an empty list. Formula references move right, the column, header and cell lists get null
     * slots, formats are copied for 141 and 142, everything is trimmed back to 256 columns, and
     * the range features shift. It returns the cells whose references were adjusted.
     */
    public List<Cell> insertColumns(int startCol, int noOfCells, int affectedPowerCommand) throws FormulaException {
        if (getMaxColumnIndex() + noOfCells >= 256) {
            throw new FormulaException("Exceeding maximum number of columns.");
        }
        if (autoFilterState != null) {
            shiftAutoFilter(43, startCol, noOfCells);
        }
        ArrayList<Cell> emptyResult = new ArrayList<>();
        if (startCol > getColumnCount()) {
            return emptyResult;
        }
        CellRange before = new CellRange(this, 0, startCol, getRowCount(), getColumnCount());
        int endCol = startCol + noOfCells;
        CellRange after = new CellRange(this, 0, endCol, getRowCount(), getColumnCount());
        List<Cell> updCells = CutPaste.adjustCutReferences(before, after, false);
        CutPaste.adjustSparklines(before, after, false);

        int columnSize = columns.size();
        // Existing columns from the insertion point move right in their stored index before nulls
        // are inserted in front of them.
        for (int i = startCol; i < columnSize; i++) {
            Column column = columns.get(i);
            if (column != null) {
                column.setColumnIndex(column.getColumnIndex() + noOfCells);
            }
        }
        // extend a repeated column format that spans the insertion point
        if (startCol > 0) {
            ColumnHeader columnHeader = getColumnFormatOrDefault(startCol - 1).getHeader();
            if (columnHeader != null) {
                int repeat = columnHeader.getRepeatCount();
                // A header that covers the column before the insertion, or ends right there, grows
                // by the count. For example, a header at 2 repeating 3 (columns 2 to 4) with two
                // columns inserted at 4 grows to 5, so the null slots inserted next fall inside
                // its repeat.
                if (repeat >= startCol - columnHeader.getColumn().getColumnIndex()) {
                    columnHeader.setRepeatCount(repeat + noOfCells);
                }
            }
        }
        if (startCol < getColumnFormats().size()) {
            for (int i = 0; i < noOfCells; i++) {
                this.columnFormats.add(startCol, null);
            }
        }
        if (startCol < columnSize) {
            for (int i = 0; i < noOfCells; i++) {
                columns.add(startCol, null);
            }
        }
        int maxColumn = this.maxColumnIndex;
        if (startCol <= maxColumn) {
            this.maxColumnIndex = maxColumn + noOfCells;
        }
        int maxRowCount = getRowCount();
        for (int row = 0; row < maxRowCount; row++) {
            Row rowObj = getRowIfExists(row);
            if (rowObj != null) {
                int repRows = rowObj.getRepeated();
                if (startCol > 0) {
                    CellReference2 cellSlot = resolveCellSlot(row, startCol - 1);
                    // A cell repeated across the insertion point is split; the split-off cell is
                    // given the column where it will sit once the nulls are inserted.
                    if (cellSlot.getCell() != null && cellSlot.getCount() > 1) {
                        rowObj.getOrCreateCell(startCol).setColumn(getOrCreateColumn(endCol));
                    }
                }
                if (startCol < rowObj.getCells().size()) {
                    for (int i = 0; i < noOfCells; i++) {
                        rowObj.getCells().add(startCol, null);
                    }
                }
                CellReference2 cellSlot;
                // Under 141 a format is copied from the cell on the left only if that cell does
                // not repeat across the insertion point; under 142 it is copied from the cell now
                // just after the inserted block.
                if (affectedPowerCommand == 141 && startCol > 0) {
                    cellSlot = resolveCellSlot(row, startCol - 1);
                    if (cellSlot.getCount() > 1) {
                        cellSlot = null;
                    }
                } else if (affectedPowerCommand == 142 && startCol < getColumnCount()) {
                    cellSlot = resolveCellSlot(row, endCol);
                } else {
                    cellSlot = null;
                }
                if (cellSlot != null && cellSlot.getCell() != null) {
                    Cell origCell = cellSlot.getCell();
                    Pattern pattern = ((CellImpl) origCell).resolvePattern(1);
                    // A new cell is created only when the source has a style, a pattern or a
                    // validation; it repeats over every inserted column.
                    if (origCell.getStyleName() != null || pattern != null || origCell.getValidationName() != null) {
                        Cell newCell = rowObj.getOrCreateCell(startCol);
                        String validationName = origCell.getValidationName();
                        if (validationName != null) {
                            ((CellImpl) newCell).setValidationNameInternal(validationName, false);
                        }
                        CellImpl newCellImpl = (CellImpl) newCell;
                        newCellImpl.applyStyleName(origCell.getStyleName(), false);
                        if (pattern != null) {
                            newCellImpl.setPatternDirect(pattern, false);
                        }
                        newCell.setColsRepeated(noOfCells);
                    }
                }
                // Cells pushed past column 255 are removed; otherwise the last cell's repeat is
                // cut to end at the sheet edge. For example, 250 entries with a last repeat of 10
                // reach 259 columns, so the repeat becomes 7.
                if (rowObj.getCells().size() > 256) {
                    while (rowObj.getCells().size() > 256) {
                        rowObj.getCells().remove(rowObj.getCells().size() - 1);
                    }
                } else {
                    int rowCellSize = rowObj.getCells().size();
                    if (rowCellSize > 0) {
                        Cell rowCellObj = rowObj.getCells().get(rowCellSize - 1);
                        if (rowCellObj != null) {
                            int currRepCol = rowCellObj.getColsRepeated();
                            int endColCount = rowCellSize + currRepCol - 1;
                            if (endColCount > 256) {
                                endColCount -= 256;
                                rowCellObj.setColsRepeated(currRepCol - endColCount);
                            }
                        }
                    }
                }
                // skip the remaining repeated rows
                if (repRows > 1) {
                    repRows--;
                    // Rows covered by this row's repeat share its layout, so the loop jumps past
                    // them: a row at 10 repeated 5 times moves the loop on to 15.
                    row += repRows;
                }
            }
        }
        // Trailing headers beyond column 256 are removed one at a time. Once the excess lies
        // inside the last header's repeat, that repeat is reduced instead and trimming stops.
        for (int colCount = uncappedColumnCount(); colCount > 256; colCount--) {
            if (colCount > this.columnFormats.size()) {
                ColumnHeader columnHeader = this.columnFormats.get(this.columnFormats.size() - 1);
                columnHeader.setRepeatCount(columnHeader.getRepeatCount() - (colCount - 256));
                break;
            }
            this.columnFormats.remove(colCount - 1);
        }
        for (int colCount = getColumnCount(); colCount > 256; colCount--) {
            if (colCount > columns.size()) {
                columns.remove(colCount - 1);
            }
        }
        shiftAllRanges(false, false, startCol, noOfCells, affectedPowerCommand);
        // Cells in the inserted columns that fall inside a pending range are set to FALSE.
        RangeAddress affectedRange = new RangeAddress(getSheetId(), 0, startCol, 65535, endCol - 1);
        for (CellRange pending : getPendingRanges()) {
            RangeAddress overlappingRange = RangeUtil.intersectRanges(pending.toRangeKey(), affectedRange);
            if (overlappingRange != null) {
                for (int rowIndex = overlappingRange.getStartRow(); rowIndex <= overlappingRange.getEndRow(); rowIndex++) {
                    for (int colIndex = overlappingRange.getStartColumn(); colIndex <= overlappingRange.getEndColumn(); colIndex++) {
                        getCell(rowIndex, colIndex).setValue(CellValue.of(Cell.Type.BOOLEAN, Boolean.FALSE));
                    }
                }
            }
        }
        int updateCellSize = updCells.size();
        for (int i = 0; i < updateCellSize; i++) {
            ((CellImpl) updCells.get(i)).updateDependents();
        }
        getWorkbook().refreshAll();
        refreshPivotTables();
        setNeedsRefresh(true);
        return updCells;
    }

    public String getCodeName() {
        return codeName;
    }

    public void setCodeName(String name) {
        this.codeName = name;
        setNeedsRefresh(true);
    }

    @TargetApi(Build.VERSION_CODES.N)
    public List<Cell> getNumberCells() {
        return getDirtyCells().stream().filter(cell -> isNumberExpressionCell(cell)).collect(Collectors.toList());
    }

    /**
     * Inserts whole rows, mirroring insertColumns. It throws FormulaException when the highest
     * used row plus the count would reach 65536, and returns an empty list for a start beyond the
     * row count. Formula references move down, stored row indexes rise, a covering repeated row
     * grows, or else a format row is built, range features shift, pending cells are set to FALSE,
     * and the list is trimmed back to 65536 rows.
     */
    public List<Cell> insertRows(int startRow, int noOfRows, int affectedPowerCommand) throws FormulaException {
        if (getMaxRowIndex() + noOfRows >= 65536) {
            throw new FormulaException("Exceeding maximum number of rows.");
        }
        ArrayList<Cell> emptyResult = new ArrayList<>();
        if (startRow > getRowCount()) {
            return emptyResult;
        }
        CellRange before = new CellRange(this, startRow, 0, getRowCount(), getColumnCount());
        int endRow = startRow + noOfRows;
        CellRange after = new CellRange(this, endRow, 0, getRowCount(), getColumnCount());
        List<Cell> updCells = CutPaste.adjustCutReferences(before, after, false);
        CutPaste.adjustSparklines(before, after, false);
        int rowSize = this.rows.size();
        for (int i = startRow; i < rowSize; i++) {
            Row row = this.rows.get(i);
            if (row != null) {
                row.setIndex(row.getIndex() + noOfRows);
            }
        }
        boolean resetRepeatedState;
        Row prevRow;
        int repRowCount;
        // extend a repeated row that spans the insertion point
        if (startRow > 0 && (prevRow = getRowSlot(startRow - 1).getRow()) != null && (repRowCount = prevRow.getRepeated()) > 1
                && (repRowCount > startRow - prevRow.getIndex()
                        || repRowCount == startRow - prevRow.getIndex() && affectedPowerCommand == 141)) {
            prevRow.setRepeated(repRowCount + noOfRows);
            resetRepeatedState = true;
        } else {
            resetRepeatedState = false;
        }
        Row currNewRow;
        if (!resetRepeatedState) {
            Row row;
            // 141 copies formats from the row before, and 142 from the row that is being pushed
            // down; an empty slot in that position means nothing is copied.
            if (affectedPowerCommand == 141 && startRow > 0) {
                row = this.rows.get(startRow - 1);
            } else if (affectedPowerCommand != 142 || startRow >= 65535 || startRow >= this.rows.size()) {
                row = null;
            } else {
                row = this.rows.get(startRow);
            }
            if (row != null) {
                currNewRow = new Row(this, startRow);
                currNewRow.setStyleName(row.getStyleName());
                int colCount = getColumnCount();
                // Cells with a style, a pattern or a validation are copied with their repeat, and
                // the loop skips the columns that repeat already covers.
                for (int iCol = 0; iCol <= colCount; iCol++) {
                    Cell oldCell = row.getCellAt(iCol);
                    CellImpl oldNewCell;
                    if (oldCell != null) {
                        Pattern pattern = ((CellImpl) oldCell).resolvePattern(2);
                        if (oldCell.getStyleName() != null || pattern != null || oldCell.getValidationName() != null) {
                            oldNewCell = new CellImpl(currNewRow, oldCell.getColumn());
                            String validationName = oldCell.getValidationName();
                            if (validationName != null) {
                                oldNewCell.setValidationNameInternal(validationName, false);
                            }
                            oldNewCell.applyStyleName(oldCell.getStyleName(), false);
                            oldNewCell.setPatternDirect(pattern, false);
                            oldNewCell.setColsRepeated(oldCell.getColsRepeated());
                        } else {
                            oldNewCell = null;
                        }
                    } else {
                        oldNewCell = null;
                    }
                    if (oldNewCell != null) {
                        // Padding with nulls up to the column index makes the following add land
                        // at exactly that index.
                        for (int i = currNewRow.getCells().size(); i < oldNewCell.getColumnIndex(); i++) {
                            currNewRow.getCells().add(null);
                        }
                        currNewRow.getCells().add(oldNewCell.getColumnIndex(), oldNewCell);
                        iCol += oldNewCell.getColsRepeated() - 1;
                    }
                }
                currNewRow.setRepeated(noOfRows);
            } else {
                currNewRow = null;
            }
        } else {
            currNewRow = null;
        }
        // Slots are inserted only inside the list or when a new row exists; past the end of the
        // list there is nothing to push down.
        if (startRow < this.rows.size() || currNewRow != null) {
            this.rows.add(startRow, currNewRow);
            for (int i = 1; i < noOfRows; i++) {
                this.rows.add(startRow + i, null);
            }
        }
        shiftAllRanges(true, false, startRow, noOfRows, affectedPowerCommand);
        int lastRow = endRow - 1;
        RangeAddress affectedRange = new RangeAddress(getSheetId(), startRow, 0, lastRow, 255);
        for (CellRange pending : getPendingRanges()) {
            RangeAddress overlappingRange = RangeUtil.intersectRanges(pending.toRangeKey(), affectedRange);
            if (overlappingRange != null) {
                for (int rowIndex = overlappingRange.getStartRow(); rowIndex <= overlappingRange.getEndRow(); rowIndex++) {
                    for (int colIndex = overlappingRange.getStartColumn(); colIndex <= overlappingRange.getEndColumn(); colIndex++) {
                        getCell(rowIndex, colIndex).setValue(CellValue.of(Cell.Type.BOOLEAN, Boolean.FALSE));
                    }
                }
            }
        }
        int maxRow = this.maxRowIndex;
        if (startRow <= maxRow) {
            this.maxRowIndex = maxRow + noOfRows;
        }
        // Rows pushed beyond 65536 are removed from the end, or the last row's repeat is shortened
        // once the excess lies inside it.
        for (int rowCount = getRowCount(); rowCount > 65536; rowCount--) {
            if (rowCount > this.rows.size()) {
                Row lastRowObj = this.rows.get(this.rows.size() - 1);
                lastRowObj.setRepeated(lastRowObj.getRepeated() - (rowCount - 65536));
                break;
            }
            this.rows.remove(rowCount - 1);
        }
        // Command 143 resets the attributes of the inserted rows over all columns.
        if (affectedPowerCommand == 143) {
            RangeUtil.resetRangeAttribute53(this, startRow, 0, lastRow, getColumnCount() - 1);
        }
        int size = updCells.size();
        for (int i = 0; i < size; i++) {
            ((CellImpl) updCells.get(i)).updateDependents();
        }
        getWorkbook().refreshAll();
        refreshPivotTables();
        setNeedsRefresh(true);
        return updCells;
    }

    public void setProtection(Protection protection) {
        this.protection = protection;
        setNeedsRefresh(true);
    }

    @TargetApi(Build.VERSION_CODES.N)
    public void clearMerges() {
        mergedRanges.keySet().forEach(cell -> clearMergedFlag(cell));
        mergedRanges = new HashMap<>();
    }

    public SheetAutoFilter getAutoFilterState() {
        return autoFilterState;
    }

    public boolean isPrintPreview() {
        return printPreview;
    }

    public void setScriptName(String name) {
        this.scriptName = name;
        setNeedsRefresh(true);
    }

    public Form findFormByControlId(String controlId) {
        if (controlForms != null) {
            for (Form form : controlForms.getForms()) {
                for (Form childForm : form.getChildren()) {
                    if (childForm.getControlId().equals(controlId)) {
                        return childForm;
                    }
                }
            }
        }
        return null;
    }

    public boolean isExcludedFromCalc() {
        return this.excludedFromCalc;
    }

    public void setSparklineGroups(List<SparklinesGroup> sparklines) {
        this.sparklineGroups = sparklines;
    }

    public CellRangeReference getPrintArea() {
        return printArea;
    }

    /**
     * @return true if the position lies inside a merged range without being its anchor cell
     */
    public boolean isCoveredByMerge(int rowIndex, int colIndex) {
        // Iteration stops at the first entry that decides: a position that equals the anchor being
        // examined returns false at once.
        for (Map.Entry<Cell, CellRange> entry : mergedRanges.entrySet()) {
            Cell key = entry.getKey();
            CellRange value = entry.getValue();
            if (rowIndex == key.getRowIndex() && colIndex == key.getColumnIndex()) {
                return false;
            }
            if (value.containsPosition(this, rowIndex, colIndex)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The random UUID makes each temporary style name unique in the workbook.
     */
    public void applyTempTableStyle(TableStyle tableStyle) {
        tableStyle.setStyleName("temp_T" + UUID.randomUUID());
        getWorkbook().addTableStyle(tableStyle);
        setStyleName(tableStyle.getStyleName());
        setNeedsRefresh(true);
    }

    /**
     * Ids are collected first and removed after the loop, because the style map cannot change
     * while it is iterated.
     */
    public void removeEmptyConditionalStyles() {
        Collection<Integer> emptyStyleIds = new LinkedList<>();
        for (Map.Entry<Integer, ConditionalStyleObject> entry : getConditionalStyles().entrySet()) {
            int entryKey = entry.getKey().intValue();
            if (entry.getValue().getSpecialRange().getRanges().isEmpty()) {
                emptyStyleIds.add(entryKey);
            }
        }
        for (Integer id : emptyStyleIds) {
            removeConditionalStyle(id.intValue());
        }
    }

    public boolean isHidden() {
        TableStyle tableStyle = getTableStyle();
        // A sheet is hidden only when its table style's display value is the string "false".
        if (tableStyle != null && tableStyle.getDisplay() != null && tableStyle.getDisplay().equals("false")) {
            LOGGER.log(Level.INFO, "Engine: This sheet is hidden : {0}", getName());
            return true;
        }
        return false;
    }

    public void setMaxColumnIndex(int maxColumnIndex) {
        this.maxColumnIndex = maxColumnIndex;
    }

    public boolean isNameAllowed(String name) {
        return checkNameAllowed(name, null);
    }

    public void setMaxRowIndex(int maxRowIndex) {
        this.maxRowIndex = maxRowIndex;
    }

    public void markModified(Cell cell) {
        if (!this.modifiedCells.contains(cell)) {
            this.modifiedCells.add(cell);
        }
    }

    public Forms getControlForms() {
        return controlForms;
    }

    public boolean checkNameAllowed(String name, List sheetsList) {
        return false;
    }

    public void setWorkbook(Workbook workbook) {
        this.workbook = workbook;
    }

    public String getName() {
        return this.name;
    }

    /**
     * A sheet without its own style name reports the default table style's name.
     */
    public String getStyleName() {
        String styleName = this.styleName;
        return styleName == null ? TableStyle.DEFAULT.getStyleName() : styleName;
    }

    /**
     * Stores the cell's block rows and columns only on the first call; later calls for the same
     * cell change nothing.
     */
    public void recordSpan(Cell cell) {
        if (!cellSpans.containsKey(cell)) {
            int[] span = new int[2];
            CellImpl cellImpl = (CellImpl) cell;
            span[0] = cellImpl.getBlockRows();
            span[1] = cellImpl.getBlockCols();
            cellSpans.put(cell, span);
        }
    }

    public boolean isProtected() {
        return protection != null;
    }

    /** True when the sheet is not protected, or its protection names userLogin among the users who may edit. */
    public boolean hasAccess(String userLogin) {
        if (protection == null) {
            return true;
        }
        Object users = protection.getPermissions().get(Protection.Permission.USERS_WITH_EDIT);
        // Any permission value other than a Collection denies access.
        return users instanceof Collection && ((Collection<?>) users).contains(userLogin);
    }

    public void addCell(Cell cell) {
        cell.getRow().addCell(cell);
    }

    public Set<Cell> getModifiedCells() {
        return this.modifiedCells;
    }

    public Set<Cell> getDirtyCells() {
        return this.dirtyCells;
    }

    public boolean hasDependentFeatures() {
        return getPrintArea() != null || !getChartRanges().isEmpty() || !getProtectionRanges().isEmpty()
                || !getPendingRanges().isEmpty();
    }

    /**
     * The id is generated from the workbook on first use, so the workbook must be set before this
     * is called.
     */
    public String getSheetId() {
        if (this.sheetId == null) {
            sheetId = getWorkbook().generateSheetId();
        }
        return sheetId;
    }

    public Map<Integer, Map<FragmentRange, FragmentRange>> getIndexedFormats() {
        return formatCache.getIndexedFormats();
    }

    /**
     * The flag on the cell makes repeated calls cheap and keeps the set free of duplicates;
     * unmarkDirty clears both.
     */
    public void markDirty(Cell cell) {
        CellImpl cellImpl = (CellImpl) cell;
        if (!cellImpl.dirtyFlag) {
            this.dirtyCells.add(cell);
            cellImpl.dirtyFlag = true;
        }
    }

    public Map<CellRange, List<FragmentRange>> getRangeFormats() {
        return formatCache.getRangeFormats();
    }

    public Map<Cell, int[]> getCellSpans() {
        return cellSpans;
    }

    public void unprotectSheet() {
        setProtection(null);
    }

    public ArrayList<Frame> getFrames() {
        return this.frames;
    }

    void unmarkDirty(Cell cell) {
        CellImpl cellImpl = (CellImpl) cell;
        if (cellImpl.dirtyFlag) {
            this.dirtyCells.remove(cell);
            cellImpl.dirtyFlag = false;
        }
    }

    /**
     * The header is bound to the column object first, so putColumnFormat can read its index.
     */
    public void setColumnFormat(int columnIndex, ColumnHeader columnHeader) {
        columnHeader.setColumn(getOrCreateColumn(columnIndex));
        putColumnFormat(columnHeader);
    }

    /**
     * Creates the row and the cell when needed, splitting any repeat that covers them.
     */
    public Cell getCell(int rowIndex, int colIndex) {
        return getOrCreateRow(rowIndex).getOrCreateCell(colIndex);
    }

    /**
     * Replaces or removes the chart range at the given position of the chart range map.
     */
    public void updateChartRange(boolean remove, int rangeIndex, CellRange cellRange) {
        // Walks the chart map's keys in iteration order to the given position and replaces or
        // removes that entry; this matches the positions isChartRangeAt reads from the same map.
        int incr = 0;
        for (String key : (Set<String>) getChartRanges().keySet()) {
            if (incr != rangeIndex) {
                incr++;
                continue;
            }
            if (!remove) {
                getChartRanges().put(key, cellRange);
            } else {
                getChartRanges().remove(key);
            }
            break;
        }
    }

    public void applyStyles(Map<String, List<StyleConditionalFormat>> styleMap, List<Cell> cells) {
        applyStylesToCells(styleMap, cells);
    }

    /**
     * The reference is split into row and column indexes by CellReferenceUtils, and the cell is
     * created if it does not exist.
     */
    public Cell getCellByRef(String cellRef) {
        return getCell(CellReferenceUtils.rowIndexOf(cellRef), CellReferenceUtils.columnIndexOf(cellRef));
    }

    public void applyValidations(List<Cell> cells) {
        applyCellValidations(cells);
    }

    /**
     * Looks up a cell within the used bounds, creating a row or cell only when the position is
     * covered by a repeat, so the caller gets an object of its own. Blank positions return null.
     */
    public Cell findCell(int rowIndex, int colIndex) {
        int maxRow = this.maxRowIndex;
        Cell cell = null;
        if (rowIndex <= maxRow && colIndex <= maxColumnIndex) {
            Row row = getRowIfExists(rowIndex);
            if (row == null) {
                Row tempRow = null;
                for (int rowId = rowIndex - 1; rowId >= 0; rowId--) {
                    tempRow = getRowIfExists(rowId);
                    if (tempRow != null) {
                        break;
                    }
                }
                if (tempRow != null && tempRow.getRepeated() > rowIndex - tempRow.getIndex()) {
                    // getOrCreateRow splits the repeated row, so the row returned is specific to
                    // this index.
                    row = getOrCreateRow(rowIndex);
                }
            }
            if (row != null) {
                Cell tCell = row.getCellAt(colIndex);
                if (tCell == null && colIndex < row.getColumnCount()) {
                    for (int i = Math.min(row.getCells().size(), colIndex) - 1; i >= 0; i--) {
                        cell = row.getCells().get(i);
                        if (cell != null) {
                            break;
                        }
                    }
                    if (cell != null && cell.getColsRepeated() > colIndex - cell.getColumnIndex()) {
                        return row.getOrCreateCell(colIndex);
                    }
                }
                cell = tCell;
            }
        }
        return cell;
    }

    public Map<Cell, CellRange> getMergedRanges() {
        return Collections.unmodifiableMap(this.mergedRanges);
    }

    public void protectSheet(Protection protection) {
        setProtection(protection);
    }

    @TargetApi(Build.VERSION_CODES.N)
    public void addValidationEntries(Map<String, Collection<CellRange>> entries) {
        entries.entrySet().stream().forEach(indEntry -> addValidationEntry(indEntry));
    }

    public void setReferenceCount(String key, Integer noOfReference) {
        this.referenceCounts.put(key, noOfReference);
    }

    public Cell getCellIfExists(int rowIndex, int colIndex) {
        Row row = getRowIfExists(rowIndex);
        if (row != null) {
            return row.getCellAt(colIndex);
        }
        return null;
    }

    public CellRange findMergedRange(Cell cell) {
        // The map is read only when the cell's merged flag is set, so a cell whose flag is cleared
        // counts as unmerged.
        if (cell != null && ((CellImpl) cell).isMerged()) {
            return this.mergedRanges.get(cell);
        }
        return null;
    }

    public void removeModifiedCell(Cell cell) {
        this.modifiedCells.remove(cell);
    }

    public void mergeRange(int startRow, int startCol, int endRow, int endCol) {
        // Converts inclusive bounds to counts: rows 2 to 4 and columns 3 to 5 give a 3x3 merge
        // anchored at 2,3.
        setSpan(getCell(startRow, startCol), endRow - startRow + 1, endCol - startCol + 1);
    }

    public void removeSpan(Cell cell) {
        cellSpans.remove(cell);
    }

    public void setSpan(Cell cell, int rowSpan, int colSpan) {
        // A 1x1 span means no merge, so the entry and the flag are removed.
        if (rowSpan == 1 && colSpan == 1) {
            removeMerge(cell);
        } else {
            mergeCell(cell, rowSpan, colSpan);
        }
    }

    public void setName(String name) {
        this.name = name;
        setNeedsRefresh(true);
    }

    public void setStyleName(String styleName) {
        this.styleName = styleName;
        setNeedsRefresh(true);
    }

    /**
     * @return the row and column count of the merged range of the cell, 1 and 1 when not merged
     */
    public int[] getSpan(Cell cell) {
        // The spans come from the stored merged range, which is clamped to the sheet edges.
        int[] span = new int[2];
        CellRange mergedRange = findMergedRange(cell);
        span[0] = mergedRange == null ? 1 : mergedRange.getRowCount();
        span[1] = mergedRange == null ? 1 : mergedRange.getColumnCount();
        return span;
    }

    public CellRange deleteCellRangeByBounds(int startRow, int startCol, int endRow, int endCol, boolean inRow,
            OptionalInt indexLimitForShifting) {
        // Inclusive bounds become counts: rows 2 to 4 give 3 rows.
        return deleteCellRange(startRow, startCol, endRow - startRow + 1, endCol - startCol + 1, inRow, indexLimitForShifting);
    }

    void refreshPivotTables() {
        List<PivotTable> pivots = workbook.getPivotTables();
        boolean hasPivotTables = false;
        if (pivots != null) {
            for (PivotTable pivot : workbook.getPivotTables()) {
                // Only pivot tables whose source range lies on this sheet are recalculated, and
                // the workbook flag is raised only if one was found.
                if (pivot.getSourceRange() != null && pivot.getSourceRange().getSheet() == this) {
                    pivot.recalculateRanges();
                    hasPivotTables = true;
                }
            }
        }
        if (hasPivotTables) {
            workbook.setPivotTablesChanged(true);
        }
    }

    public void queueCell(Cell cell) {
        this.queuedCells.add(cell);
        setNeedsRefresh(true);
    }

    public CellStyle2 getCellStyleAt(int rowIndex, int colIndex) {
        // A covering cell's own style wins; otherwise the style of the column format covering the
        // column is used, or null.
        CellReference2 cellSlot = resolveCellSlot(rowIndex, colIndex);
        CellStyle2 cellStyle;
        if (cellSlot.getCell() != null && cellSlot.getCell().getStyleName() != null) {
            cellStyle = ((CellImpl) cellSlot.getCell()).getCellStyleRef();
        } else {
            ColumnHeader columnHeader = getColumnFormatOrDefault(colIndex).getHeader();
            cellStyle = columnHeader != null ? columnHeader.peekCellStyle() : null;
        }
        return cellStyle;
    }

    /**
     * @return the anchor cell of the merged range containing the position, or null
     */
    public Cell getMergeAnchor(int rowIndex, int colIndex) {
        // The first merge whose anchor is at the position, or whose range contains it, gives its
        // anchor cell.
        for (Map.Entry<Cell, CellRange> entry : mergedRanges.entrySet()) {
            Cell key = entry.getKey();
            CellRange value = entry.getValue();
            if (rowIndex == key.getRowIndex() && colIndex == key.getColumnIndex()
                    || value.containsPosition(this, rowIndex, colIndex)) {
                return key;
            }
        }
        return null;
    }

    public void addDrawControl(DrawControl drawControl) {
        // Controls that are null or unnamed are ignored.
        if (drawControl != null && drawControl.getName() != null) {
            if (drawControls == null) {
                drawControls = new ArrayList<>();
            }
            drawControls.add(drawControl);
            setNeedsRefresh(true);
        }
    }

    public List<CellRange> getPendingRanges() {
        return this.pendingRanges;
    }

    public CellRange deleteCellRange(int optimalRangeStartRow, int optimalRangeStartCol, int noOfRows, int noOfCols,
            boolean feature_shift_row, OptionalInt indexLimitForShifting) {
        // Deletes a block of cells and pulls later cells up (feature_shift_row) or left. A block
        // spanning all rows or all columns is handed to deleteColumns or deleteRows. Otherwise the
        // cells after the block, up to the index limit or the sheet end, move into its place,
        // protection and chart ranges shift, and the cells left behind are cleared. It returns
        // null when the start lies outside the sheet.
        if (optimalRangeStartRow < getRowCount() && optimalRangeStartCol < getColumnCount()) {
            if (!feature_shift_row && optimalRangeStartRow == 0) {
                int rangeEnd = optimalRangeStartRow + noOfRows;
                if (rangeEnd >= getRowCount()) {
                    int colEndIndex = getColumnCount() - 1;
                    deleteColumns(optimalRangeStartCol, noOfCols);
                    return new CellRange(this, optimalRangeStartRow, optimalRangeStartCol, rangeEnd - 1, colEndIndex);
                }
            }
            if (feature_shift_row && optimalRangeStartCol == 0) {
                int rangeEnd = optimalRangeStartCol + noOfCols;
                if (rangeEnd >= getColumnCount()) {
                    int rowEndIndex = getRowCount() - 1;
                    deleteRows(optimalRangeStartRow, noOfRows);
                    return new CellRange(this, optimalRangeStartRow, optimalRangeStartCol, rowEndIndex, rangeEnd - 1);
                }
            }
            CellRange cellRangeAfter;
            if (feature_shift_row) {
                noOfRows = Math.min(getRowCount() - optimalRangeStartRow, noOfRows);
                // A block reaching past the index limit throws IllegalArgumentException, because
                // cells beyond the limit must not move.
                if (indexLimitForShifting.isPresent() && indexLimitForShifting.getAsInt() < optimalRangeStartRow + noOfRows - 1) {
                    throw new IllegalArgumentException("rowIndex: " + optimalRangeStartRow + "  noOfRows: " + noOfRows
                            + " indexLimitForShifting: " + indexLimitForShifting.getAsInt());
                }
                int afterStart = optimalRangeStartRow + noOfRows;
                cellRangeAfter = new CellRange(this, afterStart, optimalRangeStartCol,
                        Math.max(afterStart, indexLimitForShifting.orElse(getRowCount() - 1)),
                        Math.min(optimalRangeStartCol + noOfCols, getColumnCount()) - 1);
                // The moved area is limited to 65536 cells, as in insertCellRange.
                if (cellRangeAfter.getSize() > 65536) {
                    int endRowIndex = Math.min(65535, Math.max(getMaxRowIndex(), cellRangeAfter.getStartRow() + 65536 / noOfCols - 1));
                    cellRangeAfter = new CellRange(this, cellRangeAfter.getStartRow(), cellRangeAfter.getStartColumn(), endRowIndex,
                            cellRangeAfter.getEndColumn());
                }
            } else {
                noOfCols = Math.min(getColumnCount() - optimalRangeStartCol, noOfCols);
                if (indexLimitForShifting.isPresent() && indexLimitForShifting.getAsInt() < optimalRangeStartCol + noOfCols - 1) {
                    throw new IllegalArgumentException("colIndex: " + optimalRangeStartCol + "  noOfCols: " + noOfCols
                            + " indexLimitForShifting: " + indexLimitForShifting.getAsInt());
                }
                int afterStart = optimalRangeStartCol + noOfCols;
                cellRangeAfter = new CellRange(this, optimalRangeStartRow, afterStart,
                        Math.min(optimalRangeStartRow + noOfRows, getRowCount()) - 1,
                        Math.max(afterStart, indexLimitForShifting.orElse(getColumnCount() - 1)));
                if (cellRangeAfter.getSize() > 65536) {
                    int endColIndex = Math.min(255, Math.max(getMaxColumnIndex(), cellRangeAfter.getStartColumn() + 65536 / noOfRows - 1));
                    cellRangeAfter = new CellRange(this, cellRangeAfter.getStartRow(), cellRangeAfter.getStartColumn(),
                            cellRangeAfter.getEndRow(), endColIndex);
                }
            }
            CellRange cellRangeBefore = CellWriter.moveRange(this, cellRangeAfter.getStartRow(), cellRangeAfter.getStartColumn(),
                    cellRangeAfter.getEndRow(), cellRangeAfter.getEndColumn(), optimalRangeStartRow, optimalRangeStartCol, null);

            shiftProtectionRanges(optimalRangeStartRow, optimalRangeStartCol, noOfRows, noOfCols, feature_shift_row, true,
                    indexLimitForShifting);
            shiftChartRanges(optimalRangeStartRow, optimalRangeStartCol, noOfRows, noOfCols, feature_shift_row, true,
                    indexLimitForShifting);
            setNeedsRefresh(true);

            // For a row shift the returned range starts at row 0 and covers the block's columns
            // down to the end of the moved area; for a column shift it starts at column 0.
            CellRange rangeBefore = new CellRange(this, feature_shift_row ? 0 : cellRangeBefore.getStartRow(),
                    feature_shift_row ? cellRangeBefore.getStartColumn() : 0, cellRangeAfter.getEndRow(),
                    cellRangeAfter.getEndColumn());
            if (feature_shift_row) {
                // Clearing starts after the moved data. For example, deleting rows 5 to 6 with
                // data up to row 20 moves rows 7 to 20 to 5 to 18 and clears rows 19 to 20.
                optimalRangeStartRow = Math.max(cellRangeBefore.getEndRow(), rangeBefore.getStartRow()) + 1;
            } else {
                optimalRangeStartCol = Math.max(cellRangeBefore.getEndColumn(), rangeBefore.getStartColumn()) + 1;
            }
            // clear the cells left behind by the shift
            RangeUtil.resetContents(this, optimalRangeStartRow, optimalRangeStartCol, rangeBefore.getEndRow(),
                    rangeBefore.getEndColumn());
            return rangeBefore;
        }
        return null;
    }

    /**
     * @param key ex A1,Sheet1.A6,Sheet1.A01:B1
     * @param decrement true to decrease the count, false to increase it
     */
    public void updateReferenceCount(String key, boolean decrement) {
        updateCountMap(this.referenceCounts, key, decrement);
    }

    public void removeFromPendingRanges(CellRange cellRangeToBeRemoved) {
        // A full-sheet range empties the list directly; otherwise the list is replaced by the
        // pieces outside the range.
        RangeAddress cellRangeKey = cellRangeToBeRemoved.toRangeKey();
        if (cellRangeKey.getStartRow() == 0 && cellRangeKey.getStartColumn() == 0
                && cellRangeKey.getEndRow() == 65535 && cellRangeKey.getEndColumn() == 255) {
            this.pendingRanges.clear();
            return;
        }
        pendingRanges = splitRangesExcluding(this.pendingRanges, cellRangeKey);
        getWorkbook().setRangesChanged(true);
    }

    public String addFormControl(Form form, DrawControl control) {
        // Only button forms are accepted; any other type is logged and returns null. The forms
        // container is created on first use. The same new control name is given to the draw
        // control and stored as the form's control id, and it is returned.
        if (!"button".equals(form.getType())) {
            LOGGER.log(Level.INFO, "Adding of this type of fromcomponent not supported :: {0}", form.getType());
            return null;
        }
        if (controlForms == null) {
            controlForms = new Forms();
        }
        Form rootForm = controlForms.getOrCreateForm();
        form.setName(generateButtonName(rootForm.getChildren()));
        initButtonForm(form);
        String controlName = generateControlName();
        control.setName(controlName);
        form.setControlId(controlName);
        rootForm.addChild(form);
        addDrawControl(control);
        return controlName;
    }

    /**
     * Same as getRowCount, for column formats and capped at 256.
     */
    public int getColumnCount() {
        int size = columnFormats.size();
        if (size > 0) {
            ColumnHeader columnHeader = columnFormats.get(size - 1);
            if (columnHeader != null) {
                size += columnHeader.getRepeatCount() - 1;
            }
        }
        return Math.min(size, 256);
    }

    public int nextId() {
        return this.idCounter++;
    }

    /**
     * Deletes whole columns in the same order as deleteRows. The filter is shifted first, so its
     * state changes even when the start is beyond the column count. The count is cut to the used
     * columns. The range features shift, each row's cells are removed, the header and column lists
     * shrink, and the columns after the gap are re-indexed. normalizeFilterTree runs only when
     * filter conditions changed.
     */
    public List<Cell> deleteColumns(int startColumn, int columnCount) {
        boolean hasFilterChanged = autoFilterState != null ? shiftAutoFilter(45, startColumn, columnCount) : false;
        ArrayList<Cell> emptyResult = new ArrayList<>();
        if (startColumn >= getColumnCount()) {
            return emptyResult;
        }
        // don't delete columns beyond the used columns
        int requestedEnd = startColumn + columnCount;
        int count = requestedEnd > getColumnCount() ? columnCount - (requestedEnd - getColumnCount()) : columnCount;
        int endColumn = startColumn + count;
        CellRange after = new CellRange(this, 0, endColumn, getRowCount(), getColumnCount());
        CellRange before = new CellRange(this, 0, startColumn, getRowCount(), getColumnCount());
        List<Cell> updCells = CutPaste.adjustCutReferences(after, before, false);
        CutPaste.adjustSparklines(after, before, false);
        shiftAllRanges(false, true, startColumn, count, 140);

        int maxRowCount = getRowCount();
        for (int row = 0; row < maxRowCount; row++) {
            Row rowObj = getRowIfExists(row);
            if (rowObj != null) {
                int repRows = rowObj.getRepeated();
                // Columns are removed from right to left, so removing one entry does not change
                // the index of the next one to remove.
                for (int col = endColumn; col > startColumn; col--) {
                    shiftColumnCellSpan(row, col - 1);
                }
                if (repRows > 1) {
                    repRows--;
                    row += repRows;
                }
            }
        }
        // split repeated column formats at both boundaries
        getOrCreateColumnFormat(startColumn);
        if (endColumn < 256) {
            getOrCreateColumnFormat(endColumn);
        }
        // The header entries from startColumn up to endColumn are removed; when endColumn is at or
        // past the end of the list, the bound becomes the last index.
        int limit = endColumn >= getColumnFormats().size() ? getColumnFormats().size() - 1 : endColumn;
        columnFormats.subList(startColumn, limit).clear();
        for (int i = 0; i < count; i++) {
            if (startColumn < getColumns().size()) {
                columns.remove(startColumn);
            }
            if (startColumn <= getMaxColumnIndex()) {
                maxColumnIndex--;
            }
        }
        for (int i = startColumn, iSize = columns.size(); i < iSize; i++) {
            Column column = columns.get(i);
            if (column != null && column.getColumnIndex() - count >= 0) {
                column.setColumnIndex(column.getColumnIndex() - count);
            }
        }
        for (ConditionalStyleObject obj : getConditionalStyles().values()) {
            obj.getSpecialRange().mergeRanges();
        }
        int size = updCells.size();
        for (int i = 0; i < size; i++) {
            ((CellImpl) updCells.get(i)).updateDependents();
        }
        getWorkbook().refreshAll();
        if (hasFilterChanged) {
            normalizeFilterTree();
        }
        refreshPivotTables();
        setNeedsRefresh(true);
        return updCells;
    }

    public void setPrintArea(CellRangeReference printArea) {
        this.printArea = printArea;
    }

    /**
     * Appends a new column with padding when the index is past the list. If it is also past the
     * column count, a column format is created, so the count grows to include it. An empty slot
     * inside the list gets a new column object.
     */
    public Column getOrCreateColumn(int index) {
        if (index >= this.columns.size()) {
            Column column = new Column(this, index);
            addColumnInternal(column);
            if (index >= getColumnCount()) {
                getOrCreateColumnFormat(index);
            }
            return column;
        }
        Column column = this.columns.get(index);
        if (column == null) {
            column = new Column(this, index);
            this.columns.set(index, column);
        }
        return column;
    }

    public Protection getProtection() {
        return protection;
    }

    public ConditionalStyleObject removeConditionalStyle(Integer conditionalStyleId) {
        // Returns null when no styles exist; otherwise the removed object is marked invalid, so
        // holders of it can tell it no longer applies.
        if (this.conditionalStyles.isEmpty()) {
            return null;
        }
        removeConditionalStyleId(conditionalStyleId);
        ConditionalStyleObject styleObj = this.conditionalStyles.remove(conditionalStyleId);
        styleObj.setInvalid(true);
        return styleObj;
    }

    /**
     * Mirrors getOrCreateRow for column formats. It adds a filler header repeated over any gap
     * past the column count, and splits a repeated header that covers the index. For example, a
     * header at 2 repeating 6 (columns 2 to 7), asked for 5, gives a clone at 5 repeating 3 and
     * leaves the original repeating 3.
     */
    public ColumnHeader getOrCreateColumnFormat(int columnIndex) {
        int size = this.columnFormats.size();
        boolean replaceColumnHeaderInMap = false;
        ColumnHeader columnHeader;
        if (columnIndex >= size) {
            int colCount = getColumnCount();
            if (columnIndex > colCount) {
                ColumnHeader fillerHeader = new ColumnHeader(getOrCreateColumn(colCount));
                putColumnFormat(fillerHeader);
                fillerHeader.setRepeatCount(columnIndex - colCount);
            } else {
                replaceColumnHeaderInMap = true;
            }
            columnHeader = new ColumnHeader(getOrCreateColumn(columnIndex));
            putColumnFormat(columnHeader);
        } else {
            columnHeader = this.columnFormats.get(columnIndex);
        }
        if (columnHeader == null || replaceColumnHeaderInMap) {
            if (columnHeader == null) {
                columnHeader = new ColumnHeader(getOrCreateColumn(columnIndex));
            }
            ColumnHeader tempColumnHeader = null;
            for (int colIdx = columnIndex - 1; colIdx >= 0; colIdx--) {
                tempColumnHeader = getColumnFormat(colIdx);
                if (tempColumnHeader != null) {
                    break;
                }
            }
            // split the repeated column format that covers this index
            if (tempColumnHeader != null
                    && tempColumnHeader.getRepeatCount() > columnIndex - tempColumnHeader.getColumn().getColumnIndex()) {
                columnHeader = tempColumnHeader.clone();
                columnHeader.setColumn(getOrCreateColumn(columnIndex));
                int repeatCount = tempColumnHeader.getRepeatCount();
                columnHeader.setRepeatCount(repeatCount - (columnIndex - tempColumnHeader.getColumn().getColumnIndex()));
                tempColumnHeader.setRepeatCount(repeatCount - columnHeader.getRepeatCount());
            }
            this.columnFormats.set(columnIndex, columnHeader);
            return columnHeader;
        }
        return columnHeader;
    }

    /**
     * Removes the overlapping part of each conditional style's ranges, merges what is left and
     * marks the style invalid; when asked, styles left without ranges are then removed.
     */
    public void updateConditionalStyles(CellRange rangeToRemove, boolean movePaste, boolean resetConditionalFormatRanges) {
        for (Integer id : getConditionalStyles().keySet()) {
            ConditionalStyleObject obj = getConditionalStyles().get(id);
            RangeList2 list = obj.getSpecialRange();
            if (list.removeOverlapping(rangeToRemove.toRangeKey(), movePaste)) {
                list.mergeRanges();
                obj.setInvalid(true);
            }
        }
        if (resetConditionalFormatRanges) {
            removeEmptyConditionalStyles();
        }
    }

    /**
     * Holds two format maps that are always cleared together. shiftAllRanges clears them after any
     * shift because their positions no longer match, and copySheet gives each copy a new cache.
     */
    private class FormatCache {
        private final Map<CellRange, List<FragmentRange>> rangeFormats = new HashMap<>();
        private final Map<Integer, Map<FragmentRange, FragmentRange>> indexedFormats = new HashMap<>();

        public FormatCache() {
        }

        public void clear() {
            this.rangeFormats.clear();
            this.indexedFormats.clear();
        }

        public Map<Integer, Map<FragmentRange, FragmentRange>> getIndexedFormats() {
            return this.indexedFormats;
        }

        public Map<CellRange, List<FragmentRange>> getRangeFormats() {
            return this.rangeFormats;
        }
    }
}
