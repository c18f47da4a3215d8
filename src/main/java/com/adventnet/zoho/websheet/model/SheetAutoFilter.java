/*
 * Keeps one autofilter over a sheet range: a tree of Filter objects (a root, its nested filter and
 * that filter's nested filter) plus the row visibility that results from it. addConditions and
 * removeConditionsForColumn reshape the tree and then call applyFilter. applyFilter uses
 * getVisibleRows, which flattens the tree into maps keyed PARENT, CHILD or SUBCHILD through
 * getFilterTree or getConditionTree, then narrows rows with filterRows, matchRows and, for rank
 * conditions, applyTopOrBottom. getFilterOptions builds the dropdown data for one column from the
 * rows that conditions on other columns leave shown. Every filtering method reads range, so range
 * must be set first by the cell constructor, setRange or loadRange. Stored condition columns are
 * relative to the range's left column; most methods add that column before comparing with a sheet
 * column.
 */
package com.adventnet.zoho.websheet.model;
import formula.Operator;
import evaluation.FormulaException;

import com.adventnet.zoho.websheet.model.util.DateUtil;
import com.adventnet.zoho.websheet.model.util.Utility;

import app.style.CellStyle2;
import app.style.CellStyleRef;
import app.style.ConditionalStyleResponse;
import app.style.TextStyle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;


public class SheetAutoFilter implements Cloneable {

    /**
     * The filtered area including any header row; null after the String constructor until
     * loadRange or setRange runs.
     */
    private CellRange range = null;
    /**
     * When true the range's first row is a header and is skipped by matching, option collection
     * and visibility changes.
     */
    private boolean hasHeader = true;
    /**
     * Set only by the constructors and setApplied.
     */
    private boolean applied = false;
    /**
     * A1-style text that loadRange resolves into range; clone clears it.
     */
    private String rangeReference = null;

    /**
     * Root of the filter tree. A root with no nested filter holds one condition of its own;
     * otherwise the conditions live in the nested filter and, optionally, in that filter's nested
     * filter.
     */
    private Filter filter = null;
    /**
     * Row visibility packed seven rows per byte by updateRowBits; null when no rows are visible.
     */
    private byte[] rowBits = null;

    /**
     * Builds the range from the corner cells and registers this object with the sheet through
     * setAutoFilterState.
     */
    public SheetAutoFilter(Sheet2 sheet, Cell start, Cell end, boolean applied, boolean hasHeader /* first row as header */) {
        range = new CellRange(sheet, start, end);
        this.applied = applied;
        this.hasHeader = hasHeader;
        sheet.setAutoFilterState(this);
    }

    /**
     * Only records the reference text; range stays null, so loadRange must run before any method
     * that reads range.
     */
    public SheetAutoFilter(String range, boolean applied, boolean hasHeader) {
        this.rangeReference = range;
        this.applied = applied;
        this.hasHeader = hasHeader;
    }

    /**
     * True only for the four rank operators (top or bottom, by count or by percent); a null
     * condition gives false.
     */
    private static boolean isTopOrBottom(FilterCondition condition) {
        if (condition != null) {
            Operator.FilterOperator operator = Operator.toFilterOperator(condition.getOperator());
            if (operator == Operator.FilterOperator.TOP_PERCENT || operator == Operator.FilterOperator.TOP_VALUES
                    || operator == Operator.FilterOperator.BOTTOM_PERCENT || operator == Operator.FilterOperator.BOTTOM_VALUES) {
                return true;
            }
        }

        return false;
    }

