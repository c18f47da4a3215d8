package com.zoho.teamdrive.sdk.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.github.jasminb.jsonapi.Links;
import com.github.jasminb.jsonapi.annotations.*;
import java.util.*;
import com.zoho.teamdrive.sdk.util.*;

@JsonIgnoreProperties(ignoreUnknown = true)
@Type("license")
public class License extends BaseModel {
    @Id
    public String licenseId;
    public String profileId;
    public Integer status;
    public String displayStatus;
    public Integer planType;
    public String displayPlanType;
    public Integer payPeriod;
    public String displayPayPeriod;
    public Integer noOfPurchasedUsers;
    public Integer serviceType;
    public String displayServiceType;
    public Long purchasedFor;
    public Long purchasedBy;
    public Long policyInfoId;
    public Long startDate;
    public String displayStartDate;
    public Long billingDate;
    public String displayBillingDate;
    public Long allowedSpace;
    public Long allowedSpaceBytes;
    public String displayAllowedSpace;
    public Long bundleId;
    public String resourceId;
    public Integer remainingDaysForLicenseExpiry;
    public Integer licenseMode;
    public String i18nLabelPlanName;
    public Long additionalStorage;
    public Integer remainingLicenseUsers;
    @com.github.jasminb.jsonapi.annotations.Links
    public Links selfLinks;
    public LicenseCapability capabilities;
    public String servicePlan;
    public String integPlanType;
    public Integer allowedExternalLinkCreation;
    public Integer noOfPurchasedGuestUsers;
    public Integer remainingGuestUsers;
    public String display_total_purchased_addon_storage;

