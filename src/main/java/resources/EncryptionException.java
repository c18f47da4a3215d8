package resources;

/** Thrown by SecureStorage (written from its callers in com.zoho.applock). */
public class EncryptionException extends Exception {

    public EncryptionException(String message, Throwable cause) {
        super(message, cause);
    }
}
