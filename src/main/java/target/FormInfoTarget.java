package target;

import sheet.json.RangeChange;

/** What FormInfoCommand applies itself to. */
public interface FormInfoTarget extends CommandTarget {
    void setFormInfo(RangeChange formInfo);
}
