/*
 * Implements spreadsheet fill: source cells are extended across an adjacent target range as series
 * or copies. The constructor trims the target so it starts just past the source in the fill
 * direction. execute then cuts the source into slices: single columns for vertical fills, single
 * rows for horizontal ones. It builds one SeriesGroup per slice into seriesGroups before the
 * inherited paste runs. applyCellPaste finds a cell's group by its slice offset and draws the next
 * generated value from it. The remaining overrides supply index arithmetic for the inherited paste
 * loop, counting from the far edge when the target lies above or left of the source.
 */
package com.adventnet.zoho.websheet.model.paste;
import com.adventnet.zoho.websheet.model.util.ActionConstants.PasteSpecialEnum;

import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.CellRange;
import com.adventnet.zoho.websheet.model.CellReference2;
import com.adventnet.zoho.websheet.model.CellValue;
import com.adventnet.zoho.websheet.model.RangeIterator;
import com.adventnet.zoho.websheet.model.Sheet2;
import com.adventnet.zoho.websheet.model.ext.PrefixedString;
import com.adventnet.zoho.websheet.model.paste.pastetype.Paste;
import com.adventnet.zoho.websheet.model.util.RangeUtil;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.sheet.VisibleRowIndex;
import app.sheet.paste.CellPasteOperation;
import app.sheet.paste.RangePasteOperation;

import series.DrawGridComponent;
import series.ExpressionSeries;

public class FillPaste extends PasteAction {

    public enum NumberIncrementType {
        LINEAR,
        GROWTH
    }

    /**
     * Keys are the same strings that FillSeriesType stores as its values.
     */
    public static final Map<String, FillSeriesType> fillTypesByName = new HashMap<>();

    static {
        fillTypesByName.put("default", FillSeriesType.FILL_DEFAULT);
        fillTypesByName.put("copy", FillSeriesType.FILL_COPY);
        fillTypesByName.put("series", FillSeriesType.FILL_SERIES);
        fillTypesByName.put("values", FillSeriesType.FILL_VALUES);
        fillTypesByName.put("formats", FillSeriesType.FILL_FORMATS);
        fillTypesByName.put("fill_except_formats", FillSeriesType.FILL_EXCEPT_FORMATS);
        fillTypesByName.put("days", FillSeriesType.FILL_DAYS);
        fillTypesByName.put("months", FillSeriesType.FILL_MONTHS);
        fillTypesByName.put("weekdays", FillSeriesType.FILL_WEEKDAYS);
        fillTypesByName.put("years", FillSeriesType.FILL_YEARS);
        fillTypesByName.put("growthtrend", FillSeriesType.GROWTH_TREND);
        fillTypesByName.put("lineartrend", FillSeriesType.LINEAR_TREND);
    }

    /**
     * Six lowercase name lists, built once by initLocaleNames and handed to
     * DrawGridComponent.ofValue in the order they are added.
     */
    private List<List<String>> localeNames = new ArrayList<>();
    /**
     * One group per source slice, in slice order, so that getSeriesOffset can index it directly.
     */
    List<SeriesGroup> seriesGroups = new ArrayList<>();
    Direction direction;
    /**
     * When true, each slice becomes a single range-based component instead of runs of compatible
     * values.
     */
    boolean compactSeries;
    Locale locale;

    /**
     * Creates a FillPaste instance that fills the target range from the source range in the given direction.
     */
    public FillPaste(Locale locale, CellRange sourceRange, CellRange targetRange, FillPaste.Direction direction, boolean compactSeries,
                     FillPaste.FillSeriesType type) {

        // The target is trimmed on the side facing the source. For example, with source rows 1-3,
        // target rows 1-10 and TO_BOTTOM, sRow becomes min(10, 4) = 4, so only rows 4-10 are
        // filled. The min/max clamps keep at least one row or column.
        int sRow = targetRange.getTopRow();
        int sCol = targetRange.getLeftColumn();
        int eRow = targetRange.getBottomRow();
        int eCol = targetRange.getRightColumn();

        switch (direction) {
            case TO_BOTTOM:
                sRow = Math.min(eRow, sourceRange.getBottomRow() + 1);
                break;
            case TO_TOP:
                eRow = Math.max(sRow, sourceRange.getTopRow() - 1);
                break;
            case TO_RIGHT:
                sCol = Math.min(eCol, sourceRange.getRightColumn() + 1);
                break;
            case TO_LEFT:
                eCol = Math.max(sCol, sourceRange.getLeftColumn() - 1);
                break;
        }

        currentSource = sourceRange;
        currentTarget = new CellRange(targetRange.getSheet(), sRow, sCol, eRow, eCol);
        sourceRanges = Arrays.asList(currentSource);
        targetRanges = Arrays.asList(currentTarget);
        this.direction = direction;
        this.compactSeries = compactSeries;
        this.pasteSpecial = toPasteSpecial(type);
        this.locale = locale;
        initLocaleNames(locale);
        // Sizes are counted against the source sheet's visible rows, and lookups against the
        // target sheet's.
        sizeContext = VisibleRowIndex.fromSheet(currentSource.getSheet());
        lookupContext = VisibleRowIndex.fromSheet(currentTarget.getSheet());
    }

