/*
 * Models a cell's four border sides, each an optional BorderProperties parsed from a
 * space-separated string. Three or four tokens are read by position as dimension, style, color and
 * tint, while one or two tokens are sorted by their content and defaults fill the rest.
 */
package com.zoho.sheet.android.data.workbook.style

interface Border {

    var borderLeft: BorderProperties?

    var borderRight: BorderProperties?

    var borderTop: BorderProperties?

    var borderBottom: BorderProperties?

    class BorderProperties {
        var dimension: String? = null
        var style: String? = null
        var color: String? = null
        var tint: Float = 0.0f

        constructor(border: String?) {
            // A null, empty or "none" string leaves dimension, style and color null and tint at 0.
            if (border == null || border == "" || border == "none") return
            // Splitting on each single space means a doubled space adds an empty token and changes
            // the count, and five or more tokens match no branch and keep the defaults.
            val borderProps = border.split(" ".toRegex()).toTypedArray()
            when (borderProps.size) {
                4 -> {
                    dimension = borderProps[0]
                    style = borderProps[1]
                    color = borderProps[2]
                    // toFloat throws NumberFormatException when the fourth token is not a number.
                    tint = borderProps[3].toFloat()
                }
                3 -> {
                    dimension = borderProps[0]
                    style = borderProps[1]
                    color = borderProps[2]
                }
                2 -> setProperties(borderProps)
                1 -> setProperties(borderProps)
                else -> {
                }
            }

        }

        private fun setProperties(borderProps: Array<String>) {
            // Defaults cover the parts the tokens omit, so "2pt dotted" gives dimension 2pt, style
            // dotted, color #000000 and tint 0.
            color = "#000000"
            style = "none"
            dimension = "1"
            tint = 0.0f
            for (i in borderProps.indices) {
                // Color is checked before dimension and style, so a token matching more than one
                // list takes the first, and a token matching none is ignored.
                if (borderProps[i].contains("#") || borderProps[i].contains("rgba") || borderProps[i].contains("rgb"))
                    color = borderProps[i]
                else if (borderProps[i].contains("pt") ||
                    borderProps[i].contains("in")
                ) dimension = borderProps[i]
                else if (borderProps[i].contains("double") ||
                    borderProps[i].contains("solid") ||
                    borderProps[i].contains("dotted") || borderProps[i].contains(
                        "dashed"
                    )
                ) style = borderProps[i]
            }
        }

        // Null fields print as the text "null", and tint prints as a float such as 0.0.
        override fun toString(): String {
            return StringBuffer().append(dimension).append(" ").append(style).append(" ").append(color)
                .append(" ").append(tint).toString()
        }
    }
}
