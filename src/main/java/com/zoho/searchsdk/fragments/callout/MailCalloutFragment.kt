/*
 * Displays one mail as a callout: a header with subject, sender, folder and time, then the
 * rendered body, the recipient details and the attachment rows, plus a menu of mail actions. In
 * onCreateView the data source is chosen. A MailResultViewModel from SearchResultsHolder triggers
 * a CalloutService fetch whose result is cached in calloutHolder. Otherwise a prebuilt
 * MailCalloutViewModel is taken from previewViewModel or the holder. populateCallout fills the
 * body, details and attachments. Menu clicks reach handleMenuItem through the activity options
 * menu inside CalloutActivity or the fragment's own toolbar elsewhere. Read state is shared
 * through readStatusLiveData, whose observers onStop removes.
 */
package com.zoho.searchsdk.fragments.callout

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import attachment.AttachmentViewer
import calloutapi.CalloutError
import calloutapi.CalloutListener
import calloutapi.CalloutRequest
import calloutapi.CalloutResponse
import com.zoho.search.android.client.model.callout.AbstractCalloutResult
import com.zoho.search.android.client.model.callout.MailAttachment
import com.zoho.search.android.client.model.search.metadata.MailMetaData
import com.zoho.search.android.client.model.search.metadata.MetaDataObject
import com.zoho.searchsdk.activities.callout.CalloutActivity
import com.zoho.searchsdk.analytics.ActionContext
import com.zoho.searchsdk.cache.SearchResultsHolder
import com.zoho.searchsdk.maildetails.view.MailMessageDetailsView
import com.zoho.searchsdk.util.CalloutViewModelFactory
import com.zoho.searchsdk.util.DownloadUtils
import com.zoho.searchsdk.util.NetworkUtils
import com.zoho.searchsdk.util.StringUtils
import com.zoho.searchsdk.util.UrlUtil
import com.zoho.searchsdk.view.ZOSTextView
import com.zoho.searchsdk.view.ZOSToolbar
import com.zoho.searchsdk.viewmodel.callout.MailCalloutViewModel
import com.zoho.searchsdk.viewmodel.search.MailResultViewModel
import compose.MailComposeAction
import dialog.MailActionDialog
import images.ImageLoader
import logging.ErrorLogger
import mail.AddressFormatter
import mail.AttachmentUrlBuilder
import network.NetworkCallback
import network.NetworkRequest
import network.NetworkRequestError
import org.json.JSONException
import org.json.JSONObject
import parentapp.OpenInParentAppAction
import request.ActionResponse
import request.MailReadStatusRequest
import sdk.R
import sdk.SearchSdkSettings
import service.CalloutService
import tracking.AnalyticsTracker
import java.util.Locale

/**
 * Works with one of two view models. mailResultViewModel is the search hit and is set when the
 * current result is a mail. mailCalloutViewModel is the full callout, either fetched or handed in.
 * Most actions try mailResultViewModel first and fall back to mailCalloutViewModel.
 */
