/*
 * Copies cell content, cell styles, row formats and column formats from source ranges into target
 * ranges, tiling each source across its target as many times as it fits. execute opens a
 * PasteOperation session and loops over the tiles, calling pasteRangeBlock for each one.
 * pasteRangeBlock orders any overlapping sub-ranges and passes each to pasteRowRange, which walks
 * source cell runs, splits the target runs to match, and applies per-cell, per-row and per-column
 * copy operations built by createPasteType from pasteSpecial. Subclasses plug in through the
 * abstract copyRangeStyles and applyCellPaste and through protected hooks that decide geometry and
 * whether styles are cloned into the target workbook. execute sets currentSource and
 * currentTarget, pasteRangeBlock resets pendingSizes, and styleNameMap caches clones for the life
 * of the object, so the geometry helpers that read these fields are only meaningful during
 * execute.
 */
package com.adventnet.zoho.websheet.model.paste;
import com.adventnet.zoho.websheet.model.util.ActionConstants.PasteSpecialEnum;

import com.adventnet.zoho.websheet.model.CellReference2;
import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.CellImpl;
import com.adventnet.zoho.websheet.model.CellRange;
import com.adventnet.zoho.websheet.model.ColumnHeader;
import com.adventnet.zoho.websheet.model.ColumnInfo;
import com.adventnet.zoho.websheet.model.ContentValidation;
import com.adventnet.zoho.websheet.model.RangeIterator;
import com.adventnet.zoho.websheet.model.Row;
import com.adventnet.zoho.websheet.model.RangeSpec;
import com.adventnet.zoho.websheet.model.Sheet2;
import com.adventnet.zoho.websheet.model.Workbook;
import com.adventnet.zoho.websheet.model.paste.pastetype.CommentOnlyPaste;
import com.adventnet.zoho.websheet.model.paste.pastetype.EverythingPaste;
import com.adventnet.zoho.websheet.model.paste.pastetype.FormulaOnlyPaste;
import com.adventnet.zoho.websheet.model.paste.pastetype.FormulaPatternPaste;
import com.adventnet.zoho.websheet.model.paste.pastetype.NoBorderPaste;
import com.adventnet.zoho.websheet.model.paste.pastetype.NoCommentPaste;
import com.adventnet.zoho.websheet.model.paste.pastetype.NoFormulaOrValuePaste;
import com.adventnet.zoho.websheet.model.paste.pastetype.NoValueFormulaStylePaste;
import com.adventnet.zoho.websheet.model.paste.pastetype.Paste;
import com.adventnet.zoho.websheet.model.paste.pastetype.StyleOnlyPaste;
import com.adventnet.zoho.websheet.model.paste.pastetype.StyleValidationPaste;
import com.adventnet.zoho.websheet.model.paste.pastetype.ValidationOnlyPaste;
import com.adventnet.zoho.websheet.model.paste.pastetype.ValuePatternPaste;
import com.adventnet.zoho.websheet.model.paste.pastetype.ValueOnlyPaste;
import com.adventnet.zoho.websheet.model.util.RangeUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;
import java.util.UUID;
import java.util.logging.Logger;

import app.sheet.paste.CellStyleCopyOperation;
import app.sheet.paste.ColumnStyleCopyOperation;
import app.sheet.paste.CellPasteOperation;
import app.sheet.paste.PasteOperation;
import app.sheet.paste.RowStyleCopyOperation;

import app.sheet.RangeAddress;
import app.sheet.VisibleRowIndex;

import app.style.CellStyle2;
import app.style.ColumnModel;
import app.style.TableRowStyle;

public abstract class PasteAction {
    public static final Logger logger = Logger.getLogger(PasteAction.class.getName());
    /**
     * Selects the Paste strategy used for every cell, row and column copy, and in execute decides
     * whether partial tiles at the target's edges are pasted.
     */
    PasteSpecialEnum pasteSpecial;
    /**
     * The first source and first target range supply the sheets and workbooks used for the
     * session, for column styles and for style cloning.
     */
    List<CellRange> sourceRanges;
    List<CellRange> targetRanges;
    /**
     * The source range and split target range of the current tile loop in execute; the geometry
     * hooks compute block positions from them.
     */
    CellRange currentSource;
    CellRange currentTarget;
    List<Cell> cells;
    /**
     * Merge spans recorded by pasteFillCell for each target cell; the first entry comes from the
     * owner's getRowSpan and the second from getColSpan, and they are passed to setSpan in that
     * order.
     */
    Map<Cell, int[]> pendingSizes;
    /**
     * Visibility context used when counting source rows (getColumnCount, getEndIndex, the ends of
     * partial tiles); lookupContext below is used when locating target rows.
     */
    VisibleRowIndex sizeContext;
    VisibleRowIndex lookupContext;
    /**
     * Maps a source style name to its clone's name in the target workbook, keyed by the name alone
     * across all style types; a null value records that no source style was found.
     */
    Map<String, String> styleNameMap = new HashMap<>();

    /**
     * Each PasteSpecialEnum maps to a Paste whose isEnabled answers which parts of a copy apply.
     * FORMATS and FOR_FILL_FORMATS_PASTE both give StyleOnlyPaste, and any value without a case
     * falls back to EverythingPaste. execute passes a null operation only to query isEnabled.
     */
    public static Paste createPasteType(PasteSpecialEnum type, PasteOperation operation) {
        switch (type) {
            case ALL:
                return new EverythingPaste(operation);
            case ALL_EXCEPT_COMMENTS:
                return new NoCommentPaste(operation);
            case ALL_EXCEPT_BORDERS:
                return new NoBorderPaste(operation);
            case FORMULAS_AND_NUMBERFORMATS:
                return new FormulaPatternPaste(operation);
            case VALUES_AND_NUMBERFORMATS:
                return new ValuePatternPaste(operation);
            case FORMULAS:
                return new FormulaOnlyPaste(operation);
            case VALUES:
                return new ValueOnlyPaste(operation);
            case FORMATS:
                return new StyleOnlyPaste(operation);
            case COMMENTS:
                return new CommentOnlyPaste(operation);
            case VALIDATION:
                return new ValidationOnlyPaste(operation);
            case FORMATS_AND_VALIDATION:
                return new StyleValidationPaste(operation);
            case FOR_FILL_PASTE:
                return new NoFormulaOrValuePaste(operation);
            case FOR_FILL_FORMATS_PASTE:
                return new StyleOnlyPaste(operation);
            case FILL_EXCEPT_FORMATS_PASTE:
                return new NoValueFormulaStylePaste(operation);
            default:
                return new EverythingPaste(operation);
        }
    }

