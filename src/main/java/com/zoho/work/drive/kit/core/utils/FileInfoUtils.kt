/*
 * Classifies drive items by their numeric resourceType, then iconClass, then extension, to decide
 * whether an item can be downloaded or printed, which thumbnail URL and icon drawable it gets and
 * which localized type label it shows. It also converts between FileInfo and the SDK Files model
 * in both directions. Every check reads fileAttributes through safe calls, so a missing attributes
 * object gives false, null or the fallback branch instead of throwing. The only outside state read
 * is CoreModule.downloadingEnabled in canDownloadable. The same resource type groups recur across
 * functions; for example 2001, 2022, 2032 and 2030 appear in the icon, printable, writer, suite
 * and label checks, so changing a group means editing each of them.
 */
package com.zoho.work.drive.kit.core.utils

import android.content.Context
import com.github.jasminb.jsonapi.Links
import com.zoho.teamdrive.sdk.model.Files
import com.zoho.teamdrive.sdk.model.Labels
import com.zoho.teamdrive.sdk.util.Capabilities
import com.zoho.teamdrive.sdk.util.ViewPreferenceInfo
import com.zoho.work.drive.kit.core.CoreModule
import com.zoho.work.drive.kit.core.R
import com.zoho.meldalor.webservice.data.Link
import com.zoho.meldalor.webservice.data.Relationships
import com.zoho.meldalor.webservice.data.model.FileInfo
import java.util.Locale

/**
 * Utility functions specific to [FileInfo] model
 * <p>
 *     True when the item is not a folder, may be downloaded and downloading is enabled
 * </p>
 */
internal fun canDownloadable(fileInfoData: FileInfo?) =
    fileInfoData?.fileAttributes?.isFolder != true
            && fileInfoData?.fileAttributes?.capabilities?.canDownload == true
            && CoreModule.downloadingEnabled

/**
 * File Thumbnail URL Generation
 */
internal fun FileInfo.fileThumbUrl(thumbType: Int = 2): String? {

    // A null or empty base URL returns null before any type check, so a bare size suffix is never
    // returned on its own.
    if (this.fileAttributes?.thumbnailUrl.isNullOrEmpty()) return null
    // A null resourceType matches none of the excluded values below and falls through to the later
    // checks.
    val resourceType = this.fileAttributes?.resourceType
    // These resource types never get a thumbnail
    if (resourceType == 1001 || resourceType == 2506 || resourceType == 2003 || resourceType == 2105 || resourceType == 2200)
        return null
    // Type 2504 gets a thumbnail only when iconClass is exactly "img". Any other iconClass,
    // including null, returns null. Other types that pass the exclusion list keep their thumbnail
    // whatever their iconClass is.
    if (this.fileAttributes?.resourceType == 2504 && this.fileAttributes?.iconClass != "img")
        return null
    // The suffix is chosen from thumbType: 2 (the default) gives "?size=m" and 3 gives "?size=l".
    // Any other value, such as 0, 1 or 7, gives "?size=s". For example, base "…/t" with thumbType
    // 3 returns "…/t?size=l".
    return when (thumbType) {
        2 -> this.fileAttributes?.thumbnailUrl.orEmpty() + "?size=m"
        3 -> this.fileAttributes?.thumbnailUrl.orEmpty() + "?size=l"
        else -> this.fileAttributes?.thumbnailUrl.orEmpty() + "?size=s"
    }
}

/**
 *  File Icon based on ResourceType/IconClass/Extn
 */
