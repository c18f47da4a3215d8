package sheet.json;

import com.adventnet.zoho.websheet.model.util.CommandConstants;
import net.sf.json.JSONArray;

/**
 * One sheet-level command in a change response: the sheet it names (id or name, as the caller has
 * it), one detail (new name, position, tab colour, zoom, the sheets pasted, ...), a flag (hidden),
 * and the kind of operation. A list-wide entry (fullList) names no sheet.
 */
public class CommandEntry {

    private final Object subject;
    private final Object detail;
    private final boolean flag;
    private final boolean fullList;
    private final CommandConstants.OperationType operationType;

    public CommandEntry(boolean fullList) {
        this.subject = null;
        this.detail = null;
        this.flag = false;
        this.fullList = fullList;
        this.operationType = null;
    }

    public CommandEntry(Object subject, boolean flag, CommandConstants.OperationType operationType) {
        this(subject, null, flag, operationType);
    }

    public CommandEntry(Object subject, Object detail, CommandConstants.OperationType operationType) {
        this(subject, detail, false, operationType);
    }

    public CommandEntry(Object subject, Object detail, boolean flag, CommandConstants.OperationType operationType) {
        this.subject = subject;
        this.detail = detail;
        this.flag = flag;
        this.fullList = false;
        this.operationType = operationType;
    }

    public CommandConstants.OperationType getOperationType() {
        return operationType;
    }

    /** The sheet: the subject when it is a name, else the detail (entries like zoom put the value first). */
    public String getSheetName() {
        if (subject instanceof String) {
            return (String) subject;
        }
        return detail instanceof String ? (String) detail : null;
    }

    public String getSheetId() {
        return getSheetName();
    }

    public boolean isFullList() {
        return fullList;
    }

    public int getPosition() {
        return detail instanceof Number ? ((Number) detail).intValue() : -1;
    }

    public String getTabColor() {
        return detail == null ? null : detail.toString();
    }

    public boolean getVisibility() {
        return flag;
    }

    public JSONArray getSheetNames() {
        Object names = subject instanceof JSONArray ? subject : detail;
        return names instanceof JSONArray ? (JSONArray) names : JSONArray.fromObject(names == null ? new Object[0] : names);
    }
}
