/*
 * Receives either the raw response bytes or an AuthError for a byte request.
 */
package app.network2;

public interface BytesCallback {
    void onSuccess(byte[] bytes);

    void onError(AuthError error);
}
