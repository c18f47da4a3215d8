package editor

/** Layout of the editor's tool bar: how many options fit across a phone screen. */
object EditorToolbar {
    const val columnCount = 8
}
