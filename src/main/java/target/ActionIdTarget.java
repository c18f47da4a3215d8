package target;

import com.adventnet.zoho.websheet.model.response.data.CellInfo;

/** What ActionIdentifierCommand applies itself to. */
public interface ActionIdTarget extends CommandTarget {
    void setActionId(CellInfo actionId);
}
