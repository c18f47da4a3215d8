/*
 * Asks the IAM SDK whether the request's user is kept or logged out. A kept user gets the request
 * resent with the refreshed token. A logged-out user causes an AuthorizationError for that zuid to
 * be emitted on the app-wide UI event flow.
 */
package com.zoho.sheet.android.httpclient

import com.zoho.sheet.android.iam.IAMCheckAndLogoutCallBack
import com.zoho.sheet.android.iam.IAMOAuthController
import com.zoho.sheet.android.uievent.ZSAppUIEventHandler
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

private fun OkHttpRequest.checkSdkLogout(sdk: IAMOAuthController, errorHandled: Ref.BooleanRef) {
    sdk.checkAndLogout(
        zuid,
        object : IAMCheckAndLogoutCallBack {
            override fun retainUser(iamToken: String?, expiresIn: Long) {
                // errorHandled is shared with the caller, so once it is set, a later retain
                // callback does not resend the request.
                if (!errorHandled.element) {
                    send(token = iamToken)
                }
            }
            override fun logoutUser() {
                // emit suspends, so it runs in a coroutine launched on the request's scope instead
                // of directly in the callback.
                coroutineScope.launch {
                    ZSAppUIEventHandler.eventFlow.emit(OkHttpRequest.AuthorizationError(zuid))
                }
            }
        }
    )
}
