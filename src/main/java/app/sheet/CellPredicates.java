package app.sheet;

import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.CellValue;

import java.util.function.Predicate;

/**
 * Reusable cell-state predicates.
 */
public class CellPredicates {

    /// Cell is empty.
    public static final Predicate<Cell> IS_EMPTY = c -> c.isEmpty();

    /// Cell's value equals CellValue.EMPTY.
    public static final Predicate<Cell> HAS_MARKER_VALUE = c -> CellValue.EMPTY.equals(c.getValue());
}
