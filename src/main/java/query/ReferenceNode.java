package query;

import com.adventnet.zoho.websheet.model.SheetNodeHolder;

/** One criterion column of a SUMIF-style query: the expression that reads the criterion value of a row. */
public class ReferenceNode {

    private final SheetNodeHolder expression;

    public ReferenceNode(SheetNodeHolder expression) {
        this.expression = expression;
    }

    public SheetNodeHolder getExpression() {
        return expression;
    }
}
