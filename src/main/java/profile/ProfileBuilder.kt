package profile

import android.content.Context
import com.adventnet.zoho.websheet.model.UserProfile
import com.zoho.sheet.android.reader.data.UserDataContainer

/**
 * Builds the profile of the user who opens a file on the device (the offline import): the signed-in
 * user's zuid with full rights on the file. initialize must be called before build.
 */
class ProfileBuilder {

    private var zuid: String? = null

    private var language: String? = null

    fun initialize(context: Context) {
        zuid = UserDataContainer.getInstance().getUserZuid()
        language = context.resources.configuration.locales[0].language
    }

    fun build(): UserProfile {
        val builder = UserProfile.builder()
        // A profile without a zuid is not added to the container, so a device without a
        // signed-in user opens the file as user "0".
        builder.zuid = zuid ?: "0"
        builder.user = builder.zuid
        builder.domain = language
        builder.permissionType = UserProfile.PermissionType.READ_WRITE_SAVE
        builder.accessType = UserProfile.AccessType.AUTH
        val profile = UserProfile(builder)
        // The device's one tab: offline its requests carry no utid, so the actions take "01".
        profile.addTab("01")
        return profile
    }
}
