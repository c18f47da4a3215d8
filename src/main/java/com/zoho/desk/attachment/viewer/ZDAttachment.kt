/*
 * Extends the provider attachment with a parcelable URL holder and a LiveData that carries API
 * status changes. When parcelled, the superclass fields go first and the url follows, and the
 * parcel constructor reads them back in that same order. The nested ZDUrl writes only its url
 * string, so params and headers do not survive a round trip.
 */
package com.zoho.desk.attachment.viewer

import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import com.zoho.desk.provider.attachments.ZDAttachment as ZDPAttachment
import com.zoho.desk.provider.utils.ZDAPIStatus
import java.util.HashMap

/**
 * Implementation class of the port [ZDPAttachment]
 */
open class ZDAttachment : ZDPAttachment {

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // This read must follow super(parcel) to match the order in writeToParcel; the !! throws
        // if the parcel holds null at this slot.
        url = parcel.readParcelable(ZDUrl::class.java.classLoader)!!
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(url, flags)
    }

    override fun describeContents(): Int = 0

    var url: ZDUrl = ZDUrl()

    /**
     * This is not written to the parcel, so a restored attachment gets a new LiveData with no
     * value.
     */
    internal val onChangeAPIStatus = MutableLiveData<ZDAPIStatus>()

    class ZDUrl : Parcelable {
        constructor()

        constructor(parcel: Parcel) : this() {
            url = parcel.readString() ?: ""
            // Params and headers are not written to the parcel, so they start empty
            params = HashMap()
            headers = HashMap()
        }

        internal var url: String = ""
        // Params and headers are null on a freshly built ZDUrl, but empty maps after it is read
        // from a parcel.
        internal var params: HashMap<String, Any>? = null
        internal var headers: HashMap<String, Any>? = null

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(url)
        }

        companion object CREATOR : Parcelable.Creator<ZDUrl> {
            override fun createFromParcel(parcel: Parcel): ZDUrl = ZDUrl(parcel)

            override fun newArray(size: Int): Array<ZDUrl?> = arrayOfNulls(size)
        }

    }

    companion object CREATOR : Parcelable.Creator<ZDAttachment> {
        override fun createFromParcel(parcel: Parcel): ZDAttachment =
            ZDAttachment(parcel)

        override fun newArray(size: Int): Array<ZDAttachment?> = arrayOfNulls(size)

    }
}
