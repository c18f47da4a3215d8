package app.notebook

import com.zoho.zohonotebooksdkapp.OAuthConfigHolder

/**
 * What NotebookApi asks of its owner (an activity or a view holder): the signed-in user's authorization header value
 * ("Zoho-oauthtoken ...", "" when nobody is signed in) and the notebook server's host (no scheme).
 */
interface AuthInfoProvider {
    fun getAuthToken(): String
    fun getServerHost(): String? = OAuthConfigHolder.serverHost
}
