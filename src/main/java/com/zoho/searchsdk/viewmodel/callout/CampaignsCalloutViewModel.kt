/*
 * Adapts a campaigns search callout into the values and actions a callout screen shows. Each
 * instance wraps a CampaignsCallout and, when built with the second constructor, a
 * CampaignsResultViewModel. Many getters take the result view model's value and fall back to the
 * callout's field through an elvis, while the rest read the callout alone. The title, subtitle and
 * date getters choose the first usable field in a fixed order, using isValid to skip blank values.
 * The action list and deep link are built from those resolved fields plus the session's zuid.
 */
package com.zoho.searchsdk.viewmodel.callout

import android.net.Uri
import androidx.fragment.app.Fragment
import app.prefs.SearchSdk
import com.zoho.search.android.client.model.callout.AbstractCalloutResult
import com.zoho.search.android.client.model.callout.CampaignsCallout
import com.zoho.searchsdk.util.DateFormatter
import com.zoho.searchsdk.util.StringUtils
import com.zoho.searchsdk.viewmodel.search.CampaignsResultViewModel
import com.zoho.searchsdk.viewmodel.search.SearchResultViewModel
import contactactions.CalloutAction
import contactactions.CalloutActions

class CampaignsCalloutViewModel : CalloutViewModel {

    /**
     * Both constructors assign this by casting, so a result that is not a CampaignsCallout throws
     * ClassCastException at construction.
     */
    private var campaignsCallout: CampaignsCallout
    /**
     * Stays null under the first constructor, and then every getter that consults it reads only
     * the callout.
     */
    private var campaignsResultViewModel: CampaignsResultViewModel? = null

    constructor(abstractCalloutResult: AbstractCalloutResult) : super(abstractCalloutResult) {
        this.campaignsCallout = abstractCalloutResult as CampaignsCallout
    }

    /**
     * Also casts resultViewModel, so anything other than a CampaignsResultViewModel throws
     * ClassCastException here.
     */
    constructor(abstractCalloutResult: AbstractCalloutResult, resultViewModel: SearchResultViewModel)
            : super(abstractCalloutResult, resultViewModel) {
        this.campaignsCallout = (abstractCalloutResult as CampaignsCallout)
        this.campaignsResultViewModel = (resultViewModel as CampaignsResultViewModel)
    }

    /**
     * Tries listName, then mailTitle, then the joined name, and skips each one that isValid
     * rejects as blank. Only after those does it use the email's local part, which is checked with
     * StringUtils.hasValue instead.
     */
    override val title: String? get() {
        var title: String? = null

        if (isValid(listName)) {
            title = listName
        } else if (isValid(mailTitle)) {
            title = mailTitle
        } else if (isValid(name)) {
            title = name
        } else if (StringUtils.hasValue(email)) {
            title = email?.let { it.substring(0, it.lastIndexOf("@")) }
        }

        return title
    }

    /**
     * Returns the first of email, phone, status and list owner that is not blank,
     * or an empty string if none of them is.
     */
    val subtitle: String?
        get() {
            if (isValid(email)) {
                return email
            } else if (isValid(phone)) {
                return phone
            } else if (isValid(status)) {
                return status
            } else if (isValid(listOwner)) {
                return listOwner
            }
            return ""
        }

    // True if the value still has characters left after trimming control characters and spaces
    private fun isValid(inputval: String?): Boolean {
        if (inputval != null) {
            var startIndex = 0
            var endIndex = inputval.length - 1
            var startIndexFlag = false

            while (startIndex <= endIndex) {
                val index = if (startIndexFlag)
                    endIndex
                else
                    startIndex
                // Any character with code 32 or lower counts as blank, which is the same rule
                // String.trim uses.
                val isWhitespace = inputval[index].code <= 32

                if (!startIndexFlag) {
                    if (!isWhitespace) {
                        startIndexFlag = true
                    } else {
                        startIndex++
                    }
                } else {
                    if (!isWhitespace) {
                        break
                    }
                    endIndex--
                }
            }
            val value = inputval.subSequence(startIndex, endIndex + 1).toString()
            return value.isNotEmpty()
        }
        return false
    }

