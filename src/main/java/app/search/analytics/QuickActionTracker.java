/*
 * Records quick action events on the search quick actions page, attaching the action context's
 * string form under "action_context".
 */
package app.search.analytics;

import com.zoho.searchsdk.analytics.ActionContext;

import java.util.HashMap;

import app.analytics.EventTracker;
import app.callbacks2.ActionContextCallback;

public class QuickActionTracker implements ActionContextCallback
{
    public QuickActionTracker()
    {
    }

    @Override
    public void onActionStarted(ActionContext context)
    {
        HashMap<String, String> map = new HashMap<>();
        // A null context throws NullPointerException here, before any event is sent.
        map.put("action_context", context.toString());
        // The start of an action is recorded under the send-mail event name.
        EventTracker.INSTANCE.trackWithMap("action_send_mail", "search_quick_actions", map);
    }

    @Override
    public void onActionCompleted(ActionContext context)
    {
        HashMap<String, String> map = new HashMap<>();
        map.put("action_context", context.toString());
        // Completion is recorded under the chat-now event name.
        EventTracker.INSTANCE.trackWithMap("action_chat_now", "search_quick_actions", map);
    }

    @Override
    public void onActionFailed(ActionContext context)
    {
        HashMap<String, String> map = new HashMap<>();
        map.put("action_context", context.toString());
        // Failure is recorded under the phone-call event name.
        EventTracker.INSTANCE.trackWithMap("action_phone_call", "search_quick_actions", map);
    }
}
