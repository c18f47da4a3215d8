/*
 * Gives one access point to file data by pairing remote file endpoints with a local database cache
 * that feeds paged lists. Remote calls go through a service built on each use and return the
 * endpoint responses unchanged. Fetched pages are written back through saveFilesPage, which stores
 * them with their paging key inside one transaction. The paging builders turn view preferences
 * (sort field, order, type and sharer filters) into raw SQL over the file table, and the DAO
 * serves that SQL as a PagingSource. The database handle and both DAOs are fixed on the object's
 * first use and shared by every method.
 */
package app.meldalor.files

import androidx.paging.PagingSource
import androidx.room.withTransaction
import com.zoho.meldalor.webservice.data.RemoteKeys
import com.zoho.meldalor.webservice.data.model.FileData
import com.zoho.meldalor.webservice.data.model.FileInfo
import com.zoho.meldalor.webservice.database.MeldaLorDatabase
import meldalor.query.Logger2
import androidx.sqlite.db.SimpleSQLiteQuery
import com.zoho.meldalor.webservice.api.endpointservice.FileEndPointService
import com.zoho.meldalor.webservice.data.model.Breadcrumb
import com.zoho.meldalor.webservice.data.request.CopyFilesRequest
import com.zoho.meldalor.webservice.data.request.CreateRequest
import com.zoho.meldalor.webservice.data.request.MoveFilesRequest
import com.zoho.meldalor.webservice.data.response.FileDataListResponse
import com.zoho.meldalor.webservice.data.response.FileResponse
import com.zoho.meldalor.webservice.data.response.FileListResponse
import com.zoho.meldalor.webservice.data.Query
import meldalor.query.QueryParamBuilder
import net.meldalor.ApiClient

/**
 * Being a Kotlin object, its properties are set up once, on first access, so the database instance
 * must be obtainable at that point.
 */
object FileRepository {

    private val database = MeldaLorDatabase.getInstance()
    /**
     * Taken once here, while the paging builders below read offlineFileDao from database on each
     * call.
     */
    private val fileDao = database.offlineFileDao
    /**
     * Stores the RemoteKeys records that are looked up and deleted by resource id.
     */
    private val remoteKeysDao = database.metadataDao

    /**
     * A getter, not a stored value, so ApiClient is asked for a service on every call; a null
     * result throws IllegalStateException right away instead of failing later.
     */
    private val fileService: FileEndPointService
        get() = ApiClient.createJacksonService(FileEndPointService::class.java)
            ?: throw IllegalStateException("MeldaLorSdk has no auth helper yet")

    /**
     * Only the first data entry is read; a missing entry, missing attributes or a missing
     * breadcrumb list all give an empty list, never null.
     */
    suspend fun getBreadcrumbs(token: String, resourceId: String): List<Breadcrumb> =
        fileService.breadcrumbs(token, "api/v1/files/$resourceId/breadcrumbs").data.firstOrNull()?.attributes?.breadcrumbs.orEmpty()

    /**
     * Each call gets a fresh empty header map by default, and the map is passed on unchanged.
     */
    suspend fun getFile2(token: String, resourceId: String, headers: HashMap<String, String> = HashMap()): FileResponse =
        fileService.getFile(token, "api/v1/files/$resourceId", headers)

    /**
     * The caller gives the full relative URL; the Query is flattened into request parameters by
     * QueryParamBuilder before sending.
     */
    suspend fun getFilesList(token: String, url: String, query: Query, headers: HashMap<String, String> = HashMap()): FileListResponse =
        fileService.getFilesList(token, url, QueryParamBuilder.buildQueryParams(query), headers)

    suspend fun createFile(token: String, request: CreateRequest): FileResponse =
        fileService.createFile(token, "api/v1/files", request)

    /**
     * Copy puts the target parent in the path and the file ids in the body; move, below, posts to
     * the collection path and carries the parent id in the body.
     */
    suspend fun copyFiles(token: String, parentId: String, files: List<String>): FileDataListResponse? =
        fileService.copyFiles(token, "api/v1/files/$parentId/copy", CopyFilesRequest(files))

    suspend fun moveFiles(token: String, parentId: String, files: List<String>): FileDataListResponse? =
        fileService.moveFiles(token, "api/v1/files", MoveFilesRequest(parentId, files))

    suspend fun deleteFile(file: FileInfo?) {
        // A null file is handed straight to the DAO; the transaction wraps only this one delete.
        database.withTransaction { fileDao.deleteFile(file) }
    }

    /**
     * Not suspending, so the DAO call runs on the caller's thread, as in the next method.
     */
    fun clearFileTable() {
        fileDao.clear()
    }

