/*
 * Pastes one or more source ranges into destination ranges, optionally transposed, optionally
 * skipping blank targets, and across workbooks. The constructor validates the selection and
 * derives destination ranges sized to whole multiples of the source block. It records the first
 * source/target pair and two visible-row indexes: lookupContext on the destination sheet and
 * sizeContext on the source sheet. The remaining methods override PasteAction hooks: splitRange
 * cuts a target into per-source pieces, applyCellPaste handles each cell, copyRangeStyles handles
 * range-level styles and sparklines, and afterPaste reapplies the validations collected in cells.
 * Under transpose the axis helpers swap which dimension they measure, and cross-workbook pastes
 * can rewrite formula sheet references and clone style names into the destination workbook.
 */
package com.adventnet.zoho.websheet.model.paste;
import formula.EvalException;

import android.annotation.TargetApi;
import android.os.Build;


import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.CellImpl;
import com.adventnet.zoho.websheet.model.CellRange;
import com.adventnet.zoho.websheet.model.CellReference2;
import com.adventnet.zoho.websheet.model.FormulaExpression;
import com.adventnet.zoho.websheet.model.Sheet2;
import com.adventnet.zoho.websheet.model.SheetNodeHolder;
import com.adventnet.zoho.websheet.model.SparklinesGroup;
import com.adventnet.zoho.websheet.model.Workbook;
import com.adventnet.zoho.websheet.model.ext.standard.NodeCopyVisitor;
import com.adventnet.zoho.websheet.model.paste.pastetype.Paste;
import com.adventnet.zoho.websheet.model.util.ActionConstants;
import com.adventnet.zoho.websheet.model.util.RangeUtil;

import app.formula.ast.FormulaNode;
import app.formula.ast.VariableNode;

import app.sheet.CellReferenceUtils;
import app.sheet.RangeAddress;
import app.sheet.VisibleRowIndex;

import pasting.CellPasteContext;
import app.sheet.paste.RangePasteOperation;
import pasting.StyleNameUtil;

import app.style.CellStyle2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

public class RangePasteAction extends PasteAction {
    /**
     * isStyleCopyEnabled reports this value. When it is false, the constructor builds sheetNames
     * and applyCellPaste remaps formulas and clones style and validation names.
     */
    boolean sameWorkbook;
    boolean transpose;
    boolean skipBlanks;
    /**
     * Maps each source sheet id to the id of the same-named sheet in the destination workbook.
     * Sheets with no same-named counterpart are absent. It stays null when sameWorkbook is true,
     * and in this class remapFormula reads it only on paths guarded by sameWorkbook being false.
     */
    Map<String, String> sheetNames;

