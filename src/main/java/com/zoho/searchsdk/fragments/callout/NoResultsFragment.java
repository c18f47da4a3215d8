/*
 * Shows a fallback page when an item cannot be previewed in place, choosing its look from the
 * "message" argument. The localized no-results string shows only an image, and the literal "No
 * Preview Available" shows a not-supported text without a toolbar. Any other non-empty message
 * shows a "cannot fit" text with an Open button, and loads the current result and callout view
 * models from SearchResultsHolder to title the toolbar. Inside CalloutActivity the toolbar is
 * hidden and the activity's action bar takes that title instead. The Open button prefers the
 * result view model over the callout one and dispatches on its type: MeldaLor files go to the Show
 * preview, the offline sheet reader or the owning app, notebook items go to unlock, notebook or
 * notecard screens, and other callouts go to ResultClickHandler.
 */
package com.zoho.searchsdk.fragments.callout;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import callbacks.AppActionListener;
import app.prefs.DrawableRes;
import app.prefs.LayoutRes;
import app.prefs.SearchSdk;
import app.prefs.StringRes;
import app.prefs.ViewIds;
import app.search.actions.ResultClickHandler;
import auth.ShowPreviewLauncher;

import com.zoho.searchsdk.activities.callout.CalloutActivity;
import com.zoho.searchsdk.analytics.ActionContext;
import com.zoho.searchsdk.cache.SearchResultsHolder;
import com.zoho.searchsdk.util.AppInfoManager;
import com.zoho.searchsdk.util.IntentUtils;
import com.zoho.searchsdk.util.SearchUtils;
import com.zoho.searchsdk.util.SnackbarUtils;
import com.zoho.searchsdk.view.ZOSTextView;
import com.zoho.searchsdk.view.ZOSToolbar;
import com.zoho.searchsdk.viewmodel.callout.CalloutViewModel;
import com.zoho.searchsdk.viewmodel.callout.NoteBookCalloutViewModel;
import com.zoho.searchsdk.viewmodel.callout.MeldaLorCalloutViewModel;
import com.zoho.searchsdk.viewmodel.search.NoteBookResultViewModel;
import com.zoho.searchsdk.viewmodel.search.SearchResultViewModel;
import com.zoho.searchsdk.viewmodel.search.MeldaLorResultViewModel;
import com.zoho.sheet.android.integration.SheetReaderMenu;
import com.zoho.sheet.android.integration.SheetReaderOffline;
import com.zoho.zohonotebooksdkapp.NotecardActivity;
import com.zoho.zohonotebooksdkapp.NotecardListActivity;
import com.zoho.zohonotebooksdkapp.UnlockActivity;

import java.util.ArrayList;

public class NoResultsFragment extends Fragment {

    /**
     * Inflated page root; it is only assigned once the fragment has a context and is added.
     */
    private View rootView;
    /**
     * Callout view model; it is only loaded in the "cannot fit" branch, so it stays null for the
     * other messages.
     */
    private CalloutViewModel calloutViewModel;
    /**
     * Result view model from the same holder; when it is set, it wins over the callout model for
     * both the title and the Open action.
     */
    private SearchResultViewModel resultViewModel;
    /**
     * Text passed under the "message" argument key; it decides which of the three displays is
     * shown.
     */
    private String message;

    private ZOSToolbar toolbar;

    private ZOSTextView errorMessageView;
    private ZOSTextView errorInfoView;
    /**
     * Open button; it is only made visible in the "cannot fit" branch, and its click handler is
     * always set but reachable only there.
     */
    private Button openButton;
    private ImageView errorImageView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Without a context or while detached, nothing is inflated and the field is returned as it
        // stands.
        if(getContext() ==null || !isAdded()) {
            return rootView;
        }
        rootView = inflater.inflate(LayoutRes.searchsdk_fragment_deeplinking, container, false);
        if (getArguments() != null) {
            message = getArguments().getString("message");
        }

        toolbar = rootView.findViewById(ViewIds.toolbar);

        errorMessageView = rootView.findViewById(ViewIds.error_message);
        errorInfoView = rootView.findViewById(ViewIds.error_info);
        openButton = rootView.findViewById(ViewIds.open);
        // Button, message and info views start hidden, and each branch below reveals only what it
        // needs.
        openButton.setVisibility(View.GONE);
        errorImageView = rootView.findViewById(ViewIds.error_image);

        errorMessageView.setVisibility(View.GONE);
        errorInfoView.setVisibility(View.GONE);

