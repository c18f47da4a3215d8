package app.callout;

import app.network2.AuthError;
import app.network2.AuthFetcher;
import app.network2.StringCallback;

import com.zoho.search.android.client.APIRequestErrorCode;
import com.zoho.search.android.client.analytics.AnalyticsLogger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The default SearchApi: fetches a callout URL with the OAuth token and parses the answer
 * ({"service": type, "callout": {...}}) with CalloutParser; a chat's transcript with CalloutParser.parseCliqMessages.
 */
public class HitTestInput implements SearchApi {
    private final AuthFetcher fetcher = new AuthFetcher();

    @Override
    public void fetchCallout(CalloutUrl url, final ApiCallback callback) {
        final long startTime = System.currentTimeMillis();
        // A chat's callout is its transcript (CliqBuilder's chat id, time window and line limit), a JSON array of messages.
        final boolean chat = "cliq".equals(url.getSearchType());
        fetcher.fetch(chat ? url.buildTranscriptUrl() : url.buildSearchUrl(), "callout", new StringCallback() {
            @Override
            public void onSuccess(String data) {
                try {
                    if (chat) {
                        CalloutResultHolder holder = new CalloutResultHolder();
                        holder.setTimestamp(System.currentTimeMillis() - startTime);
                        holder.setResult(CalloutParser.parseCliqMessages(data));
                        callback.onSuccess(holder);
                        return;
                    }
                    JSONObject json = new JSONObject(data);
                    JSONObject callout = json.has("callout") ? json.getJSONObject("callout") : json;
                    CalloutResultHolder holder = new CalloutResultHolder();
                    holder.setTimestamp(System.currentTimeMillis() - startTime);
                    holder.setResult(new CalloutParser(callout).parseByType(json.optString("service")));
                    callback.onSuccess(holder);
                } catch (JSONException e) {
                    AnalyticsLogger.logException(e);
                    callback.onError(new CalloutError(APIRequestErrorCode.UNKNOWN_ERROR, e.getMessage()));
                }
            }

            @Override
            public void onError(AuthError error) {
                APIRequestErrorCode code = error.getStatusCode() >= 500 ? APIRequestErrorCode.SERVER_ERROR
                        : error.getStatusCode() == 401 ? APIRequestErrorCode.UNAUTHORIZED_ACCESS : APIRequestErrorCode.UNKNOWN_ERROR;
                callback.onError(new CalloutError(code, error.getMessage()));
            }
        });
    }
}
