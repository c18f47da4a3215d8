/*
 * Data class describing an attachment by URI, name, size text and thumbnail; toString is
 * overridden with its own class label and includes the private originalUri.
 */
package feedback2

import android.graphics.Bitmap
import android.net.Uri

data class FeedbackAttachment(
        val uri: Uri,
        val name: String,
        var size: String,
        var thumbnail: Bitmap,
        private val originalUri: Uri
) {
    override fun toString(): String =
            "ZennonixFeedbackAttachment(uri=$uri, name=$name, size=$size, thumbnail=$thumbnail, originalUri=$originalUri)"
}
