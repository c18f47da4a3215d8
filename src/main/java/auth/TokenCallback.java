package auth;

/** Answer to search.sdk.SearchSdk.requestOAuthToken. */
public interface TokenCallback {
    void onToken(String token);

    void onError();
}
