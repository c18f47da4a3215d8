package com.zoho.desk.internalprovider.license

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as c_2

/**
 * Parcelable holder of license limits and feature flags. Limits and counts are kept as nullable
 * strings, not numbers, so callers must parse them and handle null or empty text. Flags are plain
 * Booleans that default to false.
 */
open class ZDLicenseInfo() : Parcelable {
    /**
     * Each annotation argument repeats its property name exactly, including spellings such as
     * cusotmerHappinessAllowed and creteDashboardFolderAllowed further down. Renaming a property
     * leaves its annotation string unchanged unless both are edited.
     */
    @c_2("expiryDate")
    var expiryDate: String? = ""

    @c_2("remainingDaysInTrial")
    var remainingDaysInTrial: String? = ""

    @c_2("agentMaxCount")
    var agentMaxCount: String? = ""

    @c_2("lightAgentMaxCount")
    var lightAgentMaxCount: String? = ""

    @c_2("emailAddressMaxCount")
    var emailAddressMaxCount: String? = ""

    @c_2("webFromMaxCount")
    var webFromMaxCount: String? = ""

    @c_2("slamaxCount")
    var slamaxCount: String? = ""

    @c_2("dashboardComponentCount")
    var dashboardComponentCount: String? = ""

    @c_2("reportSchedulerCount")
    var reportSchedulerCount: String? = ""

    @c_2("dashboardsCount")
    var dashboardsCount: String? = ""

    @c_2("attachmentMaxSize")
    var attachmentMaxSize: String? = ""

    @c_2("deptMaxCount")
    var deptMaxCount: String? = ""

    @c_2("workFlowRuleMaxCount")
    var workFlowRuleMaxCount: String? = ""

    @c_2("timeBasedActionMaxCount")
    var timeBasedActionMaxCount: String? = ""

    @c_2("assignRuleMaxCount")
    var assignRuleMaxCount: String? = ""

    @c_2("macrosMaxCount")
    var macrosMaxCount: String? = ""

    @c_2("profileMaxCount")
    var profileMaxCount: String? = ""

    @c_2("roleMaxCount")
    var roleMaxCount: String? = ""

    @c_2("groupsMaxCount")
    var groupsMaxCount: String? = ""

    @c_2("ztimaxUsersCount")
    var ztimaxUsersCount: String? = ""

    @c_2("teamsPerDepartment")
    var teamsPerDepartment: String? = ""

    @c_2("tagsCount")
    var tagsCount: String? = ""

    @c_2("accountsCFCount")
    var accountsCFCount: String? = ""

    @c_2("callsCFCount")
    var callsCFCount: String? = ""

    @c_2("ticketsCFCount")
    var ticketsCFCount: String? = ""

    @c_2("contactsCFCount")
    var contactsCFCount: String? = ""

    @c_2("contractsCFCount")
    var contractsCFCount: String? = ""

    @c_2("eventsCFCount")
    var eventsCFCount: String? = ""

    @c_2("productsCFCount")
    var productsCFCount: String? = ""

    @c_2("tasksCFCount")
    var tasksCFCount: String? = ""

    @c_2("timeEntryCFCount")
    var timeEntryCFCount: String? = ""

    @c_2("multiLayoutCount")
    var multiLayoutCount: String? = ""

    @c_2("formulaFieldCount")
    var formulaFieldCount: String? = ""

    @c_2("licenseType")
    var licenseType: String? = ""

    @c_2("licenseCode")
    var licenseCode: String? = ""

    /**
     * This defaults to null while the string fields above default to "", so a freshly built
     * instance differs here. After unparceling, any string field can be null, so callers need a
     * null check either way.
     */
    @c_2("paymentsURL")
    var paymentsURL: String? = null

    /**
     * From here the Boolean flags start, all false in a no-arg instance. Their order in the class
     * has no bearing on their order in the parcel.
     */
    @c_2("agentAllowed")
    var agentAllowed: Boolean = false

    @c_2("cusotmerHappinessAllowed")
    var cusotmerHappinessAllowed: Boolean = false

    @c_2("webFormsAllowed")
    var webFormsAllowed: Boolean = false