internal fun FileInfo.imageDrawableResource(thumbIcon: Boolean = false): Int {
    // The branches are tested from top to bottom and the first match wins. All resourceType
    // branches come before the iconClass and extension branches, so an item with resourceType 2501
    // and extn "apk" gets the image icon, not the apk icon. When thumbIcon is true, the "_x"
    // variant of each drawable is picked.
    return when {
        this.fileAttributes?.resourceType == 2001
                || this.fileAttributes?.resourceType == 2022 || this.fileAttributes?.resourceType == 2032 || this.fileAttributes?.resourceType == 2030 -> if (thumbIcon) R.drawable.wd_new_ic_zoho_writer_x else R.drawable.wd_new_ic_zoho_writer

        // Types 2002 and 2003 are split further by iconClass. Any iconClass not listed here,
        // including null, gets the word document icon.
        this.fileAttributes?.resourceType == 2002 ||
                this.fileAttributes?.resourceType == 2003 ->
            when (this.fileAttributes?.iconClass) {
                "text" -> if (thumbIcon) R.drawable.wd_new_ic_text_x else R.drawable.wd_new_ic_text
                "script" -> if (thumbIcon) R.drawable.wd_ic_wd_developer_file_x else R.drawable.wd_ic_wd_developer_file
                "unknownfile" -> {
                    // Inside the "unknownfile" class, only an extn of exactly "dotx" is
                    // case-sensitively treated as a word document. Every other extension gets the
                    // unknown file icon.
                    if (this.fileAttributes?.extn == "dotx")
                        if (thumbIcon) R.drawable.wd_new_ic_word_document_x else R.drawable.wd_new_ic_word_document
                    else {
                        if (thumbIcon) R.drawable.wd_ic_wd_unknown_file_x else R.drawable.wd_ic_wd_unknown_file
                    }
                }
                else -> {
                    if (thumbIcon) R.drawable.wd_new_ic_word_document_x else R.drawable.wd_new_ic_word_document
                }
            }

        this.fileAttributes?.resourceType == 2101 ->
            if (thumbIcon) R.drawable.wd_new_ic_zoho_sheet_x else R.drawable.wd_new_ic_zoho_sheet

        this.fileAttributes?.resourceType == 2102 ||
        this.fileAttributes?.resourceType == 2105 -> if (thumbIcon) R.drawable.wd_new_ic_spreadsheet_x else R.drawable.wd_new_ic_spreadsheet

        this.fileAttributes?.resourceType == 2201 ->
            if (thumbIcon) R.drawable.wd_new_ic_zoho_show_x else R.drawable.wd_new_ic_zoho_show

        this.fileAttributes?.resourceType == 2202 ||
        this.fileAttributes?.resourceType == 2200 -> if (thumbIcon) R.drawable.wd_new_ic_presentation_x else R.drawable.wd_new_ic_presentation

        // The folder type has a single drawable, so thumbIcon is ignored here.
        this.fileAttributes?.resourceType == 1001 -> R.drawable.wd_new_ic_folder
        this.fileAttributes?.resourceType == 2501 -> if (thumbIcon) R.drawable.wd_new_ic_image_x else R.drawable.wd_new_ic_image
        this.fileAttributes?.resourceType == 2502 -> if (thumbIcon) R.drawable.wd_new_ic_video_x else R.drawable.wd_new_ic_video
        this.fileAttributes?.resourceType == 2503 -> if (thumbIcon) R.drawable.wd_new_ic_audio_x else R.drawable.wd_new_ic_audio
        this.fileAttributes?.resourceType == 2505 -> if (thumbIcon) R.drawable.wd_new_ic_pdf_x else R.drawable.wd_new_ic_pdf
        this.fileAttributes?.resourceType == 2506 -> if (thumbIcon) R.drawable.wd_ic_wd_zip_x else R.drawable.wd_ic_wd_zip

        // The iconClass and extension branches are reached only when resourceType matched none of
        // the types above, for example 2504 or a null type.
        this.fileAttributes?.iconClass == "docs" ->
            if (thumbIcon) R.drawable.wd_new_ic_word_document_x else R.drawable.wd_new_ic_word_document

        this.fileAttributes?.iconClass == "eml" -> if (thumbIcon) R.drawable.wd_new_ic_mail_blue_x else R.drawable.wd_new_ic_mail_blue
        this.fileAttributes?.iconClass == "script" -> if (thumbIcon) R.drawable.wd_ic_wd_developer_file_x else R.drawable.wd_ic_wd_developer_file
        // These extension comparisons are case-sensitive, unlike translationFileType, which
        // lowercases first. An extn of "APK" therefore falls through to the unknown file icon.
        this.fileAttributes?.extn == "apk" -> if (thumbIcon) R.drawable.wd_ic_wd_apk_x else R.drawable.wd_ic_wd_apk
        this.fileAttributes?.extn == "m4b" -> if (thumbIcon) R.drawable.wd_new_ic_audio_x else R.drawable.wd_new_ic_audio
        this.fileAttributes?.extn == "wma" -> if (thumbIcon) R.drawable.wd_new_ic_audio_x else R.drawable.wd_new_ic_audio

        else -> {
            // This fallback covers every item that no earlier branch matched, including one whose
            // fileAttributes is null.
            if (thumbIcon) R.drawable.wd_ic_wd_unknown_file_x else R.drawable.wd_ic_wd_unknown_file
        }
    }
}

