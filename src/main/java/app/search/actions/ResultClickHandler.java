/*
 * Opens the app or page behind a tapped search result or callout, picking the launch route from
 * the service name. One of the three constructors copies ids from either a search-result model or
 * a callout model, and performAction reads whichever model is non-null. Third-party services
 * launch the model's own deep link. For installed and compatible apps, a service-specific link is
 * built and sent to that app's package. If the app is missing or outdated, the user is pointed to
 * the store. Launch failures are logged and shown as a snackbar when a view exists, otherwise as a
 * toast.
 */
package app.search.actions;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import callbacks.AppActionListener;
import logging.ErrorLogger;
import app.prefs.StringRes;
import app.search2.SearchActions;
import app.search3.SearchPreferences;

import com.zoho.search.android.client.model.search.metadata.BooksMetaData;
import com.zoho.search.android.client.model.search.metadata.ConnectMetaData;
import com.zoho.search.android.client.model.search.metadata.MetaDataObject;
import com.zoho.search.android.client.model.search.results.ConnectResult;
import com.zoho.searchsdk.analytics.ActionContext;
import com.zoho.searchsdk.util.AppInfoManager;
import com.zoho.searchsdk.util.IntentUtils;
import com.zoho.searchsdk.util.SearchUtils;
import com.zoho.searchsdk.util.ServiceRegistry;
import com.zoho.searchsdk.util.SnackbarUtils;
import com.zoho.searchsdk.util.UrlHelper;
import com.zoho.searchsdk.viewmodel.callout.CalloutViewModel;
import com.zoho.searchsdk.viewmodel.callout.CliqCalloutViewModel;
import com.zoho.searchsdk.viewmodel.callout.ConnectCalloutViewModel;
import com.zoho.searchsdk.viewmodel.callout.FinanceCalloutViewModel;
import com.zoho.searchsdk.viewmodel.search.BooksResultViewModel;
import com.zoho.searchsdk.viewmodel.search.ChatResultViewModel;
import com.zoho.searchsdk.viewmodel.search.ConnectResultViewModel;
import com.zoho.searchsdk.viewmodel.search.SearchResultViewModel;

/**
 * Serves both as a click listener and as a direct action runner, because performAction also
 * accepts a null view.
 */
public class ResultClickHandler implements View.OnClickListener {

    private Context context;
    private ActionContext actionContext;
    private SearchPreferences loader;
    /**
     * Set only by the constructor that takes metadata; the other constructors leave it null.
     */
    private MetaDataObject metaData;
    /**
     * Exactly one of searchModel and calloutModel is set by each constructor, and the builders
     * below branch on which one is non-null.
     */
    private SearchResultViewModel searchModel;
    private CalloutViewModel calloutModel;
    private String entityId;
    private String serviceName;
    private String portalId;
    /**
     * Dismissed after the action only when non-null; every constructor leaves it null.
     */
    private com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet;

    /**
     * Builds from a callout, taking the account id as the portal id.
     */
    public ResultClickHandler(Context context, CalloutViewModel calloutModel, ActionContext actionContext) {
        this.context = context;
        this.calloutModel = calloutModel;
        this.entityId = calloutModel.getEntityID();
        this.serviceName = calloutModel.getServiceName();
        this.portalId = calloutModel.getAccountID();
        this.bottomSheet = null;
        this.actionContext = actionContext;
    }

    public ResultClickHandler(Context context, SearchResultViewModel searchModel, MetaDataObject metaData, ActionContext actionContext) {
        this.context = context;
        this.searchModel = searchModel;
        this.entityId = searchModel.getEntityID();
        this.metaData = metaData;
        this.serviceName = searchModel.getServiceName();
        this.portalId = searchModel.getPortalID();
        this.bottomSheet = null;
        this.actionContext = actionContext;
    }

