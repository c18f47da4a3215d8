/*
 * Holds an OAuth token together with its optional IAM map.
 */
package com.zoho.work.drive.kit.core.helper

data class WdKitOAuthToken(
    val oAuthToken: String,
    val iamHashMap: HashMap<String, String>?
)
