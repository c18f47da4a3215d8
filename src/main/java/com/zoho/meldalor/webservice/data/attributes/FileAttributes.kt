/*
 * FileAttributes holds the attribute set of one resource as read from JSON, and carries it between
 * Android components as a Parcelable. Jackson fills each property from the key named in its
 * @JsonProperty and routes any other key through setAdditionalProperty into additionalProperties;
 * the any-getter writes those keys back out at the top level. writeToParcel and the Parcel
 * constructor walk the same properties in one fixed order, ending with uploadData and
 * isUploadFile, and CREATOR is how Android rebuilds an instance from that stream. equals compares
 * most properties through EqualsBuilder, while hashCode uses only name and type.
 */
package com.zoho.meldalor.webservice.data.attributes

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonAnyGetter
import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.zoho.meldalor.webservice.data.Capabilities
import com.zoho.meldalor.webservice.data.EmbedProps
import com.zoho.meldalor.webservice.data.FileLabel
import com.zoho.meldalor.webservice.data.ShareData
import com.zoho.meldalor.webservice.data.ShortcutInfo
import com.zoho.meldalor.webservice.data.StorageInfo
import com.zoho.meldalor.webservice.data.ViewPreference
import com.zoho.meldalor.webservice.data.WatchPreference
import com.zoho.meldalor.webservice.data.model.UploadData

import java.util.HashMap

import org.apache.commons.lang3.builder.EqualsBuilder

import com.google.gson.annotations.SerializedName

