package params;

/**
 * Marks a function that takes its parameters as nodes to evaluate itself.
 */
public interface ParameterAware {
}