/**
 * True for APK files
 */
internal fun FileInfo.isApplicationFile() = this.fileAttributes?.extn=="apk"

/**
 * True for EPUB files
 */
internal fun FileInfo.isEpubFile() = this.fileAttributes?.extn=="epub"

/**
 * True for image files
 */
internal fun FileInfo.isImageFile() = this.fileAttributes?.resourceType==2501

/**
 * True when the file may be downloaded and its resource type can be printed
 */
internal fun FileInfo.isPrintable(): Boolean {
    // Printing requires capabilities.canDownload to be exactly true; null capabilities give false.
    // Unlike canDownloadable, this does not check isFolder or CoreModule.downloadingEnabled. Of
    // the typed groups, 2002 is included but 2003, 2105, 2202 and 2502 are not. So an image (2501)
    // with download rights is printable, while a video (2502) is not.
    return this.fileAttributes?.capabilities?.canDownload == true
            && (this.fileAttributes?.resourceType == 2001
            || this.fileAttributes?.resourceType == 2022
            || this.fileAttributes?.resourceType == 2032
            || this.fileAttributes?.resourceType == 2030
            || this.fileAttributes?.resourceType == 2101
            || this.fileAttributes?.resourceType == 2201
            || this.fileAttributes?.resourceType == 2002
            || this.fileAttributes?.resourceType == 2102
            || this.fileAttributes?.resourceType == 2505
            || this.fileAttributes?.resourceType == 2501)

}

/**
 * True for spreadsheet files
 */
internal fun FileInfo.isSheetFile() = this.fileAttributes?.resourceType == 2101 || this.fileAttributes?.resourceType==2102

/**
 * True for presentation files
 */
internal fun FileInfo.isShowFile() = this.fileAttributes?.resourceType == 2201 || this.fileAttributes?.resourceType==2202

/**
 * True for video files
 */
internal fun FileInfo.isVideoFile() = this.fileAttributes?.resourceType==2502

/**
 * True for writer documents and other documents
 */
internal fun FileInfo.isWriterFile() = this.fileAttributes?.resourceType == 2001 || this.fileAttributes?.resourceType == 2022 ||
        this.fileAttributes?.resourceType == 2032 || this.fileAttributes?.resourceType == 2030 || this.fileAttributes?.resourceType==2002

/**
 * True for Zoho Sheet files
 */
internal fun FileInfo.isZohoSheetFile() = this.fileAttributes?.resourceType == 2101

/**
 * True for Zoho Show files
 */
internal fun FileInfo.isZohoShowFile() = this.fileAttributes?.resourceType == 2201

/**
 * True for Zoho Writer, Sheet and Show files
 */
internal fun FileInfo.isZohoSuiteFile(): Boolean {
    // This is the four writer types plus 2101 and 2201 only. It excludes 2002, 2102 and 2202,
    // which isWriterFile, isSheetFile and isShowFile do accept.
    if (this.fileAttributes?.resourceType == 2001 || this.fileAttributes?.resourceType == 2022 || this.fileAttributes?.resourceType == 2032 ||
        this.fileAttributes?.resourceType == 2030 || this.fileAttributes?.resourceType == 2101 || this.fileAttributes?.resourceType == 2201)
        return true
    return false
}

/**
 * True for Zoho Writer files
 */
