/*
 * Wraps one lazily created WorkManager: requests built with oneTimeWorkRequest are enqueued as
 * unique work by name, then observed as LiveData by tag or id, or cancelled by tag.
 */
@file:JvmName("WorkManagerUtilsKt")

package com.zoho.work.drive.kit.core.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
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
 * Created on first use, so CoreModule.applicationContext must already be set by then.
 */
val workManager: WorkManager by lazy {
    WorkManager.getInstance(CoreModule.applicationContext)
}

fun Class<out ListenableWorker>.oneTimeWorkRequest(
        tag: String = "", inputData: Data = Data.EMPTY,
        constraints: Constraints = Constraints.NONE
) = OneTimeWorkRequest.Builder(this)
        .setInputData(inputData)
        .setConstraints(constraints)
        .addTag(tag)
        .build()

/**
 * With the default KEEP policy, a request is dropped while unfinished work of the same name
 * exists.
 */
fun initWorkForRequest(
        uniqueWorkName: String,
        workRequest: OneTimeWorkRequest,
        existingWorkPolicy: ExistingWorkPolicy = ExistingWorkPolicy.KEEP
): Operation =
        workManager.enqueueUniqueWork(uniqueWorkName, existingWorkPolicy, workRequest)

fun cancelWorkByTag(workerId: String): Operation {
    return workManager.cancelAllWorkByTag(workerId)
}

/**
 * Emits only the first WorkInfo of the tag's list, or null when no work carries the tag.
 */
fun getWorkInfoByTagLiveData(tag: String): LiveData<WorkInfo?> {
    return workManager.getWorkInfosByTagLiveData(tag).map { works ->
        works.firstOrNull()
    }
}

fun getWorkInfoByIdLiveData(workRequest: WorkRequest): LiveData<WorkInfo> {
    return workManager.getWorkInfoByIdLiveData(workRequest.id)
}
