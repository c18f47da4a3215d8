/*
 * Records marks on whole rows, on column ranges and on single cells of a grid of 65536 rows by 256
 * columns, then turns them into rectangular CellRange regions for a sheet. Each mark is -1, 0 or
 * one, and the mark calls also widen min/max bounds: one for rows and columns marked -1, one for
 * those marked one, and a box around cells whose mark differs from their row or column mark.
 * buildRegions cuts rows and columns into kinds with diffSpans and emits rectangles outside the
 * cell box by those kinds, joining side-by-side neighbours as it goes. It then scans the cell box
 * cell by cell, so all marks must be set before it runs.
 */
package com.adventnet.zoho.websheet.model.xlsxaparser_;

import com.adventnet.zoho.websheet.model.CellRange;
import com.adventnet.zoho.websheet.model.Sheet2;

import java.util.ArrayList;
import java.util.List;

class CellRegionBuilder {

    /**
     * Bounds are inclusive, rows 0..65535 and columns 0..255, and each mark array is sized one
     * past them.
     */
    private final int             maxRow         = 65535;
    private final int             maxCol         = 255;

    /**
     * Each entry holds the last kind set for that column or row, and is 0 (unmarked) until then.
     */
    private int                    colMarks[]      = new int[maxCol + 1];
    private int                    rowMarks[]      = new int[maxRow + 1];
    /**
     * 65536 by 256 ints, about 64 MiB per builder. A cell mark of -1 or one overrides its row and
     * column marks in isFreeCell, while 0 defers to them.
     */
    private int                    cellMarks[][]   = new int[maxRow + 1][maxCol + 1];

    private final int               kindNone      = 0;
    private final int               kindOne       = 1;
    private final int               kindZeroB     = 0;
    private final int               kindOneB      = 1;
    private final int               kindTwo       = 2;
    private final int               kindThree     = 3;

    /**
     * {min, max} of rows marked -1, starting at the empty pair {65536, -1} so the first mark sets
     * both ends; rowSpanCopy does the same for rows marked one, and isAllClear tests for these
     * starting pairs.
     */
    private final int               rowSpan[]       = new int[]{maxRow + 1, -1};
    private final int               rowSpanCopy[]   = rowSpan.clone();
    private final int               colSpan[]       = new int[]{maxCol + 1, -1};
    private final int               colSpanCopy[]   = colSpan.clone();
    /**
     * {minRow, minCol, maxRow, maxCol} of cells set through markCell; it starts inverted, which
     * buildRegions checks with inRange and which makes addLeftovers loop zero times.
     */
    private final int               extent[]        = new int[]{maxRow + 1, maxCol + 1, -1, -1};

    private List<CellRange>         regions         = new ArrayList<>();

    /**
     * A slice of row or column indexes whose kind decides how buildRegions emits it; range is
     * {start, end}, inclusive.
     */
    private static class Span {
        private int    kind;  // -1, 0 or 1
        private int[]  range; // of row or column index
    }

    // {startRow, startCol, endRow, endCol}
    private boolean isContained(int[] range1, int[] range2) {
        // True when range1 is non-empty and lies fully inside range2. Example: {2,1,4,3} inside
        // {0,0,9,9} is true, but {2,1,1,3} is false because its end row precedes its start row.
        return range1[2] <= range2[2] && range1[0] >= range2[0] && range1[3] <= range2[3]
               && range1[1] >= range2[1] && range1[2] >= range1[0] && range1[3] >= range1[1];
    }

    private boolean inRange(int a, int b, int v) {
        return v >= a && v <= b;
    }

    /**
     * True when pointer is a non-empty range inside the non-empty span. With span {min, max}, it
     * tells diffSpans whether a bound was ever set, since the starting pair {65536, -1} fails
     * pointer[0] <= pointer[1].
     */
    private boolean isCovering(int[] span, int[] pointer) {
        return span[0] <= span[1] && span[1] >= pointer[1] && span[0] <= pointer[0] && pointer[0] <= pointer[1];
    }

