package params;

/**
 * Tells whether an argument position takes a range (so the evaluator keeps it whole).
 */
public interface ArgFlagProvider {

    boolean isRangeArg(int position, int argCount);
}
