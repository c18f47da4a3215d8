package app.sheet.contract;

import com.adventnet.zoho.websheet.model.response.data.CellInfo;

/**
 * One part a response handler takes (see app.sheet.response).
 */
public interface ViewSink {

    void addCellInfo(CellInfo cinfo);
}
