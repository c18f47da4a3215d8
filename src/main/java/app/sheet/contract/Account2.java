package app.sheet.contract;

import java.util.ArrayList;
import sheet.json.RangeChange;

/**
 * One part a response handler takes (see app.sheet.response).
 */
public interface Account2 {

    void setRangeChanges(ArrayList<RangeChange> filteredChanges);
}