    /**
     * Returns a new array, leaving the input unchanged; toLowerCase() without arguments uses the
     * default locale, not the fill locale.
     */
    private static String[] toLowerCaseArray(String[] terms) {
        String[] lcTerms = new String[terms.length];
        for (int inx = 0; inx < terms.length; inx++) {
            lcTerms[inx] = terms[inx].toLowerCase();
        }
        return lcTerms;
    }

    /**
     * Gives the zero-based index of the slice that holds cellRef. For a vertical fill this is the
     * column distance, e.g. column C in a range starting at A gives 2. For a horizontal fill it is
     * the count of visible rows from the top row down to the cell's row, minus one.
     */
    private int getSeriesOffset(CellRange cellRange, CellReference2 cellRef) {
        return (direction == Direction.TO_TOP || direction == Direction.TO_BOTTOM) ? (cellRef.getColumn() - cellRange.getLeftColumn()) :
                RangeUtil.countVisibleRowsWithFilter(cellRange.getSheet(), cellRange.getTopRow(), cellRef.getRow(), sizeContext) - 1;
    }

    /**
     * Only the formats, except-formats and copy types get their own paste mode; every series,
     * value, date and trend type falls through to FOR_FILL_PASTE.
     */
    static PasteSpecialEnum toPasteSpecial(FillSeriesType fillSeriesType) {
        switch (fillSeriesType) {
            case FILL_FORMATS:
                return PasteSpecialEnum.FOR_FILL_FORMATS_PASTE;
            case FILL_EXCEPT_FORMATS:
                return PasteSpecialEnum.FILL_EXCEPT_FORMATS_PASTE;
            case FILL_COPY:
                return PasteSpecialEnum.ALL;
            default:
                return PasteSpecialEnum.FOR_FILL_PASTE;
        }
    }

    // Returns the next single-row or single-column source slice and its target, or null when all slices are done.
    private CellRange[] computeFillRanges(CellRange prevTargetRange) {
        int startRow = currentSource.getTopRow();
        int startCol = currentSource.getLeftColumn();
        int endRow = currentSource.getBottomRow();
        int endCol = currentSource.getRightColumn();
        int sRow = currentTarget.getTopRow();
        int sCol = currentTarget.getLeftColumn();
        int eRow = currentTarget.getBottomRow();
        int eCol = currentTarget.getRightColumn();

        // For vertical fills the target slice keeps the full target row span but narrows to the
        // single column being processed.
        if (direction == FillPaste.Direction.TO_BOTTOM || direction == FillPaste.Direction.TO_TOP) {
            if (prevTargetRange == null) {
                startCol = currentSource.getLeftColumn();
            } else {
                // prevTargetRange is the previous source slice (execute passes ranges[0]), so the
                // next column is one to its right.
                startCol = prevTargetRange.getLeftColumn() + 1;
            }
            sCol = startCol;
            eCol = startCol;
            endCol = startCol;
        } else {
            if (prevTargetRange == null) {
                startRow = currentSource.getTopRow();
            } else {
                // Horizontal fills step rows with RangeUtil.getRowEndWithFilter and a count of 2
                // under sizeContext, so the row step follows that context's row counting rather
                // than adding one.
                startRow = RangeUtil.getRowEndWithFilter(currentSource.getSheet(), prevTargetRange.getTopRow(), 2, sizeContext);
            }
            sRow = startRow;
            eRow = startRow;
            endRow = startRow;
        }

        // Iteration stops once the next column passes the source's right edge, or the next row
        // passes its bottom edge.
        if (startRow <= currentSource.getBottomRow() && startCol <= currentSource.getRightColumn()) {
            return new CellRange[]{
                new CellRange(currentSource.getSheet(), startRow, startCol, endRow, endCol),
                new CellRange(currentTarget.getSheet(), sRow, sCol, eRow, eCol)
            };
        }

        return null;
    }

