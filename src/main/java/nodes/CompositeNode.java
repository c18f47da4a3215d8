package nodes;

import app.formula.ast.ExpressionNode;
import app.formula.ast.VariableNode;
import formula.EvalException;
import formula.ExpressionVisitor;

/**
 * A range reference: its two children are the corner references (A1:B5), each a VariableNode or
 * a nested range.
 */
public class CompositeNode extends ExpressionNode {

    public CompositeNode(int parameterHint) {
        super(parameterHint);
    }

    /** A range names no sheet when none of its ends does. */
    public boolean isSheetless() {
        for (int i = 0; i < getChildCount(); i++) {
            Object child = getChild(i);
            if (child instanceof VariableNode && !((VariableNode) child).isSheetless()) return false;
            if (child instanceof CompositeNode && !((CompositeNode) child).isSheetless()) return false;
        }
        return true;
    }

    @Override
    public Object accept(ExpressionVisitor visitor, Object context) throws EvalException {
        return visitor.visitComposite(this, context);
    }
}
