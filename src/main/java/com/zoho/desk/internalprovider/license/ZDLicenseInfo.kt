/*
 * Holds a license and feature-entitlement snapshot that Gson fills from JSON and that Android can
 * pass between components as a Parcelable. Each property is bound to a JSON key by its
 * @SerializedName annotation. Limits and sizes are kept as nullable strings, and feature switches
 * as non-null booleans that start as false. The Parcel constructor and writeToParcel together
 * define one binary layout with no keys or version tag, so they must list the properties in the
 * same order and with the same encoding. The CREATOR companion is what Android calls to rebuild an
 * instance, and it always goes through that constructor.
 */
package com.zoho.desk.internalprovider.license

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The empty primary constructor runs every field initializer. An instance built directly, or by a
 * deserializer that calls this constructor, starts with empty strings for most limits, null for
 * the few strings that default to null, and false for every flag. The class is open, but CREATOR
 * below always rebuilds a plain ZDLicenseInfo, and writeToParcel writes only the properties
 * declared here.
 */
open class ZDLicenseInfo() : Parcelable {
    /**
     * Gson matches the annotation string, not the Kotlin property name, against the JSON key. A
     * property can be renamed without changing binding, but the string must stay exactly as it
     * appears in the JSON. expiryDate is stored as raw text, and nothing here parses or checks it.
     */
    @SerializedName("expiryDate")
    var expiryDate: String? = ""

    /**
     * Kept as a string like the counts below, so callers that need a number must parse it and cope
     * with the empty default. For example, "14".toInt() gives 14, while "".toInt() throws and
     * "".toIntOrNull() gives null.
     */
    @SerializedName("remainingDaysInTrial")
    var remainingDaysInTrial: String? = ""

    /**
     * Count properties are independent of the matching Allowed flags declared later. Nothing in
     * this class keeps them consistent; for instance, deptMaxCount can hold a value while
     * deptAllowed is false.
     */
    @SerializedName("agentMaxCount")
    var agentMaxCount: String? = ""

    @SerializedName("lightAgentMaxCount")
    var lightAgentMaxCount: String? = ""

    @SerializedName("emailAddressMaxCount")
    var emailAddressMaxCount: String? = ""

    @SerializedName("webFromMaxCount")
    var webFromMaxCount: String? = ""

    @SerializedName("slamaxCount")
    var slamaxCount: String? = ""

    @SerializedName("dashboardComponentCount")
    var dashboardComponentCount: String? = ""

    @SerializedName("reportSchedulerCount")
    var reportSchedulerCount: String? = ""

    @SerializedName("dashboardsCount")
    var dashboardsCount: String? = ""

    @SerializedName("attachmentMaxSize")
    var attachmentMaxSize: String? = ""

    @SerializedName("deptMaxCount")
    var deptMaxCount: String? = ""

    @SerializedName("workFlowRuleMaxCount")
    var workFlowRuleMaxCount: String? = ""

    @SerializedName("timeBasedActionMaxCount")
    var timeBasedActionMaxCount: String? = ""

    @SerializedName("assignRuleMaxCount")
    var assignRuleMaxCount: String? = ""

    @SerializedName("macrosMaxCount")
    var macrosMaxCount: String? = ""

    @SerializedName("profileMaxCount")
    var profileMaxCount: String? = ""

    @SerializedName("roleMaxCount")
    var roleMaxCount: String? = ""

    @SerializedName("groupsMaxCount")
    var groupsMaxCount: String? = ""

    @SerializedName("ztimaxUsersCount")
    var ztimaxUsersCount: String? = ""

    @SerializedName("teamsPerDepartment")
    var teamsPerDepartment: String? = ""

    @SerializedName("tagsCount")
    var tagsCount: String? = ""

    /**
     * The custom-field counts from here through timeEntryCFCount travel in the Parcel as one
     * contiguous run after timeEntryAllowed. Their is...CFAllowed flags are written much later, so
     * that grouping is purely positional and must be kept in both Parcel methods.
     */
    @SerializedName("accountsCFCount")
    var accountsCFCount: String? = ""

    @SerializedName("callsCFCount")
    var callsCFCount: String? = ""

    @SerializedName("ticketsCFCount")
    var ticketsCFCount: String? = ""

    @SerializedName("contactsCFCount")
    var contactsCFCount: String? = ""

    @SerializedName("contractsCFCount")
    var contractsCFCount: String? = ""

    @SerializedName("eventsCFCount")
    var eventsCFCount: String? = ""

    @SerializedName("productsCFCount")
    var productsCFCount: String? = ""

    @SerializedName("tasksCFCount")
    var tasksCFCount: String? = ""

    @SerializedName("timeEntryCFCount")
    var timeEntryCFCount: String? = ""

    @SerializedName("multiLayoutCount")
    var multiLayoutCount: String? = ""

