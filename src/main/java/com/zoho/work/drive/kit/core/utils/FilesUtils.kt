/*
 * Converts an SDK Files record into a FileInfo whose FileAttributes holds nested view preference,
 * capability and storage objects. Each scalar attribute is copied only when its source value is
 * non-null, so absent fields keep whatever FileAttributes starts with. Nested objects are built as
 * new instances and attached only when their source block exists. The attributes object is filled
 * completely before it is attached to fileInfo, while relationships and offline data are set on
 * fileInfo itself.
 */
package com.zoho.work.drive.kit.core.utils

import android.os.Build

import com.zoho.teamdrive.sdk.model.Files
import com.zoho.meldalor.webservice.data.Capabilities
import com.zoho.meldalor.webservice.data.Offline
import com.zoho.meldalor.webservice.data.Relationships
import com.zoho.meldalor.webservice.data.StorageInfo
import com.zoho.meldalor.webservice.data.ViewPreference
import com.zoho.meldalor.webservice.data.attributes.FileAttributes
import com.zoho.meldalor.webservice.data.model.FileInfo

/**
 * Returns null for a null receiver; otherwise it always returns a FileInfo, even when every source
 * field is null.
 */
fun Files?.toFileInfo(): FileInfo? {
        if (this == null) {
            return null
        }
        val fileInfo = FileInfo()
        // resourceId is copied without a null test, so a null id passes straight through.
        fileInfo.resourceId = resourceId
        val fileAttributes = FileAttributes()
        // The name is the only attribute with a fallback: a null name becomes an empty string
        // instead of being skipped.
        fileAttributes.name = name ?: ""

        // type is written to both the attributes and fileInfo, so the two carry the same value.
        type?.let {
            fileAttributes.type = type
            fileInfo.type = type
        }
        extn?.let {
            fileAttributes.extn = extn
        }
        parentId?.let {
            fileAttributes.parentId = parentId
        }
        status?.let {
            fileAttributes.status = status
        }
        // Millisecond timestamps and their separate time values are copied independently, so one
        // can be set while its partner keeps its default.
        createdTimeInMillisecond?.let {
            fileAttributes.createdTimeInMillisecond = createdTimeInMillisecond
        }
        createdBy?.let {
            fileAttributes.createdBy = createdBy
        }
        createdTime?.let {
            fileAttributes.createdTime = createdTime
        }
        modifiedBy?.let {
            fileAttributes.modifiedBy = modifiedBy
        }
        // Source isLocked is stored as locked, and further down isUnread is stored as unread.
        isLocked?.let {
            fileAttributes.locked = isLocked
        }
        lockStatus?.let {
            fileAttributes.lockStatus = lockStatus
        }
        iconClass?.let {
            fileAttributes.iconClass = iconClass
        }
        modifiedTimeInMillisecond?.let {
            fileAttributes.modifiedTimeInMillisecond = modifiedTimeInMillisecond
        }
        modifiedTime?.let {
            fileAttributes.modifiedTime = modifiedTime
        }
        openedTimeInMillisecond?.let {
            fileAttributes.openedTimeInMillisecond = openedTimeInMillisecond
        }
        openedTime?.let {
            // The source openedTime is stored under openedTimeI18.
            fileAttributes.openedTimeI18 = openedTime
        }
        serviceType?.let {
            fileAttributes.serviceType = serviceType
        }
        description?.let {
            fileAttributes.description = description
        }
        favorite?.let {
            fileAttributes.favorite = favorite
        }
        permalink?.let {
            fileAttributes.permalink = permalink
        }
        downloadUrl?.let {
            fileAttributes.downloadUrl = downloadUrl
        }
        thumbnailUrl?.let {
            fileAttributes.thumbnailUrl = thumbnailUrl
        }
        isUnread?.let {
            fileAttributes.unread = isUnread
        }
        // Badge counts are narrowed to Int with Math.toIntExact, which throws ArithmeticException
        // for a long outside the Int range; below API N the count is not copied at all and keeps
        // its default.
        newBadgeCount?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                fileAttributes.newBadgeCount = Math.toIntExact(newBadgeCount.toLong())
            }
        }
        editBadgeCount?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                fileAttributes.editBadgeCount = Math.toIntExact(editBadgeCount.toLong())
            }
        }
        commentBadgeCount?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                fileAttributes.commentBadgeCount = Math.toIntExact(commentBadgeCount.toLong())
            }
        }
        hasFolders?.let {
            fileAttributes.hasFolders = hasFolders
        }
        isFolder?.let {
            fileAttributes.folder = isFolder
        }
        libraryId?.let {
            fileAttributes.libraryId = libraryId
        }
        // userAccessTimeInMillis is stored as userAccessTimeInMillisecond.
        userAccessTimeInMillis?.let {
            fileAttributes.userAccessTimeInMillisecond = userAccessTimeInMillis
        }
        resourceType?.let {
            fileAttributes.resourceType = resourceType
        }
        creator?.let {
            fileAttributes.creator = creator
        }
        uploadedTimeInMillisecond?.let {
            fileAttributes.uploadedTimeInMillisecond = uploadedTimeInMillisecond
        }
        uploadedTime?.let {
            fileAttributes.uploadedTime = uploadedTime
        }
        // A new ViewPreference is built field by field; sortBy, sortOrder, filteredBy and layout
        // each keep their defaults when null in the source.
        filesViewPref?.let {
            val viewPreference = ViewPreference()
            filesViewPref.sortBy?.let {
                viewPreference.sortBy = filesViewPref.sortBy
            }
            filesViewPref.sortOrder?.let {
                viewPreference.sortOrder = filesViewPref.sortOrder
            }
            filesViewPref.filteredBy?.let {
                viewPreference.filteredBy = filesViewPref.filteredBy
            }
            filesViewPref.layout?.let {
                viewPreference.layout = filesViewPref.layout
            }
            fileAttributes.filesViewPref = viewPreference
        }
        // The same per-field copy as filesViewPref, stored as viewPref in a separate
        // ViewPreference instance.
        viewPref?.let {
            val viewPreference = ViewPreference()
            viewPref.sortBy?.let {
                viewPreference.sortBy = viewPref.sortBy
            }
            viewPref.sortOrder?.let {
                viewPreference.sortOrder = viewPref.sortOrder
            }
            viewPref.filteredBy?.let {
                viewPreference.filteredBy = viewPref.filteredBy
            }
            viewPref.layout?.let {
                viewPreference.layout = viewPref.layout
            }
            fileAttributes.viewPref = viewPreference
        }
        // Capabilities are copied flag by flag, with null flags skipped; some names differ between
        // the models, such as canEmailattach to canEmailAttach and canCheckin to canCheckIn.
        capabilities?.let {
            val newCapabilities = Capabilities()
            capabilities.canRead?.let {
                newCapabilities.canRead = capabilities.canRead
            }
            capabilities.canShare?.let {
                newCapabilities.canShare = capabilities.canShare
            }
            capabilities.canDelete?.let {
                newCapabilities.canDelete = capabilities.canDelete
            }
            capabilities.canEdit?.let {
                newCapabilities.canEdit = capabilities.canEdit
            }
            capabilities.canCreateFiles?.let {
                newCapabilities.canCreateFiles = capabilities.canCreateFiles
            }
            capabilities.canUploadFiles?.let {
                newCapabilities.canUploadFiles = capabilities.canUploadFiles
            }
            capabilities.canTrash?.let {
                newCapabilities.canTrash = capabilities.canTrash
            }
            capabilities.canRename?.let {
                newCapabilities.canRename = capabilities.canRename
            }
            capabilities.canRestore?.let {
                newCapabilities.canRestore = capabilities.canRestore
            }
            capabilities.canCopy?.let {
                newCapabilities.canCopy = capabilities.canCopy
            }
            capabilities.canMove?.let {
                newCapabilities.canMove = capabilities.canMove
            }
            capabilities.canZip?.let {
                newCapabilities.canZip = capabilities.canZip
            }
            capabilities.canDownload?.let {
                newCapabilities.canDownload = capabilities.canDownload
            }
            capabilities.canEmailattach?.let {
                newCapabilities.canEmailAttach = capabilities.canEmailattach
            }
            capabilities.canCheckout?.let {
                newCapabilities.canCheckout = capabilities.canCheckout
            }
            capabilities.canCancelCheckout?.let {
                newCapabilities.canCancelCheckout = capabilities.canCancelCheckout
            }
            capabilities.canCheckin?.let {
                newCapabilities.canCheckIn = capabilities.canCheckin
            }
            capabilities.canReadComment?.let {
                newCapabilities.canReadComment = capabilities.canReadComment
            }
            capabilities.canCreateComment?.let {
                newCapabilities.canCreateComment = capabilities.canCreateComment
            }
            capabilities.canAddMember?.let {
                newCapabilities.canAddMember = capabilities.canAddMember
            }
            capabilities.canCreateWorkspace?.let {
                newCapabilities.canCreateWorkspace = capabilities.canCreateWorkspace
            }
            capabilities.canCreatePublicWorkspace?.let {
                newCapabilities.canCreatePublicWorkspace = capabilities.canCreatePublicWorkspace
            }
            capabilities.canCreateGroup?.let {
                newCapabilities.canCreateGroup = capabilities.canCreateGroup
            }
            capabilities.canDiscardCheckout?.let {
                newCapabilities.canDiscardCheckout = capabilities.canDiscardCheckout
            }
            capabilities.canLabel?.let {
                newCapabilities.canLabel = capabilities.canLabel
            }
            capabilities.canPublish?.let {
                newCapabilities.canPublish = capabilities.canPublish
            }
            fileAttributes.capabilities = newCapabilities
        }
        // This block always creates a new Relationships, so it has to run before the breadcrumbs
        // block; in the reverse order it would replace the object that holds the breadcrumbs link.
        filesLinks?.let {
            val links = filesLinks
            val relationships = Relationships()
            val link = com.zoho.meldalor.webservice.data.Link()
            val links1 = com.zoho.meldalor.webservice.data.Links()
            // Only the related href is carried into the new Links, which is wrapped in a Link and
            // set as the files relationship.
            links1.related = links.related.href
            link.links = links1
            relationships.files = link
            fileInfo.relationships = relationships
        }
        breadcrumbsLink?.let {
            val links = breadcrumbsLink
            // Reuses the Relationships created for filesLinks when there is one, so the files and
            // breadcrumbs links end up on one object; otherwise a new one is made.
            val relationships = fileInfo.relationships ?: Relationships()
            val link = com.zoho.meldalor.webservice.data.Link()
            val links1 = com.zoho.meldalor.webservice.data.Links()
            links1.related = links.related.href
            link.links = links1
            relationships.breadcrumbs = link
            fileInfo.relationships = relationships
        }
        storageInfo?.let {
            val newStorageInfo = StorageInfo()
            // Size and usage values, including their byte counterparts, are copied as they are.
            newStorageInfo.size = storageInfo.size
            newStorageInfo.storageUsed = storageInfo.storageUsed
            // Counts arrive as strings and are parsed leniently: "12" gives 12, while "abc" or
            // "3000000000", which is beyond the Int range, gives 0.
            newStorageInfo.filesCount = storageInfo.filesCount.toIntOrNull() ?: 0
            newStorageInfo.foldersCount = storageInfo.foldersCount.toIntOrNull() ?: 0
            newStorageInfo.sizeInBytes = storageInfo.sizeInBytes
            newStorageInfo.storageUsedInBytes = storageInfo.storageUsedInBytes
            fileAttributes.storageInfo = newStorageInfo
        }
        // The attributes are attached only here, after every attribute step above has filled them
        // in.
        fileInfo.fileAttributes = fileAttributes
        // Offline state is copied field by field into a new Offline and set on fileInfo directly,
        // not on the attributes.
        offlineData?.let {
            val offline = Offline()
            offline.downloadPath = offlineData.downloadPath
            offline.downloadPercentage = offlineData.downloadPercentage
            offline.folderDownloadStatus = offlineData.folderDownloadStatus
            offline.isOffline = offlineData.isOffline
            offline.isOfflineParentFolder = offlineData.isOfflineParentFolder
            offline.offlineStatus = offlineData.offlineStatus
            offline.offlineTime = offlineData.offlineTime
            offline.rootParentID = offlineData.rootParentID
            fileInfo.offlineData = offline
        }
        return fileInfo
}
