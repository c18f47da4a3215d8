/*
 * Shows the callout detail for a Connect feed or forum post. onCreateView first gets an auth token
 * through SearchSdk.fetchAuthToken. If a ConnectResultViewModel is current, the callout is fetched
 * through ApiManager, or read from the fragment's cache. Otherwise an existing callout view model
 * is taken from the preview or the results holder. setUI then writes the post HTML, comments,
 * category line and attachments into the shared views. It must run only after the token is stored,
 * because each ConnectWebClient sends that token when it loads images. Menu actions go through the
 * toolbar, or through the options menu inside CalloutActivity.
 */
package com.zoho.searchsdk.fragments.callout

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView

import com.zoho.search.android.client.model.callout.ConnectAttachment
import com.zoho.search.android.client.model.callout.ConnectComment
import com.zoho.search.android.client.model.search.metadata.ConnectMetaData
import com.zoho.search.android.client.model.search.results.ConnectResult
import com.zoho.searchsdk.activities.callout.CalloutActivity
import com.zoho.searchsdk.analytics.ActionContext
import com.zoho.searchsdk.cache.SearchResultsHolder
import com.zoho.searchsdk.util.CalloutViewModelFactory
import com.zoho.searchsdk.util.DownloadUtils
import com.zoho.searchsdk.util.HtmlWrapper
import com.zoho.searchsdk.util.KeyboardUtils
import com.zoho.searchsdk.util.Logger2
import com.zoho.searchsdk.util.NetworkUtils
import com.zoho.searchsdk.util.StringUtils
import com.zoho.searchsdk.util.UrlHelper
import com.zoho.searchsdk.util.UrlUtil
import com.zoho.searchsdk.view.ScrollableWebView
import com.zoho.searchsdk.view.ZOSTextView
import com.zoho.searchsdk.viewmodel.callout.ConnectCalloutViewModel
import com.zoho.searchsdk.viewmodel.search.ConnectResultViewModel

import calloutapi.ApiResponse
import calloutapi.CalloutError
import calloutapi.CalloutListener
import calloutapi.CalloutRequest

import text.TextFormatter

import logging.ErrorLogger
import api.ApiManager
import auth.UrlResolveCallback
import download.ImageSaver
import app.search.actions.ResultClickHandler
import images.ImageLoader

import app.prefs.ColorRes
import app.prefs.ViewIds as IdRes
import app.prefs.LayoutRes
import app.prefs.MenuResources
import app.prefs.StringRes
import app.prefs.SearchSdk

import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale

/**
 * The layout views and state it uses (contentWebView, toolbar, calloutViewModelCache,
 * previewViewModel, saveBookmark and others) come from CalloutFragment.
 */
internal class ConnectCalloutFragment : CalloutFragment() {

    companion object {
        private val TAG = ConnectCalloutFragment::class.java.simpleName
    }

    /**
     * Post HTML that setUI rewrites in place: first the path rewrite, then the light or dark
     * wrapper, then the optional RTL pass.
     */
    private var content: String? = null
    /**
     * Set only in the onTokenReceived callbacks. setUI and addComments build their web clients
     * with token!!, so calling either before a token arrives throws.
     */
    private var token: String? = null
    private lateinit var rootView: View

    private var resultViewModel: ConnectResultViewModel? = null
    private var calloutViewModel: ConnectCalloutViewModel? = null
    /**
     * Holds the network id as text. It is sent in the callout request and in download URLs. When
     * metaData is null, toString() on the null yields the text "null".
     */
    private var scopeId: String? = null
    private var metaData: ConnectMetaData? = null
    /**
     * Application context from SearchSdk, taken when the fragment is built. Web clients and the
     * clipboard use it, while inflation and image loading use the fragment's own getContext().
     */
    private val context: Context = SearchSdk.getContext()