    public String getLicenseId() { return licenseId; }
    public void setLicenseId(String licenseId) { this.licenseId = licenseId; }
    public String getProfileId() { return profileId; }
    public void setProfileId(String profileId) { this.profileId = profileId; }
    public Integer getStatus() { return status; }
    public void setStatus(Integer status) { this.status = status; }
    public String getDisplayStatus() { return displayStatus; }
    public void setDisplayStatus(String displayStatus) { this.displayStatus = displayStatus; }
    public Integer getPlanType() { return planType; }
    public void setPlanType(Integer planType) { this.planType = planType; }
    public String getDisplayPlanType() { return displayPlanType; }
    public void setDisplayPlanType(String displayPlanType) { this.displayPlanType = displayPlanType; }
    public Integer getPayPeriod() { return payPeriod; }
    public void setPayPeriod(Integer payPeriod) { this.payPeriod = payPeriod; }
    public String getDisplayPayPeriod() { return displayPayPeriod; }
    public void setDisplayPayPeriod(String displayPayPeriod) { this.displayPayPeriod = displayPayPeriod; }
    public Integer getNoOfPurchasedUsers() { return noOfPurchasedUsers; }
    public void setNoOfPurchasedUsers(Integer noOfPurchasedUsers) { this.noOfPurchasedUsers = noOfPurchasedUsers; }
    public Integer getServiceType() { return serviceType; }
    public void setServiceType(Integer serviceType) { this.serviceType = serviceType; }
    public String getDisplayServiceType() { return displayServiceType; }
    public void setDisplayServiceType(String displayServiceType) { this.displayServiceType = displayServiceType; }
    public Long getPurchasedFor() { return purchasedFor; }
    public void setPurchasedFor(Long purchasedFor) { this.purchasedFor = purchasedFor; }
    public Long getPurchasedBy() { return purchasedBy; }
    public void setPurchasedBy(Long purchasedBy) { this.purchasedBy = purchasedBy; }
    public Long getPolicyInfoId() { return policyInfoId; }
    public void setPolicyInfoId(Long policyInfoId) { this.policyInfoId = policyInfoId; }
    public Long getStartDate() { return startDate; }
    public void setStartDate(Long startDate) { this.startDate = startDate; }
    public String getDisplayStartDate() { return displayStartDate; }
    public void setDisplayStartDate(String displayStartDate) { this.displayStartDate = displayStartDate; }
    public Long getBillingDate() { return billingDate; }
    public void setBillingDate(Long billingDate) { this.billingDate = billingDate; }
    public String getDisplayBillingDate() { return displayBillingDate; }
    public void setDisplayBillingDate(String displayBillingDate) { this.displayBillingDate = displayBillingDate; }
    public Long getAllowedSpace() { return allowedSpace; }
    public void setAllowedSpace(Long allowedSpace) { this.allowedSpace = allowedSpace; }
    public Long getAllowedSpaceBytes() { return allowedSpaceBytes; }
    public void setAllowedSpaceBytes(Long allowedSpaceBytes) { this.allowedSpaceBytes = allowedSpaceBytes; }
    public String getDisplayAllowedSpace() { return displayAllowedSpace; }
    public void setDisplayAllowedSpace(String displayAllowedSpace) { this.displayAllowedSpace = displayAllowedSpace; }
    public Long getBundleId() { return bundleId; }
    public void setBundleId(Long bundleId) { this.bundleId = bundleId; }
    public String getResourceId() { return resourceId; }
    public void setResourceId(String resourceId) { this.resourceId = resourceId; }
    public Integer getRemainingDaysForLicenseExpiry() { return remainingDaysForLicenseExpiry; }
    public void setRemainingDaysForLicenseExpiry(Integer remainingDaysForLicenseExpiry) { this.remainingDaysForLicenseExpiry = remainingDaysForLicenseExpiry; }
    public Integer getLicenseMode() { return licenseMode; }
    public void setLicenseMode(Integer licenseMode) { this.licenseMode = licenseMode; }
    public String getI18nLabelPlanName() { return i18nLabelPlanName; }
    public void setI18nLabelPlanName(String i18nLabelPlanName) { this.i18nLabelPlanName = i18nLabelPlanName; }
    public Long getAdditionalStorage() { return additionalStorage; }
    public void setAdditionalStorage(Long additionalStorage) { this.additionalStorage = additionalStorage; }
    public Integer getRemainingLicenseUsers() { return remainingLicenseUsers; }
    public void setRemainingLicenseUsers(Integer remainingLicenseUsers) { this.remainingLicenseUsers = remainingLicenseUsers; }
    public Links getSelfLinks() { return selfLinks; }
    public void setSelfLinks(Links selfLinks) { this.selfLinks = selfLinks; }
    public LicenseCapability getCapabilities() { return capabilities; }
    public void setCapabilities(LicenseCapability capabilities) { this.capabilities = capabilities; }
    public String getServicePlan() { return servicePlan; }
    public void setServicePlan(String servicePlan) { this.servicePlan = servicePlan; }
    public String getIntegPlanType() { return integPlanType; }
    public void setIntegPlanType(String integPlanType) { this.integPlanType = integPlanType; }
    public Integer getAllowedExternalLinkCreation() { return allowedExternalLinkCreation; }
    public void setAllowedExternalLinkCreation(Integer allowedExternalLinkCreation) { this.allowedExternalLinkCreation = allowedExternalLinkCreation; }
    public Integer getNoOfPurchasedGuestUsers() { return noOfPurchasedGuestUsers; }
    public void setNoOfPurchasedGuestUsers(Integer noOfPurchasedGuestUsers) { this.noOfPurchasedGuestUsers = noOfPurchasedGuestUsers; }
    public Integer getRemainingGuestUsers() { return remainingGuestUsers; }
    public void setRemainingGuestUsers(Integer remainingGuestUsers) { this.remainingGuestUsers = remainingGuestUsers; }
    public String getDisplay_total_purchased_addon_storage() { return display_total_purchased_addon_storage; }
    public void setDisplay_total_purchased_addon_storage(String display_total_purchased_addon_storage) { this.display_total_purchased_addon_storage = display_total_purchased_addon_storage; }
}
