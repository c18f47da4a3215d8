/*
 * Splits cell ranges into row blocks of 256 rows, so each FragmentRange covers one block's slice
 * of a range's rows across that range's columns. The sheet keeps a map per block in which equal
 * fragments are looked up and shared. Each fragment records, in a set, every CellRange that covers
 * it. equals and hashCode use only the four bounds, which lets different ranges with the same
 * slice find one fragment. removeRange unregisters a range and drops any fragment that no range
 * covers any more. A fragment also caches one evaluator, tied to a ReEvaluate owner.
 */
package com.adventnet.zoho.websheet.model;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FragmentRange {

    /**
     * A HashSet, so registering the same range twice keeps a single entry.
     */
    private final Set<CellRange> fragments = new HashSet<>();

    /**
     * Bounds are inclusive. They must not change while the fragment is a key in a block map,
     * because equals and hashCode are built from them.
     */
    int startRow;
    int startCol;
    int endRow;
    int endCol;

    private ReEvaluate.RangeValueEvaluator evaluatorCache;

    public FragmentRange(int startRow, int startCol, int endRow, int endCol) {
        this.startRow = startRow;
        this.startCol = startCol;
        this.endRow = endRow;
        this.endCol = endCol;
    }

    private void register(CellRange range) {
        fragments.add(range);
        range.addListener(this);
    }

    // splits the range into blocks of 256 rows and registers it with each block's fragment
    private static void indexFragments(Map<Integer, Map<FragmentRange, FragmentRange>> deps, CellRange range) {
        int r = range.getStartRow(), c = range.getStartColumn();
        int er = range.getEndRow(), ec = range.getEndColumn();

        // Worked example, rows 250 to 600: block 0 gives 250–255, block 1 gives 256–511, block 2
        // gives 512–600, and r then passes er, which ends the loop.
        while (r <= er) {
            int block = blockOf(r);
            int eb = blockOf(er);
            int block_er = (eb == block) ? er : 256 * (block + 1) - 1;
            FragmentRange fr = new FragmentRange(r, c, block_er, ec);
            r = block_er + 1;

            Map<FragmentRange, FragmentRange> fa = deps.get(block);
            if (fa == null) {
                fa = new HashMap<>();
                deps.put(block, fa);
            }
            // If an equal fragment already exists in the block, the new object is discarded and
            // the existing one is used, so overlapping ranges share it.
            FragmentRange f = fa.get(fr);
            if (f == null) fa.put(fr, fr);
            else fr = f;
            fr.register(range);
        }
    }

    public static int blockOf(int row) {
        // Integer division: rows 0–255 map to block 0, and row 256 starts block 1.
        return row / 256;
    }

    public static List<FragmentRange> getFragments(CellRange range) {
        Map<CellRange, List<FragmentRange>> rangeFormats = range.getSheet().getRangeFormats();
        Map<Integer, Map<FragmentRange, FragmentRange>> deps = range.getSheet().getIndexedFormats();
        List<FragmentRange> fr = rangeFormats.get(range);
        // Indexing runs only when the sheet holds no non-empty list for the range; otherwise the
        // stored list is returned unchanged.
        if (fr == null || fr.isEmpty()) {
            indexFragments(deps, range);
            fr = rangeFormats.get(range);
        }

        return fr;
    }

    public static Map<Integer, Map<FragmentRange, FragmentRange>> buildIndex(Sheet2 sheet) {
        // Indexes every named range of the sheet before returning the sheet's block index map.
        for (CellRange range : sheet.getNamedRanges().values()) {
            getFragments(range);
        }
        return sheet.getIndexedFormats();
    }

    public static void removeRange(CellRange range) {
        Map<CellRange, List<FragmentRange>> rangeFormats = range.getSheet().getRangeFormats();
        Collection<FragmentRange> fragments = rangeFormats.remove(range);
        if (fragments != null) {
            for (FragmentRange fr : fragments) {
                fr.unregister(range);
                if (fr.fragments.isEmpty()) {
                    // A fragment never spans two blocks, so its start row alone identifies the
                    // block map that holds it.
                    int block = blockOf(fr.getStartRow());
                    Map<FragmentRange, FragmentRange> fu = range.getSheet().getIndexedFormats().get(block);
                    fu.remove(fr);
                }
            }
        }
    }

    private void unregister(CellRange range) {
        fragments.remove(range);
    }


    public int getColumnCount() {
        return getEndCol() - getStartCol() + 1;
    }

    public int getEndCol() {
        return endCol;
    }

    public int getEndRow() {
        return endRow;
    }

    @Override
    public boolean equals(Object obj) {
        boolean flag = false;
        if (obj == null) {
            return flag;
        }

        if (getClass() == obj.getClass()) {
            final FragmentRange other = (FragmentRange) obj;
            flag = (startRow == other.startRow &&
                    startCol == other.startCol &&
                    endRow == other.endRow &&
                    endCol == other.endCol);
        }
        return flag;

    }

    @Override
    public int hashCode() {
        int hash = 7;
        // Folds the four bounds in fixed order with multiplier 37, consistent with equals.
        hash = 37 * (37 * (37 * (37 * hash + startRow) + startCol) + endRow) + endCol;
        return hash;
    }

    //Method to get hold of evaluatorCache
    public ReEvaluate.RangeValueEvaluator getOrCreateEvaluatorCache(ReEvaluate rv) {
        // The evaluator is rebuilt when absent, when its owner is null, or when its owner is a
        // different ReEvaluate object by identity.
        if (evaluatorCache == null || evaluatorCache.getOwner() == null || evaluatorCache.getOwner() != rv) {
            evaluatorCache = new ReEvaluate.RangeValueEvaluator(rv);
        }
        return evaluatorCache;
    }

    public int getRowCount() {
        // With inclusive bounds, rows 250–255 count as 6.
        return getEndRow() - getStartRow() + 1;
    }

    public int getArea() {
        return getRowCount() * getColumnCount();
    }

    public int getStartCol() {
        return startCol;
    }

    public int getStartRow() {
        return startRow;
    }

    public Collection<CellRange> getRanges() {
        // Returns the live set, not a copy.
        return fragments;
    }

    public boolean contains(Cell cell) {
        return ((cell.getRowIndex() >= getStartRow() && cell.getRowIndex() <= getEndRow()) &&
                (cell.getColumnIndex() >= getStartCol() && cell.getColumnIndex() <= getEndCol()));
    }

    @Override
    public String toString() {
        return "FragmentRange{" +
                "startRow=" + startRow +
                ", startCol=" + startCol +
                ", endRow=" + endRow +
                ", endCol=" + endCol +
                '}';
    }
}
