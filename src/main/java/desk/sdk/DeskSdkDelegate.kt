package desk.sdk

import java.util.HashMap

/**
 * Inteface to provide support for OAuth related activities in SDK.
 */


interface DeskSdkDelegate{
    /**
     * This will return valid access token
     * @return String
     */
    fun getAccessToken():String

    /**
     * Requests an OAuth token, which is handed back through the callback.
     */
    fun requestOAuthToken(callback:TokenCallback)

    /**
     * This method is to provide deviceId and mdmId headers to SDK.
     */

    fun getDeviceIDMDMHeader():HashMap<String, String>?
}
