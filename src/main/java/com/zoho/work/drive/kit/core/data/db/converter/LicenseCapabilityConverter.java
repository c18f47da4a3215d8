/*
 * Converts a LicenseCapability to and from a compact JSON string so it can be kept in a single
 * database column. createLicenseCapabilityConverter reads each boxed field and writes only the
 * non-null ones, under the key held in the matching static field. setLicenseCapabilitiesObject
 * parses such a string and copies back only the keys it finds. The two methods share those static
 * key strings, so a round trip works only while both sides use the same key values. Both methods
 * return null on null input or on any exception, logging the cause instead of throwing.
 */
package com.zoho.work.drive.kit.core.data.db.converter;

import com.zoho.teamdrive.sdk.model.LicenseCapability;
import com.zoho.work.drive.kit.core.utils.Logger;

import org.json.JSONObject;

/**
 * <p>
 * Class for having some common methods related to LicenseCapability
 * </p>
 */
public class LicenseCapabilityConverter {

    /**
     * JSON key names for the boolean capabilities. Each string matches the name of the
     * LicenseCapability field it carries and is used both when writing and when reading. Changing
     * a value means strings stored earlier lose that flag when read back.
     */
    public static String canListTeamFolders = "canListTeamFolders";
    public static String canCreateTeamFolders = "canCreateTeamFolders";
    public static String canBrowseTeamFolders = "canBrowseTeamFolders";
    public static String canInviteUserToTeam = "canInviteUserToTeam";
    public static String canUseDesktopSync = "canUseDesktopSync";
    public static String canshareSubFolder = "canshareSubFolder";
    public static String canShareWithPasswordProtected = "canShareWithPasswordProtected";
    public static String canShareLinkExternally = "canShareLinkExternally";
    public static String canViewFileActivity = "canViewFileActivity";
    public static String canViewUnreadNotifications = "canViewUnreadNotifications";
    public static String canViewAdminDashboard = "canViewAdminDashboard";
    public static String canViewAdminConsole = "canViewAdminConsole";
    public static String canDoCustomBranding = "canDoCustomBranding";
    public static String canViewFileAccessStats = "canViewFileAccessStats";
    public static String canViewTeamFolderActivity = "canViewTeamFolderActivity";
    public static String canEnableZohoDirectory = "canEnableZohoDirectory";
    public static String canDoAdminGovernance = "canDoAdminGovernance";
    public static String canViewAuditReports = "canViewAuditReports";
    public static String canViewZipPreview = "canViewZipPreview";
    public static String canExtractZip = "canExtractZip";
    public static String canLockFile = "canLockFile";
    public static String canDoSAML = "canDoSAML";
    public static String canViewGroups = "canViewGroups";
    public static String canShowPendingInvitationStats = "canShowPendingInvitationStats";
    public static String canShowAdminChangeTfTypeSettings = "canShowAdminChangeTfTypeSettings";
    public static String canShowAdminDiscoverableTeam = "canShowAdminDiscoverableTeam";
    public static String canShowAdminTeamFolderTab = "canShowAdminTeamFolderTab";
    public static String canCreateZip = "canCreateZip";
    public static String canShowCustomFields = "canShowCustomFields";
    public static String canShowWorkFlow = "canShowWorkFlow";
    /**
     * Numeric keys. allowedStorage and maxFileSizeForUpload come from Integer fields and are read
     * back with getInt, while maxFileSizeForUploadInBytes comes from a Long and is read back with
     * getLong.
     */
    public static String allowedStorage = "allowedStorage";
    public static String maxFileSizeForUpload = "maxFileSizeForUpload";
    public static String maxFileSizeForUploadInBytes = "maxFileSizeForUploadInBytes";