    private static SeriesGroup buildSeries(CellRange sourceRange, CellRange targetRange, boolean forward, boolean compactSeries, List<List<String>> localeNames) {
        SeriesGroup seriesGroup = new SeriesGroup();

        // Compact mode hands the whole slice to one component and skips per-value grouping.
        if (compactSeries) {
            seriesGroup.add(DrawGridComponent.ofRange(sourceRange, targetRange, forward));
            return seriesGroup;
        }

        DrawGridComponent prevProcessor = null;
        List<Object> values = new ArrayList<>();
        for (RangeIterator iter = new RangeIterator(sourceRange, RangeIterator.IterationStartPositionEnum.TOP_LEFT, true, false, false, false, true);
             iter.hasNext(); ) {
            CellReference2 cellRef = iter.next();

            Object cellValue;

            cellValue = cellRef.getCell() == null ? null : cellRef.getCell().getValue().getValueObject();

            DrawGridComponent currProcessor;
            // A wrap-text cell gets an ExpressionSeries even when its value is null, so it still
            // counts as a series member.
            if (cellRef.getCell() != null && cellRef.getCell().isWrapText()) {
                currProcessor = new ExpressionSeries();
            } else if (cellValue != null) {
                currProcessor = DrawGridComponent.ofValue(cellValue, localeNames);
            } else {
                // Empty cells are skipped without closing the current run, so neighbours on both
                // sides of a blank may still share one series.
                continue;
            }

            // Consecutive compatible values form one series; a change closes the current one.
            if (prevProcessor != null) {
                if (!prevProcessor.isCompatible(currProcessor)) {
                    // Each run's length is scaled by the number of times the slice fits in the
                    // target, plus one to cover any remainder. Example: 2 values, source size 3,
                    // target size 7: 7/3 = 2, plus 1 gives 3, so the series has length 6.
                    seriesGroup.add(prevProcessor.createSeries(values, values.size() * (targetRange.getSize() / sourceRange.getSize() + 1), forward));
                    values = new ArrayList<>();
                }
            }
            values.add(cellValue);
            prevProcessor = currProcessor;
        }

        if (prevProcessor != null) {
            seriesGroup.add(prevProcessor.createSeries(values, values.size() * (targetRange.getSize() / sourceRange.getSize() + 1), forward));
        }
        // Upward and leftward fills consume the slice from its far end, so the run order is
        // reversed.
        if (!forward) {
            Collections.reverse(seriesGroup);
        }
        return seriesGroup;
    }

    /**
     * Series groups are built for every slice first, because applyCellPaste reads them by offset
     * while the inherited execute runs.
     */
    @Override
    public void execute() {
        CellRange prevTargetRange = null;
        while (true) {
            CellRange[] ranges = computeFillRanges(prevTargetRange);
            if (ranges == null) {
                break;
            }
            prevTargetRange = ranges[0];
            seriesGroups.add(buildSeries(ranges[0], ranges[1], direction == FillPaste.Direction.TO_BOTTOM || direction == FillPaste.Direction.TO_RIGHT, compactSeries, getLocaleNames()));
        }
        super.execute();
    }