    override val deepLinkingURI: Uri
        get() {
            // entityID comes from the base class. For zuid 123 and entityID 45 the URI ends with
            // "ziasearch&zuid=123&campaignkey=45".
            val zuid = "&zuid=" + SearchSdk.getZuid()
            val campaignKey = "&campaignkey=" + entityID
            return Uri.parse("zohocampaigns://?modulename=Campaigns&identifier=ziasearch$zuid$campaignKey")
        }

    /**
     * Campaign callouts supply no detail fragment.
     */
    override val detailFragment: Fragment?
        get() = null

    /**
     * Deep linking depends only on the resolved moduleID being exactly "1".
     */
    override val isDeepLinkingSupported: Boolean get() {
        return moduleID == "1"
    }

    /**
     * Entries are added in the order call, mail, open-in-app, and each one appears only when its
     * condition holds. The list is empty when none does.
     */
    override val actionList: List<CalloutAction?> get() {
        val actionList: MutableList<CalloutAction?> = ArrayList()
        if (StringUtils.hasValue(mobileNumber)) {
            actionList.add(CalloutActions.CALL_USING_NUMBER)
        }
        if (StringUtils.hasValue(emailID)) {
            actionList.add(CalloutActions.SEND_MAIL)
        }
        if (isDeepLinkingSupported) {
            actionList.add(CalloutActions.OPEN_IN_PARENT_APP)
        }
        return actionList
    }

    override val emailID: String?
        get() {
            // The elvis only falls back when the result view model's value is null, so an empty
            // string from it still wins over the callout's email.
            return campaignsResultViewModel?.email ?: campaignsCallout.email

        }

    /**
     * The call action uses phone, not the separate mobile field.
     */
    override val mobileNumber: String?
        get() {
            return campaignsResultViewModel?.phone ?: campaignsCallout.phone

        }

    /**
     * Joins whichever of first and last name have a value with one space, so "Ann" and null give
     * "Ann". With neither set it returns an empty string.
     */
    val name: String
        get() {
            if (StringUtils.hasValue(firstName) || StringUtils.hasValue(lastName)) {
                return listOf(firstName, lastName).filter { StringUtils.hasValue(it) }.joinToString(" ")
            }
            return ""
        }

    val campaignType: String?
        get() {
            return campaignsResultViewModel?.campaignType ?: campaignsCallout.campaignType

        }


    val mailTitle: String?
        get() {
            return campaignsResultViewModel?.mailTitle ?: campaignsCallout.mailTitle

        }

    /**
     * This getter and the other callout-only getters below ignore the result view model even when
     * one is present.
     */
    val companyName: String?
        get() {
            return campaignsCallout.companyName

        }

    val createdTime: String?
        get() {
            return campaignsResultViewModel?.createdTime ?: campaignsCallout.createdTime

        }

    val status: String?
        get() {

            return campaignsResultViewModel?.status ?: campaignsCallout.status

        }

    val campaignPreview: String?
        get() {
            return campaignsCallout.campaignPreview

        }


    val website: String?
        get() {
            return campaignsCallout.website

        }


    val noOfActiveContacts: Int
        get() {
            return campaignsCallout.noOfActiveContactsCount

        }

    val senderName: String?
        get() {
            return campaignsCallout.senderName

        }


    val replyAddress: String?
        get() {
            return campaignsCallout.replyAddress

        }

    val fromAddress: String?
        get() {
            return campaignsCallout.fromAddress

        }

    val emailSubject: String?
        get() {
            return campaignsCallout.emailSubject

        }

    val emailSubjectA: String?
        get() {

            return campaignsCallout.emailSubjectA

        }

    val emailSubjectB: String?
        get() {

            return campaignsCallout.emailSubjectB
        }

    val noOfBounces: Int
        get() {

            return campaignsCallout.noOfBounces
        }


    val sentCountCampaigns: Int
        get() {

            return campaignsCallout.sentCountCampaigns
        }

