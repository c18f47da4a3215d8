package resources;

/** Thrown by SecureStorage (written from its callers in com.zoho.applock). */
public class SecureStorageException extends Exception {

    public SecureStorageException(String message, Throwable cause) {
        super(message, cause);
    }
}