    @c_2("socialAllowed")
    var socialAllowed: Boolean = false

    @c_2("chatAllowed")
    var chatAllowed: Boolean = false

    @c_2("twilioAllowed")
    var twilioAllowed: Boolean = false

    @c_2("goolgleAnalyticsAllowed")
    var goolgleAnalyticsAllowed: Boolean = false

    @c_2("rebrandAllowed")
    var rebrandAllowed: Boolean = false

    @c_2("macrosAllowed")
    var macrosAllowed: Boolean = false

    @c_2("approvalsAllowed")
    var approvalsAllowed: Boolean = false

    @c_2("ticketSharingAllowed")
    var ticketSharingAllowed: Boolean = false

    @c_2("ticketHistoryAllowed")
    var ticketHistoryAllowed: Boolean = false

    @c_2("ticketCloneAllowed")
    var ticketCloneAllowed: Boolean = false

    @c_2("callsAllowed")
    var callsAllowed: Boolean = false

    @c_2("eventsAllowed")
    var eventsAllowed: Boolean = false

    @c_2("tasksAllowed")
    var tasksAllowed: Boolean = false

    @c_2("deduplicationAllowed")
    var deduplicationAllowed: Boolean = false

    @c_2("productsAllowed")
    var productsAllowed: Boolean = false

    @c_2("timeTrackingAllowed")
    var timeTrackingAllowed: Boolean = false

    @c_2("billingPreferenceAllowed")
    var billingPreferenceAllowed: Boolean = false

    @c_2("manualTimeTrackingAllowed")
    var manualTimeTrackingAllowed: Boolean = false

    @c_2("autoTimeTrackingAllowed")
    var autoTimeTrackingAllowed: Boolean = false

    @c_2("activityTimeTracker")
    var activityTimeTracker: Boolean = false

    @c_2("customerHappinessRatingAllowed")
    var customerHappinessRatingAllowed: Boolean = false

    @c_2("articlesSuggestion")
    var articlesSuggestion: Boolean = false

    @c_2("teamsAllowed")
    var teamsAllowed: Boolean = false

    @c_2("addResolutionAsKBAllowed")
    var addResolutionAsKBAllowed: Boolean = false

    @c_2("accountInsightsAllowed")
    var accountInsightsAllowed: Boolean = false

    @c_2("contactInsightsAllowed")
    var contactInsightsAllowed: Boolean = false

    @c_2("tableViewAllowed")
    var tableViewAllowed: Boolean = false

    @c_2("customViewAllowed")
    var customViewAllowed: Boolean = false

    @c_2("queueViewAllowed")
    var queueViewAllowed: Boolean = false

    @c_2("ticketTemplateAllowed")
    var ticketTemplateAllowed: Boolean = false

    @c_2("reportsAllowed")
    var reportsAllowed: Boolean = false

    @c_2("reportsAnalyticsAllowed")
    var reportsAnalyticsAllowed: Boolean = false

    @c_2("reportsExportAllowed")
    var reportsExportAllowed: Boolean = false

    @c_2("dashboardsAllowed")
    var dashboardsAllowed: Boolean = false

    @c_2("createReportAllowed")
    var createReportAllowed: Boolean = false

    @c_2("createReportFolderAllowed")
    var createReportFolderAllowed: Boolean = false

    @c_2("createReportScheduleAllowed")
    var createReportScheduleAllowed: Boolean = false

    @c_2("createDashboardAllowed")
    var createDashboardAllowed: Boolean = false

    @c_2("creteDashboardFolderAllowed")
    var creteDashboardFolderAllowed: Boolean = false

    @c_2("teamFeedsAllowed")
    var teamFeedsAllowed: Boolean = false

    @c_2("ticketCollisionAllowed")
    var ticketCollisionAllowed: Boolean = false

    @c_2("deptAllowed")
    var deptAllowed: Boolean = false

    @c_2("workFlowAllowed")
    var workFlowAllowed: Boolean = false

    @c_2("timeBasedActionllowed")
    var timeBasedActionllowed: Boolean = false

    @c_2("assignRuleAllowed")
    var assignRuleAllowed: Boolean = false