    /**
     * Once the header at startColumn covers span columns, the column-format slots it now covers
     * beyond its own are set to null, clamped to the list's last index. For example, startColumn
     * 3, span 4 and list size 100 null slots 4, 5 and 6, while span 1 touches nothing.
     */
    static void clearSpannedCells(Sheet2 sheet, int startColumn, int span) {
        int endColumn = Math.min(startColumn + span - 1, sheet.getColumnFormats().size() - 1);
        for (int column = startColumn + 1; column <= endColumn; ++column) {
            sheet.getColumnFormats().set(column, null);
        }
    }

    /**
     * Copies column-header cell styles and visibility onto a target cell run. If the source cell
     * has a style name and resolvePattern(1) is non-null, the method returns before anything is
     * copied. Otherwise it walks the target columns in steps, and each step stays inside both the
     * remaining target run and the current source column run.
     */
    private void pasteCellStyle(CellReference2 source, Cell target) {
        Sheet2 sourceSheet = source.getSheet();
        Sheet2 targetSheet = target.getRow().getSheet();
        Cell sourceCell = source.getCell();
        if (sourceCell != null && sourceCell.getStyleName() != null && ((CellImpl)sourceCell).resolvePattern(1) != null) {
            return;
        }
        int endColumn = target.getColumnIndex() + target.getColsRepeated() - 1;
        // Despite its name, sourceRow holds a source column index, which advances in step with
        // column.
        int sourceRow = source.getColumnIndex();
        int column = target.getColumnIndex();
        Cell currentCell = target;
        while (column <= endColumn) {
            ColumnInfo columnInfo = RangeIterator.getColumnInfo(sourceSheet, sourceRow);
            ColumnHeader header = columnInfo.getColumnHeader();
            // Example: a target run of 4 columns over a source column run of 2 gives a step of 2,
            // so neither side's run is crossed in one step.
            int available = Math.min(currentCell.getColsRepeated(), columnInfo.getRepeatCount());
            // A source column with no header, or with a header carrying neither a cell style name
            // nor a visibility, contributes nothing, so both cursors move past it.
            if (header == null || header.getCellStyleName() == null && header.getVisibility() == null) {
                sourceRow += available;
                column += available;
                currentCell = target.getRow().getSheet().getCell(target.getRowIndex(), column);
                continue;
            }
            int splitColumn = column + available;
            // The target run is split so the current cell ends just before splitColumn. Its width
            // is then set to 1 while the copy runs and restored to available once the copy and any
            // clone are done.
            PasteAction.splitCellAt(new CellReference2(targetSheet, currentCell, column, currentCell.getRowIndex(), currentCell.getRow().getRepeated(), currentCell.getColsRepeated()), splitColumn);
            currentCell.setColsRepeated(1);
            Paste paste = PasteAction.createPasteType(this.pasteSpecial, new CellStyleCopyOperation(columnInfo, currentCell, sourceCell));
            paste.apply();
            // When isStyleCopyEnabled is false and style or border copying is on, the style name
            // just applied is looked up in the source workbook, cloned into the target workbook
            // under a fresh name, and the clone's name replaces it.
            if (!this.isStyleCopyEnabled() && (paste.isEnabled(Paste.PasteEntitiesEnum.STYLE_EXCEPT_BORDER) || paste.isEnabled(Paste.PasteEntitiesEnum.BORDER))) {
                String targetStyleName = this.cloneStyleName(currentCell.getStyleName(), StyleTypeEnum.CELL, new HashSet<String>());
                ((CellImpl)currentCell).applyStyleName(targetStyleName, false);
            }
            currentCell.setColsRepeated(available);
            sourceRow += available;
            column += available;
            currentCell = target.getRow().getSheet().getCell(target.getRowIndex(), column);
        }
    }

