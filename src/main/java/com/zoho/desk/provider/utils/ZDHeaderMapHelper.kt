/*
 * Extension functions that fill a HashMap<String, Any> of request headers or parameters.
 * addHeaderParams calls addAuthorization for the token, the User-Agent from DeskSdk and any device
 * headers, then adds the org id. Each single-key add function overwrites any earlier value for its
 * key. getFeatureFlags and skipPlainTextConversion move an entry out of the receiver into a
 * separate header map.
 */
package com.zoho.desk.provider.utils

import desk.sdk.DeskSdk

private const val AUTHORIZATION = "Authorization"
private const val ORG_ID = "orgId"
private const val FEATURE_FLAG = "featureFlags"
private const val MODULE = "module"
private const val DEPARTMENT_ID = "departmentId"
private const val OWNER_ID = "ownerId"
private const val STATUS = "status"
private const val VIEW_ID = "viewId"
private const val LIMIT = "limit"
private const val FROM = "from"
private const val ATTACHMENT_IDS = "attachmentIds"
private const val SEARCH_STRING = "searchStr"
private const val SKIP_PLAIN_TEXT_CONVERSION = "skipPlainTextConversion"
private const val ACCOUNT_ID = "accountId"



internal fun HashMap<String, Any>.addHeaderParams(
    oAuthToken: String,
    deviceIDMDMHeader: HashMap<String, String>? = null,
    orgId: String
) {
    apply {
        addAuthorization(oAuthToken, deviceIDMDMHeader)
        put(ORG_ID, orgId)
    }
}

internal fun HashMap<String, Any>.addAuthorization(oAuthToken: String,deviceIDMDMHeader: HashMap<String, String>? = null) {
    this[AUTHORIZATION] = oAuthToken
    this["User-Agent"] = DeskSdk.requireInstance().getUserAgent()
    // putAll runs after Authorization and User-Agent are set, so a device map holding either key
    // replaces them; a null map adds nothing.
    deviceIDMDMHeader?.run { this@addAuthorization.putAll(this) }
}

internal fun HashMap<String, Any>.addModule(module: String) {
    this[MODULE] = module
}


/**
 * Moves featureFlags into headerParam and deletes it here, so afterwards it exists only in
 * headerParam; a stored null becomes an empty string, and a missing key leaves both maps
 * unchanged.
 */
internal fun HashMap<String, Any>.getFeatureFlags(headerParam: HashMap<String, Any>) {
    if (containsKey(FEATURE_FLAG)) {
        headerParam[FEATURE_FLAG] = this[FEATURE_FLAG] ?: ""
        remove(FEATURE_FLAG)
    }
}

/**
 * Same move as getFeatureFlags, for the skipPlainTextConversion key.
 */
internal fun HashMap<String, Any>.skipPlainTextConversion(headerParam: HashMap<String, Any>) {
    if (containsKey(SKIP_PLAIN_TEXT_CONVERSION)) {
        headerParam[SKIP_PLAIN_TEXT_CONVERSION] = this[SKIP_PLAIN_TEXT_CONVERSION] ?: ""
        remove(SKIP_PLAIN_TEXT_CONVERSION)
    }
}

internal fun HashMap<String, Any>.addDepartment(departmentId: String) {
    this[DEPARTMENT_ID] = departmentId
}

internal fun HashMap<String, Any>.addOwnerId(ownerId: String) {
    this[OWNER_ID] = ownerId
}

internal fun HashMap<String, Any>.addStatus(status: String) {
    this[STATUS] = status
}

internal fun HashMap<String, Any>.addView(viewId: String) {
    this[VIEW_ID] = viewId
}

/**
 * limit and from are stored as Int, while the other single-key functions store Strings.
 */
internal fun HashMap<String, Any>.addLimit(limit: Int) {
    this[LIMIT] = limit
}

internal fun HashMap<String, Any>.addFrom(from: Int) {
    this[FROM] = from
}

/**
 * The list object itself is stored, so later changes to it show up in the map.
 */
internal fun HashMap<String, Any>.addAttachments(attachmentList: ArrayList<String>) {
    this[ATTACHMENT_IDS] = attachmentList
}

/**
 * The value passed as module is stored under the searchStr key.
 */
internal fun HashMap<String, Any>.addSearchString(module: String) {
    this[SEARCH_STRING] = module
}

internal fun HashMap<String, Any>.addAccount(accountId: String) {
    this[ACCOUNT_ID] = accountId
}
