package app.dao

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import com.zoho.meldalor.webservice.data.Capabilities
import com.zoho.meldalor.webservice.data.ShareData
import com.zoho.meldalor.webservice.data.attributes.FileAttributes
import com.zoho.meldalor.webservice.data.model.FileData
import com.zoho.meldalor.webservice.data.model.FileInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The file table's DAO. A row keeps the file's id and type, the attributes the lists sort and filter
 * on (columns of the same name; the file type is file_type), the file's capabilities and the share
 * details of files shared with the user. Lists are paged with LIMIT/OFFSET over the caller's query.
 */
abstract class FileDaoBase(private val db: RoomDatabase) : FileDao {

    /** The capability columns of the file table: what the user may do with the file, as the server told it. */
    private class Column(val name: String, val get: (Capabilities) -> Boolean?, val set: (Capabilities, Boolean?) -> Unit)

    private val capabilityColumns = listOf(
        Column("canAddMember", { it.canAddMember }, { c, v -> c.canAddMember = v }),
        Column("canCancelCheckout", { it.canCancelCheckout }, { c, v -> c.canCancelCheckout = v }),
        Column("canCheckIn", { it.canCheckIn }, { c, v -> c.canCheckIn = v }),
        Column("canCheckout", { it.canCheckout }, { c, v -> c.canCheckout = v }),
        Column("canCopy", { it.canCopy }, { c, v -> c.canCopy = v }),
        Column("canCreateComment", { it.canCreateComment }, { c, v -> c.canCreateComment = v }),
        Column("canCreateFiles", { it.canCreateFiles }, { c, v -> c.canCreateFiles = v }),
        Column("canCreateGroup", { it.canCreateGroup }, { c, v -> c.canCreateGroup = v }),
        Column("canCreatePublicWorkspace", { it.canCreatePublicWorkspace }, { c, v -> c.canCreatePublicWorkspace = v }),
        Column("canCreateWorkspace", { it.canCreateWorkspace }, { c, v -> c.canCreateWorkspace = v }),
        Column("canDelete", { it.canDelete }, { c, v -> c.canDelete = v }),
        Column("canDiscardCheckout", { it.canDiscardCheckout }, { c, v -> c.canDiscardCheckout = v }),
        Column("canDownload", { it.canDownload }, { c, v -> c.canDownload = v }),
        Column("canEdit", { it.canEdit }, { c, v -> c.canEdit = v }),
        Column("canEmailAttach", { it.canEmailAttach }, { c, v -> c.canEmailAttach = v }),
        Column("canLabel", { it.canLabel }, { c, v -> c.canLabel = v }),
        Column("canMove", { it.canMove }, { c, v -> c.canMove = v }),
        Column("canPublish", { it.canPublish }, { c, v -> c.canPublish = v }),
        Column("canRead", { it.canRead }, { c, v -> c.canRead = v }),
        Column("canReadComment", { it.canReadComment }, { c, v -> c.canReadComment = v }),
        Column("canRename", { it.canRename }, { c, v -> c.canRename = v }),
        Column("canRestore", { it.canRestore }, { c, v -> c.canRestore = v }),
        Column("canShare", { it.canShare }, { c, v -> c.canShare = v }),
        Column("canTrash", { it.canTrash }, { c, v -> c.canTrash = v }),
        Column("canUploadFiles", { it.canUploadFiles }, { c, v -> c.canUploadFiles = v }),
        Column("canZip", { it.canZip }, { c, v -> c.canZip = v })
    )

    private fun values(file: FileInfo): ContentValues {
        val a = file.fileAttributes
        return ContentValues().apply {
            put("resourceId", file.resourceId)
            put("type", file.type)
            put("filteredLabelId", file.filteredLabelId)
            put("offset", file.offset)
            put("isLabeled", file.isLabeled)
            put("file_type", a?.type)
            put("name", a?.name)
            put("parentId", a?.parentId)
            put("libraryId", a?.libraryId)
            put("extn", a?.extn)
            put("isFolder", a?.isFolder)
            put("status", a?.status)
            put("permalink", a?.permalink)
            put("iconClass", a?.iconClass)
            put("favorite", a?.favorite)
            put("thumbnailUrl", a?.thumbnailUrl)
            put("downloadUrl", a?.downloadUrl)
            put("resourceType", a?.resourceType)
            put("isUnread", a?.isUnread)
            put("createdTimeInMillisecond", a?.createdTimeInMillisecond)
            put("modifiedTimeInMillisecond", a?.modifiedTimeInMillisecond)
            put("modifiedBy", a?.modifiedBy)
            put("createdBy", a?.createdBy)
            put("sharedBy", file.sharedData?.sharedBy)
            put("sharedById", file.sharedData?.sharedById)
            put("sharedTimeInMillis", file.sharedData?.sharedTimeInMillis)
            a?.capabilities?.let { caps -> capabilityColumns.forEach { put(it.name, it.get(caps)) } }
        }
    }

    private fun Cursor.str(column: String): String? =
        getColumnIndex(column).takeIf { it >= 0 && !isNull(it) }?.let { getString(it) }

    private fun Cursor.long(column: String): Long? =
        getColumnIndex(column).takeIf { it >= 0 && !isNull(it) }?.let { getLong(it) }

    private fun Cursor.bool(column: String): Boolean? = long(column)?.let { it != 0L }

