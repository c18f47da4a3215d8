/*
 * Declares storage operations for AttachmentEntity records, with lookups and bulk deletion keyed
 * by a feedback row id.
 */
package feedback

interface AttachmentDao {
    fun insert(attachmentEntity: AttachmentEntity);

    fun getAttachments(feedbackRowid: Int): List<AttachmentEntity>;

    fun update(attachmentEntity: AttachmentEntity);

    fun delete(attachmentEntity: AttachmentEntity);

    fun deleteAttachmentsFor(feedbackRowid: Int);

    fun insertAll(entities: List<AttachmentEntity>);

    fun deleteAttachment(feedbackRowId: Int);
}