    /**
     * Pastes one source range with its top-left at beginRow/beginColumn of destSheet. The source
     * is iterated as runs of repeated rows and columns, and each run maps to a target rectangle.
     * Target rows are located through RangeUtil.getRowEndWithFilter under lookupContext, not by
     * plain addition.
     */
    private void pasteRowRange(CellRange sourceRange, Sheet2 destSheet, int beginRow, int beginColumn) {
        Sheet2 sourceSheet = sourceRange.getSheet();
        int topSourceRow = sourceRange.getStartRow();
        int leftSourceColumn = sourceRange.getStartColumn();
        // A full-row source also copies row formats for each target row run. A full-column source
        // skips cell pairs that are empty on both sides and copies column headers at the end.
        boolean isFullRow = this.isFullRowRange(sourceRange);
        boolean isFullColumn = this.isFullColumnRange(sourceRange);
        RangeIterator.IterationStartPositionEnum iterationPos = this.getIterationStart(sourceRange, beginRow, beginColumn);
        RangeIterator rowIterator = new RangeIterator(sourceRange, iterationPos, true, false, false, false, false);
        while (rowIterator.hasNext()) {
            CellReference2 sourceRef = rowIterator.next();
            // endIndex is the zero-based visible ordinal of the source row counted from the range
            // top, and rowOffset is the column offset. With the source starting at row 5, column
            // 2, a ref at row 7, column 4 with all rows visible gives endIndex 2 and rowOffset 2.
            int endIndex = this.getEndIndex(sourceRef.getRowIndex(), sourceRef.getColumnIndex(), sourceSheet, topSourceRow, leftSourceColumn);
            int rowOffset = this.getRowOffset(sourceRef.getRowIndex(), sourceRef.getColumnIndex(), sourceSheet, topSourceRow, leftSourceColumn);
            int targetRow = RangeUtil.getRowEndWithFilter(destSheet, beginRow, endIndex + 1, this.lookupContext);
            int startColumn = rowOffset + beginColumn;
            int endTargetRow = RangeUtil.getRowEndWithFilter(destSheet, targetRow, this.getSpanWidth(sourceRef), this.lookupContext);
            int endColumn = this.getSpanLength(sourceRef);
            int endTargetColumn = startColumn + endColumn - 1;
            while (targetRow <= endTargetRow) {
                int rowChange;
                RangeSpec targetRowRef = destSheet.getRowSlot(targetRow);
                // rowSpan stops at the target row slot's repeat count so one pass never crosses a
                // target row run. For example, a 5-row source run over a slot repeating 3 handles
                // 3 rows now and the rest in the next slot.
                int rowSpan = Math.min(targetRowRef.getRepeated(), this.getSpanWidth(sourceRef));
                // When neither a source cell nor a target row exists, nothing needs copying or
                // overwriting, so the rows are left as they are.
                if (sourceRef.getCell() != null || targetRowRef.getRow() != null) {
                    // The target row run is split at targetRow + rowSpan so that the later
                    // setRepeated(rowSpan) does not absorb rows beyond this run.
                    PasteAction.truncateRow(targetRowRef, targetRow + rowSpan);
                    Row destRow = destSheet.getOrCreateRow(targetRow);
                    int colPos = startColumn;
                    while (colPos <= endTargetColumn) {
                        CellReference2 targetRef = RangeIterator.getCellEntry(destSheet, targetRow, colPos, false);
                        // Here rowChange holds the column step: the columns left in the source run
                        // or the target cell's run, whichever is smaller. Later in the loop the
                        // same variable keeps the previous targetRow.
                        rowChange = Math.min(endTargetColumn - colPos + 1, targetRef.getColsRepeated());
                        // For full-column sources, positions where both the source and target
                        // cells are absent are skipped; pasteColumnStyles reaches those columns
                        // afterwards.
                        if (sourceRef.getCell() != null || targetRef.getCell() != null || !isFullColumn) {
                            PasteAction.splitCellAt(targetRef, colPos + rowChange);
                            Cell cell = destSheet.getCell(targetRow, colPos);
                            // The cell and its row are narrowed to 1 while applyCellPaste runs.
                            // The cell is then widened back to rowChange, and the row to rowSpan
                            // after the column loop.
                            cell.setColsRepeated(1);
                            destRow.setRepeated(1);
                            this.applyCellPaste(sourceRef, cell);
                            int localOffset = sourceRef.getColumnIndex();
                            int internalOffset = colPos - startColumn;
                            cell.setColsRepeated(rowChange);
                            // cloneRef points at the source column matching colPos. For a ref at
                            // column 4 repeating 6 columns, with colPos three past startColumn, it
                            // addresses column 7 with 3 columns remaining.
                            CellReference2 cloneRef = new CellReference2(sourceSheet, sourceRef.getCell(), localOffset + internalOffset, sourceRef.getRowIndex(), sourceRef.getRowsRepeated(), sourceRef.getColsRepeated() - internalOffset);
                            this.pasteCellStyle(cloneRef, cell);
                        }
                        colPos += rowChange;
                    }
                    if (isFullRow) {
                        RangeSpec referenceRowRef = sourceSheet.getRowSlot(sourceRef.getRowIndex());
                        Paste paste = PasteAction.createPasteType(this.pasteSpecial, new RowStyleCopyOperation(referenceRowRef, destRow));
                        paste.apply();
                        if (!this.isStyleCopyEnabled() && (paste.isEnabled(Paste.PasteEntitiesEnum.STYLE_EXCEPT_BORDER) || paste.isEnabled(Paste.PasteEntitiesEnum.BORDER))) {
                            destRow.setStyleName(this.cloneStyleName(destRow.getStyleName(), StyleTypeEnum.ROW, new HashSet<String>()));
                        }
                    }
                    destRow.setRepeated(rowSpan);
                }
                // If stepping rowSpan + 1 rows from targetRow returns the same row, no progress is
                // possible, so the loop breaks instead of repeating forever.
                rowChange = targetRow;
                targetRow = RangeUtil.getRowEndWithFilter(destSheet, targetRow, rowSpan + 1, this.lookupContext);
                if (targetRow != rowChange) continue;
                break;
            }
        }
        // Column headers are copied once for the whole source column span, after all cell runs.
        if (isFullColumn) {
            this.pasteColumnStyles(sourceRange.getStartColumn(), sourceRange.getEndColumn(), beginColumn);
        }
    }

