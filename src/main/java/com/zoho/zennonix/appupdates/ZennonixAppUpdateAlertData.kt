package com.zoho.zennonix.appupdates

import android.os.Parcel
import android.os.Parcelable

/** One update alert as the server configures it (ZennonixInAppUpdates.getUpdateAlertData); written from its callers. */
data class ZennonixAppUpdateAlertData(
    val updateId: String,
    val currentVersion: String,
    val featureTitle: String,
    val features: String,
    val remindMeLaterText: String,
    val updateNowText: String,
    val neverAgainText: String,
    var option: String,
    val reminderDays: String,
    val forceInDays: Int,
    var alertType: Int,
    val customStoreUrl: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        listOf(updateId, currentVersion, featureTitle, features, remindMeLaterText, updateNowText, neverAgainText,
            option, reminderDays).forEach { dest.writeString(it) }
        dest.writeInt(forceInDays)
        dest.writeInt(alertType)
        dest.writeString(customStoreUrl)
    }

    companion object CREATOR : Parcelable.Creator<ZennonixAppUpdateAlertData> {
        override fun createFromParcel(source: Parcel) = ZennonixAppUpdateAlertData(
            source.readString()!!, source.readString()!!, source.readString()!!, source.readString()!!,
            source.readString()!!, source.readString()!!, source.readString()!!, source.readString()!!,
            source.readString()!!, source.readInt(), source.readInt(), source.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<ZennonixAppUpdateAlertData>(size)
    }
}
