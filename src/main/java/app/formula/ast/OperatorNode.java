/*
 * Function node whose name and function come from an Operator instead of the inherited fields.
 * setOperator stores the operator and its function, and may disable the child nodes already
 * attached at that moment. Equality adds a case-insensitive comparison of operator names to the
 * FunctionNode checks. accept dispatches to visitOperator.
 */
package app.formula.ast;

import formula.EvalException;
import formula.ExpressionVisitor;
import formula.FormulaFunction;
import formula.Operator;

import sheet.functions.SheetFunction;

public class OperatorNode
    extends FunctionNode {

	private Operator operator = null;
    private FormulaFunction function2;

	public OperatorNode(int parameterHint) {
		super(parameterHint);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof OperatorNode)) {
			return false;
		}
		if(!super.equals(o)) {
			return false;
		}
		OperatorNode c = (OperatorNode)o;
		String a=(operator!=null?operator.getName():null);
		String b=(c.operator!=null?c.operator.getName():null);
		// Null operators on both sides count as equal. Otherwise names are compared ignoring case,
		// which caseInsensitiveHash matches.
		return (a==null?b==null:a.equalsIgnoreCase(b));
	}

	@Override
	public Object accept(
		ExpressionVisitor visitor,
		Object obj) throws EvalException {

		return visitor.visitOperator(this,obj);
	}

	@Override
	public int hashCode() {
		String a=(operator!=null?operator.getName():null);
		return super.hashCode()*13+(a!=null?caseInsensitiveHash(a):0);
	}

	/**
	 * Folds each character through upper then lower case, so names equal under equalsIgnoreCase
	 * hash alike. For example, "Ab" and "aB" both give 31*97+98 = 3105.
	 */
	private static int caseInsensitiveHash(String s) {
		int h = 0;
		for (int i = 0; i < s.length(); i++) {
			h = 31*h + Character.toLowerCase(Character.toUpperCase(s.charAt(i)));
		}
		return h;
	}

    @Override
    public String getName() {
        
        // Requires setOperator to have been called; with a null operator this raises
        // NullPointerException.
        return this.operator.getName();
    }

	@Override
	public FormulaFunction getFunction() { return this.function2; }
	
	public Operator getOperator() { 
		
		return operator; 
	}

	/**
	 * Only children attached before this call are disabled, so the children must be set first. A
	 * null op raises NullPointerException at the getFunction call.
	 */
	public void setOperator(final Operator op) {

		this.operator = op;

        FormulaFunction function = this.operator.getFunction();
        this.function2 = function;
		
		// disable the operands unless the operator's function is a sheet function
		if (function != null && !(function instanceof SheetFunction))
		{
			// Runs only for a non-null function that is not a SheetFunction; each child is cast to
			// ExpressionNode and disabled.
			for (int i = 0; i < this.getChildCount(); i++) 
		    {
		        ExpressionNode child = ((ExpressionNode) this.getChild(i));
		        child.setEnabled(false);       
		    }
		}

	}

	@Override
	public String toString() {

		return "Operator: \""+operator.getName()+"\"";
	}
}
