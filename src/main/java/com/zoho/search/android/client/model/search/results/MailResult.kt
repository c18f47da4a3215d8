/*
 * Holds one mail search result with its folder, sender, subject, read state, labels and account.
 * The flag is LiveData, so observers see changes made through updateFlag; a null portal or entity
 * id throws.
 */
package com.zoho.search.android.client.model.search.results

import androidx.lifecycle.MutableLiveData

class MailResult(portalID: String?, positionIndex: Int, entityID: String?): AbstractSearchResult("mails", portalID!!, positionIndex, entityID!!) {
    var folderName: String? = null
    var folderId: Long = 0
    var fromAddress: String? = null
    var senderName: String? = null
    var subject: String? = null
    var hasAttachment = false
    private var num = 0
    var receivedTime: Long = 0
    private var msgId: String? = null
    var mailUnread: Boolean = false
    var flagId: Int = 0
    val flag = MutableLiveData<Int>()
    var summary: String? = null
    var selectedLabelIdList = ArrayList<String>()
    var senderZuid: String? = null
    var accountID: Long = 0
    var accountType: String? = null

    /**
     * LiveData.setValue must run on the main thread, and it notifies active observers.
     */
    fun updateFlag(name: Int?) {
        flag.setValue(name)
    }

}
