/*
 * Wraps a lazily created WorkManager with helpers to build one-time work requests, enqueue them
 * under a unique name, cancel them by tag, and observe them as LiveData by request id or by tag.
 */
package com.zoho.work.drive.kit.core.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.Operation
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkRequest

import com.zoho.work.drive.kit.core.CoreModule

/**
 * CoreModule.applicationContext is read only on first access, so it must already be set before any
 * helper here is called.
 */
private val workManager: WorkManager by lazy {
    WorkManager.getInstance(CoreModule.applicationContext)
}

fun cancelWorkByTag(workerId: String):Operation{
    return getWorkManager().cancelAllWorkByTag(workerId)
}
fun getWorkInfoByIdLiveData(workRequest : WorkRequest) : LiveData<WorkInfo>{
    return getWorkManager().getWorkInfoByIdLiveData(workRequest.id)
}

fun getWorkInfoByTagLiveData(tag: String) : LiveData<WorkInfo>{
    // Reports only the first WorkInfo that carries the tag, and null when no work has that tag.
    return Transformations.map(getWorkManager().getWorkInfosByTagLiveData(tag)) { workInfoList ->
        workInfoList.firstOrNull()
    }
}

fun getWorkManager() = workManager

/**
 * With the default KEEP policy, the new request is dropped if unfinished work already exists under
 * the same unique name.
 */
fun initWorkForRequest(uniqueWorkName: String, workRequest : OneTimeWorkRequest, existingWorkPolicy: ExistingWorkPolicy = ExistingWorkPolicy.KEEP) : Operation{
    return getWorkManager().enqueueUniqueWork(
        uniqueWorkName,
        existingWorkPolicy,
        workRequest
    )
}

fun Class<out ListenableWorker>.oneTimeWorkRequest(tag: String = "", inputData: Data = Data.EMPTY,constraints: Constraints = Constraints.NONE) : OneTimeWorkRequest{
    return OneTimeWorkRequest.Builder(this)
        .setInputData(inputData)
        .setConstraints(constraints)
        .addTag(tag)
        .build()
}
