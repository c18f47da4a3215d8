package sheet.functions;

import formula.BaseFunction;

/** A function taking from one argument up to argsLimit arguments. */
public abstract class VarArgsFunction extends BaseFunction {

    protected int argsLimit;

    @Override
    public boolean acceptsArgCount(int count) {
        return count > 0 && count <= argsLimit;
    }
}
