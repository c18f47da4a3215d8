package com.zoho.zennonix.core.user

/** One user the app set (table ZennonixUserInfo); zennonixUserId and zennonixOrgId are what the server answered. */
class ZennonixUserInfo(val userId: String, val appVersionId: String, var isCurrent: Boolean) {
    var rowId: Int = 0
    var zennonixUserId: String = ""
    var orgId: String = ""
    var zennonixOrgId: String = ""
    var fromOldSDK: Boolean = false
}