    private boolean startsBefore(int[] span1, int[] span2) {
        return span1[0] < span2[0];
    }

    private boolean overlaps(int[] span1, int[] span2) {
        // True when each span ends after the other begins; with strict comparisons, spans that
        // only share an end index do not count as overlapping.
        return span1[1] > span2[0] && span2[1] > span1[0];
    }

    /**
     * Counts columns from c1 up to c2 and stops at the first column marked anything other than -1
     * or 0, so it returns 0 when c1 itself is marked one.
     */
    private int countUnmarkedCols(int c1, int c2) {
        int     count = 0;        
        while (c1 <= c2 && (colMarks[c1] == -1 || colMarks[c1] == kindNone)) {
            c1++; count++;
        }
        return count;
    }
    
    private int countFreeRun(int row, int col1, int col2) {
        int count = 0;
        while (col1 <= col2 && isFreeCell(row, col1)) {
            col1++; count++;
        }
        return count;
    }

    /**
     * Counts row1 as one without checking it, then adds each following row whose width cells from
     * col1 are all free. It stops at the first row that is not; addLeftovers calls it only after
     * finding that run in row1.
     */
    private int countRepeatRows(int row1, int row2, int col1, int width) {
        int count = 1, row = row1 + 1;
        while (row <= row2) {
            int run = countFreeRun(row, col1, col1 + width - 1);
            if (run == width) {
                count++;
            } else {
                break;
            }
            row++;
        }
        return count;
    }

    /**
     * Counts rows from row1 whose row mark is 0; countSkipRows does the same for mark -1, and
     * addRowRuns alternates between the two.
     */
    private int countEmptyRows(int row1, int row2) {
        int count = 0;
        while (row1 <= row2 && rowMarks[row1] == kindNone) {
            row1++; count++;
        }
        return count;
    }
    
    private int countSkipRows(int row1, int row2) {
        int count = 0;
        while (row1 <= row2 && rowMarks[row1] == -1) {
            row1++; count++;
        }
        return count;
    }
    
    /**
     * A cell's effective mark is its row mark, unless the row mark is 0, in which case it is its
     * column mark.
     */
    private boolean matchesMark(int row, int col, int kind) {
        return rowMarks[row] == kindNone ? kind == colMarks[col] : kind == rowMarks[row];
    }