    @TargetApi(Build.VERSION_CODES.N)
    public RangePasteAction(boolean sameWorkbook, List<CellRange> selectedRanges, List<CellRange> copyRanges, ActionConstants.PasteSpecialEnum pasteSpecial, boolean transpose, boolean skipBlanks) {
        // At most one side may hold several ranges. Two sources into one target pass, and so does
        // one source into three targets; two sources into two targets throw.
        if (selectedRanges.size() > 1 && copyRanges.size() > 1) {
            throw new IllegalArgumentException("Both Source and Destination Ranges cannot be multiple ");
        }

        // The overlap check runs only for transposed pastes or multi-range sources, so a plain
        // single-range paste may overlap its destination.
        boolean srcAndDestOverlap = transpose || selectedRanges.size() > 1;
        if (srcAndDestOverlap) {
            // Sheets are compared by reference. The bounding box of all sources is tested, so a
            // destination lying in a gap between two source ranges is still rejected; the first
            // overlapping destination throws.
            if (selectedRanges.get(0).getSheet() == copyRanges.get(0).getSheet()) {
                RangeAddress boundingRange = computeBoundingRange(selectedRanges);
                copyRanges.stream().filter((cellRange) -> overlapsSource(boundingRange, cellRange)).forEachOrdered((cellRange) -> {
                    throwOverlapError(transpose, cellRange);
                });
            }
        }
        this.sameWorkbook = sameWorkbook;
        // This keeps the caller's list itself, so the sort in computeDestinationRanges reorders
        // the caller's list too.
        this.sourceRanges = selectedRanges;
        this.pasteSpecial = toPasteSpecialEnum(pasteSpecial);
        this.transpose = transpose;
        this.skipBlanks = skipBlanks;
        // Built on the destination sheet; row counts and row ends on target ranges go through it.
        lookupContext = VisibleRowIndex.fromSheet(copyRanges.get(0).getSheet());
        // This must come after pasteSpecial, transpose, sourceRanges and lookupContext are set,
        // because computeDestinationRanges reads all four and may re-sort sourceRanges in place.
        this.targetRanges = computeDestinationRanges(copyRanges);
        // After computeDestinationRanges this is the first source in sorted order, not necessarily
        // the first one passed in.
        this.currentSource = this.sourceRanges.get(0);
        this.currentTarget = this.targetRanges.get(0);
        // Only same-named sheets are paired; references to any other sheet later become a #REF
        // error through remapSheetNames.
        if (!sameWorkbook) {
            sheetNames = new HashMap<String, String>();
            Workbook sourceWorkbook = this.sourceRanges.get(0).getSheet().getWorkbook();
            Workbook destWorkbook = this.targetRanges.get(0).getSheet().getWorkbook();
            Sheet2[] sourceWorkbookSheets = sourceWorkbook.getSheets();
            for (Sheet2 sheet : sourceWorkbookSheets) {
                Sheet2 destSheet = destWorkbook.getSheetByName(sheet.getName());
                if (destSheet != null) {
                    sheetNames.put(sheet.getSheetId(), destSheet.getSheetId());
                }
            }
        }

        // Built on the source sheet; counts of visible rows in source ranges go through it.
        sizeContext = VisibleRowIndex.fromSheet(this.currentSource.getSheet());
    }

    /**
     * Each constant maps to the PasteAction constant of the same name, and any other constant
     * falls back to ALL. A null argument throws NullPointerException from the switch.
     */
    static PasteAction.PasteSpecialEnum toPasteSpecialEnum(ActionConstants.PasteSpecialEnum pasteSpecialEnum) {
        switch (pasteSpecialEnum) {
            case ALL:
                return PasteAction.PasteSpecialEnum.ALL;

            case ALL_EXCEPT_COMMENTS:
                return PasteAction.PasteSpecialEnum.ALL_EXCEPT_COMMENTS;

            case ALL_EXCEPT_BORDERS:
                return PasteAction.PasteSpecialEnum.ALL_EXCEPT_BORDERS;

            case FORMULAS_AND_NUMBERFORMATS:
                return PasteAction.PasteSpecialEnum.FORMULAS_AND_NUMBERFORMATS;

            case VALUES_AND_NUMBERFORMATS:
                return PasteAction.PasteSpecialEnum.VALUES_AND_NUMBERFORMATS;

            case FORMULAS:
                return PasteAction.PasteSpecialEnum.FORMULAS;

            case VALUES:
                return PasteAction.PasteSpecialEnum.VALUES;

            case FORMATS:
                return PasteAction.PasteSpecialEnum.FORMATS;

            case COMMENTS:
                return PasteAction.PasteSpecialEnum.COMMENTS;

            case VALIDATION:
                return PasteAction.PasteSpecialEnum.VALIDATION;

            case FORMATS_AND_VALIDATION:
                return PasteAction.PasteSpecialEnum.FORMATS_AND_VALIDATION;

            case FOR_FILL_PASTE:
                return PasteAction.PasteSpecialEnum.FOR_FILL_PASTE;

            default:
                return PasteAction.PasteSpecialEnum.ALL;
        }
    }

