/*
 * Expression node for a named function call that stores the name together with the resolved
 * FormulaFunction. Equality and hashing use only the base node and the name, not the function
 * object. accept dispatches to the visitor's visitFunction.
 */
package app.formula.ast;

import formula.EvalException;
import formula.ExpressionVisitor;
import formula.FormulaFunction;

public class FunctionNode
        extends ExpressionNode {

    private String  name;
    private FormulaFunction function;

    public FunctionNode(int parameterHint) {

        super(parameterHint);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FunctionNode)) {
            return false;
        }
        if(!super.equals(o)) {
            return false;
        }
        FunctionNode f = (FunctionNode)o;
        // The function object is not compared, so two nodes with the same name but different
        // resolved functions are equal.
        return (name==null?f.name==null:name.equals(f.name));
    }

	@Override
	public Object accept(
		ExpressionVisitor visitor,
		Object obj) throws EvalException {

		return visitor.visitFunction(this,obj);
	}

    @Override
    public int hashCode() {
		// The name is lower-cased before hashing, while equals compares it exactly; names that are
		// equal always have equal lower-cased forms, so the hash contract still holds.
		return super.hashCode()*13+(name!=null?name.toLowerCase().hashCode():0);
    }

	public String getName() { return name; }

    public FormulaFunction getFunction() { return function; }

	/**
	 * Name and function are always replaced together, keeping them consistent.
	 */
	public void setNameAndFunction (
		String name,
		FormulaFunction function) { this.name = name;
		this.function = function; }

    @Override
    public String toString() {

        return "Function: \""+name+"\"";
    }

}
