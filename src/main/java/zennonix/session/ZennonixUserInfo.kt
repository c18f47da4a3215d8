/*
 * User record whose equality, hashCode and copy use only the three constructor properties.
 */
package zennonix.session

data class ZennonixUserInfo(
    val userId: String,
    val appVersionId: String,
    var isCurrent: Boolean,
) {
    var rowId: Int = 0
    var isSynced: Boolean = false
    var versionName: String = ""
    var buildNumber: String = ""
    var locale: String = ""
}