    fun clearRemoteKeysTable() {
        remoteKeysDao.clearAll()
    }

    /**
     * Used by saveFilesPage when the favourite list is refreshed.
     */
    private suspend fun clearFiles() {
        fileDao.deleteAllFiles()
    }

    /**
     * Used by saveFilesPage when a folder's first page is refreshed.
     */
    suspend fun deleteFilesByParent(parentId: String?) {
        fileDao.deleteByParent(parentId)
    }

    fun deleteRemoteKeys(resourceId: String) {
        remoteKeysDao.deleteById(resourceId)
    }

    /**
     * Used for the label refresh; it goes through the file DAO, not remoteKeysDao.
     */
    private suspend fun clearRemoteKeys() {
        fileDao.clearRemoteKeyFiles()
    }

    /**
     * Used by saveFilesPage when the recent list is refreshed.
     */
    private suspend fun resetFiles() {
        fileDao.resetAll()
    }

    /**
     * Performs the same deleteById call as deleteRemoteKeys.
     */
    fun removeRemoteKeys(resourceId: String) {
        remoteKeysDao.deleteById(resourceId)
    }

    fun existsByNameAndParent(fileName: String, parentID: String): Boolean {
        return fileDao.existsByNameAndParent(fileName, parentID)
    }

    /**
     * Fallback cleanup in saveFilesPage when no resource id is given.
     */
    private suspend fun clearCachedFiles() {
        fileDao.deleteCachedFiles()
    }

    // Meldalor logic start from here

    /**
     * This method builds the generic file fetching query for the files of a folder.
     * @param parentId this is the parentId of the files to be listed.
     * @param viewPrefQuery this is the user specified query
     * @param doNotOrderBy when set, folders are not sorted first and the type filter matches the mapped file types.
     * */

    fun getFolderFilesPagingSource(
        parentId: String,
        viewPrefQuery: com.zoho.meldalor.webservice.data.Query?,
        doNotOrderBy: Boolean
    ): PagingSource<Int, FileData> {
        // Any value other than exactly "asc", including a null query, gives descending order.
        val order = if (viewPrefQuery?.sortOrder == "asc") "ASC" else "DESC"
        // The result is a column name pasted into the SQL text, not a bound argument, so it is
        // limited to these four values; an unknown or null sortType falls back to name.
        val sort = when (viewPrefQuery?.sortType) {
            "last_modified" -> "modifiedTimeInMillisecond"
            "shared_time" -> "sharedTimeInMillis"
            "created_time" -> "createdTimeInMillisecond"
            else -> "name"
        }

        // filterType and filterValue are parallel lists, and the value at the index of a "type"
        // key is taken, the last one winning if the key repeats. Example: keys ["user","type"]
        // with values ["u1","images"] give "images".
        val filterType = viewPrefQuery?.filterType?.let {
            var type: String? = null
            it.forEachIndexed { index, s ->
                if (s == "type") type = viewPrefQuery.filterValue?.getOrNull(index)
            }
            type
        }
        // Gives a quoted, comma-separated list for SQL IN; unmapped values such as "all" give
        // null, which sends the query to the unfiltered branch.
        val filterTypesString = filterType?.toFileTypeSql()

        val sqlQuery = if (!filterTypesString.isNullOrEmpty() && !filterType.isNullOrEmpty() && filterType != "all") {
            // This branch matches the mapped list. For example, "images" is compared as "image".
            if (doNotOrderBy) {
                // Only the mapped types are listed, so upload rows drop out of the results here.
                SimpleSQLiteQuery(
                    "SELECT * FROM file WHERE parentId = ? and status < 51 and file_type IN ($filterTypesString) ORDER BY file_type LIKE 'upload' DESC, $sort COLLATE LOCALIZED $order",
                    arrayOf(parentId)
                )
            } else {
                // Adds 'upload' to the IN list so pending uploads stay visible among the filtered
                // types and sort first. Example: "images" gives IN ('image','upload').
                SimpleSQLiteQuery(
                    "SELECT * FROM file WHERE parentId = ? and status < 51 and file_type IN ($filterTypesString,'upload') ORDER BY file_type LIKE 'upload' DESC, " +
                            "$sort COLLATE LOCALIZED $order",
                    arrayOf(parentId)
                )
            }
        } else {
            // With no type filter, every child row with status below 51 is listed, uploads first;
            // the second form also puts folders ahead of files before the chosen sort.
            if (doNotOrderBy) SimpleSQLiteQuery(
                        "SELECT * FROM file WHERE parentId = ? and status < 51 ORDER BY file_type LIKE 'upload' DESC, $sort COLLATE LOCALIZED $order",
                        arrayOf(parentId)
                    )
                else SimpleSQLiteQuery(
                        "SELECT * FROM file WHERE parentId = ? and status < 51 ORDER BY file_type LIKE 'upload' DESC, file_type LIKE 'folder' DESC, " +
                                "$sort COLLATE LOCALIZED $order",
                        arrayOf(parentId)
                    )
        }

        // The DAO turns the raw query into the PagingSource the pager reads.
        return database.offlineFileDao.folderPagingSource(sqlQuery)
    }