    @c_2("slaconfigAllowed")
    var slaconfigAllowed: Boolean = false

    @c_2("businessHoursConfigAllowed")
    var businessHoursConfigAllowed: Boolean = false

    @c_2("contractAllowed")
    var contractAllowed: Boolean = false

    @c_2("cutomEmailTemplatesCreationAllowed")
    var cutomEmailTemplatesCreationAllowed: Boolean = false

    @c_2("profileAllowed")
    var profileAllowed: Boolean = false

    @c_2("roleAllowed")
    var roleAllowed: Boolean = false

    @c_2("fieldLevelAccessAllowed")
    var fieldLevelAccessAllowed: Boolean = false

    @c_2("dataSharingRulesAllowed")
    var dataSharingRulesAllowed: Boolean = false

    @c_2("groupsAllowed")
    var groupsAllowed: Boolean = false

    @c_2("smsaddOnAllowed")
    var smsaddOnAllowed: Boolean = false

    @c_2("crmIntegAllowed")
    var crmIntegAllowed: Boolean = false

    @c_2("bugIntegAllowed")
    var bugIntegAllowed: Boolean = false

    @c_2("zticonfigAllowed")
    var zticonfigAllowed: Boolean = false

    @c_2("tagsAllowed")
    var tagsAllowed: Boolean = false

    @c_2("followerAllowed")
    var followerAllowed: Boolean = false

    @c_2("mergeAllowed")
    var mergeAllowed: Boolean = false

    @c_2("ticketSplitAllowed")
    var ticketSplitAllowed: Boolean = false

    @c_2("ticketTimelineAllowed")
    var ticketTimelineAllowed: Boolean = false

    @c_2("timeEntryAllowed")
    var timeEntryAllowed: Boolean = false

    /**
     * Like paymentsURL, this and supportAddonDisplayName start as null rather than "".
     */
    @c_2("supportAddon")
    var supportAddon: String? = null

    @c_2("supportAddonDisplayName")
    var supportAddonDisplayName: String? = null

    @c_2("inTrial")
    var inTrial: Boolean = false

    @c_2("secondaryContactsAllowed")
    var secondaryContactsAllowed: Boolean = false

    @c_2("sendAsEmailAllowed")
    var sendAsEmailAllowed: Boolean = false

    @c_2("bulkUpdateAllowed")
    var bulkUpdateAllowed: Boolean = false

    @c_2("massInviteContactsAsEndUserAllowed")
    var massInviteContactsAsEndUserAllowed: Boolean = false

    @c_2("communityForums")
    var communityForums: Boolean = false

    @c_2("reviewTicketReplies")
    var reviewTicketReplies: Boolean = false

    /**
     * This starts as null, unlike the other count fields, which start as "".
     */
    @c_2("reportsCount")
    var reportsCount: String? = null

    @c_2("isGlobalReportsDashboardsAllowed")
    var isGlobalReportsDashboardsAllowed: Boolean = false

    @c_2("isSnippetAllowed")
    var isSnippetAllowed: Boolean = false

    @c_2("isSkillFeatureAllowed")
    var isSkillFeatureAllowed: Boolean = false

    @c_2("isManagerDashboardAllowed")
    var isManagerDashboardAllowed: Boolean = false

    @c_2("isBlueprintAllowed")
    var isBlueprintAllowed: Boolean = false

    @c_2("isAccountSLAAssociationAllowed")
    var isAccountSLAAssociationAllowed: Boolean = false

    @c_2("isAccountsCFAllowed")
    var isAccountsCFAllowed: Boolean = false

    @c_2("isCallsCFAllowed")
    var isCallsCFAllowed: Boolean = false

    @c_2("isTicketsCFAllowed")
    var isTicketsCFAllowed: Boolean = false

    @c_2("isContactsCFAllowed")
    var isContactsCFAllowed: Boolean = false

    @c_2("isContractsCFAllowed")
    var isContractsCFAllowed: Boolean = false

    @c_2("isEventsCFAllowed")
    var isEventsCFAllowed: Boolean = false

    @c_2("isProductsCFAllowed")
    var isProductsCFAllowed: Boolean = false

