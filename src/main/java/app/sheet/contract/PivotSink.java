package app.sheet.contract;

import com.adventnet.zoho.websheet.model.response.data.CommandOperation;

/**
 * One part a response handler takes (see app.sheet.response).
 */
public interface PivotSink {

    void addCommandOperation(CommandOperation operation);
}
