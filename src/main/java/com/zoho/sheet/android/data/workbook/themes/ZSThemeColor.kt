/*
 * Holds a theme colour string with an optional tint and name, and carries it across Android
 * parcels. The parcel constructor reads the fields in the same order that writeToParcel writes
 * them: colour, tint, then name. equals and hashCode both cover all three fields, so two instances
 * with the same values match and hash alike. toString and toJSONObject both return the JSON built
 * by ThemeActionKeys.
 */
package com.zoho.sheet.android.data.workbook.themes

import android.os.Parcel
import android.os.Parcelable

import org.json.JSONObject

data class ZSThemeColor (var color : String,
                         var tint: Float? = null,
                         var name: String? = null): Parcelable {

    /**
     * A null colour string is read back as empty, and the tint comes back as a nullable Float.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readValue(Float::class.java.classLoader) as? Float,
        parcel.readString()
    )

    /**
     * This zero-argument overload builds a new instance from the three current fields, so
     * reassigning a var on one object leaves the other unchanged.
     */
    fun copy(): ZSThemeColor {
        return ZSThemeColor(color, tint, name)
    }

    /*creator*/
    companion object CREATOR : Parcelable.Creator<com.zoho.sheet.android.data.workbook.themes.ZSThemeColor> {

        override fun createFromParcel(parcel: Parcel): com.zoho.sheet.android.data.workbook.themes.ZSThemeColor {
            return com.zoho.sheet.android.data.workbook.themes.ZSThemeColor(parcel)
        }

        override fun newArray(size: Int): Array<com.zoho.sheet.android.data.workbook.themes.ZSThemeColor?> {
            return arrayOfNulls(size)
        }

    }


    /*overrides*/
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(color)
        parcel.writeValue(tint)
        parcel.writeString(name)
    }

    override fun toString(): String {
        return toJSONObject().toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is com.zoho.sheet.android.data.workbook.themes.ZSThemeColor)
            return false
        if (color != other.color)
            return false
        // Casting to Any? compares the boxed Float values with equals, so two null tints count as
        // equal.
        if (tint as Any? != other.tint as Any?)
            return false
        if (name != other.name)
            return false

        return true
    }

    /**
     * Uses the same three fields that equals checks and counts a null as 0, so equal colours
     * always get equal hash codes.
     */
    override fun hashCode(): Int {
        var result = color.hashCode()
        result = 31 * result + (tint?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    fun toJSONObject(): JSONObject {
        return ThemeActionKeys.getThemeActionObject(color , name , tint)
    }

}
