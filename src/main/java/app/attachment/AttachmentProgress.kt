/*
 * Value object that pairs an attachment URL, which may be null, with a progress number.
 */
package app.attachment

class AttachmentProgress(val attachmentUrl: String?, val progress: Int) {

    /**
     * Two instances are equal only when both the URL and the progress match.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) true
        else if (other is AttachmentProgress) return this.attachmentUrl == other.attachmentUrl && this.progress == other.progress
        else false
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a null String gives 0, so a null URL with progress 40 hashes to 40.
        return this.attachmentUrl.hashCode() * 31 + this.progress
    }

    override fun toString(): String {
        return "ZDAttachmentProgress(attachmentUrl=${this.attachmentUrl}, progress=${this.progress})"
    }
}
