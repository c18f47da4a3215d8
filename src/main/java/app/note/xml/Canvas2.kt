/*
 * Holds a canvas's name, caption, color and a fixed font, with width and height defaulting to 400.
 */
package app.note.xml

class Canvas2 {
    var name: String? = ""
    var caption: String = ""
    var width: Int = 400
    var height: Int = 400
    val font: String = ""
    var color: String? = ""
}
