/*
 * Shared base for formula functions: it records the declared argument count and the count actually
 * supplied, answers the FormulaFunction queries with fixed defaults, and offers a null check for
 * the operand stack.
 */
package formula;
import evaluation.FormulaException;

import java.io.Serializable;
import java.util.Stack;



public abstract class BaseFunction implements FormulaFunction, Serializable {
	/**
	 * Declared arity; -1 accepts any number of arguments, and any other value must match the
	 * supplied count exactly.
	 */
	protected int argCount = 0;
	/**
	 * Set for each call through setActualArgCount and excluded from serialization.
	 */
	protected transient int actualArgCount = 0;

	@Override
	public boolean acceptsArgCount(int args) {
		return this.argCount == -1 ? true : (this.argCount == args);
	}

	@Override
	public boolean isVolatile() {
		return false;
	}

	@Override
	public boolean isHidden() {
		return false;
	}

	@Override
	public boolean isNonScalar() {
		return false;
	}

	@Override
	public void setActualArgCount(int count) {
		this.actualArgCount = count;
	}

	@Override
	public int getArgCount() {
		return this.argCount;
	}

	protected void checkStack(Stack st) throws FormulaException {
		if (st == null) {
			throw new FormulaException("Stack argument null");
		}
	}

	@Override
	public boolean isArrayFunction() {
		return false;
	}

}