    /**
     * Takes the service name from the caller instead of the model, and leaves entityId and
     * metaData unset.
     */
    public ResultClickHandler(Context context, SearchResultViewModel searchModel, String serviceName, ActionContext actionContext) {
        this.context = context;
        this.searchModel = searchModel;
        this.serviceName = serviceName;
        this.portalId = searchModel.getPortalID();
        this.bottomSheet = null;
        this.actionContext = actionContext;
    }


    /**
     * Casts both models to their finance-specific types, so the service must match them; returns
     * null when neither model is present.
     */
    private Uri buildBooksLink(String serviceName, MetaDataObject object) throws ActivityNotFoundException {

        BooksMetaData booksMetaData = (BooksMetaData) object;
        String link = null;
        if (searchModel != null) {
            BooksResultViewModel modelObj = (BooksResultViewModel) searchModel;
            link = UrlHelper.getBooksSwitchUrl(serviceName, modelObj, booksMetaData.getPortal());
        } else if (calloutModel != null) {
            FinanceCalloutViewModel modelObj = (FinanceCalloutViewModel) calloutModel;
            link = UrlHelper.getFinanceSwitchUrl(serviceName, modelObj, modelObj.getOrgId());
        } else {
            return null;
        }
        return Uri.parse(link);
    }

    /**
     * Launches the chat app directly rather than returning a link, passing the entity id as the
     * channel extra.
     */
    private void openCliqChat() throws ActivityNotFoundException {
        String url = "zohocliq://";
        url = url + "";
        Intent cliqChatIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        Bundle extras = new Bundle();
        extras.putString("pushchid", entityId);
        // Zero means no message time, and only a positive time is added as the msgtime extra.
        long timeinmills = 0;
        if (searchModel != null) {
            ChatResultViewModel model = (ChatResultViewModel) searchModel;
            timeinmills = model.getMessageTimeinMillSec();

        } else {
            if (calloutModel != null) {
                CliqCalloutViewModel model = (CliqCalloutViewModel) calloutModel;
                timeinmills = model.getMessageTimeinMillSec();
            }
        }

        if (timeinmills > 0) {
            extras.putLong("msgtime", timeinmills);
        }
        cliqChatIntent.putExtras(extras);
        // NEW_TASK is needed because the context may not be an Activity.
        cliqChatIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(cliqChatIntent);


    }

    /**
     * Builds a path of the form type/entity/network?url=..., where the type is sid for feed posts
     * and bid otherwise; for example, a feed post with entityId 5 and network 9 gives sid/5/9
     * followed by the encoded post URL. Callout links omit the network segment. With neither
     * matching model, only the bare scheme is returned.
     */
    private Uri buildConnectLink(MetaDataObject object) throws ActivityNotFoundException {

        StringBuilder builder = new StringBuilder();
        builder.append("zohoconnect://");
        if (searchModel != null && searchModel instanceof ConnectResultViewModel && object instanceof ConnectMetaData) {
            ConnectResultViewModel model = (ConnectResultViewModel) searchModel;
            ConnectMetaData data = (ConnectMetaData) object;
            if (model.getPostType() == ConnectResult.PostType.FEEDS) {
                builder.append("sid");
            } else {
                builder.append("bid");
            }

            builder.append("/" + entityId);
            builder.append("/" + data.getNetworkId());
            // Encoding keeps the post URL's own ? and & from breaking the outer query.
            String postUrl = "?url=" + Uri.encode(model.getUrl());
            builder.append(postUrl);
        } else {
            if (calloutModel != null && calloutModel instanceof ConnectCalloutViewModel) {
                ConnectCalloutViewModel model = (ConnectCalloutViewModel) calloutModel;
                if (model.getConnectType() == ConnectResult.PostType.FEEDS) {
                    builder.append("sid");
                } else {
                    builder.append("bid");
                }

                builder.append("/" + entityId);
                String postUrl = "?url=" + Uri.encode(model.getUrl());
                builder.append(postUrl);
            }
        }
        return Uri.parse(builder.toString());

    }

    /**
     * With portalId 42 and entityId 7, the query becomes ?orgId=42&ticketId=7.
     */
    private Uri buildDeskLink() {
        String orgId = "orgId=" + portalId;
        String ticketId = "&ticketId=" + entityId;
        return Uri.parse("zohodeskradar://" + "?" + orgId + ticketId);
    }