    /**
     * When no reference in the tree is relative, expr itself is returned. Otherwise the tree is
     * deep-copied with visitor before stripSharedFormula mutates it, so the caller's tree stays
     * unchanged. A reference relative in only one direction still triggers the copy but is left
     * unswapped.
     */
    public static SheetNodeHolder unshareExpression(NodeCopyVisitor visitor, SheetNodeHolder expr) throws EvalException {
        FormulaNode node = expr.getNode();
        if (hasSharedFormula(node)) {
            node = visitor.copyNode(node);
            stripSharedFormula(node);
            expr = new FormulaExpression(node);
        }
        return expr;
    }

    /**
     * Returns the smallest rectangle covering all ranges, on the first range's sheet. Example:
     * rows 1-2/cols 1-2 and rows 4-5/col 4 give rows 1-5, cols 1-4.
     */
    private RangeAddress computeBoundingRange(List<CellRange> selectedRanges) {
        // Minimums are seeded at 65536 and 256, and maximums at -1, so the first range's bounds
        // replace them.
        int rs = 65536;
        int cs = 256;
        int rl = -1;
        int cl = -1;

        for (CellRange cr : selectedRanges) {
            if (cr.getTopRow() < rs) {
                rs = cr.getTopRow();
            }
            if (cr.getLeftColumn() < cs) {
                cs = cr.getLeftColumn();
            }
            if (cr.getBottomRow() > rl) rl = cr.getBottomRow();
            if (cr.getRightColumn() > cl) cl = cr.getRightColumn();
        }
        RangeAddress cr2 = new RangeAddress(selectedRanges.get(0).getSheet().getSheetId(), rs, cs, rl, cl);
        return cr2;
    }

    @TargetApi(Build.VERSION_CODES.N)
    private List<CellRange> computeDestinationRanges(List<CellRange> copyRanges) {
        // Both sorts are stable, so the second sort sets the primary key and the first breaks
        // ties. Without transpose sources run top to bottom, then left to right; with transpose
        // they run left to right, then top to bottom.
        if (sourceRanges.size() > 1) {
            Comparator<CellRange> columnComp = (CellRange a, CellRange b) -> {
                return compareByColumn(a, b);
            };
            Comparator<CellRange> rowComp = (CellRange a, CellRange b) -> {
                return compareByRow(a, b);
            };

            if (transpose) {
                sourceRanges.sort(rowComp);
                sourceRanges.sort(columnComp);
            } else {
                sourceRanges.sort(columnComp);
                sourceRanges.sort(rowComp);
            }
        }
        // refRows by colNum is the block the destination is tiled with: visible source rows by
        // columns, swapped under transpose.
        int refRows = 0;
        int colNum= 0;
        if (transpose) {
            refRows = RangeUtil.countColumnsOf(sourceRanges);
        } else {
            refRows = RangeUtil.countVisibleRowsOf(sourceRanges.get(0).getSheet(), sourceRanges);
        }
        if (transpose) {
            colNum = RangeUtil.countVisibleRowsOf(sourceRanges.get(0).getSheet(), sourceRanges);
        } else {
            colNum = RangeUtil.countColumnsOf(sourceRanges);
        }

        List<CellRange> target = new ArrayList<CellRange>();
        // FORMATS and FOR_FILL_PASTE destinations keep their own size instead of being trimmed to
        // whole blocks.
        boolean respectRefDimensions = pasteSpecial != PasteSpecialEnum.FORMATS && pasteSpecial != PasteSpecialEnum.FOR_FILL_PASTE;
        for (int i = 0; i < copyRanges.size(); i++) {
            CellRange range = copyRanges.get(i);
            int rows = RangeUtil.countVisibleRowsWithFilter(range.getSheet(),range. getTopRow(), range.getBottomRow(), lookupContext);
            int columns = range.getColumnCount();
            if (respectRefDimensions) {
                // Example: a 2x3 block into a 5x7 destination gives rows 5-1=4 and columns 7-1=6,
                // two full blocks each way; rows here are visible rows.
                rows -= rows % refRows;
                columns -= columns % colNum;
            }
            // A destination smaller than one block grows to one block; for FORMATS/FOR_FILL_PASTE
            // this happens only when it is a single cell. A 2x3 block pasted at one cell first
            // trims to 0 rows, then becomes 2 visible rows and 3 columns.
            if (rows < refRows && (respectRefDimensions || range.getSize() == 1)) {
                rows = RangeUtil.countVisibleRowsWithFilter(range.getSheet(), range.getTopRow(), RangeUtil.getRowEndWithFilter(range.getSheet(), range.getTopRow(), refRows, lookupContext), lookupContext);
            }
            if (columns < colNum && (respectRefDimensions || range.getSize() == 1)) {
                columns = colNum;
            }
            // The bottom row is found by walking rows visible rows down from the top, so hidden
            // rows inside stretch the range; the top-left corner never moves.
            CellRange extendedRange = new CellRange(range.getSheet(), range.getTopRow(), range.getLeftColumn(), RangeUtil.getRowEndWithFilter(range.getSheet(), range.getTopRow(), rows, lookupContext), range.getLeftColumn() +columns- 1);
            target.add(extendedRange);
        }
        return target;
    }

