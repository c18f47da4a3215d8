package pivot;

import java.util.List;

/** The grouping levels of a query, outermost first. */
public class RowGroups {

    private final List<RowSpec> rows;

    public RowGroups(List<RowSpec> rows) {
        this.rows = rows;
    }

    public void add(RowSpec row) {
        rows.add(row);
    }

    public List<RowSpec> getRows() {
        return rows;
    }
}