    /**
     * Fills commentsContainer with one inflated row per comment: title, time, the author's profile
     * image and the comment HTML in its own WebView.
     */
    private fun addComments(data: List<ConnectComment?>?) {
        commentsLayout.visibility = View.VISIBLE
        // Clearing first means a second setUI call replaces the comment rows instead of adding
        // duplicates.
        commentsContainer.removeAllViews()
        // A null entry still inflates a row; its title, time and content are simply null.
        data?.forEach { connectComment ->
            val title: String? = connectComment?.getTitle()
            val time: String? = connectComment?.getTime()
            val inflater = LayoutInflater.from(getContext()).inflate(LayoutRes.searchsdk_comments, null)
            val commentTitle = inflater.findViewById<ZOSTextView>(IdRes.title)
            val commentTime = inflater.findViewById<ZOSTextView>(IdRes.time)
            val commentImage = inflater.findViewById<ImageView>(IdRes.image)
            val commentContent = inflater.findViewById<ScrollableWebView>(IdRes.content)

            commentTitle.text = title
            commentTime.text = time

            // The profile image is skipped once the fragment has no context, for example after it
            // is detached.
            if (getContext() != null) {
                ImageLoader.loadImage(UrlUtil.getProfileImageUrl("${connectComment?.getUserId()}"), commentImage, getContext())
            }

            commentContent.isVerticalScrollBarEnabled = false
            commentContent.isHorizontalScrollBarEnabled = false
            // Each comment WebView gets its own client, so its images are fetched with the same
            // token as the main content.
            val connectWebClient = ConnectWebClient(context, token!!)
            commentContent.webViewClient = connectWebClient
            commentContent.setBackgroundColor(resources.getColor(ColorRes.searchsdk_callout_background_color))
            var data: String? = connectComment?.getContent()
            val connectServerUrl = SearchSdk.resolveUrl(
                SearchSdk.getContext().resources.getString(StringRes.searchsdk_connect_server_url))
            // Turns relative file links into absolute API links, so shouldInterceptRequest matches
            // "/viewFileApi.do" and adds authorization. For example,
            // src="/connect/viewFile.do?id=1" becomes src="<server>/pulse/viewFileApi.do?id=1".
            data = data?.let { Regex("src=\"/connect/viewFile.do").replace(it, "src=\"$connectServerUrl/pulse/viewFileApi.do") }
            // Only the night bits are compared. An undefined night mode falls to the light
            // wrapper.
            val uiMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            val cachedCSS = when (uiMode) {
                Configuration.UI_MODE_NIGHT_NO -> HtmlWrapper.wrapHtmlQuoted(data)
                Configuration.UI_MODE_NIGHT_YES -> {
                    contentWebView.setBackgroundColor(0x323232)
                    HtmlWrapper.wrapHtmlQuotedDark(data)
                }
                else -> HtmlWrapper.wrapHtmlQuoted(data)
            }
            // The RTL choice follows the layout direction of the main content WebView.
            val tempCachedCSS = if (contentWebView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL)
                StringUtils.applyRtl(cachedCSS)
            else
                cachedCSS
            // The trailing slash makes relative links in the comment resolve under the server
            // root.
            commentContent.loadDataWithBaseURL("$connectServerUrl/", tempCachedCSS, "text/html", "UTF-8", null)
            commentsContainer.addView(inflater)
        }
    }

    /**
     * Shows the loader, then fills calloutViewModel either from the cache or from the network. The
     * retry button is wired in both cases.
     */
    private fun loadCallout() {
        showLoading()
        val calloutRequest = CalloutRequest.Builder()
                .setEntityId(resultViewModel?.getEntityID())
                .setScopeId(scopeId)
                .setType(getConnectType())
                .build()
        // On a cache hit there is no network call, and setUI runs at once with the cached model.
        if (calloutViewModelCache.get() == null) {
            ApiManager.getInstance().fetchCallout(calloutRequest, createCalloutListener())
        } else {
            calloutViewModel = calloutViewModelCache.get() as ConnectCalloutViewModel
            setUI()
        }
        // Retry always reissues the same request, even if the first result came from the cache.
        retryButton.setOnClickListener {
          showLoading()
          messageLayout.visibility = View.GONE

          ApiManager.getInstance().fetchCallout(calloutRequest, createCalloutListener())
        }
    }

    private fun createDownloadUri(fileId: String): Uri {
        val host = DownloadUtils.getDomain(calloutViewModel?.getUrl())
        val downloadUrl = "https://" + host +
                "/pulse/nativeapi/downloadFile?fileId=" +
                fileId +
                "&scopeID=" +
                scopeId +
                "&size=original"

        return Uri.parse(downloadUrl)
    }

