/*
 * Works out which organization a shared resource belongs to and makes sure the local session
 * matches it, reporting Success or Error through result. fetchFile gets an OAuth token, then loads
 * the file's details. It takes the organization ID from the file attributes, or failing that from
 * the breadcrumb whose baseParentID is "-1". checkOrgWithLocal posts Success at once only when the
 * stored org, zUid and initial-load flag all match; otherwise updateLastViewedOrg's outcome
 * decides the result. The init block clears the initial-load flag when no users are cached, which
 * forces the update path.
 */
package com.zoho.work.drive.kit.features.module.share.initialload

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zoho.work.drive.kit.core.SharedPref
import com.zoho.work.drive.kit.core.base.BaseViewModel
import com.zoho.work.drive.kit.core.data.db.MeldaLorDataBase
import com.zoho.work.drive.kit.core.helper.ApiSdkHelper
import com.zoho.work.drive.kit.core.utils.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ShareInitialLoadViewModel : BaseViewModel() {
    private val repository = ShareInitialLoadRepository()
    /**
     * Written with postValue because every result is set from IO coroutines or SDK callbacks.
     */
    private val _result = MutableLiveData<Result>()
    val result: LiveData<Result> = _result

    init {
        // Without cached users the initial load has to run again
        viewModelScope.launch(Dispatchers.IO) {
            // A null database gives null users, which isNullOrEmpty treats the same as an empty
            // table.
            val users = MeldaLorDataBase.getDatabase()?.userDao()?.getUsers()
            if (users.isNullOrEmpty()) {
                SharedPref.isInitialLoadSuccess = false
                MeldaLorDataBase.getDatabase()?.apiFetchLoaderDao()?.deleteApiFetchTable()
            }
        }
    }

    private fun checkOrgWithLocal(organizationID : String, zUid: String, oAuthToken: String, iamHashMap: HashMap<String, String>) {
        // The org ID comparison ignores case but the zUid comparison is exact, and a null stored
        // org ID counts as a mismatch.
        if (SharedPref.getOrganizationID()?.equals(organizationID, true) == true && SharedPref.isInitialLoadSuccess && SharedPref.getZuid() == zUid) {
            _result.postValue(Result.Success)
        } else {
            updateLastViewedOrg(organizationID, oAuthToken, iamHashMap)
        }
    }

    private fun fetchOrgUsingBreadcrumbs(resourceId: String, zUid: String, oAuthToken: String, iamHashMap: HashMap<String, String>) {
        viewModelScope.launch(Dispatchers.IO) {
            // The root organization is the breadcrumb with baseParentID "-1"; if none has a usable
            // resourceID, the flow ends in Error.
            repository.fetchBreadcrumbs(
                resourceId,
                oAuthToken,
                onSuccess = { breadcrumbs ->
                    val orgResourceId = breadcrumbs.firstOrNull { it.baseParentID == "-1" }?.resourceID
                    if (orgResourceId.isNullOrEmpty()) {
                        _result.postValue(Result.Error())
                    } else {
                        checkOrgWithLocal(orgResourceId, zUid, oAuthToken, iamHashMap)
                    }
                }
            )
        }
    }

    private fun updateLastViewedOrg(organizationID: String, oAuthToken: String, iamHashMap: HashMap<String, String>) {
        viewModelScope.launch(Dispatchers.IO) {
            // Passes the server's error through unchanged, so a failed update reaches observers
            // with its message.
            repository.updateLastViewedOrg(
                organizationID,
                oAuthToken,
                iamHashMap,
                onComplete = { success, error ->
                    if (success) {
                        _result.postValue(Result.Success)
                    } else {
                        _result.postValue(Result.Error(error))
                    }
                }
            )
        }
    }

    fun fetchFile(resourceId: String, zUid: String) {
        // File details are requested only after a token arrives; a token failure posts Error with
        // the SDK's message.
        ApiSdkHelper.getOAuthToken(resourceId = resourceId, onSuccess = { oAuthToken: String, iamHashMap: HashMap<String, String> ->
            viewModelScope.launch(Dispatchers.IO) {
                repository.fetchFile(
                    resourceId,
                    oAuthToken,
                    iamHashMap,
                    onSuccess = { fileInfo ->
                        val organizationID = fileInfo?.fileAttributes?.orgId
                        Logger.print("Fetched Org ID: $organizationID using File")
                        if (fileInfo == null) {
                            // With no file info there is nothing to read, so this posts Error; a
                            // missing orgId alone falls back to breadcrumbs.
                            _result.postValue(Result.Error())
                        } else if (organizationID == null) {
                            fetchOrgUsingBreadcrumbs(resourceId, zUid, oAuthToken, iamHashMap)
                        } else {
                            checkOrgWithLocal(organizationID, zUid, oAuthToken, iamHashMap)
                        }
                    }
                )
            }
        }, onFailure = {
            _result.postValue(Result.Error(it))
        })
    }

    sealed class Result {
        object Success : Result()
        /**
         * The message defaults to empty, as used by the Error() calls without details.
         */
        data class Error(val message: String = "") : Result()
    }

}
