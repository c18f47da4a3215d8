package pivot;

import com.adventnet.zoho.websheet.model.query.model.SortSpec;

import java.util.Map;

/** Per query level: the formula its groups are sorted by, and its sort spec (none when absent). */
public class GroupMaps {

    private final Map<Integer, GroupFormula> formulas;
    private final Map<Integer, SortSpec> sortSpecs;

    public GroupMaps(Map<Integer, GroupFormula> formulas, Map<Integer, SortSpec> sortSpecs) {
        this.formulas = formulas;
        this.sortSpecs = sortSpecs;
    }

    public GroupFormula getFormula(int level) {
        return formulas.get(level);
    }

    public SortSpec getSortSpec(int level) {
        return sortSpecs.get(level);
    }
}