    /**
     * Checks in priority order: a cell mark of -1 frees and one blocks, then a row mark of -1
     * frees and one blocks, then a column mark of one blocks, and anything else is free. So a row
     * marked -1 frees its cells even in a column marked one.
     */
    private boolean isFreeCell(int row, int col) {
        if (cellMarks[row][col] == -1) {
            return true;
        } else if (cellMarks[row][col] == kindOne) {
            return false;
        } else if (rowMarks[row] == -1) {
            return true;
        } else if (rowMarks[row] == kindOne) {
            return false;
        } else if (colMarks[col] == kindOne) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Sets cell marks to one over h rows and w columns from (y1, x1), so later scans treat an
     * emitted rectangle as taken.
     */
    private void markCells(int y1, int x1, int h, int w) {
        for (int row = y1; row < y1 + h; row++) {
            for (int col = x1; col < x1 + w; col++) {
                cellMarks[row][col] = kindOne;
            }
        }
    }

    /**
     * Only a cell whose kind differs from its effective row/column mark widens extent and gets its
     * own mark.
     */
    void markCell(int row, int col, int kind) {
        if (!matchesMark(row, col, kind)) {
            updateCellRows(row);
            updateCellCols(col);
            cellMarks[row][col] = kind;
        }
    }

    /**
     * Only kinds -1 and one widen a bound, so kind 0 just overwrites rowMarks[row].
     */
    void markRow(int row, int kind) {
        updateRowRange(row, kind);
        rowMarks[row] = kind;
    }

    /**
     * Passing both ends is enough because the bounds keep only min and max. Example: markColumn(3,
     * 7, -1) on empty bounds gives colSpan {3, 7}.
     */
    void markColumn(int col1, int col2, int kind) {
        updateColRange(col1, kind);
        updateColRange(col2, kind);
        while (col1 <= col2) {
            colMarks[col1++] = kind;
        }
    }
    
    private void updateRowRange(int row, int kind) {
        if (kind == -1) {
            rowSpan[0] = Math.min(rowSpan[0], row);
            rowSpan[1] = Math.max(rowSpan[1], row);
        } else if (kind == kindOneB) {
            rowSpanCopy[0] = Math.min(rowSpanCopy[0], row);
            rowSpanCopy[1] = Math.max(rowSpanCopy[1], row);
        }
    }

    private void updateColRange(int col, int kind) {
        if (kind == -1) {
            colSpan[0] = Math.min(colSpan[0], col);
            colSpan[1] = Math.max(colSpan[1], col);
        } else if (kind == kindOneB) {
            colSpanCopy[0] = Math.min(colSpanCopy[0], col);
            colSpanCopy[1] = Math.max(colSpanCopy[1], col);
        }
    }

    private void updateCellRows(int row) {
        extent[0] = Math.min(extent[0], row);
        extent[2] = Math.max(extent[2], row);
    }

    private void updateCellCols(int col) {
        extent[1] = Math.min(extent[1], col);
        extent[3] = Math.max(extent[3], col);
    }
    
    // Splits the bounds into the span itself and the unmarked parts before and after it
    private List<Span> frameSpan(int[] span, int[] pointer, int kind) {
        // Example: span {3,5} within pointer {0,10} yields [0,2] kind 0, [3,5] with the given kind
        // and [6,10] kind 0. When span shares an end with pointer, that frame is left out, and the
        // block reuses the span array itself.
        List<Span>      spans    = new ArrayList<>();
        boolean         s     = span[0] == pointer[0];
        boolean         e     = span[1] == pointer[1];
        Span            block = new Span();
        block.kind = kind;
        block.range = span;
        if (!s || !e) {
            Span frame = new Span();
            if (!s) {
                frame.kind = kindNone;
                frame.range = new int[]{pointer[0], span[0] - 1};
                spans.add(frame);
            }
            spans.add(block);
            if (!e) {
                frame = new Span();
                frame.kind = kindNone;
                frame.range = new int[]{span[1] + 1, pointer[1]};
                spans.add(frame);
            }
            return spans;
        }
        spans.add(block);
        return spans;
    }

    /**
     * Cuts [min, max] into ordered, contiguous spans: kind -1 where only left (the -1 bounds)
     * falls, kind one over right (the one bounds), and kind 0 elsewhere. Example with min 0, max
     * 10, left {2,3} and right {6,7}: [0,1] 0, [2,3] -1, [4,5] 0, [6,7] one, [8,10] 0. Some
     * returned spans reuse the left or right array rather than a copy.
     */
    private List<Span> diffSpans(int[] left, int[] right, int min, int max) {
        List<Span> slices = new ArrayList<>();
        // l or r is false for a bound still at its starting pair, so when neither was set the
        // whole range becomes one kind-0 span.
        boolean    l      = isCovering(new int[]{min, max}, left);
        boolean    r      = isCovering(new int[]{min, max}, right);
        if (!l && !r) {
            Span span = new Span();
            span.range = new int[]{min, max};
            span.kind = kindNone;
            slices.add(span);
            return slices;
        } else if (l && !r) {
            return frameSpan(left, new int[]{min, max}, -1);
        } else if (r && !l) {
            return frameSpan(right, new int[]{min, max}, kindOne);
        } else {
            // Where the two overlap, right takes the shared indexes. Example: left {2,6}, right
            // {4,9}, min 0, max 10 gives [0,1] 0, [2,3] -1, [4,9] one, [10,10] 0.
            if (overlaps(left, right)) {
                boolean    isLeft  = startsBefore(left, right);
                boolean    isRight = startsBefore(right, left);
                boolean    lri     = isCovering(right, left);
                boolean    rli     = isCovering(left, right);
                int        start   = Math.min(left[0], right[0]);
                int        end     = Math.max(left[1], right[1]);
                boolean    leading, trailing;
                if (!lri) {
                    if (rli) {
                        // right span lies inside left span
                        Span before = new Span();
                        before.kind = -1;
                        before.range = new int[]{left[0], right[0] - 1};
                        slices.add(before);
                        Span inner = new Span();
                        inner.kind = kindOne;
                        inner.range = right;
                        slices.add(inner);
                        Span after = new Span();
                        after.kind = -1;
                        after.range = new int[]{right[1] + 1, left[1]};
                        slices.add(after);
                        leading = left[0] != min;
                        trailing = left[1] != max;
                    } else if (isLeft) {
                        // left span starts first and overlaps the start of right span
                        Span before = new Span();
                        before.kind = -1;
                        before.range = new int[]{left[0], right[0] - 1};
                        Span after = new Span();
                        after.kind = kindOne;
                        after.range = new int[]{right[0], right[1]};
                        slices.add(before);
                        slices.add(after);
                        leading = left[0] != min;
                        trailing = right[1] != max;
                    } else if (isRight) {
                        // right span starts first and overlaps the start of left span
                        Span before = new Span();
                        before.kind = kindOne;
                        before.range = new int[]{right[0], right[1]};
                        Span after = new Span();
                        after.kind = -1;
                        after.range = new int[]{right[1] + 1, left[1]};
                        slices.add(before);
                        slices.add(after);
                        leading = right[0] != min;
                        trailing = left[1] != max;
                    } else {
                        leading = false; trailing = false;
                    }
                } else {
                    // left span lies inside right span
                    Span      changed    = new Span();
                    changed.kind      = kindOne;
                    changed.range     = right;
                    slices.add(changed);
                    leading = right[0] != min;
                    trailing = right[1] != max;
                }
                // start and end are the outer ends of the union, so the kind-0 frames fill [min,
                // start-1] and [end+1, max].
                if (leading) {
                    Span before = new Span();
                    before.kind = kindNone;
                    before.range = new int[]{min, start - 1};
                    slices.add(0, before);
                }
                if (trailing) {
                    Span after = new Span();
                    after.kind = kindNone;
                    after.range = new int[]{end + 1, max};
                    slices.add(after);
                }
            } else {
                boolean    isLeft  = startsBefore(left, right);
                Span existing  = new Span(); existing.kind = -1; existing.range = left;
                Span incoming  = new Span(); incoming.kind = kindOne; incoming.range = right;
                boolean    leading, trailing, mid;
                if (isLeft) {
                    // left span comes before right span
                    slices.add(existing);
                    slices.add(incoming);
                    leading = left[0] != min;
                    trailing = right[1] != max;
                    // When the spans are disjoint, the gap between them becomes its own kind-0
                    // span.
                    mid = left[1] + 1 == right[0] ? false : true; // whether they are not contiguous
                } else {
                    // right span comes before left span
                    slices.add(incoming);
                    slices.add(existing);
                    leading = right[0] != min;
                    trailing = left[1] != max;
                    mid = right[1] + 1 == left[0] ? false : true;
                }
                if (leading) {
                    Span frame   = new Span();
                    frame.kind = kindNone;
                    frame.range = isLeft ? new int[]{min, left[0] - 1} : new int[]{min, right[0] - 1};
                    slices.add(0, frame);
                }
                if (trailing) {
                    Span frame = new Span();
                    frame.kind = kindNone;
                    frame.range = isLeft ? new int[]{right[1] + 1, max} : new int[]{left[1] + 1, max};
                    slices.add(frame);
                }
                if (mid) {
                    Span    frame   = new Span();
                    frame.kind = kindNone;
                    frame.range = isLeft ? new int[]{left[1] + 1, right[0] - 1} : new int[]{right[1] + 1, left[0] - 1};
                    // The index steps past the first span and, when present, the leading frame, so
                    // the gap lands between the two spans.
                    slices.add(leading ? 2 : 1, frame);
                }
            }
        }
        return slices;
    }
    /**
     * True while no mark has widened any bound. Kind-0 row or column marks, and cell marks that
     * match their row or column, leave this true.
     */
    boolean isAllClear(){
        boolean     noColRange       = extent[1] == (maxCol + 1),
                     noRowRange       = extent[0] == (maxRow + 1),
                     noCols           = extent[3] == -1,
                     noRows           = extent[2] == -1,
                     noRowSpan        = rowSpan[0] == (maxRow + 1) && rowSpan[1] == -1,
                     noColSpan        = colSpan[0] == (maxCol + 1) && colSpan[1] == -1,
                     noRowSpanCopy    = rowSpanCopy[0] == (maxRow + 1) && rowSpanCopy[1] == -1,
                     noColSpanCopy    = colSpanCopy[0] == (maxCol + 1) && colSpanCopy[1] == -1;
                     
        return noRowSpan && noColSpan && noRowSpanCopy && noColSpanCopy && noRowRange && noColRange && noRows && noCols;
    }        

    /**
     * Results accumulate in regions and addLeftovers writes cell marks, so each call starts from
     * the state earlier calls left.
     */
    List<CellRange> buildRegions(Sheet2 sheet) {
        List<Span> rows = diffSpans(rowSpan, rowSpanCopy, 0, maxRow);
        if (inRange(0, maxRow, extent[0]) && inRange(0, maxRow, extent[2])) {
            // Splitting at the box's first and last row and column lines slice edges up with it,
            // so each rectangle is wholly inside or outside the box. splitSpans edits ranges in
            // place, and these can be the rowSpan or colSpan arrays themselves.
            splitSpans(rows, extent[0], false);
            splitSpans(rows, extent[2], true);
        }
            
        List<Span> cols = diffSpans(colSpan, colSpanCopy, 0, maxCol);
        if (inRange(0, maxCol, extent[1]) && inRange(0, maxCol, extent[3])) {
            splitSpans(cols, extent[1], false);
            splitSpans(cols, extent[3], true);
        }
            
        for (Span row: rows) {
            for (Span col :cols) {
                int[]   span      = {row.range[0], col.range[0], row.range[1], col.range[1]};
                // Rectangles inside the cell box are left to addLeftovers, which checks each cell.
                if (!isContained(span, extent)) {
                    // The row kind decides first: -1 slices are emitted whole, slices of kind one
                    // are walked row by row, and for kind-0 slices the column kind decides.
                    if (row.kind == -1) {
                        regions.add(new CellRange(sheet, span[0], span[1], span[2], span[3]));
                    } else if (row.kind == kindOne) {
                        addRowRuns(sheet, span[0], span[1], span[2], span[3]);
                    } else if (row.kind == kindNone) {
                        if (col.kind == -1 || col.kind == kindNone) {
                            regions.add(new CellRange(sheet, span[0], span[1], span[2], span[3]));
                        } else if (col.kind == kindOne){
                            int height = span[2] - span[0] + 1;
                            addColumnRuns(sheet, span[0], span[1], span[3], height);
                        }
                    }
                }
                // Runs after every column slice, so neighbours along a row slice are joined as
                // they are added.
                mergeLastPair();
            }
        }
        addLeftovers(sheet);
        return regions;
    }

    /**
     * Replaces the last two regions with one when the earlier ends one column before the later
     * begins and both share top and bottom rows. Example: rows 0–4, cols 0–3 then rows 0–4, cols
     * 4–9 become rows 0–4, cols 0–9.
     */
    private void mergeLastPair() {
        if (regions.size() > 1) {
            CellRange    lRegion    = regions.get(regions.size() - 1);
            CellRange    rRegion    = regions.get(regions.size() - 2);
            boolean       contiguous = (rRegion.getRightColumn() + 1) == lRegion.getLeftColumn();
            boolean       sameHeight = lRegion.getTopRow() == rRegion.getTopRow();
            boolean       sameVert   = lRegion.getBottomRow() == rRegion.getBottomRow();
            if (contiguous && sameHeight && sameVert) {
                CellRange    cRegion    = new CellRange(rRegion.getSheet(), rRegion.getTopRow(), rRegion.getLeftColumn(), rRegion
                                                      .getBottomRow(), lRegion.getRightColumn());
                regions.remove(regions.size() - 1);
                regions.remove(regions.size() - 1);
                regions.add(cRegion);
            }
        }
    }

    /**
     * Cuts the first span holding pointer so that pointer becomes a boundary, starting a span when
     * isEnd is false and ending one when it is true. Example: [0,9] with pointer 5 becomes
     * [0,4],[5,9] for a start and [0,5],[6,9] for an end.
     */
    private void splitSpans(List<Span> spans, int pointer, boolean isEnd) {
        for (int idx = 0; idx < spans.size(); idx++) {
            Span s = spans.get(idx);
            boolean l = s.range[0] == pointer;
            boolean r = s.range[1] == pointer;
            boolean between = s.range[0] < pointer && s.range[1] > pointer;
            if (between) {
                Span      split     = new Span();
                split.kind      = s.kind;
                if (isEnd) {
                    split.range     = new int[]{s.range[0], pointer};
                    s.range[0]     = pointer + 1;
                } else {
                    split.range     = new int[]{pointer, s.range[1]};
                    s.range[1]     = pointer - 1;
                    idx++;
                }
                spans.add(idx, split);
                break;
            } else if (l && r) {
                break;
            } else if (l) {
                Span      split = new Span();
                split.range = new int[]{pointer, pointer};
                split.kind = s.kind;
                s.range[0]++;
                spans.add(idx, split);
                break;
            } else if (r) {
                Span      split = new Span();
                split.range = new int[]{pointer, pointer};
                split.kind = s.kind;
                s.range[1]--;
                spans.add(++idx, split);
                break;
            }
        }
    }

    /**
     * Walks rows y1..y2 in runs. Rows marked -1 become one full-width rectangle, runs of rows
     * marked 0 are cut around columns marked one, and rows with any other mark are stepped over
     * one at a time.
     */
    private void addRowRuns(Sheet2 sheet, int y1, int x1, int y2, int x2) {

        int     height     = y2 - y1 + 1;
        int     width      = x2 - x1 + 1;

        // A slice whose end precedes its start yields nothing.
        if (height < 1 || width < 1) {
            return;
        }
        while (y1 <= y2) {
            int     rows = countSkipRows(y1, y2);
            if (rows== 0) {
                rows = countEmptyRows(y1, y2);
                if (rows == 0) { y1++; continue; }
                addColumnRuns(sheet, y1, x1, x2, rows);
            } else {
                regions.add(new CellRange(sheet, y1, x1, y1 + rows - 1, x2));
            }
            y1 = y1 + rows - 1;
            y1++;
        }
    }

    /**
     * Emits height-tall rectangles over each run of columns not marked one, stepping over marked
     * columns one at a time. Example: columns 0–9 with 4–5 marked one give cols 0–3 and 6–9.
     */
    private void addColumnRuns(Sheet2 sheet, int row, int col1, int col2, int height) {
        while (col1 <= col2) {
            int     w = countUnmarkedCols(col1, col2);
            if (w != 0) {
                regions.add(new CellRange(sheet, row, col1, row + height - 1, col1 + w - 1));
                col1 = col1 + w - 1;
            }
            col1++;
        }
    }
    
    /**
     * Greedy cover of the cell box, row by row. Each free run found is extended down while the
     * same columns stay free, then emitted and marked taken so later rows skip it.
     */
    private void addLeftovers(Sheet2 sheet) {
        int     y1        = extent[0], x1, y2 = extent[2], x2 = extent[3];
        while (y1 <= y2) {
            x1 = extent[1];
            while (x1 <= x2) {
                int     width = countFreeRun(y1, x1, x2);
                if (width != 0) {
                    int     height = countRepeatRows(y1, y2, x1, width);
                    regions.add(new CellRange(sheet, y1, x1, y1 + height - 1, x1 + width - 1));
                    markCells(y1, x1, height, width);
                    x1 = x1 + width - 1;
                } 
                x1++;
            }
            y1++;
        }
    }
}
