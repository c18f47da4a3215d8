package pivot;

import com.adventnet.zoho.websheet.model.SheetNodeHolder;

/** One grouping level of a query: the expression whose value, row by row, names each row's group. */
public class RowSpec {

    private final SheetNodeHolder expression;

    public RowSpec(SheetNodeHolder expression) {
        this.expression = expression;
    }

    public SheetNodeHolder getExpression() {
        return expression;
    }
}
