package app.formula.ast;

import java.util.Stack;

/**
 * Node stack split into nested frames. base is where the current frame starts, marks holds the
 * bases of enclosing frames, and size counts only the current frame.
 */
class NodeStack {

	private Stack<FormulaNode> stack;
	private Stack<Integer> marks;
	private int top;
	private int base;
	private boolean lastResult;

	NodeStack(){

		stack = new Stack<>();
		marks = new Stack<>();
		top = 0;
		base = 0;
	}

	void close(FormulaNode op) {

		while (top>base) {
			pop();
		}
		// open must have been called first, or marks.pop throws EmptyStackException.
		base = marks.pop().intValue();
	}

	void reduce(
		FormulaNode expr,
		int s) {

		// The outer base is restored first, so popping the s arguments cannot consume another
		// mark.
		base = marks.pop().intValue();

		// add pointers from expr(parent) to arg nodes (children) and vice versa
		while ( s-- > 0 ) {

            FormulaNode expr1=pop();

			expr1.setParent(expr);
			// Children fill from s-1 down. With s=2, the top node becomes child 1 and the one
			// below it child 0.
			expr.setChild(expr1,s);
		}

		expr.reduce();
		push(expr);

		this.lastResult = true;

	}

	void finish(
		FormulaNode opDefn,
		boolean valid) {

		if ( valid ) {

			// Size is taken before base is restored, so every node in the frame becomes a child.
			int s= size();

			// need to capture the old base because it will
			// be the old base that we need to pop to, not the new base
			int oldBase=marks.pop().intValue();
			base=oldBase;

			// add pointers from expr(parent) to arg nodes (children) and vice versa
			while ( s-- > 0 ) {

                FormulaNode expr1=pop();

				expr1.setParent(opDefn);
				opDefn.setChild(expr1,s);
			}

			opDefn.reduce();
			// push the node back onto the stack
			push(opDefn);

			lastResult = true;
		}

		else {

			// the old base is still on the marks list
			base = marks.pop().intValue();
			lastResult = false;
		}
	}

	int size() { return top-base; }

	void open(FormulaNode op) {
		// Saves the enclosing base; the new frame starts at the current top.
		marks.push(new Integer(base));
		base = top;
		op.open();
	}

	FormulaNode pop() {
		// Popping below base leaves the frame, so the enclosing base is restored.
		if (--top < base) {

			base = marks.pop().intValue();
		}
        return stack.pop();
	}

	void push(FormulaNode expr) {
		stack.push(expr);
		top++;
	}

	void clear() {
		stack.removeAllElements();
		marks.removeAllElements();
		top=0;
		base=0;
	}
}
