package options

/** The type a new note gets: a mixed (text and images) note. */
object NoteTypeDefaults {
    fun getDefaultType(): String = "note/mixed"
}