    /**
     * Pastes one tile and then calls the afterPaste hook. cells and pendingSizes are replaced
     * here, so merge spans recorded during an earlier tile are dropped once this method starts.
     */
    private void pasteRangeBlock(CellRange sourceRange, Sheet2 destSheet, int beginRow, int beginColumn) {
        this.cells = new ArrayList<Cell>();
        this.pendingSizes = new HashMap<Cell, int[]>();
        Sheet2 sourceSheet = sourceRange.getSheet();
        int topSourceRow = sourceRange.getStartRow();
        int leftSourceColumn = sourceRange.getStartColumn();
        // Sub-ranges are pushed from the outermost to the innermost overlap and popped in reverse,
        // so source cells inside the destination are read before being overwritten. For example,
        // copying rows 1-10 to 5-14 pushes 1-4, then 5-8, then 9-10 (whose destination is 13-14).
        // They are pasted as 9-10 to 13-14 first, then 5-8 to 9-12, then 1-4 to 5-8.
        Stack<CellRange> ranges = new Stack<CellRange>();
        RangeAddress remainingDest = sourceRange.getAddress();
        if (this.isStyleCopyEnabled()) {
            // Parts of the source outside the destination block are queued; the rest is processed on the next pass
            while (remainingDest != null) {
                CellRange subRange = remainingDest.toModelRange(sourceSheet.getWorkbook());
                int endIndex = this.getEndIndex(subRange.getStartRow(), subRange.getStartColumn(), sourceSheet, topSourceRow, leftSourceColumn);
                int rowOffset = this.getRowOffset(subRange.getStartRow(), subRange.getStartColumn(), sourceSheet, topSourceRow, leftSourceColumn);
                int targetRow = RangeUtil.getRowEndWithFilter(destSheet, beginRow, endIndex + 1, this.lookupContext);
                int startColumn = rowOffset + beginColumn;
                int endTargetRow = RangeUtil.getRowEndWithFilter(destSheet, targetRow, this.getColumnCount(subRange), this.lookupContext);
                int endColumn = startColumn + this.getRowCount(subRange);
                RangeAddress currentDest = new RangeAddress(destSheet.getSheetId(), targetRow, startColumn, endTargetRow, endColumn - 1);
                // When a sub-range lands exactly on itself, an ALL paste returns at once, skipping
                // the remaining stack and even afterPaste. Other modes paste that sub-range onto
                // itself.
                if (remainingDest.equalsRange(currentDest)) {
                    if (this.pasteSpecial == PasteSpecialEnum.ALL) {
                        return;
                    }
                    ranges.add(subRange);
                    break;
                }
                ranges.addAll(Sheet2.splitRangesExcluding(Arrays.asList(subRange), currentDest));
                remainingDest = RangeUtil.intersectRanges(remainingDest, currentDest);
            }
        } else {
            // With style copy disabled there is no overlap ordering; the whole range is pasted as
            // one block.
            ranges.add(sourceRange);
        }
        while (!ranges.isEmpty()) {
            CellRange currentRange = ranges.pop();
            // Offsets are measured from the top-left of the original sourceRange, not the
            // sub-range, so each sub-range lands where it would in a single paste.
            int endIndex = this.getEndIndex(currentRange.getStartRow(), currentRange.getStartColumn(), sourceRange.getSheet(), sourceRange.getStartRow(), sourceRange.getStartColumn());
            int rowOffset = this.getRowOffset(currentRange.getStartRow(), currentRange.getStartColumn(), sourceRange.getSheet(), sourceRange.getStartRow(), sourceRange.getStartColumn());
            int targetRow = RangeUtil.getRowEndWithFilter(destSheet, beginRow, endIndex + 1, this.lookupContext);
            this.pasteRowRange(currentRange, destSheet, targetRow, rowOffset + beginColumn);
        }
        this.afterPaste(sourceRange, destSheet, beginRow, beginColumn);
    }

    /**
     * Only a cell run reaching past splitPoint is touched. For a cell at column 2 repeating 5
     * columns (2-6), splitPoint 4 calls getCell at column 4, while splitPoint 7 does nothing. The
     * call is made for its effect on the sheet, and its result is ignored.
     */
    static void splitCellAt(CellReference2 entry, int splitPoint) {
        Sheet2 sheet = entry.getSheet();
        if (entry.getCell() != null && entry.getCell().getColumnIndex() + entry.getCell().getColsRepeated() > splitPoint) {
            sheet.getCell(entry.getRowIndex(), splitPoint);
        }
    }

    /**
     * Works like splitCellAt for a column-format run: getOrCreateColumnFormat runs only when the
     * run starting at columnInfo's index extends past splitPoint.
     */
    static void truncateColumn(Sheet2 sheet, ColumnInfo columnInfo, int splitPoint) {
        if (columnInfo.getIndex() + columnInfo.getRepeatCount() > splitPoint) {
            sheet.getOrCreateColumnFormat(splitPoint);
        }
    }

    /**
     * Works like splitCellAt for a row run: it does nothing when the slot has no Row object or the
     * run ends before splitPoint.
     */
    static void truncateRow(RangeSpec rowRef, int splitPoint) {
        Sheet2 sheet = rowRef.getSheet();
        if (rowRef.getRow() != null && rowRef.getRow().getIndex() + rowRef.getRow().getRepeated() > splitPoint) {
            sheet.getOrCreateRow(splitPoint);
        }
    }

    /**
     * Copies column headers for source columns sourceBegin..sourceEnd of the first source sheet
     * onto the first target sheet from beginColumn, one source header run at a time. Both cursors
     * advance by the same span.
     */
    private void pasteColumnStyles(int sourceBegin, int sourceEnd, int beginColumn) {
        Sheet2 sourceSheet = this.sourceRanges.get(0).getSheet();
        Sheet2 targetSheet = this.targetRanges.get(0).getSheet();
        int sourceColumn = sourceBegin;
        int targetColumn = beginColumn;
        while (sourceColumn <= sourceEnd) {
            ColumnInfo referenceInfo = sourceSheet.getColumnFormatOrDefault(sourceColumn);
            ColumnInfo targetInfo = targetSheet.getColumnFormatOrDefault(targetColumn);
            // Example: a source header at index 3 repeating 10, with sourceEnd 6, gives span 4, so
            // the copy ends at the source range's edge.
            int span = Math.min(referenceInfo.getRepeatCount(), sourceEnd - referenceInfo.getIndex() + 1);
            if (referenceInfo.getColumnHeader() != null || targetInfo.getColumnHeader() != null) {
                PasteAction.truncateColumn(targetSheet, targetInfo, targetColumn + span);
                ColumnHeader dest = targetSheet.getOrCreateColumnFormat(targetColumn);
                dest.setRepeatCount(1);
                Paste paste = PasteAction.createPasteType(this.pasteSpecial, new ColumnStyleCopyOperation(referenceInfo, dest));
                paste.apply();
                // Both the column style and the header's cell style are cloned. A missing cell
                // style name is treated as "Default" so that default style is cloned and set
                // explicitly too.
                if (!this.isStyleCopyEnabled() && (paste.isEnabled(Paste.PasteEntitiesEnum.STYLE_EXCEPT_BORDER) || paste.isEnabled(Paste.PasteEntitiesEnum.BORDER))) {
                    String tableColumnStyleName = this.cloneStyleName(dest.getStyleName(), StyleTypeEnum.COLUMN, new HashSet<String>());
                    dest.updateStyleName(tableColumnStyleName, false);
                    String targetStyleName = dest.getCellStyleName();
                    if (targetStyleName == null) {
                        targetStyleName = "Default";
                    }
                    targetStyleName = this.cloneStyleName(targetStyleName, StyleTypeEnum.CELL, new HashSet<String>());
                    dest.setCellStyleName(targetStyleName);
                }
                dest.setRepeatCount(span);
                PasteAction.clearSpannedCells(targetSheet, targetColumn, span);
            }
            sourceColumn += span;
            targetColumn += span;
        }
    }

