package contactactions;

import com.zoho.ask.zia.search.R;

import app.prefs.StringRes;

/** The actions a chat message offers (ChatActionDialog matches their titles). */
public final class ActionItems {
    private ActionItems() {
    }

    public static ActionItem openMessage() {
        return new ActionItem(StringRes.searchsdk_action_open_message_in_cliq, R.drawable.searchsdk_action_open_message);
    }

    public static ActionItem copyMessage() {
        return new ActionItem(StringRes.searchsdk_action_copy_message, R.drawable.searchsdk_action_copy_message);
    }
}
