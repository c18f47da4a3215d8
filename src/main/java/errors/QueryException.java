package errors;

/**
 * A criteria or query text (COUNTIF, SUMIF and the like) that cannot be read.
 */
public class QueryException extends Exception {

    public QueryException(String message) {
        super(message);
    }
}
