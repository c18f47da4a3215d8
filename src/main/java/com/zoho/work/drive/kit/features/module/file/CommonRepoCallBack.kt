package com.zoho.work.drive.kit.features.module.file

import androidx.lifecycle.e0_2

import com.zoho.work.drive.kit.features.module.Status

/**
 * Data class: instances holding the same apiStatus compare equal.
 */
data class CommonRepoCallBack(val apiStatus: e0_2<Status>)
