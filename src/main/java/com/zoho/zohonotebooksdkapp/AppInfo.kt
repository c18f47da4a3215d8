package com.zoho.zohonotebooksdkapp

/**
 * The app the notebook SDK runs in, as the SDK names it to the server: the client info sent with every call is
 * "<OAuth client id>-<app id>". Written from its callers (they import it as ok/info/sdk/util.AppInfo).
 */
class AppInfo {
    companion object {
        private const val APP_ID = "com.zoho.ask.zia.search"
        private const val VERSION = "1.5.7"

        fun getAppId(): String = APP_ID
        val appId: String @JvmName("appIdValue") get() = APP_ID
        fun identifier(): String = APP_ID
        fun suffix(): String = APP_ID
        val version: String get() = VERSION
        fun getAppVersion(): String = VERSION
    }
}
