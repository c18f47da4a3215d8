package sheet.json;

import com.adventnet.zoho.websheet.model.util.CommandConstants;

/**
 * A range whose cell values changed.
 */
public class DataRangeChange extends RangeChange {

    public DataRangeChange(String sheet, int startColumn, int startRow, int endColumn, int endRow, CommandConstants.OperationType operation) {
        super(sheet, startColumn, startRow, endColumn, endRow, operation);
    }
}
