package sheet.functions;

import formula.BaseFunction;

/** A function whose arguments come in groups (criteria range and criteria pairs after a first argument). */
public abstract class GroupedArgsFunction extends BaseFunction {

    protected int groupSize;
}
