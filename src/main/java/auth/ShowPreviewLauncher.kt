/*
 * Opens a slideshow preview activity and connects token-based authentication to AuthManager. All
 * state sits in the companion object. initialize() requests a token, and its success callback
 * stores an AuthenticationHelper and calls AuthManager.init. authenticate() makes the same request
 * but calls AuthManager.reinit on success. openPreview() puts the resource id into both the
 * intent's data URI and its extras, then starts the activity.
 */
package auth

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.zoho.graphikos.slideshow.view.ShowPreviewActivity
import desk.auth.AuthManager

class ShowPreviewLauncher() {
    companion object {

        /**
         * Only the success callbacks assign this, so reading it before a token request succeeds
         * throws UninitializedPropertyAccessException.
         */
        internal lateinit var authenticationHelper: AuthenticationHelper

        internal var theme: Int? = null;

        private fun buildShowUri(resourceID: String): Uri {
            val builder = Uri.Builder()
            builder.scheme("https")
            builder.authority("showpreview.example")
            builder.encodedPath("show/open")
            builder.appendPath(resourceID)
            return builder.build()
        }

        /**
         * The theme is stored right away, before the asynchronous token request finishes.
         */
        fun initialize(context: Context, authenticationSupport: AuthenticationSupport, theme: Int?) {
            authenticationSupport.requestAuthToken(ShowPreviewAuthCallback(authenticationSupport, context))
            ShowPreviewLauncher.theme = theme
        }

        fun openPreview(context: Context, resourceID: String, isPresentationPublished: Boolean, authId : String) {
            val showIntent = Intent(context, ShowPreviewActivity::class.java)
            // NEW_TASK lets the activity start from a context that is not an Activity.
            showIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            showIntent.data = buildShowUri(resourceID)
            showIntent.putExtra("ResourceId", resourceID)
            showIntent.putExtra("isPublished", isPresentationPublished)
            showIntent.putExtra("authId", authId)
            context.startActivity(showIntent)
        }

        fun authenticate(context: Context, authenticationSupport: AuthenticationSupport) {
            authenticationSupport.requestAuthToken(ShowPreviewRetryCallback(authenticationSupport, context))
        }

        private class ShowPreviewAuthCallback(private val authenticationSupport: AuthenticationSupport, private val context: Context) : OAuthTokenCallback {

            override fun onSuccess(oAuthToken: String) {
                // The helper keeps this one OAuth token, but getAuthToken reads from
                // authenticationSupport each time it is called.
                val tempAuthenticationHelper = object : AuthenticationHelper {
                    override fun getOAuthToken(): String? {
                        return oAuthToken
                    }

                    override fun getAuthToken(): String? {
                        return authenticationSupport.getAuthToken()
                    }
                }
                authenticationHelper = tempAuthenticationHelper
                AuthManager.init(context, tempAuthenticationHelper)
            }

            /**
             * A failure leaves any helper stored earlier in place and does not notify AuthManager.
             */
            override fun onFailure() {
            }
        }

        /**
         * Same as the first-time callback, except it calls AuthManager.reinit; authenticate() uses
         * this one.
         */
        private class ShowPreviewRetryCallback(private val authenticationSupport: AuthenticationSupport, private val context: Context) : OAuthTokenCallback {

            override fun onSuccess(oAuthToken: String) {
                val tempAuthenticationHelper = object : AuthenticationHelper {
                    override fun getOAuthToken(): String? {
                        return oAuthToken
                    }

                    override fun getAuthToken(): String? {
                        return authenticationSupport.getAuthToken()
                    }
                }
                authenticationHelper = tempAuthenticationHelper
                AuthManager.reinit(context, tempAuthenticationHelper)
            }

            override fun onFailure() {
            }
        }
    }
}
