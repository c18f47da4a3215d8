/*
 * Shows a callout preview in a container and switches between three panes: the content container,
 * a progress pane and an error message pane. On creation it reads its arguments. A "fragment_name"
 * argument is instantiated by reflection as the child fragment. A "card_id" argument starts an
 * authenticated fetch, and the JSON reply is parsed into a callout result and a view model. By
 * service name, that result leads to a service-specific child fragment, a "cannot fit" message
 * fragment, or an immediate click action. Children get the view model through the nested
 * PreviewViewModel, or through the SearchResultsHolder singleton for the message fragment. The
 * error flag and the visible progress pane are saved across configuration changes, so onCreateView
 * can reopen the error pane or restart the fetch.
 */
package com.zoho.searchsdk.fragments.callout;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.network2.AuthError;
import app.network2.AuthFetcher;
import app.network2.StringCallback;
import app.callout.CalloutParser;
import app.callout.CalloutResultHolder;
import app.prefs.AnimResources;
import app.prefs.DrawableRes;
import app.prefs.LayoutRes;
import app.prefs.StringRes;
import app.prefs.ViewIds;
import app.search.actions.ResultClickHandler;
import urls.ServerConfig;

import com.zoho.search.android.client.model.callout.AbstractCalloutResult;
import com.zoho.searchsdk.analytics.ActionContext;
import com.zoho.searchsdk.cache.SearchResultsHolder;
import com.zoho.searchsdk.util.ServiceRegistry;
import com.zoho.searchsdk.util.SearchServiceUtils;
import com.zoho.searchsdk.util.StringUtils;
import com.zoho.searchsdk.util.ViewModelFactory;
import com.zoho.searchsdk.view.ZOSTextView;
import com.zoho.searchsdk.viewmodel.callout.BoxCalloutViewModel;
import com.zoho.searchsdk.viewmodel.callout.CalloutViewModel;
import com.zoho.searchsdk.viewmodel.callout.DeskCalloutViewModel;
import com.zoho.searchsdk.viewmodel.callout.DropBoxCalloutViewModel;
import com.zoho.searchsdk.viewmodel.callout.GDriveCalloutViewModel;
import com.zoho.searchsdk.viewmodel.callout.MeldaLorCalloutViewModel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The view fields are assigned only in onCreateView, so showError, showLoading and showContent
 * assume the layout has already been inflated.
 */
public class PreviewFormationFragment extends BaseCalloutFragment {
    private View rootView;
    private LinearLayout containerLayout, messageLayout, progressBarLayout;
    /**
     * Set only on the card_id path; onSaveInstanceState treats a non-null value as a sign that a
     * card fetch was started.
     */
    private String cardId;
    private ImageView loadingImage, errorImage;
    private ZOSTextView retryView, messageView, messageInfoView;
    /**
     * This flag is set in showError and cleared in showLoading. It decides whether the error state
     * is saved on a configuration change.
     */
    private boolean errorShown = false;

    /**
     * Holds the callout view model for the child fragment chosen in onSuccess. It is obtained with
     * this fragment as its owner, so the stored model outlives a configuration change of this
     * fragment.
     */
    public static class PreviewViewModel extends ViewModel {
        private com.zoho.searchsdk.viewmodel.callout.CalloutViewModel calloutViewModel;

        public com.zoho.searchsdk.viewmodel.callout.CalloutViewModel getCalloutViewModel() {
            return calloutViewModel;
        }

        public void setCalloutViewModel(com.zoho.searchsdk.viewmodel.callout.CalloutViewModel calloutViewModel) {
            this.calloutViewModel = calloutViewModel;
        }
    }

    /**
     * Uses commitAllowingStateLoss because it runs from the network callback, which can arrive
     * after the state is saved; a plain commit would throw IllegalStateException then.
     */
    private void showChildFragment(Fragment fragment) {
        getChildFragmentManager().beginTransaction().replace(ViewIds.preview_formation_container, fragment).commitAllowingStateLoss();
    }

