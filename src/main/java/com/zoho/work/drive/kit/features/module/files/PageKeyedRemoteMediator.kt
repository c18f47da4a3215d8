/*
 * Pages file listings for a Paging 3 list from a remote listing request into local storage through
 * FileRepository, keyed by an integer offset. initialize and load both look up the RemoteKeys
 * stored for the url: when they exist, a refresh is skipped, and when they hold a short last page,
 * appending stops. Each network page is saved together with a new key that records its size and
 * the next offset. Progress, empty-filter messages and the end of loading are reported through the
 * shared repositoryResult LiveData.
 */
package com.zoho.work.drive.kit.features.module.files

import androidx.annotation.StringRes
import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator

import com.zoho.work.drive.kit.core.helper.ApiSdkHelper
import com.zoho.work.drive.kit.core.utils.Logger
import com.zoho.work.drive.kit.core.utils.NetworkUtil
import com.zoho.work.drive.kit.features.R
import com.zoho.meldalor.webservice.data.Query
import com.zoho.meldalor.webservice.data.RemoteKeys
import com.zoho.meldalor.webservice.data.model.FileData
import com.zoho.meldalor.webservice.data.model.FileInfo

import app.meldalor.files.FileRepository

import kotlinx.coroutines.withContext

import kotlinx.coroutines.NonCancellable

import androidx.lifecycle.MutableLiveData

import retrofit2.HttpException

import java.io.IOException

@OptIn(ExperimentalPagingApi::class)
class PageKeyedRemoteMediator(private val url: String,val resourceId: String?,private val viewPrefQuery:Query?, private val canDoDelete:Boolean,private val repositoryResult: MutableLiveData<ApiResult>, private val showFilterLoader: Boolean):RemoteMediator<Int,FileData>() {
    /**
     * INITIAL_INDEX is the starting offset. NETWORK_PAGE_SIZE is both the request limit and the
     * size a page must reach before another append is tried.
     */
    companion object{
        private const val INITIAL_INDEX = 0
        private const val NETWORK_PAGE_SIZE = 50
    }

