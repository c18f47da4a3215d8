package network;

/** A failed ApiClient request: the HTTP status (0 when no answer came) and the message. */
public class DownloadError {
    private final int statusCode;
    private final String message;

    public DownloadError(int statusCode, String message) {
        this.statusCode = statusCode;
        this.message = message;
    }

    @Override
    public String toString() {
        return "DownloadError{statusCode=" + statusCode + ", message=" + message + "}";
    }
}
