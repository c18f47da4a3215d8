package sheet.functions;

/**
 * Marks a function that works on whole arrays: the evaluator runs it in array mode.
 */
public interface ArrayOperator {
}
