/*
 * Holds the details of a mail message callout, such as its sender, its recipients, its folder, its
 * attachments and its read and flag state, in mutable properties.
 */
package com.zoho.search.android.client.model.callout

import androidx.lifecycle.MutableLiveData

class MailCallout : AbstractCalloutResult() {
    var senderName: String? = null
    var senderZuid: String? = null
    var content: String? = null
    var time: Long = 0
    var fromAddress: String? = null
    var toAddresses: String? = null
    var bccAddresses: String? = null
    var ccAddresses: String? = null
    var isMsgShrinked = 0
    var isMailUnread = false
    var subject: String? = null
    var mailAttachments: List<MailAttachment>? = null
    var folderName: String? = null
    var folderId: Long = 0
    var externalImage: MailExternalImage? = null
    var accountName: String? = null
    var accountType: String? = null
    /**
     * Starts as an empty mutable list, never null, so labels can be added to it directly.
     */
    var selectedLabelIdList: ArrayList<String> = ArrayList()
    var flagId : Int? = 0
    var showFLag : Boolean? = false
    /**
     * A new MutableLiveData holds no value, so observers receive nothing until a value is set or
     * posted.
     */
    var flag:MutableLiveData<Int> = MutableLiveData()
}