    /**
     * Tile (r, c) of a grid of refRows by refCols blocks anchored at (rowStart, colStart), with
     * rows walked as visible rows. Example: refRows 3, refCols 2, colStart 4, tile (1, 2) starts
     * at the 4th visible row and spans columns 8-9.
     */
    private RangeAddress computeTileRange(int r, int c, Sheet2 sheet, int rowStart, int colStart, int refRows, int refCols) {
        int sRow = RangeUtil.getRowEndWithFilter(sheet, rowStart, refRows * r + 1, lookupContext);
        int sCol = colStart + refCols * c;
        int eRow = RangeUtil.getRowEndWithFilter(sheet, sRow, refRows, lookupContext);
        int eCol = sCol + refCols - 1;
        return new RangeAddress(sheet.getSheetId(), sRow, sCol, eRow, eCol);
    }

    /**
     * Reads the named style from targetWorkbook and passes its font family, font style, fill,
     * number format and border to StyleNameUtil.findOrCreateStyleName; the returned name is the
     * one to apply in that workbook.
     */
    private static String resolveStyleName(Workbook targetWorkbook, String styleName) {
        CellStyle2 style = targetWorkbook.getCellStyle(styleName);
        String fontFamily = style.getFontFamily();
        String numberFormat = style.getNumberFormat();
        String border = style.getBorder();
        styleName = StyleNameUtil.findOrCreateStyleName(targetWorkbook, styleName, fontFamily, style.getFontStyle(), style.getFill(), numberFormat, border);
        return styleName;
    }

    // Swaps row and column of references that are relative in both directions.
    public static void stripSharedFormula(FormulaNode node) {
        // Mutates the tree in place, recursing only through non-reference nodes. Invalid
        // references and those with an absolute row or column stay as they are. Example: row 2,
        // column 5 becomes row 5, column 2.
        if (node instanceof VariableNode) {
            VariableNode var = (VariableNode) node;
            if (var.isValid() && var.isColumnRelative() && var.isRowRelative()) {
                int col = var.getColumn();
                var.setColumn(var.getRow());
                var.setRow(col);
            }
        } else {
            int count = node.getChildCount();
            for (int i = 0; i < count; i++) {
                stripSharedFormula(node.getChild(i));
            }
        }
    }

    /**
     * The search is depth-first and returns on the first reference that is relative in row or
     * column. A tree with no references yields false.
     */
    public static boolean hasSharedFormula(FormulaNode node) {
        if (node instanceof VariableNode) {
            VariableNode var = (VariableNode) node;
            return var.isColumnRelative() || var.isRowRelative();
        }

        int count = node.getChildCount();
        for (int i = 0; i < count; ++i) {
            if (hasSharedFormula(node.getChild(i))) {
                return true;
            }
        }

        return false;
    }

    /**
     * Orders ranges ascending by left column; equal columns give 0, so the stable sort keeps their
     * earlier order.
     */
    private static int compareByColumn(CellRange cr1, CellRange cr2) {
        int col1 = cr1.getLeftColumn();
        int col2 = cr2.getLeftColumn();
        return col1 > col2 ? 1 : col1 < col2 ? -1 : 0;
    }

