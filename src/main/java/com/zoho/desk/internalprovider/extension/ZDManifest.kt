/*
 * Holds an extension manifest that Gson fills from JSON by the serialized names and that Android
 * can pass between components as a Parcelable. Gson sets all six fields, but the parcel carries
 * only connectors, zohoAuthorisation, oAuth and modules, so whiteListedDomains and config come
 * back as empty lists after a parcel round trip. The Parcel constructor and writeToParcel must
 * keep the same field order.
 */
package com.zoho.desk.internalprovider.extension

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class ZDManifest() : Parcelable {

    @SerializedName("connectors")
    var connectors: ArrayList<ZDConnector> = arrayListOf()

    @SerializedName("whiteListedDomains")
    var whiteListedDomains: ArrayList<String> = arrayListOf()

    @SerializedName("oAuth")
    var oAuth: ArrayList<ZDConnector> = arrayListOf()

    @SerializedName("config")
    var config: ArrayList<HashMap<String,Any?>> = arrayListOf()

    @SerializedName("zohoAuthorisation")
    var zohoAuthorisation: ZDConnector? = null

    @SerializedName("modules")
    var modules: ZDModules? = null

    /**
     * Reads in the order writeToParcel wrote: connector array, authorisation, oAuth array, then
     * modules; the class loader lets the nested items' CREATOR be found.
     */
    constructor(parcel: Parcel) : this() {
        connectors.addAll((parcel.readParcelableArray(ZDConnector::class.java.classLoader) as Array<Parcelable>).map { it as ZDConnector })
        zohoAuthorisation = parcel.readParcelable(ZDConnector::class.java.classLoader)
        oAuth.addAll((parcel.readParcelableArray(ZDConnector::class.java.classLoader) as Array<Parcelable>).map { it as ZDConnector })
        modules = parcel.readParcelable(ZDModules::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelableArray(connectors.toTypedArray(), flags)
        // A null zohoAuthorisation or modules is written as null and read back as null.
        parcel.writeParcelable(zohoAuthorisation, flags)
        parcel.writeParcelableArray(oAuth.toTypedArray(), flags)
        parcel.writeParcelable(modules, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android finds the static field every Parcelable needs; newArray returns an
     * array of nulls for the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<ZDManifest> {
        override fun createFromParcel(parcel: Parcel): ZDManifest {
            return ZDManifest(parcel)
        }

        override fun newArray(size: Int): Array<ZDManifest?> {
            return arrayOfNulls(size)
        }
    }
}
