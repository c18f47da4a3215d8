/*
 * Carries the string-to-string languages map that Gson fills from the "languages" key and moves it
 * between Android components as a Parcelable.
 */
package com.zoho.desk.provider.locales

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class ZDLanguages() : Parcelable {

    @SerializedName("languages")
    var languages: HashMap<String, String> = HashMap()

    constructor(parcel: Parcel) : this() {
        // readHashMap undoes the writeMap call in writeToParcel; the unchecked cast matches the
        // data, because only the String-keyed, String-valued languages map is ever written.
        languages = parcel.readHashMap(HashMap::class.java.classLoader) as HashMap<String, String>
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeMap(languages)
    }

    companion object CREATOR : Parcelable.Creator<ZDLanguages> {
        override fun createFromParcel(parcel: Parcel): ZDLanguages {
            return ZDLanguages(parcel)
        }

        override fun newArray(size: Int): Array<ZDLanguages?> {
            return arrayOfNulls(size)
        }
    }
}