    /**
     * formulaFieldCount is declared next to multiLayoutCount but is parceled apart from it, after
     * massInviteContactsAsEndUserAllowed. Declaration order has no effect on the Parcel layout.
     */
    @SerializedName("formulaFieldCount")
    var formulaFieldCount: String? = ""

    /**
     * licenseType and licenseCode are written to the Parcel right after formulaFieldCount and
     * before communityForums, not in their declared position among the strings.
     */
    @SerializedName("licenseType")
    var licenseType: String? = ""

    @SerializedName("licenseCode")
    var licenseCode: String? = ""

    /**
     * Unlike most string properties this one starts as null rather than "", so code testing for
     * absence must handle null even on a freshly constructed instance. In the Parcel it is the
     * second value, right after expiryDate.
     */
    @SerializedName("paymentsURL")
    var paymentsURL: String? = null

    /**
     * Boolean properties are non-null with false as default, so a key missing from the JSON leaves
     * that feature off. In the Parcel each takes one byte, 1 for true and 0 for false.
     */
    @SerializedName("agentAllowed")
    var agentAllowed: Boolean = false

    @SerializedName("cusotmerHappinessAllowed")
    var cusotmerHappinessAllowed: Boolean = false

    @SerializedName("webFormsAllowed")
    var webFormsAllowed: Boolean = false

    @SerializedName("socialAllowed")
    var socialAllowed: Boolean = false

    @SerializedName("chatAllowed")
    var chatAllowed: Boolean = false

    @SerializedName("twilioAllowed")
    var twilioAllowed: Boolean = false

    @SerializedName("goolgleAnalyticsAllowed")
    var goolgleAnalyticsAllowed: Boolean = false

    @SerializedName("rebrandAllowed")
    var rebrandAllowed: Boolean = false

    @SerializedName("macrosAllowed")
    var macrosAllowed: Boolean = false

    @SerializedName("approvalsAllowed")
    var approvalsAllowed: Boolean = false

    @SerializedName("ticketSharingAllowed")
    var ticketSharingAllowed: Boolean = false

    @SerializedName("ticketHistoryAllowed")
    var ticketHistoryAllowed: Boolean = false

    @SerializedName("ticketCloneAllowed")
    var ticketCloneAllowed: Boolean = false

    @SerializedName("callsAllowed")
    var callsAllowed: Boolean = false

    @SerializedName("eventsAllowed")
    var eventsAllowed: Boolean = false

    @SerializedName("tasksAllowed")
    var tasksAllowed: Boolean = false

    @SerializedName("deduplicationAllowed")
    var deduplicationAllowed: Boolean = false

    @SerializedName("productsAllowed")
    var productsAllowed: Boolean = false

    @SerializedName("timeTrackingAllowed")
    var timeTrackingAllowed: Boolean = false

    @SerializedName("billingPreferenceAllowed")
    var billingPreferenceAllowed: Boolean = false

    @SerializedName("manualTimeTrackingAllowed")
    var manualTimeTrackingAllowed: Boolean = false

    @SerializedName("autoTimeTrackingAllowed")
    var autoTimeTrackingAllowed: Boolean = false

    @SerializedName("activityTimeTracker")
    var activityTimeTracker: Boolean = false

    @SerializedName("customerHappinessRatingAllowed")
    var customerHappinessRatingAllowed: Boolean = false

    @SerializedName("articlesSuggestion")
    var articlesSuggestion: Boolean = false

    @SerializedName("teamsAllowed")
    var teamsAllowed: Boolean = false

    @SerializedName("addResolutionAsKBAllowed")
    var addResolutionAsKBAllowed: Boolean = false

    @SerializedName("accountInsightsAllowed")
    var accountInsightsAllowed: Boolean = false

    @SerializedName("contactInsightsAllowed")
    var contactInsightsAllowed: Boolean = false

    @SerializedName("tableViewAllowed")
    var tableViewAllowed: Boolean = false

    @SerializedName("customViewAllowed")
    var customViewAllowed: Boolean = false

    @SerializedName("queueViewAllowed")
    var queueViewAllowed: Boolean = false

    @SerializedName("ticketTemplateAllowed")
    var ticketTemplateAllowed: Boolean = false

    @SerializedName("reportsAllowed")
    var reportsAllowed: Boolean = false

    @SerializedName("reportsAnalyticsAllowed")
    var reportsAnalyticsAllowed: Boolean = false

    @SerializedName("reportsExportAllowed")
    var reportsExportAllowed: Boolean = false

    @SerializedName("dashboardsAllowed")
    var dashboardsAllowed: Boolean = false

    @SerializedName("createReportAllowed")
    var createReportAllowed: Boolean = false

    /**
     * The report and dashboard flags are parceled with count strings mixed in:
     * reportSchedulerCount follows createReportScheduleAllowed, and dashboardsCount follows
     * createDashboardAllowed. The read side must mirror that mix exactly.
     */
    @SerializedName("createReportFolderAllowed")
    var createReportFolderAllowed: Boolean = false

