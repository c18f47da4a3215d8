package sheet.json;

import app.sheet.CellRange;
import com.adventnet.zoho.websheet.model.util.CommandConstants;

/**
 * A changed rectangle of one sheet, as the change responses carry it: the sheet (by id or name, as
 * the caller has it), the bounds column first, and the kind of operation that changed it.
 */
public class RangeChange extends CellRange {

    private final CommandConstants.OperationType operation;

    public RangeChange(String sheet, int startColumn, int startRow, int endColumn, int endRow) {
        this(sheet, startColumn, startRow, endColumn, endRow, null);
    }

    public RangeChange(String sheet, int startColumn, int startRow, int endColumn, int endRow,
                       CommandConstants.OperationType operation) {
        super(sheet, startColumn, startRow, endColumn, endRow);
        this.operation = operation;
    }

    public String getSheetId() {
        return getSheetName();
    }

    public CommandConstants.OperationType getOperation() {
        return operation;
    }

    public CommandConstants.OperationType getOperationType() {
        return operation;
    }

    public CommandConstants.OperationType getType() {
        return operation;
    }
}
