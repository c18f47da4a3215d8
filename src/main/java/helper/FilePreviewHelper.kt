package helper

import auth.ShowPreviewLauncher
import desk.auth.AuthManager

/**
 * Settings of the preview screen: the theme given to ShowPreviewLauncher.initialize and the show
 * server's address, which the host app supplies through its AuthenticationSupport.
 */
object FilePreviewHelper {
    fun themeId(): Int? = ShowPreviewLauncher.theme

    fun baseUrl(): String = AuthManager.getInstance().authenticationHelper.getBaseUrl().removeSuffix("/")

    fun isNicBuild(): Boolean = false
}