        if(message != null && !message.isEmpty()) {

            if(getContext() !=null && isAdded()) {
                errorImageView.setVisibility(View.VISIBLE);
                toolbar.setVisibility(View.VISIBLE);

                // This compares against the localized resource string, so a caller must pass
                // exactly that string, in the same locale, for the no-results image to appear.
                if (message.equals(getContext().getString(StringRes.searchsdk_no_search_results_found))) {
                    errorImageView.setImageResource(DrawableRes.searchsdk_nopreview);
                } else if (message.equals("No Preview Available")){
                    errorImageView.setImageResource(DrawableRes.searchsdk_preview_not_supported);
                    errorMessageView.setVisibility(View.VISIBLE);
                    errorMessageView.setText(StringRes.searchsdk_error_sorry_preview_not_supported);
                    toolbar.setVisibility(View.GONE);
                } else {
                    toolbar.setVisibility(View.VISIBLE);
                    errorImageView.setImageResource(DrawableRes.searchsdk_preview_not_supported);
                    errorMessageView.setVisibility(View.VISIBLE);
                    errorMessageView.setText(getContext().getString(StringRes.searchsdk_callout_preview_cannot_fit_in_this_space));
                    openButton.setVisibility(View.VISIBLE);
                    openButton.setText(getContext().getString(StringRes.searchsdk_callout_open_in_new_page));

                    // Both view models are read from the holder singleton at view-creation time,
                    // so the page reflects whatever item is current there at that moment.
                    resultViewModel = SearchResultsHolder.getInstance().getCurrentResultViewModel();
                    calloutViewModel = SearchResultsHolder.getInstance().getCurrentCalloutViewModel();

                    // Title source order: the result's title first, and the callout's only when
                    // there is no result.
                    if (resultViewModel != null) {
                        toolbar.setTitle(resultViewModel.getTitle());
                    } else if (calloutViewModel != null) {
                        toolbar.setTitle(calloutViewModel.getTitle());
                    }
                }
            }
        } else {
            // An empty or missing message shows neither a toolbar nor an image, leaving a blank
            // page.
            toolbar.setVisibility(View.GONE);
            errorImageView.setVisibility(View.GONE);
        }


        // In CalloutActivity the activity's own action bar replaces the fragment toolbar, and it
        // gets the same result-then-callout title.
        if (getActivity() != null && getActivity() instanceof CalloutActivity) {
            toolbar.setVisibility(View.GONE);
            if (((CalloutActivity) getActivity()).getSupportActionBar() != null) {
                if (resultViewModel != null) {
                    ((CalloutActivity) getActivity()).getSupportActionBar().setTitle(resultViewModel.getTitle());
                } else if (calloutViewModel != null) {
                    ((CalloutActivity) getActivity()).getSupportActionBar().setTitle(calloutViewModel.getTitle());
                }
            }

        }

        openButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no result model the callout model is used, and if both are null the click
                // does nothing.
                if (resultViewModel == null) {
                    if (calloutViewModel == null) {
                        return;
                    }
                    if (calloutViewModel instanceof MeldaLorCalloutViewModel) {
                        MeldaLorCalloutViewModel meldalorCallout=(MeldaLorCalloutViewModel) calloutViewModel;
                        // Presentations open in the Show preview and spreadsheets in the offline
                        // sheet reader. Any other MeldaLor file falls back to the generic result
                        // click handling.
                        if(meldalorCallout.getFileTypeForIcon().equals("show") || meldalorCallout.getFileTypeForIcon().equals("presentation")) {
                            if(getActivity()!=null) {
                                ShowPreviewLauncher.Companion.openPreview(getActivity(), meldalorCallout.getEntityID(), false, meldalorCallout.getCreatorZUID());
                            }
                        } else if(meldalorCallout.getFileTypeForIcon().equals("sheet") || meldalorCallout.getFileTypeForIcon().equals("spreadsheet")) {
                            if (getActivity() == null) {
                                return;
                            }
                            // SHARE is always offered in the sheet reader, and COPY is added only
                            // when SearchSdk.isCopyEnabled() returns true.
                            ArrayList<SheetReaderMenu> shareActions = new ArrayList<>();
                            shareActions.add(SheetReaderMenu.SHARE);
                            if (SearchSdk.isCopyEnabled()) {
                                shareActions.add(SheetReaderMenu.COPY);
                            }
                            SheetReaderOffline.INSTANCE.openDocument(getActivity(), meldalorCallout.getEntityID(), "NATIVE", meldalorCallout.getLibraryID(), SearchSdk.getZuid(), null, false, shareActions);
                        } else {
                            ResultClickHandler resultClickHandler = new ResultClickHandler(getContext(), calloutViewModel, ActionContext.Callout);
                            resultClickHandler.performAction(v);
                        }
                        // Every MeldaLor callout stops here, so it never reaches the notebook or
                        // generic handling below.
                        return;
                    }
                    if (calloutViewModel instanceof NoteBookCalloutViewModel) {
                        Intent intent = null;
                        NoteBookCalloutViewModel noteBookCalloutViewModel = (NoteBookCalloutViewModel) calloutViewModel;
                        // Module id "1" means the item is opened as a whole notebook (unlock or
                        // list screen), and any other id opens it as a single notecard.
                        if (noteBookCalloutViewModel.getNotebookModuleId().equals("1")) {
                            if (noteBookCalloutViewModel.isLocked()) {
                                intent = new Intent(getContext(),UnlockActivity.class);
                                // replace drops every "notebook_" occurrence, e.g. "notebook_42"
                                // becomes "42" before being passed as the id extra.
                                intent.putExtra("notebookId", noteBookCalloutViewModel.getNoteBookID().replace("notebook_", ""));
                                intent.putExtra("notebookName", noteBookCalloutViewModel.getTitle());
                                intent.putExtra("isNotebook", true);
                            } else {
                                intent = new Intent(getContext(), NotecardListActivity.class);
                                intent.putExtra("notebookId", noteBookCalloutViewModel.getNoteBookID().replace("notebook_", ""));
                                intent.putExtra("notebookName", noteBookCalloutViewModel.getTitle());

                            }
                        } else {
                            if (noteBookCalloutViewModel.isLocked()) {
                                intent = new Intent(getContext(),UnlockActivity.class);
                                intent.putExtra("notecardId", noteBookCalloutViewModel.getNoteBookID().replace("notebook_", ""));
                                // The parent id is passed through unchanged as the notebookId
                                // extra, unlike the item's own id, which is stripped.
                                intent.putExtra("notebookId", noteBookCalloutViewModel.getparentId());
                                intent.putExtra("notecardTitle", noteBookCalloutViewModel.getTitle());
                                intent.putExtra("notecardColor", noteBookCalloutViewModel.getNotesColor());
                                intent.putExtra("isNotebook", false);
                            } else {
                                intent = new Intent(getContext(), NotecardActivity.class);
                                intent.putExtra("notecardId", noteBookCalloutViewModel.getNoteBookID().replace("notebook_", ""));
                                intent.putExtra("notebookId", noteBookCalloutViewModel.getparentId());
                                intent.putExtra("notecardTitle", noteBookCalloutViewModel.getTitle());
                                intent.putExtra("notecardColor", noteBookCalloutViewModel.getNotesColor());
                            }
                        }
                        // The callout path starts the chosen screen through the context, while the
                        // result path below uses the fragment's own startActivity.
                        getContext().startActivity(intent);
                    } else {
                        ResultClickHandler resultClickHandler = new ResultClickHandler(getContext(), calloutViewModel, ActionContext.Callout);
                        resultClickHandler.performAction(v);
                    }
                } else {
                    // From here the result model drives the action, and the callout model is
                    // ignored even if present.
                    if (resultViewModel instanceof MeldaLorResultViewModel) {
                        MeldaLorResultViewModel meldaLorResultViewModel=(MeldaLorResultViewModel) resultViewModel;
                        if(meldaLorResultViewModel.getFileTypeForIcon().equals("show") || meldaLorResultViewModel.getFileTypeForIcon().equals("presentation")) {
                            if(getActivity()!=null) {
                                ShowPreviewLauncher.Companion.openPreview(getActivity(), meldaLorResultViewModel.getEntityID(), false, meldaLorResultViewModel.getCreatorZUID());
                            }
                            // The preview opens only with an activity, and the method ends here
                            // either way.
                            return;
                        } else if(meldaLorResultViewModel.getFileTypeForIcon().equals("sheet") || meldaLorResultViewModel.getFileTypeForIcon().equals("spreadsheet")) {
                            if (getActivity() == null) {
                                return;
                            }
                            ArrayList<SheetReaderMenu> shareActions = new ArrayList<>();
                            shareActions.add(SheetReaderMenu.SHARE);
                            if (SearchSdk.isCopyEnabled()) {
                                shareActions.add(SheetReaderMenu.COPY);
                            }
                            SheetReaderOffline.INSTANCE.openDocument(getActivity(), meldaLorResultViewModel.getEntityID(), "NATIVE", meldaLorResultViewModel.getLibraryID(), SearchSdk.getZuid(), null, false, shareActions);
                        } else if (AppInfoManager.getInstance(getActivity()).isAppInstalled(((MeldaLorResultViewModel) resultViewModel).getServiceName())) {
                            if (AppInfoManager.getInstance(getActivity()).isDeepLinkSupported(((MeldaLorResultViewModel) resultViewModel).getServiceName())) {
                                MeldaLorResultViewModel meldaLorResultViewModel1 = ((MeldaLorResultViewModel) resultViewModel);
                                Uri uri = meldaLorResultViewModel1.getDeepLinkingURI();
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                // NEW_TASK lets the view intent launch outside this task, and
                                // setPackage restricts it to the item's own app so no chooser
                                // appears.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setPackage(AppInfoManager.getInstance(getActivity()).getPackageName(meldaLorResultViewModel1.getServiceName()));
                                if (getActivity() != null) {
                                    getActivity().startActivity(intent);
                                }
                            }
                        } else {
                            // A snackbar anchored on the Open button offers a download action; the
                            // store is opened directly only when there is no button to anchor it
                            // to.
                            if (openButton != null) {
                                if (getActivity() != null) {
                                    SnackbarUtils.showActionMessage(openButton, SearchUtils.getAppNotInstalledMessage(((MeldaLorResultViewModel) resultViewModel).getServiceName()),
                                            getActivity().getString(StringRes.searchsdk_quick_actions_download_app),
                                            new AppActionListener(getActivity(), ((MeldaLorResultViewModel) resultViewModel).getServiceName()));
                                }
                            } else {
                                if (getActivity() != null) {
                                    IntentUtils.openAppInStore(getActivity(),((MeldaLorResultViewModel) resultViewModel).getServiceName());
                                }
                            }
                        }
                    } else {
                        // Result types other than MeldaLor and Notebook take no action on Open.
                        if (resultViewModel instanceof NoteBookResultViewModel) {
                            NoteBookResultViewModel noteBookResultViewModel = (NoteBookResultViewModel)resultViewModel;
                            Intent intent = null;
                            // The same notebook or notecard and locked or unlocked choice as the
                            // callout branch, with the same extras, applied to a search result.
                            if (noteBookResultViewModel.getNotebookModuleId().equals("1")) {
                                if (noteBookResultViewModel.isLocked()) {
                                    intent = new Intent(getContext(),UnlockActivity.class);
                                    intent.putExtra("notebookId", noteBookResultViewModel.getNoteBookID().replace("notebook_", ""));
                                    intent.putExtra("notebookName", noteBookResultViewModel.getTitle());
                                    intent.putExtra("isNotebook", true);
                                } else {
                                    intent = new Intent(getContext(), NotecardListActivity.class);
                                    intent.putExtra("notebookId", noteBookResultViewModel.getNoteBookID().replace("notebook_", ""));
                                    intent.putExtra("notebookName", noteBookResultViewModel.getTitle());
                                }

                            } else {
                                if (noteBookResultViewModel.isLocked()) {
                                    intent = new Intent(getContext(),UnlockActivity.class);
                                    intent.putExtra("notecardId", noteBookResultViewModel.getNoteBookID().replace("notebook_", ""));
                                    intent.putExtra("notebookId", noteBookResultViewModel.getparentId());
                                    intent.putExtra("notecardTitle", noteBookResultViewModel.getTitle());
                                    intent.putExtra("notecardColor", noteBookResultViewModel.getNotesColor());
                                    intent.putExtra("isNotebook", false);
                                } else {
                                    intent = new Intent(getContext(), NotecardActivity.class);
                                    intent.putExtra("notecardId", noteBookResultViewModel.getNoteBookID().replace("notebook_", ""));
                                    intent.putExtra("notebookId", noteBookResultViewModel.getparentId());
                                    intent.putExtra("notecardTitle", noteBookResultViewModel.getTitle());
                                    intent.putExtra("notecardColor", noteBookResultViewModel.getNotesColor());
                                }
                            }
                            // If the result is neither MeldaLor nor notebook, no intent is built
                            // and the click ends without effect.
                            startActivity(intent);
                        }
                    }
                }
            }
        });

        return rootView;
    }
}
