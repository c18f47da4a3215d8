package app.holder;

import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

import search.sdk.ApiUrlBuilder;

/**
 * The URL of an action on a result (read status, labels, flags, favourite, rename, a calendar event's edit) or of the list
 * a mail or MeldaLor account offers (flags, labels). Each value set on the builder becomes one
 * query parameter, in the order set.
 */
public class ActionRequest extends ApiUrlBuilder {

    private final Map<String, String> params;

    private ActionRequest(String endpoint, Map<String, String> params) {
        super(endpoint);
        this.params = params;
    }

    public String toUrl() {
        StringBuilder url = buildEndpointUrl();
        char separator = '?';
        for (Map.Entry<String, String> param : params.entrySet()) {
            url.append(separator).append(param.getKey()).append('=').append(Uri.encode(param.getValue()));
            separator = '&';
        }
        return url.toString();
    }

    /** An action on one result: action, portal/account, entity and the action's own values. */
    public static class Builder {
        private final String endpoint;
        private final Map<String, String> params = new LinkedHashMap<>();

        public Builder() {
            this("/api/v1/actions");
        }

        Builder(String endpoint) {
            this.endpoint = endpoint;
        }

        private Builder put(String key, Object value) {
            params.put(key, String.valueOf(value));
            return this;
        }

        public Builder setAction(String action) {
            return put("action", action);
        }

        public Builder setPortalId(String portalId) {
            return put("portal_id", portalId);
        }

        public Builder setAccountId(String accountId) {
            return put("account_id", accountId);
        }

        public Builder setOrgId(String orgId) {
            return put("org_id", orgId);
        }

        public Builder setEntityId(String entityId) {
            return put("entity_id", entityId);
        }

        public Builder setResource(String resource) {
            return put("resource", resource);
        }

        public Builder setRead(boolean read) {
            return put("read", read);
        }

        public Builder setLabelId(String labelId) {
            return put("label_id", labelId);
        }

        public Builder setFlagId(String flagId) {
            return put("flag_id", flagId);
        }

        public Builder setFavorite(boolean favorite) {
            return put("favorite", favorite);
        }

        public Builder setName(String name) {
            return put("name", name);
        }

        public Builder setCalendarId(String calendarId) {
            return put("calendarId", calendarId);
        }

        public Builder setEventId(String eventId) {
            return put("eventId", eventId);
        }

        /** The action's values as one JSON text (an event edit's changes). */
        public Builder setPayload(JSONObject payload) {
            return put("payload", payload);
        }

        /** The calendar service id (calendar or meeting) the action is on. */
        public Builder setActionType(String actionType) {
            return put("sId", actionType);
        }

        public ActionRequest build() {
            return new ActionRequest(endpoint, params);
        }
    }

    /** Sets or clears the flag of a mail. */
    public static class FlagBuilder extends Builder {
        public FlagBuilder() {
            super("/api/v1/mail/actions");
        }
    }

    /** Adds or removes a label of a mail. */
    public static class LabelBuilder extends Builder {
        public LabelBuilder() {
            super("/api/v1/mail/actions");
        }
    }

    /** The flags or labels (resource) of a mail account. */
    public static class MailRequestBuilder extends Builder {
        public MailRequestBuilder() {
            super("/api/v1/mail");
        }
    }

    /** The labels of a MeldaLor account. */
    public static class MeldaLorRequestBuilder extends Builder {
        public MeldaLorRequestBuilder() {
            super("/api/v1/meldalor/labels");
        }
    }
}