    @SerializedName("createReportScheduleAllowed")
    var createReportScheduleAllowed: Boolean = false

    @SerializedName("createDashboardAllowed")
    var createDashboardAllowed: Boolean = false

    @SerializedName("creteDashboardFolderAllowed")
    var creteDashboardFolderAllowed: Boolean = false

    @SerializedName("teamFeedsAllowed")
    var teamFeedsAllowed: Boolean = false

    @SerializedName("ticketCollisionAllowed")
    var ticketCollisionAllowed: Boolean = false

    @SerializedName("deptAllowed")
    var deptAllowed: Boolean = false

    @SerializedName("workFlowAllowed")
    var workFlowAllowed: Boolean = false

    @SerializedName("timeBasedActionllowed")
    var timeBasedActionllowed: Boolean = false

    @SerializedName("assignRuleAllowed")
    var assignRuleAllowed: Boolean = false

    @SerializedName("slaconfigAllowed")
    var slaconfigAllowed: Boolean = false

    @SerializedName("businessHoursConfigAllowed")
    var businessHoursConfigAllowed: Boolean = false

    @SerializedName("contractAllowed")
    var contractAllowed: Boolean = false

    @SerializedName("cutomEmailTemplatesCreationAllowed")
    var cutomEmailTemplatesCreationAllowed: Boolean = false

    @SerializedName("profileAllowed")
    var profileAllowed: Boolean = false

    @SerializedName("roleAllowed")
    var roleAllowed: Boolean = false

    @SerializedName("fieldLevelAccessAllowed")
    var fieldLevelAccessAllowed: Boolean = false

    @SerializedName("dataSharingRulesAllowed")
    var dataSharingRulesAllowed: Boolean = false

    @SerializedName("groupsAllowed")
    var groupsAllowed: Boolean = false

    @SerializedName("smsaddOnAllowed")
    var smsaddOnAllowed: Boolean = false

    @SerializedName("crmIntegAllowed")
    var crmIntegAllowed: Boolean = false

    @SerializedName("bugIntegAllowed")
    var bugIntegAllowed: Boolean = false

    @SerializedName("zticonfigAllowed")
    var zticonfigAllowed: Boolean = false

    @SerializedName("tagsAllowed")
    var tagsAllowed: Boolean = false

    @SerializedName("followerAllowed")
    var followerAllowed: Boolean = false

    @SerializedName("mergeAllowed")
    var mergeAllowed: Boolean = false

    @SerializedName("ticketSplitAllowed")
    var ticketSplitAllowed: Boolean = false

    @SerializedName("ticketTimelineAllowed")
    var ticketTimelineAllowed: Boolean = false

    @SerializedName("timeEntryAllowed")
    var timeEntryAllowed: Boolean = false

    /**
     * Starts as null like paymentsURL and supportAddonDisplayName. In the Parcel these two add-on
     * strings follow multiLayoutCount and come just before inTrial.
     */
    @SerializedName("supportAddon")
    var supportAddon: String? = null

    @SerializedName("supportAddonDisplayName")
    var supportAddonDisplayName: String? = null

    /**
     * inTrial, remainingDaysInTrial and isDowngradedFromTrial are stored independently. Nothing
     * here derives one from another or rejects a combination such as inTrial true with
     * isDowngradedFromTrial true.
     */
    @SerializedName("inTrial")
    var inTrial: Boolean = false

    @SerializedName("secondaryContactsAllowed")
    var secondaryContactsAllowed: Boolean = false

    @SerializedName("sendAsEmailAllowed")
    var sendAsEmailAllowed: Boolean = false

    @SerializedName("bulkUpdateAllowed")
    var bulkUpdateAllowed: Boolean = false

    @SerializedName("massInviteContactsAsEndUserAllowed")
    var massInviteContactsAsEndUserAllowed: Boolean = false

    @SerializedName("communityForums")
    var communityForums: Boolean = false

    @SerializedName("reviewTicketReplies")
    var reviewTicketReplies: Boolean = false

    /**
     * Defaults to null rather than "", unlike the other count strings. It is parceled between
     * reviewTicketReplies and isGlobalReportsDashboardsAllowed.
     */
    @SerializedName("reportsCount")
    var reportsCount: String? = null

    /**
     * For properties whose names start with "is", Kotlin keeps the prefix on the backing field and
     * generates isX/setX accessors. Gson binds by field, and the annotation fixes the JSON key to
     * the same is-prefixed string.
     */
    @SerializedName("isGlobalReportsDashboardsAllowed")
    var isGlobalReportsDashboardsAllowed: Boolean = false

    @SerializedName("isSnippetAllowed")
    var isSnippetAllowed: Boolean = false

    @SerializedName("isSkillFeatureAllowed")
    var isSkillFeatureAllowed: Boolean = false

