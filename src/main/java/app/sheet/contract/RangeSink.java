package app.sheet.contract;

import java.util.HashMap;
import java.util.Set;

/**
 * One part a response handler takes (see app.sheet.response).
 */
public interface RangeSink {

    void setSheetRefs(HashMap<String, Set<String>> sheetRefs);
}
