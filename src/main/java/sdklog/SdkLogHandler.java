package sdklog;

/** Where the search client hands its logged errors. */
public interface SdkLogHandler {
    void logException(Exception e);

    void logMessage(String s);

    void logExceptionWithMessage(Exception e, String s);

    void logError(Exception e);
}