    /**
     * Orders ranges ascending by top row; ties return 0 for the same reason.
     */
    private static int compareByRow(CellRange cr1, CellRange cr2) {
        int row1 = cr1.getTopRow();
        int row2 = cr2.getTopRow();
        return row1 > row2 ? 1 : row1 < row2 ? -1 : 0;
    }

    private static boolean overlapsSource(RangeAddress boundingRange, CellRange currentRange) {
        return RangeUtil.intersectRanges(boundingRange, currentRange.toRangeKey()) != null;
    }

    /**
     * Always throws; only the message depends on transpose.
     */
    private static void throwOverlapError(boolean transpose, CellRange currentRange) {
        if (transpose) {
            throw new IllegalArgumentException("Source and Destination Ranges overlap in Paste Transpose");
        }
        throw new IllegalArgumentException("Source and Destination Ranges cannot overlap for multiple selection ");
    }

    /**
     * References with no sheet name are left alone. A name missing from the map becomes the REF
     * error string, so the formula shows an error instead of pointing at a wrong sheet.
     */
    protected static void remapSheetNames(FormulaNode node, Map<String, String> sheetNames) {
        if (node instanceof VariableNode) {
            VariableNode var = (VariableNode) node;
            String sheetName = var.getSheetName();
            if (sheetName != null) {
                sheetName = sheetNames.get(sheetName);
                if (sheetName == null) {
                    sheetName = CellReferenceUtils.errorString(Cell.Error.REF);
                }
                var.setSheetName(sheetName);
            }
        } else {
            int count = node.getChildCount();
            for (int i = 0; i < count; i++) {
                remapSheetNames(node.getChild(i), sheetNames);
            }
        }
    }

    /**
     * False for cross-workbook pastes; applyCellPaste and copyRangeStyles then clone names and
     * remap formulas into the destination workbook.
     */
    @Override
    public boolean isStyleCopyEnabled() {
        return this.sameWorkbook;
    }

    @Override
    protected void applyCellPaste(CellReference2 currentRef, Cell sourceCell) {
        Paste pasteType = createPasteType(pasteSpecial, new CellPasteContext(currentRef, sourceCell));
        Cell currentCell = currentRef.getCell();
        // With skipBlanks, a target with no cell, no value or an UNDEFINED value returns before
        // anything is applied. That target is not added to cells either.
        if (skipBlanks && (currentCell == null || currentCell.getValue() == null || currentCell.getValue().getType() == Cell.Type.UNDEFINED)) {
            return;
        }
        pasteType.apply();
        if (pasteType.isEnabled(Paste.PasteEntitiesEnum.FORMULA)) {
            this.pasteFillCell(currentRef, sourceCell);
            // Only in cross-workbook pastes, and only for cells whose isWrapText is true. On
            // EvalException the formula keeps its unremapped references and the paste continues.
            if (!isStyleCopyEnabled() && sourceCell.isWrapText()) {
                try {
                    sourceCell.setExpression(remapFormula(sourceCell.getExpression()), true);
                } catch (EvalException ex) {
                    logger.log(Level.INFO, "################ JepException in formula : ", ex);
                }
            }
            // unshareExpression returns the same instance when nothing changed, so setExpression
            // runs only when a swapped copy was produced.
            if (transpose && sourceCell.isWrapText()) {
                try {
                    SheetNodeHolder exp = sourceCell.getExpression();
                    currentSource.getSheet().getWorkbook();
                    SheetNodeHolder newExp = unshareExpression(Workbook.getNodeCopyVisitor(), exp);
                    if (!exp.equals(newExp)) {
                        sourceCell.setExpression(newExp, true);
                    }
                } catch (EvalException ex) {
                    logger.log(Level.INFO, "################ JepException in formula : ", ex);
                }
            }
        }
        // This runs before the clone step below, so a cross-workbook paste clones the already
        // resolved name.
        if (transpose && pasteType.isEnabled(Paste.PasteEntitiesEnum.BORDER)) {
            String cellStyle = sourceCell.getStyleName();
            String targetStyleName = resolveStyleName(currentRef.getSheet().getWorkbook(), cellStyle);
            ((CellImpl) sourceCell).applyStyleName(targetStyleName, false);
        }
        if (!isStyleCopyEnabled() && (pasteType.isEnabled(Paste.PasteEntitiesEnum.STYLE_EXCEPT_BORDER) || pasteType.isEnabled(Paste.PasteEntitiesEnum.BORDER))) {
            // Each call starts a fresh HashSet for cloneStyleName.
            String targetStyleName = this.cloneStyleName(sourceCell.getStyleName(), PasteAction.StyleTypeEnum.CELL, new HashSet<String>());
            ((CellImpl) sourceCell).applyStyleName(targetStyleName, false);
        }
        // Only cells with a format string are collected; afterPaste applies validations from this
        // list.
        String formatString = sourceCell.getFormatString();
        if (formatString != null) {
            if (!isStyleCopyEnabled() && pasteType.isEnabled(Paste.PasteEntitiesEnum.VALIDATION)) {
                String targetValidationName = this.cloneStyleName(formatString, PasteAction.StyleTypeEnum.CONTENT_VALIDATION, new HashSet<String>());
                sourceCell.setFormulaText(targetValidationName);
            }
            cells.add(sourceCell);
        }
    }

