/*
 * Concrete LocalizedException that hands its message pattern straight to the parent.
 */
package app.errors;

public class SimpleLocalizedException extends LocalizedException {

    public SimpleLocalizedException(String localizedMessagePattern) {
        super(localizedMessagePattern);
    }
}
