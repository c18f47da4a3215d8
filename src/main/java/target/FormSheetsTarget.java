package target;

import com.adventnet.zoho.websheet.model.response.data.CommandRecord;

/** What FormSheetsCommand applies itself to. */
public interface FormSheetsTarget extends CommandTarget {
    void setSheets(CommandRecord sheets);
}
