/*
 * Adapts a finance search callout for display. Most getters take the value from the optional
 * BooksResultViewModel and fall back to the FinanceCallout field when there is no view model or
 * its value is null. The contact and recurring-invoice results and the HTML string are read from
 * the callout only. The subtitle and right-hand title are chosen by module, and the action list is
 * built from the resolved mobile number, email and deep-link support.
 */
package com.zoho.searchsdk.viewmodel.callout

import android.net.Uri
import androidx.fragment.app.Fragment
import app.prefs.DrawableRes
import com.zoho.search.android.client.model.callout.AbstractCalloutResult
import com.zoho.search.android.client.model.callout.FinanceCallout
import com.zoho.search.android.client.model.callout.FinanceContact
import com.zoho.search.android.client.model.callout.FinanceRecurringInvoice
import com.zoho.searchsdk.util.StringUtils
import com.zoho.searchsdk.util.UrlHelper
import com.zoho.searchsdk.viewmodel.search.BooksResultViewModel
import com.zoho.searchsdk.viewmodel.search.SearchResultViewModel
import contactactions.CalloutAction
import contactactions.CalloutActions

class FinanceCalloutViewModel : CalloutViewModel {

    private var financeCallout: FinanceCallout
    private var booksResultViewModel : BooksResultViewModel? = null

    /**
     * With this constructor booksResultViewModel stays null, so every getter reads from the
     * callout. The cast throws ClassCastException if the result is not a FinanceCallout.
     */
    constructor(abstractCalloutResult: AbstractCalloutResult) : super(abstractCalloutResult) {
        financeCallout = abstractCalloutResult as FinanceCallout
    }

    /**
     * Both casts throw ClassCastException when a wrong type is passed. Once set,
     * booksResultViewModel takes priority in every getter that consults it.
     */
    constructor(abstractCalloutResult: AbstractCalloutResult , resultViewModel: SearchResultViewModel) : super(abstractCalloutResult, resultViewModel) {
        financeCallout = abstractCalloutResult as FinanceCallout
        booksResultViewModel = resultViewModel as BooksResultViewModel
    }


    /**
     * Treats an empty string like null, so blank fields are skipped when choosing a subtitle or
     * amount.
     */
    private fun isValid(data: String?): Boolean {
        return data != null && data.isNotEmpty()
    }

    /**
     * A new list is built on each access, in the order call, mail, open. Because
     * isDeepLinkingSupported is always true, OPEN_IN_PARENT_APP is always added. For example, a
     * result with only an email gives [SEND_MAIL, OPEN_IN_PARENT_APP].
     */
    override val actionList: MutableList<CalloutAction> get() {
        val actionList: MutableList<CalloutAction> = ArrayList()

        if (StringUtils.isNotEmpty(mobileNumber)) {
            actionList.add(CalloutActions.CALL_USING_NUMBER)
        }

        if (StringUtils.isNotEmpty(emailID)) {
            actionList.add(CalloutActions.SEND_MAIL)
        }

        if (isDeepLinkingSupported) {
            actionList.add(CalloutActions.OPEN_IN_PARENT_APP)
        }

        return actionList
    }

    val amount: String?
    get() {
       // The elvis operator also falls back to the callout when the view model exists but its
       // amount is null.
       return booksResultViewModel?.amount ?: financeCallout.amount
    }

    val date: String?
        get() {
            return booksResultViewModel?.date ?: financeCallout.date
        }

    override val deepLinkingURI: Uri?
    get() {
        // The switch URL is built from the superclass's serviceName and accountID, with this
        // object passed in so the helper can read its fields.
        return Uri.parse(UrlHelper.getFinanceSwitchUrl(serviceName, this, accountID))
    }

    override val detailFragment: Fragment?
        get() {
            return null
        }

    override val emailID: String?
        get() {
            return booksResultViewModel?.email ?: financeCallout.email
        }

    val email : String?
    get() {
        return booksResultViewModel?.email ?: financeCallout.email
    }

    val financeContactResult : FinanceContact?
        get() {
            return financeCallout.contact
        }

    val financeRecurringInvoiceResult : FinanceRecurringInvoice?
    get() {
        return financeCallout.recurringInvoice
    }

    val htmlString : String?
    get() {
        return financeCallout.htmlString
    }

    /**
     * Only the "contacts" module gets a drawable. Every other module returns -1.
     */
    val imageResourceID: Int
        get() {
            return if (module == "contacts") {
                DrawableRes.searchsdk_user_image
            } else -1
        }

    val itemType : String?
    get() {
        return booksResultViewModel?.itemType?: financeCallout.itemType
    }

    val mobile : String?
        get() {
            return booksResultViewModel?.mobile ?: financeCallout.mobile
        }

    override val mobileNumber: String?
        get() {
            return booksResultViewModel?.mobile ?: financeCallout.mobile
        }

    val module : String
        get() {
            return booksResultViewModel?.module?: financeCallout.moduleName
        }

    val moduleName : String?
    get() {
        return booksResultViewModel?.module?: financeCallout.moduleName
    }

    val name : String?
    get() {
        return booksResultViewModel?.name?: financeCallout.name
    }


    val orgId : String?
        get() {
            return booksResultViewModel?.portalID ?: financeCallout.orgId
        }

    val phone : String?
        get() {
            return booksResultViewModel?.phone ?: financeCallout.phone
        }

    val refName : String?
    get() {
        return booksResultViewModel?.refName ?: financeCallout.refName
    }

    val refNum : String?
        get() {
            return booksResultViewModel?.refNum ?: financeCallout.refNum
        }

    val SKU : String?
    get() {
        return booksResultViewModel?.sku ?: financeCallout.sku
    }

    val SOH : String?
    get() {
        return booksResultViewModel?.soh ?: financeCallout.soh
    }

    val status : String?
    get() {
        return booksResultViewModel?.status ?: financeCallout.status
    }

    /**
     * When a books view model is present, its subtitle (or "") is returned whatever the module is.
     * Otherwise, contacts use the first valid value of email, mobile, phone, and other modules use
     * refName, then status. For example, a contact with an empty email and mobile "123" gives
     * "123".
     */
    val subTitle: String
        get() {
            if (booksResultViewModel != null) {
                return booksResultViewModel?.subTitle ?: ""
            }
            if (module == "contacts") {
                if (isValid(email)) {
                    return email!!
                } else if (isValid(mobile)) {
                    return mobile!!
                } else if (isValid(phone)) {
                    return phone!!
                }
            } else {
                if (isValid(refName)) {
                    return refName!!
                } else if (isValid(status)) {
                    return status!!
                }
            }
            return ""
        }

    override val title: String?
        get() {
           return booksResultViewModel?.title ?: financeCallout.name
        }

    /**
     * When the view model is present, its titleRight is returned even if null, with no fallback.
     * Otherwise, only non-contact modules with a non-empty amount show it.
     */
    val titleRight: String?
        get() {
            if (booksResultViewModel != null) {
                return booksResultViewModel?.titleRight
            }
            return if (module != "contacts" && isValid(amount)) {
                amount
            } else {
                null
            }
        }

    val unit: String?
    get() {
        return booksResultViewModel?.unit ?: financeCallout.unit
    }

    /**
     * Fixed at true, so the deep-link action is always offered.
     */
    override val isDeepLinkingSupported: Boolean
    get() {
        return true
    }

}
