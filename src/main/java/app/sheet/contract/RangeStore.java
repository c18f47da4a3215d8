package app.sheet.contract;

import com.adventnet.zoho.websheet.model.response.data.SheetChangeEvent;

/**
 * One part a response handler takes (see app.sheet.response).
 */
public interface RangeStore {

    void emitRangeChange(SheetChangeEvent changeEvent);
}
