package target;

import com.adventnet.zoho.websheet.model.response.data.CellListResult;

/** What DataValidationMessageCommand applies itself to. */
public interface ValidationMessageTarget extends CommandTarget {
    void setValidationMessage(CellListResult message);
}