    override suspend fun initialize(): InitializeAction {
        val remoteKey = FileRepository.getRemoteKeys(url)
        return if (remoteKey == null) {
            // No stored keys for this url yet, so start with a refresh from the network.
            InitializeAction.LAUNCH_INITIAL_REFRESH
        } else {
            // Stored keys exist, so the initial refresh is skipped.
            InitializeAction.SKIP_INITIAL_REFRESH
        }
    }
    /**
     * Returns Success(true) to end paging, Success(false) to allow more loads, or Error for a
     * caught exception. Every path except a successful append posts Running(false).
     */
    override suspend fun load(loadType: LoadType,state: PagingState<Int,FileData>
    ): MediatorResult {
        // This is read once per call, before the try, and only the network request uses it.
        val oAuthTokenWithHashMap = ApiSdkHelper.getOAuthTokenWithHashMap()
        try {
            val page = when(loadType) {
                LoadType.REFRESH -> {
                    // A refresh goes to the network only when no key is stored for this url.
                    // Otherwise the stored data is kept and paging is reported as ended.
                    val remoteKeys = FileRepository.getRemoteKeys(url)
                    if(remoteKeys != null) {
                        repositoryResult.postValue(ApiResult.Running(false))
                        return MediatorResult.Success(true)
                    }
                    INITIAL_INDEX
                }
                LoadType.PREPEND -> {
                    repositoryResult.postValue(ApiResult.Running(false))
                    return MediatorResult.Success(true)
                }
                LoadType.APPEND -> {
                    var remoteKey : RemoteKeys? =null
                    // NonCancellable lets the key lookup finish even if this load is cancelled.
                    withContext(NonCancellable){
                        remoteKey = FileRepository.getRemoteKeys(url)
                    }
                    val lastLoadedCount =  remoteKey?.lastLoadedCount ?: 0
                    // A last page shorter than NETWORK_PAGE_SIZE means the server has nothing
                    // more. For example, 20 of 50 rows ends paging here. A missing key counts as 0
                    // and ends paging as well.
                    if(lastLoadedCount < NETWORK_PAGE_SIZE){
                        // For each filter named "type", a message matching its paired filterValue
                        // is posted. A missing value maps to the generic message.
                        viewPrefQuery?.filterType?.forEachIndexed { index, s ->
                            if (s == "type") {
                                val value = viewPrefQuery.filterValue?.getOrNull(index)?:""
                                repositoryResult.postValue(ApiResult.EmptyList(getMessageBasedOnFilter(value)))
                            }
                        }
                        repositoryResult.postValue(ApiResult.Running(false))
                        return MediatorResult.Success(true)
                    }
                    remoteKey?.nextIndex ?:INITIAL_INDEX
                }
            }
            val res  = if(NetworkUtil.isOnline()){
                // When viewPrefQuery is set, its own offset and limit are overwritten here.
                // Otherwise a fresh Query is used.
                val query =  viewPrefQuery?: Query()
                query.offset = page ?:INITIAL_INDEX
                query.limit = NETWORK_PAGE_SIZE
                withContext(NonCancellable){
                    val token = oAuthTokenWithHashMap.oAuthToken
                    val iamHashMap = oAuthTokenWithHashMap.iamHashMap
                    // The overload that takes the IAM map is used only when a map is present.
                    val response = iamHashMap?.let {
                        FileRepository.getFilesList(token, url, query, it)
                    }?:FileRepository.getFilesList(token, url, query)
                    val fileDataList :List<FileInfo> = response.files?: listOf()
                    // When page equals the REFRESH ordinal and the response has no files, a
                    // filter-specific empty message is posted for each "type" filter.
                    if(page == LoadType.REFRESH.ordinal && response.files.isNullOrEmpty()){
                        query.filterType?.forEachIndexed { index, s ->
                            if(s == "type"){
                                val value = query.filterValue?.getOrNull(index)?:""
                                repositoryResult.postValue(ApiResult.EmptyList(getMessageBasedOnFilter(value)))
                            }
                        }
                    }
                    // The key stores the url, the count just received and the next offset. For
                    // example, offset 50 with 50 files gives 100, and offset 50 with 12 files
                    // gives 62 with count 12.
                    val remoteKey = RemoteKeys(url,response.files?.size ?: 0,query.offset + (response.files?.size ?: 0))
                    // A "user" or "group" filter value is stored as the sharer of each shared file.
                    var sharedById: String? = null
                    // If several "user" or "group" filters exist, the value of the last one is
                    // kept.
                    viewPrefQuery?.filterType?.forEachIndexed { index, s ->
                        if (s == "user" || s == "group") {
                            sharedById = viewPrefQuery?.filterValue?.getOrNull(index)
                        }
                    }
                    if (fileDataList.isNotEmpty()) {
                        // Only files carrying share data get sharedData, taken from the first
                        // share entry.
                        fileDataList.filter { it.fileAttributes?.shareData.isNullOrEmpty().not() }
                            .forEach { fileData ->
                                fileData.sharedData = fileData.fileAttributes?.shareData?.firstOrNull()
                                fileData.sharedData?.sharedById = sharedById
                            }
                    }
                    // For these three resourceId values, the key identified by remoteKey.id is
                    // deleted before the new page is saved. Other values keep any existing key.
                    when(resourceId){
                        "label" -> FileRepository.deleteRemoteKeys(remoteKey.id)
                        "recent" -> FileRepository.deleteRemoteKeys(remoteKey.id)
                        "favourite" -> FileRepository.deleteRemoteKeys(remoteKey.id)
                    }
                    FileRepository.saveFilesPage(page?:INITIAL_INDEX,fileDataList,remoteKey,resourceId,canDoDelete)
                    // Appends do not post Running(false) here.
                    if(loadType == LoadType.REFRESH) {
                        repositoryResult.postValue(ApiResult.Running(false))
                    }
                    // An empty page marks the end of pagination.
                    MediatorResult.Success(fileDataList.isEmpty())
                }
            }else{
                // Offline, loading stops but paging is not marked ended, so a later load can
                // retry.
                repositoryResult.postValue(ApiResult.Running(false))
                MediatorResult.Success(false)
            }
            return res
        } catch (e: IOException) {
            // All three handlers log, clear the loader and return the exception as a
            // MediatorResult.Error. IOException and HttpException are matched before the general
            // Exception.
            Logger.print("load throws ", e, javaClass.simpleName)
            repositoryResult.postValue(ApiResult.Running(false))
            return MediatorResult.Error(e)
        } catch (e: HttpException) {
            Logger.print("load throws ", e, javaClass.simpleName)
            repositoryResult.postValue(ApiResult.Running(false))
            return MediatorResult.Error(e)
        }catch (e: Exception){
            Logger.print("load throws ", e, javaClass.simpleName)
            repositoryResult.postValue(ApiResult.Running(false))
            return MediatorResult.Error(e)
        }
    }

    /**
     * Maps a "type" filter value to its empty-list string resource. Unknown values and the empty
     * string fall back to wd_no_item_msg.
     */
    @StringRes
    private fun getMessageBasedOnFilter(value: String): Int {
        return when(value) {
            "documents" -> R.string.wd_filter_document_empty
            "spreadsheets" -> R.string.wd_filter_spreadsheets_empty
            "presentations" -> R.string.wd_filter_presentations_empty
            "images" -> R.string.wd_filter_images_empty
            "pdf" -> R.string.wd_filter_pdf_empty
            "video" -> R.string.wd_filter_video_file_empty
            "audio" -> R.string.wd_filter_audio_file_empty
            "folder" -> R.string.wd_filter_folder_empty
            "mydrafts" -> R.string.wd_filter_draft_empty
            else -> R.string.wd_no_item_msg
        }
    }
}
