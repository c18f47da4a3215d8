package com.zoho.zohonotebooksdkapp

import sdk.NotebookCallback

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
    }
}
