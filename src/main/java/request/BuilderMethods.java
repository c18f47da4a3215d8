package request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An action request on a calendar event as JSON (the edit form builds its request with app.holder.ActionRequest, the
 * actions endpoint's builder): the action, the event, its calendar and
 * account, the calendar service id (action type) and the action's payload.
 */
public class BuilderMethods {
    private final JSONObject json;

    private BuilderMethods(JSONObject json) {
        this.json = json;
    }

    public JSONObject toJson() {
        return json;
    }

    public static class Builder {
        private final JSONObject json = new JSONObject();

        private Builder put(String key, Object value) {
            try {
                json.put(key, value);
            } catch (JSONException e) {
                throw new IllegalArgumentException(key, e);
            }
            return this;
        }

        public Builder setAction(String action) {
            return put("action", action);
        }

        public Builder setCalendarId(String calendarId) {
            return put("calendarId", calendarId);
        }

        public Builder setEventId(String eventId) {
            return put("eventId", eventId);
        }

        public Builder setAccountId(String accountId) {
            return put("account_id", accountId);
        }

        public Builder setPayload(JSONObject payload) {
            return put("payload", payload);
        }

        public Builder setActionType(String actionType) {
            return put("sId", actionType);
        }

        public BuilderMethods build() {
            return new BuilderMethods(json);
        }
    }
}
