package app.sheet;

import android.annotation.TargetApi;
import android.os.Build;

import com.adventnet.zoho.websheet.model.RangeIterator;
import com.adventnet.zoho.websheet.model.Row;
import com.adventnet.zoho.websheet.model.RangeSpec;
import com.adventnet.zoho.websheet.model.Sheet2;
import com.adventnet.zoho.websheet.model.ext.IntRange2;
import com.adventnet.zoho.websheet.model.ext.IntegralSet;
import com.adventnet.zoho.websheet.model.ext.IntegralSetView;

import java.util.List;
import java.util.OptionalInt;
import java.util.logging.Logger;
import java.util.stream.Collectors;

/**
 * Index of the visible row positions of a sheet, kept as a set of row ranges.
 */
public class VisibleRowIndex {

    private static final Logger LOGGER = Logger.getLogger(VisibleRowIndex.class.getName());
    private final IntegralSetView visibleRowIndex;

    /**
     * Instances are created only through fromSheet, so the wrapped set is always an IntegralSet.
     */
    private VisibleRowIndex(IntegralSetView index) {
        this.visibleRowIndex = index;
    }

    /**
     * Construct the visible row index from a Sheet.
     * Rows without a visibility value or with "visible" are counted as visible.
     */
    public static VisibleRowIndex fromSheet(Sheet2 sheet) {
        IntegralSetView visibleRowIndex = new IntegralSet();

        RangeSpec entry = null;
        // entry is assigned in the body before the update expression first reads it, so its null
        // start value is never dereferenced. Rows are scanned only below 65536.
        for (int rowIndex = 0; rowIndex < 65536; rowIndex += (entry.getEndIndex() - 1) + 1) {
            entry = RangeIterator.rowSpanAt(sheet, rowIndex);

            Row row = entry.getMode();
            // Only a row whose visibility is set to something other than "visible" is skipped; a
            // span with no Row, or with a null visibility, counts as visible.
            if (row != null && row.getVisibility() != null && !"visible".equals(row.getVisibility())) {
                continue;
            }

            visibleRowIndex.addRange(rowIndex, entry.getEndIndex());
        }
        return new VisibleRowIndex(visibleRowIndex);
    }

    private static int compareSpans(IntRange2 span1, IntRange2 span2) {
        // Spans are ordered by start row only; two spans with the same start compare as equal.
        return Integer.compare(span1.getStart(), span2.getStart());
    }

    /**
     * Convert a number of visible rows counted from a row position
     * to an absolute sheet row position.
     *
     * @param fromRow            current row position
     * @param relativeVisibleRow number of visible rows to skip from current
     * @return the absolute row position at the target, or the end of the last visible span
     *         when the count goes beyond it.
     */
    @TargetApi(Build.VERSION_CODES.N)
    public int toSheetRow(int fromRow, int relativeVisibleRow) {

        // Only positions from fromRow up to 65536 are counted. With no visible row at or after
        // fromRow the span list is empty, and the final lookup of the last span throws.
        IntegralSetView fromCurrent = visibleRowIndex.subSet(fromRow, 65536);

        // spans of visible rows, sorted by their start row
        List<IntRange2> sheetSpans =
                fromCurrent.getRanges().stream().sorted((s1, s2) -> compareSpans(s1, s2)).collect(Collectors.toList());

        // visible rows counted in the spans before the current one
        int visibleCount = 0;
        for (int idx = 0; idx < sheetSpans.size(); idx++) {
            IntRange2 sheetSpan = sheetSpans.get(idx);
            // visible rows counted up to the end of this span
            int limitVisibleIndex = visibleCount + sheetSpan.getLength();

            if (limitVisibleIndex == relativeVisibleRow) {
                return sheetSpan.getEnd(); // landing on the end of the span
            } else if (limitVisibleIndex < relativeVisibleRow) {
                visibleCount = limitVisibleIndex;
            } else if (limitVisibleIndex > relativeVisibleRow) {
                // The target lies inside this span. Example: span start 10, 3 rows counted before
                // it, 5 requested gives 10 + (5 - 3) - 1 = 11.
                return (sheetSpan.getStart() + (relativeVisibleRow - visibleCount) - 1);
            }
        }

        // When requesting beyond the sheet limits; return the last row of the highest-offset visible sheet row span.
        return sheetSpans.get(sheetSpans.size() - 1).getEnd();
    }

    /**
     * Advances the given number of visible rows from fromRow; returns empty
     * when the position falls outside the index.
     */
    @TargetApi(Build.VERSION_CODES.N)
    public OptionalInt findSheetRow(int fromRow, int relativeVisibleRow) {
        try {
            // The cast holds because fromSheet always builds an IntegralSet. An out-of-range
            // advance is reported as an empty result instead of an exception.
            return OptionalInt.of(IntegralSet.advance((IntegralSet) visibleRowIndex, fromRow, relativeVisibleRow));
        } catch (IndexOutOfBoundsException exc) {
            return OptionalInt.empty();
        }
    }

    /**
     * Count visible rows between fromRow and toRow (inclusive).
     */
    public int countRows(int fromRow, int toRow) {
        // toRow + 1 is passed as the upper bound so that toRow itself is counted.
        return visibleRowIndex.subSet(fromRow, toRow + 1).size();
    }
}
