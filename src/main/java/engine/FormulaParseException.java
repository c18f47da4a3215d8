package engine;

/**
 * Formula text the engine's parser cannot read.
 */
public class FormulaParseException extends Exception {

    public FormulaParseException(String message) {
        super(message);
    }
}