internal fun FileInfo.isZohoWriterFile(): Boolean {
    // This uses the same four types as the writer group in isZohoSuiteFile. It leaves out 2002,
    // which isWriterFile includes.
    if (this.fileAttributes?.resourceType == 2001 || this.fileAttributes?.resourceType == 2022 || this.fileAttributes?.resourceType == 2032 ||
        this.fileAttributes?.resourceType == 2030)
        return true
    return false
}

/**
 * Model Conversion for SDK APIs
 */
internal fun FileInfo?.toFiles(): Files? {
    // A null receiver returns null without building a Files object.
    val fileInfo = this ?: return null
    //Only attributes that are present are copied
    val files = Files()
    // resourceId is set unconditionally, even when it is null. If fileAttributes is null, the
    // returned Files carries only this value.
    files.setResourceId(fileInfo.resourceId)
    if (files.breadcrumbsLink != null) {
        val breadcrumbs: Links = files.breadcrumbsLink
        val relationships = Relationships()
        val link = Link()
        val links = com.zoho.meldalor.webservice.data.Links()
        links.related = breadcrumbs.related.href
        link.setLinks(links)
        relationships.setBreadcrumbs(link)
    }
    // Each attribute is copied only when it is non-null, so absent values keep whatever default
    // the new Files object has, rather than being overwritten with null.
    fileInfo.fileAttributes?.let { fileAttributes ->
        fileAttributes.name?.let { files.name = it }
        fileAttributes.type?.let { files.setType(it) }
        fileAttributes.extn?.let { files.setExtn(it) }
        fileAttributes.parentId?.let { files.setParentId(it) }
        fileAttributes.status?.let { files.status = it }
        fileAttributes.createdTimeInMillisecond?.let {
            files.setCreatedTimeInMillisecond(it)
        }
        fileAttributes.createdBy?.let { files.setCreatedBy(it) }
        fileAttributes.createdTime?.let { files.setCreatedTime(it) }
        fileAttributes.modifiedBy?.let { files.setModifiedBy(it) }
        fileAttributes.isLocked?.let { files.setIsLocked(it) }
        fileAttributes.lockStatus?.let { files.lockStatus = it }
        fileAttributes.iconClass?.let { files.setIconClass(it) }
        fileAttributes.modifiedTimeInMillisecond?.let { files.setModifiedTimeInMillisecond(it) }
        fileAttributes.modifiedTime?.let { files.setModifiedTime(it) }
        fileAttributes.openedTimeInMillisecond?.let { files.setOpenedTimeInMillisecond(it) }
        fileAttributes.openedTime?.let { files.setOpenedTime(it) }
        // serviceType is stored through setSType.
        fileAttributes.serviceType?.let { files.setSType(it) }
        fileAttributes.description?.let { files.setDescription(it) }
        fileAttributes.favorite?.let { files.favorite = it }
        fileAttributes.permalink?.let { files.setPermalink(it) }
        fileAttributes.downloadUrl?.let { files.setDownloadUrl(it) }
        fileAttributes.thumbnailUrl?.let { files.setThumbnailUrl(it) }
        fileAttributes.isUnread?.let { files.setIsUnread(it) }
        // The three badge counts are widened to Long with toLong before they are set.
        fileAttributes.newBadgeCount?.let { files.setNewBadgeCount(it.toLong()) }
        fileAttributes.editBadgeCount?.let { files.setEditBadgeCount(it.toLong()) }
        fileAttributes.commentBadgeCount?.let { files.setCommentBadgeCount(it.toLong()) }
        fileAttributes.hasFolders?.let { files.setHasFolders(it) }
        fileAttributes.isFolder?.let { files.setIsFolder(it) }
        fileAttributes.libraryId?.let { files.setLibraryId(it) }
        // userAccessTimeInMillisecond is stored through setUserAccessTimeInMillis.
        fileAttributes.userAccessTimeInMillisecond?.let { files.setUserAccessTimeInMillis(it) }
        fileAttributes.resourceType?.let { files.setResourceType(it) }
        fileAttributes.creator?.let { files.setCreator(it) }
        fileAttributes.uploadedTimeInMillisecond?.let {
            files.setUploadedTimeInMillisecond(it)
        }
        fileAttributes.uploadedTime?.let { files.setUploadedTime(it) }

        // A ViewPreferenceInfo is created whenever filesViewPref is present, even if sortBy,
        // sortOrder, filteredBy and layout are all null. In that case Files gets a non-null
        // preference object with none of those fields set.
        if (fileAttributes.filesViewPref != null) {
            var viewPreferenceInfo = ViewPreferenceInfo()
            if (fileAttributes.filesViewPref?.sortBy != null) viewPreferenceInfo.setSortBy(
                fileAttributes.filesViewPref?.sortBy
            )
            if (fileAttributes.filesViewPref?.sortOrder != null) viewPreferenceInfo.setSortOrder(
                fileAttributes.filesViewPref?.sortOrder
            )
            if (fileAttributes.filesViewPref?.filteredBy != null) viewPreferenceInfo.setFilteredBy(
                fileAttributes.filesViewPref?.filteredBy
            )
            if (fileAttributes.filesViewPref?.layout != null) viewPreferenceInfo.setLayout(
                fileAttributes.filesViewPref?.layout
            )
            files.setFilesViewPref(viewPreferenceInfo)
        }
        // viewPref is copied into its own separate ViewPreferenceInfo by the same field-by-field
        // rule as filesViewPref.
        if (fileAttributes.viewPref != null) {
            var viewPreferenceInfo = ViewPreferenceInfo()
            if (fileAttributes.viewPref?.sortBy != null) viewPreferenceInfo.setSortBy(
                fileAttributes.viewPref?.sortBy
            )
            if (fileAttributes.viewPref?.sortOrder != null) viewPreferenceInfo.setSortOrder(
                fileAttributes.viewPref?.sortOrder
            )
            if (fileAttributes.viewPref?.filteredBy != null) viewPreferenceInfo.setFilteredBy(
                fileAttributes.viewPref?.filteredBy
            )
            if (fileAttributes.viewPref?.layout != null) viewPreferenceInfo.setLayout(
                fileAttributes.viewPref?.layout
            )
            files.setViewPref(viewPreferenceInfo)
        }

        // Each flag is set only when the source value is non-null; the "?: false" after the null
        // check only satisfies the non-null parameter type. Some setter names differ from the
        // source names: canEmailAttach goes to setCanEmailattach, canCheckIn to setCanCheckin and
        // canAddMember to setCanAddMembers.
        fileAttributes.capabilities?.let {
            val capabilities = Capabilities()
            if (it.canRead != null) capabilities.setCanRead(it.canRead ?: false)
            if (it.canShare != null) capabilities.setCanShare(it.canShare ?: false)
            if (it.canLabel != null) capabilities.setCanLabel(it.canLabel ?: false)
            if (it.canDelete != null) capabilities.setCanDelete(it.canDelete ?: false)
            if (it.canEdit != null) capabilities.setCanEdit(it.canEdit ?: false)
            if (it.canCreateFiles != null) capabilities.setCanCreateFiles(it.canCreateFiles ?: false)
            if (it.canUploadFiles != null) capabilities.setCanUploadFiles(it.canUploadFiles ?: false)
            if (it.canTrash != null) capabilities.setCanTrash(it.canTrash ?: false)
            if (it.canRename != null) capabilities.setCanRename(it.canRename ?: false)
            if (it.canRestore != null) capabilities.setCanRestore(it.canRestore ?: false)
            if (it.canCopy != null) capabilities.setCanCopy(it.canCopy ?: false)
            if (it.canMove != null) capabilities.setCanMove(it.canMove ?: false)
            if (it.canZip != null) capabilities.setCanZip(it.canZip ?: false)
            if (it.canDownload != null) capabilities.setCanDownload(it.canDownload ?: false)
            if (it.canEmailAttach != null) capabilities.setCanEmailattach(it.canEmailAttach ?: false)
            if (it.canCheckout != null) capabilities.setCanCheckout(it.canCheckout ?: false)
            if (it.canCancelCheckout != null) capabilities.setCanCancelCheckout(it.canCancelCheckout ?: false)
            if (it.canCheckIn != null) capabilities.setCanCheckin(it.canCheckIn ?: false)
            if (it.canReadComment != null) capabilities.setCanReadComment(it.canReadComment ?: false)
            if (it.canCreateComment != null) capabilities.setCanCreateComment(it.canCreateComment ?: false)
            if (it.canLabel != null) capabilities.setCanLabel(it.canLabel ?: false)
            if (it.canAddMember != null) capabilities.setCanAddMembers(it.canAddMember ?: false)
            if (it.canCreateWorkspace != null) capabilities.setCanCreateWorkspace(it.canCreateWorkspace ?: false)
            if (it.canCreatePublicWorkspace != null) capabilities.setCanCreatePublicWorkspace(
                it.canCreatePublicWorkspace ?: false
            )
            if (it.canCreateGroup != null) capabilities.setCanCreateGroup(it.canCreateGroup ?: false)
            if (it.canDiscardCheckout != null) capabilities.setCanDiscardCheckout(it.canDiscardCheckout ?: false)
            if (it.canPublish != null) capabilities.setCanPublish(it.canPublish ?: false)

            files.setCapabilities(capabilities)
        }
        // An empty label list makes no setLabels call. Null entries are dropped by filterNotNull
        // before mapping, so [A, null, B] becomes a new ArrayList of two Labels.
        fileAttributes.fileLabel?.let {
            if (it.isNotEmpty()) {
                files.setLabels(it.filterNotNull().mapTo(ArrayList<Labels>()) { fileLabel ->
                    Labels().apply {
                        id = fileLabel.id
                        name = fileLabel.fileLabelName
                        color = fileLabel.fileLabelColor
                        index = fileLabel.fileLabelIndex
                        type = fileLabel.labelType
                        label_id = fileLabel.labelId
                        team_id = fileLabel.teamId
                    }
                })
            }
        }
        // The file and folder counts are turned into Strings, with a null count becoming "0", and
        // a null sizeInBytes becomes 0L. The values are read through fileInfo.fileAttributes,
        // which is the same object as the local fileAttributes.
        if (fileAttributes.storageInfo != null) {
            var storageInfo11 = com.zoho.teamdrive.sdk.util.StorageInfo()
            storageInfo11.setFilesCount(
                (fileInfo.fileAttributes?.storageInfo?.filesCount ?: 0).toString()
            )
            storageInfo11.setFoldersCount(
                (fileInfo.fileAttributes?.storageInfo?.foldersCount ?: 0).toString()
            )
            storageInfo11.setSizeInBytes(fileInfo.fileAttributes?.storageInfo?.sizeInBytes ?: 0L)
            files.setStorageInfo(storageInfo11)
        }

    }
    if (fileInfo.relationships?.resourceproperty?.links != null) {
        val relationships1 = Relationships()
        val links1 = com.zoho.meldalor.webservice.data.Links()
        links1.related = fileInfo.relationships?.resourceproperty?.links?.related
        links1.self = fileInfo.relationships?.resourceproperty?.links?.self
        val link1 = Link()
        link1.setLinks(links1)
        relationships1.setResourceproperty(link1)
    }
    if (fileInfo.relationships?.comments?.links != null) {
        val relationships1 = Relationships()
        val links1 = com.zoho.meldalor.webservice.data.Links()
        links1.related = fileInfo.relationships?.comments?.links?.related
        links1.self = fileInfo.relationships?.comments?.links?.self
        val link1 = Link()
        link1.setLinks(links1)
        relationships1.setComments(link1)
    }
    // The object is returned even when nothing but resourceId was copied into it.
    return files
}

