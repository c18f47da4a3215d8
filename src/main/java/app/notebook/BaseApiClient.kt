package app.notebook

import com.zoho.zohonotebooksdkapp.OAuthConfigHolder
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp

/**
 * Base of NotebookApi: the HTTP client, the notebook server's host and the authorization header value, taken from
 * the owner (AuthInfoProvider) when there is one, else from OAuthConfigHolder (set by the app at start).
 */
open class BaseApiClient(private val apiListener: AuthInfoProvider? = null) {

    fun httpClient(): HttpClient = client

    fun baseUrl(): String = apiListener?.getServerHost() ?: OAuthConfigHolder.serverHost

    fun authToken(): String = apiListener?.getAuthToken() ?: ""

    companion object {
        /** One client for all calls; a test may put one in that trusts its local server. */
        @JvmStatic
        var client: HttpClient = HttpClient(OkHttp)
    }
}
