package sheet.functions;

/**
 * A function that checks the number of arguments it is given.
 */
public interface ArgCountCheckable {

    boolean acceptsArgCount(int count);
}
