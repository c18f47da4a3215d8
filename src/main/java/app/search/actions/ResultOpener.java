/*
 * Routes a tapped search result or callout to the viewer that fits its service and file type.
 * openResult first checks which view model was supplied. It clears the SearchResultsHolder
 * singleton and records that model in it. It then picks one of several paths: replacing the
 * fragment in the detail pane in multi-pane mode, building an Intent for CalloutActivity or a
 * notebook screen, calling a sheet or show viewer directly, or handing off to ResultClickHandler.
 * An Intent left in launchIntent is started in a shared step at the end of each branch, with a
 * scene transition when a transition name was given. Without a network connection, only the people
 * and personalContacts services go ahead; any other service shows a snackbar instead.
 */
package app.search.actions;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zoho.search.android.client.model.search.metadata.MetaDataObject;
import com.zoho.searchsdk.activities.callout.CalloutActivity;
import com.zoho.searchsdk.analytics.ActionContext;
import com.zoho.searchsdk.cache.SearchResultsHolder;
import com.zoho.searchsdk.fragments.callout.BoxCallOutFragment;
import com.zoho.searchsdk.fragments.callout.CallsOutFragment;
import com.zoho.searchsdk.fragments.callout.DeepLinkingFragment;
import com.zoho.searchsdk.fragments.callout.DropBoxCallOutFragment;
import com.zoho.searchsdk.fragments.callout.GDriveCallOutFragment;
import com.zoho.searchsdk.fragments.callout.NoResultsFragment;
import com.zoho.searchsdk.fragments.callout.MeldaLorCallOutFragment;
import com.zoho.searchsdk.util.ServiceRegistry;
import com.zoho.searchsdk.util.SearchServiceUtils;
import com.zoho.searchsdk.viewmodel.callout.BoxCalloutViewModel;
import com.zoho.searchsdk.viewmodel.callout.CalloutViewModel;
import com.zoho.searchsdk.viewmodel.callout.DropBoxCalloutViewModel;
import com.zoho.searchsdk.viewmodel.callout.GDriveCalloutViewModel;
import com.zoho.searchsdk.viewmodel.callout.NoteBookCalloutViewModel;
import com.zoho.searchsdk.viewmodel.callout.MeldaLorCalloutViewModel;
import com.zoho.searchsdk.viewmodel.search.BoxResultViewModel;
import com.zoho.searchsdk.viewmodel.search.DropBoxResultViewModel;
import com.zoho.searchsdk.viewmodel.search.GDriveResultViewModel;
import com.zoho.searchsdk.viewmodel.search.NoteBookResultViewModel;
import com.zoho.searchsdk.viewmodel.search.OneDriveResultViewModel;
import com.zoho.searchsdk.viewmodel.search.SearchResultViewModel;
import com.zoho.searchsdk.viewmodel.search.MeldaLorResultViewModel;
import com.zoho.sheet.android.integration.SheetReaderMenu;
import com.zoho.sheet.android.integration.SheetReaderOffline;
import com.zoho.zohonotebooksdkapp.NotecardActivity;
import com.zoho.zohonotebooksdkapp.NotecardListActivity;
import com.zoho.zohonotebooksdkapp.UnlockActivity;

import app.prefs.ViewIds;
import app.prefs.StringRes;
import app.prefs.SearchSdk;

import java.util.ArrayList;

import auth.ShowPreviewLauncher;

/**
 * Opens search results and callouts, either in a new activity or,
 * in multi-pane view, by replacing the fragment shown in the detail pane.
 */
