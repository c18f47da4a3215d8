package app.actions;

import com.zoho.ask.zia.search.R;

import app.prefs.StringRes;

/** The actions a file result offers (MeldaLorActionDialog), titled with the strings it matches. */
public final class ActionFactory {
    private ActionFactory() {
    }

    public static Action markFavorite() {
        return new Action(StringRes.searchsdk_action_mark_as_favorite, R.drawable.searchsdk_action_favorite);
    }

    public static Action removeFavorite() {
        return new Action(StringRes.searchsdk_action_remove_favorite, R.drawable.searchsdk_action_unfavorite);
    }

    public static Action rename() {
        return new Action(StringRes.searchsdk_action_rename, R.drawable.searchsdk_action_rename);
    }

    public static Action label() {
        return new Action(StringRes.searchsdk_action_label, R.drawable.searchsdk_action_label);
    }

    public static Action share() {
        return new Action(StringRes.searchsdk_result_share, R.drawable.searchsdk_action_share);
    }
}
