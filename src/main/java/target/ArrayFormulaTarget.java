package target;

import sheet.json.RangeChange;
import java.util.List;

/** What ArrayFormulaCommand applies itself to. */
public interface ArrayFormulaTarget extends CommandTarget {
    void setFormulas(List<RangeChange> formulas);
}
