/*
 * Shows a bottom sheet of quick actions for a long-pressed search item and runs the action the
 * user picks. onCreateDialog reads the pressed item from an activity-scoped LongClickResult view
 * model: a list result model, its metadata, a callout model and the pressed view. A non-null
 * result model gets priority; otherwise a non-null callout model drives the sheet, and each path
 * fills a vertical list through an ActionAdapter whose click listener switches on the action ID
 * and then cancels the sheet. IDs 215 and 216 go to markMailReadStatus, which posts a read-state
 * request and updates whichever mail model is present once the response reports success.
 */
package app.calendar;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zoho.search.android.client.model.search.metadata.MailMetaData;
import com.zoho.search.android.client.model.search.metadata.MetaDataObject;
import com.zoho.searchsdk.activities.search.SearchActivity;
import com.zoho.searchsdk.analytics.ActionContext;
import com.zoho.searchsdk.cache.SearchResultsHolder;
import com.zoho.searchsdk.fragments.callout.MailCalloutFragment;
import com.zoho.searchsdk.fragments.callout.ProfileCallOutFragment;
import com.zoho.searchsdk.fragments.callout.ProjectsCalloutFragment;
import com.zoho.searchsdk.fragments.callout.MeldaLorCallOutFragment;
import com.zoho.searchsdk.fragments.search.BaseSearchResultFragment;
import com.zoho.searchsdk.model.SearchQueryObject;
import com.zoho.searchsdk.util.AppInfoManager;
import com.zoho.searchsdk.util.IntentHelper;
import com.zoho.searchsdk.util.IntentUtils;
import com.zoho.searchsdk.util.LinkCopyFeedback;
import com.zoho.searchsdk.util.SearchServiceUtils;
import com.zoho.searchsdk.view.ZOSTextView;
import com.zoho.searchsdk.viewmodel.callout.CalloutViewModel;
import com.zoho.searchsdk.viewmodel.callout.ContactTypeCalloutViewModel;
import com.zoho.searchsdk.viewmodel.callout.DeskCalloutViewModel;
import com.zoho.searchsdk.viewmodel.callout.MailCalloutViewModel;
import com.zoho.searchsdk.viewmodel.callout.ProjectsCalloutViewModel;
import com.zoho.searchsdk.viewmodel.callout.MeldaLorCalloutViewModel;
import com.zoho.searchsdk.viewmodel.search.ContactsResultViewModel;
import com.zoho.searchsdk.viewmodel.search.DeskResultViewModel;
import com.zoho.searchsdk.viewmodel.search.MailResultViewModel;
import com.zoho.searchsdk.viewmodel.search.PeopleResultViewModel;
import com.zoho.searchsdk.viewmodel.search.ProjectsResultViewModel;
import com.zoho.searchsdk.viewmodel.search.SearchResultViewModel;
import com.zoho.searchsdk.viewmodel.search.MeldaLorResultViewModel;
import com.zoho.work.drive.kit.features.FeaturesModule;

import app.crm.owner.FileInfoDialog;
import app.crm.owner.MailFlagDialog;
import app.crm.owner.MailLabelDialog;
import app.crm.owner.MeldaLorActionDialog;
import app.holder.ActionRequest;
import app.holder.ValueHolder;
import app.listeners.ActionClickListener;
import app.network2.AuthError;
import app.network2.OAuthPoster;
import app.network2.StringCallback;
import app.prefs.LayoutRes;
import app.prefs.SearchDimens;
import app.prefs.StringRes;
import app.prefs.ViewIds;
import app.search.actions.ResultClickHandler;
import app.search2.SearchActions;
import contactactions.ActionAdapter;
import contactactions.CalloutAction;
import contactactions.CalloutActions;
import contactactions.ContactInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the long-pressed item in fields because the click listeners and markMailReadStatus run
 * after onCreateDialog has returned and must still reach the same models and view.
 */
