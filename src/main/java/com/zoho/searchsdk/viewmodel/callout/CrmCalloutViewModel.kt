/*
 * Presents a CRM or Bigin record callout, reading the title, module, portal and record id from a
 * CrmResultViewModel when one was passed in and from the CRMCallout otherwise. The deep link and
 * the open-in-app action depend on serviceName: "crm" and "bigin" each get their own URI scheme,
 * and only "crm" gets the action. The subtitle is the first non-empty important field value other
 * than the mandatory column. Reading it also updates the flag that isSubTitlePhone reports, so
 * that flag is only current after sub_title has been read.
 */
package com.zoho.searchsdk.viewmodel.callout

import android.net.Uri
import androidx.fragment.app.Fragment
import app.prefs.SearchSdk
import com.zoho.search.android.client.model.callout.AbstractCalloutResult
import com.zoho.search.android.client.model.callout.CRMCallout
import com.zoho.search.android.client.model.callout.CRMFieldData
import com.zoho.search.android.client.model.widgetdata.crm.CRMOwner
import com.zoho.searchsdk.util.StringUtils
import com.zoho.searchsdk.viewmodel.search.CrmResultViewModel
import com.zoho.searchsdk.viewmodel.search.SearchResultViewModel
import contactactions.CalloutAction
import contactactions.CalloutActions
import java.util.Arrays

internal class CrmCalloutViewModel : CalloutViewModel {
    private lateinit var crmCallout: CRMCallout
    /**
     * Set only by the two-argument constructor; when present it takes precedence for the title,
     * module, ids and subtitle.
     */
    private var crmResultViewModel:CrmResultViewModel? = null
    /**
     * Written by the sub_title getter, and only on the path that scans the callout's fields.
     */
    private var isSubTitlePhone = false
    constructor(abstractCalloutResult: AbstractCalloutResult) : super(abstractCalloutResult) {
        crmCallout = abstractCalloutResult as CRMCallout;
    }

    /**
     * Both casts throw ClassCastException if the arguments are not a CRMCallout and a
     * CrmResultViewModel.
     */
    constructor(abstractCalloutResult: AbstractCalloutResult,resultViewModel: SearchResultViewModel) : super(abstractCalloutResult,resultViewModel) {
        crmCallout = abstractCalloutResult as CRMCallout
        crmResultViewModel = resultViewModel as CrmResultViewModel
    }

    override val emailID: String? get() {
        return null
    }

    override val title: String? get() {
        // Falls back to the callout title when there is no result view model or when its title is
        // null.
        return crmResultViewModel?.getTitle() ?: crmCallout.title
    }


    override val mobileNumber: String? get() {
        return null
    }

    override val detailFragment: Fragment? get() {
        return null
    }

    override val actionList: MutableList<CalloutAction> get() {
        val list = ArrayList<CalloutAction>()
        // Bigin records still get a deep link but receive no open-in-app action.
        if(serviceName == "crm") {
            list.add(CalloutActions.OPEN_IN_PARENT_APP)
        }
        return  list
    }

    /**
     * Any other service name leaves the builder empty, so an empty URI is parsed. When a result
     * view model exists, its values are used even if null, and string concatenation then writes
     * the text null into the query.
     */
    override val deepLinkingURI: Uri get() {
            val deeplinkuri = StringBuilder()

            if (serviceName == "crm") {
                deeplinkuri.append("zohocrm3.0://?")
                // The zuid comes from the signed-in SDK user, not from the record.
                deeplinkuri.append("zuid="+ SearchSdk.getZuid())
                deeplinkuri.append("&zgid="+(if (crmResultViewModel != null) crmResultViewModel?.portalID else crmCallout.getPortalID()))
                deeplinkuri.append("&module="+(if (crmResultViewModel != null) crmResultViewModel?.moduleName else crmCallout.moduleName))
                deeplinkuri.append("&record_id="+(if (crmResultViewModel != null) crmResultViewModel?.entityID else crmCallout.entityID))
                deeplinkuri.append("&operation=view")
            } else if (serviceName == "bigin") {
                deeplinkuri.append("zohobigin://?")
                deeplinkuri.append("zuid="+ SearchSdk.getZuid())
                deeplinkuri.append("&zgid="+(if (crmResultViewModel != null) crmResultViewModel?.portalID else crmCallout.getPortalID()))
                deeplinkuri.append("&module="+(if (crmResultViewModel != null) crmResultViewModel?.moduleName else crmCallout.moduleName))
                deeplinkuri.append("&record_id="+(if (crmResultViewModel != null) crmResultViewModel?.entityID else crmCallout.entityID))
                deeplinkuri.append("&operation=view")
            }
        return  Uri.parse(deeplinkuri.toString())
    }

    override val isDeepLinkingSupported: Boolean get() {
            return true
    }

    fun getExtFields(): MutableList<CRMFieldData>? {
        return crmCallout.getExtFields()
    }