/**
 * File Type Translation
 */
internal fun FileInfo.translationFileType(context: Context): String {
    // The branches are tested in order and the first match wins. Types without a branch here, such
    // as 2003, 2105 and 2200, fall through to the type-string checks at the end.
    return when {
        this.fileAttributes?.resourceType == 1001 -> context.getString(R.string.wd_folder)
        this.fileAttributes?.resourceType == 2001
                || this.fileAttributes?.resourceType == 2022
                || this.fileAttributes?.resourceType == 2032
                || this.fileAttributes?.resourceType == 2030 -> context.getString(R.string.wd_resource_type_zoho_writer)
        this.fileAttributes?.resourceType == 2002 -> context.getString(R.string.wd_fab_document)
        this.fileAttributes?.resourceType == 2101 -> context.getString(R.string.wd_resource_type_zoho_sheet)
        this.fileAttributes?.resourceType == 2102 -> context.getString(R.string.wd_resource_type_spreadsheet)
        this.fileAttributes?.resourceType == 2201 -> context.getString(R.string.wd_resource_type_zoho_show)
        this.fileAttributes?.resourceType == 2202 -> context.getString(R.string.wd_filter_presentation)
        this.fileAttributes?.resourceType == 2501 -> context.getString(R.string.wd_resource_type_image)
        this.fileAttributes?.resourceType == 2502 -> context.getString(R.string.wd_resource_type_video)
        this.fileAttributes?.resourceType == 2503 -> context.getString(R.string.wd_filter_audio)
        // For type 2504 the extension is lowercased with Locale.ROOT, so that locale-specific case
        // rules do not change the match. "M4B" and "wma" give the audio label, and every other
        // extension, including an empty one, gives the generic file label.
        this.fileAttributes?.resourceType == 2504 -> when (
            this.fileAttributes?.extn.orEmpty().lowercase(
                Locale.ROOT
            )
        ) {
                "m4b", "wma" -> context.getString(R.string.wd_filter_audio)
                else -> context.getString(R.string.wd_file)
            }
        this.fileAttributes?.resourceType == 2505 -> context.getString(
            R.string.wd_filter_pdf
        )
        this.fileAttributes?.resourceType == 2506 -> context.getString(R.string.wd_resource_type_zip)
        // For an unlisted resourceType, a type string equal to "file" gets the localized file
        // label. Any other type string is returned unchanged, and a null type returns "".
        this.fileAttributes?.type == "file".lowercase(Locale.ROOT) -> context.getString(R.string.wd_file)
        else -> this.fileAttributes?.type.orEmpty()
    }
}

