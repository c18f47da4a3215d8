package sheet.functions;

/**
 * Interface to indicate the number of arguments a function could
 * allow.
 */
public interface ArgumentPredicate {
    /**
     * To indicate what count is suited for this function.
     */
    public boolean acceptsArgCount(int nArgs);
}