    public void performAction(View view) {

        loader = new SearchPreferences(context);
        // Third-party services skip the install checks and open the model's deep link without a
        // package restriction.
        if (ServiceRegistry.getConfig(serviceName).isThirdParty()) {
            Uri uri = null;
            if (searchModel != null) {
                uri = searchModel.getDeepLinkingURI();
            } else {
                uri = calloutModel.getDeepLinkingURI();
            }
            Intent urlIntent = new Intent(Intent.ACTION_VIEW, uri);
            urlIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(urlIntent);
            } catch (ActivityNotFoundException e) {
                ErrorLogger.logException(e);
                if (view != null)
                    SnackbarUtils.showDismissableMessage(view, context.getString(StringRes.searchsdk_error_no_preview_available));
                else
                    Toast.makeText(context, context.getString(StringRes.searchsdk_error_no_preview_available), Toast.LENGTH_SHORT).show();
            }
        } else if (AppInfoManager.getInstance(context).isAppInstalled(serviceName)) {
            if (AppInfoManager.getInstance(context).isAppInstalledAndCompatible(serviceName)) {

                // Records the action before launching, so it is logged even if the launch then
                // fails.
                SearchActions.sendChatAction(serviceName, actionContext);

                try {

                    // The model's deep link is the fallback that the default case keeps.
                    Uri uri = null;
                    if (searchModel == null) {
                        uri = calloutModel.getDeepLinkingURI();
                    } else {
                        uri = searchModel.getDeepLinkingURI();
                    }

                    switch (serviceName) {
                        case "cliq":
                            // The chat case starts its own activity, so clearing uri prevents a
                            // second launch below.
                            uri = null;
                            openCliqChat();
                            break;
                        case "books":
                            uri = buildBooksLink(serviceName, metaData);
                            break;
                        case "inventory":
                            uri = buildBooksLink(serviceName, metaData);
                            break;
                        case "invoice":
                            uri = buildBooksLink(serviceName, metaData);
                            break;
                        case "connect":
                            uri = buildConnectLink(metaData);
                            break;
                        case "radar":
                            uri = buildDeskLink();
                            break;
                        default:
                            break;


                    }
                    if (uri != null) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // Restricting the intent to the service's package makes the link open in
                        // that app instead of a chooser or browser.
                        intent.setPackage(AppInfoManager.getInstance(context).getAppPackage(serviceName));
                        context.startActivity(intent);
                    }
                } catch (ActivityNotFoundException e) {
                    ErrorLogger.logException(e);
                    if (view != null)
                        SnackbarUtils.showDismissableMessage(view, context.getString(StringRes.searchsdk_error_no_preview_available));
                    else
                        Toast.makeText(context, context.getString(StringRes.searchsdk_error_no_preview_available), Toast.LENGTH_SHORT).show();
                }
            } else {
                // The app is installed but not compatible: offer an update when a view exists,
                // otherwise go straight to the store.
                if (view != null)
                    SnackbarUtils.showActionMessage(view, SearchUtils.getUpdateMessage(serviceName), context.getString(StringRes.searchsdk_update_now_action), new AppActionListener(context, serviceName));
                else
                    IntentUtils.openPlayStore(context, serviceName);
            }
        } else {
            // The app is not installed: offer a download action when a view exists, otherwise open
            // the store page.
            if (view != null)
                SnackbarUtils.showActionMessage(view, SearchUtils.getAppNotInstalledMessage(serviceName),
                        context.getString(StringRes.searchsdk_quick_actions_download_app),
                        new AppActionListener(context, serviceName));
            else
                IntentUtils.openPlayStore(context, serviceName);
        }
    }


    @Override
    public void onClick(View view) {
        // Runs the action before dismissing, so the sheet stays open while the launch starts.
        performAction(view);
        if (bottomSheet != null)
            bottomSheet.dismiss();
    }
}
