package target;

import sheet.json.RangeChange;
import java.util.ArrayList;

/** What RangeWrapperCommand applies itself to. */
public interface RangeWrapperTarget extends CommandTarget {
    void setRanges(ArrayList<RangeChange> ranges);
}
