/*
 * Shows a Zendesk callout for a user or a ticket, taking its data either from the current search
 * result or from a callout view model already held elsewhere. onCreateView binds the views, shows
 * the loading state and then picks a source. A ZendeskResultViewModel goes through
 * populateDetails, which fills the ticket header and then either reuses calloutViewModel.current()
 * or sends a CalloutRequest through ApiManager. Otherwise a held callout view model is shown
 * directly, or it is re-requested if it is a ticket. The shared callback stores the response in
 * zendeskCalloutViewModel and publishes it. showCalloutViewModel then renders users in a child
 * ZendeskContactCalloutFragment and tickets in a WebView. Loading, content and error states are
 * switched by toggling the visibility of the same container layouts.
 */
package com.zoho.searchsdk.fragments.callout

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.zoho.search.android.client.model.search.results.ZendeskResult.ZendeskModuleType
import com.zoho.search.android.client.model.widgetdata.zendesk.ZendeskAccount
import com.zoho.searchsdk.activities.callout.CalloutActivity
import com.zoho.searchsdk.analytics.ActionContext
import com.zoho.searchsdk.cache.SearchResultsHolder
import com.zoho.searchsdk.data.CalendarServiceRegistry
import com.zoho.searchsdk.util.CalloutViewModelFactory
import com.zoho.searchsdk.util.KeyboardUtils
import com.zoho.searchsdk.util.NetworkUtils
import com.zoho.searchsdk.view.ZOSTextView
import com.zoho.searchsdk.view.ZOSToolbar
import com.zoho.searchsdk.viewmodel.callout.ZendeskCalloutViewModel
import com.zoho.searchsdk.viewmodel.search.ZendeskResultViewModel

import network.ApiManager
import logging.ErrorLogger
import callout.ApiResponse
import callout.CalloutError
import callout.CalloutListener
import callout.CalloutRequest
import app.search.actions.ResultClickHandler

import app.prefs.AnimResources as AnimRes
import app.prefs.DrawableRes
import app.prefs.SearchSdk
import app.prefs.ViewIds as IdRes
import app.prefs.LayoutRes
import app.prefs.MenuResources
import app.prefs.StringRes

/**
 * Menu actions are served by the activity's options menu when the host is a CalloutActivity, and
 * by the fragment's own toolbar for any other host.
 */
class ZendeskCalloutFragment : BaseCalloutFragment() {

    private lateinit var webView: WebView
    private lateinit var fromLayout: RelativeLayout
    private lateinit var assigneeLayout: RelativeLayout
    private lateinit var priorityLayout: RelativeLayout
    private lateinit var statusLayout: RelativeLayout
    private lateinit var priorityStatusLayout: RelativeLayout
    private lateinit var orgLayout: RelativeLayout
    private lateinit var fromText: ZOSTextView
    private lateinit var assigneeText: ZOSTextView
    private lateinit var priorityText: ZOSTextView
    private lateinit var statusText: ZOSTextView
    private lateinit var orgText: ZOSTextView
    private lateinit var progressBarLayout: LinearLayout
    private lateinit var messageLayout: LinearLayout
    private lateinit var loadingImage: ImageView
    private lateinit var webViewProgress: LinearLayout
    private lateinit var webViewLoadingImage: ImageView
    private lateinit var messageImage: ImageView
    private lateinit var messageText: ZOSTextView
    private lateinit var messageInfo: ZOSTextView
    private lateinit var retryButton: ZOSTextView
    /**
     * Set only when the current search result is a Zendesk result; while non-null it takes
     * precedence over zendeskCalloutViewModel for deep links, open-in-app and retry.
     */
    private var zendeskResultViewModel: ZendeskResultViewModel? = null
    /**
     * Holds either a callout view model taken at creation or one built from a callout response;
     * showCalloutViewModel renders from it.
     */
    private var zendeskCalloutViewModel: ZendeskCalloutViewModel? = null
    /**
     * Found through CalendarServiceRegistry by portal or account ID; its appID becomes the
     * request's account ID, and a null account leaves that ID null.
     */
    private var zendeskAccount: ZendeskAccount? = null
    private lateinit var toolbar: ZOSToolbar
    private lateinit var titleText: ZOSTextView
    private lateinit var ticketLayout: LinearLayout
    private lateinit var staticLayout: LinearLayout
    private lateinit var previewContainer: LinearLayout

