/*
 * Settings nested inside a lookup as lookupProperties: a related module, fields to select, search,
 * sort and prefill, a filter map and two flags. Gson fills them, and they travel through a Parcel.
 * The Parcel order differs from the declaration order, because the constructor must read in the
 * exact sequence writeToParcel uses. Lists go through writeList, maps through writeMap, strings
 * through writeString and flags as bytes.
 */
package com.zoho.desk.provider.layouts

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

open class ZDLookupProperties() : Parcelable {
    @SerializedName("selectFields")
    var selectFields: ArrayList<String> = arrayListOf()

    @SerializedName("relatedModule")
    var relatedModule = ""

    @SerializedName("preFillFields")
    var preFillFields: HashMap<String, String> = hashMapOf()

    @SerializedName("messageIfLookupDataEmpty")
    var messageIfLookupDataEmpty = ""

    @SerializedName("sortField")
    var sortField = ""

    @SerializedName("searchFields")
    var searchFields: ArrayList<String> = arrayListOf()

    @SerializedName("nameFieldInRelatedModule")
    var nameFieldInRelatedModule = ""

    @SerializedName("lookupFilter")
    var lookupFilter: HashMap<String, Any> = hashMapOf()

    @SerializedName("labelInRelatedModule")
    var labelInRelatedModule = ""

    @SerializedName("isFilterMandatory")
    var isFilterMandatory: Boolean = false

    @SerializedName("allowAddNewRecord")
    var allowAddNewRecord: Boolean = false

    constructor(parcel: Parcel) : this() {
        // Read back in the order written by writeToParcel; the string lists go through writeList
        selectFields = parcel.readArrayList(String::class.java.classLoader) as ArrayList<String>
        // Each flag is one byte, 1 for true and 0 for false, read from the same slot it was
        // written to.
        isFilterMandatory = parcel.readByte() != 0.toByte()
        allowAddNewRecord = parcel.readByte() != 0.toByte()
        // Strings are asserted non-null with !!, so none of them may be null when written.
        relatedModule = parcel.readString()!!
        // readHashMap returns null only when a null map was written, and the elvis operator then
        // substitutes an empty map so the field never becomes null.
        preFillFields = parcel.readHashMap(HashMap::class.java.classLoader) as HashMap<String, String>? ?: hashMapOf()
        messageIfLookupDataEmpty = parcel.readString()!!
        sortField = parcel.readString()!!
        // As with selectFields, the cast is unchecked, and the elements are whatever writeList
        // stored.
        searchFields = parcel.readArrayList(String::class.java.classLoader) as ArrayList<String>
        nameFieldInRelatedModule = parcel.readString()!!
        // Filter values are typed Any, so each one must be a type that Parcel can write, or
        // writeMap throws while writing.
        lookupFilter = parcel.readHashMap(HashMap::class.java.classLoader) as HashMap<String, Any>? ?: hashMapOf()
        labelInRelatedModule = parcel.readString()!!
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeList(selectFields)
        parcel.writeByte(if (isFilterMandatory) 1 else 0)
        parcel.writeByte(if (allowAddNewRecord) 1 else 0)
        parcel.writeString(relatedModule)
        // writeMap stores the entry count, then each key and value in turn.
        parcel.writeMap(preFillFields)
        parcel.writeString(messageIfLookupDataEmpty)
        parcel.writeString(sortField)
        parcel.writeList(searchFields)
        parcel.writeString(nameFieldInRelatedModule)
        parcel.writeMap(lookupFilter)
        parcel.writeString(labelInRelatedModule)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZDLookupProperties> {
        override fun createFromParcel(parcel: Parcel): ZDLookupProperties {
            return ZDLookupProperties(parcel)
        }

        override fun newArray(size: Int): Array<ZDLookupProperties?> {
            return arrayOfNulls(size)
        }
    }

}