    @SerializedName("isManagerDashboardAllowed")
    var isManagerDashboardAllowed: Boolean = false

    @SerializedName("isBlueprintAllowed")
    var isBlueprintAllowed: Boolean = false

    @SerializedName("isAccountSLAAssociationAllowed")
    var isAccountSLAAssociationAllowed: Boolean = false

    @SerializedName("isAccountsCFAllowed")
    var isAccountsCFAllowed: Boolean = false

    @SerializedName("isCallsCFAllowed")
    var isCallsCFAllowed: Boolean = false

    @SerializedName("isTicketsCFAllowed")
    var isTicketsCFAllowed: Boolean = false

    @SerializedName("isContactsCFAllowed")
    var isContactsCFAllowed: Boolean = false

    @SerializedName("isContractsCFAllowed")
    var isContractsCFAllowed: Boolean = false

    @SerializedName("isEventsCFAllowed")
    var isEventsCFAllowed: Boolean = false

    @SerializedName("isProductsCFAllowed")
    var isProductsCFAllowed: Boolean = false

    @SerializedName("isTasksCFAllowed")
    var isTasksCFAllowed: Boolean = false

    @SerializedName("isTimeEntryCFAllowed")
    var isTimeEntryCFAllowed: Boolean = false

    @SerializedName("isMultiLayoutAllowed")
    var isMultiLayoutAllowed: Boolean = false

    @SerializedName("isFormulaFieldAllowed")
    var isFormulaFieldAllowed: Boolean = false

    @SerializedName("isSearchFacetAllowed")
    var isSearchFacetAllowed: Boolean = false

    @SerializedName("isDependencyMappingAllowed")
    var isDependencyMappingAllowed: Boolean = false

    @SerializedName("isLayoutRulesAllowed")
    var isLayoutRulesAllowed: Boolean = false

    @SerializedName("isValidationRulesAllowed")
    var isValidationRulesAllowed: Boolean = false

    @SerializedName("isDowngradedFromTrial")
    var isDowngradedFromTrial: Boolean = false

    @SerializedName("isLicenseGiven")
    var isLicenseGiven: Boolean = false

    @SerializedName("contactAccountMultiMappingAllowed")
    var contactAccountMultiMappingAllowed: Boolean = false

    /**
     * isMultiLayoutEnabled is separate from isMultiLayoutAllowed, and both are parceled. The
     * enabled flag is the final value in the layout, so a property appended to the format goes
     * after it in both the constructor and writeToParcel.
     */
    @SerializedName("isMultiLayoutEnabled")
    var isMultiLayoutEnabled: Boolean = false


