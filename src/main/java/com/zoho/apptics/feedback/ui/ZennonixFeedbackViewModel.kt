/*
 * Keeps feedback screen state across configuration changes: account and guest lists, a selected
 * position starting at -1, attachments, and a separately updated observable attachment count
 * starting at 0.
 */
package com.zoho.apptics.feedback.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import feedback2.FeedbackAttachment as AppticsFeedbackAttachment

internal open class ZennonixFeedbackViewModel : ViewModel() {

    val accountsList = arrayListOf<String>()
    val guestMamsList = arrayListOf<String>()

    var currentSelectedAccountPosition = -1

    val attachments = ArrayList<AppticsFeedbackAttachment>()

    val attachmentsCount: MutableLiveData<Int> = MutableLiveData(0)

}
