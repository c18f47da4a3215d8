package range;

/**
 * A range text (A1:B2, Sheet1!A1, 'My Sheet'.A1:B2) that cannot be read as a range.
 */
public class RangeFormatException extends Exception {

    public RangeFormatException(String message) {
        super(message);
    }

    public RangeFormatException(String message, Throwable cause) {
        super(message, cause);
    }
}