    /**
     * Rebuilds an instance from a Parcel produced by writeToParcel. Delegating to this() first
     * runs every initializer, then each property is overwritten in the exact write order. The
     * Parcel carries no field names, so reading one value out of step shifts every later read. For
     * example, reading a byte where a string was written misaligns everything after it.
     */
    constructor(parcel: Parcel) : this() {
        // Strings come back exactly as written, including null, because readString returns null
        // for a null that writeString recorded. That is why these properties are nullable even
        // though most default to "".
        expiryDate = parcel.readString()
        paymentsURL = parcel.readString()
        remainingDaysInTrial = parcel.readString()
        // Each Boolean is decoded by comparing its byte with zero: 1 gives true and 0 gives false,
        // and any other non-zero byte would also read as true.
        agentAllowed = parcel.readByte() != 0.toByte()
        agentMaxCount = parcel.readString()
        lightAgentMaxCount = parcel.readString()
        cusotmerHappinessAllowed = parcel.readByte() != 0.toByte()
        emailAddressMaxCount = parcel.readString()
        webFormsAllowed = parcel.readByte() != 0.toByte()
        webFromMaxCount = parcel.readString()
        socialAllowed = parcel.readByte() != 0.toByte()
        chatAllowed = parcel.readByte() != 0.toByte()
        twilioAllowed = parcel.readByte() != 0.toByte()
        goolgleAnalyticsAllowed = parcel.readByte() != 0.toByte()
        rebrandAllowed = parcel.readByte() != 0.toByte()
        slamaxCount = parcel.readString()
        macrosAllowed = parcel.readByte() != 0.toByte()
        approvalsAllowed = parcel.readByte() != 0.toByte()
        ticketSharingAllowed = parcel.readByte() != 0.toByte()
        ticketHistoryAllowed = parcel.readByte() != 0.toByte()
        ticketCloneAllowed = parcel.readByte() != 0.toByte()
        callsAllowed = parcel.readByte() != 0.toByte()
        eventsAllowed = parcel.readByte() != 0.toByte()
        tasksAllowed = parcel.readByte() != 0.toByte()
        deduplicationAllowed = parcel.readByte() != 0.toByte()
        productsAllowed = parcel.readByte() != 0.toByte()
        timeTrackingAllowed = parcel.readByte() != 0.toByte()
        billingPreferenceAllowed = parcel.readByte() != 0.toByte()
        manualTimeTrackingAllowed = parcel.readByte() != 0.toByte()
        autoTimeTrackingAllowed = parcel.readByte() != 0.toByte()
        activityTimeTracker = parcel.readByte() != 0.toByte()
        customerHappinessRatingAllowed = parcel.readByte() != 0.toByte()
        articlesSuggestion = parcel.readByte() != 0.toByte()
        teamsAllowed = parcel.readByte() != 0.toByte()
        addResolutionAsKBAllowed = parcel.readByte() != 0.toByte()
        accountInsightsAllowed = parcel.readByte() != 0.toByte()
        contactInsightsAllowed = parcel.readByte() != 0.toByte()
        tableViewAllowed = parcel.readByte() != 0.toByte()
        customViewAllowed = parcel.readByte() != 0.toByte()
        queueViewAllowed = parcel.readByte() != 0.toByte()
        ticketTemplateAllowed = parcel.readByte() != 0.toByte()
        reportsAllowed = parcel.readByte() != 0.toByte()
        reportsAnalyticsAllowed = parcel.readByte() != 0.toByte()
        reportsExportAllowed = parcel.readByte() != 0.toByte()
        dashboardsAllowed = parcel.readByte() != 0.toByte()
        // Count strings are interleaved with flags in this stretch. For example,
        // dashboardComponentCount sits between dashboardsAllowed and createReportAllowed, and the
        // same interleaving appears in writeToParcel.
        dashboardComponentCount = parcel.readString()
        createReportAllowed = parcel.readByte() != 0.toByte()
        createReportFolderAllowed = parcel.readByte() != 0.toByte()
        createReportScheduleAllowed = parcel.readByte() != 0.toByte()
        reportSchedulerCount = parcel.readString()
        createDashboardAllowed = parcel.readByte() != 0.toByte()
        dashboardsCount = parcel.readString()
        creteDashboardFolderAllowed = parcel.readByte() != 0.toByte()
        teamFeedsAllowed = parcel.readByte() != 0.toByte()
        ticketCollisionAllowed = parcel.readByte() != 0.toByte()
        attachmentMaxSize = parcel.readString()
        deptAllowed = parcel.readByte() != 0.toByte()
        deptMaxCount = parcel.readString()
        workFlowAllowed = parcel.readByte() != 0.toByte()
        workFlowRuleMaxCount = parcel.readString()
        timeBasedActionllowed = parcel.readByte() != 0.toByte()
        timeBasedActionMaxCount = parcel.readString()
        assignRuleAllowed = parcel.readByte() != 0.toByte()
        assignRuleMaxCount = parcel.readString()
        // macrosMaxCount is read here, right after assignRuleMaxCount, far from macrosAllowed,
        // which was read near the start. Only this position, matched on the write side, ties the
        // value to the property.
        macrosMaxCount = parcel.readString()
        slaconfigAllowed = parcel.readByte() != 0.toByte()
        businessHoursConfigAllowed = parcel.readByte() != 0.toByte()
        contractAllowed = parcel.readByte() != 0.toByte()
        cutomEmailTemplatesCreationAllowed = parcel.readByte() != 0.toByte()
        profileAllowed = parcel.readByte() != 0.toByte()
        profileMaxCount = parcel.readString()
        roleAllowed = parcel.readByte() != 0.toByte()
        roleMaxCount = parcel.readString()
        fieldLevelAccessAllowed = parcel.readByte() != 0.toByte()
        dataSharingRulesAllowed = parcel.readByte() != 0.toByte()
        groupsAllowed = parcel.readByte() != 0.toByte()
        groupsMaxCount = parcel.readString()
        smsaddOnAllowed = parcel.readByte() != 0.toByte()
        crmIntegAllowed = parcel.readByte() != 0.toByte()
        bugIntegAllowed = parcel.readByte() != 0.toByte()
        zticonfigAllowed = parcel.readByte() != 0.toByte()
        // Two strings are read back to back here, ztimaxUsersCount then teamsPerDepartment, with
        // no flag between them. Swapping these two lines would silently exchange their values.
        ztimaxUsersCount = parcel.readString()
        teamsPerDepartment = parcel.readString()
        tagsAllowed = parcel.readByte() != 0.toByte()
        tagsCount = parcel.readString()
        followerAllowed = parcel.readByte() != 0.toByte()
        mergeAllowed = parcel.readByte() != 0.toByte()
        ticketSplitAllowed = parcel.readByte() != 0.toByte()
        ticketTimelineAllowed = parcel.readByte() != 0.toByte()
        timeEntryAllowed = parcel.readByte() != 0.toByte()
        accountsCFCount = parcel.readString()
        callsCFCount = parcel.readString()
        ticketsCFCount = parcel.readString()
        contactsCFCount = parcel.readString()
        contractsCFCount = parcel.readString()
        eventsCFCount = parcel.readString()
        productsCFCount = parcel.readString()
        tasksCFCount = parcel.readString()
        timeEntryCFCount = parcel.readString()
        multiLayoutCount = parcel.readString()
        supportAddon = parcel.readString()
        supportAddonDisplayName = parcel.readString()
        // inTrial comes after the two add-on strings and starts a run of flags that is broken by
        // formulaFieldCount, licenseType and licenseCode before the flags resume.
        inTrial = parcel.readByte() != 0.toByte()
        secondaryContactsAllowed = parcel.readByte() != 0.toByte()
        sendAsEmailAllowed = parcel.readByte() != 0.toByte()
        bulkUpdateAllowed = parcel.readByte() != 0.toByte()
        massInviteContactsAsEndUserAllowed = parcel.readByte() != 0.toByte()
        formulaFieldCount = parcel.readString()
        licenseType = parcel.readString()
        licenseCode = parcel.readString()
        communityForums = parcel.readByte() != 0.toByte()
        reviewTicketReplies = parcel.readByte() != 0.toByte()
        reportsCount = parcel.readString()
        isGlobalReportsDashboardsAllowed = parcel.readByte() != 0.toByte()
        isSnippetAllowed = parcel.readByte() != 0.toByte()
        isSkillFeatureAllowed = parcel.readByte() != 0.toByte()
        isManagerDashboardAllowed = parcel.readByte() != 0.toByte()
        isBlueprintAllowed = parcel.readByte() != 0.toByte()
        isAccountSLAAssociationAllowed = parcel.readByte() != 0.toByte()
        isAccountsCFAllowed = parcel.readByte() != 0.toByte()
        isCallsCFAllowed = parcel.readByte() != 0.toByte()
        isTicketsCFAllowed = parcel.readByte() != 0.toByte()
        isContactsCFAllowed = parcel.readByte() != 0.toByte()
        isContractsCFAllowed = parcel.readByte() != 0.toByte()
        isEventsCFAllowed = parcel.readByte() != 0.toByte()
        isProductsCFAllowed = parcel.readByte() != 0.toByte()
        isTasksCFAllowed = parcel.readByte() != 0.toByte()
        isTimeEntryCFAllowed = parcel.readByte() != 0.toByte()
        isMultiLayoutAllowed = parcel.readByte() != 0.toByte()
        isFormulaFieldAllowed = parcel.readByte() != 0.toByte()
        isSearchFacetAllowed = parcel.readByte() != 0.toByte()
        isDependencyMappingAllowed = parcel.readByte() != 0.toByte()
        isLayoutRulesAllowed = parcel.readByte() != 0.toByte()
        isValidationRulesAllowed = parcel.readByte() != 0.toByte()
        isDowngradedFromTrial = parcel.readByte() != 0.toByte()
        isLicenseGiven = parcel.readByte() != 0.toByte()
        contactAccountMultiMappingAllowed = parcel.readByte() != 0.toByte()
        // This is the last value in the layout. Afterwards the Parcel position is just past this
        // object's data, which matters when the object is nested inside another Parcelable that
        // keeps reading.
        isMultiLayoutEnabled = parcel.readByte() != 0.toByte()
    }

