package sheet.json;

import com.adventnet.zoho.websheet.model.util.CommandConstants;

/**
 * Changed hyperlinks of a sheet: the span of link indexes [startIndex, endIndex] and the operation
 * (GENERATE_LIST for the whole list).
 */
public class HyperlinkChange {

    private final String sheetId;
    private final int startIndex;
    private final int endIndex;
    private final CommandConstants.OperationType type;

    public HyperlinkChange(String sheetId, int startIndex, int endIndex, CommandConstants.OperationType type) {
        this.sheetId = sheetId;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.type = type;
    }

    public String getSheetId() {
        return sheetId;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public int getEndIndex() {
        return endIndex;
    }

    public CommandConstants.OperationType getType() {
        return type;
    }
}