    protected PasteAction() {
    }

    public List<CellRange> getTargetRanges() {
        return this.targetRanges;
    }

    /**
     * The order is beginPaste, optional copyRangeStyles, the tile loops, then endPaste. Each split
     * target is tiled with whole copies of its source, where heights count visible rows.
     * Fill-style modes also paste trimmed copies into the leftover edge.
     */
    public void execute() {
        this.beginPaste();
        Paste paste = PasteAction.createPasteType(this.pasteSpecial, null);
        if (paste.isEnabled(Paste.PasteEntitiesEnum.STYLE_EXCEPT_BORDER)) {
            this.copyRangeStyles(this.sourceRanges, this.targetRanges);
        }
        // Both totals are taken over all source ranges and given to splitRange, which by default
        // ignores them.
        int sourceVisibleRowCount = RangeUtil.countVisibleRowsOf(this.sourceRanges.get(0).getSheet(), this.sourceRanges);
        int visibleColumnCount = RangeUtil.countColumnsOf(this.sourceRanges);
        for (CellRange tgtRange : this.targetRanges) {
            List<CellRange> splitRanges = this.splitRange(tgtRange, sourceVisibleRowCount, visibleColumnCount);
            for (int i = 0; i < splitRanges.size(); ++i) {
                this.currentTarget = splitRanges.get(i);
                // Sources are reused cyclically: with 2 sources and 3 split targets, the targets
                // get sources 0, 1 and 0.
                this.currentSource = this.sourceRanges.get(i % this.sourceRanges.size());
                int rowCount = RangeUtil.countVisibleRowsWithFilter(this.currentTarget.getSheet(), this.currentTarget.getStartRow(), this.currentTarget.getEndRow(), this.lookupContext);
                int columnCount = this.currentTarget.getColSize();
                int sourceColumnCount = this.getColumnCount(this.currentSource);
                int sourceRowCount = this.getRowCount(this.currentSource);
                // Example: a source of 2 visible rows by 3 columns over a target of 5 visible rows
                // by 7 columns gives 2 repeats each way, with a rest of 1 row and 1 column. A
                // FORMATS paste also fills the last row, the last column and the corner cell. An
                // ALL paste leaves them untouched.
                int rowRepeats = rowCount / sourceColumnCount;
                int columnRepeats = columnCount / sourceRowCount;
                int rowRest = RangeUtil.countVisibleRowsWithFilter(this.currentTarget.getSheet(), this.currentTarget.getStartRow(), this.currentTarget.getEndRow(), this.lookupContext) % sourceColumnCount;
                int columnRest = this.currentTarget.getColSize() % sourceRowCount;
                // Partial copies at the edges of the target are only made for fill-style pastes
                if (this.pasteSpecial != PasteSpecialEnum.FILL_EXCEPT_FORMATS_PASTE && this.pasteSpecial != PasteSpecialEnum.FORMATS && this.pasteSpecial != PasteSpecialEnum.FOR_FILL_PASTE && this.pasteSpecial != PasteSpecialEnum.FOR_FILL_FORMATS_PASTE) {
                    rowRest = 0;
                    columnRest = 0;
                }
                int firstFill = 0;
                // Both loops run one index past the whole repeats; that extra index stands for the
                // partial edge tile, which is skipped when its rest is 0.
                for (int l = 0; l <= rowRepeats; ++l) {
                    for (int k = 0; k <= columnRepeats; ++k) {
                        // The block's starting row is found by counting visible target rows, while
                        // its starting column is plain addition of k times the source width.
                        int beginRow = this.computeColumn(l, sourceColumnCount);
                        int beginColumn = this.computeRow(k, sourceRowCount);
                        CellRange sourceRange = this.currentSource;
                        if (l == rowRepeats || k == columnRepeats) {
                            if (l == rowRepeats && rowRest == 0 || k == columnRepeats && columnRest == 0) {
                                continue;
                            }
                            // The edge tile's source is trimmed to the rest: the rows reached
                            // after rowRest visible rows from the source top, and the first
                            // columnRest columns.
                            int targetRowStart = this.getTargetStartColumn(l == rowRepeats, k == columnRepeats, rowRest, columnRest);
                            int targetColumnStart = this.getTargetStartRow(l == rowRepeats, k == columnRepeats, rowRest, columnRest);
                            int targetRowEnd = this.getTargetEndColumn(l == rowRepeats, k == columnRepeats, rowRest, columnRest);
                            int targetColumnEnd = this.getTargetEndRow(l == rowRepeats, k == columnRepeats, rowRest, columnRest);
                            sourceRange = new CellRange(this.currentSource.getSheet(), targetRowStart, targetColumnStart, targetRowEnd, targetColumnEnd);
                        }
                        this.pasteRangeBlock(sourceRange, this.currentTarget.getSheet(), beginRow, beginColumn);
                        // onFirstFill runs once per split target range, after its first block,
                        // because firstFill is reset for each split.
                        if (firstFill != 0) continue;
                        this.onFirstFill();
                        firstFill = 1;
                    }
                }
            }
        }
        this.endPaste();
    }