    /**
     * Errors change the UI only while the fragment is attached. A loaded response is turned into
     * the view model, stored in the cache for later loadCallout calls, and rendered.
     */
    private fun createCalloutListener(): CalloutListener {
        return object : CalloutListener {
            override fun onCalloutError(calloutError: CalloutError) {
                if (activity != null && isAdded) {
                    showErrorState()
                }
            }

            override fun onCalloutLoaded(calloutResponse: ApiResponse) {
                if (activity != null) {
                    // The factory result is cast to ConnectCalloutViewModel, so any other type
                    // throws here.
                    calloutViewModel = CalloutViewModelFactory.create(calloutResponse.getResult(), resultViewModel, resultViewModel?.getServiceName()) as ConnectCalloutViewModel
                    calloutViewModelCache.put(calloutViewModel)
                    setUI()
                }
            }
        }
    }

    /**
     * Only PostType.FORUMS maps to "FORUMS". Every other type, and a null resultViewModel, gives
     * "FEEDS".
     */
    private fun getConnectType(): String {
        val connectType: String = if (resultViewModel?.getConnectType() == ConnectResult.PostType.FORUMS) {
            "FORUMS"
        } else {
            "FEEDS"
        }

        return connectType
    }

    /**
     * Opens the URL with the token added by NetworkUtils and returns its body stream. An
     * IOException is logged and gives null, which the caller hands to WebResourceResponse as is. A
     * non-HTTP connection fails the cast instead, and shouldInterceptRequest catches that.
     */
    private fun openConnectionStream(url: String, token: String): InputStream? {
        return try {
            val connection = URL(url).openConnection()
            val con = NetworkUtils.addAuthorization(token, connection as HttpURLConnection)
            con.inputStream
        } catch (e: IOException) {
            ErrorLogger.logError(e, "Failed to open url connection")
            Logger2.error(TAG, "Failed to open url connection", e)
            null
        }
    }

    /**
     * Picks one of two paths once the token is known. With a Connect result, it fills the header
     * from the result and then loads the callout. With only a callout view model, it fills the
     * header from that model and renders at once. When neither exists, no token is requested.
     */
    override fun onCreateView(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The superclass inflates the shared layout and binds its views. The !! throws if it
        // returns null.
        rootView = super.onCreateView(layoutInflater, container, savedInstanceState)!!

        status.visibility = View.GONE

        // searchResultViewModel is set whatever its type. Only a ConnectResultViewModel enables
        // the first path.
        val currentResultViewModel = SearchResultsHolder.getInstance().getCurrentResultViewModel()
        searchResultViewModel = currentResultViewModel
        if (currentResultViewModel is ConnectResultViewModel) {
            resultViewModel = currentResultViewModel
            // The cast assumes the current metadata is ConnectMetaData whenever the result is a
            // Connect result; any other type throws.
            metaData = SearchResultsHolder.getInstance().getCurrentMetaDataObject() as ConnectMetaData
        }

        // Jumps to the attachment section, whose top is known only after layout.
        attachmentIcon.setOnClickListener {
            scrollView.scrollTo(0, attachLayout.top)
        }

        if (resultViewModel != null) {
            val urlResolveCallback = object: UrlResolveCallback {
                override fun onError() {
                    showErrorState()
                }

                override fun onTokenReceived(_token: String, _expiresInMillis: Long) {
                    token = _token
                    scopeId = (metaData?.getNetworkId()).toString()

                    time.text = resultViewModel?.getTime()
                    title.setFormattedText(resultViewModel?.getTitle())


                    // A zuid of -1 means no profile image is requested.
                    if (resultViewModel?.getZuid() != -1L && getContext() != null) {
                        ImageLoader.loadImage(UrlUtil.getProfileImageUrl("${resultViewModel?.getZuid()}"), calloutImage, getContext())
                    }

                    title1Key.text = getString(StringRes.searchsdk_callout_connect_posted_by)
                    title2Key.text = getString(StringRes.searchsdk_callout_connect_posted_in)
                    title1.text = resultViewModel?.getAuthor()
                    attachmentIcon.visibility = if (resultViewModel?.getHasAttachment() == true) View.VISIBLE else View.GONE

                    // The callout is loaded only here, after token and scopeId are set, because
                    // the request and setUI both need them.
                    loadCallout()
                }
            }

            SearchSdk.fetchAuthToken(urlResolveCallback)

        } else if (previewViewModel?.getCalloutViewModel() != null || SearchResultsHolder.getInstance().getCurrentCalloutViewModel() != null) {

            // Second path: no Connect result, but a callout view model from the preview or from
            // the results holder.
            val urlResolveCallback = object: UrlResolveCallback {
                override fun onError() {
                    showErrorState()
                }

                override fun onTokenReceived(_token: String, _expiresInMillis: Long) {
                    token = _token
                    // The preview model is preferred, and the holder's current callout view model
                    // is the fallback. A non-Connect model makes either cast throw.
                    calloutViewModel = previewViewModel?.getCalloutViewModel() as ConnectCalloutViewModel?
                    if (calloutViewModel==null) calloutViewModel = SearchResultsHolder.getInstance().getCurrentCalloutViewModel() as ConnectCalloutViewModel?

                    time.text = calloutViewModel?.getTime()
                    title.setFormattedText(calloutViewModel?.getTitle())


                    if (calloutViewModel?.getZuid() != -1L && getContext() != null) {
                        ImageLoader.loadImage(UrlUtil.getProfileImageUrl("${calloutViewModel?.getZuid()}"), calloutImage, getContext())
                    }

                    title1Key.text = getString(StringRes.searchsdk_callout_connect_posted_by)
                    title2Key.text = getString(StringRes.searchsdk_callout_connect_posted_in)
                    title1.text = calloutViewModel?.getAuthor()
                    // Here the icon follows whether the list is non-null, so an empty list still
                    // shows it.
                    attachmentIcon.visibility = if (calloutViewModel?.getAttachments() != null) View.VISIBLE else View.GONE
                    // The model is already loaded, so rendering starts without a fetch or cache
                    // lookup.
                    setUI()
                }
            }

            SearchSdk.fetchAuthToken(urlResolveCallback)
        }
        // Returned before the token arrives. The header and content are filled later by the
        // callbacks.
        return rootView
    }

