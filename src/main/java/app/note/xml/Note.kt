/*
 * Root ZNote element with two optional Long version attributes, a required ZMeta child and a
 * ZContent child written as a data section (data = true). Content passes through ContentConverter
 * on its constructor parameter. The version attributes are private, yet they are still compared,
 * hashed and printed. Notes with equal meta and content but different versions are therefore
 * unequal.
 */
package app.note.xml

import editor.ContentConverter
import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.Order
import org.simpleframework.xml.Root
import org.simpleframework.xml.convert.Convert

/**
 * 代表一条笔记数据
 */
@Root(name = "ZNote")
@Order(elements = ["ZMeta", "ZContent"])
class Note(
    @field:Attribute(name = "znmlVersion", required = false)
    @param:Attribute(name = "znmlVersion", required = false)
    private var metaVersion: Long? = null,

    @field:Attribute(name = "znelVersion", required = false)
    @param:Attribute(name = "znelVersion", required = false)
    private var elementVersion: Long? = null,

    @field:Element(name = "ZMeta")
    @param:Element(name = "ZMeta")
    var meta: Meta? = null,

    @field:Element(name = "ZContent", data = true)
    @param:Element(name = "ZContent", data = true)
    @param:Convert(value = ContentConverter::class)
    var content: String? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Note) return false

        if (metaVersion != other.metaVersion) return false
        if (elementVersion != other.elementVersion) return false
        if (meta != other.meta) return false
        if (content != other.content) return false

        return true
    }

    override fun hashCode(): Int {
        // A null Long hashes to 0, so notes missing both attributes differ in hash only through
        // meta and content.
        var result = metaVersion.hashCode()
        result = 31 * result + elementVersion.hashCode()
        result = 31 * result + meta.hashCode()
        result = 31 * result + content.hashCode()
        return result
    }

    override fun toString(): String {
        // The labels mirror the XML attribute names, so metaVersion prints as znmlVersion and
        // elementVersion as znelVersion.
        return "Note(znmlVersion=$metaVersion, znelVersion=$elementVersion, zMeta=$meta, zContent=$content)"
    }
}
