package auth;

/** Answer to AuthHandler.fetchAuthToken: a token, or a dismissed request. Written from its caller. */
public interface AuthTokenCallback {

    void onToken(String token);

    void onDismiss();
}