    /**
     * Uses the fragment's startActivity and openConnectionStream, so it belongs to a live
     * fragment.
     */
    internal inner class ConnectWebClient(private val context: Context, private val token: String) : WebViewClient() {

        /**
         * Opens every requested URL in an external app.
         */
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            // Returning true in all cases stops the WebView from navigating itself. When no app
            // can open the link, the tap is only logged.
            try {
                val url = request.url.toString()
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Logger2.error(TAG, "shouldOverrideUrlLoading", e)
                ErrorLogger.logException(e)
            }

            return true
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
        }

        /**
         * Loads images from the known file and image endpoints through an authorized connection.
         *
         * @param view WebView
         * @param request Intercepted request
         * @return WebResourceResponse by opening a stream for the request URL
         */
        override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
            try {
                val url = request.url.toString()
                // Only URLs that pass the UrlHelper check and contain one of the listed file or
                // image paths are fetched here. Everything else, and any exception, falls back to
                // the default loading.
                if (UrlHelper.isTrustedUrl(url) && (url.contains("/previewFile") || url.contains("/viewFileApi.do") || url.contains("/blogImageApi.do") || url.contains("/ImageApi.do")
                                || url.contains("nativeapi/userImage") || url.contains("/pulse/nativeapi/viewImage"))) {
                    return WebResourceResponse("image/*", null, openConnectionStream(url, token))
                }
            } catch (e: Exception) {
                ErrorLogger.logException(e)
            }