    /**
     * Hides the content and progress panes and sets errorShown so onSaveInstanceState can keep the
     * error across a rotation. With no network, the retry view is hidden; otherwise a generic
     * error is shown with retry visible.
     */
    private void showError() {
        progressBarLayout.setVisibility(View.GONE);
        containerLayout.setVisibility(View.GONE);
        messageLayout.setVisibility(View.VISIBLE);
        errorShown = true;
        if (!SearchServiceUtils.isNetworkConnected(getActivity())) {
            messageView.setText(StringRes.searchsdk_error_no_network_connectivity);
            messageInfoView.setText(StringRes.searchsdk_error_info_please_check_your_connection_again);
            errorImage.setImageResource(DrawableRes.searchsdk_no_network_connectivity);
            retryView.setVisibility(View.GONE);
        } else {
            errorImage.setImageResource(DrawableRes.searchsdk_something_went_wrong);
            messageView.setText(StringRes.searchsdk_error_sorry_something_went_wrong);
            messageInfoView.setText(StringRes.searchsdk_error_info_please_try_again_or_refresh_the_page);
            retryView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Clears errorShown first, so a retry started from the error pane stops the error from being
     * saved on rotation.
     */
    public void showLoading() {
        errorShown = false;
        containerLayout.setVisibility(View.GONE);
        messageLayout.setVisibility(View.GONE);
        progressBarLayout.setVisibility(View.VISIBLE);
        // The rotation animation is started on every call, including each retry.
        Animation rotate = AnimationUtils.loadAnimation(getContext(), AnimResources.searchsdk_rotation);
        loadingImage.startAnimation(rotate);
    }

    /**
     * Leaves errorShown untouched. onSuccess calls this before parsing, so every failing branch
     * afterwards must call showError to replace it.
     */
    public void showContent() {
        containerLayout.setVisibility(View.VISIBLE);
        messageLayout.setVisibility(View.GONE);
        progressBarLayout.setVisibility(View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When not attached, returns the view from an earlier call, or null, and does not touch
        // any field.
        if (getContext() == null || !isAdded()) {
            return rootView;
        }
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(LayoutRes.searchsdk_preview_formation_fragment, container, false);
        containerLayout = rootView.findViewById(ViewIds.preview_formation_container);
        messageLayout = rootView.findViewById(ViewIds.message_layout);
        progressBarLayout = rootView.findViewById(ViewIds.progress_bar_layout);
        loadingImage = rootView.findViewById(ViewIds.loading_image);
        retryView = rootView.findViewById(ViewIds.retry);
        errorImage = rootView.findViewById(ViewIds.image);
        messageView = rootView.findViewById(ViewIds.message);
        messageInfoView = rootView.findViewById(ViewIds.message_info);
        // Arguments are acted on when the fragment is first created, and again on restore when a
        // card fetch was still in progress. Otherwise, on restore, the child fragment manager
        // brings back any shown child, and only the error pane is reinstated below.
        if (getArguments() != null && (savedInstanceState == null || savedInstanceState.getBoolean("loading"))) {
            // fragment_name is checked first, so when both keys are present card_id is ignored.
            if (getArguments().containsKey("fragment_name")) {
                String fragmentName = getArguments().getString("fragment_name");
                try {
                    if (StringUtils.isNotEmpty(fragmentName)) {
                        // Reflection needs an accessible no-argument constructor; a missing class
                        // or a failed construction leads to showError. An empty name adds no child
                        // and changes no pane.
                        Fragment fragment = (Fragment) Class.forName(fragmentName).newInstance();
                        // A plain commit is used here because this runs during view creation,
                        // before the state can have been saved.
                        getChildFragmentManager().beginTransaction().replace(ViewIds.preview_formation_container, fragment).commit();
                    }
                } catch (IllegalAccessException | java.lang.InstantiationException | ClassNotFoundException |
                         Fragment.InstantiationException e) {
                    showError();
                }
            } else if (getArguments().containsKey("card_id")) {
                // The default "" is used when the value is null. For cardId "42" the URL becomes
                // the base URL plus "/api/v4/getsearchresultsforcard?cardId=42&cardtype=3".
                cardId = getArguments().getString("card_id", "");
                showLoading();
                String url = ServerConfig.getBaseUrl() + "/api/v4/getsearchresultsforcard?cardId=" + cardId + "&cardtype=3";
                // Declared final and kept in one instance so the retry listener below reuses the
                // same handler.
                final StringCallback callback = new StringCallback() {
                    @Override
                    public void onError(AuthError error) {
                        showError();
                    }

                    @Override
                    public void onSuccess(String response) {
                        showContent();
                        // Drops the holder's previous view models before this card's result is
                        // parsed.
                        SearchResultsHolder.getInstance().clearCurrentViewModels();
                        // A null or empty reply skips parsing and reaches showError at the end.
                        if (response != null && !response.isEmpty()) {
                            try {
                                JSONObject responseObj = new JSONObject(response);
                                CalloutResultHolder calloutResultHolder = new CalloutResultHolder();
                                // An absent "service" key yields "", which is then passed to the
                                // parser, the factory and the registry lookups.
                                String serviceName = responseObj.optString("service", "");
                                // Without a "data" key, control falls to showError below.
                                // optJSONObject gives null when "data" is not an object, and that
                                // null goes to the parser.
                                if (responseObj.has("data")) {
                                    JSONObject dataObj = responseObj.optJSONObject("data");
                                    CalloutParser parser = new CalloutParser(dataObj);
                                    // A null result also ends in showError after this block.
                                    AbstractCalloutResult result = parser.parseByType(serviceName);

                                    if (result != null) {
                                        result.setServiceName(serviceName);
                                        calloutResultHolder.setResult(result);

                                        com.zoho.searchsdk.viewmodel.callout.CalloutViewModel calloutViewModel = ViewModelFactory
                                                .createCalloutViewModelFromResult(calloutResultHolder.getResult(), serviceName);

                                        Fragment fragment = null;

                                        // If the fragment was detached before the reply arrived,
                                        // no child is shown and the method returns at the end of
                                        // this block without showing an error.
                                        if (getActivity() != null && isAdded()) {
                                            PreviewViewModel previewViewModel = new ViewModelProvider(PreviewFormationFragment.this).get(PreviewViewModel.class);

                                            // Check if service uses standard callout fragments
                                            if (ServiceRegistry.getConfig(serviceName).isCalloutSupported()) {
                                                // MeldaLor special case: check file type
                                                if (serviceName.equals("meldalor")) {
                                                    // The cast depends on the factory building a
                                                    // MeldaLorCalloutViewModel for "meldalor"; a
                                                    // ClassCastException is not among the caught types.
                                                    MeldaLorCalloutViewModel wd = (MeldaLorCalloutViewModel) calloutViewModel;
                                                    // These MeldaLor file types get a "cannot fit"
                                                    // message instead of a preview.
                                                    if (wd.getFileTypeForIcon().equals("show") || wd.getFileTypeForIcon().equals("presentation") || wd.getFileTypeForIcon().equals("sheet") || wd.getFileTypeForIcon().equals("spreadsheet")) {
                                                        // NoResultsFragment gets its text through the
                                                        // "message" argument. Its view model goes into
                                                        // SearchResultsHolder rather than PreviewViewModel.
                                                        fragment = new NoResultsFragment();
                                                        Bundle bundle = new Bundle();
                                                        bundle.putString("message", getContext().getString(StringRes.searchsdk_callout_preview_cannot_fit_in_this_space));
                                                        fragment.setArguments(bundle);
                                                        SearchResultsHolder.getInstance().clearCurrentViewModels();
                                                        SearchResultsHolder.getInstance().setCurrentCalloutViewModel(calloutViewModel);
                                                    } else {
                                                        previewViewModel.setCalloutViewModel(calloutViewModel);
                                                        fragment = new MeldaLorCallOutFragment();
                                                    }
                                                } else if (calloutViewModel.getServiceName().equals("box")) {
                                                    BoxCalloutViewModel bx = (BoxCalloutViewModel) calloutViewModel;
                                                    // When preview is off, the result's click action
                                                    // runs on rootView and the method returns with no
                                                    // child, leaving the content pane visible and empty.
                                                    if (bx.getIsPreview()) {
                                                        previewViewModel.setCalloutViewModel(calloutViewModel);
                                                        fragment = new BoxCallOutFragment();
                                                    } else {
                                                        ResultClickHandler obj = new ResultClickHandler(getContext(), calloutViewModel, ActionContext.Callout);
                                                        obj.performAction(rootView);
                                                        return;
                                                    }
                                                } else if (calloutViewModel.getServiceName().equals("dropbox")) {
                                                    DropBoxCalloutViewModel bx = (DropBoxCalloutViewModel) calloutViewModel;
                                                    // Same pattern as box: preview shows the Dropbox
                                                    // fragment, otherwise the click action runs and no
                                                    // child is added.
                                                    if (bx.getpreview()) {
                                                        previewViewModel.setCalloutViewModel(calloutViewModel);
                                                        fragment = new DropBoxCallOutFragment();
                                                    } else {
                                                        ResultClickHandler obj = new ResultClickHandler(getContext(), calloutViewModel, ActionContext.Callout);
                                                        obj.performAction(rootView);
                                                        return;
                                                    }
                                                } else if (calloutViewModel.getServiceName().equals("gdrive")) {
                                                    GDriveCalloutViewModel gd = (GDriveCalloutViewModel) calloutViewModel;
                                                    // Same pattern for gdrive: preview shows the GDrive
                                                    // fragment, otherwise the click action runs.
                                                    if (gd.getpreview()) {
                                                        previewViewModel.setCalloutViewModel(calloutViewModel);
                                                        fragment = new GDriveCallOutFragment();
                                                    } else {
                                                        ResultClickHandler obj = new ResultClickHandler(getContext(), calloutViewModel, ActionContext.Callout);
                                                        obj.performAction(rootView);
                                                        return;
                                                    }
                                                } else if (calloutViewModel.getServiceName().equals("notebook")) {
                                                    // Notebook results always get the "cannot fit"
                                                    // message, with the view model kept in
                                                    // SearchResultsHolder.
                                                    fragment = new NoResultsFragment();
                                                    Bundle bundle = new Bundle();
                                                    bundle.putString("message", getContext().getString(StringRes.searchsdk_callout_preview_cannot_fit_in_this_space));
                                                    fragment.setArguments(bundle);
                                                    SearchResultsHolder.getInstance().clearCurrentViewModels();
                                                    SearchResultsHolder.getInstance().setCurrentCalloutViewModel(calloutViewModel);
                                                } else if (calloutViewModel.getServiceName().equals("support")) {
                                                    // Support has special logic for module_id
                                                    DeskCalloutViewModel dc = (DeskCalloutViewModel) calloutViewModel;
                                                    // For example, module_id "1" picks
                                                    // DeskSdkCallOutFragment and "2" picks
                                                    // DeskCalloutFragment; any other value, such as "3",
                                                    // picks DeskContactCallOutFragment.
                                                    if (dc.getModule_id().equals("1")) {
                                                        previewViewModel.setCalloutViewModel(calloutViewModel);
                                                        fragment = new DeskSdkCallOutFragment();
                                                    } else if (dc.getModule_id().equals("2")) {
                                                        previewViewModel.setCalloutViewModel(calloutViewModel);
                                                        fragment = new DeskCalloutFragment();
                                                    } else {
                                                        previewViewModel.setCalloutViewModel(calloutViewModel);
                                                        fragment = new DeskContactCallOutFragment();
                                                    }
                                                } else {
                                                    // Default fragment, instantiated by class name from the service registry
                                                    String fragName = ServiceRegistry.getConfig(serviceName).getCalloutFragmentClass();
                                                    // The fragment is created before the view model is
                                                    // stored, and this branch shows it itself and
                                                    // returns instead of using the shared call below.
                                                    // Reflection failures are caught further down and
                                                    // end in showError. An empty class name shows
                                                    // nothing.
                                                    if (StringUtils.isNotEmpty(fragName)) {
                                                        Fragment f = (Fragment) Class
                                                                .forName(fragName)
                                                                .newInstance();
                                                        previewViewModel.setCalloutViewModel(
                                                                calloutViewModel);
                                                        showChildFragment(f);
                                                    }
                                                    return;
                                                }
                                            } else {
                                                // For a service without preview support, a service
                                                // that opens in its own app gets the "cannot fit"
                                                // message; any other shows nothing at all.
                                                if (ServiceRegistry.getConfig(calloutViewModel.getServiceName()).isAppLinkSupported()) {
                                                    // Reuses the same "cannot fit" setup as notebook,
                                                    // keeping the view model in SearchResultsHolder.
                                                    fragment = new NoResultsFragment();
                                                    Bundle bundle = new Bundle();
                                                    bundle.putString("message", getContext().getString(StringRes.searchsdk_callout_preview_cannot_fit_in_this_space));
                                                    fragment.setArguments(bundle);
                                                    SearchResultsHolder.getInstance().clearCurrentViewModels();
                                                    SearchResultsHolder.getInstance().setCurrentCalloutViewModel(calloutViewModel);
                                                } else {
                                                    return;
                                                }
                                            }

                                            // The shared tail for every branch that set fragment
                                            // and did not return early.
                                            showChildFragment(fragment);
                                        }
                                        return;
                                    }
                                }

                                // Reached when "data" is absent or the parser returned null.
                                showError();
                                return;
                            } catch (JSONException | java.lang.InstantiationException | IllegalAccessException | ClassNotFoundException ignored) {
                            }
                        }
                        showError();
                    }
                };
                // The first fetch starts right after showLoading, so the progress pane stays
                // visible until the callback runs.
                new AuthFetcher().fetch(url, "preview_cards", callback);
                // Attached only on the card_id path. Retry shows progress again and refetches the
                // same URL through the same callback.
                retryView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showLoading();
                        new AuthFetcher().fetch(url, "preview_cards", callback);
                    }
                });
            }
        } else if (savedInstanceState != null) {
            // Only the error pane is restored here. A fetch in progress is restarted above; content
            // state is not saved.
            if (savedInstanceState.containsKey("showError")) {
                // Reopens the error pane saved by onSaveInstanceState. The new view gets no retry
                // listener in this branch.
                showError();
            }
        }
        return rootView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The error and loading flags are saved only across configuration changes such as rotation. A state
        // restored after the process was recreated does not reopen the error pane; it comes back
        // without the error pane and without a new fetch.
        if (getActivity() != null && getActivity().isChangingConfigurations() && errorShown) {
            // Restore only checks whether this key is present, so its value is never read.
            outState.putBoolean("showError", true);
        }
        // Progress is visible only between showLoading and the callback, so this records a card
        // fetch still in flight. On restore, onCreateView reruns the card_id path and fetches
        // again.
        if (getActivity() != null && getActivity().isChangingConfigurations() && cardId != null && progressBarLayout != null
                && progressBarLayout.getVisibility() == View.VISIBLE) {
            outState.putBoolean("loading", true);
        }
    }
}