public class SearchActionDialog extends BottomSheetDialogBase
{
    /**
     * Assigned a new BottomSheetDialog in each branch of onCreateDialog and returned from it; the
     * click listeners cancel it after every action. It keeps its default null when neither model
     * is set on the first call.
     */
    private BottomSheetDialog bottomSheet;
    /**
     * Service key copied from whichever model drives the sheet. The cases compare it with literals
     * such as "projects", "mails", "meldalor", "personalContacts" and "people" to decide which
     * model subclass to cast to.
     */
    private String serviceName;
    /**
     * Non-null when a list result was long-pressed; that selects the result branch of
     * onCreateDialog and the result path of markMailReadStatus.
     */
    private SearchResultViewModel resultModel;
    /**
     * Only read by action 207 in the result branch, where it is handed to ResultClickHandler with
     * the result model.
     */
    private MetaDataObject metaData;
    /**
     * Drives the sheet only when resultModel is null, and serves as the mail model for
     * markMailReadStatus in that case.
     */
    private CalloutViewModel calloutModel;
    /**
     * The pressed item's view; ResultClickHandler.performAction receives it and the link-copied
     * snackbar is anchored on it.
     */
    private View actionView;
    /**
     * Sends a read-state change for the mail behind this sheet, then updates the local model once
     * the server confirms. If resultModel is non-null it is cast to MailResultViewModel; otherwise
     * calloutModel is cast to MailCalloutViewModel, so the cast throws ClassCastException for any
     * other model type. typeID 216 sends read=false and any other value sends read=true, but only
     * 215 and 216 change the model on success. Without a network connection nothing is posted and
     * a toast is shown.
     */
    public void markMailReadStatus(int typeID){
        SearchResultViewModel resultModelStatus=resultModel;
        String entityID,accountID;
        boolean readStatus;
        // Exactly one of these is assigned below; the callback later checks the result model for
        // null to decide which of the two to update.
        MailResultViewModel mailResultViewModel=null;
        MailCalloutViewModel mailCalloutViewModel=null;
        if(resultModelStatus!=null){
            mailResultViewModel= (MailResultViewModel) resultModelStatus;
            entityID=mailResultViewModel.getEntityID();
            // The result model's account ID is converted with String.valueOf, while the callout
            // model's getter below is used as is, so both paths end with a String for the request
            // builder.
            accountID=String.valueOf(mailResultViewModel.getAccountID());
            mailResultViewModel.getAccountType();
            String portalID = mailResultViewModel.getPortalID();
            MailMetaData mailMetaData = (MailMetaData) SearchResultsHolder.getInstance().getMetaData("mails", portalID);
            if (mailMetaData != null) {
                mailMetaData.getMailId();
            }

        }else{
            // Reached only when resultModel is null, so calloutModel has to be a
            // MailCalloutViewModel here for the cast to succeed.
            mailCalloutViewModel= (MailCalloutViewModel) calloutModel;
            entityID=mailCalloutViewModel.getEntityID();
            accountID=mailCalloutViewModel.getAccountID();
            mailCalloutViewModel.getAccountType();
            mailCalloutViewModel.getAccountName();
        }

        // Worked case: markMailReadStatus(216) sets readStatus to false; markMailReadStatus(215),
        // or any other ID, sets it to true.
        if(typeID==216){
            readStatus=false;
        }else {
            readStatus=true;
        }
        // Packs entity ID, account ID and the read flag into a URL string, which is the payload
        // OAuthPoster.post sends; the second argument is passed as null.
        String param=new ActionRequest.Builder().setEntityId(entityID)
                .setAccountId(accountID)
                .setRead(readStatus)
                .build().toUrl();
        // The request is only attempted with a live connection; offline, the user sees the
        // no-network toast and the models stay as they were.
        if(SearchServiceUtils.isNetworkConnected(getContext())){
            // Effectively final copies so the anonymous callback can capture them; the callback
            // runs after this method has returned.
            MailResultViewModel finalMailResultViewModel=mailResultViewModel;
            MailCalloutViewModel finalMailCalloutViewModel=mailCalloutViewModel;
            OAuthPoster.post(param, null , new StringCallback(){

                @Override
                public void onSuccess(String response) {
                    try {
                        // A body that is not valid JSON throws JSONException, which is caught
                        // below and shows the generic error toast without touching the models.
                        final JSONObject respObject=new JSONObject(response);
                        final ValueHolder value=new ValueHolder();
                        // optString does not throw on a missing key, so a response without a
                        // status field simply fails the comparison below and leaves the models
                        // unchanged.
                        value.setValue(respObject.optString("status"));
                        if(value.getValue().equals("SUCCESS")){
                            // Only 215 and 216 change state: 215 passes true to both setters and
                            // 216 passes false. The result model is preferred when present, the
                            // same choice made at the start of the method.
                            switch (typeID){
                                case 215:
                                    if(finalMailResultViewModel!=null){
                                        finalMailResultViewModel.setMailUnReadStatus(true);
                                        finalMailResultViewModel.updateReadStatus(true);
                                    }else{
                                        finalMailCalloutViewModel.setMailUnReadStatus(true);
                                        finalMailCalloutViewModel.updateReadStatus(true);
                                    }
                                    break;
                                case 216:
                                    if(finalMailResultViewModel!=null){
                                        finalMailResultViewModel.setMailUnReadStatus(false);
                                        finalMailResultViewModel.updateReadStatus(false);
                                    }else{
                                        finalMailCalloutViewModel.setMailUnReadStatus(false);
                                        finalMailCalloutViewModel.updateReadStatus(false);
                                    }
                                    break;
                            }
                        }
                    } catch (JSONException e) {
                        Toast.makeText(getActivity(), StringRes.searchsdk_error_sorry_something_went_wrong, Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onError(AuthError error) {
                    // An auth or transport failure only shows the error toast; the local read
                    // state is left as it was before the request.
                    Toast.makeText(getActivity(), StringRes.searchsdk_error_sorry_something_went_wrong, Toast.LENGTH_LONG).show();

                }
            });
        }else{
            // Offline path: no request is built into a post and no model changes.
            Toast.makeText(getActivity(), StringRes.no_network_connection_label,Toast.LENGTH_LONG).show();
        }
    }
    /**
     * Reads the long-pressed item from the activity-scoped LongClickResult and builds one of two
     * near-identical sheets, one over the list result model and one over the callout model when
     * there is no result model. Each path inflates the same layout, sizes and expands the sheet,
     * sets its title, and fills a vertical RecyclerView through an ActionAdapter whose listener
     * runs the chosen action and then cancels the sheet. The sheet is shown here as well as
     * returned.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Without an attached activity there is no scope for the view model lookup, so nothing is
        // built and the current bottomSheet field is returned as it stands.
        if(getActivity()==null||getContext()==null||!isAdded()){
            return bottomSheet;
        }
            // Scoping the provider to the activity gives the same LongClickResult instance that
            // the result fragment filled on long-press, so the four getters below read what it
            // stored there.
            BaseSearchResultFragment.LongClickResult longClickResult =
                    new ViewModelProvider(getActivity()).get(BaseSearchResultFragment.LongClickResult.class);
            resultModel = longClickResult.getSearchResult();
            metaData = longClickResult.getMetaData();
            calloutModel = longClickResult.getCalloutResult();
            actionView = longClickResult.getResultView();
            // The result model wins when both models are set; the callout branch runs only when
            // the result model is null.
            if (null != resultModel) {

                RecyclerView recyclerView;
                final View dialogView = LayoutInflater.from(getContext()).inflate(LayoutRes.searchsdk_action_dialog, null);
                bottomSheet = new BottomSheetDialog(getContext());
                bottomSheet.setContentView(dialogView);
                // A positive dimension caps the window width; zero falls back to MATCH_PARENT. For
                // example, a dimension of 600 px gives a 600 px-wide sheet, while 0 gives a
                // full-width one.
                int width = getContext().getResources().getDimensionPixelSize(SearchDimens.searchsdk_bottom_sheet_width);
                bottomSheet.getWindow().setLayout(width > 0 ? width : ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

                // Looks up the sheet container by the material library's own view ID; if it is not
                // found, the expand and skip-collapse settings are simply not applied.
                FrameLayout bottomSheetLayout = (FrameLayout) bottomSheet.findViewById(com.google.android.material.R.id.design_bottom_sheet);
                if (bottomSheetLayout != null) {
                    BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheetLayout);
                    // STATE_EXPANDED opens the sheet fully. With
                    // collapsing skipped, a drag down hides it instead of stopping at the peek
                    // height.
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    behavior.setSkipCollapsed(true);

                }

                // Read once here so the listener's cases can branch on it without going back to
                // the model.
                serviceName = resultModel.getServiceName();

                recyclerView = dialogView.findViewById(ViewIds.action_recycler_view);
                ZOSTextView title = dialogView.findViewById(ViewIds.title);
                // Sets the result title first; the projects check below may replace it.
                title.setTextOrEmptyTitle(resultModel.getTitle());

                // For projects the project title overrides the result title set just above; the
                // cast requires the result to be a ProjectsResultViewModel.
                if (serviceName.equals("projects")) {
                    ProjectsResultViewModel projectsResultViewModel = (ProjectsResultViewModel) resultModel;
                    title.setText(projectsResultViewModel.getProjectTitle());
                }

                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                layoutManager.setOrientation(RecyclerView.VERTICAL);

                recyclerView.setLayoutManager(layoutManager);
                // Declares that adapter changes do not alter the RecyclerView's own size, so it
                // can skip relayout of itself on item changes.
                recyclerView.setHasFixedSize(true);

                // The adapter builds the action rows from the result model; the listener below
                // receives the tapped CalloutAction and dispatches on its ID.
                ActionAdapter adapter = new ActionAdapter(getContext(), resultModel, new ActionClickListener() {
                    @Override
                    public void onActionClick(CalloutAction calloutAction) {

                        // The listener fires later than onCreateDialog, so the fragment may have
                        // been detached in between; in that case the sheet is cancelled and no
                        // action runs.
                        int actionID = calloutAction.getActionId();
                        final Context context = getContext();
                        if (context == null || !isAdded()) {
                            bottomSheet.cancel();
                            return;
                        }
                        // Each case handles one action ID, and most cast resultModel to the
                        // subclass for the current service, so an ID only works with the model
                        // type its case expects. IDs with no case fall out of the switch and still
                        // reach the cancel at the end.
                        switch (actionID) {

                            // Passes the result's email ID and title to IntentHelper.sendEmail,
                            // then reports the action under the QuickAction context.
                            case 201:
                                IntentHelper.sendEmail(getContext(), resultModel.getEmailID(), resultModel.getTitle(), null, null);
                                SearchActions.dispatchAction(ActionContext.QuickAction);
                                break;

                            // All three IDs share one path: the tapped action's value selects
                            // which deep link the mail model builds, and IntentUtils opens it for
                            // this service.
                            case 202:
                            case 203:
                            case 204:
                                MailResultViewModel mailModel = (MailResultViewModel) resultModel;
                                IntentUtils.openDeepLink(getContext(), serviceName, mailModel.getDeepLinkingURIForActions(calloutAction.getValue()));
                                break;

                            // Casts the context to Activity, so this case requires the dialog to
                            // be hosted by an Activity context.
                            case 205:
                                IntentHelper.dial(getContext(), (Activity) getContext(), resultModel.getMobileNumber());
                                SearchActions.dispatchAction(ActionContext.QuickAction);
                                break;

                            // Opens a chat with the action's value when the app is installed,
                            // otherwise opens its store page; completeAction is reported in both
                            // cases.
                            case 206:
                                if (AppInfoManager.getInstance(getContext()).isAppInstalled("cliq")) {
                                    IntentUtils.openChat(getContext(), calloutAction.getValue());
                                } else {
                                    IntentUtils.openStore(getContext(), "cliq");
                                }
                                SearchActions.completeAction(ActionContext.QuickAction);
                                break;

                            // Delegates to ResultClickHandler with the result, its metadata and
                            // the pressed view, under the Callout context, so the item opens as on
                            // a normal click.
                            case 207:
                                ResultClickHandler resultClickHandler = new ResultClickHandler(getContext(), resultModel, metaData, ActionContext.Callout);
                                resultClickHandler.performAction(actionView);
                                break;
                            // Tries a fixed browser package first; if no activity in that package
                            // resolves the intent, the package is cleared and the same intent is
                            // started again so any app handling the URI can open it.
                            case 208:
                                String uri = String.valueOf(resultModel.getDeepLinkingURI());
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setPackage("com.android.chrome");
                                try {
                                    getContext().startActivity(intent);
                                } catch (ActivityNotFoundException exception) {
                                    intent.setPackage(null);
                                    getContext().startActivity(intent);
                                }
                                break;

                            // Copies the action's value as plain text with an empty clip label,
                            // then shows the link-copied snackbar anchored on the pressed view.
                            case 210:
                                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                                ClipData clip = ClipData.newPlainText("", calloutAction.getValue());
                                clipboard.setPrimaryClip(clip);
                                LinkCopyFeedback.showLinkCopiedSnackbar(actionView);
                                break;

                            // The deep link is used only when the app is both installed and
                            // reports deep-link support; otherwise the store page opens. A null
                            // URI from the model means nothing is started.
                            case 211:
                                if (AppInfoManager.getInstance(getContext()).isAppInstalled("radar") && AppInfoManager.getInstance(getContext()).isDeepLinkSupported("radar")) {
                                    DeskResultViewModel deskResultViewModel = (DeskResultViewModel) resultModel;
                                    Uri url = deskResultViewModel.getDeepLinkingURIForRadarApp();
                                    if (url != null) {
                                        Intent actionIntent = new Intent(Intent.ACTION_VIEW, url);
                                        actionIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        // Setting the package restricts the intent to the app
                                        // resolved by AppInfoManager, so no chooser is shown.
                                        actionIntent.setPackage(AppInfoManager.getInstance(getContext()).getPackageName("radar"));
                                        getContext().startActivity(actionIntent);
                                    }
                                } else {
                                    IntentUtils.openStore(getContext(), "radar");
                                }
                                break;

                            case 212:
                                if (serviceName.equals("meldalor")) {
                                    MeldaLorResultViewModel meldaLorResultViewModel = (MeldaLorResultViewModel) resultModel;
                                    // MeldaLor items share through that module's own intent.
                                    // Every other service shares the action's value.
                                    startActivity(FeaturesModule.INSTANCE.openShare(meldaLorResultViewModel.getEntityID(), meldaLorResultViewModel.getCreatorZUID(),
                                            meldaLorResultViewModel.getFileID()));
                                } else {
                                    CalloutActions.share(getContext(), calloutAction.getValue());
                                }

                                break;
                            // Only data that is a ContactInfo triggers the contact action; any
                            // other data, including null, is ignored and the sheet just closes.
                            case 213:
                                Object object = calloutAction.getData();
                                if (object instanceof ContactInfo) {
                                    CalloutActions.performContactAction(getContext(), (ContactInfo) object);
                                }
                                break;
                            // Stores the owner list and a title in the activity-scoped
                            // ProjectsAssigneeDataViewModel before showing ProjectAttendeesDialog,
                            // so the values are in place when that dialog is created in the same
                            // activity.
                            case 214:
                                ProjectsResultViewModel projectsResultViewModel = (ProjectsResultViewModel) resultModel;
                                ProjectsCalloutFragment.ProjectsAssigneeDataViewModel projectsAssigneeDataViewModel = new ViewModelProvider(getActivity()).get(ProjectsCalloutFragment.ProjectsAssigneeDataViewModel.class);
                                projectsAssigneeDataViewModel.setContacts(projectsResultViewModel.getOwnerList());
                                projectsAssigneeDataViewModel.setTitle(getContext().getResources().getString(StringRes.searchsdk_project_callout_assignee));
                                DialogFragment assigneeFragment = new ProjectAttendeesDialog();
                                if(getActivity()!=null){
                                    assigneeFragment.show(getActivity().getSupportFragmentManager(), "test");
                                }
                                break;
                            // In this branch resultModel is non-null, so markMailReadStatus takes
                            // its result path and casts it to MailResultViewModel.
                            case 215:
                            case 216:
                                markMailReadStatus(actionID);
                                break;

                            // Picks the ZUID from a contacts or people result; any other service
                            // leaves searchString null and nothing is launched. With an ID,
                            // SearchActivity is started with a query object carrying it as the
                            // mentioned user.
                            case 219:
                                String searchString = null;
                                if (serviceName.equals("personalContacts")) {
                                    ContactsResultViewModel contactsResultViewModel = (ContactsResultViewModel) resultModel;
                                    searchString = contactsResultViewModel.getZuid();
                                } else if (serviceName.equals("people")) {
                                    PeopleResultViewModel peopleResultViewModel = (PeopleResultViewModel) resultModel;
                                    searchString = peopleResultViewModel.getZuid();
                                }
                                if (searchString != null) {
                                    SearchQueryObject searchQueryObject = new SearchQueryObject();
                                    searchQueryObject.setMentionedUserZuid(searchString);
                                    Intent searchIntent = new Intent(getContext(), SearchActivity.class);
                                    searchIntent.putExtra("query_object", searchQueryObject);
                                    startActivity(searchIntent);
                                }
                                break;
                            // Passes the result's title, mobile number and email ID to
                            // ProfileCallOutFragment.shareAsVcard.
                            case 220:
                                ProfileCallOutFragment.shareAsVcard(getContext(), getActivity(), resultModel.getTitle(), resultModel.getMobileNumber(), resultModel.getEmailID());
                                break;
                            // Mails only: fills the activity-scoped MailActionViewModel with the
                            // context and result model before MailFlagDialog is shown. Other
                            // services do nothing.
                            case 221:
                                if (serviceName.equals("mails")) {
                                    MailCalloutFragment.MailActionViewModel mailActionDataViewModel = new ViewModelProvider(getActivity()).get(MailCalloutFragment.MailActionViewModel.class);
                                    MailResultViewModel mailResultViewModel = (MailResultViewModel) resultModel;
                                    mailActionDataViewModel.setContext(getContext());
                                    if (null != mailResultViewModel) {
                                        mailActionDataViewModel.setResultViewModel(mailResultViewModel);
                                    }
                                    MailFlagDialog flagDialog = new MailFlagDialog();
                                    flagDialog.show(getActivity().getSupportFragmentManager(), "action_Dialog");
                                }
                                break;
                            case 217:
                                // Nothing happens for services other than MeldaLor. The action
                                // model is filled in first, and the dialog shown after.
                                if (serviceName.equals("meldalor")) {
                                    MeldaLorResultViewModel meldaLorResultViewModel1 = (MeldaLorResultViewModel) resultModel;
                                    MeldaLorCallOutFragment.MeldalorActionViewModel meldalorActionViewModel = new ViewModelProvider(getActivity()).get(MeldaLorCallOutFragment.MeldalorActionViewModel.class);
                                    meldalorActionViewModel.setContext(getContext());
                                    if (null != meldaLorResultViewModel1) {
                                        meldalorActionViewModel.setResultViewModel(meldaLorResultViewModel1);
                                    }
                                    MeldaLorActionDialog meldaLorActionDialog = new MeldaLorActionDialog();
                                    meldaLorActionDialog.show(getActivity().getSupportFragmentManager(), "action_Dialog");
                                }
                                break;
                            // Builds FileInfoDialog arguments from the result model, or from the
                            // callout model when the result model is null; in this branch the
                            // result model is set, so the first block runs. The context is cast to
                            // AppCompatActivity to reach its fragment manager.
                            case 218:
                                if (serviceName.equals("meldalor")) {
                                    Bundle bundle = new Bundle();
                                    if (resultModel != null) {
                                        MeldaLorResultViewModel meldaLorResultViewModel = (MeldaLorResultViewModel) resultModel;
                                        bundle.putString("file_type", meldaLorResultViewModel.getFileType());
                                        bundle.putString("title", meldaLorResultViewModel.getTitle());
                                        bundle.putString("file_type_icon", meldaLorResultViewModel.getFileTypeForIcon());
                                        bundle.putString("entity_Id", meldaLorResultViewModel.getEntityID());
                                        bundle.putString("extn", meldaLorResultViewModel.getFileExtension());
                                    } else if (calloutModel != null) {
                                        MeldaLorCalloutViewModel meldaLorCalloutViewModel = (MeldaLorCalloutViewModel) calloutModel;
                                        bundle.putString("file_type", meldaLorCalloutViewModel.getFileType());
                                        bundle.putString("title", meldaLorCalloutViewModel.getTitle());
                                        bundle.putString("file_type_icon", meldaLorCalloutViewModel.getFileTypeForIcon());
                                        bundle.putString("entity_Id", meldaLorCalloutViewModel.getEntityID());
                                        bundle.putString("extn", meldaLorCalloutViewModel.getFileExtension());
                                    }
                                    FileInfoDialog fileFragment = new FileInfoDialog();
                                    fileFragment.setArguments(bundle);
                                    fileFragment.show(((AppCompatActivity) getContext()).getSupportFragmentManager(), "test");
                                }
                                break;
                            // Same flow as 221, but the prepared MailActionViewModel is followed
                            // by MailLabelDialog. As the last case it needs no break.
                            case 222:
                                if (serviceName.equals("mails")) {
                                    MailCalloutFragment.MailActionViewModel mailActionDataViewModel = new ViewModelProvider(getActivity()).get(MailCalloutFragment.MailActionViewModel.class);
                                    MailResultViewModel mailResultViewModel = (MailResultViewModel) resultModel;
                                    mailActionDataViewModel.setContext(getContext());
                                    if (null != mailResultViewModel) {
                                        mailActionDataViewModel.setResultViewModel(mailResultViewModel);
                                    }
                                    MailLabelDialog labelDialog = new MailLabelDialog();
                                    labelDialog.show(getActivity().getSupportFragmentManager(), "action_Dialog");
                                }
                        }
                        // Every tap closes the sheet, whether or not the ID matched a case or the
                        // action started anything.
                        bottomSheet.cancel();
                    }
                });
                // Attaching the adapter fills the list before the sheet is shown and handed back
                // to the fragment framework.
                recyclerView.setAdapter(adapter);
                bottomSheet.show();
                return bottomSheet;
            }
            else if (null != calloutModel) {

            RecyclerView recyclerView;
            final View dialogView = LayoutInflater.from(getContext()).inflate(LayoutRes.searchsdk_action_dialog, null);
            bottomSheet = new BottomSheetDialog(getContext());
            bottomSheet.setContentView(dialogView);
            int width = getContext().getResources().getDimensionPixelSize(SearchDimens.searchsdk_bottom_sheet_width);
            bottomSheet.getWindow().setLayout(width > 0 ? width : ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

                FrameLayout bottomSheetLayout = (FrameLayout) bottomSheet.findViewById(com.google.android.material.R.id.design_bottom_sheet);
                if (bottomSheetLayout != null) {
                    BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheetLayout);
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    behavior.setSkipCollapsed(true);

                }

                // From here on resultModel is null, and every cast in this branch targets a
                // callout model subclass.
                serviceName=calloutModel.getServiceName();

                recyclerView = dialogView.findViewById(ViewIds.action_recycler_view);
                ZOSTextView title=dialogView.findViewById(ViewIds.title);
                title.setTextOrEmptyTitle(calloutModel.getTitle());

                // Overrides the callout title set just above; the cast requires a
                // ProjectsCalloutViewModel.
                if(serviceName.equals("projects")){
                    ProjectsCalloutViewModel projectsCalloutViewModel = (ProjectsCalloutViewModel) calloutModel;
                    title.setText(projectsCalloutViewModel.getProjectTitle());
                }

                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                layoutManager.setOrientation(RecyclerView.VERTICAL);

                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setHasFixedSize(true);

                // Same listener shape as the result branch, but the adapter and every case read
                // calloutModel.
                ActionAdapter adapter = new ActionAdapter(getContext(), calloutModel, new ActionClickListener() {
                    @Override
                    public void onActionClick(CalloutAction calloutAction) {

                        int actionID = calloutAction.getActionId();
                        final Context context = getContext();
                        if (context == null || !isAdded()) {
                            bottomSheet.cancel();
                            return;
                        }
                        switch (actionID) {

                            case 201:
                                IntentHelper.sendEmail(getContext(), calloutModel.getEmailID(), calloutModel.getTitle(), null, null);
                                SearchActions.dispatchAction(ActionContext.QuickAction);
                                break;

                            case 202:
                            case 203:
                            case 204:
                                // The callout model has to be a MailCalloutViewModel for these
                                // three mail IDs.
                                MailCalloutViewModel mailCalloutModel = (MailCalloutViewModel) calloutModel;
                                IntentUtils.openDeepLink(getContext(), serviceName, mailCalloutModel.getDeepLinkingURIForActions(calloutAction.getValue()));
                                break;

                            case 205:
                                IntentHelper.dial(getContext(), (Activity) getContext(), calloutModel.getMobileNumber());
                                SearchActions.dispatchAction(ActionContext.QuickAction);
                                break;

                            case 206:
                                if (AppInfoManager.getInstance(getContext()).isAppInstalled("cliq")) {
                                    IntentUtils.openChat(getContext(), calloutAction.getValue());
                                } else {
                                    IntentUtils.openStore(getContext(), "cliq");
                                }
                                SearchActions.completeAction(ActionContext.QuickAction);
                                break;

                            case 207:
                                // Unlike the result branch, no metadata is passed here; the
                                // handler gets only the callout model and context.
                                ResultClickHandler resultClickHandler = new ResultClickHandler(getContext(), calloutModel, ActionContext.Callout);
                                resultClickHandler.performAction(actionView);
                                break;
                            case 208:
                                String uri = String.valueOf(calloutModel.getDeepLinkingURI());
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setPackage("com.android.chrome");
                                try {
                                    getContext().startActivity(intent);
                                } catch (ActivityNotFoundException exception) {
                                    intent.setPackage(null);
                                    getContext().startActivity(intent);
                                }
                                break;

                            case 210:
                                    ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                                    ClipData clip = ClipData.newPlainText("", calloutAction.getValue());
                                clipboard.setPrimaryClip(clip);
                                LinkCopyFeedback.showLinkCopiedSnackbar(actionView);
                                break;

                            case 211:
                                if (AppInfoManager.getInstance(getContext()).isAppInstalled("radar") && AppInfoManager.getInstance(getContext()).isDeepLinkSupported("radar"))
                                {
                                    DeskCalloutViewModel deskCalloutViewModel = (DeskCalloutViewModel) calloutModel;
                                    Uri url = deskCalloutViewModel.getDeepLinkingURIForRadarApp();
                                    if (url != null) {
                                        Intent actionIntent = new Intent(Intent.ACTION_VIEW, url);
                                        actionIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        actionIntent.setPackage(AppInfoManager.getInstance(getContext()).getPackageName("radar"));
                                        getContext().startActivity(actionIntent);
                                    }
                                } else {
                                    IntentUtils.openStore(getContext(), "radar");
                                }
                                break;

                            case 212:
                                if(serviceName.equals("meldalor")){
                                    // The cast requires the callout model to be a
                                    // MeldaLorCalloutViewModel; its entity, creator and file IDs
                                    // feed the share intent.
                                    MeldaLorCalloutViewModel meldaLorCalloutViewModel=(MeldaLorCalloutViewModel)calloutModel;
                                    startActivity(FeaturesModule.INSTANCE.openShare(meldaLorCalloutViewModel.getEntityID(),meldaLorCalloutViewModel.getCreatorZUID(),meldaLorCalloutViewModel.getFileID()));
                                }else {
                                    CalloutActions.share(getContext(), calloutAction.getValue());
                                }

                                break;
                            case 213:
                                Object object=calloutAction.getData();
                                if(object instanceof ContactInfo){
                                    CalloutActions.performContactAction(getContext(), (ContactInfo) object);
                                }
                                break;
                            case 214:
                                // Same assignee flow as the result branch, with the owner list
                                // taken from the ProjectsCalloutViewModel.
                                ProjectsCalloutViewModel projectsCalloutViewModel = (ProjectsCalloutViewModel) calloutModel;
                                ProjectsCalloutFragment.ProjectsAssigneeDataViewModel projectsAssigneeDataViewModel= new ViewModelProvider(getActivity()).get(ProjectsCalloutFragment.ProjectsAssigneeDataViewModel.class);
                                projectsAssigneeDataViewModel.setContacts(projectsCalloutViewModel.getOwnerList());
                                projectsAssigneeDataViewModel.setTitle(getContext().getResources().getString(StringRes.searchsdk_project_callout_assignee));
                                DialogFragment assigneeFragment = new ProjectAttendeesDialog();
                                if(getActivity()!=null){
                                    assigneeFragment.show(getActivity().getSupportFragmentManager(), "test");
                                }
                                break;
                            case 215:
                            case 216:
                                // resultModel is null in this branch, so markMailReadStatus takes
                                // its callout path and casts calloutModel to MailCalloutViewModel.
                                markMailReadStatus(actionID);
                                break;

                            // Hands the callout model to MailActionViewModel with
                            // setCalloutViewModel before MailLabelDialog is shown. Casting the
                            // null resultModel here simply yields null, since a null reference
                            // passes any cast.
                            case 222:
                                if(serviceName.equals("mails")){
                                    MailCalloutFragment.MailActionViewModel mailActionDataViewModel=new ViewModelProvider(getActivity()).get(MailCalloutFragment.MailActionViewModel.class);
                                    MailResultViewModel mailResultViewModel=(MailResultViewModel)resultModel;
                                    mailActionDataViewModel.setContext(getContext());
                                    MailCalloutViewModel mailCalloutViewModel = (MailCalloutViewModel) calloutModel;
                                    mailActionDataViewModel.setContext(getContext());
                                    if(null != mailCalloutViewModel)
                                    {
                                        mailActionDataViewModel.setCalloutViewModel(mailCalloutViewModel);
                                    }
                                    MailLabelDialog labelDialog=new MailLabelDialog();
                                    labelDialog.show(getActivity().getSupportFragmentManager(), "action_Dialog");

                                }
                                // continues into the mention search below
                            case 219:
                                // Worked case: a callout that is a ContactTypeCalloutViewModel
                                // yields its ZUID and opens SearchActivity with it as the
                                // mentioned user; any other callout leaves searchString null, so
                                // nothing is launched.
                                String searchString = null;
                                if (resultModel == null) {
                                    // In the callout branch resultModel is null, so the ID is
                                    // read from the callout model.
                                    if (calloutModel instanceof ContactTypeCalloutViewModel)
                                        searchString = ((ContactTypeCalloutViewModel) calloutModel).getZuid();
                                } else if (serviceName.equals("personalContacts")) {
                                    ContactsResultViewModel contactsResultViewModel = (ContactsResultViewModel) resultModel;
                                    searchString = contactsResultViewModel.getZuid();
                                } else if (serviceName.equals("people")) {
                                    PeopleResultViewModel peopleResultViewModel = (PeopleResultViewModel) resultModel;
                                    searchString = peopleResultViewModel.getZuid();
                                }
                                if (searchString != null) {
                                    SearchQueryObject searchQueryObject = new SearchQueryObject();
                                    searchQueryObject.setMentionedUserZuid(searchString);
                                    Intent searchIntent = new Intent(getContext(), SearchActivity.class);
                                    searchIntent.putExtra("query_object", searchQueryObject);
                                    startActivity(searchIntent);
                                }
                                break;
                            case 220:
                                // Same vCard share as the result branch, with title, mobile number
                                // and email ID taken from the callout model.
                                ProfileCallOutFragment.shareAsVcard(getContext(),getActivity(), calloutModel.getTitle(),calloutModel.getMobileNumber(),calloutModel.getEmailID());
                                break;
                            // Mirrors the result branch, but the action model receives the callout
                            // through setCalloutViewModel before MeldaLorActionDialog is shown.
                            case 217:
                               if(serviceName.equals("meldalor")){
                                   MeldaLorCalloutViewModel meldaLorCalloutViewModel1=(MeldaLorCalloutViewModel)calloutModel;
                                   MeldaLorCallOutFragment.MeldalorActionViewModel meldalorActionViewModel=new ViewModelProvider(getActivity()).get(MeldaLorCallOutFragment.MeldalorActionViewModel.class);
                                   meldalorActionViewModel.setContext(getContext());
                                   if(null != meldaLorCalloutViewModel1)
                                   {
                                       meldalorActionViewModel.setCalloutViewModel(meldaLorCalloutViewModel1);
                                   }
                                   MeldaLorActionDialog meldaLorActionDialog=new MeldaLorActionDialog();
                                   meldaLorActionDialog.show(getActivity().getSupportFragmentManager(), "action_Dialog");
                               }
                               break;
                            // Only the callout model feeds the FileInfoDialog arguments here; the
                            // context is again cast to AppCompatActivity to reach its fragment
                            // manager.
                            case 218:
                                if(serviceName.equals("meldalor")) {
                                    Bundle bundle = new Bundle();
                                    if (calloutModel != null) {
                                        MeldaLorCalloutViewModel meldaLorCalloutViewModel = (MeldaLorCalloutViewModel) calloutModel;
                                        bundle.putString("file_type", meldaLorCalloutViewModel.getFileType());
                                        bundle.putString("title", meldaLorCalloutViewModel.getTitle());
                                        bundle.putString("file_type_icon", meldaLorCalloutViewModel.getFileTypeForIcon());
                                        bundle.putString("entity_Id", meldaLorCalloutViewModel.getEntityID());
                                        bundle.putString("extn", meldaLorCalloutViewModel.getFileExtension());
                                    }
                                    FileInfoDialog fileFragment = new FileInfoDialog();
                                    fileFragment.setArguments(bundle);
                                    fileFragment.show(((AppCompatActivity) getContext()).getSupportFragmentManager(), "test");
                                }
                                break;
                        }
                        // As in the result branch, the sheet closes after every tap whatever the
                        // ID.
                        bottomSheet.cancel();
                    }
                });
                recyclerView.setAdapter(adapter);
                bottomSheet.show();
                return bottomSheet;

            }
            // Reached when neither model is set; no sheet is built and the bottomSheet field is
            // returned unchanged.
            return bottomSheet;
    }

}
