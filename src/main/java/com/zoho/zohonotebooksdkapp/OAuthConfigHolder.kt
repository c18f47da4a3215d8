package com.zoho.zohonotebooksdkapp

import notebook.NotebookCallback

class OAuthConfigHolder {
    companion object {
        private lateinit var oAuthConfig: NotebookCallback
        fun setConfig(config: NotebookCallback) {
            oAuthConfig = config
        }
        fun getClientId(): String {
            return oAuthConfig.getClientId()
        }
        fun getClientSecret(): String {
            return oAuthConfig.getClientSecret()
        }
        // The SDK's callers read these: the client id goes out (joined to the app id) as client info, the
        // host (no scheme) is where the notebook API is.
        fun getConfig(): String = getClientId()
        val config: String @JvmName("configValue") get() = getClientId()
        val clientId: String @JvmName("clientIdValue") get() = getClientId()
        val serverHost: String get() = oAuthConfig.getServerHost()
        val baseUrl: String @JvmName("baseUrlValue") get() = serverHost
        fun getHost(): String = serverHost
    }
}
