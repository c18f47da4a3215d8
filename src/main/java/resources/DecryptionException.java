package resources;

/** Thrown by SecureStorage (written from its callers in com.zoho.applock). */
public class DecryptionException extends Exception {

    public DecryptionException(String message, Throwable cause) {
        super(message, cause);
    }
}