    /**
     * Series and value modes replace the target's value before the paste object applies, while
     * formats-only and copy modes leave values to the paste itself.
     */
    @Override
    protected void applyCellPaste(CellReference2 currCellRef, Cell targetCell) {
        Paste paste = createPasteType(pasteSpecial, new CellPasteOperation(currCellRef, targetCell));
        if (pasteSpecial != PasteSpecialEnum.FOR_FILL_FORMATS_PASTE && pasteSpecial != PasteSpecialEnum.ALL) {
            Cell cell = currCellRef.getCell();
            int seriesOffset = getSeriesOffset(currentSource, currCellRef);
            SeriesGroup seriesGroup = seriesGroups.get(seriesOffset);
            CellValue targetVal;
            // A value is drawn only for cells that buildSeries also counted (non-null value or
            // wrap text), so draws stay aligned with series members. A slice whose group is empty
            // is never asked for a value.
            if (cell != null && (cell.getValue().getValueObject() != null || cell.isWrapText())) {
                Object arithValue = seriesGroup.nextValue();
                // The series value is still drawn for wrap-text cells to advance the group, but
                // the source expression is what gets written.
                if (cell.isWrapText()) {
                    targetCell.setExpression(cell.getExpression(), true);
                } else {
                    // When the source value is an empty string, the drawn value is cast to String
                    // and wrapped as a PrefixedString. Otherwise the source cell's type is kept
                    // with the generated value.
                    Object objValue = cell.getValue().isEmptyString() ?
                            new PrefixedString((String) arithValue, true) : arithValue;
                    targetVal = CellValue.of(cell.getValue().getType(), objValue);
                    targetCell.setValue(targetVal);
                }
            } else {
                // An empty source cell clears the target to an undefined value.
                targetVal = CellValue.of(Cell.Type.UNDEFINED, null);
                targetCell.setValue(targetVal);
            }
        }

        paste.apply();

        // Targets with a format string are collected for afterPaste, which reapplies validations
        // to them.
        if (targetCell.getFormatString() != null) {
            cells.add(targetCell);
        }
        pasteFillCell(currCellRef, targetCell);
    }

    /**
     * Range styles are pasted with the same paste mode, using the source and target row contexts.
     */
    @Override
    protected void copyRangeStyles(List<CellRange> sourceRanges, List<CellRange> targetRangeList) {
        Paste paste = createPasteType(pasteSpecial, new RangePasteOperation(
                sourceRanges, targetRangeList, false, true, sizeContext, lookupContext
        ));
        paste.apply();
    }

    public List<List<String>> getLocaleNames() {
        return localeNames;
    }

    /**
     * Does nothing if the lists already exist. The constructor calls this once with the fill
     * locale.
     */
    final void initLocaleNames(Locale locale) {
        if (!localeNames.isEmpty()) {
            return;
        }
        DateFormatSymbols dateFormats = new DateFormatSymbols(locale);
        String[] monthNames = new String[12];
        // DateFormatSymbols returns a 13th, empty month entry, so only the first 12 are copied.
        System.arraycopy(dateFormats.getMonths(), 0, monthNames, 0, 12);
        localeNames.add(Arrays.asList(toLowerCaseArray(monthNames)));

        String[] shortMonthNames = new String[12];
        System.arraycopy(dateFormats.getShortMonths(), 0, shortMonthNames, 0, 12);
        localeNames.add(Arrays.asList(toLowerCaseArray(shortMonthNames)));

        String[] fullMonthNames = new String[7];
        // Weekday arrays follow Calendar numbering with index 0 unused, so copying from index 1
        // yields the seven days starting with Sunday.
        System.arraycopy(dateFormats.getWeekdays(), 1, fullMonthNames, 0, 7);
        localeNames.add(Arrays.asList(toLowerCaseArray(fullMonthNames)));

        String[] shortMonthNames2 = new String[7];
        System.arraycopy(dateFormats.getShortWeekdays(), 1, shortMonthNames2, 0, 7);
        localeNames.add(Arrays.asList(toLowerCaseArray(shortMonthNames2)));

        String[] relMonthName = new String[5];
        // Copying five entries from index 2 yields Monday through Friday. The next list does the
        // same with short names.
        System.arraycopy(dateFormats.getWeekdays(), 2, relMonthName, 0, 5);
        localeNames.add(Arrays.asList(toLowerCaseArray(relMonthName)));

        String[] relMonthName2 = new String[5];
        System.arraycopy(dateFormats.getShortWeekdays(), 2, relMonthName2, 0, 5);
        localeNames.add(Arrays.asList(toLowerCaseArray(relMonthName2)));
    }

