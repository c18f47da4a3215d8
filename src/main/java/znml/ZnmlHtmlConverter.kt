package znml

import android.content.Context
import editor.EditorListener
import org.jsoup.Jsoup

/**
 * Turns a note's ZNML content (<content>markup</content>) into the html the editor page shows, and back.
 * Images keep their resource urls (zohonotebook://...), which the editor loads through the listener.
 */
object ZnmlHtmlConverter {

    /** The editor's html as note content. */
    fun htmlToZnml(html: String, listener: EditorListener, deleteFile: Boolean): String = "<content>$html</content>"

    /** The markup inside a note's <content> as editor html ("" for no content). */
    fun noteContentToHtml(context: Context, content: String?, listener: EditorListener, md2Html: Boolean): String {
        if (!content.isPresent()) return ""
        val doc = Jsoup.parse(content!!)
        doc.outputSettings().prettyPrint(false)
        val body = doc.select("content")
        return if (body.isEmpty()) doc.body().html() else body.html()
    }

    /** Content markup as the editor shows it: the markup itself, pretty-printing left out. */
    fun htmlToDisplayHtml(html: String, editable: Boolean, context: Context, listener: EditorListener): String {
        val doc = Jsoup.parseBodyFragment(html)
        doc.outputSettings().prettyPrint(false)
        return doc.body().html()
    }
}
