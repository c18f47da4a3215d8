package pivot;

import com.adventnet.zoho.websheet.model.SheetNodeHolder;

/** The formula a query level sorts its groups by. */
public class GroupFormula {

    private final SheetNodeHolder expression;

    public GroupFormula(SheetNodeHolder expression) {
        this.expression = expression;
    }

    public SheetNodeHolder getExpression() {
        return expression;
    }
}