    /**
     * When a result view model is present, its fullDate is returned as is. Otherwise the callout's
     * time is parsed as epoch milliseconds, then createdTime is tried the same way. A value that
     * is not a decimal number makes toLong throw NumberFormatException.
     */
    val fullDate: String?
        get() {
            if (campaignsResultViewModel != null) {
                return campaignsResultViewModel!!.fullDate
            } else {
                if (isValid(campaignsCallout.time)) {
                    return DateFormatter.formatFullDateTimeFromMillis(campaignsCallout.time!!.toLong())
                } else if (isValid(createdTime)) {
                    // createdTime here always comes from the callout, because the result view
                    // model is null on this branch.
                    return createdTime?.let { DateFormatter.formatFullDateTimeFromMillis(it.toLong()) }
                }
            }
            return ""
        }

    /**
     * Mirrors fullDate but uses the smart date format. The createdTime fallback is returned raw,
     * not formatted.
     */
    val time: String?
        get() {
            if (campaignsResultViewModel != null) {
                return campaignsResultViewModel!!.time
            } else {
                if (isValid(campaignsCallout.time)) {
                    return DateFormatter.formatSmartDate(campaignsCallout.time!!.toLong())
                } else if (isValid(createdTime)) {
                    return createdTime
                }
            }
            return ""
        }

    val modifiedTime: String?
        get() {
            return campaignsCallout.modifiedTime
        }

    val modifiedDate: String?
        get() {
            return campaignsCallout.modifiedDate
        }

    val city: String?
        get() {
            return campaignsCallout.city
        }

    val state: String?
        get() {
            return campaignsCallout.state
        }

    val country: String?
        get() {
            return campaignsCallout.country
        }

    val zipCode: String?
        get() {
            return campaignsCallout.zipCode
        }

    val twitterHandle: String?
        get() {
            return campaignsCallout.twitterHandle
        }

    val fbHandle: String?
        get() {
            return campaignsCallout.fbHandle
        }

    val linkedInHandle: String?
        get() {
            return campaignsCallout.linkedInHandle
        }

  /**
   * Resolves from the same two sources as emailID.
   */
  val email: String?
        get() {
            return campaignsResultViewModel?.email ?: campaignsCallout.email
        }

    val lastName: String?
        get() {
            return campaignsResultViewModel?.lastName ?: campaignsCallout.lastName
        }

    val firstName: String?
        get() {
            return campaignsResultViewModel?.firstName ?: campaignsCallout.firstName
        }

    val note: String?
        get() {
                return campaignsCallout.note

        }

    val noOfUnSubscribers: Int
        get() {
            return campaignsCallout.noOfUnSubscribers
        }


    val jobTitle: String?
        get() {
            return campaignsCallout.jobTitle
        }

    val phone: String?
        get() {
            return campaignsResultViewModel?.phone ?: campaignsCallout.phone
        }

    /**
     * Reads the result view model's mobileNumber, falling back to the callout's mobile, unlike
     * mobileNumber above, which resolves phone.
     */
    val mobile: String?
        get() {
            return campaignsResultViewModel?.mobileNumber ?: campaignsCallout.mobile
        }

    val secondaryEmail: String?
        get() {

            return campaignsCallout.secondaryEmail
        }

    val campaignScore: String?
        get() {
            return campaignsCallout.campaignScore
        }

    val address: String?
        get() {
            return campaignsCallout.address
        }

    val previewURL: String?
        get() {
            return campaignsResultViewModel?.previewURL ?: campaignsCallout.previewURL
        }

    val listName: String?
        get() {
            return campaignsResultViewModel?.listName ?: campaignsCallout.listName
        }

    /**
     * Non-null, and it alone decides isDeepLinkingSupported.
     */
    val moduleID: String
        get() {
            return campaignsResultViewModel?.moduleID ?: campaignsCallout.moduleID
        }

    val listOwner: String?
        get() {
            return campaignsResultViewModel?.listOwner ?: campaignsCallout.listOwner
        }

    val listKey: String?
        get() {
            // Falls back to the callout's entityID2 rather than a list key field.
            return campaignsResultViewModel?.listKey ?: campaignsCallout.entityID2
        }

}
