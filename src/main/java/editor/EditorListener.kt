package editor

import android.graphics.Bitmap
import androidx.fragment.app.FragmentManager
import java.util.ArrayList

/**
 * What the note editor (EditorView / WebEditor) asks of the screen that hosts it; written from the host
 * (NotecardActivity) and the editor's calls.
 */
interface EditorListener {
    /** The editor's url for a notecard resource (an image) with this id. */
    fun getResourceUrl(resourceId: String?): String
    fun onLocalImageAdded(localId: String)
    /** The image behind an editor url (zohonotebook://...), read off the main thread. */
    fun loadBitmap(url: String): Bitmap
    fun toImageSource(rid: String?): String?
    fun onHtmlReceived(html: String)
    fun onNoteColorChanged(color: String)
    fun onInsertImage()
    fun toResourceId(rid: String?): String?
    /** The note as a ZNML document, with the images added and removed since it was loaded. */
    fun onNoteContent(xml: String, binaries: ArrayList<String>, ids: ArrayList<String>, isTimeout: Boolean)
    fun provideFragmentManager(): FragmentManager
}
