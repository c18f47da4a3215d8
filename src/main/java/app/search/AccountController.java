package app.search;

import app.network2.AuthError;
import app.network2.AuthFetcher;
import app.network2.StringCallback;

import com.zoho.search.android.client.APIRequestErrorCode;
import com.zoho.search.android.client.analytics.AnalyticsLogger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The default RequestExecutor: fetches a widget-data request (the services' portals, folders and
 * modules) with the OAuth token and builds a WidgetDataResponse with ServicesInfoParser.
 */
public class AccountController implements RequestExecutor {
    private final AuthFetcher fetcher = new AuthFetcher();

    @Override
    public void execute(final SearchRequest request, final ResponseListener listener) {
        final long startTime = System.currentTimeMillis();
        fetcher.fetch(request.getRequestUrl(), "widgetdatarequest", new StringCallback() {
            @Override
            public void onSuccess(String data) {
                try {
                    if (!"widgetdata".equals(request.getAction())) {
                        WidgetDataResponse response = new WidgetDataResponse();
                        response.setTimestamp(System.currentTimeMillis() - startTime);
                        response.setSearchResponse(parseActionAnswer(request.getAction(), new ResponseParser(data)));
                        listener.onSuccess(response);
                        return;
                    }
                    WidgetDataResponse response = ApiResponseParser.parse(new JSONObject(data));
                    if (response == null) {
                        listener.onError(new SearchApiException(APIRequestErrorCode.UNKNOWN_ERROR, "widget data not parsed"));
                        return;
                    }
                    response.setTimestamp(System.currentTimeMillis() - startTime);
                    listener.onSuccess(response);
                } catch (JSONException e) {
                    AnalyticsLogger.logException(e);
                    listener.onError(new SearchApiException(APIRequestErrorCode.UNKNOWN_ERROR, e.getMessage()));
                }
            }

            @Override
            public void onError(AuthError error) {
                APIRequestErrorCode code = error.getStatusCode() >= 500 ? APIRequestErrorCode.SERVER_ERROR
                        : error.getStatusCode() == 401 ? APIRequestErrorCode.UNAUTHORIZED_ACCESS : APIRequestErrorCode.UNKNOWN_ERROR;
                listener.onError(new SearchApiException(code, error.getMessage()));
            }
        });
    }

    /** The answer of an action other than widgetdata, read by ResponseParser as that action's data. */
    static SearchResponse parseActionAnswer(String action, ResponseParser parser) throws JSONException {
        SearchResponse response = new SearchResponse();
        switch (action == null ? "" : action) {
            case "fetchPeopleDept":
                response.setPeopleDepartments(parser.parsePeopleDepartments());
                break;
            case "getprojectsmoduledata":
                response.setProjectFilters(parser.parseProjectFilters());
                break;
            case "fetchUserAvailability":
                response.setUserAvailable(parser.isUserAvailable());
                break;
            case "fetchDeskModuleDetails":
                response.setDeskModules(parser.parseDeskModules());
                break;
            case "fetchMailFolderDetails":
                response.setMailFolders(parser.parseMailFolders());
                break;
            case "fetchMailLabelDetails":
                response.setMailTags(parser.parseMailTags());
                break;
            default:
                response.setStatus(parser.getStatus());
                response.setStatusColor(parser.getStatusColor());
                break;
        }
        return response;
    }
}
