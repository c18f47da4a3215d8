package sheet.json;

import com.adventnet.zoho.websheet.model.util.CommandConstants;

import java.util.List;

/**
 * A named-range command: the changed ranges, the operation and the named range's name.
 */
public class CommandRequest {

    private final List<RangeChange> details;
    private final CommandConstants.OperationType operationType;
    private final String name;

    public CommandRequest(List<RangeChange> details, CommandConstants.OperationType operationType, String name) {
        this.details = details;
        this.operationType = operationType;
        this.name = name;
    }

    public List<RangeChange> getDetails() {
        return details;
    }

    public CommandConstants.OperationType getOperationType() {
        return operationType;
    }

    public String getName() {
        return name;
    }
}
