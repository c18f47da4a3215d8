package znml

import app.note.xml.Note
import org.simpleframework.xml.convert.AnnotationStrategy
import org.simpleframework.xml.core.Persister
import java.io.StringWriter

/** Reads and writes a note as a ZNML document (<ZNote><ZMeta>...</ZMeta><ZContent>...</ZContent></ZNote>). */
object NoteXmlSerializer {
    private fun persister() = Persister(AnnotationStrategy())

    fun writeNote(note: Note): String {
        val out = StringWriter()
        persister().write(note, out)
        return out.toString()
    }

    /** The note in the document, or null when the text is not a ZNML document. */
    fun readNote(znml: String): Note? = try {
        persister().read(Note::class.java, znml, false)
    } catch (e: Exception) {
        logging.ErrorLogger.log(e)
        null
    }
}
