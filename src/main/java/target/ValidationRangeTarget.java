package target;

import sheet.json.RangeChange;
import java.util.List;

/** What DataValidationRangeCommand applies itself to. */
public interface ValidationRangeTarget extends CommandTarget {
    void setValidationRanges(List<RangeChange> validationRanges);
}
