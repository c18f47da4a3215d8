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
}