public class ResultOpener {
    /**
     * Only the first constructor sets this; the other two leave it null. It is passed as is to
     * SearchResultsHolder and to ResultClickHandler on the search-result path.
     */
    private MetaDataObject metaData;
    /**
     * A branch fills this when it wants an activity opened, and the shared launch step at the end
     * of the branch starts it. Branches that replace a fragment or call another launcher leave it
     * null, so no extra activity starts.
     */
    private Intent launchIntent;
    /**
     * openResult tests searchViewModel before this field, so this model is only used when no
     * search view model was given. Each constructor sets just one of the two.
     */
    private CalloutViewModel calloutViewModel;
    private SearchResultViewModel searchViewModel;
    /**
     * Cast without checks to AppCompatActivity when a detail pane fragment is replaced, and to
     * Activity for transitions and the sheet reader, so it must be such an activity on those
     * paths. When it is null, openResult does nothing.
     */
    private final Context context;
    /**
     * Dismissed after each launch step when non-null; the third constructor sets it to null
     * explicitly.
     */
    private BottomSheetDialog bottomSheet;
    /**
     * Set to true at the start of openResult when multi-pane view is on and never set back to
     * false, so later calls on the same object keep that value.
     */
    private boolean isDualPane = false;
    /**
     * Set only through the third constructor. When non-null, intents are started with a scene
     * transition from transitionView under this name.
     */
    private String transitionName;
    private View transitionView;

    /**
     * Opens a search result; metaData is passed through to ResultClickHandler and stored in
     * SearchResultsHolder with the view model.
     */
    public ResultOpener(Context context, SearchResultViewModel mSearchViewModel,MetaDataObject metaData) {
        this.context = context;
        this.searchViewModel = mSearchViewModel;
        this.metaData = metaData;
    }

    /**
     * Opens a callout instead of a search result. metaData stays null here, and the callout path
     * calls ResultClickHandler through its overload without metadata.
     */
    public ResultOpener(Context context, CalloutViewModel mSearchViewModel) {
        this.context = context;
        this.calloutViewModel = mSearchViewModel;
    }


    /**
     * Opens a search result with a shared element animation: transitionView and transitionName
     * feed ActivityOptions.makeSceneTransitionAnimation when an Intent is launched. metaData stays
     * null with this constructor.
     */
    public ResultOpener(Context context, SearchResultViewModel mSearchViewModel, View transitionView, String transitionName) {
        this.context = context;
        this.searchViewModel = mSearchViewModel;
        this.bottomSheet = null;
        this.transitionName = transitionName;
        this.transitionView = transitionView;
    }

