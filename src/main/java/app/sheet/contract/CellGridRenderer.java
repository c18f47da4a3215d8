package app.sheet.contract;

import com.adventnet.zoho.websheet.model.response.data.CellDataRequest;

/**
 * One part a response handler takes (see app.sheet.response).
 */
public interface CellGridRenderer {

    void emitDataRequest(CellDataRequest request);
}