            return super.shouldInterceptRequest(view, request)
        }

    }

    /**
     * Renders calloutViewModel into the shared views. It needs a token already stored and returns
     * without action while no activity is attached.
     */
    private fun setUI() {
        if (activity != null) {
            progressBarLayout.visibility = View.GONE
            contentWebView.visibility = View.VISIBLE
            messageLayout.visibility = View.GONE

            content = calloutViewModel?.getContent()
            // Unlike addComments, this matches the path anywhere, without the src prefix. A link
            // such as "/connect/viewFile.do?id=1" becomes "/pulse/viewFileApi.do?id=1" and
            // resolves against the base URL below.
            content = if (content != null) Regex("connect/viewFile.do").replace(content!!, "pulse/viewFileApi.do") else null
            contentWebView.isVerticalScrollBarEnabled = false
            contentWebView.isHorizontalScrollBarEnabled = false

            val webSettings = contentWebView.settings
            webSettings.loadsImagesAutomatically = true
            webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH)
            webSettings.setSupportZoom(true)
            webSettings.builtInZoomControls = true
            webSettings.displayZoomControls = false
            webSettings.setGeolocationEnabled(false)

            val connectWebClient = ConnectWebClient(context, token!!)
            contentWebView.webViewClient = connectWebClient

            // Base for relative links in the post, such as the rewritten viewFileApi paths.
            val connectServerUrl = UrlUtil.getBaseUrl() + "/"

            val uiMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            content = when (uiMode) {
                Configuration.UI_MODE_NIGHT_NO -> HtmlWrapper.wrapHtmlQuoted(content)
                Configuration.UI_MODE_NIGHT_YES -> {
                    contentWebView.setBackgroundColor(0x0F0F0F)
                    HtmlWrapper.wrapHtmlQuotedDark(content)
                }

                else -> HtmlWrapper.wrapHtmlQuoted(content)
            }
            if (contentWebView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                content = StringUtils.applyRtl(content)
            }

            // The WebView is loaded only when the wrapped content is non-null.
            content?.let {
                contentWebView.loadDataWithBaseURL(connectServerUrl, it, "text/html", "UTF-8", null)
            }

            // Comments appear only when the list is non-empty; otherwise commentsLayout keeps its
            // current visibility.
            if (calloutViewModel?.getComments() != null && calloutViewModel?.getComments()!!.isNotEmpty()) {
                addComments(calloutViewModel?.getComments())
            }

            // The second header line shows the pname when present, else the category names, else
            // the line and its key are hidden.
            if (calloutViewModel?.getPname() != null && calloutViewModel?.getPname()!!.isNotEmpty()) {
                title2.text = calloutViewModel?.getPname()
            } else {
                if (calloutViewModel?.getCategories() != null && calloutViewModel?.getCategories()!!.isNotEmpty()) {
                    val categoryList = calloutViewModel?.getCategories()
                    val resultBuffer = StringBuilder()
                    // Names are joined with ", ". For example, categories A and B give "A, B". A
                    // null name is appended as the text "null".
                    for (i in categoryList!!.indices) {
                        val forumCategory = categoryList[i]
                        if (i > 0) {
                            resultBuffer.append(", ")
                        }
                        resultBuffer.append(forumCategory?.getName())
                    }

                    // The buffer is empty here only when every category name is an empty string.
                    if (resultBuffer.isNotEmpty()) {
                        title2.text = TextFormatter.format(resultBuffer.toString())
                    } else {
                        title2.visibility = View.GONE
                        title2Key.visibility = View.GONE
                    }
                } else {
                    title2.visibility = View.GONE
                    title2Key.visibility = View.GONE
                }
            }

            // Attachments are added only for a non-empty list, which also makes attachLayout
            // visible.
            if (calloutViewModel?.getAttachments() != null && calloutViewModel?.getAttachments()!!.isNotEmpty()) {
                addAttachments(calloutViewModel?.getAttachments())
            }
        }
    }

    /**
     * Adds one row per attachment, with name, size, an icon chosen by extension and an optional
     * download button.
     */
    private fun addAttachments(data: List<ConnectAttachment?>?) {
        attachLayout.visibility = View.VISIBLE
        attachContainer.removeAllViews()

        data?.forEach { connectAttachment ->
            val title = connectAttachment?.getName()
            val fileExtension = DownloadUtils.getFileExtension(title)
            // The lowercase extension picks the icon and is passed to ImageSaver.
            val extension = fileExtension.lowercase(Locale.getDefault())
            val size = connectAttachment?.getSize()

            val inflater = LayoutInflater.from(getContext()).inflate(LayoutRes.searchsdk_attachment, null)
            val fileTitle = inflater.findViewById<ZOSTextView>(IdRes.title)
            val fileSize = inflater.findViewById<ZOSTextView>(IdRes.size)
            val fileImage = inflater.findViewById<ImageView>(IdRes.image)
            val fileDownload = inflater.findViewById<ImageView>(IdRes.download)

            fileTitle.text = title
            fileSize.text = size
            fileImage.setImageResource(DownloadUtils.getFileIcon(extension))

            // The download button is shown only when SearchSdk allows downloads.
            if (SearchSdk.isDownloadEnabled()) fileDownload.visibility = View.VISIBLE else fileDownload.visibility = View.GONE

            // Starts a download to the constructed URI. Any failure, including a missing host or
            // id, is only logged.
            fileDownload.setOnClickListener {

                try {
                    val uri = createDownloadUri("${connectAttachment?.getId()}")
                    DownloadUtils.downloadFile(uri, title)
                }catch (e: Exception){
                    ErrorLogger.logException(e)
                }
            }

            // Tapping the row opens the file through ImageSaver, keyed by the entity id joined
            // with the attachment id.
            inflater.setOnClickListener {
                val uri = createDownloadUri("${connectAttachment?.getId()}")
                ImageSaver(activity, uri.toString(), extension, title, "${calloutViewModel?.getEntityID()}${connectAttachment?.getId()}", true,
                        false,
                        true)
                    .start()
            }

            attachContainer.addView(inflater)
        }
    }

    /**
     * Outside CalloutActivity the fragment uses its own toolbar menu. Inside it,
     * onCreateOptionsMenu and onOptionsItemSelected handle the menu instead.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (activity != null && activity !is CalloutActivity) {
            toolbar.menu?.clear()
            toolbar.inflateMenu(MenuResources.searchsdk_callout_menu)
            toolbar.menu.let { prepareMenu(it) }
            toolbar.setOnMenuItemClickListener { menuItem -> handleMenuItem(menuItem) }
        }
    }

    /**
     * Handles share, open-in-app, copy and bookmark for both menu routes. It returns false only
     * for unknown ids.
     */
    private fun handleMenuItem(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            IdRes.share -> {
                val shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND
                when {
                    // The result URL is preferred. If both models are null, the chooser opens with
                    // no text.
                    resultViewModel != null -> shareIntent.putExtra(Intent.EXTRA_TEXT, resultViewModel?.getUrl())
                    calloutViewModel != null -> shareIntent.putExtra(Intent.EXTRA_TEXT, calloutViewModel?.getUrl())
                }
                shareIntent.type = "text/plain"
                val chooserIntent = Intent.createChooser(shareIntent, null)
                startActivity(chooserIntent)
            }

            IdRes.open_in_app -> {
                val openInAppAction =
                    when {
                        // Each branch builds the click handler from the model the fragment holds.
                        // If neither exists, no action runs.
                        resultViewModel!= null -> ResultClickHandler(getContext(),resultViewModel!!,
                            SearchResultsHolder.getInstance().currentMetaDataObject,
                            ActionContext.Callout)

                        calloutViewModel!= null -> ResultClickHandler(getContext(),
                            calloutViewModel!!,
                            ActionContext.Callout)
                        else -> null
                    }
                openInAppAction?.performAction(contentWebView)
            }

            IdRes.copy -> {
                // The clipboard comes from the SDK context field, not from the fragment's context.
                val clipboard: ClipboardManager = context.getSystemService(
                    Context.CLIPBOARD_SERVICE
                ) as ClipboardManager
                val clip = when {
                    // The clip has an empty label, and nothing is copied when neither model
                    // exists.
                    resultViewModel!= null -> ClipData
                        .newPlainText("", resultViewModel?.getUrl())
                    calloutViewModel != null ->
                        ClipData.newPlainText("", calloutViewModel?.getUrl())
                    else -> null
                }
                if(clip!= null) {
                    clipboard.setPrimaryClip(clip)
                }
                // Hides the keyboard after copying.
                KeyboardUtils.hideKeyboard(rootView)
            }

            IdRes.save_as_bookmark -> showSaveDialog()
            else -> return false
        }
        return true
    }

    /**
     * Sets the open-in-app title to the Connect app name and shows each action only as the SDK
     * settings allow.
     */
    private fun prepareMenu(menu: Menu) {
        menu.findItem(IdRes.open_in_app).title =
            getString(StringRes.searchsdk_quick_actions_open_in_parent_app,
                getString(StringRes.searchsdk_zoho_connect_app_name))

        menu.findItem(IdRes.copy).isVisible = SearchSdk.isCopyEnabled()
        menu.findItem(IdRes.share).isVisible = SearchSdk.isShareEnabled()
        // Bookmarking also needs the fragment's saveBookmark flag.
        menu.findItem(IdRes.save_as_bookmark).isVisible = SearchSdk.isBookmarkEnabled() && saveBookmark
    }

    /**
     * Only inside CalloutActivity is the menu added to the activity's options menu; elsewhere the
     * toolbar path in onViewCreated is used.
     */
    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        if (activity != null && activity is CalloutActivity) {
            menuInflater.inflate(MenuResources.searchsdk_callout_menu, menu)
            prepareMenu(menu)
            super.onCreateOptionsMenu(menu, menuInflater)
        }
    }

    /**
     * Selections go to handleMenuItem only inside CalloutActivity; elsewhere they fall to the
     * default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when {
           activity != null && activity is CalloutActivity -> handleMenuItem(item)
            else -> super.onOptionsItemSelected(item)
        }
    }
}
