/*
 * Holds a set of preference values decoded from JSON, one string per setting plus a list for
 * namePattern, and lets them move between Android components as a Parcelable. Gson maps each JSON
 * key to its field through @SerializedName, while the Parcel constructor and writeToParcel copy
 * the same fields in one shared order. CREATOR is the entry point the platform uses to rebuild an
 * instance from a parcel. A field added to the class must be written and read at the same position
 * in both methods, or every value after it lands in the wrong property.
 */
package com.zoho.desk.provider.agents

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The no-argument primary constructor gives every field its default, an empty list or an empty
 * string. Gson can build instances through it, so keys missing from the JSON keep those defaults.
 */
open class ZDMyPreferences() : Parcelable {


    /**
     * The only list-valued field, and it is parcelled first, before all the string fields.
     */
    @SerializedName("namePattern")
    var namePattern: ArrayList<String> = arrayListOf()

    @SerializedName("articleAutoSuggestion")
    var articleAutoSuggestion: String = ""

    @SerializedName("keyBoardShortcuts")
    var keyBoardShortcuts: String = ""

    @SerializedName("pinAllAccounts")
    var pinAllAccounts: String = ""

    @SerializedName("collapseSidePanel")
    var collapseSidePanel: String = ""

    @SerializedName("pinAllTickets")
    var pinAllTickets: String = ""

    @SerializedName("ticketConversationView")
    var ticketConversationView: String = ""

    @SerializedName("contactsView")
    var contactsView: String = ""

    @SerializedName("accountsView")
    var accountsView: String = ""

    @SerializedName("pinAllContacts")
    var pinAllContacts: String = ""

    @SerializedName("defaultSendBehavior")
    var defaultSendBehavior: String = ""

    @SerializedName("datePattern")
    var datePattern: String = ""

    @SerializedName("timeFormat")
    var timeFormat: String = ""

    @SerializedName("currentDepartment")
    var currentDepartment: String = ""

    @SerializedName("loginLandingPage")
    var loginLandingPage: String = ""

    @SerializedName("loadGettingStartedPage")
    var loadGettingStartedPage: String = ""

    @SerializedName("invoicePreferencesCases")
    var invoicePreferencesCases: String = ""

    @SerializedName("invoicePreferencesAccounts")
    var invoicePreferencesAccounts: String = ""

    @SerializedName("extnaccountrightpanel")
    var extnaccountrightpanel: String = ""

    @SerializedName("authtokenDeprecationBanner")
    var authtokenDeprecationBanner: String = ""

    @SerializedName("invoicePreferencesContacts")
    var invoicePreferencesContacts: String = ""

    @SerializedName("deskDatePattern")
    var deskDatePattern: String = ""

    @SerializedName("outBoxDelayTime")
    var outBoxDelayTime: String = ""

    @SerializedName("newClient")
    var newClient: String = ""

    @SerializedName("ticketsView")
    var ticketsView: String = ""

    @SerializedName("extnticketrightpanel")
    var extnticketrightpanel: String = ""

    @SerializedName("outBoxDelay")
    var outBoxDelay: String = ""

    @SerializedName("pinAllDashboards")
    var pinAllDashboards: String = ""

    @SerializedName("pinAllReports")
    var pinAllReports: String = ""

    @SerializedName("hideCurrentYearDate")
    var hideCurrentYearDate: String = ""

    @SerializedName("extncontactrightpanel")
    var extncontactrightpanel: String = ""

    /**
     * Delegating to this() runs the property initializers first, so namePattern already holds an
     * empty list for readStringList to fill. The reads must follow the exact order of
     * writeToParcel, which differs from the declaration order around the invoice and extn fields.
     */
    constructor(source: Parcel) : this() {
        source.readStringList(namePattern)
        // Each !! throws NullPointerException if the parcel holds a null string at that slot.
        // writeToParcel only writes these non-null String properties, so a parcel it produced
        // never has one.
        articleAutoSuggestion = source.readString()!!
        keyBoardShortcuts = source.readString()!!
        pinAllAccounts = source.readString()!!
        collapseSidePanel = source.readString()!!
        pinAllTickets = source.readString()!!
        ticketConversationView = source.readString()!!
        contactsView = source.readString()!!
        accountsView = source.readString()!!
        pinAllContacts = source.readString()!!
        defaultSendBehavior = source.readString()!!
        datePattern = source.readString()!!
        timeFormat = source.readString()!!
        currentDepartment = source.readString()!!
        loginLandingPage = source.readString()!!
        loadGettingStartedPage = source.readString()!!
        invoicePreferencesCases = source.readString()!!
        // Read here, between invoicePreferencesCases and invoicePreferencesAccounts, to mirror the
        // write order rather than the declaration order.
        extnaccountrightpanel = source.readString()!!
        invoicePreferencesAccounts = source.readString()!!
        authtokenDeprecationBanner = source.readString()!!
        invoicePreferencesContacts = source.readString()!!
        deskDatePattern = source.readString()!!
        outBoxDelayTime = source.readString()!!
        newClient = source.readString()!!
        ticketsView = source.readString()!!
        extnticketrightpanel = source.readString()!!
        outBoxDelay = source.readString()!!
        pinAllDashboards = source.readString()!!
        pinAllReports = source.readString()!!
        hideCurrentYearDate = source.readString()!!
        extncontactrightpanel = source.readString()!!
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents() = 0

    /**
     * Writes the name pattern list, then 30 strings in a fixed order that the Parcel constructor
     * reads back one by one.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeStringList(namePattern)
            writeString(articleAutoSuggestion)
            writeString(keyBoardShortcuts)
            writeString(pinAllAccounts)
            writeString(collapseSidePanel)
            writeString(pinAllTickets)
            writeString(ticketConversationView)
            writeString(contactsView)
            writeString(accountsView)
            writeString(pinAllContacts)
            writeString(defaultSendBehavior)
            writeString(datePattern)
            writeString(timeFormat)
            writeString(currentDepartment)
            writeString(loginLandingPage)
            writeString(loadGettingStartedPage)
            writeString(invoicePreferencesCases)
            // Written before invoicePreferencesAccounts, and the Parcel constructor reads it back
            // at this same position.
            writeString(extnaccountrightpanel)
            writeString(invoicePreferencesAccounts)
            writeString(authtokenDeprecationBanner)
            writeString(invoicePreferencesContacts)
            writeString(deskDatePattern)
            writeString(outBoxDelayTime)
            writeString(newClient)
            writeString(ticketsView)
            writeString(extnticketrightpanel)
            writeString(outBoxDelay)
            writeString(pinAllDashboards)
            writeString(pinAllReports)
            writeString(hideCurrentYearDate)
            writeString(extncontactrightpanel)
        }
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up by
     * name on a Parcelable class.
     */
    companion object CREATOR : Parcelable.Creator<ZDMyPreferences> {
        override fun createFromParcel(source: Parcel): ZDMyPreferences {
            // Hands the whole parcel to the secondary constructor, which consumes the list and
            // then all the strings in write order.
            return ZDMyPreferences(source)
        }

        /**
         * Returns an array of the requested size filled with nulls, which the platform populates
         * when it unparcels arrays of this type.
         */
        override fun newArray(size: Int): Array<ZDMyPreferences?> {
            return arrayOfNulls(size)
        }
    }
}