    fun getImpFields(): MutableList<CRMFieldData?>? {
        return crmCallout.getImpFields()
    }

    fun getCrmOwner(): CRMOwner? {
        return crmCallout.getCrmOwner()
    }


    /**
     * The fallback subtitle that sub_title returns when no field value qualifies; it is always
     * empty.
     */
    private val subTitleByDataType: String
        get() {
            return ""
        }

    private fun isValidData(dataType: String?): Boolean {
        return Arrays.asList("phone", "email", "picklist", "lookup", "ownerlookup", "text", "currency", "autonumber").contains(dataType)
    }

    /**
     * If a result view model is present, sub_title returns early and the flag keeps its previous
     * value, which is false unless an earlier scan set it.
     */
    fun isSubTitlePhone(): Boolean {
        // sub_title sets isSubTitlePhone as a side effect
        sub_title
        return isSubTitlePhone
    }

    /**
     * Unknown or null module names give null. Purchase orders, sales orders and price books accept
     * both spellings of their module name. Within this class the array only decides whether
     * sub_title scans the fields; its keys are not read here.
     */
    fun getSubTitleKeyArray(moduleName: String?): Array<String>? {
        if (moduleName != null) {
            when (moduleName) {
                "Contacts" -> {
                    return arrayOf<String>("Owner", "Account_Name", "Email", "Phone", "Mobile")
                }

                "Accounts" -> {
                    return arrayOf<String>("Owner", "Phone", "Account_Type")
                }

                "Vendors" -> {
                    return arrayOf<String>("Vendor_Name", "Email", "Phone")
                }

                "Deals" -> {
                    return arrayOf<String>("Deal_Name", "Owner", "Closing_Date", "Stage")
                }

                "Potentials" -> {
                    return arrayOf<String>("Potential_Name", "Potential_Owner", "Account_Name", "Stage")
                }

                "Quotes" -> {
                    return arrayOf<String>("Owner", "Quote_Stage", "Subject")
                }

                "Invoices" -> {
                    return arrayOf<String>("Account_Name", "Owner", "Subject", "Status")
                }

                "Campaigns" -> {
                    return arrayOf<String>("Campaign_Name", "Owner", "Status", "Type", "Start_Date", "End_Date")
                }

                "Leads" -> {
                    return arrayOf<String>("Company", "Email", "Phone", "Lead_Status")
                }

                "Tasks" -> {
                    return arrayOf<String>("Subject", "Status", "Owner")

                }

                "Solutions" -> {
                    return arrayOf<String>("Solution_Title", "Status", "Product_Name")
                }

                "Cases" -> {
                    return arrayOf<String>("Subject", "Product_Name", "Status", "Owner")
                }

                "Calls" -> {
                    return arrayOf<String>("Subject", "Call_Start_Time", "Owner")
                }

                "Products" -> {
                    return arrayOf<String>("Product_Name", "Vendor_Name", "Owner")
                }

                "Purchase_Orders", "PurchaseOrders" -> {
                    return arrayOf<String>("Subject", "Status", "Vendor_Name")
                }

                "SalesOrders", "Sales_Orders" -> {
                    return arrayOf<String>("Subject", "Owner", "Account_Name", "Status")
                }

                "Price_Books", "PriceBooks" -> {
                    return arrayOf<String>("Price_Book_Name", "Owner", "Active")
                }

                "Events" -> {
                    return arrayOf<String>("Event_Title", "Start_DateTime", "End_DateTime", "Venue")
                }

                "Notes" -> {
                    return arrayOf<String>("Note_Title", "Note_Content", "Owner")
                }
            }
        }
        return null
    }

    val sub_title: String?
        get() {
            if(crmResultViewModel != null)
                return crmResultViewModel?.sub_title
            if (getSubTitleKeyArray(getModuleName()) != null) {
                var s: String? = ""
                for (crmFieldData in crmCallout.impFields) {
                    if (crmFieldData.displayLabel == crmCallout.mandatoryColumn) {
                        continue
                    }
                    s = crmFieldData.displayValue
                    // This is a case-sensitive match on the label, and it is set for every
                    // examined field, so an empty phone followed by a value elsewhere leaves the
                    // flag false.
                    isSubTitlePhone = "phone".equals(crmFieldData.displayLabel)
                    if (StringUtils.isNotEmpty(s)) {
                        break
                    }
                }
                // If every examined value was empty or null, s holds the last one and the empty
                // fallback is returned instead.
                if (isValid(s)) {
                    return s
                }
            }
            return subTitleByDataType
        }

    /**
     * Returns true only for a non-null, non-empty string.
     */
    private fun isValid(str: String?): Boolean {
        return if (str == null || str.length == 0) {
            false
        } else true
    }

    fun getModuleName():String?{
        // Prefers the result view model's module name, then falls back to the callout's.
        return crmResultViewModel?.moduleName ?: crmCallout.moduleName
    }

    fun getOwnerFiledKey():String?{
        return crmCallout.ownerFiledKey
    }

}
