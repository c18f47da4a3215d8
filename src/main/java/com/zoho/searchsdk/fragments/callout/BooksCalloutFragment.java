/*
 * Shows a callout for a finance record from the books, invoice or inventory service. onCreateView
 * picks a data source. A BooksResultViewModel held by SearchResultsHolder leads to fetchData,
 * which loads the record over the network and reuses the state cached in calloutViewModel.
 * Otherwise a FinanceCalloutViewModel from previewViewModel or the holder is shown at once.
 * showContent renders five modules as HTML in a WebView and hands every other module to a
 * BooksContactsCalloutFragment child through FinanceCalloutHolder. Inside CalloutActivity the menu
 * goes through the options menu; elsewhere it goes on the layout's own toolbar.
 */
package com.zoho.searchsdk.fragments.callout;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.zoho.searchsdk.activities.callout.CalloutActivity;
import com.zoho.searchsdk.analytics.ActionContext;
import com.zoho.searchsdk.cache.FinanceCalloutHolder;
import com.zoho.searchsdk.cache.SearchResultsHolder;
import com.zoho.searchsdk.util.SearchServiceUtils;
import com.zoho.searchsdk.util.ViewModelFactory;
import com.zoho.searchsdk.view.ZOSTextView;
import com.zoho.searchsdk.view.ZOSToolbar;
import com.zoho.searchsdk.viewmodel.callout.FinanceCalloutViewModel;
import com.zoho.searchsdk.viewmodel.search.BooksResultViewModel;
import com.zoho.searchsdk.viewmodel.search.SearchResultViewModel;

import app.callout.ApiCallback;
import app.callout.CalloutError;
import app.callout.CalloutResultHolder;
import app.callout.CalloutUrl;
import app.prefs.AnimResources;
import app.prefs.DrawableRes;
import app.prefs.LayoutRes;
import app.prefs.MenuResources;
import app.prefs.StringRes;
import app.prefs.ViewIds;
import search.sdk.SearchSdk;
import app.search.actions.ResultClickHandler;

import services.ServiceNames;

public class BooksCalloutFragment extends BaseCalloutFragment {

    /**
     * module, entityId and orgId are copied from whichever view model is in use; module alone
     * decides whether showContent uses the WebView or the child fragment.
     */
    private String module;
    private String orgId;
    private String entityId;
    private ZOSToolbar toolbar;
    /**
     * Null until a fetch succeeds, a cached state is found, or a preview or holder view model is
     * taken in onCreateView.
     */
    private FinanceCalloutViewModel calloutViewModel2;
    private LinearLayout contentLayout;
    private ZOSTextView titleView;
    private WebView webView;
    protected ImageView loadingImage;
    private ZOSTextView messageView;
    private ZOSTextView messageInfoView;
    private LinearLayout messageLayout;
    private LinearLayout progressBarLayout;
    private ImageView errorImage;
    private ZOSTextView retryView;
    private LinearLayout booksCalloutContainer;
    /**
     * Set only when the current search result is a BooksResultViewModel; when non-null it takes
     * priority over calloutViewModel2 in every menu and click path.
     */
    private BooksResultViewModel resultViewModel;

