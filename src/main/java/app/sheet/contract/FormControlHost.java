package app.sheet.contract;

import java.util.List;
import sheet.json.DataRangeChange;

/**
 * One part a response handler takes (see app.sheet.response).
 */
public interface FormControlHost {

    void addDataChanges(List<DataRangeChange> ranges);
}
