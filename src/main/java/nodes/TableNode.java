package nodes;

import java.util.ArrayList;
import java.util.List;

import app.formula.ast.ConstantNode;
import app.formula.ast.ExpressionNode;
import app.formula.ast.FormulaNode;
import formula.EvalException;
import formula.ExpressionVisitor;

/**
 * An inline array ({1;2|3;4}): its children are the elements, row by row.
 */
public class TableNode extends ExpressionNode {

    private int rowCount;
    private int columnCount;

    public TableNode(int parameterHint) {
        super(parameterHint);
    }

    public void setDimensions(int rows, int columns) {
        this.rowCount = rows;
        this.columnCount = columns;
    }

    public int getRowCount() { return rowCount; }
    public FormulaNode getElement(int index) { return getChild(index); }

    public int getColumnCount() { return columnCount; }

    public int getRowSize() { return rowCount; }

    public int getColSize() { return columnCount; }

    /** The constant values of the elements, row by row (null for an element that is no constant). */
    public List<Object> getValues() {
        List<Object> values = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            FormulaNode child = getChild(i);
            values.add(child instanceof ConstantNode ? ((ConstantNode) child).getValue() : null);
        }
        return values;
    }

    @Override
    public Object accept(ExpressionVisitor visitor, Object context) throws EvalException {
        return visitor.visitTable(this, context);
    }
}