    /**
     * Acts only when hosted by CalloutActivity, where initViews hides the toolbar. The open-in-app
     * title becomes the label plus a space plus the service's display name: for "invoice" it is
     * the label, " ", and ServiceNames.names.get("invoice"). Any other service name keeps the
     * inflated title.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        if (getActivity() != null && getActivity() instanceof CalloutActivity) {
            if (resultViewModel != null) {
                inflater.inflate(MenuResources.searchsdk_callout_menu, menu);
                if (!resultViewModel.getServiceName().equals("books")) {
                    if (resultViewModel.getServiceName().equals("invoice")) {
                        menu.findItem(ViewIds.open_in_app).setTitle(getString(StringRes.searchsdk_quick_actions_open_parent_app) +" "+ ServiceNames.names.get("invoice"));
                    } else if (resultViewModel.getServiceName().equals("inventory")) {
                        menu.findItem(ViewIds.open_in_app)
                                .setTitle(getString(StringRes.searchsdk_quick_actions_open_parent_app) + " " + ServiceNames.names.get("inventory"));
                    }
                }else{
                    menu.findItem(ViewIds.open_in_app).setTitle(getString(StringRes.searchsdk_quick_actions_open_parent_app) +" "+ ServiceNames.names.get("books"));
                }
            } else if (calloutViewModel2 != null) {
                inflater.inflate(MenuResources.searchsdk_callout_menu, menu);
                if (!calloutViewModel2.getServiceName().equals("books")) {
                    if (calloutViewModel2.getServiceName().equals("invoice")) {
                        menu.findItem(ViewIds.open_in_app).setTitle(getString(StringRes.searchsdk_quick_actions_open_parent_app) + " " + ServiceNames.names.get("invoice"));
                    } else if (calloutViewModel2.getServiceName().equals("inventory")) {
                        menu.findItem(ViewIds.open_in_app)
                                .setTitle(getString(StringRes.searchsdk_quick_actions_open_parent_app) + " " + ServiceNames.names.get("inventory"));
                    }
                }else{
                    menu.findItem(ViewIds.open_in_app).setTitle(getString(StringRes.searchsdk_quick_actions_open_parent_app) +" "+ ServiceNames.names.get("books"));
                }
            }
            // When both view models are null no menu was inflated here, so findItem may return
            // null; hence the null checks.
            MenuItem copy = menu.findItem(ViewIds.copy);
            if (copy != null) copy.setVisible(false);

            MenuItem share = menu.findItem(ViewIds.share);
            if (share != null) share.setVisible(false);

            super.onCreateOptionsMenu(menu, inflater);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The view built by the superclass is discarded; this fragment uses its own layout.
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(LayoutRes.searchsdk_books_callout, container, false);
        // Without this call onCreateOptionsMenu and onOptionsItemSelected are never invoked.
        this.setHasOptionsMenu(true);
        SearchResultViewModel viewModel = SearchResultsHolder.getInstance().getCurrentResultViewModel();
        if(viewModel instanceof BooksResultViewModel){
            resultViewModel = (BooksResultViewModel)viewModel;
        }
        // Must run before fetchData, showError or showContent, since all of them touch the views
        // found here.
        initViews(view);
        if(resultViewModel != null){
            entityId = resultViewModel.getEntityID();
            module = resultViewModel.getModule();
            orgId = resultViewModel.getPortalID();
            fetchData();
        }else if (previewViewModel.getCalloutViewModel() == null && SearchResultsHolder.getInstance().getCurrentCalloutViewModel() == null) {
            showError();
            // Has to follow showError, which makes retry visible when the network is up; this path
            // never sets a retry listener.
            retryView.setVisibility(View.GONE);
        } else {
            // The preview's view model is preferred; the holder's current callout is the fallback.
            calloutViewModel2 = (FinanceCalloutViewModel) previewViewModel.getCalloutViewModel();
            if (calloutViewModel2 == null) {
                calloutViewModel2 = (FinanceCalloutViewModel) SearchResultsHolder.getInstance().getCurrentCalloutViewModel();
            }
            entityId = calloutViewModel2.getEntityID();
            module = calloutViewModel2.getModuleName();
            orgId = calloutViewModel2.getOrgId();
            showContent(calloutViewModel2);
        }
        return view;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Open-in-app builds a ResultClickHandler from resultViewModel plus the current metadata
        // object if present, else from calloutViewModel2; all other items go to the superclass.
        if (getActivity() != null && getActivity() instanceof CalloutActivity) {
            if (item.getItemId() == ViewIds.open_in_app) {
                if (resultViewModel != null) {
                    ResultClickHandler resultClickHandler = new ResultClickHandler(getContext(), resultViewModel, SearchResultsHolder.getInstance().getCurrentMetaDataObject(), ActionContext.Callout);
                    resultClickHandler.performAction(webView);
                    return true;
                } else if (calloutViewModel2 != null) {
                    ResultClickHandler resultClickHandler = new ResultClickHandler(getContext(), calloutViewModel2, ActionContext.Callout);
                    resultClickHandler.performAction(webView);
                    return true;
                }
            }
            return super.onOptionsItemSelected(item);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Outside CalloutActivity the toolbar stays visible, so the menu is built on it directly.
        // Clearing first stops items from being added twice when the view is created again.
        if (getActivity() != null && !(getActivity() instanceof CalloutActivity)) {
            if (toolbar.getMenu() != null) {
                toolbar.getMenu().clear();
            }
            toolbar.inflateMenu(MenuResources.searchsdk_callout_menu);
            // On the fetch path calloutViewModel2 may still be null here, which is why
            // resultViewModel is checked first.
            if (resultViewModel != null) {
                // An unmatched service name leaves the default open-in-app title.
                switch (resultViewModel.getServiceName()) {
                    case "books":
                        toolbar.getMenu().findItem(ViewIds.open_in_app).setTitle(getString(StringRes.searchsdk_quick_actions_open_parent_app) +" "+ ServiceNames.names.get("books"));
                        break;
                    case "invoice":
                        toolbar.getMenu().findItem(ViewIds.open_in_app).setTitle(getString(StringRes.searchsdk_quick_actions_open_parent_app) + " " + ServiceNames.names.get("invoice"));
                        break;
                    case "inventory":
                        toolbar.getMenu().findItem(ViewIds.open_in_app).setTitle(getString(StringRes.searchsdk_quick_actions_open_parent_app) + " " + ServiceNames.names.get("inventory"));
                        break;
                }
                // Safe to dereference because the menu was inflated just above.
                toolbar.getMenu().findItem(ViewIds.copy).setVisible(false);
                toolbar.getMenu().findItem(ViewIds.share).setVisible(false);
                toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        if (item.getItemId() == ViewIds.open_in_app) {
                            ResultClickHandler resultClickHandler = new ResultClickHandler(getContext(), resultViewModel, SearchResultsHolder.getInstance().getCurrentMetaDataObject(), ActionContext.Callout);
                            resultClickHandler.performAction(webView);
                            return true;
                        }
                        return false;
                    }
                });
            } else if (calloutViewModel2 != null) {
                String serviceName = calloutViewModel2.getServiceName();
                // Same three service names as the switch above, mapped straight through
                // ServiceNames.names.
                if (serviceName.equals("books") || serviceName.equals("invoice") || serviceName.equals("inventory")) {
                    toolbar.getMenu().findItem(ViewIds.open_in_app).setTitle(getString(StringRes.searchsdk_quick_actions_open_parent_app) + " " + ServiceNames.names.get(serviceName));
                }
                toolbar.getMenu().findItem(ViewIds.copy).setVisible(false);
                toolbar.getMenu().findItem(ViewIds.share).setVisible(false);
                toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        if (item.getItemId() == ViewIds.open_in_app) {
                            ResultClickHandler resultClickHandler = new ResultClickHandler(getContext(), calloutViewModel2, ActionContext.Callout);
                            resultClickHandler.performAction(webView);
                            return true;
                        }
                        return false;
                    }
                });
            }
        }
    }

    /**
     * Caches every view reference; the toolbar is hidden inside CalloutActivity because the
     * activity's options menu takes its place.
     */
    private void initViews(View rootView) {
        toolbar = rootView.findViewById(ViewIds.toolbar);
        if (getActivity() != null && getActivity() instanceof CalloutActivity) {
            toolbar.setVisibility(View.GONE);
        }
        contentLayout = rootView.findViewById(ViewIds.content_layout);
        titleView = rootView.findViewById(ViewIds.title);
        webView = rootView.findViewById(ViewIds.content);
        booksCalloutContainer = rootView.findViewById(ViewIds.books_callout_container);
        retryView = rootView.findViewById(ViewIds.retry);

        progressBarLayout = rootView.findViewById(ViewIds.progress_bar_layout);
        loadingImage = rootView.findViewById(ViewIds.loading_image);

        errorImage = rootView.findViewById(ViewIds.image);
        messageView = rootView.findViewById(ViewIds.message);
        messageInfoView = rootView.findViewById(ViewIds.message_info);
        messageLayout = rootView.findViewById(ViewIds.message_layout);
    }