    @Override
    protected void copyRangeStyles(List<CellRange> ranges, List<CellRange> targetRanges) {
        // Range-level entities go through RangePasteOperation, which receives both row contexts
        // and the transpose flag.
        Paste pasteType = createPasteType(pasteSpecial, new RangePasteOperation(ranges, targetRanges, transpose, false, sizeContext, lookupContext));
        pasteType.apply();
        // For cross-workbook pastes, every sparkline whose range intersects a destination range
        // gets a remapped copy of its formula. Any exception is logged and the binding keeps its
        // old node.
        if (!sameWorkbook) {
            for (CellRange destinationRange : targetRanges) {
                Sheet2 destinationSheet = destinationRange.getSheet();
                for (SparklinesGroup group : destinationSheet.getSparklineGroups()) {
                    for (SparklinesGroup.SparklineBinding binding : group.getSparklines()) {
                        if (RangeUtil.intersectRanges(binding.getRange().toRangeKey(), destinationRange.toRangeKey()) != null) {
                            SheetNodeHolder source = binding.getNode();
                            try {
                                SheetNodeHolder remapped = remapFormula(source);
                                binding.setNode(remapped);
                            } catch (Exception e) {
                               logger.log(Level.INFO, "################ JepException in formula Sparkline Paste : ", e);
                            }
                        }
                    }
                }

            }
        }
    }