    /**
     * Child listing applies no sort or filter choices here; those live in the DAO query.
     */
    fun getChildFilesPagingSource(parentId: String): PagingSource<Int, FileData> {
        return database.offlineFileDao.childFilesPagingSource(parentId)
    }


    /**
     * Lists only top-level rows, where both libraryId and parentId are null, and applies no status
     * limit and no folder-first order.
     */
    fun getSharedWithMePagingSource(viewPrefQuery: com.zoho.meldalor.webservice.data.Query?): PagingSource<Int, FileData> {
        val order = if (viewPrefQuery?.sortOrder == "asc") "ASC" else "DESC"
        val sort = when (viewPrefQuery?.sortType) {
            "last_modified" -> "modifiedTimeInMillisecond"
            "shared_time" -> "sharedTimeInMillis"
            "created_time" -> "createdTimeInMillisecond"
            else -> "name"
        }
        // Set from a "user" or "group" key in the same index walk as the type filter, the last
        // match winning.
        var sharedById: String? = null
        val filterType = viewPrefQuery?.filterType?.let {
            var type: String? = null
            it.forEachIndexed { index, s ->
                when (s) {
                    "user", "group" -> sharedById = viewPrefQuery.filterValue?.getOrNull(index)
                    "type" -> type = viewPrefQuery.filterValue?.getOrNull(index)
                }
            }
            type
        }
        val filterTypesString = filterType?.toFileTypeSql()

        // Chooses one of four queries: type and sharer, type only, sharer only, or neither.
        // Example: type "pdf" with user "u1" gives IN ('pdf') and sharedById = 'u1' bound as an
        // argument.
        val sqlQuery = if (!filterType.isNullOrEmpty() && filterType != "all" && !sharedById.isNullOrEmpty() && !filterTypesString.isNullOrEmpty()) {
            SimpleSQLiteQuery("SELECT * FROM file WHERE libraryId IS NULL and parentId IS NULL and file_type IN ($filterTypesString) and sharedById = ? ORDER BY $sort COLLATE LOCALIZED $order", arrayOf(sharedById))
        } else if (!filterType.isNullOrEmpty() && filterType != "all" && !filterTypesString.isNullOrEmpty()){
            SimpleSQLiteQuery("SELECT * FROM file WHERE libraryId IS NULL and parentId IS NULL and file_type IN ($filterTypesString) ORDER BY $sort COLLATE LOCALIZED $order")
        } else if (!sharedById.isNullOrEmpty()) {
            SimpleSQLiteQuery("SELECT * FROM file WHERE libraryId IS NULL and parentId IS NULL and sharedById = ? ORDER BY $sort COLLATE LOCALIZED $order", arrayOf(sharedById))
        } else {
            SimpleSQLiteQuery("SELECT * FROM file WHERE libraryId IS NULL and parentId IS NULL ORDER BY $sort COLLATE LOCALIZED $order")
        }

        // Logs the final SQL text at verbose level before it runs.
        Logger2.logVerbose("getSharedWithMePagedList: ${sqlQuery.sql}", FileRepository::class.java.simpleName)
        return database.offlineFileDao.sharedWithMePagingSource(sqlQuery)
    }

    // Recent files

    fun getRecentFilesPagingSource(): PagingSource<Int, FileData> {
        // The query and its order are set entirely inside the DAO.
        return database.offlineFileDao.recentFilesPagingSource()
    }

    // Favourite files

    /**
     * This method is to fetch the favourite files with applied view preferences.
     * @param viewPrefQuery this is the user specified query
     * */

