/*
 * Models a file resource read from JSON, with Jackson mapping the id, type, attributes,
 * relationships and links, and unknown keys kept in a side map that Jackson writes back out. Local
 * state such as selection, label flags, position, team and offset sits alongside these fields. The
 * object moves between Android components as a Parcelable, so the parcel constructor must read
 * fields in the same order that writeToParcel writes them.
 */
package com.zoho.meldalor.webservice.data.model

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonAnyGetter
import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.zoho.meldalor.webservice.data.Links
import com.zoho.meldalor.webservice.data.Offline
import com.zoho.meldalor.webservice.data.Relationships
import com.zoho.meldalor.webservice.data.ShareData
import com.zoho.meldalor.webservice.data.attributes.FileAttributes

import java.util.HashMap

import com.google.gson.annotations.SerializedName

/**
 * Under NON_NULL, Jackson skips any null property on output, so clearing a field to null removes
 * it from the written JSON.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
class FileInfo() : Parcelable {
    @JsonProperty("id")
    @SerializedName("id")
    var resourceId: String = ""

    @JsonProperty("type")
    var type: String? = null

    var isSelected: Boolean? = false
    var isLabeled: Boolean? = false

    @JsonProperty("attributes")
    @SerializedName("attributes")
    var fileAttributes: FileAttributes? = null

    @JsonProperty("relationships")
    var relationships: Relationships? = null
    var offlineData: Offline? = null

    @JsonProperty("links")
    var links: Links? = null
    var teamId: String? = null
    var offset: Int? = null

    var sharedData: ShareData? = null

    /**
     * Reads in exactly the order writeToParcel writes; a null id read back becomes the text "null"
     * through the string template.
     */
    constructor(parcel: Parcel) : this() {
        resourceId = "${parcel.readString()}"
        type = parcel.readString()
        fileAttributes = parcel.readParcelable(FileAttributes::class.java.classLoader)
        relationships = parcel.readParcelable(Relationships::class.java.classLoader)
        links = parcel.readParcelable(Links::class.java.classLoader)
        offlineData = parcel.readParcelable(Offline::class.java.classLoader)
        sharedData = parcel.readParcelable(ShareData::class.java.classLoader)
        filteredLabelId = parcel.readString()
        // readValue keeps nulls written by writeValue, and the safe cast yields null if the stored
        // value is not a Boolean.
        isSelected = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        position = parcel.readValue(Int::class.java.classLoader) as? Int
        teamId = parcel.readString()
        offset = parcel.readValue(Int::class.java.classLoader) as? Int
        isLabeled = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    }


    /**
     * Replaces any existing attributes with fresh ones holding only the name and parent id, and
     * nulls the upload, selection and label flags.
     */
    fun create(name: String, parentId: String) {
        fileAttributes = FileAttributes().apply { this.name = name }
        fileAttributes?.parentId = parentId
        fileAttributes?.isUploadFile = null
        isSelected = null
        isLabeled = null
    }

    /**
     * Holds the filtered label id
     */
    var filteredLabelId: String? = null

    var position: Int? = null


    /**
     * The field order here is the parcel format; any change must be mirrored in the Parcel
     * constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(resourceId)
        parcel.writeString(type)
        parcel.writeParcelable(fileAttributes, flags)
        parcel.writeParcelable(relationships, flags)
        parcel.writeParcelable(links, flags)
        parcel.writeParcelable(offlineData, flags)
        parcel.writeParcelable(sharedData, flags)
        parcel.writeString(filteredLabelId)
        parcel.writeValue(isSelected)
        parcel.writeValue(position)
        parcel.writeString(teamId)
        parcel.writeValue(offset)
        parcel.writeValue(isLabeled)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only offlineData and isSelected decide equality, so two files with different ids that are
     * both unselected and have no offline data compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FileInfo

        if (offlineData != other.offlineData) return false
        if (isSelected != other.isSelected) return false

        return true
    }

    /**
     * Hashes the same two fields as equals; with both null the result is 31 * 0 + 0 = 0.
     */
    override fun hashCode(): Int {
        var result = offlineData?.hashCode() ?: 0
        result = 31 * result + (isSelected?.hashCode() ?: 0)
        return result
    }

    /**
     * Holds unknown JSON keys gathered by the any-setter; the map is not parcelled, so it is empty
     * after a parcel round trip.
     */
    @JsonIgnore
    private val additionalProperties = HashMap<String, Any>()

    @JsonAnyGetter
    fun getAdditionalProperties(): Map<String, Any> {
        return this.additionalProperties
    }

    @JsonAnySetter
    fun setAdditionalProperty(name: String, value: Any) {
        this.additionalProperties[name] = value
    }
    /**
     * Android rebuilds instances through this CREATOR; newArray returns an array of nulls for the
     * caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<FileInfo> {
        override fun createFromParcel(parcel: Parcel): FileInfo {
            return FileInfo(parcel)
        }

        override fun newArray(size: Int): Array<FileInfo?> {
            return arrayOfNulls(size)
        }
    }

}