    /**
     * Ticket header fields are bound before any request is sent, so the header can be filled from
     * the search result while the preview is still loading.
     */
    private fun populateDetails() {
        val model = zendeskResultViewModel
        if (model?.module == ZendeskModuleType.TICKET) {
            bindOptionalField(fromLayout, model?.requesterName, fromText)
            bindOptionalField(assigneeLayout, model?.assigneeName, assigneeText)
            bindOptionalField(priorityLayout, model?.priority, priorityText)
            bindOptionalField(statusLayout, model?.customStatus, statusText)
            bindOptionalField(orgLayout, model?.organizationName, orgText)
            // The combined row hides only when both values are empty; for example, priority "high"
            // with an empty status keeps the row visible and hides only the status sub-layout.
            priorityStatusLayout.visibility =
                if (model?.priority.isNullOrEmpty() && model?.customStatus.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

        // A callout view model already at hand is shown directly, except for tickets
        if (calloutViewModel.current() != null && model?.module != ZendeskModuleType.TICKET) {
            zendeskCalloutViewModel = calloutViewModel.current() as ZendeskCalloutViewModel
            showCalloutViewModel(zendeskCalloutViewModel)
            return
        }
        // Users are requested by user ID and tickets by entity ID; any other module sends the
        // request with neither set.
        val builder = CalloutRequest.Builder(model?.serviceName)
        if (model?.module == ZendeskModuleType.USER) {
            builder.setUserID(model?.entityID)
        } else if (model?.module == ZendeskModuleType.TICKET) {
            builder.setEntityID(model?.entityID)
        }
        builder.setPortalID(model?.portalID)
        builder.setAccountID(zendeskAccount?.appID)
        builder.build()

        // Both outcomes arrive through the callback below, which either renders the result or
        // switches to the error state.
        ApiManager.getInstance().sendRequest(builder.build(), createCalloutCallback())
    }

    /**
     * Builds the listener shared by populateDetails, retryCallout and onCreateView, so every
     * request path ends in showCalloutViewModel or showErrorState.
     */
    private fun createCalloutCallback(): CalloutListener {
        return object : CalloutListener {
            override fun onError(calloutError: CalloutError) {
                showErrorState()
            }

            override fun onSuccess(calloutResponse: ApiResponse) {
                // With a search result present, a full view model is built from the response.
                // Without one, the existing callout view model is kept and only its previewURL is
                // replaced, so the fields bound in onCreateView stay as they were.
                zendeskCalloutViewModel = if (zendeskResultViewModel != null)
                    CalloutViewModelFactory.create(
                        calloutResponse.result,
                        zendeskResultViewModel,
                        zendeskResultViewModel?.serviceName
                    ) as ZendeskCalloutViewModel
                else {
                    val previewVm = CalloutViewModelFactory.createPreview(
                        calloutResponse.result,
                        zendeskCalloutViewModel?.serviceName
                    ) as ZendeskCalloutViewModel
                    // If no callout view model is held, this assignment is skipped and null
                    // reaches showCalloutViewModel, which then shows the error state.
                    zendeskCalloutViewModel?.previewURL = previewVm.previewURL
                    zendeskCalloutViewModel
                }
                // Publishing lets a later populateDetails call for a non-ticket result reuse this
                // model through calloutViewModel.current() instead of sending another request.
                calloutViewModel.publish(zendeskCalloutViewModel)
                showCalloutViewModel(zendeskCalloutViewModel)
            }
        }
    }

    /**
     * The search result's link takes precedence over the callout view model's. A null
     * deepLinkingURI yields null.
     */
    private fun deepLinkText(): String? {
        return if (zendeskResultViewModel != null) {
            zendeskResultViewModel?.deepLinkingURI?.toString()
        } else if (zendeskCalloutViewModel != null) {
            zendeskCalloutViewModel?.deepLinkingURI?.toString()
        } else null
    }

    /**
     * Returns true when the item is consumed. open_in_app returns false when neither view model is
     * set, as do unknown item IDs.
     */
    private fun handleMenuItem(item: MenuItem): Boolean {
        when (item.itemId) {
            IdRes.open_in_app -> {
                if (zendeskResultViewModel != null) {
                    // The search-result variant also passes the current metadata object from
                    // SearchResultsHolder; the callout variant has no result metadata to pass.
                    ResultClickHandler(
                        context, zendeskResultViewModel,
                        SearchResultsHolder.getInstance().currentMetaDataObject,
                        ActionContext.Callout
                    ).performAction(toolbar)
                    return true
                } else if (zendeskCalloutViewModel != null) {
                    ResultClickHandler(
                        context,
                        zendeskCalloutViewModel,
                        ActionContext.Callout
                    ).performAction(toolbar)
                    return true
                }
            }

            IdRes.copy -> {
                val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Copies the same deep link that share uses, chosen by deepLinkText with the
                // search result taking precedence.
                val clip = ClipData.newPlainText("", deepLinkText())
                clipboard.setPrimaryClip(clip)
                KeyboardUtils.hideKeyboard(view)
                return true
            }

            IdRes.share -> {
                val shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND
                shareIntent.putExtra(Intent.EXTRA_TEXT, deepLinkText())
                shareIntent.type = "text/plain"
                // A chooser is shown so the user picks the target app; the chooser has no title.
                startActivity(Intent.createChooser(shareIntent, null))
                return true
            }

            IdRes.save_as_bookmark -> {
                showSaveDialog()
                return true
            }
        }
        return false
    }

    /**
     * Must run before any state method, since every view field is lateinit; onCreateView calls it
     * first for that reason.
     */
    private fun bindViews(view: View) {
        toolbar = view.findViewById(IdRes.toolbar)
        if (activity is CalloutActivity)
            // Inside CalloutActivity the activity's options menu is used instead, so the fragment
            // toolbar is hidden there.
            toolbar.visibility = View.GONE
        titleText = view.findViewById(IdRes.title)
        ticketLayout = view.findViewById(IdRes.ticket_layout)
        staticLayout = view.findViewById(IdRes.static_layout)
        webView = view.findViewById(IdRes.webview)
        fromText = view.findViewById(IdRes.from)
        assigneeText = view.findViewById(IdRes.assignee)
        priorityText = view.findViewById(IdRes.priority)
        statusText = view.findViewById(IdRes.status)
        priorityText = view.findViewById(IdRes.priority)
        orgText = view.findViewById(IdRes.org)
        fromLayout = view.findViewById(IdRes.from_layout)
        assigneeLayout = view.findViewById(IdRes.assignee_layout)
        priorityLayout = view.findViewById(IdRes.priority_layout)
        statusLayout = view.findViewById(IdRes.status_layout)
        priorityStatusLayout = view.findViewById(IdRes.priority_status_layout)
        orgLayout = view.findViewById(IdRes.org_layout)
        previewContainer = view.findViewById(IdRes.preview_fragment_container)
        progressBarLayout = view.findViewById(IdRes.progress_bar_layout)
        loadingImage = view.findViewById(IdRes.loading_image)
        messageLayout = view.findViewById(IdRes.message_layout)
        messageImage = view.findViewById(IdRes.image)
        messageText = view.findViewById(IdRes.message)
        messageInfo = view.findViewById(IdRes.message_info)
        retryButton = view.findViewById(IdRes.retry)
        // Retry is the only user-triggered way back into the request path after an error.
        retryButton.setOnClickListener { retryCallout() }
        webViewProgress = view.findViewById(IdRes._webview_progress_bar_layout)
        webViewLoadingImage = view.findViewById(IdRes.webview_loading_image)
    }

    /**
     * Used by both menu paths. The open_in_app title is formatted with the Zendesk app name, copy
     * is always shown, and share and bookmark follow the SDK flags. Bookmark additionally requires
     * saveBookmark.
     */
    private fun prepareMenu(menu: Menu) {
        val item = menu.findItem(IdRes.open_in_app)
        item.title = context?.getString(
            StringRes.searchsdk_quick_actions_open_in_parent_app,
            context?.getString(StringRes.searchsdk_zendesk_app_name)
        )
        menu.findItem(IdRes.copy).isVisible = true
        menu.findItem(IdRes.share).isVisible = SearchSdk.isShareEnabled()
        menu.findItem(IdRes.save_as_bookmark).isVisible = SearchSdk.isBookmarkEnabled() && saveBookmark
    }

    /**
     * Users and tickets get different content areas. A null model or any other module falls
     * through to the error state.
     */
    private fun showCalloutViewModel(model: ZendeskCalloutViewModel?) {
        if (model?.module == ZendeskModuleType.USER) {
            ticketLayout.visibility = View.GONE
            progressBarLayout.visibility = View.GONE
            messageLayout.visibility = View.GONE
            previewContainer.visibility = View.VISIBLE
            // The model is stored in SearchResultsHolder before the child fragment is created.
            SearchResultsHolder.getInstance().currentCalloutViewModel = model
            val fragment = ZendeskContactCalloutFragment()
            val bundle = Bundle()
            // Passes this fragment's bookmark setting to the child under the "save_bookmark" key.
            bundle.putBoolean("save_bookmark", saveBookmark)
            fragment.arguments = bundle
            // The child fragment manager is used only while the fragment is attached to a context.
            if (context != null && isAdded) {
                childFragmentManager.p()
                    .s(IdRes.preview_fragment_container, fragment)
                    .j()
            }
        } else if (model?.module == ZendeskModuleType.TICKET) {
            val previewURL = model?.previewURL
            ticketLayout.visibility = View.VISIBLE
            progressBarLayout.visibility = View.GONE
            messageLayout.visibility = View.GONE
            previewContainer.visibility = View.GONE
            // JavaScript is enabled for the preview, while geolocation, automatic window opening
            // and multiple windows are turned off.
            webView.settings.javaScriptEnabled = true
            webView.settings.setGeolocationEnabled(false)
            webView.settings.blockNetworkLoads = false
            webView.settings.blockNetworkImage = false
            webView.settings.javaScriptCanOpenWindowsAutomatically = false
            webView.settings.setSupportMultipleWindows(false)
            // The WebView spinner stays visible until onPageFinished hides it and reveals the
            // WebView.
            webViewProgress.visibility = View.VISIBLE
            val animation = AnimationUtils.loadAnimation(context, AnimRes.searchsdk_rotation)
            webViewLoadingImage.startAnimation(animation)
            // When previewURL is null, nothing is loaded and the spinner keeps turning.
            if (previewURL != null) {
                webView.loadUrl(previewURL)
                webView.webViewClient = object : WebViewClient() {
                    override fun onPageFinished(view: WebView, url: String) {
                        super.onPageFinished(view, url)
                        webViewProgress.visibility = View.GONE
                        webView.visibility = View.VISIBLE
                    }

                    // Links tapped in the preview open in an external app
                    override fun shouldOverrideUrlLoading(
                        view: WebView,
                        request: WebResourceRequest
                    ): Boolean {
                        try {
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.data = request.url
                            startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            ErrorLogger.log(e)
                        }
                        // Returning true stops the WebView from navigating itself, even when no
                        // external app could handle the link and the exception was only logged.
                        return true
                    }
                }
            }
        } else showErrorState()
    }

    /**
     * Shows the row with the value when it is non-empty; null or an empty string hides the whole
     * row.
     */
    private fun bindOptionalField(
        relativeLayout: RelativeLayout,
        value: String?,
        textView: ZOSTextView
    ) {
        if (!value.isNullOrEmpty()) {
            relativeLayout.visibility = View.VISIBLE
            textView.text = value
        } else {
            relativeLayout.visibility = View.GONE
        }
    }

    /**
     * The container layouts are switched even when detached, but the message, image and retry
     * button are set only while attached, because the network check needs a context.
     */
    private fun showErrorState() {
        previewContainer.visibility = View.GONE
        progressBarLayout.visibility = View.GONE
        ticketLayout.visibility = View.GONE
        messageLayout.visibility = View.VISIBLE
        if (context != null && isAdded) {
            // Retry is hidden when offline and shown for other failures, such as a failed request
            // with a connection available.
            if (!NetworkUtils.isNetworkAvailable(context)) {
                messageText.setText(StringRes.searchsdk_error_no_network_connectivity)
                messageInfo.setText(StringRes.searchsdk_error_info_please_check_your_connection_again)
                messageImage.setImageResource(DrawableRes.searchsdk_no_network_connectivity)
                retryButton.visibility = View.GONE
            } else {
                messageImage.setImageResource(DrawableRes.searchsdk_something_went_wrong)
                messageText.setText(StringRes.searchsdk_error_sorry_something_went_wrong)
                messageInfo.setText(StringRes.searchsdk_error_info_please_try_again_or_refresh_the_page)
                retryButton.visibility = View.VISIBLE
            }
        }
    }

    /**
     * With a search result, the whole populateDetails path reruns. A held ticket callout rebuilds
     * the request from its own fields, using accountID as the portal ID just as onCreateView does.
     * A user callout without a search result does nothing.
     */
    private fun retryCallout() {
        if (zendeskResultViewModel != null) {
            showLoadingState()
            populateDetails()
        } else if (zendeskCalloutViewModel?.module == ZendeskModuleType.TICKET) {
            showLoadingState()
            val builder = CalloutRequest.Builder(zendeskCalloutViewModel?.serviceName)
            builder.setEntityID(zendeskCalloutViewModel?.entityID)
            builder.setPortalID(zendeskCalloutViewModel?.accountID)
            builder.setAccountID(zendeskAccount?.appID)
            ApiManager.getInstance().sendRequest(builder.build(), createCalloutCallback())
        }
    }

    /**
     * Hides every content container and shows the spinner; the rotation animation starts only when
     * a context is attached.
     */
    private fun showLoadingState() {
        previewContainer.visibility = View.GONE
        ticketLayout.visibility = View.GONE
        messageLayout.visibility = View.GONE
        progressBarLayout.visibility = View.VISIBLE
        if (context != null && isAdded) {
            val animation = AnimationUtils.loadAnimation(context, AnimRes.searchsdk_rotation)
            loadingImage.startAnimation(animation)
        }
    }

    /**
     * The menu is inflated here only for CalloutActivity hosts; other hosts get their menu on the
     * toolbar in onViewCreated.
     */
    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        if (activity is CalloutActivity) {
            menuInflater.inflate(MenuResources.searchsdk_callout_menu, menu)
            prepareMenu(menu)
            super.onCreateOptionsMenu(menu, menuInflater)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(
            LayoutRes.searchsdk_fragment_zendesk_callout,
            container,
            false
        )
        setHasOptionsMenu(true)
        bindViews(view)
        // The search result is read from the shared SearchResultsHolder, not from fragment
        // arguments.
        resultViewModel = SearchResultsHolder.getInstance().currentResultViewModel
        showLoadingState()
        val currentResult = resultViewModel
        // A non-null result that is not a Zendesk result skips both branches and ends in
        // showErrorState.
        if (currentResult != null) {
            if (currentResult is ZendeskResultViewModel) {
                zendeskResultViewModel = currentResult
                zendeskAccount =
                    CalendarServiceRegistry.findZendeskAccount(zendeskResultViewModel?.portalID)
                titleText.text = zendeskResultViewModel?.zendeskTitle
                populateDetails()
                return view
            }
        } else if (orgDetailsDescriptor.getCurrentCalloutViewModel() != null || SearchResultsHolder.getInstance().currentCalloutViewModel != null) {
            zendeskCalloutViewModel =
                (orgDetailsDescriptor.getCurrentCalloutViewModel() as ZendeskCalloutViewModel?)
                    ?: (SearchResultsHolder.getInstance().currentCalloutViewModel as ZendeskCalloutViewModel)
            titleText.text = zendeskCalloutViewModel?.zendeskTitle
            // A ticket is requested again even though its fields are already known; the callback's
            // no-result branch copies only the previewURL from the response.
            if (zendeskCalloutViewModel?.module == ZendeskModuleType.TICKET) {
                bindOptionalField(fromLayout, zendeskCalloutViewModel?.requesterName, fromText)
                bindOptionalField(assigneeLayout, zendeskCalloutViewModel?.assigneeName, assigneeText)
                bindOptionalField(priorityLayout, zendeskCalloutViewModel?.priority, priorityText)
                bindOptionalField(statusLayout, zendeskCalloutViewModel?.customStatus, statusText)
                bindOptionalField(orgLayout, zendeskCalloutViewModel?.organizationName, orgText)
                priorityStatusLayout.visibility =
                    if (zendeskCalloutViewModel?.priority.isNullOrEmpty() && zendeskCalloutViewModel?.customStatus.isNullOrEmpty()) View.GONE else View.VISIBLE
                val builder = CalloutRequest.Builder(zendeskCalloutViewModel?.serviceName)
                builder.setEntityID(zendeskCalloutViewModel?.entityID)
                // The account is looked up by the callout's accountID, the same value that is sent
                // as the portal ID on the next line.
                zendeskAccount = CalendarServiceRegistry.findZendeskAccount(zendeskCalloutViewModel?.accountID)
                builder.setPortalID(zendeskCalloutViewModel?.accountID)
                builder.setAccountID(zendeskAccount?.appID)
                builder.build()

                ApiManager.getInstance().sendRequest(builder.build(), createCalloutCallback())
                return view
            }
            // Non-ticket callouts, such as users, are rendered directly without a request.
            showCalloutViewModel(zendeskCalloutViewModel)
            return view
        }
        showErrorState()
        return view
    }

    /**
     * Menu items are handled here only when the activity owns the menu; otherwise the toolbar
     * listener set in onViewCreated handles them.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (activity is CalloutActivity)
            handleMenuItem(item) else super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs after onCreateView, so the lateinit toolbar is already bound.
        if (activity != null && activity !is CalloutActivity) {
            if (toolbar.menu != null)
                // The menu is cleared first because inflateMenu appends items, and re-inflating
                // without clearing would duplicate them.
                toolbar.menu.clear()
            toolbar.inflateMenu(MenuResources.searchsdk_callout_menu)
            prepareMenu(toolbar.menu)
            toolbar.setOnMenuItemClickListener { item -> handleMenuItem(item) }
        }
    }
}