    /**
     * Writes the properties in the order the Parcel constructor reads them. flags is not
     * consulted, so the output does not depend on it. To add a property, insert its write and its
     * read at matching positions, using writeString/readString for strings and writeByte/readByte
     * for booleans.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The leading order is expiryDate, then paymentsURL, then remainingDaysInTrial, which
        // differs from declaration order. Only the sequence here and in the constructor defines
        // the layout.
        parcel.writeString(expiryDate)
        parcel.writeString(paymentsURL)
        parcel.writeString(remainingDaysInTrial)
        // Each Boolean becomes one byte, 1 for true and 0 for false, and the constructor decodes
        // it with a non-zero test. For example, agentAllowed = true writes 1 and reads back as
        // true.
        parcel.writeByte(if (agentAllowed) 1 else 0)
        parcel.writeString(agentMaxCount)
        parcel.writeString(lightAgentMaxCount)
        parcel.writeByte(if (cusotmerHappinessAllowed) 1 else 0)
        parcel.writeString(emailAddressMaxCount)
        parcel.writeByte(if (webFormsAllowed) 1 else 0)
        parcel.writeString(webFromMaxCount)
        parcel.writeByte(if (socialAllowed) 1 else 0)
        parcel.writeByte(if (chatAllowed) 1 else 0)
        parcel.writeByte(if (twilioAllowed) 1 else 0)
        parcel.writeByte(if (goolgleAnalyticsAllowed) 1 else 0)
        parcel.writeByte(if (rebrandAllowed) 1 else 0)
        parcel.writeString(slamaxCount)
        parcel.writeByte(if (macrosAllowed) 1 else 0)
        parcel.writeByte(if (approvalsAllowed) 1 else 0)
        parcel.writeByte(if (ticketSharingAllowed) 1 else 0)
        parcel.writeByte(if (ticketHistoryAllowed) 1 else 0)
        parcel.writeByte(if (ticketCloneAllowed) 1 else 0)
        parcel.writeByte(if (callsAllowed) 1 else 0)
        parcel.writeByte(if (eventsAllowed) 1 else 0)
        parcel.writeByte(if (tasksAllowed) 1 else 0)
        parcel.writeByte(if (deduplicationAllowed) 1 else 0)
        parcel.writeByte(if (productsAllowed) 1 else 0)
        parcel.writeByte(if (timeTrackingAllowed) 1 else 0)
        parcel.writeByte(if (billingPreferenceAllowed) 1 else 0)
        parcel.writeByte(if (manualTimeTrackingAllowed) 1 else 0)
        parcel.writeByte(if (autoTimeTrackingAllowed) 1 else 0)
        parcel.writeByte(if (activityTimeTracker) 1 else 0)
        parcel.writeByte(if (customerHappinessRatingAllowed) 1 else 0)
        parcel.writeByte(if (articlesSuggestion) 1 else 0)
        parcel.writeByte(if (teamsAllowed) 1 else 0)
        parcel.writeByte(if (addResolutionAsKBAllowed) 1 else 0)
        parcel.writeByte(if (accountInsightsAllowed) 1 else 0)
        parcel.writeByte(if (contactInsightsAllowed) 1 else 0)
        parcel.writeByte(if (tableViewAllowed) 1 else 0)
        parcel.writeByte(if (customViewAllowed) 1 else 0)
        parcel.writeByte(if (queueViewAllowed) 1 else 0)
        parcel.writeByte(if (ticketTemplateAllowed) 1 else 0)
        parcel.writeByte(if (reportsAllowed) 1 else 0)
        parcel.writeByte(if (reportsAnalyticsAllowed) 1 else 0)
        parcel.writeByte(if (reportsExportAllowed) 1 else 0)
        parcel.writeByte(if (dashboardsAllowed) 1 else 0)
        parcel.writeString(dashboardComponentCount)
        parcel.writeByte(if (createReportAllowed) 1 else 0)
        parcel.writeByte(if (createReportFolderAllowed) 1 else 0)
        parcel.writeByte(if (createReportScheduleAllowed) 1 else 0)
        parcel.writeString(reportSchedulerCount)
        parcel.writeByte(if (createDashboardAllowed) 1 else 0)
        parcel.writeString(dashboardsCount)
        parcel.writeByte(if (creteDashboardFolderAllowed) 1 else 0)
        parcel.writeByte(if (teamFeedsAllowed) 1 else 0)
        parcel.writeByte(if (ticketCollisionAllowed) 1 else 0)
        parcel.writeString(attachmentMaxSize)
        parcel.writeByte(if (deptAllowed) 1 else 0)
        parcel.writeString(deptMaxCount)
        parcel.writeByte(if (workFlowAllowed) 1 else 0)
        parcel.writeString(workFlowRuleMaxCount)
        parcel.writeByte(if (timeBasedActionllowed) 1 else 0)
        parcel.writeString(timeBasedActionMaxCount)
        parcel.writeByte(if (assignRuleAllowed) 1 else 0)
        parcel.writeString(assignRuleMaxCount)
        parcel.writeString(macrosMaxCount)
        parcel.writeByte(if (slaconfigAllowed) 1 else 0)
        parcel.writeByte(if (businessHoursConfigAllowed) 1 else 0)
        parcel.writeByte(if (contractAllowed) 1 else 0)
        parcel.writeByte(if (cutomEmailTemplatesCreationAllowed) 1 else 0)
        parcel.writeByte(if (profileAllowed) 1 else 0)
        parcel.writeString(profileMaxCount)
        parcel.writeByte(if (roleAllowed) 1 else 0)
        parcel.writeString(roleMaxCount)
        parcel.writeByte(if (fieldLevelAccessAllowed) 1 else 0)
        parcel.writeByte(if (dataSharingRulesAllowed) 1 else 0)
        parcel.writeByte(if (groupsAllowed) 1 else 0)
        parcel.writeString(groupsMaxCount)
        parcel.writeByte(if (smsaddOnAllowed) 1 else 0)
        parcel.writeByte(if (crmIntegAllowed) 1 else 0)
        parcel.writeByte(if (bugIntegAllowed) 1 else 0)
        parcel.writeByte(if (zticonfigAllowed) 1 else 0)
        parcel.writeString(ztimaxUsersCount)
        parcel.writeString(teamsPerDepartment)
        parcel.writeByte(if (tagsAllowed) 1 else 0)
        parcel.writeString(tagsCount)
        parcel.writeByte(if (followerAllowed) 1 else 0)
        parcel.writeByte(if (mergeAllowed) 1 else 0)
        parcel.writeByte(if (ticketSplitAllowed) 1 else 0)
        parcel.writeByte(if (ticketTimelineAllowed) 1 else 0)
        parcel.writeByte(if (timeEntryAllowed) 1 else 0)
        parcel.writeString(accountsCFCount)
        parcel.writeString(callsCFCount)
        parcel.writeString(ticketsCFCount)
        parcel.writeString(contactsCFCount)
        parcel.writeString(contractsCFCount)
        parcel.writeString(eventsCFCount)
        parcel.writeString(productsCFCount)
        parcel.writeString(tasksCFCount)
        parcel.writeString(timeEntryCFCount)
        parcel.writeString(multiLayoutCount)
        parcel.writeString(supportAddon)
        parcel.writeString(supportAddonDisplayName)
        parcel.writeByte(if (inTrial) 1 else 0)
        parcel.writeByte(if (secondaryContactsAllowed) 1 else 0)
        parcel.writeByte(if (sendAsEmailAllowed) 1 else 0)
        parcel.writeByte(if (bulkUpdateAllowed) 1 else 0)
        parcel.writeByte(if (massInviteContactsAsEndUserAllowed) 1 else 0)
        // The write position of formulaFieldCount, between massInviteContactsAsEndUserAllowed and
        // licenseType, must match the read in the constructor.
        parcel.writeString(formulaFieldCount)
        parcel.writeString(licenseType)
        parcel.writeString(licenseCode)
        parcel.writeByte(if (communityForums) 1 else 0)
        parcel.writeByte(if (reviewTicketReplies) 1 else 0)
        parcel.writeString(reportsCount)
        parcel.writeByte(if (isGlobalReportsDashboardsAllowed) 1 else 0)
        parcel.writeByte(if (isSnippetAllowed) 1 else 0)
        parcel.writeByte(if (isSkillFeatureAllowed) 1 else 0)
        parcel.writeByte(if (isManagerDashboardAllowed) 1 else 0)
        parcel.writeByte(if (isBlueprintAllowed) 1 else 0)
        parcel.writeByte(if (isAccountSLAAssociationAllowed) 1 else 0)
        parcel.writeByte(if (isAccountsCFAllowed) 1 else 0)
        parcel.writeByte(if (isCallsCFAllowed) 1 else 0)
        parcel.writeByte(if (isTicketsCFAllowed) 1 else 0)
        parcel.writeByte(if (isContactsCFAllowed) 1 else 0)
        parcel.writeByte(if (isContractsCFAllowed) 1 else 0)
        parcel.writeByte(if (isEventsCFAllowed) 1 else 0)
        parcel.writeByte(if (isProductsCFAllowed) 1 else 0)
        parcel.writeByte(if (isTasksCFAllowed) 1 else 0)
        parcel.writeByte(if (isTimeEntryCFAllowed) 1 else 0)
        parcel.writeByte(if (isMultiLayoutAllowed) 1 else 0)
        parcel.writeByte(if (isFormulaFieldAllowed) 1 else 0)
        parcel.writeByte(if (isSearchFacetAllowed) 1 else 0)
        parcel.writeByte(if (isDependencyMappingAllowed) 1 else 0)
        parcel.writeByte(if (isLayoutRulesAllowed) 1 else 0)
        parcel.writeByte(if (isValidationRulesAllowed) 1 else 0)
        parcel.writeByte(if (isDowngradedFromTrial) 1 else 0)
        parcel.writeByte(if (isLicenseGiven) 1 else 0)
        parcel.writeByte(if (contactAccountMultiMappingAllowed) 1 else 0)
        // This is the final write, matching the constructor's last read of isMultiLayoutEnabled.
        // Anything written after it needs a matching read appended after that line.
        parcel.writeByte(if (isMultiLayoutEnabled) 1 else 0)
    }

    /**
     * Returns 0 because nothing written is a file descriptor; every value is a string or a single
     * byte.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion object CREATOR makes Kotlin expose it as the static CREATOR field that
     * Android's Parcelable machinery looks up to unparcel this type.
     */
    companion object CREATOR : Parcelable.Creator<ZDLicenseInfo> {
        /**
         * Always constructs a ZDLicenseInfo through the Parcel constructor, reading from the
         * Parcel's current position. An instance of a subclass written through this class
         * therefore comes back as the base type.
         */
        override fun createFromParcel(parcel: Parcel): ZDLicenseInfo {
            return ZDLicenseInfo(parcel)
        }

        /**
         * Used when unparceling arrays of this type. The array is allocated full of nulls for the
         * caller to fill, so a size of 3 yields [null, null, null] until then.
         */
        override fun newArray(size: Int): Array<ZDLicenseInfo?> {
            return arrayOfNulls(size)
        }
    }
}
