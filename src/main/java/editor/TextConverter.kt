package editor

import org.simpleframework.xml.convert.Converter
import org.simpleframework.xml.stream.InputNode
import org.simpleframework.xml.stream.OutputNode

/** Reads and writes a ZNML text element as its plain value. */
class TextConverter : Converter<String> {
    override fun read(node: InputNode): String? = node.value
    override fun write(node: OutputNode, value: String?) { node.value = value ?: "" }
}
