package sheet.json;

import com.adventnet.zoho.websheet.model.util.CommandConstants;

/**
 * A sheet whose grid lines were shown or hidden (HIDE_SHOW_GRID), or the sheet list's grid state.
 */
public class GridVisibilityChange extends RangeChange {

    public GridVisibilityChange(String sheet, int startColumn, int startRow, int endColumn, int endRow, CommandConstants.OperationType operation) {
        super(sheet, startColumn, startRow, endColumn, endRow, operation);
    }
}
