package client;

/** Answer to ZSClientAuthProvider.fetchAuthToken: a token, or a dismissed request. */
public interface ZSClientAuthCallback {
    void onTrack(String token);

    void onDismiss();
}
