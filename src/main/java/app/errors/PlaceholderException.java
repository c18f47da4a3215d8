/*
 * LocalizedException subclass whose protected no-argument constructor passes a null message
 * pattern.
 */
package app.errors;

public class PlaceholderException extends LocalizedException {

    protected PlaceholderException() {
        super(null);
    }
}
