/*
 * Turns each row of a media cursor into an attachment holding the file path, name and size, then
 * closes the cursor. Rows whose path is null, or that throw while being read, are skipped
 * silently. A missing data column throws before the loop and leaves closing the cursor to the
 * caller's error handler.
 */
package app.attachments2

import android.database.Cursor
import android.provider.MediaStore
import com.zoho.desk.attachment.utils.ZDAttachment
import java.io.File
import java.util.concurrent.Callable

class AttachmentCursorLoader(private val cursor: Cursor) :
    Callable<ArrayList<ZDAttachment>> {
    override fun call(): ArrayList<ZDAttachment> {
        val cursorSize = ArrayList<ZDAttachment>()
        val dataColumnIndex =
            cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
        while (cursor.moveToNext()) {
            try {
                val attachmentUrl = cursor.getString(dataColumnIndex)
                val attachment = ZDAttachment()
                attachment.attachmentUrl = attachmentUrl
                val file = File(attachmentUrl!!)
                attachment.name = file.name
                attachment.size = file.length()
                cursorSize.add(attachment)
            } catch (e: Exception) {
            }

        }
        cursor.close()
        return cursorSize
    }

}
