package app.note.xml

/** A link the link sheet inserts into a note: its url and the text shown for it. */
data class NoteLink(val url: String, val text: String)
