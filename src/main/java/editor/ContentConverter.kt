package editor

import org.simpleframework.xml.convert.Converter
import org.simpleframework.xml.stream.InputNode
import org.simpleframework.xml.stream.OutputNode

/** Reads and writes a note's ZContent (the content markup) as character data. */
class ContentConverter : Converter<String> {
    override fun read(node: InputNode): String? = node.value
    override fun write(node: OutputNode, value: String?) {
        node.setData(true)
        node.value = value ?: ""
    }
}