    /**
     * An empty list gives false.
     */
    private static boolean hasTopOrBottom(List<FilterCondition> conditions) {
        for (FilterCondition condition : conditions) {
            if (isTopOrBottom(condition)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Adds one cell's trimmed text to the distinct-value map and its background and text colors to
     * the color lists. Values are deduplicated case-insensitively through the lower-cased keys in
     * resultKey, so the first spelling seen is kept: "Apple" then "apple" yields one entry
     * "Apple". Colors come first from the conditional-format map hm, built by getCellStyleMap, and
     * fall back to the cell's own style. Values stop at 5000 distinct entries and each color list
     * stops at 256.
     */
    private void collectDistinctValues(CellReference2 cellRecord, Map<CellValue, String> columnResults, List<String> cellColorList, List<String> textColorList, List<String> resultKey, Map<Integer, String[]> hm) {
        Cell cell = cellRecord.getCell();
        // Reaching the value cap stops only value collection; colors are still collected below.
        if (resultKey.size() < 5000) {
            String resultText = "";
            CellValue value = CellValue.EMPTY;
            if (cell != null) {
                resultText = Utility.defaultIfNull(cell.getContent(), "").trim();
                // Only non-blank content gets the cell's real value, so null cells and blank text
                // all share the CellValue.EMPTY key with "" as text.
                if (resultText.length() > 0) {
                    value = cell.getValue();
                }
            }
            String resKey = resultText.toLowerCase();
            if (!resultKey.contains(resKey)) {
                resultKey.add(resKey);
                // In getFilterOptions this map is a TreeMap, so entries come out in CellValue
                // order, and a put on an equal key replaces its text.
                columnResults.put(value, resultText);
            }
        }

        if (cellColorList.size() < 256 || textColorList.size() < 256) {
            String cellColorKey = null, textColorKey = null;
            String[] colAry = hm.get(cellRecord.getRowIndex());
            if (colAry != null) {
                cellColorKey = colAry[0];
                textColorKey = colAry[1];
            }
            // Conditional colors take priority; the cell style only fills a color that hm left
            // null, because defaultIfNull keeps any existing key.
            if (cellColorKey == null || textColorKey == null) {
                CellStyle2 style = range.getSheet().getCellStyleAt(cellRecord.getRowIndex(), cellRecord.getColumnIndex());
                if (style != null) {
                    cellColorKey = Utility.defaultIfNull(cellColorKey, style.getBackgroundColor());
                    TextStyle textStyle = style.getTextStyle();
                    if (textStyle != null) {
                        textColorKey = Utility.defaultIfNull(textColorKey, textStyle.getColor());
                    }
                }
            }
            if (cellColorList.size() < 256) {
                cellColorKey = Utility.defaultIfNull(cellColorKey, "");
                // a transparent background is listed as no color
                cellColorKey = "transparent".equals(cellColorKey) ? "" : cellColorKey;
                cellColorKey = Utility.defaultIfNull(cellColorKey, "");
                if (!cellColorList.contains(cellColorKey)) {
                    // The no-color entry goes to index 0 so it is listed first.
                    if (cellColorKey.equals("")) {
                        cellColorList.add(0, cellColorKey);
                    } else {
                        cellColorList.add(cellColorKey);
                    }
                }
            }
            if (textColorList.size() < 256) {
                textColorKey = Utility.defaultIfNull(textColorKey, "");
                // A hyperlinked cell with no explicit text color counts as "#0066CC", the same key
                // matchRows uses for a font color filter.
                if (cell != null && cell.getLinks() != null && !cell.getLinks().isEmpty()) {
                    textColorKey = textColorKey.equals("") ? "#0066CC" : textColorKey;
                }
                // Black is treated as no color, as matchRows does, so black and uncolored text
                // share the "" entry.
                textColorKey = textColorKey.equals("#000000") ? "" : textColorKey;
                if (!textColorList.contains(textColorKey)) {
                    if (textColorKey.equals("")) {
                        textColorList.add(0, textColorKey);
                    } else {
                        textColorList.add(textColorKey);
                    }
                }
            }
        }

    }

    /**
     * Returns the rows of shownRows that pass every rank condition not on sheet column col. Each
     * such condition ranks the numeric values in its column, with dates turned into serial
     * numbers, and keeps the rows at or beyond the Nth value. unSet and toApply make each later
     * condition keep only rows the earlier ones kept, so the results intersect. Returns null when
     * no rank condition applies, and an empty list as soon as a condition's column has no numeric
     * values.
     */
    private List<Row> applyTopOrBottom(List<FilterCondition> conditions, List<Row> shownRows, int col) {
        Sheet2 sheet = range.getSheet();
        int ondCol, sheetCol = range.getLeftColumn();
        boolean toApply = true, isApplied;
        Set<Row> unSet = new HashSet<Row>();
        List<Row> filteredRows = null;
        for (FilterCondition condition : conditions) {
            // Stored columns are relative, so the range's left column is added; a condition on col
            // is skipped so the dropdown for col ignores that column's own rank rule.
            ondCol = condition.getColumn() + sheetCol;
            if (isTopOrBottom(condition) && (ondCol != col)) {
                List<Row> aggRow = new ArrayList<Row>();
                List<CellValue> values = new ArrayList<CellValue>();
                filteredRows = new ArrayList<Row>();
                for (Row row : shownRows) {
                    Cell cell = sheet.resolveCellSlot(row.getIndex(), ondCol).getCell();
                    // Rows with no cell or a non-numeric value take no part in the ranking and can
                    // never be kept.
                    if (cell == null) {
                        continue;
                    }
                    CellValue cellValue = cell.getValue();
                    Object value = cellValue.getValueObject();
                    if (value instanceof Number) {
                        values.add(cellValue);
                    } else if (value instanceof java.util.Date) {
                        values.add(CellValue.of(Cell.Type.FLOAT, DateUtil.toSerialNumber((java.util.Date) value)));
                    } else {
                        continue;
                    }
                    aggRow.add(row);
                }
                // aggRow is also empty here, so an empty list comes back and any later conditions
                // are not examined.
                if (values.isEmpty()) {
                    return aggRow;
                }
                // Ascending order, so the largest values sit at the end of the list.
                Collections.sort(values);
                // The condition value is read as an integer count for TOP_VALUES and
                // BOTTOM_VALUES, or as a percent for the percent operators.
                int endValue = new Integer(condition.getValue());
                Operator.FilterOperator filterOp = Operator.toFilterOperator(condition.getOperator());
                if (filterOp == Operator.FilterOperator.TOP_PERCENT || filterOp == Operator.FilterOperator.BOTTOM_PERCENT) {
                    int startRow = hasHeader ? range.getStartRow() + 1 : range.getStartRow();
                    int endRow = range.getBottomRow();
                    // The percent is of all data rows in the range, not of the numeric values
                    // found. Example: 25% of 20 data rows gives 5; 10% of 3 rows gives 0, which is
                    // raised to 1 below.
                    endValue = (endRow - startRow + 1) * endValue / 100;
                    endValue = endValue == 0 ? 1 : endValue;
                }

                // When N covers every numeric value, every numeric row qualifies and no threshold
                // is needed.
                if (values.size() <= endValue) {
                    for (Row row : aggRow) {
                        isApplied = false;
                        if (row != null) {
                            isApplied = unSet.add(row);
                        }
                        // On the first condition toApply is true and every row is new to unSet, so
                        // all are kept; on later conditions only rows already in unSet are kept.
                        if ((!isApplied && !toApply) || (isApplied && toApply)) {
                            filteredRows.add(row);
                        }
                    }
                    unSet = new HashSet<Row>(filteredRows);
                    toApply = false;
                } else {
                    // With ascending values, the top-N threshold is the Nth largest (index size-N)
                    // and the bottom-N threshold is the Nth smallest (index N-1). Example with
                    // values 1 to 10 and N = 3: secMin = 8 and secMax = 3. Ties with the threshold
                    // are kept because the tests use >= and <=.
                    Object secMinObj = values.get(values.size() - endValue).getValueObject();
                    Object secMaxObj = values.get(endValue - 1).getValueObject();
                    Double secMin = (Double) secMinObj;
                    Double secMax = (Double) secMaxObj;

                    for (Row row : aggRow) {
                        if (row != null) {
                            isApplied = false;
                            boolean isInFilteredRange = false;
                            Cell cell = sheet.resolveCellSlot(row.getIndex(), ondCol).getCell();
                            if (cell == null) {
                                continue;
                            }
                            CellValue cellValue = cell.getValue();
                            Object value = cellValue.getValueObject();
                            if (value instanceof java.util.Date) {
                                value = DateUtil.toSerialNumber((java.util.Date) value);
                            }
                            Double doubleValue = ((Number) value).doubleValue();
                            if ((doubleValue >= secMin
                                    && (filterOp == Operator.FilterOperator.TOP_VALUES || filterOp == Operator.FilterOperator.TOP_PERCENT))
                                    || (doubleValue <= secMax
                                    && (filterOp == Operator.FilterOperator.BOTTOM_VALUES || filterOp == Operator.FilterOperator.BOTTOM_PERCENT))) {
                                isApplied = unSet.add(row);
                                isInFilteredRange = true;
                            }
                            // The same intersection rule as above, limited to rows within the
                            // threshold.
                            if ((!isApplied && !toApply && isInFilteredRange) || (isApplied && toApply)) {
                                filteredRows.add(row);
                            }
                        }
                    }
                    // Rows kept by this condition become the set the next condition must stay
                    // within.
                    unSet = new HashSet<Row>(filteredRows);
                    toApply = false;
                }
            }
        }
        return filteredRows;
    }

    /**
     * Gives the bit for a row's position within its group of seven: position 0 gives 1, position 6
     * gives 64. Example: position 9 gives 9 % 7 = 2, so bit 4. The sign bit of the byte is never
     * used.
     */
    private byte bitForColumn(int col) {
        switch (col % 7) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 4;
            case 3:
                return 8;
            case 4:
                return 16;
            case 5:
                return 32;
            case 6:
                return 64;
        }

        return 0;
    }

    /**
     * Builds the dropdown data for sheet column col: distinct values, cell colors and text colors
     * from the rows that conditions on other columns leave shown, skipping collapsed rows when
     * obeyVisibility is true. It then reads this column's own conditions. "fc" means they cannot
     * be shown as a checklist, "fbcc" means a cell color list, "fbtc" a font color list and "fbv"
     * a value list. selectedItemIndexes holds one 0 or 1 flag per entry of the chosen list.
     * selectedItemIndexes is left out when the conditions are unsupported, and appliedFilterType
     * is left out when this column has no list-type condition.
     */
    public Map<String, Object> getFilterOptions(int col, boolean obeyVisibility) throws Exception {
        Map<CellValue, String> columnResults = new TreeMap<CellValue, String>();
        ArrayList<String> cellColorList = new ArrayList<String>();
        ArrayList<String> textColorList = new ArrayList<String>();
        ArrayList<String> resultKey = new ArrayList<String>();

        // Null means no condition outside col exists, so every row counts.
        List<Row> shownRows = getVisibleRows(col);
        Sheet2 sheet = range.getSheet();

        int startRow = hasHeader ? range.getStartRow() + 1 : range.getStartRow();
        int endRow = range.getBottomRow();
        CellReference2 cellRecord;
        RangeSpec ref;

        // Conditional-format colors for this column are gathered once for all rows.
        Map<Integer, String[]> hm = getCellStyleMap(sheet, startRow, col, endRow);

        // a row slot may stand for several repeated rows
        for (int rowIndex = startRow; rowIndex <= endRow; rowIndex += (ref.getRepeated() - 1) + 1) {
            // Reading the slot first lets its repeat count size the step, so one row object
            // covering many repeated rows is visited once.
            ref = sheet.getRowSlot(rowIndex);
            Row row = ref.getMode();
            if (row == null) {
                continue;
            }
            // A row counts if conditions on other columns show it, or if it is not in "filter"
            // state. Rows hidden only by this column's own conditions still appear, because
            // getVisibleRows(col) ignores those conditions.
            if (shownRows == null || (shownRows.contains(row) || !"filter".equals(row.getVisibility()))) {
                if (!("collapse".equals(row.getVisibility()) && obeyVisibility)) {
                    cellRecord = sheet.resolveCellSlot(rowIndex, col);
                    collectDistinctValues(cellRecord, columnResults, cellColorList, textColorList, resultKey, hm);
                }
            }
        }

        List<String> selectedItems = new ArrayList<String>();

        String filterType = null, selectedFilterType;
        boolean onlyEqualConditions = false, unSupportedConditions = false;
        HashMap<String, Object> existingFilterOptions = getConditionsMap(col);
        if (existingFilterOptions != null && !existingFilterOptions.isEmpty()) {
            String selectedFilterOption = existingFilterOptions.get("FilterType").toString();
            List<FilterCondition> selectedConditionList = (List<FilterCondition>) existingFilterOptions.get("Conditions");
            // Several conditions joined by anything other than OR cannot be shown as ticked items.
            if ((selectedConditionList.size() > 1) && (!Filter.Type.OR.toString().equals(selectedFilterOption))) {
                unSupportedConditions = true;
            } else {
                for (int i = 0; i < selectedConditionList.size(); i++) {
                    FilterCondition condition = selectedConditionList.get(i);
                    Operator.FilterOperator operator = Operator.toFilterOperator(condition.getOperator());
                    // Any operator other than EQUALS makes this a custom condition and discards
                    // the items gathered so far.
                    if (!Operator.FilterOperator.EQUALS.equals(operator)) {
                        selectedItems.clear();
                        onlyEqualConditions = false;
                        unSupportedConditions = true;
                        break;
                    } else {
                        selectedItems.add(condition.getValue());
                    }
                    // Set after each EQUALS condition; it stays true only if the loop ends without
                    // meeting another operator.
                    onlyEqualConditions = true;
                }
                if (selectedItems.isEmpty()) {
                    onlyEqualConditions = false;
                }
            }
        }

        if (unSupportedConditions) {
            filterType = "fc";
        } else if (!selectedItems.isEmpty()) {
            // The kind of list is chosen from the first selected item's prefix, the form that
            // color conditions store, such as "bycellcolor(#FF0000)".
            if (selectedItems.get(0).startsWith("bycellcolor")) {
                filterType = "fbcc";
            } else if (selectedItems.get(0).startsWith("byfontcolor")) {
                filterType = "fbtc";
            } else {
                filterType = "fbv";
            }
        }

        boolean hasSelectedItems = false;
        Collection<String> values;
        List<Integer> selectedItemIndexes = new ArrayList<Integer>();
        // Flags are computed only when every condition of the column is an EQUALS condition.
        if (!onlyEqualConditions || filterType == null) {
            selectedFilterType = filterType;
        } else {
            values = new ArrayList<String>();
            if (filterType.equals("fbv")) {
                values = columnResults.values();
            } else if (filterType.equals("fbcc")) {
                values = cellColorList;
            } else if (filterType.equals("fbtc")) {
                values = textColorList;
            }
            // For color lists hasSelectedItems starts true, so they never fall back to "fc"; a
            // value list sets it only when some listed value is selected.
            hasSelectedItems = !filterType.equals("fbv");
            for (String item : values) {
                if (onlyEqualConditions) {
                    // Color entries are wrapped in the same prefix form the conditions store
                    // before comparing. Example: "#FF0000" becomes "bycellcolor(#FF0000)" for a
                    // cell color list.
                    item = filterType.equals("fbcc") ? "bycellcolor(" + item + ")" : filterType.equals("fbtc") ? "byfontcolor(" + item + ")" : item;
                    if (!selectedItems.contains(item)) {
                        selectedItemIndexes.add(0);
                        continue;
                    }
                    selectedItemIndexes.add(1);
                } else {
                    selectedItemIndexes.add(1);
                }
                hasSelectedItems = true;
            }

            // A value list with no listed value selected and at most two selected items is shown
            // as a custom condition instead.
            if (!hasSelectedItems && selectedItems.size() <= 2) {
                unSupportedConditions = true;
                selectedFilterType = "fc";
            } else {
                selectedFilterType = filterType;
            }
        }

        Map<String, Object> options = new HashMap<String, Object>();
        options.put("columnData", columnResults.values());
        options.put("cellColorList", cellColorList);
        options.put("textColorList", textColorList);
        if (!unSupportedConditions) {
            options.put("selectedItemIndexes", selectedItemIndexes);
        }
        if (selectedFilterType != null) {
            options.put("appliedFilterType", selectedFilterType);
        }

        return options;
    }

    /**
     * Resolves rangeReference in A1 mode against the workbook; this must run after the String
     * constructor before any filtering method.
     */
    public void loadRange(Workbook workbook) throws FormulaException {
        this.range = new CellRange(workbook, rangeReference, null, CellReference.ReferenceMode.A1, false);
    }

    public void setApplied(boolean applied) {
        this.applied = applied;
    }

    public void setFilter(Filter filter) {
        this.filter = filter;
    }

    public void setRange(CellRange range) {
        this.range = range;
    }

    /**
     * Sets visibility on every data row, skipping the header and leaving collapsed rows collapsed.
     * getOrCreateRow creates rows that do not exist yet. applyFilter passes "filter", and passing
     * null clears the state when the filter is removed.
     */
    public void setRowsVisibility(String visibility) {

        if (range != null) {
            int start = hasHeader ? range.getStartRow() + 1 : range.getStartRow();
            int end = range.getBottomRow();
            Sheet2 sheet = range.getSheet();
            for (int rowIndex = start; rowIndex <= end; rowIndex++) {
                Row row = sheet.getOrCreateRow(rowIndex);
                if ((row != null) && !"collapse".equals(row.getVisibility())) {
                    row.setVisibility(visibility);
                }
            }
        }
    }

    /**
     * Packs which range rows are in visibleRows into seven rows per byte. Unlike the other methods
     * it starts at the top row, so the header row takes position 0. Example: 15 rows need (14 / 7)
     * + 1 = 3 bytes, and the row at offset 9 sets bit 4 of byte 1. With a header, the first byte
     * starts with bit 1 set, marking the header as shown.
     */
    public void updateRowBits(List<Row> visibleRows) {

        if ((visibleRows == null) || (visibleRows.isEmpty())) {
            rowBits = null;
            return;
        }

        rowBits = new byte[((getRange().getRowCount() - 1) / 7) + 1];

        int start = getRange().getTopRow();//This gets also the header
        int end = getRange().getBottomRow();
        Sheet2 sheet = getRange().getSheet();

        int count = 0;
        int index = 0;
        byte temp = (byte) (hasHeader ? 1 : 0);
        for (int rowIndex = start; rowIndex <= end; rowIndex += 1) {
            count++;
            Row row = sheet.getOrCreateRow(rowIndex);

            // A linear search of the list for each row, so the cost grows with range rows times
            // visible rows.
            if (visibleRows.contains(row)) 
                temp |= bitForColumn(rowIndex - start);
            

            // A full group of seven is stored and the next byte is started.
            if (count == 7) {
                rowBits[index] = temp;
                count = 0;
                temp = 0;
                index++;
            } else if (rowIndex == end) {
                rowBits[index] = temp;
                index++;
            }
        }
    }

    /**
     * Deletes the conditions whose stored column equals filterColumn from the second and third
     * levels, then reshapes the tree. One remaining condition with no third level becomes a NONE
     * root holding that condition. An empty second level either drops the filter and clears row
     * visibility, or is replaced by the third level. Returns applyFilter's rows when conditions
     * remain, otherwise an empty list. filterColumn is compared with the stored relative column as
     * it is.
     */
    public List<Row> removeConditionsForColumn(int filterColumn) {
        ArrayList<Row> visibleRows = new ArrayList<Row>();

        if (filter != null) {
            Filter sourceFilter = filter.getNested();
            if (sourceFilter != null) {
                int columnIndex;
                List<FilterCondition> removedConditions = null;
                boolean found = false;
                boolean reapply = false;
                Filter innerFilter = sourceFilter.getNested();
                if (innerFilter != null) {
                    removedConditions = new ArrayList<FilterCondition>();
                    for (FilterCondition condition : innerFilter.getConditions()) {
                        columnIndex = condition.getColumn();
                        if (columnIndex == filterColumn) {
                            removedConditions.add(condition);
                            found = true;
                        }
                    }
                    if (found) {
                        innerFilter.getConditions().removeAll(removedConditions);
                        if (innerFilter.getConditions().isEmpty()) {
                            // The local is nulled only to steer the checks below; the emptied
                            // Filter object stays attached to sourceFilter.
                            innerFilter = null;
                        }
                    }
                }
                removedConditions = new ArrayList<FilterCondition>();
                for (FilterCondition condition : sourceFilter.getConditions()) {
                    columnIndex = condition.getColumn();
                    if (columnIndex == filterColumn) {
                        removedConditions.add(condition);
                        found = true;
                    }
                }
                // found is also true when only the third level held a match, so the tree is still
                // reshaped and reapplied.
                if (found) {
                    sourceFilter.getConditions().removeAll(removedConditions);
                    // filter.getNested() is sourceFilter here, so its one remaining condition is
                    // taken before the root is replaced by a new NONE root.
                    if (sourceFilter.getConditions().size() == 1 && innerFilter == null) {

                        FilterCondition condition = filter.getNested().getConditions().get(0);

                        filter.setNested(null);
                        setFilter(null);
                        setFilter(new Filter(Filter.Type.NONE));

                        filter.addCondition(condition);
                        reapply = true;
                    } else if (sourceFilter.getConditions().isEmpty()) {
                        if (innerFilter == null || innerFilter.getConditions().isEmpty()) {
                            filter.setNested(null);
                            setFilter(null);
                            setRowsVisibility(null);
                        } else {
                            // The second call replaces the first, so the former third level
                            // becomes the second level and its own nested link is cleared.
                            filter.setNested(new Filter(innerFilter.getType()));
                            filter.setNested(innerFilter);
                            filter.getNested().setNested(null);
                            reapply = true;
                        }
                    } else {
                        reapply = true;
                    }
                }
                if (reapply) {
                    return applyFilter();
                }
            } else {
                // A root holding its own single condition loses the whole filter when that
                // condition is on filterColumn, and row visibility is cleared.
                if (this.filter.getConditions().get(0).getColumn() == filterColumn) {
                    this.filter.getConditions().remove(0);
                    setFilter(null);
                    setRowsVisibility(null);
                }
            }
        }

        return visibleRows;
    }

    /**
     * A shallow copy with range and rangeReference cleared, so the copy needs setRange before
     * filtering. The filter tree is copied through Filter.clone, while the rowBits array reference
     * is shared with the original, as Object.clone does.
     */
    @Override
    public SheetAutoFilter clone() {
        SheetAutoFilter clone = null;
        try {
            clone = (SheetAutoFilter) super.clone();
            clone.range = null;
            clone.rangeReference = null;
            if (getFilter() != null) {
                clone.setFilter(this.getFilter().clone());
            }
        } catch (CloneNotSupportedException ex) {
        }
        return clone;
    }

    public boolean isHasHeader() {
        return hasHeader;
    }

    /**
     * Computes the rows the filter tree leaves shown. col -1 uses every condition; any other sheet
     * column leaves that column's conditions out, through getConditionTree. The third level
     * (SUBCHILD) is evaluated first, and the second level (CHILD) then narrows its result. At an
     * OR level the conditions are grouped by column: each group is ORed and the groups are
     * intersected. At an AND level the conditions are applied one by one, except that rank
     * conditions are applied together. Returns null when there is no filter.
     */
    public List<Row> getVisibleRows(int col) {
        List<Row> visibleRows = null;
        HashMap<String, Object> filterConditionMap, filterConditionMapChild, filterConditionSubMapChild;
        Filter.Type filterApplicationType;
        List<FilterCondition> conditions, conditionSubList;
        List<Row> conditionChildList;
        if (col == -1) {
            filterConditionMap = getFilterTree();
        } else {
            filterConditionMap = getConditionTree(col);
        }

        if (!filterConditionMap.isEmpty()) {
            // A root with one condition of its own falls through to the final filterRows call,
            // starting from all data rows. An empty condition list there returns every data row,
            // because matchRows then evaluates nothing.
            if (filterConditionMap.containsKey("PARENT")) {
                filterConditionMap = (HashMap<String, Object>) filterConditionMap.get("PARENT");
                conditions = (List<FilterCondition>) filterConditionMap.get("Conditions");
                filterApplicationType = (Filter.Type) filterConditionMap.get("FilterType");

            } else {
                if (filterConditionMap.containsKey("SUBCHILD")) {
                    filterConditionSubMapChild = (HashMap<String, Object>) filterConditionMap.get("SUBCHILD");
                    conditionSubList = (List<FilterCondition>) filterConditionSubMapChild.get("Conditions");
                    filterApplicationType = (Filter.Type) filterConditionSubMapChild.get("FilterType");
                    if (filterApplicationType == Filter.Type.OR) {
                        // Conditions are grouped by column, so two OR conditions on one column
                        // widen each other, while different columns must all match.
                        HashMap<Integer, List<FilterCondition>> organizedFilter = groupConditionsByColumn(conditionSubList);
                        boolean first = true;
                        for (int columnIndex : organizedFilter.keySet()) {
                            List<Row> tempRowResults = filterRows(organizedFilter.get(columnIndex), visibleRows, filterApplicationType, col);
                            if (first) {
                                visibleRows = new ArrayList<Row>();
                                visibleRows.addAll(tempRowResults);
                                first = false;
                            } else {
                                // retainAll keeps only rows shown by every column group so far;
                                // group order follows HashMap iteration.
                                visibleRows.retainAll(tempRowResults);
                            }
                        }
                    } else {
                        // Rank conditions need the whole list at once, so ranking and the other
                        // tests run together.
                        if (hasTopOrBottom(conditionSubList)) {
                            visibleRows = filterRows(conditionSubList, null, filterApplicationType, col);
                        } else {
                            for (FilterCondition condition : conditionSubList) {
                                List<FilterCondition> conditionList = new ArrayList<FilterCondition>();
                                conditionList.add(condition);
                                visibleRows = filterRows(conditionList, visibleRows, filterApplicationType, col);
                            }
                        }
                    }
                }
                // No CHILD entry means every second-level condition was on col, so only the third
                // level's rows apply.
                if (!filterConditionMap.containsKey("CHILD")) {
                    return visibleRows;
                }
                filterConditionMapChild = (HashMap<String, Object>) filterConditionMap.get("CHILD");
                conditions = (List<FilterCondition>) filterConditionMapChild.get("Conditions");
                filterApplicationType = (Filter.Type) filterConditionMapChild.get("FilterType");
                conditionChildList = new ArrayList<Row>();
                if (filterApplicationType == Filter.Type.OR) {
                    HashMap<Integer, List<FilterCondition>> organizedFilter = groupConditionsByColumn(conditions);
                    boolean first = true;
                    for (int columnIndex : organizedFilter.keySet()) {
                        List<Row> ruleResults;
                        if (first) {
                            ruleResults = filterRows(organizedFilter.get(columnIndex), visibleRows, filterApplicationType, col);
                            conditionChildList.addAll(ruleResults);
                            first = false;
                        } else {
                            // Later groups are tested against the rows kept so far rather than the
                            // third level's rows.
                            ruleResults = filterRows(organizedFilter.get(columnIndex), conditionChildList, filterApplicationType, col);
                            conditionChildList.retainAll(ruleResults);
                        }
                    }
                    visibleRows = new ArrayList<Row>();
                    visibleRows.addAll(conditionChildList);
                    return visibleRows;
                } else if (!hasTopOrBottom(conditions)) {
                    for (FilterCondition condition : conditions) {
                        List<FilterCondition> conditionList = new ArrayList<FilterCondition>();
                        conditionList.add(condition);
                        visibleRows = filterRows(conditionList, visibleRows, filterApplicationType, col);
                    }
                    return visibleRows;
                }
            }
            visibleRows = filterRows(conditions, visibleRows, filterApplicationType, col);
        }

        return visibleRows;
    }

    /**
     * Merges new conditions into the tree and reapplies the filter. conditionApplicationRule "OR"
     * joins them with OR; any other value means AND. Existing conditions on the new conditions'
     * column are replaced. With removeFilteredCol true only the first new condition is used;
     * otherwise all are added. The new conditions go into the level whose type matches the join
     * type, or else into a new level inserted under the root. Example: a NONE root holding a
     * condition on column 2 plus an AND condition on column 3 gives root, then an AND level
     * holding both conditions.
     */
    public List<Row> addConditions(List<FilterCondition> conditions, String conditionApplicationRule, boolean removeFilteredCol) {
        Filter.Type conditionApplicationType = Filter.Type.AND;
        Filter shiftedFilter;
        boolean colExists = false;
        FilterCondition condition, initialCondition;
        if ("OR".equals(conditionApplicationRule)) {
            conditionApplicationType = Filter.Type.OR;
        }

        if (removeFilteredCol) {

            if (this.filter != null) {
                if (this.filter.getNested() == null) {
                    //Check if resetting the condition
                    initialCondition = this.filter.getConditions().get(0);
                    condition = conditions.get(0);
                    // The same column keeps a single root condition and copies the new type, value
                    // and operator into it.
                    if (initialCondition.getColumn() == condition.getColumn()) {
                        initialCondition.setDataType(condition.getDataType());
                        initialCondition.setValue(condition.getValue());
                        initialCondition.setOperator(condition.getOperator());
                    } else {

                        // A different column moves the root's condition, together with the new
                        // one, into a new AND second level.
                        this.filter.getConditions().remove(0);
                        Filter nestedFilter = new Filter(Filter.Type.AND);
                        this.filter.setNested(nestedFilter);

                        nestedFilter.addCondition(initialCondition);
                        nestedFilter.addCondition(condition);
                    }
                } else {
                    Filter innerFilter = filter.getNested();
                    Filter.Type outerFilterType = innerFilter.getType(), innerFilterType = null;
                    int columnIndex = conditions.get(0).getColumn();
                    List<FilterCondition> conditionsList = new ArrayList<FilterCondition>();

                    // Existing conditions on the column are looked for in the third level first,
                    // and only if none is found, in the second level.
                    if (innerFilter.getNested() != null) {
                        innerFilterType = innerFilter.getNested().getType();
                        for (FilterCondition filterCondition : innerFilter.getNested().getConditions()) {
                            if (filterCondition.getColumn() == columnIndex) {
                                conditionsList.add(filterCondition);
                                colExists = true;
                            }
                        }
                    }
                    if (colExists) {
                        innerFilter.getNested().getConditions().removeAll(conditionsList);
                    } else {
                        for (FilterCondition filterCondition : innerFilter.getConditions()) {
                            if (filterCondition.getColumn() == columnIndex) {
                                conditionsList.add(filterCondition);
                                colExists = true;
                            }
                        }
                        if (colExists) {
                            innerFilter.getConditions().removeAll(conditionsList);
                        }
                    }

                    // Placement by join type: the second level if its type matches, else the third
                    // level if its type matches, else a new level.
                    if (outerFilterType == conditionApplicationType) {
                        innerFilter.addCondition(conditions.get(0));
                    } else {
                        if (innerFilterType == conditionApplicationType) {
                            innerFilter.getNested().addCondition(conditions.get(0));
                        } else {
                            // The new level goes directly under the root, and the former second
                            // level hangs below it.
                            shiftedFilter = new Filter(conditionApplicationType);
                            filter.setNested(shiftedFilter);
                            shiftedFilter.addCondition(conditions.get(0));
                            shiftedFilter.setNested(innerFilter);
                        }
                    }
                }
            } else {
                // Without a filter, one condition becomes a NONE root holding it.
                this.filter = new Filter(Filter.Type.NONE);
                condition = conditions.get(0);
                this.filter.addCondition(condition);
            }

        } else {

            // Without a filter, a NONE root gets a second level of the join type holding every new
            // condition.
            if (this.filter == null) {
                this.filter = new Filter(Filter.Type.NONE);
                shiftedFilter = new Filter(conditionApplicationType);
                this.filter.setNested(shiftedFilter);
                for (FilterCondition filterCondition : conditions) {
                    shiftedFilter.addCondition(filterCondition);
                }
            } else {
                if (filter.getNested() == null) {
                    initialCondition = this.filter.getConditions().get(0);
                    condition = conditions.get(0);
                    if (initialCondition.getColumn() == condition.getColumn()) {
                        colExists = true;
                        // A root condition on the same column is dropped in favor of the new ones.
                        this.filter.getConditions().remove(0);
                    }
                    Filter nestedFilter = new Filter(conditionApplicationType);
                    this.filter.setNested(nestedFilter);
                    for (FilterCondition filterCondition : conditions) {
                        nestedFilter.addCondition(filterCondition);
                    }
                    if (!colExists) {
                        if (conditionApplicationType == Filter.Type.AND) {
                            nestedFilter.addCondition(initialCondition);
                        } else {
                            Filter innerNestedFilter = new Filter(Filter.Type.AND);
                            nestedFilter.setNested(innerNestedFilter);
                            innerNestedFilter.addCondition(initialCondition);
                        }
                    }
                } else {

                    Filter innerFilter = filter.getNested();
                    Filter.Type outerFilterType = innerFilter.getType(), innerFilterType = null;
                    int columnIndex = conditions.get(0).getColumn();
                    List<FilterCondition> conditionsList = new ArrayList<FilterCondition>();

                    if (innerFilter.getNested() != null) {
                        innerFilterType = innerFilter.getNested().getType();
                        for (FilterCondition filterCondition : innerFilter.getNested().getConditions()) {
                            if (filterCondition.getColumn() == columnIndex) {
                                conditionsList.add(filterCondition);
                                colExists = true;
                            }
                        }
                    }
                    if (colExists) {
                        innerFilter.getNested().getConditions().removeAll(conditionsList);
                    } else {
                        for (FilterCondition filterCondition : innerFilter.getConditions()) {
                            if (filterCondition.getColumn() == columnIndex) {
                                conditionsList.add(filterCondition);
                                colExists = true;
                            }
                        }
                        if (colExists) {
                            innerFilter.getConditions().removeAll(conditionsList);
                        }
                    }

                    if (conditionApplicationType == outerFilterType) {
                        for (FilterCondition filterCondition : conditions) {
                            innerFilter.addCondition(filterCondition);
                        }
                    } else {
                        if (conditionApplicationType == innerFilterType) {
                            for (FilterCondition filterCondition : conditions) {
                                innerFilter.getNested().addCondition(filterCondition);
                            }
                        } else {
                            shiftedFilter = new Filter(conditionApplicationType);
                            filter.setNested(shiftedFilter);
                            for (FilterCondition filterCondition : conditions) {
                                shiftedFilter.addCondition(filterCondition);
                            }
                            shiftedFilter.setNested(innerFilter);
                        }
                    }
                }
            }
        }
        return applyFilter();
    }

    /**
     * Computes rows from the whole tree. If there are any, every data row is first set to "filter"
     * (collapsed rows excepted) and then the matching rows to "visible". With no filter the result
     * is null and visibility is left alone.
     */
    public List<Row> applyFilter() {
        List<Row> visibleRows = getVisibleRows(-1);
        if (visibleRows != null) {
            setRowsVisibility("filter");
            for (Row row : visibleRows) {
                if (row != null) {
                    row.setVisibility("visible");
                }
            }
        }
        return visibleRows;
    }

    /**
     * Flattens the whole tree into a map. PARENT is used when the root has no nested filter;
     * otherwise CHILD holds the second level and SUBCHILD, if present, the third. Each entry holds
     * "FilterType" as a Filter.Type and "Conditions" as the list getConditions returns. With no
     * filter the map is empty.
     */
    public HashMap getFilterTree() {
        List<FilterCondition> conditionsList = null;
        Filter innerFilter;
        HashMap<String, Object> childConditionFilterList, parsedFilterMap = new HashMap<String, Object>();
        if (this.filter != null) {
            innerFilter = filter.getNested();
            if (innerFilter != null) {
                innerFilter = innerFilter.getNested();
                if (innerFilter != null) {
                    conditionsList = innerFilter.getConditions();
                    childConditionFilterList = new HashMap<String, Object>();
                    childConditionFilterList.put("FilterType", innerFilter.getType());
                    childConditionFilterList.put("Conditions", conditionsList);
                    parsedFilterMap.put("SUBCHILD", childConditionFilterList);
                }

                childConditionFilterList = new HashMap<String, Object>();
                childConditionFilterList.put("FilterType", this.filter.getNested().getType());
                childConditionFilterList.put("Conditions", this.filter.getNested().getConditions());
                parsedFilterMap.put("CHILD", childConditionFilterList);
            } else {
                childConditionFilterList = new HashMap<String, Object>();
                childConditionFilterList.put("FilterType", Filter.Type.NONE);
                childConditionFilterList.put("Conditions", this.filter.getConditions());
                parsedFilterMap.put("PARENT", childConditionFilterList);

            }
        }

        return parsedFilterMap;
    }

    /**
     * Maps each row of one column to its conditional-format colors as {background, text}. For each
     * row it walks the style entries of that cell, with the style record appended last, and
     * resolves each by name through the workbook. The first non-null value of each color is kept,
     * and the walk stops once both are found. Rows with no format data are absent, so callers fall
     * back to the cell's own style. Returns an empty map when the range has no conditional styles.
     */
    public Map<Integer, String[]> getCellStyleMap(Sheet2 sheet, int startRow, int column, int endRow) {
        Map<Integer, String[]> hm = new HashMap<Integer, String[]>();
        Map<ConditionalStyleResponse.CellPosition, ConditionalStyleResponse.CellFormatData> formatMap = ConditionalStyleResponse.collectStylesForRange(sheet, startRow, column, endRow, column, false);
        if (formatMap.isEmpty()) {
            return hm;
        }
        for (int rowIndex = startRow; rowIndex <= endRow; rowIndex++) {
            ConditionalStyleResponse.CellFormatData data = formatMap.get(new ConditionalStyleResponse.CellPosition(rowIndex, column));
            CellStyle2 style = null;
            List<CellStyleRef> classList = new ArrayList<CellStyleRef>();
            if (data != null) {
                classList = data.getEntries();
                style = data.getStyleRecord();
            }
            if (style != null || (classList != null && !classList.isEmpty())) {
                if (style != null) {
                    classList.add(new CellStyleRef(style, false));
                }
                String[] colAry = hm.get(rowIndex);
                if (colAry == null) {
                    colAry = new String[2];
                }
                String cellColorKey = colAry[0];
                String textColorKey = colAry[1];
                // Either color may still be null after the walk, so callers must treat a null key
                // as not set.
                if ((cellColorKey == null || textColorKey == null) && classList != null) {
                    for (CellStyleRef classRef : classList) {
                        CellStyle2 style2 = sheet.getWorkbook().getCellStyle(classRef.getStyle().getStyleName());
                        cellColorKey = Utility.defaultIfNull(cellColorKey, style2.getBackgroundColor());
                        TextStyle textStyle2 = style2.getTextStyle();
                        if (textStyle2 != null) {
                            textColorKey = Utility.defaultIfNull(textColorKey, textStyle2.getColor());
                        }
                        if (cellColorKey != null && textColorKey != null) {
                            break;
                        }
                    }
                    colAry[0] = cellColorKey;
                    colAry[1] = textColorKey;
                    hm.put(rowIndex, colAry);
                }
            }
        }
        return hm;
    }

    /**
     * Buckets conditions by stored column, keeping input order inside each bucket. Example: c1 on
     * column 0, c2 on column 2 and c3 on column 0 give {0: [c1, c3], 2: [c2]}. Removing and then
     * putting the key has the same effect as a plain put.
     */
    public HashMap groupConditionsByColumn(List<FilterCondition> conditionList) {
        HashMap<Integer, List<FilterCondition>> outputFilter = new HashMap<Integer, List<FilterCondition>>();
        int cellIndex;
        for (FilterCondition filterCondition : conditionList) {
            cellIndex = filterCondition.getColumn();
            List<FilterCondition> ruleConditionList;
            if (outputFilter.containsKey(cellIndex)) {
                ruleConditionList = outputFilter.get(cellIndex);
                ruleConditionList.add(filterCondition);
                outputFilter.remove(cellIndex);
            } else {
                ruleConditionList = new ArrayList<FilterCondition>();
                ruleConditionList.add(filterCondition);
            }
            outputFilter.put(cellIndex, ruleConditionList);
        }
        return outputFilter;
    }

    /**
     * Returns only the conditions on sheet column column, with "FilterType" as a String. When both
     * the third and second levels have such conditions, the second level's entries overwrite the
     * third's because they share keys. A root-only filter always gives type "NONE", even with an
     * empty list.
     */
    public HashMap getConditionsMap(int column) {
        HashMap<String, Object> childConditionFilter = new HashMap<String, Object>();
        Filter innerFilter;
        List<FilterCondition> propertiesList;
        if (this.filter != null) {
            innerFilter = this.filter.getNested();
            if (innerFilter != null) {
                //Process Child Filter Set
                innerFilter = innerFilter.getNested();
                if (innerFilter != null) {
                    propertiesList = selectConditions(innerFilter, column, false);
                    if (!propertiesList.isEmpty()) {
                        childConditionFilter.put("FilterType", innerFilter.getType().toString());
                        childConditionFilter.put("Conditions", propertiesList);
                    }
                }

                propertiesList = selectConditions(this.filter.getNested(), column, false);
                if (!propertiesList.isEmpty()) {
                    childConditionFilter.put("FilterType", this.filter.getNested().getType().toString());
                    childConditionFilter.put("Conditions", propertiesList);
                }
            } else {
                childConditionFilter.put("FilterType", "NONE");
                propertiesList = selectConditions(this.filter, column, false);
                childConditionFilter.put("Conditions", propertiesList);
            }
        }

        return childConditionFilter;
    }

    public Filter getFilter() {
        return filter;
    }

    /**
     * Like getFilterTree, but without the conditions on sheet column column. A CHILD or SUBCHILD
     * level whose remaining list is empty is left out. PARENT is always present for a root-only
     * filter, even when its list is empty.
     */
    public HashMap getConditionTree(int column) {
        List<FilterCondition> conditionsList = null;
        Filter innerFilter;
        HashMap<String, Object> parentConditionFilterList = new HashMap<String, Object>(), childConditionFilterList = new HashMap<String, Object>(), filterConditionMap = new HashMap<String, Object>();
        if (this.filter != null) {
            if (this.filter.getNested() != null) {
                innerFilter = this.filter.getNested();
                innerFilter = innerFilter.getNested();
                if (innerFilter != null) {
                    conditionsList = selectConditions(innerFilter, column, true);
                    if (!conditionsList.isEmpty()) {
                        parentConditionFilterList.put("FilterType", innerFilter.getType());
                        parentConditionFilterList.put("Conditions", conditionsList);
                        filterConditionMap.put("SUBCHILD", parentConditionFilterList);
                    }
                }

                conditionsList = selectConditions(this.filter.getNested(), column, true);
                if (!conditionsList.isEmpty()) {
                    childConditionFilterList.put("FilterType", this.filter.getNested().getType());
                    childConditionFilterList.put("Conditions", conditionsList);
                    filterConditionMap.put("CHILD", childConditionFilterList);
                }

            } else {
                parentConditionFilterList.put("FilterType", Filter.Type.NONE);
                parentConditionFilterList.put("Conditions", selectConditions(this.filter, column, true));
                filterConditionMap.put("PARENT", parentConditionFilterList);
            }
        }

        return filterConditionMap;
    }

    /**
     * removeConditions true keeps the conditions not on column; false keeps those on it. The
     * range's left column is added first. Example: a range starting at column 3 and a stored
     * column 1 compare as sheet column 4.
     */
    public List<FilterCondition> selectConditions(Filter filter, int column, boolean removeConditions) {
        int parentColumnIdx;
        List<FilterCondition> propertiesList = new ArrayList<FilterCondition>(), conditionList = filter.getConditions();
        int sheetCol = range.getLeftColumn();
        boolean toAdd = false;
        for (FilterCondition filterCondition : conditionList) {
            parentColumnIdx = filterCondition.getColumn() + sheetCol;
            if (removeConditions) {
                if (parentColumnIdx != column) {
                    // toAdd is reset after each condition, so each one is judged on its own.
                    toAdd = true;
                }
            } else {
                if (parentColumnIdx == column) {
                    toAdd = true;
                }
            }
            if (toAdd) {
                propertiesList.add(filterCondition);
            }
            toAdd = false;
        }
        return propertiesList;
    }

    /**
     * A null rowsList starts from every data row (header skipped), creating missing rows with
     * getOrCreateRow. Returns a new list in matchRows' order, or null when matchRows gives null.
     */
    public List<Row> filterRows(List<FilterCondition> conditionList, List<Row> rowsList, Filter.Type filterApplicationType, int column) {
        Set<Row> addRow = null;
        if (rowsList != null) {
            addRow = matchRows(rowsList, conditionList, filterApplicationType, column);
        } else {
            Sheet2 sheet = range.getSheet();
            int startRow = hasHeader ? range.getStartRow() + 1 : range.getStartRow();
            int endRow = range.getBottomRow();
            List<Row> rows = new ArrayList<Row>();
            for (int rowIndex = startRow; rowIndex <= endRow; rowIndex++) {
                Row row = sheet.getOrCreateRow(rowIndex);
                rows.add(row);
            }
            addRow = matchRows(rows, conditionList, filterApplicationType, column);
        }
        return addRow == null ? null : new ArrayList<Row>(addRow);
    }

    /**
     * Tests rows against conditionList and returns the matches in row order. Rank conditions
     * narrow the candidates first through applyTopOrBottom; the rest are tested row by row. OR
     * adds a row on any match, AND drops it on its first miss, and any other type adds it on a
     * match. Conditions on sheet column column and rank conditions are not tested here. If none is
     * tested for any row, every candidate is returned. Any exception is printed and null is
     * returned.
     */
    public Set matchRows(List<Row> rowsList, List<FilterCondition> conditionList, Filter.Type filterApplicationType, int column) {
        try {
            Sheet2 sheet = range.getSheet();
            List<Row> shownRows = rowsList;
            Locale locale = sheet.getWorkbook().getLocale();
            if (hasTopOrBottom(conditionList)) {
                int startRow = hasHeader ? range.getStartRow() + 1 : range.getStartRow();
                int endRow = range.getBottomRow();
                // Rank must be judged over every data row, not only the rows already shown, so
                // with a shorter rowsList the ranking uses the full range. retainAll then trims
                // the caller's list in place.
                if (rowsList.size() < ((endRow - startRow) + 1)) {
                    List<Row> rows = new ArrayList<Row>();
                    for (int rowIndex = startRow; rowIndex <= endRow; rowIndex++) {
                        Row row = sheet.getOrCreateRow(rowIndex);
                        rows.add(row);
                    }
                    rowsList.retainAll(applyTopOrBottom(conditionList, rows, column));
                } else {
                    // When applyTopOrBottom returns null, because every rank condition is on
                    // column, the method returns null.
                    shownRows = applyTopOrBottom(conditionList, rowsList, column);
                }
            }
            Set<Row> matchedRows = null;
            if (shownRows != null) {

                int sheetCol = range.getLeftColumn();
                boolean doesAllConditionsMatch = true;
                int parentColumnIndex;
                String resultValue;
                // Filter values are parsed once per call and indexed in step with conditionList.
                // Text operators keep the trimmed string; others parse with the workbook locale,
                // and dates become serial numbers to match how cell dates are compared.
                Object[] filterAgainstValue = new Object[conditionList.size()];
                int j = 0;
                for (FilterCondition condition : conditionList) {
                    resultValue = condition.getValue().trim();
                    if (Operator.isTextOperator((Operator.toFilterOperator(condition.getOperator())))) {
                        filterAgainstValue[j++] = resultValue;
                    } else {
                        Object birthObject = CellValue.parse2(resultValue, locale).getValueObject();
                        if (birthObject instanceof java.util.Date) {
                            filterAgainstValue[j++] = DateUtil.toSerialNumber((java.util.Date) birthObject);
                        } else {
                            filterAgainstValue[j++] = birthObject;
                        }
                    }
                }
                Object columnValue;
                Object filterValue;
                int ruleIndex;
                Operator.FilterOperator filterOp;

                // Caches getCellStyleMap per sheet column, computed over the whole range including
                // the header, so each column is scanned once per call.
                Map<Integer, Map<Integer, String[]>> colStyles = new HashMap<Integer, Map<Integer, String[]>>();
                for (Row row : shownRows) {
                    if (row == null) {
                        continue;
                    }
                    ruleIndex = 0;
                    for (FilterCondition condition : conditionList) {
                        ruleIndex++;
                        parentColumnIndex = condition.getColumn() + sheetCol;
                        // ruleIndex is already advanced, so skipping a condition keeps it aligned
                        // with filterAgainstValue.
                        if (parentColumnIndex == column || isTopOrBottom(condition)) {
                            continue;
                        }
                        filterOp = Operator.toFilterOperator(condition.getOperator());
                        filterValue = filterAgainstValue[ruleIndex - 1];

                        // These operators compare against the trimmed cell text or a color key,
                        // not the typed value.
                        if (Operator.FilterOperator.EQUALS == filterOp
                                || Operator.FilterOperator.MATCHES == filterOp
                                || Operator.FilterOperator.DOES_NOT_MATCH == filterOp) {

                            Map<Integer, String[]> hm = colStyles.get(parentColumnIndex);
                            if (hm == null) {
                                hm = getCellStyleMap(sheet, range.getStartRow(), parentColumnIndex, range.getBottomRow());
                                colStyles.put(parentColumnIndex, hm);
                            }
                            String[] colAry = hm.get(row.getIndex());
                            String cellColorKey = null, textColorKey = null;
                            if (colAry != null) {
                                cellColorKey = colAry[0];
                                textColorKey = colAry[1];
                            }
                            if (Operator.FilterOperator.EQUALS == filterOp && ((String) filterValue).startsWith("bycellcolor(")) {
                                // Both "bycellcolor(" and "byfontcolor(" are 12 characters long,
                                // so this strips the prefix and the closing parenthesis:
                                // "bycellcolor(#FF0000)" gives "#FF0000".
                                filterValue = ((String) filterValue).substring(12, ((String) filterValue).length() - 1);
                                if (cellColorKey == null) {
                                    CellStyle2 style = sheet.getCellStyleAt(row.getIndex(), parentColumnIndex);
                                    if (style != null) {
                                        cellColorKey = style.getBackgroundColor();
                                    }
                                }

                                // A missing or transparent background becomes "", matching the
                                // no-color entry of the dropdown.
                                if (cellColorKey == null || cellColorKey.equals("transparent")) {
                                    columnValue = "";
                                } else {
                                    columnValue = cellColorKey;
                                }
                            } else if (Operator.FilterOperator.EQUALS == filterOp && ((String) filterValue).startsWith("byfontcolor(")) {
                                Cell cell = sheet.resolveCellSlot(row.getIndex(), parentColumnIndex).getCell();
                                filterValue = ((String) filterValue).substring(12, ((String) filterValue).length() - 1);
                                if (textColorKey == null) {
                                    CellStyle2 style = sheet.getCellStyleAt(row.getIndex(), parentColumnIndex);
                                    if (style != null) {
                                        TextStyle textStyle = style.getTextStyle();
                                        if (textStyle != null) {
                                            textColorKey = textStyle.getColor();
                                        }
                                    }
                                }
                                // Linked text with no color becomes "#0066CC" and black becomes
                                // "", exactly as collectDistinctValues lists them, so a ticked
                                // color matches.
                                if (cell != null && cell.getLinks() != null && !cell.getLinks().isEmpty()
                                        && (textColorKey == null || textColorKey.equals(""))) {
                                    textColorKey = "#0066CC";
                                }
                                columnValue = textColorKey == null || "#000000".equals(textColorKey) ? "" : textColorKey;
                            } else {
                                Cell cell = sheet.resolveCellSlot(row.getIndex(), parentColumnIndex).getCell();
                                columnValue = "";
                                if (cell != null) {
                                    columnValue = Utility.defaultIfNull(cell.getContent(), "").trim();
                                }
                            }
                        } else {
                            Cell cell = sheet.resolveCellSlot(row.getIndex(), parentColumnIndex).getCell();
                            if (cell != null) {
                                CellValue value = cell.getValue();
                                columnValue = value.getValueObject();
                            } else {
                                // With no cell, the EMPTY value itself is compared, not a value
                                // object.
                                columnValue = CellValue.EMPTY;
                            }
                        }

                        boolean matched = Operator.evaluate(columnValue, filterValue, filterOp);
                        if (matchedRows == null) {
                            matchedRows = new LinkedHashSet<Row>();
                        }
                        if (filterApplicationType == Filter.Type.OR) {
                            if (matched) {
                                matchedRows.add(row);
                            }
                        } else if (filterApplicationType == Filter.Type.AND) {
                            if (!matched) {
                                matchedRows.remove(row);
                                doesAllConditionsMatch = false;
                                // The first failed AND condition ends testing for this row.
                                break;
                            }
                            matchedRows.add(row);
                        } else if (matched) {
                            matchedRows.add(row);
                        }
                        // at least one condition was evaluated
                        doesAllConditionsMatch = false;
                    }
                }
                // Still true only when no condition was tested for any row.
                if (doesAllConditionsMatch) {
                    matchedRows = new LinkedHashSet<Row>(shownRows);
                }
            }
            return matchedRows;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public CellRange getRange() {
        return range;
    }

    /**
     * Needs range to be set; it gives the range in absolute form.
     */
    public String getRangeAddress() {
        return range.toAbsoluteString();
    }
}
