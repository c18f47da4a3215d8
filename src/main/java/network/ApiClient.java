package network;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import app.network2.AuthError;
import app.network2.OAuthPoster;
import app.network2.StringCallback;
import urls.ServerConfig;

/**
 * Sends an action request (request.BuilderMethods) to the search server's actions endpoint with the user's OAuth
 * token: each field of the request (and of params, when given) becomes a form field.
 */
public final class ApiClient {
    private ApiClient() {
    }

    public static void send(JSONObject request, Map<String, String> params, final ResponseListener listener) {
        Map<String, String> form = new HashMap<>();
        for (Iterator<String> keys = request.keys(); keys.hasNext(); ) {
            String key = keys.next();
            form.put(key, String.valueOf(request.opt(key)));
        }
        if (params != null) {
            form.putAll(params);
        }
        OAuthPoster.post(ServerConfig.getBaseUrl() + "/api/v1/actions", form, new StringCallback() {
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
