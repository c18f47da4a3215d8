/*
 * Leaf node of a formula expression tree that holds a literal value and an enabled flag. Equality
 * and hashing combine the base node's result with both fields, and accept hands the node to the
 * visitor's visitConstant.
 */
package app.formula.ast;

import formula.EvalException;
import formula.ExpressionVisitor;

public class ConstantNode
        extends ExpressionNode {

    private Object  value = null;

    // true if enabled
	private boolean enabled = false;



    public ConstantNode(int parameterHint) {
        super(parameterHint);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConstantNode)) {
            return false;
        }
        if(!super.equals(o)) {
            return false;
        }
        ConstantNode c = (ConstantNode)o;
        // Null-safe comparison: two constants with null values are equal if the base node and
        // enabled flag also match.
        return (value == null?c.value==null:value.equals(c.value)) &&
            enabled == c.enabled;
    }

	@Override
	public Object accept(
		ExpressionVisitor visitor,
		Object obj) throws EvalException {

		return visitor.visitConstant(this,obj);
	}

    @Override
    public int hashCode() {
		// Mixes base hash, value hash (0 for null) and flag hash with factor 13, in the same
		// fields that equals compares.
		return (super.hashCode()*13+(value!=null?value.hashCode():0))*13 + Boolean.valueOf(enabled).hashCode();
    }

	public Object getValue() { return value; }
	public boolean isConstantEnabled() { return enabled; }
	public void setConstantEnabled(boolean enabled) { this.enabled = enabled; }
	public void setValue(Object v) { this.value = v; }

    @Override
    public String toString() {

        return "Constant: "+getValue();
    }
}