/**
 * With NON_NULL, Jackson leaves any null property out of the output, so a key absent on input
 * stays absent on output; uploadData and isUploadFile start non-null and are therefore written
 * unless set to null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
class FileAttributes() : Parcelable{


    /**
     * Declared non-null with a fresh default, and the Parcel constructor asserts the value it
     * reads back with !!, so a parcel holding null in this slot makes construction throw.
     */
    var uploadData: UploadData = UploadData()

    /**
     * Nullable in type, but writeToParcel unwraps it with !!, so it must be non-null before
     * parceling or writeToParcel throws NullPointerException; after a round trip it is always true
     * or false, never null.
     */
    var isUploadFile: Boolean? = false
    @get:JsonAnyGetter
    @JsonIgnore
    val additionalProperties: MutableMap<String, Any> = HashMap<String, Any>()

    /**
     * Every JSON-mapped property below is nullable and starts null, so a key missing from the
     * input leaves its property null and, with NON_NULL, it is dropped again when serialized.
     */
    @JsonProperty("modified_by_zuid")
    var modifiedByZuid: String? = null

    @JsonProperty("is_locked")
    var isLocked: Boolean? = null

    @JsonProperty("conv_engine_type")
    var convEngineType: Int? = null

    @JsonProperty("is_published")
    var isPublished: Boolean? = null

    @JsonProperty("type")
    var type: String? = null

    @JsonProperty("created_time_i18")
    var createdTimeI18: String? = null

    @JsonProperty("storage_info")
    var storageInfo: StorageInfo? = null

    @JsonProperty("collab_id")
    var collaboratorId: String? = null

    @JsonProperty("modified_time_in_millisecond")
    var modifiedTimeInMillisecond: Long? = null

    @JsonProperty("user_access_time_in_millis")
    var userAccessTimeInMillisecond: Long? = null

    @JsonProperty("opened_time")
    var openedTime: String? = null

    @JsonProperty("status_change_time")
    var statusChangeTime: String? = null

    @JsonProperty("shortcut_info")
    var shortcutInfo: ShortcutInfo? = null

    @JsonProperty("download_url")
    var downloadUrl: String? = null

    @JsonProperty("comment_badge_count")
    var commentBadgeCount: Int? = null

    @JsonProperty("created_time")
    var createdTime: String? = null

    @JsonProperty("lock_status")
    var lockStatus: Int? = null

    @JsonProperty("is_folder")
    var isFolder: Boolean? = null

    @JsonProperty("resource_type")
    var resourceType: Int? = null

    @JsonProperty("is_email_in_upload")
    var isEmailInUpload: Boolean? = null

    @JsonProperty("display_attr_name")
    var displayAttrName: String? = null

    @JsonProperty("created_by")
    var createdBy: String? = null

    @JsonProperty("display_html_name")
    var displayHtmlName: String? = null

    /**
     * Carries both a Gson and a Jackson annotation for "labels", so either library maps the same
     * JSON key onto this list.
     */
    @SerializedName("labels")
    @JsonProperty("labels")
    var fileLabel: List<FileLabel?>? = null

    @JsonProperty("org_id")
    var orgId: String? = null

    @JsonProperty("parent_id")
    var parentId: String? = null

    @JsonProperty("name")
    var name: String? = null

    @JsonProperty("status_change_time_in_millisecond")
    var statusChangeTimeInMillisecond: Long? = null

    @JsonProperty("permalink")
    var permalink: String? = null

    @JsonProperty("favorite")
    var favorite: Boolean? = null

    @JsonProperty("new_badge_count")
    var newBadgeCount: Int? = null

    @JsonProperty("status")
    var status: Int? = null

    @JsonProperty("modified_time_i18")
    var modifiedTimeI18: String? = null

    @JsonProperty("opened_time_i18")
    var openedTimeI18: String? = null

    @JsonProperty("extn")
    var extn: String? = null

    @JsonProperty("status_change_time_i18")
    var statusChangeTimeI18: String? = null

    @JsonProperty("description")
    var description: String? = null

    @JsonProperty("uploaded_time_in_millisecond")
    var uploadedTimeInMillisecond: Long? = null

    @JsonProperty("thumbnail_url")
    var thumbnailUrl: String? = null

    @JsonProperty("title")
    var title: String? = null

    @JsonProperty("modified_time")
    var modifiedTime: String? = null

    @JsonProperty("library_id")
    var libraryId: String? = null

    @JsonProperty("icon_class")
    var iconClass: String? = null

    @JsonProperty("created_time_in_millisecond")
    var createdTimeInMillisecond: Long? = null

    @JsonProperty("owner")
    var owner: String? = null

    @JsonProperty("creator")
    var creator: String? = null

    @JsonProperty("capabilities")
    var capabilities: Capabilities? = null

    @JsonProperty("uploaded_time_i18")
    var uploadedTimeI18: String? = null

    @JsonProperty("is_external_upload")
    var isExternalUpload: Boolean? = null

    @JsonProperty("watch_preference")
    var watchPreference: WatchPreference? = null

    @JsonProperty("opened_time_in_millisecond")
    var openedTimeInMillisecond: Long? = null

    @JsonProperty("edit_badge_count")
    var editBadgeCount: Int? = null

    @JsonProperty("share_data")
    var shareData: List<ShareData?>? = null

    @JsonProperty("uploaded_time")
    var uploadedTime: String? = null

    @JsonProperty("has_folders")
    var hasFolders: Boolean? = null

    @JsonProperty("service_type")
    var serviceType: String? = null

    @JsonProperty("display_url_name")
    var displayUrlName: String? = null

    @JsonProperty("is_unread")
    var isUnread: Boolean? = null

    @JsonProperty("modified_by")
    var modifiedBy: String? = null

    @JsonProperty("recent_action")
    var recentAction: String? = null

    @JsonProperty("embed_props")
    var embedProps: EmbedProps? = null

    @JsonProperty("files_view_pref")
    var filesViewPref: ViewPreference? = null

    @JsonProperty("view_pref")
    var viewPref: ViewPreference? = null

    @JsonProperty("is_fillable_resource")
    var isFillableResource: Boolean? = null

    @JsonProperty("is_app_associated")
    var isAppAssociated: Boolean? = null

    @JsonProperty("destination_id")
    var destinationId: String? = null

    @JsonProperty("shortcut_link")
    var shortcut_link : String?=null

    /**
     * Reads each property in exactly the order writeToParcel writes it; moving, adding or removing
     * one read without the matching write shifts every later value into the wrong property.
     * Strings come back through readString and boxed numbers and booleans through readValue, both
     * of which keep nulls, so a null written is a null read.
     */
    constructor(parcel: Parcel) : this() {
        modifiedByZuid = parcel.readString()
        // readValue yields a boxed value or null, and "as? Boolean" turns a null or a value of any
        // other type into null instead of throwing; the same pattern is used for every Int, Long
        // and Boolean property below.
        isLocked = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        convEngineType = parcel.readValue(Int::class.java.classLoader) as? Int
        isPublished = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        type = parcel.readString()
        createdTimeI18 = parcel.readString()
        // readParcelable returns null when writeParcelable stored null, so nested objects such as
        // StorageInfo survive as null; the loader passed lets it resolve the nested class.
        storageInfo = parcel.readParcelable(StorageInfo::class.java.classLoader)
        collaboratorId = parcel.readString()
        modifiedTimeInMillisecond = parcel.readValue(Long::class.java.classLoader) as? Long
        userAccessTimeInMillisecond = parcel.readValue(Long::class.java.classLoader) as? Long
        openedTime = parcel.readString()
        statusChangeTime = parcel.readString()
        shortcutInfo = parcel.readParcelable(ShortcutInfo::class.java.classLoader)
        downloadUrl = parcel.readString()
        commentBadgeCount = parcel.readValue(Int::class.java.classLoader) as? Int
        createdTime = parcel.readString()
        lockStatus = parcel.readValue(Int::class.java.classLoader) as? Int
        isFolder = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        resourceType = parcel.readValue(Int::class.java.classLoader) as? Int
        isEmailInUpload = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        displayAttrName = parcel.readString()
        createdBy = parcel.readString()
        displayHtmlName = parcel.readString()
        // createTypedArrayList uses FileLabel as the creator for each element; a list written as
        // null by writeTypedList comes back as null, and an empty list comes back empty.
        fileLabel = parcel.createTypedArrayList(FileLabel)
        orgId = parcel.readString()
        parentId = parcel.readString()
        name = parcel.readString()
        statusChangeTimeInMillisecond = parcel.readValue(Long::class.java.classLoader) as? Long
        permalink = parcel.readString()
        favorite = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        newBadgeCount = parcel.readValue(Int::class.java.classLoader) as? Int
        status = parcel.readValue(Int::class.java.classLoader) as? Int
        modifiedTimeI18 = parcel.readString()
        openedTimeI18 = parcel.readString()
        extn = parcel.readString()
        statusChangeTimeI18 = parcel.readString()
        description = parcel.readString()
        uploadedTimeInMillisecond = parcel.readValue(Long::class.java.classLoader) as? Long
        thumbnailUrl = parcel.readString()
        title = parcel.readString()
        modifiedTime = parcel.readString()
        libraryId = parcel.readString()
        iconClass = parcel.readString()
        createdTimeInMillisecond = parcel.readValue(Long::class.java.classLoader) as? Long
        owner = parcel.readString()
        creator = parcel.readString()
        capabilities = parcel.readParcelable(Capabilities::class.java.classLoader)
        uploadedTimeI18 = parcel.readString()
        isExternalUpload = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        watchPreference = parcel.readParcelable(WatchPreference::class.java.classLoader)
        openedTimeInMillisecond = parcel.readValue(Long::class.java.classLoader) as? Long
        editBadgeCount = parcel.readValue(Int::class.java.classLoader) as? Int
        // Same typed-list handling as the labels, with ShareData as the element creator; the order
        // here matches the write of shareData.
        shareData = parcel.createTypedArrayList(ShareData)
        uploadedTime = parcel.readString()
        hasFolders = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        serviceType = parcel.readString()
        displayUrlName = parcel.readString()
        isUnread = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        modifiedBy = parcel.readString()
        recentAction = parcel.readString()
        embedProps = parcel.readParcelable(EmbedProps::class.java.classLoader)
        filesViewPref = parcel.readParcelable(ViewPreference::class.java.classLoader)
        viewPref = parcel.readParcelable(ViewPreference::class.java.classLoader)
        isFillableResource = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isAppAssociated = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        destinationId = parcel.readString()
        shortcut_link=parcel.readString()
        // The !! turns a null read into a NullPointerException; writeToParcel writes this slot
        // from the non-null property, so a stream produced by this class always has a value here.
        uploadData = parcel.readParcelable(UploadData::class.java.classLoader)!!
        // Any non-zero byte becomes true and zero becomes false, matching the 1 or 0 that
        // writeToParcel writes.
        isUploadFile = parcel.readByte() != 0.toByte()
    }

    /**
     * Jackson calls this once for each JSON key that matches no declared property; a repeated key
     * overwrites the earlier entry. Because value is declared non-null, a null JSON value for such
     * a key would fail Kotlin's non-null parameter check.
     */
    @JsonAnySetter
    fun setAdditionalProperty(name: String, value: Any) {
        additionalProperties[name] = value
    }

    /**
     * Returns 0, which flags no file descriptors among the parceled contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Defines the parcel layout: the write order here is the read order in the Parcel constructor,
     * so both must change together. Nested Parcelables receive the same flags that were passed in,
     * and writeValue records a type tag with each boxed value so that null and non-null values
     * both round-trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(modifiedByZuid)
        parcel.writeValue(isLocked)
        parcel.writeValue(convEngineType)
        parcel.writeValue(isPublished)
        parcel.writeString(type)
        parcel.writeString(createdTimeI18)
        parcel.writeParcelable(storageInfo, flags)
        parcel.writeString(collaboratorId)
        parcel.writeValue(modifiedTimeInMillisecond)
        parcel.writeValue(userAccessTimeInMillisecond)
        parcel.writeString(openedTime)
        parcel.writeString(statusChangeTime)
        parcel.writeParcelable(shortcutInfo, flags)
        parcel.writeString(downloadUrl)
        parcel.writeValue(commentBadgeCount)
        parcel.writeString(createdTime)
        parcel.writeValue(lockStatus)
        parcel.writeValue(isFolder)
        parcel.writeValue(resourceType)
        parcel.writeValue(isEmailInUpload)
        parcel.writeString(displayAttrName)
        parcel.writeString(createdBy)
        parcel.writeString(displayHtmlName)
        // writeTypedList writes a null list as a marker that createTypedArrayList reads back as
        // null, and otherwise writes the size followed by each element.
        parcel.writeTypedList(fileLabel)
        parcel.writeString(orgId)
        parcel.writeString(parentId)
        parcel.writeString(name)
        parcel.writeValue(statusChangeTimeInMillisecond)
        parcel.writeString(permalink)
        parcel.writeValue(favorite)
        parcel.writeValue(newBadgeCount)
        parcel.writeValue(status)
        parcel.writeString(modifiedTimeI18)
        parcel.writeString(openedTimeI18)
        parcel.writeString(extn)
        parcel.writeString(statusChangeTimeI18)
        parcel.writeString(description)
        parcel.writeValue(uploadedTimeInMillisecond)
        parcel.writeString(thumbnailUrl)
        parcel.writeString(title)
        parcel.writeString(modifiedTime)
        parcel.writeString(libraryId)
        parcel.writeString(iconClass)
        parcel.writeValue(createdTimeInMillisecond)
        parcel.writeString(owner)
        parcel.writeString(creator)
        parcel.writeParcelable(capabilities, flags)
        parcel.writeString(uploadedTimeI18)
        parcel.writeValue(isExternalUpload)
        parcel.writeParcelable(watchPreference, flags)
        parcel.writeValue(openedTimeInMillisecond)
        parcel.writeValue(editBadgeCount)
        parcel.writeTypedList(shareData)
        parcel.writeString(uploadedTime)
        parcel.writeValue(hasFolders)
        parcel.writeString(serviceType)
        parcel.writeString(displayUrlName)
        parcel.writeValue(isUnread)
        parcel.writeString(modifiedBy)
        parcel.writeString(recentAction)
        parcel.writeParcelable(embedProps, flags)
        parcel.writeParcelable(filesViewPref, flags)
        parcel.writeParcelable(viewPref, flags)
        parcel.writeValue(isFillableResource)
        parcel.writeValue(isAppAssociated)
        parcel.writeString(destinationId)
        parcel.writeString(shortcut_link)

        // The upload fields go last, after all JSON-mapped properties, and the constructor reads
        // them last in the same order.
        parcel.writeParcelable(uploadData, flags)
        // The !! makes this throw NullPointerException if isUploadFile was set to null.
        parcel.writeByte(if (isUploadFile!!) 1 else 0) // Write boolean as byte
    }

    /**
     * Returns true at once for the same instance, then requires the exact same runtime class, so a
     * subclass instance never equals a FileAttributes. uploadData, isUploadFile, collaboratorId,
     * orgId, recentAction, isFillableResource, isAppAssociated, destinationId and shortcut_link
     * are not compared, so two objects that differ only in those fields are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // When other is null, other?.javaClass is null and the class test fails, so null yields
        // false without a separate check.
        if (FileAttributes::class.java != other?.javaClass) {
            return false
        }
        // The cast only lets the compiler treat other as FileAttributes; the class check above
        // already guarantees it succeeds.
        other as FileAttributes
        // EqualsBuilder compares each pair with equals, treats two nulls as equal and a null
        // against a non-null as unequal, and stops comparing once one pair differs. Lists compare
        // element by element in order, so the same labels in a different order make the objects
        // unequal.
        return EqualsBuilder().append(this.serviceType, other.serviceType).append(this.modifiedTime, other.modifiedTime).append(this.shareData, other.shareData).append(this.modifiedTimeI18, other.modifiedTimeI18).append(
            this.downloadUrl, other.downloadUrl
        ).append(this.newBadgeCount, other.newBadgeCount).append(this.editBadgeCount, other.editBadgeCount).append(
            this.convEngineType, other.convEngineType
        ).append(this.type, other.type).append(this.uploadedTimeI18, other.uploadedTimeI18).append(
            this.createdTimeInMillisecond, other.createdTimeInMillisecond
        ).append(this.isLocked, other.isLocked).append(this.createdTime, other.createdTime).append(
            this.userAccessTimeInMillisecond, other.userAccessTimeInMillisecond
        ).append(this.filesViewPref, other.filesViewPref).append(
            this.openedTimeInMillisecond, other.openedTimeInMillisecond
        ).append(this.displayHtmlName, other.displayHtmlName).append(this.hasFolders, other.hasFolders).append(
            this.uploadedTimeInMillisecond, other.uploadedTimeInMillisecond
        ).append(this.statusChangeTime, other.statusChangeTime).append(this.viewPref, other.viewPref).append(
            this.fileLabel, other.fileLabel
        ).append(this.isFolder, other.isFolder).append(this.openedTimeI18, other.openedTimeI18).append(
            this.displayAttrName, other.displayAttrName
        ).append(this.name, other.name).append(this.additionalProperties, other.additionalProperties).append(
            this.permalink, other.permalink
        ).append(this.favorite, other.favorite).append(this.isExternalUpload, other.isExternalUpload).append(
            this.status, other.status
        ).append(this.extn, other.extn).append(this.createdTimeI18, other.createdTimeI18).append(
            this.libraryId, other.libraryId
        ).append(this.modifiedByZuid, other.modifiedByZuid).append(this.description, other.description).append(
            this.title, other.title
        ).append(this.commentBadgeCount, other.commentBadgeCount).append(this.shortcutInfo, other.shortcutInfo).append(
            this.lockStatus, other.lockStatus
        ).append(this.statusChangeTimeI18, other.statusChangeTimeI18).append(
            this.modifiedTimeInMillisecond, other.modifiedTimeInMillisecond
        ).append(this.openedTime, other.openedTime).append(this.watchPreference, other.watchPreference).append(
            this.modifiedBy, other.modifiedBy
        ).append(this.displayUrlName, other.displayUrlName).append(this.thumbnailUrl, other.thumbnailUrl).append(
            this.owner, other.owner
        ).append(this.creator, other.creator).append(this.capabilities, other.capabilities).append(
            this.isPublished, other.isPublished
        ).append(this.uploadedTime, other.uploadedTime).append(this.storageInfo, other.storageInfo).append(
            this.parentId, other.parentId
        ).append(this.iconClass, other.iconClass).append(this.isUnread, other.isUnread).append(
            this.statusChangeTimeInMillisecond, other.statusChangeTimeInMillisecond
        ).append(this.embedProps, other.embedProps).append(this.createdBy, other.createdBy).append(
            this.isEmailInUpload, other.isEmailInUpload
        ).append(this.resourceType, other.resourceType).isEquals()
    }

    /**
     * Only name and type feed the hash, and equals compares both. With a name hash of 10 and a
     * type hash of 1231, the result is 31 * 10 + 1231 = 1541. A null type adds 0, giving
     * 310.
     */
    override fun hashCode(): Int {
        // Objects sharing name and type share a hash even when other compared fields differ, so
        // they land in the same bucket of a hash-based collection and equals then tells them
        // apart.
        var result = name?.hashCode() ?: 0
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up to
     * rebuild a FileAttributes from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<FileAttributes> {
        /**
         * Delegates to the Parcel constructor, so the read order there is the only decoding path.
         */
        override fun createFromParcel(parcel: Parcel): FileAttributes {
            return FileAttributes(parcel)
        }

        /**
         * Returns an array of the requested size filled with nulls; a size of zero gives an empty
         * array.
         */
        override fun newArray(size: Int): Array<FileAttributes?> {
            return arrayOfNulls(size)
        }
    }

}
