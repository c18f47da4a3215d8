/*
 * Maps a text-alignment string to a pair of GridDefaults alignment values by substring match,
 * reusing one Padding object across calls.
 */
package app.geometry2

import grid.render.GridDefaults

class TextPadding {
    private var padding: Padding = Padding()
    fun resolvePadding(textAlign: String): Padding {
        padding.apply {
            top = ""
            bottom = ""
        }
        // directional padding
        when {
            textAlign.contains("top") ->
                padding.apply {
                    top = GridDefaults.topLeft
                    bottom = GridDefaults.topRight
                }

            textAlign.contains("bottom") ->
                padding.apply {
                    top = GridDefaults.bottomLeft
                    bottom = GridDefaults.bottomRight
                }

            textAlign.contains("center") ->
                padding.apply {
                    top = GridDefaults.centerLeft
                    bottom = GridDefaults.centerRight
                }
        }
        return padding
    }

    class Padding {
        var top: String = ""
        var bottom: String = ""
    }
}