    /**
     * <p>
     * The method createLicenseCapabilityConverter convert the LicenseCapability to String
     * </p>
     * @param capability	{@link LicenseCapability} object.
     *
     * @return String which converted from LicenseCapability.
     */
    public static String createLicenseCapabilityConverter (LicenseCapability capability){
        // A null capability gives null rather than the empty object {}, so callers can tell
        // missing data apart from a capability whose fields are all null.
        if(capability == null){
            // Logs the null input before returning; every log call in this class passes the same
            // tag string and level 3.
            Logger.INSTANCE.print("-----Check LicenseCapabilityConverter createLicenseCapabilityConverter NULL------","----LicenseCapabilityConverter----",3);
            return null;
        }
        // The try covers every put and the final toString. Any exception is logged in the catch
        // and falls through to the last return null.
        try{
            // Built fresh on each call, so nothing carries over from one conversion to the next.
            JSONObject licenseCapabilityJson = new JSONObject();
            // Each field is a boxed Boolean. A null field is skipped rather than written as JSON
            // null, so on reading the key is absent and the field keeps whatever a new
            // LicenseCapability starts with. Example: if only canListTeamFolders is true, the
            // result is {"canListTeamFolders":true}.
            Boolean mCanListTeamFolders=capability.canListTeamFolders;
            if(mCanListTeamFolders != null){
                licenseCapabilityJson.put(canListTeamFolders,mCanListTeamFolders);
            }
            Boolean mCanCreateTeamFolders=capability.canCreateTeamFolders;
            if(mCanCreateTeamFolders != null){
                licenseCapabilityJson.put(canCreateTeamFolders,mCanCreateTeamFolders);
            }
            Boolean mCanBrowseTeamFolders =capability.canBrowseTeamFolders;
            if(mCanBrowseTeamFolders != null){
                licenseCapabilityJson.put(canBrowseTeamFolders,mCanBrowseTeamFolders );
            }
            Boolean mCanInviteUserToTeam=capability.canInviteUserToTeam;
            if(mCanInviteUserToTeam != null){
                licenseCapabilityJson.put(canInviteUserToTeam,mCanInviteUserToTeam );
            }
            Boolean mCanUseDesktopSync=capability.canUseDesktopSync;
            if(mCanUseDesktopSync != null){
                licenseCapabilityJson.put(canUseDesktopSync,mCanUseDesktopSync );
            }
            // Both the key and the field are spelled canshareSubFolder with a lower-case s. The
            // reader uses the same constant, so this spelling must stay the same on both sides.
            Boolean mCanshareSubFolder=capability.canshareSubFolder;
            if(mCanshareSubFolder != null){
                licenseCapabilityJson.put(canshareSubFolder,mCanshareSubFolder);
            }
            Boolean mCanShareWithPasswordProtected=capability.canShareWithPasswordProtected ;
            if(mCanShareWithPasswordProtected != null){
                licenseCapabilityJson.put(canShareWithPasswordProtected,mCanShareWithPasswordProtected);
            }
            Boolean mCanShareLinkExternally=capability.canShareLinkExternally;
            if(mCanShareLinkExternally != null){
                licenseCapabilityJson.put(canShareLinkExternally,mCanShareLinkExternally );
            }
            Boolean mCanViewFileActivity=capability.canViewFileActivity;
            if(mCanViewFileActivity != null){
                licenseCapabilityJson.put(canViewFileActivity,mCanViewFileActivity);
            }
            Boolean mCanViewUnreadNotifications=capability.canViewUnreadNotifications;
            if(mCanViewUnreadNotifications != null){
                licenseCapabilityJson.put(canViewUnreadNotifications,mCanViewUnreadNotifications );
            }
            Boolean mCanViewAdminDashboard=capability.canViewAdminDashboard;
            if(mCanViewAdminDashboard != null){
                licenseCapabilityJson.put(canViewAdminDashboard,mCanViewAdminDashboard );
            }
            Boolean mCanViewAdminConsole=capability.canViewAdminConsole;
            if(mCanViewAdminConsole != null){
                licenseCapabilityJson.put(canViewAdminConsole,mCanViewAdminConsole);
            }
            Boolean mCanDoCustomBranding=capability.canDoCustomBranding;
            if(mCanDoCustomBranding != null){
                licenseCapabilityJson.put(canDoCustomBranding,mCanDoCustomBranding);
            }
            Boolean mCanViewFileAccessStats=capability.canViewFileAccessStats;
            if(mCanViewFileAccessStats != null){
                licenseCapabilityJson.put(canViewFileAccessStats,mCanViewFileAccessStats );
            }

            Boolean mCanViewTeamFolderActivity=capability.canViewTeamFolderActivity;
            if(mCanViewTeamFolderActivity != null){
                licenseCapabilityJson.put(canViewTeamFolderActivity,mCanViewTeamFolderActivity );
            }
            Boolean mCanEnableZohoDirectory=capability.canEnableZohoDirectory;
            if(mCanEnableZohoDirectory != null){
                licenseCapabilityJson.put(canEnableZohoDirectory,mCanEnableZohoDirectory);
            }



            Boolean mCanDoAdminGovernance=capability.canDoAdminGovernance;
            if(mCanDoAdminGovernance != null){
                licenseCapabilityJson.put(canDoAdminGovernance,mCanDoAdminGovernance );
            }

            Boolean mCanViewAuditReports=capability.canViewAuditReports;
            if(mCanViewAuditReports != null){
                licenseCapabilityJson.put(canViewAuditReports,mCanViewAuditReports );
            }

            Boolean mCanViewZipPreview=capability.canViewZipPreview;
            if(mCanViewZipPreview != null){
                licenseCapabilityJson.put(canViewZipPreview,mCanViewZipPreview);
            }

            Boolean mCanExtractZip=capability.canExtractZip;
            if(mCanExtractZip != null){
                licenseCapabilityJson.put(canExtractZip,mCanExtractZip );
            }

            Boolean mCanLockFile=capability.canLockFile;
            if(mCanLockFile != null){
                licenseCapabilityJson.put(canLockFile,mCanLockFile  );
            }

            Boolean mCanDoSAML =capability.canDoSAML;
            if(mCanDoSAML != null){
                licenseCapabilityJson.put(canDoSAML,mCanDoSAML );
            }
            Boolean mCanViewGroups=capability.canViewGroups;
            if(mCanViewGroups != null){
                licenseCapabilityJson.put(canViewGroups,mCanViewGroups );
            }
            Boolean mCanShowPendingInvitationStats=capability.canShowPendingInvitationStats;
            if(mCanShowPendingInvitationStats != null){
                licenseCapabilityJson.put(canShowPendingInvitationStats,mCanShowPendingInvitationStats );
            }

            Boolean mCanShowAdminChangeTfTypeSettings=capability.canShowAdminChangeTfTypeSettings;
            if(mCanShowAdminChangeTfTypeSettings != null){
                licenseCapabilityJson.put(canShowAdminChangeTfTypeSettings,mCanShowAdminChangeTfTypeSettings );
            }
            Boolean mCanShowAdminDiscoverableTeam=capability.canShowAdminDiscoverableTeam;
            if(mCanShowAdminDiscoverableTeam != null){
                licenseCapabilityJson.put(canShowAdminDiscoverableTeam,mCanShowAdminDiscoverableTeam );
            }
            Boolean mCanShowAdminTeamFolderTab=capability.canShowAdminTeamFolderTab;
            if(mCanShowAdminTeamFolderTab != null){
                licenseCapabilityJson.put(canShowAdminTeamFolderTab,mCanShowAdminTeamFolderTab);
            }
            Boolean mCanCreateZip=capability.canCreateZip;
            if(mCanCreateZip != null){
                licenseCapabilityJson.put(canCreateZip,mCanCreateZip);
            }
            Boolean mCanShowCustomFields=capability.canShowCustomFields;
            if(mCanShowCustomFields != null){
                licenseCapabilityJson.put(canShowCustomFields,mCanShowCustomFields );
            }
            Boolean mCanShowWorkFlow=capability.canShowWorkFlow;
            if(mCanShowWorkFlow != null){
                licenseCapabilityJson.put(canShowWorkFlow,mCanShowWorkFlow );
            }


            // The three numeric fields follow the same rule of skipping nulls. A zero is not null
            // and is written, so an allowedStorage of 0 stays distinct from an unset value after a
            // round trip.
            Integer mAllowedStorage=capability.allowedStorage;
            if(mAllowedStorage != null){
                licenseCapabilityJson.put(allowedStorage,mAllowedStorage);
            }

            Integer mMaxFileSizeForUpload=capability.maxFileSizeForUpload;
            if(mMaxFileSizeForUpload != null){
                licenseCapabilityJson.put(maxFileSizeForUpload,mMaxFileSizeForUpload);
            }

            // Kept as a Long and written as a JSON number, so a byte size such as 5368709120,
            // above the int limit of 2147483647, is stored without loss.
            Long mMaxFileSizeForUploadInBytes=capability.maxFileSizeForUploadInBytes;
            if(mMaxFileSizeForUploadInBytes != null){
                licenseCapabilityJson.put(maxFileSizeForUploadInBytes,mMaxFileSizeForUploadInBytes);
            }
            // Serialises the collected keys. When every field is null this is the empty object {},
            // which reads back as a LicenseCapability on which the reader sets nothing.
            return licenseCapabilityJson.toString();
        }catch (Exception e){
            // A failure while building is only logged; the method then returns null below, the
            // same result as a null input.
            Logger.INSTANCE.print("-----Check LicenseCapabilityConverter createLinksJsonstatic String Exception:"+e.toString(),"----LicenseCapabilityConverter----",3);
        }
        return null;

    }


