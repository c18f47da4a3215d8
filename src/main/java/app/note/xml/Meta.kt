/*
 * Models the note metadata element: title, created and modified dates, color, type and an optional
 * location. @Order writes ZLocation before ZNoteColor even though location is the last constructor
 * parameter. Only title and location may be absent from the XML; the dates, color and type are
 * required. Dates stay raw strings, color defaults to "#FFFFFF", and the title parameter goes
 * through TextConverter.
 */
package app.note.xml

import editor.TextConverter
import org.simpleframework.xml.Element
import org.simpleframework.xml.Order
import org.simpleframework.xml.convert.Convert

/**
 * 代表笔记的元数据信息
 */
@Element
@Order(elements = ["ZTitle", "ZCreatedDate", "ZModifiedDate", "ZLocation", "ZNoteColor", "ZNoteType"])
class Meta(
    @field:Element(name = "ZTitle", required = false)
    @param:Element(name = "ZTitle", required = false)
    @param:Convert(value = TextConverter::class)
    var title: String? = "",

    @field:Element(name = "ZCreatedDate")
    @param:Element(name = "ZCreatedDate")
    var createdDate: String? = null,

    @field:Element(name = "ZModifiedDate")
    @param:Element(name = "ZModifiedDate")
    var modifiedDate: String? = null,

    @field:Element(name = "ZNoteColor")
    @param:Element(name = "ZNoteColor")
    var noteColor: String? = "#FFFFFF",

    @field:Element(name = "ZNoteType")
    @param:Element(name = "ZNoteType")
    var noteType: NoteType? = null,

    @field:Element(name = "ZLocation", required = false)
    @param:Element(name = "ZLocation", required = false)
    var location: Location? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Meta) return false

        if (title != other.title) return false
        if (createdDate != other.createdDate) return false
        if (modifiedDate != other.modifiedDate) return false
        if (noteColor != other.noteColor) return false
        if (noteType != other.noteType) return false
        // NoteType and Location are compared through their own equals, so a change in any nested
        // value makes two metas unequal.
        if (location != other.location) return false

        return true
    }

    override fun hashCode(): Int {
        // Nullable hashCode yields 0 for null, so a Meta with no type or location still hashes,
        // consistent with equals above.
        var result = title.hashCode()
        result = 31 * result + createdDate.hashCode()
        result = 31 * result + modifiedDate.hashCode()
        result = 31 * result + noteColor.hashCode()
        result = 31 * result + noteType.hashCode()
        result = 31 * result + location.hashCode()
        return result
    }

    override fun toString(): String {
        // Nested values print through their own toString, so the whole tree shows in one string.
        return "ZMeta(zTitle=$title, zCreatedDate=$createdDate, zModifiedDate=$modifiedDate, zNoteColor=$noteColor, zNoteType=$noteType, zLocation=$location)"
    }
}
