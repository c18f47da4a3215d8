package app.sheet.contract;

import java.util.List;
import sheet.json.RangeChange;

/**
 * One part a response handler takes (see app.sheet.response).
 */
public interface DrawGridComponent {

    void addDeletedRanges(List<RangeChange> sheetRemoved);
}
