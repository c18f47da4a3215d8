/*
 * Presents a Zendesk search result to the search UI by reading fields from the wrapped
 * ZendeskResult on each call. Ticket and user results are shown differently: tickets get a bolded
 * "#id subject" title and the requester as subtitle, while users get their name and email. The
 * callout actions depend on the SDK's global toggles and on the module type. Deep linking is
 * always reported as supported, using the result's own deep-link URL.
 */
package com.zoho.searchsdk.viewmodel.search

import android.graphics.Typeface
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import androidx.fragment.app.Fragment
import com.zoho.search.android.client.model.search.results.AbstractSearchResult
import com.zoho.search.android.client.model.search.results.ZendeskResult
import com.zoho.search.android.client.model.search.results.ZendeskResult.ZendeskModuleType
import com.zoho.searchsdk.util.StringUtils
import app.prefs.SearchSdk
import contactactions.CalloutAction
import contactactions.CalloutActions

class ZendeskResultViewModel(zendeskResult: AbstractSearchResult) :
        FileTypeResultViewModel(zendeskResult) {

    /**
     * The constructor casts once here, so passing any AbstractSearchResult that is not a
     * ZendeskResult throws ClassCastException at construction.
     */
    private var zendeskResult: ZendeskResult = zendeskResult as ZendeskResult

    override fun isDeepLinkingSupported(): Boolean {
            return true
        }

    override fun getDeepLinkingURI(): Uri? {
            return Uri.parse(zendeskResult.deepLinkingUrl)
        }
    override fun getEmailID(): String? {
            return zendeskResult.email
        }

    override fun getMobileNumber(): String? {
            return null
        }

    override fun getDetailFragment(): Fragment? {
            return null
        }

    override fun getTitle(): String {
            // Converting to String drops the bold span, so callers needing the styled "#id" prefix
            // should read zendeskTitle instead.
            return zendeskTitle.toString()
        }

    /**
     * Actions are added in a fixed order: open in browser, send mail, copy URL, share. Each is
     * included only when its condition holds, so the list can be empty.
     */
    override fun getActionList(): List<CalloutAction> {
            val calloutActionList: MutableList<CalloutAction> = mutableListOf()
            if (SearchSdk.isOpenInBrowserEnabled()) {
                calloutActionList.add(CalloutActions.OPEN_IN_BROWSER)
            }
            // Mail is offered only for user results whose email passes StringUtils.isValidEmail,
            // never for tickets.
            if (zendeskResult.zendeskModuleType == ZendeskModuleType.USER && StringUtils.isValidEmail(zendeskResult.email)) {
                calloutActionList.add(CalloutActions.SEND_MAIL)
            }
            if (SearchSdk.isCopyUrlEnabled()) {
                // Copy URL and share both carry the deep-link URI as a string.
                calloutActionList.add(CalloutActions.getCopyUrlObject(getDeepLinkingURI().toString()))
            }
            if (SearchSdk.isShareEnabled()) {
                calloutActionList.add(CalloutActions.getShareTextActionObject(getDeepLinkingURI().toString()))
            }
            return calloutActionList
        }

    /**
     * A new builder is built on every access. Modules other than TICKET and USER yield an empty
     * title.
     */
    val zendeskTitle: SpannableStringBuilder
        get() {
            val spannableStringBuilder = SpannableStringBuilder()
            if (zendeskResult.zendeskModuleType == ZendeskModuleType.TICKET) {
                spannableStringBuilder.append("#${zendeskResult.id} ${zendeskResult.subject}")
                // For id "42" and subject "Printer down", the text is "#42 Printer down", and the
                // span runs from 0 to 3, covering "#42". The +1 accounts for the leading '#'.
                val resultID = zendeskResult.id
                // Bold the "#<id>" prefix of the ticket title
                resultID?.let { spannableStringBuilder.setSpan(StyleSpan(Typeface.BOLD), 0, resultID.length + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
            } else if (zendeskResult.zendeskModuleType == ZendeskModuleType.USER) {
                spannableStringBuilder.append(zendeskResult.name)
            }
            return spannableStringBuilder
        }

    val module: ZendeskModuleType?
        get() {
            return zendeskResult.zendeskModuleType
        }

    /**
     * Ticket results show the requester, user results show the email, and any other module gets
     * null.
     */
    val subTitle: String?
        get() {
            if (zendeskResult.zendeskModuleType == ZendeskModuleType.TICKET) {
                return zendeskResult.requesterName
            } else if (zendeskResult.zendeskModuleType == ZendeskModuleType.USER) {
                return zendeskResult.email
            }
            return null
        }

    val requesterName: String?
        get() {
            return zendeskResult.requesterName
        }

    val assigneeName: String?
        get() {
            return zendeskResult.assigneeName
        }

    val organizationName: String?
        get() {
            return zendeskResult.organizationName
        }

    val role: String?
        get() {
            return zendeskResult.role
        }

    val status: String?
        get() {
            return zendeskResult.status
        }

    val updatedTime: String?
        get() {
            return zendeskResult.updatedTime
        }

    val priority: String?
        get() {
            return zendeskResult.priority
        }

    val photo: String?
        get() {
            return zendeskResult.photo
        }

    val active: Boolean?
        get() {
            return zendeskResult.active
        }

    /**
     * This exposes the result's userType field despite the property's name.
     */
    val resultType: String?
        get() {
            return zendeskResult.userType
        }

    val customStatus: String?
        get() {
            return zendeskResult.customStatus
        }
}
