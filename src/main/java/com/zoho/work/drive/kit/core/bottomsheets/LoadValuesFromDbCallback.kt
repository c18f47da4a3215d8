/*
 * Acts as a function taking an OAuth token and an IAM map: it builds a connector from them and has
 * the bottom sheet load the team list, then the org-folder list.
 */
package com.zoho.work.drive.kit.core.bottomsheets

import com.zoho.work.drive.kit.core.apis.GetSDKConnector

class LoadValuesFromDbCallback<T>(private val isTeamExists: Boolean?,
                               private val bottomSheet: MeldaLorBottomSheet<T>,
                               private val organizationID: String?,
                               private val isOrgFolderExists: Boolean?) : (String, HashMap<*, *>) -> Unit {

    override fun invoke(oAuthToken: String, iamHashMap: HashMap<*, *>) {

        val meldaLorConnector = GetSDKConnector().getMeldaLorConnector(oAuthToken, iamHashMap as HashMap<String, String>)

        isTeamExists?.let { bottomSheet.getEnterpriseTeamsList(meldaLorConnector, it) }
        // Org folders load only when both values are present; a null in either skips this call,
        // whatever happened with the team list.
        if (organizationID != null && isOrgFolderExists != null) {
            bottomSheet.getOrgFoldersList(meldaLorConnector, organizationID, isOrgFolderExists)
        }
    }
}
