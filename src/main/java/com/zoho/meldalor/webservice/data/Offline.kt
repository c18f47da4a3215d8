/*
 * Carries an item's offline state across Android parcels and compares by value over all eight
 * fields. Nullable booleans and numbers go through writeValue and readValue, which store a type
 * tag so a null field comes back as null. Strings use writeString. The parcel constructor reads
 * the fields in exactly the order writeToParcel writes them, and a mismatch would shift every
 * later field.
 */
package com.zoho.meldalor.webservice.data

import android.os.Parcel
import android.os.Parcelable

class Offline() : Parcelable {
    var isOffline: Boolean? = null
    var offlineStatus: Int? = null
    var isOfflineParentFolder: Boolean? = null
    var downloadPath: String? = null
    var downloadPercentage: Int? = null
    var offlineTime: Long? = null
    var rootParentID: String? = null
    var folderDownloadStatus: String? = null

    constructor(parcel: Parcel) : this() {

        // readValue yields null when null was written, and the safe cast keeps that null instead
        // of throwing.
        isOffline = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        offlineStatus = parcel.readValue(Int::class.java.classLoader) as? Int
        isOfflineParentFolder = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        downloadPath = parcel.readString()
        downloadPercentage = parcel.readValue(Int::class.java.classLoader) as? Int
        offlineTime = parcel.readValue(Long::class.java.classLoader) as? Long
        rootParentID = parcel.readString()
        folderDownloadStatus = parcel.readString()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Two instances are equal only when every field matches, with null matching null, so two
     * freshly created instances are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Offline

        if (isOffline != other.isOffline) return false
        if (offlineStatus != other.offlineStatus) return false
        if (isOfflineParentFolder != other.isOfflineParentFolder) return false
        if (downloadPath != other.downloadPath) return false
        if (downloadPercentage != other.downloadPercentage) return false
        if (offlineTime != other.offlineTime) return false
        if (rootParentID != other.rootParentID) return false
        if (folderDownloadStatus != other.folderDownloadStatus) return false

        return true
    }

    /**
     * Uses the same eight fields as equals, each null counting as 0, so equal objects get equal
     * hashes. Int fields add their value directly. For example, with only offlineStatus = 2 set,
     * the result is 2 × 31⁶ = 1775007362. Larger values wrap on overflow.
     */
    override fun hashCode(): Int {
        var result = isOffline?.hashCode() ?: 0
        result = 31 * result + (offlineStatus ?: 0)
        result = 31 * result + (isOfflineParentFolder?.hashCode() ?: 0)
        result = 31 * result + (downloadPath?.hashCode() ?: 0)
        result = 31 * result + (downloadPercentage ?: 0)
        result = 31 * result + (offlineTime?.hashCode() ?: 0)
        result = 31 * result + (rootParentID?.hashCode() ?: 0)
        result = 31 * result + (folderDownloadStatus?.hashCode() ?: 0)
        return result
    }


    /**
     * Keep this order identical to the parcel constructor: three values, one string, two values,
     * two strings.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeValue(isOffline)
        parcel.writeValue(offlineStatus)
        parcel.writeValue(isOfflineParentFolder)
        parcel.writeString(downloadPath)
        parcel.writeValue(downloadPercentage)
        parcel.writeValue(offlineTime)
        parcel.writeString(rootParentID)
        parcel.writeString(folderDownloadStatus)
    }

    companion object CREATOR : Parcelable.Creator<Offline> {
        override fun createFromParcel(parcel: Parcel): Offline {
            return Offline(parcel)
        }

        override fun newArray(size: Int): Array<Offline?> {
            return arrayOfNulls(size)
        }
    }

}
