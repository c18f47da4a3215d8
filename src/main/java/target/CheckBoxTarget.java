package target;

import sheet.json.RangeChange;
import java.util.List;

/** What CheckBoxCommand applies itself to. */
public interface CheckBoxTarget extends CommandTarget {
    void setCheckBoxes(List<RangeChange> checkBoxes);
}
