package com.zoho.desk.provider.agents

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as c_2

open class ZDMyPreferences() : Parcelable {


    @c_2("namePattern")
    var namePattern: ArrayList<String> = arrayListOf()

    @c_2("articleAutoSuggestion")
    var articleAutoSuggestion: String = ""

    @c_2("keyBoardShortcuts")
    var keyBoardShortcuts: String = ""

    @c_2("pinAllAccounts")
    var pinAllAccounts: String = ""

    @c_2("collapseSidePanel")
    var collapseSidePanel: String = ""

    @c_2("pinAllTickets")
    var pinAllTickets: String = ""

    @c_2("ticketConversationView")
    var ticketConversationView: String = ""

    @c_2("contactsView")
    var contactsView: String = ""

    @c_2("accountsView")
    var accountsView: String = ""

    @c_2("pinAllContacts")
    var pinAllContacts: String = ""

    @c_2("defaultSendBehavior")
    var defaultSendBehavior: String = ""

    @c_2("datePattern")
    var datePattern: String = ""

    @c_2("timeFormat")
    var timeFormat: String = ""

    @c_2("currentDepartment")
    var currentDepartment: String = ""

    @c_2("loginLandingPage")
    var loginLandingPage: String = ""

    @c_2("loadGettingStartedPage")
    var loadGettingStartedPage: String = ""

    @c_2("invoicePreferencesCases")
    var invoicePreferencesCases: String = ""

    @c_2("invoicePreferencesAccounts")
    var invoicePreferencesAccounts: String = ""

    @c_2("extnaccountrightpanel")
    var extnaccountrightpanel: String = ""

    @c_2("authtokenDeprecationBanner")
    var authtokenDeprecationBanner: String = ""

    @c_2("invoicePreferencesContacts")
    var invoicePreferencesContacts: String = ""

    @c_2("deskDatePattern")
    var deskDatePattern: String = ""

    @c_2("outBoxDelayTime")
    var outBoxDelayTime: String = ""

    @c_2("newClient")
    var newClient: String = ""

    @c_2("ticketsView")
    var ticketsView: String = ""

    @c_2("extnticketrightpanel")
    var extnticketrightpanel: String = ""

    @c_2("outBoxDelay")
    var outBoxDelay: String = ""

    @c_2("pinAllDashboards")
    var pinAllDashboards: String = ""

    @c_2("pinAllReports")
    var pinAllReports: String = ""

    @c_2("hideCurrentYearDate")
    var hideCurrentYearDate: String = ""

    @c_2("extncontactrightpanel")
    var extncontactrightpanel: String = ""

    /**
     * Reads must follow writeToParcel's order exactly, since a Parcel holds values by position,
     * not by name. That order differs from the declaration order: extnaccountrightpanel comes
     * before invoicePreferencesAccounts. Adding a field means inserting it at the same position in
     * both methods.
     */
    constructor(source: Parcel) : this() {
        // The !! throws NullPointerException if a null string was read. Parcels built by
        // writeToParcel never hold one, because every property here is a non-null String.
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
     * Zero, because only strings are written and no file descriptors are included.
     */
    override fun describeContents() = 0

    /**
     * Writes 30 strings in a fixed order that the Parcel constructor reads back one by one.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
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
     * Android finds this creator through a static field named CREATOR. Naming the companion object
     * CREATOR gives that field its required name.
     */
    companion object CREATOR : Parcelable.Creator<ZDMyPreferences> {
        override fun createFromParcel(source: Parcel): ZDMyPreferences {
            return ZDMyPreferences(source)
        }

        /**
         * Slots start as null, matching the Array<ZDMyPreferences?> element type.
         */
        override fun newArray(size: Int): Array<ZDMyPreferences?> {
            return arrayOfNulls(size)
        }
    }
}
