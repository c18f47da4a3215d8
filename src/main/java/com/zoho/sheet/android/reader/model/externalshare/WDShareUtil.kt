/*
 * Carries the details of an external share link and passes them between Android components as a
 * Parcelable. The parcel constructor reads values in the same order that writeToParcel writes
 * them, so the two must change together. extractIdsFromCookie fills linkid from a cookie string
 * keyed by rid and logs the result. clean and parcel restore write the backing host field
 * directly, so they skip the setter's log.
 */
package com.zoho.sheet.android.reader.model.externalshare

import android.os.Parcel
import android.os.Parcelable
import com.zoho.sheet.android.utils.ZSLogger

class WDShareUtil() : Parcelable{    // linkid for external sharing

    // backing value, assigned directly where no log is wanted
    private var _host: String? = "drive-share.example"
    var host:String?
        get() = _host
        set(value){
            _host = value
            ZSLogger.LOGD("WDShareUtil","setHost : $value")
        }
    var linkid:String? = null
    var userName:String? = null
    var downloadUrl: String? = null
    var accessLevel: Int = 34
    var domain: String? = null

    constructor(parcel: Parcel) : this() {
        // Five strings are read in the order they were written, with accessLevel read last.
        _host = parcel.readString()
        linkid = parcel.readString()
        userName = parcel.readString()
        downloadUrl = parcel.readString()
        domain = parcel.readString()
        accessLevel = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This order must match the parcel constructor: host, linkid, userName, downloadUrl and
        // domain, then the int.
        parcel.writeString(host)
        parcel.writeString(linkid)
        parcel.writeString(userName)
        parcel.writeString(downloadUrl)
        parcel.writeString(domain)
        parcel.writeInt(accessLevel)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WDShareUtil> {
        override fun createFromParcel(parcel: Parcel): WDShareUtil {
            return WDShareUtil(parcel)
        }

        override fun newArray(size: Int): Array<WDShareUtil?> {
            return arrayOfNulls(size)
        }
    }

    override fun toString(): String {
        return "linkId:$linkid;username:$userName; domain:$domain"
    }

    private val HOSTURLS:Array<String> = arrayOf("drive-share.example","drive-share-local.example","drive-share-eu.example", "drive-share-in.example", "drive-share-cn.example")

    /**
     * Returns true only when host exactly equals one of HOSTURLS; a null host matches none.
     */
    private fun checkForExternalShareURL(): Boolean{
        val length = HOSTURLS.size
        for(i in 0..(length-1)){
            if(host == HOSTURLS[i]){
                return true
            }
        }
        return false
    }

    private fun extractLinkID(cookie: String?, rid: String) {
        if (cookie != null) {
            // Any segment that contains rid followed by '=' sets linkid to the text after its last
            // '='. For example, "a=1; r=xyz" with rid "r" gives "xyz". A later match overwrites an
            // earlier one, and a null cookie or no match leaves linkid unchanged.
            val cookie_arr = cookie.split(";").toTypedArray()
            for(cookie in cookie_arr){
                if (cookie.contains(rid+"=")){
                    val string = cookie.substring(cookie.lastIndexOf("=") + 1)
                    this.linkid = string
                }
            }
        }
    }

    fun clean() {
        // Clearing goes through the backing field, so it is not logged.
        _host = null
        linkid = null
    }

    fun extractIdsFromCookie(cookie: String?, userId: String?, rid: String) {
        extractLinkID(cookie, rid)
        // userId is used only in this log message.
        ZSLogger.LOGD("WDShareUtil", "extractIdsFromCookie : linkid :$linkid ; userId:$userId ;  $host  ; $domain")
    }
}
