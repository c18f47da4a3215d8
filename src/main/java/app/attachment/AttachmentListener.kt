/*
 * Callbacks for attachment checks, additions and removals, each given the ZDAttachment involved.
 */
package app.attachment

import com.zoho.desk.attachment.utils.ZDAttachment

interface AttachmentListener {

    fun isAttachmentValid(attachment: ZDAttachment): Boolean

    fun onAttachmentAdded(attachment: ZDAttachment)

    fun onAttachmentRemoved(attachment: ZDAttachment)

}
