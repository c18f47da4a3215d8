package app.dao

import androidx.paging.PagingSource
import androidx.sqlite.db.SupportSQLiteQuery
import com.zoho.meldalor.webservice.data.model.FileData
import com.zoho.meldalor.webservice.data.model.FileInfo

/**
 * The DAO of the file table (files listed from the server, kept for paging and offline use).
 */
interface FileDao {
    fun insert(file: FileInfo?)
    fun insertAll(files: List<FileInfo>?)
    fun deleteFile(file: FileInfo?)
    fun clear()
    fun deleteAllFiles()
    fun deleteByParent(parentId: String?)
    fun clearRemoteKeyFiles()
    fun resetAll()
    fun deleteCachedFiles()
    fun existsByNameAndParent(fileName: String, parentID: String): Boolean
    fun getParentId(resourceId: String): String?
    fun findByResourceId(resourceId: String?): FileInfo?
    fun folderPagingSource(query: SupportSQLiteQuery): PagingSource<Int, FileData>
    fun childFilesPagingSource(parentId: String): PagingSource<Int, FileData>
    fun sharedWithMePagingSource(query: SupportSQLiteQuery): PagingSource<Int, FileData>
    fun recentFilesPagingSource(): PagingSource<Int, FileData>
    fun favouritePagingSource(query: SupportSQLiteQuery): PagingSource<Int, FileData>
}