    /**
     * Needs resultViewModel and module set first. A state already stored in calloutViewModel by an
     * earlier success is shown without a new request. The retry listener reuses the same builder
     * and calls build() again on each tap.
     */
    private void fetchData() {
        showLoading();
        CalloutUrl.ProjectBuilder calloutUrl = new CalloutUrl.ProjectBuilder(resultViewModel.getServiceName()).setConnectId(entityId).setConnectModule(module).setConnectOrgId(orgId);
        // These modules are shown as HTML in the web view
        if (module.equals("invoices") || module.equals("creditnotes") || module.equals("estimates") || module.equals("customerpayments") || module.equals("items")) {
            // These five modules are the ones showContent renders from getHtmlString; the two
            // lists must stay in step.
            calloutUrl.setRequiredFields("html_string");
        }
        if (calloutViewModel.getState() == null) {
            SearchSdk.getSearchApi().fetchCallout(calloutUrl.build(), createCallback());
        } else {
            calloutViewModel2 = (FinanceCalloutViewModel) calloutViewModel.getState();
            showContent(calloutViewModel2);
        }
        retryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
                SearchSdk.getSearchApi().fetchCallout(calloutUrl.build(), createCallback());
            }
        });
    }

    /**
     * A new callback per request. On success the result becomes a FinanceCalloutViewModel, is
     * stored as the calloutViewModel state so later fetchData calls skip the network, and is
     * displayed.
     */
    private ApiCallback createCallback() {
        return new ApiCallback() {
            @Override
            public void onError(CalloutError error) {
                showError();
            }

            @Override
            public void onSuccess(CalloutResultHolder resultHolder) {
                calloutViewModel2 = (FinanceCalloutViewModel) ViewModelFactory.create(resultHolder.getResult(), resultViewModel, resultViewModel.getServiceName());
                calloutViewModel.setState(calloutViewModel2);
                showContent(calloutViewModel2);
            }
        };
    }

    /**
     * Does nothing once the fragment has no activity, so a late callback is dropped. A module
     * outside the HTML list, such as "contacts", goes to the child fragment; "invoices" renders in
     * the WebView.
     */
    private void showContent(FinanceCalloutViewModel viewModel) {
        if (getActivity() != null) {
            progressBarLayout.setVisibility(View.GONE);
            messageLayout.setVisibility(View.GONE);
            if (!module.equals("invoices") && !module.equals("creditnotes") && !module.equals("estimates") && !module.equals("customerpayments") && !module.equals("items")) {
                booksCalloutContainer.setVisibility(View.VISIBLE);
                contentLayout.setVisibility(View.GONE);
                // The child is given an empty Bundle, so it reads its data from this singleton
                // holder.
                FinanceCalloutHolder.getInstance().setFinanceCallout(viewModel);
                Fragment fragment = new BooksContactsCalloutFragment();
                fragment.setArguments(new Bundle());
                if (getActivity() != null && isAdded()) {
                    // replace keeps a single child in the container even when showContent runs
                    // again after a retry.
                    getChildFragmentManager().beginTransaction()
                            .replace(ViewIds.books_callout_container, fragment)
                            .commit();
                }
            } else {
                contentLayout.setVisibility(View.VISIBLE);
                booksCalloutContainer.setVisibility(View.GONE);
                if (resultViewModel != null) {
                    // The search result's title wins when present, so the fetch path shows the
                    // same title as the result list.
                    titleView.setText(resultViewModel.getTitle());
                } else {
                    titleView.setText(viewModel.getTitle());
                }
                // Overview mode with a wide viewport fits the page to the screen width; pinch zoom
                // stays on while the on-screen zoom buttons stay hidden.
                webView.getSettings().setLoadWithOverviewMode(true);
                webView.getSettings().setUseWideViewPort(true);
                webView.getSettings().setSupportZoom(true);
                webView.getSettings().setBuiltInZoomControls(true);
                webView.getSettings().setDisplayZoomControls(false);
                webView.setHorizontalScrollBarEnabled(false);
                webView.setWebViewClient(new BooksWebClient());
                // Relative links and resources in the HTML resolve against the resolved books
                // server URL.
                webView.loadDataWithBaseURL(app.prefs.SearchSdk.resolveUrl(getString(StringRes.searchsdk_book_server_url)), viewModel.getHtmlString(), "text/html", "UTF-8", null);
            }
        }
    }

    /**
     * Sends every link the user follows out as an ACTION_VIEW intent and always returns true, so
     * the WebView never navigates away from the callout itself.
     */
    class BooksWebClient extends WebViewClient {

        /**
         * Only delegates; no page-finished handling is done.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            try {
                String urlString = String.valueOf(request.getUrl());
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlString));
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // When no app can open the link the tap is ignored instead of crashing.
                return true;
            }
            return true;
        }
    }


    /**
     * Layout visibility changes even when detached, but text, image and retry are set only while
     * attached. Offline hides retry because a request would fail again; any other failure shows
     * retry, whose listener comes from fetchData.
     */
    public void showError() {
        progressBarLayout.setVisibility(View.GONE);
        contentLayout.setVisibility(View.GONE);
        messageLayout.setVisibility(View.VISIBLE);

        if (getContext() != null && isAdded()) {
            if (!SearchServiceUtils.isNetworkConnected(getContext())) {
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
    }

    /**
     * Hides content and messages and restarts the rotation on each call, including every retry;
     * booksCalloutContainer is left as it was.
     */
    public void showLoading() {
        contentLayout.setVisibility(View.GONE);
        messageLayout.setVisibility(View.GONE);
        progressBarLayout.setVisibility(View.VISIBLE);
        Animation rotation = AnimationUtils.loadAnimation(getContext(), AnimResources.searchsdk_rotation);
        loadingImage.startAnimation(rotation);
    }
}
