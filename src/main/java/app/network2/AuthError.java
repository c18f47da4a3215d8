/*
 * Holds the HTTP status code and message that the fetchers pass to their error callbacks; until
 * set, statusCode is 0 and message is null.
 */
package app.network2;

public class AuthError {
    private int statusCode;
    private String message;

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