    /**
     * Handles a merged source cell during a fill. It works out which tile the target cell falls
     * in, finds where the merge's owner lands inside that tile, and acts only for the target cell
     * at that spot. That cell gets the owner's formula if it is empty, plus a pending span clipped
     * to the tile.
     */
    void pasteFillCell(CellReference2 source, Cell targetCell) {
        Cell sourceCell = source.getCell();
        if (sourceCell == null) {
            return;
        }
        if (!((CellImpl)sourceCell).isMerged()) {
            return;
        }
        // Content and span come from the merge owner; a cell with no owner is its own owner.
        Cell sourceValueCell = ((CellImpl)sourceCell).getMergeOwner() != null ? ((CellImpl)sourceCell).getMergeOwner() : sourceCell;
        // nc is the vertical tile index of the target row and nr the horizontal tile index of the
        // target column, as computed by getRepeatIndex and getOffsetIndex.
        int nc = this.getRepeatIndex(this.getColumnCount(this.currentSource), targetCell.getRowIndex());
        int nr = this.getOffsetIndex(this.getRowCount(this.currentSource), targetCell.getColumnIndex());
        int blockBeginColumn = this.computeColumn(nc, this.getColumnCount(this.currentSource));
        int blockBeginRow = this.computeRow(nr, this.getRowCount(this.currentSource));
        int blockEndColumn = Math.min(this.currentTarget.getEndRow(), RangeUtil.getRowEndWithFilter(this.currentTarget.getSheet(), blockBeginColumn, this.getColumnCount(this.currentSource), this.lookupContext));
        // In the last, partial horizontal tile, the block width is the column rest; in other tiles
        // it is the full source width, clamped to the target's last column.
        int blockEndRow = nr == this.currentTarget.getColSize() / this.getRowCount(this.currentSource) ? this.currentTarget.getColSize() % this.getRowCount(this.currentSource) + blockBeginRow - 1 : Math.min(this.currentTarget.getEndColumn(), this.getRowCount(this.currentSource) + blockBeginRow - 1);
        if (nc == RangeUtil.countVisibleRowsWithFilter(this.currentTarget.getSheet(), this.currentTarget.getStartRow(), this.currentTarget.getEndRow(), this.lookupContext) / this.getColumnCount(this.currentSource)) {
            blockEndColumn = RangeUtil.countVisibleRowsWithFilter(this.currentTarget.getSheet(), this.currentTarget.getStartRow(), this.currentTarget.getEndRow(), this.lookupContext) % this.getColumnCount(this.currentSource) + blockBeginColumn - 1;
        }
        int sourceBlockBeginRow = this.getSourceStartColumn(blockBeginColumn, blockEndColumn);
        int sourceBlockBeginColumn = this.getSourceStartRow(blockBeginRow, blockEndRow);
        // The owner's offset inside the source block is clamped to 0 when the merge starts above
        // or left of the copied range. Otherwise it is the owner's visible-row ordinal and its
        // column offset.
        int sourceBlockEndColumn = this.firstValue(sourceValueCell.getRowIndex(), sourceValueCell.getColumnIndex()) < this.firstValue(sourceBlockBeginRow, sourceBlockBeginColumn) ? 0 : this.getEndIndex(sourceValueCell.getRowIndex(), sourceValueCell.getColumnIndex(), this.currentSource.getSheet(), sourceBlockBeginRow, sourceBlockBeginColumn);
        int sourceBlockEndRow = this.secondValue(sourceValueCell.getRowIndex(), sourceValueCell.getColumnIndex()) < this.secondValue(sourceBlockBeginRow, sourceBlockBeginColumn) ? 0 : this.getRowOffset(sourceValueCell.getRowIndex(), sourceValueCell.getColumnIndex(), this.currentSource.getSheet(), sourceBlockBeginRow, sourceBlockBeginColumn);
        int targetCellColumn = RangeUtil.getRowEndWithFilter(this.currentTarget.getSheet(), blockBeginColumn, sourceBlockEndColumn + 1, this.lookupContext);
        int targetCellRow = sourceBlockEndRow + blockBeginRow;
        Cell targetCellAtBlock = this.currentTarget.getSheet().getCell(targetCellColumn, targetCellRow);
        // Only the cell where the merged block starts in the target gets the content and span
        if (targetCellAtBlock != targetCell) {
            return;
        }
        // The owner's formula is pasted only when the target cell holds no value object, so
        // content already in the target is kept.
        if (targetCellAtBlock.getValue().getValueObject() == null) {
            CellReference2 valueSource = new CellReference2(this.currentSource.getSheet(), sourceValueCell, sourceValueCell.getColumnIndex(), sourceValueCell.getRowIndex(), 1, 1);
            Paste paste = PasteAction.createPasteType(PasteSpecialEnum.FORMULAS, new CellPasteOperation(valueSource, targetCell));
            paste.apply();
        }
        // The span is reduced by the part of the merge cut off before the source start. An owner
        // at row 4 with row span 3, copied from row 5, keeps 2 rows, and the result is then
        // clipped to what fits in the block.
        int cellWidth = sourceValueCell.getRowSpan() - Math.max(0, sourceBlockBeginRow - sourceValueCell.getRowIndex());
        int cellHeight = sourceValueCell.getColSpan() - Math.max(0, sourceBlockBeginColumn - sourceValueCell.getColumnIndex());
        int maxH = Math.min(blockEndColumn - targetCellColumn + 1, this.firstValue(cellWidth, cellHeight));
        int maxV = Math.min(blockEndRow - targetCellRow + 1, this.secondValue(cellWidth, cellHeight));
        // The span is not applied here; applyPendingSizes must run before the next pasteRangeBlock
        // replaces the map.
        this.pendingSizes.put(targetCell, new int[]{maxH, maxV});
    }

