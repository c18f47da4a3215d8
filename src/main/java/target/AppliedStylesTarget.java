package target;

import sheet.json.RangeChange;
import java.util.List;
import java.util.Map;

/** What AppliedConditionalStylesCommand applies itself to. */
public interface AppliedStylesTarget extends CommandTarget {
    void setAppliedStyles(Map<String,List<RangeChange>> styles);
}