    @Override
    protected List<CellRange> splitRange(CellRange range, int sourceColumnSpan, int sourceRowSpan) {
        List<CellRange> splittedRange = new ArrayList<>();
        int refRows = transpose ? sourceRowSpan : sourceColumnSpan;
        int refColumns = transpose ? sourceColumnSpan : sourceRowSpan;
        int rows = RangeUtil.countVisibleRowsWithFilter(range.getSheet(), range.getTopRow(), range.getBottomRow(), lookupContext);
        int columns = range.getColumnCount();
        // Example: 7 visible rows with refRows 3 gives rowTiles 2 and rowRem 1, so r runs 0..2 and
        // r=2 is the clipped tile.
        int rowTiles = rows / refRows;
        int colTiles = columns / refColumns;
        int rowRem = rows % refRows;
        int colRem = columns % refColumns;
        // A partial last tile is clipped to the end of the target range.
        for (int r = 0; r < (rowRem > 0 ? 1 : 0) + rowTiles; r++) {
            for (int c = 0; c < (colRem > 0 ? 1 : 0) + colTiles; c++) {
                RangeAddress tile = this.computeTileRange(r, c, range.getSheet(), range.getTopRow(), range.getLeftColumn(), refRows, refColumns);
                int refStartRow = tile.getStartColumn();
                int refStartCol = tile.getStartRow();
                for (CellRange copiedRange : sourceRanges) {
                    // Each source range is measured in destination orientation, with its rows
                    // counted as visible rows of the source sheet.
                    int pasteRowCount = transpose ? copiedRange.getColumnCount() : RangeUtil.countVisibleRowsWithFilter(copiedRange.getSheet(), copiedRange.getTopRow(), copiedRange.getBottomRow(), sizeContext);
                    int pasteColumnCount = transpose ? RangeUtil.countVisibleRowsWithFilter(copiedRange.getSheet(), copiedRange.getTopRow(), copiedRange.getBottomRow(), sizeContext) : copiedRange.getColumnCount();
                    // r equals rowTiles only when rowRem > 0, so only the partial last tile is cut
                    // at the range's bottom row. Other pieces walk pasteRowCount visible rows;
                    // columns follow the same rule with colTiles.
                    int endRow = r == rowTiles ? range.getBottomRow() : RangeUtil.getRowEndWithFilter(range.getSheet(), refStartRow, pasteRowCount, lookupContext);
                    int endColumn = c == colTiles ? range.getRightColumn() : refStartCol + pasteColumnCount - 1;

                    CellRange splittedCellRange = new CellRange(range.getSheet(), refStartRow, refStartCol,endRow, endColumn);
                    splittedRange.add(splittedCellRange);
                    if (tile.getEndRow() != endColumn) {
                        refStartCol = endColumn + 1;
                        continue;
                    }
                    refStartCol = tile.getStartRow();
                    refStartRow = ++endRow;
                }
            }
        }
        return splittedRange;
    }

    /**
     * Under transpose firstValue yields the column start and secondValue the row start; without
     * transpose the roles reverse.
     */
    @Override
    int secondValue(int rowStart, int columnStart) {
        return !transpose ? columnStart : rowStart;
    }

    @Override
    int firstValue(int rowStart, int columnStart) {
        return transpose ? columnStart : rowStart;
    }

    @Override
    protected void afterPaste(CellRange pasted, Sheet2 targetSheet, int rowStart, int columnStart) {
        // Without transpose getColumnCount gives visible rows and getRowCount gives columns, so
        // this rectangle matches pasted's shape. Under transpose it is the transposed shape.
        CellRange rangeToBeValidate = new CellRange(targetSheet, rowStart, columnStart, RangeUtil.getRowEndWithFilter(targetSheet, rowStart, this.getColumnCount(pasted), lookupContext), getRowCount(pasted) + columnStart - 1);
        Paste pasteType = createPasteType(pasteSpecial, new RangePasteOperation(Arrays.asList(pasted), Arrays.asList(rangeToBeValidate), transpose, false));
        // Old validations inside the rectangle are removed first, then rebuilt from the cells
        // collected in applyCellPaste, if there are any.
        if (pasteType.isEnabled(Paste.PasteEntitiesEnum.VALIDATION)) {
            targetSheet.removeFromValidations(rangeToBeValidate);
            if (!cells.isEmpty()) {
                targetSheet.applyValidations(cells);
            }
        }
        if (pasteType.isEnabled(Paste.PasteEntitiesEnum.FORMULA)) {
            applyPendingSizes();
        }
    }

    @Override
    protected void onFirstFill() {
        // Without transpose, currentSource becomes the block at currentTarget's top-left with the
        // old source's size. Example: 3 visible rows by 2 columns at row 10, column 4 with nothing
        // hidden gives rows 10-12, columns 4-5.
        if (!transpose) {
            int rows = RangeUtil.countVisibleRowsWithFilter(this.currentSource.getSheet(), this.currentSource.getTopRow(), this.currentSource.getBottomRow(), sizeContext);
            int columns = this.currentSource.getColumnCount();
            rows = RangeUtil.getRowEndWithFilter(this.currentTarget.getSheet(), this.currentTarget.getTopRow(), rows, lookupContext);
            columns = this.currentTarget.getLeftColumn() + columns - 1;
            this.currentSource = new CellRange(this.currentTarget.getSheet(), this.currentTarget.getTopRow(), this.currentTarget.getLeftColumn(), rows, columns);
        }
    }

