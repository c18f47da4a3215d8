package formula;

/**
 * placeholder
 */
public class FormulaEngine {
}
