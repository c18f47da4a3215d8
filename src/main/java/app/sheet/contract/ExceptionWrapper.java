package app.sheet.contract;

import com.adventnet.zoho.websheet.model.response.data.CommandRecord;

/**
 * One part a response handler takes (see app.sheet.response).
 */
public interface ExceptionWrapper {

    void addCommandRecord(CommandRecord record);
}