    @Override
    protected int getRowOffset(int startRow,  int startColumn, Sheet2 targetSheet, int currentRow, int currentColumn) {
        // Under transpose this is the visible rows from currentRow to startRow minus one, e.g.
        // rows 5 to 7 with none hidden give 2. Otherwise it is the column difference.
        return transpose ? RangeUtil.countVisibleRowsWithFilter(targetSheet, currentRow, startRow, sizeContext) - 1 : startColumn - currentColumn;
    }

    /**
     * The node is copied before remapSheetNames mutates it, so the caller's expression keeps its
     * original sheet references. An EvalException from copying reaches the caller.
     */
    protected SheetNodeHolder remapFormula(SheetNodeHolder expression) throws EvalException {
        SheetNodeHolder source = expression;
        this.currentSource.getSheet().getWorkbook();
        NodeCopyVisitor copier = Workbook.getNodeCopyVisitor();
        FormulaNode node = source.getNode();
        FormulaNode copiedNode = copier.copyNode(node);
        remapSheetNames(copiedNode, sheetNames);
        FormulaExpression formulaExpression = new FormulaExpression(copiedNode);
        return formulaExpression;
    }

    @Override
    protected int getSpanLength(CellReference2 pasteCellEntry) {
        // Under transpose the span's length and width swap between getIndex and getCount.
        return transpose ? pasteCellEntry.getIndex() : pasteCellEntry.getCount();
    }

    @Override
    protected int getEndIndex(int newRow, int newColumn, Sheet2 targetSheet, int row, int column) {
        // Without transpose, row 10 to newRow 12 with nothing hidden counts 3 visible rows, giving
        // 2. Under transpose it is the plain column difference.
        return transpose ? newColumn - column : RangeUtil.countVisibleRowsWithFilter(targetSheet, row, newRow, sizeContext) - 1;
    }

    @Override
    protected int getSpanWidth(CellReference2 pasteCellEntry) {
        return transpose ? pasteCellEntry.getCount() : pasteCellEntry.getIndex();
    }

    @Override
    protected boolean isFullColumnRange(CellRange cRange) {
        // A range counts as full with 65536 rows or 256 columns; both checks are false under
        // transpose.
        return !transpose && cRange.getRowCount() == 65536;
    }

    @Override
    protected boolean isFullRowRange(CellRange cRange) {
        return !transpose && cRange.getColumnCount() == 256;
    }

    @Override
    protected int getTargetEndRow(boolean fullColumn, boolean fullRow, int columns, int cellsPerCol) {
        // Returns a column index: cellsPerCol columns from the source's left column in the
        // full-range cases, otherwise the source's right column.
        return transpose && fullColumn || !transpose && fullRow ? currentSource.getLeftColumn() + cellsPerCol - 1 : this.currentSource.getRightColumn();

    }

    @Override
    protected int getTargetEndColumn(boolean fullColumn, boolean fullRow, int rows, int cellsPerRow) {
        // Returns a row index: the row reached after rows visible source rows from the source's
        // top in the full-range cases, otherwise the source's bottom row.
        return transpose && fullRow || !transpose && fullColumn ? RangeUtil.getRowEndWithFilter(this.currentSource.getSheet(), this.currentSource.getTopRow(), rows, sizeContext) : this.currentSource.getBottomRow();
    }

    @Override
    protected int getRowCount(CellRange range) {
        // Together with getColumnCount this measures along swapped axes: columns versus visible
        // rows, exchanged under transpose.
        return transpose ? RangeUtil.countVisibleRowsWithFilter(range.getSheet(), range.getTopRow(), range.getBottomRow(), sizeContext) : range.getColumnCount();
    }

    @Override
    protected int getColumnCount(CellRange range) {
        return transpose ? range.getColumnCount() : RangeUtil.countVisibleRowsWithFilter(range.getSheet(), range.getTopRow(), range.getBottomRow(), sizeContext);
    }
}