    /**
     * Called once at the start of execute, with all sources and targets, when the chosen mode
     * enables STYLE_EXCEPT_BORDER.
     */
    protected abstract void copyRangeStyles(List<CellRange> sources, List<CellRange> targets);

    /**
     * Called by pasteRowRange for each target cell while the cell and its row are narrowed to 1,
     * before the column-header styles are applied.
     */
    protected abstract void applyCellPaste(CellReference2 source, Cell target);

    void applyPendingSizes() {
        for (Map.Entry<Cell, int[]> entry : this.pendingSizes.entrySet()) {
            entry.getKey().setSpan(entry.getValue()[0], entry.getValue()[1]);
        }
    }

    /**
     * Opens the PasteOperation session on the first source's workbook; endPaste closes it at the
     * end of execute.
     */
    protected void beginPaste() {
        PasteOperation.startSession(this.sourceRanges.get(0).getSheet().getWorkbook());
    }

    protected void afterPaste(CellRange sourceRange, Sheet2 destSheet, int beginRow, int beginColumn) {
    }

    protected void onFirstFill() {
    }

    protected void endPaste() {
        PasteOperation.finishSession();
    }

    /**
     * The default keeps the target as a single range, so every tile loop in execute uses the first
     * source.
     */
    protected List<CellRange> splitRange(CellRange range, int visibleRowCount, int visibleColumnCount) {
        ArrayList<CellRange> result = new ArrayList<CellRange>();
        result.add(range);
        return result;
    }

    /**
     * When true, copied styles keep their names and pasteRangeBlock orders overlapping sub-ranges.
     * When false, every copied row, column and cell style is cloned through cloneStyleName.
     */
    protected boolean isStyleCopyEnabled() {
        return true;
    }

    /**
     * Clones a style or validation from the source workbook into the target under a name of "temp"
     * followed by a random UUID, and returns the clone's name. If nothing is found, it returns
     * styleName unchanged. Found styles are cloned at most once per PasteAction because of
     * styleNameMap.
     */
    protected String cloneStyleName(String styleName, StyleTypeEnum styleType, Set<String> visitedStyles) {
        String cloneStyleName = this.styleNameMap.get(styleName);
        if (cloneStyleName == null) {
            Workbook sourceWorkbook = this.sourceRanges.get(0).getSheet().getWorkbook();
            Workbook targetWorkbook = this.targetRanges.get(0).getSheet().getWorkbook();
            switch (styleType) {
                case CELL: {
                    // visitedStyles breaks parent cycles. For A with parent B and B with parent A,
                    // cloning A clones B, and B's clone gets "Default" as its parent instead of
                    // recursing back into A.
                    if (visitedStyles.contains(styleName)) {
                        return "Default";
                    }
                    CellStyle2 s = sourceWorkbook.getCellStyle(styleName);
                    if (s == null) break;
                    visitedStyles.add(styleName);
                    CellStyle2 ncs = s.clone();
                    ncs.setAutomatic(false);
                    ncs.setDisplayName(null);
                    cloneStyleName = "temp" + UUID.randomUUID();
                    ncs.setStyleName(cloneStyleName);
                    targetWorkbook.addCellStyle(ncs);
                    // The parent chain is cloned after the clone is added, so the clone points at
                    // the cloned parent rather than the source's.
                    ncs.setParentStyleName(this.cloneStyleName(ncs.getParentStyleName(), StyleTypeEnum.CELL, visitedStyles));
                    visitedStyles.remove(styleName);
                    break;
                }
                case ROW: {
                    TableRowStyle trs = sourceWorkbook.getRowStyle(styleName);
                    if (trs == null) break;
                    TableRowStyle ntrs = trs.clone();
                    cloneStyleName = "temp" + UUID.randomUUID();
                    ntrs.setStyleName(cloneStyleName);
                    targetWorkbook.addRowStyle(ntrs);
                    break;
                }
                case COLUMN: {
                    ColumnModel cmod = sourceWorkbook.getColumnStyle(styleName);
                    if (cmod == null) break;
                    ColumnModel ncmod = cmod.clone();
                    cloneStyleName = "temp" + UUID.randomUUID();
                    ncmod.setStyleName(cloneStyleName);
                    targetWorkbook.addColumnStyle(ncmod);
                    break;
                }
                case CONTENT_VALIDATION: {
                    ContentValidation contentValidations = sourceWorkbook.getValidation(styleName);
                    if (contentValidations == null) break;
                    String f = contentValidations.getConditionFormula(sourceWorkbook);
                    // The validation is rebuilt on the first target sheet at row 0, column 0, from
                    // the source's condition formula with every comma replaced by a semicolon,
                    // then given the source's blank, criteria, list display and prompt settings.
                    ContentValidation nContentValidation = new ContentValidation(this.targetRanges.get(0).getSheet(), 0, 0, contentValidations.getValidationType(), contentValidations.getOperator(), f.replace(",", ";"));
                    cloneStyleName = "temp" + UUID.randomUUID();
                    nContentValidation.setName(cloneStyleName);
                    nContentValidation.setIgnoreBlank(contentValidations.getIgnoreBlank());
                    nContentValidation.setCriteria(contentValidations.getCriteria());
                    nContentValidation.setListDisplayType(contentValidations.getListDisplayType());
                    nContentValidation.setPrompt(contentValidations.getPrompt());
                    targetWorkbook.addValidation(nContentValidation);
                    break;
                }
                default:
                    break;
            }
            // A null result is stored too, so lookups of missing styles also pass through the map.
            this.styleNameMap.put(styleName, cloneStyleName);
            return cloneStyleName != null ? cloneStyleName : styleName;
        }
        return cloneStyleName;
    }

