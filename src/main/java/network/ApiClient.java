package network;

import java.util.Map;

import app.network2.AuthError;
import app.network2.OAuthPoster;
import app.network2.StringCallback;

/**
 * Posts an action request (the URL an app.holder.ActionRequest builds, with params as form fields when given)
 * with the user's OAuth token, as OAuthPoster does, and answers through a ResponseListener.
 */
public final class ApiClient {
    private ApiClient() {
    }

    public static void send(String url, Map<String, String> params, final ResponseListener listener) {
        OAuthPoster.post(url, params, new StringCallback() {
            @Override
            public void onSuccess(String result) {
                listener.onSuccess(result);
            }

            @Override
            public void onError(AuthError error) {
                listener.onFailure(new DownloadError(error.getStatusCode(), error.getMessage()));
            }
        });
    }
}