    @c_2("isTasksCFAllowed")
    var isTasksCFAllowed: Boolean = false

    @c_2("isTimeEntryCFAllowed")
    var isTimeEntryCFAllowed: Boolean = false

    @c_2("isMultiLayoutAllowed")
    var isMultiLayoutAllowed: Boolean = false

    @c_2("isFormulaFieldAllowed")
    var isFormulaFieldAllowed: Boolean = false

    @c_2("isSearchFacetAllowed")
    var isSearchFacetAllowed: Boolean = false

    @c_2("isDependencyMappingAllowed")
    var isDependencyMappingAllowed: Boolean = false

    @c_2("isLayoutRulesAllowed")
    var isLayoutRulesAllowed: Boolean = false

    @c_2("isValidationRulesAllowed")
    var isValidationRulesAllowed: Boolean = false

    @c_2("isDowngradedFromTrial")
    var isDowngradedFromTrial: Boolean = false

    @c_2("isLicenseGiven")
    var isLicenseGiven: Boolean = false

    @c_2("contactAccountMultiMappingAllowed")
    var contactAccountMultiMappingAllowed: Boolean = false

    @c_2("isMultiLayoutEnabled")
    var isMultiLayoutEnabled: Boolean = false


    /**
     * Rebuilds an instance from a parcel filled by writeToParcel. The reads must match that method
     * slot for slot: 138 values in all, 39 strings and 99 bytes, in exactly this sequence. If one
     * read is added, dropped or moved, every later field gets its neighbour's value or the wrong
     * type of data.
     */
    constructor(parcel: Parcel) : this() {
        // The parcel sequence differs from the declaration order; paymentsURL, for instance, is
        // the second value here. Any new field must be added in the same position in both this
        // constructor and writeToParcel.
        expiryDate = parcel.readString()
        paymentsURL = parcel.readString()
        remainingDaysInTrial = parcel.readString()
        // Flags travel as single bytes. Any non-zero byte reads back as true, and only 0 reads
        // back as false.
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
        // Strings and bytes are interleaved here, so a string read swapped for a byte read, or the
        // reverse, misaligns everything that follows.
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
        // inTrial sits far from the other trial-related fields. Its slot comes after
        // supportAddonDisplayName, not next to remainingDaysInTrial.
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
        // This is the final slot. Appending a new field after it, and after the matching write,
        // keeps every earlier slot unchanged.
        isMultiLayoutEnabled = parcel.readByte() != 0.toByte()
    }

    /**
     * Writes the 138 values in the order the parcel constructor reads them. The flags argument is
     * not used, so every field is written the same way whatever the caller passes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null string is written as null and comes back as null. The "" defaults therefore do
        // not survive a round trip if the field was set to null.
        parcel.writeString(expiryDate)
        parcel.writeString(paymentsURL)
        parcel.writeString(remainingDaysInTrial)
        // Booleans are encoded as 1 or 0, which the reader turns back into true or false.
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
        // dashboardComponentCount is written between dashboardsAllowed and createReportAllowed.
        // The reader expects it in exactly that position.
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
        // macrosMaxCount is written here next to assignRuleMaxCount, not next to macrosAllowed.
        // The reader mirrors this placement.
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
        // This is the last write. Fields written after it must also be read after
        // isMultiLayoutEnabled in the parcel constructor.
        parcel.writeByte(if (isMultiLayoutEnabled) 1 else 0)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static field named CREATOR on a Parcelable class. Naming the companion
     * object CREATOR gives the class that field.
     */
    companion object CREATOR : Parcelable.Creator<ZDLicenseInfo> {
        /**
         * This always builds the base class. A subclass parceled through this class comes back as
         * a plain ZDLicenseInfo unless it supplies its own creator.
         */
        override fun createFromParcel(parcel: Parcel): ZDLicenseInfo {
            return ZDLicenseInfo(parcel)
        }

        /**
         * Every element of the returned array is null until the caller fills it.
         */
        override fun newArray(size: Int): Array<ZDLicenseInfo?> {
            return arrayOfNulls(size)
        }
    }
}
