/*
 * Exception that stores a message pattern and returns it as the localized message; when the
 * formatted flag is set, MessageFormat fills the pattern's placeholders from the arguments array
 * instead.
 */
package app.errors;

import java.text.MessageFormat;

public class LocalizedException extends Exception {

    private String messagePattern;
    private String[] arguments;
    private boolean formatted;


    public LocalizedException(String localizedMessagePattern) {
        super(localizedMessagePattern);

        this.messagePattern = localizedMessagePattern;
        this.formatted = false;
    }

    public String getLocalizedMessage() {
        if (formatted) {
            return MessageFormat.format(messagePattern, (Object[]) arguments);
        }

        return messagePattern;
    }
}