    /**
     * The selected range's height is the added range's column count, measured in rows under
     * lookupContext from sRow. Its width is the added range's row count.
     */
    @Override
    protected void afterPaste(CellRange newAddedRange, Sheet2 newSheet, int sRow, int sCol) {
        int seRow = sRow;
        int seCol = RangeUtil.getRowEndWithFilter(newSheet, sRow, getColumnCount(newAddedRange), lookupContext);
        int eeRow = sCol + getRowCount(newAddedRange) - 1;
        CellRange selectedRange = new CellRange(newSheet, seRow, sCol, seCol, eeRow);
        Paste paste = createPasteType(pasteSpecial, new RangePasteOperation(
                Arrays.asList(newAddedRange),
                Arrays.asList(selectedRange),
                false, true
        ));

        // Validations are removed only when the paste mode carries them. They are then reapplied
        // just to the collected formatted cells, and pending sizes are flushed either way.
        if (paste.isEnabled(Paste.PasteEntitiesEnum.VALIDATION)) {
            newSheet.removeFromValidations(selectedRange);
            if (!cells.isEmpty()) {
                newSheet.applyValidations(cells);
            }
        }
        applyPendingSizes();
    }

    /**
     * When the target lies left of the source, positions are counted from the target's right edge.
     * Example: target columns 5-10, seriesCount 2, outCol 8 moving right gives (8-5)/2 = 1.
     */
    @Override
    protected int getOffsetIndex(int seriesCount, int outCol) {
        return currentTarget.getLeftColumn() < currentSource.getLeftColumn() ?
                ((currentTarget.getRightColumn() - outCol) / seriesCount) : (outCol - currentTarget.getLeftColumn()) / seriesCount;
    }

    /**
     * Same as getOffsetIndex for rows, counting from the bottom edge when the target lies above
     * the source.
     */
    @Override
    protected int getRepeatIndex(int offset, int outRow) {
        return currentTarget.getTopRow() < currentSource.getTopRow() ?
                ((currentTarget.getBottomRow() - outRow) / offset) : (outRow - currentTarget.getTopRow()) / offset;
    }

    /**
     * Despite the name, this returns a column of the source: the right edge, or left plus rowPos
     * minus one when offsetting toward the right.
     */
    @Override
    protected int getTargetEndRow(boolean repeat, boolean withOffset, int index, int rowPos) {
        if (withOffset) {
            return currentTarget.getLeftColumn() < currentSource.getLeftColumn() ? currentSource.getRightColumn() : (currentSource.getLeftColumn() + rowPos - 1);
        }
        return currentSource.getRightColumn();
    }

    /**
     * Returns a source row. Repeating downward, the end row is found by counting index rows from
     * the source top under sizeContext.
     */
    @Override
    protected int getTargetEndColumn(boolean repeat, boolean withOffset, int index, int rowPos) {
        if (repeat) {
            return currentTarget.getTopRow() < currentSource.getTopRow() ?
                    currentSource.getBottomRow() :
                    RangeUtil.getRowEndWithFilter(currentSource.getSheet(), currentSource.getTopRow(), index, sizeContext);
        } else {
            return currentSource.getBottomRow();
        }
    }

    /**
     * Returns a source column. When offsetting leftward it starts rowPos columns back from the
     * right end.
     */
    @Override
    protected int getTargetStartRow(boolean repeat, boolean withOffset, int index, int rowPos) {
        if (withOffset) {
            return currentTarget.getLeftColumn() < currentSource.getLeftColumn() ?
                    currentSource.getLeftColumn() + currentSource.getColumnCount() - rowPos :
                    currentSource.getLeftColumn();
        } else {
            return currentSource.getLeftColumn();
        }
    }

    /**
     * Returns a source row. Repeating upward, the start is found by counting rowCount - index + 1
     * rows from the source top under sizeContext.
     */
    @Override
    protected int getTargetStartColumn(boolean repeat, boolean withOffset, int index, int rowPos) {
        if (repeat) {
            return currentTarget.getTopRow() < currentSource.getTopRow() ?
                    RangeUtil.getRowEndWithFilter(currentSource.getSheet(), currentSource.getTopRow(), currentSource.getRowCount() - index + 1, sizeContext) :
                    currentSource.getTopRow();
        } else {
            return currentSource.getTopRow();
        }
    }

