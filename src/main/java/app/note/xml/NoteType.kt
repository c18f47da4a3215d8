/*
 * Represents a note type element whose text body is the type string and whose typeVersion and
 * exportVersion come from optional attributes. exportVersion is private, but it still counts in
 * equality, hashing and the printed form. Meta relies on this equality when it compares noteType.
 */
package app.note.xml

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Text

class NoteType(
    @field:Attribute(name = "typeVersion", required = false)
    @param:Attribute(name = "typeVersion", required = false)
    var typeVersion: String? = null,

    @field:Attribute(name = "exportVersion", required = false)
    @param:Attribute(name = "exportVersion", required = false)
    private var exportVersion: String? = null,

    @field:Text
    @param:Text
    var type: String? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NoteType) return false

        if (typeVersion != other.typeVersion) return false
        if (exportVersion != other.exportVersion) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        // Each null property contributes 0 through Kotlin's nullable hashCode, so an empty
        // NoteType hashes to 0.
        var result = typeVersion.hashCode()
        result = 31 * result + exportVersion.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String {
        // All three values print, including the private exportVersion.
        return "ZNoteType(typeVersion=$typeVersion, exportVersion=$exportVersion, type=$type)"
    }
}
