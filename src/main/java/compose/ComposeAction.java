package compose;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.zoho.searchsdk.util.AppInfoManager;
import com.zoho.searchsdk.util.IntentUtils;
import com.zoho.searchsdk.util.SearchUtils;
import com.zoho.searchsdk.util.SnackbarUtils;
import com.zoho.searchsdk.viewmodel.callout.MailCalloutViewModel;
import com.zoho.searchsdk.viewmodel.search.MailResultViewModel;

import app.prefs.StringRes;
import callbacks.AppActionListener;

/**
 * Reply, reply all or forward ("reply", "replyall", "forward") of a mail in the mail app. Without a
 * compatible mail app, a snackbar on the given view offers the app in the store.
 */
public class ComposeAction {
    private static final String SERVICE = "mails";

    private final Context context;
    private final Uri uri;

    public ComposeAction(Context context, String action, MailResultViewModel resultViewModel) {
        this.context = context;
        this.uri = resultViewModel.getDeepLinkingURIForActions(action);
    }

    public ComposeAction(Context context, String action, MailCalloutViewModel calloutViewModel) {
        this.context = context;
        this.uri = calloutViewModel.getDeepLinkingURIForActions(action);
    }

    public void execute(View view) {
        AppInfoManager appInfo = AppInfoManager.getInstance(context);
        if (appInfo.isAppInstalledAndCompatible(SERVICE)) {
            IntentUtils.openDeepLink(context, SERVICE, uri);
        } else if (appInfo.isAppInstalled(SERVICE)) {
            SnackbarUtils.showActionMessage(view, SearchUtils.getUpdateMessage(SERVICE),
                    context.getString(StringRes.searchsdk_update_now_action), new AppActionListener(context, SERVICE));
        } else {
            SnackbarUtils.showActionMessage(view, SearchUtils.getAppNotInstalledMessage(SERVICE),
                    context.getString(StringRes.searchsdk_quick_actions_download_app), new AppActionListener(context, SERVICE));
        }
    }
}