    /**
     * Gives the vertical tile index of a target row. For example, with the target starting at row
     * 10, all rows visible and tiles 2 rows high, row 14 is the 5th visible row, so (5 - 1) / 2 =
     * 2, the third tile.
     */
    protected int getRepeatIndex(int totalColumn, int currentRow) {
        return (RangeUtil.countVisibleRowsWithFilter(this.currentTarget.getSheet(), this.currentTarget.getStartRow(), currentRow, this.lookupContext) - 1) / totalColumn;
    }

    /**
     * Returns the source's column count, which the callers use as the tile width.
     */
    protected int getRowCount(CellRange sourceRange) {
        return sourceRange.getColSize();
    }

    /**
     * firstValue returns its first argument and secondValue its second; pasteFillCell uses them to
     * take the row-side and the column-side value of a pair.
     */
    int secondValue(int currentColumn, int currentRow) {
        return currentRow;
    }

    int firstValue(int currentColumn, int currentRow) {
        return currentColumn;
    }

    /**
     * Returns the number of visible source rows under sizeContext, which the callers use as the
     * tile height.
     */
    protected int getColumnCount(CellRange sourceRange) {
        return RangeUtil.countVisibleRowsWithFilter(sourceRange.getSheet(), sourceRange.getStartRow(), sourceRange.getEndRow(), this.sizeContext);
    }

    /**
     * Gives the horizontal tile index of a target column. For example, with the target starting at
     * column 3 and tiles 3 wide, column 9 gives (9 - 3) / 3 = 2.
     */
    protected int getOffsetIndex(int totalRows, int currentRow) {
        return (currentRow - this.currentTarget.getStartColumn()) / totalRows;
    }

    /**
     * Returns the target row reached after base × length + 1 visible rows from the target's first
     * row; base 0 maps to the start of the first tile.
     */
    protected int computeColumn(int columnBase, int columnLength) {
        return RangeUtil.getRowEndWithFilter(this.currentTarget.getSheet(), this.currentTarget.getStartRow(), columnBase * columnLength + 1, this.lookupContext);
    }

    /**
     * Returns the start column of a horizontal tile by plain addition: a target starting at column
     * 3 with width 3 gives tile 2 at column 9.
     */
    protected int computeRow(int rowBase, int rowLength) {
        return this.currentTarget.getStartColumn() + rowBase * rowLength;
    }

    /**
     * Returns the plain column distance from beginColumn; the row arguments are ignored.
     */
    protected int getRowOffset(int currentRow, int currentColumn, Sheet2 sourceSheet, int beginRow, int beginColumn) {
        return currentColumn - beginColumn;
    }

    protected int getSpanLength(CellReference2 sourceRef) {
        return sourceRef.getColsRepeated();
    }

    /**
     * Returns the zero-based visible ordinal of currentRow counted from beginRow under
     * sizeContext. With all rows visible, beginRow 5 and currentRow 7 give 2.
     */
    protected int getEndIndex(int currentRow, int currentRowEnd, Sheet2 sourceSheet, int beginRow, int beginColumn) {
        return RangeUtil.countVisibleRowsWithFilter(sourceSheet, beginRow, currentRow, this.sizeContext) - 1;
    }

    protected int getSpanWidth(CellReference2 sourceRef) {
        return sourceRef.getRowsRepeated();
    }

    /**
     * A range counts as full-row only when it spans exactly 256 columns, and as full-column only
     * when it spans exactly 65536 rows.
     */
    protected boolean isFullRowRange(CellRange range) {
        return range.getColSize() == 256;
    }

    protected boolean isFullColumnRange(CellRange range) {
        return range.getRowSize() == 65536;
    }

    /**
     * Both source-block starts are the current source's top-left, whatever the arguments.
     */
    protected int getSourceStartColumn(int columnOffset, int maxRowOffset) {
        return this.currentSource.getStartRow();
    }

    protected int getSourceStartRow(int currentPosition, int columnPosition) {
        return this.currentSource.getStartColumn();
    }

    protected int getTargetStartColumn(boolean isLastColumn, boolean isLastRow, int columnRemaining, int rowRemaining) {
        return this.currentSource.getStartRow();
    }

    protected int getTargetStartRow(boolean isLastColumn, boolean isLastRow, int columnRemaining, int rowRemaining) {
        return this.currentSource.getStartColumn();
    }

    /**
     * In the last vertical tile, the trimmed source ends at the row reached after columnRemaining
     * visible source rows; otherwise it ends at the source's last row.
     */
    protected int getTargetEndColumn(boolean isLastColumn, boolean isLastRow, int columnRemaining, int rowRemaining) {
        if (isLastColumn) {
            return RangeUtil.getRowEndWithFilter(this.currentSource.getSheet(), this.currentSource.getStartRow(), columnRemaining, this.sizeContext);
        }
        return this.currentSource.getEndRow();
    }

    /**
     * In the last horizontal tile, the trimmed source ends rowRemaining columns from its first
     * column. For example, a start at column 3 with 1 remaining ends at column 3.
     */
    protected int getTargetEndRow(boolean isLastColumn, boolean isLastRow, int columnRemaining, int rowRemaining) {
        if (isLastRow) {
            return this.currentSource.getStartColumn() + rowRemaining - 1;
        }
        return this.currentSource.getEndColumn();
    }

    /**
     * The default walks the source from its top-left; the position arguments are ignored.
     */
    protected RangeIterator.IterationStartPositionEnum getIterationStart(CellRange range, int rowOffset, int columnOffset) {
        return RangeIterator.IterationStartPositionEnum.TOP_LEFT;
    }

    /**
     * NUMBER has no case in cloneStyleName, so for that type the name is returned unchanged.
     */
    protected enum StyleTypeEnum {
        CELL,
        ROW,
        COLUMN,
        NUMBER,
        CONTENT_VALIDATION;

    }
}