/**
 * The other way of toFiles: the attributes a file list row keeps, taken from a Files of the drive
 * API. A null receiver or one without a resourceId gives null.
 */
internal fun Files?.toFileInfo(): FileInfo? {
    // A null receiver returns null.
    val files = this ?: return null
    // A missing resourceId also returns null, so every FileInfo this function returns has a
    // resourceId.
    val resourceId = files.resourceId ?: return null
    val fileInfo = FileInfo()
    fileInfo.resourceId = resourceId
    // type is always set to "files", whatever kind of item the Files object describes.
    fileInfo.type = "files"
    // teamId is set on FileInfo itself, not inside fileAttributes.
    fileInfo.teamId = files.teamId
    // A fresh FileAttributes is filled by direct assignment. Unlike toFiles, there are no null
    // checks, so null source values are written as null.
    fileInfo.fileAttributes = com.zoho.meldalor.webservice.data.attributes.FileAttributes().apply {
        name = files.name
        type = files.type
        extn = files.extn
        parentId = files.parentId
        libraryId = files.libraryId
        status = files.status
        isFolder = files.isFolder
        hasFolders = files.hasFolders
        permalink = files.permalink
        iconClass = files.iconClass
        favorite = files.favorite
        downloadUrl = files.downloadUrl
        thumbnailUrl = files.thumbnailUrl
        isUnread = files.isUnread
        resourceType = files.resourceType
        createdBy = files.createdBy
        createdTime = files.createdTime
        createdTimeInMillisecond = files.createdTimeInMillisecond
        modifiedBy = files.modifiedBy
        modifiedTime = files.modifiedTime
        modifiedTimeInMillisecond = files.modifiedTimeInMillisecond
        openedTime = files.openedTime
        openedTimeInMillisecond = files.openedTimeInMillisecond
        description = files.description
        creator = files.creator
    }
    // The result holds only the attributes assigned above together with resourceId, type and
    // teamId.
    return fileInfo
}
