package formula;

/**
 * A function or operator the engine can bind to a FunctionNode.
 */
public interface FormulaFunction extends StackEvaluable {

    boolean acceptsArgCount(int count);

    boolean isVolatile();

    boolean isHidden();

    boolean isNonScalar();

    void setActualArgCount(int count);

    int getArgCount();

    boolean isArrayFunction();
}
