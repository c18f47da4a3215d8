package app.sheet.contract;

import java.util.List;
import java.util.Map;
import sheet.json.RangeChange;

/**
 * One part a response handler takes (see app.sheet.response).
 */
public interface ResponseCallback {

    void applyConditionalFormats(Map<String, List<RangeChange>> conditionalFormats);
}
