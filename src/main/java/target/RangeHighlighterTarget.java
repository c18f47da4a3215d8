package target;

import sheet.json.RangeChange;
import java.util.List;

/** What RangeHighlighterCommand applies itself to. */
public interface RangeHighlighterTarget extends CommandTarget {
    void setHighlights(List<RangeChange> highlights);
}
