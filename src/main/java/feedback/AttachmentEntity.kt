/*
 * Holds one attachment tied to a feedback row id fixed at construction; the status, retry and flag
 * fields start at zero or false.
 */
package feedback

public class AttachmentEntity {
    public val feedbackRowId: Int

    constructor(feedbackRowId: Int) { this.feedbackRowId = feedbackRowId }

    public var status: Int = 0
    public var isDeleted: Boolean = false
    public var retryCount: Int = 0
    public var content: String = ""
    public var isSynced: Boolean = false
    public var isUploaded: Boolean = false
}