    fun getFavouriteFilesPagingSource(viewPrefQuery: com.zoho.meldalor.webservice.data.Query?): PagingSource<Int, FileData> {
        // Sort and order follow the same rules as the folder listing.
        val order = if (viewPrefQuery?.sortOrder == "asc") "ASC" else "DESC"
        val sort = when (viewPrefQuery?.sortType) {
            "last_modified" -> "modifiedTimeInMillisecond"
            "shared_time" -> "sharedTimeInMillis"
            "created_time" -> "createdTimeInMillisecond"
            else -> "name"
        }

        val filterType = viewPrefQuery?.filterType?.let {
            var type: String? = null
            it.forEachIndexed { index, s ->
                if (s == "type") type = viewPrefQuery.filterValue?.getOrNull(index)
            }
            type
        }
        val filterTypesString = filterType?.toFileTypeSql()

        // Unlike the folder listing, uploads get no special place; rows match favorite IS '1' and
        // folders sort before files in both branches.
        val sqlQuery = if (!filterTypesString.isNullOrEmpty() && !filterType.isNullOrEmpty() && filterType != "all") {
            SimpleSQLiteQuery(
                "SELECT * FROM file WHERE favorite IS '1' and status < 51 and file_type IN ($filterTypesString) ORDER BY file_type LIKE 'folder' DESC, $sort COLLATE LOCALIZED $order"
            )
        } else {
            SimpleSQLiteQuery(
                "SELECT * FROM file WHERE favorite IS '1' and status < 51 ORDER BY file_type LIKE 'folder' DESC, $sort COLLATE LOCALIZED $order"
            )
        }

        return database.offlineFileDao.favouritePagingSource(sqlQuery)
    }

    // Generic methods

    suspend fun saveFilesPage(
        loadKey: Int,
        files: List<FileInfo>?,
        remoteKey: RemoteKeys?,
        resourceId: String?,
        canDoDelete: Boolean
    ) {
        // The cleanup and the new page commit together, so readers never see the emptied table
        // between them.
        database.withTransaction {
            // Cleanup happens only for the first page (loadKey 0) and only when allowed; later
            // pages just add rows.
            if (loadKey == 0 && canDoDelete) {
                // "label", "recent" and "favourite" each have their own cleanup; any other
                // non-empty id is treated as a folder parent id, and a null or empty id clears
                // cached files.
                when {
                    "label" == resourceId -> clearRemoteKeys()
                    "recent" == resourceId -> resetFiles()
                    "favourite" == resourceId -> clearFiles()
                    resourceId.isNullOrEmpty().not() -> deleteFilesByParent(resourceId)
                    else -> clearCachedFiles()
                }
            }
            // The paging key is stored before the files, and both nullable values are passed to
            // the DAO as they are.
            remoteKeysDao.insert(remoteKey)
            fileDao.insertAll(files)
        }
    }

    suspend fun insertFile(file: FileInfo?) {
        // Each single insert runs in its own transaction, as the batch insert below does.
        database.withTransaction { fileDao.insert(file) }
    }

    suspend fun insertFiles(files: List<FileInfo>?) {
        database.withTransaction { fileDao.insertAll(files) }
    }

    /**
     * This method is supposed to fetch the remote keys from local database corresponding
     * to the parentId
     * @param parentId this might be the parentID in case of nested folder queries
     * or this might be in terms of user label name or single queries such as favourites, recents etc..,
     * */
    suspend fun getRemoteKeys(parentId: String?): RemoteKeys? {
        // Keys are looked up by the same id that saveFilesPage stores them under.
        return remoteKeysDao.findById(parentId)
    }

    /**
     * This method is to fetch the ID of the resource, to which a fileElement with given resourceId related to.
     * @param resourceId this is the ID of the file element which is required to get the parentId of it.
     * */
    fun getParentId(resourceId: String): String? {
        // Not suspending, so the lookup runs on the caller's thread.
        return fileDao.getParentId(resourceId)
    }

    /**
     * This method is to fetch the files corresponding to the resourceId represented by file element
     * in the local database.
     * @param resourceId this is to which the file element corresponds to.
     * */
    suspend fun getFileByResourceId(resourceId: String?): FileInfo? {
        // A null resourceId is passed straight through to the DAO lookup.
        return database.offlineFileDao.findByResourceId(resourceId)

    }

    /**
     * This is a generic function to convert string based filter types to SQL statement supported format.
     * */

    private fun String.toFileTypeSql(): String? {
        // The general names map to two stored types, while the "_native" variants map to one.
        // Example: "spreadsheets" gives two quoted values and "spreadsheets_native" gives one.
        // Only these fixed literals ever reach the SQL IN list, because any other input returns
        // null.
        return when(this) {
            "documents" -> "'docs', 'writer'"
            "folder" -> "'folder'"
            "documents_native" -> "'writer'"
            "spreadsheets" -> "'zohosheet','spreadsheet'"
            "spreadsheets_native" -> "'zohosheet'"
            "pdf" -> "'pdf'"
            "images" -> "'image'"
            "presentations" -> "'zohoshow','presentation'"
            "presentations_native" -> "'zohoshow'"
            "video" -> "'video'"
            "audio" -> "'audio'"
            else -> null
        }

    }
}
