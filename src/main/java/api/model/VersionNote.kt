/*
 * Mutable serializable record of app, platform and device details plus a comment, set property by
 * property after construction.
 */
package api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.zoho.notebook.apisdk.model.VersionNote")
class VersionNote() {
    var appName: String? = null
    var appVersion: String? = null
    var platform: String? = null
    var platformVersion: String? = null
    var deviceName: String? = null
    var manufacturer: String? = null
    var model: String? = null
    var comment: String? = null
    var deviceType: String? = null
    /**
     * Defaults to 0, not null.
     */
    var zuid: Long = 0
}