class MailCalloutFragment : BaseCalloutFragment() {
    private lateinit var messageText: ZOSTextView
    private lateinit var messageInfo: ZOSTextView
    private lateinit var retry: ZOSTextView
    private lateinit var staticLayout: RelativeLayout
    private lateinit var attachLayout: LinearLayout
    private lateinit var attachContainer: LinearLayout
    private lateinit var messageLayout: LinearLayout
    private lateinit var details: LinearLayout
    private lateinit var moreDetailsLayout: LinearLayout
    private lateinit var progressBarLayout: LinearLayout
    private lateinit var image: ImageView
    private lateinit var attachmentIcon: ImageView
    private lateinit var messageImage: ImageView
    /**
     * Holds the spinner image that showLoading animates; it is bound in bindViews with the other
     * views.
     */
    protected lateinit var loadingImage: ImageView
    private var mailResultViewModel: MailResultViewModel? = null
    private var mailCalloutViewModel: MailCalloutViewModel? = null
    /**
     * Keeps the last HTML body passed to MailMessageDetailsView by populateCallout.
     */
    private var mailContent: String? = null
    private var toAddresses: String? = null
    private var ccAddresses: String? = null
    /**
     * Records the unread flag read when the header is built; the font and menu logic read the view
     * model again rather than this field.
     */
    private var unreadStatus: Boolean? = null
    private lateinit var scrollView: ScrollView
    /**
     * A field rather than a local, so it keeps the URL built by the most recent downloadAttachment
     * or openAttachment call until the next one overwrites it.
     */
    private var downloadUrl: String? = null
    private lateinit var calloutView: View
    private lateinit var toolbar: ZOSToolbar
    /**
     * Public read, private write. It is set in onCreateView only when SearchResultsHolder has a
     * current metadata object, which is cast straight to MailMetaData. Read and unread changes are
     * sent only while this is non-null.
     */
    var mailMetaData: MailMetaData? = null
        private set
    /**
     * Comes from the "save_bookmark" fragment argument and defaults to false when the argument or
     * bundle is absent. Together with SearchSdkSettings it decides whether the bookmark menu item
     * is shown.
     */
    private var saveBookmark2 = false
    private lateinit var content: MailMessageDetailsView
    private lateinit var subject: ZOSTextView
    private lateinit var time: ZOSTextView
    private lateinit var sender_name: ZOSTextView
    private lateinit var folder_name: ZOSTextView
    private lateinit var viewDetails: ZOSTextView
    private lateinit var hideDetails: ZOSTextView
    private lateinit var toAddress: ZOSTextView
    /**
     * Builds the read-status request URL from the result's entity and account ids and sends it
     * only when a network is available; otherwise a toast is shown. The flag passed in is written
     * back unchanged to both setMailUnReadStatus and updateReadStatus, but only when the reply's
     * "status" field equals "SUCCESS". Any other status shows a generic error toast, and
     * unparsable JSON is only logged.
     */
    private fun changeMailReadAndUnreadStatus(readStatus: Boolean) {
        val action = MailReadStatusRequest.Builder()
            .setEntityId(mailResultViewModel?.getEntityID())
            .setAccountId(mailResultViewModel?.getAccountID().toString())
            .setReadStatus(readStatus)
            .build()
            .getUrl()
        if (NetworkUtils.isNetworkAvailable(context)) {
            NetworkRequest.send(action, null, object : NetworkCallback {
                override fun onFailure(networkRequestError: NetworkRequestError) {
                    ErrorLogger.logError(networkRequestError.toString())
                }

                override fun onSuccess(result: String) {
                    try {
                        val actionResponseJson = JSONObject(result)
                        val actionResponse = ActionResponse()
                        actionResponse.setStatus(actionResponseJson.optString("status"))
                        // optString returns an empty string for a missing "status" key, so a reply
                        // without it takes the error-toast branch.
                        if (actionResponse.getStatus() == "SUCCESS") {
                            if (readStatus) {
                                mailResultViewModel?.setMailUnReadStatus(true)
                                // updateReadStatus feeds readStatusLiveData. The observers in
                                // createCalloutView and setMenuOptions then re-style the subject
                                // and relabel the read/unread menu item.
                                mailResultViewModel?.updateReadStatus(true)
                            } else {
                                mailResultViewModel?.setMailUnReadStatus(false)
                                mailResultViewModel?.updateReadStatus(false)
                            }
                        } else {
                            Toast.makeText(context, R.string.searchsdk_error_sorry_something_went_wrong, Toast.LENGTH_LONG).show()
                        }
                    } catch (e: JSONException) {
                        ErrorLogger.logException(e)
                    }
                }
            })
        } else {
            Toast.makeText(activity, R.string.no_network_connection_label, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Creates the more details layout in the callout
     * @param key for the item in the more details layout
     * @param valueArray values for the [key]
     * @return view
     */
    private fun createMoreDetailsItem(key: Int, valueArray: Array<out String?>?): View {
        // The row is inflated with a null parent, so it gets default layout params when added to
        // moreDetailsLayout.
        val moreDetailsItem = LayoutInflater.from(context).inflate(R.layout.searchsdk_more_details_item, null, false)
        // key is a string resource id, so setText(Int) looks up the label rather than showing the
        // number.
        moreDetailsItem.findViewById<ZOSTextView>(R.id.key).setText(key)
        val linearLayout = moreDetailsItem.findViewById<LinearLayout>(R.id.linear_layout)
        // Clears any placeholder children from the layout file so that only the values added below
        // appear.
        linearLayout.removeAllViews()
        // A null array leaves the row with its label and no values. Each non-null or null entry
        // becomes one text line of its bare address, and a null entry renders as an empty line.
        valueArray?.apply {
            forEach { item ->
                val zosTextView = ZOSTextView(context)
                // The padding is in raw pixels (2px top and bottom), not dp.
                zosTextView.setPadding(0, 2, 0, 2)
                zosTextView.text = item.extractEmailAddress()
                linearLayout.addView(zosTextView)
            }
        }
        return moreDetailsItem
    }

    /**
     * Bind mail result
     *
     */
    private fun createCalloutView() {
        // Fills the header from the search result. It then either starts a callout fetch or, when
        // calloutHolder already caches a MailCalloutViewModel, reuses it and populates the body
        // immediately. Must run after bindViews, because every view here is lateinit.
        val mailSubject = mailResultViewModel?.getSubject()
        unreadStatus = mailResultViewModel?.isMailUnread()
        val senderZuid = mailResultViewModel?.getSenderZuid()
        var imageUrl: String?
        if (StringUtils.isNotEmpty(senderZuid)) {
            imageUrl = UrlUtil.getProfileImageUrl(senderZuid)
            ImageLoader.loadImage(imageUrl, image, context)
        }
        // An empty or null subject shows the placeholder string in gray instead of a blank title.
        if (null != mailSubject && mailSubject.isNotEmpty()) {
            subject.text = mailSubject
        } else {
            subject.setTextColor(Color.GRAY)
            subject.setText(R.string.searchsdk_search_results_mail_no_subject)
        }
        when {
            mailResultViewModel?.isMailUnread() == true -> {
                subject.setBoldFont(context)
            }
            else -> {
                subject.setNormalFont(context)
            }
        }
        // The observer is tied to the hosting activity as LifecycleOwner, not to the fragment.
        // That is why onStop removes observers explicitly.
        if (context != null && isAdded) {
            mailResultViewModel?.readStatusLiveData?.observe(context as LifecycleOwner, Observer {
                when {
                    mailResultViewModel?.isMailUnread() == true -> {
                        subject.setBoldFont(context)
                    }
                    else -> {
                        subject.setNormalFont(context)
                    }
                }
            })
        } else {
            // Reached only when context is null or the fragment is detached; the cast of context
            // to LifecycleOwner applies here too.
            mailResultViewModel?.readStatusLiveData?.removeObservers(context as LifecycleOwner)
        }
        sender_name.text = mailResultViewModel?.getFromAddress()
        folder_name.text = mailResultViewModel?.getFolder_name()
        time.text = mailResultViewModel?.getTime()

        // The paperclip icon is shown only when the result exists and reports attachments.
        attachmentIcon.visibility = if (mailResultViewModel != null && mailResultViewModel?.hasAttachments() == true) View.VISIBLE else View.GONE
        // calloutHolder.calloutViewModel acts as a cache. Once a fetch succeeds, it is set in
        // onSuccess, and later calls skip the network.
        if (calloutHolder.calloutViewModel == null) {
            val convertor: CalloutRequest =
                CalloutRequest.Builder()
                    .setAccountId(mailResultViewModel?.getAccountID().toString())
                    .setEntityId(mailResultViewModel?.getEntityID())
                    .setAccountType(mailResultViewModel?.getAccountType())
                    .build()
            CalloutService.getInstance().fetchCallout(convertor, createCalloutListener())
            // The retry button is wired only on the fetch path, and it re-sends the same request.
            retry.setOnClickListener(View.OnClickListener { v ->
                retryLoad(convertor, v)
            })
        } else {
            mailCalloutViewModel = calloutHolder.calloutViewModel as MailCalloutViewModel?
            populateCallout(mailCalloutViewModel)
        }
    }
    /**
     * Puts the spinner back before re-fetching, so a retry from the error screen shows loading
     * again until the listener answers. The clicked view is not used.
     */
    private fun retryLoad(convertor: CalloutRequest, view: View) {
        showLoading()
        CalloutService.getInstance().fetchCallout(convertor, createCalloutListener())
    }
    /**
     * Each call returns a new listener. onFailure switches to the error panel, and onSuccess
     * builds, caches and shows the callout.
     */
    private fun createCalloutListener(): CalloutListener {
        return object : CalloutListener {
            override fun onFailure(calloutError: CalloutError) {
                // Callbacks can arrive after the fragment is detached, so the views are touched
                // only while it is attached to an activity.
                if (activity != null && isAdded) {
                    progressBarLayout.visibility = View.GONE
                    content.visibility = View.GONE
                    messageLayout.visibility = View.VISIBLE
                    // With no network the retry button is hidden. With a network it is offered,
                    // since the failure may be temporary.
                    if (!NetworkUtils.isNetworkAvailable(context))
                    {
                        messageText.setText(R.string.searchsdk_error_no_network_connectivity)
                        messageInfo.setText(R.string.searchsdk_error_info_please_check_your_connection_again)
                        messageImage.setImageResource(R.drawable.searchsdk_no_network_connectivity)
                        retry.visibility = View.GONE
                    }
                    else
                    {
                        messageImage.setImageResource(R.drawable.searchsdk_something_went_wrong)
                        messageText.setText(R.string.searchsdk_error_sorry_something_went_wrong)
                        messageInfo.setText(R.string.searchsdk_error_info_please_try_again_or_refresh_the_page)
                        retry.visibility = View.VISIBLE
                    }
                }
            }
            override fun onSuccess(calloutResponse: CalloutResponse) {
                val calloutResult: AbstractCalloutResult? = calloutResponse.getResult()
                // The cast assumes the factory returns a MailCalloutViewModel for this result; a
                // null return would also fail this non-null cast.
                mailCalloutViewModel = CalloutViewModelFactory.create(
                    calloutResult,
                    mailResultViewModel,
                    mailResultViewModel?.getServiceName()
                ) as MailCalloutViewModel
                // Caching here lets createCalloutView reuse the callout without refetching when it
                // runs again.
                calloutHolder.calloutViewModel = mailCalloutViewModel
                    // The mail is marked on the server only if it was unread, the fragment is
                    // still attached and metadata exists. Note that the value sent is
                    // isMailUnread() == true, which is passed as the readStatus argument.
                    if (context != null && isAdded && mailMetaData != null) {
                        if (mailResultViewModel?.isMailUnread() == true) {
                            changeMailReadAndUnreadStatus(true)
                        }
                    }
                // populateCallout itself checks that an activity exists, so a late callback only
                // updates the cached model.
                populateCallout(mailCalloutViewModel)
            }
        }
    }
        private fun String?.extractEmailAddress(): String {
            return this?.lastIndexOf("<").let { lastLeftSquareBracketIndex ->
                if (lastLeftSquareBracketIndex != -1) {
                    (if (lastLeftSquareBracketIndex != null) this!!.substring(lastLeftSquareBracketIndex + 1, this.length) else "").trim().replace("<", "").replace(">", "").trim()
                } else {
                    this!!.trim().replace("<", "").replace(">", "").trim()
                }
            }
        }

        /**
         * Converts a byte count held as text into a label, using whole-number division. "3145728"
         * becomes "3 MB", and "2048" becomes "2 KB". Because the checks are strict greater-than,
         * "1500" (1 KB) becomes "1500B", and "1992294" (1 MB) becomes "1945 KB". Input that is not
         * a number is logged and returned unchanged.
         */
        private fun formatFileSize(fileSize: String): String{
            try {
                val sizeInBytes=fileSize.toLong()
                val sizeInKb=sizeInBytes/1024
                val sizeInMb=sizeInBytes/(1024*1024)
                return when{
                    sizeInMb>1 ->{
                        "$sizeInMb MB"
                    }
                    sizeInKb>1 ->{
                        "$sizeInKb KB"
                    }
                    else ->{
                        "${fileSize}B"

                    }
                }
            }catch (e : NumberFormatException){
                e.toString()
                ErrorLogger.logException(e)
                return fileSize
            }
        }

        /**
         * Carries the context and view models to the flag/label dialog. It is obtained with
         * ViewModelProvider on the activity, so every caller in the same activity that asks for
         * this class shares one instance.
         */
        class MailActionViewModel : ViewModel() {
            var context: Context? = null
            var calloutViewModel: MailCalloutViewModel? = null
            var mailResultViewModel: MailResultViewModel? = null
        }

        /**
         * Routes menu clicks for both the activity menu and the fragment toolbar. Reply,
         * reply-all, forward and open-in-app use mailResultViewModel when present, else
         * mailCalloutViewModel, and they report the click handled even when neither exists.
         * Read/unread and bookmark do their work and then fall through to return false.
         */
        private fun handleMenuItem(menuItem: MenuItem): Boolean {
            when (menuItem.itemId) {
                R.id.reply -> {
                    when {
                        mailResultViewModel != null -> {
                            MailComposeAction(
                                context,
                                "reply",
                                mailResultViewModel
                            ).perform(content)
                            return true
                        }
                        mailCalloutViewModel != null -> {
                            MailComposeAction(
                                context,
                                "reply",
                                mailCalloutViewModel
                            ).perform(content)
                            return true
                        }
                        else -> {
                            return true
                        }
                    }
                }
                R.id.reply_all -> {
                    when {
                        mailResultViewModel != null -> {
                            MailComposeAction(
                                context,
                                "replyall",
                                mailResultViewModel
                            ).perform(content)
                            return true
                        }
                        mailCalloutViewModel != null -> {
                            MailComposeAction(
                                context,
                                "replyall",
                                mailCalloutViewModel
                            ).perform(content)
                            return true
                        }
                        else -> {
                            return true
                        }
                    }
                }
                R.id.forward -> {
                    when {
                        mailResultViewModel != null -> {
                            MailComposeAction(
                                context,
                                "forward",
                                mailResultViewModel
                            ).perform(content)
                            return true
                        }
                        mailCalloutViewModel != null -> {
                            MailComposeAction(
                                context,
                                "forward",
                                mailCalloutViewModel
                            ).perform(content)
                            return true
                        }
                        else -> {
                            return true
                        }
                    }
                }
                // Only the result-based branch passes the current metadata object from
                // SearchResultsHolder; the callout-based constructor is called without it.
                R.id.open_in_parent_app_menu -> {
                    when {
                        mailResultViewModel != null -> {
                            OpenInParentAppAction(
                                context,
                                mailResultViewModel,
                                SearchResultsHolder.getInstance().getCurrentMetaDataObject(),
                                ActionContext.Callout
                            ).execute(content)
                            return true
                        }
                        mailCalloutViewModel != null -> {
                            OpenInParentAppAction(
                                context,
                                mailCalloutViewModel,
                                ActionContext.Callout
                            ).execute(content)
                            return true
                        }
                        else -> {
                            return true
                        }
                    }
                }
                R.id.read_unread_action -> {
                    // Without metadata, or when the result view model is absent, the toggle does
                    // nothing. Otherwise the current unread flag is what gets sent.
                    if (mailMetaData != null) {
                        mailResultViewModel?.let {
                            changeMailReadAndUnreadStatus(it.isMailUnread())
                        }
                    }
                }
                // Flag and label share one dialog that is told which action to show through the
                // "dialog_name" argument: 5 for flag, 6 for label.
                R.id.flag, R.id.label -> {
                    var code = -1
                    if (menuItem.itemId == R.id.flag) {
                        code = 5
                    } else if (menuItem.itemId == R.id.label) {
                        code = 6
                    }
                    // Without an activity both model and dialog display are skipped, yet the click
                    // is still reported handled.
                    val model = activity?.let { ViewModelProvider(it).get(MailActionViewModel::class.java) }
                    model?.context=context
                    when {
                        mailResultViewModel != null -> {
                            model?.mailResultViewModel = mailResultViewModel
                        }
                        mailCalloutViewModel != null -> {
                            if (model != null) {
                                model.calloutViewModel=mailCalloutViewModel
                            }
                        }
                    }
                    val bundle = Bundle()
                    bundle.putInt("dialog_name", code)
                    val actionDialog = MailActionDialog()
                    actionDialog.setArguments(bundle)
                    activity?.let { actionDialog.show(it.supportFragmentManager, "action_Dialog") }
                    return true
                }
                R.id.save_as_bookmark -> {
                    // Calls the base class dialog explicitly, then falls to return false like
                    // read/unread.
                    super.showSaveDialog()
                }
            }
            return false
        }

        /**
         * Adjusts the inflated mail menu for this mail: names the parent-app item and shows
         * bookmark only when enabled both globally and by argument. Flag appears only when a
         * search result backs the callout, while label is always shown. It also keeps the
         * read/unread item's title and icon in sync with readStatusLiveData.
         */
        private fun setMenuOptions(menu: Menu) {
            menu.findItem(R.id.open_in_parent_app_menu).title = getString(
                R.string.searchsdk_quick_actions_open_in_parent_app,
                getString(R.string.searchsdk_zoho_mail_app_name)
            )
            val flag = menu.findItem(R.id.flag)
            val label = menu.findItem(R.id.label)
            val bookmarkItem=menu.findItem(R.id.save_as_bookmark)
            bookmarkItem.isVisible=SearchSdkSettings.isSaveBookmarkEnabled() && saveBookmark2
            if (this.mailResultViewModel!= null) {
                val readUnreadAction = menu.findItem(R.id.read_unread_action)
                if (context != null && isAdded) {
                    // The observer fires with the current value as soon as it becomes active and
                    // again after each updateReadStatus. This way the item always offers the
                    // opposite of the mail's present state.
                    mailResultViewModel?.readStatusLiveData?.observe(context as LifecycleOwner, Observer {
                        if (mailResultViewModel?.isMailUnread() == true) {
                            readUnreadAction.setTitle(R.string.searchsdk_actions_mark_as_read)
                            readUnreadAction.setIcon(R.drawable.searchsdk_mail_read_action)
                        } else {
                            readUnreadAction.setTitle(R.string.searchsdk_actions_mark_as_unread)
                            readUnreadAction.setIcon(R.drawable.searchsdk_mail_unread_action)
                        }
                    })
                }else{
                    mailResultViewModel?.readStatusLiveData?.removeObservers(context as LifecycleOwner)
                }
                flag.isVisible = true
            }
            label.isVisible = true
        }

        /**
         * Switches from the spinner to the content and fills the recipient details, body and
         * attachments from the callout model. Does nothing once the fragment has no activity.
         * Addresses are formatted into one comma-separated string and then split into lists.
         */
        private fun populateCallout(mailCalloutDisplayObj: MailCalloutViewModel?) {
            if(activity != null) {
                progressBarLayout.visibility=View.GONE
                content.setBackgroundColor(resources.getColor(R.color.searchsdk_callout_background_color))
                content.visibility=View.VISIBLE
                messageLayout.visibility=View.GONE
                // Reset to empty so that a model without To or Cc yields a one-element list [""],
                // which the trimming below empties.
                toAddresses=""
                ccAddresses=""
                if (mailCalloutDisplayObj?.getToAddresses() != null) {
                    toAddresses = AddressFormatter.format(mailCalloutDisplayObj.getToAddresses())
                }
                if (mailCalloutDisplayObj?.getCcAddresses() != null) {
                    ccAddresses = AddressFormatter.format(mailCalloutDisplayObj.getCcAddresses())
                }
                val toAddressList = toAddresses?.split(",")?.toMutableList()
                val ccAddressList = ccAddresses?.split(",")?.toMutableList()
                // Drop trailing empty entries left by the split
                if(toAddressList!=null && toAddressList.isNotEmpty()) {
                    while(toAddressList.isNotEmpty()&&toAddressList[toAddressList.size-1].isEmpty()){
                        toAddressList.removeAt(toAddressList.size-1)
                    }
                }
                if(ccAddressList!=null && ccAddressList.isNotEmpty()) {
                    while(ccAddressList.isNotEmpty()&&ccAddressList[ccAddressList.size-1].isEmpty()){
                        ccAddressList.removeAt(ccAddressList.size-1)
                    }
                }
                // The header shows only the first recipient. If its extracted address is empty,
                // the "undisclosed" string is shown and the To row is left out of the details.
                if(toAddressList!=null && toAddressList.isNotEmpty()) {
                    if(toAddressList[0].extractEmailAddress().isEmpty()) {
                        toAddress.setText(R.string.searchsdk_callout_mail_drafts_undisclosed)
                    }
                    else {
                        toAddress.text = toAddressList[0].extractEmailAddress()
                    }
                    // Clears rows from any earlier populate call before re-adding From and To, so
                    // repeated calls do not duplicate rows.
                    moreDetailsLayout.removeAllViews()
                    moreDetailsLayout.addView(
                        createMoreDetailsItem(
                            R.string.searchsdk_callout_mail_more_details_layout_from,
                            arrayOf(mailCalloutDisplayObj?.getFromAddress())
                        )
                    )
                    if (toAddressList[0].extractEmailAddress().isNotEmpty()) {
                        moreDetailsLayout.addView(
                            createMoreDetailsItem(
                                R.string.searchsdk_callout_mail_more_details_to,
                                toAddressList.toTypedArray()
                            )
                        )
                    }
                }
                if(ccAddressList!=null && ccAddressList.isNotEmpty()) {
                    // A Cc list counts as present only if its first entry is longer than three
                    // characters; shorter text is treated as no Cc.
                    if(ccAddressList[0].length>3) {
                        moreDetailsLayout.addView(
                            createMoreDetailsItem(
                                R.string.searchsdk_callout_mail_more_details_cc,
                                ccAddressList.toTypedArray()
                            )
                        )
                    }
                }
                // The details toggle appears when there is more than one To entry or a Cc row was
                // added. The !! relies on toAddresses having been set to a non-null string above.
                details.visibility=if((toAddressList!!.size>1 || (ccAddressList!=null && ccAddressList.isNotEmpty() && ccAddressList[0].length>3))) View.VISIBLE else View.GONE
                viewDetails.setOnClickListener(View.OnClickListener { v ->
                showMoreDetails(this,
                    v)
                })
                hideDetails.setOnClickListener(View.OnClickListener { v ->
                hideMoreDetails(this,
                    v)
                })
                mailContent=mailCalloutDisplayObj?.getContent()
                // Dark mode is taken from the resource configuration's night flag, and the text
                // direction from the content view. The body then loads with the matching renderer.
                val nightModeFlags = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
                val isRTL=(content.layoutDirection== View.LAYOUT_DIRECTION_RTL)
                if(nightModeFlags== Configuration.UI_MODE_NIGHT_YES) {
                    content.loadContentInDarkMode(mailContent,isRTL)
                }
                else{
                    content.loadContent(mailContent,isRTL)
                }
                // External images are set to display, and their sources and ids come from the
                // model. A model without external image data passes nulls.
                content.setImageDisplayOption("display")
                content.setImageSrcArr(mailCalloutDisplayObj?.getExternalImage()?.getImageSrcArr())
                content.setImageIdArr(mailCalloutDisplayObj?.getExternalImage()?.getImageIdArr())
                attachmentIcon.setOnClickListener(View.OnClickListener { v ->  scrollToAttachments(this, v)})
                showAttachments(mailCalloutDisplayObj?.getMailAttachments())
            }
        }

        /**
         * Swaps the "view details" link for "hide details", reveals the recipient rows and records
         * the view in analytics. The arguments are unused.
         */
        private fun showMoreDetails(mailCalloutFragment: MailCalloutFragment, view: View) {
            viewDetails.visibility=View.GONE
            hideDetails.visibility=View.VISIBLE
            moreDetailsLayout.visibility= View.VISIBLE
            AnalyticsTracker.trackViewDetails("mails")
        }
        /**
         * Reverses showMoreDetails without an analytics event.
         */
        private fun hideMoreDetails(mailCalloutFragment: MailCalloutFragment, view: View) {
            hideDetails.visibility=View.GONE
            viewDetails.visibility=View.VISIBLE
            moreDetailsLayout.visibility= View.GONE
        }
        private fun scrollToAttachments(
            mailCalloutFragment: MailCalloutFragment,
            view: View
        ) {
            // Jumps the scroll view to the attachment section's top edge; it is wired to the
            // paperclip icon in populateCallout.
            scrollView.scrollTo(0, attachLayout.top)
        }
        /**
         * A null list hides the attachment section. An empty list keeps it visible with no rows.
         * Each attachment gets one inflated row with its name, formatted size, type icon, an
         * optional download button and a tap-to-open handler. Existing rows are removed first so
         * repeated populates do not stack.
         */
        private fun showAttachments(mailAttachments: List<MailAttachment?>?) {
            attachLayout.visibility=View.VISIBLE
            attachContainer.removeAllViews()
            if(mailAttachments!=null) {
                for(i in 0 until mailAttachments.size) {
                    val item = mailAttachments[i]
                    val fileName = item?.getName()
                    val extension = DownloadUtils.getFileExtension(fileName)
                    // The extension is lowercased with the default locale before choosing the icon
                    // and passing the type to the viewer.
                    val fileType: String = extension.lowercase(Locale.getDefault())
                    val fileId = item?.getAttachmentId()
                    val view = LayoutInflater.from(context).inflate(R.layout.searchsdk_attachment, null)

                    val title = view.findViewById<ZOSTextView>(R.id.title)
                    title.text = fileName

                    val size = view.findViewById<ZOSTextView>(R.id.size)
                    // A missing size leaves the size text null rather than calling formatFileSize.
                    size.text = item?.getSize()?.let { formatFileSize(it) }

                    val image = view.findViewById<ImageView>(R.id.image)
                    image.setImageResource(DownloadUtils.getFileTypeIcon(fileType))

                    val download = view.findViewById<ImageView>(R.id.download)
                    // The download button exists only when downloads are enabled in
                    // SearchSdkSettings. Tapping the row still opens the viewer either way.
                    if(SearchSdkSettings.isDownloadEnabled()) {
                        download.visibility=View.VISIBLE
                        download.setOnClickListener(View.OnClickListener { v ->
                            downloadAttachment(this, fileName, fileId, v)
                        })
                    }else{
                        download.visibility=View.GONE
                    }
                    view.setOnClickListener(View.OnClickListener { v ->
                        openAttachment(
                            this,
                            fileType,
                            fileName,
                            item,
                            fileId,
                            v
                        )
                    })
                    attachContainer.addView(view)
                }
            }else{
                attachLayout.visibility=View.GONE
            }
        }

        /**
         * Builds the attachment URL from account id, entity id, file name and attachment id,
         * preferring the search result over the callout model, and hands it to DownloadUtils. The
         * result path uses !! on the account id, while the callout path converts it with toLong.
         * If neither model is set, the URL from the previous call is used.
         */
        private fun downloadAttachment(mailCalloutFragment: MailCalloutFragment, fileName: String?, fileId: String?, view: View) {
            if (mailResultViewModel!= null) {
                downloadUrl = AttachmentUrlBuilder.build(mailResultViewModel?.getAccountID()!!,
                    mailResultViewModel?.getEntityID(),fileName,fileId).toString()
            } else if (mailCalloutViewModel!= null) {
                downloadUrl = mailCalloutViewModel?.getAccountID()?.let {
                    AttachmentUrlBuilder.build(it.toLong(), mailCalloutViewModel?.getEntityID(),
                        fileName,
                        fileId).toString()
                }
            }
            DownloadUtils.downloadFile(Uri.parse(downloadUrl), fileName)
        }

        /**
         * Opens the attachment in AttachmentViewer using the same URL construction as
         * downloadAttachment. Entity id and attachment id are concatenated as the viewer's fourth
         * text argument. If neither model is set, nothing opens.
         */
        private fun openAttachment(mailCalloutFragment: MailCalloutFragment, fileType: String, fileName: String?, item: MailAttachment?, fileId: String?, view: View) {
            if(mailResultViewModel != null) {
                downloadUrl = AttachmentUrlBuilder.build(
                    mailResultViewModel?.getAccountID()!!,
                    mailResultViewModel?.getEntityID(),
                    fileName,
                    fileId
                ).toString()
                AttachmentViewer(
                    activity,
                    downloadUrl,
                    fileType,
                    fileName,
                    mailResultViewModel?.getEntityID().toString() + item?.getAttachmentId(),
                    true,
                    false,
                    true
                ).open()
            }
            else if(mailCalloutViewModel!= null) {
                downloadUrl = mailCalloutViewModel?.getAccountID()?.let {
                    AttachmentUrlBuilder.build(
                        it.toLong(),
                        mailCalloutViewModel?.getEntityID(),
                        fileName,
                        fileId
                    ).toString()
                }
                AttachmentViewer(
                    activity,
                    downloadUrl,
                    fileType,
                    fileName,
                    mailCalloutViewModel?.getEntityID().toString() + item?.getAttachmentId(),
                    true,
                    false,
                    true
                ).open()
            }
        }

    /**
     * Binds every lateinit view from the inflated callout layout, so it must run before
     * showLoading, createCalloutView or populateCallout. Inside CalloutActivity the in-layout
     * toolbar is hidden, because the activity's options menu takes over (see onCreateOptionsMenu).
     */
    fun bindViews(calloutView: View) {
        toolbar = calloutView.findViewById(R.id.toolbar)
        if (activity != null && activity is CalloutActivity) {
            toolbar.visibility=View.GONE
        }
        content = calloutView.findViewById(R.id.content)
        toAddress = calloutView.findViewById(R.id.to_address)
        subject = calloutView.findViewById(R.id.title)
        sender_name = calloutView.findViewById(R.id.sender)
        time = calloutView.findViewById(R.id.time)
        folder_name=calloutView.findViewById(R.id.folderName)
        progressBarLayout = calloutView.findViewById(R.id.progress_bar_layout)
        loadingImage = calloutView.findViewById(R.id.loading_image)
        image = calloutView.findViewById(R.id.callout_image)
        viewDetails = calloutView.findViewById(R.id.view_details)
        hideDetails = calloutView.findViewById(R.id.hide_details)
        moreDetailsLayout = calloutView.findViewById(R.id.more_details_layout)
        attachLayout = calloutView.findViewById(R.id.attach_layout)
        attachContainer = calloutView.findViewById(R.id.attach_container)
        attachmentIcon = calloutView.findViewById(R.id.attachemnt_icon)
        scrollView = calloutView.findViewById(R.id.scroll_view)
        staticLayout = calloutView.findViewById(R.id.static_layout)
        messageLayout = calloutView.findViewById(R.id.message_layout)
        retry = calloutView.findViewById(R.id.retry)
        // R.id.image here is the error panel's illustration, separate from callout_image, which
        // holds the sender photo.
        messageImage = calloutView.findViewById(R.id.image)
        messageText = calloutView.findViewById(R.id.message)
        messageInfo = calloutView.findViewById(R.id.message_info)
        details = calloutView.findViewById(R.id.details)
    }

    /**
     * Puts the fragment in its loading state: hides content and the error panel and spins the
     * loading image. Called on creation and before each retry; populateCallout or the failure
     * handler ends it.
     */
    fun showLoading() {
        content.visibility=View.GONE
        messageLayout.visibility=View.GONE
        progressBarLayout.visibility=View.VISIBLE
        val rotateAnimation = AnimationUtils.loadAnimation(context, R.anim.searchsdk_rotation)
        loadingImage.startAnimation(rotateAnimation)
    }
    /**
     * The activity menu is populated only inside CalloutActivity. Elsewhere the fragment's own
     * toolbar gets the same menu in onViewCreated.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        if (activity != null && activity is CalloutActivity) {
            inflater.inflate(R.menu.searchsdk_mail_menu, menu)
            setMenuOptions(menu)
            super.onCreateOptionsMenu(menu, inflater)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Order matters: views are bound and loading is shown before any branch, because every
        // branch writes to those views.
        super.onCreateView(inflater, container, savedInstanceState)
        calloutView = inflater.inflate(R.layout.searchsdk_callout, container, false)
        setHasOptionsMenu(true)
        // A missing argument or bundle compares null to true and gives false.
        saveBookmark2 = arguments?.getBoolean("save_bookmark") == true
        resultViewModel = SearchResultsHolder.getInstance()
            .getCurrentResultViewModel()
        if (resultViewModel is MailResultViewModel) {
            mailResultViewModel = resultViewModel as MailResultViewModel
        }
        if (SearchResultsHolder.getInstance().getCurrentMetaDataObject() != null) {
            val metaDataObject: MetaDataObject? = SearchResultsHolder.getInstance().getCurrentMetaDataObject()
            // The non-null metadata object is cast to MailMetaData, so any other metadata type
            // would throw here.
            mailMetaData = metaDataObject as MailMetaData
        }
        bindViews(calloutView)
        showLoading()
        setHasOptionsMenu(true)
        // Three sources, checked in order. A mail search result fetches or reuses the callout. A
        // missing preview and holder callout shows the error panel. Otherwise an existing
        // MailCalloutViewModel is displayed directly.
        when {
            mailResultViewModel != null -> {
                createCalloutView()
            }
            previewViewModel?.calloutViewModel == null && SearchResultsHolder.getInstance().getCurrentCalloutViewModel() == null -> {
                // Nothing to show: display the error state
                if (activity != null && isAdded) {
                    progressBarLayout.visibility = View.GONE
                    content.visibility = View.GONE
                    messageLayout.visibility = View.VISIBLE
                    if (!NetworkUtils.isNetworkAvailable(context)) {
                        messageText.setText(R.string.searchsdk_error_no_network_connectivity)
                        messageInfo.setText(R.string.searchsdk_error_info_please_check_your_connection_again)
                        messageImage.setImageResource(R.drawable.searchsdk_no_network_connectivity)
                        retry.visibility = View.GONE
                    } else {
                        messageImage.setImageResource(R.drawable.searchsdk_something_went_wrong)
                        messageText.setText(R.string.searchsdk_error_sorry_something_went_wrong)
                        messageInfo.setText(R.string.searchsdk_error_info_please_try_again_or_refresh_the_page)
                        // Retry is made visible here, yet no click listener is set on this path,
                        // because only createCalloutView wires it.
                        retry.visibility = View.VISIBLE
                    }
                }
            }
            else -> {
                // The preview's callout model is preferred, and the holder's current callout model
                // is the fallback. The second cast is non-null, matching the branch condition that
                // at least one exists.
                mailCalloutViewModel =
                    previewViewModel?.calloutViewModel as MailCalloutViewModel?
                if (mailCalloutViewModel == null) {
                    mailCalloutViewModel =
                        SearchResultsHolder.getInstance()
                            .getCurrentCalloutViewModel() as MailCalloutViewModel
                }
                val calloutSubject = mailCalloutViewModel?.getSubject()
                unreadStatus = mailCalloutViewModel?.isMailUnread()
                val senderZuid = mailCalloutViewModel?.getSenderZuid()
                if (StringUtils.isNotEmpty(senderZuid)) {
                    ImageLoader.loadImage(UrlUtil.getProfileImageUrl(senderZuid), image, context)
                }
                if (null != calloutSubject && calloutSubject.isNotEmpty()) {
                    subject.text = calloutSubject
                } else {
                    subject.setTextColor(Color.GRAY)
                    subject.setText(R.string.searchsdk_search_results_mail_no_subject)
                }
                if (mailCalloutViewModel?.isMailUnread() == true) {
                    subject.setBoldFont(context)
                } else {
                    subject.setNormalFont(context)
                }
                sender_name.text = mailCalloutViewModel?.getFromAddress()
                folder_name.text = mailCalloutViewModel?.getFolderName()
                // Time is written only when it is non-empty, so a blank value leaves the layout's
                // default text.
                if (mailCalloutViewModel?.getTime() != null) {
                    val calloutTime = mailCalloutViewModel?.getTime()
                    if (calloutTime != null && calloutTime.isNotEmpty()) {
                        time.text = mailCalloutViewModel?.getTime()
                    }
                }
                // Here the paperclip depends only on the attachment list being non-null, so an
                // empty list still shows it.
                attachmentIcon.visibility = if (mailCalloutViewModel?.getMailAttachments() != null) View.VISIBLE else View.GONE
                populateCallout(mailCalloutViewModel)
            }

        }
        return calloutView
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        // Menu handling applies only inside CalloutActivity. There handleMenuItem decides whether
        // the click is consumed; otherwise the base class handles it.
        if (activity != null && activity is CalloutActivity && (mailResultViewModel != null || calloutHolder != null)) {
            return handleMenuItem(menuItem)
        }
        return super.onOptionsItemSelected(menuItem)
    }
        /**
         * Removes the read-status observers registered against the activity, so updates after the
         * fragment stops no longer touch its views or menu.
         */
        override fun onStop(){
            super.onStop()
            if(context!=null){
                mailResultViewModel?.readStatusLiveData?.removeObservers(context as LifecycleOwner)
            }
        }

        /**
         * Outside CalloutActivity the fragment's own toolbar gets a fresh mail menu. Its options
         * are always adjusted, but its click listener is attached only when a mail search result
         * is present.
         */
        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            if (activity != null && activity !is CalloutActivity) {
                toolbar.menu?.clear()
                toolbar.inflateMenu(R.menu.searchsdk_mail_menu)
                if (mailResultViewModel != null) {
                    setMenuOptions(toolbar.menu)
                    toolbar.setOnMenuItemClickListener { menuItem: MenuItem ->
                        handleMenuItem(
                            menuItem
                        )
                    }
                }
                else{
                    setMenuOptions(toolbar.menu)
                }
            }
        }
    /**
     * Evaluated once, when the class is first loaded, from SearchSdkSettings.
     */
    companion object{
        private val appContext = SearchSdkSettings.getAppContext()
    }
    }
