/*
 * Receives either the response text or an AuthError for a string request.
 */
package app.network2;

public interface StringCallback {
    void onSuccess(String line);

    void onError(AuthError error);
}
