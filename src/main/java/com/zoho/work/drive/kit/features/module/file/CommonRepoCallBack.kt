/*
 * Holds a MutableLiveData that carries the Status of an API call.
 */
package com.zoho.work.drive.kit.features.module.file

import androidx.lifecycle.MutableLiveData

import com.zoho.work.drive.kit.features.module.files.Status

data class CommonRepoCallBack(val apiStatus: MutableLiveData<Status>)
