package app.storage

/** Where the desk keeps attachment files: a folder of this name under the app's files directory. */
object AttachmentStorage {
    @JvmStatic
    fun directoryName(): String = "zd_attachments"
}
