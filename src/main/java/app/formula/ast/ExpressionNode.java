package app.formula.ast;

/**
 * A node that stands for a value in an expression; an operator whose function is not a sheet
 * function disables its operands (they are handed over evaluated, not as nodes).
 */
public abstract class ExpressionNode extends FormulaNode {

    private boolean enabled = true;

    protected ExpressionNode(int parameterHint) {
        super(parameterHint);
    }

    public boolean isEnabled() { return enabled; }

    public void setEnabled(boolean enabled) { this.enabled = enabled; }

    /** true: the node's function is handed the node's value, not the node (the node is disabled). */
    public void setValueOnly(boolean valueOnly) { setEnabled(!valueOnly); }

    /** Whether the node is evaluated to the reference it names rather than to its values; off by default. */
    private boolean returnReference = false;

    public void setReturnReference(boolean returnReference) { this.returnReference = returnReference; }
}