    private fun read(c: Cursor): FileInfo = FileInfo().apply {
        resourceId = c.str("resourceId") ?: ""
        type = c.str("type")
        filteredLabelId = c.str("filteredLabelId")
        offset = c.long("offset")?.toInt()
        isLabeled = c.bool("isLabeled")
        fileAttributes = FileAttributes().apply {
            type = c.str("file_type")
            name = c.str("name")
            parentId = c.str("parentId")
            libraryId = c.str("libraryId")
            extn = c.str("extn")
            isFolder = c.bool("isFolder")
            status = c.long("status")?.toInt()
            permalink = c.str("permalink")
            iconClass = c.str("iconClass")
            favorite = c.bool("favorite")
            thumbnailUrl = c.str("thumbnailUrl")
            downloadUrl = c.str("downloadUrl")
            resourceType = c.long("resourceType")?.toInt()
            isUnread = c.bool("isUnread")
            createdTimeInMillisecond = c.long("createdTimeInMillisecond")
            modifiedTimeInMillisecond = c.long("modifiedTimeInMillisecond")
            modifiedBy = c.str("modifiedBy")
            createdBy = c.str("createdBy")
            if (capabilityColumns.any { c.bool(it.name) != null }) {
                capabilities = Capabilities().apply { capabilityColumns.forEach { it.set(this, c.bool(it.name)) } }
            }
        }
        if (c.str("sharedById") != null || c.str("sharedBy") != null) {
            sharedData = ShareData().apply {
                sharedBy = c.str("sharedBy")
                sharedById = c.str("sharedById")
                sharedTimeInMillis = c.long("sharedTimeInMillis")
            }
        }
    }

    private fun write(sql: String, vararg args: Any?) {
        db.openHelper.writableDatabase.execSQL(sql, args)
    }

    private fun query(query: SupportSQLiteQuery): List<FileInfo> {
        db.query(query).use { c ->
            val out = ArrayList<FileInfo>()
            while (c.moveToNext()) out.add(read(c))
            return out
        }
    }

    override fun insert(file: FileInfo?) {
        file ?: return
        db.openHelper.writableDatabase.insert("file", SQLiteDatabase.CONFLICT_REPLACE, values(file))
    }

    override fun insertAll(files: List<FileInfo>?) {
        files?.forEach { insert(it) }
    }

    override fun deleteFile(file: FileInfo?) {
        file ?: return
        write("DELETE FROM file WHERE resourceId = ?", file.resourceId)
    }

    override fun clear() = write("DELETE FROM file")

    override fun deleteAllFiles() = write("DELETE FROM file")

    override fun deleteByParent(parentId: String?) = write("DELETE FROM file WHERE parentId = ?", parentId)

    override fun clearRemoteKeyFiles() = write("DELETE FROM file WHERE filteredLabelId IS NOT NULL")

    override fun resetAll() = write("UPDATE file SET userAccessTimeInMillisecond = NULL")

    override fun deleteCachedFiles() = write("DELETE FROM file WHERE parentId IS NULL")

    override fun existsByNameAndParent(fileName: String, parentID: String): Boolean =
        db.query(SimpleSQLiteQuery("SELECT 1 FROM file WHERE name = ? AND parentId = ? AND status < 51", arrayOf(fileName, parentID)))
            .use { it.moveToFirst() }

    override fun getParentId(resourceId: String): String? =
        db.query(SimpleSQLiteQuery("SELECT parentId FROM file WHERE resourceId = ?", arrayOf(resourceId)))
            .use { if (it.moveToFirst() && !it.isNull(0)) it.getString(0) else null }

    override fun findByResourceId(resourceId: String?): FileInfo? =
        query(SimpleSQLiteQuery("SELECT * FROM file WHERE resourceId = ?", arrayOf(resourceId))).firstOrNull()

    override fun folderPagingSource(query: SupportSQLiteQuery): PagingSource<Int, FileData> = Paged(query)

    override fun childFilesPagingSource(parentId: String): PagingSource<Int, FileData> =
        Paged(SimpleSQLiteQuery("SELECT * FROM file WHERE parentId = ? AND status < 51 ORDER BY name", arrayOf(parentId)))

    override fun sharedWithMePagingSource(query: SupportSQLiteQuery): PagingSource<Int, FileData> = Paged(query)

    override fun recentFilesPagingSource(): PagingSource<Int, FileData> =
        Paged(SimpleSQLiteQuery("SELECT * FROM file WHERE userAccessTimeInMillisecond IS NOT NULL ORDER BY userAccessTimeInMillisecond DESC"))

    override fun favouritePagingSource(query: SupportSQLiteQuery): PagingSource<Int, FileData> = Paged(query)

    /** Pages of the query's rows, keyed by offset; invalidated when the file table changes. */
    private inner class Paged(private val source: SupportSQLiteQuery) : PagingSource<Int, FileData>() {
        private val observer = object : androidx.room.InvalidationTracker.Observer("file") {
            override fun onInvalidated(tables: Set<String>) = invalidate()
        }

        init {
            db.invalidationTracker.addWeakObserver(observer)
        }

        override fun getRefreshKey(state: PagingState<Int, FileData>): Int? =
            state.anchorPosition?.let { maxOf(0, it - state.config.initialLoadSize / 2) }

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, FileData> {
            val offset = params.key ?: 0
            val copy = RoomSQLiteQuery.copyFrom(source)
            val page = RoomSQLiteQuery.acquire("SELECT * FROM (${copy.sql}) LIMIT ? OFFSET ?", copy.argCount + 2)
            page.copyArgumentsFrom(copy)
            page.bindLong(copy.argCount + 1, params.loadSize.toLong())
            page.bindLong(copy.argCount + 2, offset.toLong())
            // The list collects pages on the main thread; the query runs on the IO dispatcher, as Room's own sources do.
            val rows = try {
                withContext(Dispatchers.IO) { query(page).map { FileData(it) } }
            } finally {
                page.release()
                copy.release()
            }
            return LoadResult.Page(
                data = rows,
                prevKey = if (offset == 0) null else maxOf(0, offset - params.loadSize),
                nextKey = if (rows.size < params.loadSize) null else offset + rows.size
            )
        }
    }
}
