package com.zoho.work.drive.kit.core.data.db.dto

import com.github.jasminb.jsonapi.Links
import com.zoho.teamdrive.sdk.model.LicenseCapability

/**
 * A row of licenseInfo (the license of an organization), in the column order of the table.
 */
data class LicenseDto(
    var licenseId: String = "",
    var profileId: String = "",
    var status: Int = 0,
    var displayStatus: String = "",
    var planType: Int = 0,
    var displayPlanType: String = "",
    var payPeriod: Int = 0,
    var displayPayPeriod: String = "",
    var noOfPurchasedUsers: Int = 0,
    var serviceType: Int = 0,
    var displayServiceType: String = "",
    var purchasedFor: Long = 0,
    var purchasedBy: Long = 0,
    var policyInfoId: Long = 0,
    var startDate: Long = 0,
    var displayStartDate: String = "",
    var billingDate: Long = 0,
    var displayBillingDate: String = "",
    var allowedSpace: Long = 0,
    var allowedSpaceBytes: Long = 0,
    var displayAllowedSpace: String = "",
    var bundleId: Long = 0,
    var resourceId: String = "",
    var remainingDaysForLicenseExpiry: Int = 0,
    var licenseMode: Int = 0,
    var i18nLabelPlanName: String = "",
    var additionalStorage: Int = 0,
    var remainingLicenseUsers: Int = 0,
    var selfLinks: Links? = null,
    var capabilities: LicenseCapability? = null,
    var servicePlan: String? = null,
    var integPlanType: String? = null,
    var allowedExternalLinkCreation: Int = 0,
    var noOfPurchasedGuestUsers: Int = 0,
    var remainingGuestUsers: Int = 0,
    var display_total_purchased_addon_storage: String = ""
)
