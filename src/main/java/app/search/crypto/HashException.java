/*
 * Checked exception carrying a message and cause, thrown by HashUtil when hashing fails.
 */
package app.search.crypto;

public class HashException extends Exception {
    public HashException(String message, Throwable cause){
        super(message, cause);
    }
}
