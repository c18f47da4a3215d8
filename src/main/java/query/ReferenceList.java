package query;

import java.util.List;

/** The criterion columns of a query, in the order rows are grouped by them. */
public class ReferenceList {

    private final List<ReferenceNode> references;

    public ReferenceList(List<ReferenceNode> references) {
        this.references = references;
    }

    public List<ReferenceNode> getReferences() {
        return references;
    }
}