    /**
     * Type-converter method to get LicenseCapability Object from the type-converted string.
     *
     * @param capabilityString Type-converted LicenseCapability string and actual type is {@link String}.
     * @return LicenseCapability Object {@link LicenseCapability}.
     */
    public static LicenseCapability setLicenseCapabilitiesObject(String capabilityString) {
        // Only null is screened here. An empty or malformed string reaches the JSONObject
        // constructor, throws, and ends in the catch with a null result.
        if(capabilityString == null)
        {
            Logger.INSTANCE.print("-----Check LicenseCapabilityConverter setLicenseCapabilitiesObject NULL------","----LicenseCapabilityConverter----",3);
            return null;
        }

        try {
            // Parsing fails for any text that is not a JSON object, an empty string included.
            JSONObject licenseCapabilityJson = new JSONObject(capabilityString);
            // A fresh object is filled only from keys present in the JSON. Absent keys leave its
            // fields as the constructor sets them, so a partial string gives a partial capability.
            LicenseCapability licenseCapability=new LicenseCapability();
            // Each block checks has before reading, so a missing key is simply skipped. A present
            // key whose value cannot be read as a boolean makes getBoolean throw, which aborts the
            // whole parse and returns null rather than a partly filled object. Example:
            // {"canLockFile":"maybe"} gives null.
            if (licenseCapabilityJson.has(canCreateTeamFolders)) {
                licenseCapability.canCreateTeamFolders = licenseCapabilityJson.getBoolean(canCreateTeamFolders);
            }
            if (licenseCapabilityJson.has(canBrowseTeamFolders)) {
                licenseCapability.canBrowseTeamFolders = licenseCapabilityJson.getBoolean(canBrowseTeamFolders);
            }
            if (licenseCapabilityJson.has(canInviteUserToTeam)) {
                licenseCapability.canInviteUserToTeam = licenseCapabilityJson.getBoolean(canInviteUserToTeam);
            }
            if (licenseCapabilityJson.has(canUseDesktopSync)) {
                licenseCapability.canUseDesktopSync = licenseCapabilityJson.getBoolean(canUseDesktopSync);
            }

            if (licenseCapabilityJson.has(canshareSubFolder)) {
                licenseCapability.canshareSubFolder = licenseCapabilityJson.getBoolean(canshareSubFolder);
            }
            if (licenseCapabilityJson.has(canShareWithPasswordProtected)) {
                licenseCapability.canShareWithPasswordProtected = licenseCapabilityJson.getBoolean(canShareWithPasswordProtected);
            }
            if (licenseCapabilityJson.has(canShareLinkExternally)) {
                licenseCapability.canShareLinkExternally = licenseCapabilityJson.getBoolean(canShareLinkExternally);
            }
            if (licenseCapabilityJson.has(canViewFileActivity)) {
                licenseCapability.canViewFileActivity = licenseCapabilityJson.getBoolean(canViewFileActivity);
            }
            if (licenseCapabilityJson.has(canViewUnreadNotifications)) {
                licenseCapability.canViewUnreadNotifications = licenseCapabilityJson.getBoolean(canViewUnreadNotifications);
            }
            if (licenseCapabilityJson.has(canViewAdminDashboard)) {
                licenseCapability.canViewAdminDashboard = licenseCapabilityJson.getBoolean(canViewAdminDashboard);
            }
            if (licenseCapabilityJson.has(canViewAdminConsole)) {
                licenseCapability.canViewAdminConsole = licenseCapabilityJson.getBoolean(canViewAdminConsole);
            }
            if (licenseCapabilityJson.has(canDoCustomBranding)) {
                licenseCapability.canDoCustomBranding = licenseCapabilityJson.getBoolean(canDoCustomBranding);
            }
            if (licenseCapabilityJson.has(canViewFileAccessStats)) {
                licenseCapability.canViewFileAccessStats = licenseCapabilityJson.getBoolean(canViewFileAccessStats);
            }
            if (licenseCapabilityJson.has(canViewTeamFolderActivity)) {
                licenseCapability.canViewTeamFolderActivity = licenseCapabilityJson.getBoolean(canViewTeamFolderActivity);
            }
            if (licenseCapabilityJson.has(canEnableZohoDirectory)) {
                licenseCapability.canEnableZohoDirectory = licenseCapabilityJson.getBoolean(canEnableZohoDirectory);
            }
            if (licenseCapabilityJson.has(canDoAdminGovernance)) {
                licenseCapability.canDoAdminGovernance = licenseCapabilityJson.getBoolean(canDoAdminGovernance);
            }
            if (licenseCapabilityJson.has(canViewAuditReports)) {
                licenseCapability.canViewAuditReports = licenseCapabilityJson.getBoolean(canViewAuditReports);
            }
            if (licenseCapabilityJson.has(canViewZipPreview)) {
                licenseCapability.canViewZipPreview = licenseCapabilityJson.getBoolean(canViewZipPreview);
            }
            if (licenseCapabilityJson.has(canExtractZip)) {
                licenseCapability.canExtractZip = licenseCapabilityJson.getBoolean(canExtractZip);
            }
            if (licenseCapabilityJson.has(canLockFile)) {
                licenseCapability.canLockFile = licenseCapabilityJson.getBoolean(canLockFile);
            }
            if (licenseCapabilityJson.has(canDoSAML)) {
                licenseCapability.canDoSAML = licenseCapabilityJson.getBoolean(canDoSAML);
            }
            if (licenseCapabilityJson.has(canViewGroups)) {
                licenseCapability.canViewGroups = licenseCapabilityJson.getBoolean(canViewGroups);
            }
            if (licenseCapabilityJson.has(canShowPendingInvitationStats)) {
                licenseCapability.canShowPendingInvitationStats = licenseCapabilityJson.getBoolean(canShowPendingInvitationStats);
            }
            if (licenseCapabilityJson.has(canShowAdminChangeTfTypeSettings)) {
                licenseCapability.canShowAdminChangeTfTypeSettings = licenseCapabilityJson.getBoolean(canShowAdminChangeTfTypeSettings);
            }
            if (licenseCapabilityJson.has(canShowAdminDiscoverableTeam)) {
                licenseCapability.canShowAdminDiscoverableTeam = licenseCapabilityJson.getBoolean(canShowAdminDiscoverableTeam);
            }
            if (licenseCapabilityJson.has(canShowAdminTeamFolderTab)) {
                licenseCapability.canShowAdminTeamFolderTab = licenseCapabilityJson.getBoolean(canShowAdminTeamFolderTab);
            }
            if (licenseCapabilityJson.has(canCreateZip)) {
                licenseCapability.canCreateZip = licenseCapabilityJson.getBoolean(canCreateZip);
            }

            if (licenseCapabilityJson.has(canShowCustomFields)) {
                licenseCapability.canShowCustomFields = licenseCapabilityJson.getBoolean(canShowCustomFields);
            }

            if (licenseCapabilityJson.has(canShowWorkFlow)) {
                licenseCapability.canShowWorkFlow = licenseCapabilityJson.getBoolean(canShowWorkFlow);
            }

            // canListTeamFolders is read last although it is written first. Each key is
            // independent, so the reading order has no effect on the result.
            if (licenseCapabilityJson.has(canListTeamFolders)) {
                licenseCapability.canListTeamFolders = licenseCapabilityJson.getBoolean(canListTeamFolders);
            }

            // Integers written by createLicenseCapabilityConverter come back unchanged through
            // getInt; for example, a stored 10 is restored as 10. A value that is not numeric
            // throws, and the whole method then returns null.
            if (licenseCapabilityJson.has(allowedStorage)) {
                licenseCapability.allowedStorage = licenseCapabilityJson.getInt(allowedStorage);
            }

            if (licenseCapabilityJson.has(maxFileSizeForUpload)) {
                licenseCapability.maxFileSizeForUpload = licenseCapabilityJson.getInt(maxFileSizeForUpload);
            }

            // getLong keeps the full 64-bit value, so 5368709120 is restored exactly where getInt
            // could not hold it.
            if (licenseCapabilityJson.has(maxFileSizeForUploadInBytes)) {
                licenseCapability.maxFileSizeForUploadInBytes = licenseCapabilityJson.getLong(maxFileSizeForUploadInBytes);
            }

            // Reached only when every present key was read without error.
            return licenseCapability;

        } catch (Exception e) {
            // The catch covers parse errors and read errors alike. After logging, the method
            // returns null, as it does for a null input.
            Logger.INSTANCE.print("-----Check LicenseCapabilityConverter parseLinkJson JSONException:"+e.toString(),"----LicenseCapabilityConverter----",3);
        }
        return null;
    }
}
