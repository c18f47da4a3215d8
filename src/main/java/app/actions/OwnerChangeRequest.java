package app.actions;

import android.net.Uri;

import com.zoho.search.android.client.APIRequestErrorCode;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import app.network2.AuthError;
import app.network2.AuthFetcher;
import app.network2.OAuthPoster;
import app.network2.StringCallback;
import app.search.ResponseParser;
import app.search.SearchApiException;
import urls.ServerConfig;

/**
 * The CRM owners of a portal (resource "owners", fetched), or the change of a record's owner
 * (ownerId set, posted). The answer goes to the listener.
 */
public class OwnerChangeRequest {
    private String portalId;
    private String accountId;
    private String resource;
    private String ownerId;
    private String moduleName;
    private String entityId;
    private String serviceName;
    private boolean notifyOwner;
    private OwnerChangeListener listener;
    private String url;

    public void setPortalId(String portalId) {
        this.portalId = portalId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setNotifyOwner(boolean notifyOwner) {
        this.notifyOwner = notifyOwner;
    }

    public void setListener(OwnerChangeListener listener) {
        this.listener = listener;
    }

    public OwnerChangeRequest build() {
        url = ServerConfig.getBaseUrl() + "/api/v1/crm/owners";
        return this;
    }

    public void send(OwnerChangeListener listener) {
        setListener(listener);
        send();
    }

    public void send() {
        if (url == null) {
            build();
        }
        if (ownerId == null) {
            new AuthFetcher().fetch(url + "?portal_id=" + Uri.encode(portalId) + "&account_id=" + Uri.encode(accountId)
                    + "&resource=" + Uri.encode(resource),
                    "getowners", new Answer(false));
        } else {
            Map<String, String> params = new HashMap<>();
            params.put("portal_id", portalId);
            params.put("entity_id", entityId);
            params.put("module", moduleName);
            params.put("service", serviceName);
            params.put("owner_id", ownerId);
            params.put("notify", String.valueOf(notifyOwner));
            OAuthPoster.post(url, params, new Answer(true));
        }
    }

    private class Answer implements StringCallback {
        private final boolean change;

        Answer(boolean change) {
            this.change = change;
        }

        @Override
        public void onSuccess(String response) {
            try {
                if (change) {
                    listener.onChangeResult("SUCCESS".equals(new JSONObject(response).optString("status")));
                } else {
                    listener.onSuccess(new ResponseParser(response).parseOwners());
                }
            } catch (JSONException e) {
                listener.onError(new SearchApiException(APIRequestErrorCode.UNKNOWN_ERROR, e.getMessage()));
            }
        }

        @Override
        public void onError(AuthError error) {
            listener.onError(new SearchApiException(APIRequestErrorCode.SERVER_ERROR, error.getMessage()));
        }
    }
}
