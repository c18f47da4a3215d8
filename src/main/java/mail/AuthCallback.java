package mail;

/**
 * Told the outcome of MailAuthProvider.fetchAuthToken (written from its callers).
 */
public interface AuthCallback {

    void onTrack(String requestType);

    void onDismiss();
}
