package editor

/** Tool bar events of the note editor: an option tapped (with its value) and a tool state reported by the page. */
interface EditorToolListener {
    fun onToolOption(id: Int, state: Int)
    fun onToolOptionChanged(id: Int, active: Boolean)
}