    /**
     * Chooses the path by which view model is present: search result first, then callout,
     * otherwise the empty state. rootView goes to ResultClickHandler and is the anchor for the
     * no-network snackbar.
     */
    public void openResult(View rootView) {
        if (context != null) {
            if (SearchSdk.isMultipaneView()) {
                isDualPane = true;
            }
            if (searchViewModel != null) {
                final String serviceName = searchViewModel.getServiceName();
                // Proceeds when the device is online, or when the service is people or
                // personalContacts, which are let through offline. Any other service offline falls
                // to the snackbar.
                if (SearchServiceUtils.isNetworkConnected(context) || "people".equals(serviceName) || "personalContacts".equals(serviceName)) {

                    // Clearing before setting leaves the holder with only this result's view model
                    // and metadata. Both calls run after the network test, so an offline tap
                    // leaves the holder as it was.
                    SearchResultsHolder.getInstance().clearCurrentViewModels();
                    SearchResultsHolder.getInstance().setCurrentResultViewModel(searchViewModel,metaData);
                    FragmentTransaction mFragTransaction;
                    // Callout-capable services go through the switch by service name; otherwise
                    // the app-link check runs. If neither applies, nothing opens, but the launch
                    // step and sheet dismissal still run.
                    if (ServiceRegistry.getConfig(serviceName)
                            .isCalloutSupported()) {
                        // Each case casts searchViewModel to that service's concrete type, so a
                        // view model whose service name does not match its class would throw
                        // ClassCastException.
                        switch (searchViewModel.getServiceName()) {
                            case "box": {
                                final BoxResultViewModel boxSearchViewModel = (BoxResultViewModel) searchViewModel;
                                // In dual pane the box callout fragment replaces the detail pane.
                                // In single pane, a preview-capable box result opens
                                // CalloutActivity; any other box result is handled by
                                // ResultClickHandler.
                                if (isDualPane) {
                                    mFragTransaction = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
                                    mFragTransaction.replace(ViewIds.detail_pane, new BoxCallOutFragment()).commitAllowingStateLoss();
                                } else if (boxSearchViewModel.getIsPreview()) {
                                    launchIntent = new Intent(context, CalloutActivity.class);
                                    // The fragment class is passed as a fully qualified name
                                    // string under fragment_name, the same key the default case
                                    // uses.
                                    launchIntent.putExtra("fragment_name", "com.zoho.searchsdk.fragments.callout.BoxCallOutFragment");
                                } else {
                                    new ResultClickHandler(context,
                                            searchViewModel, metaData, ActionContext.Callout).performAction(rootView);

                                }
                            }
                            break;

                            case "notebook": {

                                // Notebook results never show in the detail pane. A
                                // NoResultsFragment carries the cannot-fit message under the
                                // message argument instead.
                                if (isDualPane) {
                                    mFragTransaction = ((AppCompatActivity) context)
                                            .getSupportFragmentManager().beginTransaction();
                                    Fragment target_fragment = new NoResultsFragment();
                                    Bundle args = new Bundle();
                                    args.putString("message", context.getString(StringRes.searchsdk_callout_preview_cannot_fit_in_this_space));
                                    target_fragment.setArguments(args);
                                    mFragTransaction.replace(ViewIds.detail_pane, target_fragment).commitAllowingStateLoss();
                                    // Leaves the switch with launchIntent still null, so the
                                    // launch step starts nothing.
                                    break;
                                } else {
                                    final NoteBookResultViewModel nbSearchViewModel = (NoteBookResultViewModel) searchViewModel;
                                    // A module id of "1" marks a notebook, which opens its card
                                    // list. Any other id is treated as a notecard, whose parent id
                                    // goes in notebookId. A null module id would throw here.
                                    if (nbSearchViewModel.getNotebookModuleId().equals("1")) {
                                        if (!nbSearchViewModel.isLocked()) {
                                            launchIntent = new Intent(context, NotecardListActivity.class);
                                            // Strips the prefix from the id, e.g. "notebook_42"
                                            // becomes "42"; replace removes every occurrence, not
                                            // only a leading one.
                                            launchIntent.putExtra("notebookId", nbSearchViewModel.getNoteBookID().replace("notebook_", ""));
                                            launchIntent.putExtra("notebookName", nbSearchViewModel.getTitle());
                                        } else {
                                            // A locked notebook goes to UnlockActivity with the
                                            // same extras, plus isNotebook true so the unlock
                                            // screen knows it is a notebook.
                                            launchIntent = new Intent(context, UnlockActivity.class);
                                            launchIntent.putExtra("notebookId", nbSearchViewModel.getNoteBookID().replace("notebook_", ""));
                                            launchIntent.putExtra("notebookName", nbSearchViewModel.getTitle());
                                            launchIntent.putExtra("isNotebook", true);
                                        }
                                    } else {
                                        if (!nbSearchViewModel.isLocked()) {
                                            // An unlocked notecard opens directly with its
                                            // stripped id, parent notebook id, title and colour.
                                            launchIntent = new Intent(context, NotecardActivity.class);
                                            launchIntent.putExtra("notecardId", nbSearchViewModel.getNoteBookID().replace("notebook_", ""));
                                            launchIntent.putExtra("notebookId", nbSearchViewModel.getparentId());
                                            launchIntent.putExtra("notecardTitle", nbSearchViewModel.getTitle());
                                            launchIntent.putExtra("notecardColor", nbSearchViewModel.getNotesColor());
                                        } else {
                                            // A locked notecard carries the same four extras to
                                            // UnlockActivity, with isNotebook false to set it
                                            // apart from a notebook.
                                            launchIntent = new Intent(context, UnlockActivity.class);
                                            launchIntent.putExtra("notecardId", nbSearchViewModel.getNoteBookID().replace("notebook_", ""));
                                            launchIntent.putExtra("notebookId", nbSearchViewModel.getparentId());
                                            launchIntent.putExtra("notecardTitle", nbSearchViewModel.getTitle());
                                            launchIntent.putExtra("notecardColor", nbSearchViewModel.getNotesColor());
                                            launchIntent.putExtra("isNotebook", false);
                                        }
                                    }
                                }
                            }
                            break;
                            case "meldalor": {
                                final MeldaLorResultViewModel meldaLorResultViewModel = (MeldaLorResultViewModel) searchViewModel;
                                // File type decides the opener: "show"/"presentation" and
                                // "sheet"/"spreadsheet" use their own viewers, "folder" goes to
                                // the action handler, anything else to the MeldaLor callout; the
                                // type must be non-null.
                                if (meldaLorResultViewModel.getFileTypeForIcon().equals("show") || meldaLorResultViewModel.getFileTypeForIcon().equals("presentation")) {
                                    // Presentations cannot be shown in the detail pane, so a
                                    // cannot-fit message fragment goes there instead.
                                    if (isDualPane) {
                                        mFragTransaction = ((AppCompatActivity) context)
                                                .getSupportFragmentManager().beginTransaction();
                                        Fragment target_fragment = new NoResultsFragment();
                                        Bundle args = new Bundle();
                                        args.putString("message", context.getString(StringRes.searchsdk_callout_preview_cannot_fit_in_this_space));
                                        target_fragment.setArguments(args);
                                        mFragTransaction.replace(ViewIds.detail_pane, target_fragment).commitAllowingStateLoss();
                                        break;
                                    } else {
                                        // The show preview is launched directly rather than
                                        // through launchIntent, so the launch step below starts
                                        // nothing more.
                                        ShowPreviewLauncher.Companion.openPreview(context, meldaLorResultViewModel.getEntityID(), false, meldaLorResultViewModel.getCreatorZUID());
                                    }
                                } else if (meldaLorResultViewModel.getFileTypeForIcon().equals("sheet") || meldaLorResultViewModel.getFileTypeForIcon().equals("spreadsheet")) {
                                    if (isDualPane) {
                                        mFragTransaction = ((AppCompatActivity) context)
                                                .getSupportFragmentManager().beginTransaction();
                                        Fragment target_fragment = new NoResultsFragment();
                                        Bundle args = new Bundle();
                                        args.putString("message", context.getString(StringRes.searchsdk_callout_preview_cannot_fit_in_this_space));
                                        target_fragment.setArguments(args);
                                        mFragTransaction.replace(ViewIds.detail_pane, target_fragment).commitAllowingStateLoss();
                                        // Leaves the switch before the sheet reader is opened, so
                                        // dual pane only shows the message.
                                        break;
                                    }
                                    // Menu items the sheet reader should hide: SHARE always, and
                                    // COPY as well when mail is enabled, giving [SHARE, COPY] in
                                    // that case.
                                    ArrayList<SheetReaderMenu> mHidden = new ArrayList<>();
                                    mHidden.add(SheetReaderMenu.SHARE);
                                    if(SearchSdk.isMailEnabled()) {
                                        mHidden.add(SheetReaderMenu.COPY);
                                    }
                                    // Needs context to be an Activity. It passes the entity and
                                    // library ids, the fixed "NATIVE" value, the signed-in ZUID
                                    // and the hidden menu list.
                                    SheetReaderOffline.INSTANCE.openDocument((Activity) context,meldaLorResultViewModel.getEntityID(),"NATIVE",meldaLorResultViewModel.getLibraryID(),SearchSdk.getZuid(),null,false,mHidden);

                                } else if (meldaLorResultViewModel.getFileTypeForIcon().equals("folder")) {
                                    // A folder shows the MeldaLor callout in the detail pane in
                                    // dual pane. In single pane it is handled by
                                    // ResultClickHandler, not a callout screen.
                                    if (isDualPane) {
                                        mFragTransaction = ((AppCompatActivity) context)
                                                .getSupportFragmentManager().beginTransaction();
                                        mFragTransaction.replace(ViewIds.detail_pane, new MeldaLorCallOutFragment()).commitAllowingStateLoss();
                                        break;
                                    } else {
                                        new ResultClickHandler(context,
                                                searchViewModel, metaData, ActionContext.Callout).performAction(rootView);

                                    }
                                } else if (isDualPane) {
                                    mFragTransaction = ((AppCompatActivity) context)
                                            .getSupportFragmentManager().beginTransaction();
                                    mFragTransaction.replace(ViewIds.detail_pane, new MeldaLorCallOutFragment()).commitAllowingStateLoss();
                                } else {
                                    launchIntent = new Intent(context, CalloutActivity.class);
                                    launchIntent.putExtra("fragment_name", "com.zoho.searchsdk.fragments.callout.MeldaLorCallOutFragment");
                                }
                            }
                            break;

                            case "dropbox": {
                                // Dropbox reads its preview flag through getpreview, unlike box
                                // and onedrive, which use getIsPreview.
                                final DropBoxResultViewModel dbSearchViewModel = (DropBoxResultViewModel) searchViewModel;
                                if (isDualPane) {
                                    mFragTransaction = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
                                    mFragTransaction.replace(ViewIds.detail_pane, new DropBoxCallOutFragment()).commitAllowingStateLoss();
                                } else if (dbSearchViewModel.getpreview()) {
                                    launchIntent = new Intent(context, CalloutActivity.class);
                                    launchIntent.putExtra("fragment_name", "com.zoho.searchsdk.fragments.callout.DropBoxCallOutFragment");
                                } else {
                                    new ResultClickHandler(context,
                                            searchViewModel, metaData, ActionContext.Callout).performAction(rootView);

                                }
                            }
                            break;
                            // Same shape as the dropbox case: a fragment in dual pane,
                            // CalloutActivity when preview is on, and ResultClickHandler
                            // otherwise.
                            case "onedrive": {
                                final OneDriveResultViewModel oneDriveSearchViewModel = (OneDriveResultViewModel) searchViewModel;
                                if (isDualPane) {
                                    mFragTransaction = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
                                    mFragTransaction.replace(ViewIds.detail_pane, new DropBoxCallOutFragment()).commitAllowingStateLoss();
                                } else if (oneDriveSearchViewModel.getIsPreview()) {
                                    launchIntent = new Intent(context, CalloutActivity.class);
                                    launchIntent.putExtra("fragment_name", "com.zoho.searchsdk.fragments.callout.OneDriveCallOutFragment");
                                } else {
                                    new ResultClickHandler(context,
                                            searchViewModel, metaData, ActionContext.Callout).performAction(rootView);
                                }

                            }
                            break;
                            // Same shape again for gdrive, with its own callout fragment in both
                            // the detail pane and CalloutActivity.
                            case "gdrive": {
                                final GDriveResultViewModel gDriveSearchViewModel = (GDriveResultViewModel) searchViewModel;
                                if (isDualPane) {
                                    mFragTransaction = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
                                    mFragTransaction.replace(ViewIds.detail_pane,new GDriveCallOutFragment()).commitAllowingStateLoss();
                                } else if (gDriveSearchViewModel.getpreview()) {
                                    launchIntent = new Intent(context, CalloutActivity.class);
                                    launchIntent.putExtra("fragment_name", "com.zoho.searchsdk.fragments.callout.GDriveCallOutFragment");
                                } else {
                                    new ResultClickHandler(context,
                                            searchViewModel, metaData, ActionContext.Callout).performAction(rootView);

                                }
                            }
                            break;
                            default: {
                                // Other callout services name their fragment class in the registry
                                // config. An empty name leaves this case without a fragment or an
                                // Intent.
                                String fragmentName = ServiceRegistry.getConfig(serviceName).getCalloutFragmentClass();
                                if (com.zoho.searchsdk.util.StringUtils.isNotEmpty(fragmentName)) {
                                    if (isDualPane) {
                                        // In dual pane the named class is wrapped:
                                        // CallsOutFragment gets it under fragment_name and goes
                                        // into the detail pane.
                                        Bundle args = new Bundle();
                                        args.putString("fragment_name", fragmentName);
                                        Fragment target_fragment = new CallsOutFragment();
                                        target_fragment.setArguments(args);
                                        mFragTransaction = ((AppCompatActivity) context)
                                                .getSupportFragmentManager().beginTransaction();
                                        mFragTransaction.replace(ViewIds.detail_pane, target_fragment).commitAllowingStateLoss();
                                    } else {
                                        launchIntent = new Intent(context, CalloutActivity.class);
                                        launchIntent.putExtra("fragment_name", fragmentName);
                                    }
                                }
                            }
                        }
                    } else if (ServiceRegistry.getConfig(searchViewModel.getServiceName()).isAppLinkSupported()) {
                        if (SearchSdk.isMultipaneView()) {
                            mFragTransaction = ((AppCompatActivity) context)
                                    .getSupportFragmentManager().beginTransaction();
                            mFragTransaction.replace(ViewIds.detail_pane, new DeepLinkingFragment()).commitAllowingStateLoss();
                        } else {
                            new ResultClickHandler(context, searchViewModel, metaData, ActionContext.Callout).performAction(rootView);
                        }
                    }

                    // Without braces, the else pairs with the inner if. A non-null launchIntent is
                    // started with transition options when transitionName is set, and plainly
                    // otherwise.
                    if (launchIntent != null)
                        if(transitionName!=null){
                            // The scene transition casts context to Activity and shares
                            // transitionView under transitionName with the started activity.
                            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation((Activity) context,transitionView,transitionName);
                            context.startActivity(launchIntent,options.toBundle());
                        }
                        else
                            context.startActivity(launchIntent);
                    // Runs after every successful routing path, whether or not anything was
                    // launched.
                    if (bottomSheet != null) {
                        bottomSheet.dismiss();
                    }
                } else {
                    // Offline tap on a service that needs the network: only the snackbar appears
                    // and no view model is recorded.
                    SearchServiceUtils.showNoNetworkSnackbar(rootView);
                }
            } else if (calloutViewModel != null) {
                // The callout branch records the view model before the network test, so the holder
                // is updated even when the snackbar is shown.
                SearchResultsHolder.getInstance().clearCurrentViewModels();
                SearchResultsHolder.getInstance().setCurrentCalloutViewModel(calloutViewModel);
                String serviceName = calloutViewModel.getServiceName();
                if (SearchServiceUtils.isNetworkConnected(context) || "people".equals(serviceName) || "personalContacts".equals(serviceName)) {


                    // Callout models have no dual-pane handling. Every route here opens an
                    // activity, calls a viewer, or hands off to ResultClickHandler.
                    if (ServiceRegistry.getConfig(serviceName)
                            .isCalloutSupported()) {
                        if (calloutViewModel.getServiceName().equals("meldalor")) {
                            final MeldaLorCalloutViewModel meldalorCalloutViewModel = (MeldaLorCalloutViewModel) calloutViewModel;
                            // Same file-type split as the search-result path: presentations to the
                            // show preview and sheets to the sheet reader with the same
                            // hidden-menu rule. Folders go to ResultClickHandler, and anything
                            // else to CalloutActivity.
                            if (meldalorCalloutViewModel.getFileTypeForIcon().equals("show") || meldalorCalloutViewModel.getFileTypeForIcon().equals("presentation")) {
                                ShowPreviewLauncher.Companion.openPreview(context, meldalorCalloutViewModel.getEntityID(), false, meldalorCalloutViewModel.getCreatorZUID());
                            } else if (meldalorCalloutViewModel.getFileTypeForIcon().equals("sheet") || meldalorCalloutViewModel.getFileTypeForIcon().equals("spreadsheet")) {
                                ArrayList<SheetReaderMenu> mHidden = new ArrayList<>();
                                mHidden.add(SheetReaderMenu.SHARE);
                                if(SearchSdk.isMailEnabled()) {
                                    mHidden.add(SheetReaderMenu.COPY);
                                }
                                SheetReaderOffline.INSTANCE.openDocument((Activity) context,meldalorCalloutViewModel.getEntityID(),"NATIVE",meldalorCalloutViewModel.getLibraryID(),SearchSdk.getZuid(),null,false,mHidden);

                            } else if (meldalorCalloutViewModel.getFileTypeForIcon().equals("folder")) {
                                // Uses the ResultClickHandler overload that takes the callout view
                                // model and no metadata.
                                new ResultClickHandler(context,
                                        calloutViewModel, ActionContext.Callout).performAction(rootView);

                            } else {
                                launchIntent = new Intent(context, CalloutActivity.class);
                                launchIntent.putExtra("fragment_name", "com.zoho.searchsdk.fragments.callout.MeldaLorCallOutFragment");
                            }
                        } else if (calloutViewModel.getServiceName().equals("gdrive")) {
                            final GDriveCalloutViewModel gDriveCalloutViewModel = (GDriveCalloutViewModel) calloutViewModel;
                            // The preview flag is tested negated. Without preview,
                            // ResultClickHandler acts; with it, CalloutActivity shows the gdrive
                            // callout.
                            if (!gDriveCalloutViewModel.getpreview()) {
                                new ResultClickHandler(context,
                                        calloutViewModel, ActionContext.Callout).performAction(rootView);

                            } else {
                                launchIntent = new Intent(context, CalloutActivity.class);
                                launchIntent.putExtra("fragment_name", "com.zoho.searchsdk.fragments.callout.GDriveCallOutFragment");
                            }
                        } else if (calloutViewModel.getServiceName().equals("dropbox")) {
                            final DropBoxCalloutViewModel dbCalloutViewModel = (DropBoxCalloutViewModel) calloutViewModel;
                            // Same negated preview test as gdrive, for dropbox callouts.
                            if (!dbCalloutViewModel.getpreview()) {
                                new ResultClickHandler(context,
                                        calloutViewModel, ActionContext.Callout).performAction(rootView);

                            } else {
                                launchIntent = new Intent(context, CalloutActivity.class);
                                launchIntent.putExtra("fragment_name", "com.zoho.searchsdk.fragments.callout.DropBoxCallOutFragment");
                            }
                        } else if (calloutViewModel.getServiceName().equals("box")) {
                            final BoxCalloutViewModel boxCalloutViewModel = (BoxCalloutViewModel) calloutViewModel;
                            // Same pattern for box, reading the flag through getIsPreview.
                            if (!boxCalloutViewModel.getIsPreview()) {
                                new ResultClickHandler(context,
                                        calloutViewModel, ActionContext.Callout).performAction(rootView);

                            } else {
                                launchIntent = new Intent(context, CalloutActivity.class);
                                launchIntent.putExtra("fragment_name", "com.zoho.searchsdk.fragments.callout.BoxCallOutFragment");
                            }
                        } else if (calloutViewModel.getServiceName().equals("notebook")) {
                            final NoteBookCalloutViewModel nbCalloutViewModel = (NoteBookCalloutViewModel) calloutViewModel;
                            // Module id "1" means notebook, as on the search path. Callout intents
                            // also carry a shared extra when the item is shared.
                            if (nbCalloutViewModel.getNotebookModuleId().equals("1")) {
                                // Notebook intents are kept in a local and never stored in
                                // launchIntent, so the shared launch step below does not start
                                // them; they are passed to ActivityUtils.startActivity.
                                Intent mIntent;
                                if (nbCalloutViewModel.isLocked()) {
                                    mIntent = new Intent(context, UnlockActivity.class);
                                    mIntent.putExtra("notebookId", nbCalloutViewModel.getNoteBookID().replace("notebook_", ""));
                                    mIntent.putExtra("notebookName", nbCalloutViewModel.getTitle());
                                    mIntent.putExtra("isNotebook", true);
                                    // The shared extra is only added when true; for an unshared
                                    // item it is absent rather than false.
                                    if (nbCalloutViewModel.getIsShared()) {

                                        mIntent.putExtra("shared", true);
                                    }
                                } else {
                                    mIntent = new Intent(context, NotecardListActivity.class);
                                    mIntent.putExtra("notebookId", nbCalloutViewModel.getNoteBookID().replace("notebook_", ""));
                                    mIntent.putExtra("notebookName", nbCalloutViewModel.getTitle());
                                    if (nbCalloutViewModel.getIsShared()) {
                                        mIntent.putExtra("shared", true);
                                    }
                                }
                                // Started through the ActivityUtils helper, so no scene transition
                                // is applied even when transitionName is set.
                                com.blankj.utilcode.util.ActivityUtils.startActivity(mIntent);
                            } else {
                                Intent mIntent;
                                // The notecard path mirrors the notebook one. A locked card goes
                                // to UnlockActivity with isNotebook false; otherwise
                                // NotecardActivity receives the id, parent id, title and colour.
                                if (nbCalloutViewModel.isLocked()) {
                                    mIntent = new Intent(context, UnlockActivity.class);
                                    mIntent.putExtra("notecardId", nbCalloutViewModel.getNoteBookID().replace("notebook_", ""));
                                    mIntent.putExtra("notebookId", nbCalloutViewModel.getparentId());
                                    mIntent.putExtra("notecardTitle", nbCalloutViewModel.getTitle());
                                    mIntent.putExtra("notecardColor", nbCalloutViewModel.getNotesColor());
                                    mIntent.putExtra("isNotebook", false);
                                    if (nbCalloutViewModel.getIsShared()) {

                                        mIntent.putExtra("shared", true);
                                    }
                                } else {
                                    mIntent = new Intent(context, NotecardActivity.class);
                                    mIntent.putExtra("notecardId", nbCalloutViewModel.getNoteBookID().replace("notebook_", ""));
                                    mIntent.putExtra("notebookId", nbCalloutViewModel.getparentId());
                                    mIntent.putExtra("notecardTitle", nbCalloutViewModel.getTitle());
                                    mIntent.putExtra("notecardColor", nbCalloutViewModel.getNotesColor());
                                    if (nbCalloutViewModel.getIsShared()) {

                                        mIntent.putExtra("shared", true);
                                    }
                                }
                                // Started through ActivityUtils as well; launchIntent stays null,
                                // so the shared step below skips it.
                                com.blankj.utilcode.util.ActivityUtils.startActivity(mIntent);
                            }
                        } else {
                            // Any other callout service opens CalloutActivity with the fragment
                            // class name taken from its registry config.
                            String fragmentName = ServiceRegistry.getConfig(serviceName).getCalloutFragmentClass();
                            launchIntent = new Intent(context, CalloutActivity.class);
                            launchIntent.putExtra("fragment_name", fragmentName);
                        }
                    } else if (ServiceRegistry.getConfig(calloutViewModel.getServiceName()).isAppLinkSupported()) {
                        new ResultClickHandler(context, calloutViewModel, ActionContext.Callout).performAction(rootView);

                    }

                    // Same launch step as the search-result branch: a transition when a name was
                    // given, a plain start otherwise.
                    if (launchIntent != null)
                        if(transitionName!=null){
                            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation((Activity) context,transitionView,transitionName);
                            context.startActivity(launchIntent,options.toBundle());
                        }
                        else
                            context.startActivity(launchIntent);
                    if (bottomSheet != null) {
                        bottomSheet.dismiss();
                    }
                } else {
                    // Shown on rootView; the holder already holds the callout from the step above.
                    SearchServiceUtils.showNoNetworkSnackbar(rootView);
                }
            } else {
                // With neither view model, multi-pane view clears the detail pane with a
                // NoResultsFragment that has no message argument. Single pane does nothing.
                if (SearchSdk.isMultipaneView()) {
                    ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction()
                            .replace(ViewIds.detail_pane, new NoResultsFragment()).commitAllowingStateLoss();
                }
            }
        }
    }
}