    /**
     * Starts from the bottom-right when the target begins at or above-left of the range's top-left
     * corner.
     */
    @Override
    protected RangeIterator.IterationStartPositionEnum getIterationStart(CellRange range, int tSRow, int tSCol) {
        if (tSRow <= range.getTopRow() && tSCol <= range.getLeftColumn()) {
            return RangeIterator.IterationStartPositionEnum.BOTTOM_RIGHT;
        } else {
            return RangeIterator.IterationStartPositionEnum.TOP_LEFT;
        }
    }

    /**
     * Maps a series count and index to a target column. Moving left with right edge 10,
     * seriesCount 2 and inRow 1 gives 10 - (3 - 1) = 8, never below the left edge. Otherwise it is
     * seriesCount * inRow + left.
     */
    @Override
    protected int computeRow(int seriesCount, int inRow) {
        return currentTarget.getLeftColumn() < currentSource.getLeftColumn() ?
                Math.max(currentTarget.getLeftColumn(), currentTarget.getRightColumn() - ((seriesCount + 1) * inRow - 1))
                : seriesCount * inRow + currentTarget.getLeftColumn();
    }

    @Override
    protected int computeColumn(int seriesCount, int inCol) {
        return currentTarget.getTopRow() < currentSource.getTopRow() ?
                Math.max(currentTarget.getTopRow(), currentTarget.getBottomRow() - ((seriesCount + 1) * inCol - 1))
                : seriesCount * inCol + currentTarget.getTopRow();
    }

    /**
     * Positions at or right of the source's left column start there; smaller ones start
     * seriesCount - outRow columns back from the right edge.
     */
    @Override
    protected int getSourceStartRow(int outRow, int seriesCount) {
        return outRow >= currentSource.getLeftColumn() ? currentSource.getLeftColumn() :
                (currentSource.getRightColumn() - (seriesCount - outRow));
    }

    /**
     * Row counterpart of getSourceStartRow, measured against the source's top and bottom rows.
     */
    @Override
    protected int getSourceStartColumn(int outCol, int seriesCount) {
        return outCol >= currentSource.getTopRow() ? currentSource.getTopRow() :
                (currentSource.getBottomRow() - (seriesCount - outCol));
    }

    public enum Direction {
        TO_BOTTOM,
        TO_TOP,
        TO_RIGHT,
        TO_LEFT
    }

    public enum SeriesType {
        DATE, NUMBER, NUMBER_SUFFIX, PREDEFINED_SERIES, COPY
    }

    public enum DateIncrementType {
        DAY,
        MONTH,
        YEAR,
        WEEKDAY
    }

    // Cycles through its series, moving to the next one each time the current one completes a period.
    private static class SeriesGroup extends ArrayList<DrawGridComponent> {

        /**
         * Position of the series currently supplying values; it wraps to 0 after the last one.
         */
        int index = 0;

        /**
         * Requires at least one series, since get(index) fails on an empty group.
         */
        public Object nextValue() {
            DrawGridComponent series = get(index);
            Object value = series.nextValue();
            // The group moves to its next series each time the current one's counter reaches a
            // multiple of its period.
            if (series.getCounter() % series.getPeriod() == 0) {
                index = (index + 1) % size();
            }
            return value;
        }
    }

    public enum FillSeriesType {
        FILL_DEFAULT("default"),
        FILL_COPY("copy"),
        FILL_SERIES("series"),
        FILL_VALUES("values"),
        FILL_EXCEPT_FORMATS("fill_except_formats"),
        FILL_FORMATS("formats"),
        FILL_DAYS("days"),
        FILL_MONTHS("months"),
        FILL_WEEKDAYS("weekdays"),
        FILL_YEARS("years"),
        GROWTH_TREND("growthtrend"),
        LINEAR_TREND("lineartrend");

        private String value;

        FillSeriesType(String val) {
            this.value = val;
        }

        /**
         * Accepts the stored value exactly or ignoring case, or the constant's name ignoring case.
         * Any other string gives FILL_DEFAULT. val must not be null, because equalsIgnoreCase is
         * called on it.
         */
        public static FillSeriesType fromString(String val) {
            FillSeriesType[] opr = FillSeriesType.values();
            for (FillSeriesType opt : opr) {
                if (opt.getValue().equals(val) || val.equalsIgnoreCase(opt.getValue()) || opt.toString().equalsIgnoreCase(val)) {
                    return opt;
                }
            }
            return FILL_DEFAULT;
        }

        public String getValue() {
            return this.value;
        }

    }
}
