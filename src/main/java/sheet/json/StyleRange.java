package sheet.json;

import com.adventnet.zoho.websheet.model.util.CommandConstants;

/**
 * A range whose cell styles changed.
 */
public class StyleRange extends RangeChange {

    public StyleRange(String sheet, int startColumn, int startRow, int endColumn, int endRow, CommandConstants.OperationType operation) {
        super(sheet, startColumn, startRow, endColumn, endRow, operation);
    }
}
